package com.detail

import android.content.Context
import com.ui.ListPage

/** A detail list page, with the detail screens' looks. */
class DetailListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 23, loader, true)
