/*
 * Shows a page without a title bar, with a translucent status bar and light-mode icons, and binds
 * itself into its layout as page. Its view model comes from Koin and reaches the base class
 * through getViewModel.
 */
package com.dorronor.remotecontrol.moudle.hardware

import android.os.Bundle
import com.ahzy.base.util.IntentStarter
import com.dorronor.remotecontrol.databinding.FragmentHardwareBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class HardwareFragment : MYBaseFragment<FragmentHardwareBinding, HardwareViewModel>() {
    private val hardwareViewModel by viewModel<HardwareViewModel>()

    override fun usesTitleBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        QMUIStatusBarHelper.translucent(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }

    /**
     * Starts this page by class from any MYBaseFragment, using the caller to build the
     * IntentStarter.
     */
    object Launcher {
        fun open(any: MYBaseFragment<*, *>) {
            val intent = IntentStarter(any)
            IntentStarter.startFragment(intent, HardwareFragment::class.java)
        }
    }

    override fun getViewModel(): HardwareViewModel = hardwareViewModel
}
