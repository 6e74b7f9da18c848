/*
 * Runs the selfie capture screen: it copies capture options from the launching intent into an
 * injected presenter, sizes a circular camera preview once layout is known, and turns each
 * face-detection state into feedback text, rotating borders, haptics and spoken hints. Enrollment,
 * login, mask-check and error callbacks mostly end in deliverResult, which publishes a
 * SelfieScanResult through the presenter or, while the activity is not running, stores it for
 * onStart to deliver two seconds later. Timers and delayed steps run on RxJava inside
 * CompositeDisposable fields that safeOnDestroy clears. Many steps pass an Object array through a
 * static integer-keyed dispatch method.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewKt;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.DeviceStats;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import kotlin.Unit;
import timber.log.Timber;

/**
 * SelfieActivity is an activity that allows user to take selfie photo
 */
public class SelfieActivity extends CameraXActivity implements SelfieContract.View {
    /**
     * Static counters shared by every instance of the activity; each step adds a constant and
     * keeps the value in 0..127 with % 128.
     */
    private static int counterA;
    private static int counterB;

    /**
     * Filled by the Dagger component built at the start of safeOnCreate; SelfiePresenterModule
     * receives this activity, so presenter and view hold each other, and nothing may call
     * presenter before that injection.
     */
    @Inject
    SelfiePresenter presenter;

    /**
     * Inflated in safeOnCreate and set as the content view; every method that touches a view reads
     * it from here, so those methods assume safeOnCreate has already run.
     */
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    /**
     * Mode from the intent; it decides whether the header icon is forced visible (ENROLL, LOGIN)
     * and which view bounds the circle's available height from above (MASK_CHECK uses infoText),
     * and it is handed to the presenter.
     */
    SelfieScan.Mode mode;
    /**
     * Whichever header icon updateHeaderViews chose; it stays null when both icons were hidden,
     * which is why safeOnCreate checks for null before making it visible.
     */
    private ImageView headerIconView;
    /**
     * Obtained once in safeOnCreate and passed to HapticFeedbackUtils.vibrate: with true on a new
     * face detection and on GET_READY, with false when a scan fails.
     */
    private Vibrator vibrator;
    /**
     * Holds the throttled take-picture subscription created in safeOnCreate.
     */
    private CompositeDisposable recognitionDisposables;
    private CompositeDisposable commonDisposables;
    private CompositeDisposable glareDisposables;
    /**
     * Source of capture triggers; each emission reaches presenter.takePicture through the
     * throttled subscription in safeOnCreate.
     */
    private final PublishSubject<Object> takePictureSubject = PublishSubject.create();

