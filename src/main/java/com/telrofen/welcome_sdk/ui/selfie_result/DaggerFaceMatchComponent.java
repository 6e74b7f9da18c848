/*
 * Builds the face-match screen's dependency graph and injects a FaceMatchActivity. A Builder
 * collects a FaceMatchPresenterModule and an IncodeWelcomeRepositoryComponent, and build() checks
 * that both were supplied before it creates the component. On injection the component makes a new
 * FaceMatchPresenter from the view the module provides and passes it to
 * FaceMatchActivity_MembersInjector, which stores it on the activity. The component keeps only the
 * module; the builder checks the repository component and passes it to the constructor, but the
 * constructor does not store it.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerFaceMatchComponent implements FaceMatchComponent {
    private static int routeSeed = 1;
    private static int routeState;

    /**
     * Refers to this same instance and is set in the constructor.
     */
    private final DaggerFaceMatchComponent faceMatchComponent;

    /**
     * Consulted each time a presenter is created, for the view that presenter receives.
     */
    private final FaceMatchPresenterModule faceMatchPresenterModule;

    /**
     * Reached only through Builder.build(), which has already rejected a missing module or
     * repository component.
     */
    private DaggerFaceMatchComponent(FaceMatchPresenterModule faceMatchPresenterModule,
            IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
        this.faceMatchComponent = this;
        this.faceMatchPresenterModule = faceMatchPresenterModule;
    }

    /**
     * Returns a fresh, empty Builder, so both setters must be called before build() succeeds.
     */
    public static Builder builder() {
        int i = 2 % 2;
        Builder builder = new Builder();
        int i1 = routeSeed + 29;
        routeState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 54 / 0;
        }
        return builder;
    }

    /**
     * Makes a new presenter on every call and caches nothing, so each injected activity gets its
     * own instance wired to the module's view.
     */
    private FaceMatchPresenter getFaceMatchPresenter() {
        int i = 2 % 2;
        FaceMatchPresenter presenter = new FaceMatchPresenter(
                FaceMatchPresenterModule_ProvideFaceMatchViewFactory.provideFaceMatchView(faceMatchPresenterModule));
        int i1 = routeState + 41;
        routeSeed = i1 % 128;
        int i2 = i1 % 2;
        return presenter;
    }

    @Override
    public final void inject(FaceMatchActivity activity) {
        int i = 2 % 2;
        int i1 = routeState + 17;
        routeSeed = i1 % 128;
        int i2 = i1 % 2;
        injectFaceMatchActivity(activity);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds a presenter, writes it into the activity through the members injector, then returns
     * the same activity.
     */
    private FaceMatchActivity injectFaceMatchActivity(FaceMatchActivity instance) {
        int i = 2 % 2;
        int i1 = routeState + 11;
        routeSeed = i1 % 128;
        if (i1 % 2 == 0) {
            FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(instance, getFaceMatchPresenter());
            ((Object) null).hashCode();
            throw null;
        }
        FaceMatchActivity_MembersInjector.injectFaceMatchPresenter(instance, getFaceMatchPresenter());
        return instance;
    }

    public static final class Builder {
        private static int stepState;
        private static int stepSeed = 1;

        /**
         * Stays null until its setter is called; build() fails through checkBuilderRequirement if
         * it is still null.
         */
        private FaceMatchPresenterModule faceMatchPresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        /**
         * checkNotNull rejects a null module here, at the setter, rather than at build time.
         */
        public final Builder faceMatchPresenterModule(FaceMatchPresenterModule faceMatchPresenterModule) {
            int i = 2 % 2;
            int i1 = stepState + 37;
            stepSeed = i1 % 128;
            if (i1 % 2 == 0) {
                this.faceMatchPresenterModule = Preconditions.checkNotNull(faceMatchPresenterModule);
                int i2 = 20 / 0;
            } else {
                this.faceMatchPresenterModule = Preconditions.checkNotNull(faceMatchPresenterModule);
            }
            return this;
        }

        /**
         * Follows the same null rule as the module setter; build() checks again that it was set at
         * all.
         */
        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            int i = 2 % 2;
            int i1 = stepState + 11;
            stepSeed = i1 % 128;
            int i2 = i1 % 2;
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            int i3 = stepState + 65;
            stepSeed = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * The two requirements are checked in order, so a missing module is reported before a
         * missing repository component. Every call returns a new component.
         */
        public final FaceMatchComponent build() {
            int i = 2 % 2;
            Preconditions.checkBuilderRequirement(faceMatchPresenterModule, FaceMatchPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            DaggerFaceMatchComponent component = new DaggerFaceMatchComponent(faceMatchPresenterModule,
                    incodeWelcomeRepositoryComponent);
            int i1 = stepSeed + 51;
            stepState = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 84 / 0;
            }
            return component;
        }
    }
}
