/*
 * Exercises SearchFragment, reached either from the home chooser or opened directly with
 * args(num). Typing filters the brand list and an empty result shows a message. The clear button
 * restores the full list, and tapping a row opens the remote for that channel type. Row texts and
 * row taps come from the ChooseChannelTest helpers.
 */
package com.dorronor.remotecontrol.search

import android.os.Bundle
import android.view.View
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.chooserFromHome
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.rowTexts
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.tap
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.texts
import com.dorronor.remotecontrol.data.local.LocalChannelList
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.search.SearchFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @After
    fun tearDown() = Pages.reset()

    @Test
    fun typingFiltersBrandsAndATapOpensTheAirRemote() {
        val chooser = chooserFromHome(R.id.textView11)
        // On the air chooser, this layout opens the search page, which Pages.follow then picks up.
        chooser.mViewBinding.QMUIRoundLinearLayout3.performClick()
        val search: SearchFragment = Pages.follow(chooser.requireActivity())

        type(search, "海")
        // One typed character keeps only the brands whose name contains it, in list order.
        assertEquals(listOf("海尔", "海信"), search.mViewBinding.recyclerView.rowTexts())

        tap(search.mViewBinding.recyclerView, 0)
        val air: AirFragment = Pages.follow(search.requireActivity())
        // The title is the tapped brand with the air type word appended.
        assertEquals("海尔空调", air.mViewBinding.tvTitle.text.toString())
    }

    @Test
    fun noMatchShowsTheEmptyViewAndClearingShowsAllAgain() {
        val search = Pages.open(SearchFragment::class.java, args(1))
        // args(1) passes airList, so the unfiltered list shows every air brand.
        val all = LocalChannelList.airList.size
        assertFalse(emptyShown(search))
        assertEquals(all, search.mViewBinding.recyclerView.adapter!!.itemCount)

        // A character that no brand contains empties the list and shows the empty message.
        type(search, "海x")
        assertTrue(emptyShown(search))
        type(search, "海") // deleting a character widens the list again
        assertFalse(emptyShown(search))

        val clear = search.requireView().findViewWithContentDescription("清除")
        assertTrue(clear.isShown)
        clear.performClick()
        // Clearing refreshes the list asynchronously, so the test waits for the full count before
        // checking the text.
        Pages.waitUntil("all brands") { search.mViewBinding.recyclerView.adapter!!.itemCount == all }
        assertEquals("", search.mViewBinding.etSearch.text.toString())
        assertFalse(clear.isShown)
    }

    @Test
    fun eachTypeOpensItsRemoteWithItsTypeWord() {
        // Numbers 2 and 3 both use tvList and TVFragment and differ only in the type word shown.
        // Number 4 uses fanList and FanFragment.
        for ((num, expected) in listOf(2 to ("暴风电视" to TVFragment::class.java),
            3 to ("暴风机顶盒" to TVFragment::class.java), 4 to ("艾美特风扇" to FanFragment::class.java))) {
            val search = Pages.open(SearchFragment::class.java, args(num))
            tap(search.mViewBinding.recyclerView, 0)
            val remote: MYBaseFragment<*, *> = Pages.follow(search.requireActivity())
            assertEquals(expected.second, remote.javaClass)
            assertTrue(remote.requireView().texts().contains(expected.first))
        }
    }

    /**
     * Builds the arguments the search page reads. num picks the channel type and its list: 4 gives
     * fan, 1 gives air, and anything else gives tv.
     */
    private fun args(num: Int) = Bundle().apply {
        putInt("intent_channel_num", num)
        putParcelableArrayList("intent_channel_data",
            if (num == 4) LocalChannelList.fanList else if (num == 1) LocalChannelList.airList else LocalChannelList.tvList)
    }

    private fun type(search: SearchFragment, text: String) {
        search.mViewBinding.etSearch.setText(text)
        // The expected count applies the same contains rule to the view model's own data. For
        // example, "海x" matches 0 rows, so the wait ends only when the adapter shows exactly 0.
        val expected = search.viewModel.channelData!!.count { it.airName!!.contains(text) }
        Pages.waitUntil("filtered list") { search.mViewBinding.recyclerView.adapter!!.itemCount == expected }
        Pages.idle()
    }

    private fun emptyShown(search: SearchFragment) = search.requireView().texts().contains("没有找到相关品牌")

    private fun View.findViewWithContentDescription(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // single() fails the test unless exactly one view carries this content description.
        return found.single()
    }
}
