// Stand-in for media3-ui's PlayerControlView.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ncatC200000V250818.T120820.R;
import com.player.OverflowController;
import com.playback.MediaPlayback;
import com.ui.ActionClickListener;

/**
 * The player's controls: a row of basic ones (full screen, more) and, behind the overflow
 * buttons, the extra ones (settings, subtitles, less). Settings and subtitles open their lists in
 * one popup.
 */
public class PlayerControlView extends FrameLayout {
    /** The player, or null for none. */
    public MediaPlayback player;
    /** Whether the player is in full screen. */
    public boolean isFullScreen;
    public final Button fullScreenButton;
    /** The settings button. */
    public final Button settingsButton;
    public final Button subtitleButton;
    /** The settings popup, with its one list. */
    public final PopupWindow settingsWindow;
    /** The settings list: speed, audio track. */
    public final SettingsAdapter settingsAdapter;
    /** The speed list. */
    public final TrackSelectionAdapter playbackSpeedAdapter;
    /** The audio track list. */
    public final AudioTrackSelectionAdapter audioTrackAdapter;
    /** The text track list. */
    public final TextTrackSelectionAdapter textTrackAdapter;
    private final RecyclerView popupList;

    public PlayerControlView(Context context) {
        super(context);
        this.popupList = new RecyclerView(context);
        this.popupList.setLayoutManager(new LinearLayoutManager(context));
        this.settingsWindow = new PopupWindow(this.popupList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.settingsAdapter = new SettingsAdapter(this);
        this.playbackSpeedAdapter = new TrackSelectionAdapter(this, "0.5x", "1x", "1.5x", "2x");
        this.audioTrackAdapter = new AudioTrackSelectionAdapter(this);
        this.textTrackAdapter = new TextTrackSelectionAdapter(this);

        LinearLayout basicControls = new LinearLayout(context);
        LinearLayout extraControls = new LinearLayout(context);
        extraControls.setVisibility(View.GONE);
        addView(basicControls);
        addView(extraControls);
        this.fullScreenButton = addButton(basicControls, R.string.exo_controls_fullscreen, View.NO_ID);
        this.fullScreenButton.setOnClickListener(new ActionClickListener(this, 24));
        Button showButton = addButton(basicControls, R.string.exo_controls_overflow_show, R.id.exo_overflow_show);
        this.settingsButton = addButton(extraControls, R.string.exo_controls_settings, View.NO_ID);
        this.settingsButton.setOnClickListener(view -> displaySettingsWindow(this.settingsAdapter, view));
        this.subtitleButton = addButton(extraControls, R.string.exo_controls_subtitles, View.NO_ID);
        this.subtitleButton.setOnClickListener(view -> displaySettingsWindow(this.textTrackAdapter, view));
        Button hideButton = addButton(extraControls, R.string.exo_controls_overflow_hide, R.id.exo_overflow_hide);
        // Its buttons' listeners keep it.
        new OverflowController(this, basicControls, extraControls, showButton, hideButton);
    }

    private static Button addButton(LinearLayout row, int text, int id) {
        Button button = new Button(row.getContext());
        button.setText(text);
        button.setId(id);
        row.addView(button);
        return button;
    }

    /** Sets whether the player is in full screen. */
    public void setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    /** Shows the adapter's list in the settings popup, below the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        this.settingsWindow.dismiss();
        this.popupList.setAdapter(adapter);
        this.settingsWindow.showAsDropDown(anchor);
    }
}
