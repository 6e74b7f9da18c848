/*
 * Parses an HTTP response body into a list of video-selfie questions. parse reads the body as
 * text, builds a JSON object, gets the name of the array field by calling decode, and converts
 * each array element with ResponseVideoSelfieQuestion.fromJson. decode finds helper methods by
 * reflection through ReflectionCache and stores each Method in methodCache under a fixed integer
 * key, so the lookup runs only when the cache misses. The static initializer sets the shared
 * static state once, before decode or decodeString can read it. Failures inside decode leave it as
 * unchecked throws through rethrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseVideoSelfieQuestions {

    /**
     * Source bytes that decodeString reads when it builds a reflective method name; initStringData
     * sets them.
     */
    private static byte[] stringData;
    /**
     * Only its lowest bit is used, as the offset that decode passes to decodeString.
     */
    private static int stringKey;
    private static short[] encodedShorts;
    private static int indexKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] encodedBytes;

    /**
     * Filled by parse. It stays empty, or holds only the elements read so far, when JSON parsing
     * fails.
     */
    private List<ResponseVideoSelfieQuestion> questions;

    /**
     * Private, so instances come only from parse.
     */
    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Returns the stored list itself, so callers share it with this instance.
     */
    public List<ResponseVideoSelfieQuestion> getQuestions() {
        return questions;
    }

    static {
        // Runs first, so stringData and stringKey are set before any decode call can reach
        // decodeString.
        initStringData();
        indexKey = -2083329531;
        lengthKey = 961844724;
        seedKey = -1560795524;
        encodedBytes = new byte[]{};
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, short offset, byte mask, int lengthSeed, int indexSeed, Object[] out) {
        try {
            // state carries the read index, the count and the current and previous characters
            // between this method and the reflective step call.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = ResponseVideoSelfieQuestions.lengthKey;
            Throwable failure;
            // Each reflective failure stores its throwable and breaks out of this labelled block.
            // Control then skips the write to out[0] and reaches the unwrap-and-rethrow code after
            // the block.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // On a cache miss the class is loaded with arguments computed from system
                    // values, and the Method is cached under this key.
                    Object method = ReflectionCache.methodCache.get(159334275);
                    if (method == null) {
                        int classId = -16776772 - Color.rgb(0, 0, 0);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float friction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1),
                                63 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(159334275, method);
                    }
                    // length is the number of characters to produce, computed from lengthSeed and
                    // lengthKey.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int shift;
                // A length of -1 selects the branch that reads the real length from the stored
                // arrays. In that branch shift adds one to the start index.
                if (length == -1) {
                    shift = 1;
                } else {
                    shift = 0;
                }
                if (shift != 0) {
                    // Each byte goes through a reflective per-byte method into a fresh copy. Only
                    // whether the copy is null decides the next branch.
                    byte[] data = encodedBytes;
                    if (data != null) {
                        int count = data.length;
                        byte[] copy = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte source = data[i];
                            byte value;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methodCache.get(1274226727);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(2973
                                            - Color.green(0), (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            Color.alpha(0) + 35);
                                    byte nameOffset = (byte) (stringKey & 1);
                                    byte namePosition = (byte) -nameOffset;
                                    method = target.getMethod(decodeString(nameOffset, namePosition,
                                            (byte) (namePosition + 1)), int.class);
                                    ReflectionCache.methodCache.put(1274226727, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            copy[i] = value;
                        }
                        data = copy;
                    }
                    // With byte data, an index is computed by reflection from indexSeed and
                    // indexKey. Otherwise the length comes from encodedShorts. In both cases the
                    // (int) casts keep only the low 32 bits of each XOR with the long constant.
                    if (data != null) {
                        byte[] source = encodedBytes;
                        int indexKey = ResponseVideoSelfieQuestions.indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object method = ReflectionCache.methodCache.get(159334275);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(444
                                        - TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", "", 0) + 62)).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(159334275, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        length = (byte) ((byte) (source[index] ^ 0x7ae5350039549597L)
                                + (int) (ResponseVideoSelfieQuestions.lengthKey ^ 0x7ae5350039549597L));
                    } else {
                        length = (short) ((short) (encodedShorts[indexSeed
                                + (int) (ResponseVideoSelfieQuestions.indexKey ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L)
                                + (int) (ResponseVideoSelfieQuestions.lengthKey ^ 0x7ae5350039549597L));
                    }
                }
                // A length of zero or less skips the loop, so out[0] becomes an empty string.
                if (length > 0) {
                    // Characters are read from the end backwards, so the start index is set to the
                    // last position of the sequence.
                    state.index = indexSeed + length - 2
                            + (int) (ResponseVideoSelfieQuestions.indexKey ^ 0x7ae5350039549597L) + shift;
                    int seedKey = ResponseVideoSelfieQuestions.seedKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seed;
                        args[0] = state;
                        // The step method takes state, seed, seedKey and builder and returns the
                        // builder. The state.current it leaves becomes the first character.
                        Object method = ReflectionCache.methodCache.get(-2091260945);
                        if (method == null) {
                            int classId = 1284 - TextUtils.getCapsMode("", 0, 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 66);
                            byte nameOffset = (byte) 0;
                            byte namePosition = (byte) (nameOffset - 1);
                            method = target.getMethod(decodeString(nameOffset, namePosition,
                                    (byte) (namePosition + 1)), Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-2091260945, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] data = encodedBytes;
                    if (data != null) {
                        int count = data.length;
                        byte[] copy = new byte[count];
                        for (int i = 0; i < count; i++) {
                            copy[i] = (byte) (data[i] ^ 0x7ae5350039549597L);
                        }
                        data = copy;
                    }
                    // The XORed copy only sets useBytes. The loop reads the original arrays and
                    // applies the XOR itself.
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the step call supplied the first character. Each
                    // later character is the previous one plus the adjusted value XOR mask. For
                    // example, previous 97 with value+offset 2 and mask 0 gives 99.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // The post-decrement walks the array from the end toward the start,
                            // one element per character.
                            byte value = (byte) (encodedBytes[state.index--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                        } else {
                            short value = (short) (encodedShorts[state.index--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause, when there is one, gives callers the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave this method even though the method has no
            // throws clause.
            throw rethrow(thrown);
        }
    }


    public static ResponseVideoSelfieQuestions parse(ResponseBody result) throws IOException {
        // string() reads and consumes the whole body, so the ResponseBody cannot be read again
        // afterwards.
        String body = result.string();
        List<ResponseVideoSelfieQuestion> questions = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(body);

            // The decode arguments come from framework calls. Changing any of them changes the
            // field name that decode produces.
            int seed = 1683180678 - TextUtils.indexOf("", "", 0, 0);
            short offset = (short) ExpandableListView.getPackedPositionType(0L);
            byte mask = (byte) TextUtils.getOffsetAfter("", 0);
            int lengthSeed = -81 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int indexSeed = 1165590638 - (android.os.Process.myPid() >> 22);
            // decode writes its result into decoded[0], which is interned and used as the key of
            // the JSON array of questions.
            Object[] decoded = new Object[1];
            decode(seed, offset, mask, lengthSeed, indexSeed, decoded);
            JSONArray array = json.getJSONArray(((String) decoded[0]).intern());
            // Each element is cast to JSONObject. A non-object element throws ClassCastException,
            // which the JSONException handler below does not catch.
            for (int i = 0; i < array.length(); i++) {
                questions.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) array.get(i)));
            }
        } catch (JSONException e) {
            // A malformed body or a missing array is logged. The questions added before the
            // failure are kept.
            Timber.e(e);
        }

        // Whenever no exception escapes, an instance is returned, and its list may be empty or
        // partial.
        return new ResponseVideoSelfieQuestions(questions);
    }

    static void initStringData() {
        stringData = new byte[]{};
        stringKey = 215;
    }

    // Builds a reflective method name from stringData.
    private static String decodeString(int offset, short position, byte lengthSeed) {
        // The result has 1 - 2*lengthSeed bytes. The first is 106 - 8*offset, and each later byte
        // adds the next stringData byte, starting at position + 5.
        int index = position + 4;
        byte[] data = stringData;
        int value = 106 - offset * 8;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i;
        if (data == null) {
            i = 0;
            value += last;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) value;
            index++;
            if (i == last) {
                // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so each
                // byte maps to the char with the same unsigned value.
                return new String(result, 0);
            }
            i++;
            value += data[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, and T is inferred as RuntimeException at the call site,
        // so the compiler asks for no declaration. The RuntimeException return type lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }

}
