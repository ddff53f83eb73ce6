/*
 * Keeps tab highlighting in step with the host activity's tab host. The newly current tab is
 * tinted on, the previously recorded tab is tinted off, and the activity's stored index is
 * updated.
 */
package com.dorronor.remotecontrol.moudle.home

import android.widget.TabHost
import logging.Logger

class HomeTabChangeListener(val activity: HomeTabActivity) :
                                TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        Logger.log("onTabChanged() called with: tabId = [$tabId]")
        val newIndex = activity.binding.tabhost.currentTab
        val oldIndex = activity.tabIndex
        activity.setTabTint(newIndex, true)
        // Skipped when the same tab is reselected, so the tint just applied is not cleared again.
        if(newIndex != oldIndex) {
            activity.setTabTint(oldIndex, false)
        }
        activity.tabIndex = newIndex
    }
}
