package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The data read from a scanned medical insurance card.
 */
class ResponseMedicalDoc(
    val rawData: String,
    val member: String,
    val memberId: String,
    val provider: String,
    val copayEr: String,
    val copayOv: String,
    val rxBin: String,
    val rxPcn: String
)
