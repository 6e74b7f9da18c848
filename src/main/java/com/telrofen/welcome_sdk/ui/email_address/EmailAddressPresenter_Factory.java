/*
 * Creates EmailAddressPresenter instances from two providers, one for the repository and one for
 * the view. get() delegates to getPresenter(), which asks both providers and passes their values
 * to newInstance, the plain constructor call. Static pool counters are shared by all instances,
 * advanced on each call and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAddressPresenter_Factory implements Factory {
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<EmailAddressContract.View> viewProvider;
    /**
     * From poolNext = 1, get() computes 86, which is even, and so builds the presenter on the
     * returned path.
     */
    private static int pool = 0;
    private static int poolNext = 1;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = poolNext + 85;
        pool = i2 % 128;
        if (i2 % 2 != 0) {
            getPresenter();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        EmailAddressPresenter presenter = getPresenter();
        int i4 = poolNext + 117;
        pool = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return presenter;
    }

    public EmailAddressPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<EmailAddressContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public final EmailAddressPresenter getPresenter() {
        int i = 2 % 2;
        int i2 = pool + 83;
        poolNext = i2 % 128;
        if (i2 % 2 == 0) {
            newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        // Java evaluates arguments left to right, so the repository provider is queried before the
        // view provider, once each per presenter.
        EmailAddressPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = poolNext + 21;
        pool = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    public static EmailAddressPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<EmailAddressContract.View> viewProvider) {
        int i = 2 % 2;
        EmailAddressPresenter_Factory emailAddressPresenter_Factory = new EmailAddressPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int i2 = poolNext + 61;
        pool = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 20 % 0;
        }
        return emailAddressPresenter_Factory;
    }

    /**
     * Performs no null checks; the arguments go straight to the constructor.
     */
    public static EmailAddressPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, EmailAddressContract.View view) {
        int i = 2 % 2;
        EmailAddressPresenter emailAddressPresenter = new EmailAddressPresenter(mIncodeWelcomeRepository, view);
        int i2 = poolNext + 111;
        pool = i2 % 128;
        int i3 = i2 % 2;
        return emailAddressPresenter;
    }
}
