package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

/** Sends one stored module result to the server and saves the answer, unless it was synced already. */
internal interface EntitySynchronizer {
    fun isSynced(): Boolean

    fun syncFunction(): Single<out Any>

    fun saveFunction(responseData: Any): Completable

    fun sync(): Completable =
        if (isSynced()) Completable.complete() else syncFunction().flatMapCompletable { saveFunction(it) }
}
