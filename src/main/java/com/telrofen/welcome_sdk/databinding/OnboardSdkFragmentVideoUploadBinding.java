/*
 * Gives typed access to a retry button and three containers, two ConstraintLayouts and one
 * LinearLayout, within a single layout. inflate inflates the layout detached from any parent and
 * finds each child by ID in order. It builds the binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first absent ID. getRoot and getRootLayout return the
 * same root ConstraintLayout, which is separate from the two nested ConstraintLayout fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * A view binding class for the layout R.layout.onboard_sdk_fragment_video_upload
 */
public final class OnboardSdkFragmentVideoUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnTryAgain;

    /**
     * A nested container distinct from rootView, even though both share the ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout containerFailure;

    @NonNull
    public final ConstraintLayout containerNetworkError;

    @NonNull
    public final LinearLayout containerUploading;

    private OnboardSdkFragmentVideoUploadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnTryAgain,
            @NonNull ConstraintLayout containerFailure,
            @NonNull ConstraintLayout containerNetworkError,
            @NonNull LinearLayout containerUploading
    ) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.containerFailure = containerFailure;
        this.containerNetworkError = containerNetworkError;
        this.containerUploading = containerUploading;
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
     * parent may be null; it only lends layout parameters, and the returned root is not attached,
     * so the caller must add it.
     */
    @NonNull
    public static OnboardSdkFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
        int id;
        // btnTryAgain is looked up first and containerUploading last. If only containerUploading
        // is absent, the first three lookups succeed and the message names containerUploading.
        missingId: {
            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.containerFailure;
            ConstraintLayout containerFailure = ViewBindings.findChildViewById(rootView, id);
            if (containerFailure == null) {
                break missingId;
            }

            id = R.id.containerNetworkError;
            ConstraintLayout containerNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (containerNetworkError == null) {
                break missingId;
            }

            id = R.id.containerUploading;
            LinearLayout containerUploading = ViewBindings.findChildViewById(rootView, id);
            if (containerUploading == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) rootView, btnTryAgain,
                    containerFailure, containerNetworkError, containerUploading);
        }
        // The ID left in id after the break is converted to its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
