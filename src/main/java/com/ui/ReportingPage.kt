package com.ui

import android.content.Context

/** A page whose retry reports when it still gets no content. */
class ReportingPage(context: Context, loader: () -> CharSequence) : ContentPage(context, 6, loader)
