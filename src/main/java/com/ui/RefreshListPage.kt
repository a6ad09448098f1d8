package com.ui

import android.content.Context
import com.state.LoadingView

/** A list page that loads again on each new value of its view model's refreshEvents. */
class RefreshListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 9, loader) {
    @JvmField
    val loadingView: Lazy<LoadingView> = lazy { stateView() }

    private val viewModel = RefreshViewModel().apply { refreshEvents.observer = { loadData(true) } }

    fun viewModel(): RefreshViewModel = viewModel
}
