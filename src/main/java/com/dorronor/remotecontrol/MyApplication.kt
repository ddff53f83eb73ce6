/*
 * Configures the app on top of the ahzy base application. ServerConfig is pointed at an HTTPS
 * server on port 443, and the app's Koin modules are loaded before the base Koin setup runs. The
 * advertising plugin is registered only after a stored privacy-agreement flag is set, and the
 * search-ad plugin is added once the base ad options have loaded. The companion holds process-wide
 * sound and vibration switches and plain reward and playback flags, shared as @JvmField statics.
 */
package com.dorronor.remotecontrol

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.databinding.ObservableField

import app.di.AppModules

import com.ahzy.advertising.AdvertisingPlugin
import com.ahzy.common.AhzyApplication
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.PluginManager
import com.ahzy.common.ServerConfig
import com.ahzy.common.data.bean.StoreType
import com.ahzy.searchad.SearchAdPlugin


import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

class MyApplication : AhzyApplication() {
    override fun isDebug(): Boolean {
        return false
    }

    override fun initAdvertising(adOptionLoadedCallback: suspend () -> Unit) {
        // 注册广告插件，需要在用户同意隐私政策后调用
        val plugin = AdvertisingPlugin()
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The flag is read from the preferences file named after the package. If it was never
        // written it defaults to false, and a Throwable stops setup, so agreement must be recorded
        // before this is called.
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        PluginManager.storeAdvertisingPlugin = plugin
        (context as IAhzyParamsProvider).isDebug()
        PluginManager.storeAdvertisingPlugin?.init(context, "https://app-api.example")
        PluginManager.storeAdvertisingPlugin?.setTimeout(5000L)
        // The search-ad plugin is registered inside the base callback, so it is added only after
        // the ad options have loaded, and the caller's callback runs after that registration.
        super.initAdvertising {
            // 注册搜索广告插件
            PluginManager.registerPlugin(SearchAdPlugin())
            adOptionLoadedCallback()
        }
    }

    override fun getVersionCode(): Int {
        // This stays 0 when the package lookup throws, so callers get 0 rather than an exception.
        var verCode = 0
        try {
            verCode = packageManager.getPackageInfo(
                packageName,
                0
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verCode
    }

    override fun initSdks() {
    }

    override fun getStoreType(): StoreType = StoreType.ERMA

    override fun onAppReady() {
    }

    override fun initKoin() {
        ServerConfig.scheme = "https"
        ServerConfig.host = "app-api.example"
        ServerConfig.port = 443
        loadKoinModules(listOf(AppModules.viewModelModule, AppModules.emptyModule))
        super.initKoin()
    }

    companion object {
        @JvmField
        val isSoundOn = ObservableField(true)
        @JvmField
        val isVibrateOn = ObservableField(true)
        @JvmField
        var isBoxRewarded: Boolean = false
        @JvmField
        var isFanRewarded: Boolean = false
        @JvmField
        var isPlaying: Boolean = false
        @JvmField
        var isAirRewarded: Boolean = false
        @JvmField
        var isTvRewarded: Boolean = false
    }
}
