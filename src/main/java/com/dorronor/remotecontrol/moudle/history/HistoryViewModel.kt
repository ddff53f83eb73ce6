/*
 * Loads history rows a page at a time from the shared HistoryDataBase, using the base class's
 * pageSize and offset. An EventBus event resets paging and reloads in refresh mode. After each
 * refreshing load or append it tells the optional DataListener, which HistoryFragment sets to
 * itself.
 */
package com.dorronor.remotecontrol.moudle.history

import android.app.Application
import com.ahzy.base.arch.LoadType
import com.dorronor.remotecontrol.data.event.CartoonFaceRefreshEvent
import com.dorronor.remotecontrol.db.HistoryDataBase
import com.dorronor.remotecontrol.moudle.base.MYBaseListViewModel
import entity.HistoryItemViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryViewModel(app: Application) : MYBaseListViewModel<HistoryItemViewModel>(app) {
    interface DataListener {
        fun onDataChanged()
    }

    /**
     * Null until a listener is assigned, and while it is null the load callbacks skip the
     * notification.
     */
    var listener: DataListener? = null

    /**
     * One page of history rows, newest first, from the shared database.
     */
    override suspend fun loadItems(): List<HistoryItemViewModel> =
        HistoryDataBase.getInstance().historyDao().getPage(pageSize, offset)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cartoonFaceRefreshEvent(cartoonFaceRefreshEvent: CartoonFaceRefreshEvent) {
        // 重置分页并刷新
        pageIndex = 0
        offset = 0
        loadData(LoadType.REFRESH)
    }

    /**
     * super runs first so the base class has taken the items before the listener reacts;
     * non-refresh loads do not notify.
     */
    override fun onItemsLoaded(items: MutableList<HistoryItemViewModel>, refresh: Boolean) {
        super.onItemsLoaded(items, refresh)
        if (refresh) {
            listener?.onDataChanged()
        }
    }

    override fun onItemsAppended(items: MutableList<HistoryItemViewModel>, refresh: Boolean) {
        super.onItemsAppended(items, refresh)
        if (refresh) {
            listener?.onDataChanged()
        }
    }
}
