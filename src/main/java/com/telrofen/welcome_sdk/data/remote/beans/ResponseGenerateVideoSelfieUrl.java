/*
 * Holds one string value read from an HTTP response. fromBody reads the whole OkHttp body, parses
 * it as JSON and stores the value under a key that decrypt builds; a missing key yields an empty
 * string. getValue returns the stored value, and toString frames it between a decrypted prefix and
 * '}'. decrypt makes two passes over a shared RecognitionThresholdAccessor. The first turns each
 * input char into a long through a reflected method and a fixed key mask, and the second narrows
 * each long back to a char. After every char in both passes, a second reflected method moves the
 * position on. Reflected methods are cached in ReflectionHelper.methodCache, and the static
 * counters are shared across all calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.RecognitionThresholdAccessor;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateVideoSelfieUrl {
    /**
     * Set once by the private constructor, so every instance comes from fromBody.
     */
    private String encoded;

    private ResponseGenerateVideoSelfieUrl(String encoded) {
        this.encoded = encoded;
    }

    public final String getValue() {
        int i = 2 % 2;
        // Every value stored in accessStep is accessCounter plus an odd number, and every value in
        // accessCounter is accessStep plus an odd number. They start at 1 and 0, so accessStep
        // stays odd and accessCounter stays even, which makes i2 even here.
        int i2 = accessStep + 79;
        int i3 = accessCounter = i2 % 128;
        int i4 = i2 % 2;
        String str = encoded;
        int i5 = i3 + 11;
        accessStep = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // This number becomes accessor.key inside decrypt. The number of decoded prefix chars
        // follows the input string, not this value.
        int scrollBarFadeDuration = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19237;
        Object[] objArr = new Object[1];
        decrypt("", scrollBarFadeDuration, objArr);
        // intern() returns the pooled copy of the decoded prefix. The result reads prefix, then
        // the raw value, then '}'.
        String string = sb.append(((String) objArr[0]).intern())
                .append(encoded)
                .append('}')
                .toString();
        int i2 = accessStep + 87;
        accessCounter = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    public static ResponseGenerateVideoSelfieUrl fromBody(ResponseBody responseBody) throws IOException, JSONException {
        int i = 2 % 2;
        // string() reads the body fully and OkHttp closes it, so a ResponseBody can be consumed
        // only once. Malformed JSON raises JSONException.
        JSONObject jsonObject = new JSONObject(responseBody.string());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // i2 is 1861 minus the sign of the fraction: 1862 for a negative value, 1861 for zero and
        // 1860 for a positive one.
        int i2 = 1861 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decrypt("", i2, objArr);
        // optString returns an empty string instead of throwing when the decoded key is absent, so
        // a response without it still yields an instance.
        ResponseGenerateVideoSelfieUrl responseGenerateVideoSelfieUrl = new ResponseGenerateVideoSelfieUrl(jsonObject.optString(((String) objArr[0]).intern()));
        // accessCounter only ever holds even values, so i3 is odd and the null dereference below
        // is not reached.
        int i3 = accessCounter + 41;
        accessStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseGenerateVideoSelfieUrl;
    }

    /**
     * This byte table is read by buildMethodName. initFields sets it before decrypt runs.
     */
    private static byte[] nameBytes;

    private static int nameSeed;

    static {
        // initFields runs first, so nameBytes is set before any reflected lookup. The fields
        // declared below have no initializers, so the values assigned here are kept.
        initFields();
        decryptCounter = 0;
        decryptStep = 1;
        accessCounter = 0;
        accessStep = 1;
        // decrypt XORs longKey with a fixed constant to form the mask applied to each long from
        // the reflected char step.
        longKey = 4939790847790011427L;
    }

    private static int decryptCounter;
    private static int decryptStep;
    private static int accessCounter;
    private static int accessStep;
    private static long longKey;

    // Decodes an obfuscated string char by char through reflectively loaded cipher steps; result goes to objArr[0].
    private static void decrypt(String str, int i, Object[] objArr) {
        // Pass one fills jArr with one long per input char, and pass two narrows each long into
        // cArr2. Both passes index by accessor.name, which is reset to 0 before each pass. A
        // failed reflected call is unwrapped to its cause and rethrown unchecked.
        try {
            int i2 = 2 % 2;
            int i3 = decryptCounter + 111;
            decryptStep = i3 % 128;
            int i4 = i3 % 2;
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            RecognitionThresholdAccessor recognitionThresholdAccessor = new RecognitionThresholdAccessor();
            // key carries the length argument to the reflected methods through the accessor. It
            // does not bound the output length.
            recognitionThresholdAccessor.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            recognitionThresholdAccessor.name = 0;
            Throwable th;
            outer:
            while (true) {
                if (recognitionThresholdAccessor.name >= cArr.length) {
                    char[] cArr2 = new char[length];
                    recognitionThresholdAccessor.name = 0;
                    while (recognitionThresholdAccessor.name < cArr.length) {
                        // The (char) (int) cast keeps only the low 16 bits of each long.
                        cArr2[recognitionThresholdAccessor.name] = (char) (int) jArr[recognitionThresholdAccessor.name];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = recognitionThresholdAccessor;
                            objArr2[0] = recognitionThresholdAccessor;
                            // All three advance calls share key 271013953. The class load and
                            // method lookup happen once, and later calls reuse the cached Method.
                            Object obj = ReflectionHelper.methodCache.get(271013953);
                            if (obj == null) {
                                Class cls = (Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1584, (char) View.combineMeasuredStates(0, 0), 33 - TextUtils.lastIndexOf("", '0'));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                obj = cls.getMethod(buildMethodName(b, b2, (byte) b2), Object.class, Object.class);
                                ReflectionHelper.methodCache.put(271013953, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            // break outer leaves both loops and falls through to the
                            // cause-unwrapping below.
                            break outer;
                        }
                        int i5 = decryptStep + 117;
                        decryptCounter = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    // The whole buffer becomes the result, one char for each input char.
                    objArr[0] = new String(cArr2);
                    return;
                }
                // decryptCounter is written only as decryptStep + 117, and decryptStep only as
                // decryptCounter plus 111 or 63. Starting from 0 and 1, decryptCounter stays even,
                // so i7 is odd and the XOR branch runs for each char.
                int i7 = decryptCounter + 63;
                decryptStep = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = recognitionThresholdAccessor.name;
                    char c = cArr[recognitionThresholdAccessor.name];
                    long longValue;
                    try {
                        Object[] objArr3 = new Object[3];
                        objArr3[2] = recognitionThresholdAccessor;
                        objArr3[1] = recognitionThresholdAccessor;
                        objArr3[0] = (int) c;
                        // The char step takes the char as an int and the accessor twice, and
                        // returns a boxed Long. Its Method is cached under 1100188871 after the
                        // first lookup.
                        Object obj2 = ReflectionHelper.methodCache.get(1100188871);
                        if (obj2 == null) {
                            Class cls2 = (Class) ReflectionHelper.loadClass(3165 - Color.argb(0, 0, 0, 0), (char) Color.blue(0), 34 - Gravity.getAbsoluteGravity(0, 0));
                            byte b3 = (byte) 0;
                            byte b4 = (byte) b3;
                            obj2 = cls2.getMethod(buildMethodName(b3, b4, (byte) (b4 + 1)), int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(1100188871, obj2);
                        }
                        longValue = (Long) ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th3) {
                        th = th3;
                        break;
                    }
                    jArr[i8] = longValue & (longKey | 0x831200e99a412b62L);
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = recognitionThresholdAccessor;
                        objArr4[0] = recognitionThresholdAccessor;
                        Object obj3 = ReflectionHelper.methodCache.get(271013953);
                        if (obj3 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls3 = (Class) ReflectionHelper.loadClass(1585 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) TextUtils.getOffsetAfter("", 0), TextUtils.getCapsMode("", 0, 0) + 34);
                            byte b5 = (byte) 0;
                            byte b6 = (byte) b5;
                            obj3 = cls3.getMethod(buildMethodName(b5, b6, (byte) b6), Object.class, Object.class);
                            ReflectionHelper.methodCache.put(271013953, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                        // continue returns to the length check, which ends pass one once name
                        // reaches the input length. Only the advance call changes name, so the
                        // loop ends only if that call moves it forward.
                        continue;
                    } catch (Throwable th4) {
                        th = th4;
                    }
                } else {
                    int i9 = recognitionThresholdAccessor.name;
                    char c2 = cArr[recognitionThresholdAccessor.name];
                    long longValue2;
                    try {
                        Object[] objArr5 = new Object[3];
                        objArr5[2] = recognitionThresholdAccessor;
                        objArr5[1] = recognitionThresholdAccessor;
                        objArr5[0] = (int) c2;
                        Object obj4 = ReflectionHelper.methodCache.get(1100188871);
                        if (obj4 == null) {
                            Class cls4 = (Class) ReflectionHelper.loadClass(3165 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 34 - KeyEvent.normalizeMetaState(0));
                            byte b7 = (byte) 0;
                            byte b8 = (byte) b7;
                            obj4 = cls4.getMethod(buildMethodName(b7, b8, (byte) (b8 + 1)), int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(1100188871, obj4);
                        }
                        longValue2 = (Long) ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th5) {
                        th = th5;
                        break;
                    }
                    // The mask longKey ^ constant is the same for every char, so each stored long
                    // differs from the reflected result only by that fixed XOR.
                    jArr[i9] = longValue2 ^ (longKey ^ 0x831200e99a412b62L);
                    try {
                        Object[] objArr6 = new Object[2];
                        objArr6[1] = recognitionThresholdAccessor;
                        objArr6[0] = recognitionThresholdAccessor;
                        Object obj5 = ReflectionHelper.methodCache.get(271013953);
                        if (obj5 == null) {
                            Class cls5 = (Class) ReflectionHelper.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 1584, (char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 34);
                            byte b9 = (byte) 0;
                            byte b10 = (byte) b9;
                            obj5 = cls5.getMethod(buildMethodName(b9, b10, (byte) b10), Object.class, Object.class);
                            ReflectionHelper.methodCache.put(271013953, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr6);
                        continue;
                    } catch (Throwable th6) {
                        th = th6;
                    }
                }
                // This is reached only when an advance call failed, with th already set. A failed
                // char step breaks out earlier.
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // thrown in its place when present.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th7) {
            throw rethrow(th7);
        }
    }

    // Builds a reflective method name from nameBytes.
    private static String buildMethodName(byte b, int i, int i2) {
        // The name has 1 - b * 4 bytes, starting at i2 * 4 + 112 and adding each following
        // nameBytes entry. With b = 0 it is a single byte, so only the third argument changes it:
        // 112 for the advance method and 116 for the char step. Each byte becomes one char through
        // String(byte[], 0).
        int i3 = i2 * 4 + 112;
        int i4 = 4 - i * 3;
        int i5 = b * 4;
        byte[] bArr = nameBytes;
        byte[] bArr2 = new byte[1 - i5];
        int i6 = 0 - i5;
        int i7;
        if (bArr == null) {
            int i8 = i4;
            i7 = 0;
            i4++;
            i3 = i8 + i6;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i3;
            if (i7 == i6) {
                return new String(bArr2, 0);
            }
            i7++;
            byte b2 = bArr[i4];
            i4++;
            i3 += b2;
        }
    }

    /**
     * Called from the static block. The empty nameBytes array is never indexed by the single-byte
     * names built here.
     */
    static void initFields() {
        nameBytes = new byte[]{};
        nameSeed = 214;
    }

    /**
     * The unchecked cast lets checked throwables leave decrypt undeclared. The RuntimeException
     * return type lets callers write throw rethrow(...), so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
