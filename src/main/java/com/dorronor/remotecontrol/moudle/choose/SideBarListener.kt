package com.dorronor.remotecontrol.moudle.choose

import androidx.recyclerview.widget.LinearLayoutManager
import com.lzj.sidebar.SideBarLayout

/**
 * Scrolls the brand list so that the first brand of the touched letter is at the top.
 */
class SideBarListener(private val fragment: ChooseChannelFragment) : SideBarLayout.OnSideBarLayoutListener {

    override fun onSideBarScrollUpdateItem(word: String?) {
        val position = fragment.getViewModel().channelList.indexOfFirst { it.nameWord == word }
        if (position < 0) {
            return
        }
        val layoutManager = fragment.mViewBinding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}
