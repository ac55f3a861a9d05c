package com.velrinix.easy_earn.common_helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its listener for the next page once the user scrolls down to within VISIBLE_THRESHOLD rows
 * of the end. It then asks no more until setLoaded() is called, so a page that comes back empty
 * (setLoaded not called) ends the paging.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    fun setLoaded() {
        loading = false
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!loading && layoutManager.itemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
            loading = true
            onLoadMoreListener?.onLoadMore()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
