/*
 * Binds the fan remote screen to a FanFragment page and a FanViewModel, turning five view clicks
 * into power, swing and speed changes and showing four observable view-model fields in the views.
 * Clicks go through CallbackDispatcher objects to _internalCallbackOnClick, which reads the page
 * when the click happens and writes the view model's ObservableFields. Those writes come back
 * through onFieldChange, which sets one dirty bit per field and asks for a rebind. executeBindings
 * then takes the flags and refreshes only the views whose bits are set. After construction,
 * mDirtyFlags is the shared state and is read and changed only inside synchronized(this).
 */
package com.dorronor.remotecontrol.databinding

import adapter.ViewBindingAdapters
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
import callback.CallbackDispatcher
import com.dorronor.control.R
import com.dorronor.remotecontrol.data.adapter.changeImg
import com.dorronor.remotecontrol.data.adapter.changeNum
import com.dorronor.remotecontrol.data.adapter.changeText
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.fan.FanViewModel
import com.dorronor.remotecontrol.moudle.fan.CounterIncrementAction
import com.dorronor.remotecontrol.moudle.fan.TogglePowerAction
import com.dorronor.remotecontrol.moudle.hardware.OpenHardwareAction
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.ReactiveDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.rainy.dialog.DialogBuilder
import toast.ToastUtil

/**
 * The 4 passed to the superclass is the number of observable fields this binding watches, local
 * ids 0 to 3 in executeBindings; the other arguments are views taken from fixed slots of the
 * mapped bindings array.
 */
class FragmentFanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFanBinding(
    bindingComponent,
    root,
    4,
    bindings[12] as ConstraintLayout?,
    bindings[1] as ImageView?,
    bindings[13] as ImageView?,
    bindings[14] as LinearLayout?,
    bindings[11] as ConstraintLayout?,
    bindings[15] as RelativeLayout?,
    bindings[3] as TextView?,
    bindings[2] as TextView?
),
    CallbackDispatcher.ClickCallback {
    /**
     * Bit set of pending refreshes: 0x1 swingOn, 0x2 showDialog, 0x4 windLevel, 0x8 counter, 0x10
     * page, 0x20 viewModel and 0x40 full refresh. It starts as all ones, but init's invalidateAll
     * replaces it with 0x40 before any pass runs.
     */
    private var mDirtyFlags: Long = -1

    private val rootLayout: ConstraintLayout
    private val layout10: LinearLayout
    private val text4: TextView
    private val image5: ImageView
    private val text6: TextView
    private val image7: ImageView
    private val button8: QMUIRoundButton
    private val layout9: LinearLayout

    /**
     * Each listener carries the sourceId given in init, and executeBindings attaches them so that
     * 1 is the back view, 2 power, 3 swing, 4 speed down and 5 speed up.
     */
    private val mCallback15: View.OnClickListener

    private val mCallback13: View.OnClickListener

    private val mCallback11: View.OnClickListener

    private val mCallback14: View.OnClickListener

    private val mCallback12: View.OnClickListener

    /**
     * mapBindings fills 16 view slots from the root: indices 11 to 15 come from the companion's id
     * map and the lower ones from the layout's binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    init {
        // Each view found through a binding tag has that tag cleared once it is stored.
        imageView19.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        this.layout10 = bindings[10] as LinearLayout
        layout10.setTag(null)
        this.text4 = bindings[4] as TextView
        text4.setTag(null)
        this.image5 = bindings[5] as ImageView
        image5.setTag(null)
        this.text6 = bindings[6] as TextView
        text6.setTag(null)
        this.image7 = bindings[7] as ImageView
        image7.setTag(null)
        this.button8 = bindings[8] as QMUIRoundButton
        button8.setTag(null)
        this.layout9 = bindings[9] as LinearLayout
        layout9.setTag(null)
        textView13.setTag(null)
        tvName.setTag(null)
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root)
        // listeners
        mCallback15 = CallbackDispatcher(this, 5)
        mCallback13 = CallbackDispatcher(this, 3)
        mCallback11 = CallbackDispatcher(this, 1)
        mCallback14 = CallbackDispatcher(this, 4)
        mCallback12 = CallbackDispatcher(this, 2)
        // This must run after the listeners exist, because the 0x40 pass in executeBindings
        // attaches them to the views.
        invalidateAll()
    }

    /**
     * Dispatches on the listener's sourceId. A null page turns every branch into a no-op, and an
     * unknown id does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = mPage
        if (sourceId == 1) {
            if (page != null) {
                page.navigateBack()
            }
        } else if (sourceId == 2) {
            if (page != null) {
                SoundPlayer.playClickSound()
                SoundPlayer.vibrate()
                // Without an infrared emitter the click shows only a dialog whose action opens the
                // hardware page. Sources 3 to 5 use the same guard.
                if (!AppUtil.hasInfraredEmitter()) {
                    val activity = page.requireActivity()
                    DialogBuilder.create(GetPartDialogConfigurer(OpenHardwareAction(page)))
                        .show(activity)
                } else {
                    // While showDialog is true, power is handled through the dialog's actions instead
                    // of being toggled here.
                    if (page.getViewModel().showDialog.get() == true) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            ReactiveDialogConfigurer(
                                CounterIncrementAction(page),
                                TogglePowerAction(page)
                            )
                        )
                            .show(activity)
                    } else {
                        // powerOff is true while the fan is off
                        val message: String
                        // Only an explicit true counts as off. A null powerOff takes the else
                        // branch and is switched to off.
                        if (page.getViewModel().powerOff.get() == true) {
                            page.getViewModel().powerOff.set(false)
                            message = "已开启"
                        } else {
                            page.getViewModel().powerOff.set(true)
                            message = "已关闭"
                        }
                        ToastUtil.show(page, message)
                    }
                }
            }
        } else if (sourceId == 3) {
            if (page != null) {
                SoundPlayer.playClickSound()
                SoundPlayer.vibrate()
                if (!AppUtil.hasInfraredEmitter()) {
                    val activity = page.requireActivity()
                    DialogBuilder.create(GetPartDialogConfigurer(OpenHardwareAction(page)))
                        .show(activity)
                } else {
                    // Only an explicit false counts as powered on. A null powerOff gets the "turn
                    // power on first" toast.
                    if (page.getViewModel().powerOff.get() == false) {
                        // The == true test makes a null swingOn count as not swinging, so the
                        // toggle sets it to true.
                        val isShack = page.getViewModel().swingOn.get() == true
                        val viewModel = page.getViewModel()
                        if (isShack) {
                            viewModel.swingOn.set(false)
                        } else {
                            viewModel.swingOn.set(true)
                        }
                    } else {
                        ToastUtil.show(page, "请先打开电源")
                    }
                }
            }
        } else if (sourceId == 4) {
            if (page != null) {
                SoundPlayer.playClickSound()
                SoundPlayer.vibrate()
                if (!AppUtil.hasInfraredEmitter()) {
                    val activity = page.requireActivity()
                    DialogBuilder.create(GetPartDialogConfigurer(OpenHardwareAction(page)))
                        .show(activity)
                } else {
                    if (page.getViewModel().powerOff.get() == false) {
                        // Speed is kept in the range 1..3. For example, 1 becomes 0 and is then
                        // clamped back to 1. windLevel must be non-null here, or the !! on the
                        // next line throws.
                        page.getViewModel().windLevel.set(page.getViewModel().windLevel.get()?.minus(1))
                        if (page.getViewModel().windLevel.get()!! <= 1) {
                            page.getViewModel().windLevel.set(1)
                        }
                    } else {
                        ToastUtil.show(page, "请先打开电源")
                    }
                }
            }
        } else if (sourceId == 5) {
            if (page != null) {
                SoundPlayer.playClickSound()
                SoundPlayer.vibrate()
                if (!AppUtil.hasInfraredEmitter()) {
                    val activity = page.requireActivity()
                    DialogBuilder.create(GetPartDialogConfigurer(OpenHardwareAction(page)))
                        .show(activity)
                } else {
                    if (page.getViewModel().powerOff.get() == false) {
                        // Speed up mirrors speed down, but with a ceiling: 2 becomes 3, while 3
                        // becomes 4 and is clamped back to 3. A null windLevel stays null after
                        // plus, and the !! below then throws.
                        page.getViewModel().windLevel.set(page.getViewModel().windLevel.get()?.plus(1))
                        if (page.getViewModel().windLevel.get()!! >= 3) {
                            page.getViewModel().windLevel.set(3)
                        }
                    } else {
                        ToastUtil.show(page, "请先打开电源")
                    }
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving during this pass sets
     * a bit for the next pass instead of being lost. The 0x6f mask covers every bit except 0x10,
     * so a page-only change recomputes nothing.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var shackText: String? = null
        var nameText: String? = null
        var isShow = false
        var changeNumValue = 0
        var clickNumValue = 0
        if (0x6fL and dirtyFlags != 0L) {
            if (0x61L and dirtyFlags != 0L) {
                val oIsShack = viewModel?.swingOn
                // updateRegistration attaches local id 0 to the current swingOn field, so its
                // later set calls reach onFieldChange. With a null view model the field is null,
                // and any earlier watch is dropped.
                updateRegistration(0, oIsShack)
                // safeUnbox turns a null into false, so a missing view model shows the
                // non-swinging text.
                val isShack = ViewDataBinding.safeUnbox(oIsShack?.get())
                if (0x61L and dirtyFlags != 0L) {
                    if (isShack) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                shackText = if (isShack) "摇头" else "不摇头"
            }
            // channelName is a plain property, not an observable. It is therefore re-read only on a full
            // refresh or a new viewModel.
            if (0x60L and dirtyFlags != 0L && viewModel != null) {
                // A null viewModel leaves nameText null, which clears tvName.
                nameText = viewModel.channelName
            }
            if (0x62L and dirtyFlags != 0L) {
                val oIsShow = viewModel?.showDialog
                updateRegistration(1, oIsShow)
                isShow = ViewDataBinding.safeUnbox(oIsShow?.get())
            }
            if (0x64L and dirtyFlags != 0L) {
                // Example: setting windLevel to 2 calls onFieldChange with id 2, which sets 0x4.
                // The next pass finds 0x64 overlapping 0x4, re-reads 2 and passes it to changeImg
                // and changeText.
                val oClickNum = viewModel?.windLevel
                updateRegistration(2, oClickNum)
                clickNumValue = ViewDataBinding.safeUnbox(oClickNum?.get())
            }
            if (0x68L and dirtyFlags != 0L) {
                val oChangeNum = viewModel?.counter
                updateRegistration(3, oChangeNum)
                changeNumValue = ViewDataBinding.safeUnbox(oChangeNum?.get())
            }
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // click reads mPage when it happens.
        if (0x40L and dirtyFlags != 0L) {
            ViewBindingAdapters.setOnClick(imageView19, mCallback11)
            ViewBindingAdapters.setOnClick(layout10, mCallback15)
            ViewBindingAdapters.setOnClick(image7, mCallback12)
            ViewBindingAdapters.setOnClick(button8, mCallback13)
            ViewBindingAdapters.setOnClick(layout9, mCallback14)
        }
        if (0x61L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(text4, shackText)
        }
        if (0x64L and dirtyFlags != 0L) {
            image5.changeImg(clickNumValue)
            text6.changeText(clickNumValue)
        }
        if (0x68L and dirtyFlags != 0L) {
            textView13.changeNum(changeNumValue)
        }
        if (0x62L and dirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(textView13, isShow, View.INVISIBLE)
        }
        if (0x60L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(tvName, nameText)
        }
    }

    /**
     * Id 5 takes a FanFragment and id 7 a FanViewModel, and any other id returns false. A value of
     * the wrong type for a known id throws from the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setPage(variable as FanFragment?)
        } else if (7 == variableId) {
            setViewModel(variable as FanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x10, which no refresh step in executeBindings acts on, then notifies observers of
     * property 5 and schedules a rebind.
     */
    override fun setPage(page: FanFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * 0x20 lies inside every view-model mask, so the next pass re-reads every field of the new
     * model and moves all four watches onto its fields.
     */
    override fun setViewModel(viewModel: FanViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Any set bit counts as pending, including 0x10, which no pass acts on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x40 rather than adding to them. Because 0x40 is inside every mask
     * that executeBindings tests, the next pass redraws everything and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Local ids follow the updateRegistration calls: 0 is swingOn, 1 showDialog, 2 windLevel and 3
     * counter. A true result tells the binding to schedule a rebind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsShack(`object` as ObservableField<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelOIsShow(`object` as ObservableField<Boolean>, fieldId)
            }
            2 -> {
                return onChangeViewModelOClickNum(`object` as ObservableField<Int>, fieldId)
            }
            3 -> {
                return onChangeViewModelOChangeNum(`object` as ObservableField<Int>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelOChangeNum(
        viewModelO: ObservableField<Int>,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. Only that
        // change sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOIsShow(
        viewModelO: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        // Same pattern as the counter handler, but it marks 0x2 for showDialog.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOClickNum(
        viewModelO: ObservableField<Int>,
        fieldId: Int
    ): Boolean {
        // Marks 0x4, so the next pass re-reads windLevel and updates the speed image and text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOIsShack(
        viewModelO: ObservableField<Boolean>,
        fieldId: Int
    ): Boolean {
        // Marks 0x1, so the next pass re-reads swingOn and resets the swing label.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Null because the layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids without binding tags to slots 11 to 15 of the bindings array. It is filled
         * once, when the companion is initialized.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.relativeLayout, 11)
            sViewsWithIds.put(R.id.constraintLayout2, 12)
            sViewsWithIds.put(R.id.imageView3, 13)
            sViewsWithIds.put(R.id.linearLayout2, 14)
            sViewsWithIds.put(R.id.relativeLayout2, 15)
        }
    }
}
