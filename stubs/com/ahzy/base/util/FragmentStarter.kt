// Stand-in for the com.ahzy app framework (page navigation without extras), which no registry serves.
package com.ahzy.base.util

import androidx.fragment.app.Fragment

/**
 * Starts a Fragment page (hosted in FragmentContainerActivity) from a fragment.
 */
class FragmentStarter(fragment: Fragment) {

    private val starter = IntentStarter(fragment)

    companion object {
        @JvmStatic
        fun start(starter: FragmentStarter, clazz: Class<*>) {
            IntentStarter.startFragment(starter.starter, clazz)
        }
    }
}
