// Stand-in for the com.ahzy TopOn ad module (interstitial callbacks), which no registry serves.
package com.ahzy.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Callbacks of an interstitial ad request.
 */
interface IInterstitialCall {
    fun onAdAutoRefresh(adInfo: ATAdInfo?)

    fun onInterstitialAdLoadSuccess()

    fun onInterstitialAdLoadFail(adError: AdError?)
}
