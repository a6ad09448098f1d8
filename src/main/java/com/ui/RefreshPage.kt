package com.ui

import android.content.Context
import com.state.LoadingView

/** A page that loads again on each new value of its view model's refreshEvents. */
class RefreshPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 8, loader) {
    @JvmField
    val loadingView: Lazy<LoadingView> = lazy { stateView() }

    private val viewModel = RefreshViewModel().apply { refreshEvents.observer = { loadData(true) } }

    fun viewModel(): RefreshViewModel = viewModel
}
