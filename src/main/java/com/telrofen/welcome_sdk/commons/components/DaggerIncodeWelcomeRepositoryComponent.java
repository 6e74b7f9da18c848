/*
 * Builds the repository graph by hand. The builder collects the two modules and the base
 * component, and build checks them before constructing the implementation. The implementation's
 * constructor wires a chain of providers that creates nothing yet. The first getIncodeRepository
 * call pulls the chain through: the Retrofit clients, the four services, the remote and local data
 * sources, and then the repository. Each DoubleCheck-wrapped link keeps its first result for the
 * life of this component.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for IncodeWelcomeRepositoryComponent in the form of the other Dagger* classes: every
 * binding is built once, on first use, from the BaseComponent given to the builder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIncodeWelcomeRepositoryComponent {
  private DaggerIncodeWelcomeRepositoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only the repository provider is kept as a field. The other providers live as constructor
  // locals, captured by the factories that use them.
  static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
    private Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule module,
        RetrofitRestApiModule retrofitRestApiModule, BaseComponent component) {
      // These lambdas are not cached, so each get asks the base component again. A null from the
      // base component fails here, with Dagger's from-component message, rather than deeper inside
      // a factory.
      Provider<Retrofit> securedRetrofit = () -> Preconditions.checkNotNullFromComponent(component.getRetrofitApi());
      Provider<Retrofit> unsecuredRetrofit = () -> Preconditions.checkNotNullFromComponent(component.getRetrofitApiUnsecure());
      // Both secured services share securedRetrofit. DoubleCheck keeps one instance of each
      // service per component.
      Provider<SmileToOnboardService> smileToOnboardService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModule, securedRetrofit));
      Provider<VideoConferenceService> videoConferenceService = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModule, securedRetrofit));
      // The unsecured pair is built the same way from the base component's unsecure Retrofit
      // client.
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecured = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModule, unsecuredRetrofit));
      Provider<VideoConferenceService> videoConferenceServiceUnsecured = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModule, unsecuredRetrofit));
      // The remote data source receives all four services, in the order the factory's create
      // expects: the two secured services first, then the two unsecured ones.
      Provider<RemoteDataSource> remoteDataSource = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(module, smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured));
      Provider<Application> application = () -> Preconditions.checkNotNullFromComponent(component.getApplication());
      Provider<SharedPreferences> sharedPreferences = () -> Preconditions.checkNotNullFromComponent(component.getSharedPreferences());
      Provider<WelcomeDatabase> database = () -> Preconditions.checkNotNullFromComponent(component.getDatabase());
      // The local data source draws the application, preferences and database straight from the
      // base component.
      Provider<LocalDataSource> localDataSource = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory.create(module, application, sharedPreferences, database));
      // DoubleCheck makes this the same repository object on every getIncodeRepository call of
      // this component instance.
      this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(IncodeWelcomeRepository_Factory.create(localDataSource, remoteDataSource));
    }

    @Override
    public IncodeWelcomeRepository getIncodeRepository() {
      // The first call builds the whole chain, and later calls return the cached repository.
      return incodeWelcomeRepositoryProvider.get();
    }
  }

  public static final class Builder {
    private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;

    private RetrofitRestApiModule retrofitRestApiModule;

    private BaseComponent baseComponent;

    Builder() {
    }

    public Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule module) {
      // A null module is rejected at once, not at build time.
      this.incodeWelcomeRepositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder retrofitRestApiModule(RetrofitRestApiModule module) {
      this.retrofitRestApiModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder baseComponent(BaseComponent component) {
      this.baseComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /** The repository module has no default (it takes the logging flag); the Retrofit one does. */
    public IncodeWelcomeRepositoryComponent build() {
      // Throws IllegalStateException if the repository module was never set. It has no default
      // because it needs the logging flag.
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
      // Only the Retrofit module may be left unset; a fresh default instance stands in for it.
      if (retrofitRestApiModule == null) {
        this.retrofitRestApiModule = new RetrofitRestApiModule();
      }
      // The base component is also required, since every leaf of the graph comes from it.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new IncodeWelcomeRepositoryComponentImpl(incodeWelcomeRepositoryModule, retrofitRestApiModule, baseComponent);
    }
  }
}
