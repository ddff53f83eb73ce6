/*
 * Function object that flips the fan's power state, shows a matching toast, and records the press
 * in the history database through the view model's launch.
 */
package com.dorronor.remotecontrol.moudle.fan

import com.dorronor.remotecontrol.db.HistoryDataBase
import entity.HistoryItemViewModel
import toast.ToastUtil

class TogglePowerAction(private val fragment: FanFragment) : () -> Unit {

    override fun invoke() {
        fragment.getViewModel().showDialog.set(false)
        // Only an explicit true counts as off; null falls to the else branch and is set to true,
        // like an on state.
        if (fragment.getViewModel().powerOff.get() == true) {
            fragment.getViewModel().powerOff.set(false)
            ToastUtil.show(fragment, "已开启")
        } else {
            fragment.getViewModel().powerOff.set(true)
            ToastUtil.show(fragment, "已关闭")
        }


        // Records the action in the history database; the block yields the DAO
        fragment.getViewModel().launch {
            // The record carries the view model's channelName, which is null when the arguments
            // had none.
            HistoryDataBase.getInstance().historyDao().apply {
                insert(
                    HistoryItemViewModel(
                        "home_fan",
                        fragment.getViewModel().channelName,
                        4,
                        17
                    )
                )
            }
        }.onSuccess {
        }.onError {
        }
    }
}
