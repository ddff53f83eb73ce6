// Stand-in for the com.ahzy TopOn ad module (rewarded video ads), which no registry serves.
package com.ahzy.topon.module.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/**
 * Rewarded video for a page. Nothing is fetched or shown: a request reports a successful load,
 * then the video's play start, reward and close, in that order.
 */
class RewardAdHelper(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val listener: RewardAdListener
) {

    fun loadAd(loadListener: ATRewardVideoAutoLoadListener) {
        loadListener.onRewardVideoAutoLoaded(PLACEMENT_ID)
        listener.onRewardedVideoAdPlayStart(null)
        listener.onReward(null)
        listener.onRewardedVideoAdClosed(null)
    }

    fun showAd(loadListener: ATRewardVideoAutoLoadListener) {
        loadAd(loadListener)
    }

    /** Nothing is held, so the helper stays usable after this. */
    fun release() {
    }

    companion object {
        private const val PLACEMENT_ID = "REWARD_PLACEMENT_ID"
    }
}
