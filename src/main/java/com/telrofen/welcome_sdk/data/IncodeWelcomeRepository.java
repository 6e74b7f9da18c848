/*
 * Forwards the SDK's data requests. Remote calls go to RemoteDataSource, many of them stamped with
 * the token read from LocalDataSource at the moment the method is called. Paths, library versions
 * and face login attempts come from LocalDataSource. Most methods pass straight through and return
 * the source's Rx type unchanged; processId instead chains ID processing into an OCR fetch and
 * packages both results. The class keeps no state beyond its two sources, so a token change shows
 * up on the next call.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ScreenNameHolder;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.SyncLivenessStatRequestBody;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDescriptor;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibrarySet;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * The one door of the SDK's screens and jobs to its data: API calls go to the
 * {@link RemoteDataSource} with the session's token, stored data to the {@link LocalDataSource}.
 */
public class IncodeWelcomeRepository {
    /**
     * Device-side storage: token lookup, file paths, preferences and the face login attempt table.
     */
    private final LocalDataSource localDataSource;
    /**
     * Backend client; calls that need a token receive it as their first argument.
     */
    private final RemoteDataSource remoteDataSource;

    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Not cached: LocalDataSource prefers the app's external token and falls back to the
     * onboarding session token, so each call reflects whichever is set now.
     */
    public String getToken() {
        return localDataSource.getToken();
    }

    /** The screen on show, named in the events sent from it. */
    public ScreenName getCurrentScreenName() {
        return ScreenNameHolder.current();
    }

    /**
     * LocalDataSource calls mkdirs before returning, so callers need not create the folder
     * themselves.
     */
    public File getImagesDirectory() {
        return localDataSource.getImagesDirectory();
    }

    public String getVideoSelfiePath() {
        return localDataSource.getVideoSelfiePath();
    }

    public String getVideoSelfieTempPath() {
        return localDataSource.getVideoSelfieTempPath();
    }

    public String getModelAndLibsPath() {
        return localDataSource.getModelAndLibsPath();
    }

    public void setModelAndLibsPath(String path) {
        localDataSource.setModelAndLibsPath(path);
    }

    /**
     * True when the URL stored under this library's name differs from the descriptor's, including
     * when nothing is stored yet; setLibraryVersion records the URL so the next check for the same
     * URL returns false.
     */
    public boolean shouldUpgradeLibrary(LibraryDescriptor descriptor) {
        return localDataSource.shouldUpgradeLibrary(descriptor);
    }

    public void setLibraryVersion(LibraryDescriptor descriptor) {
        localDataSource.setLibraryVersion(descriptor);
    }

    public Observable<ResponseLibrarySet> getLibraryDownloadSet(String abi, String names) {
        return remoteDataSource.getLibraryDownloadSet(abi, names);
    }

    public Observable<ResponseBody> getLibraryFile(String url) {
        return remoteDataSource.getLibraryFile(url);
    }

    public Observable<ResponseSuccess> sendDocumentScan(DocumentType type, File image, boolean async,
                                                        UploadProgressRequestBody.UploadProgressListener listener,
                                                        int page) {
        // getToken() runs here, when the Observable is built, not when it is subscribed; a token
        // set in between is not picked up.
        return remoteDataSource.addDocument(getToken(), type, image, async, listener, page);
    }

    public Observable<ResponseSuccess> processAddressStatement() {
        return remoteDataSource.processAddressStatement(getToken());
    }

    /**
     * Uses the caller's token rather than the session's; processId fetches OCR with the session
     * token instead.
     */
    public Observable<ResponseOCRData> fetchOCRData(String token) {
        return remoteDataSource.getOCRData(token);
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        return remoteDataSource.processMedicalDoc(getToken());
    }

    /** Processes the captured ID, then reads its data: the result for the app and the data as read; an ID the server did not process fails. */
    public Observable<Pair<IdProcessResult, ResponseOCRData>> processId(boolean secondId) {
        // Read once so the processing call and the follow-up OCR fetch use the same token, even if
        // it changes between them.
        String token = getToken();
        // The OCR fetch starts only after processing emits. A response whose isSuccess is false
        // becomes an IncodeGenericError, so downstream sees an error rather than empty OCR. Each
        // OCR response is used twice: wrapped as OCRData inside a SUCCESS IdProcessResult, and raw
        // as the pair's second value.
        return remoteDataSource.processId(token, secondId)
                .flatMap(processed -> processed.isSuccess() ? remoteDataSource.getOCRData(token)
                        : Observable.error(new IncodeGenericError("The server did not process the ID")))
                .map(ocr -> new Pair<>(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(ocr)), ocr));
    }

    /** Sends the selfie; a null token means the session's own. */
    public Observable<ResponseAddFace> addFace(String token, String base64Image, Map<String, Float> scores,
                                               CaptureType captureType, String metadata) {
        // Example: addFace(null, ...) sends with getToken(), while addFace("t", ...) sends with
        // "t" and never consults the session.
        return remoteDataSource.addFace(token != null ? token : getToken(), base64Image, scores, captureType, metadata);
    }

    /**
     * A Single, since one response is expected; the async flag is handed to the remote source as
     * given.
     */
    public Single<ResponseProcessFace> processFace(String imageType, boolean async) {
        return remoteDataSource.processFace(getToken(), imageType, async);
    }

    public Single<ResponseSuccess> insertLivenessStat(SyncLivenessStatRequestBody stat) {
        return remoteDataSource.addLivenessStat(getToken(), stat);
    }

    /** Sends the email address the user typed to the session. */
    public Single<ResponseSuccess> addEmail(String email) {
        return remoteDataSource.addEmail(getToken(), email);
    }

    /** Uploads a screen recording of the session with the given token; emits its recording id. */
    public Single<String> uploadSessionRecording(String token, File video) {
        // The caller's token is used, not getToken(), so a recording can be uploaded for a session
        // other than the current one.
        return remoteDataSource.uploadSessionRecording(token, video);
    }

    public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatus(List<FaceLoginAttemptSyncStatus> statuses) {
        return localDataSource.getFaceLoginAttemptsByStatus(statuses);
    }

    public Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatusFromCurrentSyncSession(
            List<FaceLoginAttemptSyncStatus> statuses, List<Long> ids) {
        // Both the statuses and the ids are handed to the DAO as given.
        return localDataSource.getFaceLoginAttemptsByStatusFromCurrentSyncSession(statuses, ids);
    }

    /**
     * Writes the given entity back through the DAO; copyWithSyncResult builds one with new sync
     * fields from an existing attempt.
     */
    public Completable updateFaceLoginAttempt(FaceLoginAttemptEntity attempt) {
        return localDataSource.updateFaceLoginAttempt(attempt);
    }
}
