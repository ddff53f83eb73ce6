package com.dorronor.remotecontrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ahzy.base.util.FragmentContainerActivity
import com.dorronor.remotecontrol.db.HistoryDataBase
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the tests share: pages opened as the app opens them, and waits for its background work. */
object Pages {

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets main-thread work that was delayed (coroutine delays, timeouts) come due. */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Stores the privacy agreement as the splash's "agree" button does. */
    fun agree() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("sp_is_agreement", true).commit()
    }

    fun home(): HomeTabActivity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    /** Opens a fragment page in the host activity that IntentStarter uses, with these arguments. */
    fun <F : Fragment> open(clazz: Class<F>, args: Bundle = Bundle()): F =
        show(FragmentContainerActivity.intentFor(app, clazz, args))

    /** Follows the page the given activity started last, as the phone would open it. */
    fun <F : Fragment> follow(from: Activity): F {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("no page was started", intent != null)
        return show(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> show(intent: Intent): F {
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.fragments.first() as F
    }

    /**
     * Robolectric keeps statics across tests: the shared database (whose file each test gets anew),
     * the reward flags and the sound / vibration switches go back to how the app starts.
     */
    fun reset() {
        HistoryDataBase.instance?.close()
        HistoryDataBase.instance = null
        MyApplication.isAirRewarded = false
        MyApplication.isTvRewarded = false
        MyApplication.isBoxRewarded = false
        MyApplication.isFanRewarded = false
        MyApplication.isSoundOn.set(true)
        MyApplication.isVibrateOn.set(true)
    }

    /** Waits for background work (Room runs on Dispatchers.IO) while the main looper keeps running. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
