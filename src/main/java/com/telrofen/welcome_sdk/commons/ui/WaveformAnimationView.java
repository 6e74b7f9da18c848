/*
 * Its only code is three constructors that forward context, attributes and default style to View;
 * it has no drawing, animation or state of its own.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** Shows that the microphone is recording. */
public class WaveformAnimationView extends View {

    public WaveformAnimationView(Context context) {
        super(context);
    }

    public WaveformAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveformAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
