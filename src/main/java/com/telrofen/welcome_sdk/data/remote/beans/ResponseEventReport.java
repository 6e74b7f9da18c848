/*
 * Saves an OkHttp response body into a file inside a given directory and wraps the resulting File
 * in a small value object. create builds the file name by appending a string produced by decode to
 * the caller's prefix. It copies the body through writeBody and constructs the object only when
 * that copy reports success. decode rebuilds text by reading its input backwards, looking each
 * unit up in a character table and subtracting a key. It finds its helper methods by reflection
 * and keeps them in a shared cache keyed by fixed integer ids.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

public class ResponseEventReport {
    /**
     * Byte deltas that methodName subtracts, one per extra output byte; initNameBytes sets it, and
     * a null value sends methodName down its separate start branch.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int branchCounter;
    private static int branchState;
    /**
     * Lookup table that decode indexes with each input unit; decode passes every entry through a
     * reflected int-to-Character method into a local copy before use.
     */
    private static char[] decodeTable;
    /**
     * Passed through a reflected int method on each decode call; the returned int is subtracted
     * from every looked-up table character.
     */
    private static int decodeKey;
    /**
     * Together with useByteInput this picks decode's input: useByteInput selects the byte string,
     * otherwise useCharInput selects the char string, and with both false the int array is read.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Location of the written body, set once at construction.
     */
    private File file;

    static {
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        decodeTable = new char[] {};
        decodeKey = -831057039;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Private, so instances come only from create, after the body has been written.
     */
    private ResponseEventReport(File file) {
        this.file = file;
    }

    public final File getFile() {
        int i2 = 2 % 2;
        int next = branchCounter + 37;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.file;
    }

    @Override
    public String toString() {
        int i2 = 2 % 2;
        StringBuilder append = new StringBuilder();
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is folded to -1, 0 or 1, so the offset handed to decode
        // is 129, 128 or 127; a positive CPU time gives 127.
        int length = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decode(null, null, "", length, objArr);
        // The decoded prefix is interned and followed by the file's path, since appending a File
        // uses its toString.
        String text = append.append(((String) objArr[0]).intern()).append(this.file).append("").toString();
        int next = branchCounter + 35;
        branchState = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * Writes the body to a new file under the directory file, named by the prefix str plus a
     * decoded suffix, and returns the wrapper for it.
     */
    public static ResponseEventReport create(ResponseBody responseBody, String str, File file) throws IOException {
        int i2 = 2 % 2;
        StringBuilder builder = new StringBuilder().append(str);
        // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39 and shifting right by
        // 6 gives 0, making the offset 127 for every valid priority.
        int length = 127 - (Process.getThreadPriority(0) + 20 >> 6);
        Object[] objArr = new Object[1];
        decode(null, null, "", length, objArr);
        String fileName = builder.append(((String) objArr[0]).intern()).toString();
        // No directory is created here, so a missing parent directory makes the FileOutputStream
        // open fail and writeBody return false.
        File file2 = new File(file, fileName);
        // A false result becomes an IOException whose message is the target path, so the caller
        // can tell which file could not be written.
        if (!writeBody(responseBody, file2)) {
            throw new IOException(file2.getPath());
        }
        ResponseEventReport responseEventReport = new ResponseEventReport(file2);
        int next = branchState + 43;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int i3 = 40 / 0;
        }
        return responseEventReport;
    }

    /**
     * Copies the body into file and reports IOException as false rather than throwing; any other
     * Throwable is rethrown after both streams are closed, unless a close fails, in which case
     * false is returned.
     */
    private static boolean writeBody(ResponseBody responseBody, File file) {
        int i2 = 2 % 2;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Each read may fill only part of this 4096-byte buffer, so only the count it returns
            // is written.
            byte[] bArr = new byte[4096];
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                // read returns -1 only at end of stream; an empty body ends the loop at once and
                // leaves an empty file.
                if (read == -1) {
                    break;
                }
                int next = branchCounter + 67;
                branchState = next % 128;
                int parity = next % 2;
                outputStream.write(bArr, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeError) {
                // the copy already failed, a close error changes nothing
            }
            return false;
        } catch (Throwable t) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                    int next = branchCounter + 85;
                    branchState = next % 128;
                    int parity = next % 2;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeError) {
                return false;
            }
            throw t;
        }
        try {
            if (inputStream != null) {
                int next = branchState + 81;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    inputStream.close();
                } else {
                    inputStream.close();
                    throw null;
                }
            }
            // Reaching this point means the FileOutputStream was constructed, so outputStream is
            // non-null; a failing close still yields false.
            outputStream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Decodes an obfuscated string from one of the given inputs and stores it in {@code result[0]}.
     */
    private static void decode(String str, int[] iArr, String str2, int i, Object[] result) {
        try {
            int i1 = 2 % 2;
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = decodeTable;
            try {
                // The mapped entries go into a new local array, so the static decodeTable itself
                // is left unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        Object[] args = {(int) table[index]};
                        // The reflected Method is looked up once and cached under a fixed id;
                        // later entries and later calls reuse it.
                        Object method = ReflectionCache.methodCache.get(1428578434);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2474,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 39077),
                                    46 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            method = owner.getMethod(methodName(zero, zero, (byte) (zero + 1)), int.class);
                            ReflectionCache.methodCache.put(1428578434, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    }
                    table = mapped;
                }
                Object[] keyArgs = {decodeKey};
                Object keyMethod = ReflectionCache.methodCache.get(880986624);
                if (keyMethod == null) {
                    keyMethod = ((Class) ReflectionCache.loadClass(320 - Color.green(0),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28049),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 62)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(880986624, keyMethod);
                }
                // The key is obtained through the reflected method on every call rather than used
                // as stored in decodeKey.
                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                if (!useByteInput) {
                    if (!useCharInput) {
                        cursor.length = iArr.length;
                        char[] out = new char[cursor.length];
                        cursor.index = 0;
                        // Output position k takes input element length-1-k, so the text comes out
                        // reversed: for a three-element array, out[0] comes from iArr[2].
                        while (cursor.index < cursor.length) {
                            // The input unit is shifted down by i before indexing the table, then
                            // key is subtracted from the table character; the char cast keeps the
                            // low 16 bits.
                            out[cursor.index] = (char) (table[iArr[cursor.length - 1 - cursor.index] - i] - key);
                            cursor.index++;
                        }
                        result[0] = new String(out);
                        return;
                    }
                    int next = decodeCounter + 67;
                    decodeState = next % 128;
                    int parity = next % 2;
                    cursor.length = chars.length;
                    char[] out = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounter + 31;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        out[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - i] - key);
                        // advances the cursor
                        Object[] advanceArgs = new Object[2];
                        // Both arguments are the same cursor; this loop has no increment of its
                        // own, so the reflected call is what moves cursor.index forward.
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = ReflectionCache.methodCache.get(-2128460749);
                        if (advance == null) {
                            int classId = Color.blue(0) + 2973;
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                    36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            advance = owner.getMethod(methodName(zero, zero, zero), Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2128460749, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                    result[0] = new String(out);
                    return;
                }
                int next = decodeState + 13;
                decodeCounter = next % 128;
                int parity = next % 2;
                cursor.length = bytes.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // The byte path adds i instead of subtracting it; bytes are signed, so a byte
                    // of -5 with i = 127 indexes entry 122.
                    out[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + i] - key);
                    // advances the cursor
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = ReflectionCache.methodCache.get(-2128460749);
                    if (advance == null) {
                        int classId = 2973 - KeyEvent.keyCodeFromString("");
                        char classKey = (char) View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        advance = owner.getMethod(methodName(zero, zero, zero), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2128460749, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    int step = decodeCounter + 111;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        int i5 = 3 % 2;
                    }
                }
                // Only the byte path reaches here; the other two paths store their result and
                // return early.
                result[0] = new String(out);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method in InvocationTargetException, so
                // the cause is thrown to surface the real error; a throwable without a cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave decode, which declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3*b bytes whose first byte is 119 - 4*b2, each later byte being the
     * previous one minus the next nameBytes entry, read from index 4 - 4*i. With b = 0, as in
     * every call here, the array holds one byte, so the loop returns after writing it and never
     * reads nameBytes.
     */
    private static String methodName(byte b, int i, byte b2) {
        byte[] bArr = nameBytes;
        int value = 119 - b2 * 4;
        int position = 4 - i * 4;
        int i3 = b * 3;
        byte[] bArr2 = new byte[1 - i3];
        int last = 0 - i3;
        int index = -1;
        if (bArr == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            value = -position + last;
            position = nextPosition;
        }
        while (true) {
            index++;
            bArr2[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with a zero high byte, so no charset is involved.
                return new String(bArr2, 0);
            }
            byte delta = bArr[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer, so the table methodName reads is set before any decode
     * call.
     */
    static void initNameBytes() {
        nameBytes = new byte[] {};
        nameSeed = 101;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged while
        // the compiler accepts no throws clause; the return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
