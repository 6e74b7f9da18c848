/*
 * Supplies detector instances to a Dagger graph. create wraps a provider of the RecogManager in a
 * new factory; get delegates to provide, which asks that provider for a manager on every call and
 * hands it to the static newInstance, where the detector constructor runs. A fresh detector is
 * built per call, and whether the manager itself is shared is left to the provider. The two static
 * counters are shared by all factories of this class and are rewritten modulo 128 by get, provide,
 * create and newInstance alike.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Factory<IncodeIdFaceDetector> {
    // Counters feeding the opaque branch checks.
    private static int primaryCounter = 1;
    /**
     * Kept as a provider rather than a resolved manager so the lookup happens at each provide call
     * instead of at construction.
     */
    private final Provider<RecogManager> recogManagerProvider;
    private static int secondaryCounter;

    public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    @Override
    public final IncodeIdFaceDetector get() {
        int i = 2 % 2;
        int next = secondaryCounter + 53;
        primaryCounter = next % 128;
        int parity = next % 2;
        IncodeIdFaceDetector local = provide();
        if (parity == 0) {
            int crash = 29 / 0;
        }
        return local;
    }

    public final IncodeIdFaceDetector provide() {
        int i = 2 % 2;
        int next = secondaryCounter + 65;
        primaryCounter = next % 128;
        int parity = next % 2;
        // An exception thrown by the provider's get leaves provide without building a detector.
        IncodeIdFaceDetector local = newInstance(this.recogManagerProvider.get());
        int after = secondaryCounter + 7;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return local;
    }

    /**
     * Returns a distinct factory on each call; nothing is cached. If primaryCounter still holds
     * its initial 1, next is 26 and secondaryCounter becomes 26.
     */
    public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> provider) {
        int i = 2 % 2;
        IncodeIdFaceDetector_Factory local = new IncodeIdFaceDetector_Factory(provider);
        int next = primaryCounter + 25;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return local;
    }

    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        int i = 2 % 2;
        IncodeIdFaceDetector local = new IncodeIdFaceDetector(recogManager);
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return local;
    }
}
