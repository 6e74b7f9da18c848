/*
 * Adds no behavior to AppCompatButton. The three constructors pass context, attributes and default
 * style straight through, so the SDK's layouts can inflate buttons under this name.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The SDK's button, as its layouts name it. */
public class IncodeButton extends AppCompatButton {

    public IncodeButton(Context context) {
        super(context);
    }

    public IncodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
