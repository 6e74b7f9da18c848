/*
 * Builds the main OkHttpClient by handing NetworkModule seven inputs, each drawn from its own
 * provider: DownloadProgressInterceptor, E2EEInterceptor, HttpLoggingInterceptor,
 * AuthenticationInterceptor, ConnectivityInterceptor, the SSL configuration and
 * SSLPinningErrorInterceptor. get() calls createOkHttpClient(), which reads all seven providers
 * and forwards them to the static providesOkHttpClient(). That method calls the module and
 * null-checks the result. How the client arranges these pieces is decided inside NetworkModule.
 * Two static counters, shared by all instances, are advanced on each call, and their parity picks
 * the branch.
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

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    // Call counters that steer the branches below.
    private static int stateB = 1;
    /**
     * Both counters are rewritten as a sum % 128, which keeps them in 0..127; stateC starts at 0
     * and stateB at 1.
     */
    private static int stateC = 0;
    private final NetworkModule module;
    /**
     * The seven provider fields are stored as given and none is read until createOkHttpClient()
     * runs, so constructing the factory builds no interceptor.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

    /**
     * The parameter order matches both the field order and the argument order of
     * providesOkHttpClient(); every provider type differs, so passing them out of order fails to
     * compile.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, Provider<DownloadProgressInterceptor> provider, Provider<E2EEInterceptor> provider2, Provider<HttpLoggingInterceptor> provider3, Provider<AuthenticationInterceptor> provider4, Provider<ConnectivityInterceptor> provider5, Provider<IncodeWelcome.SSLConfig> provider6, Provider<SSLPinningErrorInterceptor> provider7) {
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
        int i2 = stateC + 23;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Starting from stateC 0, the first get() sets stateB to 23 before delegating.
        OkHttpClient createOkHttpClient = createOkHttpClient();
        int i4 = stateC + 101;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return createOkHttpClient;
    }

    public OkHttpClient createOkHttpClient() {
        int i = 2 % 2;
        int i2 = stateC + 89;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // The providers are read left to right in this fixed order, once each per call, so any
        // side effects of building the inputs happen in this sequence.
        OkHttpClient providesOkHttpClient = providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        int i4 = stateC + 17;
        stateB = i4 % 128;
        // Trace from the start: stateC 0 plus 89 set stateB to 89, and providesOkHttpClient then
        // leaves stateC at 16, so 16 plus 17 is 33, which is odd, and the client is returned.
        if (i4 % 2 == 0) {
            throw null;
        }
        return providesOkHttpClient;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, Provider<DownloadProgressInterceptor> provider, Provider<E2EEInterceptor> provider2, Provider<HttpLoggingInterceptor> provider3, Provider<AuthenticationInterceptor> provider4, Provider<ConnectivityInterceptor> provider5, Provider<IncodeWelcome.SSLConfig> provider6, Provider<SSLPinningErrorInterceptor> provider7) {
        int i = 2 % 2;
        NetworkModule_ProvidesOkHttpClientFactory networkModule_ProvidesOkHttpClientFactory = new NetworkModule_ProvidesOkHttpClientFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
        // With stateB at its initial 1, the sum is 6 and stateC becomes 6.
        int i2 = stateB + 5;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        return networkModule_ProvidesOkHttpClientFactory;
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = 2 % 2;
        int i2 = stateB + 121;
        // Trace: stateB 89 plus 121 is 210, so stateC becomes 82; then 89 plus 55 is 144, and
        // stateC becomes 16.
        stateC = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
        // null.
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor));
        int i4 = stateB + 55;
        stateC = i4 % 128;
        int i5 = i4 % 2;
        return okHttpClient;
    }
}
