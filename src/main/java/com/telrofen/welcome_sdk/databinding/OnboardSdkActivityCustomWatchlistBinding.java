/*
 * Binds the custom watchlist layout to typed references to its views. The static inflate method
 * builds the view tree and looks up the icon and title by ID. It then hands them, with the root,
 * to a private constructor, so every instance holds non-null views. getRoot and getRootView return
 * the same ConstraintLayout.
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

public final class OnboardSdkActivityCustomWatchlistBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final IncodeTextView tvTitle;
    public static OnboardSdkActivityCustomWatchlistBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so nothing is attached here. The later
        // cast to ConstraintLayout assumes the layout's root element is one.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
        int id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);

        if (ivIcon != null) {
            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

            if (tvTitle != null) {
                return new OnboardSdkActivityCustomWatchlistBinding((ConstraintLayout)rootView, ivIcon, tvTitle);
            }
        }

        // Reached only when a lookup returned null. id still holds that lookup's ID: if ivIcon is
        // absent, the message names ivIcon and tvTitle is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private OnboardSdkActivityCustomWatchlistBinding(ConstraintLayout rootView, ImageView ivIcon, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
