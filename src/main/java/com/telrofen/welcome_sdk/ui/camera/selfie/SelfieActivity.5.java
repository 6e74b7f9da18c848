package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.DeviceStats;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import javax.inject.Inject;

/**
 * Selfie capture screen built on the CameraX base activity. The injected presenter drives face
 * detection and receives the result, and this view reports back through the contract callbacks.
 */
public class SelfieActivity extends CameraXActivity implements SelfieContract.View {

    // Rolling counters; the parity of their values picks the branches taken below.
    private static int stateIndex;
    private static int stateCounter;

    private static char[] decryptionKey;

    @Inject
    SelfiePresenter presenter;

    /**
     * Stays null until a result is set. Together with thresholdReached it decides whether camera
     * start-up still runs the scan setup.
     */
    private SelfieScanResult scanResult = null;

    int cameraFacing;

    private boolean showExitConfirmation = false;
    private boolean thresholdReached = false;
    SelfieScan.Mode mode;
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private void showTextWithDefaultColor(int stringId, boolean isMotionBlurText) {
        stateCounter = (stateIndex + 75) % 128;
        showFeedbackText(stringId, isMotionBlurText, R.color.onboard_sdk_TextColorDefault);
        stateIndex = (stateCounter + 73) % 128;
        if ((stateIndex % 2) == 0) {
            int result = 30 / 0;
        }
    }

    private void showFeedbackText(int stringId, boolean isMotionBlurText, int color) {
        stateIndex = (stateCounter + 109) % 128;
        if ((stateIndex % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Once the exit confirmation has been shown, later feedback text is dropped and not
        // queued.
        if (showExitConfirmation) {
            return;
        }
        IncodeTextView feedbackView = binding.feedbackText;
        // Motion-blur text is made invisible first, so the appear transition started below has a
        // hidden-to-visible change to animate. Other text keeps its current visibility.
        feedbackView.setVisibility(isMotionBlurText ? View.INVISIBLE : feedbackView.getVisibility());
        TextViewUtils.resizeToFit(feedbackView);
        feedbackView.setText(stringId);

        if (isMotionBlurText) {
            stateIndex = (stateCounter + 81) % 128;
            playAppearTransition(feedbackView);
            stateCounter = (stateIndex + 111) % 128;
        }
        feedbackView.setVisibility(View.VISIBLE);
        feedbackView.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
    }

    private void hideFeedbackText() {
        stateIndex = (stateCounter + 3) % 128;
        binding.feedbackText.setVisibility(View.INVISIBLE);
        stateCounter = (stateIndex + 29) % 128;
    }

    /**
     * Nothing in this class clears this flag. After this runs, every later showFeedbackText call
     * returns early.
     */
    private void markExitConfirmationShown() {
        stateIndex = (stateCounter + 113) % 128;
        showExitConfirmation = true;
        stateIndex = (stateCounter + 71) % 128;
    }

    private void playAppearTransition(View view) {
        stateIndex = (stateCounter + 121) % 128;
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        // beginDelayedTransition records the current scene. The caller must therefore change the
        // view's visibility after this call, as showFeedbackText does, or there is nothing to
        // animate.
        TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
        if ((stateIndex % 2) == 0) {
            int result = 36 / 0;
        }

        stateIndex = (stateCounter + 11) % 128;
        if ((stateIndex % 2) == 0) {
            throw null;
        }
    }

    /**
     * Always false once a result exists or the threshold has been reached.
     */
    private boolean isScanPending() {
        stateCounter = (stateIndex + 97) % 128;
        if ((stateCounter % 2) != 0) {
            throw null;
        }
        boolean pending = false;
        if (scanResult == null && !thresholdReached) {
            stateIndex = (stateCounter + 113) % 128;
            if ((stateIndex % 2) != 0) {
                pending = true;
            }
        }
        return pending;
    }

    public void startFaceDetection() {
        stateIndex = (stateCounter + 121) % 128;
        presenter.startFaceDetection(true);
    }

    public void stopFaceDetection() {
        stateCounter = (stateIndex + 17) % 128;
        if ((stateCounter % 2) != 0) {
            presenter.stopFaceDetection();
            throw null;
        }
        presenter.stopFaceDetection();
        stateCounter = (stateIndex + 107) % 128;
        if ((stateCounter % 2) != 0) {
            throw null;
        }
    }

    @Override
    public void onPreviewStarted() {
        stateCounter = (stateIndex + 99) % 128;
        super.onPreviewStarted();
        EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(), getNormalizedPreviewWidth(), getNormalizedPreviewHeight(), true);
        if ((stateCounter % 2) != 0) {
            throw null;
        }
    }

    @Override
    public void onCameraStreamingStartedConditionally() {
        stateIndex = (stateCounter + 53) % 128;
        super.onCameraStreamingStartedConditionally();
        // Detection, brightness and overlay setup run only while no result is in and the threshold
        // has not been reached.
        if (isScanPending()) {
            startFaceDetection();
            // Further setup step run through the static dispatcher
            dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
            setUpCaptureScreen();
            maximizeScreenBrightness();

            // The binding can hold null for this overlay, so it is hidden only when present.
            if (binding.preStreamingOverlay != null) {
                stateIndex = (stateCounter + 27) % 128;
                if ((stateIndex % 2) == 0) {
                    binding.preStreamingOverlay.setVisibility(5);
                } else {
                    binding.preStreamingOverlay.setVisibility(View.INVISIBLE);
                }
                stateIndex = (stateCounter + 21) % 128;
            }

            talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);
        }

        // Runs on every streaming start, even when no scan is pending, so the presenter always has
        // a minimum face width.
        CameraPreviewUtils.calculateMinFaceWidth(binding.silhouette, getIncodeCamera(), presenter::setMinFaceWidth);
    }

