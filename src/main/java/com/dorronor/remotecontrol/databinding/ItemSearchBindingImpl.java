/*
 * Writes an AirBean's airName into the single TextView under a ConstraintLayout root, as the
 * concrete form of ItemSearchBinding. setViewModel stores the bean, sets bit 0x1 in mDirtyFlags
 * under the lock, notifies property 7 and requests a rebind. executeBindings snapshots and clears
 * the bits, and reads airName only when bit 0x1 or 0x2 is set. Construction maps the two views and
 * calls invalidateAll, so the text is written at least once.
 */
package com.dorronor.remotecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are collected by id alone and no layouts are included.
     */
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

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two bound views: the root at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after lookup leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so a later bind call returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh invalidate records only 0x2, and the 0x3 test still triggers a full read
                // of mViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between a setViewModel or invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            // Ids other than 7 return false, and a value of the wrong type throws at the cast.
            setViewModel((com.dorronor.remotecontrol.data.bean.AirBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorronor.remotecontrol.data.bean.AirBean ViewModel) {
        // Assigned before the dirty bit, so any rebind that follows sees the new bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps updates that arrive mid-bind for the next pass. For
            // example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so the text is
            // rewritten.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirName = null;
        com.dorronor.remotecontrol.data.bean.AirBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no bean the text stays null and the TextView is emptied.
                if (viewModel != null) {
                    // read viewModel.airName
                    viewModelAirName = viewModel.getAirName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAirName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
