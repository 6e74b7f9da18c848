/*
 * Turns a JSON response body into an immutable holder of four strings and renders those strings as
 * text. The factory fromBody parses the body, gets each JSON key by calling decodeString with a
 * set of numeric arguments, and passes the four values to the private constructor. toString uses
 * the same routine to produce the label written before each value. decodeString reaches helper
 * methods through ClassResolver and caches each Method in ClassResolver.methodCache under a fixed
 * integer key, so each key is resolved once. The accessors and both string-building paths also
 * advance shared static counters, so the values those counters hold depend on the order of earlier
 * calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

/**
 * The constructor is private, so instances come only from fromBody. All four fields are final, so
 * a parsed response never changes after it is built.
 */
public class ResponseGetInterviewerInfo {

    // Table used to build reflective method names.
    private static byte[] decryptKey = null;
    /**
     * The static block sets this to 0, and initKeyTable then sets it to 6. decodeString derives a
     * name argument from it, and with 6 that name base is 1.
     */
    private static int keyOffset;
    private static short[] dataShorts;

    // Control-flow counters used while decoding strings.
    private static int decodeCounter;
    /**
     * Both counters start at 0 and 1, and every write takes a small non-negative sum modulo 128,
     * so they stay in 0..127. decodeString reads the parity of one of them to choose between two
     * branches, so the result of a call can depend on the calls made before it.
     */
    private static int decodeSequence;

    // Control-flow counters used by the accessors.
    private static int counter;
    /**
     * The accessors, toString and fromBody update these counters, always modulo 128. readPrefix
     * tests the parity of counter plus 63.
     */
    private static int sequence;

    /**
     * These fixed values are passed as the second argument to the resolved helpers: keyB goes with
     * the length key, keyA with the offset, and keyC with the seed. keyA and keyB are also mixed
     * into index and length arithmetic in decodeString.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * decodeString reads these source bytes backwards from state.index. The array is empty but not
     * null, so the null checks on it in decodeString pass.
     */
    private static byte[] dataBytes;

    /**
     * fromBody fills this field with optString, so a missing key gives an empty string instead of
     * a failure. The other three fields come from getString.
     */
    private final String prefix;

    private final String middle;

    private final String suffix;

    private final String tail;

    static {
        keyOffset = 0;
        // initKeyTable must run here, before any decodeName call. decodeName reads decryptKey, and
        // decodeString derives its name base from keyOffset.
        initKeyTable();
        decodeCounter = 0;
        decodeSequence = 1;
        counter = 0;
        sequence = 1;
        // decodeString forwards these constants to the resolved helpers and mixes keyA and keyB
        // into its index and length arithmetic. Changing any of them changes every decoded key and
        // label.
        keyA = 241977908;
        keyB = 961844626;
        keyC = -2021229901;
        dataBytes = new byte[]{};
    }

