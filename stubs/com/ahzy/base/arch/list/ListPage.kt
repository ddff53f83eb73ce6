// Stand-in for the com.ahzy app framework (list page contract), which no registry serves.
package com.ahzy.base.arch.list

import adapter.ItemClickListener
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter

/**
 * A page that shows a list: the row layout (a data-binding layout with a viewModel variable) and
 * what a tap on a row does.
 */
interface ListPage<T> {
    fun getItemLayoutId(): Int

    fun onItemClick(itemView: View, view: View, item: T)
}

/**
 * The page's adapter: rows inflated from getItemLayoutId(), the item bound to variable 7
 * (BR.viewModel), taps passed to onItemClick. Rows are compared with equals.
 */
fun <T> ListPage<T>.createPageAdapter(): CommonAdapter<T> {
    val page = this
    val listener = object : ItemClickListener<T> {
        override fun onItemClick(itemView: View, view: View, item: T) {
            page.onItemClick(itemView, view, item)
        }
    }
    return object : CommonAdapter<T>(7, EqualsItemCallback(), listener) {
        override fun getLayoutId(): Int = page.getItemLayoutId()
    }
}

private class EqualsItemCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        oldItem === newItem || oldItem == newItem

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
