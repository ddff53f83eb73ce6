package com.dorronor.remotecontrol.moudle.fan

import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment

class FanHardwareCallback(private val fragment: FanFragment) : () -> Unit {

    override fun invoke() {
        HardwareFragment.Launcher.open(fragment)
    }
}
