package com.dorronor.remotecontrol.moudle.air

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

/**
 * The bundle is the fragment's arguments via parametersOf; a missing dialog flag reads false and a
 * missing channel name reads null.
 */
class AirViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val powerOn = ObservableField(true)
    val channel = ObservableField(1)
    val mode = ObservableField(1)
    val volume = ObservableField(16)
    val timerEnabled = ObservableField(true)
    val soundEnabled = ObservableField(true)
    val counter = ObservableField(1)
    val dialogShown = ObservableField(bundle.getBoolean("intent_dialog_show"))

    val channelName = bundle.getString("intent_channel_name")
    val volumeText = ObservableField(volume.get().toString())

}
