/*
 * Holds the SDK's process-wide state: the Application, API URL and key, TLS and internal settings,
 * and the Dagger components. It also holds a lazily created download manager and mutable session
 * values such as the external token, SDK mode, selfie result and theme. Builder.build constructs
 * the object, which wires a base component from the Application and network settings and builds
 * the two repository components on top of it. build then stores the object in the static instance
 * field and starts Koin with the same Application. getInstance throws until build has run;
 * isInitialized lets code check first. Nested types carry TLS settings, a recording permission,
 * runtime settings and ID data copied from server responses.
 */
package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.Intent;

import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeConfig;
import com.telrofen.welcome_sdk.data.remote.beans.DeepsightLiveness;
import com.telrofen.welcome_sdk.di.IncodeKoin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.commons.modules.DownloadManagerModule;
import com.telrofen.welcome_sdk.commons.modules.DownloadManagerModule_ProvidesDownloadManagerFactory;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDescriptor;
import com.telrofen.welcome_sdk.dlc.DownloadManager;

import io.reactivex.subjects.PublishSubject;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;

/**
 * The SDK's entry point. An app starts it once with {@link Builder} and the SDK's parts reach it
 * through {@link #getInstance()}.
 */
public class IncodeWelcome {

    /** The started SDK; Kotlin callers read it as {@code IncodeWelcome.instance}. */
    public static IncodeWelcome instance;

    /** The screen-recording permission an app obtained, until the recorder takes it. */
    public static RecordingPermissionData recordingPermissionData;

    /**
     * These final settings are copied from the Builder once and cannot change for the life of this
     * object. A new configuration needs a new build.
     */
    private final Application app;
    private final String apiUrl;
    private final String apiKey;
    private final SSLConfig sslConfig;
    private final InternalConfig internalConfig;
    private final boolean loggingEnabled;
    private final boolean enabledInstallSizeOptimization;
    /**
     * Both buses are PublishSubjects, so a value reaches only observers subscribed when it is
     * emitted. Anything emitted while nobody listens is dropped.
     */
    private final PublishSubject<ResultCode> prepareLibsBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfieTipsBus = PublishSubject.create();
    /**
     * Null means no token; isExternalTokenUsed depends on exactly that.
     */
    private String externalToken;
    /**
     * Starts as STANDARD, where isCaptureOnlyMode and isSubmitOnlyMode both return false.
     */
    private SdkMode sdkMode = SdkMode.STANDARD;
    private SelfieScanResult selfieScanResult;
    private IncodeThemeConfig incodeThemeConfig;
    private VideoStreamingManager videoStreamingManager;

