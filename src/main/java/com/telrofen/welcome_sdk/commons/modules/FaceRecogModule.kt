/*
 * Supplies the recognition manager to Dagger in two forms: directly, and as an Observable that
 * builds it off the main thread.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import android.content.SharedPreferences

import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.RecogManagerProvider

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class FaceRecogModule {

    /**
     * Singleton, so the provider runs once. The RecogManager handed out is whatever
     * createRecogManager() returns.
     */
    @Provides
    @Singleton
    fun providesRecogKitManager(application: Application, sharedPreferences: SharedPreferences): RecogManager =
        RecogManagerProvider(application, sharedPreferences).createRecogManager()

    /**
     * Lazy defers building the manager until a subscriber runs the callable on the io scheduler,
     * and the result arrives on the main thread. Because Lazy caches its value, later
     * subscriptions get the same instance.
     */
    @Provides
    @Singleton
    fun providesRecogKitManagerObservable(recogKitManagerLazy: Lazy<RecogManager>): Observable<RecogManager> = Observable
        .fromCallable { recogKitManagerLazy.get() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
