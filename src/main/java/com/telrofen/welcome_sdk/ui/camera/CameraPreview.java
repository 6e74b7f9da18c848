package com.telrofen.welcome_sdk.ui.camera;

import android.hardware.Camera;

/**
 * A camera preview whose size, rotation and scale the preview utilities measure.
 */
public interface CameraPreview {
    int getCameraRotation();

    Camera.Size getPreviewSize();

    float getCameraPreviewScale();

    float getCameraScale();
}
