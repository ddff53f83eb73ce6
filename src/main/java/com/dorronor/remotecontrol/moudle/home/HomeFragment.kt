/*
 * Home screen fragment that can show a native ad and puts each channel-choosing entry behind a
 * rewarded video. When the "home_banner_ad" switch is on, onActivityCreated loads a native ad into
 * adContainer. showRewardAd shows a loading dialog and plays a rewarded video. Its callbacks share
 * the `rewarded` flag: onReward sets it, and onRewardedVideoAdClosed reads it to pick the lists
 * for `type` and open ChooseChannelFragment, then clears it. Whichever ad or load callback comes
 * first dismisses the dialog.
 */
package com.dorronor.remotecontrol.moudle.home

import android.os.Bundle
import android.widget.Toast
import ads.NativeAdHelper
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.reward.RewardAdHelper
import com.ahzy.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.data.local.LocalChannelList
import com.dorronor.remotecontrol.databinding.FragmentHomeBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.choose.ChooseChannelFragment
import com.dorronor.remotecontrol.moudle.dialog.ProgressDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    private val homeViewModel: HomeFragmentViewModel by viewModel()

    override fun getViewModel(): HomeFragmentViewModel = homeViewModel
    /**
     * Set only by onReward and read in onRewardedVideoAdClosed, which clears it so each video
     * starts from false.
     */
    var rewarded = false
    /**
     * Built on the first showRewardAd call and reused by later calls, so the same dialog instance
     * is shown each time.
     */
    var progressDialog: ProgressDialog? = null

    override fun shouldShowTitleBar(): Boolean = false

    override fun createViewModel(): BaseViewModel? = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // The binding gets this fragment as lifecycle owner so that LiveData in the layout
        // updates. It also gets the fragment and its view model as layout variables.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        if (activity != null) {
            if (FeatureSwitch.isEnabled("home_banner_ad")) {
                // Reuses the helper if this instance already created one.
                if (adHelper == null) {
                    adHelper = NativeAdHelper(requireActivity())
                }

                val screenWidthPx: Int = requireContext().resources.displayMetrics.widthPixels
                // The ad is 50dp narrower than the screen. For example, a 1080px-wide screen at
                // density 3 gives 1080 - 150 = 930px.
                val nativeWidth: Int = screenWidthPx - QMUIDisplayHelper.dp2px(requireContext(), 50)

                adHelper!!.loadAd(mViewBinding.adContainer, nativeWidth, null, null, HomeAdListener(this))
            }
        }
    }

    /**
     * Holds the native ad helper across onActivityCreated calls.
     */
    var adHelper: NativeAdHelper? = null

    /**
     * `type` picks the lists to open: 1 uses airList, 2 and 3 both use tvList, and 4 uses fanList.
     * Any other value still plays the video but opens nothing.
     */
    fun showRewardAd(type: Int) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog().apply {
                arguments = Bundle().apply {
                    putString("msg", "加载中...")
                }
            }
        }
        progressDialog?.apply {
            dialogWidth = 55
            show(this@HomeFragment.parentFragmentManager)
        }

        val rewardHelper = RewardAdHelper(requireActivity(), this, object : RewardAdListener {
            override fun onReward(entity: ATAdInfo?) {
                // dismissAllowingStateLoss still dismisses when the host's state has already been
                // saved, where a plain dismiss would throw.
                progressDialog?.dismissAllowingStateLoss()
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                progressDialog?.dismissAllowingStateLoss()

                // The chooser opens only if onReward fired before the close. If the video closes
                // without a reward, the flag stays false and nothing opens.
                if (rewarded) {
                    when (type) {
                        1 -> {
                            // Records on MyApplication that this type earned its reward before
                            // passing the lists and type number on.
                            MyApplication.isAirRewarded = true
                            ChooseChannelFragment.start(
                                this@HomeFragment,
                                LocalChannelList.airList,
                                LocalChannelList.hotAirList,
                                1
                            )
                        }

                        2 -> {
                            MyApplication.isTvRewarded = true
                            ChooseChannelFragment.start(
                                this@HomeFragment,
                                LocalChannelList.tvList,
                                LocalChannelList.hotTvList,
                                2
                            )
                        }

                        // Type 3 reuses the tv lists but passes 3, so the chooser can tell it
                        // apart from type 2.
                        3 -> {
                            MyApplication.isBoxRewarded = true
                            ChooseChannelFragment.start(
                                this@HomeFragment,
                                LocalChannelList.tvList,
                                LocalChannelList.hotTvList,
                                3
                            )
                        }

                        4 -> {
                            MyApplication.isFanRewarded = true
                            ChooseChannelFragment.start(
                                this@HomeFragment,
                                LocalChannelList.fanList,
                                LocalChannelList.hotFanList,
                                4
                            )
                        }
                    }
                }
                // 重置状态
                rewarded = false
            }

            // Playback has begun, so the loading dialog is no longer needed.
            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                progressDialog?.dismissAllowingStateLoss()
            }

        })

        // Both load outcomes dismiss the dialog: a failure shows a "please wait" toast and a
        // success shows a loaded toast.
        rewardHelper.showAd(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoadFail(s: String, adError: AdError) {
                progressDialog?.dismissAllowingStateLoss()
                Toast.makeText(activity, "加载有点慢，请稍后...", Toast.LENGTH_SHORT).show()
            }

            override fun onRewardVideoAutoLoaded(s: String) {
                progressDialog?.dismissAllowingStateLoss()
                Toast.makeText(activity, "视频加载成功", Toast.LENGTH_SHORT).show()
            }

        })
    }
}
