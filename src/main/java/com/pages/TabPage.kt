package com.pages

import android.content.Context
import com.ui.ContentPage

/** The page of one tab. */
class TabPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 10, loader)
