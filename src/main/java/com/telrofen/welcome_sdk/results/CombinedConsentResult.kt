package com.telrofen.welcome_sdk.results

/**
 * Outcome of the combined consent module.
 */
class CombinedConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)
