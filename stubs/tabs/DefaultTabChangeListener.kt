// Stand-in for a framework helper the app reaches under the invented name tabs.DefaultTabChangeListener.
package tabs

import android.widget.TabHost
import logging.Logger

/**
 * Tab change listener that only logs the new tab.
 */
class DefaultTabChangeListener : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        Logger.log("tab changed to $tabId")
    }
}
