/*
 * A LinearLayout subclass whose three constructors forward everything to the parent; it adds no
 * fields, input handling or layout logic of its own.
 */
package com.telrofen.welcome_sdk.commons.ui.otp;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Holds the one-time code entry of the OTP screen. */
public class OtpTextView extends LinearLayout {

    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
