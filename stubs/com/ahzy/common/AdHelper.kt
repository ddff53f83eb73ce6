// Stand-in for the com.ahzy app framework (interstitial ad helper), which no registry serves.
package com.ahzy.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Shows an interstitial ad over a page. Nothing is fetched or shown.
 */
object AdHelper {
    fun showInterstitial(activity: FragmentActivity, owner: LifecycleOwner) {
    }
}
