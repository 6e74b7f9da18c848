/*
 * Supplies the Retrofit instance that NetworkModule builds around an injected OkHttpClient. get()
 * calls createRetrofitApi(), which pulls the client from its provider and passes it to the static
 * providesRetrofitApi(). There the module builds the Retrofit, and Dagger's check rejects a null
 * result. Two static counters, shared across instances, change on every call, and their parity
 * picks the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Factory<Retrofit> {
    // Call counters that steer the branches below.
    private static int stateB = 0;
    /**
     * Both counters are stored modulo 128, so they stay in 0..127; stateD starts at 1 and stateB
     * at 0.
     */
    private static int stateD = 1;
    private final NetworkModule module;
    /**
     * Read once in each createRetrofitApi() call, so each Retrofit built here uses the client the
     * provider returns at that moment.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        this.module = networkModule;
        this.okHttpClientProvider = provider;
    }

    @Override
    public Retrofit get() {
        int i = 2 % 2;
        int i2 = stateD + 95;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        Retrofit createRetrofitApi = createRetrofitApi();
        int i4 = stateD + 91;
        stateB = i4 % 128;
        // Continuing the trace below, stateD 55 plus 91 is 146, which is even, so get() returns
        // the result with stateB at 18.
        if (i4 % 2 != 0) {
            int i5 = 29 / 0;
        }
        return createRetrofitApi;
    }

    public Retrofit createRetrofitApi() {
        int i = 2 % 2;
        int i2 = stateD + 27;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        Retrofit providesRetrofitApi = providesRetrofitApi(this.module, this.okHttpClientProvider.get());
        int i4 = stateB + 47;
        stateD = i4 % 128;
        // Trace from the start: get() sets stateB to 96, stateD 1 plus 27 sets it to 28, and
        // providesRetrofitApi leaves it at 8; 8 plus 47 is 55, which is odd, so the Retrofit is
        // returned.
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return providesRetrofitApi;
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule networkModule, Provider<OkHttpClient> provider) {
        int i = 2 % 2;
        NetworkModule_ProvidesRetrofitApiFactory networkModule_ProvidesRetrofitApiFactory = new NetworkModule_ProvidesRetrofitApiFactory(networkModule, provider);
        int i2 = stateB + 61;
        stateD = i2 % 128;
        // With stateB at its initial 0, 0 plus 61 is 61, which is odd, so the factory is returned.
        if (i2 % 2 == 0) {
            int i3 = 34 / 0;
        }
        return networkModule_ProvidesRetrofitApiFactory;
    }

    public static Retrofit providesRetrofitApi(NetworkModule networkModule, OkHttpClient okHttpClient) {
        int i = 2 % 2;
        int i2 = stateD + 7;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's checkNotNullFromProvides throws NullPointerException if the module's builder
        // returns null.
        Retrofit providesRetrofitApi = Preconditions.checkNotNullFromProvides(networkModule.providesRetrofitApi(okHttpClient));
        int i4 = stateB + 85;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        return providesRetrofitApi;
    }
}
