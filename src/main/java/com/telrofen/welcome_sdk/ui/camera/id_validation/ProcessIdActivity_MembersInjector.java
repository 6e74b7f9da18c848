/*
 * Fills a ProcessIdActivity's mPresenter field through Dagger's MembersInjector contract. create
 * wraps a Provider of ProcessIdPresenter, and each injectMembers call asks it for a presenter and
 * writes the result straight into the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
  private final Provider<ProcessIdPresenter> mPresenterProvider;

  public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> mPresenterProvider) {
    return new ProcessIdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public final void injectMembers(ProcessIdActivity instance) {
    // The provider is asked again on every injectMembers call rather than once when the injector
    // is built.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly, so
   * mPresenter must not be private.
   */
  public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
