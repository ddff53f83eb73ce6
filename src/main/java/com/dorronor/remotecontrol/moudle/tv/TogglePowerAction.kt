/*
 * Flips the power flag of the TV view model, toasts the new state, then records the channel in the
 * history database on the view model's coroutine. Invoking it also clears the dialog flag, so a
 * recreated screen skips the hardware dialog. The database singleton is built here with
 * double-checked locking if no instance exists yet.
 */
package com.dorronor.remotecontrol.moudle.tv

import android.app.Application
import androidx.room.Room
import com.dorronor.remotecontrol.db.HistoryDataBase
import entity.HistoryItemViewModel
import org.koin.java.KoinJavaComponent
import toast.ToastUtil

class TogglePowerAction(private val fragment: TVFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getViewModel().dialogShown.set(false)
        // Only an exact true switches power on; null, like false, switches it off and toasts the
        // off message.
        val message = if (fragment.getViewModel().powerOff.get() == true) {
            fragment.getViewModel().powerOff.set(false)
            "已开启"
        } else {
            fragment.getViewModel().powerOff.set(true)
            "已关闭"
        }
        ToastUtil.show(fragment, message)
        fragment.getViewModel().launch {
            if (HistoryDataBase.instance == null) {
                // The second null check inside the lock keeps concurrent callers from building two
                // databases.
                synchronized(HistoryDataBase::class.java) {
                    if (HistoryDataBase.instance == null) {
                        HistoryDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            HistoryDataBase::class.java,
                            "database_machine_history"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            val database = HistoryDataBase.instance!!
            val historyDao = database.historyDao()

            // toString() turns a null channel name into "null", so a missing name is filed as a
            // box: key home_box, type 3.
            if (fragment.getViewModel().channelName.toString().contains("电视")) {
                historyDao.insert(
                    HistoryItemViewModel(
                        key = "home_tv",
                        name = fragment.getViewModel().channelName,
                        type = 2
                    )
                )
            } else {
                historyDao.insert(
                    HistoryItemViewModel(
                        key = "home_box",
                        name = fragment.getViewModel().channelName,
                        type = 3
                    )
                )
            }
            historyDao
        }.onSuccess {
            //记录插入成功
        }.onError {
            //记录插入失败
        }
    }
}
