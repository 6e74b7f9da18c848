/*
 * Supplies the Retrofit built by NetworkModule's providesRetrofitApiUnsecured method from an
 * injected OkHttpClient. get() calls createRetrofitApiUnsecured(), which reads the client provider
 * and hands the client to the static providesRetrofitApiUnsecured(). There the module builds the
 * instance and Dagger's null check applies. Two static counters, shared by all instances, are
 * updated on each call, and their parity chooses the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Factory<Retrofit> {
    // Call counters that steer the branches below.
    private static int stateA = 0;
    /**
     * stateA starts at 0 and stateC at 1; each write keeps them in 0..127 through % 128.
     */
    private static int stateC = 1;
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        this.module = networkModule;
        this.okHttpClientProvider = provider;
    }

    @Override
    public Retrofit get() {
        int i = 2 % 2;
        int i2 = stateA + 61;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        Retrofit createRetrofitApiUnsecured = createRetrofitApiUnsecured();
        // After the trace below, stateC is 107, and 107 plus 101 is 208, which leaves stateA at
        // 80.
        int i4 = stateC + 101;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return createRetrofitApiUnsecured;
    }

    public Retrofit createRetrofitApiUnsecured() {
        int i = 2 % 2;
        int i2 = stateC + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        NetworkModule networkModule = this.module;
        // The client provider is read inside whichever branch runs, so it is asked exactly once
        // per call. From the start, get() sets stateC to 61, and 61 plus 45 is 106, which is even,
        // so the lower return runs.
        if (i3 != 0) {
            providesRetrofitApiUnsecured(networkModule, this.okHttpClientProvider.get());
            throw null;
        }
        return providesRetrofitApiUnsecured(networkModule, this.okHttpClientProvider.get());
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        int i = 2 % 2;
        NetworkModule_ProvidesRetrofitApiUnsecuredFactory networkModule_ProvidesRetrofitApiUnsecuredFactory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(networkModule, provider);
        int i2 = stateA + 5;
        stateC = i2 % 128;
        // From initial stateA 0, 0 plus 5 is 5, which is odd, so the new factory is returned.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return networkModule_ProvidesRetrofitApiUnsecuredFactory;
    }

    public static Retrofit providesRetrofitApiUnsecured(NetworkModule networkModule, OkHttpClient okHttpClient) {
        int i = 2 % 2;
        int i2 = stateA + 1;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        // A null from the module becomes a NullPointerException here rather than reaching the
        // caller.
        Retrofit providesRetrofitApiUnsecured = Preconditions.checkNotNullFromProvides(networkModule.providesRetrofitApiUnsecured(okHttpClient));
        // Trace: stateA 106 plus 1 is 107, which is odd, so the Retrofit is returned and stateC
        // becomes 107.
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return providesRetrofitApiUnsecured;
    }
}
