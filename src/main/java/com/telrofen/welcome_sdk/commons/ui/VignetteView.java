/*
 * A View subclass with no code beyond its constructors, which pass context, attributes and default
 * style to View unchanged; any look it has comes from View's own attributes.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** Dims the camera preview around the document frame. */
public class VignetteView extends View {

    public VignetteView(Context context) {
        super(context);
    }

    public VignetteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VignetteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
