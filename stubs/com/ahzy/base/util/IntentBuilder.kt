// Stand-in for the com.ahzy app framework (fluent page navigation), which no registry serves.
package com.ahzy.base.util

import androidx.fragment.app.Fragment

/**
 * Fluent form of IntentStarter: put extras, then start a Fragment page with them as arguments.
 */
class IntentBuilder(fragment: Fragment) {

    private val starter = IntentStarter(fragment)

    fun put(key: String, value: Any?): IntentBuilder {
        starter.putExtra(key, value)
        return this
    }

    fun start(clazz: Class<out Fragment>) {
        starter.startFragment(clazz)
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: IntentBuilder, clazz: Class<*>) {
            IntentStarter.startFragment(builder.starter, clazz)
        }
    }
}
