/*
 * Observable state for the TV screen, seeded from the arguments Bundle; power starts off and the
 * counter at 1.
 */
package com.dorronor.remotecontrol.moudle.tv

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class TVViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * getBoolean gives false when the key is missing.
     */
    val dialogShown = ObservableField(bundle.getBoolean("intent_dialog_show"))
    val powerOff = ObservableField(true)
    val channelName: String? = bundle.getString("intent_channel_name")

    /**
     * Counter of the "does it respond?" dialog, shown as (n/10).
     */
    val counter = ObservableField(1)
}
