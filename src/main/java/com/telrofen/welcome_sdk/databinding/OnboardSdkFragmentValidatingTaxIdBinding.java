/*
 * Gives typed access to an icon view and a title view in a single layout. inflate inflates it
 * detached from any parent and looks up both children by ID. It returns a binding only when both
 * are present; otherwise it throws a NullPointerException naming the first absent ID. getRoot and
 * getRootLayout return one shared root ConstraintLayout.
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
 * A view binding class for the layout R.layout.onboard_sdk_fragment_validating_tax_id
 */
public final class OnboardSdkFragmentValidatingTaxIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvTitle;

    private OnboardSdkFragmentValidatingTaxIdBinding(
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
     * parent may be null; it only lends layout parameters, and the returned root is not attached,
     * so the caller must add it.
     */
    @NonNull
    public static OnboardSdkFragmentValidatingTaxIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
        int id;
        // Lookups run ivIcon then tvTitle. If ivIcon is absent, the break happens with id equal to
        // R.id.ivIcon, and tvTitle is never searched.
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

            // Requires the inflated root to be a ConstraintLayout; any other root type throws
            // ClassCastException on this cast.
            return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
        }
        // The failed lookup's ID is turned into its package:id/entry name so the exception
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