    /**
     * The base component must be built first because both repository components take it as their
     * dependency. All three are created here, one per instance.
     */
    private IncodeWelcome(Builder builder) {
        app = builder.app;
        apiUrl = builder.apiUrl;
        apiKey = builder.apiKey;
        sslConfig = builder.sslConfig;
        internalConfig = builder.internalConfig;
        loggingEnabled = builder.loggingEnabled;
        enabledInstallSizeOptimization = builder.enabledInstallSizeOptimization;
        // Network settings reach the graph only here, through NetworkModule. A new SSLConfig or
        // logging choice therefore needs a new IncodeWelcome.
        baseComponent = DaggerBaseComponent.builder()
                .applicationModule(new ApplicationModule(app))
                .networkModule(new NetworkModule(sslConfig, loggingEnabled))
                .build();
        // The repository module receives the same logging flag as the network module.
        incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
                .baseComponent(baseComponent)
                .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(loggingEnabled))
                .build();
        // Built on the same baseComponent object, so both repository components share its
        // bindings.
        delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
                .component(baseComponent)
                .build();
    }

    /**
     * Returns false until the first Builder.build call and true after it. Nothing here sets
     * instance back to null.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Throws IllegalStateException when build has not run. Each build replaces instance, so this
     * returns the most recent one.
     */
    public static IncodeWelcome getInstance() {
        if (instance == null) {
            throw new IllegalStateException("IncodeWelcome is not started: build it with IncodeWelcome.Builder first");
        }
        return instance;
    }

    public Application getApp() {
        return app;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public SSLConfig getSSLConfig() {
        return sslConfig;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /** The Compose theme set by the app, or null for the default one. */
    public IncodeThemeConfig getIncodeThemeConfig() {
        return incodeThemeConfig;
    }

    public void setIncodeThemeConfig(IncodeThemeConfig config) {
        incodeThemeConfig = config;
    }

    /** Whether model files copied out of the app's resources are deleted once loaded. */
    public boolean isEnabledInstallSizeOptimization() {
        return enabledInstallSizeOptimization;
    }

    /** Emits the outcome of the native library preparation screen. */
    public PublishSubject<ResultCode> getPrepareLibsBus() {
        return prepareLibsBus;
    }

    /** Emits whether the user goes on from the video selfie tips. */
    public PublishSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    public void setExternalToken(String token) {
        externalToken = token;
    }

    public String getExternalToken() {
        return externalToken;
    }

    /**
     * Only a null token counts as unused; calling setExternalToken(null) switches the token off
     * again.
     */
    public boolean isExternalTokenUsed() {
        return externalToken != null;
    }

    public void setSdkMode(SdkMode mode) {
        sdkMode = mode;
    }

    /**
     * Both mode checks read the single sdkMode field, so at most one of them is true at any
     * moment.
     */
    public boolean isCaptureOnlyMode() {
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    public SelfieScanResult getSelfieScanResult() {
        return selfieScanResult;
    }

    /**
     * Kept until the next call replaces it; nothing in this class clears it.
     */
    public void setSelfieScanResult(SelfieScanResult result) {
        selfieScanResult = result;
    }

    /** The recording control of the running video session; null when none is running. */
    public VideoStreamingManager getVideoStreamingManager() {
        return videoStreamingManager;
    }

    /** How the ID results screen fetches the results. */
    public enum IDResultsFetchMode {
        ACCURATE,
        FAST
    }

    /** TLS settings of the SDK's HTTP clients: pinning on or off, and the app's own TLS setup. */
    public static class SSLConfig {
        private final boolean sslPinningEnabled;
        public final SSLSocketFactory sslSocketFactory;
        public final X509TrustManager trustManager;
        public final List<ConnectionSpec> connectionSpecs;

        /**
         * The no-argument form turns pinning on.
         */
        public SSLConfig() {
            this(true);
        }

        /**
         * Builds a TLS context on the platform trust manager. It allows the MODERN_TLS and
         * CLEARTEXT connection specs, in that order.
         */
        public SSLConfig(boolean sslPinningEnabled) {
            this(sslPinningEnabled, defaultTls().getSocketFactory(), defaultTrustManager(),
                    Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        }

        /** The app's socket factory, trust manager and connection specs for the SDK's clients. */
        public SSLConfig(boolean sslPinningEnabled, SSLSocketFactory sslSocketFactory,
                         X509TrustManager trustManager, List<ConnectionSpec> connectionSpecs) {
            // Stores each value as given; no checks are made.
            this.sslPinningEnabled = sslPinningEnabled;
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public boolean isSslPinningEnabled() {
            return sslPinningEnabled;
        }

        /** The platform's trust manager, as OkHttp takes it by default. */
        private static X509TrustManager defaultTrustManager() {
            try {
                // Uses the platform's default algorithm for trust managers.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust anchors.
                factory.init((KeyStore) null);
                // Takes the first trust manager the factory returns and casts it to
                // X509TrustManager.
                return (X509TrustManager) factory.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                // Wraps the checked exception so the SSLConfig constructors need no throws clause.
                throw new IllegalStateException(e);
            }
        }

        private static SSLContext defaultTls() {
            try {
                // Creates a new context on each call, so each SSLConfig gets its own socket
                // factory.
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers means no client certificate is offered. A null SecureRandom
                // selects the default source.
                context.init(null, new TrustManager[]{defaultTrustManager()}, null);
                return context;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen-recording permission an app obtained, handed to the recorder. */
    public static class RecordingPermissionData {
        /**
         * Held unchanged; exposed both as public fields and through getters.
         */
        public final int resultCode;
        public final Intent data;

        public RecordingPermissionData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }

    /** Settings of the running SDK that its parts read and update. */
    public static class InternalConfig {
        /**
         * Every field starts at its Java default: null for the object fields, 0f for
         * brightnessThreshold and false for each boolean. The four detection-disabled flags are
         * therefore false until a setter changes them.
         */
        private DeepsightLiveness selfieDeepsightLiveness;
        private SelfieScan.LivenessDetectionMode livenessDetectionMode;
        private SelfieScan.Mode selfieMode;
        private float brightnessThreshold;
        /**
         * Defaults to false.
         */
        private boolean waitForVideoSelfieTutorials;
        private boolean rootDetectionDisabled;
        private boolean emulatorDetectionDisabled;
        private boolean hookDetectionDisabled;
        private boolean virtualEnvironmentDetectionDisabled;
        private SessionConfig.E2eEncryptionAlgorithm e2eEncryptionAlgorithm;

        public SessionConfig.E2eEncryptionAlgorithm getE2eEncryptionAlgorithm() {
            return e2eEncryptionAlgorithm;
        }

        public void setE2eEncryptionAlgorithm(SessionConfig.E2eEncryptionAlgorithm algorithm) {
            e2eEncryptionAlgorithm = algorithm;
        }

        public DeepsightLiveness getSelfieDeepsightLiveness() {
            return selfieDeepsightLiveness;
        }

        public void setSelfieDeepsightLiveness(DeepsightLiveness liveness) {
            selfieDeepsightLiveness = liveness;
        }

        public SelfieScan.LivenessDetectionMode getLivenessDetectionMode() {
            return livenessDetectionMode;
        }

        public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode mode) {
            livenessDetectionMode = mode;
        }

        public SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }

        public void setSelfieMode(SelfieScan.Mode mode) {
            selfieMode = mode;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public void setBrightnessThreshold(float threshold) {
            brightnessThreshold = threshold;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public void setWaitForVideoSelfieTutorials(boolean wait) {
            waitForVideoSelfieTutorials = wait;
        }

        public boolean isRootDetectionDisabled() {
            return rootDetectionDisabled;
        }

        public void setRootDetectionDisabled(boolean disabled) {
            rootDetectionDisabled = disabled;
        }

        public boolean isEmulatorDetectionDisabled() {
            return emulatorDetectionDisabled;
        }

        public void setEmulatorDetectionDisabled(boolean disabled) {
            emulatorDetectionDisabled = disabled;
        }

        public boolean isHookDetectionDisabled() {
            return hookDetectionDisabled;
        }

        public void setHookDetectionDisabled(boolean disabled) {
            hookDetectionDisabled = disabled;
        }

        public boolean isVirtualEnvironmentDetectionDisabled() {
            return virtualEnvironmentDetectionDisabled;
        }

        public void setVirtualEnvironmentDetectionDisabled(boolean disabled) {
            virtualEnvironmentDetectionDisabled = disabled;
        }
    }

    /**
     * Declared after the constructor but still final. The constructor assigns all three once.
     */
    private final BaseComponent baseComponent;
    private final DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    /** The application-wide Dagger graph (databases, network, detectors). */
    public BaseComponent getBaseComponent() {
        return baseComponent;
    }

    /** The delayed onboarding repositories, built on the base component at start. */
    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        return delayedOnboardingRepositoryComponent;
    }

    /** The SDK's repository, built on the base component at start. */
    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        return incodeWelcomeRepositoryComponent;
    }

    /**
     * Null until getDownloadManager is first called. Created there once, then reused.
     */
    private DownloadManager downloadManager;
    /**
     * A zero-length array created once with the object.
     */
    private final LibraryDescriptor[] requestedLibraryResources = new LibraryDescriptor[0];

    /** The native library download, one for the SDK, made on the repository when first asked for. */
    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            // Calls the provider method directly with a new DownloadManagerModule, the Application
            // and the repository from incodeWelcomeRepositoryComponent.
            downloadManager = DownloadManagerModule_ProvidesDownloadManagerFactory.providesDownloadManager(
                    new DownloadManagerModule(), app, getIncodeWelcomeRepositoryComponent().getIncodeRepository());
        }
        return downloadManager;
    }

    /** The native libraries the download fetches and loads. */
    public LibraryDescriptor[] getRequestedLibraryResources() {
        // Returns the field itself, not a copy.
        return requestedLibraryResources;
    }

    /** The data read from the user's ID, as the SDK hands it to the app. */
    public static class OCRData {
        public final String birthDate;
        public final String fullName;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String address;
        public final String gender;
        public final long registrationDate;
        public final long issueDate;
        public final long expirationDate;
        public final String claveDeElector;
        public final String curp;
        public final String numeroEmisionCredencial;
        public final String cic;
        public final String ocr;
        public final int notExtracted;
        public final String issuingCountry;
        public final Map<String, Object> extendedOcrJsonData;
        public final AddressFields addressFields;
        public final AddressFields addressFieldsFromStatement;

        /**
         * Copies each value from the response one to one; the three dates stay as the long values
         * the response gives.
         */
        public OCRData(ResponseOCRData response) {
            birthDate = response.getBirthDate();
            fullName = response.getFullName();
            firstName = response.getFirstName();
            middleName = response.getMiddleName();
            lastName = response.getLastName();
            address = response.getAddress();
            gender = response.getGender();
            registrationDate = response.getRegistrationDate();
            issueDate = response.getIssueDate();
            expirationDate = response.getExpirationDate();
            claveDeElector = response.getClaveDeElector();
            curp = response.getCurp();
            numeroEmisionCredencial = response.getNumeroEmisionCredencial();
            cic = response.getCic();
            ocr = response.getOcr();
            notExtracted = response.getNotExtracted();
            issuingCountry = response.getIssuingCountry();
            extendedOcrJsonData = response.getExtendedOcrJsonData();
            // Both address objects are always built, and AddressFields reads from its argument
            // straight away. The response must therefore return non-null address fields, or this
            // constructor throws NullPointerException.
            addressFields = new AddressFields(response.getAddressFields());
            addressFieldsFromStatement = new AddressFields(response.getAddressFieldsFromStatement());
        }
    }

    /** An address read from the ID or a statement, by its parts. */
    public static class AddressFields {
        public final String street;
        public final String colony;
        public final String postalCode;
        public final String city;
        public final String state;

        /**
         * Package-private, so only code in this package creates one. The response's part1 to part4
         * become street, colony, postal code and city, and its address field becomes state.
         */
        AddressFields(ResponseOCRData.AddressFields fields) {
            street = fields.getPart1();
            colony = fields.getPart2();
            postalCode = fields.getPart3();
            city = fields.getPart4();
            state = fields.getAddressField();
        }
    }

    /** Starts the SDK: {@code new IncodeWelcome.Builder(app, apiUrl, apiKey).build()}. */
    public static class Builder {
        private final Application app;
        private final String apiUrl;
        private final String apiKey;
        /**
         * By default, pinning is on through new SSLConfig() and the internal settings are a fresh
         * InternalConfig with its defaults.
         */
        private SSLConfig sslConfig = new SSLConfig();
        private InternalConfig internalConfig = new InternalConfig();
        /**
         * Logging and install size optimization both start false.
         */
        private boolean loggingEnabled;
        private boolean enabledInstallSizeOptimization;

        public Builder(Application app, String apiUrl, String apiKey) {
            this.app = app;
            this.apiUrl = apiUrl;
            this.apiKey = apiKey;
        }

        public Builder setSSLConfig(SSLConfig sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        public Builder setInternalConfig(InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
            return this;
        }

        public Builder setLoggingEnabled(boolean enabled) {
            loggingEnabled = enabled;
            return this;
        }

        public Builder setEnabledInstallSizeOptimization(boolean enabled) {
            enabledInstallSizeOptimization = enabled;
            return this;
        }

        /**
         * Each call creates a new IncodeWelcome with new components, overwrites the static
         * instance and starts Koin again with the app.
         */
        public IncodeWelcome build() {
            // Assigned before IncodeKoin.start, so getInstance already returns this object while
            // Koin starts.
            instance = new IncodeWelcome(this);
            IncodeKoin.start(app);
            return instance;
        }
    }
}
