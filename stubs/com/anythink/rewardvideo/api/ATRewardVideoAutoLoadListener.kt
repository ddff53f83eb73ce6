// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

/**
 * Result of a rewarded-video auto-load request.
 */
interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String)

    fun onRewardVideoAutoLoadFail(placementId: String, error: AdError)
}
