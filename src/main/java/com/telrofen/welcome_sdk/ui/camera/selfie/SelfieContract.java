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

        void onSelfieCaptureComplete(String faceFilePath, String signedFaceJwt);

        void onEnrollError(int stringId, int animationId, ErrorUtils.ErrorFeedbackAnimation feedbackAnimation, int code);

        void onFaceScanFailed(Throwable throwable);

        void onEnrollComplete(double score, Boolean dataUsed, String requestId, String transactionId, int errorCode,
                              int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation);

        void onLoginComplete(boolean showRetry, boolean isIdentified, Boolean isEnrolled, String requestId,
                             String transactionId, FaceLoginResult loginResult);

        void onMaskCheckComplete(boolean isMaskDetected, String errorCode, String errorInfo);

        void retryCapture();

        IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int attemptNumber);

        void showVerifyingTextInCameraLid();

        /** The newest whole camera frame, or null before the first one. */
        Bitmap getLastCompleteFrame();
    }
}
