/*
 * Supplies the face detector used on identity documents to the dependency graph. get() delegates
 * to createDetector(), which pulls a RecogManager from the stored provider and passes it, with the
 * stored FaceDetectorModule, to the static provideIdFaceDetector. That static method asks the
 * module for the detector and rejects a null result. create() is the usual way to build the
 * factory, and the static method can be called directly when a RecogManager is already in hand.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Queried once per createDetector call, so whether detectors share one RecogManager is up to
     * this provider, not this factory.
     */
    private final Provider<RecogManager> recogManagerProvider;

    private final FaceDetectorModule module;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterB + 103;
        counterA = i2 % 128;
        IncodeIdFaceDetector createDetector = createDetector();
        if (i2 % 2 == 0) {
            int i4 = 3 / 0;
        }
        int i5 = counterA + 103;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        return createDetector;
    }

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        this.module = faceDetectorModule;
        this.recogManagerProvider = provider;
    }

    /**
     * Builds a new detector on each call by reading the RecogManager provider and passing the
     * result on to the static provideIdFaceDetector.
     */
    public final IncodeIdFaceDetector createDetector() {
        int i = 2 % 2;
        int i2 = counterA + 29;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        IncodeIdFaceDetector provideIdFaceDetector = provideIdFaceDetector(this.module, this.recogManagerProvider.get());
        int i4 = counterA + 61;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return provideIdFaceDetector;
    }

    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        FaceDetectorModule_ProvideIdFaceDetectorFactory faceDetectorModule_ProvideIdFaceDetectorFactory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(faceDetectorModule, provider);
        int i2 = counterA + 55;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return faceDetectorModule_ProvideIdFaceDetectorFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
     * null, so a returned detector is never null.
     */
    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule faceDetectorModule, RecogManager recogManager) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 79;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        IncodeIdFaceDetector provideIdFaceDetector = faceDetectorModule.provideIdFaceDetector(recogManager);
        IncodeIdFaceDetector incodeIdFaceDetector = Preconditions.checkNotNullFromProvides(provideIdFaceDetector);
        int i4 = counterA + 17;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        if (i5 == 0) {
            return incodeIdFaceDetector;
        }
        throw null;
    }
}
