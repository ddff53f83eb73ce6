// Stand-in for the com.ahzy app framework (web page), which no registry serves.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.util.IntentStarter

/**
 * A titled page with a back button and a WebView that loads the "url" argument.
 */
class WebPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val barHeight = (48 * resources.displayMetrics.density).toInt()
        val back = TextView(context).apply {
            text = "返回"
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(barHeight / 3, 0, barHeight / 3, 0)
            setOnClickListener { navigateBack() }
        }
        val title = TextView(context).apply {
            text = arguments?.getString(KEY_TITLE)
            textSize = 18f
            gravity = Gravity.CENTER
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(back, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            // Balances the back button so the title stays centred.
            addView(View(context), LinearLayout.LayoutParams(barHeight, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        arguments?.getString(KEY_URL)?.let { webView.loadUrl(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    object Launcher {
        /**
         * Opens url under title. flag carries the library's page options, which this page does
         * not use.
         */
        fun start(fragment: Fragment, url: String?, title: String, flag: Int) {
            val starter = IntentStarter(fragment)
            starter.putExtra(KEY_URL, url)
            starter.putExtra(KEY_TITLE, title)
            starter.startFragment(WebPageFragment::class.java)
        }
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
