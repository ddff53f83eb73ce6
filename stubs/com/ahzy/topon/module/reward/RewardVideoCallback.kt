// Stand-in for the com.ahzy TopOn ad module (rewarded-ad callback base), which no registry serves.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

/**
 * RewardAdListener with empty bodies, to override only what is needed.
 */
open class RewardVideoCallback : RewardAdListener {
    override fun onReward(entity: ATAdInfo?) {
    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
    }

    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
    }
}
