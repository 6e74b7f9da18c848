package com.telrofen.welcome_sdk.ui.selfie_result;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.Component;

/**
 * Injects the face match screen: its presenter is built with the screen as the presenter's view.
 */
@Component(dependencies = IncodeWelcomeRepositoryComponent.class, modules = FaceMatchPresenterModule.class)
public interface FaceMatchComponent {
    void inject(FaceMatchActivity activity);
}
