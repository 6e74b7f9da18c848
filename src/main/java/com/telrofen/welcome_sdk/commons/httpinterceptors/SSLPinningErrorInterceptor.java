/*
 * An OkHttp interceptor that wraps the rest of the chain and catches only
 * SSLPeerUnverifiedException. It logs the host of the refused request and rethrows the same
 * exception, so callers see the failure unchanged. Every other outcome passes through untouched.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs requests refused because the server certificate failed pinning, then passes the failure on.
 */
@Singleton
public class SSLPinningErrorInterceptor implements Interceptor {
    @Inject
    public SSLPinningErrorInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (SSLPeerUnverifiedException e) {
            // Only the host is logged, not the full URL.
            Timber.e(e, "Certificate pinning failed for %s", chain.request().url().host());
            throw e;
        }
    }
}
