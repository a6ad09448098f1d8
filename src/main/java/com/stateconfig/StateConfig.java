package com.stateconfig;

/**
 * The images of the loading and error looks, and the action of the error look's retry button.
 */
public final class StateConfig {
    public final int loadingImage;
    public final int errorImage;
    public final Object retryAction;

    public StateConfig(int loadingImage, int errorImage, Object retryAction) {
        this.loadingImage = loadingImage;
        this.errorImage = errorImage;
        this.retryAction = retryAction;
    }
}
