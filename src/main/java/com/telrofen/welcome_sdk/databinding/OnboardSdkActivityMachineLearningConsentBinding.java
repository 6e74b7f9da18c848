/*
 * Inflates the machine-learning consent screen and gathers its seven required child views into one
 * holder. The static inflate method looks up each view by id in a fixed order. It returns a fully
 * filled instance or throws an exception that names the first id it could not find. getLayout and
 * getRoot both return the same ConstraintLayout root, and the caller must attach that root itself
 * because inflation uses no parent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Generated class to bind {@link R.layout#onboard_sdk_activity_machine_learning_consent}
 * onto the view.
 */
public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
    /**
     * The layout root. The constructor is private, so this field is set only by the inflate
     * method, and only after every lookup has succeeded.
     */
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull IncodeButton btnContinue;

    public final @NonNull CheckBox checkBoxSign;

    /**
     * Private and not final, unlike the public view fields. It is assigned once in the constructor
     * and cannot be reached by callers.
     */
    private @NonNull View divider;

    private @NonNull View dividerBottom;

    private @NonNull ScrollView scrollContent;

    public final @NonNull IncodeTextView textViewConsent;

    public final @NonNull IncodeTextView textViewTitle;

    private OnboardSdkActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign,
            @NonNull View divider, @NonNull View dividerBottom, @NonNull ScrollView scrollContent,
            @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.checkBoxSign = checkBoxSign;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.scrollContent = scrollContent;
        this.textViewConsent = textViewConsent;
        this.textViewTitle = textViewTitle;
    }

    public final @NonNull ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityMachineLearningConsentBinding inflateMachineLearningConsent(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached and the root
        // element's layout params are not applied. The caller has to attach getRoot() itself.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        int id_;
        // A missing view breaks out of this labeled block with id_ still holding that view's id,
        // which skips the return and lands on the throw below. Example: btnContinue is found, then
        // id_ becomes R.id.checkBoxSign, the lookup returns null, and the exception names
        // checkBoxSign.
        missingId: {
        id_ = R.id.btnContinue;
        IncodeButton btnContinue = ViewBindings.findChildViewById(root, id_);
        if (btnContinue == null) {
            break missingId;
        }
        id_ = R.id.checkBoxSign;
        CheckBox checkBoxSign = ViewBindings.findChildViewById(root, id_);
        if (checkBoxSign == null) {
            break missingId;
        }
        id_ = R.id.divider;
        View divider = ViewBindings.findChildViewById(root, id_);
        if (divider == null) {
            break missingId;
        }
        id_ = R.id.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(root, id_);
        if (dividerBottom == null) {
            break missingId;
        }
        id_ = R.id.scrollContent;
        ScrollView scrollContent = ViewBindings.findChildViewById(root, id_);
        if (scrollContent == null) {
            break missingId;
        }
        id_ = R.id.textViewConsent;
        IncodeTextView textViewConsent = ViewBindings.findChildViewById(root, id_);
        if (textViewConsent == null) {
            break missingId;
        }
        id_ = R.id.textViewTitle;
        IncodeTextView textViewTitle = ViewBindings.findChildViewById(root, id_);
        if (textViewTitle == null) {
            break missingId;
        }
        // Reached only when all seven lookups returned non-null. The cast throws
        // ClassCastException if the layout's root element is not a ConstraintLayout.
        return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout) root, btnContinue, checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent, textViewTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // like "Missing required view with ID: <package>:id/checkBoxSign".
        String missingId = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
