/*
 * Lists history rows page by page through HistoryViewModel and opens the matching remote page when
 * a row is tapped. On activity creation it sets up the status bar, binds the view model, resets
 * the paging counters to zero, starts the first load and then registers itself as the view model's
 * listener. After each refreshing load the view model calls back onDataChanged, which rebinds the
 * add button.
 */
package com.dorronor.remotecontrol.moudle.history

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.util.IntentStarter
import com.dorronor.control.R
import com.dorronor.remotecontrol.databinding.FragmentHistoryBinding
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.base.MYBaseListFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import entity.HistoryItemViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.ClickAction
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 历史fragment
 */
class HistoryFragment : MYBaseListFragment<FragmentHistoryBinding, HistoryViewModel, HistoryItemViewModel>(),
    HistoryViewModel.DataListener {
    /**
     * Obtained from Koin and handed to the base list fragment through getViewModel.
     */
    private val historyViewModel by viewModel<HistoryViewModel>()

    /**
     * Created once per fragment instance and returned from getPageAdapter.
     */
    private val pageAdapter = createPageAdapter()

    /**
     * Routes by item.type: 1 opens AirFragment, 2 and 3 both open TVFragment, 4 opens FanFragment,
     * and any other value does nothing. Each branch passes the row's channelName and sets
     * intent_dialog_show to false.
     */
    override fun onItemClick(itemView: View, view: View, item: HistoryItemViewModel) {
        when (item.type) {
            1 -> {
                val intent = IntentStarter(this)
                intent.putExtra("intent_channel_name", item.channelName)
                intent.putExtra("intent_dialog_show", false)
                IntentStarter.startFragment(intent, AirFragment::class.java)
            }

            2 -> {
                val intent = IntentStarter(this)
                intent.putExtra("intent_channel_name", item.channelName)
                intent.putExtra("intent_dialog_show", false)
                IntentStarter.startFragment(intent, TVFragment::class.java)
            }

            3 -> {
                val intent = IntentStarter(this)
                intent.putExtra("intent_channel_name", item.channelName)
                intent.putExtra("intent_dialog_show", false)
                IntentStarter.startFragment(intent, TVFragment::class.java)
            }
            4 -> {
                val intent = IntentStarter(this)
                intent.putExtra("intent_channel_name", item.channelName)
                intent.putExtra("intent_dialog_show", false)
                IntentStarter.startFragment(intent, FanFragment::class.java)
            }
        }
    }

    override fun usesTitleBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        QMUIStatusBarHelper.translucent(requireActivity())

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        // 重置分页并首次加载
        viewModel.pageIndex = 0
        // offset is what loadItems passes to the DAO, so zeroing it makes the first query start at
        // the first row.
        viewModel.offset = 0
        viewModel.startIndex = 0
        viewModel.loadData(LoadType.FETCH)
        viewModel.listener = this
    }

    override fun getViewModel(): HistoryViewModel = historyViewModel

    override fun getPageAdapter() = pageAdapter

    /**
     * Keeps the base page settings and only swaps in the history-specific layout shown when the
     * list is empty.
     */
    override fun buildPageConfig() = super.buildPageConfig().apply {
        emptyLayoutRes = R.layout.layout_history_empty
    }

    override fun onDataChanged() {
        // Runs after each refreshing load and binds btn_add again to ClickAction(0), the Home tab
        // where a remote is added. Needs btn_add under the root at that point, because a null
        // lookup throws here.
        mViewBinding.root.findViewById<Button>(R.id.btn_add).setOnClickListener(ClickAction(0))
    }

}
