/*
 * Supplies the Application held by an ApplicationModule through the Factory interface. Both get()
 * and the static helper read the module's stored instance and reject a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Application get() {
        return providesApplication(module);
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesApplicationFactory(module);
    }

    public static Application providesApplication(ApplicationModule instance) {
        // Throws NullPointerException when the module was built with a null Application.
        return Preconditions.checkNotNullFromProvides(instance.providesApplication());
    }
}
