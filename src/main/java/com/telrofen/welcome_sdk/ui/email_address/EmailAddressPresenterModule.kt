/*
 * Supplies the email address view passed to the constructor to Dagger injection; mView returns
 * that same instance.
 */
package com.telrofen.welcome_sdk.ui.email_address

import dagger.Module
import dagger.Provides

@Module
class EmailAddressPresenterModule(private val emailView: EmailAddressContract.View) {
    val mView: EmailAddressContract.View get() = emailView

    @Provides
    fun provideEmailAddressView(): EmailAddressContract.View = emailView
}
