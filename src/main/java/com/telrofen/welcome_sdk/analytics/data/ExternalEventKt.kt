/*
 * Maps an ExternalEvent to an InterviewEvent, naming it by the Event's value and reading screen
 * name and timestamp from the data map.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

fun toInterviewEvent(event: ExternalEvent) = InterviewEvent(
    event.event.value,
    screenName = event.data?.get(EventValues.SCREEN_NAME.value) as String?,
    eventTimeStamp = event.data?.get(EventValues.TIMESTAMP.value) as Long?,
    payload = event.data
)
