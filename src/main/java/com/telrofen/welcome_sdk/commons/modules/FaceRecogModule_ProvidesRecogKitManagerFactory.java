/*
 * Supplies the RecogManager to the dependency graph from an Application and a SharedPreferences.
 * get() calls createManager(), which reads both providers and hands the values, with the stored
 * FaceRecogModule, to the static providesRecogKitManager. That static method builds the manager
 * through the module and rejects null. The module and both providers are fixed at construction,
 * usually through create().
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Read on every createManager call, together with sharedPreferencesProvider; neither value is
     * kept by this factory.
     */
    private final Provider<Application> applicationProvider;

    private final FaceRecogModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterB + 35;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        RecogManager createManager = createManager();
        int i4 = counterA + 73;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return createManager;
        }
        int i5 = 63 / 0;
        return createManager;
    }

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule faceRecogModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        this.module = faceRecogModule;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    /**
     * The providers are read in argument order, application first and then shared preferences, so
     * any work those providers do happens in that order on each call.
     */
    public final RecogManager createManager() {
        int i = 2 % 2;
        int i2 = counterB + 55;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        RecogManager providesRecogKitManager = providesRecogKitManager(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        int i4 = counterA + 15;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return providesRecogKitManager;
    }

    /**
     * Only wires the three arguments into a new factory; no RecogManager is built until get or
     * createManager runs.
     */
    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule faceRecogModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        FaceRecogModule_ProvidesRecogKitManagerFactory faceRecogModule_ProvidesRecogKitManagerFactory = new FaceRecogModule_ProvidesRecogKitManagerFactory(faceRecogModule, provider, provider2);
        int i2 = counterB + 75;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return faceRecogModule_ProvidesRecogKitManagerFactory;
    }

    /**
     * Dagger's checkNotNullFromProvides throws NullPointerException when the module hands back
     * null, so callers never receive a null manager from here.
     */
    public static RecogManager providesRecogKitManager(FaceRecogModule faceRecogModule, Application application, SharedPreferences sharedPreferences) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 7;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        RecogManager providesRecogKitManager = Preconditions.checkNotNullFromProvides(faceRecogModule.providesRecogKitManager(application, sharedPreferences));
        if (i3 != 0) {
            return providesRecogKitManager;
        }
        throw null;
    }
}
