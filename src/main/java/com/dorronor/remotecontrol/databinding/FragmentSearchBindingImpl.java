/*
 * Binds the fragment_search layout to a SearchViewModel and a SearchFragment page. The EditText is
 * two-way bound to viewModel.keyword: executeBindings pushes the keyword into it, and the inverse
 * listener writes typed text back. Keyword emptiness and viewModel.isEmpty feed
 * MainAdapterKt.isGone for an image and a ConstraintLayout, while taps on imageView16 and that
 * image reach _internalCallbackOnClick through CallbackDispatcher ids 1 and 2. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under the object lock, and executeBindings
 * takes and clears those bits, then updates only the views whose inputs changed.
 */
package com.dorronor.remotecontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.remotecontrol.data.adapter.MainAdapterKt;

import adapter.ViewBindingAdapters;
import callback.CallbackDispatcher;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements CallbackDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are views with no binding expressions. Slots 0 to 4 are the root,
        // imageView16, etSearch and the two views that get visibility and clicks, which is why
        // mapBindings is given 10 slots below.
        sViewsWithIds.put(com.dorronor.control.R.id.relativeLayout, 5);
        sViewsWithIds.put(com.dorronor.control.R.id.tv_name, 6);
        sViewsWithIds.put(com.dorronor.control.R.id.QMUIRoundLinearLayout5, 7);
        sViewsWithIds.put(com.dorronor.control.R.id.recyclerView, 8);
        sViewsWithIds.put(com.dorronor.control.R.id.imageView24, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSearch; if the view model or its keyword field is null,
        // the edit is dropped. Writing the keyword fires its callback, sets bit 0x1 and triggers a
        // rebind that calls TextViewBindingAdapter.setText, which returns early when the text
        // already matches, so the loop ends there.
        @Override
        public final void onChange() {
            // Inverse of viewModel.keyword
            //         is viewModel.keyword.set(((java.lang.String) callbackArg_0))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.dorronor.remotecontrol.moudle.search.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelTextValue = null;
            // viewModel.keyword != null
            boolean viewModelTextValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextValue = viewModel.keyword;

                viewModelTextValueJavaLangObjectNull = (viewModelTextValue) != (null);
                if (viewModelTextValueJavaLangObjectNull) {




                    viewModelTextValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 holds the keyword field and 1 the isEmpty field, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etSearch.setTag(null);
        this.imageView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new CallbackDispatcher(this, 2);
        // The ids given to the dispatchers match the sourceId cases in _internalCallbackOnClick: 1
        // for imageView16 through mCallback9, and 2 for the image in slot 3 through mCallback10.
        mCallback9 = new CallbackDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags before any pass runs.
                // Bit 0x10 alone reaches every branch of executeBindings: 0x10 & 0x19, 0x10 & 0x1a
                // and 0x10 & 0x10 are all nonzero, so the first pass reads both fields, sets text
                // and visibility, and installs the watcher and click listeners.
                mDirtyFlags = 0x10L;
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
        // Id 5 selects the page and 7 the view model; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (5 == variableId) {
            setPage((com.dorronor.remotecontrol.moudle.search.SearchFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.dorronor.remotecontrol.moudle.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dorronor.remotecontrol.moudle.search.SearchFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks executeBindings tests (0x1b, 0x19, 0x1a, 0x10),
            // so a new page changes no view; clicks read mPage when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorronor.remotecontrol.moudle.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x19 and 0x1a, so the next pass re-reads keyword and isEmpty from the
            // new model and moves both registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOSearchIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOTextValue(androidx.databinding.ObservableField<java.lang.String> ViewModelOTextValue, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSearchIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOSearchIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // update sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean viewModelKeywordNotEmpty = false;
            boolean viewModelSearchIsEmptyGet = false;
            java.lang.String viewModelKeywordGet = null;
            com.dorronor.remotecontrol.moudle.search.SearchViewModel viewModel = mViewModel;

        // 0x1b covers keyword, isEmpty, the view model and the initial bit; the inner tests 0x19
        // and 0x1a split that into the keyword branch and the isEmpty branch.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.keyword
                androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                }
                // updateRegistration moves the slot-0 listener to this field, or drops it when the
                // field is null, so the old model's keyword stops marking this binding dirty.
                updateRegistration(0, viewModelKeyword);
                // read viewModel.keyword.get()
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
                // read viewModel.keyword.get().isEmpty()
                boolean viewModelKeywordEmpty = false;
                // A null keyword leaves viewModelKeywordEmpty false, so viewModelKeywordNotEmpty
                // is true: with no view model, isGone gets true just as it does for typed text.
                if (viewModelKeywordGet != null) {
                    viewModelKeywordEmpty = viewModelKeywordGet.isEmpty();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelKeywordEmpty ? 0x40L : 0x20L;
                }
                viewModelKeywordNotEmpty = !viewModelKeywordEmpty;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isEmpty
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSearchIsEmpty = null;
                if (viewModel != null) {
                    viewModelSearchIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelSearchIsEmpty);
                // safeUnbox turns a null Boolean into false, so a missing model or field gives
                // isGone false.
                viewModelSearchIsEmptyGet = safeUnbox(viewModelSearchIsEmpty != null ? viewModelSearchIsEmpty.get() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
            MainAdapterKt.isGone(this.mboundView3, viewModelKeywordNotEmpty);
        }
        // Only invalidateAll sets 0x10, so the text watcher and click listeners are installed on
        // that full pass, not on each keyword or model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            ViewBindingAdapters.setOnClick(this.imageView16, mCallback9);
            ViewBindingAdapters.setOnClick(this.mboundView3, mCallback10);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            MainAdapterKt.isGone(this.mboundView4, viewModelSearchIsEmptyGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.dorronor.remotecontrol.moudle.search.SearchFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // Case 2 writes an empty keyword through page.getViewModel() rather than mViewModel; when
        // that is the bound model, the change sets bit 0x1 and the next pass empties etSearch. A
        // null page makes either click do nothing.
        switch(sourceId) {
            case 2: {
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.getViewModel().keyword.set("");
                }
                break;
            }
            case 1: {
                boolean pageJavaLangObjectNull1 = false;

                pageJavaLangObjectNull1 = (page) != (null);
                if (pageJavaLangObjectNull1) {


                    page.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.searchIsEmpty
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.keyword.get() is not empty
        flag 6 (0x40L): viewModel.keyword.get() is empty
    flag mapping end*/
}
