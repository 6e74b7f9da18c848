/*
 * Wraps a remote OCR response in OCRData by passing it whole to the constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun ResponseOCRData.toOCRData(): IncodeWelcome.OCRData {
    return IncodeWelcome.OCRData(this)
}
