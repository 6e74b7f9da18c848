/*
 * Dagger factory that supplies SSLPinningErrorInterceptor instances. get calls getInterceptor,
 * which calls newInstance, so each call builds a new interceptor with its no-argument constructor
 * and injects nothing into it. create returns the single factory held in InstanceHolder, whose
 * class initializer runs once on first access under the JVM's class-init locking. Two static
 * counters are advanced modulo 128 on these paths, and only the parity of steps derived from them
 * is tested.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int step = secondaryCounter + 119;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Each get returns a new interceptor rather than a cached one, so callers that need one
        // shared instance must keep it themselves.
        SSLPinningErrorInterceptor interceptor = getInterceptor();
        int next = primaryCounter + 35;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        return interceptor;
    }

    public final SSLPinningErrorInterceptor getInterceptor() {
        int i = 2 % 2;
        int step = secondaryCounter + 13;
        primaryCounter = step % 128;
        int parity = step % 2;
        SSLPinningErrorInterceptor interceptor = newInstance();
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    public static SSLPinningErrorInterceptor_Factory create() {
        int i = 2 % 2;
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            SSLPinningErrorInterceptor_Factory instance = InstanceHolder.mInstance;
            ((Object) null).hashCode();
            throw null;
        }
        // Every successful create returns this same holder instance, built once when
        // InstanceHolder is first loaded.
        SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory = InstanceHolder.mInstance;
        int next = secondaryCounter + 63;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sSLPinningErrorInterceptor_Factory;
    }

    public static SSLPinningErrorInterceptor newInstance() {
        int i = 2 % 2;
        // The interceptor is created before the counter step, so the step only affects the shared
        // counters and not the object returned.
        SSLPinningErrorInterceptor interceptor = new SSLPinningErrorInterceptor();
        int step = secondaryCounter + 101;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interceptor;
    }

    static final class InstanceHolder {
        private static int holderSeed;
        static final SSLPinningErrorInterceptor_Factory mInstance;
        private static int holderState;

        static {
            holderState = 1;
            // Assigned in the holder's static initializer, so the final field is fully set before
            // any thread can read it through create.
            mInstance = new SSLPinningErrorInterceptor_Factory();
            int step = holderSeed + 41;
            holderState = step % 128;
            int parity = step % 2;
        }

        private InstanceHolder() {
        }
    }
}
