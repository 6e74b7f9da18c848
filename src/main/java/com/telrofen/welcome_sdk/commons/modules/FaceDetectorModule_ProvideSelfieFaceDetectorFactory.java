/*
 * Supplies the selfie face detector to the dependency graph. A call to get() goes through
 * createDetector(), which takes a RecogManager from the stored provider and passes it, with the
 * stored FaceDetectorModule, to the static provideSelfieFaceDetector. That static method asks the
 * module for the detector and passes the result through Dagger's null check. The module and
 * provider are fixed at construction, normally via create(), and are never replaced.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Read anew on every createDetector call; the provider, not this class, decides whether the
     * RecogManager is shared or fresh.
     */
    private final Provider<RecogManager> recogManagerProvider;

    private final FaceDetectorModule module;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterB + 79;
        counterA = i2 % 128;
        IncodeSelfieFaceDetector createDetector;
        if (i2 % 2 == 0) {
            createDetector = createDetector();
            throw null;
        }
        createDetector = createDetector();
        int i3 = counterA + 105;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return createDetector;
    }

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        this.module = faceDetectorModule;
        this.recogManagerProvider = provider;
    }

    /**
     * Each call asks the module for a detector, so any caching has to come from the component that
     * holds this factory.
     */
    public final IncodeSelfieFaceDetector createDetector() {
        int i = 2 % 2;
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        IncodeSelfieFaceDetector provideSelfieFaceDetector = provideSelfieFaceDetector(this.module, this.recogManagerProvider.get());
        int i4 = counterB + 29;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return provideSelfieFaceDetector;
    }

    /**
     * Static entry point that keeps both arguments in the new instance's final fields; no detector
     * is built until get or createDetector runs.
     */
    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory faceDetectorModule_ProvideSelfieFaceDetectorFactory = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(faceDetectorModule, provider);
        int i2 = counterB + 61;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            return faceDetectorModule_ProvideSelfieFaceDetectorFactory;
        }
        throw null;
    }

    /**
     * Usable without a factory instance when the caller already has a RecogManager; a null from
     * the module ends in NullPointerException from checkNotNullFromProvides rather than a null
     * return.
     */
    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule faceDetectorModule, RecogManager recogManager) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 3;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        IncodeSelfieFaceDetector provideSelfieFaceDetector = Preconditions.checkNotNullFromProvides(faceDetectorModule.provideSelfieFaceDetector(recogManager));
        if (i3 != 0) {
            int i4 = 85 / 0;
        }
        int i5 = counterB + 79;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            return provideSelfieFaceDetector;
        }
        int i6 = 14 / 0;
        return provideSelfieFaceDetector;
    }
}
