package com.telrofen.welcome_sdk.data.remote.api;

/**
 * Onboarding API of the SDK (Retrofit); endpoints are added as their callers join the build.
 */
public interface SmileToOnboardService {
}
