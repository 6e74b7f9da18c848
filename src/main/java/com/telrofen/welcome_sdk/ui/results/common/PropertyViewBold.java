/*
 * Adds no behavior of its own. The three constructors pass context, attributes and default style
 * straight to LinearLayout, so layouts can inflate the row under this class name.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A results row with a bold name and its value. */
public class PropertyViewBold extends LinearLayout {

    public PropertyViewBold(Context context) {
        super(context);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
