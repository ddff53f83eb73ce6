// Stand-in for a framework helper the app reaches under the invented name page.ClickAction.
package page

import android.view.View
import com.dorronor.remotecontrol.data.event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus

/**
 * Click that asks the home tab host to switch to tab (posts ChangeTabEvent on EventBus).
 */
class ClickAction(private val tab: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(ChangeTabEvent(tab))
    }
}
