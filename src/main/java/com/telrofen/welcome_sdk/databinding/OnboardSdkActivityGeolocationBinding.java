/*
 * Inflates the geolocation screen and binds its children: a continue button, location icon,
 * progress bar, three labels and two ConstraintLayout Groups. inflate looks up each child by ID
 * and, if all are found, passes them to the private constructor; otherwise it throws with the
 * missing view's resource name. The two Groups let a caller show or hide a whole set of referenced
 * views by changing a single view's visibility. getRoot and getRootLayout return the same inflated
 * root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final ImageView ivLocation;

  private ImageView ivLogoTop;

  /**
   * A ConstraintLayout Group is itself a View but pushes its visibility onto every view it
   * references, so hiding this one hides the whole disabled-state set.
   */
  public final Group locationDisabledGroup;

  public final Group locationEnabledGroup;

  public final ProgressBar progressBar;

  public final IncodeTextView tvLocationDisabledLabel;

  private IncodeTextView tvLocationEnabledLabel;

  public final IncodeTextView tvLocationValue;

  /**
   * Three IncodeTextView and two Group parameters sit side by side, so swapping them in inflate
   * still compiles but binds labels or groups to the wrong fields.
   */
  private OnboardSdkActivityGeolocationBinding(ConstraintLayout rootView,
      IncodeButton btnContinue, ImageView ivLocation,
      ImageView ivLogoTop, Group locationDisabledGroup,
      Group locationEnabledGroup, ProgressBar progressBar,
      IncodeTextView tvLocationDisabledLabel,
      IncodeTextView tvLocationEnabledLabel, IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkActivityGeolocationBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the failing ID; only a complete set of views
    // reaches the return inside the block.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      // Groups are found by ID like any other child because Group extends View.
      id = R.id.locationDisabledGroup;
      Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      // R.id.progressBar is a module-wide constant also used by other layouts, so only the
      // instance inside this rootView is found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) rootView, btnContinue,
          ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
