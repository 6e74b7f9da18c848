/*
 * Process-wide bus that carries BaseResult events from publishers to subscribers through one
 * replaceable PublishSubject.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmStatic

object ModuleResultsBus {

    private var subject: PublishSubject<BaseResult> = PublishSubject.create<BaseResult>()

    @JvmStatic
    fun observe(): Observable<BaseResult> = subject.hide()

    @JvmStatic
    fun publish(event: BaseResult) {
        subject.onNext(event)
    }

    @JvmStatic
    fun publishError(e: Throwable) {
        // onError terminates the current subject. reset then installs a fresh one, so later
        // observe calls get a live stream while earlier subscriptions stay ended.
        subject.onError(e)
        reset()
    }

    @JvmStatic
    fun reset() {
        subject = PublishSubject.create()
    }
}
