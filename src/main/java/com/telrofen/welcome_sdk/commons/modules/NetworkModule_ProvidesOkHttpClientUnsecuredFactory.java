/*
 * Builds a second OkHttpClient through NetworkModule's providesOkHttpClientUnsecured method. It
 * takes the same seven inputs as the main client factory, in the same order:
 * DownloadProgressInterceptor, E2EEInterceptor, HttpLoggingInterceptor, AuthenticationInterceptor,
 * ConnectivityInterceptor, the SSL configuration and SSLPinningErrorInterceptor. The path runs
 * from get() to createOkHttpClientUnsecured(), which reads each provider once, and on to the
 * static providesOkHttpClientUnsecured(), which calls the module and null-checks the result. Which
 * inputs the module applies to this client is settled in the module. Two static counters, shared
 * by all instances, are advanced on each call, and their parity picks the branches.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Factory<OkHttpClient> {
    // Call counters that steer the branches below.
    private static int stateC = 1;
    /**
     * stateC starts at 1 and stateD at 0; every update stores a sum % 128, so both stay in 0..127.
     */
    private static int stateD = 0;
    private final NetworkModule module;
    /**
     * The provider fields stay unread until createOkHttpClientUnsecured() runs, so constructing
     * the factory creates no interceptors.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

    /**
     * All seven provider types differ, so passing them in the wrong order fails to compile rather
     * than mixing them up.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule networkModule, Provider<DownloadProgressInterceptor> provider, Provider<E2EEInterceptor> provider2, Provider<HttpLoggingInterceptor> provider3, Provider<AuthenticationInterceptor> provider4, Provider<ConnectivityInterceptor> provider5, Provider<IncodeWelcome.SSLConfig> provider6, Provider<SSLPinningErrorInterceptor> provider7) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = provider;
        this.e2EEInterceptorProvider = provider2;
        this.loggingInterceptorProvider = provider3;
        this.authInterceptorProvider = provider4;
        this.connectivityInterceptorProvider = provider5;
        this.sslConfigProvider = provider6;
        this.sslPinningErrorInterceptorProvider = provider7;
    }

    @Override
    public OkHttpClient get() {
        int i = 2 % 2;
        int i2 = stateC + 39;
        stateD = i2 % 128;
        int i3 = i2 % 2;
        // First call from the starting values: stateC 1 plus 39 is 40, and that is stored in
        // stateD, which createOkHttpClientUnsecured() reads next.
        OkHttpClient createOkHttpClientUnsecured = createOkHttpClientUnsecured();
        int i4 = stateC + 19;
        stateD = i4 % 128;
        // Trace: the nested calls leave stateC at 123, so 123 plus 19 is 142, which is even, and
        // the client is returned with stateD at 14.
        if (i4 % 2 != 0) {
            int i5 = 9 / 0;
        }
        return createOkHttpClientUnsecured;
    }

    public OkHttpClient createOkHttpClientUnsecured() {
        int i = 2 % 2;
        int i2 = stateD + 83;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is read once per call, in the listed order, before the module is asked for
        // the client.
        OkHttpClient providesOkHttpClientUnsecured = providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        // Trace: stateD 40 plus 83 set stateC to 123 before the module call; 123 plus 113 is 236,
        // so stateD becomes 108.
        int i4 = stateC + 113;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        return providesOkHttpClientUnsecured;
    }

    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule networkModule, Provider<DownloadProgressInterceptor> provider, Provider<E2EEInterceptor> provider2, Provider<HttpLoggingInterceptor> provider3, Provider<AuthenticationInterceptor> provider4, Provider<ConnectivityInterceptor> provider5, Provider<IncodeWelcome.SSLConfig> provider6, Provider<SSLPinningErrorInterceptor> provider7) {
        int i = 2 % 2;
        NetworkModule_ProvidesOkHttpClientUnsecuredFactory networkModule_ProvidesOkHttpClientUnsecuredFactory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = stateD + 37;
        stateC = i2 % 128;
        // With stateD still at its initial 0, 0 plus 37 is 37, which is odd, so the factory is
        // returned and stateC becomes 37.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return networkModule_ProvidesOkHttpClientUnsecuredFactory;
    }

    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = 2 % 2;
        int i2 = stateC + 49;
        stateD = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's check turns a null from the module into a NullPointerException.
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor));
        // Trace: stateC 123 plus 49 is 172, so stateD becomes 44 and i3 is 0, which lets the
        // result be returned.
        if (i3 != 0) {
            int i4 = 99 / 0;
        }
        return okHttpClient;
    }
}
