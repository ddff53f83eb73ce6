/*
 * Gives typed access to the fragment_classify layout's WebView, ProgressBar and a plain View named
 * viewFull. It also carries a ClassifyViewModel and a ClassifyFragment page as bindable variables.
 * The inflate and bind factories all reach ViewDataBinding helpers with
 * R.layout.fragment_classify. FragmentClassifyBindingImpl supplies the concrete setters and
 * binding logic.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.classify.ClassifyFragment;
import com.dorronor.remotecontrol.moudle.classify.ClassifyViewModel;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewFull;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ClassifyViewModel mViewModel;

  @Bindable
  protected ClassifyFragment mPage;

  /**
   * The views come from FragmentClassifyBindingImpl's mapped bindings array. That class passes 0
   * for _localFieldCount, so no observable fields are tracked.
   */
  public FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View viewFull, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewFull = viewFull;
    this.webView = webView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built with the default component; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes an explicit component. The other inflate overloads funnel here or to the
    // next one.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the base helper's result, for a view already inflated from
    // fragment_classify.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }

  /**
   * FragmentClassifyBindingImpl implements this by only storing the value.
   */
  public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

  @Nullable
  public ClassifyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable ClassifyFragment page);

  @Nullable
  public ClassifyFragment getPage() {
    return mPage;
  }
}
