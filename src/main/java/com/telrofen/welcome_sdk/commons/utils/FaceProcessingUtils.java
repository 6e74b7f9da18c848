package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

/** The states and data of the selfie face check, shared by the selfie screen and MagicCrop. */
public final class FaceProcessingUtils {

    private FaceProcessingUtils() {
    }

    /** What the last checked frame showed, from no face to a face ready to capture. */
    public enum FaceProcessingState {
        NOT_READY,
        GET_READY,
        FACE_PROCESSING_STARTED,
        NO_FACE,
        MULTIPLE_FACES_DETECTED,
        NO_LANDMARKS,
        FACE_NOT_IN_CONSTRAINT,
        INSUFFICIENT_FACE_SIZE,
        FACE_TOO_CLOSE,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        EYES_CLOSED,
        HEAD_COVERED,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        LIGHT_TOO_DARK,
        BLURRED_CROP,
        LOW_IMAGE_QUALITY,
        FACE_DETECTED
    }

    /** The eye positions of a detected face, in the frame's pixels. */
    public static class FaceLandmarksState {
        public PointF rightEye;
        public PointF leftEye;
    }

    /** The outcome of checking one frame: its state, the face found and the frame. */
    public static class DetectionData {
        public FaceProcessingState detectionResultState;
        public FaceLandmarksState face;
        public Bitmap bitmap;
    }
}
