package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

/**
 * The SDK's API services, over the pinned (secured) client and the plain (unsecured) one.
 * Calls are added here as the repository that uses them joins the build.
 */
public class RemoteDataSource {
    final SmileToOnboardService smileToOnboardService;
    final VideoConferenceService videoConferenceService;
    final SmileToOnboardService smileToOnboardServiceUnsecured;
    final VideoConferenceService videoConferenceServiceUnsecured;
    final boolean enableLogging;

    public RemoteDataSource(SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService,
                            SmileToOnboardService smileToOnboardServiceUnsecured,
                            VideoConferenceService videoConferenceServiceUnsecured, boolean enableLogging) {
        this.smileToOnboardService = smileToOnboardService;
        this.videoConferenceService = videoConferenceService;
        this.smileToOnboardServiceUnsecured = smileToOnboardServiceUnsecured;
        this.videoConferenceServiceUnsecured = videoConferenceServiceUnsecured;
        this.enableLogging = enableLogging;
    }
}
