package com.ui

import android.content.Context
import android.widget.TextView

/**
 * A page that shows the text its loader returns, or the error look when the loader throws. It
 * loads once when it is made.
 */
open class ContentPage(
    context: Context,
    code: Int,
    private val loader: () -> CharSequence,
    detail: Boolean = false
) : Page<TextView>(context, code, detail, TextView(context)) {

    init {
        loadData(true)
    }

    final override fun loadData(refresh: Boolean) {
        val text = try {
            loader()
        } catch (e: Exception) {
            null
        }
        content = text
        if (text == null) {
            stateView().showError()
        } else {
            contentView.text = text
            stateView().showContent()
        }
    }
}
