/*
 * Builds a FieldEncryptor for Dagger-generated code from an EncryptionModule, an Application and
 * an EncryptHelper. get leads to getFieldEncryptor, which takes a value from each provider on
 * every call and hands them, with the module, to the static providesFieldEncryptor. That method
 * calls the module's providesFieldEncryptor and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null result throws instead of being returned. The
 * module and both providers are fixed at construction, directly or through create. The static
 * counters are shared by all instances of the factory.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory {
    // Counters that only drive control-flow checks.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Read only when an encryptor is requested, not at construction, so the Application need not
     * exist when the factory is built.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Also read lazily. The provider's own scoping decides whether successive encryptors get the
     * same helper.
     */
    private final Provider<EncryptHelper> encryptHelperProvider;
    private final EncryptionModule module;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = flowSeed + 23;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            getFieldEncryptor();
            throw null;
        }
        // Each call builds through the module again. This factory does not cache, so repeated gets
        // may return distinct encryptors.
        return getFieldEncryptor();
    }

    public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule encryptionModule, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
        this.module = encryptionModule;
        this.applicationProvider = applicationProvider;
        this.encryptHelperProvider = encryptHelperProvider;
    }

    public final FieldEncryptor getFieldEncryptor() {
        int i = 2 % 2;
        int i1 = flowSeed + 3;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            providesFieldEncryptor(module, applicationProvider.get(), encryptHelperProvider.get());
            throw null;
        }
        // Providers are called in argument order, the Application first and then the helper, once
        // each per request.
        FieldEncryptor encryptor = providesFieldEncryptor(module, applicationProvider.get(),
                encryptHelperProvider.get());
        int i2 = flowState + 105;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return encryptor;
    }

    /**
     * Stores the three collaborators without calling any of them; nothing is resolved until get
     * runs.
     */
    public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule encryptionModule, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
        int i = 2 % 2;
        EncryptionModule_ProvidesFieldEncryptorFactory factory = new EncryptionModule_ProvidesFieldEncryptorFactory(encryptionModule,
                applicationProvider, encryptHelperProvider);
        int i1 = flowSeed + 39;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Static so generated code can call it without a factory. The arguments are passed to the
     * module unchanged.
     */
    public static FieldEncryptor providesFieldEncryptor(EncryptionModule encryptionModule, Application application, EncryptHelper encryptHelper) {
        int i = 2 % 2;
        int i1 = flowState + 65;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        FieldEncryptor encryptor = Preconditions.checkNotNullFromProvides(encryptionModule.providesFieldEncryptor(application,
                encryptHelper));
        int i3 = flowState + 31;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return encryptor;
    }
}
