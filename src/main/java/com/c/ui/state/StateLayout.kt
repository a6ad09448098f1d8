package com.c.ui.state

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.state.LoadingView

/**
 * Holds a content child and at most one state view on top of it. The loading, error and empty
 * looks each put their own state view on this layout.
 */
class StateLayout(context: Context) : FrameLayout(context), LoadingView {
    var loading: ((StateLayout) -> Unit)? = null
    var error: ((StateLayout) -> Unit)? = null
    var empty: ((StateLayout) -> Unit)? = null

    /** Runs after the loading look, so that showing loading can also load again. */
    var onRefresh: (() -> Unit)? = null

    private var stateView: View? = null

    /** Replaces the state view with the one the factory makes and returns it. */
    fun showStateView(factory: () -> View): View {
        showContent()
        return factory().also {
            addView(it)
            stateView = it
        }
    }

    fun obtainStateView(factory: () -> View): View = showStateView(factory)

    fun createStateView(factory: () -> View): View = showStateView(factory)

    override fun showLoading() {
        loading?.invoke(this)
        onRefresh?.invoke()
    }

    fun showError() {
        error?.invoke(this)
    }

    fun showEmpty() {
        empty?.invoke(this)
    }

    fun showContent() {
        stateView?.let { removeView(it) }
        stateView = null
    }
}
