package com.salmon.film.main.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.ncatC200000V250818.T120820.R
import com.ui.ActionClickListener

/**
 * A screen with a back button, whose click is ActionClickListener(this, backCode): it closes the
 * screen.
 */
abstract class BackActivity(private val backCode: Int) : Activity() {
    private val backButton by lazy { findViewById<Button>(R.id.back)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back)
        backButton.setOnClickListener(ActionClickListener(this, backCode))
    }
}
