package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Drives the selfie screen: checks the camera frames for a face, captures the selfie (on its own
 * once a face holds still in place, or with the shutter in manual capture mode), sends it and hands
 * the outcome back to the screen.
 */
public class SelfiePresenter {
    private static final long FRAME_INTERVAL_MS = 200L;
    /** Frames in a row that must show a well placed face before the selfie is taken on its own. */
    private static final int FRAMES_TO_CAPTURE = 3;
    private static final int IDEAL_ENVIRONMENT_TEST_ATTEMPTS = 3;
    /** The server's liveness score above which the face is live. */
    private static final double LIVENESS_THRESHOLD = 0.5;
    private static final String CROPPED_SELFIE_FILE_NAME = "selfie.jpg";
    private static final String FULL_FRAME_SELFIE_FILE_NAME = "fullFrameSelfie.jpg";

    private final SelfieContract.View view;
    private final IncodeWelcomeRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Intent intent;
    private SelfieScan.Mode mode;
    private SelfieScan.FaceRecognitionMode faceRecognitionMode;
    private SelfieScan.LivenessDetectionMode livenessDetectionMode;
    private SelfieScan.FaceAuthMode faceAuthMode;
    private boolean allowFaceAuthModeFallback;
    private String customerUUID;
    private boolean storeLocalAuthenticationEnabled;
    private String streamFramesToken;
    private boolean maskCheckEnabled;
    private boolean lensesCheckEnabled;
    private boolean headCoverCheckEnabled;
    private boolean closedEyesCheckEnabled;
    private boolean ageAssuranceUXEnabled;
    private int autoCaptureTimeout;
    private FacePositionConstraint facePositionConstraint;
    private float minFaceWidth;

    private IFaceDetector faceDetector;
    private Disposable detectionDisposable;
    private Disposable autoCaptureTimer;
    private boolean manualCaptureMode;
    private int framesWithFace;
    private FaceProcessingUtils.DetectionData detectionData = detectionData(FaceProcessingUtils.FaceProcessingState.NO_FACE, null, null);

    private int attemptsLeft;
    private Bitmap capturedBitmap;
    private CaptureType captureType;
    private String croppedSelfiePath;
    private String fullFrameSelfiePath;

