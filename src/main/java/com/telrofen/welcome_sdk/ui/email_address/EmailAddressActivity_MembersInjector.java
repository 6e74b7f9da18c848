/*
 * Fills an EmailAddressActivity's mPresenter field. An injector instance pulls a fresh presenter
 * from its provider on each injectMembers call. The static injectMPresenter performs only the
 * assignment and is also called directly by the component. Static pool counters are shared by all
 * instances, advanced on every call and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailAddressActivity_MembersInjector implements MembersInjector {
    /**
     * With poolNext starting at 0, the first injectMembers(Object) computes 61, stores it in pool,
     * and takes the odd path.
     */
    private static int pool = 1;
    private static int poolNext;
    private final Provider<EmailAddressPresenter> mPresenterProvider;

    @Override
    public final void injectMembers(Object instance) {
        int i = 2 % 2;
        int i2 = poolNext + 61;
        pool = i2 % 128;
        int i3 = i2 % 2;
        // The cast throws ClassCastException for anything that is not an EmailAddressActivity.
        injectMembers((EmailAddressActivity) instance);
        if (i3 == 0) {
            int i6 = 92 / 0;
        }
        int i4 = pool + 47;
        poolNext = i4 % 128;
        int i5 = i4 % 2;
    }

    public EmailAddressActivity_MembersInjector(Provider<EmailAddressPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<EmailAddressActivity> create(Provider<EmailAddressPresenter> presenterProvider) {
        int i = 2 % 2;
        EmailAddressActivity_MembersInjector emailAddressActivity_MembersInjector = new EmailAddressActivity_MembersInjector(presenterProvider);
        int i2 = poolNext + 51;
        pool = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return emailAddressActivity_MembersInjector;
    }

    public final void injectMembers(EmailAddressActivity emailAddressActivity) {
        int i = 2 % 2;
        int i2 = poolNext + 3;
        pool = i2 % 128;
        if (i2 % 2 == 0) {
            injectMPresenter(emailAddressActivity, this.mPresenterProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The provider is queried on each injection, so whether activities share a presenter
        // depends on the provider.
        injectMPresenter(emailAddressActivity, this.mPresenterProvider.get());
        int i4 = poolNext + 105;
        pool = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Performs a plain field write with no null check; a null activity fails with
     * NullPointerException.
     */
    public static void injectMPresenter(EmailAddressActivity emailAddressActivity, EmailAddressPresenter mPresenter) {
        int i = 2 % 2;
        int i2 = pool + 13;
        poolNext = i2 % 128;
        int i3 = i2 % 2;
        emailAddressActivity.mPresenter = mPresenter;
        if (i3 != 0) {
            int i4 = 32 / 0;
        }
    }
}
