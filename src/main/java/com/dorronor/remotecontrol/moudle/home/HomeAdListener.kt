/*
 * Handles native ad network callbacks for the home fragment. A successful load shows the
 * fragment's ad frame after a 500 ms coroutine delay, and a failed load is ignored.
 */
package com.dorronor.remotecontrol.moudle.home

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeAdListener(val fragment: HomeFragment) : ATNativeNetworkListener {
    override fun onNativeAdLoadFail(error: AdError?) {
    }

    override fun onNativeAdLoaded() {
        fragment.launch {
            delay(500)
            fragment.mViewBinding.adFrame.visibility = View.VISIBLE
        }
    }
}
