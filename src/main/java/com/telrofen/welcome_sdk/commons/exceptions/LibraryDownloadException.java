package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * A library file could not be downloaded or saved.
 */
public class LibraryDownloadException extends Exception {
}