    @Inject
    public SelfiePresenter(SelfieContract.View view, IncodeWelcomeRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setMode(SelfieScan.Mode mode) {
        this.mode = mode;
    }

    public SelfieScan.Mode getMode() {
        return mode;
    }

    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        this.faceRecognitionMode = faceRecognitionMode;
    }

    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        this.livenessDetectionMode = livenessDetectionMode;
    }

    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        this.faceAuthMode = faceAuthMode;
    }

    public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
        this.allowFaceAuthModeFallback = allowFaceAuthModeFallback;
    }

    public void setCustomerUUID(String customerUUID) {
        this.customerUUID = customerUUID;
    }

    public void setStoreLocalAuthenticationEnabled(boolean storeLocalAuthenticationEnabled) {
        this.storeLocalAuthenticationEnabled = storeLocalAuthenticationEnabled;
    }

    public void setStreamFramesToken(String streamFramesToken) {
        this.streamFramesToken = streamFramesToken;
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        this.maskCheckEnabled = maskCheckEnabled;
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        this.lensesCheckEnabled = lensesCheckEnabled;
    }

    public void setHeadCoverCheckEnabled(boolean headCoverCheckEnabled) {
        this.headCoverCheckEnabled = headCoverCheckEnabled;
    }

    public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
        this.closedEyesCheckEnabled = closedEyesCheckEnabled;
    }

    public void setAgeAssuranceUXEnabled(boolean ageAssuranceUXEnabled) {
        this.ageAssuranceUXEnabled = ageAssuranceUXEnabled;
    }

    public boolean isAgeAssuranceUXEnabled() {
        return ageAssuranceUXEnabled;
    }

    /** Seconds the auto capture waits for a face before the screen goes over to the shutter. */
    public void setAutoCaptureTimeout(int autoCaptureTimeout) {
        this.autoCaptureTimeout = autoCaptureTimeout;
    }

    public void setCaptureAttempts(int captureAttempts) {
        attemptsLeft = captureAttempts;
    }

    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }

    /** The smallest face, in frame pixels, that is close enough to capture. */
    public void setMinFaceWidth(float minFaceWidth) {
        this.minFaceWidth = minFaceWidth;
    }

    public boolean isManualCaptureMode() {
        return manualCaptureMode;
    }

    /** No motion sensor is read on this screen, so the capture carries no motion status. */
    public String getMotionStatus() {
        return null;
    }

    /** The text shown while the selfie is being checked. */
    public int getProcessingText() {
        return R.string.onboard_sdk_selfie_verifying;
    }

    /** The last checked frame: its state, the face found in it and the frame itself. */
    public FaceProcessingUtils.DetectionData getDetectionData() {
        return detectionData;
    }

    /**
     * Loads the face detector; until it is ready, or if it cannot work, the selfie is taken with
     * the shutter.
     */
    public void prepare() {
        if (mode == SelfieScan.Mode.MASK_CHECK) {
            view.showInfo(R.string.onboard_sdk_mask_check_info);
        }
        disposables.add(IncodeWelcome.getInstance().getBaseComponent().getObservableRecogManager()
                .map(IncodeSelfieFaceDetector::new)
                .subscribe(detector -> {
                    faceDetector = detector;
                    if (detector.isOperational()) {
                        view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    } else {
                        view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                        enterManualCaptureMode();
                    }
                }, e -> {
                    Timber.e(e);
                    view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                    enterManualCaptureMode();
                }));
    }

    /** In capture-only mode the selfie stays on the device, which must then pass the environment checks. */
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        DeviceEnvironmentChecker checker = KoinJavaComponent.get(DeviceEnvironmentChecker.class);
        disposables.add(Completable.fromAction(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> checker.checkIfDeviceEnvironmentIsSafe(continuation)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, view::onFaceScanFailed));
    }

    /**
     * Checks a frame every {@value #FRAME_INTERVAL_MS} ms; a face held in place for
     * {@value #FRAMES_TO_CAPTURE} frames is captured, unless the shutter took over.
     */
    public void startFaceDetection(boolean startAutoCaptureTimer) {
        stopFaceDetection();
        framesWithFace = 0;
        if (manualCaptureMode) {
            view.setShutterButtonVisible(true);
        }
        if (startAutoCaptureTimer && !manualCaptureMode && autoCaptureTimer == null) {
            autoCaptureTimer = Observable.timer(autoCaptureTimeout, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(elapsed -> enterManualCaptureMode(), Timber::e);
            disposables.add(autoCaptureTimer);
        }
        // The frame is read on the main thread, where the screen draws it, and checked off it.
        detectionDisposable = Observable.interval(FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .filter(tick -> faceDetector != null)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe(tick -> Maybe.fromCallable(view::getLastCompleteFrame))
                .observeOn(Schedulers.computation())
                .map(frame -> detect(frame, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFrameChecked, Timber::e);
        disposables.add(detectionDisposable);
    }

    public void stopFaceDetection() {
        if (detectionDisposable != null) {
            disposables.remove(detectionDisposable);
            detectionDisposable = null;
        }
    }

    /** The shutter was pressed: the frame on screen is the selfie. */
    public void takePicture() {
        capture(view.getLastCompleteFrame(), null, CaptureType.MANUAL);
    }

    /**
     * The screen is ready for the capture: in enroll mode once the capture environment test ran,
     * in the other modes at once.
     */
    public void onIdealCaptureEnvironmentFound() {
        startFaceDetection(true);
    }

    /**
     * Checks up to {@value #IDEAL_ENVIRONMENT_TEST_ATTEMPTS} frames and gives the result code of
     * the first good one, else of the last one.
     */
    public Single<Integer> getIdealCaptureEnvironmentTestSingle() {
        return Single.fromCallable(() -> {
            int resultCode = -1;
            for (int attempt = 0; attempt < IDEAL_ENVIRONMENT_TEST_ATTEMPTS && resultCode != 0; attempt++) {
                resultCode = view.evaluateFrameForIdealCaptureEnvironmentTest(attempt).getResultCode();
            }
            return resultCode;
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** The face in the bitmap, wherever and however large it is. */
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap, boolean keepAsReference) {
        FaceProcessingUtils.DetectionData data = detect(bitmap, false);
        if (keepAsReference) {
            detectionData = data;
        }
        return data;
    }

    /** Sends the captured selfie again, e.g. once the connection is back. */
    public void retryProcessingBitmap(boolean showVerifying) {
        if (capturedBitmap == null) {
            return;
        }
        if (showVerifying) {
            view.showVerifyingTextInCameraLid();
        }
        disposables.add(Observable.fromCallable(() -> BitmapUtils.getBase64FromBitmap(capturedBitmap))
                .flatMap(base64 -> repository.addFace(null, base64, null, captureType, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFaceAdded, this::onProcessingError));
    }

    /** The screen is gone: detection, the auto-capture timer and any send in flight stop. */
    public void dispose() {
        disposables.clear();
    }

    public void publishResult(SelfieScanResult result) {
        stopFaceDetection();
        ModuleResultsBus.publish(result);
    }

    private void enterManualCaptureMode() {
        if (manualCaptureMode) {
            return;
        }
        manualCaptureMode = true;
        view.enteredManualCaptureMode();
        view.setShutterButtonVisible(true);
    }

    private void onFrameChecked(FaceProcessingUtils.DetectionData data) {
        detectionData = data;
        view.onDetectionResult(data.detectionResultState);
        if (data.detectionResultState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            framesWithFace = 0;
        } else if (++framesWithFace >= FRAMES_TO_CAPTURE && !manualCaptureMode) {
            capture(data.bitmap, data.face, CaptureType.AUTO);
        }
    }

    private FaceProcessingUtils.DetectionData detect(Bitmap bitmap, boolean withConstraints) {
        if (faceDetector == null) {
            return detectionData(FaceProcessingUtils.FaceProcessingState.NOT_READY, null, bitmap);
        }
        List<Face> faces = faceDetector.detect(bitmap);
        if (faces.isEmpty()) {
            return detectionData(FaceProcessingUtils.FaceProcessingState.NO_FACE, null, bitmap);
        }
        if (faces.size() > 1) {
            return detectionData(FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED, null, bitmap);
        }
        Face face = faces.get(0);
        if (face.getLeftEye() == null || face.getRightEye() == null) {
            return detectionData(FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS, null, bitmap);
        }
        FaceProcessingUtils.FaceLandmarksState landmarks = new FaceProcessingUtils.FaceLandmarksState();
        landmarks.leftEye = face.getLeftEye();
        landmarks.rightEye = face.getRightEye();
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        if (withConstraints) {
            if (!isInPlace(landmarks, bitmap)) {
                state = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            } else {
                state = new MagicCrop(landmarks, bitmap, false, minFaceWidth).getFaceState();
            }
        }
        return detectionData(state, landmarks, bitmap);
    }

    /** Whether the point between the eyes lies within the face position constraint, if one is set. */
    private boolean isInPlace(FaceProcessingUtils.FaceLandmarksState landmarks, Bitmap bitmap) {
        if (facePositionConstraint == null) {
            return true;
        }
        float x = (landmarks.leftEye.x + landmarks.rightEye.x) / 2f / bitmap.getWidth();
        float y = (landmarks.leftEye.y + landmarks.rightEye.y) / 2f / bitmap.getHeight();
        return x >= facePositionConstraint.getLeft() && x <= facePositionConstraint.getRight()
                && y >= facePositionConstraint.getTop() && y <= facePositionConstraint.getBottom();
    }

    private static FaceProcessingUtils.DetectionData detectionData(FaceProcessingUtils.FaceProcessingState state,
                                                                   FaceProcessingUtils.FaceLandmarksState face,
                                                                   Bitmap bitmap) {
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData();
        data.detectionResultState = state;
        data.face = face;
        data.bitmap = bitmap;
        return data;
    }

    /**
     * Keeps the selfie, cropped to the face when its eyes are known, and the whole frame on the
     * device; in capture-only mode the screen gets their files, else the selfie is sent.
     */
    private void capture(Bitmap frame, FaceProcessingUtils.FaceLandmarksState face, CaptureType type) {
        if (frame == null) {
            return;
        }
        stopFaceDetection();
        if (autoCaptureTimer != null) {
            disposables.remove(autoCaptureTimer);
            autoCaptureTimer = null;
        }
        view.setShutterButtonVisible(false);
        Bitmap cropped = face == null ? null : new MagicCrop(face, frame, true, minFaceWidth).getCroppedBitmap();
        capturedBitmap = cropped != null ? cropped : frame;
        captureType = type;
        File directory = repository.getImagesDirectory();
        try {
            croppedSelfiePath = BitmapUtils.saveBitmapToFile(capturedBitmap,
                    new File(directory, CROPPED_SELFIE_FILE_NAME).getPath(), 100).getPath();
            fullFrameSelfiePath = BitmapUtils.saveBitmapToFile(frame,
                    new File(directory, FULL_FRAME_SELFIE_FILE_NAME).getPath(), 100).getPath();
        } catch (IOException e) {
            view.onFaceScanFailed(e);
            return;
        }
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.onSelfieCaptureComplete(croppedSelfiePath, fullFrameSelfiePath);
            return;
        }
        retryProcessingBitmap(true);
    }

    private void onFaceAdded(ResponseAddFace response) {
        boolean live = response.getConfidence() > LIVENESS_THRESHOLD;
        // ResponseAddFace's accessor by number: 1 is whether a mask covers the face.
        boolean masked = (Boolean) ResponseAddFace.dispatch(new Object[]{response}, 1, 0, 0);
        if (mode == SelfieScan.Mode.MASK_CHECK) {
            view.onMaskCheckComplete(masked, croppedSelfiePath, fullFrameSelfiePath);
        } else if (mode == SelfieScan.Mode.LOGIN) {
            boolean matched = live && !response.isUnrecognized() && !response.isRejected();
            view.onLoginComplete(matched, !live, masked, croppedSelfiePath, fullFrameSelfiePath, new FaceLoginResult(!matched));
        } else {
            int messageRes = R.string.onboard_sdk_face_scan_failed_message;
            if (!response.isBright()) {
                messageRes = R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
            } else if (maskCheckEnabled && masked) {
                messageRes = R.string.onboard_sdk_feedback_face_mask_detected;
            } else if (response.isObstructed() && (lensesCheckEnabled || headCoverCheckEnabled || closedEyesCheckEnabled)) {
                messageRes = R.string.onboard_sdk_feedback_align_face;
            }
            // The screen takes the spoof score: 1 less the liveness score.
            view.onEnrollComplete(1.0 - response.getConfidence(), masked, croppedSelfiePath, fullFrameSelfiePath,
                    response.getErrorCode(), R.string.onboard_sdk_face_scan_failed_title, messageRes, null);
        }
    }

    /**
     * Without a connection the screen waits for its retry; other failures use up an attempt, and
     * the last one ends the scan.
     */
    private void onProcessingError(Throwable e) {
        Timber.e(e);
        if (ErrorUtils.isConnectionError(e)) {
            view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.GET_READY);
            return;
        }
        attemptsLeft--;
        if (attemptsLeft > 0) {
            view.onEnrollError(R.string.onboard_sdk_face_scan_failed_title, R.string.onboard_sdk_face_scan_failed_message,
                    null, attemptsLeft);
        } else {
            view.onFaceScanFailed(e);
        }
    }
}
