/*
 * Keys for data attached to an event, each held as its camel-case string.
 */
package com.telrofen.welcome_sdk.data

enum class EventValues(val value: String) {
    SCREEN_NAME("screenName"),
    TIMESTAMP("timestamp"),
    PREVIEW_WIDTH("previewWidth"),
    PREVIEW_HEIGHT("previewHeight"),
    FRONT_CAMERA("frontCamera")
}
