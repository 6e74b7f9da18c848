/*
 * Holds one string value read from an HTTP response. fromBody reads the whole OkHttp body, parses
 * it as a JSON object and stores the string found under a key that decrypt builds at run time.
 * getValue returns that value, and toString puts it between a decrypted prefix and a closing
 * brace. decrypt turns its input into chars by running each pair through sixteen rounds of a
 * reflected four-int method, then moves its position on through a second reflected method. Both
 * Method objects are cached in ReflectionHelper.methodCache after the first lookup, and
 * buildMethodName supplies their names. The static counters are shared by every call, and their
 * values only decide which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.SpoofThresholdAccessor;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    /**
     * Set once by the private constructor, so every instance comes from fromBody.
     */
    private String encoded;

    private ResponseGenerateInterviewCode(String encoded) {
        this.encoded = encoded;
    }

    public final String getValue() {
        int i = 2 % 2;
        // accessCounter is assigned only in the static block, so i2 is 0 here and i5 is 119. Since
        // 119 % 2 is 1, the throw is not reached and the stored string is returned.
        int i2 = accessCounter;
        int i3 = i2 + 71;
        accessStep = i3 % 128;
        int i4 = i3 % 2;
        String str = encoded;
        int i5 = i2 + 119;
        accessStep = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // This length caps how many decoded chars make up the prefix, because decrypt builds its
        // result with new String(cArr2, 0, i).
        int packedPositionGroup = 44 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decrypt("", packedPositionGroup, objArr);
        // intern() returns the pooled copy of the decoded prefix. The result reads prefix, then
        // the raw value, then '}'.
        String string = sb.append(((String) objArr[0]).intern())
                .append(encoded)
                .append('}')
                .toString();
        int i2 = accessCounter + 63;
        accessStep = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    public static ResponseGenerateInterviewCode fromBody(ResponseBody responseBody) throws IOException, JSONException {
        int i = 2 % 2;
        // string() reads the whole body into memory and OkHttp closes the body afterwards, so the
        // same ResponseBody cannot be read again. Malformed JSON raises JSONException.
        JSONObject jsonObject = new JSONObject(responseBody.string());
        int defaultSize = View.getDefaultSize(0, 0) + 13;
        Object[] objArr = new Object[1];
        decrypt("", defaultSize, objArr);
        // getString throws JSONException when the decoded key is absent, so a response without it
        // fails here instead of producing an instance.
        ResponseGenerateInterviewCode responseGenerateInterviewCode = new ResponseGenerateInterviewCode(jsonObject.getString(((String) objArr[0]).intern()));
        int i2 = accessCounter + 37;
        accessStep = i2 % 128;
        int i3 = i2 % 2;
        return responseGenerateInterviewCode;
    }

    /**
     * This byte table is stepped through by buildMethodName. initFields sets it before any
     * reflected lookup can need it.
     */
    private static byte[] nameBytes;

    private static int nameSeed;

    static {
        // initFields runs first, so nameBytes is set before decrypt can call buildMethodName. The
        // fields declared below this block have no initializers, so the values assigned here are
        // not overwritten.
        initFields();
        decryptCounter = 0;
        decryptStep = 1;
        accessCounter = 0;
        accessStep = 1;
        // These are round keys for decrypt. leftAddKey and leftKey feed the update of the second
        // char of each pair, and rightAddKey and rightKey feed the update of the first.
        rightAddKey = '\u26f3';
        rightKey = '\u0659';
        leftAddKey = '\uf047';
        leftKey = '\u93ea';
    }

    private static int decryptCounter;
    private static int decryptStep;
    private static int accessCounter;
    private static int accessStep;
    private static char rightAddKey;
    private static char rightKey;
    private static char leftAddKey;
    private static char leftKey;

    // Decodes an obfuscated string pairwise through reflectively loaded cipher rounds; result goes to objArr[0].
    private static void decrypt(String str, int i, Object[] objArr) {
        // Each loop step decodes chars index and index+1 together, so the input is read as an
        // even-length run of pairs. An exception from a reflected call is unwrapped to its cause
        // and passed on unchecked through rethrow.
        try {
            int i2 = 2 % 2;
            // decryptStep is only ever written as decryptCounter plus an odd number, and
            // decryptCounter only as decryptStep plus an odd number. They start at 1 and 0, so
            // decryptStep stays odd and decryptCounter stays even.
            int i3 = decryptStep + 11;
            int i4 = i3 % 128;
            decryptCounter = i4;
            int i5 = i3 % 2;
            Object obj;
            if (str != null) {
                i4 += 53;
                decryptStep = i4 % 128;
                int i6 = i4 % 2;
                obj = str.toCharArray();
            } else {
                obj = str;
            }
            char[] cArr = (char[]) obj;
            SpoofThresholdAccessor spoofThresholdAccessor = new SpoofThresholdAccessor();
            char[] cArr2 = new char[cArr.length];
            spoofThresholdAccessor.index = 0;
            char[] cArr3 = new char[2];
            int i7 = decryptCounter + 3;
            decryptStep = i7 % 128;
            int i8 = i7 % 2;
            while (spoofThresholdAccessor.index < cArr.length) {
                // With decryptStep odd, i9 is even and i10 is 0. The else branch therefore loads
                // the pair at index and index+1, and i12 starts the round count at 0.
                int i9 = decryptStep + 107;
                decryptCounter = i9 % 128;
                int i10 = i9 % 2;
                // i11 is the round sum. It starts at 58224 for each pair and drops by 40503 per
                // round, so after sixteen rounds it has reached 58224 - 16 * 40503 = -589824.
                int i11 = 58224;
                int i12;
                if (i10 != 0) {
                    cArr3[0] = cArr[spoofThresholdAccessor.index];
                    cArr3[1] = cArr[spoofThresholdAccessor.index];
                    i12 = 1;
                } else {
                    cArr3[0] = cArr[spoofThresholdAccessor.index];
                    cArr3[1] = cArr[spoofThresholdAccessor.index + 1];
                    i12 = 0;
                }
                while (true) {
                    Throwable th;
                    invokeFailed: {
                        // Each round first replaces cArr3[1] using cArr3[0], then replaces
                        // cArr3[0] using the new cArr3[1], so the two halves feed each other.
                        if (i12 < 16) {
                            char c = cArr3[1];
                            char c2 = cArr3[0];
                            // The (char) cast keeps only the low 16 bits of the key XOR. The
                            // shifts and additions run in int, and + binds tighter than ^.
                            int i13 = c2 + i11 ^ (c2 << 4) + (char) (int) (leftAddKey ^ 0x444c69fc1a553104L);
                            int i14 = c2 >>> 5;
                            char c3 = leftKey;
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) c3;
                                objArr2[2] = i14;
                                objArr2[1] = i13;
                                objArr2[0] = (int) c;
                                // Both round calls share key -1177441322. Whichever runs first
                                // loads the class, looks up the four-int method by name and caches
                                // it, and every later round skips the lookup.
                                Object obj2 = ReflectionHelper.methodCache.get(-1177441322);
                                if (obj2 == null) {
                                    Class cls = (Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3046, (char) (38085 - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", "") + 62);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    obj2 = cls.getMethod(buildMethodName(b, b2, (byte) b2), int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1177441322, obj2);
                                }
                                // The reflected method is static, since it is invoked on null, and
                                // returns a boxed Character that unboxes to the new half.
                                charValue = (Character) ((Method) obj2).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break invokeFailed;
                            }
                            cArr3[1] = charValue;
                            char c4 = cArr3[0];
                            int i15 = charValue + i11 ^ (charValue << 4) + (char) (int) (rightAddKey ^ 0x444c69fc1a553104L);
                            int i16 = charValue >>> 5;
                            char c5 = rightKey;
                            char charValue2;
                            try {
                                Object[] objArr3 = new Object[4];
                                objArr3[3] = (int) c5;
                                objArr3[2] = i16;
                                objArr3[1] = i15;
                                objArr3[0] = (int) c4;
                                Object obj3 = ReflectionHelper.methodCache.get(-1177441322);
                                if (obj3 == null) {
                                    Class cls2 = (Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 3046, (char) (View.MeasureSpec.getMode(0) + 38085), 61 - android.os.Process.getGidForName(""));
                                    byte b3 = (byte) 0;
                                    byte b4 = (byte) b3;
                                    obj3 = cls2.getMethod(buildMethodName(b3, b4, (byte) b4), int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(-1177441322, obj3);
                                }
                                charValue2 = (Character) ((Method) obj3).invoke(null, objArr3);
                            } catch (Throwable th3) {
                                th = th3;
                                break invokeFailed;
                            }
                            cArr3[0] = charValue2;
                            i11 -= 40503;
                            i12++;
                            continue;
                        }
                        // After the sixteenth round, the pair is written back at the same two
                        // positions of cArr2.
                        cArr2[spoofThresholdAccessor.index] = cArr3[0];
                        cArr2[spoofThresholdAccessor.index + 1] = cArr3[1];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = spoofThresholdAccessor;
                            objArr4[0] = spoofThresholdAccessor;
                            // This call gets the accessor in both arguments. Nothing else in the
                            // loop changes index, so the outer loop ends only if this call moves
                            // index forward.
                            Object obj4 = ReflectionHelper.methodCache.get(546222059);
                            if (obj4 == null) {
                                obj4 = ((Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 70 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(546222059, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr4);
                            break;
                        } catch (Throwable th4) {
                            th = th4;
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                    // cause is thrown in its place.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i chars of the decoded buffer form the result.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    // Builds a reflective method name from nameBytes.
    private static String buildMethodName(byte b, short s, short s2) {
        // The name has s2 * 4 + 1 bytes. The first byte is b * 3 + 111, and each later byte
        // subtracts the next nameBytes entry from the one before. Every call here passes zeros, so
        // the loop stops after the first byte and never reads nameBytes. String(byte[], 0) maps
        // each byte's unsigned value to one char.
        int i = 4 - s * 2;
        int i2 = b * 3 + 111;
        byte[] bArr = nameBytes;
        int i3 = s2 * 4;
        byte[] bArr2 = new byte[i3 + 1];
        int i4;
        if (bArr == null) {
            i4 = 0;
            i2 = i + -i3;
            i++;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            if (i4 == i3) {
                return new String(bArr2, 0);
            }
            i4++;
            i2 += -bArr[i];
            i++;
        }
    }

    /**
     * Called from the static block. nameBytes gets an empty array, which the zero-argument calls
     * to buildMethodName never index.
     */
    static void initFields() {
        nameBytes = new byte[]{};
        nameSeed = 17;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave decrypt without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(...), so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
