/*
 * Covers the splash WelcomeActivity and the advertising setup that waits for consent. Consent is
 * stored under sp_is_agreement in preferences named after the package. The first test calls
 * Pages.agree() before launching the splash; the second launches without it and gets the prompt.
 * storeAdvertisingPlugin is cleared before and after every test, and tearDown destroys the splash
 * so that its timer does not keep running into the next test.
 */
package com.dorronor.remotecontrol.start

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.common.PluginManager
import com.ahzy.searchad.SearchAdPlugin
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import com.dorronor.remotecontrol.moudle.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val prefs get() = Pages.app.getSharedPreferences(Pages.app.packageName, Context.MODE_PRIVATE)
    /**
     * Counts SearchAdPlugin entries. The tests compare this before and after setup, so exactly one
     * new entry is expected.
     */
    private fun searchPlugins() = PluginManager.plugins.count { it is SearchAdPlugin }

    /** The splash, destroyed after each test so its progress timer stops. */
    private var splash: ActivityController<WelcomeActivity>? = null

    /**
     * Keeps the controller so that tearDown can destroy it.
     */
    private fun launchSplash() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().also { splash = it }

    @Before fun noAdPluginYet() { PluginManager.storeAdvertisingPlugin = null }

    @After fun tearDown() {
        splash?.destroy()
        PluginManager.storeAdvertisingPlugin = null
        Pages.reset()
    }

    @Test
    fun splashFillsItsBarAndOpensTheTabHost() {
        Pages.agree()
        val activity = launchSplash().get()
        Pages.idle()
        // A full bar reads 100 and "100%".
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.pross_bar).progress)
        assertEquals("100%", activity.findViewById<TextView>(R.id.pross_num).text.toString())
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, next.component?.className)
        // The progress timer goes on until the splash is destroyed, past its 80 ticks of 50 ms.
        val end = System.currentTimeMillis() + 5000
        // Idles for 5 s in 50 ms steps, which outlasts the 80 ticks (80 × 50 ms = 4 s). A second
        // start of the tab host would appear in the check below.
        while (System.currentTimeMillis() < end) { Pages.idle(); Thread.sleep(50) }
        assertNull("the tab host is opened once", shadowOf(activity).nextStartedActivity)
        // The tab host gets its view models from the Koin modules MyApplication loaded.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
        Pages.idle()
        // The tab host shows four tabs, and the current tab is HomeFragment.
        assertEquals(4, home.binding.tabhost.tabWidget.tabCount)
        assertTrue(home.supportFragmentManager.findFragmentByTag(home.binding.tabhost.currentTabTag) is HomeFragment)
    }

    @Test
    fun splashPromptAgreeStoresConsentSetsUpAdsAndMovesOn() {
        val before = searchPlugins()
        val activity = launchSplash().get()
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        Pages.idle()
        // Until the prompt is answered, idling starts nothing.
        assertNull("the splash waits for consent", shadowOf(activity).nextStartedActivity)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Pages.idle()
        // Agreeing stores the flag, sets the ad plugin, adds one SearchAdPlugin and then starts
        // the tab host.
        assertTrue(prefs.getBoolean("sp_is_agreement", false))
        assertNotNull(PluginManager.storeAdvertisingPlugin)
        assertEquals(before + 1, searchPlugins())
        assertEquals(HomeTabActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun initAdvertisingRefusesBeforeConsentAndCallsBackAfterIt() {
        val before = searchPlugins()
        var calledBack = 0
        // Before consent, initAdvertising throws with this message. The callback never runs and no
        // plugin is registered.
        val refused = assertThrows(Throwable::class.java) { Pages.app.initAdvertising { calledBack++ } }
        assertEquals("please register storeAdvertisingPlugin after privacy policy agreed", refused.message)
        Pages.idle()
        assertEquals(0, calledBack)
        assertNull(PluginManager.storeAdvertisingPlugin)
        assertEquals(before, searchPlugins())

        Pages.agree()
        // After consent, the callback runs exactly once, but only after the main thread is idled.
        Pages.app.initAdvertising { calledBack++ }
        Pages.idle()
        assertEquals(1, calledBack)
        assertNotNull(PluginManager.storeAdvertisingPlugin)
        assertEquals(before + 1, searchPlugins())
    }
}
