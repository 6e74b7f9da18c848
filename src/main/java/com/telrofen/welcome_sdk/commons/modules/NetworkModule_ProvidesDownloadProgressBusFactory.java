/*
 * Dagger factory for the download-progress subject. create wraps a NetworkModule, and get
 * delegates through getBus to the static providesDownloadProgressBus, which calls the module's
 * provider method. Its static flagA and flagB counters are updated around each call and are
 * separate from NetworkModule's own.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory<PublishSubject<ProgressState>> {
  private static int flagA = 0;
  private static int flagB = 1;
  private final NetworkModule module;

  public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final PublishSubject<ProgressState> get() {
    int zero = 2 % 2;
    int next = flagB + 13;
    flagA = next % 128;
    int parity = next % 2;
    PublishSubject<ProgressState> subject = getBus();
    int after = flagB + 69;
    flagA = after % 128;
    int afterParity = after % 2;
    return subject;
  }

  public final PublishSubject<ProgressState> getBus() {
    int zero = 2 % 2;
    int next = flagB + 117;
    flagA = next % 128;
    int parity = next % 2;
    PublishSubject<ProgressState> subject = providesDownloadProgressBus(module);
    if (parity != 0) {
      int trap = 20 / 0;
    }
    return subject;
  }

  public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
    int zero = 2 % 2;
    NetworkModule_ProvidesDownloadProgressBusFactory create_ProvidesDownloadProgressBusFactory = new NetworkModule_ProvidesDownloadProgressBusFactory(module);

    int next = flagA + 75;
    flagB = next % 128;
    int parity = next % 2;

    return create_ProvidesDownloadProgressBusFactory;
  }

  public static PublishSubject<ProgressState> providesDownloadProgressBus(NetworkModule module) {
    int zero = 2 % 2;
    int next = flagB + 15;
    flagA = next % 128;
    int parity = next % 2;

    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // binding is not declared nullable.
    PublishSubject<ProgressState> checkNotNullFromProvides_providesDownloadProgressBus = Preconditions.checkNotNullFromProvides(module.providesDownloadProgressBus());

    int after = flagA + 47;
    flagB = after % 128;
    int afterParity = after % 2;

    return checkNotNullFromProvides_providesDownloadProgressBus;
  }
}
