package com.telrofen.welcome_sdk

/**
 * Which of the user's identity documents a module works on.
 */
enum class IdCategory {
    FIRST,
    SECOND
}
