package com.telrofen.welcome_sdk.data.remote.api;

/**
 * Download API for the face recognition libraries (Retrofit); endpoints are added as their callers join the build.
 */
public interface LibraryService {
}
