/*
 * View model for the mine page that adds nothing to MYBaseViewModel.
 */
package com.dorronor.remotecontrol.moudle.mine

import android.app.Application
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class MineViewModel(app: Application) : MYBaseViewModel(app) {

}
