/*
 * Inflates the intro screen layout and binds its continue button, data protection view, module
 * list RecyclerView and title to typed fields. The static inflate method is the only constructor
 * path: it checks the four views in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id by resource name.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * View binding for the onboard_sdk_activity_intro layout.
 */

public final class OnboardSdkActivityIntroBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final IncodeButton btnContinue;

    private DataProtectedView dataProtectedView;

    /**
     * This binding attaches no adapter to the list; the caller supplies one.
     */
    public final RecyclerView rvIntroModulesItems;

    private IncodeTextView tvTitle;

    private OnboardSdkActivityIntroBinding(ConstraintLayout rootLayout, IncodeButton btnContinue,
            DataProtectedView dataProtectedView, RecyclerView rvIntroModulesItems,
            IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.dataProtectedView = dataProtectedView;
        this.rvIntroModulesItems = rvIntroModulesItems;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static OnboardSdkActivityIntroBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout params.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the throw with id left at the failing id; for example, a
        // missing dataProtectedView stops the search before rvIntroModulesItems and tvTitle.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.dataProtectedView;
            DataProtectedView dataProtectedView = ViewBindings.findChildViewById(rootView, id);
            if (dataProtectedView == null) {
                break missingId;
            }

            id = R.id.rvIntroModulesItems;
            RecyclerView rvIntroModulesItems = ViewBindings.findChildViewById(rootView, id);
            if (rvIntroModulesItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all four views were found; the cast assumes the layout's root is a
            // ConstraintLayout.
            return new OnboardSdkActivityIntroBinding((ConstraintLayout) rootView, btnContinue,
                    dataProtectedView, rvIntroModulesItems, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
