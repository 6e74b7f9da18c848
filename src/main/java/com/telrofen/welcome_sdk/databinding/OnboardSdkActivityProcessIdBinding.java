package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated class to bind the {@code onboard_sdk_activity_process_id} layout
 * onto the view.
 */
public final class OnboardSdkActivityProcessIdBinding implements ViewBinding {
    private ConstraintLayout rootView;

    /**
     * Widens the ConstraintLayout root to View, as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
