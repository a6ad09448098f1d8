package com.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.loadmore.LoadMoreAdapter
import com.loadmore.LoadMoreState

/**
 * A page that lists what its loader returns for each page number, from 1, under a load-more
 * footer. A failed first page shows the error look, an empty list the empty look, and an empty
 * next page ends the list. It loads once when it is made.
 */
open class ListPage(
    context: Context,
    code: Int,
    private val loader: (Int) -> List<CharSequence>,
    detail: Boolean = false
) : Page<RecyclerView>(context, code, detail, RecyclerView(context)) {
    private val adapter = LoadMoreAdapter()
    private var pageNumber = 0

    init {
        contentView.layoutManager = LinearLayoutManager(context)
        contentView.adapter = adapter
        adapter.loadMoreState.listener = LoadMoreState.Listener { loadData(false) }
        loadData(true)
    }

    final override fun loadData(refresh: Boolean) {
        val next = if (refresh) 1 else pageNumber + 1
        val items = try {
            loader(next)
        } catch (e: Exception) {
            null
        }
        content = items
        adapter.loadMoreState.loading = false
        if (items == null) {
            if (refresh) stateView().showError() else adapter.updateFooter(1, true)
            return
        }
        pageNumber = next
        adapter.setItems(items, !refresh)
        if (adapter.items.isEmpty()) stateView().showEmpty() else stateView().showContent()
        adapter.updateFooter(if (items.isEmpty()) 2 else 1, adapter.items.isNotEmpty())
    }
}
