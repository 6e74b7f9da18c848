/*
 * Inflates the selfie tutorial layout and gathers its eight required child views into one object:
 * the continue button, an animation view, two images, a guideline and three text views. inflate
 * checks each ID in turn and either returns a fully populated binding or throws naming the first
 * absent view. The constructor is private, so no other path creates one. Both root getters return
 * the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityTutorialSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private Guideline onboardSdkGuideline4;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final IncodeTextView tvSubtitle;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Takes views already confirmed non-null by inflate; the guideline and logo are stored privately
   * while the rest are exposed as public final fields.
   */
  private OnboardSdkActivityTutorialSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivAge, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull Guideline onboardSdkGuideline4, @NonNull TextView tvInstructions,
      @NonNull IncodeTextView tvSubtitle, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAge = ivAge;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardSdkGuideline4 = onboardSdkGuideline4;
    this.tvInstructions = tvInstructions;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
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
  public static OnboardSdkActivityTutorialSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false returns the root unattached for the caller to
    // install.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
    int id;
    // A failed lookup breaks out of this block and skips the return. Because id is updated before
    // each lookup, it names the view that was missing when the throw runs.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The R.id constant follows the snake_case XML name while the field is camelCase, so a
      // search for the field name will not find the layout ID.
      id = R.id.onboard_sdk_guideline4;
      Guideline onboardSdkGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline4 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast expects the layout's root element
      // to be a ConstraintLayout.
      return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) rootView, btnContinue,
          ivAge, ivLogoTop, lottieAnimationView, onboardSdkGuideline4, tvInstructions, tvSubtitle,
          tvTitle);
    }
    // Converts the integer ID to its resource name so the exception message identifies the view,
    // for example tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
