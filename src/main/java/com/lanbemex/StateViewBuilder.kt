package com.lanbemex

import android.view.View
import com.c.ui.state.StateLayout

/** Makes a SimpleStateView for the layout, as StateViewFactory does. */
class StateViewBuilder(layout: StateLayout, id: Int) : () -> View by StateViewFactory(layout, id)
