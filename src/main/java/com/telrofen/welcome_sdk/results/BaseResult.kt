package com.telrofen.welcome_sdk.results

/**
 * What every module publishes when it ends: how it ended and, on failure, why.
 */
open class BaseResult @JvmOverloads constructor(
    val resultCode: ResultCode,
    var error: Throwable? = null
)
