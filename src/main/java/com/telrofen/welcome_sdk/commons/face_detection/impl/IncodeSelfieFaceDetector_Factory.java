/*
 * Supplies selfie detector instances to a Dagger graph in the same shape as the other detector
 * factory. create wraps a RecogManager provider, get calls provide, provide resolves a manager
 * from that provider at call time and passes it to the static newInstance, which runs the detector
 * constructor. No instance is cached, so each successful get yields a new detector. The static
 * counters are shared across all factories of this class.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Factory<IncodeSelfieFaceDetector> {
    // Counters feeding the opaque branch checks.
    private static int primaryCounter = 1;
    /**
     * Resolved lazily in provide, so the factory can be created before any manager exists.
     */
    private final Provider<RecogManager> recogManagerProvider;
    private static int secondaryCounter;

    public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    @Override
    public final IncodeSelfieFaceDetector get() {
        int i = 2 % 2;
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            IncodeSelfieFaceDetector provide = provide();
            Object obj = null;
            obj.hashCode();
            return provide;
        }
        return provide();
    }

    public final IncodeSelfieFaceDetector provide() {
        int i = 2 % 2;
        int next = secondaryCounter + 15;
        primaryCounter = next % 128;
        int parity = next % 2;
        // The manager is fetched before either branch, so the provider is consulted once per
        // provide call.
        RecogManager recogManager = this.recogManagerProvider.get();
        if (parity == 0) {
            newInstance(recogManager);
            throw null;
        }
        return newInstance(recogManager);
    }

    /**
     * If primaryCounter still holds its initial 1, next is 8 and secondaryCounter becomes 8; the
     * new factory is returned either way.
     */
    public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> provider) {
        int i = 2 % 2;
        IncodeSelfieFaceDetector_Factory local = new IncodeSelfieFaceDetector_Factory(provider);
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return local;
    }

    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        int i = 2 % 2;
        IncodeSelfieFaceDetector local = new IncodeSelfieFaceDetector(recogManager);
        // Unlike provide, this reads primaryCounter and writes secondaryCounter, so the two
        // methods update each other's inputs.
        int next = primaryCounter + 73;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            return local;
        }
        Object obj = null;
        obj.hashCode();
        return local;
    }
}
