/*
 * Builds a component that supplies the delayed-onboarding repositories, taking the database and
 * Application from a BaseComponent. The Builder collects an optional
 * DelayedOnboardingRepositoryModule and a required BaseComponent, and build() passes both to the
 * implementation. Its initialize step wires lookup providers for the database and Application into
 * the module's factories. Six repositories are wrapped in DoubleCheck, so each is created on the
 * first request and then reused for the life of that component instance. The face-match repository
 * is instead built directly on every request.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.combined_consent.CombinedConsentModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only static entry point and holder of the implementation; the private constructor keeps it from
 * being instantiated, so callers go through builder().
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
  private DaggerDelayedOnboardingRepositoryComponent() {
  }

  /**
   * Returns a fresh Builder each time, so separate builds share no state or cached repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider per repository, assigned once in initialize and read by the matching
   * getter.
   */
  static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
    private final BaseComponent component;

    private final DelayedOnboardingRepositoryComponentImpl self = this;

    /**
     * Looks up the database through the BaseComponent on each get, with no caching of its own; the
     * cached repositories call it only when first created.
     */
    private Provider<DelayedOnboardingDatabase> getDelayedOnboardingDatabaseProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<DelayedOnboardingRepository> providesDelayedOnboardingRepositoryProvider;

    private Provider<SelfieScanModuleRepository> providesSelfieScanModuleRepositoryProvider;

    private Provider<IdScanModuleRepository> providesIdScanModuleRepositoryProvider;

    private Provider<ProcessIdModuleRepository> providesProcessIdModuleRepositoryProvider;

    private Provider<DocumentScanModuleRepository> providesDocumentScanModuleRepositoryProvider;

    private Provider<CombinedConsentModuleRepository> providesCombinedConsentModuleRepositoryProvider;

    /**
     * The BaseComponent is kept in a field as well, because getFaceMatchModuleRepository reads the
     * database from it directly rather than through a provider.
     */
    DelayedOnboardingRepositoryComponentImpl(
        DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
        BaseComponent component) {
      this.component = component;
      initialize(delayedOnboardingRepositoryModuleParam, component);
    }

    /**
     * Order matters: the database and Application providers must be assigned before the factories
     * that take them, otherwise those factories would capture null.
     */
    private void initialize(
        final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
        final BaseComponent component) {
      this.getDelayedOnboardingDatabaseProvider = new GetDelayedOnboardingDatabaseProvider(component);
      this.getApplicationProvider = new GetApplicationProvider(component);
      // This repository is the only one here that needs the Application as well as the database;
      // the other five factories take just the module and the database provider.
      this.providesDelayedOnboardingRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider, getApplicationProvider));
      this.providesSelfieScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider));
      this.providesIdScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider));
      this.providesProcessIdModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider));
      this.providesDocumentScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider));
      this.providesCombinedConsentModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesCombinedConsentModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, getDelayedOnboardingDatabaseProvider));
    }

    @Override
    public DelayedOnboardingRepository getDelayedOnboardingRepository() {
      // The first call runs the factory and stores the result; later calls on the same component
      // return that same instance.
      return providesDelayedOnboardingRepositoryProvider.get();
    }

    @Override
    public SelfieScanModuleRepository getSelfieScanModuleRepository() {
      return providesSelfieScanModuleRepositoryProvider.get();
    }

    @Override
    public IdScanModuleRepository getIdScanModuleRepository() {
      return providesIdScanModuleRepositoryProvider.get();
    }

    @Override
    public ProcessIdModuleRepository getProcessIdModuleRepository() {
      return providesProcessIdModuleRepositoryProvider.get();
    }

    @Override
    public DocumentScanModuleRepository getDocumentScanModuleRepository() {
      return providesDocumentScanModuleRepositoryProvider.get();
    }

    @Override
    public CombinedConsentModuleRepository getCombinedConsentModuleRepository() {
      return providesCombinedConsentModuleRepositoryProvider.get();
    }

    // Not scoped: a new repository is created on every call.
    @Override
    public FaceMatchModuleRepository getFaceMatchModuleRepository() {
      // Fails with a NullPointerException if the BaseComponent returns a null database, rather
      // than passing null into the repository.
      return new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(component.getDelayedOnboardingDatabase()));
    }

    /**
     * Asks the BaseComponent on every get and rejects a null Application with a
     * NullPointerException, so a missing value surfaces when a repository is first created.
     */
    static final class GetApplicationProvider implements Provider<Application> {
      private final BaseComponent component;

      GetApplicationProvider(BaseComponent component) {
        this.component = component;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(component.getApplication());
      }
    }

    /**
     * Same pattern as the Application provider; it is shared by all six cached repository
     * factories.
     */
    static final class GetDelayedOnboardingDatabaseProvider implements Provider<DelayedOnboardingDatabase> {
      private final BaseComponent component;

      GetDelayedOnboardingDatabaseProvider(BaseComponent component) {
        this.component = component;
      }

      @Override
      public DelayedOnboardingDatabase get() {
        return Preconditions.checkNotNullFromComponent(component.getDelayedOnboardingDatabase());
      }
    }
  }

  /**
   * Collects inputs for one component; setters return the builder for chaining, and each setter
   * call replaces any earlier value.
   */
  public static final class Builder {
    private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

    private BaseComponent component;

    Builder() {
    }

    public Builder module(
        DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {
      // A null module is rejected here at once; simply not calling module() is allowed and gets a
      // default in build().
      this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
      return this;
    }

    public Builder component(BaseComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each call creates a new implementation with its own caches, so two builds from one builder
     * produce independent repository instances.
     */
    public DelayedOnboardingRepositoryComponent build() {
      if (delayedOnboardingRepositoryModule == null) {
        // A default module built with its no-argument constructor is stored back in the builder,
        // so a later build() reuses that same module object.
        this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
      }
      // Throws IllegalStateException if component() was never called, since the database and
      // Application come only from the BaseComponent.
      Preconditions.checkBuilderRequirement(component, BaseComponent.class);
      return new DelayedOnboardingRepositoryComponentImpl(delayedOnboardingRepositoryModule, component);
    }
  }
}
