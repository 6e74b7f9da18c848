/*
 * Builds the selfie screen's presenter and puts it into the activity. A caller passes both the
 * presenter module, which holds the screen as its view, and the repository component through the
 * Builder, then calls build and inject. Build fails if either one is missing. Each inject call
 * creates a new SelfiePresenter from the module's view and the component's repository, so no
 * presenter is reused between calls.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSelfieComponent implements SelfieComponent {
    private final SelfiePresenterModule selfiePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private DaggerSelfieComponent(SelfiePresenterModule selfiePresenterModule,
            IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
        this.selfiePresenterModule = selfiePresenterModule;
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * If either source returns null, this fails here with a Dagger precondition error instead of
     * later inside the presenter.
     */
    private SelfiePresenter getSelfiePresenter() {
        return new SelfiePresenter(
                Preconditions.checkNotNullFromProvides(selfiePresenterModule.provideSelfieView()),
                Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()));
    }

    @Override
    public final void inject(SelfieActivity activity) {
        injectSelfieActivity(activity);
    }

    private SelfieActivity injectSelfieActivity(SelfieActivity instance) {
        // Sets the activity's presenter field through its members injector; the instance is
        // returned only so calls can be chained.
        SelfieActivity_MembersInjector.injectMSelfiePresenter(instance, getSelfiePresenter());
        return instance;
    }

    public static final class Builder {
        private SelfiePresenterModule selfiePresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        public final Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
            // The setters reject null right away, so a bad argument fails at the call rather than
            // at build.
            this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
            return this;
        }

        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public final SelfieComponent build() {
            Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new DaggerSelfieComponent(selfiePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }
}
