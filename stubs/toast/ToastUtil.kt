// Stand-in for a framework toast helper the app reaches under the invented name toast.ToastUtil.
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toast from a page; nothing is shown once the page has left its activity.
 */
object ToastUtil {
    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
