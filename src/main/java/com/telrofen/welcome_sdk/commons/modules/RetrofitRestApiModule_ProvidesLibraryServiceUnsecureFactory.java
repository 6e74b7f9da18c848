/*
 * Produces a second LibraryService binding for Dagger, fed from its own Retrofit provider into
 * RetrofitRestApiModule's providesLibraryServiceUnsecure, beside the providesLibraryService
 * binding of the same type. Which Retrofit arrives depends on how the component wires this
 * provider. The factory itself holds nothing between get calls and asks the provider and the
 * module each time.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory implements Factory<LibraryService> {
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final LibraryService get() {
        return getLibraryServiceUnsecure();
    }

    public final LibraryService getLibraryServiceUnsecure() {
        return providesLibraryServiceUnsecure(module, retrofitProvider.get());
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory create(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(module, retrofitProvider);
    }

    public static LibraryService providesLibraryServiceUnsecure(RetrofitRestApiModule instance, Retrofit retrofit) {
        // A null from the module is rejected with a NullPointerException before injection, the
        // same as for the other LibraryService binding.
        return Preconditions.checkNotNullFromProvides(instance.providesLibraryServiceUnsecure(retrofit));
    }
}
