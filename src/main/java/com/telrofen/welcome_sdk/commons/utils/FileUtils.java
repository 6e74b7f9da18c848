package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Told the size of each chunk a download writes, for its progress. */
    public interface ProgressListener {
        void onBytesDownloaded(long bytes);
    }

    /**
     * Writes the stream to folder/name, telling the listener each chunk written; on a failure the
     * partial file is removed and false returned.
     */
    public static boolean writeFile(String name, String folder, InputStream in, ProgressListener listener) {
        File file = new File(folder, name);
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                listener.onBytesDownloaded(read);
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Entry the callers reach by key (first + second): 1 copies a raw resource into a folder
     * (context, folder, file name, resource id, overwrite) and returns the file; 0 deletes a
     * file (folder, file name) and returns whether it went.
     */
    public static Object dispatch(Object[] args, int first, int second, int unused) {
        if (first + second == 1) {
            return copyRawResource((Context) args[0], (File) args[1], (String) args[2], (Integer) args[3], (Boolean) args[4]);
        }
        return new File((File) args[0], (String) args[1]).delete();
    }

    /** The size of a raw resource in megabytes (0 if it can't be read). */
    public static double getRawResourceSizeMb(Context context, int resourceId) {
        long size = 0;
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                size += read;
            }
        } catch (IOException e) {
            return 0;
        }
        return size / (1024.0 * 1024.0);
    }

    /** All bytes of the stream, which is closed after. */
    public static byte[] readBytes(InputStream stream) throws IOException {
        try (InputStream input = stream; java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private static File copyRawResource(Context context, File folder, String fileName, int resourceId, boolean overwrite) {
        File file = new File(folder, fileName);
        if (file.exists() && !overwrite) {
            return file;
        }
        try (InputStream in = context.getResources().openRawResource(resourceId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }
}
