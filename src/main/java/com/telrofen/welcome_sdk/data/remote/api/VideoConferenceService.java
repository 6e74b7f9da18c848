package com.telrofen.welcome_sdk.data.remote.api;

/**
 * Video conference API (Retrofit); endpoints are added as their callers join the build.
 */
public interface VideoConferenceService {
}
