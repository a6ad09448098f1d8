/*
 * Drives a FabLollipop the way a floating action button would, inside a Robolectric activity with
 * native graphics so drawn pixels can be read back. Each test gets a fresh activity, button and
 * FabLollipop with minSize 48, calls the FabLollipop's setters and checks what lands on the
 * button: its state list animator, its padding and its background layers. setBackgroundDrawable
 * expects shapeAppearance to be set first, and a border layer appears only for a nonzero border
 * width. The last test draws a BorderDrawable on its own into a bitmap.
 */
package com.bridenix

import android.app.Activity
import android.animation.StateListAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.shadow.ShadowDelegate
import com.shape.ShapeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** Plays the material button's part: makes a FabLollipop for a button in an activity and calls it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FabLollipopTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val button = FloatingActionButton(activity, 41).also { activity.setContentView(it) }
    private val fab = FabLollipop(button, ShadowDelegate(button)).apply { minSize = 48 }

    /**
     * Collects the padding FabLollipop reports. The button's real padding is checked separately,
     * after setElevations or onCompatShadowChanged has applied it.
     */
    private fun padding() = Rect().also { fab.getPadding(it) }

    @Test
    fun setElevationsReplacesOnlyItsOwnAnimator() {
        // The first call installs the FabLollipop's own stateAnimator on the button.
        fab.setElevations(4f, 6f, 12f)
        val first = button.stateListAnimator
        assertSame(fab.stateAnimator, first)
        // Enabled and at rest: the elevation, but no lift.
        button.refreshDrawableState()
        first.jumpToCurrentState()
        assertEquals(4f, button.elevation, 0f)
        assertEquals(0f, button.translationZ, 0f)
        // New elevations build a new animator while the button still holds the FabLollipop's own
        // one.
        fab.setElevations(5f, 6f, 12f)
        assertNotSame(first, button.stateListAnimator)
        // Once a different animator is on the button, later setElevations calls leave it in place.
        val foreign = StateListAnimator()
        button.stateListAnimator = foreign
        fab.setElevations(6f, 6f, 12f)
        assertSame(foreign, button.stateListAnimator)
    }

    @Test
    fun paddingFollowsTheCompatFlagAndMinSize() {
        // With addPadding off, no padding is reported.
        assertEquals(Rect(0, 0, 0, 0), padding())
        assertFalse(fab.shouldAddPadding())
        // Turning addPadding on gives 3 on each side, before any elevation has been set.
        fab.addPadding = true
        assertEquals(Rect(3, 3, 3, 3), padding())
        assertTrue(fab.shouldAddPadding())
        // setElevations pushes the reported padding onto the button itself.
        fab.setElevations(4f, 6f, 12f)
        assertEquals(3, button.paddingLeft)
        // With compat padding and elevation 4.2, the reported padding grows to 5, and
        // onCompatShadowChanged then applies it to the button.
        button.compatPadding = true
        button.elevation = 4.2f
        assertEquals(Rect(5, 5, 5, 5), padding())
        fab.onCompatShadowChanged()
        assertEquals(5, button.paddingBottom)
    }

    @Test
    fun backgroundIsARippleOverTheShapeWithTheBorderBeneath() {
        // With no shapeAppearance set, the call is expected to throw a NullPointerException.
        try {
            fab.setBackgroundDrawable(null, null, null, 3)
            throw AssertionError("no shape, yet no exception")
        } catch (expected: NullPointerException) {
        }
        fab.shapeAppearance = ShapeModel(28f)
        // A border width of 3 puts a border layer beneath the shape, and both are wrapped as the
        // ripple's first layer. The border is expected to have a stroke of 4 and the blue
        // background tint.
        fab.setBackgroundDrawable(ColorStateList.valueOf(Color.BLUE), null, null, 3)
        val layers = (fab.backgroundDrawable as RippleDrawable).getDrawable(0) as LayerDrawable
        assertSame(fab.borderDrawable, layers.getDrawable(0))
        assertSame(fab.shapeDrawable, layers.getDrawable(1))
        assertEquals(4.0f, fab.borderDrawable!!.paint.strokeWidth, 0.001f)
        assertEquals(Color.BLUE, fab.borderDrawable!!.currentTintColor)
        // Width 0 drops the border, and the shape itself becomes the ripple's first layer.
        fab.setBackgroundDrawable(null, null, null, 0)
        assertNull(fab.borderDrawable)
        assertSame(fab.shapeDrawable, (fab.backgroundDrawable as RippleDrawable).getDrawable(0))
    }

    @Test
    fun setRippleColorRecoloursTheRippleInPlace() {
        fab.shapeAppearance = ShapeModel(28f)
        fab.setBackgroundDrawable(null, null, ColorStateList.valueOf(Color.RED), 0)
        // The ripple is kept so the next checks can prove it was recoloured rather than replaced.
        val ripple = fab.rippleDrawable as RippleDrawable
        fab.setRippleColor(ColorStateList.valueOf(Color.GREEN))
        assertSame(ripple, fab.backgroundDrawable)
        // RippleDrawable exposes no getter for its colour, so the constant state's mColor field is
        // read by reflection.
        val color: ColorStateList = ReflectionHelpers.getField(ripple.constantState, "mColor")
        assertEquals(Color.GREEN, color.defaultColor)
    }

    @Test
    fun borderDrawsItsGradientRing() {
        // The top colours are red and the end colours blue, so the ring's top edge should read red
        // and its bottom edge blue.
        val border = BorderDrawable(ShapeModel(20f)).apply {
            topOuterColor = Color.RED
            topInnerColor = Color.RED
            endInnerColor = Color.BLUE
            endOuterColor = Color.BLUE
            currentTintColor = Color.GREEN
            paint.strokeWidth = 4f
            borderWidth = 3f
            // The bounds match the 40x40 bitmap, so pixel (20,1) lies on the top of the ring and
            // pixel (20,38) on its bottom.
            setBounds(0, 0, 40, 40)
        }
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        border.draw(Canvas(bitmap))
        // Drawing builds the LinearGradient shader and clears dirty.
        assertTrue(border.paint.shader is LinearGradient)
        assertFalse(border.dirty)
        assertEquals(Color.RED, bitmap.getPixel(20, 1))
        assertEquals(Color.BLUE, bitmap.getPixel(20, 38))
        // The centre stays transparent, because only the ring is painted.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(20, 20))
    }
}
