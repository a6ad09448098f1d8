package com.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.ui.ActionClickListener;

/**
 * Swaps the player's basic controls for the extra ones behind the overflow buttons, and hides the
 * controls when the user leaves them alone for HIDE_DELAY_MS.
 */
public final class OverflowController {
    public static final long HIDE_DELAY_MS = 5000;

    /** Shows the extra controls and hides the basic ones. */
    public final Animator overflowShowAnimator;
    /** Shows the basic controls and hides the extra ones. */
    public final Animator overflowHideAnimator;
    private final View controls;
    private final Runnable hideControls;

    public OverflowController(View controls, View basicControls, View extraControls, View showButton, View hideButton) {
        this.controls = controls;
        this.hideControls = () -> controls.setVisibility(View.GONE);
        this.overflowShowAnimator = fade(extraControls, basicControls);
        this.overflowHideAnimator = fade(basicControls, extraControls);
        ActionClickListener listener = new ActionClickListener(this, 28);
        showButton.setOnClickListener(listener);
        hideButton.setOnClickListener(listener);
    }

    /** Starts the auto-hide delay again. */
    public void onUserInteraction() {
        this.controls.removeCallbacks(this.hideControls);
        this.controls.postDelayed(this.hideControls, HIDE_DELAY_MS);
    }

    private static Animator fade(View in, View out) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(animation -> {
            in.setAlpha(animation.getAnimatedFraction());
            out.setAlpha(1 - animation.getAnimatedFraction());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                in.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(View.GONE);
            }
        });
        return animator;
    }
}
