/*
 * Sets up the "mine" page. It makes the status bar translucent and binds the fragment to its
 * layout. Only when the mine_banner_ad feature switch is on does it load a native ad into the
 * layout's ad view, passing the screen width in pixels.
 */
package com.dorronor.remotecontrol.moudle.mine

import android.os.Bundle
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.remotecontrol.databinding.FragmentMineBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ads.NativeAdHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Resolved through Koin's view model delegate and handed to the base class through
     * getViewModel.
     */
    private val mViewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        val bannerView = mViewBinding.adView
        if (FeatureSwitch.isEnabled("mine_banner_ad")) {
            val adHelper = NativeAdHelper(requireActivity())
            adHelper.loadAd(bannerView, resources.displayMetrics.widthPixels, null, null, null)
        }
    }
    override fun isPreloadEnabled() = false

    override fun getViewModel() = mViewModel
}
