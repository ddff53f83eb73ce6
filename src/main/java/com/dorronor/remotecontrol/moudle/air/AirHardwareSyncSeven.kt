package com.dorronor.remotecontrol.moudle.air

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

/**
 * Get-part dialog action; opens HardwareFragment via Launcher.open from this fragment.
 */
class AirHardwareSyncSeven(private val airFragment: AirFragment) : () -> Unit {
    override fun invoke() {
        HardwareFragment.Launcher.open(airFragment)
    }
}
