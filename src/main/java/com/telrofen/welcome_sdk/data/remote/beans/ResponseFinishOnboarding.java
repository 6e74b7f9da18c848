/*
 * Wraps a JSON response body and exposes one string field read from it. fromBody reads the whole
 * body as text, parses it into a JSONObject, gets the field name from decode, and hands the
 * looked-up value to the private constructor. toString builds its prefix through the same decode
 * path, then appends the payload and a closing brace. decode walks a character array produced by
 * CipherCursor.prepare and passes each character after a four-character header through two static
 * methods. It finds those methods by reflection once and caches them in
 * ReflectionRegistry.methodCache under fixed integer keys, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinishOnboarding {
    private String payload;


    /**
     * response.string() consumes the body, so it can be read only once. It throws IOException if
     * reading fails, and the JSONObject constructor throws JSONException if the text is not a JSON
     * object.
     */
    public static ResponseFinishOnboarding fromBody(final ResponseBody response) throws IOException, JSONException {
        final JSONObject jsonObject = new JSONObject(response.string());
        final Object[] objArr = new Object[1];
        // getPackedPositionType returns 0 for a packed value of 0, so key1 is 1 here. decode
        // returns its result through the single slot of objArr.
        decode("", 1 - ExpandableListView.getPackedPositionType(0L), objArr);
        // optString yields an empty string rather than null when the key is absent, so payload is
        // never null when built here.
        final ResponseFinishOnboarding result = new ResponseFinishOnboarding(jsonObject.optString(((String) objArr[0]).intern()));
        final int next = counterB + 115;
        counterA = next % 128;
        if (next % 2 != 0) {
            int crash = 10 / 0;
        }
        return result;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final Object[] objArr = new Object[1];
        // For a fling velocity below 65536 the shift by 16 yields 0, so key1 is again 1.
        decode("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), objArr);
        sb.append(((String) objArr[0]).intern());
        sb.append(payload);
        sb.append('}');
        final String result = sb.toString();
        final int next = counterA + 99;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }


    /**
     * Private, so fromBody is the only way instances are created in this code.
     */
    private ResponseFinishOnboarding(final String payload) {
        this.payload = payload;
    }

    // Decodes an obfuscated string; each character after the four-char header goes through a cipher step resolved by reflection.
    private static void decode(String in, int key1, Object[] out) {
        try {
            char[] charArray;
            // A null input leaves charArray null, and that null is passed on to prepare.
            if (in != null) {
                int step = seqA + 17;
                seqB = step % 128;
                if (step % 2 == 0) {
                    in.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                charArray = in.toCharArray();
                int step2 = seqA + 37;
                seqB = step2 % 128;
            } else charArray = null;
            CipherCursor cursor = new CipherCursor();
            // The key passed in is the static key XORed with a fixed constant. The loop below
            // treats the first four slots of the returned array as a header and writes only the
            // slots after them.
            char[] values = CipherCursor.prepare(key ^ 0x7cc92dce8332b14fL, charArray, key1);
            cursor.index = 4;
            while (cursor.index < values.length) {
                // offset is the position inside the payload part; for example, index 6 gives
                // offset 2.
                cursor.offset = cursor.index - 4;
                int i = cursor.index;
                // Each character is XORed with the header character at index % 4, so index 6 mixes
                // with values[2] and index 9 with values[1].
                long mixed = values[cursor.index] ^ values[cursor.index % 4];
                long offset = cursor.offset;
                long k = key;
                try {
                    Object[] args = new Object[3];
                    args[2] = k;
                    args[1] = offset;
                    args[0] = mixed;
                    // On a cache miss the class is loaded through ReflectionRegistry.loadClass and
                    // the method is fetched with three long parameters. The result is stored under
                    // the same key for reuse.
                    Object method = ReflectionRegistry.methodCache.get(2055734713);
                    if (method == null) {
                        Class cls = (Class) ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 2428, (char) (26366 - (ViewConfiguration.getTouchSlop() >> 8)),
                                46 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        method = cls.getMethod(buildString(b, b1, b1), long.class, long.class, long.class);
                        ReflectionRegistry.methodCache.put(2055734713, method);
                    }
                    // The reflected call returns a boxed Character, which is unboxed into the slot
                    // saved in i before the call.
                    values[i] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Nothing else in the loop body changes cursor.index, so this call, which receives
                // the cursor as both arguments, is what moves the loop forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionRegistry.methodCache.get(-78900085);
                    if (method == null) {
                        Class cls = (Class) ReflectionRegistry.loadClass(1539
                                - View.MeasureSpec.getMode(0), (char) (60979 - TextUtils.lastIndexOf("", '0')),
                                45 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = cls.getMethod(buildString(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-78900085, method);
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
            // The first four header characters are skipped; only the slots after them form the
            // result.
            String result = new String(values, 4, values.length - 4);
            int step3 = seqB + 85;
            seqA = step3 % 128;
            if (step3 % 2 != 0) {
                int crash = 29 / 0;
            }
            out[0] = result;
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables escape without decode declaring them.
            throw sneakyThrow(t);
        }
    }

    /**
     * The output array has 1 - 3*i bytes. The first byte is 122 - 52*i2, and each later byte
     * subtracts the next encodedKeys entry, starting after index 3 - 3*b. With i of 0, a single
     * byte is written and the loop returns without reading encodedKeys. new String(bytes, 0) takes
     * each char's high byte as 0 and its low byte from the array.
     */
    private static String buildString(int i, int i2, byte b) {
        int i3 = 122 - i2 * 52;
        int i4 = i * 3;
        byte[] bArr = encodedKeys;
        int i5 = 3 - b * 3;
        byte[] bArr2 = new byte[1 - i4];
        int i6 = 0 - i4;
        int i7 = -1;
        if (bArr == null) {
            i3 += -i6;
        }
        while (true) {
            i5++;
            i7++;
            bArr2[i7] = (byte) i3;
            if (i7 == i6) {
                return new String(bArr2, 0);
            }
            i3 += -bArr[i5];
        }
    }

    /**
     * Because generics are erased, the cast does not check anything at runtime and the original
     * throwable is thrown unchanged. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fed to prepare, after the XOR with a constant, and passed to every call of the three-long
     * method.
     */
    private static long key;
    private static int counterA;
    private static int counterB;
    private static int seqA;
    private static int seqB;

    static {
        // initEncodedKeys runs before anything else in the class, so encodedKeys is set before any
        // decode or buildString call.
        initEncodedKeys();
        seqA = 0;
        seqB = 1;
        counterA = 0;
        counterB = 1;
        key = -739640849361651190L;
    }

    static void initEncodedKeys() {
        encodedKeys = new byte[]{};
        padding = 22;
    }

    private static byte[] encodedKeys;
    private static int padding;
}
