package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The video conference queue API (Retrofit) that {@link ApiManager} calls.
 */
public interface QueueService {

    /** Checks the client id; the second value (hidden in ApiManager) goes in the api-version header. */
    @GET("omni/conference/validate-client")
    Observable<ResponseBody> validateClientId(@Query("clientId") String clientId, @Header("api-version") String apiVersion);
}
