/*
 * Passes the position from each ChangeTabEvent to the registered TabSelectListener. keepAlive
 * always returns true.
 */
package com.dorronor.remotecontrol.moudle.home

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel
import com.dorronor.remotecontrol.data.event.ChangeTabEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabViewModel(application: Application) : AhzyViewModel(application) {

    var tabListener: TabSelectListener? = null

    override fun keepAlive(): Boolean {
        return true
    }

    interface TabSelectListener {
        fun selectTab(tab: Int)
    }

    /**
     * Runs on the main thread so selectTab can touch views. An event that arrives before a
     * listener is set is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeTabEvent) {
        tabListener?.selectTab(event.tabPosition)
    }
}
