/*
 * Supplies an Observable of IdCaptureKitAndroid to the dependency graph by delegating to
 * IdDetectorModule. get() calls getObservable(), which wraps the injected provider in a
 * DoubleCheck lazy and passes it to the static providesIdCaptureKitObservable, where the module's
 * result is null-checked. The two static counters are shared by every instance and are updated on
 * each call, but they do not affect the returned value.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory {
    private  final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;
    /**
     * stateA starts odd and stateB even, and every write keeps that parity: stateA is always
     * stateB plus an odd constant, and stateB is stateA plus an odd constant, both taken modulo
     * 128. So the throwing branches in this class are never reached. For example, stateB 0 gives 0
     * + 1 = 1 in getObservable, which is odd, so the method returns normally.
     */
    private static int stateA = 1;
    private static int stateB;
    private  final IdDetectorModule module;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule idDetectorModule ,Provider<IdCaptureKitAndroid> provider) {
        this.module = idDetectorModule;
        this.idCaptureKitAndroidLazyProvider = provider;
    }

    public final Observable<IdCaptureKitAndroid> getObservable() {
        int i = 2 % 2;
        int i1 = stateB + 1;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // Each call builds a new Lazy, so the kit is resolved at most once per returned Lazy, not
        // once per factory.
        Observable<IdCaptureKitAndroid> observable = providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
        int i2 = stateA + 71;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = 2 % 2;
        int i1 = stateB + 43;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        Observable<IdCaptureKitAndroid> observable = getObservable();
        int i3 = stateA + 63;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        int i = 2 % 2;
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory factory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(idDetectorModule, provider);
        int i1 = stateB + 45;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule idDetectorModule, Lazy<IdCaptureKitAndroid> lazy) {
        int i = 2 % 2;
        int i1 = stateB + 73;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null Observable.
        Observable<IdCaptureKitAndroid> observable = Preconditions.checkNotNullFromProvides(idDetectorModule.providesIdCaptureKitObservable(lazy));
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }
}
