/*
 * Adapts FaceMatchPresenterModule.provideFaceMatchView() to Dagger's Factory, so the view can be
 * requested through a Provider. Both get() and the static provideFaceMatchView call the module and
 * reject a null view. DaggerFaceMatchComponent calls the static form directly when it builds a
 * presenter.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceMatchPresenterModule_ProvideFaceMatchViewFactory implements Factory<FaceMatchContract.View> {
    private static int routeSeed = 1;
    private static int routeState;

    /**
     * The module whose provideFaceMatchView() is called on every get().
     */
    private final FaceMatchPresenterModule module;

    public FaceMatchPresenterModule_ProvideFaceMatchViewFactory(FaceMatchPresenterModule module) {
        this.module = module;
    }

    @Override
    public final FaceMatchContract.View get() {
        int i = 2 % 2;
        int i1 = routeSeed + 7;
        routeState = i1 % 128;
        int i2 = i1 % 2;
        FaceMatchContract.View view = provideFaceMatchView(module);
        int i3 = routeSeed + 47;
        routeState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    /**
     * Wraps the module in a new factory without calling it.
     */
    public static FaceMatchPresenterModule_ProvideFaceMatchViewFactory create(FaceMatchPresenterModule module) {
        int i = 2 % 2;
        FaceMatchPresenterModule_ProvideFaceMatchViewFactory factory = new FaceMatchPresenterModule_ProvideFaceMatchViewFactory(module);
        int i1 = routeSeed + 33;
        routeState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Asks the module for its view on every call; checkNotNullFromProvides throws if the module
     * returns null.
     */
    public static FaceMatchContract.View provideFaceMatchView(FaceMatchPresenterModule instance) {
        int i = 2 % 2;
        int i1 = routeState + 9;
        routeSeed = i1 % 128;
        int i2 = i1 % 2;
        FaceMatchContract.View view = Preconditions.checkNotNullFromProvides(instance.provideFaceMatchView());
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = routeSeed + 75;
        routeState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }
}
