package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.DeviceStats;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * SelfieActivity is an activity that allows user to take selfie photo
 */
public class SelfieActivity extends CameraXActivity implements SelfieContract.View {

    private static int flowCounterPrimary;
    private static int flowCounterSecondary;
    @Inject
    SelfiePresenter selfiePresenter;
    SelfieScan.Mode scanMode;

    /**
     * Filled by setSelfieScanResult when a result arrives while the activity is not running. It
     * stays null otherwise.
     */
    private SelfieScanResult pendingScanResult = null;

    int cameraFacingIndex;

    /**
     * Holds the delayed message-then-deliver chains. It is cleared in safeOnDestroy.
     */
    private CompositeDisposable subscriptions;
    private CompositeDisposable pendingDisposables;

    OnboardSdkActivitySelfieCircleCameraBinding viewBinding;

    /** Shows the mask check failure message and then delivers the result */
    private void showFailureFlow(final String croppedSelfiePath,
                                 final String fullFrameSelfiePath) {
        int i = 2 % 2;
        subscriptions.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int i2 = 2 % 2;
                    int i3 = flowCounterSecondary + 115;
                    flowCounterPrimary = i3 % 128;
                    if (i3 % 2 != 0) {
                        hideProgressDialog();
                        showStatusMessage(R.string.onboard_sdk_mask_check_failed,
                                false, R.color.onboard_sdk_state_destructive);
                        viewBinding.failureIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = viewBinding;
                        args[0] = this;
                        args[1] = binding.statusMessage;
                        int messageRes = R.string.onboard_sdk_mask_check_failed;
                        int colorRes = R.color.onboard_sdk_state_destructive;
                        args[2] = messageRes;
                        args[3] = colorRes;
                        dispatch(args, -1527653166, 1527653178, messageRes);
                        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    } else {
                        hideProgressDialog();
                        showStatusMessage(R.string.onboard_sdk_mask_check_failed,
                                false, R.color.onboard_sdk_state_destructive);
                        viewBinding.failureIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = viewBinding;
                        args[0] = this;
                        args[1] = binding.statusMessage;
                        int messageRes = R.string.onboard_sdk_mask_check_failed;
                        int colorRes = R.color.onboard_sdk_state_destructive;
                        args[2] = messageRes;
                        args[3] = colorRes;
                        dispatch(args, -1527653166, 1527653178, messageRes);
                        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    }
                    return o;
                }).delay(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    int i2 = 2 % 2;
                    deliverResult(new DeviceStats(selfiePresenter.getMotionStatus()),
                            null, null, 0.0, Boolean.FALSE,
                            croppedSelfiePath, fullFrameSelfiePath, 9, null);
                    int i3 = flowCounterPrimary + 37;
                    flowCounterSecondary = i3 % 128;
                    int i4 = i3 % 2;
                }, e -> Timber.e(e))
        );
        int i1 = flowCounterPrimary + 61;
        flowCounterSecondary = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /** Shows the mask check success message and then delivers the result */
    private void showTimedResult(final String croppedSelfiePath,
                                 final String fullFrameSelfiePath) {
        int i = 2 % 2;
        subscriptions.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int i2 = 2 % 2;
                    int i3 = flowCounterPrimary + 69;
                    flowCounterSecondary = i3 % 128;
                    if (i3 % 2 == 0) {
                        hideProgressDialog();
                        viewBinding.successIndicator.setVisibility(1);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = viewBinding;
                        args[0] = this;
                        args[1] = binding.statusMessage;
                        int messageRes = R.string.onboard_sdk_mask_check_success;
                        int colorRes = R.color.onboard_sdk_TextColorDefault;
                        args[2] = messageRes;
                        args[3] = colorRes;
                        dispatch(args, -1527653166, 1527653178, messageRes);
                        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    } else {
                        hideProgressDialog();
                        viewBinding.successIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = viewBinding;
                        args[0] = this;
                        args[1] = binding.statusMessage;
                        int messageRes = R.string.onboard_sdk_mask_check_success;
                        int colorRes = R.color.onboard_sdk_TextColorDefault;
                        args[2] = messageRes;
                        args[3] = colorRes;
                        dispatch(args, -1527653166, 1527653178, messageRes);
                        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    }
                    int i4 = flowCounterPrimary + 83;
                    flowCounterSecondary = i4 % 128;
                    int i5 = i4 % 2;
                    return o;
                })
                .delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> dispatch(new Object[]{this, croppedSelfiePath, fullFrameSelfiePath, o}, 1820870584,
                                -1820870573, System.identityHashCode(this)),
                        e -> Timber.e(e)));
        int i1 = flowCounterPrimary + 13;
        flowCounterSecondary = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static target for the delayed success delivery. It expects args as {activity, cropped path,
     * full-frame path}, in that order, and delivers mask confidence 1.0 with hasFaceMask TRUE and
     * status 9.
     */
    private static Object deliverMaskSuccessResult(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        String croppedSelfiePath = (String) args[1];
        String fullFrameSelfiePath = (String) args[2];
        int i = 2 % 2;
        activity.deliverResult(new DeviceStats(activity.selfiePresenter.getMotionStatus()), null, null, 1.0,
                Boolean.TRUE, croppedSelfiePath, fullFrameSelfiePath, 9, null);
        int i1 = flowCounterSecondary + 39;
        flowCounterPrimary = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Keeps a result for later delivery. The -1.0 values and the null encoded-image fields match
     * the placeholders deliverResult uses for the same positions.
     */
    private void setSelfieScanResult(DeviceStats deviceStats,
                                     Boolean isFaceMatched,
                                     Boolean isSpoofAttempt,
                                     Boolean hasFaceMask,
                                     double maskConfidence,
                                     String croppedSelfieImgPath,
                                     String fullFrameSelfieImgPath,
                                     int status,
                                     FaceLoginResult faceLoginResult) {
        int i = 2 % 2;
        pendingScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, deviceStats, -1.0, isFaceMatched, -1.0,
                isSpoofAttempt, maskConfidence, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, status,
                null, null, null, null, faceLoginResult);
        int i1 = flowCounterPrimary + 23;
        flowCounterSecondary = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Replays a result kept by setSelfieScanResult. If the activity is still not running,
     * deliverResult stores it again rather than dropping it.
     */
    private void deliverScanResult(final SelfieScanResult result) {
        int i = 2 % 2;
        int i1 = flowCounterSecondary + 59;
        flowCounterPrimary = i1 % 128;
        if (i1 % 2 != 0) {
            deliverResult(result.deviceStats,
                    result.isFaceMatched,
                    result.isSpoofAttempt,
                    result.maskConfidence,
                    result.hasFaceMask,
                    result.croppedSelfieImgPath,
                    result.fullFrameSelfieImgPath,
                    result.status,
                    result.faceLoginResult);
            throw null;
        }
        deliverResult(result.deviceStats,
                result.isFaceMatched,
                result.isSpoofAttempt,
                result.maskConfidence,
                result.hasFaceMask,
                result.croppedSelfieImgPath,
                result.fullFrameSelfieImgPath,
                result.status,
                result.faceLoginResult);
        int i2 = flowCounterSecondary + 37;
        flowCounterPrimary = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds and publishes the final selfie result. If the activity is not running, the arguments
     * are kept in pendingScanResult instead, without the base64 images. The files are read and
     * encoded only when delivery actually happens.
     */
    private void deliverResult(DeviceStats deviceStats,
                               final Boolean isFaceMatched,
                               final Boolean isSpoofAttempt,
                               double maskConfidence,
                               final Boolean hasFaceMask,
                               String croppedSelfieImgPath,
                               String fullFrameSelfieImgPath,
                               int status,
                               FaceLoginResult faceLoginResult) {
        int i = 2 % 2;
        if (!isActivityRunning()) {
            int i1 = flowCounterSecondary + 35;
            flowCounterPrimary = i1 % 128;
            int i2 = i1 % 2;
            // Keep the result until the activity is running again
            setSelfieScanResult(deviceStats, isFaceMatched, isSpoofAttempt, hasFaceMask,
                    maskConfidence, croppedSelfieImgPath, fullFrameSelfieImgPath, status, faceLoginResult);
            return;
        }
        // Reads both saved images back from their paths, so the files must still exist when
        // delivery runs. This matters most when a pending result is replayed later.
        final String croppedSelfieBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(croppedSelfieImgPath));
        final String fullFrameSelfieBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(fullFrameSelfieImgPath));

        final SelfieScanResult result = new SelfieScanResult(ResultCode.SUCCESS,
                null, deviceStats, -1.0, isFaceMatched, -1.0, isSpoofAttempt,
                maskConfidence, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath,
                status,
                BitmapUtils.getEncryptedBase64(croppedSelfieBase64), croppedSelfieBase64,
                BitmapUtils.getEncryptedBase64(fullFrameSelfieBase64), fullFrameSelfieBase64, faceLoginResult);

        // The full result is stored on the shared instance before publishing. This happens even in
        // submit-only mode, where only a transaction id is published.
        IncodeWelcome.getInstance().setSelfieScanResult(result);

        // In submit-only mode the published result carries only the face login transaction id, or
        // null when there was no face login result. The images and scores are not included.
        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            SelfiePresenter presenter = selfiePresenter;
            String transactionId;
            if (faceLoginResult != null) {
                transactionId = faceLoginResult.transactionId;
                int i1 = flowCounterPrimary + 93;
                flowCounterSecondary = i1 % 128;
                int i2 = i1 % 2;
            } else {
                transactionId = null;
            }
            presenter.publishResult(SelfieScanResultUtils.createSubmitOnlyResult(transactionId));
            return;
        }
        selfiePresenter.publishResult(result);
    }

    /**
     * Runs only when TalkBack is active and manual capture mode is on. It moves accessibility
     * focus to the capture button, then speaks the manual-mode hint 3 seconds later so the two
     * announcements do not overlap.
     */
    private void announceManualModeHint() {
        int i = 2 % 2;
        if (isAccessibilityTalkBackActive()) {
            int i1 = flowCounterSecondary + 105;
            flowCounterPrimary = i1 % 128;
            if (i1 % 2 != 0) {
                selfiePresenter.isManualCaptureMode();
                ((Object) null).hashCode();
                throw null;
            }
            if (selfiePresenter.isManualCaptureMode()) {
                // The event is skipped if the button already has accessibility focus, which avoids
                // announcing it twice.
                if (!viewBinding.captureButton.isAccessibilityFocused()) {
                    int i2 = flowCounterSecondary + 47;
                    flowCounterPrimary = i2 % 128;
                    View view;
                    int eventType;
                    if (i2 % 2 != 0) {
                        view = viewBinding.captureButton;
                        eventType = 122;
                    } else {
                        view = viewBinding.captureButton;
                        // 8 is the view-focused accessibility event type.
                        eventType = 8;
                    }
                    view.sendAccessibilityEvent(eventType);
                }
                // The Handler is created on the calling thread, so this method must run on a
                // thread with a looper, normally the main thread.
                new Handler().postDelayed(() -> {
                    int i4 = 2 % 2;
                    int i5 = flowCounterPrimary + 41;
                    flowCounterSecondary = i5 % 128;
                    if (i5 % 2 == 0) {
                        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
                        throw null;
                    }
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
                    int i6 = flowCounterSecondary + 7;
                    flowCounterPrimary = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                }, 3000L);
                return;
            }
        }
        int i1 = flowCounterSecondary + 7;
        flowCounterPrimary = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Reports cancellation with -2.0 in every score field, with null flags and images, and with
     * status 9.
     */
    private void publishUserCancelled() {
        int i = 2 % 2;
        selfiePresenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null,
                new DeviceStats(selfiePresenter.getMotionStatus()), -2.0, null, -2.0, null, -2.0, null, null, null, 9));
        int i1 = flowCounterSecondary + 13;
        flowCounterPrimary = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void handlePermissionDenied(Exception e) {
        int i = 2 % 2;
        // Publishes an error result that carries only the exception, with no device stats or
        // images.
        selfiePresenter.publishResult(new SelfieScanResult(ResultCode.ERROR, e));
        int i1 = flowCounterSecondary + 49;
        flowCounterPrimary = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void safeOnDestroy() {
        int i = 2 % 2;
        int i1 = flowCounterPrimary + 7;
        flowCounterSecondary = i1 % 128;
        if (i1 % 2 != 0) {
            super.safeOnDestroy();
            hideProgressDialog();
            pendingDisposables.clear();
            subscriptions.clear();
            releaseResources();
            return;
        }
        super.safeOnDestroy();
        hideProgressDialog();
        pendingDisposables.clear();
        subscriptions.clear();
        releaseResources();
        throw null;
    }

    @Override
    public boolean isVoiceOverActive() {
        int i = 2 % 2;
        int i1 = flowCounterPrimary + 111;
        flowCounterSecondary = i1 % 128;
        int i2 = i1 % 2;
        boolean accessibilityTalkBackActive = isAccessibilityTalkBackActive();
        int i3 = flowCounterPrimary + 117;
        flowCounterSecondary = i3 % 128;
        int i4 = i3 % 2;
        return accessibilityTalkBackActive;
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int attemptNumber) {
        int i = 2 % 2;
        if (attemptNumber < 0) {
            IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(attemptNumber, null, null);
            int i1 = flowCounterPrimary + 59;
            flowCounterSecondary = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        Bitmap bitmap = getLastCompleteFrame();
        if (bitmap == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }

        Object[] logArgs = new Object[1];
        FaceProcessingUtils.DetectionData detectionData = selfiePresenter.getDetectionData();
        // The current frame is detected without constraints, so a face is reported even when it
        // would fail the normal capture rules.
        FaceProcessingUtils.DetectionData frameDetectionData = selfiePresenter.getSelfieDetectionResultNoConstraints(bitmap, false);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36;
        char key = (char) (4581 - ExpandableListView.getPackedPositionType(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 855;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        String format = ((String) decoded[0]).intern();
        logArgs[0] = detectionData.detectionResultState;
        // Logs the detection state of the stored reference detection.
        Timber.d(format, logArgs);
        int length2 = 34 - TextUtils.indexOf("", "", 0, 0);
        char key2 = (char) (TextUtils.indexOf("", "", 0, 0) + 46504);
        int offset2 = -16776325 - Color.rgb(0, 0, 0);
        Object[] decoded2 = new Object[1];
        decodeString(length2, key2, offset2, decoded2);
        // Logs the detection state of the current frame.
        Timber.d(((String) decoded2[0]).intern(), frameDetectionData.detectionResultState);

        int resultCode;
        if (selfiePresenter.isManualCaptureMode()) {
            int i1 = flowCounterSecondary + 7;
            flowCounterPrimary = i1 % 128;
            int i2 = i1 % 2;
            resultCode = evaluateManualFrame(detectionData, frameDetectionData);
        } else {
            resultCode = evaluateAutoFrame(detectionData, frameDetectionData);
        }

        return new IdealEnvironmentTestResult(resultCode, bitmap, ZoomFrameSource.values.name());
    }


    /**
     * Auto mode gives -2 only when the first check on the frame state passes and the comparison
     * with the reference then reports false. Every other case gives 0.
     */
    private static int evaluateAutoFrame(FaceProcessingUtils.DetectionData referenceDetection,
                                         FaceProcessingUtils.DetectionData frameDetection) {
        int i = 2 % 2;
        if ((Boolean) dispatch(new Object[]{frameDetection.detectionResultState}, 2085845776, -2085845776,
                (int) System.currentTimeMillis())) {
            int i1 = flowCounterPrimary + 11;
            flowCounterSecondary = i1 % 128;
            if (i1 % 2 == 0) {
                ((Boolean) dispatch(new Object[]{referenceDetection, frameDetection}, -1655022112, 1655022114,
                        (int) System.currentTimeMillis())).booleanValue();
                throw null;
            }
            if (!(Boolean) dispatch(new Object[]{referenceDetection, frameDetection}, -1655022112, 1655022114,
                    (int) System.currentTimeMillis())) {
                int i2 = flowCounterPrimary + 83;
                flowCounterSecondary = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return -2;
            }
        }
        return 0;
    }

    /**
     * Manual mode first detects the reference bitmap again without constraints. The frame is
     * compared only when a face is found there. If no face is found, the frame is accepted with 0.
     */
    private int evaluateManualFrame(FaceProcessingUtils.DetectionData referenceDetection,
                                    FaceProcessingUtils.DetectionData frameDetection) {
        int i = 2 % 2;
        if ((Boolean) dispatch(new Object[]{frameDetection.detectionResultState}, 2085845776, -2085845776,
                (int) System.currentTimeMillis())) {
            // The stored reference bitmap is used here instead of its earlier detection. This
            // keeps both sides of the comparison under the same unconstrained rules.
            FaceProcessingUtils.DetectionData detect = selfiePresenter.getSelfieDetectionResultNoConstraints(referenceDetection.bitmap, false);
            if (detect.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                int i1 = flowCounterSecondary + 115;
                flowCounterPrimary = i1 % 128;
                if (i1 % 2 != 0) {
                    ((Boolean) dispatch(new Object[]{detect, frameDetection}, -1655022112,
                            1655022114, (int) System.currentTimeMillis())).booleanValue();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!(Boolean) dispatch(new Object[]{detect, frameDetection}, -1655022112,
                        1655022114, (int) System.currentTimeMillis())) {
                    return -2;
                }
            }
            return 0;
        }
        int i1 = flowCounterSecondary + 125;
        flowCounterPrimary = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 0 / 0;
        }
        return 0;
    }

    /**
     * Takes the reference detection and the frame detection.
     *
     * @return TRUE if the eye distance of the 2nd detection is more than 1.4 times the one of the 1st detection.
     */
    private static Object isFaceEnlarged(Object[] args) {
        FaceProcessingUtils.DetectionData referenceDetection = (FaceProcessingUtils.DetectionData) args[0];
        FaceProcessingUtils.DetectionData frameDetection = (FaceProcessingUtils.DetectionData) args[1];
        int i = 2 % 2;
        // Ratio of the eye spacing in the frame to the eye spacing in the reference detection. For
        // example, 75 / 50 = 1.5 gives TRUE. 70 / 50 = 1.4 gives FALSE, because the test is
        // strictly greater than 1.4.
        if ((frameDetection.face.leftEye.x - frameDetection.face.rightEye.x)
                / (referenceDetection.face.leftEye.x - referenceDetection.face.rightEye.x) > 1.4) {
            int counter = SelfieActivity.flowCounterPrimary;
            int i1 = counter + 99;
            flowCounterSecondary = i1 % 128;
            int i2 = i1 % 2;
            int i3 = counter + 95;
            flowCounterSecondary = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }
}
