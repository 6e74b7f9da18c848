/*
 * Collects one email address for the email module. onCreate sets the layout, injects the presenter
 * through Dagger with this screen as its view, and wires the continue button. A valid address goes
 * to the presenter, whose callbacks publish SUCCESS or ERROR to ModuleResultsBus and close the
 * screen. A confirmed exit does the same with USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.DialogInterface
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.isValidEmail
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * The email module's screen: the user types an email address, which is checked and sent to the
 * session; the outcome goes to [ModuleResultsBus].
 */
class EmailAddressActivity : BaseActivity(), EmailAddressContract.View {
    override val screenName: ScreenName = ScreenName.EMAIL_ADDRESS
    override val module: Modules = Modules.EMAIL

    @Inject
    lateinit var mPresenter: EmailAddressPresenter

    private lateinit var binding: OnboardSdkFragmentEmailAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        // Injection runs before the click listener is set, so mPresenter is ready by the time a
        // tap can reach onContinue.
        DaggerEmailAddressComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .emailAddressPresenterModule(EmailAddressPresenterModule(this))
            .build()
            .inject(this)
        binding.continueButton.setOnClickListener { onContinue() }
    }

    private fun onContinue() {
        // An invalid address only shows the error on the field; the button stays enabled and
        // nothing is sent.
        if (!binding.emailInput.isValidEmail()) {
            binding.emailInput.error = getString(R.string.onboard_sdk_email_invalid)
            return
        }
        // Disabled first so a double tap cannot send the address twice.
        binding.continueButton.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this)
        mPresenter.addEmail(binding.emailInput.text.toString())
    }

    override fun onEmailAdded() = finishWithResult(BaseResult(ResultCode.SUCCESS))

    override fun onEmailError(error: Throwable) = finishWithResult(BaseResult(ResultCode.ERROR, error))

    /**
     * The listener given to handleExit publishes USER_CANCELLED and closes the screen whenever
     * handleExit invokes it.
     */
    override fun onBackPressed() {
        handleExit { _: DialogInterface?, _: Int ->
            finishWithResult(BaseResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun onDestroy() {
        // mPresenter is set only once injection in onCreate has run. Without this check, onDestroy
        // would throw on an uninitialized lateinit if it ran before that point.
        if (::mPresenter.isInitialized) {
            mPresenter.dispose()
        }
        super.onDestroy()
    }

    /**
     * Every outcome ends here: the result is published before the screen finishes. The continue
     * button is never enabled again because the screen closes.
     */
    private fun finishWithResult(result: BaseResult) {
        ModuleResultsBus.publish(result)
        finish()
    }
}
