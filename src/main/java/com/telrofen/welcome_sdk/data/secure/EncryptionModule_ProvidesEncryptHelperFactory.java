/*
 * Supplies an EncryptHelper to Dagger-generated code by asking the held EncryptionModule for one.
 * A request goes from get to getEncryptHelper and then to the static providesEncryptHelper. That
 * method calls the module and passes the result through Preconditions.checkNotNullFromProvides, so
 * a null from the module fails there and is never handed out. The module is fixed at construction,
 * directly or through create. Every method except the constructor updates the static counters,
 * which all instances share.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory {
    // Counters that only drive control-flow checks.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Asked again on every get, so whether callers share one helper depends on the module, not on
     * this factory.
     */
    private final EncryptionModule module;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = flowState + 17;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // Goes through the instance accessor so both entry points reach the same static provider
        // and its null check.
        EncryptHelper helper = getEncryptHelper();
        int i3 = flowState + 57;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 14 / 0;
        }
        return helper;
    }

    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule encryptionModule) {
        this.module = encryptionModule;
    }

    public final EncryptHelper getEncryptHelper() {
        int i = 2 % 2;
        int i1 = flowState + 47;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // The instance path reuses the static provider, so direct callers and injected callers get
        // the same check.
        EncryptHelper helper = providesEncryptHelper(module);
        int i3 = flowState + 23;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return helper;
    }

    /**
     * Static way to build the factory; it only wraps the module and asks it for nothing until get
     * is called.
     */
    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule encryptionModule) {
        int i = 2 % 2;
        EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(encryptionModule);
        int i1 = flowState + 53;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 90 / 0;
        }
        return factory;
    }

    /**
     * Static so it can be called without a factory instance; it takes the module as an argument
     * instead of reading a field.
     */
    public static EncryptHelper providesEncryptHelper(EncryptionModule encryptionModule) {
        int i = 2 % 2;
        int i1 = flowSeed + 13;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        EncryptHelper helper = Preconditions.checkNotNullFromProvides(encryptionModule.providesEncryptHelper());
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = flowState + 97;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return helper;
    }
}
