// Stand-in for the com.ahzy app framework (interstitial ad helper), which no registry serves.
package com.ahzy.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows an interstitial ad over a fragment page. Nothing is fetched or shown.
 */
object InterstitialAdHelper {
    fun showInterstitial(activity: FragmentActivity, fragment: Fragment) {
    }
}
