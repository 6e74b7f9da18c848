/*
 * Owns one standalone Koin application for the SDK. start builds it with the Android context, a
 * debug logger and the feature modules, and stop closes it. resolve and IncodeKoinComponent read
 * from it in between. Calling start again replaces the running instance.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import com.telrofen.welcome_sdk.ui.camera.selfie.di.faceLoginModule
import com.telrofen.welcome_sdk.ui.combined_consent.di.combinedConsentModule
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

object IncodeKoin {

  /**
   * Kept in step with incodeKoinApplication: both are set at the end of start and cleared in stop.
   */
  private var started = false

  private var incodeKoinApplication: KoinApplication? = null

  internal fun getKoinApplication(): KoinApplication? = incodeKoinApplication

  @JvmStatic
  fun start(context: Context) {

    // Restarting closes the old application first, so definitions bound to a previous context are
    // not carried over.
    if (started) {
      stop()
    }

    val koinApplication = KoinApplication.init()
    koinApplication.modules(
        listOf(
            module {
              // These calls act on koinApplication itself, not on the module being declared.
              koinApplication.androidContext(context)
              koinApplication.androidLogger(Level.DEBUG)
              koinApplication.modules(
                  listOf(
                      incodeCoreModule(),
                      IdCaptureModuleProvider.optionalIdCaptureModule(),
                      permissionOnboardingModule(),
                      dynamicFormsModule(),
                      combinedConsentModule(),
                      faceLoginModule(),
                  )
              )
            }
        )
    )
    started = true
    incodeKoinApplication = koinApplication
  }

  /**
   * Throws NullPointerException before start or after stop, and T is unchecked, so it must match
   * clazz.
   */
  @JvmStatic
  internal fun <T> resolve(clazz: Class<*>) : T = incodeKoinApplication!!.koin.get(clazz.kotlin)

  @JvmStatic
  fun stop() {
    incodeKoinApplication?.close()
    incodeKoinApplication = null
    started = false
  }
}
