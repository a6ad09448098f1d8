package com.loadmore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ncatC200000V250818.T120820.R;
import com.salmon.film.sb.widget.ext.SbLoadMoreLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list, a TextView row each, then one footer row that says whether more can be
 * loaded. A tap on the footer loads the next page through loadMoreState's listener.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /** The footer's text for each state: loading, more to load, no more. */
    private static final int[] FOOTER_TEXTS = {R.string.load_more_loading, R.string.load_more_more, R.string.load_more_none};

    public final LoadMoreState loadMoreState = new LoadMoreState();
    public final List<CharSequence> items = new ArrayList<>();
    private int footerState = 1;
    private boolean footerShown;
    private SbLoadMoreLineView footer;

    /** Puts the items after the ones there (append) or in their place. */
    public void setItems(List<? extends CharSequence> newItems, boolean append) {
        if (!append) {
            this.items.clear();
        }
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Shows the footer as loading (0), more to load (1) or no more (2); show hides or shows it. */
    public void updateFooter(int state, boolean show) {
        this.footerState = state;
        this.footerShown = show;
        if (this.footer != null) {
            bindFooter(this.footer);
        }
    }

    private void bindFooter(SbLoadMoreLineView view) {
        view.getVText().setText(FOOTER_TEXTS[this.footerState]);
        view.setVisibility(this.footerShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < this.items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_FOOTER ? new SbLoadMoreLineView(parent.getContext()) : new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof SbLoadMoreLineView) {
            this.footer = (SbLoadMoreLineView) holder.itemView;
            bindFooter(this.footer);
        } else {
            ((TextView) holder.itemView).setText(this.items.get(position));
        }
    }
}
