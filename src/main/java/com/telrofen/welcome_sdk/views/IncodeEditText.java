/*
 * Adds no behavior to AppCompatEditText. The three constructors pass context, attributes and
 * default style straight through, so the SDK's layouts can inflate text fields under this name.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The SDK's text field, as its layouts name it. */
public class IncodeEditText extends AppCompatEditText {

    public IncodeEditText(Context context) {
        super(context);
    }

    public IncodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
