// Stand-in for an ad helper the app reaches under the invented name ad.AdProgressDialogUtils.
package ad

import android.app.Application

/**
 * Splash ad preloading. Nothing is fetched.
 */
object AdProgressDialogUtils {
    fun preload(app: Application, placementId: String) {
    }
}
