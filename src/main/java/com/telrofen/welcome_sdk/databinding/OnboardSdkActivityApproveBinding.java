/*
 * Inflates the onboard_sdk_activity_approve layout and exposes its retry button, selfie image,
 * state icon, state container and message text as public fields. inflate resolves five child ids
 * in order and throws on the first one that is absent. contentLayout is not looked up at all: it
 * is the root view itself, so it and getRoot refer to the same ConstraintLayout.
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
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  @NonNull
  public final IncodeTextView tvMessage;

  /**
   * The parameter order differs from the field order: contentLayout comes sixth here but second
   * among the fields. The call in inflate must follow this parameter list.
   */
  private OnboardSdkActivityApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull ImageView ivState, @NonNull RoundedCornersFixedWidthSquareImage ivStateContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull IncodeTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.contentLayout = contentLayout;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(root, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(root, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStateContainer;
      // Both ivSelfie and ivStateContainer use the same custom image class, so swapping their ids
      // in the layout would not be caught by a cast failure.
      RoundedCornersFixedWidthSquareImage ivStateContainer = ViewBindings.findChildViewById(root, id);
      if (ivStateContainer == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root, so the root is taken by
      // cast instead. This cannot be missing, but it throws a ClassCastException if the layout's
      // top element stops being a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.tvMessage;
      IncodeTextView tvMessage = ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // root and contentLayout are the same object, passed twice, once as rootView and once as
      // contentLayout.
      return new OnboardSdkActivityApproveBinding((ConstraintLayout) root, btnTryAgain, ivSelfie,
          ivState, ivStateContainer, contentLayout, tvMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
