// Stand-in for the com.ahzy TopOn ad module (global ad callback types), which no registry serves.
package com.ahzy.topon

/**
 * Ad types of the TopOn module.
 */
class TopOnGlobalCallBack {
    enum class AdType {
        INTERSTITIAL,
        REWARD,
        BANNER
    }
}
