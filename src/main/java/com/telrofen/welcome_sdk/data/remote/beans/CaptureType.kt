package com.telrofen.welcome_sdk.data.remote.beans

/**
 * How a capture was taken; stored by ordinal, so keep the order.
 */
enum class CaptureType {
    AUTO,
    MANUAL
}
