/*
 * Drives the home page's device cards, the reward-ad gate on the fan card, and the delayed banner
 * frame. FeatureSwitch flags are global, so tests that turn one on rely on tearDown to switch both
 * ad flags off before Pages.reset(). Each card tap is followed by Pages.follow, which fetches the
 * chooser fragment that the tap started.
 */
package com.dorronor.remotecontrol.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.data.local.LocalChannelList
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment
import com.dorronor.remotecontrol.moudle.home.HomeFragment
import com.dorronor.remotecontrol.moudle.home.HomeTabActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After fun tearDown() {
        FeatureSwitch.set("reward_ad", false)
        FeatureSwitch.set("home_banner_ad", false)
        Pages.reset()
    }

    /**
     * The cast holds only while the home tab is selected, as it is right after Pages.home().
     */
    private fun HomeTabActivity.page() = supportFragmentManager.findFragmentByTag(binding.tabhost.currentTabTag) as HomeFragment

    /** The air card, then the TV, set-top box and fan cards. */
    private fun HomeFragment.cards(): List<View> = mViewBinding.run {
        // The air card is one parent above its image and the others are two, so the list depends
        // on how deeply each image sits in the layout. The order matches the expected list in the
        // chooser test.
        listOf(imageView11.parent, imageView21.parent.parent, imageView31.parent.parent, imageView41.parent.parent).map { it as View }
    }

    /**
     * Collects every text depth-first from a view tree, so the chooser's title is found wherever
     * it sits.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cardsOpenTheBrandChooserWithTheirTypesListsAndNumbers() {
        val home = Pages.home()
        val expected = listOf(
            Triple("选择空调品牌", LocalChannelList.airList, LocalChannelList.hotAirList),
            Triple("选择电视品牌", LocalChannelList.tvList, LocalChannelList.hotTvList),
            Triple("选择机顶盒品牌", LocalChannelList.tvList, LocalChannelList.hotTvList),
            Triple("选择风扇品牌", LocalChannelList.fanList, LocalChannelList.hotFanList),
        )
        // The i-th card must open a chooser with channel number i + 1: air 1, TV 2, set-top box 3,
        // fan 4. The set-top box reuses the TV brand and hot lists.
        home.page().cards().forEachIndexed { i, card ->
            card.performClick()
            val chooser = Pages.follow<ChooseChannelFragment>(home)
            val (title, brands, hot) = expected[i]
            assertTrue(title, title in texts(chooser.requireView()))
            assertEquals(i + 1, chooser.viewModel.channelNum)
            assertEquals(brands, chooser.viewModel.channelList)
            assertEquals(hot, chooser.viewModel.hotChannelList)
        }
    }

    @Test
    fun withRewardAdOnTheAdPlaysBeforeTheCardOpensAndUnlocksItAfterwards() {
        FeatureSwitch.set("reward_ad", true)
        val home = Pages.home()
        val fan = home.page().cards()[3]
        fan.performClick()
        // With the reward flag on, the tap plays the ad first. The toast and isFanRewarded are
        // already set before the chooser is followed, so the ad finished before the page opened.
        assertEquals("视频加载成功", ShadowToast.getTextOfLatestToast())
        assertTrue(MyApplication.isFanRewarded)
        val chooser = Pages.follow<ChooseChannelFragment>(home)
        assertEquals(LocalChannelList.fanList, chooser.viewModel.channelList)
        assertEquals(4, chooser.viewModel.channelNum)

        // Rewarded once: the fan card now opens straight away, with no second ad.
        val toasts = ShadowToast.shownToastCount()
        fan.performClick()
        // An unchanged toast count shows that the second tap raised no new ad toast.
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(4, Pages.follow<ChooseChannelFragment>(home).viewModel.channelNum)
    }

    @Test
    fun homeBannerAdShowsItsFrameOnlyWithTheSwitchOn() {
        val plain = Pages.home()
        // Waiting a full second with the flag off shows that the frame stays hidden after any
        // delay, not only at first.
        Pages.advance(1000)
        assertEquals(View.GONE, plain.page().mViewBinding.adFrame.visibility)

        FeatureSwitch.set("home_banner_ad", true)
        val withAd = Pages.home().page()
        // With the flag on, the frame is still hidden when the page is created and becomes visible
        // only after Pages.advance(500).
        assertEquals(View.GONE, withAd.mViewBinding.adFrame.visibility)
        Pages.advance(500)
        assertEquals(View.VISIBLE, withAd.mViewBinding.adFrame.visibility)
    }
}
