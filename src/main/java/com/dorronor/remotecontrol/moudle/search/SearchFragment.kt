/*
 * Shows search results by filtering the channel list from the fragment arguments to items whose
 * airName contains the view model's keyword. The adapter is created once with the current matches.
 * A keyword property callback then refilters, updates isEmpty and resubmits the list on each
 * change. The callback is kept so onDestroyView can detach it, because the view model can outlive
 * the view the callback refers to.
 */
package com.dorronor.remotecontrol.moudle.search

import android.os.Bundle
import androidx.databinding.Observable
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.dorronor.control.R
import com.dorronor.remotecontrol.common.ListHelper
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.databinding.FragmentSearchBinding
import com.dorronor.remotecontrol.moudle.base.MYBaseFragment
import com.ahzy.base.arch.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>() {

    /** Watches the view model's keyword for this view; removed when the view goes. */
    private var keywordCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Koin passes the fragment's arguments Bundle as SearchViewModel's args, which supplies the
     * channel data and the channel number.
     */
    private val mViewModel: SearchViewModel by viewModel {
        parametersOf(
            arguments
        )
    }

    override fun isToolbarEnabled() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()

        mViewBinding.recyclerView.adapter = object : CommonAdapter<AirBean>(7,
            diffCallback = ListHelper.getSimpleItemCallback(), itemClickListener = SearchItemClickListener(this)) {
            override fun getLayoutId() = R.layout.item_search
        }.apply {
            // 搜索
            val searchData = getViewModel().channelData!!.filter { it.airName!!.contains(getViewModel().keyword.get().toString())}
            submitList(searchData)
        }

        getViewModel().keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newList = mViewBinding.recyclerView.adapter as CommonAdapter<AirBean>
                // 搜索
                val searchData = getViewModel().channelData!!.filter { it.airName!!.contains(getViewModel().keyword.get().toString())}
                // For example, a keyword that no airName contains gives an empty list and sets
                // isEmpty to true.
                getViewModel().isEmpty.set(searchData.isEmpty())
                newList.submitList(searchData)
            }
        }.also { keywordCallback = it })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        keywordCallback?.let { getViewModel().keyword.removeOnPropertyChangedCallback(it) }
    }

    override fun isPreloadEnabled() = false

    override fun getViewModel() = mViewModel

    /**
     * Replaces only the empty-state layout with the search-specific one and keeps the base
     * config's other defaults.
     */
    override fun buildPageConfig(): BaseFragment.PageConfig {
        val emptyView = super.buildPageConfig()
        emptyView.emptyLayoutRes = R.layout.layout_search_empty
        return emptyView
    }

}
