/*
 * Binds an existing speech-to-text failure instructions view, holding its retry button, a title,
 * three text lines, three number indicators and two connector views. bind looks up ten required
 * children in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name. When all are found, it casts the given root to ConstraintLayout and builds the
 * binding. Of the children, only btnTryAgain is public. getRoot and getLayout return the same root
 * object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine1;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine2;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine3;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureTitle;

  @NonNull
  private IncodeTextView indicatorNumber1;

  @NonNull
  private IncodeTextView indicatorNumber2;

  @NonNull
  private IncodeTextView indicatorNumber3;

  @NonNull
  private View viewConnectorBottom;

  @NonNull
  private View viewConnectorBottom2;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(
      @NonNull ConstraintLayout rootView, @NonNull IncodeButton btnTryAgain,
      @NonNull IncodeTextView containerTextToSpeechFailureLine1,
      @NonNull IncodeTextView containerTextToSpeechFailureLine2,
      @NonNull IncodeTextView containerTextToSpeechFailureLine3,
      @NonNull IncodeTextView containerTextToSpeechFailureTitle,
      @NonNull IncodeTextView indicatorNumber1, @NonNull IncodeTextView indicatorNumber2,
      @NonNull IncodeTextView indicatorNumber3, @NonNull View viewConnectorBottom,
      @NonNull View viewConnectorBottom2) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
    this.viewConnectorBottom = viewConnectorBottom;
    this.viewConnectorBottom2 = viewConnectorBottom2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the break leaves it holding the failing id. For
    // example, a missing indicatorNumber2 leaves id as R.id.indicatorNumber2, after six lookups
    // have succeeded.
    int id;
    // Lookups follow the constructor's argument order. The first null skips the return and goes to
    // the error path.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom;
      // Typed as a plain View, so any view class at this id satisfies the lookup.
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom2;
      View viewConnectorBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom2 == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root of another type passes the
      // lookups but fails here with a ClassCastException.
      return new OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding((ConstraintLayout) rootView,
          btnTryAgain, containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3, viewConnectorBottom, viewConnectorBottom2);
    }
    // Gives the full resource name of the id that failed, which is clearer in the exception than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
