/*
 * Binds the history fragment layout to its views and holds a HistoryViewModel. The static table
 * gives four view ids fixed slots in the array that mapBindings fills from the root, with slot 0
 * as the root LinearLayout. The private constructor hands those slots to the superclass fields,
 * then invalidateAll marks the binding dirty and asks for a rebind. executeBindings only clears
 * the dirty flags, so no view reads the view model.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index in the mapBindings array where that view lands, so the array
        // size of 5 passed below must exceed the largest index, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorronor.control.R.id.relativeLayout, 1);
        sViewsWithIds.put(com.dorronor.control.R.id.appPageStateContainer, 2);
        sViewsWithIds.put(com.dorronor.control.R.id.refreshLayoutView, 3);
        sViewsWithIds.put(com.dorronor.control.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, so onFieldChange never has a slot
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.dorronor.remotecontrol.moudle.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorronor.remotecontrol.moudle.history.HistoryViewModel ViewModel) {
        // Only stores the reference: unlike invalidateAll, it sets no dirty flag and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
