// Stand-in for the Telrofen camera library's CameraXUtils (outside code not served here). Whether a lens is
// narrow needs the device's camera characteristics, which this stand-in has not: it reports a normal lens.
package com.telrofen.camera.commons.utils;

import android.content.Context;

import androidx.camera.core.CameraSelector;

public final class CameraXUtils {
    public static final CameraXUtils INSTANCE = new CameraXUtils();

    private CameraXUtils() {
    }

    public boolean isNarrow(Context context, CameraSelector cameraSelector) {
        return false;
    }
}
