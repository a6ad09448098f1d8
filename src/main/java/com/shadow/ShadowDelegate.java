package com.shadow;

import android.view.View;

/**
 * Gives the padding that a shadow needs to the view that casts it.
 */
public class ShadowDelegate {
    public final View host;

    public ShadowDelegate(View host) {
        this.host = host;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        this.host.setPadding(left, top, right, bottom);
    }
}
