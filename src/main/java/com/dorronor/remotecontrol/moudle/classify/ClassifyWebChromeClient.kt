/*
 * Mirrors the WebView's load progress on the owning fragment's progress bar and hides the bar once
 * loading completes.
 */
package com.dorronor.remotecontrol.moudle.classify

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ClassifyWebChromeClient(private val fragment: ClassifyFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, progress: Int) {
        // Progress 100 hides the bar; any other value, say 40, shows the bar and sets it to 40.
        if (progress == 100) {
            fragment.mViewBinding.progressBar.visibility = View.GONE
        } else {
            fragment.mViewBinding.progressBar.visibility = View.VISIBLE
            fragment.mViewBinding.progressBar.progress = progress
        }
    }
}
