/*
 * Adds a disposable to the composite so that disposing the composite also disposes it.
 */
package com.telrofen.welcome_sdk.commons.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
