package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.Component;

/**
 * Hands out the SDK's repository, built over the base component's database, preferences and
 * Retrofit clients; the screens' components depend on it.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = {IncodeWelcomeRepositoryModule.class, RetrofitRestApiModule.class})
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();
}
