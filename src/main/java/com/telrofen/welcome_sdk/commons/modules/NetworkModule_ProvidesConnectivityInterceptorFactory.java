/*
 * Provides a ConnectivityInterceptor to Dagger by fetching the Application from its provider and
 * passing it to NetworkModule's interceptor method. Nothing is cached: each get reads the provider
 * and calls the module anew. The static create and providesConnectivityInterceptor let a component
 * set up the factory or call the module directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
    private final Provider<Application> applicationProvider;
    private final NetworkModule module;

    public NetworkModule_ProvidesConnectivityInterceptorFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final ConnectivityInterceptor get() {
        return getConnectivityInterceptor();
    }

    public final ConnectivityInterceptor getConnectivityInterceptor() {
        // The Application is fetched at call time rather than at construction, so the factory can
        // be built before the application binding resolves.
        return providesConnectivityInterceptor(module, applicationProvider.get());
    }

    public static NetworkModule_ProvidesConnectivityInterceptorFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_ProvidesConnectivityInterceptorFactory(module, applicationProvider);
    }

    public static ConnectivityInterceptor providesConnectivityInterceptor(NetworkModule instance, Application application) {
        // Null returned by the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesConnectivityInterceptor(application));
    }
}
