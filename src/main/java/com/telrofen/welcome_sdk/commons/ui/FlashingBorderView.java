/*
 * A plain View with no drawing code or state of its own; each constructor only forwards its
 * arguments to View, so what it shows comes from View's attribute handling, such as a background.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** The border that flashes around the document frame on capture. */
public class FlashingBorderView extends View {

    public FlashingBorderView(Context context) {
        super(context);
    }

    public FlashingBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashingBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