    /**
     * Setup order matters: inject the presenter, inflate the layout, copy every intent option into
     * the presenter, and only then call the base safeOnCreate with that presenter. Afterwards it
     * creates the RxJava containers, wires the capture trigger, sends START_SELFIE, calls
     * presenter.prepare, and puts detection into the NO_FACE state before the capture button gets
     * its listener.
     */
    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        int zero = 2 % 2;
        // Must stay first: each later line that reads an intent option writes it into presenter,
        // which is null until inject runs.
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each option below follows one pattern: a key string is decoded into a one-element Object
        // array, interned, and used to read one extra; the second argument of each getBooleanExtra
        // or getIntExtra call is what the presenter receives when the launcher left that extra
        // out.
        final Intent intent = getIntent();
        int modeLength = ExpandableListView.getPackedPositionType(0L) + 9;
        float minVolume = AudioTrack.getMinVolume();
        char modeSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39126);
        int modeOffset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] modeKey = new Object[1];
        decryptChars(modeLength, modeSeed, modeOffset, modeKey);
        // getSerializableExtra returns null for a missing extra, so mode can be null; the later ==
        // comparisons with ENROLL, LOGIN and MASK_CHECK then simply do not match instead of
        // throwing.
        mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        // Local copy that shadows the field for the rest of the method; both refer to the same
        // injected presenter.
        SelfiePresenter presenter = this.presenter;
        presenter.setMode(mode);

        int recognitionLength = (ViewConfiguration.getScrollBarSize() >> 8) + 24;
        char recognitionSeed = (char) (18020 - ExpandableListView.getPackedPositionChild(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int recognitionOffset = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] recognitionKey = new Object[1];
        decryptChars(recognitionLength, recognitionSeed, recognitionOffset, recognitionKey);
        // Face recognition mode enum; null reaches the presenter when the extra is absent, as with
        // the two mode enums below.
        presenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionKey[0]).intern()));

        int livenessLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char livenessSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int livenessOffset = 33 - TextUtils.getTrimmedLength("");
        Object[] livenessKey = new Object[1];
        decryptChars(livenessLength, livenessSeed, livenessOffset, livenessKey);
        presenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessKey[0]).intern()));

        int authModeLength = KeyEvent.getDeadChar(0, 0) + 17;
        char authModeSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 32221);
        int authModeOffset = 59 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] authModeKey = new Object[1];
        decryptChars(authModeLength, authModeSeed, authModeOffset, authModeKey);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) authModeKey[0]).intern()));

        long elapsedRealtime = SystemClock.elapsedRealtime();
        int uuidLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
        char uuidSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        int uuidOffset = 76 - (android.os.Process.myTid() >> 22);
        Object[] uuidKey = new Object[1];
        decryptChars(uuidLength, uuidSeed, uuidOffset, uuidKey);
        // Customer identifier string; getStringExtra yields null when it is absent.
        presenter.setCustomerUUID(intent.getStringExtra(((String) uuidKey[0]).intern()));

        int eyesLength = TextUtils.indexOf("", '0', 0) + 28;
        float eyesFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char eyesSeed = (char) (eyesFraction > 0.0F ? 1 : eyesFraction == 0.0F ? 0 : -1);
        int eyesOffset = (android.os.Process.myPid() >> 22) + 93;
        Object[] eyesKey = new Object[1];
        decryptChars(eyesLength, eyesSeed, eyesOffset, eyesKey);
        // The closed-eyes check is on unless the launcher turns it off, unlike the head cover and
        // mask checks below, which are off unless turned on.
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) eyesKey[0]).intern(), true));

        int headCoverLength = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char headCoverSeed = (char) KeyEvent.normalizeMetaState(0);
        int headCoverOffset = Gravity.getAbsoluteGravity(0, 0) + 120;
        Object[] headCoverKey = new Object[1];
        decryptChars(headCoverLength, headCoverSeed, headCoverOffset, headCoverKey);
        presenter.setHeadCoverCheckEnabled(intent.getBooleanExtra(((String) headCoverKey[0]).intern(), false));

        int lensesLength = 23 - (android.os.Process.myPid() >> 22);
        char lensesSeed = (char) (49414 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int lensesOffset = ExpandableListView.getPackedPositionGroup(0L) + 146;
        Object[] lensesKey = new Object[1];
        decryptChars(lensesLength, lensesSeed, lensesOffset, lensesKey);
        // The lenses check also defaults to on.
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), true));

        int maskLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char maskSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2493);
        int maskOffset = Color.alpha(0) + 169;
        Object[] maskKey = new Object[1];
        decryptChars(maskLength, maskSeed, maskOffset, maskKey);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));

        int fallbackLength = TextUtils.getOffsetBefore("", 0) + 30;
        char fallbackSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 33063);
        int fallbackOffset = TextUtils.indexOf("", '0', 0, 0) + 191;
        Object[] fallbackKey = new Object[1];
        decryptChars(fallbackLength, fallbackSeed, fallbackOffset, fallbackKey);
        // Fallback between face authentication modes is off by default.
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));

        float timeoutMinVolume = AudioTrack.getMinVolume();
        int timeoutLength = 23 - (timeoutMinVolume > 0.0F ? 1 : timeoutMinVolume == 0.0F ? 0 : -1);
        char timeoutSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63958);
        int timeoutOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 220;
        Object[] timeoutKey = new Object[1];
        decryptChars(timeoutLength, timeoutSeed, timeoutOffset, timeoutKey);
        // Auto-capture timeout handed to the presenter as an int, 25 when not supplied; the
        // presenter decides its unit.
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int attemptsLength = 21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        float attemptsFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char attemptsSeed = (char) (21367 - (attemptsFraction > 0.0F ? 1 : attemptsFraction == 0.0F ? 0 : -1));
        int attemptsOffset = 243 - Color.argb(0, 0, 0, 0);
        Object[] attemptsKey = new Object[1];
        decryptChars(attemptsLength, attemptsSeed, attemptsOffset, attemptsKey);
        // Number of capture attempts allowed, 3 when not supplied.
        presenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));

        int ageAssuranceLength = View.resolveSize(0, 0) + 26;
        char ageAssuranceSeed = (char) (11712 - Color.alpha(0));
        int ageAssuranceOffset = View.combineMeasuredStates(0, 0) + 263;
        Object[] ageAssuranceKey = new Object[1];
        decryptChars(ageAssuranceLength, ageAssuranceSeed, ageAssuranceOffset, ageAssuranceKey);
        // When enabled, the face-position hint in showFaceHint switches to the age-estimation
        // wording.
        presenter.setAgeAssuranceUXEnabled(intent.getBooleanExtra(((String) ageAssuranceKey[0]).intern(), false));

        int tokenLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        char tokenSeed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55250);
        int tokenOffset = KeyEvent.getDeadChar(0, 0) + 289;
        Object[] tokenKey = new Object[1];
        decryptChars(tokenLength, tokenSeed, tokenOffset, tokenKey);
        // Token string for frame streaming, null when absent.
        presenter.setStreamFramesToken(intent.getStringExtra(((String) tokenKey[0]).intern()));

        int cameraFacingLength = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
        char cameraFacingSeed = (char) (19026 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int cameraFacingOffset = TextUtils.getOffsetBefore("", 0) + 311;
        Object[] cameraFacingKey = new Object[1];
        decryptChars(cameraFacingLength, cameraFacingSeed, cameraFacingOffset, cameraFacingKey);
        // Stored on the activity rather than the presenter; defaults to the front camera's facing
        // value.
        cameraFacing = intent.getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());

        int streamFramesLength = (android.os.Process.myPid() >> 22) + 24;
        char streamFramesSeed = (char) (38839 - (byte) KeyEvent.getModifierMetaStateMask());
        int streamFramesOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 328;
        Object[] streamFramesKey = new Object[1];
        decryptChars(streamFramesLength, streamFramesSeed, streamFramesOffset, streamFramesKey);
        // Frame streaming, audio streaming and client-side liveness recording are base-class
        // switches, each off unless the intent turns it on.
        setStreamFramesEnabled(intent.getBooleanExtra(((String) streamFramesKey[0]).intern(), false));

        int streamAudioLength = TextUtils.indexOf("", '0') + 24;
        char streamAudioSeed = (char) (TextUtils.getOffsetAfter("", 0) + 15788);
        int streamAudioOffset = (android.os.Process.myTid() >> 22) + 352;
        Object[] streamAudioKey = new Object[1];
        decryptChars(streamAudioLength, streamAudioSeed, streamAudioOffset, streamAudioKey);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) streamAudioKey[0]).intern(), false));

        int recordingLength = View.getDefaultSize(0, 0) + 34;
        long recordingCpuTime = android.os.Process.getElapsedCpuTime();
        char recordingSeed = (char) ((recordingCpuTime < 0L ? -1 : recordingCpuTime == 0L ? 0 : 1) + 62307);
        long recordingKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int recordingOffset = (recordingKeyTimeout < 0L ? -1 : recordingKeyTimeout == 0L ? 0 : 1) + 374;
        Object[] recordingKey = new Object[1];
        decryptChars(recordingLength, recordingSeed, recordingOffset, recordingKey);
        setVideoLivenessRecordingEnabledClientSide(intent.getBooleanExtra(((String) recordingKey[0]).intern(), false));

        int localAuthLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 31;
        char localAuthSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int localAuthOffset = ExpandableListView.getPackedPositionType(0L) + 409;
        Object[] localAuthKey = new Object[1];
        decryptChars(localAuthLength, localAuthSeed, localAuthOffset, localAuthKey);
        // Local authentication storage is off by default.
        presenter.setStoreLocalAuthenticationEnabled(intent.getBooleanExtra(((String) localAuthKey[0]).intern(), false));

        // Runs only after every option above is on the presenter, so the base class receives it
        // fully configured.
        super.safeOnCreate(savedInstanceState, presenter);

        int vibratorLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
        char vibratorSeed = (char) TextUtils.indexOf("", "");
        int vibratorOffset = 488 - AndroidCharacter.getMirror('0');
        Object[] vibratorKey = new Object[1];
        decryptChars(vibratorLength, vibratorSeed, vibratorOffset, vibratorKey);
        // The decoded string is used as the system-service name and the result is cast to
        // Vibrator.
        vibrator = (Vibrator) getSystemService(((String) vibratorKey[0]).intern());

        // The title's size is saved before updateHeaderViews changes which header views are shown.
        TextViewUtils.saveTextSize(binding.titleView);
        updateHeaderViews();

        // In capture-only mode the presenter also checks the device environment during create.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
            int captureOnlyCounter = counterB + 21;
            counterA = captureOnlyCounter % 128;
            int captureOnlyParity = captureOnlyCounter % 2;
        }

        // The containers are created here on each create; every later method that adds to
        // disposables, subscriptions or pendingDisposables relies on this having run.
        recognitionDisposables = new CompositeDisposable();
        commonDisposables = new CompositeDisposable();
        glareDisposables = new CompositeDisposable();
        subscriptions = new CompositeDisposable();
        disposables = new CompositeDisposable();
        pendingDisposables = new CompositeDisposable();
        // Each emission on takePictureSubject takes a picture, but throttleFirst lets through only the
        // first trigger in any two-second window and drops the rest, so bursts cannot start
        // several captures.
        recognitionDisposables.add(
                takePictureSubject
                        .throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(trigger -> {
                            int lambdaZero = 2 % 2;
                            int takeCounter = counterB + 25;
                            counterA = takeCounter % 128;
                            int takeParity = takeCounter % 2;
                            this.presenter.takePicture();
                            int afterCounter = counterA + 13;
                            counterB = afterCounter % 128;
                            if (afterCounter % 2 == 0) {
                                throw null;
                            }
                        }, e -> {
                            int lambdaZero = 2 % 2;
                            int errorCounter = counterA + 69;
                            counterB = errorCounter % 128;
                            if (errorCounter % 2 == 0) {
                                int messageLength = 54 / AndroidCharacter.getMirror('A');
                                long errorRealtime = SystemClock.elapsedRealtime();
                                char messageSeed = (char) (1 / (errorRealtime < 0L ? -1 : errorRealtime == 0L ? 0 : 1));
                                int messageOffset = 9127 >> android.os.Process.getGidForName("");
                                Object[] message = new Object[1];
                                decryptChars(messageLength, messageSeed, messageOffset, message);
                                Timber.e(e, ((String) message[0]).intern());
                            } else {
                                int messageLength = AndroidCharacter.getMirror('0') - 22;
                                long errorRealtime = SystemClock.elapsedRealtime();
                                char messageSeed = (char) (1 - (errorRealtime < 0L ? -1 : errorRealtime == 0L ? 0 : 1));
                                int messageOffset = 1057 - android.os.Process.getGidForName("");
                                Object[] message = new Object[1];
                                decryptChars(messageLength, messageSeed, messageOffset, message);
                                Timber.e(e, ((String) message[0]).intern());
                            }
                            int exitCounter = counterB + 45;
                            counterA = exitCounter % 128;
                            int exitParity = exitCounter % 2;
                        }));

        // Event payload with one entry: the screen-name key mapped to the enum name of
        // SELFIE_CAMERA_CAPTURE.
        HashMap<String, Object> args = new HashMap<>();
        args.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());

        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), args);

        // The intent is handed over before prepare so that prepare can read it.
        presenter.setIntent(intent);
        presenter.prepare();

        // The header icon is forced visible only in ENROLL and LOGIN modes and only if
        // updateHeaderViews picked one; in other modes it keeps whatever visibility it had.
        if (mode == SelfieScan.Mode.ENROLL ||
                mode == SelfieScan.Mode.LOGIN) {
            ImageView headerIconView = this.headerIconView;
            if (headerIconView != null) {
                int visibleCounter = counterA + 43;
                counterB = visibleCounter % 128;
                int visibleParity = visibleCounter % 2;
                headerIconView.setVisibility(View.VISIBLE);
            }
        }

        // Detection is stopped first, then the view is put in the NO_FACE state. Because faceState
        // already starts as NO_FACE, the NO_FACE case sees no change and does nothing besides
        // logging and storing the state; the reset inside that case only runs when leaving another
        // state.
        stopFaceDetection();
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        dispatch(new Object[]{this}, 874160760, -874160744, System.identityHashCode(this));

        // Each tap goes through the dispatcher with the activity as the only argument.
        binding.captureButton.setOnClickListener(view -> {
            int clickZero = 2 % 2;
            int clickCounter = counterB + 31;
            counterA = clickCounter % 128;
            int clickParity = clickCounter % 2;
            dispatch(new Object[]{this}, -399098601, 399098602, System.identityHashCode(this));
            int afterClickCounter = counterB + 21;
            counterA = afterClickCounter % 128;
            int afterClickParity = afterClickCounter % 2;
        });
        // closeButton is checked for null because the layout variant may not contain it; it
        // appears only when video streaming is allowed.
        if (isVideoStreamingAllowed() && binding.closeButton != null) {
            binding.closeButton.setVisibility(View.VISIBLE);
        }

        // The delayed intro view is shown only when the version-2 gate is on.
        if (IdCaptureVersionGate.useV2()) {
            binding.delayedIntroView.setVisibility(View.VISIBLE);
        }
    }

    // Chooses which header icon is shown, applying a custom icon from the intent when one is set.
    private void updateHeaderViews() {
        int zero = 2 % 2;
        Intent intent = getIntent();
        long uptimeMillis = SystemClock.uptimeMillis();
        int iconLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
        char iconSeed = (char) (KeyEvent.keyCodeFromString("") + 19485);
        int iconOffset = TextUtils.indexOf("", '0', 0) + 449;
        Object[] iconKey = new Object[1];
        decryptChars(iconLength, iconSeed, iconOffset, iconKey);
        // 0 is the default when no custom icon resource id was passed, and means the layout's own
        // icons are kept.
        int iconResourceId = intent.getIntExtra(((String) iconKey[0]).intern(), 0);
        // The left icon is measured once before the branch below; the right icon is measured
        // inside it.
        boolean leftIconSet = hasVisibleSize(binding.leftIcon.getDrawable());
        header:
        {
            // If the right icon has no visible size and no custom icon was given, the left icon is
            // used when it has a size. Otherwise both icons are hidden and headerIconView is left
            // unchanged, null on first create.
            if (!hasVisibleSize(binding.rightIcon.getDrawable())) {
                int checkCounter = counterB + 85;
                counterA = checkCounter % 128;
                if (checkCounter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (iconResourceId == 0) {
                    if (leftIconSet) {
                        binding.rightIcon.setVisibility(View.GONE);
                        headerIconView = binding.leftIcon;
                        break header;
                    }
                    binding.leftIcon.setVisibility(View.GONE);
                    binding.rightIcon.setVisibility(View.GONE);
                    break header;
                }
            }
            // Reached when the right icon has a visible size or a custom icon id was given.
            // Example: right icon empty, left icon set, iconResourceId nonzero: the left icon is
            // hidden, the right icon becomes headerIconView and shows the custom drawable loaded
            // with the current theme.
            int rightCounter = counterB + 123;
            counterA = rightCounter % 128;
            if (rightCounter % 2 != 0) {
                binding.leftIcon.setVisibility(31);
                headerIconView = binding.rightIcon;
                if (iconResourceId != 0) {
                    headerIconView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResourceId, getTheme()));
                }
            } else {
                binding.leftIcon.setVisibility(View.GONE);
                headerIconView = binding.rightIcon;
                if (iconResourceId != 0) {
                    headerIconView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResourceId, getTheme()));
                }
            }
        }
        // A blank exit label is removed with GONE so it takes no layout space.
        CharSequence exitText = binding.exitText.getText();
        if (StringUtils.isBlank(exitText)) {
            binding.exitText.setVisibility(View.GONE);
            int exitCounter = counterA + 75;
            counterB = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
    }

    // Whether the drawable is large enough, in dp, to be worth showing.
    private boolean hasVisibleSize(Drawable drawable) {
        int zero = 2 % 2;
        int sizeCounter = counterA + 99;
        counterB = sizeCounter % 128;
        int minHeight;
        if (sizeCounter % 2 == 0) {
            int minWidth = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
            minHeight = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
            if ((minWidth > 0 ? 0 : 1) == 1) {
                return false;
            }
        } else {
            // The drawable's minimum size is converted to dp and truncated to int, so each side
            // must reach at least 2dp to pass the > 1 checks; for example 1.9dp truncates to 1 and
            // is rejected. The drawable must not be null, since its size is read directly.
            int minWidth = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
            minHeight = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
            if (minWidth <= 1) {
                return false;
            }
        }
        if (minHeight > 1) {
            int visibleCounter = counterA + 5;
            counterB = visibleCounter % 128;
            int visibleParity = visibleCounter % 2;
            return true;
        }
        return false;
    }

    // Counters driven by the inserted control-flow arithmetic.
    private static int stateIndex;
    private static int stateToken;
    private static char[] decryptBuffer;


    /**
     * Circle diameter in pixels, set by the layout listener in setupCircleLayout on phones and
     * from a fixed dimension in animateReveal on tablets; half of it is the reveal radius.
     */
    int circleDiameter;


    private ImageView themeImageView;

    /**
     * Previous state seen by onDetectionResult, updated at the end of each call so the switch can
     * act only on transitions into FACE_DETECTED and out of NO_FACE.
     */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private SelfieScanResult scanResult = null;
    private boolean exitConfirmationShown = false;
    private boolean isRestarting;
    /**
     * Read by onStart: when true and no stored result exists, onStart retries processing the
     * bitmap instead of taking the normal start path.
     */
    private boolean retryPending = false;

    private CompositeDisposable cameraDisposables;
    /**
     * Holds work that safeOnDestroy clears: the delayed delivery from onStart, the
     * ideal-environment test from showIdleState, and the mask-check result flows.
     */
    private CompositeDisposable subscriptions;
    private Disposable pendingDisposable;
    /**
     * Holds the face-scan timeout, the exit timers and the enrollment and login delivery flows;
     * clearDisposables empties it on every FACE_DETECTED, which also disposes any of those still
     * waiting at that moment.
     */
    private CompositeDisposable disposables;

    /**
     * Reads the activity from slot 0 and installs the retry action of the no-network snackbar; the
     * action asks the presenter to retry processing the captured bitmap and returns Unit.INSTANCE
     * because the setter takes a Kotlin function that returns Unit.
     */
    private static Object setupRetryAction(Object[] parameters) {
        SelfieActivity activity = (SelfieActivity) parameters[0];
        int i = 2 % 2;
        int i1 = stateIndex + 19;
        stateToken = i1 % 128;
        if (i1 % 2 != 0) {
            activity.setNoNetworkSnackbarRetryAction(() -> {
                int i3 = 2 % 2;
                int i4 = stateToken + 37;
                stateIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    activity.presenter.retryProcessingBitmap(false);
                } else {
                    activity.presenter.retryProcessingBitmap(true);
                }
                Unit unit = Unit.INSTANCE;
                int i5 = stateIndex + 57;
                stateToken = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 99 / 0;
                }
                return unit;
            });
            ((Object) null).hashCode();
            throw null;
        }
        activity.setNoNetworkSnackbarRetryAction(() -> {
            int i3 = 2 % 2;
            int i4 = stateToken + 37;
            stateIndex = i4 % 128;
            if (i4 % 2 == 0) {
                activity.presenter.retryProcessingBitmap(false);
            } else {
                activity.presenter.retryProcessingBitmap(true);
            }
            Unit unit = Unit.INSTANCE;
            int i5 = stateIndex + 57;
            stateToken = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 99 / 0;
            }
            return unit;
        });
        int i2 = stateIndex + 85;
        stateToken = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Three start paths: a result stored while the activity was not running is delivered after a
     * two-second delay with the shutter hidden; otherwise a pending retry reprocesses the bitmap;
     * otherwise the normal start runs. On phones the circle layout is then sized.
     */
    @Override
    public void onStart() {
        int i = 2 % 2;
        int i1 = stateToken + 55;
        stateIndex = i1 % 128;
        SelfieScanResult selfieScanResult;
        if (i1 % 2 == 0) {
            super.onStart();
            selfieScanResult = pendingScanResult;
            int i2 = 39 / 0;
        } else {
            super.onStart();
            selfieScanResult = pendingScanResult;
        }
        // The local copy is captured by the delayed lambda, so a later change to pendingScanResult
        // does not change what this delivery sends.
        if (selfieScanResult != null) {
            setShutterButtonVisible(false);
            // Kept in subscriptions so that safeOnDestroy cancels the delivery if the activity is
            // destroyed within the two seconds; Observable.delay moves the item to the computation
            // scheduler, hence the observeOn to the main thread after it.
            subscriptions.add(Observable.just(new Object())
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignore -> {
                                int i4 = 2 % 2;
                                int i5 = stateToken + 107;
                                stateIndex = i5 % 128;
                                int i6 = i5 % 2;
                                deliverScanResult(selfieScanResult);
                                if (i6 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                            },
                            Timber::e));
        } else if (retryPending) {
            // Same dispatch as the normal start but with false in slot 1, followed by a retry that
            // passes true to retryProcessingBitmap.
            dispatch(new Object[]{this, Boolean.valueOf(false)}, -949267995, 949268009, System.identityHashCode(this));
            presenter.retryProcessingBitmap(true);
            int i2 = stateToken + 113;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            dispatch(new Object[]{this, Boolean.valueOf(true)}, -949267995, 949268009, System.identityHashCode(this));
        }
        // Tablets skip the layout-based sizing; animateReveal sets circleDiameter from a fixed
        // dimension on them instead.
        if (!LayoutUtils.isRunningOnTablet(this)) {
            setupCircleLayout();
        }
    }

    /**
     * Sizing waits for a global layout pass because view positions and screen width are only
     * meaningful after layout; the listener removes itself on its first call so later layouts do
     * not resize the circle again.
     */
    private void setupCircleLayout() {
        int i = 2 % 2;
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private static int layoutStateToken = 1;
                    private static int layoutStateIndex;

                    @Override
                    public void onGlobalLayout() {
                        int i3 = 2 % 2;
                        int i4 = layoutStateToken + 69;
                        layoutStateIndex = i4 % 128;
                        int i5 = i4 % 2;
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // First bound: 80% of the screen width, capped by the maximum diameter
                        // dimension.
                        float f = Math.min(
                                getScreenWidth() * 0.8f,
                                getResources()
                                        .getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max)
                        );

                        float f2;
                        // The available height is the gap between two views: from infoText in
                        // MASK_CHECK mode, otherwise from topAnchorView, down to bottomAnchorView.
                        if (mode == SelfieScan.Mode.MASK_CHECK) {
                            int i6 = layoutStateToken + 97;
                            layoutStateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            f2 = calculateOffset(binding.infoText, binding.bottomAnchorView);
                        } else {
                            f2 = calculateOffset(binding.topAnchorView, binding.bottomAnchorView);
                            int i6 = layoutStateIndex + 115;
                            layoutStateToken = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        // The final diameter is the smallest of the three limits. Example: a
                        // 1080px screen width gives 864, a gap of 700px and a maximum of 600px
                        // give 600, so the circle is 600px across.
                        float max = Math.min(
                                f2, getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max));
                        circleDiameter = (int) Math.min(f, max);

                        // Overlays are inset by 15% of the diameter while the camera container
                        // uses the full diameter; with a 600px circle the inset is 90px.
                        int faceDetectionViewMargin = (int) (circleDiameter * 0.15);
                        configureView(circleDiameter, binding.cameraContainer, 0);
                        configureView(circleDiameter, binding.faceGuideOverlay, faceDetectionViewMargin);
                        configureView(circleDiameter, binding.animatedOverlay, faceDetectionViewMargin);
                        configureView(circleDiameter, binding.resultOverlay, faceDetectionViewMargin);
                        configureView(circleDiameter, binding.feedbackOverlay, faceDetectionViewMargin);

                        // The mask view gets the same diameter so its hole lines up with the
                        // camera container.
                        binding.circleMaskView.setCircleDiameter(circleDiameter);
                    }
                });
        int i1 = stateIndex + 99;
        stateToken = i1 % 128;
        int i2 = i1 % 2;
    }

    // Vertical gap between the bottom of the first view and the top of the second.
    static int calculateOffset(View view, View view2) {
        int setPositiveButton = 2 % 2;
        int i = stateToken + 111;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int[] iArr = new int[4];
            view.getLocationOnScreen(iArr);
            int bottom = iArr[1] >> view.getHeight();
            int[] iArr2 = new int[3];
            view2.getLocationOnScreen(iArr2);
            return iArr2[0] << bottom;
        }
        // getLocationOnScreen fills x at index 0 and y at index 1. Example: a first view at y=200
        // with height 100 ends at 300; a second view at y=900 gives an offset of 600. Overlapping
        // views give a negative value.
        int[] iArr3 = new int[2];
        view.getLocationOnScreen(iArr3);
        int bottom2 = iArr3[1] + view.getHeight();
        int[] iArr4 = new int[2];
        view2.getLocationOnScreen(iArr4);
        return iArr4[1] - bottom2;
    }

    /**
     * The back button goes through handleExit with a dialog click listener; when that listener
     * runs it calls applyThemeConfiguration, which passes the activity to the dispatcher.
     */
    @Override
    public void onBackButtonPressed() {
        int setPositiveButton = 2 % 2;
        int i = stateToken + 69;
        stateIndex = i % 128;
        int i2 = i % 2;
        handleExit((dialogInterface, i3) -> {
            int setPositiveButton2 = 2 % 2;
            int i4 = stateIndex + 57;
            stateToken = i4 % 128;
            int i5 = i4 % 2;
            applyThemeConfiguration();
            int i6 = stateIndex + 87;
            stateToken = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
        });
        int i4 = stateIndex + 39;
        stateToken = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Turns the preview size into a face-position constraint in fractions: the local named width
     * is i2 scaled by cameraContainer width over i, and the vertical bounds are the container's
     * band centred inside that scaled length. Example: i=480, i2=640 and a 900x900 container give
     * 1200, bounds 150 and 1050, and a constraint of 0.2, 0.125, 0.8, 0.875. Horizontal bounds are
     * fixed at 20% and 80%.
     */
    @Override
    public void onPreviewLayoutChanged(int i, int i2, int i3, int i4) {
        int setPositiveButton = 2 % 2;
        super.onPreviewLayoutChanged(i, i2, i3, i4);
        int width = (int) (i2 * (binding.cameraContainer.getWidth() / (float) i));
        int height = (width - binding.cameraContainer.getHeight()) / 2;
        int height2 = (binding.cameraContainer.getHeight() + width) / 2;
        setFacePositionConstraint(new FacePositionConstraint(0.2f, height / (float) width, 0.8f, height2 / (float) width));
        int i5 = stateIndex + 81;
        stateToken = i5 % 128;
        if (i5 % 2 != 0) {
        }
    }

    /**
     * Forwards the constraint to the presenter, which runs the face checks.
     */
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int setPositiveButton = 2 % 2;
        int setSupportZoom = stateToken + 101;
        stateIndex = setSupportZoom % 128;
        if (setSupportZoom % 2 != 0) {
        }
        presenter.setFacePositionConstraint(facePositionConstraint);
        int i = stateToken + 79;
        stateIndex = i % 128;
        if (i % 2 == 0) {
        }
    }

    /**
     * Slot 0 is the activity and slot 1 a non-null Boolean that decides whether the preview layout
     * itself is made visible. Visibility 0 is VISIBLE and 4 is INVISIBLE, so the mask, frame and
     * face guide are shown while the result and feedback overlays and the result container are
     * hidden; the intro text is set and the close button refreshed.
     */
    private static Object showPreviewViews(Object[] parameters) {
        SelfieActivity activity = (SelfieActivity) parameters[0];
        boolean showPreview = (Boolean) parameters[1];
        int i = 2 % 2;
        activity.binding.circleMaskView.setVisibility(0);
        if (showPreview) {
            int i1 = stateIndex + 123;
            stateToken = i1 % 128;
            int i2 = i1 % 2;
            activity.getPreviewLayout().setVisibility(0);
        }
        activity.binding.cameraFrame.setVisibility(0);
        activity.binding.faceGuideOverlay.setVisibility(0);
        activity.binding.resultOverlay.setVisibility(4);
        activity.binding.feedbackOverlay.setVisibility(4);
        activity.binding.resultContainer.setVisibility(4);
        dispatch(new Object[]{activity.binding.animatedOverlay}, -138749789, 138749797, (int) System.currentTimeMillis());
        activity.binding.messageText.setText(activity.getOnboardingIntroText());
        activity.refreshCloseButton();
        int i1 = stateIndex + 67;
        stateToken = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns FIXED_WIDTH as this screen's camera preview type.
     */
    @Override
    public CameraPreviewType getCameraType() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 61;
        stateToken = i % 128;
        if (i % 2 != 0) {
            CameraPreviewType cameraPreviewType = CameraPreviewType.FIXED_WIDTH;
            throw null;
        }
        CameraPreviewType cameraPreviewType2 = CameraPreviewType.FIXED_WIDTH;
        int setSupportZoom = stateToken + 83;
        stateIndex = setSupportZoom % 128;
        if (setSupportZoom % 2 != 0) {
        }
        return cameraPreviewType2;
    }

    /**
     * The screen name used in the START_SELFIE payload and in the selfie events sent from this
     * class.
     */
    @Override
    public ScreenName getScreenName() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 75;
        stateToken = i % 128;
        if (i % 2 != 0) {
            ScreenName screenName = ScreenName.SELFIE_CAMERA_CAPTURE;
            ((Object) null).hashCode();
            throw null;
        }
        ScreenName screenName2 = ScreenName.SELFIE_CAMERA_CAPTURE;
        int i3 = stateIndex + 79;
        stateToken = i3 % 128;
        int i4 = i3 % 2;
        return screenName2;
    }

    /**
     * Module reported with START_SELFIE and with the camera-opened event.
     */
    @Override
    public Modules getModule() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 41;
        stateToken = i % 128;
        int i2 = i % 2;
        Modules modules = Modules.SELFIE;
        int i3 = stateIndex + 109;
        stateToken = i3 % 128;
        int i4 = i3 % 2;
        return modules;
    }

    /**
     * Opts this screen into delayed onboarding.
     */
    @Override
    public boolean isDelayedOnboardingSupported() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 109;
        stateToken = i % 128;
        int i2 = i % 2;
        int i3 = stateToken + 69;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Shows a string resource in infoText. In MASK_CHECK mode infoText is the upper bound used
     * when sizing the circle, so its position affects the diameter.
     */
    @Override
    public void showInfo(int i) {
        int setPositiveButton = 2 % 2;
        int i2 = stateIndex + 25;
        stateToken = i2 % 128;
        int i3 = i2 % 2;
        binding.infoText.setText(i);
        binding.infoText.setVisibility(0);
        int i4 = stateIndex + 125;
        stateToken = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 11 / 0;
        }
    }

    /**
     * On entering manual capture: logs, clears the blur overlay and theme config, refreshes the
     * close button, passes the activity and then animatedOverlay to the dispatcher, plays the
     * shutter entry animation and, for TalkBack users, announces manual mode.
     */
    @Override
    public void enteredManualCaptureMode() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 27;
        stateToken = i % 128;
        if (i % 2 == 0) {
        }
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] strArr = new Object[1];
        decryptChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31, (char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 36365), 510 - AndroidCharacter.getMirror('0'), strArr);
        Timber.d(((String) strArr[0]).intern(), new Object[0]);
        clearBlurOverlay();
        resetThemeConfig();
        refreshCloseButton();
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        dispatch(new Object[]{binding.animatedOverlay}, -138749789, 138749797, (int) System.currentTimeMillis());
        startEntryAnimation();
        announceManualModeHint();
        int i2 = stateToken + 33;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    /**
     * Two chained animations: the shutter button slides up with overshoot, and only when that ends
     * does the shutter icon scale in and become visible.
     */
    private void startEntryAnimation() {
        int setPositiveButton = 2 % 2;
        Object[] strArr = new Object[1];
        decryptChars((-16777192) - Color.rgb(0, 0, 0), (char) ExpandableListView.getPackedPositionGroup(0L), 492 - android.os.Process.getGidForName(""), strArr);
        Timber.d(((String) strArr[0]).intern(), new Object[0]);
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int animStateToken = 1;
            private static int animStateIndex;

            @Override
            public void onAnimationStart(Animation animation) {
                int setPositiveButton2 = 2 % 2;
                int i2 = animStateIndex + 117;
                animStateToken = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int setPositiveButton2 = 2 % 2;
                int i1 = animStateToken + 93;
                animStateIndex = i1 % 128;
                int positiveButton = i1 % 2;
                binding.shutterIcon.startAnimation(loadAnimation2);
                binding.shutterIcon.setVisibility(0);
                int parseInt = animStateIndex + 97;
                animStateToken = parseInt % 128;
                int i = parseInt % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int setPositiveButton2 = 2 % 2;
                int i = animStateIndex + 99;
                animStateToken = i % 128;
                int i2 = i % 2;
            }
        });
        // The button is made visible right after its animation starts; the icon waits for
        // onAnimationEnd.
        binding.shutterButton.startAnimation(loadAnimation);
        binding.shutterButton.setVisibility(0);
        int i = stateIndex + 37;
        stateToken = i % 128;
        int i2 = i % 2;
    }

    /**
     * Shows or hides the shutter button and its icon together so the two never disagree.
     */
    @Override
    public void setShutterButtonVisible(boolean z) {
        int setPositiveButton = 2 % 2;
        int i = stateToken + 111;
        stateIndex = i % 128;
        int i2 = i % 2;
        ViewKt.setVisible(binding.shutterButton, z);
        ViewKt.setVisible(binding.shutterIcon, z);
        int i3 = stateIndex + 39;
        stateToken = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Enables or disables the shutter button only; the icon is not touched.
     */
    private void setCameraEnabled(boolean z) {
        int setPositiveButton = 2 % 2;
        int i = stateToken + 49;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            binding.shutterButton.setEnabled(z);
            throw null;
        }
        binding.shutterButton.setEnabled(z);
        int i2 = stateIndex + 45;
        stateToken = i2 % 128;
        int i3 = i2 % 2;
    }

    private static long cipherSeed;
    // Counters stepped on every call; their parity drives the guard branches below
    private static int sequenceNumber;
    private static int sequenceIndex;

    /**
     * Camera facing value read from the intent in safeOnCreate, front camera by default.
     */
    int cameraFacing;
    /**
     * Gates the BLURRED_CROP and LIGHT_TOO_DARK feedback in onDetectionResult; those states show
     * nothing while it is false.
     */
    private boolean isScanning;
    private ImageView overlayImage;
    /**
     * Set true in onUploadStarted and back to false in resetFaceScan.
     */
    private boolean faceScanReady = false;

    /**
     * Logs the new state with a decoded format, then picks feedback for it. Most problem states
     * follow one sequence: reset the feedback views, hide the old text, show a string in the
     * default color and speak a matching TalkBack string. faceState is overwritten only after the
     * switch, so every case compares against the previous state.
     */
    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState result) {
        int zero = 2 % 2;
        int length = (android.os.Process.myPid() >> 22) + 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) (39433 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int offset = 517 - View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        // Decodes the log message
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern(), result);

        switch (result) {
            // FACE_DETECTED first clears disposables, cancelling any pending face-scan timeout.
            // The detecting animation and the vibration run only on the transition; a second
            // FACE_DETECTED in a row only clears and hides.
            case FACE_DETECTED:
                clearDisposables();
                resetFeedbackViews();
                hideFeedbackText();
                if (faceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    updateSequence();
                    prepareFeedbackHideView();
                    showDetectingAnimation();
                    HapticFeedbackUtils.vibrate(vibrator, true);
                }
                break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT: {
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                int next = sequenceIndex + 1;
                sequenceNumber = next % 128;
                int parity = next % 2;
                break;
            }
            case FACE_ROTATED_LEFT:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            // Too-far, too-close and out-of-constraint states also schedule the five-second
            // timeout that fades in the overlay.
            case INSUFFICIENT_FACE_SIZE:
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            // Blur and darkness feedback is only shown while isScanning is true; otherwise the
            // state is just stored.
            case BLURRED_CROP:
                if (isScanning) {
                    int next = sequenceNumber + 73;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    resetFeedbackViews();
                    hideFeedbackText();
                    showTextWithDefaultColor(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_NOT_IN_CONSTRAINT:
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case LENSES_DETECTED:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case EYES_CLOSED:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case HEAD_COVERED:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_remove_head_cover, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_head_cover);
                break;
            case MULTIPLE_FACES_DETECTED:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            // Runs only when leaving another state: resets feedback, restores the fast-capture
            // container, hides imageGone and the text, and sends two dispatch steps.
            case NO_FACE:
                if (faceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    int next = sequenceNumber + 35;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    resetFeedbackViews();
                    dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    binding.setUpFastCaptureOptionsAndListeners.setVisibility(View.VISIBLE);
                    binding.imageGone.setVisibility(View.INVISIBLE);
                    hideFeedbackText();
                    dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
                }
                break;
            case NO_LANDMARKS:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            // Reports upload progress and runs onUploadStarted through runOnUiThread, which runs
            // it at once on the UI thread or posts it there from another thread.
            case FACE_PROCESSING_STARTED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                runOnUiThread(this::onUploadStarted);
                break;
            // NOT_READY and GET_READY do not reset the feedback views before showing their text.
            case NOT_READY:
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case GET_READY:
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_get_ready);
                HapticFeedbackUtils.vibrate(vibrator, true);
                showRotatingAnimation(binding.rotatingBorder, R.drawable.onboard_sdk_get_ready_borders);
                break;
            case LOW_IMAGE_QUALITY:
                resetFeedbackViews();
                hideFeedbackText();
                showTextWithDefaultColor(R.string.onboard_sdk_face_scan_low_image_quality, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_low_image_quality);
                break;
            // The double negation equals isScanning.
            case LIGHT_TOO_DARK:
                if (!!isScanning) {
                    resetFeedbackViews();
                    hideFeedbackText();
                    showTextWithDefaultColor(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            // Other states change nothing except faceState.
            default:
                break;
        }
        faceState = result;
    }

    /**
     * At most one timer is scheduled: a new one is added only while disposables is empty. A fired
     * timer stays in the CompositeDisposable, so no further timer is scheduled until
     * clearDisposables empties it; any other item held there, such as an exit timer, also blocks
     * scheduling.
     */
    private void scheduleFaceScanTimeout() {
        int zero = 2 % 2;
        int next = sequenceNumber + 27;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            disposables.size();
            throw null;
        }
        if (disposables.size() == 0) {
            // After five seconds, on the main thread, the overlay fades in.
            disposables.add(Single.timer(5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        int timerZero = 2 % 2;
                        int timerNext = sequenceNumber + 125;
                        sequenceIndex = timerNext % 128;
                        int timerParity = timerNext % 2;
                        fadeInOverlay();
                        int timerAfter = sequenceIndex + 95;
                        sequenceNumber = timerAfter % 128;
                        if (timerAfter % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }));
        }
        int after = sequenceNumber + 83;
        sequenceIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * clear disposes every held item but, unlike dispose, leaves the container usable for later
     * additions.
     */
    private void clearDisposables() {
        int zero = 2 % 2;
        int next = sequenceNumber + 55;
        sequenceIndex = next % 128;
        int parity = next % 2;
        disposables.clear();
        int after = sequenceIndex + 113;
        sequenceNumber = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The alpha is set to 0 before the view becomes visible so it does not flash at full opacity,
     * then a decoded property is animated from 0 to 1 over 500ms.
     */
    private void fadeInOverlay() {
        int zero = 2 % 2;
        int next = sequenceNumber + 125;
        sequenceIndex = next % 128;
        int parity = next % 2;
        binding.fadeImage.setAlpha(0f);
        binding.fadeImage.setVisibility(View.VISIBLE);
        ImageView fadeImage = binding.fadeImage;
        int length = 5 - TextUtils.getOffsetAfter("", 0);
        char key = (char) (61035 - MotionEvent.axisFromString(""));
        int offset = 538 - KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        // Decodes the animated property name
        decryptChars(length, key, offset, out);
        ObjectAnimator.ofFloat(fadeImage, ((String) out[0]).intern(), 0f, 1f)
                .setDuration(500L)
                .start();
        int after = sequenceIndex + 63;
        sequenceNumber = after % 128;
        if (after % 2 != 0) {
            int crash = 33 / 0;
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout while hiding it.
     */
    private void prepareFeedbackHideView() {
        int zero = 2 % 2;
        int next = sequenceIndex + 105;
        sequenceNumber = next % 128;
        int parity = next % 2;
        binding.fadeImage.setVisibility(View.INVISIBLE);
        int after = sequenceNumber + 67;
        sequenceIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Undoes showRotatingAnimation: passes rotatingBorder to the dispatcher, brings back the
     * fast-capture container that the animation hides and hides the imageGone view that it shows.
     */
    private void resetFeedbackViews() {
        int zero = 2 % 2;
        int next = sequenceIndex + 103;
        sequenceNumber = next % 128;
        int parity = next % 2;
        dispatch(new Object[]{binding.rotatingBorder}, -138749789, 138749797,
                (int) System.currentTimeMillis());
        binding.setUpFastCaptureOptionsAndListeners.setVisibility(View.VISIBLE);
        binding.imageGone.setVisibility(View.INVISIBLE);
        updateSequence();
        int after = sequenceIndex + 59;
        sequenceNumber = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Logs and starts the rotating capture border used while a face is detected.
     */
    protected void showDetectingAnimation() {
        int zero = 2 % 2;
        int next = sequenceNumber + 49;
        sequenceIndex = next % 128;
        int parity = next % 2;
        int length = 30 - ExpandableListView.getPackedPositionGroup(0L);
        char key = (char) (-16777216 - Color.rgb(0, 0, 0));
        int offset = 543 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern());
        showRotatingAnimation(binding.rotatingBorder, R.drawable.onboard_sdk_capture_borders);
        int after = sequenceNumber + 99;
        sequenceIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Slot 0 is the activity; logs a decoded message and passes its rotatingBorder to the
     * dispatcher.
     */
    private static Object logCaptureState(Object[] args) {
        Object[] dispatchArgs = new Object[1];
        SelfieActivity selfieActivity = (SelfieActivity) args[0];
        int zero = 2 % 2;
        int next = sequenceNumber + 63;
        sequenceIndex = next % 128;
        int parity = next % 2;
        int length = KeyEvent.getDeadChar(0, 0) + 30;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = 573 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern());
        dispatchArgs[0] = selfieActivity.binding.rotatingBorder;
        dispatch(dispatchArgs, -138749789, 138749797, (int) System.currentTimeMillis());
        int after = sequenceIndex + 41;
        sequenceNumber = after % 128;
        if (after % 2 != 0) {
            int crash = 74 / 0;
        }
        return null;
    }

    /**
     * view must be an ImageView, since it is cast to set the drawable. setFillAfter keeps the
     * final rotation after the animation ends and the linear interpolator keeps the speed
     * constant; the fast-capture container is hidden and imageGone shown while the border rotates.
     */
    protected void showRotatingAnimation(View view, int drawableId) {
        int zero = 2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 602;
        Object[] out = new Object[1];
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern());
        binding.setUpFastCaptureOptionsAndListeners.setVisibility(View.GONE);
        ((ImageView) view).setImageResource(drawableId);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.onboard_sdk_rotate);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
        view.setVisibility(View.VISIBLE);
        binding.imageGone.setVisibility(View.VISIBLE);
        int after = sequenceIndex + 125;
        sequenceNumber = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Marks the scan ready, ends the processing state, hides the progress indicator and calls
     * notifyFaceScanReady; reached on the UI thread from FACE_PROCESSING_STARTED.
     */
    private void onUploadStarted() {
        int zero = 2 % 2;
        int next = sequenceIndex + 89;
        sequenceNumber = next % 128;
        int parity = next % 2;
        faceScanReady = true;
        int length = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5707);
        int offset = 658 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] out = new Object[1];
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern());
        setProcessing(false);
        binding.progressIndicator.setVisibility(View.INVISIBLE);
        notifyFaceScanReady();
        int after = sequenceIndex + 67;
        sequenceNumber = after % 128;
        if (after % 2 != 0) {
            int crash = 32 / 0;
        }
    }

    /**
     * Returns the presenter's processing text resource.
     */
    private int readProcessingText() {
        int zero = 2 % 2;
        int next = sequenceNumber + 41;
        sequenceIndex = next % 128;
        int parity = next % 2;
        SelfiePresenter presenter = this.presenter;
        if (parity == 0) {
            presenter.getProcessingText();
            ((Object) null).hashCode();
            throw null;
        }
        return presenter.getProcessingText();
    }

    /**
     * Called by retryCapture before a new attempt: clears the ready flag and the overlay and
     * empties the status text.
     */
    private void resetFaceScan() {
        int zero = 2 % 2;
        int next = sequenceNumber + 121;
        sequenceIndex = next % 128;
        int parity = next % 2;
        float minVolume = AudioTrack.getMinVolume();
        int length = 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30481);
        int offset = TextUtils.indexOf("", "", 0, 0) + 679;
        Object[] out = new Object[1];
        decryptChars(length, key, offset, out);
        Timber.i(((String) out[0]).intern());
        faceScanReady = false;
        clearOverlay();
        binding.statusText.setText("");
        int after = sequenceIndex + 49;
        sequenceNumber = after % 128;
        int afterParity = after % 2;
    }


    /**
     * Length in milliseconds of every reveal animation built by animateReveal.
     */
    private static final long ANIMATION_DURATION = 200L;

    private static char[] decryptCache;
    // Counters stepped on every call; their parity picks the branch taken below.
    private static int primaryFlowCounter;
    private static int secondaryFlowCounter;

    /**
     * Set by startTimeout and disposed by cancelTimer; the same Disposable is also added to
     * disposables, so clearing that container cancels it too.
     */
    private Disposable timerDisposable;
    private final PublishSubject<Object> eventSubject = PublishSubject.create();
    private boolean statusFlag = false;

    /**
     * Builds, but does not start, a circular reveal over the preview layout. Showing grows the
     * radius from 0 to half the diameter; hiding shrinks it from half the diameter to 0, since
     * endRadius stays 0. Example: a 600px circle reveals 0 to 300 or hides 300 to 0. onStart runs
     * when the animation starts; when it ends the overlay hole is set to the end radius and onEnd
     * runs.
     */
    private Animator animateReveal(final boolean isShown, final Runnable onStart, final Runnable onEnd) {
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 17;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        int endRadius = 0;
        logAndMeasure: {
            if (parity != 0) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 114 << (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char seed = (char) (ViewConfiguration.getTouchSlop() >> 47);
                int offset = TextUtils.getOffsetBefore("", 0) * 7523;
                Object[] out = new Object[1];
                decryptChars(length, seed, offset, out);
                Timber.i(((String) out[0]).intern(), Boolean.valueOf(isShown));
                if (!LayoutUtils.isRunningOnTablet(this)) {
                    break logAndMeasure;
                }
            } else {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 37;
                char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int offset = 699 - TextUtils.getOffsetBefore("", 0);
                Object[] out = new Object[1];
                decryptChars(length, seed, offset, out);
                Timber.i(((String) out[0]).intern(), Boolean.valueOf(isShown));
                if (!LayoutUtils.isRunningOnTablet(this)) {
                    break logAndMeasure;
                }
            }
            int tabletStep = primaryFlowCounter + 47;
            secondaryFlowCounter = tabletStep % 128;
            int tabletParity = tabletStep % 2;
            // On tablets setupCircleLayout never runs, so the diameter comes from a fixed
            // dimension here.
            circleDiameter = (int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter);
        }

        final int animationToMidRadius = circleDiameter / 2;
        final int startRadius;
        if (isShown) {
            int shownStep = primaryFlowCounter + 1;
            secondaryFlowCounter = shownStep % 128;
            int shownParity = shownStep % 2;
            startRadius = 0;
        } else {
            startRadius = animationToMidRadius;
        }
        if (isShown) {
            int endStep = primaryFlowCounter + 69;
            secondaryFlowCounter = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            endRadius = animationToMidRadius;
        }

        Animator ret = createReveal(startRadius, endRadius);
        ret.setInterpolator(new LinearInterpolator());
        ret.setDuration(ANIMATION_DURATION);

        final SelfieActivity activity = this;
        final int endRadiusFinal = endRadius;
        ret.addListener(new AnimatorListenerAdapter() {
            private static int listenerCounter;
            private static int listenerCounterMirror = 1;

            @Override
            public void onAnimationStart(Animator animation) {
                int remainder = 2 % 2;
                int step = listenerCounter + 71;
                listenerCounterMirror = step % 128;
                int parity = step % 2;
                super.onAnimationStart(animation);
                onStart.run();
                int afterStep = listenerCounterMirror + 81;
                listenerCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                int remainder = 2 % 2;
                int step = listenerCounterMirror + 5;
                listenerCounter = step % 128;
                if (step % 2 != 0) {
                    super.onAnimationEnd(animation);
                    // Setting the hole radius after the reveal keeps the overlay in step with the
                    // final state: a 300px hole after showing a 600px circle, 0 after hiding.
                    activity.binding.circleOverlay.setCircleRadius(endRadiusFinal);
                    onEnd.run();
                    int unusedQuotient = 2 / 0;
                } else {
                    super.onAnimationEnd(animation);
                    activity.binding.circleOverlay.setCircleRadius(endRadiusFinal);
                    onEnd.run();
                }
                int afterStep = listenerCounter + 79;
                listenerCounterMirror = afterStep % 128;
                if (afterStep % 2 == 0) {
                    int unusedQuotient = 82 / 0;
                }
            }
        });

        return ret;
    }

    /**
     * Centres the reveal on circleFrame. getLeft and getTop are parent-relative, so subtracting
     * the preview layout's own left and top gives a centre in the preview's coordinates when both
     * views share a parent. createCircularReveal needs the preview layout to be attached.
     */
    private Animator createReveal(final int startRadius, final int endRadius) {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 55;
        secondaryFlowCounter = step % 128;
        int parity = step % 2;
        final View targetView = binding.circleFrame;
        final View rootView = getPreviewLayout();
        final int centerX = targetView.getLeft() + (targetView.getWidth() / 2) - rootView.getLeft();
        final int centerY = targetView.getTop() + (targetView.getHeight() / 2) - rootView.getTop();

        Animator reveal = ViewAnimationUtils.createCircularReveal(rootView, centerX, centerY, startRadius, endRadius);
        int afterStep = primaryFlowCounter + 117;
        secondaryFlowCounter = afterStep % 128;
        if (afterStep % 2 == 0) {
            int unusedQuotient = 31 / 0;
        }
        return reveal;
    }


    /**
     * Slot 0 is the activity and slot 1 a non-null Integer status. Statuses -3 and 4 log one
     * decoded warning, -1 and 2 another, and any other value logs nothing; in every case the
     * presenter is then told the capture environment was found, so no status stops the flow here.
     */
    private static Object handleStatus(Object[] args){
        SelfieActivity activity = (SelfieActivity) args[0];
        Integer status = (Integer) args[1];
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 61;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        switch (status.intValue()) {
            case -3:
            case 4: {
                int length = ExpandableListView.getPackedPositionChild(0L) + 52;
                char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1007;
                Object[] out = new Object[1];
                decryptChars(length, seed, offset, out);
                Timber.w(((String) out[0]).intern());
                break;
            }
            case -1:
            case 2: {
                int length = 57 - TextUtils.getOffsetAfter("", 0);
                char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                int offset = 950 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] out = new Object[1];
                decryptChars(length, seed, offset, out);
                Timber.w(((String) out[0]).intern());
                break;
            }
            default:
                break;
        }
        activity.presenter.onIdealCaptureEnvironmentFound();
        int afterStep = primaryFlowCounter + 81;
        secondaryFlowCounter = afterStep % 128;
        if (afterStep % 2 == 0) {
            int unusedQuotient = 56 / 0;
        }
        return null;
    }

    /**
     * Hides the preview with a reverse reveal. At start the circle overlay is hidden and the hint
     * shows the intro text; at end the preview layout is hidden, the hint is faded in unless
     * already tagged, and ENROLL mode runs the ideal-environment test while other modes report the
     * environment as found at once.
     */
    private void showIdleState() {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 111;
        secondaryFlowCounter = step % 128;
        int parity = step % 2;
        animateReveal(false, () -> {
            int lambdaRemainder = 2 % 2;
            int lambdaStep = secondaryFlowCounter + 79;
            primaryFlowCounter = lambdaStep % 128;
            OverlayWithHoleImageView overlay;
            int visibility;
            if (lambdaStep % 2 != 0) {
                overlay = binding.circleOverlay;
                visibility = 3;
            } else {
                overlay = binding.circleOverlay;
                visibility = View.INVISIBLE;
            }
            overlay.setVisibility(visibility);
            binding.hintText.setText(getIntroTextRes());
            int lambdaAfterStep = secondaryFlowCounter + 123;
            primaryFlowCounter = lambdaAfterStep % 128;
            int lambdaAfterParity = lambdaAfterStep % 2;
        }, () -> {
            int lambdaRemainder = 2 % 2;
            getPreviewLayout().setVisibility(View.INVISIBLE);
            setTextAnimated(binding.hintText, getIntroTextRes(), R.color.onboard_sdk_TextColorDefault, true);
            if (presenter.getMode() == SelfieScan.Mode.ENROLL) {
                int modeStep = primaryFlowCounter + 79;
                secondaryFlowCounter = modeStep % 128;
                int modeParity = modeStep % 2;
                // Runs with subscribeOn io and no observeOn, so the dispatch with the Integer
                // result runs on whichever thread the Single emits on. Held in subscriptions, so
                // safeOnDestroy cancels it.
                subscriptions.add(presenter.getIdealCaptureEnvironmentTestSingle()
                        .subscribeOn(Schedulers.io())
                        .subscribe(integer -> dispatch(new Object[]{this, integer}, 760561975, -760561962,
                                System.identityHashCode(this)), Timber::e));
            } else {
                presenter.onIdealCaptureEnvironmentFound();
                int modeStep = primaryFlowCounter + 55;
                secondaryFlowCounter = modeStep % 128;
                int modeParity = modeStep % 2;
            }
        }).start();
        int afterStep = secondaryFlowCounter + 39;
        primaryFlowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    /**
     * Grows the preview with a reveal. Its start action passes the activity to the dispatcher; at
     * the end both overlays are shown and, only when the delayed onboarding intro applies, face
     * detection starts and the face guide is updated.
     */
    private void showPreviewAnimated() {
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 101;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        animateReveal(true, () -> dispatch(new Object[]{this}, 2031265778, -2031265771, System.identityHashCode(this)),
                () -> {
            int lambdaRemainder = 2 % 2;
            binding.circleOverlay.setVisibility(View.VISIBLE);
            binding.overlayCompanion.setVisibility(View.VISIBLE);

            if (shouldShowDelayedOnboardingIntroScreen()) {
                int lambdaStep = primaryFlowCounter + 13;
                secondaryFlowCounter = lambdaStep % 128;
                if (lambdaStep % 2 == 0) {
                    startFaceDetection();
                    updateFaceGuide(false);
                } else {
                    startFaceDetection();
                    updateFaceGuide(true);
                }
                int lambdaAfterStep = secondaryFlowCounter + 103;
                primaryFlowCounter = lambdaAfterStep % 128;
                if (lambdaAfterStep % 2 != 0) {
                    int unusedQuotient = 3 / 5;
                }
            }
        }).start();
        int afterStep = secondaryFlowCounter + 31;
        primaryFlowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    /**
     * Always replaces the text, since it passes false for ignoreIfAlreadyShown.
     */
    final void showText(TextView textView, int strResId, int color) {
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 77;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        setTextAnimated(textView, strResId, color, false);
        int afterStep = secondaryFlowCounter + 113;
        primaryFlowCounter = afterStep % 128;
        if (afterStep % 2 != 0) {
            int unusedQuotient = 67 / 0;
        }
    }

    /**
     * The view's tag marks a text as already shown. With ignoreIfAlreadyShown a tagged view is
     * left alone; otherwise the view is tagged, the text and color set, a 50ms fade-in replaces
     * any running animation, and the string is spoken for TalkBack. Example: showIdleState fades
     * in the hint once; a later idle state leaves it until clearTag runs.
     */
    private void setTextAnimated(final TextView textView, int strResId, int color, boolean ignoreIfAlreadyShown) {
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 41;
        int counter = step % 128;
        primaryFlowCounter = counter;
        int parity = step % 2;
        if (ignoreIfAlreadyShown) {
            counter += 31;
            secondaryFlowCounter = counter % 128;
            if (counter % 2 == 0) {
                hasTag(textView);
                ((Object) null).hashCode();
                throw null;
            }
            if (hasTag(textView)) {
                int tagStep = primaryFlowCounter + 65;
                secondaryFlowCounter = tagStep % 128;
                if (tagStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
        }
        setTagMarker(textView);

        textView.setText(strResId);
        textView.setTextColor(ResourcesCompat.getColor(getResources(), color, null));

        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animation.setDuration(50);
        textView.clearAnimation();
        textView.startAnimation(animation);

        talkBackAccessibilityText(strResId);
    }

    /**
     * Any non-null tag counts, including a tag set by other code.
     */
    private static boolean hasTag(View view) {
        int remainder = 2 % 2;
        if (null != view.getTag()) {
            int step = secondaryFlowCounter + 63;
            primaryFlowCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = secondaryFlowCounter + 45;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * A fresh Object replaces any earlier tag; only its presence matters.
     */
    private static void setTagMarker(View view) {
        int remainder = 2 % 2;
        view.setTag(new Object());
        int step = primaryFlowCounter + 83;
        secondaryFlowCounter = step % 128;
        if (step % 2 == 0) {
            int unusedQuotient = 28 / 0;
        }
    }

    /**
     * Clears the marker so setTextAnimated shows the next text even with ignoreIfAlreadyShown;
     * retryCapture does this for statusText.
     */
    private static void clearTag(View view) {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 75;
        secondaryFlowCounter = step % 128;
        if (step % 2 == 0) {
            view.setTag(null);
            int unusedQuotient = 53 / 0;
        } else {
            view.setTag(null);
        }
    }

    /**
     * Slots: 0 the activity, 1 the TextView, 2 the string resource and 3 the color resource, both
     * as Numbers. When the view has text, a 50ms fade-out starts with a SelfieActivity$4 listener
     * built from the same four values; otherwise the text is shown through showText with no
     * fade-out.
     */
    private static Object fadeOutThenShow(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        TextView textView = (TextView) args[1];
        int strResId = ((Number) args[2]).intValue();
        int color = ((Number) args[3]).intValue();
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 39;
        secondaryFlowCounter = step % 128;
        if (step % 2 == 0) {
            textView.getText();
            ((Object) null).hashCode();
            throw null;
        }
        if (textView.getText() != null) {
            final Animation fadeOut = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
            fadeOut.setDuration(50);
            fadeOut.setAnimationListener(new SelfieActivity$4(activity, textView, strResId, color));
            textView.clearAnimation();
            textView.startAnimation(fadeOut);
            int afterStep = primaryFlowCounter + 27;
            secondaryFlowCounter = afterStep % 128;
            if (afterStep % 2 == 0) {
                throw null;
            }
        } else {
            activity.showText(textView, strResId, color);
        }
        return null;
    }

    /**
     * Slot 0 is the activity. Logs, then starts a five-second timer whose tick goes to
     * onLongEmitted on the main thread; the Disposable is kept in timerDisposable for cancelTimer
     * and added to disposables so clearing that container also cancels it.
     */
    private static Object startTimeout(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 3;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        int length = 41 - ExpandableListView.getPackedPositionType(0L);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char seed = (char) (6573 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 738 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decryptChars(length, seed, offset, out);
        Timber.d(((String) out[0]).intern());
        Disposable exitTimerDisposable = activity.timerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity::onLongEmitted, Timber::e);
        activity.disposables.add(exitTimerDisposable);
        int afterStep = secondaryFlowCounter + 11;
        primaryFlowCounter = afterStep % 128;
        if (afterStep % 2 != 0) {
            int unusedQuotient = 22 / 0;
        }
        return null;
    }

    /**
     * Slot 0 is the activity and slot 1 a Long. Logs and shows the face-position hint with the
     * motion-blur flag set, so it appears through the feedback transition; the age-estimation
     * wording replaces the default when age assurance is on.
     */
    private static Object showFaceHint(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        Long longValue = (Long) args[1];
        int remainder = 2 % 2;
        int step = secondaryFlowCounter + 101;
        primaryFlowCounter = step % 128;
        int parity = step % 2;
        int length = 25 - TextUtils.indexOf("", "", 0);
        char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 33037);
        int offset = 924 - android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decryptChars(length, seed, offset, out);
        Timber.d(((String) out[0]).intern());

        int feedbackRes;
        if (!activity.presenter.isAgeAssuranceUXEnabled()) {
            feedbackRes = R.string.onboard_sdk_feedback_position_your_face;
        } else {
            int ageStep = primaryFlowCounter + 119;
            secondaryFlowCounter = ageStep % 128;
            if (ageStep % 2 == 0) {
                feedbackRes = R.string.onboard_sdk_feedback_position_your_face_for_age_estimation;
                int unusedQuotient = 83 / 0;
            } else {
                feedbackRes = R.string.onboard_sdk_feedback_position_your_face_for_age_estimation;
            }
        }
        activity.showTextWithDefaultColor(feedbackRes, true);
        return null;
    }

    /**
     * A one-second timer that passes the activity and the emitted Long to the dispatcher on the
     * main thread. It is held only in disposables, not in timerDisposable, so cancelTimer does not
     * stop it while clearDisposables does.
     */
    private void startExitTimer() {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 119;
        secondaryFlowCounter = step % 128;
        int parity = step % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36273);
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 778;
        Object[] out = new Object[1];
        decryptChars(length, seed, offset, out);
        Timber.d(((String) out[0]).intern());
        Disposable exitTimerDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elapsed -> dispatch(new Object[]{this, elapsed}, 1776067650, -1776067644,
                        System.identityHashCode(this)), Timber::e);
        disposables.add(exitTimerDisposable);
        int afterStep = primaryFlowCounter + 45;
        secondaryFlowCounter = afterStep % 128;
        if (afterStep % 2 == 0) {
            int unusedQuotient = 11 / 0;
        }
    }

    /**
     * Nothing happens when no timer was started or it already finished or was disposed. The field
     * keeps the disposed object, so a second call finds it disposed and returns.
     */
    private void cancelTimer() {
        int remainder = 2 % 2;
        Disposable disposable = this.timerDisposable;
        if (null != disposable) {
            int step = secondaryFlowCounter + 15;
            primaryFlowCounter = step % 128;
            int parity = step % 2;
            if (!disposable.isDisposed()) {
                int disposeStep = secondaryFlowCounter + 21;
                primaryFlowCounter = disposeStep % 128;
                if (disposeStep % 2 != 0) {
                    int length = 101 % Color.red(1);
                    char seed = (char) (android.os.Process.myPid() - 90);
                    int offset = 17446 % TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decryptChars(length, seed, offset, out);
                    Timber.d(((String) out[0]).intern());
                } else {
                    int length = 35 - Color.red(0);
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    int offset = TextUtils.getCapsMode("", 0, 0) + 818;
                    Object[] out = new Object[1];
                    decryptChars(length, seed, offset, out);
                    Timber.d(((String) out[0]).intern());
                }
                this.timerDisposable.dispose();
            }
        }
    }


    // Rolling counters; the parity of their values picks the branches taken below.
    private static int stateCounter;

    private static char[] decryptionKey;




    /**
     * Once markExitConfirmationShown sets it, showFeedbackText returns early, so detection
     * feedback cannot overwrite the screen.
     */
    private boolean showExitConfirmation = false;
    /**
     * When true, isScanPending returns false.
     */
    private boolean thresholdReached = false;

    /**
     * Shows feedback in the default text color.
     */
    private void showTextWithDefaultColor(int stringId, boolean isMotionBlurText) {
        stateCounter = (stateIndex + 75) % 128;
        showFeedbackText(stringId, isMotionBlurText, R.color.onboard_sdk_TextColorDefault);
        stateIndex = (stateCounter + 73) % 128;
        if ((stateIndex % 2) == 0) {
            int result = 30 / 0;
        }
    }

    /**
     * Ignored while the exit confirmation is shown. For motion-blur text the view is first made
     * invisible and the appear transition begun, so TransitionManager animates the change to
     * VISIBLE on the next frame; other text keeps its current visibility until it is set VISIBLE.
     * resizeToFit runs before the text changes.
     */
    private void showFeedbackText(int stringId, boolean isMotionBlurText, int color) {
        stateIndex = (stateCounter + 109) % 128;
        if ((stateIndex % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (showExitConfirmation) {
            return;
        }
        IncodeTextView feedbackView = binding.feedbackText;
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

    /**
     * INVISIBLE keeps the feedback view's space so the layout does not shift.
     */
    private void hideFeedbackText() {
        stateIndex = (stateCounter + 3) % 128;
        binding.feedbackText.setVisibility(View.INVISIBLE);
        stateCounter = (stateIndex + 29) % 128;
    }

    private void markExitConfirmationShown() {
        stateIndex = (stateCounter + 113) % 128;
        showExitConfirmation = true;
        stateIndex = (stateCounter + 71) % 128;
    }

    /**
     * Inflates the appear transition, limits it to the given view and begins a delayed transition
     * on the root layout; it must run before the view changes, because the transition captures the
     * start state when it begins.
     */
    private void playAppearTransition(View view) {
        stateIndex = (stateCounter + 121) % 128;
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(binding.getRootLayout(), transition);
        if ((stateIndex % 2) == 0) {
            int result = 36 / 0;
        }

        stateIndex = (stateCounter + 11) % 128;
        if ((stateIndex % 2) == 0) {
            throw null;
        }
    }

    /**
     * Returns true only when no result is waiting for onStart and thresholdReached is false;
     * onCameraStreamingStartedConditionally uses it to decide whether to start the scan.
     */
    private boolean isScanPending() {
        stateCounter = (stateIndex + 97) % 128;
        if ((stateCounter % 2) != 0) {
            throw null;
        }
        boolean pending = false;
        if (pendingScanResult == null && !thresholdReached) {
            stateIndex = (stateCounter + 113) % 128;
            if ((stateIndex % 2) != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Starts the presenter's detection with true as its argument.
     */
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

    /**
     * After the base class starts the preview, reports that the camera opened, with the normalized
     * preview width and height.
     */
    @Override
    public void onPreviewStarted() {
        stateCounter = (stateIndex + 99) % 128;
        super.onPreviewStarted();
        EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(), getNormalizedPreviewWidth(), getNormalizedPreviewHeight(), true);
        if ((stateCounter % 2) != 0) {
            throw null;
        }
    }

    /**
     * When a scan is pending: starts detection, runs a dispatch step, grows the preview with a
     * reveal, raises brightness, hides the pre-streaming overlay when the layout has one, and
     * announces that the camera is on.
     */
    @Override
    public void onCameraStreamingStartedConditionally() {
        stateIndex = (stateCounter + 53) % 128;
        super.onCameraStreamingStartedConditionally();
        if (isScanPending()) {
            startFaceDetection();
            // Further setup step run through the static dispatcher
            dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
            showPreviewAnimated();
            maximizeScreenBrightness();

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

        // Feeds the presenter's minimum face width from the silhouette and the preview scale, even
        // when no scan is pending.
        CameraPreviewUtils.observeCameraXPreviewScale(binding.silhouette, getIncodeCamera(), presenter::setMinFaceWidth);
    }

    /**
     * When the measured angle flag is true, swaps both silhouette drawables for their narrow
     * versions on the UI thread; false changes nothing here.
     */
    @Override
    public void onCameraAngleMeasured(boolean z) {
        stateCounter = (stateIndex + 77) % 128;
        super.onCameraAngleMeasured(z);
        if (!z) {
            return;
        }
        stateCounter = (stateIndex + 117) % 128;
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

    /**
     * screenBrightness 1f sets full brightness for this window only, overriding the user's
     * brightness while it is shown; the window is checked because getWindow can return null.
     */
    private void maximizeScreenBrightness() {
        stateIndex = (stateCounter + 57) % 128;
        if ((stateIndex % 2) == 0) {
            getWindow();
            ((Object) null).hashCode();
            throw null;
        }

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 1f;
            window.setAttributes(lp);
        }

        stateIndex = (stateCounter + 57) % 128;
        if ((stateIndex % 2) == 0) {
            throw null;
        }
    }

    /**
     * Passes UNDETERMINED_SIMILARITY_SCORE as maskConfidence and 0 as status; like every
     * deliverResult call, it is stored for onStart if the activity is not running.
     */
    @Override
    public void onSelfieCaptureComplete(String croppedSelfiePath, String fullFrameSelfiePath) {
        // Only the motion status and the two selfie files are passed for a successful capture.
        deliverResult(new DeviceStats(presenter.getMotionStatus()), null, null, UNDETERMINED_SIMILARITY_SCORE, null, croppedSelfiePath, fullFrameSelfiePath, 0, null);
        stateCounter = (stateIndex + 87) % 128;
        if ((stateCounter % 2) != 0) {
            int result = 59 / 0;
        }
    }

    /**
     * Sends a failed-attempt event and shows the failure screen; code is used as the
     * remaining-attempts count.
     */
    @Override
    public void onEnrollError(int stringId, int animationId, ErrorUtils.ErrorFeedbackAnimation feedbackAnimation, int code) {
        stateIndex = (stateCounter + 59) % 128;
        if ((stateIndex % 2) == 0) {
            EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
            showScanFailure(stringId, animationId, feedbackAnimation, code);
            throw null;
        }
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        showScanFailure(stringId, animationId, feedbackAnimation, code);
        stateCounter = (stateIndex + 73) % 128;
    }

    /**
     * Publishes an ERROR result at once, without deliverResult, so it is not held back when the
     * activity is not running.
     */
    @Override
    public void onFaceScanFailed(Throwable th) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, th));
        stateIndex = (stateCounter + 1) % 128;
    }

    /**
     * In manual capture mode only: on the UI thread the silhouette is hidden and a hide reveal
     * runs, whose start hides the capture instructions and sets the capture message, and whose end
     * hides the preview and fades in that message unless already tagged.
     */
    @Override
    public void stopVideoRecording() {
        super.stopVideoRecording();
        if (presenter.isManualCaptureMode()) {
            stateIndex = (stateCounter + 53) % 128;
            // The parity is taken before posting, since the posted work moves the counters
            int parity = stateIndex % 2;
            runOnUiThread(() -> {
                stateCounter = (stateIndex + 115) % 128;
                binding.silhouette.setVisibility(4);
                Runnable hideInstructions = () -> {
                    stateIndex = (stateCounter + 35) % 128;
                    binding.captureInstructions.setVisibility(4);
                    binding.messageText.setText(getCaptureMessageResId());
                };

                Runnable showMessage = () -> {
                    stateCounter = (stateIndex + 95) % 128;
                    getPreviewLayout().setVisibility(4);
                    setTextAnimated(binding.messageText, getCaptureMessageResId(), R.color.onboard_sdk_TextColorDefault, true);
                    stateCounter = (stateIndex + 71) % 128;
                    if ((stateCounter % 2) != 0) {
                        throw null;
                    }
                };

                Animator animator = animateReveal(false, hideInstructions, showMessage);
                animator.start();
            });
            if (parity == 0) {
                int result = 92 / 0;
            }
        }
        stateCounter = (stateIndex + 1) % 128;
    }


    /**
     * isScorePassing treats this -1 value as passing, and several deliverResult calls pass it as
     * maskConfidence.
     */
    private static final double UNDETERMINED_SIMILARITY_SCORE = -1D;

    // Rolling counters that drive the branch checks in the methods below.
    private static int branchState;
    private static int branchSeed;






    private ImageView themeImage;
    private FaceProcessingUtils.FaceProcessingState faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    /**
     * Stops detection, vibrates with false, hides the capture overlay and progress, shows the
     * error animation, title and message, then fills in the attempts area.
     */
    private void showScanFailure(@StringRes int titleRes, @StringRes int messageRes, @Nullable ErrorUtils.ErrorFeedbackAnimation errorAnimation, int attemptsRemaining) {
        int step = branchSeed + 3;
        branchState = step % 128;
        stopFaceDetection();

        HapticFeedbackUtils.vibrate(vibrator, false);

        binding.captureOverlay.setVisibility(View.INVISIBLE);

        hideCaptureProgress();
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        applyErrorAnimation(errorAnimation);

        binding.errorTitle.setText(titleRes);
        binding.errorMessage.setText(messageRes);

        binding.errorLayout.setVisibility(View.VISIBLE);

        IncodeTextView attemptsText = binding.attemptsRemainingText;
        View attemptBtn = binding.actionButton;

        // Any count from 0 upward shows the plural text and a retry button; a negative count hides
        // both. Example: 2 shows the plural for 2, 0 shows the plural for 0 and still offers
        // retry, -1 shows neither.
        if (attemptsRemaining >= 0) {
            int attemptsStep = branchState + 103;
            branchSeed = attemptsStep % 128;
            View.OnClickListener listener;
            if (attemptsStep % 2 == 0) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                attemptsText.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_face_scan_attempts_remaining, attemptsRemaining, attemptsRemaining));
                attemptsText.setVisibility(View.VISIBLE);
                attemptBtn.setVisibility(1);
                listener = v -> {
                    int clickStep = branchSeed + 103;
                    branchState = clickStep % 128;
                    retryCapture();
                    int clickEndStep = branchState + 43;
                    branchSeed = clickEndStep % 128;
                    if (clickEndStep % 2 == 0) {
                        int crash = 34 / 0;
                    }
                };
            } else {
                attemptsText.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_face_scan_attempts_remaining, attemptsRemaining, attemptsRemaining));
                attemptsText.setVisibility(View.VISIBLE);
                attemptBtn.setVisibility(View.VISIBLE);
                listener = v -> {
                    int clickStep = branchSeed + 103;
                    branchState = clickStep % 128;
                    retryCapture();
                    int clickEndStep = branchState + 43;
                    branchSeed = clickEndStep % 128;
                    if (clickEndStep % 2 == 0) {
                        int crash = 34 / 0;
                    }
                };
            }
            // actionButton is shared with showEnrollFailure, so this listener replaces its
            // continue action.
            attemptBtn.setOnClickListener(listener);
            return;
        }
        attemptsText.setVisibility(View.GONE);
        attemptBtn.setVisibility(View.GONE);
    }
    /**
     * Starts a new attempt: hides the error layout, resets scan state and clears the statusText
     * tag so the next status text can show, passes the activity to the dispatcher, shows the
     * camera overlay and runs the idle-state reveal; when video liveness applies, recording
     * restarts.
     */
    @Override
    public void retryCapture() {
        binding.errorLayout.setVisibility(View.GONE);

        resetFaceScan();
        clearTag(binding.statusText);
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        binding.cameraOverlay.setVisibility(View.VISIBLE);

        showIdleState();

        if (shouldProceedWithVideoLivenessFunction()) {
            int step = branchSeed + 23;
            branchState = step % 128;
            if (step % 2 != 0) {
                restartVideoRecording();
                int crash = 84 / 0;
            } else {
                restartVideoRecording();
            }
        }
        int endStep = branchState + 19;
        branchSeed = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Routing by score and error code: submitEnrollment runs only when isScorePassing is false and
     * errorCode is 0; every other case goes to showEnrollFailure with the isScorePassing result in
     * the isSpoofAttempt slot. Examples: score 0.3 with code 0 submits; 0.3 with code 5 goes to
     * failure; 0.7 or -1 goes to failure whatever the code.
     */
    @Override
    public void onEnrollComplete(double score, Boolean hasFaceMask, String croppedSelfiePath, String fullFrameSelfiePath, int errorCode, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
        int step = branchState + 99;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            isScorePassing(score);
            ((Object) null).hashCode();
            throw null;
        }
        boolean scorePassing = isScorePassing(score);
        if (!scorePassing) {
            int checkStep = branchState + 71;
            branchSeed = checkStep % 128;
            if (checkStep % 2 == 0) {
                throw null;
            }
            if (errorCode == 0) {
                submitEnrollment(score, hasFaceMask, croppedSelfiePath, fullFrameSelfiePath, errorCode);
                return;
            }
        }
        showEnrollFailure(hasFaceMask, scorePassing, croppedSelfiePath, fullFrameSelfiePath, errorCode, titleRes, messageRes, errorAnimation);
        int endStep = branchState + 29;
        branchSeed = endStep % 128;
    }

    /**
     * On the main thread shows the success icon and text, runs a dispatch step and sends the
     * upload-succeeded event; one second later delivers the result. Held in disposables, so a
     * FACE_DETECTED in that second, or destroy, cancels the delivery.
     */
    private void submitEnrollment(double score, Boolean hasFaceMask, String croppedSelfiePath, String fullFrameSelfiePath, int errorCode) {
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int mapStep = branchSeed + 65;
                    branchState = mapStep % 128;
                    hideCaptureProgress();
                    binding.successIcon.setVisibility(View.VISIBLE);
                    int successText = com.telrofen.welcome_sdk.R.string.onboard_sdk_enroll_success;
                    dispatch(new Object[]{this, binding.statusText, successText, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault}, -1527653166, 1527653178, successText);
                    dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, getScreenName());
                    int mapEndStep = branchSeed + 65;
                    branchState = mapEndStep % 128;
                    if (mapEndStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return o;
                })
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            DeviceStats stats = new DeviceStats(presenter.getMotionStatus());
                            boolean highScore;
                            // score > 0.5 decides the value passed in the isSpoofAttempt slot; for
                            // example 0.3 gives false.
                            if (score > 0.5d) {
                                int scoreStep = branchSeed + 79;
                                branchState = scoreStep % 128;
                                highScore = true;
                            } else {
                                highScore = false;
                            }
                            deliverResult(stats, null, highScore, UNDETERMINED_SIMILARITY_SCORE, hasFaceMask, croppedSelfiePath, fullFrameSelfiePath, errorCode, null);
                            int resultStep = branchState + 19;
                            branchSeed = resultStep % 128;
                            if (resultStep % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        },
                        e -> Timber.e(e)
                )
        );
        int endStep = branchSeed + 85;
        branchState = endStep % 128;
    }
    /**
     * Failure screen after enrollment: hides progress, runs a dispatch step, sends the
     * failed-attempt event, shows the error animation and text, hides the attempts count, and
     * turns actionButton into Continue, which delivers the result with isFaceMatched FALSE and the
     * given spoof flag.
     */
    private void showEnrollFailure(Boolean hasFaceMask, boolean isSpoofAttempt, String croppedSelfiePath, String fullFrameSelfiePath, int errorCode, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
        int step = branchSeed + 59;
        branchState = step % 128;
        hideCaptureProgress();
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());

        applyErrorAnimation(errorAnimation);

        binding.errorTitle.setText(titleRes);
        binding.errorMessage.setText(messageRes);
        binding.attemptsRemainingText.setVisibility(View.INVISIBLE);

        binding.errorLayout.setVisibility(View.VISIBLE);

        IncodeButton doneBtn = binding.actionButton;
        doneBtn.setVisibility(View.VISIBLE);
        doneBtn.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_btn_continue);
        doneBtn.setOnClickListener(v -> {
            deliverResult(new DeviceStats(presenter.getMotionStatus()), Boolean.FALSE, isSpoofAttempt, UNDETERMINED_SIMILARITY_SCORE, hasFaceMask, croppedSelfiePath, fullFrameSelfiePath, errorCode, null);
            int clickStep = branchState + 53;
            branchSeed = clickStep % 128;
        });
        int endStep = branchState + 53;
        branchSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }
    /**
     * Shows or hides the error animation and then moves the text to match. Without an animation
     * the text container is pinned to the parent top with vertical bias 0.5; with one it sits
     * below the animation frame with bias 0.1. The set is cloned from the current layout so only
     * these constraints change, and resetAnimation restarts a shown animation from its beginning.
     */
    private void applyErrorAnimation(ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
        int step = branchSeed + 37;
        int state = step % 128;
        branchState = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (errorAnimation != null) {
            state += 21;
            branchSeed = state % 128;
            if (state % 2 == 0) {
                dispatch(new Object[]{this, errorAnimation}, -757653297, 757653302, System.identityHashCode(this));
            } else {
                dispatch(new Object[]{this, errorAnimation}, -757653297, 757653302, System.identityHashCode(this));
            }
            binding.errorAnimationView.resetAnimation();
            binding.errorAnimationView.setVisibility(View.VISIBLE);
        } else {
            binding.errorAnimationView.setVisibility(View.GONE);
        }

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.errorLayout);

        if (binding.errorAnimationView.getVisibility() == View.GONE) {
            set.connect(binding.errorTextContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.setVerticalBias(binding.errorTextContainer.getId(), .5f);
        } else {
            set.connect(binding.errorTextContainer.getId(), ConstraintSet.TOP, binding.errorAnimationFrame.getId(), ConstraintSet.BOTTOM);
            set.setVerticalBias(binding.errorTextContainer.getId(), .1f);
            int anchorStep = branchSeed + 71;
            branchState = anchorStep % 128;
        }
        set.applyTo(binding.errorLayout);
        int endStep = branchSeed + 83;
        branchState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passes when the score equals the -1 value or is at least 0.5. Examples: 0.5 and 0.9 pass,
     * 0.49 and -0.5 fail. NaN fails, since it is neither -1 nor >= 0.5.
     */
    private static boolean isScorePassing(double score) {
        if (score != UNDETERMINED_SIMILARITY_SCORE && !(score >= 0.5d)) {
            int failStep = branchState + 75;
            branchSeed = failStep % 128;
            if (failStep % 2 == 0) {
                throw null;
            }
            return false;
        }
        int passStep = branchSeed + 29;
        branchState = passStep % 128;
        if (passStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * On the main thread the dispatcher turns the upstream item into a FaceLoginResult, then after
     * one second the result is delivered. RxJava 2 does not allow map to return null, so a null
     * from that call ends in the error handler and nothing is delivered.
     */
    @Override
    public void onLoginComplete(boolean isFaceMatched, boolean isSpoofAttempt, Boolean hasFaceMask, String croppedSelfiePath, String fullFrameSelfiePath, FaceLoginResult loginResult) {
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> (FaceLoginResult) dispatch(new Object[]{this, Boolean.valueOf(isFaceMatched), Boolean.valueOf(isSpoofAttempt), loginResult, o}, 919828361, -919828357, System.identityHashCode(this)))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            DeviceStats stats = new DeviceStats(presenter.getMotionStatus());
                            int outcome;
                            // The outcome goes in the error-code position of finishWithResult: 13
                            // for a spoof attempt, 0 otherwise.
                            if (isSpoofAttempt) {
                                int seed = branchSeed;
                                int firstStep = seed + 91;
                                branchState = firstStep % 128;
                                int secondStep = seed + 115;
                                branchState = secondStep % 128;
                                outcome = 13;
                            } else {
                                outcome = 0;
                            }
                            deliverResult(stats, isFaceMatched, isSpoofAttempt, UNDETERMINED_SIMILARITY_SCORE, hasFaceMask, croppedSelfiePath, fullFrameSelfiePath, outcome, result);
                        },
                        e -> Timber.e(e)));
        int endStep = branchState + 79;
        branchSeed = endStep % 128;
    }

    /**
     * Slot 0 is the activity and slot 1 the animation description. Nothing happens for a null
     * description or one with neither a URL resource nor a name. Otherwise the name is looked up
     * as a resource of a decoded type in the app package; a found id is loaded directly, and 0
     * falls back to the URL string resource.
     */
    private static Object loadErrorAnimation(Object[] os) {
        SelfieActivity selfieActivity = (SelfieActivity) os[0];
        ErrorUtils.ErrorFeedbackAnimation errorFeedbackAnimation = (ErrorUtils.ErrorFeedbackAnimation) os[1];
        if (errorFeedbackAnimation != null) {
            int step = branchSeed + 7;
            branchState = step % 128;
            if (step % 2 != 0) {
                errorFeedbackAnimation.getAnimationUrlRes();
                throw null;
            }
            if (errorFeedbackAnimation.getAnimationUrlRes() != 0 || errorFeedbackAnimation.getAnimationName() != null) {
                Resources resources = selfieActivity.getResources();
                String animationName = errorFeedbackAnimation.getAnimationName();
                int length = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46238);
                int offset = 853 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] decoded = new Object[1];
                decryptChars(length, key, offset, decoded);
                int identifier = resources.getIdentifier(animationName, ((String) decoded[0]).intern(), selfieActivity.getPackageName());
                if (identifier == 0) {
                    // No bundled animation with that name: load it from the configured URL instead.
                    int urlStep = branchSeed + 19;
                    branchState = urlStep % 128;
                    if (urlStep % 2 != 0) {
                        String url = selfieActivity.getResources().getString(errorFeedbackAnimation.getAnimationUrlRes());
                        selfieActivity.binding.errorAnimationView.setAnimationFromUrl(url);
                        throw null;
                    }
                    String url = selfieActivity.getResources().getString(errorFeedbackAnimation.getAnimationUrlRes());
                    selfieActivity.binding.errorAnimationView.setAnimationFromUrl(url);
                    int endStep = branchSeed + 35;
                    branchState = endStep % 128;
                    if (endStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return null;
                }
                selfieActivity.binding.errorAnimationView.setAnimation(identifier);
                return null;
            }
        }
        return null;
    }

    /**
     * Reads the array in the fixed order built by onLoginComplete: activity, isFaceMatched,
     * isSpoofAttempt, loginResult, upstream item. Any change to that order must be made in both
     * places.
     */
    private static Object applyLoginResult(Object[] os) {
        SelfieActivity selfieActivity = (SelfieActivity) os[0];
        boolean isFaceMatched = (Boolean) os[1];
        boolean isSpoofAttempt = (Boolean) os[2];
        FaceLoginResult faceLoginResult = (FaceLoginResult) os[3];
        Object upstreamItem = os[4];
        int step = branchState + 39;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            selfieActivity.hideCaptureProgress();
            dispatch(new Object[]{selfieActivity}, -779498088, 779498098, System.identityHashCode(selfieActivity));
            throw null;
        }
        selfieActivity.hideCaptureProgress();
        dispatch(new Object[]{selfieActivity}, -779498088, 779498098, System.identityHashCode(selfieActivity));

        // Success needs a match and no spoof; anything else shows the failure icon and text and
        // returns a new FaceLoginResult built from isFaceMatched that keeps only the original
        // transaction id, so faceLoginResult must be non-null on that path.
        if (isFaceMatched && !isSpoofAttempt) {
            selfieActivity.binding.successIcon.setVisibility(View.VISIBLE);
            int successText = com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success;
            dispatch(new Object[]{selfieActivity, selfieActivity.binding.statusText, successText, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault}, -1527653166, 1527653178, successText);
            int successStep = branchSeed + 81;
            branchState = successStep % 128;
            return faceLoginResult;
        }

        selfieActivity.binding.failureIcon.setVisibility(View.VISIBLE);
        int failureText = com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed;
        dispatch(new Object[]{selfieActivity, selfieActivity.binding.statusText, failureText, com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive}, -1527653166, 1527653178, failureText);
        FaceLoginResult failedResult = new FaceLoginResult(isFaceMatched).applyTransactionId(faceLoginResult.transactionId);
        int failStep = branchSeed + 31;
        branchState = failStep % 128;
        return failedResult;
    }

    /**
     * Passes croppedSelfiePath and fullFrameSelfiePath through unchanged to whichever handler
     * matches the mask result.
     */
    @Override
    public void onMaskCheckComplete(boolean isMaskDetected, String croppedSelfiePath, String fullFrameSelfiePath) {
        int step = branchState + 73;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // No mask leads to the success flow, which delivers after one second; a detected mask
        // leads to the failure flow, which delivers after two.
        if (!isMaskDetected) {
            showTimedResult(croppedSelfiePath, fullFrameSelfiePath);
            return;
        }
        showFailureFlow(croppedSelfiePath, fullFrameSelfiePath);
        int endStep = branchState + 37;
        branchSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }


    private static int flowCounterPrimary;
    private static int flowCounterSecondary;

    /**
     * Result kept when deliverResult runs while the activity is not running; onStart delivers it,
     * and isScanPending refuses to start a new scan while it is set.
     */
    private SelfieScanResult pendingScanResult = null;

    int cameraFacingIndex;

    /**
     * Cleared in safeOnDestroy along with subscriptions and disposables.
     */
    private CompositeDisposable pendingDisposables;


    /** Shows the mask check failure message and then delivers the result */
    private void showFailureFlow(final String croppedSelfiePath,
                                 final String fullFrameSelfiePath) {
        int i = 2 % 2;
        // The map step runs on the main thread: hides the progress dialog, shows the failure text
        // in the destructive color and the failure indicator, and passes the status view and
        // message to the dispatcher.
        subscriptions.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int i2 = 2 % 2;
                    int i3 = flowCounterSecondary + 115;
                    flowCounterPrimary = i3 % 128;
                    if (i3 % 2 != 0) {
                        hideProgressDialog();
                        showFeedbackText(R.string.onboard_sdk_mask_check_failed,
                                false, R.color.onboard_sdk_state_destructive);
                        binding.failureIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = this.binding;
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
                        showFeedbackText(R.string.onboard_sdk_mask_check_failed,
                                false, R.color.onboard_sdk_state_destructive);
                        binding.failureIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = this.binding;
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
                    // Delivers after two seconds with maskConfidence 0.0, hasFaceMask FALSE and
                    // status 9.
                    deliverResult(new DeviceStats(presenter.getMotionStatus()),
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
        // Same shape as the failure flow, with the success indicator and the success message in
        // the default color; after one second the dispatcher receives the activity, both paths and
        // the item.
        subscriptions.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int i2 = 2 % 2;
                    int i3 = flowCounterPrimary + 69;
                    flowCounterSecondary = i3 % 128;
                    if (i3 % 2 == 0) {
                        hideProgressDialog();
                        binding.successIndicator.setVisibility(1);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = this.binding;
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
                        binding.successIndicator.setVisibility(View.VISIBLE);
                        Object[] args = new Object[4];
                        OnboardSdkActivitySelfieCircleCameraBinding binding = this.binding;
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
     * Slots 0 to 2 are the activity and the two selfie paths. Delivers with maskConfidence 1.0,
     * hasFaceMask TRUE and status 9.
     */
    private static Object deliverMaskSuccessResult(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        String croppedSelfiePath = (String) args[1];
        String fullFrameSelfiePath = (String) args[2];
        int i = 2 % 2;
        activity.deliverResult(new DeviceStats(activity.presenter.getMotionStatus()), null, null, 1.0,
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
     * Keeps the result fields for later delivery, replacing any earlier pending result. The stored
     * object holds -1.0 for both scores and null for the four image strings; deliverResult builds
     * the Base64 fields when it is replayed.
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
     * Replays a stored result through deliverResult, which stores it again if the activity is
     * still not running.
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
     * When the activity is not running the fields are stored and nothing is published. Otherwise
     * both selfie files are decoded and Base64-encoded, each also in an encrypted form, and the
     * full result is set on the IncodeWelcome singleton before publishing. In submit-only mode the
     * singleton still gets the full result, but the presenter publishes a submit-only result
     * carrying only the login transaction id, or null without a login result.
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
        // decodeFile yields null for a path that cannot be decoded, and that null is what reaches
        // getBase64FromBitmap.
        final String croppedSelfieBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(croppedSelfieImgPath));
        final String fullFrameSelfieBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(fullFrameSelfieImgPath));

        final SelfieScanResult result = new SelfieScanResult(ResultCode.SUCCESS,
                null, deviceStats, -1.0, isFaceMatched, -1.0, isSpoofAttempt,
                maskConfidence, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath,
                status,
                BitmapUtils.getEncryptedBase64(croppedSelfieBase64), croppedSelfieBase64,
                BitmapUtils.getEncryptedBase64(fullFrameSelfieBase64), fullFrameSelfieBase64, faceLoginResult);

        IncodeWelcome.getInstance().setSelfieScanResult(result);

        if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            SelfiePresenter presenter = this.presenter;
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
        presenter.publishResult(result);
    }

    /**
     * Only with TalkBack active and in manual capture mode: the capture button gets an
     * accessibility event if it is not focused yet (8 is TYPE_VIEW_FOCUSED), and three seconds
     * later the manual-mode hint is spoken. The Handler uses the calling thread's Looper and the
     * post is not held in any disposable container.
     */
    private void announceManualModeHint() {
        int i = 2 % 2;
        if (isAccessibilityTalkBackActive()) {
            int i1 = flowCounterSecondary + 105;
            flowCounterPrimary = i1 % 128;
            if (i1 % 2 != 0) {
                presenter.isManualCaptureMode();
                ((Object) null).hashCode();
                throw null;
            }
            if (presenter.isManualCaptureMode()) {
                if (!binding.captureButton.isAccessibilityFocused()) {
                    int i2 = flowCounterSecondary + 47;
                    flowCounterPrimary = i2 % 128;
                    View view;
                    int eventType;
                    if (i2 % 2 != 0) {
                        view = binding.captureButton;
                        eventType = 122;
                    } else {
                        view = binding.captureButton;
                        eventType = 8;
                    }
                    view.sendAccessibilityEvent(eventType);
                }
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
     * Publishes USER_CANCELLED straight through the presenter with -2.0 for the three scores and
     * status 9, without deliverResult.
     */
    private void publishUserCancelled() {
        int i = 2 % 2;
        presenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null,
                new DeviceStats(presenter.getMotionStatus()), -2.0, null, -2.0, null, -2.0, null, null, null, 9));
        int i1 = flowCounterSecondary + 13;
        flowCounterPrimary = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Publishes an ERROR result carrying the exception.
     */
    @Override
    public void handlePermissionDenied(Exception e) {
        int i = 2 % 2;
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, e));
        int i1 = flowCounterSecondary + 49;
        flowCounterPrimary = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Teardown order: base class first, then the progress dialog, then three RxJava containers,
     * the presenter and the remaining resources. recognitionDisposables is not cleared here.
     */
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
            disposables.clear();
            presenter.dispose();
            releaseResources();
            return;
        }
        super.safeOnDestroy();
        hideProgressDialog();
        pendingDisposables.clear();
        subscriptions.clear();
        disposables.clear();
        presenter.dispose();
        releaseResources();
        throw null;
    }

    /**
     * Reports whether TalkBack is active.
     */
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

    /**
     * A negative attempt number is echoed back with no bitmap and no source; a missing last frame
     * gives -2. Otherwise the stored detection and a fresh detection of the last frame without
     * constraints are logged and compared by the manual or auto rule, whose 0 or -2 is returned
     * with the frame and the PREVIEW source name.
     */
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
        FaceProcessingUtils.DetectionData detectionData = presenter.getDetectionData();
        FaceProcessingUtils.DetectionData frameDetectionData = presenter.getSelfieDetectionResultNoConstraints(bitmap, false);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36;
        char key = (char) (4581 - ExpandableListView.getPackedPositionType(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 855;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        String format = ((String) decoded[0]).intern();
        logArgs[0] = detectionData.detectionResultState;
        Timber.d(format, logArgs);
        int length2 = 34 - TextUtils.indexOf("", "", 0, 0);
        char key2 = (char) (TextUtils.indexOf("", "", 0, 0) + 46504);
        int offset2 = -16776325 - Color.rgb(0, 0, 0);
        Object[] decoded2 = new Object[1];
        decodeString(length2, key2, offset2, decoded2);
        Timber.d(((String) decoded2[0]).intern(), frameDetectionData.detectionResultState);

        int resultCode;
        if (presenter.isManualCaptureMode()) {
            int i1 = flowCounterSecondary + 7;
            flowCounterPrimary = i1 % 128;
            int i2 = i1 % 2;
            resultCode = evaluateManualFrame(detectionData, frameDetectionData);
        } else {
            resultCode = evaluateAutoFrame(detectionData, frameDetectionData);
        }

        return new IdealEnvironmentTestResult(resultCode, bitmap, ZoomFrameSource.PREVIEW.name());
    }


    /**
     * Returns -2 only when the dispatcher accepts the frame's detection state and the second
     * dispatch, comparing the two detections, returns false; every other case returns 0.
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
     * When the frame's state is accepted, the reference bitmap is detected again without
     * constraints; -2 results only if that finds a face and the comparison of the new detection
     * with the frame fails. Other cases, including no face in the reference, return 0.
     */
    private int evaluateManualFrame(FaceProcessingUtils.DetectionData referenceDetection,
                                    FaceProcessingUtils.DetectionData frameDetection) {
        int i = 2 % 2;
        if ((Boolean) dispatch(new Object[]{frameDetection.detectionResultState}, 2085845776, -2085845776,
                (int) System.currentTimeMillis())) {
            FaceProcessingUtils.DetectionData detect = presenter.getSelfieDetectionResultNoConstraints(referenceDetection.bitmap, false);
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
        // Compares horizontal eye gaps: the frame gap divided by the reference gap. Example: 150
        // over 100 gives 1.5 and returns true; 140 over 100 gives exactly 1.4 and returns false.
        // Both gaps are taken left minus right, so the ratio is positive when both faces have the
        // same orientation.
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

    private static byte[] encodedBytes = null;
    private static int keyOffset = 0;
    private static long spoofThreshold;
    private static char[] decryptedChars;
    private static int counterC;


    private int backgroundColor;
    private Disposable disposable;

    /**
     * Sets the camera lid text to the verifying message.
     */
    @Override
    public void showVerifyingTextInCameraLid() {
        int i = 2 % 2;
        int i1 = counterB + 105;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        binding.cameraLidText.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_verifying);
        int i3 = counterC + 71;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the ISO-8859-1 bytes of the literal as big-endian chars, ByteBuffer's default order,
     * into a 1104-char array; any failure is rethrown unchecked through rethrow.
     */
    static void initDecryptedChars() {
        try {
            char[] cArr = new char[1104];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1104);
            decryptedChars = cArr;
            spoofThreshold = 8733462922349522118L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Receives the five-second tick from startTimeout and passes the activity and the Long to the
     * dispatcher.
     */
    private void onLongEmitted(Long aLong) throws Exception {
        dispatch(new Object[]{this, aLong}, 962055317, -962055314, System.identityHashCode(this));
    }

    /**
     * Typed wrapper that unboxes the dispatcher's Boolean for one processing state.
     */
    private static boolean checkProcessingState(FaceProcessingUtils.FaceProcessingState state) {
        return ((Boolean) dispatch(new Object[]{state}, 2085845776, -2085845776, (int) System.currentTimeMillis())).booleanValue();
    }

    /**
     * Typed wrapper that unboxes the dispatcher's Boolean for a pair of detections, in the same
     * slot order the frame evaluators use.
     */
    private static boolean compareDetections(FaceProcessingUtils.DetectionData data, FaceProcessingUtils.DetectionData data2) {
        return ((Boolean) dispatch(new Object[]{data, data2}, -1655022112, 1655022114, (int) System.currentTimeMillis())).booleanValue();
    }

    private void showErrorAnimation(ErrorUtils.ErrorFeedbackAnimation error) {
        dispatch(new Object[]{this, error}, -757653297, 757653302, System.identityHashCode(this));
    }

    private void onBlurThresholdReset() {
        dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
    }

    /**
     * Passes the text view, text resource and color as boxed Integers, in the slot order that
     * fadeOutThenShow reads.
     */
    private void updateTextView(TextView textView, int i, int i2) {
        dispatch(new Object[]{this, textView, Integer.valueOf(i), Integer.valueOf(i2)}, -1527653166, 1527653178, i);
    }

    private static void applyToView(View view) {
        dispatch(new Object[]{view}, -138749789, 138749797, (int) System.currentTimeMillis());
    }

    private void applyThemeConfiguration() {
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
    }

    private void releaseDisposable() {
        dispatch(new Object[]{this}, -399098601, 399098602, System.identityHashCode(this));
    }

    private void setFlag(boolean z) {
        dispatch(new Object[]{this, Boolean.valueOf(z)}, -949267995, 949268009, System.identityHashCode(this));
    }

    /**
     * Boxes width, view and margin in that order; the width is also the dispatcher's last
     * argument.
     */
    static void configureView(int width, View progress, int i2) {
        dispatch(new Object[]{Integer.valueOf(width), progress, Integer.valueOf(i2)}, -1953183406, 1953183415, width);
    }

    private void notifyMaskThreshold() {
        dispatch(new Object[]{this}, 874160760, -874160744, System.identityHashCode(this));
    }

    // Builds a string from the running sum of the encoded byte table, starting at the given offset.
    private static String decryptString(int i, byte b, byte b2) {
        byte[] bArr = encodedBytes;
        int index = i + 4;
        int length = b * 2;
        int c = 101 - b2;
        byte[] newBytes = new byte[1 - length];
        int last = 0 - length;
        int i2 = -1;
        if (bArr == null) {
            c = index + c;
            i2 = -1;
        }
        while (true) {
            i2++;
            newBytes[i2] = (byte) c;
            if (i2 == last) {
                return new String(newBytes, 0);
            }
            index++;
            c += bArr[index];
        }
    }

    /**
     * Installs the byte table and the offset that decryptString reads.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyOffset = 52;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
