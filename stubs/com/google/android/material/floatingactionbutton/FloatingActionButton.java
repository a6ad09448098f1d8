// Stand-in for material's FloatingActionButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * A round image button of a fixed size.
 */
public class FloatingActionButton extends ImageButton {
    /** Whether the button keeps padding for a compat shadow. */
    public boolean compatPadding;
    private final int sizeDimension;

    public FloatingActionButton(Context context, int sizeDimension) {
        super(context);
        this.sizeDimension = sizeDimension;
    }

    /** The button's size in pixels. */
    public int getSizeDimension() {
        return this.sizeDimension;
    }
}
