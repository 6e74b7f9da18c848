/*
 * Inflates the onboard_sdk_activity_captcha layout and collects a submit button, a progress
 * loader, a one-time-code input and three text views for callers. ivLogoTop and txtCaptchaTitle
 * are also required but stay private. inflate resolves eight ids in order and throws on the first
 * missing one, naming it. The root is a ScrollView, returned both by getRoot and, with its
 * concrete type, by getRootScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * Held privately with no getter. It is present only so that inflation fails when the layout
   * lacks it.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  /**
   * A custom code-entry view, found by id like the others and typed as OtpTextView.
   */
  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  /**
   * Four IncodeTextView parameters sit side by side, so their order must match the call in inflate
   * exactly, or views are silently swapped.
   */
  private OnboardSdkActivityCaptchaBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
      @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull
  public ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a new detached tree per call. Two inflate calls give two independent sets of views.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    int id;
    // Lookups run btnSubmit first through txtFeedback last. If txtError and txtFeedback were both
    // absent, the break at txtError leaves id = R.id.txtError, and only that id is reported.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpCaptcha;
      // If the layout declared another view class under otpCaptcha, the inferred cast to
      // OtpTextView would throw a ClassCastException instead of the missing-view error.
      OtpTextView otpCaptcha = ViewBindings.findChildViewById(root, id);
      if (otpCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewBindings.findChildViewById(root, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(root, id);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(root, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewBindings.findChildViewById(root, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast needs a ScrollView at the layout's top level. Any other container type throws
      // here.
      return new OnboardSdkActivityCaptchaBinding((ScrollView) root, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // The resource name comes from the inflated root's Resources, in the form package:id/entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
