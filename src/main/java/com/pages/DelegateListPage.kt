package com.pages

import android.content.Context
import com.ui.ListPage

/** A delegating screen's list page. */
class DelegateListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 13, loader)
