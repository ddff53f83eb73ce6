// Stand-in for the com.ahzy app framework (application base), which no registry serves.
package com.ahzy.common

import android.app.Application
import com.ahzy.common.data.bean.StoreType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Application base. onCreate starts Koin with this context, then runs initKoin(), then, once the
 * privacy agreement ("sp_is_agreement") is stored, the SDK and advertising set-up, then onAppReady().
 */
open class AhzyApplication : Application(), IAhzyParamsProvider {

    private val appScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        // One Koin per application instance (Robolectric makes a new one per test in one process).
        stopKoin()
        startKoin {
            androidContext(this@AhzyApplication)
        }
        initKoin()
        if (getSharedPreferences(packageName, MODE_PRIVATE).getBoolean("sp_is_agreement", false)) {
            initSdks()
            initAdvertising {}
        }
        onAppReady()
    }

    override fun isDebug(): Boolean = false

    /**
     * Koin is already started here. The base fills the privacy-policy and user-agreement addresses
     * from the server settings the app set.
     */
    open fun initKoin() {
        val defaultPort = if (ServerConfig.scheme == "http") 80 else 443
        val port = ServerConfig.port
        val server = "${ServerConfig.scheme}://${ServerConfig.host}" + if (port > 0 && port != defaultPort) ":$port" else ""
        ServerConfig.privacyPolicyUrl = "$server/privacy-policy.html"
        ServerConfig.userAgreementUrl = "$server/user-agreement.html"
    }

    /**
     * The ad options are FeatureSwitch's table, so there is nothing to fetch: the callback runs
     * on the main thread.
     */
    open fun initAdvertising(adOptionLoadedCallback: suspend () -> Unit) {
        launchTask {
            adOptionLoadedCallback()
        }
    }

    @Suppress("DEPRECATION")
    open fun getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

    open fun initSdks() {
    }

    open fun onAppReady() {
    }

    open fun getStoreType(): StoreType = StoreType.ERMA

    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        appScope.launch(block = block)
    }
}
