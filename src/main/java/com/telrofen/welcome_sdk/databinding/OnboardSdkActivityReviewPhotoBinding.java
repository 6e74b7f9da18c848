/*
 * Connects the views of the onboard_sdk_activity_review_photo layout to typed fields: two buttons,
 * two guidelines, an image and three text views. inflate finds all eight by id in order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityReviewPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; inflate casts it to ConstraintLayout, and both getters return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  /**
   * Guidelines are bound like any other view, so a layout without buttonsGuideline or guideline2
   * fails inflate, even though only this class reads these fields.
   */
  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvHint1;

  @NonNull
  public final IncodeTextView tvHint2;

  /**
   * Reached only from inflate, after every lookup has returned non-null.
   */
  private OnboardSdkActivityReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
      @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull IncodeTextView title, @NonNull IncodeTextView tvHint1,
      @NonNull IncodeTextView tvHint2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.title = title;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself; returns a complete
   * binding or throws.
   */
  @NonNull
  public static OnboardSdkActivityReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    // For example, if btnContinue and btnScanAgain exist but buttonsGuideline does not, the break
    // leaves id at R.id.buttonsGuideline and skips the return.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      IncodeButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      IncodeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      IncodeTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root element; any other root type throws
      // ClassCastException.
      return new OnboardSdkActivityReviewPhotoBinding((ConstraintLayout) rootView, btnContinue,
          btnScanAgain, buttonsGuideline, guideline2, imageView, title, tvHint1, tvHint2);
    }
    // Reached only after a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
