// Stand-in for the com.ahzy advertising plugin, which no registry serves.
package com.ahzy.advertising

import android.content.Context

/**
 * Advertising set-up: keeps the context, server address and request timeout. No ad is fetched.
 */
class AdvertisingPlugin {

    private var context: Context? = null
    private var serverUrl: String? = null
    private var timeoutMillis = 0L

    fun init(context: Context, serverUrl: String) {
        this.context = context
        this.serverUrl = serverUrl
    }

    fun setTimeout(timeout: Long) {
        timeoutMillis = timeout
    }
}
