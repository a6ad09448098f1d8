package com.shape;

import android.util.DisplayMetrics;

/**
 * A rounded rectangle's corner size, in dp.
 */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public float cornerSizePx(DisplayMetrics metrics) {
        return this.cornerSize * metrics.density;
    }
}
