/*
 * Builds the selfie and ID face detectors from a shared RecogManager dependency.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.Provides;

@dagger.Module
public class FaceDetectorModule {

    /**
     * This method is unscoped, so each injection site receives a new detector wrapping the
     * injected RecogManager.
     */
    @Provides
    IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
        return new IncodeSelfieFaceDetector(recogManager);
    }

    @Provides
    IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        return new IncodeIdFaceDetector(recogManager);
    }

}
