package com.ui

import android.content.Context

/** A list page that can be loaded again from its first page. */
class ReloadListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 5, loader) {
    fun reload() = loadData(true)
}
