/*
 * Tests the air-conditioner remote by tapping its keys and reading the temperature, mode, wind,
 * swing and timer words and icons. Remote.open starts the screen either as the chooser does, with
 * the confirm dialog and try counter, or as history does, without them. Every key except power
 * stays locked until power is on. The IrEmitter shadow gives the page an IR emitter, and on()
 * returns a page that is already powered on.
 */
package com.dorronor.remotecontrol.remote

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.remote.Remote.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitter::class])
class AirRemoteTest {

    @After
    fun tearDown() = Pages.reset()

    // The keys as fragment_air lays them out: temperature −, power, temperature + / mode, swing, timer, wind.
    private val AirFragment.power get() = (mViewBinding.linearLayout7.getChildAt(1) as ViewGroup).getChildAt(0)
    /**
     * Keys are fetched by child index in the two key rows, so changing the order in fragment_air
     * changes which key each property taps.
     */
    private val AirFragment.down get() = mViewBinding.linearLayout7.getChildAt(0)
    private val AirFragment.up get() = mViewBinding.linearLayout7.getChildAt(2)
    private val AirFragment.mode get() = mViewBinding.linearLayout8.getChildAt(0)
    private val AirFragment.swing get() = mViewBinding.linearLayout8.getChildAt(1)
    private val AirFragment.timer get() = mViewBinding.linearLayout8.getChildAt(2)
    private val AirFragment.wind get() = mViewBinding.linearLayout8.getChildAt(3)
    /**
     * keys holds every key including power, so page.keys - page.power leaves exactly the keys that
     * are locked until power-on.
     */
    private val AirFragment.keys get() = listOf(power, down, up, mode, swing, timer, wind)
    private val AirFragment.modeWord get() = mViewBinding.linearLayout5.getChildAt(1)
    private val AirFragment.temperature get() = text(mViewBinding.tvTemperature)

    /** The remote is on (the first power tap says "已开启" and unlocks the keys). */
    private fun on(): AirFragment = Remote.open(AirFragment::class.java, "格力空调", false).also {
        // The assertion inside on() makes every test that uses it start from a confirmed power-on.
        Remote.tap(it.power)
        assertEquals("已开启", Remote.toast())
    }

