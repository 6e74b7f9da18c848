/*
 * Converts org.json objects and arrays into plain Java maps and lists, and reads key, value and
 * status fields from JSON records into Pair values. The field names used for those lookups are not
 * literals. They are produced by decrypt, which maps a character table through a reflectively
 * loaded method, subtracts a key derived from seed, and writes the string into a one-element out
 * array. toMap goes through dispatch to objectToMap, which recurses through getList for nested
 * arrays and back through dispatch for nested objects. Every method steps the class-wide counters
 * stateIndex, stateNext, opIndex and opNext, so their values depend on all earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils {

    /**
     * Byte table read by decodeString when building method names. initTables sets it to an empty
     * array at class load.
     */
    private static byte[] byteTable = null;
    private static boolean useCharsKey = true;
    private static int opIndex = 0;
    private static int opNext = 1;
    /**
     * Characters that decrypt maps one by one through a reflective call before indexing them with
     * the input bytes plus offset.
     */
    private static char[] charTable = new char[]{};
    /**
     * Chooses decrypt's mode: when true, the input is read from bytesSource; otherwise useCharsKey
     * picks between chars and codes.
     */
    private static boolean useForwardOrder = true;
    private static int initialValue = 0;
    private static int stateNext = 1;
    private static int stateIndex = 0;
    /**
     * Argument to the reflective call in decrypt whose result is subtracted from every decoded
     * character.
     */
    private static int seed = -831057033;

    static {
        // Runs before any static method, so byteTable is set to an array before decodeString can
        // read it.
        initTables();
    }

    /**
     * Only args is read. The three int arguments don't affect the result, which is why callers can
     * pass a changing timestamp.
     */
    public static Object dispatch(Object[] args, int tagTwo, int timeStamp, int tag) {
        return objectToMap(args);
    }

    // Converts the JSONObject in args[0] into a map, recursing into nested arrays and objects.
    private static Object objectToMap(Object[] args) {
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            int n = 2 % 2;
            // A HashMap is used, so the key order of the source JSONObject is not kept in the
            // result.
            Map map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                // Advances the shared counter; its parity picks which of the two branches below
                // reads the entry.
                int next = stateNext + 83;
                stateIndex = next % 128;
                String key;
                Object value;
                resolved: {
                    if (next % 2 != 0) {
                        key = keys.next();
                        value = jsonObject.get(key);
                        boolean isArray = value instanceof JSONArray;
                        int unused = 19 / 0;
                        if (isArray) {
                            value = getList((JSONArray) value);
                            break resolved;
                        }
                    } else {
                        key = keys.next();
                        value = jsonObject.get(key);
                        if (value instanceof JSONArray) {
                            value = getList((JSONArray) value);
                            break resolved;
                        }
                    }
                    // Nested objects are converted by a recursive call, so {"a":{"b":1}} becomes a
                    // map from a to a map from b to 1. Values that are neither arrays nor objects,
                    // including JSONObject.NULL, are stored unchanged.
                    if (value instanceof JSONObject) {
                        int step = stateIndex + 1;
                        stateNext = step % 128;
                        int parity = step % 2;
                        value = (Map) dispatch(new Object[]{(JSONObject) value}, 310074925, -310074925,
                                (int) System.currentTimeMillis());
                    }
                }
                map.put(key, value);
            }
            return map;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as a JSONException from get leave this method
            // unwrapped, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point. The result is the HashMap built by objectToMap, and an empty object
     * gives an empty map.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        return (Map<String, Object>) dispatch(new Object[]{object}, 310074925, -310074925,
                (int) System.currentTimeMillis());
    }

    /**
     * Keeps element order, so [1,[2],{"k":3}] becomes a list holding 1, a list holding 2, and a
     * map from k to 3. An empty array gives an empty list.
     */
    private static List<Object> getList(JSONArray jsonArray) throws JSONException {
        int n = 2 % 2;
        final List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            // Each element advances the shared counter; its parity decides which path below
            // handles the element.
            int next = stateNext + 25;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                boolean isArray = jsonArray.get(i) instanceof JSONArray;
                ((Object) null).hashCode();
                throw null;
            }
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = getList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = (Map) dispatch(new Object[]{(JSONObject) value}, 310074925, -310074925,
                        (int) System.currentTimeMillis());
            }
            list.add(value);
        }
        // Advances the shared counter once more after the loop. Its parity decides which path the
        // method takes before returning.
        int next = stateIndex + 51;
        stateNext = next % 128;
        if (next % 2 == 0) {
            int unused = 98 / 0;
        }
        return list;
    }


    /**
     * Builds one entry per array element, keyed by one decoded field and holding a Pair of a
     * second field and a parsed status. The LinkedHashMap keeps array order. A repeated key
     * replaces the earlier value but keeps the earlier position.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseResults(JSONArray results) {
        int n = 2 % 2;
        LinkedHashMap map = new LinkedHashMap<>();
        int next = stateIndex + 47;
        stateNext = next % 128;
        if (next % 2 == 0) {
            int unused = 4 % 3;
        }
        int index = 0;
        while (index < results.length()) {
            try {
                // An element that is not a JSONObject throws JSONException here. It is logged
                // below and that element is skipped.
                JSONObject jsonObject = results.getJSONObject(index);
                // TextUtils.indexOf returns -1 when the character is absent, so this offset is
                // 127.
                int keyOffset = TextUtils.indexOf("", '0', 0) + 128;
                Object[] keyOut = new Object[1];
                // decrypt writes its string into keyOut[0]. Interning makes repeated lookups share
                // one String instance.
                decrypt(null, null, "", keyOffset, keyOut);
                String key = jsonObject.optString(((String) keyOut[0]).intern());
                int valueOffset = 127 - TextUtils.indexOf("", "", 0);
                Object[] valueOut = new Object[1];
                decrypt(null, null, "", valueOffset, valueOut);
                String value = jsonObject.optString(((String) valueOut[0]).intern());
                // Shifting right by 16 drops any fade duration below 65536, so the offset is 127
                // in that range.
                int statusOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] statusOut = new Object[1];
                decrypt(null, null, "", statusOffset, statusOut);
                // optString returns an empty string for a missing field. valueOf then throws
                // IllegalArgumentException, as it does for an unknown name, and the catch below
                // logs it and drops only this element.
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusOut[0]).intern()));
                map.put(key, new Pair<>(value, status));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
            // The index is advanced after the try block, so a failed element does not stop the
            // loop.
            index++;
            int step = stateIndex + 55;
            stateNext = step % 128;
            int parity = step % 2;
        }
        return map;
    }

    /**
     * Returns a Pair of one decoded field and its parsed status. It returns null when the status
     * text is missing or not a ResultsStatus name.
     */
    public static Pair<String, ResultsStatus> parseStatus(JSONObject jsonObject) {
        int n = 2 % 2;
        Pair pair;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            // A positive maximum volume makes the sign term 1, giving offset 127.
            int keyOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] keyOut = new Object[1];
            decrypt(null, null, "", keyOffset, keyOut);
            String key = jsonObject.optString(((String) keyOut[0]).intern());
            int statusOffset = android.os.Process.getGidForName("") + 128;
            Object[] statusOut = new Object[1];
            decrypt(null, null, "", statusOffset, statusOut);
            // An empty or unknown status text throws IllegalArgumentException, caught below to
            // return null.
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusOut[0]).intern()));
            pair = new Pair<>(key, status);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        // Advances the shared counter. Its parity decides whether the method returns the pair or
        // leaves by the throw below.
        int next = stateIndex + 59;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pair;
    }


    /**
     * Returns an outer field paired with an inner Pair of key and status, or null when the status
     * text is not a valid name.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNested(JSONObject jsonObject) {
        int n = 2 % 2;
        Pair pair;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1, so the sign term is 1 and the offset is 127.
            int outerKeyOffset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] outerKeyOut = new Object[1];
            decrypt(null, null, "", outerKeyOffset, outerKeyOut);
            String outerKey = jsonObject.optString(((String) outerKeyOut[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed realtime is positive on a running device, so this offset is 127.
            int keyOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
            Object[] keyOut = new Object[1];
            decrypt(null, null, "", keyOffset, keyOut);
            String key = jsonObject.optString(((String) keyOut[0]).intern());
            // A tap timeout below 65536 shifts to 0, giving offset 127.
            int statusOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
            Object[] statusOut = new Object[1];
            decrypt(null, null, "", statusOffset, statusOut);
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusOut[0]).intern()));
            Pair inner = new Pair<>(key, status);
            pair = new Pair<>(outerKey, inner);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        int next = stateIndex + 103;
        stateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pair;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decrypt(String chars, int[] codes, String bytesSource, int offset, Object[] out) {
        try {
            Object source = bytesSource;
            int n = 2 % 2;
            // Converts the source string to bytes using the charset whose name is passed to
            // getBytes.
            if (bytesSource != null) {
                int next = opIndex + 93;
                opNext = next % 128;
                if (next % 2 == 0) {
                    bytesSource.getBytes("");
                    ((Object) null).hashCode();
                    throw null;
                }
                source = bytesSource.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            Object charSource;
            if (chars != null) {
                charSource = chars.toCharArray();
                int next = opIndex + 91;
                opNext = next % 128;
                int parity = next % 2;
            } else {
                charSource = chars;
            }
            char[] charArray = (char[]) charSource;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table character is passed as an int to a cached static method, and the
                // returned Character replaces it in a new array. The shared charTable itself is
                // not modified.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int next = opNext + 5;
                    opIndex = next % 128;
                    int parity = next % 2;
                    for (int i = 0; i < length; i++) {
                        int step = opIndex + 13;
                        opNext = step % 128;
                        int stepParity = step % 2;
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // The Method is cached in ReflectionRegistry.methodCache under a fixed
                            // key, so the class lookup and getMethod run only on the first call.
                            Object method = ReflectionRegistry.methodCache.get(1428578434);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionRegistry.loadClass((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2475,
                                        (char) (Color.alpha(0) + 39076),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // decodeString produces the method name. Its three byte arguments
                                // are all derived from zero.
                                method = type.getMethod(decodeString(zero, minusOne, (byte) -minusOne), int.class);
                                ReflectionRegistry.methodCache.put(1428578434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The key comes from a second cached static method called with seed. Any failure
                // is recorded and ends the decode block.
                int seedValue = seed;
                int key;
                try {
                    Object[] callArgs = {seedValue};
                    Object method = ReflectionRegistry.methodCache.get(880986624);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(320 - Color.red(0),
                                (char) (28049 - KeyEvent.keyCodeFromString("")),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 62)).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(880986624, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useForwardOrder) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    // This loop has no increment of its own. It ends only because the reflective
                    // call, which receives state twice, advances state.position.
                    while (state.position < state.length) {
                        int step = opIndex + 39;
                        opNext = step % 128;
                        int stepParity = step % 2;
                        result[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset]
                                - key);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-2128460749);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 2973, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.getOffsetBefore("", 0) + 35);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = type.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reads chars instead of bytes and subtracts offset rather than adding it. The
                // end-to-start order is the same.
                if (useCharsKey) {
                    state.length = charArray.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        result[state.position] = (char) (table[charArray[state.length - 1 - state.position] - offset]
                                - key);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-2128460749);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionRegistry.loadClass(2973
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        35 - Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = type.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Codes mode advances position directly, with no reflective call per character.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    result[state.position] = (char) (table[codes[state.length - 1 - state.position] - offset] - key);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions raised inside an invoked method arrive wrapped, so the cause is thrown
            // when present, letting callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count*4+1 bytes. The first byte comes from 119 minus step*4, plus total when the
     * table is null. Each following byte adds table[position], with position starting at offset+5.
     * With count 0, a single byte is produced and the table is never read.
     */
    private static String decodeString(int count, byte offset, short step) {

        int position = offset + 4;
        int accumulator = 119 - (step * 4);
        byte[] table = byteTable;
        int total = count * 4;
        byte[] name = new byte[total + 1];

        int index;

        if (table == null) {
            index = 0;
            accumulator = total + accumulator;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The int accumulator is truncated to its low 8 bits for each stored byte.
            byte b = (byte) accumulator;

            name[index] = b;
            int nextIndex = index + 1;
            if (index == total) {
                break;
            }
            accumulator += table[position];
            index = nextIndex;
        }
        // The hibyte constructor makes each char the byte's 8 bits with a zero high byte, so no
        // charset is involved.
        return new String(name, 0);
    }

    /**
     * Called from the static initializer.
     */
    static void initTables() {
        byteTable = new byte[]{};
        initialValue = 19;
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable, checked or not, is
     * thrown unchanged without a throws clause. It never returns. The return type lets callers
     * write throw rethrow(...) so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
