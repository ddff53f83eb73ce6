// Stand-in for an ad helper the app reaches under the invented name ads.NativeAdHelper.
package ads

import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Native / banner ad into a container. Nothing is fetched or shown: a request reports a
 * successful load and leaves the container empty.
 */
class NativeAdHelper(private val activity: FragmentActivity) {

    fun loadAd(container: ATNativeAdView, width: Int, a: Any?, b: Any?, listener: ATNativeNetworkListener?) {
        listener?.onNativeAdLoaded()
    }
}
