/*
 * Extends the library's Lottie view with two helpers: one that restarts playback from the first
 * frame, and one that registers a callback for the end of playback; the constructors only forward
 * to the parent.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The SDK's Lottie animation view. */
public class IncodeLottieAnimationView extends LottieAnimationView {

    public IncodeLottieAnimationView(Context context) {
        super(context);
    }

    public IncodeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays the animation again from its first frame. */
    public void resetAnimation() {
        cancelAnimation();
        // Cancelling leaves progress where playback stopped, so it is set back to zero before
        // playing to start again from the first frame.
        setProgress(0f);
        playAnimation();
    }

    /** Runs onEnd each time the animation ends. */
    public void setOnLottieAnimationEndListener(Runnable onEnd) {
        // Each call adds a new listener and keeps the earlier ones, so calling this twice runs
        // both callbacks at every end.
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
    }
}
