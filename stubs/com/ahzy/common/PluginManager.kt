// Stand-in for the com.ahzy app framework (plugin registry), which no registry serves.
package com.ahzy.common

import com.ahzy.advertising.AdvertisingPlugin

/**
 * Holds the advertising plugin and the other plugins the app registers.
 */
object PluginManager {

    var storeAdvertisingPlugin: AdvertisingPlugin? = null

    private val registered = mutableListOf<Any>()

    /** The plugins registered so far, in order. */
    val plugins: List<Any>
        get() = registered.toList()

    fun registerPlugin(plugin: Any) {
        registered.add(plugin)
    }
}