    @Override
    public void onCameraAngleMeasured(boolean z) {
        stateCounter = (stateIndex + 77) % 128;
        super.onCameraAngleMeasured(z);
        // Only a true measurement switches to the narrow silhouette. Nothing here restores the
        // wide one.
        if (!z) {
            return;
        }
        stateCounter = (stateIndex + 117) % 128;
        // Views are changed on the UI thread, since this callback is not tied to it.
        runOnUiThread(() -> {
            stateIndex = (stateCounter + 7) % 128;
            binding.silhouette.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.onboard_sdk_selfie_silhouette_narrow));
            binding.silhouetteOverlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.onboard_sdk_selfie_silhouette_overlay_narrow));
            if ((stateIndex % 2) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });
    }

    private void maximizeScreenBrightness() {
        stateIndex = (stateCounter + 57) % 128;
        if ((stateIndex % 2) == 0) {
            getWindow();
            ((Object) null).hashCode();
            throw null;
        }

        Window window = getWindow();
        if (window != null) {
            // Changes to the attributes take effect only when they are passed back through
            // setAttributes. A value of 1f is full brightness on the 0 to 1 scale.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 1f;
            window.setAttributes(lp);
        }

        stateIndex = (stateCounter + 57) % 128;
        if ((stateIndex % 2) == 0) {
            throw null;
        }
    }

    @Override
    public void onSelfieCaptureComplete(String faceFilePath, String signedFaceJwt) {
        // Only the motion status, file path and signed JWT are passed for a successful capture.
        handleCaptureResult(new DeviceStats(presenter.getMotionStatus()), null, null, -1d, null, faceFilePath, signedFaceJwt, 0, null);
        stateCounter = (stateIndex + 87) % 128;
        if ((stateCounter % 2) != 0) {
            int result = 59 / 0;
        }
    }

    @Override
    public void onEnrollError(int stringId, int animationId, ErrorUtils.ErrorFeedbackAnimation feedbackAnimation, int code) {
        stateIndex = (stateCounter + 59) % 128;
        if ((stateIndex % 2) == 0) {
            EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
            handleEnrollError(stringId, animationId, feedbackAnimation, code);
            throw null;
        }
        // The failed-attempt event is sent before the error is handled, so it is recorded even if
        // handling ends the screen.
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        handleEnrollError(stringId, animationId, feedbackAnimation, code);
        stateCounter = (stateIndex + 73) % 128;
    }

    @Override
    public void onFaceScanFailed(Throwable th) {
        // A failure is published as an ERROR result that carries the throwable. It is not retried
        // here.
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, th));
        stateIndex = (stateCounter + 1) % 128;
    }

    @Override
    public void stopVideoRecording() {
        super.stopVideoRecording();
        // Only in manual capture mode does this hide the silhouette and swap the capture
        // instructions for the capture message through an animator.
        if (presenter.isManualCaptureMode()) {
            stateIndex = (stateCounter + 53) % 128;
            // The parity is taken before posting, since the posted work moves the counters
            int parity = stateIndex % 2;
            runOnUiThread(() -> {
                stateCounter = (stateIndex + 115) % 128;
                // 4 is View.INVISIBLE, so the silhouette keeps its layout space.
                binding.silhouette.setVisibility(4);
                Runnable hideInstructions = () -> {
                    stateIndex = (stateCounter + 35) % 128;
                    binding.captureInstructions.setVisibility(4);
                    binding.messageText.setText(getCaptureMessageResId());
                };

                Runnable showMessage = () -> {
                    stateCounter = (stateIndex + 95) % 128;
                    getPreviewLayout().setVisibility(4);
                    showText(binding.messageText, getCaptureMessageResId(), R.color.onboard_sdk_TextColorDefault, true);
                    stateCounter = (stateIndex + 71) % 128;
                    if ((stateCounter % 2) != 0) {
                        throw null;
                    }
                };

                Animator animator = createTransitionAnimator(false, hideInstructions, showMessage);
                animator.start();
            });
            if (parity == 0) {
                int result = 92 / 0;
            }
        }
        stateCounter = (stateIndex + 1) % 128;
    }
}
