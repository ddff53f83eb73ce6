// Stand-in for the com.ahzy app framework (base view model), which no registry serves.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base view model. It is registered on the default EventBus while it lives, but only when its
 * class (or a superclass) has an @Subscribe method, because EventBus refuses subscribers without one.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val subscribes = hasSubscribeMethods(javaClass)

    init {
        if (subscribes) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        if (subscribes) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }

    private fun hasSubscribeMethods(clazz: Class<*>): Boolean {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            if (current.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
                return true
            }
            current = current.superclass
        }
        return false
    }
}
