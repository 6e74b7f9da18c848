/*
 * Supplies a BarcodeDetector to a Dagger object graph by passing the Application from the injected
 * provider to LocalModule's factory method. get() reads the provider and calls the module again on
 * every call, with nothing cached here. create() builds the factory, and the static helper returns
 * a detector directly when a module and Application are already at hand.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements Factory<BarcodeDetector> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_CreateBarcodeDetectorFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeDetector get() {
    return createBarcodeDetector(module, applicationProvider.get());
  }

  public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
  }

  public static BarcodeDetector createBarcodeDetector(LocalModule instance,
      Application application) {
    // A null result from the module method fails here with a NullPointerException, so it never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.createBarcodeDetector(application));
  }
}
