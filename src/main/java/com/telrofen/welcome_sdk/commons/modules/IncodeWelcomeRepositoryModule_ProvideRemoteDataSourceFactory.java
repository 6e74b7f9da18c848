/*
 * Dagger factory that yields a RemoteDataSource by resolving four service providers and passing
 * them, with the module, to IncodeWelcomeRepositoryModule.provideRemoteDataSource. get() delegates
 * to getSource(), which calls the static provideRemoteDataSource; that method null-checks the
 * module's result. The two static counters are shared across instances and updated on each call
 * without changing what is returned.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory {
    private static int stateB = 0;
    private  final IncodeWelcomeRepositoryModule module;
    private  final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private static int stateA = 1;
    /**
     * The unsecured providers are kept apart from the secured ones and are passed third and
     * fourth, matching the module method's parameter order.
     */
    private  final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;
    private  final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private  final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    /**
     * Parameters arrive in the module's order: secured onboarding, secured conference, unsecured
     * onboarding, unsecured conference. provider and provider3 share a type, as do provider2 and
     * provider4, so the compiler cannot catch either pair being swapped.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<SmileToOnboardService> provider3, Provider<VideoConferenceService> provider4) {
        this.module = incodeWelcomeRepositoryModule;
        this.smileToOnboardServiceProvider = provider;
        this.videoConferenceServiceProvider = provider2;
        this.smileToOnboardServiceUnsecuredProvider = provider3;
        this.videoConferenceServiceUnsecuredProvider = provider4;
    }

    public final RemoteDataSource getSource() {
        int i = 2 % 2;
        int i1 = stateA + 77;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // Each call resolves all four providers afresh, in this order; whether that yields new
        // instances depends on how those providers are scoped.
        RemoteDataSource source = provideRemoteDataSource(this.module, this.smileToOnboardServiceProvider.get(), this.videoConferenceServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get());
        int i3 = stateA + 107;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = 2 % 2;
        int i1 = stateA + 7;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = getSource();
        int i3 = stateA + 101;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<SmileToOnboardService> provider3, Provider<VideoConferenceService> provider4) {
        int i = 2 % 2;
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory factory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(incodeWelcomeRepositoryModule, provider, provider2, provider3, provider4);
        int i1 = stateB + 113;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, SmileToOnboardService smileToOnboardService2, VideoConferenceService videoConferenceService2) {
        int i = 2 % 2;
        // stateA starts at 1 and stays odd, because stateB is only ever written as stateA plus an
        // odd constant (hence even) and stateA as stateB plus an odd constant. So i1 is even, i2
        // is 0, and the division below is never reached. For example, stateA 1 gives 108.
        int i1 = stateA + 107;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = Preconditions.checkNotNullFromProvides(incodeWelcomeRepositoryModule.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardService2, videoConferenceService2));
        if (i2 != 0) {
            int i3 = 82 / 0;
        }
        int i3 = stateB + 117;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }
}
