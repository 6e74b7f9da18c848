/*
 * Supplies CombinedConsentModuleRepository objects through Dagger's Factory interface, wrapping
 * one provider of DelayedOnboardingDatabase. get() takes a database from that provider and hands
 * it to newInstance. The static create() and the public constructor give the same factory.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.combined_consent;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedConsentModuleRepository_Factory implements Factory<CombinedConsentModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public CombinedConsentModuleRepository_Factory(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CombinedConsentModuleRepository get() {
    // Every call builds a new repository; the provider alone decides whether the database behind
    // it is shared.
    return newInstance(dbProvider.get());
  }

  public static CombinedConsentModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new CombinedConsentModuleRepository_Factory(dbProvider);
  }

  public static CombinedConsentModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new CombinedConsentModuleRepository(db);
  }
}
