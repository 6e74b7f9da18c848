/*
 * Inflates the selfie circle camera layout and keeps a reference to each of its named child views,
 * so callers can reach them without repeated lookups. The static inflate method inflates the
 * layout with no parent and looks up every child id in a fixed order. It then either passes all of
 * them to the private constructor or throws as soon as a required one is absent. The constructor
 * only copies its arguments into fields, so an instance exists only after inflate has found every
 * required view. getRoot and getRootLayout both return the same inflated ConstraintLayout, which
 * the caller must attach to a window or container itself.
 */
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
 * ivDetectingCameraOutline, progressBar, closeButton and preStreamingOverlay is non-null once
 * inflate returns.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
  /**
   * Private and assigned only in the constructor, so code outside this class cannot reach this
   * LinearLayout through the binding, yet inflate still fails if its id is missing.
   */
  @NonNull
  private LinearLayout bgSpoofWarning;

  /**
   * Found by the bottomContainer id and typed as LinearLayout, so the layout must declare a
   * LinearLayout or subclass there, or inflate throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * One of several button fields (btnShutter, btnTryAgain, actionButton, shutterButton); each
   * comes from its own id, so they are separate views and a listener set on one does not reach the
   * others.
   */
  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * The inflated layout root. getRoot and getRootLayout both return it, and every other view held
   * here was found by searching inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because inflate casts the inflated root and passes it in
   * twice. It is private, so outside code reaches that view through getRoot or getRootLayout.
   */
  @NonNull
  private ConstraintLayout root;

  /**
   * Comes from the snake_case id camera_lid_background, so search the layout by that id rather
   * than by this field name. Private, like the other non-final fields here.
   */
  @NonNull
  private View cameraLidBackground;

  /**
   * Mapped from the id camera_lid_text. The camelCase field name differs from the id, so renaming
   * one does not rename the other.
   */
  @NonNull
  public final IncodeTextView cameraLidText;

  /**
   * Mapped from the id camera_preview and kept private, so callers cannot reach this FrameLayout
   * through the binding.
   */
  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  /**
   * One of three OverlayWithHoleImageView fields (with circleMaskView and circleOverlay). Each is
   * bound to a different id, so they are distinct views.
   */
  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  /**
   * A nested ConstraintLayout found by id inside the root. It is a different object from rootView
   * and from errorFeedbackViewContent.
   */
  @NonNull
  public final ConstraintLayout errorFeedbackView;

  @NonNull
  public final ConstraintLayout errorFeedbackViewContent;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  /**
   * Private, not final and not marked NonNull. It may hold null, because inflate looks it up
   * without requiring it.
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

  /**
   * Private like bgSpoofWarning. The id is still required, so the layout must keep an ImageView
   * under ivTitleIcon even though no public field exposes it.
   */
  @NonNull
  private ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivVerifiedByIncode;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  /**
   * Comes from the snake_case id onboard_sdk_guideline. It is a ConstraintLayout Guideline, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final Guideline onboardSdkGuideline;

  /**
   * May be null, so check it before use. progressIndicator further down is a separate ProgressBar
   * that inflate does require.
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

  /**
   * Private and required. If the layout drops txtSpoofWarning, inflate throws even though nothing
   * outside this class can read the field.
   */
  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  @NonNull
  public final IncodeButton actionButton;

  @NonNull
  public final ImageView animatedOverlay;

  @NonNull
  public final IncodeTextView attemptsRemainingText;

  @NonNull
  public final View bottomAnchorView;

  /**
   * Required FrameLayout under the cameraContainer id. It is distinct from the private
   * cameraPreview FrameLayout, which comes from camera_preview.
   */
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final ImageView cameraFrame;

  @NonNull
  public final View cameraOverlay;

  /**
   * Typed as plain View, so any view class under the captureButton id passes inflate. Cast it
   * before using button-specific methods.
   */
  @NonNull
  public final View captureButton;

  @NonNull
  public final IncodeTextView captureInstructions;

  @NonNull
  public final View captureOverlay;

  @NonNull
  public final ImageView circleFrame;

  @NonNull
  public final OverlayWithHoleImageView circleMaskView;

  @NonNull
  public final OverlayWithHoleImageView circleOverlay;

  /**
   * May be null when the layout has no closeButton id. Check it before attaching a click listener.
   */
  public final ImageView closeButton;

  @NonNull
  public final View delayedIntroView;

  @NonNull
  public final FrameLayout errorAnimationFrame;

  @NonNull
  public final IncodeLottieAnimationView errorAnimationView;

  /**
   * Another required nested ConstraintLayout. Its type must match exactly or be a subclass, or
   * inflate fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final IncodeTextView errorMessage;

  @NonNull
  public final LinearLayout errorTextContainer;

  @NonNull
  public final IncodeTextView errorTitle;

  @NonNull
  public final IncodeTextView exitText;

  @NonNull
  public final ImageView faceGuideOverlay;

  @NonNull
  public final ImageView fadeImage;

  @NonNull
  public final ImageView failureIcon;

  @NonNull
  public final ImageView failureIndicator;

  @NonNull
  public final ImageView feedbackOverlay;

  @NonNull
  public final IncodeTextView feedbackText;

  @NonNull
  public final IncodeTextView hintText;

  @NonNull
  public final ImageView imageGone;

  @NonNull
  public final IncodeTextView infoText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final IncodeTextView messageText;

  @NonNull
  public final View overlayCompanion;

  /**
   * May be null: inflate passes on whatever the lookup returns for preStreamingOverlay without
   * checking it.
   */
  public final View preStreamingOverlay;

  /**
   * Required, unlike progressBar. Code that needs a progress view that is always present should
   * use this one.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ImageView resultOverlay;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rotatingBorder;

  /**
   * Despite its method-like name, this is a plain View bound to an id of the same name and treated
   * like any other required view.
   */
  @NonNull
  public final View setUpFastCaptureOptionsAndListeners;

  @NonNull
  public final IncodeButton shutterButton;

  @NonNull
  public final ImageView shutterIcon;

  @NonNull
  public final ImageView silhouette;

  @NonNull
  public final ImageView silhouetteOverlay;

  @NonNull
  public final IncodeTextView statusMessage;

  @NonNull
  public final IncodeTextView statusText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final ImageView successIndicator;

  @NonNull
  public final IncodeTextView titleView;

  /**
   * The last field, filled from the last lookup in inflate.
   */
  @NonNull
  public final View topAnchorView;

  /**
   * Private, so inflate is the only way to get an instance, and inflate has already checked every
   * argument except the four optional ones. Keep the parameters in the same order as the call in
   * inflate. Many of them share a type, such as ImageView or the custom text view class, so
   * swapping two still compiles and silently binds the wrong view.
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
      @NonNull IncodeTextView txtTopMessage,
      @NonNull IncodeButton actionButton,
      @NonNull ImageView animatedOverlay,
      @NonNull IncodeTextView attemptsRemainingText,
      @NonNull View bottomAnchorView,
      @NonNull FrameLayout cameraContainer,
      @NonNull ImageView cameraFrame,
      @NonNull View cameraOverlay,
      @NonNull View captureButton,
      @NonNull IncodeTextView captureInstructions,
      @NonNull View captureOverlay,
      @NonNull ImageView circleFrame,
      @NonNull OverlayWithHoleImageView circleMaskView,
      @NonNull OverlayWithHoleImageView circleOverlay,
      ImageView closeButton,
      @NonNull View delayedIntroView,
      @NonNull FrameLayout errorAnimationFrame,
      @NonNull IncodeLottieAnimationView errorAnimationView,
      @NonNull ConstraintLayout errorLayout,
      @NonNull IncodeTextView errorMessage,
      @NonNull LinearLayout errorTextContainer,
      @NonNull IncodeTextView errorTitle,
      @NonNull IncodeTextView exitText,
      @NonNull ImageView faceGuideOverlay,
      @NonNull ImageView fadeImage,
      @NonNull ImageView failureIcon,
      @NonNull ImageView failureIndicator,
      @NonNull ImageView feedbackOverlay,
      @NonNull IncodeTextView feedbackText,
      @NonNull IncodeTextView hintText,
      @NonNull ImageView imageGone,
      @NonNull IncodeTextView infoText,
      @NonNull ImageView leftIcon,
      @NonNull IncodeTextView messageText,
      @NonNull View overlayCompanion,
      View preStreamingOverlay,
      @NonNull ProgressBar progressIndicator,
      @NonNull FrameLayout resultContainer,
      @NonNull ImageView resultOverlay,
      @NonNull ImageView rightIcon,
      @NonNull ImageView rotatingBorder,
      @NonNull View setUpFastCaptureOptionsAndListeners,
      @NonNull IncodeButton shutterButton,
      @NonNull ImageView shutterIcon,
      @NonNull ImageView silhouette,
      @NonNull ImageView silhouetteOverlay,
      @NonNull IncodeTextView statusMessage,
      @NonNull IncodeTextView statusText,
      @NonNull ImageView successIcon,
      @NonNull ImageView successIndicator,
      @NonNull IncodeTextView titleView,
      @NonNull View topAnchorView) {
    // Copies each argument straight into its field with no checks or side effects. Which fields
    // can be null depends entirely on what inflate passed.
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    // Receives the same object as rootView, so the two fields always refer to one view.
    this.root = root;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.errorFeedbackView = errorFeedbackView;
    this.errorFeedbackViewContent = errorFeedbackViewContent;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    // May store null. The lookup in inflate does not break out for this id.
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
    // May store null, for the same reason as ivDetectingCameraOutline.
    this.progressBar = progressBar;
    this.tutorialAnimationView = tutorialAnimationView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.tvScanFailedHint = tvScanFailedHint;
    this.tvScanFailedTitle = tvScanFailedTitle;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
    // From here the assignments follow the constructor's later parameters one by one. A new view
    // needs a field, a parameter, an assignment and a lookup added together.
    this.actionButton = actionButton;
    this.animatedOverlay = animatedOverlay;
    this.attemptsRemainingText = attemptsRemainingText;
    this.bottomAnchorView = bottomAnchorView;
    this.cameraContainer = cameraContainer;
    this.cameraFrame = cameraFrame;
    this.cameraOverlay = cameraOverlay;
    this.captureButton = captureButton;
    this.captureInstructions = captureInstructions;
    this.captureOverlay = captureOverlay;
    this.circleFrame = circleFrame;
    this.circleMaskView = circleMaskView;
    this.circleOverlay = circleOverlay;
    // May store null. closeButton is one of the optional lookups.
    this.closeButton = closeButton;
    this.delayedIntroView = delayedIntroView;
    this.errorAnimationFrame = errorAnimationFrame;
    this.errorAnimationView = errorAnimationView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.errorTextContainer = errorTextContainer;
    this.errorTitle = errorTitle;
    this.exitText = exitText;
    this.faceGuideOverlay = faceGuideOverlay;
    this.fadeImage = fadeImage;
    this.failureIcon = failureIcon;
    this.failureIndicator = failureIndicator;
    this.feedbackOverlay = feedbackOverlay;
    this.feedbackText = feedbackText;
    this.hintText = hintText;
    this.imageGone = imageGone;
    this.infoText = infoText;
    this.leftIcon = leftIcon;
    this.messageText = messageText;
    this.overlayCompanion = overlayCompanion;
    // May store null. preStreamingOverlay is not required by inflate.
    this.preStreamingOverlay = preStreamingOverlay;
    this.progressIndicator = progressIndicator;
    this.resultContainer = resultContainer;
    this.resultOverlay = resultOverlay;
    this.rightIcon = rightIcon;
    this.rotatingBorder = rotatingBorder;
    this.setUpFastCaptureOptionsAndListeners = setUpFastCaptureOptionsAndListeners;
    this.shutterButton = shutterButton;
    this.shutterIcon = shutterIcon;
    this.silhouette = silhouette;
    this.silhouetteOverlay = silhouetteOverlay;
    this.statusMessage = statusMessage;
    this.statusText = statusText;
    this.successIcon = successIcon;
    this.successIndicator = successIndicator;
    this.titleView = titleView;
    this.topAnchorView = topAnchorView;
  }

  /**
   * Returns the same object as getRoot, already typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the stored root, not a fresh inflation, so repeated calls give one view.
    return rootView;
  }

  /**
   * Inflates a fresh view tree on each call, so two calls yield two independent bindings. Throws
   * NullPointerException naming the first missing required id, in lookup order.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The root's layout parameters are
    // therefore not resolved against a container here, and the caller must add the returned root
    // somewhere, for example as an activity's content view.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Looks up each child view; ivDetectingCameraOutline, progressBar, closeButton and
    // preStreamingOverlay are optional.
    int id;
    // Labeled block: a required lookup that finds nothing breaks out of it, skips the return and
    // reaches the throw below while id still holds the failed id. Example: if bgSpoofWarning is
    // found but bottomContainer is not, id equals R.id.bottomContainer at the break, and the
    // exception message names that resource.
    missingId: {
      // id is set before each required lookup, never after, so at a break it always names the view
      // just searched for. Keep this pattern when adding a view, or the message will name the
      // wrong id.
      id = R.id.bgSpoofWarning;
      // findChildViewById searches the views inside rootView and returns null when the id is
      // absent. Its generic result is cast to the declared local type, so a view of an unrelated
      // class under this id fails with ClassCastException instead of a break.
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

      // Not a lookup: the root itself is cast, which throws ClassCastException if the layout's top
      // element is not a ConstraintLayout. id is not updated, because this step cannot break out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The id is snake_case while the local and the field are camelCase. The same split applies
      // to camera_lid_text, camera_preview and onboard_sdk_guideline.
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

      // Every id checked so far is needed for the return. One missing id ends the search, and the
      // lookups after it are never run.
      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      // Optional lookup: the id is passed in directly and id is left alone, because a null result
      // is kept and passed to the constructor rather than ending the search.
      ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView,
          R.id.ivDetectingCameraOutline);

      // A required lookup again. id is reassigned here, so an earlier optional miss never leaks
      // into the error message.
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

      // Lookups continue after optional misses. A layout lacking ivDetectingCameraOutline still
      // reaches this point.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardSdkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline == null) {
        break missingId;
      }

      // Also optional, so a missing progressBar id leaves a null local rather than breaking.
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

      // The remaining lookups run in the same order as the constructor's later parameters. When
      // several ids are absent, this order decides which one the exception reports.
      id = R.id.actionButton;
      IncodeButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animatedOverlay;
      ImageView animatedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (animatedOverlay == null) {
        break missingId;
      }

      id = R.id.attemptsRemainingText;
      IncodeTextView attemptsRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (attemptsRemainingText == null) {
        break missingId;
      }

      id = R.id.bottomAnchorView;
      View bottomAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchorView == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      ImageView cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      View cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      // The declared type is View, so this lookup accepts any view class and can fail only by the
      // id being absent.
      id = R.id.captureButton;
      View captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.captureInstructions;
      IncodeTextView captureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (captureInstructions == null) {
        break missingId;
      }

      id = R.id.captureOverlay;
      View captureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (captureOverlay == null) {
        break missingId;
      }

      id = R.id.circleFrame;
      ImageView circleFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleFrame == null) {
        break missingId;
      }

      id = R.id.circleMaskView;
      OverlayWithHoleImageView circleMaskView = ViewBindings.findChildViewById(rootView, id);
      if (circleMaskView == null) {
        break missingId;
      }

      id = R.id.circleOverlay;
      OverlayWithHoleImageView circleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlay == null) {
        break missingId;
      }

      // Optional: a missing closeButton yields null and the search goes on to delayedIntroView.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);

      id = R.id.delayedIntroView;
      View delayedIntroView = ViewBindings.findChildViewById(rootView, id);
      if (delayedIntroView == null) {
        break missingId;
      }

      id = R.id.errorAnimationFrame;
      FrameLayout errorAnimationFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimationFrame == null) {
        break missingId;
      }

      // The declared type must match the layout's view under errorAnimationView or be its
      // subclass, or the implicit cast fails.
      id = R.id.errorAnimationView;
      IncodeLottieAnimationView errorAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimationView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      IncodeTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTextContainer;
      LinearLayout errorTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTextContainer == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      IncodeTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.exitText;
      IncodeTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.faceGuideOverlay;
      ImageView faceGuideOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceGuideOverlay == null) {
        break missingId;
      }

      id = R.id.fadeImage;
      ImageView fadeImage = ViewBindings.findChildViewById(rootView, id);
      if (fadeImage == null) {
        break missingId;
      }

      id = R.id.failureIcon;
      ImageView failureIcon = ViewBindings.findChildViewById(rootView, id);
      if (failureIcon == null) {
        break missingId;
      }

      id = R.id.failureIndicator;
      ImageView failureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicator == null) {
        break missingId;
      }

      id = R.id.feedbackOverlay;
      ImageView feedbackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOverlay == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      IncodeTextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.hintText;
      IncodeTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.imageGone;
      ImageView imageGone = ViewBindings.findChildViewById(rootView, id);
      if (imageGone == null) {
        break missingId;
      }

      id = R.id.infoText;
      IncodeTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      IncodeTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.overlayCompanion;
      View overlayCompanion = ViewBindings.findChildViewById(rootView, id);
      if (overlayCompanion == null) {
        break missingId;
      }

      // Optional: preStreamingOverlay may be absent from the layout without stopping inflation.
      View preStreamingOverlay = ViewBindings.findChildViewById(rootView, R.id.preStreamingOverlay);

      // Required, unlike progressBar above. A layout without progressIndicator makes inflate
      // throw.
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultOverlay;
      ImageView resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rotatingBorder;
      ImageView rotatingBorder = ViewBindings.findChildViewById(rootView, id);
      if (rotatingBorder == null) {
        break missingId;
      }

      // Looked up like any other required view. The id shares its name with the field, and nothing
      // is called here.
      id = R.id.setUpFastCaptureOptionsAndListeners;
      View setUpFastCaptureOptionsAndListeners = ViewBindings.findChildViewById(rootView, id);
      if (setUpFastCaptureOptionsAndListeners == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      IncodeButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.shutterIcon;
      ImageView shutterIcon = ViewBindings.findChildViewById(rootView, id);
      if (shutterIcon == null) {
        break missingId;
      }

      id = R.id.silhouette;
      ImageView silhouette = ViewBindings.findChildViewById(rootView, id);
      if (silhouette == null) {
        break missingId;
      }

      id = R.id.silhouetteOverlay;
      ImageView silhouetteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (silhouetteOverlay == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      IncodeTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.statusText;
      IncodeTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.successIndicator;
      ImageView successIndicator = ViewBindings.findChildViewById(rootView, id);
      if (successIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      IncodeTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every required view was found.
      id = R.id.topAnchorView;
      View topAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (topAnchorView == null) {
        break missingId;
      }

      // Passes the root twice, once cast as rootView and once as the root local from the earlier
      // cast, then every view in constructor parameter order.
      return new OnboardSdkActivitySelfieCircleCameraBinding((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, btnTryAgain, root, cameraLidBackground, cameraLidText,
          cameraPreview, circleMainAnchor, circularCameraOverlay, errorFeedbackView,
          errorFeedbackViewContent, ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline,
          ivFailCameraOutline, ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTop,
          ivOvalFaceFrame, ivOvalFaceFrameDarkOverlay, ivSelfieLogoTop, ivSuccessCameraOutline,
          ivTitleIcon, ivVerifiedByIncode, manualCaptureInstructions, onboardSdkGuideline,
          progressBar, tutorialAnimationView, tvAttemptsRemaining, tvCustom, tvFeedback,
          tvScanFailedHint, tvScanFailedTitle, txtSpoofWarning, txtTopMessage,
          actionButton, animatedOverlay, attemptsRemainingText, bottomAnchorView, cameraContainer,
          cameraFrame, cameraOverlay, captureButton, captureInstructions, captureOverlay,
          circleFrame, circleMaskView, circleOverlay, closeButton, delayedIntroView,
          errorAnimationFrame, errorAnimationView, errorLayout, errorMessage, errorTextContainer,
          errorTitle, exitText, faceGuideOverlay, fadeImage, failureIcon, failureIndicator,
          feedbackOverlay, feedbackText, hintText, imageGone, infoText, leftIcon, messageText,
          overlayCompanion, preStreamingOverlay, progressIndicator, resultContainer, resultOverlay,
          rightIcon, rotatingBorder, setUpFastCaptureOptionsAndListeners, shutterButton,
          shutterIcon, silhouette, silhouetteOverlay, statusMessage, statusText, successIcon,
          successIndicator, titleView, topAnchorView);
    }
    // Reached only through a break, so id holds a resource id from R. getResourceName turns it
    // into the package:type/entry form for the message, and would itself throw
    // Resources.NotFoundException if these resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so inflate either yields a complete binding or fails.
    // Callers that want to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Required by ViewBinding. It returns the same root as getRootLayout, typed only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root, so callers that use getRoot and getRootLayout see one object.
    return rootView;
  }
}
