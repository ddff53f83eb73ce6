/*
 * Zero-argument callback that opens the hardware screen from the held fragment when invoked.
 */
package com.dorronor.remotecontrol.moudle.hardware

import com.dorronor.remotecontrol.moudle.base.MYBaseFragment

class OpenHardwareAction(private val fragment: MYBaseFragment<*, *>) : Function0<Unit> {
    override fun invoke() {
        HardwareFragment.Launcher.open(fragment)
    }
}
