package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Which of the user's identity documents a workflow node is about.
 */
enum class IdRank {
    FIRST,
    SECOND
}
