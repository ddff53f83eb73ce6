/*
 * Tests the fan remote: power confirmation with the try counter and history row, swing toggling,
 * and speed steps kept between low and high. Like the air remote, it is opened as from the chooser
 * or as from history through Remote.open. Every key but power answers with the power-first toast
 * until power is on. Views are reached through child indexes in fragment_fan, and the speed icon
 * is read from the background of its view.
 */
package com.dorronor.remotecontrol.remote

import android.view.View
import android.view.ViewGroup
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.remote.Remote.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitter::class])
class FanRemoteTest {

    @After
    fun tearDown() = Pages.reset()

    // fragment_fan: power above the row speed −, swing, speed +; the display shows swing and speed.
    private val FanFragment.power get() = requireView().findViewById<View>(R.id.fanPower)
    /**
     * The power key is found by its id, while the other keys are children of one row, in the order
     * slower, swing, faster.
     */
    private val FanFragment.slower get() = mViewBinding.linearLayout2.getChildAt(0)
    private val FanFragment.swing get() = mViewBinding.linearLayout2.getChildAt(1)
    private val FanFragment.faster get() = mViewBinding.linearLayout2.getChildAt(2)
    private val FanFragment.display get() = mViewBinding.constraintLayout2.getChildAt(1) as ViewGroup
    private val FanFragment.swingWord get() = text(display.getChildAt(0))
    private val FanFragment.speed get() = display.getChildAt(1) as ViewGroup
    private val FanFragment.speedWord get() = text(speed.getChildAt(1))
    /**
     * The speed icon is set as a background rather than as an image, so its resource id comes from
     * the background's shadow.
     */
    private val FanFragment.speedIcon get() = shadowOf(speed.getChildAt(0).background).createdFromResId

    @Test
    fun confirmedPowerTapSwitchesTheFanAndStoresOneHistoryRow() {
        val page = Remote.open(FanFragment::class.java, "美的风扇", true)
        val counter = page.mViewBinding.textView13
        assertEquals("美的风扇", text(page.mViewBinding.tvName))
        assertEquals("(1/10)", text(counter))
        Remote.tap(page.power)
        // Same dialog steps as the air remote: tv_none counts a failed try, and tv_have confirms,
        // hides the counter and records history.
        Remote.answer(page, R.id.tv_none)
        assertEquals("(2/10)", text(counter))
        Remote.tap(page.power)
        Remote.answer(page, R.id.tv_have)
        assertEquals("已开启", Remote.toast())
        assertEquals(View.INVISIBLE, counter.visibility)
        assertNull(Remote.dialog(page))
        Remote.waitForRows(1)
        // The fan is stored with type 4, the same number the home fan card passes to the chooser.
        assertEquals(listOf(Triple("home_fan", "美的风扇", 4)), Remote.rows())
        Remote.tap(page.swing)
        // Swing starts on, so the first swing tap after power-on turns it off.
        assertEquals("不摇头", page.swingWord)
    }

    @Test
    fun keysAskForPowerFirstThenSwingTogglesAndSpeedStaysWithinLowToHigh() {
        val page = Remote.open(FanFragment::class.java, "美的风扇", false)
        for (key in listOf(page.slower, page.swing, page.faster)) {
            // Toasts are cleared before each key so that each lock check sees its own toast.
            ShadowToast.reset()
            Remote.tap(key)
            assertEquals("请先打开电源", Remote.toast())
        }
        assertEquals("摇头", page.swingWord)
        assertEquals("低", page.speedWord)
        Remote.tap(page.power)
        assertEquals("已开启", Remote.toast())
        Remote.tap(page.swing)
        assertEquals("不摇头", page.swingWord)
        Remote.tap(page.swing)
        assertEquals("摇头", page.swingWord)
        // Slower at low stays low: speed is clamped at the bottom.
        Remote.tap(page.slower)
        assertEquals("低", page.speedWord)
        assertEquals(R.drawable.icon_low_blue, page.speedIcon)
        Remote.tap(page.faster)
        assertEquals("中", page.speedWord)
        assertEquals(R.drawable.icon_mid_blue, page.speedIcon)
        // Three taps up from mid all end at high, so speed is clamped at the top as well, with
        // three speeds in all.
        repeat(3) { Remote.tap(page.faster) }
        assertEquals("高", page.speedWord)
        assertEquals(R.drawable.icon_high_blue, page.speedIcon)
        Remote.tap(page.slower)
        assertEquals("中", page.speedWord)
        // Powering off locks the speed keys again.
        Remote.tap(page.power)
        assertEquals("已关闭", Remote.toast())
        Remote.tap(page.faster)
        assertEquals("请先打开电源", Remote.toast())
    }
}
