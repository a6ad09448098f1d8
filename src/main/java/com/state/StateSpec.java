package com.state;

/**
 * The images of the loading, error and empty looks, and the listener of the error look's retry
 * button. The looks read them on every call.
 */
public final class StateSpec {
    public final int loadingImage;
    public final int errorImage;
    public final int emptyImage;
    public final Object retryListener;

    public StateSpec(int loadingImage, int errorImage, int emptyImage, Object retryListener) {
        this.loadingImage = loadingImage;
        this.errorImage = errorImage;
        this.emptyImage = emptyImage;
        this.retryListener = retryListener;
    }
}
