package com.ui

import android.content.Context

/** A list page that loads again whenever its StateLayout shows the loading look. */
class StateListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 2, loader) {
    init {
        stateView().onRefresh = { loadData(true) }
    }
}
