package com.dorronor.remotecontrol.classify

import android.view.View
import com.dorronor.remotecontrol.Pages
import com.dorronor.remotecontrol.moudle.classify.ClassifyFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {

    @After fun tearDown() = Pages.reset()

    @Test
    fun classifyTabLoadsTheSortingGuideAndHidesTheBarWhenLoaded() {
        val home = Pages.home()
        home.binding.tabhost.tabWidget.getChildTabViewAt(2).performClick()
        Pages.idle()
        val page = home.supportFragmentManager.findFragmentByTag(home.binding.tabhost.currentTabTag) as ClassifyFragment
        val web = page.mViewBinding.webView
        assertEquals("http://h5.sorting-guide.example:18990/#/refuseClassification", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.domStorageEnabled)

        val bar = page.mViewBinding.progressBar
        val chrome = shadowOf(web).webChromeClient!!
        chrome.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        chrome.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }
}
