package com.channel

import android.content.Context
import com.ui.ContentPage

/** A channel's page. */
class ChannelPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 29, loader)
