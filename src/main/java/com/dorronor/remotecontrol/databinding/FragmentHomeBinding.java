/*
 * Declares the binding type for the fragment_home layout: public final fields expose the layout's
 * ad container, rounded frames, image views, text views and linear layouts, and the static inflate
 * and bind methods create or attach an instance. Every inflate overload ends in inflateInternal
 * with that layout id, and the shorter forms fill in DataBindingUtil's default component. The page
 * and view model are kept in protected fields that the getters read, while their setters are left
 * abstract for a concrete subclass.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dorronor.remotecontrol.moudle.home.HomeFragment;
import com.dorronor.remotecontrol.moudle.home.HomeFragmentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final QMUIRoundFrameLayout adFrame;
    @NonNull
    public final QMUIRoundFrameLayout QMUIRoundFrameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView11;
    @NonNull
    public final android.widget.ImageView imageView12;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView21;
    @NonNull
    public final android.widget.ImageView imageView22;
    @NonNull
    public final android.widget.ImageView imageView31;
    @NonNull
    public final android.widget.ImageView imageView32;
    @NonNull
    public final android.widget.ImageView imageView41;
    @NonNull
    public final android.widget.ImageView imageView42;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final android.widget.TextView textView41;
    @NonNull
    public final android.widget.TextView textView42;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * the QMUIRoundFrameLayout comes first, then adContainer and adFrame. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for updateRegistration.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundFrameLayout QMUIRoundFrameLayout, ATNativeAdView adContainer, QMUIRoundFrameLayout adFrame, ImageView imageView, ImageView imageView11, ImageView imageView12,
                                  ImageView imageView2, ImageView imageView21, ImageView imageView22, ImageView imageView31, ImageView imageView32, ImageView imageView41, ImageView imageView42, LinearLayout linearLayout, LinearLayout linearLayout9, TextView textView, TextView textView11, TextView textView12, TextView textView2, TextView textView21, TextView textView22, TextView textView3, TextView textView31, TextView textView32, TextView textView41, TextView textView42
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.QMUIRoundFrameLayout = QMUIRoundFrameLayout;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.imageView = imageView;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView2 = imageView2;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView41 = imageView41;
        this.imageView42 = imageView42;
        this.linearLayout = linearLayout;
        this.linearLayout9 = linearLayout9;
        this.textView = textView;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView3 = textView3;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView41 = textView41;
        this.textView42 = textView42;
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the binding's
        // root view to a view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is taken from the com.dorronor.control R class, not this package's, and
        // the same id is used by both bind methods.
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentHomeBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentHomeBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_home, null, false, component);
    }
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of a fragment_home layout, since the lookup is made
        // by that layout id before the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dorronor.remotecontrol.databinding.FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (com.dorronor.remotecontrol.databinding.FragmentHomeBinding)bind(component, view, com.dorronor.control.R.layout.fragment_home);
    }

    //获取页面
    @Bindable

    protected HomeFragment mPage;

    /**
     * Returns null until a subclass's setPage has written mPage; the getter does no lookup of its
     * own.
     */
    @Nullable

    public HomeFragment getPage() {
        return mPage;
    }

    /**
     * Left abstract so the concrete binding decides how a new page marks the binding dirty and
     * schedules a rebind; it must write mPage for getPage to see the value.
     */
    public abstract void setPage(@Nullable HomeFragment page);

    //获取ViewModel
    @Bindable

    protected HomeFragmentViewModel mViewModel;

    /**
     * Reads mViewModel directly, so the result is null until setViewModel stores a model.
     */
    @Nullable

    public HomeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setPage: the implementation stores into mViewModel, which getViewModel
     * reads.
     */
    public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);


}
