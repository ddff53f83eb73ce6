package com.dorronor.remotecontrol.hardware

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.control.R
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.choose.ChooseChannelTest.Companion.texts
import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HardwareTest {

    @After
    fun tearDown() {
        FeatureSwitch.setConfig("buy_hardware_url", null)
        Pages.reset()
    }

    /** The TV remote opened with its dialog: the get-part button leads to the hardware page. */
    private fun hardwarePage(): HardwareFragment {
        val args = Bundle().apply {
            putString("intent_channel_name", "长虹电视")
            putBoolean("intent_dialog_show", true)
        }
        val tv = Pages.open(TVFragment::class.java, args)
        val dialog = tv.requireActivity().supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_get_part)!!.performClick()
        return Pages.follow(tv.requireActivity())
    }

    private fun getButton(page: HardwareFragment): View = all(page.requireView()).first { it is QMUIRoundButton }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    @Test
    fun getHardwareOpensTheConfiguredShopAndBackLeaves() {
        FeatureSwitch.setConfig("buy_hardware_url", "https://shop.example.com/ir")
        val page = hardwarePage()
        getButton(page).performClick()
        val web: WebPageFragment = Pages.follow(page.requireActivity())
        assertTrue(web.requireView().texts().contains("获取硬件"))
        val webView = (web.requireView() as ViewGroup).getChildAt(1) as WebView
        assertEquals("https://shop.example.com/ir", shadowOf(webView).lastLoadedUrl)

        (page.mViewBinding.relativeLayout4.getChildAt(0)).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun anEmptyShopUrlShowsTheTipAndNoUrlDoesNothing() {
        FeatureSwitch.setConfig("buy_hardware_url", "")
        val page = hardwarePage()
        getButton(page).performClick()
        assertEquals("请前往淘宝自行购买", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)

        FeatureSwitch.setConfig("buy_hardware_url", null)
        ShadowToast.reset()
        getButton(page).performClick()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
    }
}
