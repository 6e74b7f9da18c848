/*
 * Fills a SelfieActivity's presenter field through Dagger's MembersInjector contract. create wraps
 * a Provider of SelfiePresenter, and injectMembers takes a presenter from it and stores it on the
 * activity.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  private final Provider<SelfiePresenter> mSelfiePresenterProvider;

  public SelfieActivity_MembersInjector(Provider<SelfiePresenter> mSelfiePresenterProvider) {
    this.mSelfiePresenterProvider = mSelfiePresenterProvider;
  }

  public static MembersInjector<SelfieActivity> create(Provider<SelfiePresenter> mSelfiePresenterProvider) {
    return new SelfieActivity_MembersInjector(mSelfiePresenterProvider);
  }

  @Override
  public final void injectMembers(SelfieActivity instance) {
    // The provider is asked again on each call, so injecting twice fetches a presenter twice.
    injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
  }

  /**
   * Despite its name, this method writes the activity's presenter field. Being static, it can be
   * called without an injector, and the field must not be private.
   */
  public static void injectMSelfiePresenter(SelfieActivity instance,
      SelfiePresenter mSelfiePresenter) {
    instance.presenter = mSelfiePresenter;
  }
}
