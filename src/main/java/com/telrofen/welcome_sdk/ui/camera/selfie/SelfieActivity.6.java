package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.res.Resources;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintSet;

import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.DeviceStats;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SelfieActivity extends CameraXActivity implements SelfieContract.View {

    /**
     * Sentinel for "no similarity score". isScorePassing treats this exact value as passing, and
     * every finishWithResult call here passes it as the similarity argument.
     */
    private static final double UNDETERMINED_SIMILARITY_SCORE = -1D;

    // Rolling counters that drive the branch checks in the methods below.
    private static int branchState;
    private static int branchSeed;

    OnboardSdkActivitySelfieCircleCameraBinding viewBinding;

    @Inject SelfiePresenter presenter;

    int cameraFacing;
    SelfieScan.Mode scanMode;

    private Vibrator vibrator;

    private Disposable pendingDisposable;

    private final PublishSubject<Object> maskSubject = PublishSubject.create();
    private CompositeDisposable disposables;
    private ImageView themeImage;
    private FaceProcessingUtils.FaceProcessingState faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    /**
     * Stops detection and hides the capture overlay before the error layout appears, so no new
     * frames arrive while the failure is on screen.
     */
    private void showScanFailure(@StringRes int titleRes, @StringRes int messageRes, @Nullable ErrorUtils.ErrorFeedbackAnimation errorAnimation, int attemptsRemaining) {
        int step = branchSeed + 3;
        branchState = step % 128;
        stopFaceDetection();

        HapticFeedbackUtils.vibrate(vibrator, false);

        viewBinding.captureOverlay.setVisibility(View.INVISIBLE);

        hideCaptureProgress();
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        applyErrorAnimation(errorAnimation);

        viewBinding.errorTitle.setText(titleRes);
        viewBinding.errorMessage.setText(messageRes);

        viewBinding.errorLayout.setVisibility(View.VISIBLE);

        IncodeTextView attemptsText = viewBinding.attemptsRemainingText;
        View attemptBtn = viewBinding.actionButton;

        // A negative count hides both the attempts text and the retry button. Zero still shows
        // them, with the plural string for zero.
        if (attemptsRemaining >= 0) {
            int attemptsStep = branchState + 103;
            branchSeed = attemptsStep % 128;
            View.OnClickListener listener;
            if (attemptsStep % 2 == 0) {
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
            // setOnClickListener replaces any earlier listener, so repeated failures never stack
            // retry handlers.
            attemptBtn.setOnClickListener(listener);
            return;
        }
        attemptsText.setVisibility(View.GONE);
        attemptBtn.setVisibility(View.GONE);
    }
    /**
     * Reverses showScanFailure: it hides the error layout, resets the status text and overlay, and
     * resumes capture.
     */
    @Override
    public void retryCapture() {
        viewBinding.errorLayout.setVisibility(View.GONE);

        resetCaptureUi();
        resetStatusView(viewBinding.statusText);
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        viewBinding.cameraOverlay.setVisibility(View.VISIBLE);

        resumeCapture();

        // Video recording restarts only when video liveness applies. Otherwise retrying leaves the
        // recording state alone.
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

    @Override
    public void onEnrollComplete(double score, Boolean dataUsed, String requestId, String transactionId, int errorCode, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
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
                submitEnrollment(score, dataUsed, requestId, transactionId, errorCode);
                return;
            }
        }
        showEnrollFailure(dataUsed, scorePassing, requestId, transactionId, errorCode, titleRes, messageRes, errorAnimation);
        int endStep = branchState + 29;
        branchSeed = endStep % 128;
    }

    private void submitEnrollment(double score, Boolean dataUsed, String requestId, String transactionId, int errorCode) {
        // The item is emitted on the io scheduler, then moved to the main thread, because the map
        // step changes views. delay() emits on RxJava's computation scheduler, so a second
        // observeOn is needed before finishWithResult touches the activity. The one-second delay
        // keeps the success state on screen before finishing.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                    int mapStep = branchSeed + 65;
                    branchState = mapStep % 128;
                    hideCaptureProgress();
                    viewBinding.successIcon.setVisibility(View.VISIBLE);
                    int successText = com.telrofen.welcome_sdk.R.string.onboard_sdk_enroll_success;
                    dispatch(new Object[]{this, viewBinding.statusText, successText, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault}, -1527653166, 1527653178, successText);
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
                            // Motion status is read when the delayed item arrives, one second
                            // after the success UI, not when the score came in.
                            DeviceStats stats = new DeviceStats(presenter.getMotionStatus());
                            boolean highScore;
                            // This threshold is strict. A score of exactly 0.5 reports false here,
                            // and so does the -1 sentinel.
                            if (score > 0.5d) {
                                int scoreStep = branchSeed + 79;
                                branchState = scoreStep % 128;
                                highScore = true;
                            } else {
                                highScore = false;
                            }
                            finishWithResult(stats, null, highScore, UNDETERMINED_SIMILARITY_SCORE, dataUsed, requestId, transactionId, errorCode, null);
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
     * Unlike showScanFailure, this path offers no retry. The action button becomes "continue" and
     * ends the flow.
     */
    private void showEnrollFailure(Boolean dataUsed, boolean isFaceDetected, String requestId, String transactionId, int errorCode, int titleRes, int messageRes, ErrorUtils.ErrorFeedbackAnimation errorAnimation) {
        int step = branchSeed + 59;
        branchState = step % 128;
        hideCaptureProgress();
        dispatch(new Object[]{this}, -779498088, 779498098, System.identityHashCode(this));
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());

        applyErrorAnimation(errorAnimation);

        viewBinding.errorTitle.setText(titleRes);
        viewBinding.errorMessage.setText(messageRes);
        // INVISIBLE rather than GONE, so the attempts line still takes up space and the layout
        // does not shift.
        viewBinding.attemptsRemainingText.setVisibility(View.INVISIBLE);

        viewBinding.errorLayout.setVisibility(View.VISIBLE);

        IncodeButton doneBtn = viewBinding.actionButton;
        doneBtn.setVisibility(View.VISIBLE);
        doneBtn.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_btn_continue);
        doneBtn.setOnClickListener(v -> {
            // The second argument is FALSE on this path, while the enrollment success path passes
            // null in that position.
            finishWithResult(new DeviceStats(presenter.getMotionStatus()), Boolean.FALSE, isFaceDetected, UNDETERMINED_SIMILARITY_SCORE, dataUsed, requestId, transactionId, errorCode, null);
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
     * Visibility must be settled before the ConstraintSet below, because the layout choice reads
     * the animation view's current visibility.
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
            // Restarts the animation so that a repeated failure plays it from the beginning.
            viewBinding.errorAnimationView.resetAnimation();
            viewBinding.errorAnimationView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.errorAnimationView.setVisibility(View.GONE);
        }

        // Cloning copies the error layout's current constraints, so only the text container's top
        // anchor and bias change.
        ConstraintSet set = new ConstraintSet();
        set.clone(viewBinding.errorLayout);

        // With no animation, the text is anchored to the parent top and centred with bias 0.5.
        // With an animation, it sits under the animation frame with bias 0.1, close to the top of
        // the remaining space.
        if (viewBinding.errorAnimationView.getVisibility() == View.GONE) {
            set.connect(viewBinding.errorTextContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.setVerticalBias(viewBinding.errorTextContainer.getId(), .5f);
        } else {
            set.connect(viewBinding.errorTextContainer.getId(), ConstraintSet.TOP, viewBinding.errorAnimationFrame.getId(), ConstraintSet.BOTTOM);
            set.setVerticalBias(viewBinding.errorTextContainer.getId(), .1f);
            int anchorStep = branchSeed + 71;
            branchState = anchorStep % 128;
        }
        set.applyTo(viewBinding.errorLayout);
        int endStep = branchSeed + 83;
        branchState = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * A score passes when it is exactly the sentinel -1 or at least 0.5. For example, 0.5 and 0.73
     * pass, while 0.49 and -0.5 fail. NaN fails, because it never equals -1 and never compares >=
     * 0.5.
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

    @Override
    public void onLoginComplete(boolean showRetry, boolean isIdentified, Boolean isEnrolled, String requestId, String transactionId, FaceLoginResult loginResult) {
        // Same threading as submitEnrollment. The view work in applyLoginResult runs on the main
        // thread, and the delay() output is moved back to the main thread before finishing. The
        // subscription is held in disposables, so disposing that composite before the delay
        // elapses drops the pending finish.
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> (FaceLoginResult) dispatch(new Object[]{this, Boolean.valueOf(showRetry), Boolean.valueOf(isIdentified), loginResult, o}, 919828361, -919828357, System.identityHashCode(this)))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            DeviceStats stats = new DeviceStats(presenter.getMotionStatus());
                            int outcome;
                            // The outcome goes in the error-code position of finishWithResult: 13
                            // when identified, 0 otherwise.
                            if (isIdentified) {
                                int seed = branchSeed;
                                int firstStep = seed + 91;
                                branchState = firstStep % 128;
                                int secondStep = seed + 115;
                                branchState = secondStep % 128;
                                outcome = 13;
                            } else {
                                outcome = 0;
                            }
                            finishWithResult(stats, showRetry, isIdentified, UNDETERMINED_SIMILARITY_SCORE, isEnrolled, requestId, transactionId, outcome, result);
                        },
                        e -> Timber.e(e)));
        int endStep = branchState + 79;
        branchSeed = endStep % 128;
    }

    /**
     * Reads the array as activity, then animation. Nothing happens for a null animation, or for
     * one with neither a URL resource nor a name. A bundled resource found by name takes priority
     * over the URL.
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
                        selfieActivity.viewBinding.errorAnimationView.setAnimationFromUrl(url);
                        throw null;
                    }
                    // This fallback needs a nonzero URL resource, because getString(0) throws
                    // Resources.NotFoundException.
                    String url = selfieActivity.getResources().getString(errorFeedbackAnimation.getAnimationUrlRes());
                    selfieActivity.viewBinding.errorAnimationView.setAnimationFromUrl(url);
                    int endStep = branchSeed + 35;
                    branchState = endStep % 128;
                    if (endStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return null;
                }
                selfieActivity.viewBinding.errorAnimationView.setAnimation(identifier);
                return null;
            }
        }
        return null;
    }

    /**
     * Reads the array in the fixed order built by onLoginComplete: activity, showRetry,
     * isIdentified, loginResult, upstream item. Any change to that order must be made in both
     * places.
     */
    private static Object applyLoginResult(Object[] os) {
        SelfieActivity selfieActivity = (SelfieActivity) os[0];
        boolean showRetry = (Boolean) os[1];
        boolean isIdentified = (Boolean) os[2];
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

        // Only this branch returns the incoming result unchanged. Every other combination shows
        // the failure state instead.
        if (showRetry && !isIdentified) {
            selfieActivity.viewBinding.successIcon.setVisibility(View.VISIBLE);
            int successText = com.telrofen.welcome_sdk.R.string.onboard_sdk_login_success;
            dispatch(new Object[]{selfieActivity, selfieActivity.viewBinding.statusText, successText, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault}, -1527653166, 1527653178, successText);
            int successStep = branchSeed + 81;
            branchState = successStep % 128;
            return faceLoginResult;
        }

        selfieActivity.viewBinding.failureIcon.setVisibility(View.VISIBLE);
        int failureText = com.telrofen.welcome_sdk.R.string.onboard_sdk_login_failed;
        dispatch(new Object[]{selfieActivity, selfieActivity.viewBinding.statusText, failureText, com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive}, -1527653166, 1527653178, failureText);
        // The failure path replaces the result with a new one that keeps only the transaction id.
        // It reads loginResult's field, so loginResult must not be null when this line is reached.
        FaceLoginResult failedResult = new FaceLoginResult(showRetry).applyTransactionId(faceLoginResult.transactionId);
        int failStep = branchSeed + 31;
        branchState = failStep % 128;
        return failedResult;
    }

    /**
     * Passes errorCode and errorInfo through unchanged to whichever handler matches the mask
     * result.
     */
    @Override
    public void onMaskCheckComplete(boolean isMaskDetected, String errorCode, String errorInfo) {
        int step = branchState + 73;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (!isMaskDetected) {
            onNoMaskDetected(errorCode, errorInfo);
            return;
        }
        onMaskDetected(errorCode, errorInfo);
        int endStep = branchState + 37;
        branchSeed = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }
}
