/*
 * Inflates the Qes screen and gathers twenty required lookups into one holder, the last of which
 * is an included layout wrapped in its own binding. The public fields expose the two buttons,
 * three checkboxes, the document RecyclerView, the loading, signature, success and fail
 * containers, and several text views. The images, progress bar, divider and the two result texts
 * stay private. Like the other bindings, the first missing id aborts inflation with an exception
 * that names it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Generated class to bind {@link R.layout#onboard_sdk_activity_qes}
 * onto the view.
 */
public final class OnboardSdkActivityQesBinding implements ViewBinding {
    /**
     * The layout root. It is returned by both getLayout and getRoot.
     */
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull Button btnContinue;

    public final @NonNull Button btnContinueAndFinish;

    public final @NonNull CheckBox checkBoxSignGenerateCert;

    public final @NonNull CheckBox checkBoxSignLegalBinding;

    public final @NonNull CheckBox checkBoxTermsAndConditions;

    private @NonNull IncodeDividerView divider;

    /**
     * failLayout, loadingLayout, signatureLayout and successLayout are bound from snake_case ids
     * (fail_layout, loading_layout, signature_layout, success_layout). Search the layout by the
     * underscore form.
     */
    public final @NonNull ConstraintLayout failLayout;

    private @NonNull ImageView imgFail;

    private @NonNull ImageView imgSuccess;

    public final @NonNull LinearLayout loadingLayout;

    private @NonNull ProgressBar progressBar;

    public final @NonNull RecyclerView rvDocuments;

    public final @NonNull ScrollView signatureLayout;

    public final @NonNull ConstraintLayout successLayout;

    public final @NonNull IncodeTextView txtQesConfirmDocumentsListTitle;

    public final @NonNull IncodeTextView txtQesConfirmTitle;

    private @NonNull IncodeTextView txtQesFail;

    private @NonNull IncodeTextView txtQesSuccess;

    public final @NonNull IncodeTextView txtSigning;

    /**
     * Holds a nested binding rather than a View. The included view is found by the id
     * upload_layout and passed to OnboardSdkAesUploadLayoutBinding.bind, so its inner views are
     * reached through this object.
     */
    public final @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout;

