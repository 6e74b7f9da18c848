/*
 * Holds three double values, a boolean and a string, and renders them in toString between label
 * pieces that decode rebuilds at run time from packed int arrays. decode turns pairs of ints into
 * four chars through a sixteen-round block routine keyed by a schedule built from keyWords. Each
 * key word and each round goes through static methods looked up by reflection and cached in
 * ReflectionCache.methodCache under int ids. decodeString builds the names for those lookups from
 * decodeTable, and rethrow lets checked exceptions from the reflective calls escape unchanged. The
 * static counters cursorA, cursorB, sequenceState and sequenceIndex are shared by all calls and
 * rewritten modulo 128 as the loops run.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherBlock;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;

public class ResponseRecognizeFace {

    /**
     * Byte deltas read by decodeString; set by initDecodeData in the static block before any other
     * static state.
     */
    private static byte[] decodeTable;
    private static int decodeSeed;

    /**
     * cursorA and cursorB are rewritten from each other as step % 128 inside decode's loops, so
     * after their first update they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * sequenceState is rewritten from sequenceIndex at the end of toString; neither feeds the
     * returned text.
     */
    private static int sequenceState;
    private static int sequenceIndex;
    /**
     * Raw key words. decode maps each through a reflected int-to-int method to build the key
     * schedule, and the block rounds read schedule entries 0 through 17.
     */
    private static int[] keyWords;
    /**
     * toString emits the value fields in the order partC, partB, flag, label, partA.
     */
    private double partA;
    private double partB;
    private boolean flag;
    private double partC;
    private String label;

    static {
        // Runs first so that decodeTable is in place before any reflective lookup calls
        // decodeString.
        initDecodeData();
        cursorA = 0;
        cursorB = 1;
        sequenceState = 0;
        sequenceIndex = 1;
        keyWords = new int[]{};
    }

    @Override
    public String toString() {
        int c = 2 % 2;
        // Builds the text as five decoded label pieces interleaved with the fields. A quote
        // follows label, and a closing brace ends the string.
        StringBuilder sb = new StringBuilder();
        int[] iArr = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The length is 37 plus the sign of the thread CPU time, so 38 whenever that time is
        // positive and 37 when it is zero.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 37;
        Object[] result = new Object[1];
        decode(iArr, length, result);
        StringBuilder append = sb.append(((String) result[0]).intern()).append(partC);
        int[] iArr2 = {};
        // The tap timeout shifted right by 16 is 0 for any timeout below 65536 ms, which gives 13.
        int length2 = (ViewConfiguration.getTapTimeout() >> 16) + 13;
        Object[] result2 = new Object[1];
        decode(iArr2, length2, result2);
        StringBuilder append2 = append.append(((String) result2[0]).intern()).append(partB);
        int[] iArr3 = {};
        // indexOf on an empty string finds nothing and returns -1, so the length is 20.
        int length3 = TextUtils.indexOf("", '0') + 21;
        Object[] result3 = new Object[1];
        decode(iArr3, length3, result3);
        StringBuilder append3 = append2.append(((String) result3[0]).intern()).append(flag);
        int[] iArr4 = {};
        // Color.blue(0) is 0, which gives 22.
        int length4 = 22 - Color.blue(0);
        Object[] result4 = new Object[1];
        decode(iArr4, length4, result4);
        StringBuilder append4 = append3.append(((String) result4[0]).intern()).append(label).append('\'');
        int[] iArr5 = {};
        // getCapsMode with reqModes 0 yields 0, which gives 12.
        int length5 = TextUtils.getCapsMode("", 0, 0) + 12;
        Object[] result5 = new Object[1];
        decode(iArr5, length5, result5);
        String text = append4.append(((String) result5[0]).intern()).append(partA).append('}').toString();
        int step = sequenceIndex + 81;
        sequenceState = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Deciphers the packed words in {@code encoded} and stores the first {@code length} characters in {@code out[0]}.
     */
    private static void decode(int[] encoded, int length, Object[] out) {
        // Every failure, including one thrown inside a reflected method, ends in the outer catch
        // and is rethrown unchanged through rethrow.
        try {
            int c = 2 % 2;
            CipherBlock cipherBlock = new CipherBlock();
            char[] block = new char[4];
            // Holds two chars per input int; out keeps only the first length of them.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyWords;
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                // The first pass maps each key word through the reflected method, and its result
                // sets only keyCount, the schedule size.
                for (int k = 0; k < keyCount; k++) {
                    int step = cursorA + 9;
                    cursorB = step % 128;
                    int parity = step % 2;
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // Both key passes share cache id -1809655010, so the class and method are
                        // resolved once and then reused while the cache holds them.
                        Object method = ReflectionCache.methodCache.get(-1809655010);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The arguments fold to constants from library calls; for example,
                            // Color.blue(0) is 0, so the last argument is 45.
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(1539
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 60979),
                                    45 - Color.blue(0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            // The int.class parameter type must match the target's signature, or
                            // getMethod throws NoSuchMethodException.
                            method = cls.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 3)), int.class);
                            ReflectionCache.methodCache.put(-1809655010, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception. A throwable with no cause, such as a lookup failure, is
                        // rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformed[k] = intValue;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] keySchedule = new int[keyCount];
            // The second pass applies the same transform to keyWords again, and its output is what
            // gets copied into keySchedule.
            int[] source = keyWords;
            if (source != null) {
                int step = cursorB + 17;
                cursorA = step % 128;
                int sourceCount;
                int[] transformed;
                if (step % 2 != 0) {
                    sourceCount = source.length;
                    transformed = new int[sourceCount];
                } else {
                    sourceCount = source.length;
                    transformed = new int[sourceCount];
                }
                for (int k = 0; k < sourceCount; k++) {
                    int innerStep = cursorA + 11;
                    cursorB = innerStep % 128;
                    int parity = innerStep % 2;
                    int key = source[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-1809655010);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(1538
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 60981),
                                    -16777171 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = cls.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 3)), int.class);
                            ReflectionCache.methodCache.put(-1809655010, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformed[k] = intValue;
                }
                int endStep = cursorA + 71;
                cursorB = endStep % 128;
                int endParity = endStep % 2;
                source = transformed;
            }
            // Copies keyCount entries, so keySchedule has exactly as many entries as keyWords.
            System.arraycopy(source, 0, keySchedule, 0, keyCount);
            // index is the position in encoded of the current pair of words. This method never
            // increments it, so the loop depends on the reflected call at the end of each pass,
            // which receives cipherBlock.
            cipherBlock.index = 0;
            while (cipherBlock.index < encoded.length) {
                int step = cursorA + 85;
                cursorB = step % 128;
                int parity = step % 2;
                // Each int is split into its high and low 16 bits; for example, 0x12345678 gives
                // chars 0x1234 and 0x5678, and the halves below rejoin them into 0x12345678.
                block[0] = (char) (encoded[cipherBlock.index] >> 16);
                block[1] = (char) encoded[cipherBlock.index];
                block[2] = (char) (encoded[cipherBlock.index + 1] >> 16);
                block[3] = (char) encoded[cipherBlock.index + 1];
                cipherBlock.left = (block[0] << 16) + block[1];
                cipherBlock.right = (block[2] << 16) + block[3];
                // expandKey receives the schedule both before and after each block.
                CipherBlock.expandKey(keySchedule);
                // In each round, left is keyed with that round's schedule word and mixed. The
                // reflected four-argument method returns the new right half, and the old right
                // half moves to left.
                for (int round = 0; round < 16; round++) {
                    int roundStep = cursorA + 57;
                    cursorB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    cipherBlock.left ^= keySchedule[round];
                    int mixed = CipherBlock.mix(cipherBlock.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        // The argument slots follow the lookup signature (Object, int, Object,
                        // Object).
                        args[3] = cipherBlock;
                        args[2] = cipherBlock;
                        args[1] = mixed;
                        args[0] = cipherBlock;
                        Object method = ReflectionCache.methodCache.get(-1695452669);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(1243
                                    - AndroidCharacter.getMirror('0'), (char) KeyEvent.normalizeMetaState(0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 89);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = cls.getMethod(decodeString(zero, minusOne, (byte) -minusOne), Object.class,
                                    int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1695452669, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipherBlock.left = cipherBlock.right;
                    cipherBlock.right = intValue;
                }
                // After the rounds, the halves are swapped back and then combined with schedule
                // words 16 and 17, the last two entries each block reads.
                int swap = cipherBlock.left;
                cipherBlock.left = cipherBlock.right;
                cipherBlock.right = swap;
                cipherBlock.right ^= keySchedule[16];
                cipherBlock.left ^= keySchedule[17];
                int finalLeft = cipherBlock.left;
                int finalRight = cipherBlock.right;
                // The unsigned shift matches a signed one here, because the char cast keeps only
                // the low 16 bits.
                block[0] = (char) (cipherBlock.left >>> 16);
                block[1] = (char) cipherBlock.left;
                block[2] = (char) (cipherBlock.right >>> 16);
                block[3] = (char) cipherBlock.right;
                CipherBlock.expandKey(keySchedule);
                // Writes four chars starting at index * 2, so a pair at index 0 fills chars 0..3
                // and a pair at index 2 fills chars 4..7.
                chars[cipherBlock.index * 2] = block[0];
                chars[cipherBlock.index * 2 + 1] = block[1];
                chars[cipherBlock.index * 2 + 2] = block[2];
                chars[cipherBlock.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherBlock;
                    args[0] = cipherBlock;
                    // The post-block call gets cipherBlock as both arguments, and its return value
                    // is ignored, so any effect lands on cipherBlock's fields.
                    Object method = ReflectionCache.methodCache.get(1465292309);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 2077, (char) (TextUtils.getTrimmedLength("") + 59445),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 38);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = cls.getMethod(decodeString(zero, minusOne, (byte) (minusOne + 1)), Object.class,
                                Object.class);
                        ReflectionCache.methodCache.put(1465292309, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // length must not exceed chars.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of i * 4 + 1 bytes. The first byte is 68 - s, or size - (b + 4) when
     * decodeTable is null, and each later byte subtracts the next decodeTable entry, starting at
     * index b + 5. With i = 0 the size is 1 and the table is never read.
     */
    private static String decodeString(int i, byte b, short s) {
        int tableIndex = b + 4;
        byte[] table = decodeTable;
        int value = 68 - s;
        int size = i * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = -tableIndex + size;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            tableIndex++;
            if (next == size) {
                // The hibyte constructor makes each char from a byte's low 8 bits with a zero high
                // byte.
                return new String(bytes, 0);
            }
            // Reached only while more bytes remain, so the table is read only when size exceeds 1.
            byte delta = table[tableIndex];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer; it sets decodeTable and decodeSeed.
     */
    static void initDecodeData() {
        decodeTable = new byte[]{};
        decodeSeed = 95;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast is unchecked and the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(th), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

}
