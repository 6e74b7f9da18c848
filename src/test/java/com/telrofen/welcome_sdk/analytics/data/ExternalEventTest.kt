/*
 * Checks how toInterviewEvent maps an ExternalEvent. The event's value becomes the name, the
 * screen name and timestamp are read from the data map under EventValues keys, and the map itself
 * becomes the payload.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExternalEventTest {
    @Test
    fun toInterviewEventCarriesScreenNameTimestampAndPayload() {
        // The keys are the EventValues' string values, the same keys toInterviewEvent reads back.
        val data = hashMapOf<String, Any>(EventValues.SCREEN_NAME.value to "SELFIE", EventValues.TIMESTAMP.value to 42L)
        val event = toInterviewEvent(ExternalEvent(Event.START_SELFIE, data))
        assertEquals(Event.START_SELFIE.value, event.eventName)
        assertEquals("SELFIE", event.screenName)
        assertEquals(42L, event.eventTimeStamp)
        assertEquals(data, event.payload)
    }

    @Test
    fun toInterviewEventWithoutDataLeavesTimestampNull() {
        // With null data there is nothing to read, so the screen name and timestamp both come out
        // null.
        val event = toInterviewEvent(ExternalEvent(Event.CAMERA_SELFIE, null))
        assertNull(event.screenName)
        assertNull(event.eventTimeStamp)
    }
}
