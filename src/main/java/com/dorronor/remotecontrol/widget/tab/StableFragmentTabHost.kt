@file:Suppress("DEPRECATION")

package com.dorronor.remotecontrol.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TabHost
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
    private var userListener: TabHost.OnTabChangeListener? = null
    private var lastTab: TabInfo? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager) {
        super.setup()
        hostContext = context
        fragmentManager = manager
        ensureContent()
    }

    // The layout puts the container beside the tab host, so it is looked up from the top view.
    private fun ensureContent() {
        var top: View = this
        while (top.parent is View) {
            top = top.parent as View
        }
        top.findViewById<FrameLayout>(containerId)
            ?: throw IllegalStateException("No tab content FrameLayout found for id $containerId")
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
}
