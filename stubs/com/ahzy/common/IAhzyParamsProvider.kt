// Stand-in for the com.ahzy app framework (app parameters), which no registry serves.
package com.ahzy.common

/**
 * Parameters the framework reads from the application.
 */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
