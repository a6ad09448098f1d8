/*
 * Reads all the text at the Intent's data URI into a TextView inside a StateLayout, and shows the
 * error look when the read fails.
 */
package com.salmon.film.video.ui.thread

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.c.ui.state.StateLayout
import com.lanbemex.StateViewConfigurer
import com.stateconfig.StateConfig
import com.ui.ActionClickListener

/**
 * Shows the text of the article that its Intent's data URI points at, or the error look, whose
 * retry loads it again.
 */
class ThreadArticleActivity : Activity() {
    private val stateLayout by lazy { StateLayout(this) }
    private val articleView by lazy { TextView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One config feeds both the loading and the error looks below, with an ActionClickListener
        // carrying code 19 as its third value.
        val config = StateConfig(android.R.drawable.ic_popup_sync, android.R.drawable.ic_dialog_alert, ActionClickListener(this, 19))
        stateLayout.loading = { StateViewConfigurer(config, 1).invoke(it) }
        stateLayout.error = { StateViewConfigurer(config, 0).invoke(it) }
        stateLayout.addView(articleView)
        setContentView(stateLayout)
        loadData(true)
    }

    fun stateView(): StateLayout = stateLayout

    fun loadData(refresh: Boolean) {
        try {
            // A missing data URI or a null stream throws at !!, and any read error lands in the
            // catch, so both show the error look; bufferedReader decodes as UTF-8.
            articleView.text = contentResolver.openInputStream(intent.data!!)!!.bufferedReader().use { it.readText() }
            stateLayout.showContent()
        } catch (e: Exception) {
            stateLayout.showError()
        }
    }
}
