// Stand-in for the media player (media3's ExoPlayer, not in this build) behind MediaPlayback.
package com.playback;

import java.util.HashSet;
import java.util.Set;

/**
 * Offers the commands it is made with and keeps the track selection last applied.
 */
public final class PlayerStandIn implements MediaPlayback {
    private final Set<Integer> commands = new HashSet<>();
    private TrackSelectionParams parameters;

    public PlayerStandIn(TrackSelectionParams parameters, int... commands) {
        this.parameters = parameters;
        for (int command : commands) {
            this.commands.add(command);
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return this.commands.contains(command);
    }

    @Override
    public TrackSelectionParams getTrackSelectionParameters() {
        return this.parameters;
    }

    @Override
    public void applyTrackSelection(TrackSelectionParams parameters) {
        this.parameters = parameters;
    }
}
