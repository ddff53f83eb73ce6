package com.dorronor.remotecontrol.moudle.air

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

/**
 * Click action that opens the hardware page from the given air-conditioner fragment.
 */
class OpenHardwareAction(private val airFragment: AirFragment) : () -> Unit {
    override fun invoke() {
        HardwareFragment.Launcher.open(airFragment)
    }
}
