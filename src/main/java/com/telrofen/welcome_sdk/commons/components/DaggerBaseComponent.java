/*
 * Builds and wires a dependency graph that hands out app-wide objects: the Application, shared
 * preferences, two local databases, a face recognition manager, face detectors, a barcode
 * detector, and two Retrofit clients sitting on OkHttp. Builder collects the application and
 * network modules, supplies default instances for the remaining modules, and passes all five to
 * BaseComponentImpl. That implementation turns each module factory into a lazily created, cached
 * provider inside initialize, and its getters read from those providers. Providers are linked to
 * one another, so objects requested through different getters share the same underlying instances,
 * such as the RecogManager and the interceptors.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {}

  /**
   * Each builder, once built, yields a separate graph with its own cached instances, so two
   * components never share databases, clients or managers with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns every cached provider for one graph; after construction the fields are only read by the
   * getters, never reassigned.
   */
  static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    /**
     * Kept as a field, unlike the other modules, because the two detector getters call into this
     * module on every request instead of going through a cached provider.
     */
    private final FaceDetectorModule faceDetectorModule;

    private Provider<android.app.Application> providesApplicationProvider;

    private Provider<SharedPreferences> providesUserSharedPreferencesProvider;

    private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;

    private Provider<DelayedOnboardingDatabase> providesDelayedOnboardingDatabaseProvider;

    private Provider<RecogManager> providesRecogKitManagerProvider;

    private Provider<Observable<RecogManager>> providesRecogKitManagerObservableProvider;

    private Provider<BarcodeDetector> createBarcodeDetectorProvider;

    private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;

    private Provider<E2EEInterceptor> e2EEInterceptorProvider;

    private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;

    private Provider<SSLPinningErrorInterceptor> sSLPinningErrorInterceptorProvider;

    /**
     * Both OkHttp clients are built from the same interceptor and SSLConfig providers, so they
     * share those instances; only the client factory differs between them.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitApiProvider;

    private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;

    private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;

    /**
     * The same provider is passed into the download progress interceptor's factory, so the
     * interceptor and getDownloadProgressBus receive one shared subject.
     */
    private Provider<PublishSubject<ProgressState>> providesDownloadProgressBusProvider;

    BaseComponentImpl(
        ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam,
        LocalModule localModuleParam,
        FaceDetectorModule faceDetectorModuleParam,
        FaceRecogModule faceRecogModuleParam) {

      // Stored before initialize runs, because initialize does not take this module; only the
      // detector getters use it.
      this.faceDetectorModule = faceDetectorModuleParam;
      initialize(applicationModuleParam, networkModuleParam, localModuleParam, faceRecogModuleParam);

    }


    /**
     * Order matters: each factory captures the provider fields passed to it at creation time, so a
     * provider must be assigned before any line that depends on it, or the factory would hold
     * null. DoubleCheck makes each provider build its value on the first get and return that same
     * value on later calls.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam, final LocalModule localModuleParam, final FaceRecogModule faceRecogModuleParam) {
      // Assigned first because the preferences, databases, recognition manager, barcode detector
      // and connectivity interceptor all depend on it.
      this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
      this.providesUserSharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModuleParam, providesApplicationProvider));
      this.providesWelcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModuleParam, providesApplicationProvider));
      this.providesDelayedOnboardingDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModuleParam, providesApplicationProvider));
      // Needs both the Application and the preferences, so it comes after them; the observable
      // provider on the next line wraps this same cached manager.
      this.providesRecogKitManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModuleParam, providesApplicationProvider, providesUserSharedPreferencesProvider));
      this.providesRecogKitManagerObservableProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModuleParam, providesRecogKitManagerProvider));
      this.createBarcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModuleParam, providesApplicationProvider));
      // Created before the progress interceptor so the interceptor can be handed this provider and
      // share its single subject.
      this.providesDownloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModuleParam));
      this.providesDownloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModuleParam, providesDownloadProgressBusProvider));
      this.e2EEInterceptorProvider = DoubleCheck.provider(E2EEInterceptor_Factory.create());
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModuleParam));
      this.authenticationInterceptorProvider = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      this.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(providesApplicationProvider));
      this.providesSSLConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModuleParam));
      this.sSLPinningErrorInterceptorProvider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
      // Example: the first getRetrofitApi call triggers a get on this client provider, which
      // builds the download progress, E2EE, logging, authentication, connectivity and SSL pinning
      // error interceptors plus the SSLConfig once each; a later getRetrofitApiUnsecure builds a
      // second client but reuses those same interceptor instances.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, e2EEInterceptorProvider, providesLoggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, providesSSLConfigProvider, sSLPinningErrorInterceptorProvider));
      this.providesRetrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModuleParam, providesOkHttpClientProvider));
      this.providesOkHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, e2EEInterceptorProvider, providesLoggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, providesSSLConfigProvider, sSLPinningErrorInterceptorProvider));
      this.providesRetrofitApiUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModuleParam, providesOkHttpClientUnsecuredProvider));

    }

    @Override
    public final android.app.Application getApplication() {
      // Returns the same Application on every call, because its provider caches the value.
      return providesApplicationProvider.get();
    }

    @Override
    public final SharedPreferences getSharedPreferences() {
      return providesUserSharedPreferencesProvider.get();
    }

    @Override
    public final WelcomeDatabase getDatabase() {
      return providesWelcomeDatabaseProvider.get();
    }

    @Override
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      return providesDelayedOnboardingDatabaseProvider.get();
    }

    @Override
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
      // Calls the module directly on each request rather than through a cached provider, so
      // whether repeated calls get the same detector depends on the module; the RecogManager it
      // receives is always the component's single cached one.
      return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
    }

    @Override
    public final IncodeIdFaceDetector getIdFaceDetector() {
      return FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
    }

    @Override
    public final Observable<RecogManager> getObservableRecogManager() {
      // Built from the cached RecogManager provider, so it relates to the same manager that
      // getRecogManager returns.
      return providesRecogKitManagerObservableProvider.get();
    }

    @Override
    public final RecogManager getRecogManager() {
      // The same instance that is passed to both face detectors and wrapped by the observable
      // getter.
      return providesRecogKitManagerProvider.get();
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
      return createBarcodeDetectorProvider.get();
    }

    @Override
    public final Retrofit getRetrofitApi() {
      // Backed by the client built at the providesOkHttpClient step, created lazily on the first
      // call and reused after that.
      return providesRetrofitApiProvider.get();
    }

    @Override
    public final Retrofit getRetrofitApiUnsecure() {
      // Separate Retrofit and OkHttp instances from getRetrofitApi, although both clients share
      // the same interceptor objects.
      return providesRetrofitApiUnsecuredProvider.get();
    }

    @Override
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
      // The same subject instance that was handed to the download progress interceptor's factory.
      return providesDownloadProgressBusProvider.get();
    }
  }

  /**
   * Only the application and network modules can be set here; build always creates the other three
   * modules with their no-argument constructors.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private LocalModule localModule;

    private FaceDetectorModule faceDetectorModule;

    private FaceRecogModule faceRecogModule;

    Builder() {
    }

    public final Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException, so a bad argument fails here rather than
      // later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public final Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public final BaseComponent build() {
      // Throws IllegalStateException when the module was never set, so applicationModule and
      // networkModule must both be called before build.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // No setter exists for this module, so this branch always runs and the default instance is
      // used.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // Wiring happens in the constructor, but no object is created until a getter first calls get
      // on its provider.
      return new BaseComponentImpl(applicationModule, networkModule, localModule, faceDetectorModule, faceRecogModule);
    }
  }
}
