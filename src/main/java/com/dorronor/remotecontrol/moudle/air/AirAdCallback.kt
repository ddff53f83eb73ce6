/*
 * Gives the interstitial loader a listener with empty methods, so auto-refresh, load success and
 * load failure, null arguments included, all leave the page unchanged.
 */
package com.dorronor.remotecontrol.moudle.air

import com.ahzy.topon.module.interstitial.IInterstitialCall
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Interstitial callbacks of the air-conditioner page: the page does nothing on them.
 */
class AirAdCallback : IInterstitialCall {
    override fun onAdAutoRefresh(adInfo: ATAdInfo?) {
    }

    override fun onInterstitialAdLoadSuccess() {
    }

    override fun onInterstitialAdLoadFail(adError: AdError?) {
    }
}
