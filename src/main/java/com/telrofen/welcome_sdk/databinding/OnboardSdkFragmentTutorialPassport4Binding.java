/*
 * Satisfies ViewBinding with a ConstraintLayout root only; getRoot returns the rootView field, and
 * the class holds no references to child views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentTutorialPassport4Binding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
