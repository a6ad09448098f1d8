package com.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    private RippleColors() {
    }

    /** The colours a ripple takes; none given is transparent. */
    public static ColorStateList toRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
