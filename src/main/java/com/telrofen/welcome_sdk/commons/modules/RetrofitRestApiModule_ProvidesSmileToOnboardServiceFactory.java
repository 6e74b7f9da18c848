/*
 * Adapts RetrofitRestApiModule.providesSmileToOnboardService to Dagger's Factory interface, so a
 * component can obtain the secured SmileToOnboardService. Calls run from get to getService to the
 * static providesSmileToOnboardService. Along the way a Retrofit is taken from retrofitProvider at
 * that moment and handed, with the stored module, to the module method. The factory stores no
 * service itself, so any caching that @ApplicationScope needs happens outside it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Factory<SmileToOnboardService> {
    private static int first;
    private static int second = 1;
    private final RetrofitRestApiModule module;
    /**
     * This is queried on every getService call rather than once at construction. No Retrofit is
     * obtained until a service is actually requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public final SmileToOnboardService get() {
        int i = second + 61;
        first = i % 128;
        int i2 = i % 2;
        SmileToOnboardService service = getService();
        int i3 = second + 23;
        first = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    public final SmileToOnboardService getService() {
        int i = first + 7;
        second = i % 128;
        SmileToOnboardService providesSmileToOnboardService = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        int i3 = first + 99;
        second = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return providesSmileToOnboardService;
    }

    /**
     * Static counterpart of the constructor. It only pairs the module with the provider and does
     * not touch Retrofit yet.
     */
    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(retrofitRestApiModule, provider);
        int i = second + 5;
        first = i % 128;
        if (i % 2 != 0) {
            int i2 = 33 / 0;
        }
        return retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
    }

    public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = second + 23;
        first = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws NullPointerException if the module method returned null,
        // because Dagger forbids null from a non-@Nullable @Provides method.
        SmileToOnboardService smileToOnboardService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardService(retrofit));
        int i3 = second + 15;
        first = i3 % 128;
        int i4 = i3 % 2;
        return smileToOnboardService;
    }
}
