/*
 * Holds the screen's data, read once from the arguments bundle when it is built: the full and hot
 * channel lists, both required, and the device type number.
 */
package com.dorronor.remotecontrol.moudle.choose

import android.app.Application
import android.os.Bundle
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class ChooseChannelViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    val channelList: ArrayList<AirBean> = bundle.getParcelableArrayList<AirBean>("intent_channel_data")!!
    val hotChannelList: ArrayList<AirBean> = bundle.getParcelableArrayList<AirBean>("intent_hot_data")!!
    /**
     * getInt gives 0 when the key is missing, and openPage opens nothing for 0.
     */
    val channelNum = bundle.getInt("intent_channel_num")
}
