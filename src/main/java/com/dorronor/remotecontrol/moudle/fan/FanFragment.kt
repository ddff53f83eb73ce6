/*
 * Fan remote screen that hides the toolbar, makes the status bar translucent in light mode, and
 * binds itself and its view model to the layout. On activity creation it may show an interstitial
 * ad. If the device lacks an infrared emitter and the arguments asked for it, it also shows a
 * dialog whose action is OpenHardwareAction. Sound playback stops when the fragment is destroyed.
 */
package com.dorronor.remotecontrol.moudle.fan

import android.os.Bundle
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.interstitial.IInterstitialCall
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.databinding.FragmentFanBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.hardware.OpenHardwareAction
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.rainy.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FanFragment : MYBaseFragment<FragmentFanBinding, FanViewModel>() {


    /**
     * Created on first need and kept, so later calls of onActivityCreated reuse the same helper.
     */
    var interstitialAd: InterstitialAdHelper? = null


    /**
     * The fragment's arguments become the Bundle given to FanViewModel's constructor.
     */
    private val fanViewModel: FanViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel(): FanViewModel = fanViewModel

    override fun isToolbarVisible(): Boolean {
        return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())




        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()

        // The ad is requested only when MyApplication.isPlaying is false and the interstitial_ad
        // switch is on.
        if (!MyApplication.isPlaying) {
            if (FeatureSwitch.isEnabled("interstitial_ad")) {
                if (interstitialAd == null) {
                    interstitialAd = InterstitialAdHelper(requireActivity(), this)
                }

                // Asks for the ad at 80% of the decor view's width, in integer steps: 1080 px
                // gives 1080 * 8 / 10 = 864.
                interstitialAd!!.show(requireActivity().window.decorView.width * 8 / 10, object : IInterstitialCall {


                    override fun onAdAutoRefresh(adInfo: ATAdInfo?) {

                    }

                    override fun onInterstitialAdLoadSuccess() {

                    }

                    override fun onInterstitialAdLoadFail(adError: AdError?) {

                    }


                })
            }
        }

        // The == true check treats a null showDialog as false. TogglePowerAction clears this flag,
        // so after a toggle a later onActivityCreated on the same view model skips the dialog.
        if (!AppUtil.hasInfraredEmitter() && getViewModel().showDialog.get() == true) {
            val activity = requireActivity()
            DialogBuilder.create(GetPartDialogConfigurer(OpenHardwareAction(this))).show(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundPlayer.stopPlayback()
    }
}
