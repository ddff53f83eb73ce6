/*
 * Tracks a paged list for a list page. loadData works out whether the next load is a first page or
 * a later one and runs loadItems through launch. On success it updates the paging counters, then
 * hands the page to one of the two hooks.
 */
package com.dorronor.remotecontrol.moudle.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.LoadType

/**
 * Paged list state. [loadData] FETCH loads the next page (the first one while [pageIndex] is 0),
 * REFRESH loads the first page again; a first-page load overtakes one still running. A first page replaces the list and goes to [onItemsLoaded]
 * with refresh true; a later page is added to it and goes to [onItemsAppended] with refresh false.
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {

    /** Pages loaded so far; 0 means the next load is the first page. */
    var pageIndex = 0

    /** Rows loaded so far, where the next page starts. */
    var offset = 0

    /** Position in the list at which the last loaded page starts. */
    var startIndex = 0

    /** Rows asked for per page. */
    open val pageSize: Int = 20

    private val itemList = MutableLiveData<List<T>>()

    /** The list as loaded so far; the list page shows it. */
    val items: LiveData<List<T>> get() = itemList

    /**
     * Starts false, so the list page sees no load before the first one.
     */
    private val loadingState = MutableLiveData(false)

    /** True while a load runs. */
    val loading: LiveData<Boolean> get() = loadingState

    /** False once a page came back shorter than [pageSize]. */
    var hasMore = true
        private set

    // Each load takes a number; results of a load overtaken by a later one are dropped.
    private var loadNumber = 0

    /** One page of rows, [pageSize] long, starting at [offset]. Runs off the main thread. */
    open suspend fun loadItems(): List<T> = emptyList()

    fun loadData(type: LoadType) {
        if (type == LoadType.REFRESH) {
            pageIndex = 0
        }
        // Two FETCH calls before the first page returns are both first-page loads, and the second
        // overtakes the first.
        val firstPage = pageIndex == 0
        if (firstPage) {
            offset = 0
        } else if (loadingState.value == true || !hasMore) {
            // A next page waits for the running load and stops at the end of the data.
            return
        }
        val number = ++loadNumber
        // LiveData.setValue must run on the main thread, so loadData must be called there.
        loadingState.value = true
        launch { loadItems() }
            .onSuccess { loaded ->
                if (number != loadNumber) return@onSuccess
                loadingState.value = false
                val page = loaded.toMutableList()
                // With pageSize 20, a page of 20 keeps hasMore true and a page of 7 ends paging. A
                // last page of exactly 20 means one more, empty page is fetched.
                hasMore = page.size >= pageSize
                pageIndex++
                if (firstPage) {
                    offset = page.size
                    startIndex = 0
                    onItemsLoaded(page, true)
                } else {
                    offset += page.size
                    // Read before the append: with 20 rows shown and 20 loaded, startIndex is 20
                    // and offset becomes 40.
                    startIndex = itemList.value?.size ?: 0
                    onItemsAppended(page, false)
                }
            }
            .onError {
                // A failed load that was overtaken leaves the newer load's loading state alone.
                if (number == loadNumber) loadingState.value = false
            }
    }

    /** A first page: it becomes the whole list. */
    open fun onItemsLoaded(items: MutableList<T>, refresh: Boolean) {
        itemList.value = ArrayList(items)
    }

    /** A later page: it is added after the rows already shown. */
    open fun onItemsAppended(items: MutableList<T>, refresh: Boolean) {
        // plus builds a new list, so observers get a distinct object to diff against the old one.
        itemList.value = (itemList.value ?: emptyList()) + items
    }
}
