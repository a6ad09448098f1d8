package com.feed

import android.content.Context
import com.ui.ContentPage

/** A feed's page. */
class FeedPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 21, loader)
