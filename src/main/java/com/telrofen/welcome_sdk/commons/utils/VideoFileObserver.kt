/*
 * Forwards every FileObserver event code seen on one watched path into an RxJava emitter, ignoring
 * the reported path.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.FileObserver
import io.reactivex.ObservableEmitter

class VideoFileObserver internal constructor(
    private val emitter: ObservableEmitter<Int>,
    absolutePath: String?
) : FileObserver(absolutePath, ALL_EVENTS) {

    override fun onEvent(event: Int, path: String?) {
        emitter.onNext(event)
    }
}
