/*
 * Declares the binding type for the fragment_search layout, exposing the search EditText, two
 * image views, a RecyclerView, a ConstraintLayout held in a field named relativeLayout, a name
 * TextView and a rounded linear layout. Static inflate and bind methods create the binding from
 * fragment_search, supplying DataBindingUtil's default component when the caller gives none. The
 * SearchFragment page and SearchViewModel sit in protected fields read by getters and written by
 * abstract setters, which FragmentSearchBindingImpl implements by flagging itself dirty and
 * requesting a rebind.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.remotecontrol.moudle.search.SearchFragment;
import com.dorronor.remotecontrol.moudle.search.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ConstraintLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final QMUIRoundLinearLayout QMUIRoundLinearLayout5;

    /**
     * Parameter order is fixed for subclasses: the rounded layout first, then etSearch, the two
     * images, the RecyclerView, the ConstraintLayout and tvName; FragmentSearchBindingImpl passes
     * them from its bindings array in exactly this order.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout QMUIRoundLinearLayout5, EditText etSearch, ImageView imageView16, ImageView imageView24, RecyclerView recyclerView, ConstraintLayout relativeLayout, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imageView16 = imageView16;
        this.imageView24 = imageView24;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.tvName = tvName;
        this.QMUIRoundLinearLayout5 = QMUIRoundLinearLayout5;
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root stays detached until the caller
        // adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fragment_search id from the com.dorronor.control R
        // class.
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentSearchBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.dorronor.remotecontrol.databinding.FragmentSearchBinding>inflateInternal(inflater, com.dorronor.control.R.layout.fragment_search, null, false, component);
    }
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dorronor.remotecontrol.databinding.FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (com.dorronor.remotecontrol.databinding.FragmentSearchBinding)bind(component, view, com.dorronor.control.R.layout.fragment_search);
    }

    //获取页面
    @Bindable

    protected SearchFragment mPage;

    /**
     * Null until setPage runs; FragmentSearchBindingImpl reads mPage again on each click rather
     * than caching it.
     */
    @Nullable

    public SearchFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable SearchFragment page);

    //获取ViewModel
    @Bindable

    protected SearchViewModel mViewModel;

    /**
     * Returns mViewModel, which is null until setViewModel stores one.
     */
    @Nullable

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation sets dirty bit 0x8, so the next rebind re-reads keyword and isEmpty from
     * the new model.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
