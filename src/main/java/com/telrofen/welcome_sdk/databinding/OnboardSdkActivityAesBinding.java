/*
 * Inflates the onboard_sdk_activity_aes layout and resolves twenty required views into one binding
 * object. Most of them are exposed to callers as public final fields, and a few are held
 * privately. inflate checks the ids one by one in a fixed order and throws at the first one it
 * cannot find. The upload_layout child is not kept as a plain view: it is wrapped in its own
 * OnboardSdkAesUploadLayoutBinding, so its inner views are reached through uploadLayout. Both
 * getRoot and getRootLayout return the same ConstraintLayout root.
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

public final class OnboardSdkActivityAesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxSignLegalBinding;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  /**
   * Private fields such as divider, imgFail, imgSuccess, progressBar, txtAesFail and txtAesSuccess
   * are resolved and required at inflate time. No method exposes them, so a missing view still
   * fails inflation even though callers never touch it.
   */
  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Holds the nested binding for the included upload layout rather than the included root view.
   * Callers reach its children as uploadLayout.<field>.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * Arguments are positional and share many types: there are four IncodeTextView parameters in a
   * row and three CheckBox parameters. Reordering parameters without updating the call in inflate
   * would silently swap views rather than fail to compile.
   */
  private OnboardSdkActivityAesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnContinueAndFinish,
      @NonNull CheckBox checkBoxSignGenerateCert, @NonNull CheckBox checkBoxSignLegalBinding,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull IncodeDividerView divider,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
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
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call creates a fresh, detached view tree, so a binding describes exactly one inflation.
    // The caller is responsible for attaching getRoot() to a window or parent.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_aes, null, false);
    int id;
    // The lookups run in the order written and stop at the first null. If both imgFail and
    // txtSigning were absent, only imgFail would be reported, because the break leaves id =
    // R.id.imgFail.
    missingId: {
      id = R.id.btnContinue;
      // The generic return type is inferred from the local variable. If the XML declared a
      // different view class under this id, the assignment would fail with a ClassCastException
      // rather than the missing-view error.
      Button btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button btnContinueAndFinish = ViewBindings.findChildViewById(root, id);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = ViewBindings.findChildViewById(root, id);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = R.id.checkBoxSignLegalBinding;
      CheckBox checkBoxSignLegalBinding = ViewBindings.findChildViewById(root, id);
      if (checkBoxSignLegalBinding == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = ViewBindings.findChildViewById(root, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // Ids written in snake_case, such as fail_layout, loading_layout, signature_layout,
      // success_layout and upload_layout, map to camelCase fields. Renaming an id in the layout
      // changes the R.id constant used here.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(root, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(root, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(root, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(root, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(root, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = ViewBindings.findChildViewById(root, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(root, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmDocumentsListTitle;
      IncodeTextView txtAesConfirmDocumentsListTitle = ViewBindings.findChildViewById(root, id);
      if (txtAesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmTitle;
      IncodeTextView txtAesConfirmTitle = ViewBindings.findChildViewById(root, id);
      if (txtAesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtAesFail;
      IncodeTextView txtAesFail = ViewBindings.findChildViewById(root, id);
      if (txtAesFail == null) {
        break missingId;
      }

      id = R.id.txtAesSuccess;
      IncodeTextView txtAesSuccess = ViewBindings.findChildViewById(root, id);
      if (txtAesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(root, id);
      if (txtSigning == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      // The included layout is first checked for presence as a plain View, so an absent include is
      // reported by id before any nested binding is attempted.
      View uploadLayout = ViewBindings.findChildViewById(root, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // bind turns the included subtree into its own typed binding, which is what the uploadLayout
      // field stores.
      OnboardSdkAesUploadLayoutBinding binduploadLayout = OnboardSdkAesUploadLayoutBinding.bind(uploadLayout);

      // The cast requires the layout's top-level element to be a ConstraintLayout. Changing it to
      // another container type would throw a ClassCastException here.
      return new OnboardSdkActivityAesBinding((ConstraintLayout) root, btnContinue,
          btnContinueAndFinish, checkBoxSignGenerateCert, checkBoxSignLegalBinding,
          checkBoxTermsAndConditions, divider, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout,
          txtAesConfirmDocumentsListTitle, txtAesConfirmTitle, txtAesFail, txtAesSuccess, txtSigning,
          binduploadLayout);
    }
    // getResourceName gives a full name of the form package:id/entry, so the message identifies
    // the exact id that broke the block above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
