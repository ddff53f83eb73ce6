/*
 * Gives list adapters a DiffUtil item callback that checks rows by equals alone.
 */
package com.dorronor.remotecontrol.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * Diff callback for rows that compare by equals: the same item when equal, and then unchanged.
     */
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // So a row whose content changed counts as removed and re-inserted, not updated in place.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
