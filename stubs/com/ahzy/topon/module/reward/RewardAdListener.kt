// Stand-in for the com.ahzy TopOn ad module (rewarded-ad callbacks), which no registry serves.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

/**
 * Callbacks of a rewarded video: play start, reward, close.
 */
interface RewardAdListener {
    fun onReward(entity: ATAdInfo?)

    fun onRewardedVideoAdClosed(entity: ATAdInfo?)

    fun onRewardedVideoAdPlayStart(entity: ATAdInfo?)
}
