package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.io.IOException

/**
 * The server refused the end-to-end encryption handshake.
 */
class E2EEHandshakeException : IOException()