    /**
     * Returns the resource id the drawable was created from, so icons are compared by id rather
     * than by pixels.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun confirmedPowerTapSwitchesTheRemoteAndStoresOneHistoryRow() {
        // Opened with dialog = true, the page shows the try counter, which starts at (1/10).
        val page = Remote.open(AirFragment::class.java, "格力空调", true)
        val counter = page.mViewBinding.textView13
        assertEquals("格力空调", text(page.mViewBinding.tvTitle))
        assertEquals("(1/10)", text(counter))
        assertEquals(View.VISIBLE, counter.visibility)
        Remote.tap(page.power)
        // tv_none counts a failed try and moves the counter to (2/10). tv_have then confirms the
        // remote, closes the dialog and makes the counter INVISIBLE, so it keeps its space.
        Remote.answer(page, R.id.tv_none)
        assertEquals("(2/10)", text(counter))
        Remote.tap(page.power)
        Remote.answer(page, R.id.tv_have)
        assertEquals("已开启", Remote.toast())
        assertEquals(View.INVISIBLE, counter.visibility)
        assertNull(Remote.dialog(page))
        // The history row is written asynchronously, so the test waits for it before reading. The
        // air remote is stored with type 1.
        Remote.waitForRows(1)
        assertEquals(listOf(Triple("home_air", "格力空调", 1)), Remote.rows())
        Remote.tap(page.up)
        // The first up tap after power-on shows 17, so the temperature starts at 16.
        assertEquals("17", page.temperature)
    }

    @Test
    fun keysAskForPowerFirstAndThePowerKeyTogglesThem() {
        val page = Remote.open(AirFragment::class.java, "格力空调", false)
        // Snapshot of every displayed value, compared after the locked taps to show that those
        // taps changed nothing.
        val shown = { listOf(page.temperature, text(page.modeWord), text(page.mViewBinding.textView10),
            text(page.mViewBinding.textView9), text(page.mViewBinding.textView8)) }
        val before = shown()
        for (key in page.keys - page.power) {
            // Clearing toasts before each key keeps this assertion from passing on the previous
            // key's toast.
            ShadowToast.reset()
            Remote.tap(key)
            assertEquals("请先打开电源", Remote.toast())
        }
        assertEquals(before, shown())
        Remote.tap(page.power)
        assertEquals("已开启", Remote.toast())
        Remote.tap(page.up)
        assertEquals("17", page.temperature)
        Remote.tap(page.power)
        assertEquals("已关闭", Remote.toast())
        Remote.tap(page.up)
        assertEquals("请先打开电源", Remote.toast())
        // After power-off the temperature is still 17: turning off locks the keys but does not
        // reset the display.
        assertEquals("17", page.temperature)
    }

    @Test
    fun modeCyclesAndTheFanAndAutoModesRefuseTemperature() {
        val page = on()
        // Mode starts on the heat word (icon_hot), and each tap moves one step: wet, wind, the
        // wordless auto state, then cold.
        assertEquals("制热", text(page.modeWord))
        Remote.tap(page.mode)
        assertEquals("除湿", text(page.modeWord))
        Remote.tap(page.mode)
        assertEquals("吹风", text(page.modeWord))
        Remote.tap(page.up)
        assertEquals("当前模式不支持调节温度", Remote.toast())
        assertEquals("16", page.temperature)
        // In the auto state the mode word and its icon are hidden, and the temperature field shows
        // a word instead of a number.
        Remote.tap(page.mode)
        assertEquals(View.GONE, page.modeWord.visibility)
        assertEquals(View.GONE, page.mViewBinding.imageView13.visibility)
        assertEquals("自动", page.temperature)
        // Cleared so that the check after the down tap sees a new toast and not the one left by
        // the up tap.
        ShadowToast.reset()
        Remote.tap(page.down)
        assertEquals("当前模式不支持调节温度", Remote.toast())
        Remote.tap(page.mode)
        assertEquals("制冷", text(page.modeWord))
        assertEquals(View.VISIBLE, page.modeWord.visibility)
        assertEquals(R.drawable.icon_cold_white, icon(page.mViewBinding.imageView13))
        // Back in cold mode the temperature can be adjusted again. A down tap from the kept 16
        // stays at 16, the lower bound.
        Remote.tap(page.down)
        assertEquals("16", page.temperature)
    }

    @Test
    fun temperatureStaysWithin16To30() {
        val page = on()
        Remote.tap(page.down)
        assertEquals("16", page.temperature)
        // 16 plus 14 taps reaches 30, and the fifteenth up tap is clamped.
        repeat(14) { Remote.tap(page.up) }
        assertEquals("30", page.temperature)
        Remote.tap(page.up)
        assertEquals("30", page.temperature)
        Remote.tap(page.down)
        assertEquals("29", page.temperature)
    }

    @Test
    fun windSwingAndTimerKeysChangeTheirDisplay() {
        val page = on()
        val b = page.mViewBinding
        // Wind steps from the starting mid level to high, then low, then mid, wrapping after
        // three. The word and the icon change together.
        for ((word, drawable) in listOf("高" to R.drawable.icon_high_white, "低" to R.drawable.icon_low_white,
                "中" to R.drawable.icon_mid_white)) {
            Remote.tap(page.wind)
            assertEquals(word, text(b.textView10))
            assertEquals(drawable, icon(b.imageView14))
        }
        assertEquals("上下摆动", text(b.textView9))
        Remote.tap(page.swing)
        assertEquals("上下不摆动", text(b.textView9))
        Remote.tap(page.swing)
        assertEquals("上下摆动", text(b.textView9))
        assertEquals("定时开", text(b.textView8))
        Remote.tap(page.timer)
        assertEquals("定时关", text(b.textView8))
    }

    @Test
    fun everyKeyClicksAndVibrates() {
        val page = Remote.open(AirFragment::class.java, "格力空调", false)
        for (key in page.keys) {
            // quiet() clears the previous key's sound and vibration, so each assertion covers only
            // this key's tap.
            Remote.quiet()
            Remote.tap(key)
            // Power is off here, yet every key, locked ones included, still clicks and vibrates
            // for 100 ms.
            assertTrue(Remote.clicked())
            assertEquals(100L, Remote.vibrated())
        }
    }
}
