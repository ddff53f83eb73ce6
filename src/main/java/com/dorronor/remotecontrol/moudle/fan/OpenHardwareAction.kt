package com.dorronor.remotecontrol.moudle.fan

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

/**
 * Callback that opens the hardware page from the given fan fragment.
 */
class OpenHardwareAction(private val fragment: FanFragment) : () -> Unit {
    override fun invoke() {
        HardwareFragment.Launcher.open(fragment)
    }
}
