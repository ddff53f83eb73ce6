/*
 * Binds the remote-control screen's views to an AirViewModel and sends its eight click targets
 * back into that view model through the AirFragment page. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the dirty fields and pushes the values into views. The
 * constructor maps the layout's views, creates one CallbackDispatcher per clickable view and then
 * calls invalidateAll, so the first pass attaches every listener. Clicks land in
 * _internalCallbackOnClick, which edits the view model's observable fields, and those edits come
 * back through onFieldChange as dirty bits that redraw the affected views.
 */
package com.dorronor.remotecontrol.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import adapter.ViewBindingAdapters
import callback.CallbackDispatcher
import com.dorronor.control.R
import com.dorronor.remotecontrol.data.adapter.changeLevel
import com.dorronor.remotecontrol.data.adapter.changeModel
import com.dorronor.remotecontrol.data.adapter.changeNum
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.air.AirIncrementCounter
import com.dorronor.remotecontrol.moudle.air.AirPowerToggleAction
import com.dorronor.remotecontrol.moudle.air.AirViewModel
import com.dorronor.remotecontrol.moudle.hardware.OpenHardwareAction
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.ReactiveDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogBuilder
import toast.ToastUtil

class FragmentAirBindingImpl : FragmentAirBinding, CallbackDispatcher.ClickCallback {
    /**
     * Bit set shared by every method. Bits 0x1 to 0x40 mark the fields in registration slots 0 to
     * 6, 0x80 marks the page, 0x100 the view model and 0x200 a full rebind. It starts with all
     * bits set, and the constructor's invalidateAll replaces that with 0x200 alone.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Root view from binding index 0, kept so its tag can be cleared in the constructor.
     */
    private val mboundView0: LinearLayout
    /**
     * Reports pending work whenever any dirty bit is still set, that is, whenever a setter or
     * field change has come in since the last executeBindings cleared the bits. The read is locked
     * because every writer of mDirtyFlags locks this object too.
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
     * Only variable ids 5 and 7 reach a setter. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable was not accepted. A value of the wrong
     * type fails the cast with an exception instead of returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setPage(variable as AirFragment?)
        } else if (7 == variableId) {
            setViewModel(variable as AirViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the page the click handlers use and marks bit 0x80. No block in executeBindings tests
     * 0x80, so a page change redraws nothing. The handlers read mPage when a click arrives, and a
     * null page turns every click into a no-op.
     */
    override fun setPage(page: AirFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Marks bit 0x100, which every read mask in executeBindings includes. A new view model
     * therefore re-reads all seven fields, moves each registration slot to the new object's fields
     * and rewrites the title. A null view model yields 0, false and null texts.
     */
    override fun setViewModel(viewModel: AirViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Each block runs only if its mask shares a bit with the snapshot. For example, 0x301 redraws
     * the mode views when the mode field, the view model or a full rebind is dirty.
     */
    public override fun executeBindings() {
        var swingDrawable: Drawable? = null
        var tvTitleAndroidTextString: String? = null
        var textView8AndroidTextString: String? = null
        var temperatureTextValue: String? = null
        var textView9AndroidTextString: String? = null
        var modeValue: Int
        var switchOn: Boolean
        var switchOnObtain: Boolean
        var levelValue: Int
        var counterValue: Int
        var dataLong: Long
        var viewModelDialogShown: Boolean
        // Reading and clearing the bits in one locked step means a field change arriving during
        // the pass sets fresh bits for the next pass and is not wiped.
        synchronized(this) {
            dataLong = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x37F is every bit except 0x80. A pass that is dirty only from setPage falls to the else
        // branch, and no apply block uses the defaults it sets.
        if (dataLong and 0x37FL != 0L) {
            if (dataLong and 0x301L != 0L) {
                val viewModelMode = viewModel?.mode
                // updateRegistration ties slot 0 to this field, so its later changes return
                // through onFieldChange with localFieldId 0. Passing a different object, or null,
                // moves or drops that listener.
                updateRegistration(0, viewModelMode)
                // safeUnbox turns a missing field or null value into 0, for example when no view
                // model is set.
                modeValue = ViewDataBinding.safeUnbox(viewModelMode?.get())
            } else modeValue = 0
            if (dataLong and 0x302L != 0L) {
                val swingField = viewModel?.swingOn
                updateRegistration(1, swingField)
                // A null swingOn reads as false, so the unswing icon and its label are shown.
                switchOn = ViewDataBinding.safeUnbox(swingField?.get())
                switchOnObtain = switchOn
                if (dataLong and 0x302L != 0L) {
                    dataLong = if (switchOnObtain) {
                        dataLong or 0x800L or 0x2000L
                    } else {
                        dataLong or 0x400L or 0x1000L
                    }
                }
                // swingOn picks both the icon and the label for imageView9 and textView9, so
                // both always change together.
                if (switchOnObtain) {
                    swingDrawable =
                        AppCompatResources.getDrawable(imageView9.context, R.drawable.icon_swing_white)
                } else {
                    swingDrawable =
                        AppCompatResources.getDrawable(imageView9.context, R.drawable.icon_unswing_white)
                }
                textView9AndroidTextString = if (switchOnObtain) "上下摆动" else "上下不摆动"
            }
            if (dataLong and 0x304L != 0L) {
                val temperatureTextField = viewModel?.temperatureText
                updateRegistration(2, temperatureTextField)
                temperatureTextValue = temperatureTextField?.get()
            }
            if (dataLong and 0x300L != 0L) {
                // channelName is read as a plain property with no registration, so the title
                // refreshes only when the view model is replaced or all bindings are invalidated.
                tvTitleAndroidTextString = viewModel?.channelName
            }
            if (dataLong and 0x308L != 0L) {
                val timerField = viewModel?.timerOn
                updateRegistration(3, timerField)
                // The two switch locals are reused here to hold timerOn, which drives only
                // textView8's label.
                switchOn = ViewDataBinding.safeUnbox(timerField?.get())
                switchOnObtain = switchOn
                if (dataLong and 0x308L != 0L) {
                    dataLong = if (switchOnObtain) {
                        dataLong or 0x8000L
                    } else {
                        dataLong or 0x4000L
                    }
                }
                textView8AndroidTextString = if (switchOnObtain) "定时开" else "定时关"
            }
            if (dataLong and 0x310L != 0L) {
                val levelField = viewModel?.windLevel
                updateRegistration(4, levelField)
                levelValue = ViewDataBinding.safeUnbox(levelField?.get())
            } else levelValue = 0
            if (dataLong and 0x320L != 0L) {
                val counterField = viewModel?.counter
                updateRegistration(5, counterField)
                counterValue = ViewDataBinding.safeUnbox(counterField?.get())
            } else counterValue = 0
            if (dataLong and 0x340L != 0L) {
                val dialogShownField = viewModel?.dialogShown
                updateRegistration(6, dialogShownField)
                viewModelDialogShown = ViewDataBinding.safeUnbox(dialogShownField?.get())
            } else viewModelDialogShown = false
        } else {
            modeValue = 0
            levelValue = 0
            counterValue = 0
            viewModelDialogShown = false
        }
        // The apply blocks reuse the read masks, so a view is written only in a pass where its
        // value was computed above.
        if (dataLong and 0x301L != 0L) {
            imageView13.changeModel(modeValue)
            mboundView6.changeModel(modeValue)
        }
        if (dataLong and 0x310L != 0L) {
            imageView14.changeLevel(levelValue)
            textView10.changeLevel(levelValue)
        }
        // Listeners are attached only on a full rebind: imageView15 gets id 1 (back), mboundView12
        // id 2 (mode), 13 id 3 (swing), 14 id 4 (temperature down), 15 id 5 (temperature up), 16
        // id 6 (timer), 17 id 7 (wind level) and 18 id 8 (power).
        if (dataLong and 0x200L != 0L) {
            ViewBindingAdapters.setOnClick(imageView15, mCallback1)
            ViewBindingAdapters.setOnClick(mboundView12, mCallback2)
            ViewBindingAdapters.setOnClick(mboundView13, mCallback3)
            ViewBindingAdapters.setOnClick(mboundView14, mCallback4)
            ViewBindingAdapters.setOnClick(mboundView15, mCallback5)
            ViewBindingAdapters.setOnClick(mboundView16, mCallback6)
            ViewBindingAdapters.setOnClick(mboundView17, mCallback7)
            ViewBindingAdapters.setOnClick(mboundView18, mCallback8)
        }
        if (dataLong and 0x302L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView9, swingDrawable)
            TextViewBindingAdapter.setText(textView9, textView9AndroidTextString)
        }
        // In one pass textView13 gets its counter text here before the visibility call below
        // changes whether it is seen.
        if (dataLong and 0x320L != 0L) {
            textView13.changeNum(counterValue)
        }
        if (dataLong and 0x340L != 0L) {
            // The dialogShown flag controls the visibility of textView13, the same view that shows
            // the counter above.
            ViewBindingAdapters.setVisible(textView13, viewModelDialogShown, View.INVISIBLE)
        }
        if (dataLong and 0x308L != 0L) {
            TextViewBindingAdapter.setText(textView8, textView8AndroidTextString)
        }
        if (dataLong and 0x304L != 0L) {
            // tvTemperature shows only temperatureText. The temperature field itself is never
            // registered here, so changing it alone redraws nothing.
            TextViewBindingAdapter.setText(tvTemperature, temperatureTextValue)
        }
        if (dataLong and 0x300L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, tvTitleAndroidTextString)
        }
    }

    /**
     * Assigns rather than ORs bit 0x200, which every mask in executeBindings contains. The next
     * pass therefore re-reads all fields and reattaches all listeners, and dropping the earlier
     * bits loses nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOModel(observable as ObservableField<Int>?, fieldId)
            1 -> return onChangeViewModelOSwing(observable as ObservableField<Boolean>?, fieldId)
            2 -> return onChangeViewModelOToString(observable as ObservableField<String>?, fieldId)
            3 -> return onChangeViewModelOClock(observable as ObservableField<Boolean>?, fieldId)
            4 -> return onChangeViewModelOLevel(observable as ObservableField<Int>?, fieldId)
            5 -> return onChangeViewModelOChangeNum(observable as ObservableField<Int>?, fieldId)
            6 -> return onChangeViewModelOIsSHow(observable as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 sets the mode bit 0x1 and returns true. Any other fieldId is ignored. The six
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private fun onChangeViewModelOModel(viewModelO: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOSwing(viewModelO: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 feeds only tvTemperature's text.
     */
    private fun onChangeViewModelOToString(viewModelO: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOClock(viewModelO: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOLevel(viewModelO: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 feeds textView13's counter text through changeNum.
     */
    private fun onChangeViewModelOChangeNum(viewModelO: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 feeds only textView13's visibility. A false or null value gives View.INVISIBLE as
     * the hidden state passed to setVisible.
     */
    private fun onChangeViewModelOIsSHow(viewModelO: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Each sourceId matches the id given to a CallbackDispatcher in the constructor. Every button
     * except back plays its sound and vibrates before the emitter check, and opens the get-part
     * dialog when the phone has no infrared emitter.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Swing key. With the power on it flips swingOn, and a null swingOn counts as off and
            // becomes true. The change redraws imageView9 and textView9 through bit 0x2.
            3 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    // On this path no view-model field is touched.
                    if (!AppUtil.hasInfraredEmitter()) {
                        // requireActivity throws if the page is no longer attached to an activity.
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        // The edit applies only when powerOff is exactly false. A true or null
                        // value shows the toast instead.
                        if (page.viewModel.powerOff.get() == false) {
                            if (page.viewModel.swingOn.get() == true) {
                                page.viewModel.swingOn.set(false)
                            } else {
                                page.viewModel.swingOn.set(true)
                            }
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
            // Mode key. It adds one to mode and redraws imageView13 and mboundView6 through bit
            // 0x1. For example, mode 3 becomes 4, and 4 % 5 = 4 writes the fixed label. Moving on
            // to 5 gives 0, and this branch leaves temperatureText as it was until a temperature
            // key rewrites it.
            2 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        if (page.viewModel.powerOff.get() == false) {
                            // The mode grows without bound, and the code reads its position as
                            // mode % 5. For example, 9 % 5 = 4 sets the temperature text to the
                            // fixed label. A null mode stays null and the !! below throws.
                            val currentMode = page.viewModel.mode
                            currentMode.set(currentMode.get()?.let { it + 1 })
                            if (page.viewModel.mode.get()!! % 5 == 4) {
                                page.viewModel.temperatureText.set("自动")
                            }
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
            // Timer key. It toggles timerOn the same way as the swing key, so a null value becomes
            // true, and textView8's label follows through bit 0x8.
            6 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        if (page.viewModel.powerOff.get() == false) {
                            if (page.viewModel.timerOn.get() == true) {
                                page.viewModel.timerOn.set(false)
                            } else {
                                page.viewModel.timerOn.set(true)
                            }
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
            // Temperature-up key. Only the power state and the mode position gate it.
            5 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        // For example, mode 7 gives 7 % 5 = 2, so the change is allowed, while
                        // mode 8 gives 3 and shows the mode toast instead.
                        if (page.viewModel.powerOff.get() == false) {
                            // Mode positions 3 and 4 (mod 5) block temperature changes. The
                            // same check repeats in the decrement case.
                            if (!(page.viewModel.mode.get()!! % 5 == 3 || page.viewModel.mode.get()!! % 5 == 4)) {
                                // A null temperature stays null after the increment, so the !! on
                                // the next line throws. It must hold a value before this is
                                // pressed.
                                page.viewModel.temperature.set(page.viewModel.temperature.get()?.let { it + 1 })
                                // Steps up are capped at 30, so 30 + 1 becomes 30 again. Together
                                // with the floor of 16 below, temperature stays in 16..30 once it has
                                // been pressed.
                                if (page.viewModel.temperature.get()!! > 30) {
                                    page.viewModel.temperature.set(30)
                                }
                                // temperatureText, not temperature, is what tvTemperature shows, so it
                                // must be rewritten after the clamp.
                                page.viewModel.temperatureText.set(page.viewModel.temperature.get().toString())
                            } else {
                                ToastUtil.show(page, "当前模式不支持调节温度")
                            }
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
            // Temperature-down key, the mirror of the up key. 16 - 1 = 15 is below 16 and is set
            // back to 16, while 20 - 1 = 19 is kept. temperatureText is then rewritten from the
            // stored value.
            4 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        if (page.viewModel.powerOff.get() == false) {
                            if (!(page.viewModel.mode.get()!! % 5 == 3 || page.viewModel.mode.get()!! % 5 == 4)) {
                                // A null temperature stays null here, so the !! check on the next
                                // line throws.
                                page.viewModel.temperature.set(page.viewModel.temperature.get()?.let { it - 1 })
                                if (page.viewModel.temperature.get()!! < 16) {
                                    page.viewModel.temperature.set(16)
                                }
                                page.viewModel.temperatureText.set(page.viewModel.temperature.get().toString())
                            } else {
                                ToastUtil.show(page, "当前模式不支持调节温度")
                            }
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
            // Back key. It is the only handler with no sound, vibration or emitter check, and a
            // null page does nothing.
            1 -> {
                val page = mPage
                page?.navigateBack()
            }
            // Power key. It does not test powerOff first, because this key is the one that changes
            // it.
            8 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        // When dialogShown is true, the key opens a dialog built from
                        // AirIncrementCounter and AirPowerToggleAction, and this handler leaves
                        // powerOff unchanged.
                        if (page.viewModel.dialogShown.get() == true) {
                            val activity = page.requireActivity()
                            DialogBuilder.create(
                                ReactiveDialogConfigurer(
                                    AirIncrementCounter(page),
                                    AirPowerToggleAction(page)
                                )
                            ).show(activity)
                        } else {
                            // powerOff is true while the power is off, as the other keys read it:
                            // true becomes false and is reported on; a null powerOff is switched off.
                            if (page.viewModel.powerOff.get() == true) {
                                page.viewModel.powerOff.set(false)
                                ToastUtil.show(page, "已开启")
                            } else {
                                page.viewModel.powerOff.set(true)
                                ToastUtil.show(page, "已关闭")
                            }
                        }
                    }
                }
            }
            // Wind key. With the power on it raises windLevel by one, and the redraw runs through
            // bit 0x10.
            7 -> {
                val page = mPage
                if (page != null) {
                    SoundPlayer.playClickSound()
                    SoundPlayer.vibrate()
                    if (!AppUtil.hasInfraredEmitter()) {
                        val activity = page.requireActivity()
                        DialogBuilder.create(
                            GetPartDialogConfigurer(
                                OpenHardwareAction(page)
                            )
                        ).show(activity)
                    } else {
                        if (page.viewModel.powerOff.get() == false) {
                            val level = page.viewModel.windLevel
                            // The wind level grows without bound and feeds changeLevel for
                            // imageView14 and textView10. A null level stays null.
                            level.set(level.get()?.let { it + 1 })
                        } else {
                            ToastUtil.show(page, "请先打开电源")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings receives null for includes.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            // Views that have ids but no binding expressions are placed after the bound ones, at
            // indices 19 to 27, so mapBindings fills the array slots that the constructor reads.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.QMUIRoundFrameLayout3, 19)
            sViewsWithIds.put(R.id.linearLayout5, 20)
            sViewsWithIds.put(R.id.linearLayout6, 21)
            sViewsWithIds.put(R.id.imageView10, 22)
            sViewsWithIds.put(R.id.linearLayout4, 23)
            sViewsWithIds.put(R.id.textView7, 24)
            sViewsWithIds.put(R.id.linearLayout7, 25)
            sViewsWithIds.put(R.id.QMUIRoundLinearLayout4, 26)
            sViewsWithIds.put(R.id.linearLayout8, 27)
        }
    }

    /**
     * These bound views are held only here. mboundView12 to mboundView18 receive the click
     * listeners, and mboundView6 receives the mode display.
     */
    private val mboundView12: QMUIRoundButton
    private val mboundView13: QMUIRoundButton
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView16: QMUIRoundButton
    private val mboundView17: QMUIRoundButton
    private val mboundView18: ImageView
    private val mboundView6: QMUIRoundButton
    /**
     * Click listeners created once in the constructor and attached only when bit 0x200 is set.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds)
    )

    /**
     * bindings holds 28 entries from mapBindings: indices 0 to 18 are tagged bound views, and 19
     * to 27 come from sViewsWithIds. The 7 passed to the base class is the number of observable
     * registration slots, matching slots 0 to 6.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        7,
        bindings[19] as QMUIRoundFrameLayout?,
        bindings[26] as QMUIRoundLinearLayout?,
        bindings[22] as ImageView?,
        bindings[5] as ImageView?,
        bindings[10] as ImageView?,
        bindings[1] as ImageView?,
        bindings[7] as ImageView?,
        bindings[23] as LinearLayout?,
        bindings[20] as LinearLayout?,
        bindings[21] as LinearLayout?,
        bindings[25] as LinearLayout?,
        bindings[27] as LinearLayout?,
        bindings[11] as TextView?,
        bindings[3] as TextView?,
        bindings[24] as TextView?,
        bindings[9] as TextView?,
        bindings[8] as TextView?,
        bindings[4] as TextView?,
        bindings[2] as TextView?
    ) {
        // Tags are cleared once mapping has used them to find the bound views.
        imageView13.tag = null
        imageView14.tag = null
        imageView15.tag = null
        imageView9.tag = null
        // These casts are non-null and throw if a view is absent, while the base-class arguments
        // above accept null.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView12 = bindings[12] as QMUIRoundButton
        mboundView12.tag = null
        mboundView13 = bindings[13] as QMUIRoundButton
        mboundView13.tag = null
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.tag = null
        mboundView15 = bindings[15] as LinearLayout
        mboundView15.tag = null
        mboundView16 = bindings[16] as QMUIRoundButton
        mboundView16.tag = null
        mboundView17 = bindings[17] as QMUIRoundButton
        mboundView17.tag = null
        mboundView18 = bindings[18] as ImageView
        mboundView18.tag = null
        mboundView6 = bindings[6] as QMUIRoundButton
        mboundView6.tag = null
        textView10.tag = null
        textView13.tag = null
        textView8.tag = null
        textView9.tag = null
        tvTemperature.tag = null
        tvTitle.tag = null
        setRootTag(root)
        // Each dispatcher's id selects the branch in _internalCallbackOnClick. Which view gets
        // which dispatcher is set in executeBindings under bit 0x200.
        mCallback6 = CallbackDispatcher(this, 6)
        mCallback2 = CallbackDispatcher(this, 2)
        mCallback5 = CallbackDispatcher(this, 5)
        mCallback1 = CallbackDispatcher(this, 1)
        mCallback8 = CallbackDispatcher(this, 8)
        mCallback4 = CallbackDispatcher(this, 4)
        mCallback7 = CallbackDispatcher(this, 7)
        mCallback3 = CallbackDispatcher(this, 3)
        // Runs after every callback is assigned, so the first pass, which attaches listeners under
        // 0x200, finds none of them null.
        invalidateAll()
    }
}
