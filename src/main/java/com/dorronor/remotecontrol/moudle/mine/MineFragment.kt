package com.dorronor.remotecontrol.moudle.mine

import android.os.Bundle
import com.ahzy.common.util.FeatureSwitch
import com.dorronor.remotecontrol.databinding.FragmentMineBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import z.b_2
import z3.g_2

class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    private val mViewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        g_2.f(activity)
        // With a lifecycle owner, the binding can follow LiveData for as long as this fragment's
        // view lives.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        val bannerView = mViewBinding.adView
        // The banner is requested only while the "mine_banner_ad" switch is on; otherwise nothing
        // is loaded into adView.
        if (FeatureSwitch.isEnabled("mine_banner_ad")) {
            val adHelper = b_2(requireActivity())
            adHelper.a(bannerView, null, null, null, null)
        }
    }
    override fun isPreloadEnabled() = false

    override fun getViewModel() = mViewModel
}