    /**
     * The three int arguments are ignored, and the array is forwarded to readPrefix, which expects
     * the receiver at args[0]. prefix() passes its identity hash code as the last argument, and
     * that value has no effect here.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return readPrefix(args);
    }

    /**
     * The parameters follow declaration order, which differs from the order in which fromBody
     * reads the keys.
     */
    private ResponseGetInterviewerInfo(String prefix, String middle, String suffix, String tail) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
        this.tail = tail;
    }

    /**
     * The call routes through dispatch instead of reading the field directly. It returns the same
     * field value, and readPrefix also updates sequence on the way.
     */
    public final String prefix() {
        return (String) dispatch(new Object[]{this}, -612386444, 612386444, System.identityHashCode(this));
    }

    /**
     * The method reads middle and sets sequence twice from counter. With counter at 0, sequence
     * becomes 101 and then 51.
     */
    public final String middle() {
        int padding = 2 % 2;
        int current = counter;
        int step = current + 101;
        sequence = step % 128;
        int parity = step % 2;
        String value = middle;
        int next = current + 51;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 30 / 0;
        }
        return value;
    }

    /**
     * The method sets sequence to counter plus 51, modulo 128. It returns the field when that sum
     * is odd, as with 51 when counter is 0.
     */
    public final String suffix() {
        int padding = 2 % 2;
        int step = counter + 51;
        sequence = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return suffix;
    }

    /**
     * Unlike the other accessors, this one writes counter. Starting from sequence 1, counter
     * becomes 72 and sequence becomes (72 + 93) % 128 = 37.
     */
    public final String tail() {
        int padding = 2 % 2;
        int step = sequence + 71;
        int current = counter = step % 128;
        int parity = step % 2;
        String value = tail;
        int next = current + 93;
        sequence = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public String toString() {
        int padding = 2 % 2;
        // The text is built from four label-value pairs, each value followed by a single quote,
        // and ends with a quote and a brace. Each label comes from decodeString and is interned.
        final StringBuilder sb = new StringBuilder();

        // The label decodeString produces is fully determined by these five numbers. Changing any
        // expression that feeds them changes the label text.
        int prefixSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 1093472558;
        short prefixShift = (short) View.MeasureSpec.getSize(0);
        byte prefixMask = (byte) (KeyEvent.keyCodeFromString("") - 39);
        int prefixLengthKey = ImageFormat.getBitsPerPixel(0) + 40;
        int prefixOffset = -926474147 + Color.blue(0);
        Object[] prefixLabel = new Object[1];
        // decodeString writes its result into the single-element array instead of returning it.
        decodeString(prefixSeed, prefixShift, prefixMask, prefixLengthKey, prefixOffset, prefixLabel);
        sb.append(((String) prefixLabel[0]).intern()).append(prefix).append('\'');

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int middleSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1093472520;
        short middleShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        byte middleMask = (byte) (105 - View.getDefaultSize(0, 0));
        int middleLengthKey = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int middleOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 926474104;
        Object[] middleLabel = new Object[1];
        decodeString(middleSeed, middleShift, middleMask, middleLengthKey, middleOffset, middleLabel);
        sb.append(((String) middleLabel[0]).intern()).append(middle).append('\'');

        int suffixSeed = 1093472519 - TextUtils.lastIndexOf("", '0', 0);
        short suffixShift = (short) (-1 - TextUtils.indexOf("", '0'));
        byte suffixMask = (byte) (TextUtils.indexOf("", '0') - 43);
        int suffixLengthKey = 8 - KeyEvent.getDeadChar(0, 0);
        int suffixOffset = TextUtils.getCapsMode("", 0, 0) - 926474087;
        Object[] suffixLabel = new Object[1];
        decodeString(suffixSeed, suffixShift, suffixMask, suffixLengthKey, suffixOffset, suffixLabel);
        sb.append(((String) suffixLabel[0]).intern()).append(suffix).append('\'');

        int tailSeed = 1093472520 - TextUtils.indexOf("", "", 0);
        short tailShift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        byte tailMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 40);
        int tailLengthKey = TextUtils.getTrimmedLength("") + 12;
        int tailOffset = -926474075 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] tailLabel = new Object[1];
        decodeString(tailSeed, tailShift, tailMask, tailLengthKey, tailOffset, tailLabel);
        String text = sb.append(((String) tailLabel[0]).intern()).append(tail).append("'}").toString();

        // Only counter is advanced here, from sequence plus 93. The four label calls above have
        // already moved decodeCounter and decodeSequence.
        int step = sequence + 93;
        counter = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * string() consumes the OkHttp body, which can be read only once, so the caller must not read
     * it elsewhere. JSONException is thrown when the text is not a JSON object or when any of the
     * three getString keys is missing. IOException comes from reading the body.
     */
    public static ResponseGetInterviewerInfo fromBody(ResponseBody body) throws IOException, JSONException {
        int padding = 2 % 2;
        String archi = body.string();
        JSONObject jsonObject = new JSONObject(archi);

        int prefixSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1093472581;
        long nanos = SystemClock.elapsedRealtimeNanos();
        short prefixShift = (short) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
        byte prefixMask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 42);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int prefixLengthKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10;
        long millis = SystemClock.elapsedRealtime();
        int prefixOffset = -926474058 - (millis < 0L ? -1 : millis == 0L ? 0 : 1);
        Object[] prefixKey = new Object[1];
        decodeString(prefixSeed, prefixShift, prefixMask, prefixLengthKey, prefixOffset, prefixKey);
        // optString returns an empty string for a missing key, so this is the one field that never
        // causes a parse failure.
        String prefix = jsonObject.optString(((String) prefixKey[0]).intern());

        // Keys are decoded in the order prefix, middle, tail, suffix. Each decodeString call
        // updates the shared counters that steer its own branches, so reordering these blocks can
        // change what later calls produce.
        int middleSeed = AndroidCharacter.getMirror('0') + 1093472533;
        long middleNanos = SystemClock.elapsedRealtimeNanos();
        short middleShift = (short) (1 - (middleNanos < 0L ? -1 : middleNanos == 0L ? 0 : 1));
        byte middleMask = (byte) (MotionEvent.axisFromString("") - 69);
        int middleLengthKey = 9 - KeyEvent.getDeadChar(0, 0);
        int middleOffset = -926474045 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] middleKey = new Object[1];
        decodeString(middleSeed, middleShift, middleMask, middleLengthKey, middleOffset, middleKey);
        String middle = jsonObject.getString(((String) middleKey[0]).intern());

        int tailSeed = 1093472573 - View.MeasureSpec.getMode(0);
        short tailShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        byte tailMask = (byte) (-55 - AndroidCharacter.getMirror('0'));
        int tailLengthKey = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        int tailOffset = -926474032 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] tailKey = new Object[1];
        decodeString(tailSeed, tailShift, tailMask, tailLengthKey, tailOffset, tailKey);
        String tail = jsonObject.getString(((String) tailKey[0]).intern());

        int suffixSeed = 1093472591 - Gravity.getAbsoluteGravity(0, 0);
        short suffixShift = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
        byte suffixMask = (byte) (16 - TextUtils.lastIndexOf("", '0', 0));
        int suffixLengthKey = View.MeasureSpec.getSize(0) + 4;
        int suffixOffset = (byte) KeyEvent.getModifierMetaStateMask() - 926474026;
        Object[] suffixKey = new Object[1];
        decodeString(suffixSeed, suffixShift, suffixMask, suffixLengthKey, suffixOffset, suffixKey);
        String suffix = jsonObject.getString(((String) suffixKey[0]).intern());

        // The constructor takes tail last, even though tail is read before suffix.
        ResponseGetInterviewerInfo info = new ResponseGetInterviewerInfo(prefix, middle, suffix, tail);
        int step = sequence + 111;
        counter = step % 128;
        int parity = step % 2;
        return info;
    }

    /**
     * args[0] is cast to this class, so dispatch must be called with an instance in that slot.
     * sequence is set from counter plus 63, for example 63 when counter is 0. The prefix field is
     * returned when that sum is odd.
     */
    private static Object readPrefix(Object[] staticFields) {
        ResponseGetInterviewerInfo responseGetInterviewerInfo = (ResponseGetInterviewerInfo) staticFields[0];
        int padding = 2 % 2;
        int step = counter + 63;
        sequence = step % 128;
        int parity = step % 2;
        String value = responseGetInterviewerInfo.prefix;
        if (parity == 0) {
            int trap = 57 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, short shift, byte mask, int lengthKey, int offset, Object[] out) {
        // The routine works in four stages. First, a reflective helper turns lengthKey into a
        // character count. Second, another helper, given state, seed, keyC and the builder,
        // supplies the first character. Third, the remaining characters are rebuilt one by one
        // from source data read backwards. Finally, the text is placed in out[0]. Every exception
        // leaves through sneakyThrow without being wrapped, including checked ones from
        // reflection.
        try {
            int padding = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder result = new StringBuilder();
            int lengthSalt = keyB;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // The Method is looked up once and cached under this key. The two offset
                    // lookups below use the same key, so whichever path resolves it first supplies
                    // the Method for the others.
                    Object method = ClassResolver.methodCache.get(159334275);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(View.MeasureSpec.getSize(0) + 444,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)), Color.argb(0, 0, 0, 0) + 62))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(159334275, method);
                    }
                    // invoke wraps any exception from the helper in InvocationTargetException. The
                    // catch stores it, and the code after the labeled block unwraps it.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                // A length of -1 selects the table path, which reads the real count from the
                // source bytes. Any other value is used directly as the count.
                if (length == -1) {
                    int step = decodeSequence + 5;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = dataBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        // Each byte passes through a reflectively resolved helper that takes an
                        // int and returns a Byte. An exception from that helper ends decoding
                        // through the failure path.
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeSequence + 13;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ClassResolver.methodCache.get(1274226727);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class resolved = (Class) ClassResolver.resolveClass((nanos
                                            < 0L ? -1 : nanos == 0L ? 0 : 1) + 2972,
                                            (char) Color.blue(0), 35 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    // With keyOffset at 6, these give a base of 1 and a start of
                                    // 0. With a count of 0, decodeName returns a one-character
                                    // name without reading its table.
                                    byte nameBase = (byte) (keyOffset - 5);
                                    byte nameStart = (byte) (nameBase - 1);
                                    method = resolved.getMethod(decodeName(nameBase, nameStart, (byte) nameStart), int.class);
                                    ClassResolver.methodCache.put(1274226727, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = value;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        int step = decodeCounter + 115;
                        decodeSequence = step % 128;
                        int value;
                        // The parity of decodeCounter plus 115 picks one of two ways to turn the
                        // byte at the resolved index into the count. This is why the history of
                        // earlier decodeString calls affects the result.
                        if (step % 2 == 0) {
                            byte[] source = dataBytes;
                            int indexSalt = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = offset;
                                Object method = ClassResolver.methodCache.get(159334275);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                            + 445, (char) (MotionEvent.axisFromString("") + 1), 62 - Color.alpha(0)))
                                            .getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(159334275, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            value = (byte) (int) (source[index] / 8855542517372065175L)
                                    >>> (int) (keyB % 8855542517372065175L);
                        } else {
                            byte[] source = dataBytes;
                            int indexSalt = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = offset;
                                Object method = ClassResolver.methodCache.get(159334275);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(492
                                            - AndroidCharacter.getMirror('0'),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            TextUtils.indexOf("", '0') + 63)).getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(159334275, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            value = (byte) (int) (source[index] ^ 0x7ae5350039549597L)
                                    + (int) (keyB ^ 0x7ae5350039549597L);
                        }
                        // The count is truncated to a byte, so it lies in -128..127.
                        length = (byte) value;
                        int next = decodeCounter + 33;
                        decodeSequence = next % 128;
                        int nextParity = next % 2;
                    } else {
                        length = (short) ((short) (int) (dataShorts[offset + (int) (keyA ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L)
                                + (int) (keyB ^ 0x7ae5350039549597L));
                    }
                }
                // When the count is zero or negative, nothing is appended and out[0] receives an
                // empty string.
                if (length > 0) {
                    int start = offset + length - 2 + (int) (keyA ^ 0x7ae5350039549597L);
                    int adjust;
                    if (useTable != 0) {
                        int step = decodeCounter + 81;
                        decodeSequence = step % 128;
                        int parity = step % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // The read index starts near the end of the character run, one position
                    // further on the table path, because the loop below walks backwards with
                    // state.index--.
                    state.index = start + adjust;
                    // The helper's return value is cast to StringBuilder, and state.current is
                    // appended to it, so the helper must return a StringBuilder and leave the
                    // first character in state.current.
                    int dispatchSalt = keyC;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = result;
                        args[2] = dispatchSalt;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-2091260945);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class resolved = (Class) ClassResolver.resolveClass((packed
                                    < 0L ? -1 : packed == 0L ? 0 : 1) + 1284, (char) Color.green(0),
                                    66 - Color.argb(0, 0, 0, 0));
                            // Zero arguments make decodeName return a one-character name without
                            // reading decryptKey.
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) nameBase;
                            method = resolved.getMethod(decodeName(nameBase, nameStart, (byte) nameStart),
                                    Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(-2091260945, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] table = dataBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            converted[index] = (byte) (int) (table[index] ^ 0x7ae5350039549597L);
                        }
                        table = converted;
                    }
                    // hasTable selects byte or short source data. Because dataBytes is non-null,
                    // the byte branch runs.
                    int hasTable = table != null ? 1 : 0;
                    state.position = 1;
                    // The loop runs length minus 1 times, since the helper already supplied the
                    // first character. Each new character is the previous one plus (raw + shift) ^
                    // mask. For example, a previous value of 100 and a masked term of 2 give 102.
                    // Because each step builds on the last, one wrong source value shifts every
                    // character after it.
                    while (state.position < length) {
                        if (hasTable != 0) {
                            int step = decodeCounter + 73;
                            decodeSequence = step % 128;
                            int parity = step % 2;
                            byte raw = (byte) (int) (dataBytes[state.index--]
                                    ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (dataShorts[state.index--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                        }
                        result.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                String decoded = result.toString();
                int step = decodeSequence + 35;
                decodeCounter = step % 128;
                int parity = step % 2;
                out[0] = decoded;
                return;
            }
            // Unwrap reflection failures before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // When there is no cause, as with failures raised outside a reflective call, the
            // original throwable is rethrown.
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables are rethrown alike without being declared. The
            // outer catch also receives any cause thrown above.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the key table.
    private static String decodeName(int base, short start, byte count) {
        // The result has count * 4 + 1 characters. The first is 106 - base * 8, and each later one
        // adds the next byte of decryptKey, starting at index start * 2 + 4. For example, count 1
        // reads four table entries. new String(chars, 0) maps each byte to a char with a zero high
        // byte.
        int position = start * 2 + 4;
        int current = 106 - base * 8;
        byte[] table = decryptKey;
        int last = count * 4;
        byte[] chars = new byte[last + 1];
        int written;
        if (table == null) {
            position++;
            current = last + current;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) current;
            int next = written + 1;
            // written is checked against last before the next read, so the loop never reads the
            // table after the final character.
            if (written == last) {
                return new String(chars, 0);
            }
            byte delta = table[position];
            position++;
            current += delta;
            written = next;
        }
    }

    /**
     * The static initializer calls this. Afterwards decryptKey is an empty array, and decodeName
     * calls with a count of 0 read no entries from it.
     */
    static void initKeyTable() {
        decryptKey = new byte[]{};
        keyOffset = 6;
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked exceptions pass through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler treats that path as ending; the method itself always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
