package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Interceptors shared by the SDK's HTTP clients.
 */
public final class NetworkServiceProvider {

    private NetworkServiceProvider() {
    }

    /** Logs whole requests and responses (added only when the SDK's logging is on). */
    public static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /** Adds the SDK's authentication headers to a client built outside the Dagger graph. */
    public static Interceptor getInterceptor() {
        return new AuthenticationInterceptor();
    }
}
