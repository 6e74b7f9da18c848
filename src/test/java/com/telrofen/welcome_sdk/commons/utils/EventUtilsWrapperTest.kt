/*
 * Sends an event through EventUtilsWrapper and reads it back from EventUtils.interviewEvents. It
 * checks that the module, the holder's screen name and the given values are attached.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import org.junit.Assert.assertEquals
import org.junit.Test

class EventUtilsWrapperTest {

    @Test
    fun eventIsSentWithItsValuesAndTheScreenOnShow() {
        val holder = ScreenNameHolder().apply { setScreenName(ScreenName.PREPARE_LIBS) }
        val wrapper = EventUtilsWrapper(IncodeWelcomeRepository(null, null), holder, Modules.SELFIE)
        // Subscribes before sending so the emitted event is recorded.
        val sent = EventUtils.interviewEvents.test()

        wrapper.sendEventWithValues(Event.START_SELFIE, hashMapOf("attempt" to 2))

        val event = sent.values().single()
        // Event.START_SELFIE is sent under the name startSelfie.
        assertEquals("startSelfie", event.eventName)
        assertEquals("SELFIE", event.moduleName)
        assertEquals(ScreenName.PREPARE_LIBS.name, event.screenName)
        assertEquals(2, event.payload!!["attempt"])
        // The payload also gets a timestamp entry equal to the event's own timestamp.
        assertEquals(event.eventTimeStamp, event.payload!!["timestamp"])
    }
}
