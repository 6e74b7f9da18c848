package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Where a business verification (eKYB) value comes from.
 */
enum class EKYCFieldSource {
    OCR,
    USER_INPUT;

    companion object {
        /** The source named by the server, or null when it names none. */
        @JvmStatic
        fun makeEnum(name: String?): EKYCFieldSource? = entries.firstOrNull { it.name.equals(name, true) }
    }
}
