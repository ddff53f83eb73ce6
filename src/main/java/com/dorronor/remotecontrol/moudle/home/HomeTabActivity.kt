/*
 * Main activity that hosts the bottom tabs and switches them on request. initViews shows an
 * interstitial when its switch is on and builds the tabs only once. Each tabArray row becomes a
 * tab view paired, by index, with a fragment class from MainTabHelper.tabFragments, and a fragment
 * left over under the same tag is detached first. A change listener tints the selected tab's icon,
 * and click listeners record tabIndex. HomeTabViewModel calls selectTab when a ChangeTabEvent
 * arrives.
 */
package com.dorronor.remotecontrol.moudle.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AdHelper
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.common.PageState
import com.dorronor.control.R
import com.dorronor.remotecontrol.widget.tab.SimpleMenuItem
import com.dorronor.remotecontrol.widget.tab.StableFragmentTabHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageStateProvider
import tabs.DefaultTabChangeListener
import app.tabs.MainTabHelper
import app.tabs.TabClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 主页容器
 */
class HomeTabActivity : AhzyMainActivity(), HomeTabViewModel.TabSelectListener, PageStateProvider {

    val viewModel: HomeTabViewModel by viewModel()

    /**
     * Becomes non-null only after the tabs are built, which keeps later initViews calls from
     * adding them twice.
     */
    var tabHelper: MainTabHelper? = null
    /**
     * Updated by the tab click listener and starts at DEFAULT_TAB.
     */
    var tabIndex = DEFAULT_TAB

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Always reports the page as in the foreground.
     */
    override fun getPageState(): PageState {
        return PageState.FOREGROUND
    }

    override fun createViewModel(): BaseViewModel? = viewModel

    override fun initViews(savedInstanceState: Bundle?) {

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.setLifecycleOwner(this)
        // Lets HomeTabViewModel switch tabs through selectTab when a ChangeTabEvent arrives.
        viewModel.tabListener = this

        showAdForEvent("home_tab_insert")

        if (tabHelper == null) {
            val helper = MainTabHelper(binding.tabhost, supportFragmentManager, this)
            val tabHost = helper.tabHost
            // TabHost must be set up before any tab is added.
            tabHost.setup(tabHost.context, helper.fragmentManager)
            // 初始化底部标签
            val tabItems = helper.tabArray
            for (i in tabItems.indices) {
                // Each tabArray row holds a text resource at index 0 and an icon resource at index
                // 1.
                val textRes = tabItems[i][0]
                val iconRes = tabItems[i][1]
                val context = helper.context
                val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null)
                val textView = view.findViewById<TextView>(R.id.tvTabText)
                val icon: SimpleMenuItem = view.findViewById(R.id.ivTabIcon)
                textView.setText(textRes)
                icon.setIcon(ContextCompat.getDrawable(helper.hostContext, iconRes))
                // Set again on every pass; the listener installed after the loop replaces it.
                tabHost.setOnTabChangedListener(DefaultTabChangeListener())
                // The tab's text string becomes its tag, which is also the key used to find an
                // existing fragment.
                val tabSpec = tabHost.newTabSpec(context.getString(tabItems[i][0])).setIndicator(view)
                // tabFragments needs at least as many entries as tabItems, in the same order.
                val clss = MainTabHelper.tabFragments[i]
                tabSpec.setContent(StableFragmentTabHost.EmptyTabFactory(tabHost.hostContext))
                val tag: String = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                // When the host is already attached, a fragment under this tag may still be in the
                // manager. It is kept on tabInfo, and its arguments are cleared before it is
                // detached.
                if (tabHost.attached) {
                    val fragment = tabHost.fragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    // 已有同标签的 Fragment 时先分离
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.fragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // tabInfos must already be non-null here, or this throws.
                tabHost.tabInfos!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            // On every tab change, the current tab's icon is tinted with tab_select and every
            // other icon's tint is cleared.
            tabHost.setOnTabChangedListener(TabHost.OnTabChangeListener {
                val position = binding.tabhost.currentTab
                for (i in 0 until binding.tabhost.tabWidget.tabCount) {
                    setTabTint(i, i == position)
                }
            })
            // The click listener only records the clicked index in tabIndex.
            val onTabClick = object : MainTabHelper.OnTabClickListener { override fun onTabClick(index: Int) { tabIndex = index } }
            val childCount = tabHost.tabWidget.childCount
            for (i in 0 until childCount) {
                tabHost.tabWidget.getChildTabViewAt(i).setOnClickListener(TabClickListener(onTabClick, i, helper))
            }
            tabHelper = helper
        }

        // Tints the tabs once at startup. For example, with three tabs and currentTab 1, each pass
        // tints tab 1 as selected and clears tabs 0 and 2.
        val count = tabHelper!!.tabHost.tabWidget.tabCount
        for (i in 0 until count) {
            val position: Int = binding.tabhost.currentTab
            setTabTint(position, true)
            if (position != i) {
                setTabTint(i, false)
            }
        }
    }

    /**
     * Setting currentTab fires the change listener only when the tab differs, and that listener
     * retints the icons.
     */
    override fun selectTab(tab: Int) {
        binding.tabhost.currentTab = tab
    }

    /**
     * Tints the drawable at index 0 of the tab icon's compound drawables, which must be non-null.
     * A null tint list restores the drawable's own colors.
     */
    fun setTabTint(index: Int, isSelected: Boolean) {
        val drawables: Array<Drawable?> = binding.tabhost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon).getCompoundDrawables()
        if (isSelected) {
            DrawableCompat.setTint(drawables[0]!!, resources.getColor(R.color.tab_select))
        } else {
            DrawableCompat.setTintList(drawables[0]!!, null)
        }
    }

    /**
     * The event name doubles as the feature-switch key, so each event can be turned on separately.
     */
    fun showAdForEvent(event: String) {
        if (FeatureSwitch.isEnabled(event)) {
            AdHelper.showInterstitial(this, this)
        }
    }
}
