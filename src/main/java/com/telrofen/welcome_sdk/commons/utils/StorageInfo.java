package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import java.io.File;

/**
 * Free space where the app may write its files: its internal files folder, or its external one
 * (0 when no external storage is mounted).
 */
public final class StorageInfo {

    private StorageInfo() {
    }

    public static long getInternalFreeBytes(Context context) {
        return context.getFilesDir().getUsableSpace();
    }

    public static long getExternalFreeBytes(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? 0L : dir.getUsableSpace();
    }
}
