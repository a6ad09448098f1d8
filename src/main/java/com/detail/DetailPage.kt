package com.detail

import android.content.Context
import com.ui.ContentPage

/** A detail page, with the detail screens' looks. */
class DetailPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 22, loader, true)
