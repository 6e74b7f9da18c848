package com.telrofen.welcome_sdk.commons.exceptions;

import java.io.IOException;

/**
 * The server asked for a rotated API key; the request was not sent.
 */
public class ApiKeyRotationException extends IOException {
}
