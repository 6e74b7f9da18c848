/*
 * Inflates the onboard_sdk_fragment_generating_curp layout and keeps public references to its
 * icon, subtitle and title views. Only the static inflate method constructs an instance. It checks
 * the three children in order and throws a NullPointerException naming the first missing ID. The
 * root can be read as a View or as a ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentGeneratingCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final IncodeTextView subtitleView;

  @NonNull
  public final IncodeTextView titleView;

  private OnboardSdkFragmentGeneratingCurpBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView iconView,
                                                  @NonNull IncodeTextView subtitleView,
                                                  @NonNull IncodeTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Returns the same instance as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentGeneratingCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false means the parent, possibly null, only supplies layout parameters. The
    // returned view is not yet in any hierarchy.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, parent, false);
    int id;
    // A break here jumps past the constructor to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView subtitleView = ViewBindings.findChildViewById(root, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new OnboardSdkFragmentGeneratingCurpBinding((ConstraintLayout) root, iconView,
          subtitleView, titleView);
    }
    // Example: if ivIcon is missing, the first check breaks, and the message names the ivIcon
    // resource, whatever else is present.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
