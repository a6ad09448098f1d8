/*
 * Drives a FloatingActionButton's elevation, padding and background on platforms with native
 * elevation, by overriding FabImpl hooks. setElevations builds a StateListAnimator whose pressed,
 * focused, hovered, enabled, disabled and default entries each animate the view's elevation and
 * translationZ, and installs it on the view. setBackgroundDrawable builds a shape drawable, an
 * optional border layer and a RippleDrawable, and stores each in the shared fields that
 * setRippleColor and the base class read. getPadding and shouldAddPadding apply one rule for when
 * extra padding is needed. The shadow, padding-update and state hooks either do nothing or just
 * refresh padding.
 */
package com.bridenix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncatC200000V250818.T120820.R;
import com.ripple.RippleColors;
import com.shadow.ShadowDelegate;
import com.shape.ShapeModel;

import java.util.ArrayList;
import java.util.Objects;

public final class FabLollipop extends FabImpl {
   /**
    * The animator that setElevations last installed; null until the first call. setElevations
    * compares it with the view's current animator, so an animator that other code put on the view
    * is not replaced.
    */
   public StateListAnimator stateAnimator;

   public FabLollipop(FloatingActionButton button, ShadowDelegate shadowDelegate) {
      super(button, shadowDelegate);
   }

   @Override
   public final void onShadowChange() {
   }

   @Override
   public final float getElevation() {
      // Reads the view's live elevation, so the value that the state animators last applied is
      // what gets reported.
      return this.view.getElevation();
   }

