/*
 * Checks three state-look configurers against a StateLayout in a Robolectric activity:
 * StateLayoutInitializer, and two StateViewConfigurer classes imported as SpecLooks and
 * ConfigLooks. Each configurer is built from images, a retry and a number that picks a look.
 * Calling it on the layout leaves one SimpleStateView, and assertLook checks that view's message,
 * image, text colour and retry button. A second call must replace the first look, because
 * assertLook accepts only a single child. Numbers that no case matches fall to each configurer's
 * default look, and a retry or layout of the wrong type throws ClassCastException.
 */
package com.c.ui.state

import android.app.Activity
import android.view.View
import com.dalrolor.StateLayoutInitializer
import com.lanbemex.StateViewConfigurer as ConfigLooks
import com.ncatC200000V250818.T120820.R
import com.seltero.StateViewConfigurer as SpecLooks
import com.state.StateSpec
import com.stateconfig.StateConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateLooksTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val layout = StateLayout(activity).also { activity.setContentView(it) }
    private var retries = 0
    private val retry = View.OnClickListener { retries++ }
    private val loadingImage = android.R.drawable.ic_popup_sync
    private val errorImage = android.R.drawable.ic_dialog_alert
    private val emptyImage = android.R.drawable.ic_menu_help
    private val spec = StateSpec(loadingImage, errorImage, emptyImage, retry)
    /**
     * The message colour a fresh SimpleStateView starts with. Looks that keep or restore the
     * default style are compared against it.
     */
    private val defaultColor = SimpleStateView(activity).messageView.currentTextColor

    /** The one state view on the layout, checked against the look it should have. */
    private fun assertLook(message: Int, image: Int, color: Int, retryShown: Boolean) {
        // single() fails if a configurer left more than one child, so each call must replace the
        // previous look rather than add to it.
        val view = (0 until layout.childCount).map { layout.getChildAt(it) }.single() as SimpleStateView
        assertEquals(activity.getString(message), view.messageView.text.toString())
        // Robolectric's drawable shadow records the resource id the image was inflated from, which
        // is how the image is identified.
        assertEquals(image, shadowOf(view.imageView.drawable).createdFromResId)
        assertEquals(color, view.messageView.currentTextColor)
        assertEquals(if (retryShown) View.VISIBLE else View.GONE, view.button.visibility)
        // The retry is checked by clicking and counting, which proves the spec's own listener is
        // on the button.
        if (retryShown) {
            val before = retries
            view.button.performClick()
            assertEquals(before + 1, retries)
        }
    }

    @Test
    fun stateLayoutInitializerGivesErrorThenEmptyLook() {
        StateLayoutInitializer(spec, 8)(layout)
        // The number passed to the configurer also becomes the child's id.
        assertEquals(8, layout.getChildAt(0).id)
        // State 8 sets white before the default style, which puts the first colour back.
        assertLook(R.string.state_default_error, errorImage, defaultColor, true)
        // A second call on the same layout swaps the look, here to the empty look with no retry.
        StateLayoutInitializer(spec, 4)(layout)
        assertLook(R.string.common_presenter_no_content2, emptyImage, activity.getColor(R.color.textSecondary), false)
    }

    @Test
    fun selteroConfigurerGivesLoadingThenErrorLook() {
        SpecLooks(spec, 1)(layout)
        assertLook(R.string.state_default_loading, loadingImage, activity.getColor(android.R.color.white), false)
        SpecLooks(spec, 4)(layout)
        assertLook(R.string.state_default_error, errorImage, defaultColor, true)
    }

    @Test
    fun lanbemexConfigurerGivesLoadingThenErrorLook() {
        val config = StateConfig(loadingImage, errorImage, retry)
        // invoke on ConfigLooks is checked to return Unit.
        assertSame(Unit, ConfigLooks(config, 1).invoke(layout))
        assertLook(R.string.state_default_loading, loadingImage, activity.getColor(R.color.textSecondary), false)
        ConfigLooks(config, 6).invoke(layout)
        assertLook(R.string.state_default_error, errorImage, defaultColor, true)
    }

    @Test
    fun unmatchedNumbersFallToTheElseLook() {
        // The values 29, -1 and 8 match no case of their configurer, so each gives that
        // configurer's else look. The three else looks differ in colour or message.
        StateLayoutInitializer(spec, 29)(layout)
        assertLook(R.string.state_default_loading, loadingImage, activity.getColor(android.R.color.white), false)
        SpecLooks(spec, -1)(layout)
        assertLook(R.string.state_default_loading, loadingImage, activity.getColor(R.color.textSecondary), false)
        ConfigLooks(StateConfig(loadingImage, errorImage, retry), 8).invoke(layout)
        assertLook(R.string.state_default_error, errorImage, defaultColor, true)
    }

    @Test
    fun retryThatIsNotAClickListenerThrows() {
        // A String in place of the retry listener makes each configurer fail with
        // ClassCastException. The last case passes a String where the layout belongs.
        val notAListener = StateSpec(loadingImage, errorImage, emptyImage, "retry")
        val looks = listOf(
            { StateLayoutInitializer(notAListener, 1)(layout) },
            { SpecLooks(notAListener, 0)(layout) },
            { ConfigLooks(StateConfig(loadingImage, errorImage, "retry"), 0).invoke(layout) },
            { ConfigLooks(StateConfig(loadingImage, errorImage, retry), 0).invoke("not a layout") },
        )
        // Each case must throw. A case that returns reaches the AssertionError, which the catch
        // does not swallow.
        for (look in looks) {
            try {
                look()
                throw AssertionError("no ClassCastException")
            } catch (expected: ClassCastException) {
            }
        }
    }
}
