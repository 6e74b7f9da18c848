/*
 * Holds the result of a customer approval call: an approval flag, a customer id and a status, all
 * built by fromResponseBody from the JSON text of an OkHttp ResponseBody. The JSON keys and the
 * toString labels are not written as literals. Each is produced at runtime by decrypt, which maps
 * source codes through the shared globalChars table, subtracts a value derived from charKey, and
 * hands the string back in a one-element array. The public methods also advance the static
 * primaryCounter and secondaryCounter, so every instance shares and changes that state. decrypt
 * depends on the tables and flags set by the static initializer.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.DecodeState;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {
    /**
     * Byte table that decodeMethodName adds into its running value, one entry per output byte
     * after the first; it is assigned by initGlobalBytes.
     */
    private static byte[] globalBytes;
    private static int globalSeed;
    /**
     * loopCounter and entryCounter are stepped only inside decrypt, and each new value is reduced
     * modulo 128.
     */
    private static int loopCounter;
    private static int entryCounter;
    /**
     * primaryCounter and secondaryCounter are stepped by the public methods, each new value
     * reduced modulo 128, so both stay within 0..127.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Lookup table indexed by decrypt; before use, each entry is passed through a method resolved
     * by reflection that maps an int to a char.
     */
    private static char[] globalChars;
    /**
     * Passed to a reflectively resolved int-to-int method; decrypt subtracts its result from every
     * character it looks up.
     */
    private static int charKey;
    /**
     * Chooses decrypt's source. The byte source is tested first and wins when its flag is true;
     * otherwise the char source is used, and the int array is used only when both flags are false.
     */
    private static boolean useCharSource;
    private static boolean useByteSource;
    /**
     * The three instance fields are set once in the constructor and have no setters.
     */
    private boolean approved;
    private String customerId;
    private String status;

    static {
        // Runs before the remaining assignments, so the byte table is in place before any decode
        // can run.
        initGlobalBytes();
        loopCounter = 0;
        entryCounter = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        globalChars = new char[]{};
        charKey = -831057110;
        useCharSource = true;
        useByteSource = true;
    }

    /**
     * Private, so fromResponseBody is the only way to obtain an instance.
     */
    private ResponseApproveCustomer(boolean approved, String customerId, String status) {
        this.approved = approved;
        this.customerId = customerId;
        this.status = status;
    }

    /**
     * Returns the stored flag while stepping the counters: secondaryCounter = (primaryCounter +
     * 41) % 128, then primaryCounter = (secondaryCounter + 7) % 128; from primaryCounter 0 this
     * gives 41 and then 48.
     */
    public final boolean isApproved() {
        int i = 2 % 2;
        int i1 = primaryCounter + 41;
        int i2 = secondaryCounter = i1 % 128;
        int i3 = i1 % 2;
        boolean z = this.approved;
        int i4 = i2 + 7;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Sets primaryCounter to (secondaryCounter + 103) % 128 and chooses a branch on the parity of
     * the sum; both branches read the same field. For example, secondaryCounter 1 gives 104 (even,
     * else branch), and secondaryCounter then becomes (104 + 93) % 128 = 69.
     */
    public final String getCustomerId() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 103;
        int i2 = i1 % 128;
        primaryCounter = i2;
        String customerId;
        if (i1 % 2 != 0) {
            customerId = this.customerId;
            int i3 = 53 / 0;
        } else {
            customerId = this.customerId;
        }
        i2 += 93;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return customerId;
    }

    /**
     * Works like getCustomerId but in the other direction: primaryCounter 0 gives 91 (odd, else
     * branch), so secondaryCounter is set to 91 and primaryCounter to 102.
     */
    public final String getStatus() {
        int i = 2 % 2;
        int i1 = primaryCounter + 91;
        int i2 = i1 % 128;
        secondaryCounter = i2;
        String status;
        if (i1 % 2 == 0) {
            status = this.status;
            int i3 = 9 / 0;
        } else {
            status = this.status;
        }
        i2 += 11;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return status;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // A tap timeout below 65536 shifts to 0, so the table offset passed to decrypt is 127.
        int a = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] obj = new Object[1];
        // The null char and int sources and the empty byte source leave the byte path to produce
        // the label, because useByteSource is set at class load.
        decrypt(null, null, "", a, obj);
        StringBuilder append = sb.append(((String) obj[0]).intern()).append(this.approved);
        // The packed position 0 has group 0, so this offset is also 127.
        int a2 = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] obj2 = new Object[1];
        decrypt(null, null, "", a2, obj2);
        StringBuilder append2 = append.append(((String) obj2[0]).intern()).append(this.customerId);
        // Any key code below 65536 shifts to 0, giving 127 again.
        int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] obj3 = new Object[1];
        decrypt(null, null, "", maxKeyCode, obj3);
        // The trailing '}' closes the text that the labels open.
        String result = append2.append(((String) obj3[0]).intern()).append(this.status).append('}').toString();
        // Steps secondaryCounter from primaryCounter; the parity value computed next is never
        // read.
        int i4 = primaryCounter + 27;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    public static ResponseApproveCustomer fromResponseBody(ResponseBody body) throws IOException, JSONException {
        int i = 2 % 2;
        // string() reads the whole body, so the body cannot be read again afterwards; malformed
        // JSON raises JSONException.
        JSONObject jSONObject = new JSONObject(body.string());
        // getBitsPerPixel returns -1 for format 0, so the offset is 126 - (-1) = 127.
        int bitsPerPixel = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] objArr = new Object[1];
        decrypt(null, null, "", bitsPerPixel, objArr);
        // getBoolean throws JSONException when the key is absent or not a boolean, so the approval
        // flag is required. The two optString calls that follow return "" for missing keys.
        boolean z = jSONObject.getBoolean(((String) objArr[0]).intern());
        // The fling velocity and pressed-state duration are both below 65536, so their shifts give
        // 0 and both offsets are 127.
        int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
        Object[] objArr2 = new Object[1];
        decrypt(null, null, "", maximumFlingVelocity, objArr2);
        String optString = jSONObject.optString(((String) objArr2[0]).intern());
        int pressedStateDuration = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr3 = new Object[1];
        decrypt(null, null, "", pressedStateDuration, objArr3);
        String optString2 = jSONObject.optString(((String) objArr3[0]).intern());
        ResponseApproveCustomer responseApproveCustomer = new ResponseApproveCustomer(z, optString, optString2);
        // Steps primaryCounter from secondaryCounter after the instance is built.
        int i4 = secondaryCounter + 45;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 68 / 0;
        }
        return responseApproveCustomer;
    }

    /**
     * Decodes an obfuscated string from one of the given sources and stores it in {@code os[0]}.
     */
    private static void decrypt(String s, int[] is, String s1, int i, Object[] os) {
        // Every failure inside, including checked ones, leaves through sneakyThrow unwrapped as
        // described below.
        try {
            Object o = s1;
            int i1 = 2 % 2;
            if (s1 != null) {
                int i2 = loopCounter + 61;
                entryCounter = i2 % 128;
                int i3 = i2 % 2;
                o = s1.getBytes("");
            }
            // The byte source comes from s1, and the char source stays null when s is null.
            byte[] bs = (byte[]) o;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            DecodeState state = new DecodeState();
            char[] cs1 = globalChars;
            Throwable e;
            l1: {
                // Builds a transformed copy of the table, one reflective call per entry, with the
                // method cached under id 1428578434 after the first lookup. Both parity branches
                // resolve and call the same cached method.
                if (cs1 != null) {
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = entryCounter + 41;
                        loopCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            char c = cs1[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object method = ClassResolver.methodCache.get(1428578434);
                                if (method == null) {
                                    int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2475;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ClassResolver.resolveClass(i4,
                                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 39076), View.getDefaultSize(0, 0) + 47);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = cls.getMethod(decodeMethodName(b, b1, (byte) b1), int.class);
                                    ClassResolver.methodCache.put(1428578434, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, os1);
                            } catch (Throwable ex) {
                                // Jumping out of l1 skips every return and reaches the rethrow
                                // logic below.
                                e = ex;
                                break l1;
                            }
                            cs2[i2] = charValue;
                            continue;
                        }
                        char c = cs1[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object method = ClassResolver.methodCache.get(1428578434);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 2476, (char) (39076 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = cls.getMethod(decodeMethodName(b, b1, (byte) b1), int.class);
                                ClassResolver.methodCache.put(1428578434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, os1);
                        } catch (Throwable ex) {
                            e = ex;
                            break l1;
                        }
                        cs2[i2] = charValue;
                        i2++;
                    }
                    // Later lookups use the transformed copy; globalChars itself is left
                    // unchanged.
                    cs1 = cs2;
                }
                // The key transform is resolved once, cached under 880986624, and its result is
                // subtracted from every output character.
                int key = ResponseApproveCustomer.charKey;
                int intValue;
                try {
                    Object[] os1 = {key};
                    Object method = ClassResolver.methodCache.get(880986624);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(320
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (28049 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                62 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                        ClassResolver.methodCache.put(880986624, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, os1);
                } catch (Throwable ex) {
                    e = ex;
                    break l1;
                }
                // Output is built in reverse: position index takes the source entry at
                // length-1-index. In the byte path the byte plus the offset i selects the table
                // entry, so with length 3, position 0 reads bs[2].
                if (!!useByteSource) {
                    state.length = bs.length;
                    char[] cs2 = new char[state.length];
                    state.index = 0;
                    // the index is advanced by the reflectively resolved method
                    while (state.index < state.length) {
                        cs2[state.index] = (char) (cs1[bs[state.length - 1 - state.index] + i]
                                - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object method = ClassResolver.methodCache.get(-2128460749);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolveClass(Color.alpha(0)
                                        + 2973, (char) Drawable.resolveOpacity(0, 0), 35 - Color.alpha(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = cls.getMethod(decodeMethodName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                ClassResolver.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable ex) {
                            e = ex;
                            break l1;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // The char path subtracts the offset i from the source code instead of adding it.
                if (useCharSource) {
                    state.length = cs.length;
                    char[] cs2 = new char[state.length];
                    state.index = 0;
                    // the index is advanced by the reflectively resolved method
                    while (state.index < state.length) {
                        cs2[state.index] = (char) (cs1[cs[state.length - 1 - state.index] - i]
                                - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object method = ClassResolver.methodCache.get(-2128460749);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0,
                                        0) + 2973, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.indexOf("", '0') + 36);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = cls.getMethod(decodeMethodName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                ClassResolver.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable ex) {
                            e = ex;
                            break l1;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // The int-array path advances its index directly rather than through a reflective
                // call.
                state.length = is.length;
                char[] cs2 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    cs2[state.index] = (char) (cs1[is[state.length - 1 - state.index] - i] - intValue);
                    state.index++;
                }
                os[0] = new String(cs2);
                return;
            }
            // Reflection wraps failures of the invoked method, so its cause is rethrown when
            // present; the caller then sees the method's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a string of i*4+1 bytes. The first byte is the starting value, and each later byte
     * adds the next table entry, read from index 3 - b*4 + 1 onward. With i = 0 the loop stores
     * one byte and returns without reading the table.
     */
    private static String decodeMethodName(int i, int i1, byte b) {
        int i2 = 3 - b * 4;
        byte[] bs = globalBytes;
        int i3 = i * 4;
        int i4 = i1 * 4 + 115;
        byte[] bs1 = new byte[i3 + 1];
        int i5;
        // Without a table the starting value comes from the length and the index base instead of
        // from i1.
        if (bs == null) {
            i4 = i3 + i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i2++;
            bs1[i5] = (byte) i4;
            if (i5 == i3) {
                // The high-byte constructor with 0 turns each byte into a char with the same low
                // eight bits.
                return new String(bs1, 0);
            }
            byte b1 = bs[i2];
            i5++;
            i4 += b1;
        }
    }

    /**
     * Sets the byte table and globalSeed together.
     */
    static void initGlobalBytes() {
        globalBytes = new byte[]{};
        globalSeed = 30;
    }

    /**
     * The cast to T is unchecked at runtime, so the original throwable escapes undeclared; the
     * RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
