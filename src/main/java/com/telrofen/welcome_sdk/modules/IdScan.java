/*
 * Holds the capture settings of an ID scan step tagged ID, from frame streaming and tutorials to
 * timeouts, the attempt count and which sides to scan. A Builder collects them through chained
 * setters and build() copies them into final fields. After that, only the ID type, category and
 * scan step can be read back.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * The ID scan module.
 */
public class IdScan extends BaseModule {
    private final boolean streamFramesEnabled;
    private final boolean showIdTutorials;
    private final boolean showIdTypeChooser;
    private final IdType idType;
    private final IdCategory idCategory;
    private final int autoCaptureTimeout;
    private final int autoCaptureNoIdTimeout;
    private final int captureAttempts;
    private final ScanStep scanStep;


    private IdScan(Builder builder) {
        super(Modules.ID);
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.showIdTutorials = builder.showIdTutorials;
        this.showIdTypeChooser = builder.showIdTypeChooser;
        this.idType = builder.idType;
        this.idCategory = builder.idCategory;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.autoCaptureNoIdTimeout = builder.autoCaptureNoIdTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.scanStep = builder.scanStep;
    }

    /**
     * Declared final so subclasses cannot change what callers read. It is null when setIdType was
     * never called, because the Builder gives no default.
     */
    public final IdType getIdType() {
        return idType;
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    /**
     * Null unless setScanStep was called, so callers must not assume FRONT, BACK or BOTH.
     */
    public final ScanStep getScanStep() {
        return scanStep;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesToIncode) throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(modulesToIncode);
    }

    public enum IdType {
        ID,
        PASSPORT
    }

    /** The sides of the document this scan takes. */
    public enum ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    /** How the automatic capture guides the user. */
    public abstract static class AutocaptureUXMode {

        /** The user holds the document still until it is taken. */
        public static class HoldStill extends AutocaptureUXMode {
        }
    }

    public static class Builder {
        private boolean streamFramesEnabled;
        private boolean showIdTutorials;
        private boolean showIdTypeChooser;
        /**
         * Has no default, unlike idCategory below, which starts at FIRST.
         */
        private IdType idType;
        private IdCategory idCategory = IdCategory.FIRST;
        /**
         * The three counts start at 0 and are stored as given with no range check, so a zero or
         * negative value reaches the module unchanged.
         */
        private int autoCaptureTimeout;
        private int autoCaptureNoIdTimeout;
        private int captureAttempts;
        private ScanStep scanStep;


        public Builder setStreamFramesEnabled(boolean streamFramesEnabled) {
            this.streamFramesEnabled = streamFramesEnabled;
            return this;
        }

        public Builder setShowIdTutorials(boolean showIdTutorials) {
            this.showIdTutorials = showIdTutorials;
            return this;
        }

        /**
         * Takes a Boolean so callers can pass a nullable value: Boolean.TRUE.equals maps null and
         * FALSE to false, and only TRUE turns the chooser on.
         */
        public Builder setShowIdTypeChooser(Boolean showIdTypeChooser) {
            this.showIdTypeChooser = Boolean.TRUE.equals(showIdTypeChooser);
            return this;
        }

        public Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        /**
         * Passing null overrides the FIRST default with null.
         */
        public Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public Builder setAutoCaptureNoIdTimeout(int autoCaptureNoIdTimeout) {
            this.autoCaptureNoIdTimeout = autoCaptureNoIdTimeout;
            return this;
        }

        public Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        public Builder setScanStep(ScanStep scanStep) {
            this.scanStep = scanStep;
            return this;
        }

        public IdScan build() {
            return new IdScan(this);
        }
    }
}
