/*
 * Supplies authentication interceptors to a Dagger graph when they need no dependencies. create
 * hands back one shared factory held by the nested InstanceHolder, while provide builds a new
 * interceptor on each call through the static newInstance, so the factory is a singleton but its
 * products are not. get simply delegates to provide. The outer and holder classes each keep their
 * own pair of counters.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
    // Counters feeding the opaque branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Lazy holder idiom: the JVM initializes this class, and so builds INSTANCE, only on its first
     * use in create, and class initialization is thread-safe, giving one factory per class loader.
     */
    static final class InstanceHolder {
        private static int primaryCounter = 1;
        static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();
        private static int secondaryCounter;

        static {
            int next = primaryCounter + 73;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final AuthenticationInterceptor get() {
        int i = 2 % 2;
        int next = secondaryCounter + 123;
        primaryCounter = next % 128;
        int parity = next % 2;
        AuthenticationInterceptor provide = provide();
        int after = primaryCounter + 93;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return provide;
    }

    public final AuthenticationInterceptor provide() {
        int i = 2 % 2;
        int next = secondaryCounter + 123;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            newInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        AuthenticationInterceptor newInstance = newInstance();
        int after = primaryCounter + 77;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return newInstance;
    }

    public static AuthenticationInterceptor_Factory create() {
        int i = 2 % 2;
        // If primaryCounter still holds its initial 1, next is 120 and secondaryCounter becomes
        // 120.
        int next = primaryCounter + 119;
        secondaryCounter = next % 128;
        AuthenticationInterceptor_Factory authenticationInterceptor_Factory;
        if (next % 2 != 0) {
            // Both branches read the same InstanceHolder.INSTANCE, so the returned factory does
            // not depend on the counter.
            authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
            int crash = 65 / 0;
        } else {
            authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
        }
        int after = secondaryCounter + 117;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return authenticationInterceptor_Factory;
    }

    public static AuthenticationInterceptor newInstance() {
        int i = 2 % 2;
        // The constructor takes no arguments, so no provider is needed anywhere in this factory.
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 68 / 0;
        }
        return authenticationInterceptor;
    }
}
