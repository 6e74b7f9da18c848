/*
 * Supplies the email address screen's view from an EmailAddressPresenterModule. get() delegates to
 * getView(), which calls the static provideEmailAddressView. That method asks the module for the
 * view and rejects a null result. The component calls the static method directly, with no factory
 * instance. The active counters are static, shared and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailAddressPresenterModule_ProvideEmailAddressViewFactory implements Factory {
    private final EmailAddressPresenterModule module;
    /**
     * From active = 0, get() computes 97, which is odd, and takes the plain getView branch.
     */
    private static int active = 0;
    private static int activePending = 1;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = active + 97;
        activePending = i2 % 128;
        EmailAddressContract.View view;
        if (i2 % 2 == 0) {
            view = getView();
            int i5 = 80 / 0;
        } else {
            view = getView();
        }
        int i3 = active + 117;
        activePending = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public EmailAddressPresenterModule_ProvideEmailAddressViewFactory(EmailAddressPresenterModule module) {
        this.module = module;
    }

    public final EmailAddressContract.View getView() {
        int i = 2 % 2;
        int i2 = active + 7;
        activePending = i2 % 128;
        if (i2 % 2 != 0) {
            return provideEmailAddressView(this.module);
        }
        provideEmailAddressView(this.module);
        Object obj = null;
        obj.hashCode();
        return null;
    }

    public static EmailAddressPresenterModule_ProvideEmailAddressViewFactory create(EmailAddressPresenterModule module) {
        int i = 2 % 2;
        EmailAddressPresenterModule_ProvideEmailAddressViewFactory emailAddressPresenterModule_ProvideEmailAddressViewFactory = new EmailAddressPresenterModule_ProvideEmailAddressViewFactory(module);
        int i2 = active + 61;
        activePending = i2 % 128;
        int i3 = i2 % 2;
        return emailAddressPresenterModule_ProvideEmailAddressViewFactory;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never receive a null view.
     */
    public static EmailAddressContract.View provideEmailAddressView(EmailAddressPresenterModule instance) {
        int i = 2 % 2;
        int i2 = activePending + 77;
        active = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks the module again; any reuse of the view depends on the module's own
        // method.
        EmailAddressContract.View view = Preconditions.checkNotNullFromProvides(instance.provideEmailAddressView());
        int i4 = active + 113;
        activePending = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return view;
    }
}
