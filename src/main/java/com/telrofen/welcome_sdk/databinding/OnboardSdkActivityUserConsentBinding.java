/*
 * Inflates the user consent layout and binds its eight required children, including a WebView, a
 * ToggleButton used as the consent box, title and consent text views, and the continue button.
 * inflate verifies each ID in order and returns the binding only when every view is found;
 * otherwise it throws naming the first missing one. The wrapper and both dividers are checked but
 * kept private. Callers reach the root through getRoot or the ConstraintLayout-typed
 * getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private LinearLayout checkBoxConsentWrapper;

  @NonNull
  public final ToggleButton consentCheckbox;

  @NonNull
  public final IncodeTextView consentText;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  public final IncodeTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only inflate calls this, so each argument has already passed its null check.
   */
  private OnboardSdkActivityUserConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull LinearLayout checkBoxConsentWrapper,
      @NonNull ToggleButton consentCheckbox, @NonNull IncodeTextView consentText,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull IncodeTextView textViewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is unattached and carries no layout params from a
    // container until the caller attaches it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
    int id;
    // Every lookup stores its ID in id first, then breaks out of this labeled block on null, so
    // the code after the block knows which view was absent. For a layout lacking both
    // consent_checkbox and webView, consent_checkbox is reported.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsentWrapper;
      LinearLayout checkBoxConsentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsentWrapper == null) {
        break missingId;
      }

      id = R.id.consent_checkbox;
      ToggleButton consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      IncodeTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this ID satisfies the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) rootView, btnContinue,
          checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom,
          textViewTitle, webView);
    }
    // The resource name, not the raw integer, goes into the message so the failing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
