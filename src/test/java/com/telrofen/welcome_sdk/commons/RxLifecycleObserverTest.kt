/*
 * Checks that RxLifecycleObserver registers with the lifecycle again for a new subscriber after
 * the previous subscriber has disposed. It also checks that disposing removes its registration.
 */
package com.telrofen.welcome_sdk.commons

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxLifecycleObserverTest {

    /**
     * A bare owner whose registry the test drives directly by setting currentState.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun observingAgainAfterTheLastDisposeRegistersAnew() {
        // The state is RESUMED before anything observes it, so a new registration is brought up to
        // date at once; only ON_RESUME reaches the subscriber.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val observer = RxLifecycleObserver(owner.registry)

        val first = observer.observe().test()
        // Idling the main looper runs any work queued there before the values are checked.
        shadowOf(Looper.getMainLooper()).idle()
        first.assertValues(Lifecycle.Event.ON_RESUME)
        first.dispose()
        // Disposing the only subscriber leaves the registry with no observers.
        assertEquals(0, owner.registry.observerCount)

        // The second subscription again gets ON_RESUME when it registers, then ON_PAUSE when the
        // state drops to STARTED.
        val second = observer.observe().test()
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        second.assertValues(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE)
        // Exactly one observer again: the new registration, with nothing left over from the first.
        assertEquals(1, owner.registry.observerCount)
    }
}
