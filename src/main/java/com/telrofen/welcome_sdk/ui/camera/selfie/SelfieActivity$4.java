/*
 * Animation listener that, once an animation finishes, calls showText on the owning SelfieActivity
 * with the TextView and the start and end values captured when it was built.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.animation.Animation;
import android.widget.TextView;

class SelfieActivity$4 implements Animation.AnimationListener {
    private SelfieActivity this$0;
    private TextView val$textView;
    private int val$startValue;
    private int val$endValue;

    SelfieActivity$4(SelfieActivity this$0, TextView textView, int startValue, int endValue) {
        this.this$0 = this$0;
        this.val$textView = textView;
        this.val$startValue = startValue;
        this.val$endValue = endValue;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Start and repeat events do nothing, so showText runs only here, once for each finished
        // run.
        this$0.showText(val$textView, val$startValue, val$endValue);
    }

    @Override
    public void onAnimationStart(Animation animation) { /* do nothing */ }

    @Override
    public void onAnimationRepeat(Animation animation) { /* do nothing */ }
}
