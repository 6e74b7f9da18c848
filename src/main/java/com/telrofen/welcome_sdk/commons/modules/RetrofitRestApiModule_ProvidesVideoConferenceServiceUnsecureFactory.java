/*
 * Dagger Factory behind the "videoConferenceServiceUnsecured" binding of VideoConferenceService.
 * The constructor or create stores the module and a Provider of Retrofit. get defers to
 * getService, which asks that provider for a Retrofit and hands both to
 * providesVideoConferenceServiceUnsecure. That static helper calls the module's unsecured provider
 * method, where Retrofit.create produces the service proxy, and verifies the value is not null
 * before returning it toward get. The factory holds no created service between calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Factory<VideoConferenceService> {
    private static int first;
    private static int second = 1;
    private final RetrofitRestApiModule module;
    /**
     * The caller of create decides which Retrofit this yields; the factory never looks at
     * qualifiers.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public final VideoConferenceService get() {
        int i = first + 23;
        second = i % 128;
        if (i % 2 == 0) {
            getService();
            throw null;
        }
        VideoConferenceService service = getService();
        int i2 = first + 105;
        second = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return service;
    }

    public final VideoConferenceService getService() {
        int i = second + 71;
        first = i % 128;
        if (i % 2 != 0) {
            providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        VideoConferenceService providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
        int i2 = second + 123;
        first = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 90 / 0;
        }
        return providesVideoConferenceServiceUnsecure;
    }

    /**
     * Creates the factory without requesting anything from the provider. The Retrofit is first
     * requested in getService.
     */
    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, provider);
        int i = first + 57;
        second = i % 128;
        int i2 = i % 2;
        return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    }

    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = first + 17;
        second = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the
        // proxy from Retrofit.create passes through as it is.
        VideoConferenceService videoConferenceService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofit));
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int i4 = second + 63;
        first = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
        return videoConferenceService;
    }
}
