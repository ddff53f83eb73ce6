/*
 * Defines the main screen's four tabs, keeping each title and icon pair and its fragment class at
 * the same index in two shared lists. Tab taps are reported by index through the nested listener
 * interface.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dorronor.control.R
import com.dorronor.remotecontrol.moudle.classify.ClassifyFragment
import com.dorronor.remotecontrol.moudle.history.HistoryFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.mine.MineFragment
import com.dorronor.remotecontrol.widget.tab.StableFragmentTabHost

class MainTabHelper(
    host: StableFragmentTabHost?,
    manager: FragmentManager?,
    context: Context
) : BaseTabHolder(host!!, manager!!, context) {

    val hostContext = context

    /**
     * Built once per instance, so later additions to or removals from tabItems don't reach this
     * array.
     */
    val tabArray: Array<IntArray> = tabItems.toTypedArray()

    companion object {
        // Each entry pairs a tab title string with its icon drawable.
        val tabItems: MutableList<IntArray> = mutableListOf(
            intArrayOf(R.string.tab_home, R.drawable.tab_home),
            intArrayOf(R.string.tab_history, R.drawable.tab_history),
            intArrayOf(R.string.tab_classify, R.drawable.tab_classify),
            intArrayOf(R.string.tab_mine, R.drawable.tab_mine)
        )

        val tabFragments: MutableList<Class<*>> = mutableListOf(
            HomeFragment::class.java,
            HistoryFragment::class.java,
            ClassifyFragment::class.java,
            MineFragment::class.java
        )
    }

    interface OnTabClickListener {
        fun onTabClick(index: Int)
    }
}
