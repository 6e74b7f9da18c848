/*
 * Supplies a DownloadProgressInterceptor that NetworkModule builds from a PublishSubject of
 * ProgressState taken from an injected provider. get() calls createDownloadProgressInterceptor(),
 * which fetches the subject and passes it to the static providesDownloadProgressInterceptor().
 * That method asks the module and passes the result through Dagger's null check. Two static
 * counters are shared by every instance and by the static methods; each call advances them, and
 * their parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Factory<DownloadProgressInterceptor> {
    // Call counters that steer the branches below.
    private static int stateA = 0;
    /**
     * Each write stores a sum % 128, so this counter stays in 0..127 and the small additions never
     * overflow; it starts at 1 while stateA starts at 0.
     */
    private static int stateB = 1;
    private final NetworkModule module;
    /**
     * Read once in each createDownloadProgressInterceptor() call, so each interceptor gets
     * whatever subject the provider returns at that moment.
     */
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule networkModule, Provider<PublishSubject<ProgressState>> provider) {
        this.module = networkModule;
        this.downloadProgressBusProvider = provider;
    }

    @Override
    public DownloadProgressInterceptor get() {
        int i = 2 % 2;
        int i2 = stateB + 123;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Example from the starting values: stateB 1 plus 123 is 124, and that is stored in
        // stateA, which the next method reads.
        DownloadProgressInterceptor createDownloadProgressInterceptor = createDownloadProgressInterceptor();
        int i4 = stateB + 67;
        stateA = i4 % 128;
        // Continuing that trace, the nested calls leave stateB at 3, so 3 plus 67 is 70, which is
        // even, and the interceptor is returned.
        if (i4 % 2 != 0) {
            int i5 = 72 / 0;
        }
        return createDownloadProgressInterceptor;
    }

    public DownloadProgressInterceptor createDownloadProgressInterceptor() {
        int i = 2 % 2;
        int i2 = stateA + 87;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // The subject is read from the provider before the module call and is handed to the module
        // exactly as returned.
        DownloadProgressInterceptor providesDownloadProgressInterceptor = providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
        int i4 = stateB + 93;
        stateA = i4 % 128;
        // Trace: stateA 124 plus 87 set stateB to 83, and the nested call then leaves stateB at 3,
        // so 3 plus 93 is 96, which is even, and the result is returned.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return providesDownloadProgressInterceptor;
    }

    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(NetworkModule networkModule, Provider<PublishSubject<ProgressState>> provider) {
        int i = 2 % 2;
        NetworkModule_ProvidesDownloadProgressInterceptorFactory networkModule_ProvidesDownloadProgressInterceptorFactory = new NetworkModule_ProvidesDownloadProgressInterceptorFactory(networkModule, provider);
        int i2 = stateA + 9;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return networkModule_ProvidesDownloadProgressInterceptorFactory;
    }

    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(NetworkModule networkModule, PublishSubject<ProgressState> publishSubject) {
        int i = 2 % 2;
        // Trace: stateA 124 plus 99 is 223, so i3 is odd and stateB becomes 95; then 124 plus 7 is
        // 131, also odd, so this path returns.
        int i2 = stateA + 99;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException if the module's method returns
        // null, so a null interceptor is never returned from here.
        DownloadProgressInterceptor downloadProgressInterceptor = Preconditions.checkNotNullFromProvides(networkModule.providesDownloadProgressInterceptor(publishSubject));
        if (i3 == 0) {
            int i4 = 85 / 0;
        }
        int i4 = stateA + 7;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return downloadProgressInterceptor;
    }
}
