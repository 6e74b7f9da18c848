/*
 * Holds the outcome of one verification response: an overall status pair, four per-check result
 * objects and a map of extra values, all built by parse from an HTTP response body. parse reads
 * the body into a JSONObject and gets each section key from decodeString. It hands every section
 * that is present to its type's parse method and leaves absent ones null. decodeString runs two
 * passes over a CipherState using methods that ClassResolver resolves reflectively and keeps in
 * ClassResolver.methodCache, with method names from decodeName. getStatusMessage goes through both
 * statusMessage overloads to turn the status pair into display text.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import com.telrofen.welcome_sdk.ClassResolver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only parse fills instances, through the private constructor; an instance from the public no-arg
 * constructor has every field null, so each getter returns null for it.
 */
public class ResponseResults {
    // Byte table used to build reflective method names.
    private static byte[] nameTable = null;
    /**
     * Set to 85 by initNameTable; decodeString passes its low two bits, and that value minus one,
     * to decodeName when resolving the per-element step method.
     */
    private static int nameSeed;
    // Counters driving the opaque branch checks.
    private static int decodeShadow;
    private static int decodeCounter;
    private static int branchShadow;
    private static int branchCounter;
    /**
     * XORed with a fixed constant in decodeString to form the mask applied to every value returned
     * by the per-character cipher step.
     */
    private static long decodeKey;
    /**
     * first is the text formatted into the status message and second is the status value; both
     * come from JSONUtils.parseStatus, and the field stays null when the response has no status
     * section.
     */
    private Pair<String, ResultsStatus> statusPair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    /**
     * Built by JSONUtils.dispatch from the whole top-level response object, not from a single
     * section.
     */
    private Map<String, Object> extras;

    static {
        nameSeed = 0;
        // Runs after nameSeed is zeroed, so nameSeed is 85 and the table exists before any
        // decodeName call.
        initNameTable();
        decodeShadow = 0;
        decodeCounter = 1;
        branchShadow = 0;
        branchCounter = 1;
        decodeKey = 6628885237652265081L;
    }

    /**
     * The three int arguments are ignored; the array must hold a ResponseResults at index 0 and a
     * Context at index 1, as getStatusMessage supplies.
     */
    public static Object statusMessage(Object[] os, int i, int i1, int i2) {
        return statusMessage(os);
    }

    public ResponseResults() {}

    /**
     * Stores each argument by reference as given; any of them may be null when parse found no
     * matching section.
     */
    private ResponseResults(Pair<String, ResultsStatus> pair, IdVerificationResults idVerification,
            LivenessCheckResults liveness, FacialRecognitionResults facialRecognition,
            GovernmentValidationResults governmentValidation, Map<String, Object> extras) {
        statusPair = pair;
        this.idVerification = idVerification;
        this.liveness = liveness;
        this.facialRecognition = facialRecognition;
        this.governmentValidation = governmentValidation;
        this.extras = extras;
    }

