/*
 * Exposes non-null references to the image, text and layout views of the fragment_tv layout, plus
 * two bindable variables for the layout's expressions: a TVFragment page and a TVViewModel.
 * Instances come from the inflate overloads, which inflate fragment_tv, or from the bind
 * overloads, which wrap a view already inflated from it. The shorter overloads supply
 * DataBindingUtil's default component and fall through to the deprecated ones. The setters for
 * both variables are abstract, so storing a value and scheduling the view update belong to the
 * concrete subclass, while the getters just return the stored fields.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.tv.TVFragment;
import com.dorronor.remotecontrol.moudle.tv.TVViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentTvBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout QMUIRoundFrameLayout2;

  @NonNull
  public final QMUIRoundLinearLayout QMUIRoundLinearLayout2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed as ConstraintLayout despite its name, because the field type follows the view in the
   * layout, not the id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvName;

  /**
   * Starts null and is returned as is by getPage. The subclass's setPage is what fills it, so the
   * layout's expressions see null before that call.
   */
  @Bindable
  protected TVFragment mPage;

  /**
   * Follows the same pattern as mPage: null until setViewModel stores a bean, and returned
   * unchanged by getViewModel.
   */
  @Bindable
  protected TVViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The base constructor takes the
   * component, the root and the number of observed local fields.
   */
  public FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout QMUIRoundFrameLayout2, QMUIRoundLinearLayout QMUIRoundLinearLayout2,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ConstraintLayout relativeLayout, RelativeLayout relativeLayout3, TextView textView13,
      TextView textView16, TextView textView6, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUIRoundFrameLayout2 = QMUIRoundFrameLayout2;
    this.QMUIRoundLinearLayout2 = QMUIRoundLinearLayout2;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.relativeLayout = relativeLayout;
    this.relativeLayout3 = relativeLayout3;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView6 = textView6;
    this.tvName = tvName;
  }

  /**
   * Abstract, so the subclass decides how storing the page leads to the views being rebound.
   */
  public abstract void setPage(@Nullable TVFragment page);

  @Nullable
  public TVFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TVViewModel viewModel);

  @Nullable
  public TVViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the root comes back detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater use root's layout params
    // without adding the view to it.
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, null, false, component);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View view) {
    // Use this when the view was inflated some other way, such as by a fragment's own inflate
    // call. The view must be the root of a fragment_tv inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTvBinding)bind(component, view, R.layout.fragment_tv);
  }
}
