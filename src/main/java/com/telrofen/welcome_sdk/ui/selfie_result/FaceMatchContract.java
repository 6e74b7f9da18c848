package com.telrofen.welcome_sdk.ui.selfie_result;

import com.telrofen.welcome_sdk.results.FaceMatchResult;

/**
 * The face match screen and its presenter: the presenter reports to the screen through [View].
 */
public interface FaceMatchContract {

    interface View {
        /** The match's outcome: SUCCESS with the server's confidences, or ERROR carrying why. */
        void onFaceMatchResult(FaceMatchResult result);
    }
}
