package com.pages

import android.content.Context
import com.ui.ContentPage

/** A delegating screen's page. */
class DelegatePage(context: Context, loader: () -> CharSequence) : ContentPage(context, 12, loader)
