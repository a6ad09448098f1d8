package com.playback;

/**
 * The player as the player controls see it.
 */
public interface MediaPlayback {
    boolean isCommandAvailable(int command);

    TrackSelectionParams getTrackSelectionParameters();

    void applyTrackSelection(TrackSelectionParams parameters);
}
