/*
 * Adds no behavior to AppCompatSpinner. The three constructors pass context, attributes and
 * default style straight through, so the SDK's layouts can inflate spinners under this name.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The SDK's spinner, as its layouts name it. */
public class IncodeSpinner extends AppCompatSpinner {

    public IncodeSpinner(Context context) {
        super(context);
    }

    public IncodeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
