package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Allows for an [Observable] of [Lifecycle.Event]s from a [Lifecycle] object.
 *
 * Downstream receiving [Lifecycle.Event] will be on the main thread.
 */
internal class RxLifecycleObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private var observing: Boolean = false
    private var subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()
    private val subscriberCount: AtomicInteger = AtomicInteger(0)

    /**
     * Observe lifecycle events.
     * Make sure to dispose of this subscription, otherwise the [Lifecycle] object will leak.
     *
     * @return An [Observable] emitting [Lifecycle.Event]s. When subscribing to this, the last [Lifecycle.Event]
     *         will immediately be emitted.
     */
    fun observe(): Observable<Lifecycle.Event> {
        // Registers with the lifecycle once per active period; release() clears the flag so a
        // later call registers again.
        if (!observing) {
            // addObserver replays the events up to the current state, so the subject holds the
            // latest one right away.
            lifecycle.addObserver(this)
            observing = true
        }
        // hide() keeps callers from casting back to the subject and pushing events.
        return subject
            .hide()
            .doOnSubscribe { subscriberCount.incrementAndGet() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { release() }
    }

    /**
     * Releases all resources, call when no longer observing lifecycle events.
     */
    private fun release() {
        // Each disposed subscription counts down; only the last one detaches from the lifecycle.
        val count = subscriberCount.decrementAndGet()
        if (count == 0) {
            lifecycle.removeObserver(this)
            observing = false
            subject.onComplete()
            // A completed subject would only replay completion, so the next observe() needs a new
            // one.
            subject = BehaviorSubject.create()
            subscriberCount.set(0)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
    }
}
