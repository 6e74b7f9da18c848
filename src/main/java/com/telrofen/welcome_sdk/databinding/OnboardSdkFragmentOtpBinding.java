/*
 * Gives typed access to a one-time-code screen's root and ten child views. The static inflate
 * method inflates the layout without attaching it to a parent. It then looks up each child by
 * resource ID in a fixed order and passes them, with the root, to the private constructor. If a
 * lookup returns null, construction stops and a NullPointerException naming that ID is thrown. A
 * binding that inflate returns therefore holds only non-null views. Callers then use the public
 * final fields, and getRoot or getRootLayout, which return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view binding class for the layout R.layout.onboard_sdk_fragment_otp
 */
public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
    /**
     * The inflated layout root, kept as ConstraintLayout so getRootLayout can return it without a
     * cast while getRoot widens it to View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnSubmit;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    private ProgressBar loader;

    /**
     * Typed as the SDK's OtpTextView, so callers reach its own methods directly without casting
     * the looked-up view.
     */
    @NonNull
    public final OtpTextView otpInput;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final IncodeTextView txtBottom;

    @NonNull
    public final IncodeTextView txtError;

    @NonNull
    private IncodeTextView txtProgress;

    @NonNull
    public final IncodeTextView txtSubtitle;

    @NonNull
    public final IncodeTextView txtTitle;

    /**
     * Only inflate calls this, after every lookup has succeeded, so each argument is non-null when
     * stored. Argument order must match the call in inflate. Several parameters share the same
     * text view type, so a swap would still compile but bind the wrong views.
     */
    private OnboardSdkFragmentOtpBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnSubmit,
            @NonNull ImageView ivLogoTop,
            @NonNull ProgressBar loader,
            @NonNull OtpTextView otpInput,
            @NonNull LinearLayout progressContainer,
            @NonNull IncodeTextView txtBottom,
            @NonNull IncodeTextView txtError,
            @NonNull IncodeTextView txtProgress,
            @NonNull IncodeTextView txtSubtitle,
            @NonNull IncodeTextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivLogoTop = ivLogoTop;
        this.loader = loader;
        this.otpInput = otpInput;
        this.progressContainer = progressContainer;
        this.txtBottom = txtBottom;
        this.txtError = txtError;
        this.txtProgress = txtProgress;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout for callers that need
     * layout-specific methods.
     */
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
     * parent may be null. It only lends layout parameters and is never attached to, so the caller
     * must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, the call returns the layout's own root rather than parent,
        // which is what the ConstraintLayout cast below relies on.
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
        // Set before each lookup, so that when a break leaves the block it still holds the ID of
        // the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, so reaching
        // the return means all ten views were found. Lookups run in order and stop at the first
        // null, so only the first absent ID is reported and later ones are never searched.
        missingId: {
            id = R.id.btnSubmit;
            IncodeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.otpInput;
            OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.txtBottom;
            IncodeTextView txtBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtBottom == null) {
                break missingId;
            }

            id = R.id.txtError;
            IncodeTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            IncodeTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            IncodeTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            IncodeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type would throw ClassCastException here.
            return new OnboardSdkFragmentOtpBinding((ConstraintLayout) rootView, btnSubmit, ivLogoTop, loader, otpInput,
                    progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
        }
        // Converts the numeric ID into its full resource name, in the form package:id/entry. For
        // example, a layout without otpInput yields a message ending in id/otpInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
