/*
 * Adds nothing to IncodeTextView. The three constructors pass context, attributes and default
 * style straight through, so layouts can use this class name for the name text.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import com.telrofen.welcome_sdk.views.IncodeTextView;

/** The user's name on the results screen. */
public class TextViewName extends IncodeTextView {

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
