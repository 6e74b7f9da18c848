/*
 * Inflates the video selfie tutorial layout and holds its animation view and continue button. Both
 * are looked up by id, and the first one missing stops inflation with a NullPointerException
 * naming its resource; otherwise both views go to the private constructor with the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * View references for the video selfie tutorial screen.
 */
public final class TutorialVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeLottieAnimationView animationView;

  @NonNull
  public final IncodeButton continueButton;

  private TutorialVideoSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeLottieAnimationView animationView, @NonNull IncodeButton continueButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout attributes, so the caller supplies
    // layout params when attaching it.
    return inflate(inflater, null);
  }

  /** parent only supplies layout params; the caller attaches the root. */
  @NonNull
  public static TutorialVideoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.tutorial_video_selfie, parent, false);
    // Keeps the id of the latest lookup, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      IncodeLottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.continueButton;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }
      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new TutorialVideoSelfieBinding((ConstraintLayout) root, animationView, continueButton);
    }
    // Reached only when a lookup returned null and broke out of the block.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
