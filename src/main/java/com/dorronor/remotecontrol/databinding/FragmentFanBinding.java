/*
 * Wraps the fragment_fan layout. It exposes two ConstraintLayouts, a RelativeLayout, a
 * LinearLayout, two image views and the text views textView13 and tvName. It also carries a
 * FanViewModel and a FanFragment page as bindable variables. All factories reach ViewDataBinding
 * helpers with R.layout.fragment_fan. The variable setters are left abstract for the concrete
 * binding, and the getters return the protected fields.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.fan.FanFragment;
import com.dorronor.remotecontrol.moudle.fan.FanViewModel;

public abstract class FragmentFanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Declared as a ConstraintLayout despite its name, so code using it gets ConstraintLayout's API,
   * not RelativeLayout's.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * This is the field that actually holds a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the concrete setViewModel writes it.
   */
  @Bindable
  protected FanViewModel mViewModel;

  @Bindable
  protected FanFragment mPage;

  /**
   * The parameter order must match the subclass's call. constraintLayout2 and relativeLayout are
   * both ConstraintLayout, so swapping them would still compile and silently exchange the
   * references.
   */
  public FragmentFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ImageView imageView19, ImageView imageView3,
      LinearLayout linearLayout2, ConstraintLayout relativeLayout,
      RelativeLayout relativeLayout2, TextView textView13, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView19 = imageView19;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView13 = textView13;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with the default component; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes an explicit component; the other inflate overloads reach it.
    return ViewDataBinding.<FragmentFanBinding>inflateInternal(inflater, R.layout.fragment_fan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFanBinding>inflateInternal(inflater, R.layout.fragment_fan, null, false, component);
  }

  public static FragmentFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast, for a view already inflated from fragment_fan.
    return (FragmentFanBinding)bind(component, view, R.layout.fragment_fan);
  }

  public abstract void setViewModel(@Nullable FanViewModel viewModel);

  @Nullable
  public FanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable FanFragment page);

  @Nullable
  public FanFragment getPage() {
    return mPage;
  }
}
