/*
 * Holds search state for SearchFragment. The keyword and isEmpty are observable fields for data
 * binding. The channel list and channel number are read once from the arguments Bundle when the
 * view model is built.
 */
package com.dorronor.remotecontrol.moudle.search

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class SearchViewModel(
    app: Application,
    args: Bundle,
) : MYBaseViewModel(app) {

    // 搜索关键词
    @JvmField
    val keyword = ObservableField<String>("")

    // 数据列表
    val channelData = args.getParcelableArrayList<AirBean>("intent_channel_data")

    @JvmField
    val isEmpty = ObservableField<Boolean>(false)

    // 当前频道
    val channelNum: Int = args.getInt("intent_channel_num")
}
