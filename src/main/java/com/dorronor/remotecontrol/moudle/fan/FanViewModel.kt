/*
 * Holds the fan screen's observable state: the dialog flag and channel name read from the
 * arguments, plus swing, wind level, power and counter with their starting values.
 */
package com.dorronor.remotecontrol.moudle.fan

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class FanViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * A missing key gives false here and null for channelName.
     */
    val showDialog = ObservableField(bundle.getBoolean("intent_dialog_show"))
    val channelName: String? = bundle.getString("intent_channel_name")

    val swingOn = ObservableField(true)
    val windLevel = ObservableField(1)
    val powerOff = ObservableField(true)

    val counter = ObservableField(1)
}
