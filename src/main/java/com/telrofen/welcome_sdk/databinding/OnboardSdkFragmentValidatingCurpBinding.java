/*
 * Gives typed access to an icon and a title view within one layout. inflate inflates the layout
 * without attaching it, then finds the two children by ID. It builds the binding only when both
 * exist; otherwise it throws a NullPointerException naming the first absent ID. getRoot and
 * getRootLayout return the same root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view binding class for the layout R.layout.onboard_sdk_fragment_validating_curp
 */
public final class OnboardSdkFragmentValidatingCurpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvTitle;

    private OnboardSdkFragmentValidatingCurpBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null; it only supplies layout parameters, and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static OnboardSdkFragmentValidatingCurpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, parent, false);
        int id;
        // ivIcon is checked before tvTitle, so if both are absent the error names ivIcon and
        // tvTitle is never searched.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            com.telrofen.welcome_sdk.views.IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new OnboardSdkFragmentValidatingCurpBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
        }
        // id still holds the ID of the failed lookup, which getResourceName renders as
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
