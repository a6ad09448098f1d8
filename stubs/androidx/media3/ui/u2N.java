// Stand-in for media3-ui's text track list, which this app's shrunk build renamed u2N.
package androidx.media3.ui;

import com.ncatC200000V250818.T120820.R;
import com.ui.ActionClickListener;

/**
 * The text track list: its "None" row turns subtitles off.
 */
public final class u2N extends TrackSelectionAdapter {
    public u2N(PlayerControlView controlView) {
        super(controlView, controlView.getResources().getString(R.string.exo_track_selection_none));
        this.firstRowClick = new ActionClickListener(this, 27);
    }
}
