/*
 * Builds LocalDataSource objects from an Application, SharedPreferences and WelcomeDatabase
 * supplied by three providers. get() calls getDataSource(), which reads the providers and passes
 * the values to the static newInstance, while create() wraps the providers in a new factory. Two
 * static counters, shared across instances and kept in 0..127 by taking each write modulo 128, are
 * updated in every method.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory {
  // Written by newInstance and read by get and getDataSource, so the order of those calls decides
  // the values each one sees.
  private static int sequenceCounter = 1;

  private static int parityCounter;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    int unused = 2 % 2;
    // On the first call after class load, step is 1 + 111 = 112, so parityCounter becomes 112
    // before getDataSource overwrites it.
    int step = sequenceCounter + 111;
    parityCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = getDataSource();
    // sequenceCounter here is the value newInstance wrote; in the first-call trace that is 119, so
    // next is 138, parityCounter becomes 10 and the even value skips the branch.
    int next = sequenceCounter + 19;
    parityCounter = next % 128;
    if (next % 2 != 0) {
      int crash = 3 / 0;
    }
    return source;
  }

  public final LocalDataSource getDataSource() {
    int unused = 2 % 2;
    int step = sequenceCounter + 15;
    parityCounter = step % 128;
    int parity = step % 2;
    // Arguments are evaluated left to right, so the providers are read in the order application,
    // preferences, database.
    LocalDataSource source = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(),
        databaseProvider.get());
    int next = sequenceCounter + 7;
    parityCounter = next % 128;
    if (next % 2 != 0) {
      int crash = 48 / 0;
    }
    return source;
  }

  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    int unused = 2 % 2;
    LocalDataSource_Factory factory =
        new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    int step = sequenceCounter + 121;
    parityCounter = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static LocalDataSource newInstance(Application application,
      SharedPreferences sharedPreferences, WelcomeDatabase database) {
    int unused = 2 % 2;
    LocalDataSource source = new LocalDataSource(application, sharedPreferences, database);
    // In the first-call trace parityCounter is 16 from getDataSource, so step is 119,
    // sequenceCounter becomes 119 and the odd value returns the new source.
    int step = parityCounter + 103;
    sequenceCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return source;
  }
}
