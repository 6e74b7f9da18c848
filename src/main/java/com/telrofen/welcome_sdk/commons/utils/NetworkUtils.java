package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Certificate pinning of the SDK's HTTP clients.
 */
public final class NetworkUtils {

    // The SDK's certificate pins ("sha256/..."); none are given in the tree, so nothing is pinned.
    private static final String[] PINS = {};

    private NetworkUtils() {
    }

    /** Pins the certificates of the url's host on the builder, unless the SDK's SSL config turns pinning off. */
    public static void enableSSLPinning(OkHttpClient.Builder builder, String url) {
        IncodeWelcome.SSLConfig sslConfig = IncodeWelcome.getInstance().getSSLConfig();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || PINS.length == 0 || (sslConfig != null && !sslConfig.isSslPinningEnabled())) {
            return;
        }
        builder.certificatePinner(new CertificatePinner.Builder().add(httpUrl.host(), PINS).build());
    }
}
