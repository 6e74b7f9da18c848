package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraXActivity implements SelfieContract.View {
    private static long cipherSeed;
    private static char[] decryptBuffer;
    // Counters stepped on every call; their parity drives the guard branches below
    private static int sequenceNumber;
    /**
     * Both counters stay in 0..127 because every update is taken modulo 128. For example, if
     * sequenceNumber is 100, FACE_BAD_IMAGE_QUALITY computes 100 + 73 = 173 and stores 45 in
     * sequenceIndex.
     */
    private static int sequenceIndex;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    @Inject
    SelfiePresenter presenter;
    int cameraFacing;
    private Vibrator vibrator;
    private CompositeDisposable disposables;
    private boolean isScanning;
    private ImageView overlayImage;
    /**
     * Starts as NO_FACE, so the first FACE_DETECTED counts as a transition and an UPLOADING that
     * arrives before any face result is ignored.
     */
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private SelfieScanResult scanResult = null;
    private boolean exitConfirmationShown = false;
    private boolean faceScanReady = false;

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
            case FACE_DETECTED:
                // Cancels any pending 5-second overlay timeout started by the too-far, too-close
                // or glasses cases, so a face that gets into position in time never sees the fade.
                clearDisposables();
                resetFeedbackViews();
                prepareFeedback();
                // Animation and vibration fire only on entry into FACE_DETECTED, so a run of
                // consecutive detected frames vibrates once instead of on every frame.
                if (faceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    updateSequence();
                    prepareFeedbackHideView();
                    showDetectingAnimation();
                    HapticFeedbackUtils.vibrate(vibrator, true);
                }
                break;
            case FACE_ROTATED_UP:
            case FACE_ROTATED_DOWN: {
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                int next = sequenceIndex + 1;
                sequenceNumber = next % 128;
                int parity = next % 2;
                break;
            }
            case FACE_ROTATED_LEFT:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case FACE_TOO_FAR:
                // Too-far, too-close and glasses start the overlay timeout before resetting views.
                // The rotation, mask and eye cases do not.
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSED:
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case FACE_BAD_IMAGE_QUALITY:
                // Blur feedback is shown only while scanning. Otherwise the result changes no
                // views, but it is still recorded in faceState.
                if (isScanning) {
                    int next = sequenceNumber + 73;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    resetFeedbackViews();
                    prepareFeedback();
                    showFeedback(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_WITH_GLASSES:
                scheduleFaceScanTimeout();
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case FACE_WITH_GLASSES_REMOVABLE:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_WITH_MASK:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case FACE_WITH_CLOSED_EYES:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case FACE_WITH_HEADWEAR:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_remove_head_cover, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_head_cover);
                break;
            case MULTIPLE_FACES:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case UPLOADING:
                // Skipped while the previous result was NO_FACE, so an upload signal without a
                // face seen first leaves the views untouched.
                if (faceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    int next = sequenceNumber + 35;
                    sequenceIndex = next % 128;
                    int parity = next % 2;
                    resetFeedbackViews();
                    dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
                    binding.setUpFastCaptureOptionsAndListeners.setVisibility(View.VISIBLE);
                    binding.imageGone.setVisibility(View.INVISIBLE);
                    prepareFeedback();
                    dispatch(new Object[]{this}, -1072339863, 1072339878, System.identityHashCode(this));
                }
                break;
            case STILL_UPLOADING:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case PRE_UPLOAD_FINISHED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                // runOnUiThread keeps the view changes in onUploadStarted on the main thread,
                // whichever thread delivers this result.
                runOnUiThread(this::onUploadStarted);
                break;
            case ERROR_UPLOADING_NOT_OPERATIONAL:
                // The two connection error cases skip resetFeedbackViews, so the border and image
                // views keep their current state. The internet case then replaces the border with
                // the get-ready drawable and starts it rotating.
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case ERROR_UPLOADING_INTERNET:
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_get_ready);
                HapticFeedbackUtils.vibrate(vibrator, true);
                showRotatingAnimation(binding.rotatingBorder, R.drawable.onboard_sdk_get_ready_borders);
                break;
            case ERROR_UPLOADING_FAR_OR_CLOSE:
                resetFeedbackViews();
                prepareFeedback();
                showFeedback(R.string.onboard_sdk_face_scan_low_image_quality, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_low_image_quality);
                break;
            case DARK_SELFIE:
                // Dark-image feedback is shown only while scanning, the same rule as
                // FACE_BAD_IMAGE_QUALITY.
                if (!!isScanning) {
                    resetFeedbackViews();
                    prepareFeedback();
                    showFeedback(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            default:
                break;
        }
        // faceState is written only after the switch, so every case above compares against the
        // previous result. Moving this line earlier would make the transition checks in
        // FACE_DETECTED and UPLOADING always see the current result.
        faceState = result;
    }

    private void scheduleFaceScanTimeout() {
        int zero = 2 % 2;
        int next = sequenceNumber + 27;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            disposables.size();
            throw null;
        }
        // A timer is added only when nothing is pending. Repeated too-far or too-close frames
        // therefore neither stack timers nor push the deadline back. The overlay fades in 5 s
        // after the first such frame unless clearDisposables runs first. The callback is moved to
        // the main thread because it touches views.
        if (disposables.size() == 0) {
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

    private void clearDisposables() {
        int zero = 2 % 2;
        int next = sequenceNumber + 55;
        sequenceIndex = next % 128;
        int parity = next % 2;
        // clear() disposes pending timers but leaves the composite usable, so
        // scheduleFaceScanTimeout can still add to it later. dispose() would make it refuse
        // further additions.
        disposables.clear();
        int after = sequenceIndex + 113;
        sequenceNumber = after % 128;
        int afterParity = after % 2;
    }

    private void fadeInOverlay() {
        int zero = 2 % 2;
        int next = sequenceNumber + 125;
        sequenceIndex = next % 128;
        int parity = next % 2;
        // Alpha goes to 0 before the view becomes visible, so it never shows at full opacity
        // before the animator starts. The animator then runs alpha from 0 to 1 over 500 ms.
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
     * Shows the fast capture options and hides imageGone, the reverse of what
     * showRotatingAnimation sets. Almost every detection case calls this first so the previous
     * feedback does not linger.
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
     * Takes its target as args[0], which must be a SelfieActivity or the cast throws. It always
     * returns null. It passes the rotating border to dispatch with the same two constants
     * resetFeedbackViews uses.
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
     * The view must be an ImageView because of the cast, or a ClassCastException is thrown. This
     * hides the fast capture options with GONE; resetFeedbackViews and the UPLOADING case set them
     * back to VISIBLE.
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
        // setFillAfter keeps the view at the end rotation when the animation finishes instead of
        // snapping back. The linear interpolator keeps the rotation at constant speed with no
        // easing at each cycle.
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
     * Reached through runOnUiThread from PRE_UPLOAD_FINISHED. faceScanReady is set before
     * notifyFaceScanReady, so anything reading the flag during that call already sees true. The
     * progress indicator is hidden once processing is marked finished.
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
     * Reads through the injected presenter, so this must not run before injection has filled that
     * field.
     */
    private int readProcessingText() {
        int zero = 2 % 2;
        int next = sequenceNumber + 41;
        sequenceIndex = next % 128;
        int parity = next % 2;
        SelfiePresenter selfiePresenter = presenter;
        if (parity == 0) {
            selfiePresenter.getProcessingText();
            ((Object) null).hashCode();
            throw null;
        }
        return selfiePresenter.getProcessingText();
    }

    /**
     * Reverses the ready state set in onUploadStarted: the flag drops to false, the overlay is
     * cleared and the status text is emptied.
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
}
