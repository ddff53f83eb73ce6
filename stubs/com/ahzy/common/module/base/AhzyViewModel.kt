// Stand-in for the com.ahzy app framework (app-level view model), which no registry serves.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/**
 * View model of the framework's pages. keepAlive tells whether it should outlive its page.
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app) {
    open fun keepAlive(): Boolean = false
}
