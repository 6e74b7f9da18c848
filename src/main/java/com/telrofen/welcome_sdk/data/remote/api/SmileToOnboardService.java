/*
 * Declares the onboarding HTTP endpoints, which Retrofit turns into RxJava calls. Most return the
 * raw ResponseBody for a bean mapper to parse, some return Single for one reply, and the upload
 * returns Completable since only its success matters. Calls within a session send its token as a
 * header; the library listing and the two full-URL transfers send none.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Onboarding API of the SDK (Retrofit); endpoints are added as their callers join the build.
 * Calls of an onboarding session carry its token in {@link #TOKEN_HEADER}.
 */
public interface SmileToOnboardService {
    /**
     * Must stay a compile-time constant, since every header annotation below reads it.
     */
    String TOKEN_HEADER = "X-Session-Token";

    /**
     * The image goes as the request body, while type, async and page travel as query parameters
     * alongside it.
     */
    @POST("onboarding/document")
    Observable<ResponseBody> addDocument(@Header(TOKEN_HEADER) String token, @Query("type") String type,
                                         @Query("async") boolean async, @Query("page") int page,
                                         @Body RequestBody image);

    @POST("onboarding/address-statement/process")
    Observable<ResponseBody> processAddressStatement(@Header(TOKEN_HEADER) String token);

    @GET("onboarding/ocr-data")
    Observable<ResponseBody> getOCRData(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/medical-document/process")
    Observable<ResponseBody> processMedicalDoc(@Header(TOKEN_HEADER) String token);

    @POST("onboarding/id/process")
    Observable<ResponseBody> processId(@Header(TOKEN_HEADER) String token, @Query("secondId") boolean secondId);

    @POST("onboarding/face")
    Observable<ResponseBody> addFace(@Header(TOKEN_HEADER) String token, @Body RequestBody face);

    @POST("onboarding/face/process")
    Single<ResponseBody> processFace(@Header(TOKEN_HEADER) String token, @Query("imageType") String imageType,
                                     @Query("async") boolean async);

    @POST("onboarding/email")
    Single<ResponseBody> addEmail(@Header(TOKEN_HEADER) String token, @Body RequestBody email);

    @POST("onboarding/liveness-stat")
    Single<ResponseBody> addLivenessStat(@Header(TOKEN_HEADER) String token, @Body RequestBody stat);

    @GET("libraries")
    Observable<ResponseBody> getLibraryDownloadSet(@Query("abi") String abi, @Query("names") String names);

    @GET("omni/session-recording/upload-url")
    Single<ResponseBody> generateSessionRecordingUrl(@Header(TOKEN_HEADER) String token);

    /**
     * The full URL given here replaces Retrofit's base URL, and no session header is sent.
     */
    @PUT
    Completable uploadFile(@Url String url, @Body RequestBody file);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
