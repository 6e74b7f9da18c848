package com.telrofen.welcome_sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** The SDK's form field (a labelled input), as its layouts name it. */
public class IncodeFormItem extends TextInputLayout {

    public IncodeFormItem(Context context) {
        super(context);
    }

    public IncodeFormItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncodeFormItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
