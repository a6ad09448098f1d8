// Stand-in for media3-ui's text track list.
package androidx.media3.ui;

import com.ncatC200000V250818.T120820.R;
import com.ui.ActionClickListener;

/**
 * The text track list: its "None" row turns subtitles off.
 */
public final class TextTrackSelectionAdapter extends TrackSelectionAdapter {
    public TextTrackSelectionAdapter(PlayerControlView controlView) {
        super(controlView, controlView.getResources().getString(R.string.exo_track_selection_none));
        this.firstRowClick = new ActionClickListener(this, 27);
    }
}
