/*
 * Dagger factory that supplies E2EEInterceptor instances. get goes through getInterceptor to
 * newInstance, which builds a new interceptor on each call, so no interceptor is shared between
 * calls. create hands back one shared factory held in InstanceHolder, which the JVM initializes
 * lazily on first access. Two static counters are advanced modulo 128 as calls run, and only their
 * parity is tested.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int step = secondaryCounter + 21;
        primaryCounter = step % 128;
        E2EEInterceptor interceptor;
        if (step % 2 == 0) {
            interceptor = getInterceptor();
            int trap = 83 / 0;
        } else {
            interceptor = getInterceptor();
        }
        int next = secondaryCounter + 13;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    public final E2EEInterceptor getInterceptor() {
        int i = 2 % 2;
        int step = primaryCounter + 51;
        secondaryCounter = step % 128;
        int parity = step % 2;
        E2EEInterceptor interceptor = newInstance();
        int next = secondaryCounter + 109;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 45 / 0;
        }
        return interceptor;
    }

    public static E2EEInterceptor_Factory create() {
        int i = 2 % 2;
        int step = primaryCounter + 101;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // Reading mInstance triggers InstanceHolder's class initialization once under the JVM's
        // class-init locking, so every create call returns the same factory.
        E2EEInterceptor_Factory instance = InstanceHolder.mInstance;
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return instance;
    }

    public static E2EEInterceptor newInstance() {
        int i = 2 % 2;
        // Builds a new E2EEInterceptor with its no-argument constructor; this factory injects no
        // dependencies.
        E2EEInterceptor interceptor = new E2EEInterceptor();
        int step = secondaryCounter + 41;
        primaryCounter = step % 128;
        int parity = step % 2;
        return interceptor;
    }

    static final class InstanceHolder {
        private static int holderSeed;
        static final E2EEInterceptor_Factory mInstance;
        private static int holderState;

        static {
            holderState = 1;
            // Built once during class initialization; the counter steps after it do not affect the
            // stored instance.
            mInstance = new E2EEInterceptor_Factory();
            int step = holderSeed + 33;
            holderState = step % 128;
            int parity = step % 2;
        }

        private InstanceHolder() {
        }
    }
}
