/*
 * Checks that DestroyLifecycleObserver, attached to an emitter inside Observable.create, emits
 * Unit when its owner reaches DESTROYED.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.Observable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestroyLifecycleObserverTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theOwnersDestroyIsEmitted() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        // create runs its block for each subscription, so the observer is added only when test()
        // subscribes.
        val destroyed = Observable.create<Unit> { owner.registry.addObserver(DestroyLifecycleObserver(it)) }.test()

        // Jumping from RESUMED to DESTROYED makes the registry dispatch the pause, stop and
        // destroy events in order.
        owner.registry.currentState = Lifecycle.State.DESTROYED

        // assertValue checks for exactly one value, so the earlier downward events produced none.
        destroyed.assertValue(Unit)
    }
}
