/*
 * An event that carries one tab index; being a data class, it compares by value.
 */
package com.dorronor.remotecontrol.data.event

data class ChangeTabEvent(
    val tabPosition: Int
)
