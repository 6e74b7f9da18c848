/*
 * Inflates the video selfie layout and binds six required children: a fragment container, a
 * feedback icon and text, a LinearLayout, a nested ConstraintLayout and a RecyclerView. inflate is
 * the only path to the constructor. It checks the IDs one by one and either returns a binding with
 * all fields set or throws naming the first absent ID. The fragment container is verified but kept
 * private, and both root getters return the same root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private FrameLayout fragmentContainer;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final LinearLayout layoutUploadSuccess;

  /**
   * A nested ConstraintLayout found by ID, a different object from the root that getRootLayout
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutVideoSelfieProgress;

  @NonNull
  public final RecyclerView rvProgressBar;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  private OnboardSdkActivityVideoSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull IncodeImageView ivFeedbackIcon,
      @NonNull LinearLayout layoutUploadSuccess,
      @NonNull ConstraintLayout layoutVideoSelfieProgress, @NonNull RecyclerView rvProgressBar,
      @NonNull IncodeTextView tvFeedbackCenter) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.layoutVideoSelfieProgress = layoutVideoSelfieProgress;
    this.rvProgressBar = rvProgressBar;
    this.tvFeedbackCenter = tvFeedbackCenter;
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
  public static OnboardSdkActivityVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller
    // attaches it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false);
    int id;
    // On a null lookup the break skips the return and lands at the throw, with id still set to the
    // ID that just failed. The first missing ID in this order is the one reported.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.layoutUploadSuccess;
      LinearLayout layoutUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadSuccess == null) {
        break missingId;
      }

      id = R.id.layoutVideoSelfieProgress;
      ConstraintLayout layoutVideoSelfieProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoSelfieProgress == null) {
        break missingId;
      }

      // Assigning to a RecyclerView variable casts the found view, so a view with this ID of
      // another type fails with ClassCastException rather than reaching the null check.
      id = R.id.rvProgressBar;
      RecyclerView rvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressBar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the root element must be a ConstraintLayout for
      // this cast.
      return new OnboardSdkActivityVideoSelfieBinding((ConstraintLayout) rootView, fragmentContainer,
          ivFeedbackIcon, layoutUploadSuccess, layoutVideoSelfieProgress, rvProgressBar,
          tvFeedbackCenter);
    }
    // Puts the missing view's resource name, not its integer ID, into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
