package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

/**
 * Every field defaults to zero, false or an empty string, so it can be constructed without
 * arguments.
 */
class FaceMatchResultEntity(val id: Long = 0,
                            val faceMatchId: Long = 0,
                            val confidence: Double = 0.0,
                            val isFaceMatched: Boolean= false,
                            val isExistingUser: Boolean= false,
                            val existingInterviewId: String = "",
                            val isNameMatched: Boolean= false,
                            val resultCode: String = "",
                            val error: String = "")
