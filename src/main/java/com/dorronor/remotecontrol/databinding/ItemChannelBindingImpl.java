/*
 * Fills the item_channel views from an AirBean. The first TextView shows its nameWord and the last
 * shows its airName, and the visible flag is passed to MainAdapterKt.isGone for both the first
 * TextView and the plain View between them. setViewModel and invalidateAll only record dirty bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and pushes the values to the views. The constructor maps the four bound views from the
 * root, then invalidates so the first pass runs even before a bean is set.
 */
package com.dorronor.remotecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorronor.remotecontrol.data.adapter.MainAdapterKt;

public class ItemChannelBindingImpl extends ItemChannelBinding  {

    /**
     * Both are null: with no included layouts and no views collected by id alone, mapBindings
     * gathers only the four expression-bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array that mapBindings fills, one slot per bound view, indexed 0 to 3 as
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tag the layout placed on each bound view once that view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Nothing is lost, because executeBindings
                // tests both bits with 0x3 and always reads the current mViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            // The cast is unchecked, so an object that is not an AirBean throws
            // ClassCastException. Any id other than 7 is ignored and reported as false.
            setViewModel((com.dorronor.remotecontrol.data.bean.AirBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorronor.remotecontrol.data.bean.AirBean ViewModel) {
        // Stored before the flag is raised, so a rebind triggered by the request below reads the
        // new bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property 7 before the views update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setViewModel that arrives during the
            // update sets a fresh bit, which the next pass handles instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameWord = null;
        java.lang.String viewModelAirName = null;
        boolean viewModelVisible = false;
        com.dorronor.remotecontrol.data.bean.AirBean viewModel = mViewModel;

        // The mask 0x3 tests both flags. After the constructor the flags hold 0x2, and after
        // setViewModel they hold 0x1; either way 0x2 & 0x3 or 0x1 & 0x3 is non-zero, so the bean
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the texts stay null and visible stays false, so both TextViews
                // are cleared and isGone receives false.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
                    // read viewModel.nameWord
                    viewModelNameWord = viewModel.getNameWord();
                    // read viewModel.airName
                    viewModelAirName = viewModel.getAirName();
                }
        }
        // Repeats the same test, so the views are written exactly when the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameWord);
            // The same visible value drives both the name TextView and the plain View at index 2.
            MainAdapterKt.isGone(this.mboundView1, viewModelVisible);
            MainAdapterKt.isGone(this.mboundView2, viewModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAirName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
