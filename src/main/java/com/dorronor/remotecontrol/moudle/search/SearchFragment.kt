package com.dorronor.remotecontrol.moudle.search

import android.os.Bundle
import androidx.databinding.Observable
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.dorronor.control.R
import com.dorronor.remotecontrol.common.ListHelper
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.databinding.FragmentSearchBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import f.b_2
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import z3.g_2

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * The fragment arguments become the Bundle passed to the SearchViewModel constructor.
     */
    private val mViewModel: SearchViewModel by viewModel {
        parametersOf(
            arguments
        )
    }

    override fun isToolbarEnabled() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        g_2.f(activity)
        g_2.e(activity)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()

        mViewBinding.recyclerView.adapter = object : CommonAdapter<AirBean>(7, 0, 0, 476,
            ListHelper.getSimpleItemCallback(), SearchItemClickListener(this), null, null, null) {
            override fun getLayoutId() = R.layout.item_search
        }.apply {
            // 搜索
            val searchData = getViewModel().channelData!!.filter { (it as AirBean).airName!!.c(getViewModel().keyword.get().toString())}
            // The first list is filtered once with the current keyword; isEmpty is only updated by
            // later keyword changes.
            submitList(searchData)
        }

        // Each change refilters the full channelData rather than the previous result, so deleting
        // characters widens the list again.
        getViewModel().keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newList = mViewBinding.recyclerView.adapter as CommonAdapter<AirBean>
                // 搜索
                val searchData = getViewModel().channelData!!.filter { (it as AirBean).airName!!.c(getViewModel().keyword.get().toString())}
                getViewModel().isEmpty.set(searchData.isEmpty())
                newList.submitList(searchData)
            }
        })

    }

    override fun isPreloadEnabled() = false

    override fun getViewModel() = mViewModel

    override fun emptyViewConfig(): b_2.a_2 {
        val emptyView = super.emptyViewConfig()
        // Only the layout is swapped for the search empty view; the rest of the base config is
        // kept.
        emptyView.f = R.layout.layout_search_empty
        return emptyView
    }

}
