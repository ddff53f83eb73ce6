/*
 * Drives TVFragment under Robolectric with the IrEmitter shadow installed. Remote opens the page
 * with a name and a flag, taps keys and answers the page's dialog. The tests then read toasts,
 * click and vibration records, and stored rows. The power key and the other keys are found in the
 * view tree by the two extension properties, so a change to tvTopRow or to the key count breaks
 * those lookups first.
 */
package com.dorronor.remotecontrol.remote

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import com.dorronor.remotecontrol.remote.Remote.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitter::class])
class TvRemoteTest {

    @After
    fun tearDown() = Pages.reset()

    /**
     * Power is the first child of the second child of tvTopRow. If the row's children are
     * reordered, this returns some other key without any error.
     */
    private val TVFragment.power
        get() = (requireView().findViewById<LinearLayout>(R.id.tvTopRow).getChildAt(1) as ViewGroup).getChildAt(0)

    /** Home, mute, the direction pad with OK, volume and channel: every key but back and power. */
    private val TVFragment.others
        get() = (Remote.keys(requireView()) - mViewBinding.imageView16 - power).also { assertEquals(11, it.size) }

    /**
     * Picks tv_have in the dialog that the power tap raises. The first test shows that answering
     * tv_none instead moves to the next candidate rather than confirming.
     */
    private fun confirm(page: TVFragment) {
        Remote.tap(page.power)
        Remote.answer(page, R.id.tv_have)
    }

    @Test
    fun confirmedPowerTapSwitchesTheTvAndStoresItAsATv() {
        // With the flag true, a power tap leads to a dialog during matching. With false, as in the
        // third test, power switches the TV at once.
        val page = Remote.open(TVFragment::class.java, "海信电视", true)
        val counter = page.mViewBinding.textView13
        assertEquals("海信电视", text(page.mViewBinding.tvName))
        assertEquals("(1/10)", text(counter))
        Remote.tap(page.power)
        // A tv_none answer advances the counter by one of ten, from (1/10) to (2/10).
        Remote.answer(page, R.id.tv_none)
        assertEquals("(2/10)", text(counter))
        confirm(page)
        // Confirming ends matching: the counter becomes INVISIBLE and no dialog is left open.
        assertEquals("已开启", Remote.toast())
        assertEquals(View.INVISIBLE, counter.visibility)
        assertNull(Remote.dialog(page))
        Remote.waitForRows(1)
        // A name containing the TV word is stored as home_tv with 2 in the last field. The next
        // test stores home_box with 3, matching channel numbers 2 and 3 in SearchTest.
        assertEquals(listOf(Triple("home_tv", "海信电视", 2)), Remote.rows())
        ShadowToast.reset()
        // Once confirmed, a non-power key shows no toast.
        Remote.tap(page.others.first())
        assertNull(Remote.toast())
    }

    @Test
    fun aNameWithoutTheWordTvIsStoredAsASetTopBox() {
        confirm(Remote.open(TVFragment::class.java, "创维机顶盒", true))
        Remote.waitForRows(1)
        // A null name also has no TV word, so it gets home_box and 3. In the expected list this
        // later row comes first.
        confirm(Remote.open(TVFragment::class.java, null, true))
        Remote.waitForRows(2)
        assertEquals(listOf(Triple("home_box", null, 3), Triple("home_box", "创维机顶盒", 3)), Remote.rows())
    }

    @Test
    fun otherKeysClickVibrateAndAskForPowerFirst() {
        val page = Remote.open(TVFragment::class.java, "海信电视", false)
        for (key in page.others) {
            ShadowToast.reset()
            // Resets the click and vibration records so that each key's click and 100 ms vibration
            // are checked on their own.
            Remote.quiet()
            Remote.tap(key)
            assertEquals("请先打开电源", Remote.toast())
            assertTrue(Remote.clicked())
            assertEquals(100L, Remote.vibrated())
        }
        // With the flag false there is no dialog: the first power tap switches on, and the second
        // at the end switches off.
        Remote.tap(page.power)
        assertEquals("已开启", Remote.toast())
        ShadowToast.reset()
        page.others.forEach(Remote::tap)
        assertNull(Remote.toast())
        Remote.tap(page.power)
        assertEquals("已关闭", Remote.toast())
    }
}
