// Stand-in for a framework list helper the app reaches under the invented name adapter.ItemClickListener.
package adapter

import android.view.View

/**
 * Tap on a list row: the row view, the view tapped and the row's item.
 */
interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
