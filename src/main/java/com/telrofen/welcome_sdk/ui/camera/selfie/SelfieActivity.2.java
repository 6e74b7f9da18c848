package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.core.view.ViewKt;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Circle geometry is computed only on phones; on tablets onStart skips setupCircleLayout, so
 * circleDiameter stays at its default of 0 unless set elsewhere.
 */
public class SelfieActivity extends CameraXActivity implements SelfieContract.View {
    // Counters driven by the inserted control-flow arithmetic.
    private static int stateIndex;
    private static int stateToken;
    private static char[] decryptBuffer;

    @Inject
    SelfiePresenter presenter;

    SelfieScan.Mode mode;
    int circleDiameter;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private Vibrator vibrator;
    private ImageView themeImageView;

    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private SelfieScanResult scanResult = null;
    private boolean exitConfirmationShown = false;
    private boolean isRestarting;
    private boolean retryPending = false;

    private CompositeDisposable cameraDisposables;
    private CompositeDisposable subscriptions;
    private Disposable pendingDisposable;
    private CompositeDisposable disposables;

    /**
     * Expects parameters[0] to be a SelfieActivity and always returns null. It registers a
     * snackbar retry action that re-runs presenter.retryProcessingBitmap.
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

    @Override
    public void onStart() {
        int i = 2 % 2;
        int i1 = stateToken + 55;
        stateIndex = i1 % 128;
        SelfieScanResult selfieScanResult;
        if (i1 % 2 == 0) {
            super.onStart();
            selfieScanResult = scanResult;
            int i2 = 39 / 0;
        } else {
            super.onStart();
            selfieScanResult = scanResult;
        }
        // A stored result takes precedence over a pending retry. The shutter is hidden before the
        // two-second delay, so it cannot be pressed while the result is waiting to appear.
        if (selfieScanResult != null) {
            setShutterButtonVisible(false);
            // The delay runs off the main thread and the result is shown on the main thread,
            // because showScanResult touches views. Errors go to Timber instead of crashing.
            subscriptions.add(Observable.just(new Object())
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignore -> {
                                int i4 = 2 % 2;
                                int i5 = stateToken + 107;
                                stateIndex = i5 % 128;
                                int i6 = i5 % 2;
                                showScanResult(selfieScanResult);
                                if (i6 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                            },
                            Timber::e));
        } else if (retryPending) {
            // On the retry path false is passed here and processing restarts right away; the plain
            // path passes true.
            dispatch(new Object[]{this, Boolean.valueOf(false)}, -949267995, 949268009, System.identityHashCode(this));
            presenter.retryProcessingBitmap(true);
            int i2 = stateToken + 113;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            dispatch(new Object[]{this, Boolean.valueOf(true)}, -949267995, 949268009, System.identityHashCode(this));
        }
        // This runs on every onStart, so each start registers one more single-use layout listener.
        if (!LayoutUtils.isRunningOnTablet(this)) {
            setupCircleLayout();
        }
    }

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
                        // The listener removes itself before measuring, so the circle is sized
                        // once per registration and not again on later layouts.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The diameter is the smallest of 80% of screen width, the space between
                        // the anchors, and the dimen cap. For example, width 1080 gives 864, a 700
                        // px gap gives 700, and a 900 px cap gives 900, so the diameter is 700.
                        float f = Math.min(
                                getScreenWidth() * 0.8f,
                                getResources()
                                        .getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max)
                        );

                        float f2;
                        // In mask-check mode the info text, not the top anchor, bounds the circle
                        // from above. It must already be laid out at this point, or the gap is
                        // measured from the wrong place.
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
                        float max = Math.min(
                                f2, getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter_max));
                        circleDiameter = (int) Math.min(f, max);

                        // Overlays are inset by 15% of the diameter, while the camera container
                        // uses the full size. A 700 px circle gives a 105 px margin.
                        int faceDetectionViewMargin = (int) (circleDiameter * 0.15);
                        positionView(circleDiameter, binding.cameraContainer, 0);
                        positionView(circleDiameter, binding.faceGuideOverlay, faceDetectionViewMargin);
                        positionView(circleDiameter, binding.animatedOverlay, faceDetectionViewMargin);
                        positionView(circleDiameter, binding.resultOverlay, faceDetectionViewMargin);
                        positionView(circleDiameter, binding.feedbackOverlay, faceDetectionViewMargin);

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
        // For example, a first view at y=200 with height 100 ends at 300. If the second view
        // starts at y=900, the offset is 600.
        int[] iArr3 = new int[2];
        view.getLocationOnScreen(iArr3);
        int bottom2 = iArr3[1] + view.getHeight();
        int[] iArr4 = new int[2];
        view2.getLocationOnScreen(iArr4);
        return iArr4[1] - bottom2;
    }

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

    @Override
    public void onPreviewLayoutChanged(int i, int i2, int i3, int i4) {
        int setPositiveButton = 2 % 2;
        super.onPreviewLayoutChanged(i, i2, i3, i4);
        // The preview height is scaled to the container width. With a 480x640 preview in a 960x960
        // container, the scale is 2 and the scaled height is 1280.
        int width = (int) (i2 * (binding.cameraContainer.getWidth() / (float) i));
        // These are the top and bottom of the visible band inside the scaled preview:
        // (1280-960)/2=160 and (960+1280)/2=1120. Integer division truncates odd differences.
        int height = (width - binding.cameraContainer.getHeight()) / 2;
        int height2 = (binding.cameraContainer.getHeight() + width) / 2;
        // Bounds are fractions of the scaled preview height. In the example they are
        // 160/1280=0.125 and 1120/1280=0.875. Horizontally the face must stay between 20% and 80%.
        // If the scaled preview is shorter than the container, the top fraction goes negative.
        setFacePositionConstraint(new FacePositionConstraint(0.2f, height / (float) width, 0.8f, height2 / (float) width));
        int i5 = stateIndex + 81;
        stateToken = i5 % 128;
        if (i5 % 2 != 0) {
        }
    }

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
     * Expects parameters[0] to be a SelfieActivity and parameters[1] to be a Boolean; a null
     * Boolean fails on unboxing. The preview layout is shown only when the flag is true. The mask,
     * frame and guide are always shown.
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
        // Value 4 is INVISIBLE, not GONE. These overlays keep their measured size, so the
        // positions set by the layout listener remain valid when they reappear.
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

    @Override
    public void enteredManualCaptureMode() {
        int setPositiveButton = 2 % 2;
        int i = stateIndex + 27;
        stateToken = i % 128;
        if (i % 2 == 0) {
        }
        // Order matters: overlays and theme are reset and the close button refreshed before the
        // shutter animates in.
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
        updateRecognitionThreshold();
        int i2 = stateToken + 33;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
    }

    /**
     * The shutter icon scales in only after the shutter button's slide-up ends, so the icon never
     * appears before its button is in place.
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
                // Visibility is set after startAnimation, so the first visible frame is already
                // part of the scale-in.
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
        binding.shutterButton.startAnimation(loadAnimation);
        binding.shutterButton.setVisibility(0);
        int i = stateIndex + 37;
        stateToken = i % 128;
        int i2 = i % 2;
    }

    /**
     * Button and icon are always shown or hidden together.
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
     * Only the button's enabled state changes. The icon keeps its visibility and state.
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
}
