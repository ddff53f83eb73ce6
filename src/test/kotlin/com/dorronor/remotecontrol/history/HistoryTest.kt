package com.dorronor.remotecontrol.history

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.rowTexts
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.tap
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.texts
import com.dorronor.remotecontrol.db.HistoryDataBase
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.history.HistoryFragment
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import entity.HistoryItemViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @After
    fun tearDown() = Pages.reset()

    private fun store(key: String, name: String, type: Int) =
        HistoryDataBase.getInstance().historyDao().insert(HistoryItemViewModel(key, name, type))

    private fun historyTab(home: HomeTabActivity, rows: Int): HistoryFragment {
        home.binding.tabhost.tabWidget.getChildTabViewAt(1).performClick()
        Pages.idle()
        val page = home.supportFragmentManager.findFragmentByTag(home.binding.tabhost.currentTabTag) as HistoryFragment
        Pages.waitUntil("$rows history rows") {
            page.viewModel.items.value?.size == rows && page.mViewBinding.recyclerView.adapter?.itemCount == rows
        }
        Pages.idle()
        return page
    }

    @Test
    fun storedRowsShowNewestFirstAndATapReopensThatRemoteWithoutTheDialog() {
        store("home_tv", "长虹电视", 2)
        store("home_fan", "美的风扇", 4)
        val home = Pages.home()
        val list = historyTab(home, 2).mViewBinding.recyclerView

        assertEquals(listOf("美的风扇", "长虹电视"), list.rowTexts())
        val icon = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        assertEquals(R.drawable.home_fan, shadowOf(icon.drawable).createdFromResId)

        tap(list, 1)
        val tv: TVFragment = Pages.follow(home)
        assertEquals("长虹电视", tv.mViewBinding.tvName.text.toString())
        assertNull(tv.requireActivity().supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment?)
    }

    @Test
    fun eachTypeReopensItsRemote() {
        store("home_air", "格力空调", 1)
        store("home_box", "创维机顶盒", 3)
        store("home_fan", "艾美特风扇", 4)
        store("home_old", "unknown", 9) // an icon name with no drawable: the row shows without one
        val home = Pages.home()
        val list = historyTab(home, 4).mViewBinding.recyclerView
        assertEquals("unknown", list.rowTexts().first())
        assertNull(((list.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView).drawable)

        tap(list, 0) // type 9 opens nothing
        assertNull(shadowOf(home).nextStartedActivity)
        for ((row, page) in listOf(1 to FanFragment::class.java, 2 to TVFragment::class.java, 3 to AirFragment::class.java)) {
            tap(list, row)
            assertEquals(page.name, shadowOf(home).nextStartedActivity.getStringExtra("fragment_class"))
        }
    }

    @Test
    fun emptyViewButtonLeadsToTheHomeTab() {
        val home = Pages.home()
        val page = historyTab(home, 0)
        assertTrue(page.requireView().texts().contains("还没有使用过的遥控器"))
        page.requireView().findViewById<View>(R.id.btn_add)!!.performClick()
        Pages.idle()
        assertEquals(0, home.binding.tabhost.currentTab)
    }

    @Test
    fun newRowsAppearAfterAPullAndWhenTheTabIsShownAgain() {
        store("home_tv", "长虹电视", 2)
        val home = Pages.home()
        val page = historyTab(home, 1)
        val refresh = page.mViewBinding.refreshLayoutView

        store("home_fan", "美的风扇", 4)
        val t = SystemClock.uptimeMillis()
        var y = 20f
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, y, 0))
        while (y < 600f) {
            y += 40f
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50f, y, 0))
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50f, y, 0))
        assertTrue(refresh.isRefreshing)
        // Robolectric draws no frames, so the spinner's view animation never ends by itself: end it
        // as the last drawn frame would, which is when the layout tells its refresh listener.
        val spinner = (0 until refresh.childCount).map(refresh::getChildAt).first { it !== page.mViewBinding.recyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        Pages.waitUntil("the pulled row") { page.mViewBinding.recyclerView.adapter!!.itemCount == 2 }
        Pages.waitUntil("refresh end") { !refresh.isRefreshing }

        store("home_air", "格力空调", 1)
        home.binding.tabhost.tabWidget.getChildTabViewAt(0).performClick()
        Pages.idle()
        val again = historyTab(home, 3)
        assertEquals("格力空调", again.mViewBinding.recyclerView.rowTexts().first())
    }
}
