/*
 * Writes a FaceMatchPresenter into a FaceMatchActivity's faceMatchPresenter field. An instance
 * made through create() pulls a presenter from its Provider on each injectMembers call. The static
 * injectFaceMatchPresenter lets a component such as DaggerFaceMatchComponent assign a presenter it
 * built itself.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceMatchActivity_MembersInjector implements MembersInjector<FaceMatchActivity> {
    private static int routeSeed = 1;
    private static int routeState;

    /**
     * Asked for one presenter per injectMembers call; whether that presenter is new or shared
     * depends on the provider passed in.
     */
    private final Provider<FaceMatchPresenter> faceMatchPresenterProvider;

    public FaceMatchActivity_MembersInjector(Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
        this.faceMatchPresenterProvider = faceMatchPresenterProvider;
    }

    /**
     * Wraps the provider in a new injector; the provider is not called here.
     */
    public static MembersInjector<FaceMatchActivity> create(Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
        int i = 2 % 2;
        FaceMatchActivity_MembersInjector injector = new FaceMatchActivity_MembersInjector(faceMatchPresenterProvider);
        int i1 = routeSeed + 53;
        routeState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return injector;
    }

    @Override
    public final void injectMembers(FaceMatchActivity instance) {
        int i = 2 % 2;
        int i1 = routeState + 81;
        routeSeed = i1 % 128;
        if (i1 % 2 == 0) {
            injectFaceMatchPresenter(instance, faceMatchPresenterProvider.get());
            throw null;
        }
        injectFaceMatchPresenter(instance, faceMatchPresenterProvider.get());
        int i2 = routeSeed + 47;
        routeState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * A plain field assignment with no null check, so a null presenter is stored exactly as given.
     */
    public static void injectFaceMatchPresenter(FaceMatchActivity instance, FaceMatchPresenter faceMatchPresenter) {
        int i = 2 % 2;
        int i1 = routeSeed + 97;
        routeState = i1 % 128;
        int i2 = i1 % 2;
        instance.faceMatchPresenter = faceMatchPresenter;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = routeState + 61;
        routeSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
