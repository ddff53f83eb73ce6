// Stand-in for a framework debug logger the app reaches under the invented name logging.Logger.
package logging

import android.util.Log

/**
 * Debug log.
 */
object Logger {
    private const val TAG = "RemoteControl"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
