package com.telrofen.welcome_sdk.data.local

/**
 * The kind of identity document a scan was classified as.
 */
enum class TypeOfID {
    ID,
    PASSPORT
}
