/*
 * Produces FaceMatchModuleRepository objects for Dagger from one DelayedOnboardingDatabase
 * provider. The database is resolved only when get() is called and is then passed through
 * newInstance to the constructor.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchModuleRepository_Factory implements Factory<FaceMatchModuleRepository> {
  /**
   * This field does not change after construction, and get() consults it on every call, so one
   * factory can serve many requests.
   */
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FaceMatchModuleRepository get() {
    return newInstance(dbProvider.get());
  }

  public static FaceMatchModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new FaceMatchModuleRepository_Factory(dbProvider);
  }

  public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new FaceMatchModuleRepository(db);
  }
}
