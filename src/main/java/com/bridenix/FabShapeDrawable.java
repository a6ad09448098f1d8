package com.bridenix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.shape.ShapeModel;

/**
 * The button's filled shape; its tint gives the colour.
 */
public class FabShapeDrawable extends GradientDrawable {
   public final ShapeModel shape;

   public FabShapeDrawable(ShapeModel shape) {
      this.shape = shape;
      setColor(Color.WHITE);
   }

   /** Sizes the corners for the context's screen density. */
   public void bindContext(Context context) {
      setCornerRadius(this.shape.cornerSizePx(context.getResources().getDisplayMetrics()));
   }
}
