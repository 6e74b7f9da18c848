package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Outcome of sending one side of the ID.
 */
class ResponseIdScan(
    val success: Boolean,
    val readable: Boolean,
    val frontFacePhoto: String?,
    val backFacePhoto: String?,
    val facesCount: Int,
    val idType: String?,
    val classifierWarning: String?,
    val glareScore: Int,
    val blurScore: Int,
    val shadowScore: Double,
    val error: Throwable?
) {
    companion object {
        /** Accessor by number, as the ID scan repository calls it: the glare score. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, methodId: Int, checkId: Int, hash: Int): Any? = (args[0] as ResponseIdScan).glareScore
    }
}
