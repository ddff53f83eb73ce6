/*
 * Exposes the views of the fragment_choose_channel layout: two recycler views (recyclerView and
 * recyclerViewHot), a SideBarLayout and the surrounding containers. It also carries a
 * ChooseChannelViewModel and a ChooseChannelFragment page as bindable variables. Construction goes
 * through the inflate or bind factories, which hand R.layout.fragment_choose_channel to
 * ViewDataBinding. The variable setters are abstract, and the getters return the stored fields.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.control.R;
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment;
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelViewModel;
import com.lzj.sidebar.SideBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentChooseChannelBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout QMUIRoundLinearLayout3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A side bar view from the com.lzj.sidebar library, held like any other view reference.
   */
  @NonNull
  public final SideBarLayout sidebar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected ChooseChannelViewModel mViewModel;

  @Bindable
  protected ChooseChannelFragment mPage;

  /**
   * Each resolved view is stored once in a final field. If a view is later replaced in the
   * hierarchy, these references do not follow it.
   */
  public FragmentChooseChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundLinearLayout QMUIRoundLinearLayout3,
      LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerViewHot,
      RelativeLayout relativeLayout, SideBarLayout sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUIRoundLinearLayout3 = QMUIRoundLinearLayout3;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.recyclerViewHot = recyclerViewHot;
    this.relativeLayout = relativeLayout;
    this.sidebar = sidebar;
  }

  @NonNull
  public static FragmentChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentChooseChannelBinding>inflateInternal(inflater, R.layout.fragment_choose_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseChannelBinding>inflateInternal(inflater, R.layout.fragment_choose_channel, null, false, component);
  }

  public static FragmentChooseChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result, for callers that already hold the
    // inflated view.
    return (FragmentChooseChannelBinding)bind(component, view, R.layout.fragment_choose_channel);
  }

  public abstract void setViewModel(@Nullable ChooseChannelViewModel viewModel);

  @Nullable
  public ChooseChannelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how storing the page affects rebinding.
   */
  public abstract void setPage(@Nullable ChooseChannelFragment page);

  @Nullable
  public ChooseChannelFragment getPage() {
    return mPage;
  }
}
