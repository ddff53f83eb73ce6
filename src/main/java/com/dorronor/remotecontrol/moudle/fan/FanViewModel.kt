package com.dorronor.remotecontrol.moudle.fan

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class FanViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    val showDialog = ObservableField(bundle.getBoolean("intent_dialog_show"))
    val channelName: String? = bundle.getString("intent_channel_name")

    val enabled = ObservableField(true)
    val mode = ObservableField(1)
    val power = ObservableField(true)

    val speed = ObservableField(1)
}
