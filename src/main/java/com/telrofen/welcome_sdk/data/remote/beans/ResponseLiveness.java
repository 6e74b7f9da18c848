/*
 * Holds a double value with a suffix string and renders both as text, using decodeString to
 * produce the literal pieces around them. decodeString turns a character table into a mapped table
 * through a method looked up by reflection, gets a shift value from a second reflective call, then
 * builds each output character by table lookup from bytes, chars or int codes. Resolved Method
 * objects are stored in ReflectiveAccess.methodCache under fixed integer keys, so each lookup
 * happens once per key. The static counters are shared by all instances and advance modulo 128 on
 * every call. The static initializer must run initNameData before buildMethodName reads nameBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectiveAccess;

import java.lang.reflect.Method;

public class ResponseLiveness {

    /**
     * Set only by the constructor; getNumber returns it and toString appends it between the two
     * decoded pieces.
     */
    private double number;
    /**
     * The constructor shown always sets this to null, and StringBuilder.append(String) writes null
     * as the four letters "null", so toString ends with that text before the closing brace.
     */
    private String suffix;

    /**
     * Holds the deltas that buildMethodName adds to its running byte value; the static initializer
     * replaces it through initNameData.
     */
    private static byte[] nameBytes = null;

    private static int nameSeed = 0;

    /**
     * Every update stores some step % 128, and every step adds a positive constant to a
     * non-negative value, so the four counters stay within 0 to 127.
     */
    private static int decodeCounter;

    private static int decodeToggle;

    private static int accessCounter;

    private static int accessToggle;

    /**
     * decodeString maps every entry of this table, so the mapped table has the same length as this
     * one; an empty table gives an empty mapped table.
     */
    private static char[] charTable;

    /**
     * Passed as the only argument to the reflective method whose Integer result becomes the shift
     * used for every output character.
     */
    private static int shiftSeed;

    /**
     * Chooses the char-array input in decodeString; checked only after useByteInput, so with both
     * flags true the char branch is never reached.
     */
    private static boolean useCharInput;

    /**
     * Chooses the byte input in decodeString; it is checked first, and when both flags are false
     * the int-code array is used instead.
     */
    private static boolean useByteInput;

    static {
        // Runs before the counters and tables are set, so nameBytes is assigned before any
        // instance can call decodeString.
        initNameData();
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        charTable = new char[]{};
        shiftSeed = -831057038;
        useCharInput = true;
        useByteInput = true;
    }

    public ResponseLiveness(double number) {
        this.number = number;
        this.suffix = null;
    }

    public final double getNumber() {
        int i = 2 % 2;
        // Worked example: with accessCounter 0, step is 59 and accessToggle becomes 59.
        int step = accessCounter + 59;
        int wrapped = step % 128;
        accessToggle = wrapped;
        int parity = step % 2;
        double value = this.number;
        if (parity == 0) {
            int trap = 73 / 0;
        }
        // Continuing the example, wrapped becomes 80 and accessCounter becomes 80 % 128 = 80.
        wrapped += 21;
        accessCounter = wrapped % 128;
        if (wrapped % 2 != 0) {
            int trap = 78 / 0;
        }
        return value;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // Thread ids below 2^22 shift down to 0, so the offset is then 127.
        int firstOffset = (android.os.Process.myTid() >> 22) + 127;
        Object[] firstOut = new Object[1];
        // The result comes back through firstOut[0] because decodeString returns nothing; intern
        // returns the canonical instance of that string.
        decodeString(null, null, "", firstOffset, firstOut);
        StringBuilder withNumber = builder.append(((String) firstOut[0]).intern()).append(this.number);
        // indexOf finds no '0' in an empty string and returns -1, so the offset is 127 + 1 = 128.
        int secondOffset = TextUtils.indexOf("", '0') + 128;
        Object[] secondOut = new Object[1];
        decodeString(null, null, "", secondOffset, secondOut);
        String result = withNumber.append(((String) secondOut[0]).intern()).append(this.suffix).append('}').toString();
        int step = accessToggle + 47;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Writes its result to out[0]; any Throwable raised along the way, including one from a
     * reflective call, leaves through rethrow unchanged.
     */
    private static void decodeString(String chars, int[] codes, String text, int offset, Object[] out) {
        try {
            Object source = text;
            int i = 2 % 2;
            // When text is null, source stays null and bytes below is null as well.
            if (text != null) {
                int step = decodeToggle + 17;
                decodeCounter = step % 128;
                int parity = step % 2;
                source = text.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            // A null chars argument leaves charArray null; it is only dereferenced in the char
            // branch.
            char[] charArray = (char[]) (chars != null ? chars.toCharArray() : chars);
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable error;
            // Each successful branch returns from inside this block, so the code after it runs
            // only when a reflective call failed and set error via break.
            decoding: {
                // Each table entry is passed as an int to a static method returning Character, and
                // the results replace the table for all later lookups.
                if (table != null) {
                    int step = decodeCounter + 45;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            // A cache hit skips class resolution and name building; on a miss the
                            // Method is resolved and stored under the same key.
                            Object method = ReflectiveAccess.methodCache.get(1428578434);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Each comparison chain reduces a value to -1, 0 or 1; for a
                                // positive scroll friction the first argument is 2475.
                                Class owner = (Class) ReflectiveAccess.resolveClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2474,
                                        (char) (View.MeasureSpec.getSize(0) + 39076),
                                        46 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = owner.getMethod(buildMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)), int.class);
                                ReflectiveAccess.methodCache.put(1428578434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call, before the loops, and applied to every
                // character.
                int seed = shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectiveAccess.methodCache.get(880986624);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectiveAccess.resolveClass((packedPositionForGroup < 0L
                                ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 320,
                                (char) (28049 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                Color.argb(0, 0, 0, 0) + 62)).getMethod("", int.class);
                        ReflectiveAccess.methodCache.put(880986624, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decoding;
                }
                // Each iteration writes result[cursor.index], then hands the same cursor as both
                // arguments to the cached method.
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    // cursor.index is advanced by the reflectively invoked method
                    while (cursor.index < cursor.length) {
                        int step = decodeToggle + 3;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            result[cursor.index] = (char) (table[bytes[cursor.length % 1 << cursor.index] - offset]
                                    % shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectiveAccess.methodCache.get(-2128460749);
                                if (method == null) {
                                    int classKey = 2973 - TextUtils.getOffsetAfter("", 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectiveAccess.resolveClass(classKey,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            34 - TextUtils.indexOf("", '0', 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = owner.getMethod(buildMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                    ReflectiveAccess.methodCache.put(-2128460749, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                        } else {
                            // Reads bytes from the end backward, so the output is the input
                            // reversed: with length 3, index 0 reads bytes[2]; the byte plus
                            // offset selects the table entry, and the shift is subtracted.
                            result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                    - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectiveAccess.methodCache.get(-2128460749);
                                if (method == null) {
                                    int classKey = 2973 - View.resolveSizeAndState(0, 0, 0);
                                    char code = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectiveAccess.resolveClass(classKey, code,
                                            36 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = owner.getMethod(buildMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                    ReflectiveAccess.methodCache.put(-2128460749, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Same backward walk as the byte branch, but the offset is subtracted from each
                // char before the table lookup.
                if (useCharInput) {
                    cursor.length = charArray.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    int step = decodeCounter + 99;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    // cursor.index is advanced by the reflectively invoked method
                    while (cursor.index < cursor.length) {
                        int innerStep = decodeToggle + 97;
                        decodeCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        result[cursor.index] = (char) (table[charArray[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectiveAccess.methodCache.get(-2128460749);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectiveAccess.resolveClass(2974
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = owner.getMethod(buildMethodName(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
                                ReflectiveAccess.methodCache.put(-2128460749, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when both flags are false; codes must then be non-null.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = decodeToggle + 123;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        result[cursor.index] = (char) (table[codes[cursor.length >> cursor.index] - offset]
                                * shift);
                    } else {
                        // Like the char branch, this reads the codes in reverse, subtracting the
                        // offset before lookup and the shift after it.
                        result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                    }
                    // This loop makes no reflective call, so it advances the index itself.
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the wrapped cause is thrown when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces count * 2 + 1 bytes: the first is 119 - base * 4, and each later byte adds the next
     * nameBytes delta, starting at position 4 - start * 2, to the previous byte. For count 0 the
     * length is 1, so the loop stores the first value and returns before reading nameBytes.
     */
    private static String buildMethodName(short count, byte start, byte base) {
        int length = count * 2 + 1;
        int value = 119 - base * 4;
        int position = 4 - start * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int index;
        // With no source array the first value becomes position + length and reading starts one
        // position further on.
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + length;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor sets each char's high byte from its second
                // argument; with 0, each char equals its byte & 0xFF.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            // Byte arithmetic wraps, so the running value can pass 127 and continue from negative
            // bytes.
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer; it resets nameBytes to an empty array and sets nameSeed
     * to 133.
     */
    static void initNameData() {
        nameBytes = new byte[]{};
        nameSeed = 133;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so callers
        // need no throws clause, and the declared return type lets them write throw rethrow(...).
        throw (T) thrown;
    }
}
