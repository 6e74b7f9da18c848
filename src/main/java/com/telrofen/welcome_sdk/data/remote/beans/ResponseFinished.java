/*
 * Wraps a JSON response body and exposes one boolean read from it under a key name produced by
 * decode. decode reads four integers from iArr and copies a slice of keyChars, first mapping each
 * character through a reflected one-int method. If str is given, each byte of str picks one of two
 * reflected two-int methods, and each of those calls also gets the previous output character. The
 * result is then rotated, optionally reversed, and shifted down. The reflected methods are looked
 * up once and cached in ReflectionRegistry.methodCache, and their names come from buildString over
 * encodedKeys.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharIndex;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinished {

    private boolean flag;


    /**
     * Reads and consumes the whole body. optBoolean gives false when the key is missing or its
     * value cannot be read as a boolean.
     */
    public static ResponseFinished fromBody(final ResponseBody response) throws IOException, JSONException {
        final JSONObject jsonObject = new JSONObject(response.string());
        final Object[] objArr = new Object[1];
        decode("", new int[0], true, objArr);
        final ResponseFinished result = new ResponseFinished(jsonObject.optBoolean(((String) objArr[0]).intern()));
        final int next = counterB + 39;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }


    // Decodes an obfuscated string from the key table, applying reflected cipher steps, rotation, reversal and shift.
    private static void decode(String str, int[] iArr, boolean z, Object[] objArr) {
        try {
            // ISO-8859-1 turns each char into exactly one byte. A byte equal to 1 picks one
            // transform below; any other value picks the other. A null str skips that stage.
            byte[] bArr = str != null ? str.getBytes("ISO-8859-1") : null;
            CharIndex cursor = new CharIndex();
            // iArr holds, in order, the start index into the key table, the slice length, the
            // amount subtracted at the end, and the rotation count. It must have at least four
            // entries.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] values = keyChars;
            // The mapped characters go into a new array, so keyChars itself stays unchanged. A
            // null keyChars skips the mapping.
            if (values != null) {
                char[] values2 = new char[values.length];
                for (int i5 = 0; i5 < values2.length; i5++) {
                    char ch = values[i5];
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionRegistry.methodCache.get(1922986383);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass(193
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (View.combineMeasuredStates(0, 0) + 15124),
                                    66 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(1922986383, method);
                        }
                        values2[i5] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                values = values2;
            }
            char[] cArr2 = new char[i2];
            // start + length must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(values, i, cArr2, 0, i2);
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                cursor.position = 0;
                int step = seqA + 37;
                seqB = step % 128;
                // c carries the previous output character into each call, starting at 0, so every
                // result depends on the one before it.
                char c = 0;
                while (cursor.position < i2) {
                    // bArr is indexed by position, so str must give at least i2 bytes.
                    if (bArr[cursor.position] == 1) {
                        int pos = cursor.position;
                        char current = cArr2[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) current;
                            Object method = ReflectionRegistry.methodCache.get(-1684216746);
                            if (method == null) {
                                Class cls = (Class) ReflectionRegistry.loadClass(Color.green(0)
                                        + 2873,
                                        (char) (1370 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        36 - View.resolveSizeAndState(0, 0, 0));
                                byte b = (byte) 0;
                                byte b1 = b;
                                method = cls.getMethod(buildString(b, b1, b1), int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1684216746, method);
                            }
                            cArr3[pos] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        int pos = cursor.position;
                        char current = cArr2[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) current;
                            Object method = ReflectionRegistry.methodCache.get(1207654918);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionRegistry.loadClass((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1790,
                                        (char) (23082
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        37 - TextUtils.lastIndexOf("", '0', 0));
                                byte b = (byte) 0;
                                byte b1 = b;
                                method = cls.getMethod(buildString(b, b1, (byte) (b1 + 1)), int.class, int.class);
                                ReflectionRegistry.methodCache.put(1207654918, method);
                            }
                            cArr3[pos] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step2 = seqB + 19;
                        seqA = step2 % 128;
                    }
                    c = cArr3[cursor.position];
                    // This call, which receives the cursor twice, is the only thing in the while
                    // loop that can advance cursor.position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionRegistry.methodCache.get(-1189177664);
                        if (method == null) {
                            Class cls = (Class) ReflectionRegistry.loadClass(2383
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 45);
                            byte b = (byte) 0;
                            byte b1 = b;
                            method = cls.getMethod(buildString(b, b1, (byte) (b1 | 0xe)), Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1189177664, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr2 = cArr3;
            }
            // Rotates left by i4; for example, with i2 = 5 and i4 = 2, "abcde" becomes "cdeab". i4
            // must not exceed i2.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, (i2 - i4));
            }
            // Reverses the slice, reusing cursor.position as the loop index.
            if (z) {
                char[] cArr5 = new char[i2];
                for (cursor.position = 0; cursor.position < i2; cursor.position++) {
                    cArr5[cursor.position] = cArr2[(i2 - cursor.position) - 1];
                }
                cArr2 = cArr5;
            }
            // Subtracts iArr[2], the same value as i3, from every character. The cast to char
            // wraps modulo 65536, so 'A' (65) minus 66 gives 65535.
            if (i3 > 0) {
                int step = seqA + 43;
                seqB = step % 128;
                for (cursor.position = 0; cursor.position < i2; cursor.position++) {
                    int step2 = seqB + 21;
                    seqA = step2 % 128;
                    cArr2[cursor.position] = (char) (cArr2[cursor.position] - iArr[2]);
                }
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The output has 1 - 4*i bytes, and the first byte is 121 minus four times s. The three calls
     * in decode pass s of 0, 1 and 14 (0 | 0xe). Later bytes subtract encodedKeys entries starting
     * at index 4 - 2*i2. With i of 0, only the first byte is written.
     */
    private static String buildString(int i, int i2, short s) {
        int i3 = 4 - i2 * 2;
        int i4 = 121 - s * 4;
        byte[] bArr = encodedKeys;
        int i5 = 1 - i * 4;
        byte[] bArr2 = new byte[i5];
        int i6;
        // A null key table moves the start index forward by one and lowers the first byte by the
        // old start index.
        if (bArr == null) {
            int next = i3;
            next++;
            i6 = 0;
            i4 = -i3 + i4;
            i3 = next;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i4;
            if (i7 == i5) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i3];
            i3++;
            i6 = i7;
            i4 = -b + i4;
        }
    }

    /**
     * Rethrows any throwable unchecked, in the same way as in decode's catch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the value fixed at construction; the counter writes around it do not touch flag.
     */
    public final boolean getFlag() {
        int base = counterB;
        counterA = (base + 41) % 128;
        boolean result = flag;
        counterA = (base + 107) % 128;
        return result;
    }


    /**
     * Private, so fromBody is the only way instances are created in this code.
     */
    private ResponseFinished(final boolean flag) {
        this.flag = flag;
    }

    private static byte[] encodedKeys;

    private static char[] keyChars;

    private static int seqA, seqB, counterA, counterB;

    static {
        // initEncodedKeys runs before keyChars and the counters are set, so both tables exist
        // before any decode call.
        initEncodedKeys();
        seqA = 0;
        seqB = 1;
        counterA = 0;
        counterB = 1;
        keyChars = new char[]{};
    }

    static void initEncodedKeys() {
        encodedKeys = new byte[]{};
        padding = 63;
    }

    private static int padding;
}
