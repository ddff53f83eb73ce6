package com.dorronor.remotecontrol.moudle.tv

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

class OpenHardwareAction(private val fragment: TVFragment) : Function0<Unit> {
    /**
     * A zero-argument callback that opens the hardware page from the given fragment.
     */
    override fun invoke() {
        HardwareFragment.Launcher.open(fragment)
    }
}
