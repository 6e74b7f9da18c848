package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

/**
 * Follows the download and loading of the face recognition libraries.
 */
public interface FaceRecognitionPrepareListener {
    void onPrepareProgressUpdate(int prepareProgress);

    void onFaceRecognitionReady();

    void onPrepareError(LibraryDownloadError error);
}
