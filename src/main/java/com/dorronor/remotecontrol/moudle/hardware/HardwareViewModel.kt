/*
 * Adds no members to MYBaseViewModel; HardwareFragment obtains it through Koin.
 */
package com.dorronor.remotecontrol.moudle.hardware

import android.app.Application
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class HardwareViewModel(app: Application) : MYBaseViewModel(app) {
}
