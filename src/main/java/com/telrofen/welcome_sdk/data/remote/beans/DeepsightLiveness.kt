package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Which liveness check the selfie uses.
 */
enum class DeepsightLiveness {
    SINGLE_FRAME,
    MULTIMODAL;

    companion object {
        /** The liveness check named by the server, or null when it names none. */
        @JvmStatic
        fun makeEnum(name: String?): DeepsightLiveness? = entries.firstOrNull { it.name.equals(name, true) }
    }
}
