/*
 * A LinearLayout that adds no behaviour of its own: its three constructors hand context, XML
 * attributes and default style straight to the parent, so its layout and children come entirely
 * from where it is inflated.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The "your data is protected" note under a screen. */
public class DataProtectedView extends LinearLayout {

    public DataProtectedView(Context context) {
        super(context);
    }

    public DataProtectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataProtectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
