/*
 * Builds the email address screen's dependency graph. The Builder collects a presenter module and
 * the repository component, and build() refuses to continue unless both were supplied. Each inject
 * call creates a new EmailAddressPresenter from the repository obtained through the repository
 * component and the view supplied by the module, then stores it in the activity through
 * EmailAddressActivity_MembersInjector. The static counters are shared across all instances and
 * move on every call.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerEmailAddressComponent implements EmailAddressComponent {
    /**
     * Kept in 0..127 and advanced on each call; their parity selects a branch. From counterB = 1,
     * builder() computes 28, which is even.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private final DaggerEmailAddressComponent emailAddressComponent = this;
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final EmailAddressPresenterModule emailAddressPresenterModule;

    private DaggerEmailAddressComponent(EmailAddressPresenterModule emailAddressPresenterModule, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
        this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        this.emailAddressPresenterModule = emailAddressPresenterModule;
    }

    /**
     * Passes a dummy byte to reach the Builder's package-private constructor.
     */
    public static Builder builder() {
        int i = 2 % 2;
        Builder builder = new Builder((byte) 0);
        int i2 = counterB + 27;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * A new presenter is built on every call, with nothing cached. checkNotNullFromComponent
     * rejects a null repository from the component.
     */
    private EmailAddressPresenter emailAddressPresenter() {
        int i = 2 % 2;
        EmailAddressPresenter emailAddressPresenter = new EmailAddressPresenter(Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent.getIncodeRepository()), EmailAddressPresenterModule_ProvideEmailAddressViewFactory.provideEmailAddressView(this.emailAddressPresenterModule));
        int i2 = counterA + 53;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return emailAddressPresenter;
    }

    @Override // com.telrofen.welcome_sdk.ui.email_address.EmailAddressComponent
    public final void inject(EmailAddressActivity emailAddressActivity) {
        int i = 2 % 2;
        int i2 = counterB + 87;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // Called once per activity instance to fill its presenter field before the presenter is
        // used.
        injectEmailAddressActivity(emailAddressActivity);
        if (i3 != 0) {
            throw null;
        }
    }

    private EmailAddressActivity injectEmailAddressActivity(EmailAddressActivity emailAddressActivity) {
        int i = 2 % 2;
        int i2 = counterB + 9;
        counterA = i2 % 128;
        int i5 = i2 % 2;
        // The static setter is called directly rather than through an injector instance.
        EmailAddressActivity_MembersInjector.injectMPresenter(emailAddressActivity, emailAddressPresenter());
        int i3 = counterA + 87;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return emailAddressActivity;
    }

    public static final class Builder {
        private static int counterC = 0;
        private static int counterD = 1;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private EmailAddressPresenterModule emailAddressPresenterModule;

        /**
         * The byte argument is ignored; this constructor exists so that builder() can create
         * instances.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        /**
         * checkNotNull throws on null, so a null module fails here rather than at build().
         */
        public final Builder emailAddressPresenterModule(EmailAddressPresenterModule emailAddressPresenterModule) {
            int i = 2 % 2;
            int i2 = counterC + 61;
            counterD = i2 % 128;
            if (i2 % 2 == 0) {
                this.emailAddressPresenterModule = Preconditions.checkNotNull(emailAddressPresenterModule);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            this.emailAddressPresenterModule = Preconditions.checkNotNull(emailAddressPresenterModule);
            return this;
        }

        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            int i = 2 % 2;
            int i2 = counterD + 95;
            counterC = i2 % 128;
            if (i2 % 2 != 0) {
                this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
                int i3 = 82 / 0;
            } else {
                this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            }
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the type if either setter
         * was never called, so both must be called before build().
         */
        public final EmailAddressComponent build() {
            int i = 2 % 2;
            Preconditions.checkBuilderRequirement(this.emailAddressPresenterModule, EmailAddressPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            DaggerEmailAddressComponent emailAddressComponent = new DaggerEmailAddressComponent(this.emailAddressPresenterModule, this.incodeWelcomeRepositoryComponent);
            int i2 = counterC + 81;
            counterD = i2 % 128;
            int i3 = i2 % 2;
            return emailAddressComponent;
        }
    }
}
