package com.viewtree

import android.view.ViewParent

/** A ViewParent's own parent, or null at the top. */
object NextParent : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
