package com.tracks;

/**
 * Read by the track lists before they change the track selection.
 */
public final class TrackDefaults {
    public static final int initMarker = 0;

    private TrackDefaults() {
    }
}
