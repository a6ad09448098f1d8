// Stand-in for media3-ui's settings list.
package androidx.media3.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ncatC200000V250818.T120820.R;
import com.player.SettingViewHolder;

/**
 * The settings rows, speed and audio track, each with its sub-text.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    private static final int[] TITLES = {R.string.exo_controls_playback_speed, R.string.exo_track_selection_title_audio};

    /** The rows' sub-texts: the speed and the audio track chosen. */
    public final String[] subTexts = new String[2];
    private final PlayerControlView controlView;

    public SettingsAdapter(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the row in code from two plain TextViews and no icon, whereas media3's settings
        // list inflates a layout row that also holds an icon.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new SettingViewHolder(row, this.controlView);
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        ViewGroup row = (ViewGroup) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(TITLES[position]);
        ((TextView) row.getChildAt(1)).setText(this.subTexts[position]);
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }
}
