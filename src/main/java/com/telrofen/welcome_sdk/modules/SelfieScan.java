/*
 * Holds the settings of a selfie capture step tagged SELFIE, from camera facing and mode to face
 * checks, timeouts and attempts. A Builder collects them through chained setters and build()
 * copies each into a final field. After that, only the camera facing and mode can be read back.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The selfie scan module.
 */
public class SelfieScan extends BaseModule {
    private final CameraFacing cameraFacing;
    private final boolean showTutorials;
    private final boolean waitForTutorials;
    private final Mode mode;
    private final LivenessDetectionMode livenessDetectionMode;
    private final float brightnessThreshold;
    private final boolean eyesClosedCheckEnabled;
    private final boolean headCoverCheckEnabled;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean brightnessCheckEnabled;
    private final boolean streamFramesEnabled;
    private final int autoCaptureTimeout;
    private final int captureAttempts;
    private final boolean assistedOnboardingEnabled;


    /**
     * Every value is copied here, so later changes to the Builder leave a built module untouched.
     */
    private SelfieScan(Builder builder) {
        super(Modules.SELFIE);
        this.cameraFacing = builder.cameraFacing;
        this.showTutorials = builder.showTutorials;
        this.waitForTutorials = builder.waitForTutorials;
        this.mode = builder.mode;
        this.livenessDetectionMode = builder.livenessDetectionMode;
        this.brightnessThreshold = builder.brightnessThreshold;
        this.eyesClosedCheckEnabled = builder.eyesClosedCheckEnabled;
        this.headCoverCheckEnabled = builder.headCoverCheckEnabled;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.brightnessCheckEnabled = builder.brightnessCheckEnabled;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
    }

    /**
     * Final, so subclasses cannot change it. It is FRONT unless the Builder was given another
     * value, including null.
     */
    public final CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Returns ENROLL when setMode was never called.
     */
    public final Mode getMode() {
        return mode;
    }

    /**
     * Adds no checks of its own; the list goes to the inherited check unchanged.
     */
    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public enum Mode {
        ENROLL,
        LOGIN,
        MASK_CHECK
    }

    /** Where a face login is decided. */
    public enum FaceAuthMode {
        SERVER,
        LOCAL
    }

    /** Where faces are recognized. */
    public enum FaceRecognitionMode {
        LOCAL,
        SERVER
    }

    /** Where liveness is checked. */
    public enum LivenessDetectionMode {
        LOCAL,
        SERVER
    }

    public static class Builder {
        /**
         * FRONT and ENROLL apply when neither setter is called, while livenessDetectionMode below
         * has no default and stays null.
         */
        private CameraFacing cameraFacing = CameraFacing.FRONT;
        private boolean showTutorials;
        private boolean waitForTutorials;
        private Mode mode = Mode.ENROLL;
        private LivenessDetectionMode livenessDetectionMode;
        /**
         * Starts at 0.0f and is stored as given. No range is enforced here, and the value is kept
         * whether or not brightnessCheckEnabled is set.
         */
        private float brightnessThreshold;
        private boolean eyesClosedCheckEnabled;
        private boolean headCoverCheckEnabled;
        private boolean lensesCheckEnabled;
        private boolean maskCheckEnabled;
        private boolean brightnessCheckEnabled;
        private boolean streamFramesEnabled;
        /**
         * Both counts start at 0 and are stored without a range check.
         */
        private int autoCaptureTimeout;
        private int captureAttempts;
        private boolean assistedOnboardingEnabled;


        public Builder setCameraFacing(CameraFacing cameraFacing) {
            this.cameraFacing = cameraFacing;
            return this;
        }

        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public Builder setWaitForTutorials(boolean waitForTutorials) {
            this.waitForTutorials = waitForTutorials;
            return this;
        }

        /**
         * Passing null replaces the ENROLL default with null, which getMode() then returns.
         */
        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Leaving this unset builds a module whose liveness detection mode is null.
         */
        public Builder setLivenessDetectionMode(LivenessDetectionMode livenessDetectionMode) {
            this.livenessDetectionMode = livenessDetectionMode;
            return this;
        }

        public Builder setBrightnessThreshold(float brightnessThreshold) {
            this.brightnessThreshold = brightnessThreshold;
            return this;
        }

        public Builder setEyesClosedCheckEnabled(boolean eyesClosedCheckEnabled) {
            this.eyesClosedCheckEnabled = eyesClosedCheckEnabled;
            return this;
        }

        public Builder setHeadCoverCheckEnabled(boolean headCoverCheckEnabled) {
            this.headCoverCheckEnabled = headCoverCheckEnabled;
            return this;
        }

        /**
         * Takes a Boolean, unlike the neighbouring check setters: Boolean.TRUE.equals turns null
         * into false, so only TRUE enables the lenses check.
         */
        public Builder setLensesCheckEnabled(Boolean lensesCheckEnabled) {
            this.lensesCheckEnabled = Boolean.TRUE.equals(lensesCheckEnabled);
            return this;
        }

        public Builder setMaskCheckEnabled(boolean maskCheckEnabled) {
            this.maskCheckEnabled = maskCheckEnabled;
            return this;
        }

        public Builder setBrightnessCheckEnabled(boolean brightnessCheckEnabled) {
            this.brightnessCheckEnabled = brightnessCheckEnabled;
            return this;
        }

        /**
         * Handles null the same way as setLensesCheckEnabled: null or FALSE stores false.
         */
        public Builder setStreamFramesEnabled(Boolean streamFramesEnabled) {
            this.streamFramesEnabled = Boolean.TRUE.equals(streamFramesEnabled);
            return this;
        }

        public Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        /**
         * Takes no argument and can only switch assisted onboarding on. A Builder that never calls
         * it builds with it off, and no setter turns it back off once called.
         */
        public Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        public SelfieScan build() {
            return new SelfieScan(this);
        }
    }
}
