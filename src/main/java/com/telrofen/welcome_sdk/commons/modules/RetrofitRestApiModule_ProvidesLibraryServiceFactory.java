/*
 * Turns a Retrofit instance into a LibraryService for Dagger by reading the Retrofit provider and
 * passing the result to RetrofitRestApiModule's providesLibraryService. The factory keeps no
 * service between calls, so each get asks for Retrofit and calls the module again. create and the
 * static method let a component build the factory or call the module directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesLibraryServiceFactory implements Factory<LibraryService> {
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceFactory(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final LibraryService get() {
        return getLibraryService();
    }

    public final LibraryService getLibraryService() {
        return providesLibraryService(module, retrofitProvider.get());
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceFactory create(RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitRestApiModule_ProvidesLibraryServiceFactory(module, retrofitProvider);
    }

    public static LibraryService providesLibraryService(RetrofitRestApiModule instance, Retrofit retrofit) {
        // A null service from the module is stopped here with a NullPointerException before it can
        // be injected.
        return Preconditions.checkNotNullFromProvides(instance.providesLibraryService(retrofit));
    }
}
