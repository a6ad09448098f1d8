package com.player;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.ActionClickListener;

/**
 * A row of the player's settings list; a click opens the row's list.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
        itemView.setOnClickListener(new ActionClickListener(this, 26));
    }
}
