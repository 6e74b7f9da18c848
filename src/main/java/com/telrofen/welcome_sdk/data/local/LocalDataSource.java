package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDescriptor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * What the SDK keeps on the device: settings in the user's shared preferences, captured media
 * under the app's files directory, face login attempts in the database.
 */
public class LocalDataSource {
    private static final String KEY_MODEL_AND_LIBS_PATH = "modelAndLibsPath";
    private static final String KEY_LIBRARY_VERSION = "libraryVersion_";

    private final Application application;
    private final SharedPreferences sharedPreferences;
    private final WelcomeDatabase database;

    @Inject
    public LocalDataSource(Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
    }

    /** The app's external token when one is set, else the session token of the onboarding. */
    public String getToken() {
        String externalToken = IncodeWelcome.getInstance().getExternalToken();
        return externalToken != null ? externalToken : OnboardingLocalDataSource.getSessionToken();
    }

    /** Where captured images, audio and video segments go; made on first use. */
    public File getImagesDirectory() {
        File directory = new File(application.getFilesDir(), "images");
        directory.mkdirs();
        return directory;
    }

    public String getVideoSelfiePath() {
        return new File(getImagesDirectory(), "videoSelfie.mp4").getPath();
    }

    public String getVideoSelfieTempPath() {
        return new File(getImagesDirectory(), "videoSelfieTemp").getPath();
    }

    public String getModelAndLibsPath() {
        return sharedPreferences.getString(KEY_MODEL_AND_LIBS_PATH, null);
    }

    public void setModelAndLibsPath(String path) {
        sharedPreferences.edit().putString(KEY_MODEL_AND_LIBS_PATH, path).apply();
    }

    /** A library is upgraded when the stored copy came from another address than the descriptor's. */
    public boolean shouldUpgradeLibrary(LibraryDescriptor descriptor) {
        String stored = sharedPreferences.getString(KEY_LIBRARY_VERSION + descriptor.getName(), null);
        return !descriptor.getUrl().equals(stored);
    }

    public void setLibraryVersion(LibraryDescriptor descriptor) {
        sharedPreferences.edit().putString(KEY_LIBRARY_VERSION + descriptor.getName(), descriptor.getUrl()).apply();
    }

    public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatus(List<FaceLoginAttemptSyncStatus> statuses) {
        return database.faceLoginAttemptDao().getFaceLoginAttemptsByStatus(statuses);
    }

    public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatusFromCurrentSyncSession(
            List<FaceLoginAttemptSyncStatus> statuses, List<Long> ids) {
        return database.faceLoginAttemptDao().getFaceLoginAttemptsByStatusFromCurrentSyncSession(statuses, ids);
    }

    public Completable updateFaceLoginAttempt(FaceLoginAttemptEntity attempt) {
        return database.faceLoginAttemptDao().update(attempt);
    }
}
