/*
 * Inflates the video recording screen's layout and keeps a typed reference to each named child
 * view, so screen code can reach them without repeated id lookups. The static inflate method is
 * the only way to get an instance. It inflates the layout without attaching it to a parent, looks
 * up each required child by id in a fixed order, and passes all of them to the private
 * constructor. If any lookup returns null, inflation stops with a NullPointerException naming the
 * first missing id. One included layout is wrapped in its own binding class, and the root view is
 * exposed both through getRoot and as rootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * View binding for the onboard_sdk_fragment_video_recording layout.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot. inflate casts the inflated root to
     * ConstraintLayout, so the layout's top element must be one. Otherwise inflation throws
     * ClassCastException instead of building a binding.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Filled from R.id.btnAllowAudioPermission, the first id inflate checks. A layout without it
     * reports this id before any other, even if later ids are missing too.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeButton btnAllowAudioPermission;

    /**
     * Checked second. Like every public field here, it is final, so callers can read it but cannot
     * swap in another view after construction.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeButton btnAudioPermissionQuitProcess;

    /**
     * Typed as a plain ImageView, not as one of the custom button types used by its neighbours.
     * Whatever reacts to taps on it is set up by the code that holds this binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnClose;

    /**
     * Each continue button is its own required id. The layout must declare both, because a missing
     * one stops inflate before any binding exists.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeButton btnContinue;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeButton btnSecondaryContinue;

    /**
     * Typed as the overlay class from the commons ui package. The lookup is generic over the
     * target type, so if the layout puts a view of another class under this id, the assignment in
     * inflate throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView cameraOverlay;

    /**
     * Filled from R.id.camera_preview; the underscore id is renamed to camel case here. The field
     * is private and not final. The constructor is the only code in this class that writes it, and
     * nothing here reads it.
     */
    @androidx.annotation.NonNull
    private android.widget.FrameLayout cameraPreview;

    /**
     * Required ImageView looked up directly under its own id, right after the camera preview
     * container.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView circleMainAnchor;

    /**
     * Container for back-camera id-scan feedback. tvFeedbackIdBackCamera is looked up from the
     * root, not from inside this container, so neither lookup depends on the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerFeedbackIdBackCamera;

    /**
     * A ConstraintLayout Group. Changing its visibility applies the same visibility to every view
     * it references, so callers can show or hide the audio permission views in one call.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupAudioPermission;

    /**
     * Same Group mechanism, for the screen recording permission views. It is looked up right after
     * the audio permission group.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupScreenRecordingPermission;

    /**
     * Private and not final. The constructor is its only writer, and no method in this class reads
     * it back.
     */
    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeImageView idFaceCapture;

    /**
     * Private like the other two permission tutorial and warning images below. Outside code cannot
     * reach these three through the binding, although inflate still requires each id to exist.
     */
    @androidx.annotation.NonNull
    private android.widget.ImageView imgAudioPermissionTutorial;

    @androidx.annotation.NonNull
    private android.widget.ImageView imgAudioPermissionWarning;

    @androidx.annotation.NonNull
    private android.widget.ImageView imgScreenRecordingPermissionTutorial;

    /**
     * First of seven camera outline ImageViews (base gray, dashed, fail, fail continue, gray,
     * success, blur frame aside). Each has its own id, and each is checked separately in inflate.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBaseGrayCircleCameraOutline;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBlurFrame;

    /**
     * The camera switch image and its overlay are two independent ids. Both must be present even
     * though they share a prefix.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCameraSwitch;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCameraSwitchOverlay;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDashedCircleCameraOutline;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFailCircleCameraOutline;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFailContinueCircleCameraOutline;

    /**
     * Uses the custom image view type from the views package, not android.widget.ImageView. The
     * layout must declare that class under this id, or the assignment in inflate throws
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeImageView ivFeedbackIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGrayCircleCameraOutline;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSuccessCameraOutline;

    /**
     * Filled from R.id.iv_tap_to_answer_result, whose underscore id is turned into camel case
     * here. Its text counterpart tv_tap_to_answer_result keeps the underscore spelling.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeImageView ivTapToAnswerResult;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVSLogoTop;

    /**
     * Private, so the voice consent face-match error icon is reachable only inside this class. Its
     * enclosing layout and the other views of that error state are public.
     */
    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeImageView ivVoiceConsentFaceMatchError;

    /**
     * Private LinearLayout. The two FrameLayouts that follow, for lenses and mask feedback, are
     * public, so callers work with those directly.
     */
    @androidx.annotation.NonNull
    private android.widget.LinearLayout layoutFeedbackTop;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutFeedbackTopLenses;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutFeedbackTopMask;

    /**
     * One of two ConstraintLayouts for the tap-to-answer area. tapToAnswerContent is looked up
     * separately from the root, so neither lookup depends on the other's position in the tree.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTapToAnswer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTapToAnswerProcessing;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTapToAnswerResult;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutVoiceConsentFaceMatchError;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutVoiceConsentFaceRecognition;

    /**
     * Container for waveformAnimation. Both are required and looked up separately from the root.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutWaveform;

    /**
     * Filled from R.id.onboard_sdk_guideline2. A Guideline is an invisible positioning anchor for
     * ConstraintLayout children. It is private here and is fetched only so the required-id check
     * covers it.
     */
    @androidx.annotation.NonNull
    private androidx.constraintlayout.widget.Guideline onboardSdkGuideline2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView passportOverlay;

    @androidx.annotation.NonNull
    public final android.widget.ImageView placeholderFace;

    @androidx.annotation.NonNull
    public final android.widget.ImageView placeholderId;

    @androidx.annotation.NonNull
    public final android.widget.ImageView placeholderPassport;

    /**
     * Private progress bar. The three other progress bars (back camera, front camera, selfie) are
     * public.
     */
    @androidx.annotation.NonNull
    private android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarIdScanBackCamera;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarIdScanFrontCamera;

    /**
     * The same object as rootView. inflate casts the root instead of looking it up by id, because
     * the id search runs only over the root's descendants and would not find the root itself.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar selfieProgressBar;

    /**
     * Holds a binding object, not a view. inflate finds the included view by id, then wraps it
     * with that class's bind method, and the included layout's children are reached through the
     * result.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.databinding.OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tapToAnswerContent;

    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeTextView tvAudioPermissionTitle;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvCameraSwitchTitle;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvCustom;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackBottom;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackCenter;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdBackCamera;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdFrontCamera;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopLenses;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopMask;

    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeTextView tvRecording;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionSubtitle;

    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionTitle;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvSpeechInstructions;

    /**
     * Keeps the underscore spelling of its id, R.id.tv_tap_to_answer_result, unlike the other
     * fields, whose names are camel-cased.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tv_tap_to_answer_result;

    @androidx.annotation.NonNull
    private com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceMatchErrorDescription;

    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceScanInstructions;

    /**
     * Filled from the last id inflate checks. A missing waveform view is reported only after every
     * other id has been found.
     */
    @androidx.annotation.NonNull
    public final com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView waveformAnimation;

    /**
     * Private, so inflate is the only factory shown. It stores each argument without checks. The
     * NonNull annotations are not enforced at run time; non-null values depend on inflate testing
     * each lookup before calling.
     */
    private OnboardSdkFragmentVideoRecordingBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeButton btnAllowAudioPermission,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeButton btnAudioPermissionQuitProcess,
            @androidx.annotation.NonNull android.widget.ImageView btnClose,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeButton btnContinue,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeButton btnSecondaryContinue,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView cameraOverlay,
            @androidx.annotation.NonNull android.widget.FrameLayout cameraPreview,
            @androidx.annotation.NonNull android.widget.ImageView circleMainAnchor,
            @androidx.annotation.NonNull android.widget.LinearLayout containerFeedbackIdBackCamera,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupAudioPermission,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupScreenRecordingPermission,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeImageView idFaceCapture,
            @androidx.annotation.NonNull android.widget.ImageView imgAudioPermissionTutorial,
            @androidx.annotation.NonNull android.widget.ImageView imgAudioPermissionWarning,
            @androidx.annotation.NonNull android.widget.ImageView imgScreenRecordingPermissionTutorial,
            @androidx.annotation.NonNull android.widget.ImageView ivBaseGrayCircleCameraOutline,
            @androidx.annotation.NonNull android.widget.ImageView ivBlurFrame,
            @androidx.annotation.NonNull android.widget.ImageView ivCameraSwitch,
            @androidx.annotation.NonNull android.widget.ImageView ivCameraSwitchOverlay,
            @androidx.annotation.NonNull android.widget.ImageView ivDashedCircleCameraOutline,
            @androidx.annotation.NonNull android.widget.ImageView ivFailCircleCameraOutline,
            @androidx.annotation.NonNull android.widget.ImageView ivFailContinueCircleCameraOutline,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeImageView ivFeedbackIcon,
            @androidx.annotation.NonNull android.widget.ImageView ivGrayCircleCameraOutline,
            @androidx.annotation.NonNull android.widget.ImageView ivSuccessCameraOutline,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeImageView ivTapToAnswerResult,
            @androidx.annotation.NonNull android.widget.ImageView ivVSLogoTop,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeImageView ivVoiceConsentFaceMatchError,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutFeedbackTop,
            @androidx.annotation.NonNull android.widget.FrameLayout layoutFeedbackTopLenses,
            @androidx.annotation.NonNull android.widget.FrameLayout layoutFeedbackTopMask,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTapToAnswer,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutTapToAnswerProcessing,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutTapToAnswerResult,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutVoiceConsentFaceMatchError,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutVoiceConsentFaceRecognition,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutWaveform,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline onboardSdkGuideline2,
            @androidx.annotation.NonNull android.widget.ImageView passportOverlay,
            @androidx.annotation.NonNull android.widget.ImageView placeholderFace,
            @androidx.annotation.NonNull android.widget.ImageView placeholderId,
            @androidx.annotation.NonNull android.widget.ImageView placeholderPassport,
            @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
            @androidx.annotation.NonNull android.widget.ProgressBar progressBarIdScanBackCamera,
            @androidx.annotation.NonNull android.widget.ProgressBar progressBarIdScanFrontCamera,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @androidx.annotation.NonNull android.widget.ProgressBar selfieProgressBar,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.databinding.OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout tapToAnswerContent,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvAudioPermissionTitle,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvCameraSwitchTitle,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvCustom,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackBottom,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackCenter,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdBackCamera,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdFrontCamera,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopLenses,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopMask,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvRecording,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionSubtitle,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionTitle,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvSpeechInstructions,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tv_tap_to_answer_result,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceMatchErrorDescription,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceScanInstructions,
            @androidx.annotation.NonNull com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView waveformAnimation) {
        // rootView and rootLayout, written below, receive the same object from inflate.
        this.rootView = rootView;
        this.btnAllowAudioPermission = btnAllowAudioPermission;
        this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnSecondaryContinue = btnSecondaryContinue;
        this.cameraOverlay = cameraOverlay;
        // The only write to the private cameraPreview field in this class.
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
        this.groupAudioPermission = groupAudioPermission;
        this.groupScreenRecordingPermission = groupScreenRecordingPermission;
        this.idFaceCapture = idFaceCapture;
        this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
        this.imgAudioPermissionWarning = imgAudioPermissionWarning;
        this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivBlurFrame = ivBlurFrame;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
        this.ivDashedCircleCameraOutline = ivDashedCircleCameraOutline;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.ivTapToAnswerResult = ivTapToAnswerResult;
        this.ivVSLogoTop = ivVSLogoTop;
        this.ivVoiceConsentFaceMatchError = ivVoiceConsentFaceMatchError;
        this.layoutFeedbackTop = layoutFeedbackTop;
        this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
        this.layoutFeedbackTopMask = layoutFeedbackTopMask;
        this.layoutTapToAnswer = layoutTapToAnswer;
        this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
        this.layoutTapToAnswerResult = layoutTapToAnswerResult;
        this.layoutVoiceConsentFaceMatchError = layoutVoiceConsentFaceMatchError;
        this.layoutVoiceConsentFaceRecognition = layoutVoiceConsentFaceRecognition;
        this.layoutWaveform = layoutWaveform;
        // The Guideline is stored privately; nothing in this class uses it after this assignment.
        this.onboardSdkGuideline2 = onboardSdkGuideline2;
        this.passportOverlay = passportOverlay;
        this.placeholderFace = placeholderFace;
        this.placeholderId = placeholderId;
        this.placeholderPassport = placeholderPassport;
        this.progressBar = progressBar;
        this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
        this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
        // Same reference as rootView, passed in as the cast root, so getRoot() == rootLayout holds
        // for every instance made by inflate.
        this.rootLayout = rootLayout;
        this.selfieProgressBar = selfieProgressBar;
        // Stores the nested binding built in inflate, not the raw included view.
        this.speechToTextInstructions = speechToTextInstructions;
        this.tapToAnswerContent = tapToAnswerContent;
        this.tvAudioPermissionTitle = tvAudioPermissionTitle;
        this.tvCameraSwitchTitle = tvCameraSwitchTitle;
        this.tvCustom = tvCustom;
        this.tvFeedbackBottom = tvFeedbackBottom;
        this.tvFeedbackCenter = tvFeedbackCenter;
        this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
        this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
        this.tvFeedbackTopLenses = tvFeedbackTopLenses;
        this.tvFeedbackTopMask = tvFeedbackTopMask;
        this.tvRecording = tvRecording;
        this.tvScreenRecordingPermissionSubtitle = tvScreenRecordingPermissionSubtitle;
        this.tvScreenRecordingPermissionTitle = tvScreenRecordingPermissionTitle;
        this.tvSpeechInstructions = tvSpeechInstructions;
        this.tv_tap_to_answer_result = tv_tap_to_answer_result;
        this.tvVoiceConsentFaceMatchErrorDescription = tvVoiceConsentFaceMatchErrorDescription;
        this.tvVoiceConsentFaceScanInstructions = tvVoiceConsentFaceScanInstructions;
        this.waveformAnimation = waveformAnimation;
    }

    /**
     * Implements the ViewBinding contract by returning the root stored at construction. Because
     * inflate inflated with attachToParent false, this view is not yet in any parent when the
     * binding is returned.
     */
    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. With a parent, LayoutInflater uses it to create layout params for the
     * root; with null, the root's layout attributes from XML are not applied. In both cases the
     * root is not attached.
     */
    @androidx.annotation.NonNull
    public static OnboardSdkFragmentVideoRecordingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent) {
        // Passing false keeps the inflated view out of parent, so the caller decides when to add
        // it, and inflate returns the layout's own root rather than parent.
        android.view.View rootView = inflater.inflate(com.telrofen.welcome_sdk.R.layout.onboard_sdk_fragment_video_recording, parent, false);
        // Declared outside the labeled block so the code after the block can read the last id
        // tried, which is the id whose lookup returned null.
        int id;
            // Labeled block. Each missing view does break missingId, which jumps straight to the
            // exception code after the block. The normal path leaves only through the return at
            // the end, so the exception code runs only on a failed lookup.
            missingId: {
            // Each step has the same shape: set id, search the root's descendants for it, and
            // break out on null. Because id is set before the search, a failure always leaves id
            // naming the view that was not found.
            id = R.id.btnAllowAudioPermission;
            // ViewBindings.findChildViewById returns null when no descendant has the id. The
            // generic return type is narrowed to the declared variable type, so a view of another
            // class under this id throws ClassCastException instead of returning null.
            com.telrofen.welcome_sdk.views.IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowAudioPermission == null) {
                break missingId;
            }

            id = R.id.btnAudioPermissionQuitProcess;
            com.telrofen.welcome_sdk.views.IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(rootView, id);
            if (btnAudioPermissionQuitProcess == null) {
                break missingId;
            }

            // Example of the failure path: if the layout has no btnClose but has both earlier
            // buttons, the first two checks pass, id becomes R.id.btnClose, the lookup returns
            // null, and control leaves the block with that id.
            id = R.id.btnClose;
            android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            com.telrofen.welcome_sdk.views.IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSecondaryContinue;
            com.telrofen.welcome_sdk.views.IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryContinue == null) {
                break missingId;
            }

            // The overlay's lookup result is narrowed to the custom overlay class, so this id must
            // be declared with that class in the layout.
            id = R.id.cameraOverlay;
            com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
            if (cameraOverlay == null) {
                break missingId;
            }

            // The resource id keeps its underscore form, camera_preview, while the local variable
            // and field use cameraPreview.
            id = R.id.camera_preview;
            android.widget.FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.circleMainAnchor;
            android.widget.ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
            if (circleMainAnchor == null) {
                break missingId;
            }

            id = R.id.containerFeedbackIdBackCamera;
            android.widget.LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
            if (containerFeedbackIdBackCamera == null) {
                break missingId;
            }

            // Groups are looked up like any other child view; a ConstraintLayout Group is itself a
            // View placed inside the layout.
            id = R.id.groupAudioPermission;
            androidx.constraintlayout.widget.Group groupAudioPermission = ViewBindings.findChildViewById(rootView, id);
            if (groupAudioPermission == null) {
                break missingId;
            }

            id = R.id.groupScreenRecordingPermission;
            androidx.constraintlayout.widget.Group groupScreenRecordingPermission = ViewBindings.findChildViewById(rootView, id);
            if (groupScreenRecordingPermission == null) {
                break missingId;
            }

            // Required even though the resulting field is private. Removing this id from the
            // layout makes every inflate fail here.
            id = R.id.idFaceCapture;
            com.telrofen.welcome_sdk.views.IncodeImageView idFaceCapture = ViewBindings.findChildViewById(rootView, id);
            if (idFaceCapture == null) {
                break missingId;
            }

            id = R.id.imgAudioPermissionTutorial;
            android.widget.ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
            if (imgAudioPermissionTutorial == null) {
                break missingId;
            }

            id = R.id.imgAudioPermissionWarning;
            android.widget.ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgAudioPermissionWarning == null) {
                break missingId;
            }

            id = R.id.imgScreenRecordingPermissionTutorial;
            android.widget.ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
            if (imgScreenRecordingPermissionTutorial == null) {
                break missingId;
            }

            // The outline image lookups run one after another. Only the first missing one is
            // reported, so fixing a layout may reveal further missing ids one at a time.
            id = R.id.ivBaseGrayCircleCameraOutline;
            android.widget.ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivBlurFrame;
            android.widget.ImageView ivBlurFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurFrame == null) {
                break missingId;
            }

            id = R.id.ivCameraSwitch;
            android.widget.ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraSwitch == null) {
                break missingId;
            }

            id = R.id.ivCameraSwitchOverlay;
            android.widget.ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraSwitchOverlay == null) {
                break missingId;
            }

            id = R.id.ivDashedCircleCameraOutline;
            android.widget.ImageView ivDashedCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailCircleCameraOutline;
            android.widget.ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivFailCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailContinueCircleCameraOutline;
            android.widget.ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivFailContinueCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFeedbackIcon;
            com.telrofen.welcome_sdk.views.IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackIcon == null) {
                break missingId;
            }

            id = R.id.ivGrayCircleCameraOutline;
            android.widget.ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivSuccessCameraOutline;
            android.widget.ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessCameraOutline == null) {
                break missingId;
            }

            // The resource id is iv_tap_to_answer_result, while the local variable is camel-cased
            // as ivTapToAnswerResult.
            id = R.id.iv_tap_to_answer_result;
            com.telrofen.welcome_sdk.views.IncodeImageView ivTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
            if (ivTapToAnswerResult == null) {
                break missingId;
            }

            id = R.id.ivVSLogoTop;
            android.widget.ImageView ivVSLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivVSLogoTop == null) {
                break missingId;
            }

            id = R.id.ivVoiceConsentFaceMatchError;
            com.telrofen.welcome_sdk.views.IncodeImageView ivVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceConsentFaceMatchError == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTop;
            android.widget.LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedbackTop == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTopLenses;
            android.widget.FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedbackTopLenses == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTopMask;
            android.widget.FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedbackTopMask == null) {
                break missingId;
            }

            // The tap-to-answer container and its processing and result layouts follow in
            // sequence. Each must be present for the binding to exist.
            id = R.id.layoutTapToAnswer;
            androidx.constraintlayout.widget.ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapToAnswer == null) {
                break missingId;
            }

            id = R.id.layoutTapToAnswerProcessing;
            android.widget.LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapToAnswerProcessing == null) {
                break missingId;
            }

            id = R.id.layoutTapToAnswerResult;
            android.widget.LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapToAnswerResult == null) {
                break missingId;
            }

            id = R.id.layoutVoiceConsentFaceMatchError;
            android.widget.LinearLayout layoutVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceConsentFaceMatchError == null) {
                break missingId;
            }

            id = R.id.layoutVoiceConsentFaceRecognition;
            android.widget.LinearLayout layoutVoiceConsentFaceRecognition = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceConsentFaceRecognition == null) {
                break missingId;
            }

            id = R.id.layoutWaveform;
            android.widget.LinearLayout layoutWaveform = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaveform == null) {
                break missingId;
            }

            // The id is onboard_sdk_guideline2, while the variable is onboardSdkGuideline2.
            // Guidelines have ids like other children, so this search finds them.
            id = R.id.onboard_sdk_guideline2;
            androidx.constraintlayout.widget.Guideline onboardSdkGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (onboardSdkGuideline2 == null) {
                break missingId;
            }

            id = R.id.passportOverlay;
            android.widget.ImageView passportOverlay = ViewBindings.findChildViewById(rootView, id);
            if (passportOverlay == null) {
                break missingId;
            }

            id = R.id.placeholderFace;
            android.widget.ImageView placeholderFace = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFace == null) {
                break missingId;
            }

            id = R.id.placeholderId;
            android.widget.ImageView placeholderId = ViewBindings.findChildViewById(rootView, id);
            if (placeholderId == null) {
                break missingId;
            }

            id = R.id.placeholderPassport;
            android.widget.ImageView placeholderPassport = ViewBindings.findChildViewById(rootView, id);
            if (placeholderPassport == null) {
                break missingId;
            }

            // Generic progressBar id, checked before the two id-scan progress bars.
            id = R.id.progressBar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarIdScanBackCamera;
            android.widget.ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(rootView, id);
            if (progressBarIdScanBackCamera == null) {
                break missingId;
            }

            id = R.id.progressBarIdScanFrontCamera;
            android.widget.ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (progressBarIdScanFrontCamera == null) {
                break missingId;
            }

            // Cast in the middle of the lookup sequence. A root that is not a ConstraintLayout
            // throws ClassCastException here only if every earlier lookup succeeded; an earlier
            // missing id yields the NullPointerException below instead.
            androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // The selfie progress bar is checked after the cast. Its failure is still reported
            // through missingId like the lookups before the cast.
            id = R.id.selfieProgressBar;
            android.widget.ProgressBar selfieProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (selfieProgressBar == null) {
                break missingId;
            }

            // Looked up as a plain View because the field stores a binding; the view's concrete
            // class is left to the nested binding.
            id = R.id.speechToTextInstructions;
            View speechToTextInstructions = ViewBindings.findChildViewById(rootView, id);
            // The null check covers only the included root. Checks on the included layout's own
            // children happen inside the nested bind call, not in this method.
            if (speechToTextInstructions == null) {
                break missingId;
            }
            // Wraps the included view in its own binding class. The local name
            // binding_speechToTextInstructions keeps it apart from the raw view variable, and this
            // wrapper is what the constructor receives.
            com.telrofen.welcome_sdk.databinding.OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding binding_speechToTextInstructions = com.telrofen.welcome_sdk.databinding.OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding.bind(speechToTextInstructions);

            // Second ConstraintLayout in the tap-to-answer area, found from the root like
            // layoutTapToAnswer rather than from inside it.
            id = R.id.tapToAnswerContent;
            androidx.constraintlayout.widget.ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (tapToAnswerContent == null) {
                break missingId;
            }

            // Text view lookups follow, each narrowed to the custom text view type from the views
            // package.
            id = R.id.tvAudioPermissionTitle;
            com.telrofen.welcome_sdk.views.IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvCameraSwitchTitle;
            com.telrofen.welcome_sdk.views.IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            com.telrofen.welcome_sdk.views.IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvFeedbackBottom;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackBottom == null) {
                break missingId;
            }

            id = R.id.tvFeedbackCenter;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackCenter == null) {
                break missingId;
            }

            // Back and front camera feedback text views are separate ids, checked back first, then
            // front.
            id = R.id.tvFeedbackIdBackCamera;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackIdBackCamera == null) {
                break missingId;
            }

            id = R.id.tvFeedbackIdFrontCamera;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackIdFrontCamera == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTopLenses;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTopLenses == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTopMask;
            com.telrofen.welcome_sdk.views.IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTopMask == null) {
                break missingId;
            }

            // Text views later stored in private fields (this one and the screen recording
            // permission title) are still required ids.
            id = R.id.tvRecording;
            com.telrofen.welcome_sdk.views.IncodeTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
            if (tvRecording == null) {
                break missingId;
            }

            id = R.id.tvScreenRecordingPermissionSubtitle;
            com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenRecordingPermissionSubtitle == null) {
                break missingId;
            }

            id = R.id.tvScreenRecordingPermissionTitle;
            com.telrofen.welcome_sdk.views.IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenRecordingPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeechInstructions;
            com.telrofen.welcome_sdk.views.IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeechInstructions == null) {
                break missingId;
            }

            // Text view id with underscores, kept as is in both the local variable and the field
            // name.
            id = R.id.tv_tap_to_answer_result;
            com.telrofen.welcome_sdk.views.IncodeTextView tv_tap_to_answer_result = ViewBindings.findChildViewById(rootView, id);
            if (tv_tap_to_answer_result == null) {
                break missingId;
            }

            id = R.id.tvVoiceConsentFaceMatchErrorDescription;
            com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceMatchErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceConsentFaceMatchErrorDescription == null) {
                break missingId;
            }

            id = R.id.tvVoiceConsentFaceScanInstructions;
            com.telrofen.welcome_sdk.views.IncodeTextView tvVoiceConsentFaceScanInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceConsentFaceScanInstructions == null) {
                break missingId;
            }

            // Last check. Reaching the next statement means every lookup above returned a non-null
            // view.
            id = R.id.waveformAnimation;
            com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(rootView, id);
            if (waveformAnimation == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbouring
            // parameters share a type (ImageView, IncodeTextView), so swapping two would still
            // compile but store views in the wrong fields. rootView is cast again here for the
            // first parameter.
            return new OnboardSdkFragmentVideoRecordingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnAllowAudioPermission,
                    btnAudioPermissionQuitProcess, btnClose, btnContinue, btnSecondaryContinue,
                    cameraOverlay, cameraPreview, circleMainAnchor, containerFeedbackIdBackCamera,
                    groupAudioPermission, groupScreenRecordingPermission, idFaceCapture,
                    imgAudioPermissionTutorial, imgAudioPermissionWarning,
                    imgScreenRecordingPermissionTutorial, ivBaseGrayCircleCameraOutline, ivBlurFrame,
                    ivCameraSwitch, ivCameraSwitchOverlay, ivDashedCircleCameraOutline,
                    ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline, ivFeedbackIcon,
                    ivGrayCircleCameraOutline, ivSuccessCameraOutline, ivTapToAnswerResult,
                    ivVSLogoTop, ivVoiceConsentFaceMatchError, layoutFeedbackTop,
                    layoutFeedbackTopLenses, layoutFeedbackTopMask, layoutTapToAnswer,
                    layoutTapToAnswerProcessing, layoutTapToAnswerResult,
                    layoutVoiceConsentFaceMatchError, layoutVoiceConsentFaceRecognition, layoutWaveform,
                    onboardSdkGuideline2, passportOverlay, placeholderFace, placeholderId, placeholderPassport,
                    progressBar, progressBarIdScanBackCamera, progressBarIdScanFrontCamera, rootLayout, selfieProgressBar,
                    binding_speechToTextInstructions, tapToAnswerContent,
                    tvAudioPermissionTitle, tvCameraSwitchTitle, tvCustom, tvFeedbackBottom, tvFeedbackCenter,
                    tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses, tvFeedbackTopMask,
                    tvRecording, tvScreenRecordingPermissionSubtitle, tvScreenRecordingPermissionTitle,
                    tvSpeechInstructions, tv_tap_to_answer_result, tvVoiceConsentFaceMatchErrorDescription,
                    tvVoiceConsentFaceScanInstructions, waveformAnimation);
        }
        // Turns the numeric id of the failed lookup into its full resource name (package, type and
        // entry), so the message points to a layout entry rather than a number. The id comes from
        // R, so the name lookup finds it.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path, so callers never get a partly filled instance. The
        // message joins the fixed prefix with the resource name, ending in the missing view's
        // entry name, such as btnClose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
