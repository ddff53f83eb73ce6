/*
 * Declares the binding type for the fragment_mine layout, exposing its native ad view, rounded
 * linear layout, constraint layout and two text views as public final fields. The static inflate
 * and bind methods go through inflateInternal or bind with that layout id, filling in
 * DataBindingUtil's default component when none is given. The page and MyApplication values are
 * stored in protected fields read by plain getters, with abstract setters left to a concrete
 * subclass.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dorronor.remotecontrol.MyApplication;
import com.dorronor.remotecontrol.moudle.mine.MineFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
        public final com.anythink.nativead.api.ATNativeAdView adView;
    @NonNull
    public final QMUIRoundLinearLayout QMUIRoundLinearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;

    /**
     * A subclass passes views in this order, with the QMUIRoundLinearLayout first and adView
     * second, and the constructor copies each into its field unchanged.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout QMUIRoundLinearLayout, ATNativeAdView adView, ConstraintLayout constraintLayout, TextView textView4, TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.QMUIRoundLinearLayout = QMUIRoundLinearLayout;
        this.adView = adView;
        this.constraintLayout = constraintLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is not
        // yet in any view hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentMineBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_mine, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentMineBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_mine, null, false, component);
    }
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding bind(@NonNull android.view.View view) {
        // The view should be the root of a fragment_mine layout, since the binding is looked up by
        // that layout id before the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dorronor.remotecontrol.databinding.FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (com.dorronor.remotecontrol.databinding.FragmentMineBinding)bind(component, view, com.dorronor.control.R.layout.fragment_mine);
    }

    //获取页面
    @Bindable

    protected MineFragment mPage;

    /**
     * Returns whatever setPage last stored in mPage, or null before any call.
     */
    @Nullable

    public MineFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable MineFragment page);

    //获取Application
    @Bindable

    protected MyApplication mApplication;

    /**
     * Null until setApplication has stored a MyApplication; no fallback to the running application
     * is made here.
     */
    @Nullable

    public MyApplication getApplication() {
        return mApplication;
    }

    /**
     * The implementation must write mApplication for getApplication to return the value.
     */
    public abstract void setApplication(@Nullable MyApplication ViewModel);
}
