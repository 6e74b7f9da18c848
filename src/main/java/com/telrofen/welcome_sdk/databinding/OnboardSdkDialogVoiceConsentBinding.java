/*
 * Inflates the onboard_sdk_dialog_voice_consent layout and keeps typed references to five of its
 * child views, so callers reach them without further lookups. The private constructor is only
 * called from the static inflate method. That method looks up each required child by ID in a fixed
 * order, and at the first one not found it throws with that ID's resource name. The root comes
 * back both as the plain View that ViewBinding requires and as its concrete ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogVoiceConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton doneButton;

  @NonNull
  public final IncodeButton tryAgainButton;

  @NonNull
  private Guideline guideline;

  @NonNull
  public final IncodeTextView descriptionView;

  @NonNull
  private IncodeTextView titleView;

  private OnboardSdkDialogVoiceConsentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull IncodeButton doneButton,
                                              @NonNull IncodeButton tryAgainButton,
                                              @NonNull Guideline guideline,
                                              @NonNull IncodeTextView descriptionView,
                                              @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.tryAgainButton = tryAgainButton;
    this.guideline = guideline;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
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
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout attributes from XML are not turned into layout
    // parameters here. With attachToRoot false, the view stays unattached for the caller to place,
    // for example as dialog content.
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
    // Holds the ID being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null rather than throwing when nothing matches.
      IncodeButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogDescription;
      IncodeTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout) rootView, doneButton,
          tryAgainButton, guideline, descriptionView, titleView);
    }
    // Example: if btnDone is found but btnTryAgain is not, id still holds R.id.btnTryAgain.
    // getResourceName turns it into a package:id/btnTryAgain style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
