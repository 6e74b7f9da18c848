package com.telrofen.welcome_sdk.ui.camera;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.telrofen.camera.IncodeCamera;
import com.telrofen.camera.analysis.StubAnalysisEvent;
import com.telrofen.camera.commons.utils.CameraXUtils;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker;
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the SDK's CameraX screens. Once the camera permission is granted it runs the front
 * camera into the screen's camera_preview layout and tells the screen through its hooks when the
 * preview starts, when the camera streams and when the preview changes size. It also holds what
 * the camera screens share: the processing dialog, the close button, TalkBack announcements, the
 * no-network snackbar, and the video streaming and liveness recording switches.
 */
public abstract class CameraXActivity extends BaseActivity {
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    private IncodeCamera<StubAnalysisEvent> incodeCamera;
    private FrameLayout previewLayout;
    private TalkBackUtil talkBackUtil;
    private ProgressDialog progressDialog;
    private Snackbar noNetworkSnackbar;

    private boolean activityRunning;
    private boolean processing;
    private int normalizedPreviewWidth;
    private int normalizedPreviewHeight;

    private boolean streamFramesEnabled;
    private boolean streamAudioEnabled;
    private boolean videoLivenessRecordingEnabledClientSide;

    private final View.OnLayoutChangeListener previewLayoutListener =
            (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    onPreviewLayoutChanged(right - left, bottom - top, oldRight - oldLeft, oldBottom - oldTop);
                }
            };

    public abstract void safeOnCreate(Bundle savedInstanceState);

    public abstract void onBackButtonPressed();

    public abstract CameraPreviewType getCameraType();

    public abstract boolean isDelayedOnboardingSupported();

    public abstract void handlePermissionDenied(Exception e);

    public abstract boolean isVoiceOverActive();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safeOnCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        safeOnDestroy();
        super.onDestroy();
    }

    /**
     * The screen's own setup ends here, once its presenter has every option of the intent. The
     * presenter would get the camera's analysis events; the camera of this build analyses none.
     */
    protected void safeOnCreate(Bundle savedInstanceState, Object presenter) {
        talkBackUtil = new TalkBackUtil((AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE), this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackButtonPressed();
            }
        });
    }

    /** Screens let go of what they hold here, before the activity is destroyed. */
    public void safeOnDestroy() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityRunning = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onStop() {
        activityRunning = false;
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            handlePermissionDenied(new SecurityException("Camera permission denied"));
        }
    }

    // The camera runs once per screen; a later start (after onStop) finds it running.
    private void startCamera() {
        if (incodeCamera != null || !activityRunning) {
            return;
        }
        FrameLayout preview = getPreviewLayout();
        incodeCamera = new IncodeCamera<>(new IncodeCamera.Config(new CameraSelector(CameraSelector.LENS_FACING_FRONT)),
                new Preview(getWindowManager().getDefaultDisplay().getRotation()), preview);
        preview.addOnLayoutChangeListener(previewLayoutListener);
        onPreviewStarted();
        onCameraAngleMeasured(CameraXUtils.INSTANCE.isNarrow(this, incodeCamera.config.getCameraSelector()));
        onCameraStreamingStartedConditionally();
    }

    /** Keeps the preview's size with its short side as the width, whatever the orientation. */
    public void onPreviewLayoutChanged(int width, int height, int oldWidth, int oldHeight) {
        normalizedPreviewWidth = Math.min(width, height);
        normalizedPreviewHeight = Math.max(width, height);
    }

    /** Called once the preview shows; the client-side liveness recording would start here. */
    public void onPreviewStarted() {
    }

    /** Called once the camera streams frames; screens start their capture here. */
    public void onCameraStreamingStartedConditionally() {
    }

    /** Tells whether the camera's lens is narrow. */
    public void onCameraAngleMeasured(boolean isNarrow) {
    }

    public IncodeWelcomeRepository getRepo() {
        return getRepoInstance();
    }

    public FrameLayout getPreviewLayout() {
        if (previewLayout == null) {
            previewLayout = findViewById(R.id.camera_preview);
        }
        return previewLayout;
    }

    public IncodeCamera<StubAnalysisEvent> getIncodeCamera() {
        return incodeCamera;
    }

    /** The preview as last drawn, or null while the camera is not running or not laid out. */
    public Bitmap getLastCompleteFrame() {
        if (incodeCamera == null) {
            return null;
        }
        View preview = incodeCamera.getPreviewView();
        if (preview.getWidth() == 0 || preview.getHeight() == 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(frame));
        return frame;
    }

    public int getNormalizedPreviewWidth() {
        return normalizedPreviewWidth;
    }

    public int getNormalizedPreviewHeight() {
        return normalizedPreviewHeight;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @StringRes
    public int getIntroTextRes() {
        return R.string.onboard_sdk_camera_intro;
    }

    @StringRes
    public int getCaptureMessageResId() {
        return R.string.onboard_sdk_camera_capture_message;
    }

    /** With no network on a screen that can onboard later, the intro says the data goes later. */
    public CharSequence getOnboardingIntroText() {
        return getText(shouldShowDelayedOnboardingIntroScreen() ? R.string.onboard_sdk_camera_delayed_onboarding_intro : getIntroTextRes());
    }

    public boolean shouldShowDelayedOnboardingIntroScreen() {
        return isDelayedOnboardingSupported() && !new ConnectivityChecker(this).isOnline();
    }

    public boolean isActivityRunning() {
        return activityRunning;
    }

    public boolean isAccessibilityTalkBackActive() {
        return talkBackUtil.isTalkBackEnabled();
    }

    public void talkBackAccessibilityText(@StringRes int textRes) {
        if (isVoiceOverActive()) {
            talkBackUtil.announce(textRes);
        }
    }

    /** Shows the no-network snackbar; its retry button runs retryAction. */
    public void setNoNetworkSnackbarRetryAction(Function0<Unit> retryAction) {
        noNetworkSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.onboard_sdk_camera_no_network,
                Snackbar.LENGTH_INDEFINITE).setAction(R.string.onboard_sdk_camera_retry, v -> retryAction.invoke());
        noNetworkSnackbar.show();
    }

    /** While processing, the progress dialog shows and the close button is off. */
    public void setProcessing(boolean processing) {
        this.processing = processing;
        if (processing) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getText(R.string.onboard_sdk_camera_processing));
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } else {
            hideProgressDialog();
        }
        refreshCloseButton();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideCaptureProgress() {
        setProcessing(false);
    }

    /** The close button, where the layout has one, leaves through onBackButtonPressed unless processing. */
    public void refreshCloseButton() {
        View closeButton = findViewById(R.id.closeButton);
        if (closeButton != null) {
            closeButton.setEnabled(!processing);
            closeButton.setOnClickListener(v -> onBackButtonPressed());
        }
    }

    /** Applies the SDK's theme again over what the screen changed. */
    public void resetThemeConfig() {
        getTheme().applyStyle(R.style.onboard_sdk_AppTheme, true);
    }

    /** Removes what was drawn over the preview. */
    public void clearOverlay() {
        getPreviewLayout().getOverlay().clear();
    }

    /** Removes a blur laid on the preview. */
    public void clearBlurOverlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getPreviewLayout().setRenderEffect(null);
        }
    }

    /** Once face detection runs, TalkBack users are told how to place their face. */
    public void updateFaceGuide(boolean detecting) {
        if (detecting) {
            talkBackAccessibilityText(R.string.onboard_sdk_feedback_position_your_face);
        }
    }

    /** Redraws the preview and what lies over it after the screen changed its feedback views. */
    public void updateSequence() {
        getPreviewLayout().invalidate();
    }

    /** The face scan is in: the liveness recording of it ends. */
    public void notifyFaceScanReady() {
        stopVideoRecording();
    }

    public boolean isVideoStreamingAllowed() {
        return (streamFramesEnabled || streamAudioEnabled) && IncodeWelcome.getInstance().getVideoStreamingManager() != null;
    }

    public void setStreamFramesEnabled(boolean enabled) {
        streamFramesEnabled = enabled;
    }

    public void setStreamAudioEnabled(boolean enabled) {
        streamAudioEnabled = enabled;
    }

    public void setVideoLivenessRecordingEnabledClientSide(boolean enabled) {
        videoLivenessRecordingEnabledClientSide = enabled;
    }

    public boolean shouldProceedWithVideoLivenessFunction() {
        return videoLivenessRecordingEnabledClientSide;
    }

    // The liveness recorder belongs to the camera library, which is not served in this build: no
    // recording runs, so there is none to stop or restart.
    public void stopVideoRecording() {
    }

    public void restartVideoRecording() {
    }

    /** Stops the recording and the camera, and takes down the dialog and the snackbar. */
    public void releaseResources() {
        stopVideoRecording();
        if (incodeCamera != null) {
            getPreviewLayout().removeOnLayoutChangeListener(previewLayoutListener);
            incodeCamera = null;
        }
        hideProgressDialog();
        if (noNetworkSnackbar != null) {
            noNetworkSnackbar.dismiss();
        }
    }

    // The obfuscator's string-hiding runtime: hidden strings are not decoded in this build.
    protected static void decryptChars(int length, char key, int offset, Object[] out) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }

    // The obfuscator's string-hiding runtime: hidden strings are not decoded in this build.
    protected static void decodeString(int length, char key, int offset, Object[] out) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }

    // The obfuscator's hidden call routing: hidden strings are not decoded in this build.
    protected static Object dispatch(Object[] args, int key, int check, int salt) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
