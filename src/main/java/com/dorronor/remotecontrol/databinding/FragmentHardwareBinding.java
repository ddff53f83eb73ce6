/*
 * Binds the fragment_hardware layout, holding two image views and a RelativeLayout. Its only
 * bindable variable is the HardwareFragment page; it carries no view model. The inflate and bind
 * factories all pass R.layout.fragment_hardware to ViewDataBinding helpers. setPage is abstract,
 * so the concrete binding decides what storing the page does.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment;

public abstract class FragmentHardwareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Only the subclass's setPage writes it; getPage returns null before then.
   */
  @Bindable
  protected HardwareFragment mPage;

  /**
   * The views resolved by the subclass are stored once in final fields, so they cannot be
   * reassigned afterwards.
   */
  public FragmentHardwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20, ImageView imageView23, RelativeLayout relativeLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView23 = imageView23;
    this.relativeLayout4 = relativeLayout4;
  }

  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built with the default component; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes an explicit component; the other inflate overloads reach it.
    return ViewDataBinding.<FragmentHardwareBinding>inflateInternal(inflater, R.layout.fragment_hardware, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHardwareBinding>inflateInternal(inflater, R.layout.fragment_hardware, null, false, component);
  }

  public static FragmentHardwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHardwareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast, for a view already inflated from fragment_hardware.
    return (FragmentHardwareBinding)bind(component, view, R.layout.fragment_hardware);
  }

  public abstract void setPage(@Nullable HardwareFragment page);

  @Nullable
  public HardwareFragment getPage() {
    return mPage;
  }
}
