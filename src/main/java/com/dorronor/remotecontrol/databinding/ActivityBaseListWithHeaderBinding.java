/*
 * Binds the activity_base_list_with_header layout to typed references for its app bar, collapsing
 * toolbar, swipe-refresh wrapper and recycler view. Callers get an instance either by inflating
 * the layout through an inflate overload or by wrapping an already inflated view with bind, and
 * every route ends in a ViewDataBinding helper given R.layout.activity_base_list_with_header. The
 * layout declares no variables, so the binding carries only view references.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorronor.control.R;

public abstract class ActivityBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The concrete subclass resolves the views and passes them in. _localFieldCount goes to the base
   * class, which uses it to size its tracking of observable fields.
   */
  public ActivityBaseListWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a
    // container. It uses the global default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_list_with_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_list_with_header, null, false, component);
  }

  public static ActivityBaseListWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListWithHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ActivityBaseListWithHeaderBinding)bind(component, view, R.layout.activity_base_list_with_header);
  }
}
