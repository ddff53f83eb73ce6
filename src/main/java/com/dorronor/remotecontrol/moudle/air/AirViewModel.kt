/*
 * Holds the air screen's state as observable fields, seeded with fixed defaults and with values
 * taken from the argument Bundle.
 */
package com.dorronor.remotecontrol.moudle.air

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class AirViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val powerOff = ObservableField(true)
    val mode = ObservableField(1)
    val windLevel = ObservableField(1)
    val temperature = ObservableField(16)
    val swingOn = ObservableField(true)
    val timerOn = ObservableField(true)
    val counter = ObservableField(1)
    /**
     * A missing key reads as false, so the dialog stays hidden.
     */
    val dialogShown = ObservableField(bundle.getBoolean("intent_dialog_show"))

    val channelName = bundle.getString("intent_channel_name")
    /**
     * Built once from temperature's starting value, giving "16".
     */
    val temperatureText = ObservableField(temperature.get().toString())

}
