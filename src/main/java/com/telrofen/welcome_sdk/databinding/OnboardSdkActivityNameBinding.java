/*
 * Inflates the name-entry screen and binds its button, text field, separator and title. It follows
 * the same find-each-id-or-throw pattern as the other bindings: the first missing id aborts with
 * an exception, and otherwise a holder wrapping the ConstraintLayout root is returned.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Generated class to bind {@link R.layout#onboard_sdk_activity_name}
 * onto the view.
 */
public final class OnboardSdkActivityNameBinding implements ViewBinding {
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull IncodeButton btnContinue;

    public final @NonNull IncodeEditText etName;

    /**
     * separator and tvTitle are private, so callers can read only btnContinue and etName directly.
     */
    private @NonNull View separator;

    private @NonNull IncodeTextView tvTitle;

    private OnboardSdkActivityNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull IncodeEditText etName,
            @NonNull View separator, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etName = etName;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    public final @NonNull ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityNameBinding inflateName(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        int id_;
        // A failed lookup jumps past the return to the throw below, with id_ naming that view.
        // Example: if btnContinue is found but etName is not, id_ is R.id.etName when the break
        // runs, so the message names etName.
        missingId: {
        id_ = R.id.btnContinue;
        IncodeButton btnContinue = ViewBindings.findChildViewById(root, id_);
        if (btnContinue == null) {
            break missingId;
        }
        id_ = R.id.etName;
        IncodeEditText etName = ViewBindings.findChildViewById(root, id_);
        if (etName == null) {
            break missingId;
        }
        id_ = R.id.separator;
        View separator = ViewBindings.findChildViewById(root, id_);
        if (separator == null) {
            break missingId;
        }
        id_ = R.id.tvTitle;
        IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id_);
        if (tvTitle == null) {
            break missingId;
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
        // only after all four lookups have succeeded.
        return new OnboardSdkActivityNameBinding((ConstraintLayout) root, btnContinue, etName, separator, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
