/*
 * Holds the tab host, fragment manager and context that tab helper subclasses share.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dorronor.remotecontrol.widget.tab.StableFragmentTabHost

abstract class BaseTabHolder(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context
)
