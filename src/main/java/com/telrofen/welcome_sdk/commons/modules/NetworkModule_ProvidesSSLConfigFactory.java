/*
 * Supplies the SSL configuration object that NetworkModule returns, with no other inputs. get()
 * calls createSSLConfig(), which calls the static providesSSLConfig(), which in turn asks the
 * module. No Dagger null check is applied on this path, so a null from the module is returned as
 * is. Two static counters, shared across instances, are advanced on each call, and their parity
 * picks the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSSLConfigFactory implements Factory<IncodeWelcome.SSLConfig> {
    // Call counters that steer the branches below.
    private static int stateC = 0;
    /**
     * stateC starts at 0 and stateD at 1; each update stores a sum modulo 128, so both stay in
     * 0..127.
     */
    private static int stateD = 1;
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public IncodeWelcome.SSLConfig get() {
        int i = 2 % 2;
        int i2 = stateC + 29;
        stateD = i2 % 128;
        // From the starting values, 0 plus 29 is 29, which is odd, so the lower path runs and
        // stateD becomes 29.
        if (i2 % 2 == 0) {
            createSSLConfig();
            ((Object) null).hashCode();
            throw null;
        }
        IncodeWelcome.SSLConfig createSSLConfig = createSSLConfig();
        int i3 = stateD + 37;
        stateC = i3 % 128;
        int i4 = i3 % 2;
        return createSSLConfig;
    }

    public IncodeWelcome.SSLConfig createSSLConfig() {
        int i = 2 % 2;
        int i2 = stateD + 95;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        // Trace: stateD 29 plus 95 sets stateC to 124 before the module is asked.
        IncodeWelcome.SSLConfig providesSSLConfig = providesSSLConfig(this.module);
        int i4 = stateC + 103;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        return providesSSLConfig;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule networkModule) {
        int i = 2 % 2;
        NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(networkModule);
        int i2 = stateC + 51;
        stateD = i2 % 128;
        // With stateC at its initial 0, 0 plus 51 is 51, which is odd, so the factory is returned.
        if (i2 % 2 == 0) {
            throw null;
        }
        return networkModule_ProvidesSSLConfigFactory;
    }

    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule networkModule) {
        int i = 2 % 2;
        int i2 = stateD + 77;
        stateC = i2 % 128;
        int i3 = i2 % 2;
        // Returned without a null check, so callers receive whatever the module returns, including
        // null.
        IncodeWelcome.SSLConfig providesSSLConfig = networkModule.providesSSLConfig();
        int i4 = stateD + 73;
        stateC = i4 % 128;
        int i5 = i4 % 2;
        return providesSSLConfig;
    }
}
