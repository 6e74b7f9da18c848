/*
 * Adds no behavior to AppCompatTextView. The three constructors pass their arguments straight
 * through, and TextViewName builds on this class in the same way.
 */
package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The SDK's text view, as its layouts name it. */
public class IncodeTextView extends AppCompatTextView {

    public IncodeTextView(Context context) {
        super(context);
    }

    public IncodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
