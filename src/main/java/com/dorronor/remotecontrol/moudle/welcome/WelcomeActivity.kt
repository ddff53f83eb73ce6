/*
 * Runs the splash screen: a timer fills a progress bar while the base splash class loads ads, and
 * the screen then leaves for HomeTabActivity or just finishes. beginLoad starts the timer and
 * chooses between showing a splash ad and leaving at once. The ad callbacks and the timer
 * coordinate through skipAd, adShown and progressLimit, and the code here leaves only through
 * onSplashContentAdClick.
 */
package com.dorronor.remotecontrol.moudle.welcome

import ad.AdProgressDialogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.dorronor.control.R
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import java.util.Timer
import java.util.TimerTask
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WelcomeActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private val timer: Timer = Timer()
    /**
     * When true, the timer may leave on its own once progressLimit is reached.
     */
    private var skipAd = true
    private var counter = 0
    private var progressLimit = 40
    private val progressTask = ProgressTimerTask(this)
    private var adShown = false
    /**
     * The first-splash placement is used only on a fresh launch, with its switch on, before
     * adShown is set; after that SPLASH_PLACEMENT_ID is returned.
     */
    override fun getSplashContentAdId(): String =
        if (!isReturning && FeatureSwitch.isEnabled("first_splash_ad") && !adShown) "FIRST_SPLASH_PLACEMENT_ID" else "SPLASH_PLACEMENT_ID"

    override fun onSplashContentAdClick() {
        if (!isReturning) {
            // On the first pass with this switch on, hold the timer back and call
            // putAndCheckShowSplashAd, which now gets SPLASH_PLACEMENT_ID from
            // getSplashContentAdId; there is no finish on this path.
            if (FeatureSwitch.isEnabled("first_splash_ad") && !adShown) {
                adShown = true
                skipAd = false
                putAndCheckShowSplashAd()
                return
            }
            progressBar?.progress = 100
            progressText?.text = "100%"

            val starter = IntentStarter(this)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(HomeTabActivity::class.java, null)
        }
        // A returning splash reaches this directly and closes without starting HomeTabActivity.
        finish()
    }

    override fun onSplashContentAdClose(info: ATAdInfo?) {
        super.onSplashContentAdClose(info)
        if (isReturning) return
        // Closing the first ad before adShown is set holds the timer back and preloads the
        // ordinary placement; otherwise the timer may leave.
        if (FeatureSwitch.isEnabled("first_splash_ad") && !adShown) {
            skipAd = false
            AdProgressDialogUtils.preload(application, "SPLASH_PLACEMENT_ID")
        } else {
            skipAd = true
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        progressBar = findViewById<ProgressBar?>(R.id.pross_bar)
        progressText = findViewById<TextView?>(R.id.pross_num)

        initData()
    }

    override fun beginLoad() {
        // Ticks every 50 ms from now, so 40 ticks take about 2 s and 80 about 4 s.
        timer.schedule(progressTask, 0, 50)

        (application as AhzyApplication).launchTask {
            if (FeatureSwitch.isEnabled("splash_ad")) {
                putAndCheckShowSplashAd()
            } else {
                // With splash ads off, leave at once rather than wait for the timer.
                onSplashContentAdClick()
            }
            if (FeatureSwitch.isEnabled("first_splash_ad")) {
                progressLimit = 40
            } else {
                skipAd = true
                progressLimit = 80
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from touching the destroyed activity.
        timer.cancel()
        progressTask.cancel()
    }


    /**
     * Three entries, each pairing a placement id and ad type with an array of string keys, handed
     * to the base splash class.
     */
    override val activities: ArrayList<AhzySplashActivity.AdActivity>?
        get() = arrayListOf(
            AhzySplashActivity.AdActivity(
                "INTERSTITIAL_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf(
                    "interstitial_ad",
                    "home_tab_insert",
                    "his_tab_insert",
                    "mine_tab_insert",
                    "in_select_brand_insert"
                )
            ),
            AhzySplashActivity.AdActivity("REWARD_PLACEMENT_ID", TopOnGlobalCallBack.AdType.REWARD, arrayOf("reward_ad")),
            AhzySplashActivity.AdActivity("BANNER_PLACEMENT_ID", TopOnGlobalCallBack.AdType.BANNER, arrayOf("mine_banner_ad"))
        )


    class ProgressTimerTask(val activity: WelcomeActivity) : TimerTask() {

        @SuppressLint("SetTextI18n")
        override fun run() {
            // Timer runs on its own thread, so view updates are posted to the UI thread. Once the
            // splash is finishing, later ticks no longer leave it again.
            activity.runOnUiThread {
                val progressBar = activity.progressBar ?: return@runOnUiThread
                progressBar.progress += 2
                activity.progressText?.text = progressBar.progress.toString() + "%"
                // Prefix increment, so with a limit of 40 the 40th tick triggers; ticks skipped by
                // the null check above are not counted.
                if (++activity.counter >= activity.progressLimit && activity.skipAd && !activity.isFinishing) {
                    activity.onSplashContentAdClick()
                }
            }
        }
    }

}
