/*
 * Exercises the Mine tab: the sound and vibration switches and how they gate SoundPlayer, the rows
 * that open the policy, agreement and feedback pages, and the row that copies a contact address.
 * mine() selects the fourth tab and returns the activity together with its MineFragment. The
 * helpers read real effects rather than view state: icon bitmaps, ExoPlayer state read by
 * reflection, the shadow vibrator, the clipboard and the last toast.
 */
package com.dorronor.remotecontrol.mine

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import com.dorronor.remotecontrol.moudle.mine.MineFragment
import com.dorronor.remotecontrol.util.SoundPlayer
import com.google.android.exoplayer2.ExoPlayer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After fun tearDown() = Pages.reset()

    /**
     * Index 3 is the fourth tab. Idling lets the tab switch finish before the fragment is looked
     * up by the current tag.
     */
    private fun mine(): Pair<HomeTabActivity, MineFragment> {
        val home = Pages.home()
        home.binding.tabhost.tabWidget.getChildTabViewAt(3).performClick()
        Pages.idle()
        return home to home.supportFragmentManager.findFragmentByTag(home.binding.tabhost.currentTabTag) as MineFragment
    }

    /** The view whose text or description is [label]. */
    private fun View.labelled(label: String): View = ArrayList<View>().also {
        // Matches visible text and content description alike. When several views match, last()
        // takes the final one in tree order, and no match throws NoSuchElementException.
        findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.last()

    /**
     * Compares bitmap pixels rather than drawable identity, since the view holds its own drawable
     * instance. Both drawables must be BitmapDrawable or the cast fails.
     */
    private fun ImageView.shows(res: Int) =
        (drawable as BitmapDrawable).bitmap.sameAs((ContextCompat.getDrawable(context, res) as BitmapDrawable).bitmap)

    /**
     * Reads SoundPlayer's private player field by reflection, so the test can see what was queued
     * and whether it plays.
     */
    private val player get() = SoundPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(SoundPlayer) as ExoPlayer

    private fun clickSoundPlays(): Boolean {
        // Stopping first clears any earlier item, so a true result can only come from this call:
        // exactly one media item queued and set to play.
        SoundPlayer.stopPlayback()
        SoundPlayer.playClickSound()
        return player.mediaItemCount == 1 && player.playWhenReady
    }

    private fun vibrates(): Boolean {
        val vibrator = shadowOf(Pages.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        SoundPlayer.vibrate()
        // True only if the vibrator is running and the last request lasted exactly 100 ms.
        return vibrator.isVibrating && vibrator.milliseconds == 100L
    }

    @Test
    fun soundAndVibrationSwitchesFlipTheirIconsAndGateSoundPlayer() {
        val root = mine().second.requireView()
        val sound = root.labelled(root.context.getString(R.string.mine_voice)) as ImageView
        val shake = root.labelled(root.context.getString(R.string.mine_vibrate)) as ImageView
        assertTrue("sound icon on", sound.shows(R.drawable.mine_open))
        assertTrue("vibration icon on", shake.shows(R.drawable.mine_open))

        // Each switch is flipped on its own, and the other's icon is checked to show that the two
        // switches keep separate state.
        sound.performClick()
        Pages.idle()
        assertTrue("sound icon off", sound.shows(R.drawable.mine_close))
        assertTrue("vibration icon still on", shake.shows(R.drawable.mine_open))
        assertFalse("click sound while off", clickSoundPlays())

        shake.performClick()
        Pages.idle()
        assertTrue("vibration icon off", shake.shows(R.drawable.mine_close))
        assertFalse("vibration while off", vibrates())

        // Both taps come before a single idle, so both toggles are processed before the icons and
        // the gates are read.
        sound.performClick()
        shake.performClick()
        Pages.idle()
        assertTrue("sound icon on again", sound.shows(R.drawable.mine_open))
        assertTrue("vibration icon on again", shake.shows(R.drawable.mine_open))
        assertTrue("click sound while on", clickSoundPlays())
        assertTrue("vibration while on", vibrates())
    }

    @Test
    fun rowsOpenPolicyAgreementAndFeedbackAndContactCopiesTheMail() {
        val (home, page) = mine()
        val root = page.requireView()
        /** Taps the row that holds [label]: the row itself, or the text when it is the row. */
        fun tap(label: String) = root.labelled(label).let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()

        // Each pair maps a row label to the page name expected in the loaded URL. The opened web
        // page must also show the label as its title.
        for ((label, url) in listOf("隐私政策" to "privacy-policy", "用户协议" to "user-agreement")) {
            tap(label)
            val web = Pages.follow<WebPageFragment>(home).requireView()
            assertEquals(label, (web.labelled(label) as TextView).text.toString())
            // The shadow records the last URL handed to the WebView, so this checks the page that
            // was actually requested, not just which fragment opened.
            assertEquals("https://app-api.example/$url.html", shadowOf(webView(web)).lastLoadedUrl)
        }

        tap("意见反馈")
        assertTrue(Pages.follow<Fragment>(home) is FeedbackFragment)

        tap("联系我们")
        // primaryClip is forced non-null, so the contact tap must have written the clipboard
        // before the toast is checked.
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("support@company.example", clip.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null when there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
