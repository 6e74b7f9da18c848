package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.core.content.res.ResourcesCompat;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraXActivity implements SelfieContract.View {
    /**
     * These static counters are shared by all instances. Every update takes them modulo 128, so
     * they stay within 0 to 127.
     */
    private static int showCloseButtonState;
    private static int localizationState;

    @Inject
    SelfiePresenter selfiePresenter;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    SelfieScan.Mode selfieMode;
    private ImageView themeConfigView;
    private int themeConfiguration;
    private Vibrator vibrator;
    private CompositeDisposable recognitionDisposables;
    private CompositeDisposable commonDisposables;
    private CompositeDisposable glareDisposables;
    /**
     * A PublishSubject replays nothing, so triggers sent before the subscription below exists are
     * lost; the emitted value itself is never read.
     */
    private final PublishSubject<Object> maskSubject = PublishSubject.create();

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        int zero = 2 % 2;
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        final Intent intent = getIntent();
        int modeLength = ExpandableListView.getPackedPositionType(0L) + 9;
        float minVolume = AudioTrack.getMinVolume();
        char modeSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39126);
        int modeOffset = KeyEvent.getMaxKeyCode() >> 16;
        // decryptChars writes the extra's key into the single slot of this array; every key below
        // is built the same way.
        Object[] modeKey = new Object[1];
        decryptChars(modeLength, modeSeed, modeOffset, modeKey);
        // A missing extra gives a null mode, which is still passed to the presenter; the ENROLL
        // and LOGIN check below is then false.
        selfieMode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        SelfiePresenter selfiePresenter = this.selfiePresenter;
        selfiePresenter.setMode(selfieMode);

        int recognitionLength = (ViewConfiguration.getScrollBarSize() >> 8) + 24;
        char recognitionSeed = (char) (18020 - ExpandableListView.getPackedPositionChild(0L));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int recognitionOffset = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] recognitionKey = new Object[1];
        decryptChars(recognitionLength, recognitionSeed, recognitionOffset, recognitionKey);
        selfiePresenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionKey[0]).intern()));

        int livenessLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char livenessSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int livenessOffset = 33 - TextUtils.getTrimmedLength("");
        Object[] livenessKey = new Object[1];
        decryptChars(livenessLength, livenessSeed, livenessOffset, livenessKey);
        selfiePresenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessKey[0]).intern()));

        int authModeLength = KeyEvent.getDeadChar(0, 0) + 17;
        char authModeSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 32221);
        int authModeOffset = 59 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] authModeKey = new Object[1];
        decryptChars(authModeLength, authModeSeed, authModeOffset, authModeKey);
        selfiePresenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) authModeKey[0]).intern()));

        long elapsedRealtime = SystemClock.elapsedRealtime();
        int uuidLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
        char uuidSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        int uuidOffset = 76 - (android.os.Process.myTid() >> 22);
        Object[] uuidKey = new Object[1];
        decryptChars(uuidLength, uuidSeed, uuidOffset, uuidKey);
        selfiePresenter.setCustomerUUID(intent.getStringExtra(((String) uuidKey[0]).intern()));

        int eyesLength = TextUtils.indexOf("", '0', 0) + 28;
        float eyesFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char eyesSeed = (char) (eyesFraction > 0.0F ? 1 : eyesFraction == 0.0F ? 0 : -1);
        int eyesOffset = (android.os.Process.myPid() >> 22) + 93;
        Object[] eyesKey = new Object[1];
        decryptChars(eyesLength, eyesSeed, eyesOffset, eyesKey);
        // Defaults apply when the caller omits an extra: closed-eyes and lenses checks are on,
        // while head-cover, mask, face-auth fallback and age-assurance are off.
        selfiePresenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) eyesKey[0]).intern(), true));

        int headCoverLength = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char headCoverSeed = (char) KeyEvent.normalizeMetaState(0);
        int headCoverOffset = Gravity.getAbsoluteGravity(0, 0) + 120;
        Object[] headCoverKey = new Object[1];
        decryptChars(headCoverLength, headCoverSeed, headCoverOffset, headCoverKey);
        selfiePresenter.setHeadCoverCheckEnabled(intent.getBooleanExtra(((String) headCoverKey[0]).intern(), false));

        int lensesLength = 23 - (android.os.Process.myPid() >> 22);
        char lensesSeed = (char) (49414 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int lensesOffset = ExpandableListView.getPackedPositionGroup(0L) + 146;
        Object[] lensesKey = new Object[1];
        decryptChars(lensesLength, lensesSeed, lensesOffset, lensesKey);
        selfiePresenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), true));

        int maskLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char maskSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2493);
        int maskOffset = Color.alpha(0) + 169;
        Object[] maskKey = new Object[1];
        decryptChars(maskLength, maskSeed, maskOffset, maskKey);
        selfiePresenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));

        int fallbackLength = TextUtils.getOffsetBefore("", 0) + 30;
        char fallbackSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 33063);
        int fallbackOffset = TextUtils.indexOf("", '0', 0, 0) + 191;
        Object[] fallbackKey = new Object[1];
        decryptChars(fallbackLength, fallbackSeed, fallbackOffset, fallbackKey);
        selfiePresenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));

        float timeoutMinVolume = AudioTrack.getMinVolume();
        int timeoutLength = 23 - (timeoutMinVolume > 0.0F ? 1 : timeoutMinVolume == 0.0F ? 0 : -1);
        char timeoutSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63958);
        int timeoutOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 220;
        Object[] timeoutKey = new Object[1];
        decryptChars(timeoutLength, timeoutSeed, timeoutOffset, timeoutKey);
        // With no extra, the auto-capture timeout defaults to 25.
        selfiePresenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int attemptsLength = 21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        float attemptsFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char attemptsSeed = (char) (21367 - (attemptsFraction > 0.0F ? 1 : attemptsFraction == 0.0F ? 0 : -1));
        int attemptsOffset = 243 - Color.argb(0, 0, 0, 0);
        Object[] attemptsKey = new Object[1];
        decryptChars(attemptsLength, attemptsSeed, attemptsOffset, attemptsKey);
        // With no extra, three capture attempts are allowed.
        selfiePresenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));

        int ageAssuranceLength = View.resolveSize(0, 0) + 26;
        char ageAssuranceSeed = (char) (11712 - Color.alpha(0));
        int ageAssuranceOffset = View.combineMeasuredStates(0, 0) + 263;
        Object[] ageAssuranceKey = new Object[1];
        decryptChars(ageAssuranceLength, ageAssuranceSeed, ageAssuranceOffset, ageAssuranceKey);
        selfiePresenter.setAgeAssuranceUXEnabled(intent.getBooleanExtra(((String) ageAssuranceKey[0]).intern(), false));

        int tokenLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        char tokenSeed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55250);
        int tokenOffset = KeyEvent.getDeadChar(0, 0) + 289;
        Object[] tokenKey = new Object[1];
        decryptChars(tokenLength, tokenSeed, tokenOffset, tokenKey);
        selfiePresenter.setStreamFramesToken(intent.getStringExtra(((String) tokenKey[0]).intern()));

        int cameraFacingLength = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
        char cameraFacingSeed = (char) (19026 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int cameraFacingOffset = TextUtils.getOffsetBefore("", 0) + 311;
        Object[] cameraFacingKey = new Object[1];
        decryptChars(cameraFacingLength, cameraFacingSeed, cameraFacingOffset, cameraFacingKey);
        // This holds the camera-facing extra and falls back to the front camera's value.
        themeConfiguration = intent.getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());

        int streamFramesLength = (android.os.Process.myPid() >> 22) + 24;
        char streamFramesSeed = (char) (38839 - (byte) KeyEvent.getModifierMetaStateMask());
        int streamFramesOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 328;
        Object[] streamFramesKey = new Object[1];
        decryptChars(streamFramesLength, streamFramesSeed, streamFramesOffset, streamFramesKey);
        // Frame streaming, audio streaming, client-side liveness recording and local
        // authentication storage all default to off.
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
        selfiePresenter.setStoreLocalAuthenticationEnabled(intent.getBooleanExtra(((String) localAuthKey[0]).intern(), false));

        // The presenter is handed to the base class only after every intent option above has been
        // applied to it, so the base setup sees the fully configured presenter.
        super.safeOnCreate(savedInstanceState, selfiePresenter);

        int vibratorLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
        char vibratorSeed = (char) TextUtils.indexOf("", "");
        int vibratorOffset = 488 - AndroidCharacter.getMirror('0');
        Object[] vibratorKey = new Object[1];
        decryptChars(vibratorLength, vibratorSeed, vibratorOffset, vibratorKey);
        // The vibrator is fetched only after the base class setup has run.
        vibrator = (Vibrator) getSystemService(((String) vibratorKey[0]).intern());

        TextViewUtils.applyStyle(binding.titleView);
        updateHeaderViews();

        // In capture-only mode the device environment is checked before the capture subscriptions
        // are set up.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            selfiePresenter.checkDeviceEnvironmentInCaptureOnlyMode();
            int captureOnlyCounter = localizationState + 21;
            showCloseButtonState = captureOnlyCounter % 128;
            int captureOnlyParity = captureOnlyCounter % 2;
        }

        // Fresh containers are created on every create, so subscriptions from an earlier instance
        // are never reused.
        recognitionDisposables = new CompositeDisposable();
        commonDisposables = new CompositeDisposable();
        glareDisposables = new CompositeDisposable();
        // Each emission on maskSubject takes a picture, but throttleFirst lets through only the
        // first trigger in any two-second window and drops the rest, so bursts cannot start
        // several captures.
        recognitionDisposables.add(
                maskSubject
                        .throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(trigger -> {
                            int lambdaZero = 2 % 2;
                            int takeCounter = localizationState + 25;
                            showCloseButtonState = takeCounter % 128;
                            int takeParity = takeCounter % 2;
                            this.selfiePresenter.takePicture();
                            int afterCounter = showCloseButtonState + 13;
                            localizationState = afterCounter % 128;
                            if (afterCounter % 2 == 0) {
                                throw null;
                            }
                        }, e -> {
                            int lambdaZero = 2 % 2;
                            int errorCounter = showCloseButtonState + 69;
                            localizationState = errorCounter % 128;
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
                            int exitCounter = localizationState + 45;
                            showCloseButtonState = exitCounter % 128;
                            int exitParity = exitCounter % 2;
                        }));

        HashMap<String, Object> args = new HashMap<>();
        // The start event carries the screen name, so analytics can tell which screen sent it.
        args.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());

        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), args);

        // The intent must be set before prepare runs, so preparation sees the same extras read
        // above.
        selfiePresenter.setIntent(intent);
        selfiePresenter.prepare();

        // The header icon is made visible only in ENROLL and LOGIN modes. It can still be null
        // when updateHeaderViews hid both icons, hence the check.
        if (selfieMode == SelfieScan.Mode.ENROLL ||
                selfieMode == SelfieScan.Mode.LOGIN) {
            ImageView themeConfigView = this.themeConfigView;
            if (themeConfigView != null) {
                int visibleCounter = showCloseButtonState + 43;
                localizationState = visibleCounter % 128;
                int visibleParity = visibleCounter % 2;
                themeConfigView.setVisibility(View.VISIBLE);
            }
        }

        // Detection is stopped and the no-face state shown, so the screen opens in a known state
        // before any frame is processed.
        stopFaceDetection();
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);

        dispatch(new Object[]{this}, 874160760, -874160744, System.identityHashCode(this));

        binding.captureButton.setOnClickListener(view -> {
            int clickZero = 2 % 2;
            int clickCounter = localizationState + 31;
            showCloseButtonState = clickCounter % 128;
            int clickParity = clickCounter % 2;
            dispatch(new Object[]{this}, -399098601, 399098602, System.identityHashCode(this));
            int afterClickCounter = localizationState + 21;
            showCloseButtonState = afterClickCounter % 128;
            int afterClickParity = afterClickCounter % 2;
        });
        // The close button appears only when video streaming is allowed, and the null check covers
        // a layout without this view.
        if (isVideoStreamingAllowed() && binding.closeButton != null) {
            binding.closeButton.setVisibility(View.VISIBLE);
        }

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
        // Zero means no custom icon was supplied, and the drawable already in the layout is kept.
        int iconResourceId = intent.getIntExtra(((String) iconKey[0]).intern(), 0);
        boolean leftIconSet = hasVisibleSize(binding.leftIcon.getDrawable());
        header:
        {
            // If the right icon has no visible size and no custom icon was given, the left icon is
            // used when it has a size. Otherwise both icons are hidden and themeConfigView is left
            // unchanged, null on first create.
            if (!hasVisibleSize(binding.rightIcon.getDrawable())) {
                int checkCounter = localizationState + 85;
                showCloseButtonState = checkCounter % 128;
                if (checkCounter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (iconResourceId == 0) {
                    if (leftIconSet) {
                        binding.rightIcon.setVisibility(View.GONE);
                        themeConfigView = binding.leftIcon;
                        break header;
                    }
                    binding.leftIcon.setVisibility(View.GONE);
                    binding.rightIcon.setVisibility(View.GONE);
                    break header;
                }
            }
            int rightCounter = localizationState + 123;
            showCloseButtonState = rightCounter % 128;
            if (rightCounter % 2 != 0) {
                binding.leftIcon.setVisibility(31);
                themeConfigView = binding.rightIcon;
                if (iconResourceId != 0) {
                    themeConfigView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResourceId, getTheme()));
                }
            } else {
                // In every other case the left icon is hidden and the right icon becomes the
                // header icon. A supplied custom icon then replaces its drawable, using the
                // activity theme.
                binding.leftIcon.setVisibility(View.GONE);
                themeConfigView = binding.rightIcon;
                if (iconResourceId != 0) {
                    themeConfigView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), iconResourceId, getTheme()));
                }
            }
        }
        CharSequence exitText = binding.exitText.getText();
        // A blank exit label is hidden rather than left as empty space.
        if (StringUtils.isBlank(exitText)) {
            binding.exitText.setVisibility(View.GONE);
            int exitCounter = showCloseButtonState + 75;
            localizationState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
    }

    // Whether the drawable is large enough, in dp, to be worth showing.
    private boolean hasVisibleSize(Drawable drawable) {
        int zero = 2 % 2;
        int sizeCounter = showCloseButtonState + 99;
        localizationState = sizeCounter % 128;
        int minHeight;
        if (sizeCounter % 2 == 0) {
            int minWidth = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
            minHeight = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
            if ((minWidth > 0 ? 0 : 1) == 1) {
                return false;
            }
        } else {
            int minWidth = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
            minHeight = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
            if (minWidth <= 1) {
                return false;
            }
        }
        // The height has to exceed 1 dp. A height of exactly 1 dp counts as not visible.
        if (minHeight > 1) {
            int visibleCounter = showCloseButtonState + 5;
            localizationState = visibleCounter % 128;
            int visibleParity = visibleCounter % 2;
            return true;
        }
        return false;
    }
}
