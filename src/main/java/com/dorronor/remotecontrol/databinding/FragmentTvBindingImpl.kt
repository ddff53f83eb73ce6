/*
 * Binds the TV remote screen layout to a TVViewModel and a TVFragment: it pulls 29 binding slots
 * out of the inflated root, watches two observable fields of the view model, and sends thirteen
 * clickable views to the page. Every change only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * views whose bits are set. Bit 1 is dialogShown, 2 is counter, 4 is the page, 8 is the view model
 * and 16 is a full invalidate. Clicks go from a CallbackDispatcher holding a numeric id into
 * _internalCallbackOnClick, which reads mPage at click time.
 */
package com.dorronor.remotecontrol.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import adapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.dorronor.control.R
import com.dorronor.remotecontrol.data.adapter.changeNum
import com.dorronor.remotecontrol.moudle.tv.CounterIncrementAction
import com.dorronor.remotecontrol.moudle.tv.TogglePowerAction
import com.dorronor.remotecontrol.moudle.hardware.OpenHardwareAction
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import com.dorronor.remotecontrol.moudle.tv.TVViewModel
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.ReactiveDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder
import toast.ToastUtil

/**
 * Implements ClickCallback so that each CallbackDispatcher can hand its id back to
 * _internalCallbackOnClick.
 */
class FragmentTvBindingImpl : FragmentTvBinding, CallbackDispatcher.ClickCallback {

