/*
 * Inflates the ID type chooser layout and binds its two IncodeButton views and its title text view
 * to typed fields. inflate looks up btnID, btnPassport and tvTitle in that order and throws a
 * NullPointerException naming the first one absent; otherwise it returns the binding with the
 * ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * View binding for the onboard_sdk_activity_idtype_chooser layout.
 */

public final class OnboardSdkActivityIdtypeChooserBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final IncodeButton btnID;

    public final IncodeButton btnPassport;

    private IncodeTextView tvTitle;

    private OnboardSdkActivityIdtypeChooserBinding(ConstraintLayout rootLayout, IncodeButton btnID,
            IncodeButton btnPassport, IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnID = btnID;
        this.btnPassport = btnPassport;
        this.tvTitle = tvTitle;
    }

    /**
     * Same root as getRoot, but typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static OnboardSdkActivityIdtypeChooserBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach the returned root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // On a miss, control jumps past this block with id still set; for example, if btnPassport
        // is absent, id is R.id.btnPassport and tvTitle is never searched.
        missingId: {
            id = R.id.btnID;
            IncodeButton btnID = ViewBindings.findChildViewById(rootView, id);
            if (btnID == null) {
                break missingId;
            }

            id = R.id.btnPassport;
            IncodeButton btnPassport = ViewBindings.findChildViewById(rootView, id);
            if (btnPassport == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) rootView, btnID,
                    btnPassport, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
