// Stand-in for media3-ui's audio track list.
package androidx.media3.ui;

import com.ncatC200000V250818.T120820.R;
import com.ui.ActionClickListener;

/**
 * The audio track list: its "Auto" row leaves the choice to the player.
 */
public final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
    public AudioTrackSelectionAdapter(PlayerControlView controlView) {
        super(controlView, controlView.getResources().getString(R.string.exo_track_selection_auto));
        this.firstRowClick = new ActionClickListener(this, 25);
    }
}
