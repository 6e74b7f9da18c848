/*
 * Supplies an SSLPinningErrorInterceptor to Dagger from NetworkModule's no-argument provider
 * method. The factory stores only the module, so each get defers to the module again. Any sharing
 * of one interceptor depends on the module or a scoped wrapper.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesSSLPinningErrorInterceptorFactory implements Factory<SSLPinningErrorInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final SSLPinningErrorInterceptor get() {
        return getSSLPinningErrorInterceptor();
    }

    public final SSLPinningErrorInterceptor getSSLPinningErrorInterceptor() {
        return providesSSLPinningErrorInterceptor(module);
    }

    public static NetworkModule_ProvidesSSLPinningErrorInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(module);
    }

    public static SSLPinningErrorInterceptor providesSSLPinningErrorInterceptor(NetworkModule instance) {
        // A null from the module becomes a NullPointerException here, so consumers never receive a
        // null interceptor.
        return Preconditions.checkNotNullFromProvides(instance.providesSSLPinningErrorInterceptor());
    }
}
