/*
 * Hands Dagger an AuthenticationInterceptor by calling NetworkModule's no-argument provider. The
 * factory keeps only the module and takes no other dependency. Each get call asks the module again
 * and returns whatever it gives, so sharing one interceptor depends on the module or a scoped
 * wrapper.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvidesAuthenticationInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final AuthenticationInterceptor get() {
        return getAuthenticationInterceptor();
    }

    public final AuthenticationInterceptor getAuthenticationInterceptor() {
        return providesAuthenticationInterceptor(module);
    }

    public static NetworkModule_ProvidesAuthenticationInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesAuthenticationInterceptorFactory(module);
    }

    public static AuthenticationInterceptor providesAuthenticationInterceptor(NetworkModule instance) {
        // A null result from the module fails here with a NullPointerException instead of being
        // injected into the HTTP setup.
        return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationInterceptor());
    }
}
