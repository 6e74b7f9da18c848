package com.telrofen.welcome_sdk.commons.utils;

/**
 * Small string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /** The url with a "/" at its end, as Retrofit wants its base url. */
    public static String addTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
