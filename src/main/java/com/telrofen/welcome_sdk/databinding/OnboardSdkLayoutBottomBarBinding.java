/*
 * Implements ViewBinding for a FrameLayout-rooted layout; getRoot returns the rootView field,
 * widened to View, and no children are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkLayoutBottomBarBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