    /**
     * Arguments are passed by position from the end of inflateQes. A new view must go at the same
     * position in this signature and in that call. Otherwise neighbours of the same type, such as
     * the three CheckBoxes, two ConstraintLayouts or five IncodeTextViews, would be silently
     * swapped.
     */
    private OnboardSdkActivityQesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinue, @NonNull Button btnContinueAndFinish,
            @NonNull CheckBox checkBoxSignGenerateCert, @NonNull CheckBox checkBoxSignLegalBinding,
            @NonNull CheckBox checkBoxTermsAndConditions, @NonNull IncodeDividerView divider,
            @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
            @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
            @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
            @NonNull IncodeTextView txtQesConfirmDocumentsListTitle,
            @NonNull IncodeTextView txtQesConfirmTitle, @NonNull IncodeTextView txtQesFail,
            @NonNull IncodeTextView txtQesSuccess, @NonNull IncodeTextView txtSigning,
            @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnContinueAndFinish = btnContinueAndFinish;
        this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
        this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
        this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
        this.divider = divider;
        this.failLayout = failLayout;
        this.imgFail = imgFail;
        this.imgSuccess = imgSuccess;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.rvDocuments = rvDocuments;
        this.signatureLayout = signatureLayout;
        this.successLayout = successLayout;
        this.txtQesConfirmDocumentsListTitle = txtQesConfirmDocumentsListTitle;
        this.txtQesConfirmTitle = txtQesConfirmTitle;
        this.txtQesFail = txtQesFail;
        this.txtQesSuccess = txtQesSuccess;
        this.txtSigning = txtSigning;
        this.uploadLayout = uploadLayout;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final @NonNull ConstraintLayout getLayout() {
        return rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityQesBinding inflateQes(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_qes, null, false);
        int id_;
        // Each lookup stores its id in id_ before searching, so a null result breaks to the throw
        // below with the right id. Example: if the first twelve views are found but
        // signature_layout is absent, the exception names signature_layout and later views are
        // never looked up.
        missingId: {
        id_ = R.id.btnContinue;
        // The lookup result is cast to the declared local type at this assignment. If the view in
        // the layout has an incompatible class, a ClassCastException is thrown here instead of the
        // missing-view exception.
        Button btnContinue = ViewBindings.findChildViewById(root, id_);
        if (btnContinue == null) {
            break missingId;
        }
        id_ = R.id.btnContinueAndFinish;
        Button btnContinueAndFinish = ViewBindings.findChildViewById(root, id_);
        if (btnContinueAndFinish == null) {
            break missingId;
        }
        id_ = R.id.checkBoxSignGenerateCert;
        CheckBox checkBoxSignGenerateCert = ViewBindings.findChildViewById(root, id_);
        if (checkBoxSignGenerateCert == null) {
            break missingId;
        }
        id_ = R.id.checkBoxSignLegalBinding;
        CheckBox checkBoxSignLegalBinding = ViewBindings.findChildViewById(root, id_);
        if (checkBoxSignLegalBinding == null) {
            break missingId;
        }
        id_ = R.id.checkBoxTermsAndConditions;
        CheckBox checkBoxTermsAndConditions = ViewBindings.findChildViewById(root, id_);
        if (checkBoxTermsAndConditions == null) {
            break missingId;
        }
        id_ = R.id.divider;
        IncodeDividerView divider = ViewBindings.findChildViewById(root, id_);
        if (divider == null) {
            break missingId;
        }
        id_ = R.id.fail_layout;
        ConstraintLayout failLayout = ViewBindings.findChildViewById(root, id_);
        if (failLayout == null) {
            break missingId;
        }
        id_ = R.id.imgFail;
        ImageView imgFail = ViewBindings.findChildViewById(root, id_);
        if (imgFail == null) {
            break missingId;
        }
        id_ = R.id.imgSuccess;
        ImageView imgSuccess = ViewBindings.findChildViewById(root, id_);
        if (imgSuccess == null) {
            break missingId;
        }
        id_ = R.id.loading_layout;
        LinearLayout loadingLayout = ViewBindings.findChildViewById(root, id_);
        if (loadingLayout == null) {
            break missingId;
        }
        id_ = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id_);
        if (progressBar == null) {
            break missingId;
        }
        id_ = R.id.rvDocuments;
        RecyclerView rvDocuments = ViewBindings.findChildViewById(root, id_);
        if (rvDocuments == null) {
            break missingId;
        }
        id_ = R.id.signature_layout;
        ScrollView signatureLayout = ViewBindings.findChildViewById(root, id_);
        if (signatureLayout == null) {
            break missingId;
        }
        id_ = R.id.success_layout;
        ConstraintLayout successLayout = ViewBindings.findChildViewById(root, id_);
        if (successLayout == null) {
            break missingId;
        }
        id_ = R.id.txtQesConfirmDocumentsListTitle;
        IncodeTextView txtQesConfirmDocumentsListTitle = ViewBindings.findChildViewById(root, id_);
        if (txtQesConfirmDocumentsListTitle == null) {
            break missingId;
        }
        id_ = R.id.txtQesConfirmTitle;
        IncodeTextView txtQesConfirmTitle = ViewBindings.findChildViewById(root, id_);
        if (txtQesConfirmTitle == null) {
            break missingId;
        }
        id_ = R.id.txtQesFail;
        IncodeTextView txtQesFail = ViewBindings.findChildViewById(root, id_);
        if (txtQesFail == null) {
            break missingId;
        }
        id_ = R.id.txtQesSuccess;
        IncodeTextView txtQesSuccess = ViewBindings.findChildViewById(root, id_);
        if (txtQesSuccess == null) {
            break missingId;
        }
        id_ = R.id.txtSigning;
        IncodeTextView txtSigning = ViewBindings.findChildViewById(root, id_);
        if (txtSigning == null) {
            break missingId;
        }
        id_ = R.id.upload_layout;
        // Looked up as a plain View because only the include's id is needed here. The null check
        // comes before bind, so a missing include is reported as upload_layout.
        View uploadLayout = ViewBindings.findChildViewById(root, id_);
        if (uploadLayout == null) {
            break missingId;
        }
        // Only the returned binding is stored. The raw included View is not kept in any field.
        OnboardSdkAesUploadLayoutBinding binding_uploadLayout = OnboardSdkAesUploadLayoutBinding.bind(uploadLayout);

        // Reached only when all twenty lookups succeeded. The root cast throws ClassCastException
        // if the layout's root is not a ConstraintLayout.
        return new OnboardSdkActivityQesBinding((ConstraintLayout) root, btnContinue, btnContinueAndFinish, checkBoxSignGenerateCert, checkBoxSignLegalBinding, checkBoxTermsAndConditions, divider, failLayout, imgFail, imgSuccess, loadingLayout, progressBar, rvDocuments, signatureLayout, successLayout, txtQesConfirmDocumentsListTitle, txtQesConfirmTitle, txtQesFail, txtQesSuccess, txtSigning, binding_uploadLayout);
        }
        // Resolves id_ to its full resource name for the message, for example one ending in
        // ":id/success_layout".
        String missingId = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
