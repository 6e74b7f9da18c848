/*
 * Supplies an Observable of RecogManager whose manager is only built when asked for. The stored
 * RecogManager provider is wrapped in DoubleCheck.lazy before it is passed to the module. The
 * manager is therefore not built until something calls get on that Lazy, and the Lazy caches it
 * after the first call. get() delegates to createObservable(), which does the wrapping and calls
 * the static providesRecogKitManagerObservable. That static method asks FaceRecogModule for the
 * observable and rejects a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory {
    // Counters driving opaque branch predicates
    private static int counterA = 0;
    private static int counterB = 1;
    private final FaceRecogModule module;
    /**
     * A plain Provider despite its name; it becomes a Lazy only inside createObservable.
     */
    private final Provider<RecogManager> recogKitManagerLazyProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counterA + 33;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Observable<RecogManager> createObservable = createObservable();
        int i4 = counterA + 17;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            return createObservable;
        }
        throw null;
    }

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule faceRecogModule, Provider<RecogManager> provider) {
        this.module = faceRecogModule;
        this.recogKitManagerLazyProvider = provider;
    }

    /**
     * Each call makes a new Lazy around the provider, so the single cached RecogManager holds per
     * returned observable, not across calls. For example, two calls give two Lazy objects, and
     * each may trigger its own provider.get.
     */
    public final Observable<RecogManager> createObservable() {
        Observable<RecogManager> providesRecogKitManagerObservable;
        int i = 2 % 2;
        int i2 = counterA + 9;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        FaceRecogModule faceRecogModule = this.module;
        if (i3 == 0) {
            providesRecogKitManagerObservable = providesRecogKitManagerObservable(faceRecogModule, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
            int i4 = 38 / 0;
        } else {
            providesRecogKitManagerObservable = providesRecogKitManagerObservable(faceRecogModule, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
        }
        return providesRecogKitManagerObservable;
    }

    /**
     * Stores the module and provider only; neither the Lazy nor the observable exists until
     * createObservable runs.
     */
    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule faceRecogModule, Provider<RecogManager> provider) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        FaceRecogModule_ProvidesRecogKitManagerObservableFactory faceRecogModule_ProvidesRecogKitManagerObservableFactory = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(faceRecogModule, provider);
        int i2 = counterA + 69;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return faceRecogModule_ProvidesRecogKitManagerObservableFactory;
        }
        int i3 = 46 / 0;
        return faceRecogModule_ProvidesRecogKitManagerObservableFactory;
    }

    /**
     * The Lazy is passed to the module unresolved, so this method does not itself build a
     * RecogManager; a null observable from the module raises NullPointerException through
     * checkNotNullFromProvides.
     */
    public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule faceRecogModule, Lazy<RecogManager> lazy) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 == 0 ? 0 : -1));
        int i2 = counterB + 67;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        Observable providesRecogKitManagerObservable = Preconditions.checkNotNullFromProvides(faceRecogModule.providesRecogKitManagerObservable(lazy));
        if (i3 == 0) {
            return providesRecogKitManagerObservable;
        }
        int i4 = 88 / 0;
        return providesRecogKitManagerObservable;
    }
}
