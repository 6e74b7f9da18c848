package com.telrofen.welcome_sdk.data

enum class EventValues(val value: String) {
    SCREEN_NAME("screenName"),
    TIMESTAMP("timestamp")
}
