package com.ui

import android.content.Context
import android.view.View
import com.c.ui.state.StateLayout
import com.dalrolor.StateLayoutInitializer
import com.seltero.StateViewConfigurer
import com.state.StateSpec

/**
 * A page: its content view in a StateLayout with the loading, error and empty looks. The error
 * look's retry button is ActionClickListener(this, code). Detail pages take seltero's loading and
 * error looks, the others dalrolor's.
 */
abstract class Page<V : View>(private val context: Context, code: Int, detail: Boolean, protected val contentView: V) {
    /** What the last load gave; null when it failed. */
    @JvmField
    var content: Any? = null

    private val spec = StateSpec(
        android.R.drawable.ic_popup_sync,
        android.R.drawable.ic_dialog_alert,
        android.R.drawable.ic_menu_help,
        ActionClickListener(this, code)
    )

    private val layout by lazy {
        StateLayout(context).apply {
            addView(contentView)
            loading = if (detail) StateViewConfigurer(spec, 3) else StateLayoutInitializer(spec, 0)
            error = if (detail) StateViewConfigurer(spec, 4) else StateLayoutInitializer(spec, 1)
            empty = StateLayoutInitializer(spec, 4)
        }
    }

    fun stateView(): StateLayout = layout

    fun host(): Context = context

    /** Runs the page's loader; refresh starts a list again at its first page. */
    abstract fun loadData(refresh: Boolean)
}