    /**
     * These fields hold slot 0 and slots 4 to 15, the views with no field in the superclass; slots
     * 1 to 3 and 16 to 28 go to the superclass constructor.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView10: LinearLayout
    private val mboundView11: QMUIRoundButton
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView4: QMUIRoundButton
    private val mboundView5: ImageView
    private val mboundView6: QMUIRoundButton
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout
    /**
     * Each listener is a CallbackDispatcher whose id is the number in its name minus 17, e.g.
     * mCallback27 carries id 10; that id picks the branch in _internalCallbackOnClick.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback28: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback29: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback22: View.OnClickListener?
    private val mCallback18: View.OnClickListener?
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 29-slot array from the root, using sViewsWithIds for views found by id
     * and no included layouts; the private constructor then casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Each slot cast must match the layout's view type, or a ClassCastException is thrown while
     * the binding is built. The 2 passed to super is the number of observable-field slots,
     * matching registration slots 0 and 1 in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 2, bindings[18] as QMUIRoundFrameLayout,
        bindings[22] as QMUIRoundLinearLayout,
        bindings[1] as ImageView, bindings[28] as ImageView, bindings[26] as ImageView,
        bindings[19] as ImageView,
        bindings[20] as ImageView, bindings[21] as ImageView, bindings[25] as ImageView,
        bindings[23] as ImageView,
        bindings[16] as ConstraintLayout, bindings[17] as RelativeLayout,
        bindings[3] as TextView,
        bindings[27] as TextView, bindings[24] as TextView, bindings[2] as TextView
    ) {
        // Each bound view's tag is reset to null once it has been mapped; setRootTag then ties
        // this binding to the root view.
        this.imageView16.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as QMUIRoundButton
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as LinearLayout
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as LinearLayout
        this.mboundView15.setTag(null)
        this.mboundView4 = bindings[4] as QMUIRoundButton
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as QMUIRoundButton
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as LinearLayout
        this.mboundView9.setTag(null)
        this.textView13.setTag(null)
        this.tvName.setTag(null)
        setRootTag(root)
        // The listeners are created before invalidateAll so that the first pass, which has bit 16
        // set, has them to attach.
        this.mCallback27 =
            CallbackDispatcher(this, 10)
        this.mCallback23 =
            CallbackDispatcher(this, 6)
        this.mCallback19 =
            CallbackDispatcher(this, 2)
        this.mCallback30 =
            CallbackDispatcher(this, 13)
        this.mCallback28 =
            CallbackDispatcher(this, 11)
        this.mCallback24 =
            CallbackDispatcher(this, 7)
        this.mCallback25 =
            CallbackDispatcher(this, 8)
        this.mCallback21 =
            CallbackDispatcher(this, 4)
        this.mCallback29 =
            CallbackDispatcher(this, 12)
        this.mCallback20 =
            CallbackDispatcher(this, 3)
        this.mCallback26 =
            CallbackDispatcher(this, 9)
        this.mCallback22 =
            CallbackDispatcher(this, 5)
        this.mCallback18 =
            CallbackDispatcher(this, 1)
        // Sets bit 16 and requests the first rebind; the views get data only when that pass runs.
        invalidateAll()
    }

    /**
     * Replaces all pending bits with 16 rather than OR-ing it in; 16 passes every mask in
     * executeBindings (27, 25, 24 and 26 all contain 16), so a full pass re-reads every view-model
     * value and re-attaches the listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * True while any bit is set, that is, from a change until the next executeBindings clears the
     * bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for dialogShown, 1 for counter; any
     * other slot is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsShow(obj as ObservableField<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelOChangeNum(obj as ObservableField<Int>, fieldId)
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeViewModelOIsShow(
        viewModelOIsShow: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks bit 1 dirty and returns true so a rebind is scheduled; any other
        // fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOChangeNum(
        viewModelOChangeNum: ObservableField<Int>,
        fieldId: Int
    ): Boolean {
        // Same rule as for dialogShown, using bit 2; afterwards only the counter branch of
        // executeBindings runs, since 2 and 25 and 2 and 24 are both zero.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Variable id 5 is the page and 7 the view model, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false. A value of the wrong type throws on the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setPage(variable as TVFragment?)
        } else if (7 == variableId) {
            setViewModel(variable as TVViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 4, which no mask in executeBindings tests; the click handlers read mPage when a
     * click arrives, so a new page takes effect without any view being refreshed.
     */
    override fun setPage(page: TVFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 8 is in every view-model mask, so the next pass registers both fields of the new view
     * model and rewrites all three bound values; a null view model unregisters both slots and
     * binds false, null and 0.
     */
    override fun setViewModel(viewModel: TVViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Reading and clearing the bits under one lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        val flag: Long = synchronized(this) {
            val dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            dirtyFlags
        }
        val viewModel = this.mViewModel
        var viewModelOChangeNum = 0
        var viewModelChannelName: String? = null
        var viewModelOIsShow = false
        // 27 is 16, 8, 2 and 1 together, so all reads are skipped when only bit 4, the page, is
        // dirty.
        if (flag and 27 != 0L) {
            if (flag and 25 != 0L) {
                // updateRegistration moves slot 0 onto the current field, so a later set on it
                // reaches onFieldChange; safeUnbox turns a null field or a null value into false.
                val isShowField = viewModel?.dialogShown
                updateRegistration(0, isShowField)
                viewModelOIsShow = ViewDataBinding.safeUnbox(isShowField?.get())
            }
            // channelName is a plain value and is not observed, so it is read again only on bit 16
            // or bit 8.
            if (flag and 24 != 0L && viewModel != null) {
                viewModelChannelName = viewModel.channelName
            }
            if (flag and 26 != 0L) {
                // Example: counter.set(3) sets bit 2; 2 and 26 is non-zero, so 3 is read here and
                // passed to changeNum below, while the visibility and name branches are left
                // alone.
                val changeNumField = viewModel?.counter
                updateRegistration(1, changeNumField)
                viewModelOChangeNum = ViewDataBinding.safeUnbox(changeNumField?.get())
            }
        }
        // Click listeners are only attached on the first full binding pass
        if (flag and 16 != 0L) {
            // imageView16 gets id 1 and mboundView5 gets id 3; the other eleven views get id 2 or
            // ids 4 to 13.
            ViewBindingAdapters.setOnClick(this.imageView16, this.mCallback18)
            ViewBindingAdapters.setOnClick(this.mboundView10, this.mCallback25)
            ViewBindingAdapters.setOnClick(this.mboundView11, this.mCallback26)
            ViewBindingAdapters.setOnClick(this.mboundView12, this.mCallback27)
            ViewBindingAdapters.setOnClick(this.mboundView13, this.mCallback28)
            ViewBindingAdapters.setOnClick(this.mboundView14, this.mCallback29)
            ViewBindingAdapters.setOnClick(this.mboundView15, this.mCallback30)
            ViewBindingAdapters.setOnClick(this.mboundView4, this.mCallback19)
            ViewBindingAdapters.setOnClick(this.mboundView5, this.mCallback20)
            ViewBindingAdapters.setOnClick(this.mboundView6, this.mCallback21)
            ViewBindingAdapters.setOnClick(this.mboundView7, this.mCallback22)
            ViewBindingAdapters.setOnClick(this.mboundView8, this.mCallback23)
            ViewBindingAdapters.setOnClick(this.mboundView9, this.mCallback24)
        }
        // With a null view model the default 0 is passed.
        if (flag and 26 != 0L) {
            this.textView13.changeNum(viewModelOChangeNum)
        }
        if (flag and 25 != 0L) {
            // dialogShown drives textView13, with View.INVISIBLE passed as the third argument;
            // branch 3 of the click handler checks this same field.
            ViewBindingAdapters.setVisible(
                this.textView13,
                viewModelOIsShow, View.INVISIBLE
            )
        }
        if (flag and 24 != 0L) {
            // A null view model leaves viewModelChannelName null, and that null is passed straight
            // to setText.
            TextViewBindingAdapter.setText(this.tvName, viewModelChannelName)
        }
    }

    /**
     * Id 1 calls navigateBack(), id 3 runs the sound-and-toggle path, and ids 2 and 4-13 open the hardware
     * dialog. With no page set, every id does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each branch copies mPage into a local, so the null check and the call use the same page.
        when (sourceId) {
            1 -> {
                val page = this.mPage
                if (page != null) {
                    page.navigateBack()
                    return
                }
                return
            }
            2 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            3 -> {
                val page = this.mPage
                if (page != null) {
                    // Sound and vibration run on every id-3 click with a page, before any of the
                    // checks below.
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    // Without an infrared emitter the power state is left unchanged, and a dialog
                    // built around OpenHardwareAction is shown instead.
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        val getPart = OpenHardwareAction(page)
                        DialogBuilder.create(GetPartDialogConfigurer(getPart)).show(activity)
                        return
                    }
                    // While dialogShown is true the toggle is not done here: the dialog gets
                    // TogglePowerAction as its confirm action and CounterIncrementAction as its
                    // cancel action.
                    if (page.viewModel.dialogShown.get() == true) {
                        val activity = page.requireActivity()
                        val cancel = CounterIncrementAction(page)
                        val confirm = TogglePowerAction(page)
                        DialogBuilder.create(ReactiveDialogConfigurer(cancel, confirm)).show(activity)
                        return
                    }
                    // Flip the closed state and report the new state
                    val message: String
                    // A null powerOff takes the else branch and is switched off. The toast
                    // text matches the new state.
                    if (page.viewModel.powerOff.get() == true) {
                        page.viewModel.powerOff.set(false)
                        message = "\u5df2\u5f00\u542f"
                    } else {
                        page.viewModel.powerOff.set(true)
                        message = "\u5df2\u5173\u95ed"
                    }
                    ToastUtil.show(page, message)
                    return
                }
                return
            }
            4 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            5 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            6 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            7 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            8 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            9 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            10 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            11 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            12 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            13 -> {
                val page = this.mPage
                if (page != null) {
                    page.showHardwareDialog()
                    return
                }
                return
            }
            else -> {
                return
            }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray?
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        init {
            this.sIncludes = null
            val viewsWithIds = SparseIntArray()
            this.sViewsWithIds = viewsWithIds
            // Example: R.id.imageView4 lands in slot 19, which the constructor passes to super as
            // the fourth ImageView.
            viewsWithIds.put(R.id.relativeLayout, 16)
            viewsWithIds.put(R.id.relativeLayout3, 17)
            viewsWithIds.put(R.id.QMUIRoundFrameLayout2, 18)
            viewsWithIds.put(R.id.imageView4, 19)
            viewsWithIds.put(R.id.imageView5, 20)
            viewsWithIds.put(R.id.imageView6, 21)
            viewsWithIds.put(R.id.QMUIRoundLinearLayout2, 22)
            viewsWithIds.put(R.id.imageView8, 23)
            viewsWithIds.put(R.id.textView6, 24)
            viewsWithIds.put(R.id.imageView7, 25)
            viewsWithIds.put(R.id.imageView18, 26)
            viewsWithIds.put(R.id.textView16, 27)
            viewsWithIds.put(R.id.imageView17, 28)
        }
    }
}
