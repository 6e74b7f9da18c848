package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

import java.util.HashMap

/**
 * Sends analytics events through EventUtils, using the repository and modules it is built with and
 * reading the current screen name from screenNameHolder. sendEvent passes the ScreenName as its
 * own argument. sendEventWithValues goes through the static invokeSendEventWithValues, which adds
 * the screen name to the values map under EventValues.SCREEN_NAME before dispatching. The
 * companion counters are shared by every instance.
 */
internal class EventUtilsWrapper(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val screenNameHolder: ScreenNameHolder,
    private val modules: Modules
) {
    /**
     * The caller's map is changed in place, and an existing screen name entry is replaced. The
     * key, negated key and identity hash are passed along but never read.
     */
    fun sendEventWithValues(event: Event, values: HashMap<String, Any>) 
	{
        invokeSendEventWithValues(arrayOf<Any?>(this, event, values), 1562219891, -1562219891,
            System.identityHashCode(this))
    }

    /**
     * Passes event.value, not the Event itself, with the already extended map to
     * EventUtils.supportSendEvent.
     */
    private fun dispatchEvent(event: Event, values: HashMap<String, Any>) {
        flowCounterAlt = (flowCounter + 17) % 128
        EventUtils.supportSendEvent(incodeWelcomeRepository,event.value, modules, values)
        val next = flowCounter + 35
        flowCounterAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the same map it received, after storing the screen name's name under the SCREEN_NAME
     * key.
     */
    private fun addScreenName(values: HashMap<String, Any>): HashMap<String, Any> {
        flowCounter = (flowCounterAlt + 17) % 128
        values[EventValues.SCREEN_NAME.value] = currentScreenName().name
        val next = flowCounterAlt + 103
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return values
    }

    /**
     * Builds no map and passes the ScreenName object straight to EventUtils.sendEvent.
     */
    fun sendEvent(event: Event) {
        flowCounterAlt = (flowCounter + 1) % 128
        EventUtils.sendEvent(incodeWelcomeRepository, event, modules, currentScreenName())
        val next = flowCounter + 25
        flowCounterAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun currentScreenName(): ScreenName {
        val next = flowCounterAlt + 83
        flowCounter = next % 128
        // Read at call time, so each event carries whatever screen is current when it is sent.
        val screenName = screenNameHolder.screenName.value
        if (next % 2 != 0) {
            val unused = 93 / 0
        }
        return screenName
    }

    companion object {
        // Opaque control-flow counters.
        private var flowCounter = 0
        private var flowCounterAlt = 1

        /**
         * Static entry point; only args is used, and it must hold the wrapper, the event and the
         * values at indexes 0, 1 and 2.
         */
        @JvmStatic
        fun invokeSendEventWithValues(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? =
            applySendEventWithValues(args)

        // Unpacks wrapper, event and values from args and sends the event with the screen name added.
        private fun applySendEventWithValues(args: Array<Any?>): Any? {
            // A wrong type or order in args fails here with a ClassCastException.
            val wrapper = args[0] as EventUtilsWrapper
            val event = args[1] as Event
            // Only the map type is checked at run time; its key and value types are not.
            @Suppress("UNCHECKED_CAST")
            val values = args[2] as HashMap<String, Any>
            val next = flowCounter + 15
            flowCounterAlt = next % 128
            if (next % 2 == 0) {
                wrapper.dispatchEvent(event, wrapper.addScreenName(values))
                val unused = 73 / 0
            } else {
                wrapper.dispatchEvent(event, wrapper.addScreenName(values))
            }
            // Returns null because the call is made only for its effect.
            return null
        }
    }
}
