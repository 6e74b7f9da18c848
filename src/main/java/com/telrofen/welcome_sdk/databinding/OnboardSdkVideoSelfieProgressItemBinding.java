/*
 * Binds one progress item made of two image views under a ConstraintLayout root. inflate gives the
 * root layout params for the given parent without attaching it, checks that both images exist, and
 * stores the root twice, as rootView and as rootContainer.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;

public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView ivVsProgressBar;

  @NonNull
  public final IncodeImageView ivVsProgressItemIcon;

  @NonNull
  private ConstraintLayout rootContainer;

  private OnboardSdkVideoSelfieProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView ivVsProgressBar, @NonNull IncodeImageView ivVsProgressItemIcon,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.ivVsProgressBar = ivVsProgressBar;
    this.ivVsProgressItemIcon = ivVsProgressItemIcon;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot false means the parent only supplies LayoutParams; the caller must add the
    // returned root to a container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only two lookups can fail. With ivVsProgressBar absent, for example, ivVsProgressItemIcon is
    // never searched and the message names ivVsProgressBar.
    missingId: {
      id = R.id.ivVsProgressBar;
      IncodeImageView ivVsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressBar == null) {
        break missingId;
      }

      id = R.id.ivVsProgressItemIcon;
      IncodeImageView ivVsProgressItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressItemIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched by id, so rootContainer can never be missing; a root
      // that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      return new OnboardSdkVideoSelfieProgressItemBinding(rootContainer,
          ivVsProgressBar, ivVsProgressItemIcon, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRootLayout and as the rootContainer field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
