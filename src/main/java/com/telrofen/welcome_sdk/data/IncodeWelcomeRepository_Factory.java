/*
 * Builds IncodeWelcomeRepository objects for Dagger. get() delegates to getRepository(), which
 * reads the local and remote providers on each call and passes the results to the static
 * newInstance, while create() wraps the two providers in a new factory. Every method also updates
 * two static counters shared by all instances.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncodeWelcomeRepository_Factory implements Factory {
  // Static, so every factory instance shares it; each write is taken modulo 128, keeping the value
  // in 0..127.
  private static int sequenceCounter = 1;

  private static int parityCounter;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final Object get() {
    int unused = 2 % 2;
    // On the first call after class load, step is 1 + 23 = 24, so parityCounter becomes 24 and the
    // even value skips the first branch.
    int step = sequenceCounter + 23;
    parityCounter = step % 128;
    if (step % 2 != 0) {
      getRepository();
      ((Object) null).hashCode();
      throw null;
    }
    IncodeWelcomeRepository repository = getRepository();
    // parityCounter now holds the value getRepository wrote; continuing the trace, 40 + 121 = 161,
    // so sequenceCounter becomes 33 and the odd value lets the repository be returned.
    int next = parityCounter + 121;
    sequenceCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return repository;
  }

  public final IncodeWelcomeRepository getRepository() {
    int unused = 2 % 2;
    // With sequenceCounter at 1, step is 40, so the else branch builds the repository and
    // sequenceCounter then becomes (40 + 55) % 128 = 95.
    int step = sequenceCounter + 39;
    parityCounter = step % 128;
    IncodeWelcomeRepository repository;
    if (step % 2 != 0) {
      repository = newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
      int crash = 5 / 0;
    } else {
      // Java evaluates arguments left to right, so the local provider is read before the remote
      // one.
      repository = newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
    int next = parityCounter + 55;
    sequenceCounter = next % 128;
    int parity = next % 2;
    return repository;
  }

  public static IncodeWelcomeRepository_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    int unused = 2 % 2;
    IncodeWelcomeRepository_Factory factory =
        new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
    int step = parityCounter + 31;
    sequenceCounter = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    int unused = 2 % 2;
    IncodeWelcomeRepository repository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
    int step = sequenceCounter + 63;
    parityCounter = step % 128;
    int parity = step % 2;
    return repository;
  }
}
