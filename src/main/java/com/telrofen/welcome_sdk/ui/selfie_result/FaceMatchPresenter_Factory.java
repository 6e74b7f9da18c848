/*
 * Creates FaceMatchPresenter instances for Dagger from a provider of the face-match view. get()
 * takes a view from viewProvider and passes it to newInstance, which calls the presenter
 * constructor. create() only wraps the provider.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchPresenter_Factory implements Factory<FaceMatchPresenter> {
    private static int routeState;
    private static int routeSeed = 1;

    /**
     * Queried once per get(), so each new presenter receives whatever view the provider yields at
     * that moment.
     */
    private final Provider<FaceMatchContract.View> viewProvider;

    public FaceMatchPresenter_Factory(Provider<FaceMatchContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public final FaceMatchPresenter get() {
        int i = 2 % 2;
        int i1 = routeState + 61;
        routeSeed = i1 % 128;
        int i2 = i1 % 2;
        FaceMatchPresenter presenter = newInstance(viewProvider.get());
        int i3 = routeSeed + 119;
        routeState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return presenter;
    }

    /**
     * Stores the provider without calling it, so the first view request happens on get().
     */
    public static FaceMatchPresenter_Factory create(Provider<FaceMatchContract.View> viewProvider) {
        int i = 2 % 2;
        FaceMatchPresenter_Factory factory = new FaceMatchPresenter_Factory(viewProvider);
        int i1 = routeState + 99;
        routeSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * A direct constructor call, usable without a provider when a view is already at hand.
     */
    public static FaceMatchPresenter newInstance(FaceMatchContract.View view) {
        int i = 2 % 2;
        FaceMatchPresenter presenter = new FaceMatchPresenter(view);
        int i1 = routeSeed + 111;
        routeState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 89 / 0;
        }
        return presenter;
    }
}
