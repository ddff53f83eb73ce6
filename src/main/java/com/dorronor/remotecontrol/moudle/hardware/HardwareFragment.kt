package com.dorronor.remotecontrol.moudle.hardware

import android.os.Bundle
import com.ahzy.base.util.IntentStarter
import com.dorronor.remotecontrol.databinding.FragmentHardwareBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class HardwareFragment : MYBaseFragment<FragmentHardwareBinding, HardwareViewModel>() {
    private val viewModel by viewModel<HardwareViewModel>()

    override fun usesTitleBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.applyTextStyle(activity)
        StatusBarHelper.applyBarStyle(activity)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        vb.lifecycleOwner = this
        // Lets the layout call back into this fragment.
        vb.page = this
    }

    object Launcher {
        /**
         * Builds the launch request from the calling fragment and starts HardwareFragment with no
         * extras.
         */
        fun open(any: MYBaseFragment<*, *>) {
            val intent = IntentStarter(any)
            IntentStarter.startFragment(intent, HardwareFragment::class.java)
        }
    }

    override fun provideViewModel() = viewModel
}
