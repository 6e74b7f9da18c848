/*
 * Wraps the RxJava API calls the SDK makes: it builds request bodies from files and JSON objects,
 * passes the session token through, and maps each raw response into a response bean. API calls go
 * through the pinned service; the unsecured instance serves only the library file download and the
 * upload to a server-issued recording address.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.commons.utils.JsonProvider;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibrarySet;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The SDK's API services, over the pinned (secured) client and the plain (unsecured) one.
 * Calls are added here as the repository that uses them joins the build.
 */
public class RemoteDataSource {
    final SmileToOnboardService smileToOnboardService;
    final VideoConferenceService videoConferenceService;
    /**
     * Used only where the address comes from outside the API: a library file URL and the upload
     * address the recording request returns.
     */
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

    /**
     * Sends the image as image/jpeg and the document type by its enum constant name; with a
     * listener the body is wrapped to report upload progress, with null it goes plain. OkHttp
     * reads the file only when the body is written, so it must exist until the request is sent.
     */
    public Observable<ResponseSuccess> addDocument(String token, DocumentType type, File image, boolean async,
                                                   UploadProgressRequestBody.UploadProgressListener listener,
                                                   int page) {
        RequestBody body = RequestBody.create(image, MediaType.parse("image/jpeg"));
        if (listener != null) {
            body = new UploadProgressRequestBody(body, listener, false);
        }
        return smileToOnboardService.addDocument(token, type.name(), async, page, body).map(ResponseSuccess.Companion::map);
    }

    public Observable<ResponseSuccess> processAddressStatement(String token) {
        return smileToOnboardService.processAddressStatement(token).map(ResponseSuccess.Companion::map);
    }

    public Observable<ResponseOCRData> getOCRData(String token) {
        return smileToOnboardService.getOCRData(token).map(ResponseOCRData.Companion::map);
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc(String token) {
        return smileToOnboardService.processMedicalDoc(token).map(ResponseMedicalDoc.Companion::map);
    }

    public Observable<ResponseSuccess> processId(String token, boolean secondId) {
        return smileToOnboardService.processId(token, secondId).map(ResponseSuccess.Companion::map);
    }

    /**
     * Builds the JSON body by hand; org.json removes a key whose value is put as null, so a
     * missing score map, capture type or metadata is left out of the body rather than sent as
     * null. Scores go as a nested object of name to number.
     */
    public Observable<ResponseAddFace> addFace(String token, String base64Image, Map<String, Float> scores,
                                               CaptureType captureType, String metadata) {
        JSONObject face = new JSONObject();
        try {
            face.put("base64Image", base64Image);
            face.put("scores", scores == null ? null : new JSONObject(scores));
            face.put("captureType", captureType == null ? null : captureType.name());
            face.put("metadata", metadata);
        } catch (org.json.JSONException e) {
            // A JSONException from building the body comes out as the Observable's error instead
            // of being thrown to the caller.
            return Observable.error(e);
        }
        return smileToOnboardService.addFace(token, jsonBody(face.toString())).map(ResponseAddFace.Companion::map);
    }

    public Single<ResponseProcessFace> processFace(String token, String imageType, boolean async) {
        return smileToOnboardService.processFace(token, imageType, async).map(ResponseProcessFace::fromResponse);
    }

    /**
     * The stat is serialized with the Json instance of a new JsonProvider on each call, then sent
     * as UTF-8 JSON.
     */
    public Single<ResponseSuccess> addLivenessStat(String token, SyncLivenessStatRequestBody stat) {
        return smileToOnboardService.addLivenessStat(token, jsonBody(stat.toJson(new JsonProvider().json())))
                .map(ResponseSuccess.Companion::map);
    }

    public Single<ResponseSuccess> addEmail(String token, String email) {
        // The body is a one-key JSON object holding the email under "email".
        return smileToOnboardService.addEmail(token, jsonBody(new JSONObject(Collections.singletonMap("email", email)).toString()))
                .map(ResponseSuccess.Companion::map);
    }

    public Observable<ResponseLibrarySet> getLibraryDownloadSet(String abi, String names) {
        return smileToOnboardService.getLibraryDownloadSet(abi, names).map(ResponseLibrarySet::map);
    }

    /** Library files are served from their own address, outside the pinned API host. */
    public Observable<ResponseBody> getLibraryFile(String url) {
        return smileToOnboardServiceUnsecured.downloadFile(url);
    }

    /** Asks for an address for the session's screen recording and puts the video there; emits the recording's id. */
    public Single<String> uploadSessionRecording(String token, File video) {
        // The upload starts only after the address response arrives and is mapped; the recording
        // id is emitted only once the upload Completable finishes, and failure of either step
        // fails the Single. The video goes as video/mp4 through the unsecured client because its
        // URL is server-issued.
        return smileToOnboardService.generateSessionRecordingUrl(token).map(ResponseGenerateSessionRecordingUrl::fromResponseBody)
                .flatMap(upload -> smileToOnboardServiceUnsecured.uploadFile(upload.getUrl(),
                        RequestBody.create(video, MediaType.parse("video/mp4"))).toSingleDefault(upload.getRecordingId()));
    }

    /**
     * Shared by addFace, addLivenessStat and addEmail: the text goes out as application/json with
     * a UTF-8 charset.
     */
    private static RequestBody jsonBody(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }
}
