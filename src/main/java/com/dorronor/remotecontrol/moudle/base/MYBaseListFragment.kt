/*
 * Connects a page's layout to its list view model in onViewCreated. Views are looked up by id, and
 * each may be absent. The adapter is set once per view, and LiveData observers tied to the view's
 * lifecycle push every new list into the adapter and end the refresh spinner.
 */
package com.dorronor.remotecontrol.moudle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.ListPage
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.dorronor.control.R

/**
 * A page showing its view model's list. The layout's recyclerView gets [getPageAdapter], pulling
 * refreshLayoutView reloads the first page, scrolling to the end loads the next one, and the
 * empty layout of buildPageConfig() is inflated once into appPageStateContainer and shown only
 * while the loaded list is empty.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T> :
    MYBaseFragment<B, VM>(), ListPage<T> {

    /**
     * Created on first use and then kept for the fragment's life, so a recreated view gets the
     * same adapter.
     */
    private val defaultAdapter: CommonAdapter<T> by lazy { createPageAdapter() }

    /**
     * A page that overrides this never creates the default adapter.
     */
    open fun getPageAdapter(): CommonAdapter<T> = defaultAdapter

    override fun getItemLayoutId(): Int = R.layout.item_history

    override fun onItemClick(itemView: View, view: View, item: T) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        val adapter = getPageAdapter()

        val recyclerView: RecyclerView? = view.findViewById(R.id.recyclerView)
        recyclerView?.let {
            // A layout manager set in the layout XML is kept.
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(requireContext())
            }
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy is 0 on layout passes, so only a downward scroll that reaches the bottom
                    // asks for the next page. Repeated calls are stopped in the view model while a
                    // load runs or when no data is left.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        viewModel.loadData(LoadType.FETCH)
                    }
                }
            })
        }

        val refreshLayout: SwipeRefreshLayout? = view.findViewById(R.id.refreshLayoutView)
        refreshLayout?.setOnRefreshListener { viewModel.loadData(LoadType.REFRESH) }

        val emptyView = inflateEmptyView(view)

        viewModel.items.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                // Only the end of a load hides the spinner; the start of a load does not show it.
                refreshLayout?.isRefreshing = false
            }
        }
    }

    private fun inflateEmptyView(root: View): View? {
        val layoutRes = buildPageConfig().emptyLayoutRes
        val container: FrameLayout = root.findViewById(R.id.appPageStateContainer) ?: return null
        // 0 means the page config names no empty layout.
        if (layoutRes == 0) return null
        // Kept in the tree and only hidden, so its views can be looked up at any time.
        val emptyView = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        emptyView.visibility = View.GONE
        container.addView(emptyView)
        return emptyView
    }
}
