// Stand-in for the com.ahzy app framework (remote feature switches), which no registry serves.
package com.ahzy.common.util

import java.util.concurrent.ConcurrentHashMap

/**
 * Named on/off switches and config values. Nothing is fetched: a switch is off and a config is
 * null until set (the app or a test sets them).
 */
object FeatureSwitch {

    private val switches = ConcurrentHashMap<String, Boolean>()
    private val configs = ConcurrentHashMap<String, String>()

    fun isEnabled(key: String): Boolean = switches[key] ?: false

    fun getConfig(key: String): String? = configs[key]

    fun set(key: String, on: Boolean) {
        switches[key] = on
    }

    fun setConfig(key: String, value: String?) {
        if (value == null) configs.remove(key) else configs[key] = value
    }
}
