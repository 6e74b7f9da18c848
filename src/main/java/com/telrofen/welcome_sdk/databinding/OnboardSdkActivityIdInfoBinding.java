/*
 * Inflates the ID information form screen and gathers typed handles to its twenty child views.
 * These run from the text fields and their labels to the ID photo, the sex radio buttons and the
 * scroll and button containers. The only entry point, inflate, checks each view in a fixed order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. Both root accessors return the single ConstraintLayout
 * root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * View binding for the onboard_sdk_activity_id_info layout.
 */

public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, shared by getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The editable fields (address, documentNumber, fullName) are IncodeEditText, while
     * dateOfBirth and expiryDate are IncodeTextView, so the two dates are typed as text views
     * rather than edit fields.
     */
    public final IncodeEditText address;

    private TextView addressLabel;

    public final IncodeButton btnContinue;

    private ConstraintLayout buttonContainer;

    public final IncodeTextView dateOfBirth;

    private TextView dateOfBirthLabel;

    public final IncodeEditText documentNumber;

    private TextView documentNumberLabel;

    public final IncodeTextView expiryDate;

    private TextView expiryDateLabel;

    private LinearLayout formContainer;

    public final IncodeEditText fullName;

    private TextView fullNameLabel;

    /**
     * Typed as the custom RoundedCornersFixedWidthSquareImage, so callers get that class's API
     * without casting.
     */
    public final RoundedCornersFixedWidthSquareImage idPhoto;

    /**
     * Held under this name though its layout id is onboard_sdk_nestedscrollview.
     */
    private NestedScrollView nestedScrollView;

    public final RadioButton rbFemale;

    public final RadioButton rbMale;

    /**
     * The sex choice is exposed both as this RadioGroup and as the two RadioButton fields rbFemale
     * and rbMale, so callers can read the group's checked id or address either button directly.
     */
    public final RadioGroup rgSex;

    private TextView sexLabel;

    private IncodeTextView tvTitle;

    /**
     * Private, so instances come only from inflate and every argument is a view that the lookup
     * found non-null.
     */
    private OnboardSdkActivityIdInfoBinding(ConstraintLayout rootLayout, IncodeEditText address,
            TextView addressLabel, IncodeButton btnContinue, ConstraintLayout buttonContainer,
            IncodeTextView dateOfBirth, TextView dateOfBirthLabel,
            IncodeEditText documentNumber, TextView documentNumberLabel,
            IncodeTextView expiryDate, TextView expiryDateLabel, LinearLayout formContainer,
            IncodeEditText fullName, TextView fullNameLabel,
            RoundedCornersFixedWidthSquareImage idPhoto, NestedScrollView nestedScrollView,
            RadioButton rbFemale, RadioButton rbMale, RadioGroup rgSex, TextView sexLabel,
            IncodeTextView tvTitle) {
        this.rootLayout = rootLayout;
        this.address = address;
        this.addressLabel = addressLabel;
        this.btnContinue = btnContinue;
        this.buttonContainer = buttonContainer;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthLabel = dateOfBirthLabel;
        this.documentNumber = documentNumber;
        this.documentNumberLabel = documentNumberLabel;
        this.expiryDate = expiryDate;
        this.expiryDateLabel = expiryDateLabel;
        this.formContainer = formContainer;
        this.fullName = fullName;
        this.fullNameLabel = fullNameLabel;
        this.idPhoto = idPhoto;
        this.nestedScrollView = nestedScrollView;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgSex = rgSex;
        this.sexLabel = sexLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root as ConstraintLayout; getRoot returns the same object typed as View for the
     * ViewBinding interface.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static OnboardSdkActivityIdInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means no parent layout params are applied, and the
        // root stays detached until the caller attaches it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that failed; a full run returns from inside, so the throw runs only on
        // failure.
        missingId: {
            id = R.id.address;
            // findChildViewById walks the root's descendants, not the root itself, and returns
            // null instead of throwing when nothing matches.
            IncodeEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressLabel;
            TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.dateOfBirth;
            IncodeTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirth == null) {
                break missingId;
            }

            id = R.id.dateOfBirthLabel;
            TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthLabel == null) {
                break missingId;
            }

            id = R.id.documentNumber;
            IncodeEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
            if (documentNumber == null) {
                break missingId;
            }

            id = R.id.documentNumberLabel;
            TextView documentNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberLabel == null) {
                break missingId;
            }

            id = R.id.expiryDate;
            IncodeTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.expiryDateLabel;
            TextView expiryDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateLabel == null) {
                break missingId;
            }

            id = R.id.formContainer;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.fullName;
            IncodeEditText fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.fullNameLabel;
            TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (fullNameLabel == null) {
                break missingId;
            }

            id = R.id.idPhoto;
            RoundedCornersFixedWidthSquareImage idPhoto = ViewBindings.findChildViewById(rootView, id);
            if (idPhoto == null) {
                break missingId;
            }

            // Looked up by onboard_sdk_nestedscrollview rather than a name matching the field; if
            // this view is absent after the fourteen lookups above succeed, the error names that
            // id and the remaining five lookups are skipped.
            id = R.id.onboard_sdk_nestedscrollview;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rbFemale;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rbMale;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rgSex;
            RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.sexLabel;
            TextView sexLabel = ViewBindings.findChildViewById(rootView, id);
            if (sexLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast holds only if the layout's top element is a ConstraintLayout; otherwise
            // this throws ClassCastException.
            return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) rootView, address,
                    addressLabel, btnContinue, buttonContainer, dateOfBirth, dateOfBirthLabel,
                    documentNumber, documentNumberLabel, expiryDate, expiryDateLabel, formContainer,
                    fullName, fullNameLabel, idPhoto, nestedScrollView, rbFemale, rbMale, rgSex,
                    sexLabel, tvTitle);
        }
        // getResourceName gives the package:id/entry form of the id, for example ending in
        // :id/rgSex when the radio group is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
