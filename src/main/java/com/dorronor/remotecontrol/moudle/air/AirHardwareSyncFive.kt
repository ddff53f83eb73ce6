package com.dorronor.remotecontrol.moudle.air

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

/**
 * Click action that opens HardwareFragment via Launcher.open from this fragment.
 */
class AirHardwareSyncFive(private val airFragment: AirFragment) : () -> Unit {
    override fun invoke() {
        HardwareFragment.Launcher.open(airFragment)
    }
}
