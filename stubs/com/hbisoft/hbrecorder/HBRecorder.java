// Stand-in for the HBRecorder screen recorder (com.hbisoft.hbrecorder, outside code not served here). It keeps
// the settings it is given and reports start and completion to its listener; it captures no screen (that needs
// a device's MediaProjection), so no video file is written.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;

public class HBRecorder {
    private final HBRecorderListener listener;
    private boolean busyRecording;
    private String outputPath;
    private String fileName;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.listener = listener;
    }

    public void enableCustomSettings() {
    }

    public void isAudioEnabled(boolean enabled) {
    }

    public void setVideoEncoder(String encoder) {
    }

    public void setScreenDimensions(int height, int width) {
    }

    public void setVideoFrameRate(int frameRate) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setFileName(String name) {
        fileName = name;
    }

    public void startScreenRecording(Intent data, int resultCode) {
        busyRecording = true;
        listener.HBRecorderOnStart();
    }

    public void stopScreenRecording() {
        if (busyRecording) {
            busyRecording = false;
            listener.HBRecorderOnComplete();
        }
    }

    public boolean isBusyRecording() {
        return busyRecording;
    }
}
