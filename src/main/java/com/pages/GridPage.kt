package com.pages

import android.content.Context
import com.ui.ContentPage

/** A grid screen's page. */
class GridPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 11, loader)
