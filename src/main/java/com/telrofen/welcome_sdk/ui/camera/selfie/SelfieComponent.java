package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.Component;

/**
 * Injects the selfie screen: its presenter is built over the SDK's repository and the screen as the
 * presenter's view.
 */
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = SelfiePresenterModule.class)
public interface SelfieComponent {
    void inject(SelfieActivity activity);
}
