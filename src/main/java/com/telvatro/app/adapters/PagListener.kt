package com.telvatro.app.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the previous page when the list is scrolled up to its first row, unless a page is
 * loading or the last one has come.
 */
abstract class PagListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only an upward scroll (negative dy) with row 0 visible loads a page; layout passes
        // report dy 0, so they never trigger it.
        if (dy < 0 && !isLoading() && !isLastPage() && layoutManager.findFirstVisibleItemPosition() == 0) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
