/*
 * Adds no behavior to AppCompatImageView. The three constructors pass context, attributes and
 * default style straight through, so the SDK's layouts can inflate image views under this name.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The SDK's image view, as its layouts name it. */
public class IncodeImageView extends AppCompatImageView {

    public IncodeImageView(Context context) {
        super(context);
    }

    public IncodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
