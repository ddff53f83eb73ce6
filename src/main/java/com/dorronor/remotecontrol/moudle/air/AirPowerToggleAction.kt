/*
 * Flips the view model's power flag and shows a toast for the new state. It then clears the dialog
 * flag and writes a history row to the shared Room database inside the view model's launch block.
 */
package com.dorronor.remotecontrol.moudle.air

import android.app.Application
import androidx.room.Room
import com.dorronor.remotecontrol.db.HistoryDataBase
import entity.HistoryItemViewModel
import org.koin.java.KoinJavaComponent
import toast.ToastUtil

class AirPowerToggleAction(private val airFragment: AirFragment) : () -> Unit {
    override fun invoke() {
        // powerOff starts true, so the first invoke sets it false and shows the first toast.
        if (airFragment.viewModel.powerOff.get() == true) {
            airFragment.viewModel.powerOff.set(false)
            ToastUtil.show(airFragment, "已开启")
        } else {
            airFragment.viewModel.powerOff.set(true)
            ToastUtil.show(airFragment, "已关闭")
        }
        airFragment.viewModel.dialogShown.set(false)
        val coroutine = airFragment.viewModel.launch {
            // Create the shared database on first use
            if (HistoryDataBase.instance == null) {
                // The same double-checked lock and settings as HistoryDataBase.getInstance, so
                // either path leaves a single instance.
                synchronized(HistoryDataBase::class.java) {
                    if (HistoryDataBase.instance == null) {
                        HistoryDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            HistoryDataBase::class.java,
                            "database_machine_history"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            val dataBase = HistoryDataBase.instance!!
            val historyDao = dataBase.historyDao()
            // The row uses the fixed key "home_air" and the channel name from the arguments, which
            // is null if that key was absent.
            historyDao.insert(HistoryItemViewModel("home_air", airFragment.viewModel.channelName, 1))
            historyDao
        }
        coroutine.onError {
        }
        coroutine.onSuccess {
        }
    }
}
