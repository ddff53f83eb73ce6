/*
 * Opens the remote-control screen that matches the search's channel type when a result is tapped.
 * It reads channelNum from the fragment's view model and builds a display name from the item's
 * airName plus a category suffix. It then starts the matching fragment through IntentStarter,
 * passing that name as intent_channel_name and intent_dialog_show set to true.
 */
package com.dorronor.remotecontrol.moudle.search

import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dorronor.remotecontrol.data.bean.AirBean
import com.dorronor.remotecontrol.moudle.air.AirFragment
import com.dorronor.remotecontrol.moudle.fan.FanFragment
import com.dorronor.remotecontrol.moudle.tv.TVFragment
import adapter.ItemClickListener

class SearchItemClickListener(val fragment: SearchFragment) : ItemClickListener<AirBean> {

    override fun onItemClick(itemView: View, view: View, item: AirBean) {
        // Channel numbers other than 1 to 4 match no branch, so the tap does nothing.
        when (fragment.getViewModel().channelNum) {
            // 空调
            1 -> {
                val name = item.airName + "空调"
                // The first apply fills in the extras and the second starts the fragment, so both
                // extras are set before navigation.
                IntentStarter(fragment).apply {
                    putExtra("intent_channel_name", name)
                    putExtra("intent_dialog_show", true)
                }.apply {
                    startFragment(AirFragment::class.java)
                }
            }
            // tv
            2 -> {
                val name = item.airName + "电视"
                IntentStarter(fragment).apply {
                    putExtra("intent_channel_name", name)
                    putExtra("intent_dialog_show", true)
                }.apply {
                    startFragment(TVFragment::class.java)
                }
            }
            // box
            3 -> {
                // Set-top boxes reuse TVFragment like televisions; only the name suffix differs.
                val name = item.airName + "机顶盒"
                IntentStarter(fragment).apply {
                    putExtra("intent_channel_name", name)
                    putExtra("intent_dialog_show", true)
                }.apply {
                    startFragment(TVFragment::class.java)
                }
            }
            // 风扇
            4 -> {
                val name = item.airName + "风扇"
                IntentStarter(fragment).apply {
                    putExtra("intent_channel_name", name)
                    putExtra("intent_dialog_show", true)
                }.apply {
                    startFragment(FanFragment::class.java)
                }
            }
        }
    }
}
