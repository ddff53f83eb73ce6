/*
 * Abstract binding for the item_channel layout, carrying a single bindable AirBean in mViewModel
 * that the layout's expressions read. The inflate overloads build a fresh item view from
 * item_channel, and the bind overloads attach a binding to an existing one. Each route reaches
 * ViewDataBinding with that layout id, and the shorter overloads add DataBindingUtil's default
 * component. setViewModel is abstract, so ItemChannelBindingImpl supplies the storing of the bean
 * and the scheduling of the rebind.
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

public abstract class ItemChannelBinding extends ViewDataBinding {
  /**
   * Null until a bean is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected AirBean mViewModel;

  /**
   * No views are exposed as fields here, so only the component, the root and the observed-field
   * count reach the base.
   */
  public ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AirBean viewModel);

  @Nullable
  public AirBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout params are not resolved against a container. The
    // three-argument form, given the list's parent and false, avoids that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_channel, such as one handed to an adapter, by
    // looking up the binding for that layout id.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
