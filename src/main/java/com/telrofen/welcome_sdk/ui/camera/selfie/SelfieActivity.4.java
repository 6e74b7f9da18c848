package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;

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
    @Inject
    SelfiePresenter presenter;

    private static final long ANIMATION_DURATION = 200L;

    private static char[] decryptCache;
    // Counters stepped on every call; their parity picks the branch taken below.
    private static int primaryFlowCounter;
    private static int secondaryFlowCounter;

    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private CompositeDisposable disposables;
    int circleDiameter;
    private CompositeDisposable subscriptions;
    private Disposable timerDisposable;
    private final PublishSubject<Object> eventSubject = PublishSubject.create();
    private boolean statusFlag = false;

    /**
     * Builds the circular reveal of the preview, wires the start and end callbacks, and returns it
     * unstarted. The caller must call start(). isShown true grows the circle from 0 to half the
     * diameter; false shrinks it from half the diameter to 0.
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
                // Only tablets reload circleDiameter from the dimension resource here. On other
                // devices the value already held in the field is used as is.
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
            circleDiameter = (int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter);
        }

        // The reveal runs out to the circle's edge, not the whole screen. A diameter of 240 px
        // gives 120 px.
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
        // When hiding, endRadius keeps its initial 0, so the circle collapses to a point.
        if (isShown) {
            int endStep = primaryFlowCounter + 69;
            secondaryFlowCounter = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            endRadius = animationToMidRadius;
        }

        // Radii are ints in pixels, measured from the centre of circleFrame.
        Animator ret = createReveal(startRadius, endRadius);
        // A linear interpolator keeps the radius changing at a constant speed over the 200 ms.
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
                    // Once the animation ends, the overlay hole is set to the final reveal radius
                    // so the two line up. onEnd runs only after this.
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
     * Makes a circular reveal on the preview layout, centred on circleFrame. Both views must
     * already be laid out, or their sizes read as zero.
     */
    private Animator createReveal(final int startRadius, final int endRadius) {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 55;
        secondaryFlowCounter = step % 128;
        int parity = step % 2;
        final View targetView = binding.circleFrame;
        final View rootView = getPreviewLayout();
        // The centre has to be relative to the view being revealed, so the root's offset is taken
        // away. For example, left 100, width 200 and root left 20 give centreX 180.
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

    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    /**
     * Called through dispatch with {activity, status}. Statuses -3 and 4 log one warning, -1 and 2
     * log another, and any other value logs nothing.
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
        // Every status, including the warned ones, still goes on to capture. The test only adds a
        // log line and never blocks.
        activity.presenter.onIdealCaptureEnvironmentFound();
        int afterStep = primaryFlowCounter + 81;
        secondaryFlowCounter = afterStep % 128;
        if (afterStep % 2 == 0) {
            int unusedQuotient = 56 / 0;
        }
        return null;
    }

    /**
     * Collapses the preview and goes back to the intro state. In ENROLL mode it first runs the
     * capture-environment test; other modes go straight on.
     */
    private void showIdleState() {
        int remainder = 2 % 2;
        int step = primaryFlowCounter + 111;
        secondaryFlowCounter = step % 128;
        int parity = step % 2;
        // At the start of the collapse, the overlay is hidden and the intro hint is set without
        // animation.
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
            // The preview is hidden only after the collapse has finished, so the reveal stays
            // visible while it runs.
            getPreviewLayout().setVisibility(View.INVISIBLE);
            // ignoreIfAlreadyShown is true, so if a text was already tagged on hintText, this call
            // changes nothing.
            setTextAnimated(binding.hintText, getIntroTextRes(), R.color.onboard_sdk_TextColorDefault, true);
            if (presenter.getMode() == SelfieScan.Mode.ENROLL) {
                int modeStep = primaryFlowCounter + 79;
                secondaryFlowCounter = modeStep % 128;
                int modeParity = modeStep % 2;
                // The test runs on the io scheduler. With no observeOn, the result callback also
                // runs on an io thread.
                subscriptions.add(presenter.getIdealCaptureEnvironmentTestSingle()
                        .subscribeOn(Schedulers.io())
                        .subscribe(integer -> dispatch(new Object[]{this, integer}, 760561975, -760561962,
                                System.identityHashCode(this)), Timber::e));
            } else {
                // Outside ENROLL mode, capture goes on at once and no test runs.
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
     * Expands the preview. The overlays are shown only after the reveal ends, so they never sit
     * over a half-open circle.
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

            // Face detection starts here only when this check is true. Otherwise, starting it is
            // left to other callers.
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
     * Plain, unconditional text update with a fade-in. It always replaces whatever is shown.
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
     * Sets text and colour with a 50 ms fade-in and announces it for TalkBack. With
     * ignoreIfAlreadyShown true, a view that is already tagged keeps its current text.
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
        // The tag has to be set before the text, so that a repeat call with ignoreIfAlreadyShown
        // sees it. It stays set until clearTag is called.
        setTagMarker(textView);

        textView.setText(strResId);
        textView.setTextColor(ResourcesCompat.getColor(getResources(), color, null));

        Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animation.setDuration(50);
        // Cancels any fade still running on this view so that the new one starts from the
        // beginning.
        textView.clearAnimation();
        textView.startAnimation(animation);

        talkBackAccessibilityText(strResId);
    }

    /**
     * A non-null tag of any kind counts as "already shown", not only the marker set below.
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
     * A new Object is used as the marker, so only its presence matters, not its value.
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
     * Clearing the tag lets the next call with ignoreIfAlreadyShown update the text again.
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
     * Called through dispatch with {activity, textView, strResId, color}. The two numbers are read
     * through Number, so boxed Integer or Long both work.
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
        // When there is existing text, it fades out for 50 ms and the listener shows the new text.
        // When there is none, the new text is shown at once.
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
     * Called through dispatch with {activity}. Starts a 5-second timer that calls onTimerElapsed
     * on the main thread.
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
        // The timer is kept in timerDisposable so that cancelTimer can stop it. It is also added
        // to disposables so that it is disposed with them.
        Disposable exitTimerDisposable = activity.timerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity::onTimerElapsed, Timber::e);
        activity.disposables.add(exitTimerDisposable);
        int afterStep = secondaryFlowCounter + 11;
        primaryFlowCounter = afterStep % 128;
        if (afterStep % 2 != 0) {
            int unusedQuotient = 22 / 0;
        }
        return null;
    }

    /**
     * Called through dispatch with {activity, value}. The value is cast to Long but not otherwise
     * read here.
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
        // When age assurance UX is enabled, the hint text asks the user to position their face for
        // age estimation.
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
        activity.showFeedback(feedbackRes, true);
        return null;
    }

    /**
     * Fires once after 1000 ms and passes the emitted value through dispatch on the main thread.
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
        // This timer is not stored in timerDisposable, so cancelTimer has no effect on it. Only
        // disposing disposables stops it.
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
     * Stops the 5-second timer from startTimeout. If none was started, nothing happens.
     */
    private void cancelTimer() {
        int remainder = 2 % 2;
        Disposable disposable = this.timerDisposable;
        if (null != disposable) {
            int step = secondaryFlowCounter + 15;
            primaryFlowCounter = step % 128;
            int parity = step % 2;
            // If the timer has already fired or been disposed, nothing is logged and it is not
            // disposed again.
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
                // The field is not reset to null after disposal. Later calls see it as disposed
                // and skip it.
                this.timerDisposable.dispose();
            }
        }
    }
}
