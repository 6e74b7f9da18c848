/*
 * Declares a single file-private Long value, initialised at its declaration.
 */
package com.telrofen.welcome_sdk

private var recordingKey: Long = -3450954104398850192L
