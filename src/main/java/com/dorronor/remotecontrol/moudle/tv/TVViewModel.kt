package com.dorronor.remotecontrol.moudle.tv

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class TVViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * A missing key gives false here and a null channelName below.
     */
    val dialogShown = ObservableField(bundle.getBoolean("intent_dialog_show"))
    val powerOn = ObservableField(true)
    val channelName: String? = bundle.getString("intent_channel_name")

    /**
     * 频道号
     */
    val channelNumber = ObservableField(1)
}
