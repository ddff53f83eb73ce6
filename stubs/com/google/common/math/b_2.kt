// Stand-in for the ahzy network-config holder the app reaches under the obfuscated name
// com.google.common.math.b_2 (not Guava), which no registry serves.
package com.google.common.math

/**
 * Server settings: n scheme, o host, p port (set by the app before Koin modules load); q privacy
 * policy URL and r user agreement URL (filled by AhzyApplication.initKoin from n and o).
 */
object b_2 {
    @JvmField
    var n: String? = null
    @JvmField
    var o: String? = null
    @JvmField
    var p: Int = 0
    @JvmField
    var q: String? = null
    @JvmField
    var r: String? = null
}
