/*
 * Binds one row of the checks list: an icon, a title and a bottom connector view inside a
 * ConstraintLayout root. inflate takes a parent so the row gets layout params sized for it, finds
 * the three children in order and throws, naming the first one that is missing.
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
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoSelfieChecksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView ivVsChecksIcon;

  @NonNull
  public final IncodeTextView tvVsChecksItemTitle;

  @NonNull
  public final View viewConnectorBottom;

  private OnboardSdkVideoSelfieChecksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView ivVsChecksIcon, @NonNull IncodeTextView tvVsChecksItemTitle,
      @NonNull View viewConnectorBottom) {
    this.rootView = rootView;
    this.ivVsChecksIcon = ivVsChecksIcon;
    this.tvVsChecksItemTitle = tvVsChecksItemTitle;
    this.viewConnectorBottom = viewConnectorBottom;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkVideoSelfieChecksItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false turns the root's layout_ attributes into LayoutParams
    // for that parent without adding the view to it, so the caller attaches the row. With a null
    // parent, those params are dropped.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false);
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivVsChecksIcon;
      IncodeImageView ivVsChecksIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecksIcon == null) {
        break missingId;
      }

      id = R.id.tvVsChecksItemTitle;
      IncodeTextView tvVsChecksItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksItemTitle == null) {
        break missingId;
      }

      // The connector is looked up as a plain View, so a view of any type with this id satisfies
      // the check.
      id = R.id.viewConnectorBottom;
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) rootView, ivVsChecksIcon,
          tvVsChecksItemTitle, viewConnectorBottom);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
