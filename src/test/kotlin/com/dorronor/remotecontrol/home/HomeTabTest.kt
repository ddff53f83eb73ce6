/*
 * Checks the four-tab home screen through Robolectric: the tab labels, which fragment is shown,
 * and which icon is tinted. It checks these both after a tab tap and after the home card posts a
 * tab-change event. Every test gets its activity from Pages.home() and calls Pages.idle() after a
 * click, because the fragment swap and the tint change happen after the click returns.
 * Pages.reset() after each test clears the state the tests share.
 */
package com.dorronor.remotecontrol.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.classify.ClassifyFragment
import com.dorronor.remotecontrol.moudle.history.HistoryFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import com.dorronor.remotecontrol.widget.tab.SimpleMenuItem
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Native graphics, so the icons are drawn with their tint as on a phone. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @After fun tearDown() = Pages.reset()

    /**
     * Tabs are read by index from the tab widget, so indexes 0 to 3 follow the label order
     * asserted below: Home, History, Classify, Mine.
     */
    private fun HomeTabActivity.tab(i: Int): View = binding.tabhost.tabWidget.getChildTabViewAt(i)

    /**
     * Each tab's fragment is added under its tab's tag, so looking up the current tag gives the
     * page on screen, or null when none was added.
     */
    private fun HomeTabActivity.shown() = supportFragmentManager.findFragmentByTag(binding.tabhost.currentTabTag)

    /** Which tab icons are drawn in the tab_select colour, as the user sees them. */
    private fun HomeTabActivity.tinted(): List<Boolean> = (0 until 4).map { i ->
        val icon = tab(i).findViewById<SimpleMenuItem>(R.id.ivTabIcon).compoundDrawables[0]!!
        // The drawable is painted into a bitmap of its own size so that its tint reaches the
        // pixels. Only the centre pixel is compared, so an icon whose centre is transparent reads
        // as not tinted.
        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, bitmap.width, bitmap.height)
        icon.draw(Canvas(bitmap))
        bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == getColor(R.color.tab_select)
    }

    @Test
    fun fourTabsWithIconsTintTheCurrentOneAndTapSwitchesTheFragment() {
        val home = Pages.home()
        assertEquals(listOf("Home", "History", "Classify", "Mine"),
            (0 until home.binding.tabhost.tabWidget.tabCount).map { home.tab(it).findViewById<TextView>(R.id.tvTabText).text.toString() })
        assertTrue(home.shown() is HomeFragment)
        assertEquals(listOf(true, false, false, false), home.tinted())

        home.tab(2).performClick()
        Pages.idle()
        assertTrue(home.shown() is ClassifyFragment)
        assertTrue(home.shown()!!.isVisible)
        assertEquals(listOf(false, false, true, false), home.tinted())
    }

    @Test
    fun homeShortcutCardPostsChangeTabEventThatSelectsHistory() {
        val home = Pages.home()
        val page = home.shown() as HomeFragment
        (page.mViewBinding.imageView.parent.parent as View).performClick()
        Pages.idle()
        // Index 1 is the History tab, matching the label order checked in the first test.
        assertEquals(1, home.binding.tabhost.currentTab)
        assertTrue(home.shown() is HistoryFragment)
        assertEquals(listOf(false, true, false, false), home.tinted())
    }
}
