/*
 * Calls the binding adapters changeModel, changeLevel and changeNum directly on the air and fan
 * screens' own views and checks the word and icon each one sets. The first test checks the values
 * shown when the screens open. The other tests feed ranges of numbers to show how each adapter
 * wraps its input.
 */
package com.dorronor.remotecontrol.remote

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.data.adapter.changeLevel
import com.dorronor.remotecontrol.data.adapter.changeModel
import com.dorronor.remotecontrol.data.adapter.changeNum
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.remote.Remote.text
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The binding adapters of data/adapter/MainAdapter.kt, on the remote screens' own views. */
@RunWith(RobolectricTestRunner::class)
class MainAdapterTest {

    @After
    fun tearDown() = Pages.reset()

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Opened with dialog = true so that the try counter is on screen.
     */
    private fun air() = Remote.open(AirFragment::class.java, "格力空调", true)

    @Test
    fun remoteScreensOpenWithTheAdaptersWordsAndIcons() {
        val b = air().mViewBinding
        assertEquals("制热", text(b.linearLayout5.getChildAt(1)))
        assertEquals(R.drawable.icon_hot_white, icon(b.imageView13))
        assertEquals("中", text(b.textView10))
        assertEquals(R.drawable.icon_mid_white, icon(b.imageView14))
        assertEquals("(1/10)", text(b.textView13))
        val fan = Remote.open(FanFragment::class.java, "美的风扇", true).mViewBinding
        // The speed box is the second child of the display, and its icon is drawn as a background.
        val speed = (fan.constraintLayout2.getChildAt(1) as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals("低", text(speed.getChildAt(1)))
        assertEquals(R.drawable.icon_low_blue, shadowOf(speed.getChildAt(0).background).createdFromResId)
    }

    @Test
    fun modeWrapsEveryFiveAndWindLevelEveryThreeWithWordAndIconTogether() {
        val b = air().mViewBinding
        val word = b.linearLayout5.getChildAt(1) as QMUIRoundButton
        val modes = listOf("制冷" to R.drawable.icon_cold_white, "制热" to R.drawable.icon_hot_white,
            "除湿" to R.drawable.icon_wet_white, "吹风" to R.drawable.icon_wind_white)
        // 5 to 13 covers almost two turns of the cycle. mode % 5 gives 0 to 3 for cold, heat, wet
        // and wind, and 4 for the state that hides the word and icon. For example, 9 gives 4 and
        // hides both, while 11 gives 1 and shows heat.
        for (mode in 5..13) {
            word.changeModel(mode)
            b.imageView13.changeModel(mode)
            val shown = modes.getOrNull(mode % 5)
            if (shown == null) {
                assertEquals(View.GONE, word.visibility)
                assertEquals(View.GONE, b.imageView13.visibility)
            } else {
                // Also shows that the word and icon become visible again right after a hidden
                // state, since 10 follows 9.
                assertEquals(View.VISIBLE, word.visibility)
                assertEquals(shown, text(word) to icon(b.imageView13))
            }
        }
        val levels = listOf("低" to R.drawable.icon_low_white, "中" to R.drawable.icon_mid_white,
            "高" to R.drawable.icon_high_white)
        // Levels wrap by % 3: 0 is low, 1 is mid, 2 is high. For example, 7 gives 1, which shows
        // mid.
        for (level in 3..8) {
            b.textView10.changeLevel(level)
            b.imageView14.changeLevel(level)
            assertEquals(levels[level % 3], text(b.textView10) to icon(b.imageView14))
        }
    }

    @Test
    fun counterShowsTheTriesOutOfTenAndAMultipleOfTenAsFull() {
        val counter = air().mViewBinding.textView13
        // The count shown is n % 10, with 0 shown as 10: 13 gives (3/10) and 20 gives (10/10).
        for ((n, shown) in listOf(9 to "(9/10)", 10 to "(10/10)", 11 to "(1/10)", 13 to "(3/10)", 20 to "(10/10)")) {
            counter.changeNum(n)
            assertEquals(shown, text(counter))
        }
    }
}
