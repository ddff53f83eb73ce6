// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.nativead.api

import com.anythink.core.api.AdError

/**
 * Result of a native ad request.
 */
interface ATNativeNetworkListener {
    fun onNativeAdLoaded()

    fun onNativeAdLoadFail(adError: AdError?)
}
