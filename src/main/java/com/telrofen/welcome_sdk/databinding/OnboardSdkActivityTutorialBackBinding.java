/*
 * Binds the back-side tutorial layout to typed references for its continue button, a lottie
 * animation view, a logo image and three text views. inflate builds the tree from
 * R.layout.onboard_sdk_activity_tutorial_back, resolves the six views in order and hands them with
 * the root to the private constructor. Any missing view ends the chain as a NullPointerException
 * naming its ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityTutorialBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * ivLogoTop and the two subtitle texts are private and not final, so callers reach only the
   * button, the animation view and the title.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvSubtitle2;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkActivityTutorialBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvSubtitle2,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the returned root, for example through
    // setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // Assigned to IncodeLottieAnimationView, so a view of another class under this ID fails with
      // ClassCastException here.
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      IncodeTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups must succeed before construction; the root cast needs a ConstraintLayout
      // at the top of the layout.
      return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) rootView, btnContinue,
          ivLogoTop, lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // Names the ID that failed, since id was set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
