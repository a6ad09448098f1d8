package com.lanbemex

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout

/**
 * Makes a SimpleStateView for the layout, with the given id.
 */
class StateViewFactory(private val layout: StateLayout, private val id: Int) : () -> View {
    override fun invoke(): View = SimpleStateView(layout.context).also { it.id = id }
}
