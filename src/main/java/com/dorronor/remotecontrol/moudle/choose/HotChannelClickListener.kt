/*
 * Handles taps on the hot-channel strip the same way as the main list, except that it passes jump
 * type 2. After a granted reward, or when no ad is needed, the fragment calls navigateByType
 * directly rather than openPage.
 */
package com.dorronor.remotecontrol.moudle.choose

import adapter.ItemClickListener
import android.view.View
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.remotecontrol.data.bean.AirBean
import logging.Logger

class HotChannelClickListener(val fragment: ChooseChannelFragment) :
    ItemClickListener<AirBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: AirBean
    ) {
        Logger.log("" + item.isShowReward)
        if (item.isShowReward) {
            if (FeatureSwitch.isEnabled("reward_ad")) {
                fragment.showRewardAd(fragment.viewModel.channelNum, item, 2)
                return
            }
        }
        ChooseChannelFragment.navigateByType(fragment, fragment.viewModel.channelNum, item)
    }
}
