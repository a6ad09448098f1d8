// Stand-in for media3-ui's lists of the settings popup.
package androidx.media3.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of labels, a TextView row each; a click on row 0 goes to firstRowClick.
 */
public class TrackSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The control view whose popup shows this list. */
    public final PlayerControlView controlView;
    private final String[] labels;
    View.OnClickListener firstRowClick;

    public TrackSelectionAdapter(PlayerControlView controlView, String... labels) {
        this.controlView = controlView;
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(this.labels[position]);
        row.setOnClickListener(position == 0 ? this.firstRowClick : null);
    }

    @Override
    public int getItemCount() {
        return this.labels.length;
    }
}
