package com.telrofen.welcome_sdk.commons.exceptions;

import java.io.IOException;

/**
 * The device has no network connection, or the request timed out.
 */
public class NoConnectivityException extends IOException {
}
