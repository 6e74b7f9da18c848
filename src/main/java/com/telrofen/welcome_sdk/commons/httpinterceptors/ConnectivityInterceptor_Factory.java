/*
 * Supplies ConnectivityInterceptor instances to a Dagger graph. create wraps a provider of the
 * Application in a new factory, get delegates to provide, and provide resolves the Application at
 * call time and passes it to the static newInstance, which runs the interceptor constructor. The
 * factory caches nothing, so any single instance comes from the graph's own scoping. The static
 * counters are shared by all factories of this class and rewritten by each of the four methods.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
    // Counters feeding the opaque branch checks.
    private static int primaryCounter = 1;
    /**
     * Resolved at each provide call rather than at construction, so the factory can exist before
     * the Application is bound.
     */
    private final Provider<Application> applicationProvider;
    private static int secondaryCounter;

    public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final ConnectivityInterceptor get() {
        int i = 2 % 2;
        int next = secondaryCounter + 81;
        primaryCounter = next % 128;
        int parity = next % 2;
        // get adds no behavior of its own; all construction goes through provide.
        ConnectivityInterceptor provide = provide();
        int after = primaryCounter + 123;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return provide;
    }

    public final ConnectivityInterceptor provide() {
        int i = 2 % 2;
        int next = primaryCounter + 51;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // An exception from the provider's get leaves provide without building an interceptor.
        ConnectivityInterceptor local = newInstance(this.applicationProvider.get());
        int after = secondaryCounter + 61;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return local;
    }

    public static ConnectivityInterceptor_Factory create(Provider<Application> provider) {
        int i = 2 % 2;
        // Returns a distinct factory on every call. If primaryCounter still holds its initial 1,
        // next is 116 and secondaryCounter becomes 116.
        ConnectivityInterceptor_Factory local = new ConnectivityInterceptor_Factory(provider);
        int next = primaryCounter + 115;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return local;
    }

    public static ConnectivityInterceptor newInstance(Application application) {
        int i = 2 % 2;
        // The constructor only stores the Application, so building an interceptor does no
        // connectivity check.
        ConnectivityInterceptor local = new ConnectivityInterceptor(application);
        int next = primaryCounter + 57;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return local;
    }
}
