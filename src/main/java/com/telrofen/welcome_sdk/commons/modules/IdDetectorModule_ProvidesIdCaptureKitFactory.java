/*
 * Supplies an IdCaptureKitAndroid to the dependency graph from an Application and a
 * SharedPreferences. get() calls createKit(), which reads both providers and hands the values,
 * with the stored IdDetectorModule, to the static providesIdCaptureKit. That static method builds
 * the kit through the module and rejects null with Dagger's checkNotNullFromProvides. The module
 * and providers are set once at construction, usually through create().
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Read on every createKit call alongside sharedPreferencesProvider; this factory keeps neither
     * value.
     */
    private final Provider<Application> applicationProvider;

    private final IdDetectorModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterB + 49;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return createKit();
        }
        createKit();
        throw null;
    }

    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule idDetectorModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        this.module = idDetectorModule;
        this.applicationProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    /**
     * Reads the application provider first and then the shared preferences provider, then asks the
     * module for a kit on every call; any reuse of one kit must come from the component holding
     * this factory.
     */
    public final IdCaptureKitAndroid createKit() {
        int i = 2 % 2;
        int i2 = counterB + 115;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        IdCaptureKitAndroid providesIdCaptureKit = providesIdCaptureKit(this.module, this.applicationProvider.get(), this.sharedPreferencesProvider.get());
        int i4 = counterB + 79;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            return providesIdCaptureKit;
        }
        throw null;
    }

    /**
     * Stores the module and providers only; the kit is built later by get or createKit.
     */
    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule idDetectorModule, Provider<Application> provider, Provider<SharedPreferences> provider2) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        IdDetectorModule_ProvidesIdCaptureKitFactory idDetectorModule_ProvidesIdCaptureKitFactory = new IdDetectorModule_ProvidesIdCaptureKitFactory(idDetectorModule, provider, provider2);
        int i2 = counterB + 57;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return idDetectorModule_ProvidesIdCaptureKitFactory;
    }

    /**
     * A null from the module raises NullPointerException in checkNotNullFromProvides, so this
     * method either returns a kit or throws.
     */
    public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule idDetectorModule, Application application, SharedPreferences sharedPreferences) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterA + 39;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        IdCaptureKitAndroid providesIdCaptureKit = Preconditions.checkNotNullFromProvides(idDetectorModule.providesIdCaptureKit(application, sharedPreferences));
        if (i3 != 0) {
            return providesIdCaptureKit;
        }
        throw null;
    }
}
