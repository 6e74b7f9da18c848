/*
 * Supplies the HttpLoggingInterceptor that NetworkModule builds with no other inputs. get() goes
 * through createLoggingInterceptor() to the static providesLoggingInterceptor(), which calls the
 * module and passes its result through Dagger's null check. Two static counters, shared across
 * instances, are bumped on every call, and their parity selects the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    // Call counters that steer the branches below.
    private static int stateA = 0;
    /**
     * Reduced modulo 128 on each write, so both counters stay in 0..127.
     */
    private static int stateB = 1;
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public HttpLoggingInterceptor get() {
        int i = 2 % 2;
        int i2 = stateB + 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        HttpLoggingInterceptor createLoggingInterceptor = createLoggingInterceptor();
        int i4 = stateB + 19;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return createLoggingInterceptor;
    }

    public HttpLoggingInterceptor createLoggingInterceptor() {
        int i = 2 % 2;
        int i2 = stateB + 9;
        stateA = i2 % 128;
        // From the starting values, get() sets stateA to 2, and stateB 1 plus 9 is 10, which is
        // even, so the normal path below runs.
        if (i2 % 2 != 0) {
            providesLoggingInterceptor(this.module);
            throw null;
        }
        HttpLoggingInterceptor httpLoggingInterceptor = providesLoggingInterceptor(this.module);
        int i3 = stateA + 13;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return httpLoggingInterceptor;
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule networkModule) {
        int i = 2 % 2;
        NetworkModule_ProvidesLoggingInterceptorFactory networkModule_ProvidesLoggingInterceptorFactory = new NetworkModule_ProvidesLoggingInterceptorFactory(networkModule);
        int i2 = stateB + 33;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return networkModule_ProvidesLoggingInterceptorFactory;
    }

    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule networkModule) {
        int i = 2 % 2;
        int i2 = stateA + 69;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // A null from the module's method raises NullPointerException instead of being returned.
        HttpLoggingInterceptor httpLoggingInterceptor = Preconditions.checkNotNullFromProvides(networkModule.providesLoggingInterceptor());
        int i4 = stateB + 61;
        stateA = i4 % 128;
        // Trace: stateA 10 plus 69 sets stateB to 79, and 79 plus 61 is 140, so stateA becomes 12
        // and the even sum lets the result through.
        if (i4 % 2 != 0) {
            throw null;
        }
        return httpLoggingInterceptor;
    }
}
