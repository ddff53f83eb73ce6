/*
 * A data class that carries a tab index and compares by value.
 */
package com.dorronor.remotecontrol.data.event

data class TabDoubleClickEvent(val tabPosition: Int)
