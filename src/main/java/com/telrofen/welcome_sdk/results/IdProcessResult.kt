package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * Outcome of processing the ID: the data read from it.
 */
class IdProcessResult(
    resultCode: ResultCode,
    val ocrData: IncodeWelcome.OCRData?
) : BaseResult(resultCode)
