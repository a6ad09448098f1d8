/*
 * Draws a rounded-rectangle stroke whose colour runs top to bottom through five stops: top outer,
 * top inner, the tint for the current state, end inner and end outer. The gradient is rebuilt in
 * draw only while dirty is set, and onStateChange sets it when the state's tint colour changes.
 * The stroke width comes from paint; borderWidth only places the inner stops.
 */
package com.bridenix;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.shape.ShapeModel;

/**
 * Strokes the outline of the shape with a gradient from its top edge (outer, then inner colour),
 * through the tint of the current state, to its end edge (inner, then outer colour).
 */
public class BorderDrawable extends Drawable {
   public final ShapeModel shape;
   public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final RectF outline = new RectF();
   public int topOuterColor;
   public int topInnerColor;
   public int endInnerColor;
   public int endOuterColor;
   public float borderWidth;
   /**
    * Starts true so the first draw builds the shader; code that changes a colour field,
    * borderWidth or the bounds must set it again, or the old gradient stays.
    */
   public boolean dirty = true;
   public ColorStateList borderTint;
   public int currentTintColor;

   public BorderDrawable(ShapeModel shape) {
      this.shape = shape;
      this.paint.setStyle(Paint.Style.STROKE);
   }

   @Override
   public void draw(Canvas canvas) {
      if (this.dirty) {
         float height = Math.max(1, getBounds().height());
         // borderWidth as a fraction of the height, capped at half: width 4 and height 40 give
         // stops 0, 0.1, 0.5, 0.9, 1, and empty bounds count as height 1.
         float edge = Math.min(0.5F, this.borderWidth / height);
         this.paint.setShader(new LinearGradient(0, getBounds().top, 0, getBounds().bottom,
               new int[]{this.topOuterColor, this.topInnerColor, this.currentTintColor, this.endInnerColor, this.endOuterColor},
               new float[]{0, edge, 0.5F, 1 - edge, 1}, Shader.TileMode.CLAMP));
         this.dirty = false;
      }
      float half = this.paint.getStrokeWidth() / 2;
      this.outline.set(getBounds());
      // Insets by half the stroke so the stroke, centred on the path, stays inside the bounds.
      this.outline.inset(half, half);
      // Clamps the radius to half the shorter side: 16 dp at density 2 is 32 px, but a 40 by 20
      // outline gives 10.
      float radius = Math.min(this.shape.cornerSizePx(Resources.getSystem().getDisplayMetrics()),
            Math.min(this.outline.width(), this.outline.height()) / 2);
      canvas.drawRoundRect(this.outline, radius, radius, this.paint);
   }

   @Override
   public boolean isStateful() {
      return this.borderTint != null && this.borderTint.isStateful() || super.isStateful();
   }

   @Override
   protected boolean onStateChange(int[] state) {
      if (this.borderTint != null) {
         // The current colour is the fallback, so a state the list lacks changes nothing and
         // returns false.
         int color = this.borderTint.getColorForState(state, this.currentTintColor);
         if (color != this.currentTintColor) {
            this.currentTintColor = color;
            this.dirty = true;
            invalidateSelf();
            return true;
         }
      }
      return false;
   }

   @Override
   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
      invalidateSelf();
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      invalidateSelf();
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }
}
