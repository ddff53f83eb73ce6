/*
 * Holds typed references to the views of the fragment_air layout: QMUI rounded containers, image
 * views, linear layouts and text views including tvTemperature and tvTitle. It also carries two
 * bindable variables, an AirViewModel and the AirFragment page. Instances come from the inflate
 * overloads or from bind on an existing view, and all of these pass R.layout.fragment_air to
 * ViewDataBinding helpers. The setters for the two variables are abstract, so a concrete subclass
 * decides how a new value is stored and whether it triggers a rebind; the getters here only read
 * the protected fields.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.air.AirFragment;
import com.dorronor.remotecontrol.moudle.air.AirViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentAirBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout QMUIRoundFrameLayout3;

  @NonNull
  public final QMUIRoundLinearLayout QMUIRoundLinearLayout4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel stores a value. It is protected so the concrete subclass's setter can
   * write it.
   */
  @Bindable
  protected AirViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: only the subclass's setPage writes it, and getPage
   * returns null before that.
   */
  @Bindable
  protected AirFragment mPage;

  /**
   * Each argument is stored once in a final field, so the references stay fixed for the life of
   * the binding. The order must match the subclass's call, and same-typed views could be swapped
   * without a compile error.
   */
  public FragmentAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout QMUIRoundFrameLayout3, QMUIRoundLinearLayout QMUIRoundLinearLayout4,
      ImageView imageView10, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView9, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8,
      TextView textView10, TextView textView13, TextView textView7, TextView textView8,
      TextView textView9, TextView tvTemperature, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUIRoundFrameLayout3 = QMUIRoundFrameLayout3;
    this.QMUIRoundLinearLayout4 = QMUIRoundLinearLayout4;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and the caller must attach
    // it. It uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own binding component instead of the default. The non-deprecated
    // overloads funnel into this one or the next.
    return ViewDataBinding.<FragmentAirBinding>inflateInternal(inflater, R.layout.fragment_air, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirBinding>inflateInternal(inflater, R.layout.fragment_air, null, false, component);
  }

  public static FragmentAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_air. The cast narrows the base helper's
    // ViewDataBinding result.
    return (FragmentAirBinding)bind(component, view, R.layout.fragment_air);
  }

  /**
   * Abstract, so each concrete binding decides what storing a new view model does, such as whether
   * a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable AirViewModel viewModel);

  @Nullable
  public AirViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable AirFragment page);

  @Nullable
  public AirFragment getPage() {
    return mPage;
  }
}
