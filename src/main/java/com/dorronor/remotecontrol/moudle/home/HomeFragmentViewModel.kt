/*
 * View model for the home fragment, with no members of its own.
 */
package com.dorronor.remotecontrol.moudle.home

import android.app.Application
import com.dorronor.remotecontrol.moudle.base.MYBaseViewModel

class HomeFragmentViewModel(application: Application) : MYBaseViewModel(application)
