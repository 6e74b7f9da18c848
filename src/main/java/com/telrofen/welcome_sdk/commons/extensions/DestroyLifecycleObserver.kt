/*
 * Turns a lifecycle owner's destroy event into a single Unit emission on an optional RxJava
 * emitter, so a stream can react to teardown.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableEmitter
import kotlin.Unit

class DestroyLifecycleObserver(
    private var emitter: ObservableEmitter<Unit>? = null
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        emitter?.onNext(Unit)
    }
}
