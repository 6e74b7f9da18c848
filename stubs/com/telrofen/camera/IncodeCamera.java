// Stand-in for the Telrofen camera library's IncodeCamera (com.telrofen.camera, outside code not served here):
// a CameraX camera with its configuration, preview use case and preview view.
package com.telrofen.camera;

import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class IncodeCamera<T> {
    public final Config config;
    private final Preview imagePreview;
    private final View previewView;

    public IncodeCamera(Config config, Preview imagePreview, View previewView) {
        this.config = config;
        this.imagePreview = imagePreview;
        this.previewView = previewView;
    }

    public Preview getImagePreview() {
        return imagePreview;
    }

    public View getPreviewView() {
        return previewView;
    }

    public static class Config {
        private final CameraSelector cameraSelector;

        public Config(CameraSelector cameraSelector) {
            this.cameraSelector = cameraSelector;
        }

        public CameraSelector getCameraSelector() {
            return cameraSelector;
        }
    }
}
