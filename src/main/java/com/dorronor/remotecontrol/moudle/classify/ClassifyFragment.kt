/*
 * Shows a web page in the fragment's WebView with the toolbar hidden and a translucent, light-mode
 * status bar. When the activity is created, it configures the view's settings and cookies and
 * picks a default zoom from the screen density. It then attaches ClassifyWebChromeClient to drive
 * the progress bar, and only after that loads the fixed page. ClassifyViewModel is injected but
 * holds no state.
 */
package com.dorronor.remotecontrol.moudle.classify

import android.os.Bundle
import android.util.DisplayMetrics
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.dorronor.remotecontrol.databinding.FragmentClassifyBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ClassifyFragment : MYBaseFragment<FragmentClassifyBinding, ClassifyViewModel>() {

    /**
     * Resolved lazily by Koin on first access and returned from getViewModel for the base class.
     */
    private val classifyViewModel: ClassifyViewModel by viewModel()

    override fun getViewModel(): ClassifyViewModel = classifyViewModel


    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())


        // Web 控制器
        val webSettings = mViewBinding.webView.settings
        webSettings.setJavaScriptEnabled(true) // 启用JS

        // 启用布局算法
        webSettings.setUseWideViewPort(true) // 将Viewport一概缩放做到可视范围之内
        webSettings.setLoadWithOverviewMode(true) // 将网页按照一定宽高比例缩小在可视范围内

        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.setBuiltInZoomControls(true) // 设置支持缩放
        webSettings.setDisplayZoomControls(false) // 设置隐藏系统的缩放UI

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //存储方式

        webSettings.setAllowFileAccess(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDefaultTextEncodingName("utf-8")

        webSettings.setDomStorageEnabled(true)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Chooses the default zoom from the screen's density bucket: high, extra-high and TV
        // screens get FAR, and low density gets CLOSE. Every other value, such as a 480 dpi
        // screen, falls to MEDIUM.
        when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_TV -> webSettings.setDefaultZoom(
                WebSettings.ZoomDensity.FAR
            )
            DisplayMetrics.DENSITY_LOW -> webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
            else -> webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS) // 设置缩放算法自适应
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookie acceptance is set per WebView, so this call takes the view itself.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mViewBinding.webView, true)

        // Set before loadUrl so the progress of the very first load already reaches the progress
        // bar.
        mViewBinding.webView.webChromeClient = ClassifyWebChromeClient(this)

        mViewBinding.webView.loadUrl("http://h5.sorting-guide.example:18990/#/refuseClassification")
    }

}
