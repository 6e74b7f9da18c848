package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Holds direct references to the views of the selfie circle camera layout. Every field except
 * ivDetectingCameraOutline and progressBar is non-null once inflate returns.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ConstraintLayout root;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ConstraintLayout errorFeedbackView;

  @NonNull
  public final ConstraintLayout errorFeedbackViewContent;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  /**
   * This field may be null when the layout has no view with this ID, so callers must check it
   * before use.
   */
  private ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivOvalFaceFrameDarkOverlay;

  @NonNull
  public final ImageView ivSelfieLogoTop;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  private ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivVerifiedByIncode;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  @NonNull
  public final Guideline onboardSdkGuideline;

  /**
   * This field may be null when the layout has no view with this ID, so callers must check it
   * before use.
   */
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeLottieAnimationView tutorialAnimationView;

  @NonNull
  public final IncodeTextView tvAttemptsRemaining;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  public final IncodeTextView tvScanFailedHint;

  @NonNull
  public final IncodeTextView tvScanFailedTitle;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  /**
   * This constructor is private, so instances come only from inflate, which has already rejected
   * null for every required view. The argument order must match the call in inflate exactly.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull IncodeButton btnTryAgain,
      @NonNull ConstraintLayout root, @NonNull View cameraLidBackground,
      @NonNull IncodeTextView cameraLidText, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView circleMainAnchor, @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ConstraintLayout errorFeedbackView,
      @NonNull ConstraintLayout errorFeedbackViewContent,
      @NonNull ImageView ivBaseGrayCircleCameraOutline,
      ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
      @NonNull ImageView ivGetReadyCameraOutline, @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivLogoTop, @NonNull ImageView ivOvalFaceFrame,
      @NonNull ImageView ivOvalFaceFrameDarkOverlay, @NonNull ImageView ivSelfieLogoTop,
      @NonNull ImageView ivSuccessCameraOutline, @NonNull ImageView ivTitleIcon,
      @NonNull ImageView ivVerifiedByIncode, @NonNull IncodeTextView manualCaptureInstructions,
      @NonNull Guideline onboardSdkGuideline, ProgressBar progressBar,
      @NonNull IncodeLottieAnimationView tutorialAnimationView,
      @NonNull IncodeTextView tvAttemptsRemaining, @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedback, @NonNull IncodeTextView tvScanFailedHint,
      @NonNull IncodeTextView tvScanFailedTitle, @NonNull IncodeTextView txtSpoofWarning,
      @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    this.root = root;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.errorFeedbackView = errorFeedbackView;
    this.errorFeedbackViewContent = errorFeedbackViewContent;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivOvalFaceFrameDarkOverlay = ivOvalFaceFrameDarkOverlay;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTitleIcon = ivTitleIcon;
    this.ivVerifiedByIncode = ivVerifiedByIncode;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.onboardSdkGuideline = onboardSdkGuideline;
    this.progressBar = progressBar;
    this.tutorialAnimationView = tutorialAnimationView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.tvScanFailedHint = tvScanFailedHint;
    this.tvScanFailedTitle = tvScanFailedTitle;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  /**
   * Returns the same object as getRoot(), but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached. The caller must add getRoot() to
    // a container or set it as content, and layout params from the top element are not resolved
    // against any parent here.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Looks up each child view; ivDetectingCameraOutline and progressBar are optional.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Reaching the end of the block means every required view was found.
    missingId: {
      id = R.id.bgSpoofWarning;
      LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // This is the same object as rootView, not a child lookup. The cast throws
      // ClassCastException instead of the missing-view NullPointerException if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.errorFeedbackView;
      ConstraintLayout errorFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackView == null) {
        break missingId;
      }

      id = R.id.errorFeedbackViewContent;
      ConstraintLayout errorFeedbackViewContent = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackViewContent == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      // This lookup is optional. A null result is kept rather than rejected, and id is not
      // updated, so this view can never be named in the missing-view message.
      ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView,
          R.id.ivDetectingCameraOutline);

      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrameDarkOverlay;
      ImageView ivOvalFaceFrameDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrameDarkOverlay == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivVerifiedByIncode;
      ImageView ivVerifiedByIncode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedByIncode == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_guideline;
      Guideline onboardSdkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline == null) {
        break missingId;
      }

      // Like ivDetectingCameraOutline, this view is optional. It may be null in a successful
      // binding, and id is left unchanged.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      id = R.id.tutorialAnimationView;
      IncodeLottieAnimationView tutorialAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAttemptsRemaining;
      IncodeTextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvScanFailedHint;
      IncodeTextView tvScanFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedHint == null) {
        break missingId;
      }

      id = R.id.tvScanFailedTitle;
      IncodeTextView tvScanFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedTitle == null) {
        break missingId;
      }

      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      id = R.id.txtTopMessage;
      IncodeTextView txtTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTopMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as both rootView and root, and both fields end up referring to
      // the same view. Many parameters share a type, so arguments out of order would still compile
      // and bind the wrong view; keep this list in step with the constructor.
      return new OnboardSdkActivitySelfieCircleCameraBinding((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, btnTryAgain, root, cameraLidBackground, cameraLidText,
          cameraPreview, circleMainAnchor, circularCameraOverlay, errorFeedbackView,
          errorFeedbackViewContent, ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline,
          ivFailCameraOutline, ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTop,
          ivOvalFaceFrame, ivOvalFaceFrameDarkOverlay, ivSelfieLogoTop, ivSuccessCameraOutline,
          ivTitleIcon, ivVerifiedByIncode, manualCaptureInstructions, onboardSdkGuideline,
          progressBar, tutorialAnimationView, tvAttemptsRemaining, tvCustom, tvFeedback,
          tvScanFailedHint, tvScanFailedTitle, txtSpoofWarning, txtTopMessage);
    }
    // id still holds the last required ID tried, so the message names the first required view that
    // was not found. Lookups run in a fixed order, so if several are missing, only the earliest is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Part of the ViewBinding contract. It returns the view created in inflate, which is what
   * callers attach or pass as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
