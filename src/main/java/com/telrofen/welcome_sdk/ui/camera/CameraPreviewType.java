package com.telrofen.welcome_sdk.ui.camera;

/**
 * How a camera screen lays out its preview: at a fixed width, or filling the screen.
 */
public enum CameraPreviewType {
    FIXED_WIDTH,
    FULL_SCREEN
}
