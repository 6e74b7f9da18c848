/*
 * Inflates the government validation screen and wraps its root plus the four child views it
 * requires: two icons, a top logo and a title. Construction goes only through inflate, which looks
 * each view up by id in order and throws on the first one missing, naming it by resource name.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * View binding for the onboard_sdk_activity_government_validation layout.
 */

public final class OnboardSdkActivityGovernmentValidationBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView ivGovtIncode;

    public final ImageView ivIcon;

    private ImageView ivLogoTop;

    public final IncodeTextView tvTitle;

    private OnboardSdkActivityGovernmentValidationBinding(ConstraintLayout rootLayout,
            ImageView ivGovtIncode, ImageView ivIcon, ImageView ivLogoTop,
            IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivGovtIncode = ivGovtIncode;
        this.ivIcon = ivIcon;
        this.ivLogoTop = ivLogoTop;
        this.tvTitle = tvTitle;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static OnboardSdkActivityGovernmentValidationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // is responsible for attaching it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id left at the missing view's id; for example, if only
        // ivLogoTop is absent, the first two lookups pass, id is R.id.ivLogoTop, and tvTitle is
        // never looked up.
        missingId: {
            id = R.id.ivGovtIncode;
            ImageView ivGovtIncode = ViewBindings.findChildViewById(rootView, id);
            if (ivGovtIncode == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast requires the layout's
            // root element to be a ConstraintLayout.
            return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) rootView,
                    ivGovtIncode, ivIcon, ivLogoTop, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
