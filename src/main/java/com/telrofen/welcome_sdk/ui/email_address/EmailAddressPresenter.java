/*
 * Sends one address through the repository and maps the reply onto the two callbacks of the
 * screen's view. Requests are held in a CompositeDisposable that the screen clears when it is
 * destroyed.
 */
package com.telrofen.welcome_sdk.ui.email_address;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Drives the email address screen: sends the address the user typed to the session and tells the
 * screen whether the server took it.
 */
public class EmailAddressPresenter {
    private final IncodeWelcomeRepository repository;
    private final EmailAddressContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public EmailAddressPresenter(IncodeWelcomeRepository repository, EmailAddressContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * The request runs on the io scheduler and its answer is handled on the main thread. A reply
     * whose isSuccess is false and a failed request both end in onEmailError.
     */
    public void addEmail(String email) {
        disposables.add(repository.addEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.onEmailAdded();
                    } else {
                        view.onEmailError(new IllegalStateException("The server did not accept the email address"));
                    }
                }, view::onEmailError));
    }

    public void dispose() {
        // clear cancels an unfinished request so no callback reaches a destroyed screen, and it
        // leaves the container usable afterwards.
        disposables.clear();
    }
}
