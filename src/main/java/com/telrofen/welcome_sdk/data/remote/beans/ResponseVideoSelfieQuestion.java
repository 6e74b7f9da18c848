/*
 * Holds one video-selfie question entry (id, question text, answer) that only fromJson builds,
 * reading each field from a JSONObject under a key string produced by decode. decode takes the
 * shared static alphabet, maps each of its characters through a cached reflective method, and gets
 * a shift from keySeed through another. It then turns input codes into characters by indexing that
 * mapped key and subtracting the shift. The static initializer must run initNameTable and initKeys
 * first, because decode reads alphabet, keySeed and both mode flags, and decodeName reads
 * nameTable. The getters and fromJson also advance the static counters flowCounter and flowState,
 * which are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {
    /**
     * Delta table read by decodeName; it is set at class initialization by initNameTable and is
     * not null once that has run.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Key characters for decode, which builds a remapped local copy on each call and never writes
     * back into this array.
     */
    private static char[] alphabet;
    /**
     * Selects the byte-input path in decode; it is checked before decodeChars, so while it is true
     * the char and int paths are not reached.
     */
    private static boolean decodeBytes;
    /**
     * Passed to a reflective method whose Integer result becomes the shift that decode subtracts
     * from each output character.
     */
    private static int keySeed;
    private static boolean decodeChars;
    /**
     * Each update stores a sum modulo 128, so these counters stay in the range 0 to 127 as long as
     * they start there.
     */
    private static int decodeFlowState;
    private static int decodeFlowCounter;
    private static int flowCounter;
    private static int flowState;
    /**
     * Set once by the private constructor; no setters exist, so an instance does not change after
     * fromJson returns it.
     */
    private String id;
    private String question;
    private String answer;

    static {
        // initNameTable and initKeys run here, before any static method can be called, so decode
        // and decodeName never see their tables unset.
        initNameTable();
        decodeFlowState = 0;
        decodeFlowCounter = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        Color.green(0);
        int next = flowCounter + 15;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Private, so fromJson is the only way to obtain an instance.
     */
    private ResponseVideoSelfieQuestion(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Returns the stored question text; on the way it writes flowState twice from the same
     * flowCounter value, so only the second write, counter + 75 modulo 128, remains.
     */
    public final String getQuestion() {
        int i = 2 % 2;
        int counter = ResponseVideoSelfieQuestion.flowCounter;
        int next = counter + 65;
        flowState = next % 128;
        int parity = next % 2;
        String result = question;
        int after = counter + 75;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the stored answer, first deriving flowState from flowCounter and then writing
     * flowCounter back from that new flowState.
     */
    public final String getAnswer() {
        int i = 2 % 2;
        int next = flowCounter + 9;
        int state = flowState = next % 128;
        int parity = next % 2;
        String result = answer;
        int after = state + 83;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int unreachable = 13 / 0;
        }
        return result;
    }

    /**
     * Returns the stored id after setting flowCounter to flowState + 45 modulo 128.
     */
    public final String getId() {
        int i = 2 % 2;
        int next = flowState + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    /**
     * Builds an instance from a JSONObject; a null object fails at the first optString call, and a
     * missing key yields the empty string from optString rather than null.
     */
    public static ResponseVideoSelfieQuestion fromJson(JSONObject object) {
        int i = 2 % 2;
        // getKeyRepeatDelay is far below 65536, so shifting it right by 16 gives 0 and the offset
        // is 127; for example, a delay of 50 gives 127 - 0 = 127.
        int idOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] idKey = new Object[1];
        decode(null, null, "", idOffset, idKey);
        // The decoded key is interned before lookup; optString compares keys by value, so this
        // changes only which String instance is used.
        String id = object.optString(((String) idKey[0]).intern());
        // resolveSizeAndState(0, 0, 0) returns 0, so this offset is also 127.
        int questionOffset = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] questionKey = new Object[1];
        decode(null, null, "", questionOffset, questionKey);
        String questionText = object.optString(((String) questionKey[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the sign term is 1 and the offset is 1 + 126 = 127, the
        // same as the two before it.
        int answerOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] answerKey = new Object[1];
        decode(null, null, "", answerOffset, answerKey);
        String answerText = object.optString(((String) answerKey[0]).intern());
        // All three fields are read before construction, so a failure in any decode call leaves no
        // partly built object.
        ResponseVideoSelfieQuestion question = new ResponseVideoSelfieQuestion(id, questionText, answerText);
        int next = flowCounter + 89;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return question;
    }

    // Decodes an obfuscated string into out[0] using the key alphabet and reflective helpers.
    private static void decode(String charInput, int[] codeInput, String byteInput, int offset, Object[] out) {
        // Everything below sits inside one catch-all, so a checked exception from reflection or
        // charset lookup leaves through sneakyThrow without being declared.
        try {
            int i = 2 % 2;
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
            Object charSource;
            // Only the input that matches the chosen mode must be non-null: a null charInput stays
            // null here and is dereferenced only on the decodeChars path.
            if (charInput != null) {
                int next = decodeFlowCounter + 3;
                decodeFlowState = next % 128;
                if (next % 2 != 0) {
                    charSource = charInput.toCharArray();
                    int unreachable = 34 / 0;
                } else {
                    charSource = charInput.toCharArray();
                }
            } else {
                charSource = charInput;
            }
            char[] chars = (char[]) charSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] key = alphabet;
            Throwable error;
            decoding: {
                // Builds mappedKey by passing each alphabet character as an int to a cached
                // reflective method that returns a Character; the loop then uses this copy in
                // place of the original.
                if (key != null) {
                    int length = key.length;
                    char[] mappedKey = new char[length];
                    int index = 0;
                    while (index < length) {
                        int next = decodeFlowCounter + 59;
                        decodeFlowState = next % 128;
                        if (next % 2 != 0) {
                            char original = key[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // The Method is cached in ReflectionRegistry.methodCache under a
                                // fixed id, so the class load and getMethod lookup happen only
                                // while that slot is empty.
                                Object method = ReflectionRegistry.methodCache.get(1428578434);
                                if (method == null) {
                                    int classId = 2475 - Color.blue(0);
                                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39076);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionRegistry.loadClass(classId, classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47);
                                    byte base = (byte) 0;
                                    byte step = (byte) base;
                                    method = type.getMethod(decodeName(base, step, (byte) step), int.class);
                                    ReflectionRegistry.methodCache.put(1428578434, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Records the failure and leaves the labeled block, which jumps to
                                // the rethrow code after it.
                                error = thrown;
                                break decoding;
                            }
                            mappedKey[index] = mapped;
                            index >>= 1;
                            continue;
                        }
                        char original = key[index];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionRegistry.methodCache.get(1428578434);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionRegistry.loadClass(2476
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (AndroidCharacter.getMirror('0') + 39028),
                                        47 - Drawable.resolveOpacity(0, 0));
                                byte base = (byte) 0;
                                byte step = (byte) base;
                                method = type.getMethod(decodeName(base, step, (byte) step), int.class);
                                ReflectionRegistry.methodCache.put(1428578434, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mappedKey[index] = mapped;
                        index++;
                    }
                    key = mappedKey;
                }
                // The shift is computed once per call from keySeed and applied to every output
                // character.
                int seed = ResponseVideoSelfieQuestion.keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionRegistry.methodCache.get(880986624);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionRegistry.loadClass(321
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (28049 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                62 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(880986624, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                // Byte path: the output has one character per input byte, filled from the end of
                // the input toward the start, so the last byte becomes decoded[0].
                if (decodeBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int next = decodeFlowCounter + 93;
                        decodeFlowState = next % 128;
                        if (next % 2 != 0) {
                            decoded[cursor.index] = (char) (key[bytes[cursor.length / cursor.index] - offset]
                                    >>> shift);
                            try {
                                Object[] args = new Object[2];
                                // The cursor is passed as both arguments; this reflective call is
                                // the only thing that moves cursor.index on this path, so the loop
                                // ends only if that method advances it.
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionRegistry.methodCache.get(-2128460749);
                                if (method == null) {
                                    int classId = 2973 - TextUtils.indexOf("", "", 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionRegistry.loadClass(classId,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            35 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte base = (byte) 0;
                                    byte step = (byte) (base + 1);
                                    method = type.getMethod(decodeName(base, step, (byte) (step - 1)), Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-2128460749,
                                            method);
                                }
                                // reflective step over the cursor
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        } else {
                            // Signed bytes make the index byte + offset; with offset 127, a byte
                            // of -120 selects key[7], and that key character minus shift is
                            // stored.
                            decoded[cursor.index] = (char) (key[bytes[cursor.length - 1 - cursor.index] + offset]
                                    - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionRegistry.methodCache.get(-2128460749);
                                if (method == null) {
                                    int classId = 2973 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionRegistry.loadClass(classId,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (decDegrees > 0.0 ? 1
                                            : decDegrees == 0.0 ? 0 : -1) + 35);
                                    byte base = (byte) 0;
                                    byte step = (byte) (base + 1);
                                    method = type.getMethod(decodeName(base, step, (byte) (step - 1)), Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-2128460749,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        }
                    }
                    // The decoded characters become the result in out[0], which is the only output
                    // channel; the method returns nothing.
                    out[0] = new String(decoded);
                    return;
                }
                // Char path: reads chars from last to first and indexes the key with char -
                // offset, so with offset 127 a char of 130 selects key[3].
                if (decodeChars) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int next = decodeFlowState + 123;
                        decodeFlowCounter = next % 128;
                        int parity = next % 2;
                        decoded[cursor.index] = (char) (key[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionRegistry.methodCache.get(-2128460749);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionRegistry.loadClass(2974
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.indexOf("", '0')),
                                        35 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte base = (byte) 0;
                                byte step = (byte) (base + 1);
                                method = type.getMethod(decodeName(base, step, (byte) (step - 1)), Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int-code path, taken when neither flag is set; unlike the other two paths it
                // advances cursor.index itself.
                cursor.length = codeInput.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int next = decodeFlowCounter + 69;
                    decodeFlowState = next % 128;
                    int parity = next % 2;
                    // For example, with offset 127 and shift 2, a code of 129 takes key[2] and
                    // stores that character minus 2.
                    decoded[cursor.index] = (char) (key[codeInput[cursor.length - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective failures usually arrive wrapped, so the underlying cause is rethrown when
            // present, and the captured error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, including the rethrown cause, with its original type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets both mode flags to true; nothing else in the class writes them, so decode always takes
     * the byte path.
     */
    static void initKeys() {
        alphabet = new char[]{};
        keySeed = -831056937;
        decodeChars = true;
        decodeBytes = true;
    }

    // Builds a reflective method name from the byte table.
    private static String decodeName(byte lengthSeed, byte valueSeed, short indexSeed) {
        // With lengthSeed 0, as at every call site here, length is 1, so the loop stores one byte
        // and returns before it ever indexes the table.
        int length = lengthSeed * 4 + 1;
        int value = valueSeed * 4 + 115;
        int index = indexSeed * 2 + 4;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int position;
        // A null table only moves index and value before the loop; table is first dereferenced
        // when a second byte is needed.
        if (table == null) {
            index++;
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // Each byte after the first is the previous value plus the next table delta, truncated
            // to a byte.
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor builds each char from a byte with a zero high byte, so
                // values 0 to 255 map directly to char codes.
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    /**
     * Fills the table that decodeName reads; it runs from the static initializer, before any call
     * to decodeName.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 197;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler treats
     * that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
