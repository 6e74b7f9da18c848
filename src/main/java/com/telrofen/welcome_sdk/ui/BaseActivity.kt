package com.telrofen.welcome_sdk.ui

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the SDK's screens: each names its screen and module for events, and leaves the flow
 * through [handleExit].
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val screenName: ScreenName
    abstract val module: Modules

    protected val repoInstance: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()

    /** Names this screen as the one on show, for the events sent from it. */
    override fun onResume() {
        super.onResume()
        IncodeKoin.resolve<ScreenNameHolder>(ScreenNameHolder::class.java).setScreenName(screenName)
    }

    /** Asks the user to confirm leaving; [onExit] runs only when they confirm. */
    fun handleExit(onExit: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_exit_confirmation)
            .setPositiveButton(android.R.string.ok, onExit)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
