// Stand-in for the ahzy network-config holder (the app reached it under an obfuscated name), which
// no registry serves.
package com.ahzy.common

/**
 * Server settings: scheme, host and port (set by the app before Koin modules load); the privacy
 * policy and user agreement URLs are filled by AhzyApplication.initKoin from scheme and host.
 */
object ServerConfig {
    @JvmField
    var scheme: String? = null
    @JvmField
    var host: String? = null
    @JvmField
    var port: Int = 0
    @JvmField
    var privacyPolicyUrl: String? = null
    @JvmField
    var userAgreementUrl: String? = null
}
