/*
 * Checks CURP strings against a regular expression that is compiled once, during class
 * initialisation. The static block resets the counters and loads the name table and decode key. It
 * then builds the pattern source with decode. decode walks the input characters with a shared
 * DecodeState and two methods found by reflection, cached in ReflectionRegistry.methodCache under
 * integer keys. After that, isValidCurp only reads the compiled pattern. initNameTable and
 * initDecodeKey must run before decode, because decode reads decodeKey and buildMethodName reads
 * nameBytes.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.Strings;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class CurpUtils {
    /**
     * Byte table that buildMethodName reads as successive deltas; initNameTable sets it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    /**
     * Mixed into every per-character value in decode; initDecodeKey sets it.
     */
    private static long decodeKey;
    private static int decodeState;
    private static int decodeCounter;
    private static int branchState;
    private static int branchCounter;
    /**
     * Compiled once in the static block and then shared by every isValidCurp call.
     */
    private static Pattern pattern;

    // The pattern source is decoded when the class is loaded.
    static {
        // Both tables must be set before the decode call below, which reads them.
        initNameTable();
        decodeState = 0;
        decodeCounter = 1;
        branchState = 0;
        branchCounter = 1;
        initDecodeKey();
        Gravity.getAbsoluteGravity(0, 0);
        int seed = TextUtils.getCapsMode("", 0, 0) + 10631;
        Object[] objArr = new Object[1];
        decode("", seed, objArr);
        // intern() returns the canonical instance of the decoded source. If the source were
        // malformed, Pattern.compile would throw PatternSyntaxException, and class initialisation
        // would fail.
        pattern = Pattern.compile(((String) objArr[0]).intern());
        int i7 = branchCounter + 107;
        branchState = i7 % 128;
        if (i7 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns false for empty or whitespace-only text. Otherwise it upper-cases the text and
     * requires the whole string to match, so lower-case input is accepted too. A null content
     * throws NullPointerException from toString.
     */
    public static boolean isValidCurp(CharSequence content) {
        int i = 2 % 2;
        int i2 = branchState + 49;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            boolean emptyOrWhitespace = Strings.isEmptyOrWhitespace(content.toString());
            int i3 = 97 / 0;
            if (emptyOrWhitespace) {
                return false;
            }
        } else if (Strings.isEmptyOrWhitespace(content.toString())) {
            return false;
        }
        // matches() requires the entire string to fit the pattern, so any extra leading or
        // trailing characters give false.
        if (pattern.matcher(content.toString().toUpperCase()).matches()) {
            int i4 = branchState + 61;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            int i1 = 2 % 2;
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                int i2 = decodeCounter + 49;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
            } else {
                chars = null;
            }
            // DecodeState carries the seed and the current index, and both reflective methods
            // receive it. No code here changes state.index, so each while loop depends on the
            // advance call to move it forward.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // One long per input character: the first pass fills these values, and the second pass
            // narrows them to chars.
            long[] values = new long[length];
            state.index = 0;
            try {
                while (state.index < chars.length) {
                    int i2 = decodeState + 31;
                    decodeCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        int position = state.index;
                        char c = chars[state.index];
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The per-character method is resolved once and cached under this key, so
                        // later characters and later calls skip the reflective lookup.
                        Object method = ReflectionRegistry.methodCache.get(1100188871);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionRegistry.resolveClass((elapsedCpuTime < 0L
                                    ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3164,
                                    (char) Gravity.getAbsoluteGravity(0, 0), Color.blue(0) + 34);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = cls.getMethod(buildMethodName(b, b1, (byte) (b1 - 1)), int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1100188871, method);
                        }
                        // The method receives the character code and the state twice, and returns
                        // a boxed Long that is then combined with decodeKey.
                        long longValue = (Long) ((Method) method).invoke(null, args);
                        // In this branch the value is multiplied by a key-derived constant. The
                        // other branch XORs instead, so the parity of decodeState + 31 decides
                        // which combination applies to each character.
                        values[position] = longValue * (decodeKey + -9002131701844858014L);

                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        // All three lookup sites cache the advance method under the same key, so
                        // only the first lookup that runs resolves it.
                        Object advance = ReflectionRegistry.methodCache.get(271013953);
                        if (advance == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 1584, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    ExpandableListView.getPackedPositionChild(0L) + 35);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            advance = cls.getMethod(buildMethodName(b, b1, (byte) b1), Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(271013953, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } else {
                        int position = state.index;
                        char c = chars[state.index];
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionRegistry.methodCache.get(1100188871);
                        if (method == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 3165, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    33 - android.os.Process.getGidForName(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = cls.getMethod(buildMethodName(b, b1, (byte) (b1 - 1)), int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1100188871, method);
                        }
                        long longValue = (Long) ((Method) method).invoke(null, args);
                        values[position] = longValue ^ (decodeKey ^ 0x831200e99a412b62L);

                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = ReflectionRegistry.methodCache.get(271013953);
                        if (advance == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionRegistry.resolveClass(1585
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0), 34 - TextUtils.indexOf("", "", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            advance = cls.getMethod(buildMethodName(b, b1, (byte) b1), Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(271013953, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    }
                }

                char[] decoded = new char[length];
                // The second pass restarts the index at zero and reuses the same advance method to
                // step through values.
                state.index = 0;
                while (state.index < chars.length) {
                    // The cast to char keeps only the low 16 bits; for example, the value 0x10041
                    // becomes the char 0x0041.
                    decoded[state.index] = (char) (int) values[state.index];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = ReflectionRegistry.methodCache.get(271013953);
                    if (advance == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionRegistry.resolveClass((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 1583,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                34 - (android.os.Process.myPid() >> 22));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        advance = cls.getMethod(buildMethodName(b, b1, (byte) b1), Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(271013953, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                result[0] = new String(decoded);
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the real exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable without a throws clause, which is why decode
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = 177827499280654439L;
    }

    /**
     * Builds a string of length*2+1 bytes. The first byte is start*4+112, and each later byte adds
     * nameBytes[position], with position starting at offset*4+4. For example, with length 1 the
     * output has three bytes: the first value, that value plus table[position], and that sum plus
     * table[position+1].
     */
    private static String buildMethodName(int length, byte start, int offset) {
        int current = start * 4 + 112;
        byte[] table = nameBytes;
        int position = offset * 4 + 4;
        int last = length * 2;
        // The array holds last+1 entries because the loop writes indexes 0 through last inclusive.
        byte[] out = new byte[last + 1];
        int index;
        if (table == null) {
            current += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte b
                // becomes the char (b & 0xff).
                return new String(out, 0);
            }
            index++;
            current = table[position] + current;
            position++;
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 146;
    }

    /**
     * Each call site infers T as an unchecked type, so the cast lets a checked exception escape
     * undeclared. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
