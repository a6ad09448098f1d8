package com.state;

/**
 * Anything that can show a loading look.
 */
public interface LoadingView {
    void showLoading();
}
