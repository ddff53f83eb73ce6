/*
 * Hosts the air remote screen. It binds its layout to itself and to an AirViewModel built from the
 * fragment arguments. Once the activity exists, it may show an interstitial ad and a hardware
 * dialog. Separate invokable action objects, such as AirPowerToggleAction and AirIncrementCounter,
 * receive this fragment and change the view model's observable fields, which the layout reads.
 */
package com.dorronor.remotecontrol.moudle.air

import android.os.Bundle
import com.ahzy.common.util.FeatureSwitch
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.dorronor.remotecontrol.MyApplication
import com.dorronor.remotecontrol.databinding.FragmentAirBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.dorronor.remotecontrol.moudle.hardware.OpenHardwareAction
import com.dorronor.remotecontrol.util.AppUtil
import com.dorronor.remotecontrol.util.GetPartDialogConfigurer
import com.dorronor.remotecontrol.util.SoundPlayer
import com.rainy.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class AirFragment : MYBaseFragment<FragmentAirBinding, AirViewModel>() {

    var interstitialAd: InterstitialAdHelper? = null

    /**
     * Koin passes the fragment arguments in as the model's Bundle, and AirViewModel reads its
     * dialog flag and channel name from it.
     */
    private val airViewModel: AirViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel(): AirViewModel = airViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        // Sets this fragment as the lifecycle owner and as page, and sets the view model, so
        // layout expressions can reach both.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        if (!MyApplication.isPlaying) {
            if (FeatureSwitch.isEnabled("interstitial_ad")) {
                // The helper is created once and reused if this method runs again on the same
                // fragment.
                if (interstitialAd == null) {
                    interstitialAd = InterstitialAdHelper(requireActivity(), this)
                }
                // The ad width is 80% of the decor view width, multiplied before dividing in
                // integer math, so 1080 px gives 864.
                interstitialAd!!.show(requireActivity().window.decorView.width * 8 / 10, AirAdCallback())
            }
        }
        // Shows only when the phone has no IR emitter and the arguments asked for the dialog; the
        // power toggle clears that flag.
        if (!AppUtil.hasInfraredEmitter() && viewModel.dialogShown.get() == true) {
            val activity = requireActivity()
            val dialogBuilderConfigurer =
                GetPartDialogConfigurer(getPart = OpenHardwareAction(this))
            DialogBuilder.create(dialogBuilderConfigurer).show(activity)
        }
    }

    override fun isSwipeEnabled(): Boolean = false


    override fun onDestroy() {
        super.onDestroy()
        // Stops SoundPlayer playback when the fragment is destroyed, so sound does not outlive the
        // screen.
        SoundPlayer.stopPlayback()
    }
}
