/*
 * Inflates the eKYC screen layout and resolves each required child view by ID into one binding
 * object. The static inflate method is the only way to build an instance, because the constructor
 * is private. inflate inflates the layout, looks up every child and passes them all to that
 * constructor. If any lookup fails it throws instead of returning a partial binding. Callers read
 * the public form, layout and button fields, while getRoot and getRootLayout both return the same
 * inflated root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to ConstraintLayout in inflate; that cast throws
   * ClassCastException if the layout's root element is of another type.
   */
  private final ConstraintLayout rootView;

  /**
   * Public final fields are the views callers use directly; the private fields further down are
   * set by the constructor but can be reached only from inside this class.
   */
  public final IncodeButton btnConfirm;

  public final IncodeFormItem countrySelector;

  public final IncodeFormItem dpDateOfBirth;

  public final IncodeFormItem etCity;

  public final IncodeFormItem etEmail;

  public final IncodeFormItem etFirstName;

  public final IncodeFormItem etHouseNumber;

  public final IncodeFormItem etPhone;

  public final IncodeFormItem etPostalCode;

  public final IncodeFormItem etState;

  public final IncodeFormItem etStreet;

  public final IncodeFormItem etSurname;

  public final IncodeFormItem etTaxId;

  public final ConstraintLayout failLayout;

  private ImageView imgFail;

  private ImageView imgSuccess;

  private LinearLayout layoutAddress;

  public final LinearLayout loadingLayout;

  public final IncodeFormItem nationalitySelector;

  private ProgressBar progressBar;

  public final ConstraintLayout successLayout;

  private ScrollView svForm;

  private IncodeTextView tvTitle;

  private IncodeTextView txtEKYCFail;

  private IncodeTextView txtEKYCSuccess;

  private IncodeTextView txtSigning;

  /**
   * Many parameters share the type IncodeFormItem, so the argument order in inflate must match
   * this list exactly; swapping two of them still compiles but binds a view to the wrong field.
   */
  private OnboardSdkActivityEkycBinding(ConstraintLayout rootView,
      IncodeButton btnConfirm, IncodeFormItem countrySelector,
      IncodeFormItem dpDateOfBirth, IncodeFormItem etCity,
      IncodeFormItem etEmail, IncodeFormItem etFirstName,
      IncodeFormItem etHouseNumber, IncodeFormItem etPhone,
      IncodeFormItem etPostalCode, IncodeFormItem etState,
      IncodeFormItem etStreet, IncodeFormItem etSurname,
      IncodeFormItem etTaxId, ConstraintLayout failLayout,
      ImageView imgFail, ImageView imgSuccess,
      LinearLayout layoutAddress, LinearLayout loadingLayout,
      IncodeFormItem nationalitySelector, ProgressBar progressBar,
      ConstraintLayout successLayout, ScrollView svForm,
      IncodeTextView tvTitle, IncodeTextView txtEKYCFail,
      IncodeTextView txtEKYCSuccess, IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkActivityEkycBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is not added to any container, so the
    // caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in constructor order, which decides only which view gets reported; for
      // example, if both btnConfirm and etCity are absent, btnConfirm is the one named in the
      // exception.
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      // The underscored resource name fail_layout backs the camel-case field failLayout; the R.id
      // constant must match the ID in the layout XML, not the field name.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      // R.id constants are shared across the module's layouts, so this lookup only finds a
      // progressBar that lies inside this rootView.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because each null result broke out of the
      // block before reaching this return.
      return new OnboardSdkActivityEkycBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone,
          etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess,
          layoutAddress, loadingLayout, nationalitySelector, progressBar, successLayout, svForm,
          tvTitle, txtEKYCFail, txtEKYCSuccess, txtSigning);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message names
    // the missing view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between the layout and the binding fail at inflate time,
    // instead of later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Satisfies ViewBinding by returning the same root view that getRootLayout returns.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
