package com.telrofen.welcome_sdk.ui.camera;

import android.os.Bundle;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Base of the SDK's CameraX screens.
 */
public abstract class CameraXActivity extends BaseActivity {

    public abstract void safeOnCreate(Bundle savedInstanceState);

    public abstract void safeOnDestroy();

    public abstract void onBackButtonPressed();

    public abstract void onPreviewLayoutChanged(int left, int top, int right, int bottom);

    public abstract CameraPreviewType getCameraType();

    public abstract boolean isDelayedOnboardingSupported();

    public abstract void onPreviewStarted();

    public abstract void onCameraStreamingStartedConditionally();

    public abstract void handlePermissionDenied(Exception e);

    public abstract boolean isVoiceOverActive();

    public void stopVideoRecording() {
    }
}
