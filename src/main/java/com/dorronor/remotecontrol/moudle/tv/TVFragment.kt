/*
 * Fragment that binds itself and its Koin-built view model to the layout, then on creation may
 * show an interstitial ad and, without an infrared emitter, a dialog leading to the hardware
 * screen. showHardwareDialog plays click feedback and repeats the emitter check. Destruction stops
 * SoundPlayer playback.
 */
package com.dorronor.remotecontrol.moudle.tv

import android.os.Bundle
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.databinding.FragmentTvBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.hardware.HardwareFragment
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.rainy.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastUtil

class TVFragment : MYBaseFragment<FragmentTvBinding, TVViewModel>() {

    /**
     * Koin hands the fragment arguments to the TVViewModel constructor as its Bundle.
     */
    private val tvViewModel: TVViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel(): TVViewModel = tvViewModel

    private var interstitialAd: InterstitialAdHelper? = null

    override fun isImmersive() = true
    override fun isDialogCancelable() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = tvViewModel

        // The ad is shown only while MyApplication.isPlaying is false and the interstitial_ad
        // switch is on; the helper is created once and reused.
        if (!MyApplication.isPlaying) {
            if (FeatureSwitch.isEnabled("interstitial_ad")) {
                if (interstitialAd == null) {
                    interstitialAd = InterstitialAdHelper(requireActivity(), this@TVFragment)
                }
                // Ad width is 80% of the decor view width, e.g. 1080 px gives 864 px.
                interstitialAd!!.show(
                    requireActivity().window.decorView.width * 8 / 10,
                    InterstitialAdListener()
                )
            }
        }

        if (!AppUtil.hasInfraredEmitter()) {
            // On creation the dialog needs both no emitter and a true intent_dialog_show argument,
            // which TogglePowerAction clears.
            if (tvViewModel.dialogShown.get() == true) {
                DialogBuilder.create(GetPartDialogConfigurer { HardwareFragment.Launcher.open(this@TVFragment) })
                    .show(requireActivity())
            }
        }
    }

    fun showHardwareDialog() {
        SoundPlayer.playClickSound()
        SoundPlayer.vibrate()

        if (!AppUtil.hasInfraredEmitter()) {
            DialogBuilder.create(
                GetPartDialogConfigurer {
                    HardwareFragment.Launcher.open(this@TVFragment)
                }).show(requireActivity())
        } else {
            // With an emitter, the only feedback is a toast asking to switch power on, shown while
            // powerOff is true.
            if (tvViewModel.powerOff.get() == true) {
                ToastUtil.show(this@TVFragment, "请先打开电源")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundPlayer.stopPlayback()
    }
}
