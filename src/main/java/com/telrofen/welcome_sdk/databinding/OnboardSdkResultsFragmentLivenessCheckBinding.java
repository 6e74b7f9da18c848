/*
 * Inflates the liveness check results layout and keeps references to its status icon, status text
 * and two PropertyViewBold rows. inflate looks up six required children in order and stops at the
 * first one that is missing, reporting it by resource name. It builds the binding only when all
 * six are found. The NestedScrollView root is exposed through both getRoot and getScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentLivenessCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private LinearLayout containerLivenessCheckResults;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final PropertyViewBold pvLivenessScore;

  @NonNull
  public final PropertyViewBold pvPhotoQuality;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  /**
   * Private, so instances come only from inflate, after every view has passed its null check.
   */
  private OnboardSdkResultsFragmentLivenessCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerLivenessCheckResults, @NonNull ImageView ivOverallStatus,
      @NonNull PropertyViewBold pvLivenessScore, @NonNull PropertyViewBold pvPhotoQuality,
      @NonNull IncodeTextView title, @NonNull IncodeTextView tvOverallStatus) {
    this.rootView = rootView;
    this.containerLivenessCheckResults = containerLivenessCheckResults;
    this.ivOverallStatus = ivOverallStatus;
    this.pvLivenessScore = pvLivenessScore;
    this.pvPhotoQuality = pvPhotoQuality;
    this.title = title;
    this.tvOverallStatus = tvOverallStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so the result is not added to parent. parent, which may be null, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    // Keeps the id of the lookup in progress, so a break can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.containerLivenessCheckResults;
      LinearLayout containerLivenessCheckResults = ViewBindings.findChildViewById(root, id);
      if (containerLivenessCheckResults == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.pvLivenessScore;
      // The lookup is typed as PropertyViewBold, so the layout must place that custom view type at
      // this id.
      PropertyViewBold pvLivenessScore = ViewBindings.findChildViewById(root, id);
      if (pvLivenessScore == null) {
        break missingId;
      }

      id = R.id.pvPhotoQuality;
      PropertyViewBold pvPhotoQuality = ViewBindings.findChildViewById(root, id);
      if (pvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a NestedScrollView, or a
      // ClassCastException follows.
      return new OnboardSdkResultsFragmentLivenessCheckBinding((NestedScrollView) root,
          containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title,
          tvOverallStatus);
    }
    // Converts the id of the failed lookup into its full resource name for the error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final NestedScrollView getScrollView() {
    return rootView;
  }
}
