/*
 * Binds one history row, a LinearLayout holding an icon and a title, to a HistoryItemViewModel. No
 * field is observed, so the row refreshes only when a view model is set (bit 1) or everything is
 * invalidated (bit 2). executeBindings then turns the icon name into a drawable and sets the
 * title.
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
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import entity.HistoryItemViewModel

class ItemHistoryBindingImpl : ItemHistoryBinding {

    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * All three views are found through binding tags, since sViewsWithIds is null; the 0 passed to
     * super means there are no observable-field slots.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0
    ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null as Any?)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null as Any?)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null as Any?)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites the bits with 2, which the mask 3 in executeBindings accepts.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Always false: nothing is registered, so no field change can mark this row dirty.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 7, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setViewModel(variable as HistoryItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The view model's values are copied once per pass, so later changes to them appear only after
     * another set or invalidate.
     */
    override fun setViewModel(viewModel: HistoryItemViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // Bits 1 and 2 lead to the same full refresh; with neither bit set, no view is touched.
        val flag = dirtyFlags and 3
        var drawable: Drawable? = null
        var drawableResName: String? = null
        var title: String? = null
        if (flag != 0L && viewModel != null) {
            drawableResName = viewModel.iconName
            title = viewModel.title
        }
        if (flag != 0L) {
            val mboundView1 = this.mboundView1
            // The icon is stored as a drawable resource name and resolved at bind time
            if (drawableResName != null) {
                // getIdentifier looks the name up among the app's drawables and returns 0 when
                // none matches; e.g. a name with no drawable gives 0, and the icon is then cleared
                // below.
                val drawableResId = mboundView1.context.resources.getIdentifier(
                    drawableResName,
                    "drawable",
                    mboundView1.context.packageName
                )
                if (drawableResId != 0) {
                    drawable = AppCompatResources.getDrawable(mboundView1.context, drawableResId)
                }
            }
            // A null view model, a null name or a name with no drawable (id 0) sets a null
            // drawable, so a reused row never keeps the previous item's icon. The title is
            // cleared the same way.
            mboundView1.setImageDrawable(drawable)
            TextViewBindingAdapter.setText(this.mboundView2, title)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray?
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        init {
            this.sIncludes = null
            this.sViewsWithIds = null
        }
    }
}
