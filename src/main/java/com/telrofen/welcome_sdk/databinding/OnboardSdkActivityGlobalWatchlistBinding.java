/*
 * Inflates the global watchlist screen layout and returns typed references to its views in one
 * object. The static inflate method is the only way to build an instance. It inflates the layout,
 * looks up each required child by id in a fixed order, and stops at the first one it cannot find,
 * turning that id into a resource name for the exception message. When every lookup succeeds, the
 * constructor stores the views, and both root accessors return the same inflated root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * View binding for the onboard_sdk_activity_global_watchlist layout.
 */

public final class OnboardSdkActivityGlobalWatchlistBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot and getRootLayout both return this same object.
     */
    private final ConstraintLayout rootView;

    public final IncodeButton btnConfirm;

    public final IncodeFormItem countrySelector;

    public final IncodeFormItem dpDateOfBirth;

    public final IncodeFormItem etFirstName;

    public final IncodeFormItem etSurname;

    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so form, processing and result sections can be shown or hidden as sets.
     */
    public final Group groupForm;

    public final Group groupProcessing;

    public final Group groupResult;

    public final ImageView ivResult;

    private LinearLayout layoutForm;

    private ProgressBar progressBar;

    public final IncodeTextView tvProcessing;

    private IncodeTextView tvProcessingResultDescription;

    private IncodeTextView tvTitle;

    /**
     * Only reachable through inflate, so every instance holds views that were all found, and none
     * of these arguments is null.
     */
    private OnboardSdkActivityGlobalWatchlistBinding(ConstraintLayout rootView,
            IncodeButton btnConfirm, IncodeFormItem countrySelector,
            IncodeFormItem dpDateOfBirth, IncodeFormItem etFirstName,
            IncodeFormItem etSurname, Group groupForm, Group groupProcessing,
            Group groupResult, ImageView ivResult, LinearLayout layoutForm,
            ProgressBar progressBar, IncodeTextView tvProcessing,
            IncodeTextView tvProcessingResultDescription, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.countrySelector = countrySelector;
        this.dpDateOfBirth = dpDateOfBirth;
        this.etFirstName = etFirstName;
        this.etSurname = etSurname;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.ivResult = ivResult;
        this.layoutForm = layoutForm;
        this.progressBar = progressBar;
        this.tvProcessing = tvProcessing;
        this.tvProcessingResultDescription = tvProcessingResultDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root already typed as ConstraintLayout, so callers need no cast; getRoot gives
     * the same object as a plain View.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static OnboardSdkActivityGlobalWatchlistBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root unattached and without
        // parent layout params, so the caller must place it, for example with setContentView.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that failed; success returns from inside the block, so the code after it
        // runs only on failure.
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null rather than throwing when the id is absent.
            IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.countrySelector;
            // Lookups run in a fixed order and the first miss wins: if btnConfirm is found but
            // countrySelector is not, id is R.id.countrySelector at the break and later views are
            // never searched.
            IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }

            id = R.id.dpDateOfBirth;
            IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dpDateOfBirth == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etSurname;
            IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
            if (etSurname == null) {
                break missingId;
            }

            id = R.id.groupForm;
            Group groupForm = ViewBindings.findChildViewById(rootView, id);
            if (groupForm == null) {
                break missingId;
            }

            id = R.id.groupProcessing;
            Group groupProcessing = ViewBindings.findChildViewById(rootView, id);
            if (groupProcessing == null) {
                break missingId;
            }

            id = R.id.groupResult;
            Group groupResult = ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }

            id = R.id.ivResult;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.layoutForm;
            LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutForm == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvProcessing;
            IncodeTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessing == null) {
                break missingId;
            }

            id = R.id.tvProcessingResultDescription;
            IncodeTextView tvProcessingResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingResultDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // would fail here with a ClassCastException.
            return new OnboardSdkActivityGlobalWatchlistBinding((ConstraintLayout) rootView, btnConfirm,
                    countrySelector, dpDateOfBirth, etFirstName, etSurname, groupForm,
                    groupProcessing, groupResult, ivResult, layoutForm, progressBar, tvProcessing,
                    tvProcessingResultDescription, tvTitle);
        }
        // getResourceName turns the numeric id into the package:id/name form, so the
        // countrySelector example gives a message ending in :id/countrySelector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
