/*
 * Holds one face-match outcome as immutable values, each defaulting to zero, false or an empty
 * string. Every value except confidence has a no-argument accessor, and confidence is reached only
 * through the static companion function.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

class FaceMatchResultEntity(val id: Long = 0,
                            val faceMatchId: Long = 0,
                            val confidence: Double = 0.0,
                            val isFaceMatched: Boolean= false,
                            val isExistingUser: Boolean= false,
                            val existingInterviewId: String = "",
                            val isNameMatched: Boolean= false,
                            val resultCode: String = "",
                            val error: String = "") {
    /** The columns under the names FaceMatchResultDao_Impl reads them by. */
    fun ApiManager(): Long = id
    fun BuildConfig(): Long = faceMatchId
    fun values(): Boolean = isFaceMatched
    fun getCameraFacing(): Boolean = isExistingUser
    fun getMaskThreshold(): String = existingInterviewId
    fun getSpoofThreshold(): Boolean = isNameMatched
    fun getRecognitionThreshold(): String = resultCode
    fun valueOf(): String = error

    companion object {
        /** Accessor as the generated DAO code calls it: the confidence. */
        @JvmStatic
        fun CameraFacing(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as FaceMatchResultEntity).confidence
    }
}
