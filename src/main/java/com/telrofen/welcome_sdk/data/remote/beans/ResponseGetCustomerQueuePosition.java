/*
 * Holds one integer queue position read from a JSON response body, and builds the JSON key and the
 * toString prefix as text at run time. parse reads the body into a JSONObject, gets the key from
 * decodeString, and wraps the integer stored under that key in a new instance. toString joins text
 * from decodeString, the position and a closing brace. decodeString walks the static table
 * cipherBytes or maskThreshold backwards from a computed index and adds each char to the previous
 * one, calling helper methods that it looks up through ReflectCache under fixed integer ids. Each
 * public method also rewrites the unsynchronized static counters shared by all calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {
    /**
     * Byte source read by decodeName; initStatics sets it to an empty array.
     */
    private static byte[] dataBytes = null;
    private static int initSeed = 0;
    /**
     * Short table that decodeString reads instead of cipherBytes when cipherBytes is null, indexed
     * backwards from state.index.
     */
    private static short[] maskThreshold;
    /**
     * Counter pairs, each always stored as a value modulo 128 of the other plus a fixed step, so
     * each stays within -127..127.
     */
    private static int sequenceB;
    private static int sequenceA;
    private static int counterState;
    private static int counterBase;
    /**
     * keyA feeds the start index, keyB goes with the length argument to the reflected lookup, and
     * keyC is the seed passed to the builder helper.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static byte[] cipherBytes;

    static {
        // Runs before the assignments below, so dataBytes and initSeed are set first.
        initStatics();
        sequenceB = 0;
        sequenceA = 1;
        counterState = 0;
        counterBase = 1;
        keyA = -1324317595;
        keyB = 961844616;
        keyC = 2124198126;
        // An empty but non-null array, so decodeString takes the byte-table branches and its
        // per-byte loops run zero times.
        cipherBytes = new byte[]{};
    }

    private int position;

    /**
     * Private, so parse is the only way to get an instance.
     */
    private ResponseGetCustomerQueuePosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored position. With counterBase at 1, counterState becomes 94 and then 18, and
     * 18 is even, so the value is returned; an odd sum would throw NullPointerException instead.
     */
    public final int getPosition() {
        int i = 2 % 2;
        int base = counterBase;
        int i1 = base + 93;
        counterState = i1 % 128;
        int i2 = i1 % 2;
        int result = this.position;
        int i3 = base + 17;
        counterState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign term is 1 when the timeout is positive, which shifts the fixed offset by one.
        int timeout = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1204299048;
        // Color.alpha(0) is 0, so alpha is -11.
        short alpha = (short) (-11 - Color.alpha(0));
        byte myTid = (byte) (Process.myTid() >> 22);
        // makeMeasureSpec(0, 0) is 0, so length is 8.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the comparison term is 0 and index is
        // 2008804878.
        int index = 2008804878 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeString(timeout, alpha, myTid, length, index, objArr);
        // The decoded text is interned before the position and a closing '}' are appended.
        String sb2 = sb.append(((String) objArr[0]).intern()).append(this.position).append('}').toString();
        int i2 = counterBase + 15;
        counterState = i2 % 128;
        int i3 = i2 % 2;
        return sb2;
    }

    public static ResponseGetCustomerQueuePosition parse(ResponseBody responseBody) throws IOException, JSONException {
        int i = 2 % 2;
        // ResponseBody.string() reads the whole body once; a body that is not a JSON object throws
        // JSONException.
        JSONObject jSONObject = new JSONObject(responseBody.string());
        int pixel = -1204299025 - ImageFormat.getBitsPerPixel(0);
        // getOffsetBefore on an empty string at 0 returns 0, so offset is -9.
        short offset = (short) (-9 - TextUtils.getOffsetBefore("", 0));
        byte mask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        // getOffsetAfter on an empty string at 0 returns 0, so length is -26.
        int length = -26 - TextUtils.getOffsetAfter("", 0);
        // The pid shifted right by 22 is 0 for any pid below 4194304, which gives index
        // 2008804916.
        int index = 2008804916 - (Process.myPid() >> 22);
        Object[] objArr = new Object[1];
        decodeString(pixel, offset, mask, length, index, objArr);
        // getInt throws JSONException when the key is missing or its value cannot be read as a
        // number.
        ResponseGetCustomerQueuePosition responseGetCustomerQueuePosition = new ResponseGetCustomerQueuePosition(jSONObject.getInt(((String) objArr[0]).intern()));
        int i2 = counterBase + 7;
        counterState = i2 % 128;
        // With counterBase at 1 the sum is 8, which is even, so the instance is returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        return responseGetCustomerQueuePosition;
    }

    /* Decodes an obfuscated string and stores it in objArr[0]. */
    private static void decodeString(int keyCode, short c, byte b, int id, int secondarykeyCode, Object[] objArr) {
        // The outer catch sends every failure through rethrow, so checked exceptions leave this
        // method without being declared.
        try {
            int i = 2 % 2;
            // The state carries index, ch, last and count between this method and the reflected
            // builder helper.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = keyB;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = lengthKey;
                    objArr2[0] = id;
                    // The cache maps an integer id to a Method, so class loading and getMethod
                    // only happen on the first miss.
                    Object obj = ReflectCache.cache.get(159334275);
                    if (obj == null) {
                        // Color.red(0) and normalizeMetaState(0) are 0, so the class is loaded
                        // with 444 and char 0, and with 62 when the elapsed CPU time is positive,
                        // the same arguments the second miss path builds for this id.
                        int classId = Color.red(0) + 444;
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        obj = ((Class) ReflectCache.loadClass(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61))
                                .getMethod("", int.class, int.class);
                        ReflectCache.cache.put(159334275, obj);
                    }
                    length = (Integer) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    error = th;
                    break decode;
                }
                int encrypted;
                // A result of -1 means the char count must come from a table; any other value is
                // used directly as the count.
                if (length == -1) {
                    encrypted = 1;
                } else {
                    int step = sequenceA + 29;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    encrypted = 0;
                }
                if (encrypted != 0) {
                    // Each byte goes through a reflected int-to-byte helper; the resulting copy
                    // decides, by being non-null, which table the count is read from below.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int step = sequenceB + 19;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] objArr3 = {(int) value};
                                Object obj = ReflectCache.cache.get(1274226727);
                                if (obj == null) {
                                    int classId = ImageFormat.getBitsPerPixel(0) + 2974;
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectCache.loadClass(classId, classKey,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36);
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 1);
                                    // With a first argument of 0, decodeName returns a one-byte
                                    // string and reads nothing from dataBytes.
                                    obj = cls.getMethod(decodeName(low, high, (byte) (high - 1)), int.class);
                                    ReflectCache.cache.put(1274226727, obj);
                                }
                                byteValue = (Byte) ((Method) obj).invoke(null, objArr3);
                            } catch (Throwable th) {
                                error = th;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = cipherBytes;
                        int indexKey = keyA;
                        int position;
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = indexKey;
                            objArr4[0] = secondarykeyCode;
                            Object obj = ReflectCache.cache.get(159334275);
                            if (obj == null) {
                                obj = ((Class) ReflectCache.loadClass((Process.myTid() >> 22) + 444,
                                        (char) View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 62))
                                        .getMethod("", int.class, int.class);
                                ReflectCache.cache.put(159334275, obj);
                            }
                            position = (Integer) ((Method) obj).invoke(null, objArr4);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        // The XOR with the long constant and the narrowing keep only its low bits;
                        // the sum is narrowed to byte, so the count falls in -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0x7ae5350039549597L)
                                + (int) (keyB ^ 0x7ae5350039549597L));
                    } else {
                        // Same derivation from the short table, narrowed to the short range.
                        length = (short) ((short) (int) (maskThreshold[secondarykeyCode
                                + (int) (keyA ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L)
                                + (int) (keyB ^ 0x7ae5350039549597L));
                    }
                }
                // A count of zero or below skips decoding, so an empty string is stored.
                if (length > 0) {
                    int start = secondarykeyCode + length - 2
                            + (int) (keyA ^ 0x7ae5350039549597L);
                    int adjust;
                    // The start index is moved by one only on the table path, and only when
                    // sequenceB plus 33 is odd.
                    if (encrypted != 0) {
                        int step = sequenceB + 33;
                        sequenceA = step % 128;
                        if (step % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        int step = sequenceA + 43;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int seedKey = keyC;
                    Object builderResult;
                    try {
                        Object[] objArr5 = new Object[4];
                        objArr5[3] = sb;
                        objArr5[2] = seedKey;
                        objArr5[1] = keyCode;
                        objArr5[0] = state;
                        // The four-argument helper gets the state, keyCode, the seed and the
                        // builder; it must set state.ch and return the builder that the first char
                        // is appended to.
                        Object obj = ReflectCache.cache.get(-2091260945);
                        if (obj == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectCache.loadClass(1284
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (Process.getGidForName("") + 1),
                                    66 - (Process.myPid() >> 22));
                            byte low = (byte) 0;
                            byte copy = (byte) low;
                            obj = cls.getMethod(decodeName(low, copy, (byte) copy), Object.class, int.class, int.class, Object.class);
                            ReflectCache.cache.put(-2091260945, obj);
                        }
                        builderResult = ((Method) obj).invoke(null, objArr5);
                    } catch (Throwable th) {
                        error = th;
                        break decode;
                    }
                    ((StringBuilder) builderResult).append(state.ch);
                    // last keeps the previous char, because each later char is an offset from it.
                    state.last = state.ch;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x7ae5350039549597L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes picks the byte table over maskThreshold for the whole loop.
                    int hasBytes = bytes != null ? 1 : 0;
                    // Starts at 1 because the helper has already produced the first char.
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int step = sequenceB + 51;
                            sequenceA = step % 128;
                            int parity = step % 2;
                            // The index goes down after each read, so the table is read backwards.
                            // Example: last 65, value plus c equal to 5 and b equal to 1 give 5 ^
                            // 1 = 4, so ch is 69.
                            byte value = (byte) (int) (cipherBytes[state.index--] ^ 0x7ae5350039549597L);
                            state.ch = (char) (state.last + ((byte) (value + c) ^ b));
                        } else {
                            short value = (short) (int) (maskThreshold[state.index--] ^ 0x7ae5350039549597L);
                            state.ch = (char) (state.last + ((short) (value + c) ^ b));
                        }
                        sb.append(state.ch);
                        state.last = state.ch;
                        state.count++;
                    }
                }
                // The result goes back through objArr[0] because the method returns void.
                objArr[0] = sb.toString();
                return;
            }
            // Method.invoke wraps errors thrown by the target in an InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* Builds a name from the encoded data bytes. */
    private static String decodeName(short keyCode, short keyCode2, int values) {
        // Builds out[0] from keyCode2 and then adds each byte read from source to the previous
        // one, giving keyCode*4+1 bytes; reading starts at position 4 minus values*4.
        byte[] source = dataBytes;
        int value = 106 - keyCode2 * 8;
        int last = keyCode * 4;
        int pos = 4 - values * 4;
        byte[] out = new byte[last + 1];
        int count;
        // With a null source, the starting position is added to the first value and moves on by
        // one.
        if (source == null) {
            int previous = pos;
            pos++;
            value += previous;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            int next = count + 1;
            // The loop ends once index last is filled, so source is read exactly last times.
            if (count == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so negative
                // bytes become 128..255.
                return new String(out, 0);
            }
            byte delta = source[pos];
            pos++;
            value += delta;
            count = next;
        }
    }

    static void initStatics() {
        dataBytes = new byte[]{};
        initSeed = 171;
    }

    /**
     * The unchecked cast is erased and T is inferred as RuntimeException at the call site, so any
     * Throwable passes the compiler; the declared return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
