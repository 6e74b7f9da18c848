/*
 * An OkHttp interceptor that refuses to send a request when the device has no connected network
 * and reports downstream timeouts as the same no-connectivity error. hasConnectivity obtains the
 * system service name at run time from decodeString, asks ConnectivityManager for the active
 * network, and checks whether it is connected. decodeString turns a slice of encodedChars into a
 * String by calling three helper methods resolved through ReflectionLoader, cached in its
 * methodCache under fixed integer keys, and named by decodeMethodName from nameTable. The static
 * tables are filled by the static initializer, which must run before any decoding, and the
 * counters are shared by every caller.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionLoader;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One instance per graph; the only instance state is the Application set in the constructor.
 */
@Singleton
public class ConnectivityInterceptor implements Interceptor {
    /**
     * Step table read by decodeMethodName, which adds successive entries to a running byte value;
     * set in initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    // Counters feeding the opaque branch checks.
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int secondaryCounter;
    private static int primaryCounter;
    /**
     * Source characters for decodeString, read from index offset onward, so offset plus length
     * must fit inside this array.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character mixing helper in decodeString.
     */
    private static long decodeKey;
    /**
     * Used only as the Context for the system service lookup in hasConnectivity.
     */
    private Application application;

    static {
        // Called first so nameTable is in place before any method name is built during decoding.
        initNameTable();
        decodeCounter = 0;
        decodeCounterSeed = 1;
        secondaryCounter = 0;
        primaryCounter = 1;
        encodedChars = new char[]{};
        decodeKey = 5726121610811857755L;
    }

    @Inject
    public ConnectivityInterceptor(Application app) {
        this.application = app;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int i = 2 % 2;
        int next = secondaryCounter + 35;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Checked before the chain proceeds, so no request leaves the device when offline and the
        // caller gets NoConnectivityException at once.
        if (!hasConnectivity(this.application)) {
            throw new NoConnectivityException();
        }
        // A builder with no changes yields an equivalent request; no header or URL is altered
        // here.
        Request.Builder builder = chain.request().newBuilder();
        Response response;
        try {
            response = chain.proceed(builder.build());
        } catch (SocketTimeoutException timeout) {
            throw new NoConnectivityException();
        }
        int after = secondaryCounter + 115;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return response;
    }

    public static boolean hasConnectivity(Context context) {
        int i = 2 % 2;
        boolean fallback = false;
        // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39 and
        // shifting right by 6 gives 0, making the key 39185.
        char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39185);
        int offset = TextUtils.getOffsetAfter("", 0);
        int length = TextUtils.indexOf("", "", 0, 0) + 12;
        Object[] decoded = new Object[1];
        // Results come back through the one-element array, since decodeString returns nothing.
        decodeString(key, offset, length, decoded);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) decoded[0]).intern()))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; that case falls through to
        // return false.
        if (activeNetworkInfo != null) {
            int next = primaryCounter + 69;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                activeNetworkInfo.isConnected();
                throw null;
            }
            if (activeNetworkInfo.isConnected()) {
                int after = primaryCounter + 93;
                secondaryCounter = after % 128;
                return after % 2 == 0 ? true : fallback;
            }
        }
        int next = primaryCounter + 15;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 95 / 0;
        }
        return false;
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // Neither loop increments cursor.index itself; each step relies on the reflected
            // helper that receives the cursor to advance it, which is what ends both loops.
            DecodeCursor cursor = new DecodeCursor();
            // Holds each helper result at full width until the second pass narrows it to a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // First use resolves the class through ReflectionLoader.loadClass and the
                        // method by name, then stores it under the fixed key, so later characters
                        // skip the lookup.
                        Object method = ReflectionLoader.methodCache.get(1195103109);
                        if (method == null) {
                            Class holder = (Class) ReflectionLoader.loadClass(3108
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    56 - TextUtils.indexOf("", '0', 0));
                            byte base = (byte) 0;
                            byte step = (byte) (base + 1);
                            method = holder.getMethod(decodeMethodName(base, step, (byte) (step - 1)), int.class);
                            ReflectionLoader.methodCache.put(1195103109, method);
                        }
                        // The helper maps the character's code to a long, which feeds the next
                        // call.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long keyValue = decodeKey;
                    long result;
                    try {
                        // Argument order matters for the reflected signature: mixed value,
                        // position, decodeKey, then the key as an int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionLoader.methodCache.get(1595535989);
                        if (method == null) {
                            Class holder = (Class) ReflectionLoader.loadClass((android.os.Process.myTid()
                                    >> 22) + 1618, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    42 - Drawable.resolveOpacity(0, 0));
                            byte base = (byte) 0;
                            byte same = (byte) base;
                            method = holder.getMethod(decodeMethodName(base, same, (byte) same), long.class, long.class,
                                    long.class, int.class);
                            ReflectionLoader.methodCache.put(1595535989, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stored at the position captured before the helper calls, so the write lands
                    // on the current character even after the cursor moves.
                    decoded[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionLoader.methodCache.get(549069504);
                        if (method == null) {
                            int classId = TextUtils.getCapsMode("", 0, 0) + 635;
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionLoader.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    51 - (android.os.Process.myPid() >> 22));
                            byte base = (byte) 0;
                            byte step = (byte) (base + 2);
                            method = holder.getMethod(decodeMethodName(base, step, (byte) (step - 2)), Object.class,
                                    Object.class);
                            ReflectionLoader.methodCache.put(549069504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int next = decodeCounterSeed + 119;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Second pass restarts the cursor at 0 and narrows each long to a char, keeping
                // only its low 16 bits.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int next = decodeCounter + 109;
                    decodeCounterSeed = next % 128;
                    int parity = next % 2;
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionLoader.methodCache.get(549069504);
                        if (method == null) {
                            int classId = 635 - KeyEvent.getDeadChar(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectionLoader.loadClass(classId,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    51 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte base = (byte) 0;
                            byte step = (byte) (base + 2);
                            method = holder.getMethod(decodeMethodName(base, step, (byte) (step - 2)), Object.class,
                                    Object.class);
                            ReflectionLoader.methodCache.put(549069504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Reflection wraps a helper's own exception in an InvocationTargetException, so its
            // cause is rethrown to surface the original error; a failure with no cause, such as a
            // lookup error, is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds index times 3 plus 1 bytes, starting from 101 minus shift and adding nameTable
     * entries from position 4 minus twice start onward. Every caller in this class passes 0 as
     * index, so the loop returns after one byte and never reads the table.
     */
    private static String decodeMethodName(int index, int shift, short start) {
        int position = 3 - start * 2;
        int last = index * 3;
        int value = 101 - shift;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        int count;
        if (table == null) {
            // With no table the start value is raised by last, which is 0 for every call made
            // here.
            value += last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            int nextCount = count + 1;
            if (count == last) {
                // The hibyte constructor sets each char's high byte to 0, so each byte becomes a
                // char from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            value += table[position];
            count = nextCount;
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 48;
    }

    /**
     * Generic erasure makes the cast unchecked, so the throwable is thrown as is, and the declared
     * RuntimeException return lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
