/*
 * Holds the settings of a video selfie step tagged VIDEO_ONBOARDING, spanning ID comparisons,
 * liveness, random questions, voice consent, video length and face checks. A Builder gathers them
 * through chained setters and build() copies each into a final field. After that, only the selfie
 * mode can be read back.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The video selfie module.
 */
public class VideoSelfie extends BaseModule {
    private final boolean idScanEnabled;
    private final boolean frontIdComparisonEnabled;
    private final boolean frontIdOcrComparisonEnabled;
    private final boolean backIdComparisonEnabled;
    private final boolean backIdOcrComparisonEnabled;
    private final boolean showTutorials;
    private final SelfieMode selfieMode;
    private final boolean livenessEnabled;
    private final boolean documentScanEnabled;
    private final boolean randomQuestionsEnabled;
    private final int randomQuestionsCount;
    private final boolean voiceConsentEnabled;
    private final int maxVideoLength;
    private final boolean eyesClosedCheckEnabled;
    private final boolean headCoverCheckEnabled;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean brightnessCheckEnabled;
    private final boolean assistedOnboardingEnabled;


    /**
     * Each value is copied once here. Related values, such as randomQuestionsEnabled and
     * randomQuestionsCount, are copied independently with no check that they agree.
     */
    private VideoSelfie(Builder builder) {
        super(Modules.VIDEO_ONBOARDING);
        this.idScanEnabled = builder.idScanEnabled;
        this.frontIdComparisonEnabled = builder.frontIdComparisonEnabled;
        this.frontIdOcrComparisonEnabled = builder.frontIdOcrComparisonEnabled;
        this.backIdComparisonEnabled = builder.backIdComparisonEnabled;
        this.backIdOcrComparisonEnabled = builder.backIdOcrComparisonEnabled;
        this.showTutorials = builder.showTutorials;
        this.selfieMode = builder.selfieMode;
        this.livenessEnabled = builder.livenessEnabled;
        this.documentScanEnabled = builder.documentScanEnabled;
        this.randomQuestionsEnabled = builder.randomQuestionsEnabled;
        this.randomQuestionsCount = builder.randomQuestionsCount;
        this.voiceConsentEnabled = builder.voiceConsentEnabled;
        this.maxVideoLength = builder.maxVideoLength;
        this.eyesClosedCheckEnabled = builder.eyesClosedCheckEnabled;
        this.headCoverCheckEnabled = builder.headCoverCheckEnabled;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.brightnessCheckEnabled = builder.brightnessCheckEnabled;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
    }

    /**
     * Final, so subclasses cannot change it. It is SELFIE_MATCH unless the Builder was given
     * another value, null included.
     */
    public final SelfieMode getSelfieMode() {
        return selfieMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        // Adds no checks of its own; the inherited check receives the list unchanged.
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public enum SelfieMode {
        SELFIE_MATCH,
        FACE_MATCH
    }

    public static class Builder {
        /**
         * Every flag starts false, so each feature stays off unless its setter is called with
         * true.
         */
        private boolean idScanEnabled;
        private boolean frontIdComparisonEnabled;
        private boolean frontIdOcrComparisonEnabled;
        private boolean backIdComparisonEnabled;
        private boolean backIdOcrComparisonEnabled;
        private boolean showTutorials;
        /**
         * SELFIE_MATCH is the default; setSelfieMode(null) replaces it with null.
         */
        private SelfieMode selfieMode = SelfieMode.SELFIE_MATCH;
        private boolean livenessEnabled;
        private boolean documentScanEnabled;
        private boolean randomQuestionsEnabled;
        /**
         * Starts at 0 and is kept even when randomQuestionsEnabled is false. No range check is
         * made, so a negative count is stored as given.
         */
        private int randomQuestionsCount;
        private boolean voiceConsentEnabled;
        /**
         * Starts at 0, and any value passed to setMaxVideoLength is stored without a check.
         */
        private int maxVideoLength;
        private boolean eyesClosedCheckEnabled;
        private boolean headCoverCheckEnabled;
        private boolean lensesCheckEnabled;
        private boolean maskCheckEnabled;
        private boolean brightnessCheckEnabled;
        private boolean assistedOnboardingEnabled;


        /**
         * ID scan and each of the four comparison flags are set independently; enabling a
         * comparison does not turn idScanEnabled on.
         */
        public Builder setIdScanEnabled(boolean idScanEnabled) {
            this.idScanEnabled = idScanEnabled;
            return this;
        }

        /**
         * Image and OCR comparisons for a side do not require each other; all four flags are
         * stored exactly as given.
         */
        public Builder setFrontIdComparisonEnabled(boolean frontIdComparisonEnabled) {
            this.frontIdComparisonEnabled = frontIdComparisonEnabled;
            return this;
        }

        public Builder setFrontIdOcrComparisonEnabled(boolean frontIdOcrComparisonEnabled) {
            this.frontIdOcrComparisonEnabled = frontIdOcrComparisonEnabled;
            return this;
        }

        public Builder setBackIdComparisonEnabled(boolean backIdComparisonEnabled) {
            this.backIdComparisonEnabled = backIdComparisonEnabled;
            return this;
        }

        public Builder setBackIdOcrComparisonEnabled(boolean backIdOcrComparisonEnabled) {
            this.backIdOcrComparisonEnabled = backIdOcrComparisonEnabled;
            return this;
        }

        public Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public Builder setSelfieMode(SelfieMode selfieMode) {
            this.selfieMode = selfieMode;
            return this;
        }

        /**
         * Independent of selfieMode; any combination of the two is accepted.
         */
        public Builder setLivenessEnabled(boolean livenessEnabled) {
            this.livenessEnabled = livenessEnabled;
            return this;
        }

        public Builder setDocumentScanEnabled(boolean documentScanEnabled) {
            this.documentScanEnabled = documentScanEnabled;
            return this;
        }

        public Builder setRandomQuestionsEnabled(boolean randomQuestionsEnabled) {
            this.randomQuestionsEnabled = randomQuestionsEnabled;
            return this;
        }

        /**
         * Stored whether or not setRandomQuestionsEnabled(true) was called.
         */
        public Builder setRandomQuestionsCount(int randomQuestionsCount) {
            this.randomQuestionsCount = randomQuestionsCount;
            return this;
        }

        public Builder setVoiceConsentEnabled(boolean voiceConsentEnabled) {
            this.voiceConsentEnabled = voiceConsentEnabled;
            return this;
        }

        /**
         * A zero passed here stays zero; no default replaces it.
         */
        public Builder setMaxVideoLength(int maxVideoLength) {
            this.maxVideoLength = maxVideoLength;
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
         * Takes a primitive boolean, so unlike SelfieScan's setter of the same name it cannot
         * receive null.
         */
        public Builder setLensesCheckEnabled(boolean lensesCheckEnabled) {
            this.lensesCheckEnabled = lensesCheckEnabled;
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
         * Takes no argument and only switches assisted onboarding on; once it is called, no setter
         * turns it off.
         */
        public Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        /**
         * Builds from the current Builder state, so calling it twice gives two separate modules
         * with equal settings.
         */
        public VideoSelfie build() {
            return new VideoSelfie(this);
        }
    }
}
