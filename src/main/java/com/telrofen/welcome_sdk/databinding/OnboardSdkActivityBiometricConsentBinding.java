/*
 * Inflates the onboard_sdk_activity_biometric_consent layout into a binding that exposes two
 * buttons, a checkbox and a title to callers. inflate looks up seven child ids in a fixed order.
 * Any id absent from the tree stops construction with an error naming that id, so a half-filled
 * binding is never returned. getRoot and getRootLayout both hand back the same ConstraintLayout
 * root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityBiometricConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  /**
   * consentContainer, scrollContent and textViewDesc are private with no accessor. They must still
   * exist in the layout, because inflate fails without them.
   */
  @NonNull
  private LinearLayout consentContainer;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  private IncodeTextView textViewDesc;

  @NonNull
  public final IncodeTextView textViewTitle;

  /**
   * btnCancel and btnContinue share a type, as do textViewDesc and textViewTitle. The call site
   * depends on argument order alone to keep them apart.
   */
  private OnboardSdkActivityBiometricConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull CheckBox checkBoxSign, @NonNull LinearLayout consentContainer,
      @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewDesc,
      @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.consentContainer = consentContainer;
    this.scrollContent = scrollContent;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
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

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a root with no parent, which the caller later
    // attaches, for example as activity content.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, null, false);
    int id;
    // Each lookup overwrites id before searching, so on the first null the break leaves id equal
    // to the absent view's id. If checkBoxSign were missing, the message would report the
    // checkBoxSign resource name.
    missingId: {
      id = R.id.btnCancel;
      IncodeButton btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      CheckBox checkBoxSign = ViewBindings.findChildViewById(root, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.consentContainer;
      LinearLayout consentContainer = ViewBindings.findChildViewById(root, id);
      if (consentContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(root, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      IncodeTextView textViewDesc = ViewBindings.findChildViewById(root, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new OnboardSdkActivityBiometricConsentBinding((ConstraintLayout) root, btnCancel,
          btnContinue, checkBoxSign, consentContainer, scrollContent, textViewDesc, textViewTitle);
    }
    // Reached only through a break. A successful run returns inside the block and never gets here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
