/*
 * Holds the outcome of one frame check, with all fields set once in the constructor. The
 * presenter's environment test reads only the result code: it stops at the first code of 0 and
 * otherwise keeps the last attempt's code.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;

/**
 * Outcome of checking one camera frame for a good capture environment.
 */
public class IdealEnvironmentTestResult {
    private final int resultCode;
    private final Bitmap frame;
    private final String frameSource;

    public IdealEnvironmentTestResult(int resultCode, Bitmap frame, String frameSource) {
        this.resultCode = resultCode;
        this.frame = frame;
        this.frameSource = frameSource;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final Bitmap getFrame() {
        return frame;
    }

    public final String getFrameSource() {
        return frameSource;
    }
}