    /**
     * Returns null when there is no status pair, a string resource for MANUAL, and otherwise the
     * first element of the pair formatted into a decoded pattern.
     */
    private static Object statusMessage(Object[] os) {
        ResponseResults results = (ResponseResults) os[0];
        Context context = (Context) os[1];
        int i = 2 % 2;
        Pair pair = results.statusPair;
        if (pair != null) {
            int i1 = branchCounter + 3;
            branchShadow = i1 % 128;
            if (i1 % 2 != 0) {
                Object second = pair.second;
                ResultsStatus status = ResultsStatus.MANUAL;
                ((Object) null).hashCode();
                throw null;
            }
            if (pair.second == ResultsStatus.MANUAL) {
                int i2 = branchCounter + 37;
                branchShadow = i2 % 128;
                if (i2 % 2 != 0) {
                    String string1 = context.getString(R.string.onboard_sdk_results_needs_review);
                    int i3 = 3 / 0;
                    return string1;
                }
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39 and
            // shifting right by 6 gives 0, making the key 32647.
            int i2 = 32647 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] os1 = new Object[1];
            decodeString("", i2, os1);
            // String.format throws IllegalFormatException if the decoded pattern's placeholders do
            // not fit the single argument passed.
            String s = String.format(((String) os1[0]).intern(), results.statusPair.first);
            int i3 = branchCounter + 119;
            branchShadow = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 56 / 0;
            }
            return s;
        }
        return null;
    }

    // Decodes an obfuscated string through reflectively resolved cipher steps; the result goes to os[0].
    private static void decodeString(String s, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            Object o;
            // A null input leaves cs null, so cs.length throws NullPointerException, which the
            // outer catch rethrows through sneakyThrow.
            if (s != null) {
                int i2 = decodeCounter + 45;
                decodeShadow = i2 % 128;
                int i3 = i2 % 2;
                o = s.toCharArray();
            } else {
                o = s;
            }
            char[] cs = (char[]) o;
            // One CipherState carries the key and the index through both passes; neither loop
            // increments state.index itself, so progress depends on the reflective method called
            // with state after each element.
            CipherState state = new CipherState();
            state.key = i;
            int length = cs.length;
            // Holds one masked step result per input character, filled in the first pass and
            // converted to characters in the second.
            long[] ls = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                if (state.index >= cs.length) {
                    char[] cs1 = new char[length];
                    state.index = 0;
                    int i2 = decodeCounter + 51;
                    decodeShadow = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        if (state.index >= cs.length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        int i4 = decodeShadow + 19;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                        // The cast keeps only the low 16 bits of each stored long as the output
                        // character.
                        cs1[state.index] = (char) (int) ls[state.index];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // Methods are resolved once per cache key and then reused, so later
                            // calls skip the reflective lookup.
                            Object o1 = ClassResolver.methodCache.get(271013953);
                            if (o1 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // Once the thread has used at least one millisecond of CPU time,
                                // the sign term is 1 and the first argument is 1584, the same
                                // value the first pass uses for this cache key.
                                Class c = (Class) ClassResolver.resolveClass((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1583,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        34 - (android.os.Process.myTid() >> 22));
                                byte b = (byte) (nameSeed & 3);
                                byte b1 = (byte) (b - 1);
                                o1 = c.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                                ClassResolver.methodCache.put(271013953, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i2 = decodeCounter + 75;
                decodeShadow = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state.index;
                char c = cs[state.index];
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = state;
                    os1[1] = state;
                    os1[0] = (int) c;
                    Object o1 = ClassResolver.methodCache.get(1100188871);
                    if (o1 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With positive uptime the first argument is 3165; a double-tap timeout
                        // below 65536 ms shifts to 0, and resolveOpacity(0, 0) returns 0, giving
                        // 34.
                        Class cipherClass = (Class) ClassResolver.resolveClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 3164,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                Drawable.resolveOpacity(0, 0) + 34);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        o1 = cipherClass.getMethod(decodeName(b, b1, (byte) b1), int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(1100188871, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The mask is recomputed on every iteration but depends only on static values, so
                // every character gets the same mask.
                ls[i4] = longValue ^ (decodeKey ^ 0x831200e99a412b62L);
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object o1 = ClassResolver.methodCache.get(271013953);
                    if (o1 == null) {
                        // Color.red(0) is 0 and getCapsMode on an empty string with no requested
                        // modes returns 0, so the arguments are 1584 and 34 plus the shifted
                        // fading-edge length.
                        Class cipherClass = (Class) ClassResolver.resolveClass(Color.red(0) + 1584,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 34);
                        byte b = (byte) (nameSeed & 3);
                        byte b1 = (byte) (b - 1);
                        o1 = cipherClass.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                        ClassResolver.methodCache.put(271013953, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps a step's exception in InvocationTargetException, so the cause is
            // thrown when present to surface the step's own failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Lets any checked throwable leave this method, which declares none, without wrapping
            // it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the status half of the pair, or null when parse found no status section.
     */
    public final ResultsStatus getStatus() {
        int i = 2 % 2;
        Pair<String, ResultsStatus> pair = statusPair;
        if (pair != null) {
            int i1 = branchCounter + 59;
            branchShadow = i1 % 128;
            int i2 = i1 % 2;
            ResultsStatus second = pair.second;
            if (i2 != 0) {
                throw null;
            }
            return second;
        }
        int i1 = branchCounter + 45;
        branchShadow = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns the ID verification results, or null when that section was absent.
     */
    public final IdVerificationResults getIdVerification() {
        int i = 2 % 2;
        int i1 = branchCounter + 57;
        branchShadow = i1 % 128;
        int i2 = i1 % 2;
        IdVerificationResults results = idVerification;
        if (i2 != 0) {
            int i3 = 22 / 0;
        }
        return results;
    }

    /**
     * Returns the liveness results, or null when that section was absent; the method also advances
     * branchCounter from the computed value.
     */
    public final LivenessCheckResults getLiveness() {
        int i = 2 % 2;
        int i1 = branchCounter + 117;
        int i2 = i1 % 128;
        branchShadow = i2;
        LivenessCheckResults liveness;
        if (i1 % 2 != 0) {
            liveness = this.liveness;
            int i3 = 7 / 0;
        } else {
            liveness = this.liveness;
        }
        i2 += 91;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return liveness;
    }

    /**
     * Returns the facial recognition results, or null when that section was absent.
     */
    public final FacialRecognitionResults getFacialRecognition() {
        int i = 2 % 2;
        int i1 = branchCounter + 49;
        branchShadow = i1 % 128;
        int i2 = i1 % 2;
        FacialRecognitionResults facialRecognition = this.facialRecognition;
        if (i2 != 0) {
            int i3 = 88 / 0;
        }
        return facialRecognition;
    }

    /**
     * Returns the government validation results, or null when that section was absent.
     */
    public final GovernmentValidationResults getGovernmentValidation() {
        int i = 2 % 2;
        int i1 = branchShadow + 41;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return governmentValidation;
    }

    /**
     * Returns the map built from the whole response object by JSONUtils.dispatch; the reference is
     * returned as stored.
     */
    public final Map<String, Object> getExtras() {
        int i = 2 % 2;
        int shadow = ResponseResults.branchShadow;
        int i1 = shadow + 71;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        Map<String, Object> extras = this.extras;
        int i3 = shadow + 91;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return extras;
    }

    /**
     * The body is read whole, and OkHttp's ResponseBody.string() consumes it, so a body can be
     * parsed only once; text that is not a JSON object throws JSONException.
     */
    public static ResponseResults parse(ResponseBody body) throws IOException, JSONException {
        int i = 2 % 2;
        String s = body.string();
        JSONObject object = new JSONObject(s);
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the key is 55921.
        int i1 = 55920 - TextUtils.indexOf("", '0', 0, 0);
        Object[] os = new Object[1];
        decodeString("", i1, os);
        // optJSONObject returns null for a missing key or a non-object value, so such a section is
        // treated as absent rather than failing.
        JSONObject object1 = object.optJSONObject(((String) os[0]).intern());
        GovernmentValidationResults results = null;
        Pair pair = object1 != null ? JSONUtils.parseStatus(object1) : null;
        int i2 = (android.os.Process.myPid() >> 22) + 47609;
        Object[] os1 = new Object[1];
        decodeString("", i2, os1);
        JSONObject object2 = object.optJSONObject(((String) os1[0]).intern());
        IdVerificationResults results1 = object2 != null ? IdVerificationResults.parse(object2) : null;
        // A tap timeout below 65536 ms shifts to 0, giving the key 7127.
        int i3 = 7127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os2 = new Object[1];
        decodeString("", i3, os2);
        JSONObject object3 = object.optJSONObject(((String) os2[0]).intern());
        LivenessCheckResults results2;
        if (object3 != null) {
            int i4 = branchCounter + 107;
            branchShadow = i4 % 128;
            int i5 = i4 % 2;
            results2 = LivenessCheckResults.parse(object3);
        } else {
            results2 = null;
        }
        // getCapsMode on an empty string with no requested modes returns 0, so the key is 43573.
        int i4 = 43573 - TextUtils.getCapsMode("", 0, 0);
        Object[] os3 = new Object[1];
        decodeString("", i4, os3);
        JSONObject object4 = object.optJSONObject(((String) os3[0]).intern());
        FacialRecognitionResults results3;
        if (object4 != null) {
            int i5 = branchShadow + 71;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            results3 = FacialRecognitionResults.parse(object4);
            int i7 = branchShadow + 51;
            branchCounter = i7 % 128;
            int i8 = i7 % 2;
        } else {
            results3 = null;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // With a positive zoom-controls timeout the sign term is 1 and the key is 41017.
        int i5 = 41018 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os4 = new Object[1];
        decodeString("", i5, os4);
        JSONObject object5 = object.optJSONObject(((String) os4[0]).intern());
        GovernmentValidationResults results4 = object5 != null ? GovernmentValidationResults.parse(object5) : results;
        // All five sections are optional and become null when absent; only the top-level parse and
        // the extras extraction work on the whole object.
        return new ResponseResults(pair, results1, results2, results3, results4,
                (Map) JSONUtils.dispatch(new Object[]{object}, 310074925, -310074925,
                (int) System.currentTimeMillis()));
    }

    /**
     * The cast accepts the null that statusMessage returns when there is no status pair, so
     * callers must handle null.
     */
    public final String getStatusMessage(Context context) {
        return (String) statusMessage(new Object[]{this, context}, 870905314, -870905314, System.identityHashCode(this));
    }

    // Builds a method name from the byte table.
    private static String decodeName(short s, short s1, short s2) {
        byte[] bs = nameTable;
        int i = s2 * 4;
        int i1 = 116 - s * 4;
        int i2 = 4 - s1 * 4;
        byte[] bs1 = new byte[i + 1];
        int i3 = -1;
        // A null table moves the start value forward by the output length and the index by one; an
        // empty table is not null and skips this.
        if (bs == null) {
            i1 += i;
            i2++;
        }
        while (true) {
            i3++;
            bs1[i3] = (byte) i1;
            if (i3 == i) {
                // This String constructor takes a high byte of 0, so each character equals its
                // byte read as unsigned.
                return new String(bs1, 0);
            }
            i1 += bs[i2];
            i2++;
        }
    }

    /**
     * Package-private; calling it again replaces the table and resets nameSeed to 85.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 85;
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
