// Stand-in for the com.ahzy app framework (main tab activity base), which no registry serves.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ahzy.base.arch.BaseViewModel
import com.dorronor.control.R
import com.dorronor.remotecontrol.databinding.FragmentTabHomeBinding

/**
 * Main activity base: binds fragment_tab_home as the content, asks the subclass for its view
 * model, then lets it set up its views.
 */
open class AhzyMainActivity : AppCompatActivity() {

    lateinit var binding: FragmentTabHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        createViewModel()
        initViews(savedInstanceState)
    }

    open fun createViewModel(): BaseViewModel? = null

    open fun initViews(savedInstanceState: Bundle?) {
    }
}
