/*
 * Handles a tab view click by reporting its index to the callback first, then selecting that tab
 * in the host.
 */
package app.tabs

import android.view.View

class TabClickListener(
    val callback: MainTabHelper.OnTabClickListener,
    val tabIndex: Int,
    val tabHelper: MainTabHelper
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.onTabClick(tabIndex)
        tabHelper.tabHost.currentTab = tabIndex
    }
}
