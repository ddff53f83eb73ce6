/*
 * Abstract binding for the item_hot_channel layout, holding one bindable AirBean, mViewModel, that
 * the layout's expressions read. The inflate overloads create new item views and the bind
 * overloads wrap existing ones, all passing item_hot_channel's id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default. Because the declaration
 * here is abstract, ItemHotChannelBindingImpl's setViewModel handles storing the bean and
 * triggering the view update.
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

public abstract class ItemHotChannelBinding extends ViewDataBinding {
  /**
   * Initially null; getViewModel hands back whatever the last setViewModel stored.
   */
  @Bindable
  protected AirBean mViewModel;

  /**
   * Exposes no view fields, so only the component, the root and the count of observed fields are
   * passed on.
   */
  public ItemHotChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AirBean viewModel);

  @Nullable
  public AirBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHotChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when it is not.
    return ViewDataBinding.<ItemHotChannelBinding>inflateInternal(inflater, R.layout.item_hot_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, giving a detached view whose layout params are not taken from
    // any parent.
    return ViewDataBinding.<ItemHotChannelBinding>inflateInternal(inflater, R.layout.item_hot_channel, null, false, component);
  }

  @NonNull
  public static ItemHotChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHotChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_hot_channel; the cast relies on the view
    // matching that layout id.
    return (ItemHotChannelBinding)bind(component, view, R.layout.item_hot_channel);
  }
}
