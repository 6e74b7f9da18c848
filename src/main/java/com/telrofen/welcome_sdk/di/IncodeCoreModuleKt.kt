/*
 * Builds the Koin module that wires the SDK's core services, resolving each dependency by type
 * when it is first requested. A `single` is created once and reused, while a `factory` builds a
 * new object on every lookup. Several bindings read from the `IncodeWelcome` instance, so the rest
 * of the graph sees that object's repositories, config and streaming manager.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import android.view.accessibility.AccessibilityManager

import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.JsonProvider
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.commons.utils.MarkdownHtmlHelper
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun incodeCoreModule() = module {

    // This is a factory, so `getInternalConfig()` is called again on each lookup. It uses the
    // `IncodeWelcome` single below, and Koin allows this order because it resolves at lookup time.
    factory<IncodeWelcome.InternalConfig> { get<IncodeWelcome>().getInternalConfig() }

    // This wraps the object returned by `getInstance()`, so every `get<IncodeWelcome>()` in this
    // module reaches that same object.
    single<IncodeWelcome> { IncodeWelcome.getInstance() }

    single { DeviceEnvironmentChecker(get(), get()) }

    // The repository is fetched from the component once, then cached.
    single<IncodeWelcomeRepository> { get<IncodeWelcome>().incodeWelcomeRepositoryComponent.getIncodeRepository() }

    single { ScreenNameHolder() }
    // A new wrapper is built for each injection, while the `ScreenNameHolder` it may receive is
    // shared.
    factory { EventUtilsWrapper(get(), get(), get()) }

    single { PermissionManager(get(), get()) }

    single { JsonProvider() }

    single { MarkdownHtmlHelper(get()) }
    factory { ConnectivityChecker(get()) }


    factory { IntentLauncher(get()) }

    single<DelayedOnboardingRepository> { get<IncodeWelcome>().delayedOnboardingRepositoryComponent.getDelayedOnboardingRepository() }

    single<DelayedOnboardingHandler> { DelayedOnboardingHandler.instance }

    // This is built once from the application context, so it is not tied to any activity.
    single<PhoneNumberUtil> { PhoneNumberUtil.createInstance(androidApplication().applicationContext) }

    // This binds the plain `String` type, so any unqualified `get<String>()` receives this
    // language code, computed on first lookup and then reused.
    single<String> { LocaleUtils.getLanguageCode(androidApplication().applicationContext) }

    single { CountryListProvider.getCountries(androidContext()) }

    // Shared scope whose children fail independently of each other
    single(qualifier = CoreModuleQualifer.globalScope) { CoroutineScope(SupervisorJob()) }

    factory<VideoStreamingManager> { get<IncodeWelcome>().getVideoStreamingManager() }

    // The service is looked up on each request; a null result would make the cast throw.
    factory<AccessibilityManager> {
        get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    factory { OpenTokBinder(get(), get()) }

    factory { TalkBackUtil(get(), get()) }
}
