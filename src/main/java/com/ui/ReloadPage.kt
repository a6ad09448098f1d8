package com.ui

import android.content.Context

/** A page that can be loaded again from its first page. */
class ReloadPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 4, loader) {
    fun reload() = loadData(true)
}
