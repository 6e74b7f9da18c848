/*
 * Holds typed references to the views of the video selfie checks screen, whose top-level view is a
 * ConstraintLayout. inflate inflates that layout with no parent, looks up six required children in
 * a fixed order and only then builds the binding through the private constructor. A missing child
 * ends the lookups early with a NullPointerException that names its resource. getRoot and
 * getRootLayout hand back the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoSelfieChecksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnStartVideoSelfie;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  private IncodeImageView ivVsChecks;

  @NonNull
  public final RecyclerView rvVsChecks;

  @NonNull
  private IncodeTextView tvVsCheckDescription;

  @NonNull
  private IncodeTextView tvVsChecksTitle;

  /**
   * Only assigns; callers reach it solely through inflate, which has already confirmed that each
   * argument is non-null.
   */
  private OnboardSdkVideoSelfieChecksBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnStartVideoSelfie, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeImageView ivVsChecks, @NonNull RecyclerView rvVsChecks,
      @NonNull IncodeTextView tvVsCheckDescription, @NonNull IncodeTextView tvVsChecksTitle) {
    this.rootView = rootView;
    this.btnStartVideoSelfie = btnStartVideoSelfie;
    this.buttonContainer = buttonContainer;
    this.ivVsChecks = ivVsChecks;
    this.rvVsChecks = rvVsChecks;
    this.tvVsCheckDescription = tvVsCheckDescription;
    this.tvVsChecksTitle = tvVsChecksTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree; the caller must place getRoot
    // in a container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If, say, rvVsChecks is missing, the break happens with id equal to R.id.rvVsChecks, and the
    // two text views after it are never searched.
    missingId: {
      id = R.id.btnStartVideoSelfie;
      IncodeButton btnStartVideoSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideoSelfie == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ivVsChecks;
      IncodeImageView ivVsChecks = ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecks == null) {
        break missingId;
      }

      id = R.id.rvVsChecks;
      RecyclerView rvVsChecks = ViewBindings.findChildViewById(rootView, id);
      if (rvVsChecks == null) {
        break missingId;
      }

      id = R.id.tvVsCheckDescription;
      IncodeTextView tvVsCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVsCheckDescription == null) {
        break missingId;
      }

      id = R.id.tvVsChecksTitle;
      IncodeTextView tvVsChecksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child is found; a root of another type would fail here
      // with ClassCastException.
      return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) rootView,
          btnStartVideoSelfie, buttonContainer, ivVsChecks, rvVsChecks, tvVsCheckDescription,
          tvVsChecksTitle);
    }
    // Only a break reaches this point, so id holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
