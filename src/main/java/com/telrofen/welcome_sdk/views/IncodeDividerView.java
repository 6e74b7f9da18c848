/*
 * Adds no behavior to MaterialDivider. The three constructors pass context, attributes and default
 * style straight through, so the SDK's layouts can inflate dividers under this name.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.divider.MaterialDivider;

/** The SDK's divider line, as its layouts name it. */
public class IncodeDividerView extends MaterialDivider {

    public IncodeDividerView(Context context) {
        super(context);
    }

    public IncodeDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