   @Override
   public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
      FloatingActionButton button = this.view;
      // Only install a new animator while the view still carries the one set here (or none at all).
      if (button.getStateListAnimator() == this.stateAnimator) {
         StateListAnimator animator = new StateListAnimator();
         // A StateListAnimator uses the first entry whose state matches, so the order of these
         // addState calls sets priority: pressed before focused and hovered, and the enabled entry
         // only when none of those match.
         animator.addState(statePressed, this.createElevationAnimator(elevation, pressedTranslationZ));
         animator.addState(stateFocused, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
         animator.addState(stateHovered, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
         animator.addState(stateEnabled, this.createElevationAnimator(elevation, 0.0F));
         // The disabled entry plays its steps in sequence rather than together: elevation snaps to
         // the target first, then translationZ animates.
         AnimatorSet resetSet = new AnimatorSet();
         ArrayList<Animator> animators = new ArrayList<>();
         animators.add(ObjectAnimator.ofFloat(button, "elevation", new float[]{elevation}).setDuration(0L));
         // On N and below, an extra 100 ms step animates translationZ to its current value before
         // the drop to zero, which makes the disabled transition 200 ms instead of 100 ms.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[]{button.getTranslationZ()}).setDuration(100L));
         }

         animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L));
         resetSet.playSequentially(animators.toArray(new Animator[animators.size()]));
         resetSet.setInterpolator(interpolator);
         animator.addState(stateDisabled, resetSet);
         animator.addState(stateDefault, this.createElevationAnimator(0.0F, 0.0F));
         // Storing the new animator before installing it keeps the identity check above true on
         // the next call, so later calls can rebuild it.
         this.stateAnimator = animator;
         button.setStateListAnimator(animator);
      }

      // Padding is refreshed even when the animator was left alone, because it depends on size and
      // flags rather than on the animator.
      if (this.shouldAddPadding()) {
         this.refreshPadding();
      }

   }

   @Override
   public final void onCompatShadowChanged() {
      this.refreshPadding();
   }

   @Override
   public final void getPadding(Rect rect) {
      // compatPadding on the host hands padding to the base class. The branches must stay in step
      // with shouldAddPadding.
      if (((FloatingActionButton)this.shadowDelegate.host).compatPadding) {
         super.getPadding(rect);
      } else if (this.addPadding && this.view.getSizeDimension() < this.minSize) {
         // Centres the button in minSize: with minSize 48 and size 40, each side gets (48 - 40) /
         // 2 = 4; an odd gap such as 9 also gives 4 per side, because integer division rounds
         // down.
         int inset = (this.minSize - this.view.getSizeDimension()) / 2;
         rect.set(inset, inset, inset, inset);
      } else {
         rect.set(0, 0, 0, 0);
      }
   }

   @Override
   public final void onPaddingUpdate() {
   }

   /**
    * Sets elevation instantly (0 ms) while translationZ animates over 100 ms, both using the
    * shared interpolator; each state entry gets its own new set.
    */
   public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
      AnimatorSet set = new AnimatorSet();
      FloatingActionButton button = this.view;
      Animator elevationAnimator = ObjectAnimator.ofFloat(button, "elevation", new float[]{elevation}).setDuration(0L);
      Animator translationAnimator = ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L);
      set.play(elevationAnimator).with(translationAnimator);
      set.setInterpolator(interpolator);
      return set;
   }

   @Override
   public final void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
      ShapeModel shape = this.shapeAppearance;
      Objects.requireNonNull(shape);
      // Each call builds a new shape drawable from the current shapeAppearance; requireNonNull
      // throws a NullPointerException at once if no shape has been set.
      FabShapeDrawable shapeDrawable = new FabShapeDrawable(shape);
      this.shapeDrawable = shapeDrawable;
      shapeDrawable.setTintList(backgroundTint);
      // A null tint mode leaves the drawable's current mode in place.
      if (tintMode != null) {
         this.shapeDrawable.setTintMode(tintMode);
      }

      this.shapeDrawable.bindContext(this.view.getContext());
      Drawable content;
      // A zero or negative borderWidth skips the border layer and nulls borderDrawable, so a
      // border from an earlier call does not linger.
      if (borderWidth > 0) {
         Context context = this.view.getContext();
         ShapeModel borderShape = this.shapeAppearance;
         Objects.requireNonNull(borderShape);
         BorderDrawable border = new BorderDrawable(borderShape);
         border.topOuterColor = context.getColor(R.color.design_fab_stroke_top_outer_color);
         border.topInnerColor = context.getColor(R.color.design_fab_stroke_top_inner_color);
         border.endInnerColor = context.getColor(R.color.design_fab_stroke_end_inner_color);
         border.endOuterColor = context.getColor(R.color.design_fab_stroke_end_outer_color);
         float width = borderWidth;
         if (border.borderWidth != width) {
            border.borderWidth = width;
            // The stroke is 4/3 of the border width; for example, 3 becomes 4.0. Dirty marking and
            // invalidation happen only when the width actually changes.
            border.paint.setStrokeWidth(width * 1.3333F);
            border.dirty = true;
            border.invalidateSelf();
         }

         if (backgroundTint != null) {
            // Takes the tint colour for the border's current drawable state and keeps the previous
            // colour if the list has no match.
            border.currentTintColor = backgroundTint.getColorForState(border.getState(), border.currentTintColor);
         }

         border.borderTint = backgroundTint;
         border.dirty = true;
         border.invalidateSelf();
         this.borderDrawable = border;
         // LayerDrawable draws index 0 first, so the border sits under the shape drawable.
         Drawable[] layers = new Drawable[2];
         layers[0] = this.borderDrawable;
         layers[1] = this.shapeDrawable;
         content = new LayerDrawable(layers);
      } else {
         content = this.shapeDrawable;
         this.borderDrawable = null;
      }

      ColorStateList rippleTint = RippleColors.toRippleColor(rippleColor);
      // With a null mask, the ripple is clipped to the content layers.
      RippleDrawable ripple = new RippleDrawable(rippleTint, content, null);
      // The same ripple is stored as both background and ripple; setRippleColor checks
      // backgroundDrawable to decide how to recolour.
      this.backgroundDrawable = ripple;
      this.rippleDrawable = ripple;
   }

   @Override
   public final void setRippleColor(ColorStateList rippleColor) {
      // Once setBackgroundDrawable has run, the background is a RippleDrawable and is recoloured
      // in place; otherwise the base class handles the change.
      Drawable background = this.backgroundDrawable;
      if (background instanceof RippleDrawable) {
         ((RippleDrawable)background).setColor(RippleColors.toRippleColor(rippleColor));
      } else {
         super.setRippleColor(rippleColor);
      }
   }

   @Override
   public final boolean shouldAddPadding() {
      // For example, with compatPadding false, addPadding true, size 40 and minSize 48, this
      // returns true and getPadding gives an inset of 4 on each side.
      return ((FloatingActionButton)this.shadowDelegate.host).compatPadding || this.addPadding && this.view.getSizeDimension() < this.minSize;
   }

   @Override
   public final void onStateChanged(int[] state) {
   }
}
