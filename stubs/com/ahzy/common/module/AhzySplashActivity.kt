// Stand-in for the com.ahzy app framework (splash screen base), which no registry serves.
package com.ahzy.common.module

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.AhzyApplication
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

/**
 * Splash base. onCreate shows getLayoutId(); initData() asks for the privacy agreement once
 * (stored as "sp_is_agreement"), sets up SDKs and advertising after it, then calls beginLoad().
 * No splash ad is shown: a request reports the ad closed and then the leave-splash callback.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    /** True when the splash is shown on a return from the background. */
    open val isReturning: Boolean
        get() = false

    /** Placements to preload, each with the switches that turn it on. */
    open val activities: ArrayList<AdActivity>?
        get() = null

    fun initData() {
        val preferences = getSharedPreferences(packageName, MODE_PRIVATE)
        if (preferences.getBoolean(KEY_AGREEMENT, false)) {
            beginLoad()
            return
        }
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                preferences.edit().putBoolean(KEY_AGREEMENT, true).apply()
                val app = application as AhzyApplication
                app.initSdks()
                app.initAdvertising {}
                beginLoad()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    open fun beginLoad() {
    }

    fun putAndCheckShowSplashAd() {
        Log.d(TAG, "no splash ad shown for " + getSplashContentAdId())
        onSplashContentAdClose(null)
        onSplashContentAdClick()
    }

    open fun getSplashContentAdId(): String = ""

    /** Leaves the splash; called when the splash ad is over. */
    open fun onSplashContentAdClick() {
        finish()
    }

    open fun onSplashContentAdClose(info: ATAdInfo?) {
    }

    class AdActivity(
        val placementId: String,
        val type: TopOnGlobalCallBack.AdType,
        val switches: Array<String>
    )

    companion object {
        private const val TAG = "AhzySplashActivity"
        private const val KEY_AGREEMENT = "sp_is_agreement"
    }
}
