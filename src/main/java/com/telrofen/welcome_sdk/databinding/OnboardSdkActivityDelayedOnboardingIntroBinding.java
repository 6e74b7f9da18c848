/*
 * Binds the delayed onboarding intro layout to view references in one pass. inflate looks up six
 * child views in field-name order and stops at the first one missing. Only when all six are found
 * does it call the private constructor, with the root cast to ConstraintLayout. Of the stored
 * views only btnContinue is public. The others are private fields, so outside the class they are
 * reached only through the root returned by getRoot or getRootView, which is the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    private ImageView btnClose;
    public final IncodeButton btnContinue;
    private ImageView ivNoInternet;
    private Guideline onboardGuideline;
    private TextView tvNoInternet;
    private TextView tvNoInternetDescription;
    public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the returned tree is detached and not
        // yet part of any window.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
        // id is overwritten before each lookup so that, when the chain stops, it holds the ID of
        // the view that was not found.
        int id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);

        if (btnClose != null) {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);

            if (btnContinue != null) {
                id = R.id.ivNoInternet;
                ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);

                if (ivNoInternet != null) {
                    // The resource ID onboard_sdk_guideline differs from the field name
                    // onboardGuideline, so this lookup follows the layout's ID, not the field
                    // name.
                    id = R.id.onboard_sdk_guideline;
                    Guideline onboardGuideline = ViewBindings.findChildViewById(rootView, id);

                    if (onboardGuideline != null) {
                        id = R.id.tvNoInternet;
                        TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);

                        if (tvNoInternet != null) {
                            id = R.id.tvNoInternetDescription;
                            TextView tvNoInternetDescription = ViewBindings.findChildViewById(rootView, id);

                            if (tvNoInternetDescription != null) {
                                return new OnboardSdkActivityDelayedOnboardingIntroBinding((ConstraintLayout)rootView, btnClose, btnContinue, ivNoInternet, onboardGuideline, tvNoInternet, tvNoInternetDescription);
                            }
                        }
                    }
                }
            }
        }

        // Example: if btnClose and btnContinue exist but ivNoInternet does not, id equals
        // R.id.ivNoInternet and the message ends with that resource's full name. The guideline and
        // the two text views are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private OnboardSdkActivityDelayedOnboardingIntroBinding(ConstraintLayout rootView, ImageView btnClose, IncodeButton btnContinue, ImageView ivNoInternet, Guideline onboardGuideline, TextView tvNoInternet, TextView tvNoInternetDescription) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.ivNoInternet = ivNoInternet;
        this.onboardGuideline = onboardGuideline;
        this.tvNoInternet = tvNoInternet;
        this.tvNoInternetDescription = tvNoInternetDescription;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers can use its API without a cast.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
