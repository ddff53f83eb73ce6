package com.dorronor.remotecontrol.choose

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseChannelTest {

    @After
    fun tearDown() {
        FeatureSwitch.set("reward_ad", false)
        Pages.reset()
    }

    @Test
    fun tvCardShowsBrandsAndATapOpensThatRemote() {
        val page = chooserFromHome(R.id.textView21)
        val root = page.requireView()
        assertTrue(root.texts().contains("选择电视品牌"))
        assertEquals(listOf("小米", "海信", "创维", "TCL", "长虹", "康佳", "海尔", "华为"), page.mViewBinding.recyclerViewHot.rowTexts())
        val list = page.mViewBinding.recyclerView
        assertEquals(listOf("B", "暴风", "C", "长虹", "创维"), list.rowTexts().take(5))

        tap(list, 1)
        val tv: TVFragment = Pages.follow(page.requireActivity())
        assertEquals("长虹", tv.mViewBinding.tvName.text.toString())
        val dialog = tv.requireActivity().supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment
        assertTrue("get-part dialog", dialog.dialog!!.isShowing)

        ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick() // back
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun sideBarScrollsToALetterAndScrollingHighlightsIt() {
        val page = chooserFromHome(R.id.textView21)
        val list = page.mViewBinding.recyclerView
        val letters = page.mViewBinding.sidebar.sortView
        val first = { page.viewModel.channelList[(list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].airName }

        touch(letters, "K")
        assertEquals("康佳", first())
        touch(letters, "E") // no brand under E: the list stays
        assertEquals("康佳", first())

        list.smoothScrollToPosition(0)
        Pages.advance(3000)
        assertEquals("暴风", first())
        assertEquals("B", com.lzj.sidebar.SideBarSortView.letters[letters.selectIndex])
    }

    @Test
    fun lockedBrandGoesThroughTheRewardedAdOnlyWhenRewardAdIsOn() {
        val page = chooserFromHome(R.id.textView21)
        val list = page.mViewBinding.recyclerView
        val locked = page.viewModel.channelList.indexOfFirst { it.airName == "东芝" }

        tap(list, locked) // "reward_ad" off: straight to the remote
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("东芝", Pages.follow<TVFragment>(page.requireActivity()).viewModel.channelName)

        FeatureSwitch.set("reward_ad", true)
        tap(list, 0) // not locked: no ad
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("暴风", Pages.follow<TVFragment>(page.requireActivity()).viewModel.channelName)

        tap(list, locked)
        assertEquals("视频加载成功", ShadowToast.getTextOfLatestToast())
        assertEquals("东芝", Pages.follow<TVFragment>(page.requireActivity()).viewModel.channelName)
        assertEquals(false, page.viewModel.channelList[locked].isShowReward)

        val other = page.viewModel.channelList.indexOfFirst { it.airName == "索尼" } // a second locked brand
        tap(list, other)
        assertEquals("索尼", Pages.follow<TVFragment>(page.requireActivity()).viewModel.channelName)
        assertEquals(false, page.viewModel.channelList[other].isShowReward)
    }

    companion object {
        /** Taps the Home tab's card holding [cardText] and follows to the chooser it opens. */
        fun chooserFromHome(cardText: Int): ChooseChannelFragment {
            val home = Pages.home()
            var card: View = home.findViewById(cardText)!!
            while (!card.hasOnClickListeners()) card = card.parent as View
            card.performClick()
            return Pages.follow(home)
        }

        fun tap(list: RecyclerView, position: Int) {
            list.scrollToPosition(position)
            Pages.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            Pages.idle()
        }

        fun View.texts(): List<String> = when (this) {
            is TextView -> if (isShown) listOf(text.toString()) else emptyList()
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }

        fun RecyclerView.rowTexts(): List<String> = (0 until childCount).flatMap { getChildAt(it).texts() }

        private fun touch(letters: View, letter: String) {
            val index = com.lzj.sidebar.SideBarSortView.letters.indexOf(letter)
            val y = letters.height * (index + 0.5f) / com.lzj.sidebar.SideBarSortView.letters.size
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                letters.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, y, 0))
            }
            Pages.idle()
        }
    }
}
