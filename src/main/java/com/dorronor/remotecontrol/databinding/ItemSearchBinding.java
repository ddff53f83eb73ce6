/*
 * Gives a search-result row typed access to its AirBean variable and the static ways to inflate or
 * bind item_search. Every path ends in ViewDataBinding with this layout id, and with the default
 * component unless one is given.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.data.bean.AirBean;

/**
 * Row binding for item_search: the brand name. It has no view fields, only the nullable AirBean
 * variable.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @Bindable
  protected AirBean mViewModel;

  /**
   * Passes straight through; this class keeps no view references.
   */
  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass and may take null.
   */
  public abstract void setViewModel(@Nullable AirBean viewModel);

  @Nullable
  public AirBean getViewModel() {
    // Returns the last AirBean set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload below, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Meant for the RecyclerView as parent and attachToRoot false, which keeps the row's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_search.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
