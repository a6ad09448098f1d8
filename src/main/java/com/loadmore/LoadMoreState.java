package com.loadmore;

/**
 * Whether a list is loading its next page, and who loads it.
 */
public final class LoadMoreState {
    public boolean loading;
    public Listener listener;

    public interface Listener {
        void onLoadMore();
    }
}
