package com.telrofen.welcome_sdk.commons.utils;

import androidx.annotation.StringRes;

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** Sorts the errors of server calls: answered by the server, or lost on the way. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** The innermost cause of an error, which tells what actually failed. */
    public static Throwable parseError(Throwable error) {
        Throwable cause = error;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    /** The connection could not be made or timed out, or the device has no network. */
    public static boolean isConnectionError(Throwable error) {
        return error instanceof ConnectException || error instanceof UnknownHostException
                || error instanceof InterruptedIOException || error instanceof NoConnectivityException;
    }

    /** The server's answer, when the error is one; null otherwise. */
    public static HttpException getRetrofitError(Throwable error) {
        return error instanceof HttpException ? (HttpException) error : null;
    }

    public static boolean isHTTPError(HttpException error) {
        return error != null;
    }

    /** The HTTP status the server answered with, or -1 when it did not answer. */
    public static int getErrorCode(Throwable error) {
        HttpException httpError = getRetrofitError(error);
        return httpError != null ? httpError.code() : -1;
    }

    /** The server refused the request itself (a 4xx status): sending it again gives the same answer. */
    public static boolean isKnownError(int errorCode) {
        return errorCode >= 400 && errorCode < 500;
    }

    /**
     * The animation shown with a scan error: the Lottie file of that name bundled in res/raw, or,
     * when there is none, the one at the URL held by a string resource.
     */
    public static final class ErrorFeedbackAnimation {
        private final String animationName;
        @StringRes
        private final int animationUrlRes;

        public ErrorFeedbackAnimation(String animationName, @StringRes int animationUrlRes) {
            this.animationName = animationName;
            this.animationUrlRes = animationUrlRes;
        }

        public String getAnimationName() {
            return animationName;
        }

        @StringRes
        public int getAnimationUrlRes() {
            return animationUrlRes;
        }
    }
}
