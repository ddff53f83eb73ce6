package com.dorronor.remotecontrol

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.dorronor.control.R
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import com.dorronor.remotecontrol.moudle.welcome.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppStart).
 * Android is the host and Robolectric stands in for the phone: the manifest's launcher starts as the
 * phone would start it (MyApplication, then WelcomeActivity), the user agrees to the privacy prompt,
 * the splash finishes, and what HomeTabActivity shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowAlertDialog.getLatestAlertDialog()?.let {
            println("Privacy prompt: agree")
            it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        println("Splash finished: ${splash.isFinishing}, opens ${next.component?.className}")
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabHost = home.binding.tabhost
        for (i in 0 until tabHost.tabWidget.tabCount) {
            val title = tabHost.tabWidget.getChildTabViewAt(i).findViewById<TextView>(R.id.tvTabText).text
            println("Tab $i: $title" + if (i == tabHost.currentTab) "  (current)" else "")
        }
        println("Showing: ${home.supportFragmentManager.findFragmentByTag(tabHost.currentTabTag)?.javaClass?.simpleName}")
    }
}
