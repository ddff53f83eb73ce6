// Stand-in for the com.ahzy TopOn ad module (interstitial ads), which no registry serves.
package com.ahzy.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Interstitial ad for a page. Nothing is fetched or shown: a request reports a successful load.
 */
class InterstitialAdHelper(private val activity: FragmentActivity, private val owner: LifecycleOwner) {

    fun show(width: Int, call: IInterstitialCall) {
        call.onInterstitialAdLoadSuccess()
    }
}
