package com.dorronor.remotecontrol.util

import android.app.Application
import android.content.Context
import android.hardware.ConsumerIrManager
import org.koin.java.KoinJavaComponent

object AppUtil {

    /**
     * True when the phone has an infrared emitter. Without one the remotes offer the hardware
     * (get-part) dialog instead.
     */
    @JvmStatic
    fun hasInfraredEmitter(): Boolean {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val irManager = app.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        return irManager?.hasIrEmitter() == true
    }
}
