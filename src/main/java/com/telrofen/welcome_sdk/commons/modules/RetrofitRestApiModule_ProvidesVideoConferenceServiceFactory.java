/*
 * Wraps RetrofitRestApiModule.providesVideoConferenceService as a Dagger Factory for the secured
 * VideoConferenceService. Calls flow from get to getService to providesVideoConferenceService.
 * getService fetches a Retrofit from retrofitProvider, and the static method passes it to the
 * module, where Retrofit.create builds the proxy, then checks that the result is not null. Only
 * the module and the provider are kept; no service is cached here.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Factory<VideoConferenceService> {
    private static int first;
    private static int second = 1;
    private final RetrofitRestApiModule module;
    /**
     * Asked for a Retrofit on each getService call, so repeated get calls reach the module again
     * each time.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public final VideoConferenceService get() {
        int i = second + 111;
        first = i % 128;
        int i2 = i % 2;
        VideoConferenceService service = getService();
        int i3 = first + 77;
        second = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    public final VideoConferenceService getService() {
        int i = second + 117;
        first = i % 128;
        int i1 = i % 2;
        // retrofitProvider.get is evaluated before the static call. Any failure to produce a
        // Retrofit therefore surfaces here, before the module runs.
        VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
        int i2 = first + 11;
        second = i2 % 128;
        int i3 = i2 % 2;
        return providesVideoConferenceService;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, provider);
        int i = first + 1;
        second = i % 128;
        if (i % 2 == 0) {
            int i2 = 18 / 0;
        }
        return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
    }

    /**
     * Public and static, so the module-plus-Retrofit step can run without a factory instance. A
     * null returned by the module becomes a NullPointerException here.
     */
    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int i = second + 25;
        first = i % 128;
        int i2 = i % 2;
        VideoConferenceService videoConferenceService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceService(retrofit));
        int i3 = first + 51;
        second = i3 % 128;
        int i4 = i3 % 2;
        return videoConferenceService;
    }
}
