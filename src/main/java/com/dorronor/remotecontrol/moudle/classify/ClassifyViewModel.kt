/*
 * Empty view model that ClassifyFragment obtains through injection and returns from getViewModel.
 */
package com.dorronor.remotecontrol.moudle.classify

import android.app.Application
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class ClassifyViewModel(app: Application) : MYBaseViewModel(app) {

}
