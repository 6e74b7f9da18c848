package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * Why preparing the face recognition libraries failed.
 */
public enum LibraryDownloadError {
    INSUFFICIENT_SPACE,
    NETWORK_ERROR,
    ERROR_LOADING_LIBRARIES
}
