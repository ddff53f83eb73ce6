/*
 * Binds the hardware screen to a HardwareFragment page, where one view navigates back and a button
 * opens a web page whose address is a FeatureSwitch config value. No observable fields are
 * watched, so the only dirty bits are 0x1 for a new page and 0x2 for a full refresh.
 * executeBindings acts only on 0x2, attaching the two click listeners. Clicks go through
 * CallbackDispatcher to _internalCallbackOnClick, which reads the page when the click happens.
 */
package com.dorronor.remotecontrol.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.CallbackDispatcher
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.control.R
import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import toast.ToastUtil

/**
 * The 0 passed to the superclass means no observable fields are registered, which matches
 * onFieldChange always returning false.
 */
class FragmentHardwareBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHardwareBinding(
    bindingComponent,
    root,
    0,
    bindings[4] as ImageView?,
    bindings[5] as ImageView?,
    bindings[3] as RelativeLayout?
),
    CallbackDispatcher.ClickCallback {
    /**
     * Starts as all ones, but init's invalidateAll replaces it with 0x2 before any pass runs.
     */
    private var mDirtyFlags: Long = -1

    private val rootLayout: ConstraintLayout
    private val image1: ImageView
    private val button2: QMUIRoundButton

    private val mCallback16: View.OnClickListener

    private val mCallback17: View.OnClickListener

    /**
     * mapBindings fills 6 view slots from the root: indices 3 to 5 come from the companion's id
     * map and the lower ones from binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        this.rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        this.image1 = bindings[1] as ImageView
        image1.setTag(null)
        this.button2 = bindings[2] as QMUIRoundButton
        button2.setTag(null)
        setRootTag(root)
        // listeners
        mCallback16 = CallbackDispatcher(this, 1)
        mCallback17 = CallbackDispatcher(this, 2)
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = mPage
        if (sourceId == 1) {
            if (page != null) {
                page.navigateBack()
            }
        } else if (sourceId == 2) {
            if (page != null) {
                // A null config value does nothing, and an empty one shows a toast instead. Any
                // other value is opened as a web page with the shown title, and 120 is passed to
                // the launcher as it stands.
                val url = FeatureSwitch.getConfig("buy_hardware_url")
                if (url != null) {
                    if (url != "") {
                        WebPageFragment.Launcher.start(page, url, "获取硬件", 120)
                    } else {
                        ToastUtil.show(page, "请前往淘宝自行购买")
                    }
                }
            }
        }
    }

    /**
     * A page change (0x1) is cleared here without effect, because clicks read mPage when they
     * happen. Only the full-refresh bit attaches the listeners.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0L) {
            ViewBindingAdapters.setOnClick(image1, mCallback16)
            ViewBindingAdapters.setOnClick(button2, mCallback17)
        }
    }

    /**
     * Only id 5 is accepted, and a value of the wrong type throws from the cast. Every other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (5 == variableId) {
            setPage(variable as HardwareFragment?)
        } else {
            return false
        }
        return true
    }

    override fun setPage(page: HardwareFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Called from init after the listeners are created, so the first pass attaches both of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.relativeLayout4, 3)
            sViewsWithIds.put(R.id.imageView20, 4)
            sViewsWithIds.put(R.id.imageView23, 5)
        }
    }
}
