/*
 * Runs without the IrEmitter shadow that TvRemoteTest installs. It checks the same flow for the
 * air, TV and fan remotes through offersThePart, which is given each page's back key, counter view
 * and expected number of keys.
 */
package com.dorronor.remotecontrol.remote

import android.view.View
import androidx.fragment.app.Fragment
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import com.dorronor.remotecontrol.remote.Remote.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A phone without an infrared emitter: each remote opened from the chooser offers the part at once,
 * every key (after its click sound) offers it again instead of acting, the part button opens the
 * hardware page, and back leaves silently.
 */
@RunWith(RobolectricTestRunner::class)
class WithoutEmitterTest {

    @After
    fun tearDown() = Pages.reset()

    /**
     * keyCount leaves out back: 7 for air, 12 for TV (the 11 other keys plus power) and 4 for fan.
     * The size assertion fails if a layout adds or drops a key.
     */
    private fun offersThePart(page: Fragment, back: View, counter: View, keyCount: Int) {
        // The part offer is already showing when the page opens, so it is answered before any key
        // is tapped.
        Remote.answer(page, R.id.btn_get_part)
        assertNull(Remote.dialog(page))
        assertTrue(Pages.follow<Fragment>(page.requireActivity()) is HardwareFragment)
        val keys = Remote.keys(page.requireView()) - back
        assertEquals(keyCount, keys.size)
        for (key in keys) {
            Remote.quiet()
            Remote.tap(key)
            assertTrue(Remote.clicked())
            // The dialog after each key is the part offer, not the power-confirm dialog that holds
            // tv_have.
            assertNull(Remote.dialog(page)!!.findViewById(R.id.tv_have))
            Remote.answer(page, R.id.btn_get_part)
            assertEquals(HardwareFragment::class.java.name, Remote.started(page))
        }
        // No key advanced matching, so the counter still reads (1/10).
        assertEquals("(1/10)", text(counter))
        Remote.quiet()
        Remote.tap(back)
        // Back neither clicks nor vibrates, and it finishes the activity.
        assertFalse(Remote.clicked())
        assertEquals(0L, Remote.vibrated())
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun airConditioner() = Remote.open(AirFragment::class.java, "格力空调", true).let {
        offersThePart(it, it.mViewBinding.imageView15, it.mViewBinding.textView13, 7)
        // The air keys changed nothing, so the temperature is still 16.
        assertEquals("16", text(it.mViewBinding.tvTemperature))
    }

    @Test
    fun tv() = Remote.open(TVFragment::class.java, "海信电视", true).let {
        offersThePart(it, it.mViewBinding.imageView16, it.mViewBinding.textView13, 12)
    }

    @Test
    fun fan() = Remote.open(FanFragment::class.java, "美的风扇", true).let {
        offersThePart(it, it.mViewBinding.imageView19, it.mViewBinding.textView13, 4)
    }
}
