package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory

/**
 * Outcome of the face match module.
 */
class FaceMatchResult(
    resultCode: ResultCode,
    error: Throwable?,
    val idConfidence: Double,
    val wolfConfidence: Double,
    val nfcSelfieConfidence: Double,
    val nfcIdConfidence: Double,
    val isFaceMatched: Boolean,
    val idCategories: List<IdCategory>,
    val isExistingUser: Boolean,
    val existingInterviewId: String?,
    val isNameMatched: Boolean
) : BaseResult(resultCode, error)
