@file:Suppress("DEPRECATION")

package com.dorronor.remotecontrol.widget.tab

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorronor.control.R

/**
 * The androidx FragmentTabHost with its state open to the caller, which adds the tabs itself: each
 * tab's fragment goes into the FrameLayout R.id.tabContent and is attached and detached as the tab
 * changes, never created twice. A listener set with setOnTabChangedListener is called after the
 * switch.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Content of every tab spec: an empty view, since the fragments live in the real container. */
    class EmptyTabFactory(private val context: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    val tabInfos: MutableList<TabInfo>? = ArrayList()
    var hostContext: Context = context
    var fragmentManager: FragmentManager? = null
    var attached = false

    private val containerId = R.id.tabContent
    private var realTabContent: FrameLayout? = null
    private var userListener: TabHost.OnTabChangeListener? = null
    private var lastTab: TabInfo? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager) {
        ensureHierarchy(context)
        super.setup()
        hostContext = context
        fragmentManager = manager
        ensureContent()
    }

    private fun ensureHierarchy(context: Context) {
        // TabHost.setup() needs a TabWidget @android:id/tabs and a FrameLayout
        // @android:id/tabcontent; build whatever the layout lacks.
        if (findViewById<View>(android.R.id.tabs) != null && findViewById<View>(android.R.id.tabcontent) != null) {
            return
        }
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (findViewById<View>(android.R.id.tabcontent) == null) {
            val dummy = FrameLayout(context)
            dummy.id = android.R.id.tabcontent
            column.addView(dummy, LinearLayout.LayoutParams(0, 0, 0f))
        }
        if (findViewById<View>(R.id.tabContent) == null && findContainerOutside() == null) {
            val content = FrameLayout(context)
            content.id = containerId
            column.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            realTabContent = content
        }
        if (findViewById<View>(android.R.id.tabs) == null) {
            val widget = TabWidget(context)
            widget.id = android.R.id.tabs
            widget.orientation = LinearLayout.HORIZONTAL
            column.addView(widget, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f))
        }
    }

    private fun ensureContent() {
        if (realTabContent == null) {
            realTabContent = findViewById(containerId) ?: findContainerOutside()
                ?: throw IllegalStateException("No tab content FrameLayout found for id $containerId")
        }
    }

    // The layout may put the container beside the tab host rather than inside it.
    private fun findContainerOutside(): FrameLayout? {
        var top: View = this
        while (top.parent is View) {
            top = top.parent as View
        }
        return top.findViewById(containerId)
    }

    override fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        userListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = fragmentManager ?: return
        val currentTag = currentTabTag
        var transaction: FragmentTransaction? = null
        // Fragments restored by the manager: keep the current tab's, detach the others.
        for (tab in tabInfos.orEmpty()) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == currentTag) {
                    lastTab = tab
                } else {
                    if (transaction == null) transaction = manager.beginTransaction()
                    transaction.detach(fragment)
                }
            }
        }
        attached = true
        transaction = doTabChanged(currentTag, transaction)
        if (transaction != null) {
            transaction.commit()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        state.curTab = currentTabTag
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setCurrentTabByTag(state.curTab)
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) {
            doTabChanged(tabId, null)?.commit()
        }
        userListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val manager = fragmentManager ?: return transaction
        val newTab = tabInfos.orEmpty().firstOrNull { it.tag == tag }
        if (lastTab === newTab) {
            return transaction
        }
        val ft = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { ft.detach(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                val created = manager.fragmentFactory.instantiate(hostContext.classLoader, newTab.clss.name)
                newTab.fragment = created
                ft.add(containerId, created, newTab.tag)
            } else {
                ft.attach(fragment)
            }
        }
        lastTab = newTab
        return ft
    }

    internal class SavedState : View.BaseSavedState {
        var curTab: String? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            curTab = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(curTab)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
