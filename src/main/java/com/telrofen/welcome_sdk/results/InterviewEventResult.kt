package com.telrofen.welcome_sdk.results

/**
 * An interview event as the SDK hands it to the app.
 */
class InterviewEventResult(
    val eventName: String,
    val moduleName: String?,
    val screenName: String?,
    val payload: Map<String, Any>?,
    val eventTimeStamp: Long?
) : BaseResult(ResultCode.SUCCESS)
