/*
 * Data-binding implementation that connects a layout to two variables: a page fragment and a view
 * model. Each setter records a dirty bit and requests a rebind. executeBindings takes and clears
 * those bits under a lock, attaches click dispatchers after a full invalidate, and writes the view
 * model's channelNum to a text view. Clicks return through CallbackDispatcher to
 * _internalCallbackOnClick, where source id 1 navigates back and id 2 opens SearchFragment with
 * the channel number and list.
 */
package com.dorronor.remotecontrol.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.util.IntentStarter
import com.dorronor.control.R
import com.dorronor.remotecontrol.data.adapter.titleName
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelViewModel
import com.dorronor.remotecontrol.moudle.search.SearchFragment
import com.lzj.sidebar.SideBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

open class FragmentChooseChannelBindingImpl :
    FragmentChooseChannelBinding, CallbackDispatcher.ClickCallback {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * mapBindings stores views that have no expressions at these indices of the bindings
         * array; slots 0–3 hold the bound views.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.relativeLayout, 4)
            put(R.id.linearLayout3, 5)
            put(R.id.recyclerViewHot, 6)
            put(R.id.recyclerView, 7)
            put(R.id.sidebar, 8)
        }
    }

    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mCallback31: View.OnClickListener
    private val mCallback32: View.OnClickListener
    /**
     * The bits are 0x1 for the page, 0x2 for the view model and 0x4 for a full invalidate. The
     * initial -1 sets every bit, but the constructor's invalidateAll replaces it with 4.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[3] as QMUIRoundLinearLayout,
        bindings[5] as LinearLayout,
        bindings[7] as RecyclerView,
        bindings[6] as RecyclerView,
        bindings[4] as RelativeLayout,
        bindings[8] as SideBarLayout
    ) {
        QMUIRoundLinearLayout3.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        setRootTag(root)
        // Ids 2 and 1 come back as sourceId in _internalCallbackOnClick.
        mCallback32 = CallbackDispatcher(this, 2)
        mCallback31 = CallbackDispatcher(this, 1)
        // Calling this in the constructor makes the first pass attach the listeners and fill the
        // text.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 4 alone passes both masks in
            // executeBindings.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setPage(page: ChooseChannelFragment?) {
        mPage = page
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so changing only the page updates no view.
            // mPage is read when a click happens instead.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 5 and 7 match the ones given to notifyPropertyChanged; any other id returns false,
        // meaning it was not consumed.
        if (5 == variableId) {
            setPage(variable as ChooseChannelFragment?)
        } else if (7 == variableId) {
            setViewModel(variable as ChooseChannelViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ChooseChannelViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var channelNumber = 0
        // The flags are read and reset under the same lock the setters use. A change made during
        // binding therefore leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // Mask 6 is 0x2 or 0x4. With a null view model, channelNum stays 0.
        if (dirtyFlags and 6L != 0L) {
            if (viewModel != null) {
                channelNumber = viewModel.channelNum
            }
        }
        // The listeners are attached only on a full invalidate, since both dispatchers are final.
        if (dirtyFlags and 0x4L != 0L) {
            ViewBindingAdapters.setOnClick(QMUIRoundLinearLayout3, mCallback32)
            ViewBindingAdapters.setOnClick(mboundView1, mCallback31)
        }
        if (dirtyFlags and 6L != 0L) {
            mboundView2.titleName( channelNumber)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val page: BaseFragment? = mPage
                if (page != null) {
                    page.navigateBack()
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    // The values are read from the page's view model at click time, not from
                    // mViewModel.
                    val channelNum = page.viewModel.channelNum
                    val channelList = page.viewModel.channelList
                    val starter = IntentStarter(page)
                    starter.putExtra("intent_channel_num", channelNum)
                    starter.putExtra("intent_channel_data", channelList)
                    IntentStarter.startFragment(starter, SearchFragment::class.java)
                }
            }
        }
    }
}
