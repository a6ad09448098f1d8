package com.feed

import android.content.Context
import com.ui.ListPage

/** A feed's list page. */
class FeedListPage(context: Context, loader: (Int) -> List<CharSequence>) : ListPage(context, 20, loader)
