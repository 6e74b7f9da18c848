/*
 * Copies each InterviewEvent field, in declaration order, positionally into an
 * InterviewEventResult.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

fun toInterviewEventResult(event: InterviewEvent) = InterviewEventResult(
    event.eventName,
    event.moduleName,
    event.screenName,
    event.payload,
    event.eventTimeStamp
)
