/*
 * An empty event class with no fields, so only its type carries meaning.
 */
package com.dorronor.remotecontrol.data.event

class CartoonFaceRefreshEvent
