/*
 * Connects the views of the onboard_sdk_activity_results layout to typed fields, including SDK
 * widgets such as the tab layout, the avatar image and the name view. inflate inflates the layout
 * with no parent and looks up fourteen required children in a fixed order. It builds the binding
 * only if all of them are found; otherwise it throws a NullPointerException naming the first
 * absent id. The root is a FrameLayout, returned as such by getRootLayout and as a View by
 * getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityResultsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; inflate casts it to FrameLayout, and getRoot and getRootLayout both
   * return it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, like containerAvatar, pbPreparing and tvProgress, yet inflate still requires this
   * view, so its absence fails inflation.
   */
  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnReport;

  @NonNull
  private FrameLayout containerAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  private ProgressBar pbPreparing;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final PersistentIconsTabLayout tabLayout;

  @NonNull
  public final TextViewName tvName;

  @NonNull
  private IncodeTextView tvProgress;

  @NonNull
  public final IncodeTextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by inflate, after every argument has been confirmed non-null.
   */
  private OnboardSdkActivityResultsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncodeButton btnDone,
      @NonNull IncodeButton btnReport, @NonNull FrameLayout containerAvatar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
      @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
      @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
      @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.btnReport = btnReport;
    this.containerAvatar = containerAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.pbPreparing = pbPreparing;
    this.progressContainer = progressContainer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout for callers that need the layout
   * type.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws; there is never a partly filled result.
   */
  @NonNull
  public static OnboardSdkActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
    // Updated before each lookup, so after a break it still holds the id that could not be found.
    int id;
    // A break jumps past the return to the error code after the block. If appBarLayout, btnDone
    // and btnReport are found but containerAvatar is not, id is R.id.containerAvatar when the
    // block exits, and the message reports that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReport;
      IncodeButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The cast on assignment enforces the declared SDK type, so a plain ImageView under this id
      // throws ClassCastException instead of yielding null.
      RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStatus;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      // The resource id is pb_preparing while the field is pbPreparing, so searching for the field
      // name will not find this id.
      id = R.id.pb_preparing;
      ProgressBar pbPreparing = ViewBindings.findChildViewById(rootView, id);
      if (pbPreparing == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Same mapping as pb_preparing: the id tv_progress fills the field tvProgress.
      id = R.id.tv_progress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      IncodeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException.
      return new OnboardSdkActivityResultsBinding((FrameLayout) rootView, appBarLayout, btnDone,
          btnReport, containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus, pbPreparing,
          progressContainer, tabLayout, tvName, tvProgress, tvScore, viewPager);
    }
    // Reached only after a break; the message adds the resource name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Required by ViewBinding; returns the same root as getRootLayout, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
