/*
 * Exercises PlayerControlView in a Robolectric activity: its full-screen toggle, its settings
 * popup with the lists shown there, and its overflow buttons. A track row changes the player's
 * TrackSelectionParams only when a player is attached and allows command 29. Otherwise the popup
 * stays open and the parameters stay the very same object. Popup rows are read through the
 * settings window's content view, and the main looper is idled after the popup opens so those rows
 * exist before they are clicked.
 */
package com.player

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import com.ncatC200000V250818.T120820.R
import com.playback.PlayerStandIn
import com.playback.TrackSelectionParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A PlayerControlView in an activity, with a player stand-in attached. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controls = PlayerControlView(activity).also { activity.setContentView(it) }
    /**
     * In order: overrides, disabledTrackTypes, textLanguages, textRoleFlags and forcedTextOnly.
     * Each is set away from its cleared value so the asserts can see exactly what a row changed.
     */
    private val chosen = TrackSelectionParams(mapOf(1 to "audio-de", 3 to "text-fr"), setOf(1, 3), listOf("fr"), 2, true)

    /**
     * idleFor runs main-looper tasks due within the given time, delayed ones included, so
     * idle(4000) also moves the clock forward.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun popupList() = controls.settingsWindow.contentView as RecyclerView

    @Test
    fun fullScreenButtonTogglesFullScreen() {
        controls.fullScreenButton.performClick()
        assertTrue(controls.isFullScreen)
        controls.fullScreenButton.performClick()
        assertFalse(controls.isFullScreen)
    }

    /**
     * Clicks the popup's first row with no player, then with one without command 29 (nothing
     * changes and the popup stays open), then with one that has it; returns what that one got.
     */
    private fun clickFirstRowAsCommand29Allows(): TrackSelectionParams {
        popupList().getChildAt(0).performClick()
        assertTrue(controls.settingsWindow.isShowing)
        val withoutCommand = PlayerStandIn(chosen).also { controls.player = it }
        popupList().getChildAt(0).performClick()
        // assertSame proves the parameters object was not replaced at all.
        assertSame(chosen, withoutCommand.trackSelectionParameters)
        assertTrue(controls.settingsWindow.isShowing)

        val player = PlayerStandIn(chosen, 29).also { controls.player = it }
        popupList().getChildAt(0).performClick()
        // The popup closing is the sign that the row's action ran.
        assertFalse(controls.settingsWindow.isShowing)
        return player.trackSelectionParameters
    }

    @Test
    fun audioAutoRowClearsAudioOverridesAndClosesThePopup() {
        // Opens the audio list directly rather than through the settings rows.
        controls.displaySettingsWindow(controls.audioTrackAdapter, controls.settingsButton)
        idle()
        val applied = clickFirstRowAsCommand29Allows()
        // Only the audio entries are cleared. The text override stays, and text remains the only
        // disabled type.
        assertEquals(mapOf(3 to "text-fr"), applied.overrides)
        assertEquals(setOf(3), applied.disabledTrackTypes)
        // Row 1 of the settings list is the audio track, and its subtext now reads Auto.
        assertEquals(activity.getString(R.string.exo_track_selection_auto), controls.settingsAdapter.subTexts[1])
    }

    @Test
    fun settingsRowsOpenTheirListsAndOthersClose() {
        // Row 0 opens the speed list and row 1 the audio list. The settings button is clicked each
        // time because a row swaps the popup's adapter.
        for ((row, list) in listOf(0 to controls.playbackSpeedAdapter, 1 to controls.audioTrackAdapter)) {
            controls.settingsButton.performClick()
            idle()
            assertSame(controls.settingsAdapter, popupList().adapter)
            popupList().getChildAt(row).performClick()
            assertSame(list, popupList().adapter)
            assertTrue(controls.settingsWindow.isShowing)
        }
        // A SettingViewHolder for any other row closes the popup when clicked.
        SettingViewHolder(View(activity), controls).itemView.performClick()
        assertFalse(controls.settingsWindow.isShowing)
    }

    @Test
    fun textNoneRowTurnsSubtitlesOff() {
        // The subtitle button opens the text list, whose first row turns text off.
        controls.subtitleButton.performClick()
        idle()
        val applied = clickFirstRowAsCommand29Allows()
        // Only the text override goes and the audio override stays. Text languages, role flags and
        // forced-only are all reset.
        assertEquals(mapOf(1 to "audio-de"), applied.overrides)
        assertEquals(listOf<String>(), applied.textLanguages)
        assertEquals(0, applied.textRoleFlags)
        assertFalse(applied.forcedTextOnly)
    }

    @Test
    fun overflowButtonsSwapTheControlsAndDelayTheirHiding() {
        val show = controls.findViewById<View>(R.id.exo_overflow_show)!!
        val hide = controls.findViewById<View>(R.id.exo_overflow_hide)!!
        val basic = show.parent as View
        val extra = hide.parent as View
        show.performClick()
        // After 4 seconds the other row has swapped in, and the controls are still visible.
        idle(4000)
        assertEquals(View.VISIBLE, extra.visibility)
        assertEquals(View.GONE, basic.visibility)
        hide.performClick()
        idle(4000)
        assertEquals(View.VISIBLE, basic.visibility)
        assertEquals(View.GONE, extra.visibility)
        assertEquals(View.VISIBLE, controls.visibility)
        // This brings the wait since the hide click up to HIDE_DELAY_MS, so the hide timer counts
        // from the last overflow click.
        idle(OverflowController.HIDE_DELAY_MS - 4000)
        assertEquals(View.GONE, controls.visibility)
    }
}
