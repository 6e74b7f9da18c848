/*
 * Lists the calls the presenter makes on its screen: progress and detection states, the switch to
 * shutter capture, and capture and server outcomes. It also lists two pulls where the presenter
 * asks the screen for frames. The presenter reads the last frame on the main thread, and a null
 * frame means no frame is checked or captured.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

/**
 * The selfie screen and its presenter: the presenter reports to the screen through [View].
 */
public interface SelfieContract {

    interface View {
        void showInfo(int stringId);

        void enteredManualCaptureMode();

        void setShutterButtonVisible(boolean visible);

        void onDetectionResult(FaceProcessingUtils.FaceProcessingState result);

        void onCameraAngleMeasured(boolean isAngleCorrect);

        void onSelfieCaptureComplete(String croppedSelfiePath, String fullFrameSelfiePath);

        /**
         * attemptsRemaining has already been decremented and is above 0; when no attempts remain,
         * onFaceScanFailed is called instead.
         */
        void onEnrollError(int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation feedbackAnimation, int attemptsRemaining);

        void onFaceScanFailed(Throwable throwable);

        /**
         * spoofScore is 1 minus the server's liveness confidence, so a confidence of 0.8 arrives
         * as about 0.2. status is the response's error code.
         */
        void onEnrollComplete(double spoofScore, Boolean hasFaceMask, String croppedSelfiePath, String fullFrameSelfiePath,
                              int status, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation);

        void onLoginComplete(boolean isFaceMatched, boolean isSpoofAttempt, Boolean hasFaceMask, String croppedSelfiePath,
                             String fullFrameSelfiePath, FaceLoginResult loginResult);

        void onMaskCheckComplete(boolean isMaskDetected, String croppedSelfiePath, String fullFrameSelfiePath);

        void retryCapture();

        IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int attemptNumber);

        void showVerifyingTextInCameraLid();

        /** The newest whole camera frame, or null before the first one. */
        Bitmap getLastCompleteFrame();
    }
}
