package com.ui

import android.content.Context

/** A page that loads again whenever its StateLayout shows the loading look. */
class StatePage(context: Context, loader: () -> CharSequence) : ContentPage(context, 1, loader) {
    init {
        stateView().onRefresh = { loadData(true) }
    }
}
