/*
 * Dagger Factory for the SmileToOnboardService bound as "smileToOnboardServiceUnsecured". It
 * mirrors the secured factory but routes to providesSmileToOnboardServiceUnsecure. A get call goes
 * through getService, which pulls a Retrofit from retrofitProvider and passes it, with the module
 * captured at construction, to the static helper. That helper invokes the module and rejects a
 * null result. Which Retrofit arrives depends only on the provider passed to create or to the
 * constructor.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Factory<SmileToOnboardService> {
    private static int first = 1;
    private static int second;
    private final RetrofitRestApiModule module;
    /**
     * This field carries no qualifier. The choice of the "unsecuredRetrofit" binding is made when
     * this provider is supplied, not inside the factory.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public final SmileToOnboardService get() {
        int i = second + 9;
        first = i % 128;
        if (i % 2 == 0) {
            getService();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        SmileToOnboardService service2 = getService();
        int i2 = second + 43;
        first = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        return service2;
    }

    public final SmileToOnboardService getService() {
        int i = second + 39;
        first = i % 128;
        if (i % 2 == 0) {
            providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
            throw null;
        }
        SmileToOnboardService service = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
        int i2 = second + 41;
        first = i2 % 128;
        int i3 = i2 % 2;
        return service;
    }

    /**
     * Builds the factory without calling either argument, so a null provider would only fail
     * later, inside getService.
     */
    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, provider);
        int i = second + 11;
        first = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
    }

    /**
     * Can be used without a factory instance. Given a module and a Retrofit, it runs the module's
     * unsecured method and checks that the result is non-null, the same way the secured factory's
     * helper does.
     */
    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = first + 91;
        second = i % 128;
        int i2 = i % 2;
        SmileToOnboardService smileToOnboardService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofit));
        int i3 = first + 47;
        second = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return smileToOnboardService;
    }
}
