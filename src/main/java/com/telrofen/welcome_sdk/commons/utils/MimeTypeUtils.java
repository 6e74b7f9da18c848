/*
 * Maps a name to a type string: typeOf lower-cases the name, checks whether it contains a marker
 * string and returns one of two other strings, all three produced at run time by decodeChars.
 * decodeChars maps a character table and a seed character through a static method found by
 * reflection, then turns the encoded characters into output pair by pair using row and column
 * rules held in a CipherState, and finishes with an XOR pass. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, and their names come from buildString
 * reading keyBytes. The static int fields are counters that the methods advance modulo 128. Their
 * parity picks some branches. Any reflective failure ends the decode and is rethrown unchecked.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;

public class MimeTypeUtils {
    /**
     * Byte table read by buildString when it builds reflected method names. initKeyBytes fills it
     * in the static initializer, so it is set before any method name is built.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    /**
     * Counter shared with decodeChars, kept in 0..127 because each update takes a value modulo
     * 128. Its parity picks the start index, the loop branch and the XOR key in decodeChars.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Characters that are each mapped through the reflected method into the lookup table. Pair
     * decoding reads that table at index row * gridWidth + column.
     */
    private static char[] cipherChars;
    /**
     * Mapped through the same reflected method to give the grid width, which is the length of one
     * table row.
     */
    private static char seedChar;

    static {
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        // A value XORed with itself is 0, so stateC starts at 0.
        stateC = 364641997 ^ 364641997;
        stateD = 1;
        cipherChars = new char[]{};
        seedChar = '\ub4f8';
    }

    // Returns the decoded type when the lower-cased name contains the decoded marker, otherwise the default one.
    public static String typeOf(String str) {
        int parity = 2 % 2;
        // Advances stateD to (stateC + 31) mod 128. With stateC at its initial 0, stateD becomes
        // 31.
        int step = stateC + 31;
        stateD = step % 128;
        int stepParity = step % 2;
        // A null name skips the marker test and gets the default type.
        if (str != null) {
            // Lower-casing first makes the marker test ignore case. It uses the default locale.
            String lowerCase = str.toLowerCase();
            Object[] marker = new Object[1];
            decodeChars(MotionEvent.axisFromString("") + 4, "", (byte) (103 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), marker);
            // contains does a substring search, so the marker may appear anywhere in the name.
            if (lowerCase.contains(((String) marker[0]).intern())) {
                int nextStep = stateD + 83;
                stateC = nextStep % 128;
                int nextParity = nextStep % 2;
                Object[] matchedType = new Object[1];
                decodeChars(3 - KeyEvent.normalizeMetaState(0), "", (byte) (102 - (byte) KeyEvent.getModifierMetaStateMask()), matchedType);
                return ((String) matchedType[0]).intern();
            }
        }
        Object[] defaultType = new Object[1];
        // Reached for null names and for names without the marker.
        decodeChars(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", (byte) (29 - android.os.Process.getGidForName("")), defaultType);
        return ((String) defaultType[0]).intern();
    }

    // Decodes an obfuscated string of the given length and stores it in result[0].
    private static void decodeChars(int length, String encoded, byte shift, Object[] result) {
        try {
            int parity = 2 % 2;
            char[] encodedChars;
            // A null encoded string leaves encodedChars null. Any later read of it fails, and that
            // failure leaves through the outer catch, so a null string only works with length 0.
            if (encoded != null) {
                int step = stateB + 75;
                stateA = step % 128;
                int stepParity = step % 2;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }
            // The pair loop writes position and the two characters here, then hands the same
            // object to the reflected column methods. After those calls the code reads firstRow,
            // secondRow, firstColumn and secondColumn from it.
            CipherState state = new CipherState();
            char[] table = cipherChars;
            Throwable failure;
            // Every reflective step saves its exception in failure and breaks out of this block.
            // That skips the output and goes to the rethrow after the block.
            decoding: {
                if (table != null) {
                    int step = stateB + 41;
                    stateA = step % 128;
                    int tableLength;
                    char[] decodedTable;
                    int index;
                    // The counter's parity sets the first table index, 1 when odd or 0 when even.
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int loopStep = stateB + 7;
                        stateA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char tableChar = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) tableChar};
                                // The mapping method is looked up once and cached under
                                // -560365027. Later characters, and later calls, reuse it and skip
                                // class loading and getMethod.
                                Object method = ReflectionCache.methodCache.get(-560365027);
                                if (method == null) {
                                    int classId = KeyEvent.keyCodeFromString("") + 3270;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classId,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte start = (byte) -1;
                                    byte zero = (byte) (start + 1);
                                    method = decoderClass.getMethod(buildString(start, zero, (byte) zero), int.class);
                                    ReflectionCache.methodCache.put(-560365027, method);
                                }
                                // The reflected method is static, so it is invoked with a null
                                // receiver. Its Character result is unboxed to char.
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decodedTable[index] = decodedChar;
                            index--;
                            continue;
                        }
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.methodCache.get(-560365027);
                            if (method == null) {
                                int classId = 3270 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                method = decoderClass.getMethod(buildString(start, zero, (byte) zero), int.class);
                                ReflectionCache.methodCache.put(-560365027, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                        index++;
                    }
                    // Later lookups read the mapped copy and leave cipherChars unchanged.
                    table = decodedTable;
                }
                char seed = seedChar;
                char gridWidth;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.methodCache.get(-560365027);
                    if (method == null) {
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(3269
                                - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.lastIndexOf("", '0') + 42);
                        byte start = (byte) -1;
                        byte zero = (byte) (start + 1);
                        method = decoderClass.getMethod(buildString(start, zero, (byte) zero), int.class);
                        ReflectionCache.methodCache.put(-560365027, method);
                    }
                    // gridWidth acts as the row length. For example, with width 5, row 2 and
                    // column 3 give index 13.
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves the last character without a partner, so it is only
                // shifted. With length 5, pairs start at 0 and 2 and character 4 is done here.
                if (length % 2 != 0) {
                    int step = stateB + 117;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    pairedLength = length - 1;
                    // Unlike the pairs, the lone character never goes through the table.
                    output[pairedLength] = (char) (encodedChars[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs start at even positions and stop before pairedLength, so the reads at
                // position + 1 stay in range.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        int step = stateA + 125;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        state.firstChar = encodedChars[state.position];
                        state.secondChar = encodedChars[state.position + 1];
                        // A pair of two equal characters is not looked up in the table. Each
                        // character is just reduced by shift.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (char) (state.firstChar - shift);
                            output[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                // For unequal characters, the method cached under 1135588231
                                // receives 13 arguments made of the state and the grid width, and
                                // returns a column. That column is then compared with
                                // state.secondColumn.
                                Object method = ReflectionCache.methodCache.get(1135588231);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class<?> locatorClass = (Class<?>) ReflectionCache.loadClass(2825
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (60535 - View.combineMeasuredStates(0, 0)),
                                            49 - View.MeasureSpec.getMode(0));
                                    byte start = (byte) -1;
                                    byte zero = (byte) (start + 1);
                                    method = locatorClass.getMethod(buildString(start, zero, (byte) (zero + 3)), Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1135588231, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            // When the returned column equals the second column, the first index
                            // comes from another reflected method. The second index is secondRow *
                            // gridWidth + secondColumn.
                            if (column == state.secondColumn) {
                                int innerStep = stateB + 35;
                                stateA = innerStep % 128;
                                int innerParity = innerStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    // This method is cached under its own key, 169385413, and is
                                    // looked up separately from the column method.
                                    Object method = ReflectionCache.methodCache.get(169385413);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 2909;
                                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class<?> locatorClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64);
                                        byte start = (byte) -1;
                                        byte zero = (byte) (start + 1);
                                        method = locatorClass.getMethod(buildString(start, zero, (byte) (zero + 1)), Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(169385413, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int innerStep = stateB + 61;
                                stateA = innerStep % 128;
                                int innerParity = innerStep % 2;
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The final pass XORs each output character with a key that the counter's parity
                // chooses. The even branch steps one character at a time.
                int index = 0;
                while (index < length) {
                    int step = stateB + 27;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        output[index] ^= 0x236e;
                        index += 66;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException. Throwing the cause when
            // there is one gives the caller the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the key bytes.
    @SuppressWarnings("deprecation")
    private static String buildString(short start, short half, int base) {
        // Result length is 1 - 2 * half, so half 0 gives a single byte.
        int size = 1 - half * 2;
        byte[] key = keyBytes;
        // The first byte is 105 - base. Each later byte adds the next keyBytes entry to the
        // previous value, starting at index start + 5, because keyIndex is incremented before it
        // is read.
        int value = 105 - base;
        int keyIndex = start + 4;
        byte[] bytes = new byte[size];
        int position;
        // With a null key, size is added to the first value. The key is only read when size is
        // over 1.
        if (key == null) {
            value = size + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            keyIndex++;
            bytes[position] = (byte) value;
            if (next == size) {
                // The deprecated constructor with hibyte 0 turns each byte into a char with a zero
                // high byte, so no charset is involved.
                return new String(bytes, 0);
            }
            value += key[keyIndex];
            position = next;
        }
    }

    /**
     * Runs from the static initializer, before any method name is built.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 218;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves without the compiler requiring a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
