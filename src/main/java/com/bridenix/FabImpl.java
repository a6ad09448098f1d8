package com.bridenix;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ripple.RippleColors;
import com.shadow.ShadowDelegate;
import com.shape.ShapeModel;

/**
 * What a floating action button's look rests on: its drawables, its elevation and the padding
 * that its shadow needs. A subclass decides how elevation and the background are made.
 */
public abstract class FabImpl {
   static final TimeInterpolator interpolator = new DecelerateInterpolator();
   static final int[] statePressed = {android.R.attr.state_pressed, android.R.attr.state_enabled};
   static final int[] stateFocused = {android.R.attr.state_focused, android.R.attr.state_enabled};
   static final int[] stateHovered = {android.R.attr.state_hovered, android.R.attr.state_enabled};
   static final int[] stateEnabled = {android.R.attr.state_enabled};
   static final int[] stateDisabled = {-android.R.attr.state_enabled};
   static final int[] stateDefault = new int[0];

   public final FloatingActionButton view;
   public final ShadowDelegate shadowDelegate;
   public ShapeModel shapeAppearance;
   public FabShapeDrawable shapeDrawable;
   public BorderDrawable borderDrawable;
   public Drawable backgroundDrawable;
   public Drawable rippleDrawable;
   public boolean addPadding;
   public int minSize;

   public FabImpl(FloatingActionButton view, ShadowDelegate shadowDelegate) {
      this.view = view;
      this.shadowDelegate = shadowDelegate;
   }

   public abstract void onShadowChange();

   public abstract float getElevation();

   public abstract void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

   public abstract void onCompatShadowChanged();

   public abstract void onPaddingUpdate();

   public abstract void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth);

   public abstract boolean shouldAddPadding();

   public abstract void onStateChanged(int[] state);

   /** Room for the shadow: the elevation, rounded up, on each side. */
   public void getPadding(Rect rect) {
      int padding = (int) Math.ceil(getElevation());
      rect.set(padding, padding, padding, padding);
   }

   public void setRippleColor(ColorStateList rippleColor) {
      if (this.rippleDrawable != null) {
         this.rippleDrawable.setTintList(RippleColors.toRippleColor(rippleColor));
      }
   }

   /** Measures the padding again and has the shadow delegate give it to the button. */
   public final void refreshPadding() {
      Rect rect = new Rect();
      getPadding(rect);
      onPaddingUpdate();
      this.shadowDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
   }
}
