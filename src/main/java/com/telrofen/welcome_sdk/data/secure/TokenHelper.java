/*
 * Builds and takes apart string tokens that carry Base64 payloads, a position marker and key bytes
 * chosen by a two-digit index into SecretsHolder. createToken draws a random index and pairs it
 * with its key bytes. buildToken joins salt and ciphertext around a decoded separator, inserts a
 * hex tag at a random position and appends that position. splitDecode, decodeSecondPart and
 * decodeToken read tokens whose last two digits give the position of two inserted characters. The
 * strings passed to SecureRandom, Charset and split are produced at run time by decryptString,
 * which relies on static tables the static initializer fills first.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protect.runtime.CallState;
import com.protect.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenHelper {

    /**
     * Byte table that decodeLiteral walks to build the method names used for reflective lookups;
     * it is filled by initLiterals.
     */
    public static byte[] literalScramble;
    public static int literalOffset;
    /**
     * Encoded characters that decryptString reads, starting at its arg offset; initEncryptedChars
     * sets it together with cipherKey.
     */
    private static char[] literalChars;
    /**
     * Passed unchanged to the second resolved method for every character that decryptString
     * handles.
     */
    private static long cipherKey;
    /**
     * Shared counters that many methods update as another counter plus a constant, taken modulo
     * 128, so each stays within 0 to 127; several methods branch on the parity of the step they
     * compute.
     */
    private static int callCounterA;
    private static int callCounterB;
    private static int callCounterC;
    private static int callCounterD;

    static {
        // initLiterals must run before any call to decodeLiteral and initEncryptedChars before any
        // call to decryptString; both run here during class initialization, before the constructor
        // or any static method.
        initLiterals();
        callCounterA = 0;
        callCounterB = 1;
        callCounterC = 0;
        callCounterD = 1;
        initEncryptedChars();
        TextUtils.indexOf("", "");
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.myPid();
        // With callCounterD at 1, the step is 4, so callCounterC starts at 4 % 128 = 4 for the
        // first later call.
        int step = callCounterD + 3;
        callCounterC = step % 128;
        int parity = step % 2;
    }

    /**
     * Set to 8192, the same limit that padTo and padWithChar write as a literal when they choose
     * single-character padding.
     */
    private final int maxPadLength;
    private String tag;
    private String separator;

    public TokenHelper() {
        maxPadLength = 8192;
        // The key, length and offset come from platform calls, and one literal is decoded into tag
        // at construction, so new instances fail with whatever decryptString throws.
        char key = (char) (48 - AndroidCharacter.getMirror('0'));
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        tag = ((String) decData[0]).intern();
        separator = "";
    }

    /**
     * Joins both parts around a separator, inserts the tag at a random position
     * and appends that position as two digits.
     */
    public final String buildToken(byte[] encryptB, byte[] saltB, String gcmTagHex) throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        // Base64 flag 0 is DEFAULT, which wraps lines every 76 output characters and ends with a
        // newline, so both encoded parts can contain line breaks.
        StringBuilder sb = new StringBuilder().append(Base64.encodeToString(saltB, 0));
        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10957);
        int length = 1 - KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        // cStr is Base64 of the salt, then the decoded separator, then Base64 of the ciphertext,
        // so the salt always comes first and the ciphertext second.
        String cStr = sb.append(((String) decData[0]).intern()).append(Base64.encodeToString(encryptB, 0)).toString();
        // The bound is at most 99, so the position fits in two characters, and at most cStr's
        // length, so substring never runs past the end; an empty cStr makes nextInt(0) throw
        // IllegalArgumentException.
        String pStr = randomDigits(Math.min(99, cStr.length()));
        String head = cStr.substring(0, Integer.valueOf(pStr).intValue());
        String tail = cStr.substring(Integer.valueOf(pStr).intValue());
        // Example: with a cStr of length 40 and pStr "07", the token is the first 7 characters,
        // then gcmTagHex, then the other 33, then "07"; the last two characters give the insertion
        // point back.
        String tok = new StringBuilder().append(head).append(gcmTagHex).append(tail).append(pStr).toString();
        int step = callCounterC + 69;
        callCounterD = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tok;
    }

    public static byte[] splitDecode(String enc) {
        int zero = 2 % 2;
        // The last two characters give the position of two inserted characters; content drops
        // those two and the trailing pair. Example: "AAAA12BBBB04" gives splitIdx 4, drops "12"
        // and "04" and leaves "AAAABBBB". A token shorter than splitIdx plus 4 throws
        // StringIndexOutOfBoundsException, and a non-numeric tail throws NumberFormatException.
        int splitIdx = Integer.valueOf(enc.substring(enc.length() - 2)).intValue();
        String content = new StringBuilder().append(enc.substring(0, splitIdx))
                .append(enc.substring(splitIdx + 2, enc.length() - 2)).toString();
        char key = (char) (10956 - MotionEvent.axisFromString(""));
        int length = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        // split treats the decoded separator as a regular expression; element 0 is the text before
        // its first match, Base64-decoded with DEFAULT flags.
        byte[] res = Base64.decode(content.split(((String) decData[0]).intern())[0], 0);
        int step = callCounterD + 95;
        callCounterC = step % 128;
        int parity = step % 2;
        return res;
    }

    public static byte[] decodeSecondPart(String enc) {
        int zero = 2 % 2;
        // Unpacks the token exactly as splitDecode does, then decodes the part that follows the
        // first separator match.
        int splitIdx = Integer.valueOf(enc.substring(enc.length() - 2)).intValue();
        String content = new StringBuilder().append(enc.substring(0, splitIdx))
                .append(enc.substring(splitIdx + 2, enc.length() - 2)).toString();
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 10958);
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        int offset = -TextUtils.indexOf("", '0', 0, 0);
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        // If the separator never occurs, or the text after it is empty and so dropped by split,
        // index 1 throws ArrayIndexOutOfBoundsException.
        byte[] res = Base64.decode(content.split(((String) decData[0]).intern())[1], 0);
        int step = callCounterD + 123;
        callCounterC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return res;
    }

    public static byte[] decodeToken(String c) {
        int zero = 2 % 2;
        int step = callCounterC + 93;
        callCounterD = step % 128;
        int parity = step % 2;
        // Reads the two inserted characters as the index: in "AAAA12BBBB04" splitIdx is 4, so
        // keyBytes(12) supplies the result.
        int splitIdx = Integer.valueOf(c.substring(c.length() - 2)).intValue();
        byte[] res = keyBytes(Integer.valueOf(c.substring(splitIdx, splitIdx + 2)).intValue());
        int nextStep = callCounterD + 45;
        callCounterC = nextStep % 128;
        int nextParity = nextStep % 2;
        return res;
    }

    /**
     * Fills a new array from a SecureRandom whose algorithm name is decoded at call time; the
     * length is 33 bytes when callCounterD plus 65 is odd and 16 when it is even, and an
     * unsupported name throws NoSuchAlgorithmException.
     */
    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        int step = callCounterD + 65;
        callCounterC = step % 128;
        byte[] bytes;
        if (step % 2 != 0) {
            bytes = new byte[33];
            char key = (char) (58606 << ViewConfiguration.getScrollBarFadeDuration() % 110);
            int length = 57 >>> ViewConfiguration.getMaximumFlingVelocity() - 54;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 / (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] decData = new Object[1];
            decryptString(key, length, offset, decData);
            SecureRandom.getInstance(((String) decData[0]).intern()).nextBytes(bytes);
        } else {
            bytes = new byte[16];
            char key = (char) (58606 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] decData = new Object[1];
            decryptString(key, length, offset, decData);
            SecureRandom.getInstance(((String) decData[0]).intern()).nextBytes(bytes);
        }
        return bytes;
    }

    public final SecretKeyInfo createToken() throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        // randomDigits(99) draws a value from 0 to 98 as a two-character string; that string is
        // stored in SecretKeyInfo beside the key bytes it selects, and decodeToken turns the same
        // two characters back into the same keyBytes lookup.
        String val = randomDigits(99);
        byte[] keyMat = keyBytes(Integer.valueOf(val).intValue());
        SecretKeyInfo token = new SecretKeyInfo(val, keyMat);
        int step = callCounterC + 103;
        callCounterD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return token;
    }

    private String randomDigits(int bound) throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        int step = callCounterC + 93;
        callCounterD = step % 128;
        int parity = step % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58605);
        int length = Color.rgb(0, 0, 0) + 16777226;
        int offset = 1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        // nextInt returns a value from 0 to bound minus 1 and throws IllegalArgumentException
        // unless bound is positive.
        String digits = String.valueOf(SecureRandom.getInstance(((String) decData[0]).intern()).nextInt(bound));
        char padKey = (char) (53256 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int padLength = Color.blue(0) + 1;
        int padOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
        Object[] padData = new Object[1];
        decryptString(padKey, padLength, padOffset, padData);
        // Left-pads to two characters with the decoded pattern, so a drawn 7 gets one pad
        // character while 42 comes back unchanged; callers parse the result with Integer.valueOf,
        // which throws NumberFormatException unless it is all digits.
        String result = padTo(digits, 2, ((String) padData[0]).intern());
        int nextStep = callCounterC + 55;
        callCounterD = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    private static byte[] keyBytes(int index) {
        int zero = 2 % 2;
        int step = callCounterC + 99;
        callCounterD = step % 128;
        int parity = step % 2;
        // Takes the first 16 characters of the indexed secret, throwing
        // StringIndexOutOfBoundsException when it is shorter, and encodes them with the charset
        // whose name is decoded next; the byte count depends on that charset.
        String trimmed = SecretsHolder.valueAt(index).substring(0, 16);
        char key = (char) (12039 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13;
        Object[] decData = new Object[1];
        decryptString(key, length, offset, decData);
        byte[] res = trimmed.getBytes(Charset.forName(((String) decData[0]).intern()));
        int nextStep = callCounterD + 49;
        callCounterC = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return res;
    }

    /**
     * Left-pads src to len characters by repeating pattern from its start. A null src gives null,
     * an empty pattern is swapped for a decoded default, and a src that is already len or longer
     * comes back as it is.
     */
    private String padTo(String src, int len, String pattern) {
        int zero = 2 % 2;
        if (src == null) {
            int step = callCounterC + 85;
            callCounterD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }
        boolean empty = TextUtils.isEmpty(pattern);
        int idx = 0;
        if (empty) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] decData = new Object[1];
            decryptString(key, length, offset, decData);
            pattern = ((String) decData[0]).intern();
        }
        int pLen = pattern.length();
        int reqPad = len - src.length();
        if (reqPad <= 0) {
            return src;
        }
        // One-character patterns needing at most 8192 pad characters go to padWithChar; longer
        // ones fall through to the loop below, so padWithChar's call back into padTo does not
        // recurse again.
        if (pLen == 1 && reqPad <= 8192) {
            return padWithChar(src, len, pattern.charAt(0));
        }
        if (reqPad == pLen) {
            int step = callCounterD + 87;
            callCounterC = step % 128;
            if (step % 2 != 0) {
                String result = pattern.concat(src);
                int trap = 96 / 0;
                return result;
            }
            return pattern.concat(src);
        }
        // Example: pattern "abc" with reqPad 2 gives "ab" followed by src.
        if (reqPad < pLen) {
            return pattern.substring(0, reqPad).concat(src);
        }
        char[] cPat = new char[reqPad];
        char[] cP = pattern.toCharArray();
        int step = callCounterD + 117;
        callCounterC = step % 128;
        if (step % 2 != 0) {
            int filler = 5 % 4;
        }
        // Cycles through the pattern: pattern "ab" with reqPad 5 writes "ababa" before src.
        for (; idx < reqPad; idx++) {
            int loopStep = callCounterC + 7;
            callCounterD = loopStep % 128;
            int loopParity = loopStep % 2;
            cPat[idx] = cP[idx % pLen];
        }
        String result = new String(cPat).concat(src);
        int nextStep = callCounterC + 125;
        callCounterD = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Keeps padTo's rules for a single pad character; when reqPad is above 8192 it hands over to
     * padTo, whose cyclic loop does the work.
     */
    private String padWithChar(String src, int len, char pad) {
        int zero = 2 % 2;
        int step = callCounterC + 107;
        callCounterD = step % 128;
        if (step % 2 == 0) {
            int trap = 56 / 0;
            if (src == null) {
                return null;
            }
        } else if (src == null) {
            return null;
        }
        int reqPad = len - src.length();
        if (reqPad <= 0) {
            return src;
        }
        if (reqPad > 8192) {
            int nextStep = callCounterC + 29;
            callCounterD = nextStep % 128;
            int parity = nextStep % 2;
            return padTo(src, len, String.valueOf(pad));
        }
        // Example: src "7", len 2 and pad 'x' give reqPad 1 and the result "x7".
        return repeatChar(pad, reqPad).concat(src);
    }

    /**
     * Returns c repeated len times, or an empty string when len is 0 or less, filling the buffer
     * from its last index downward.
     */
    private static String repeatChar(char c, int len) {
        int zero = 2 % 2;
        if (len <= 0) {
            return "";
        }
        char[] buffer = new char[len];
        int idx = len - 1;
        int step = callCounterC + 63;
        callCounterD = step % 128;
        int parity = step % 2;
        while (idx >= 0) {
            int loopStep = callCounterC + 59;
            callCounterD = loopStep % 128;
            if (loopStep % 2 == 0) {
                buffer[idx] = c;
                idx += 54;
                continue;
            }
            buffer[idx] = c;
            idx--;
        }
        return new String(buffer);
    }

    /**
     * Decodes {@code index} characters of {@link #literalChars} starting at {@code arg}
     * with the key {@code mode}, using runtime-resolved helper methods, and stores the
     * result in {@code output[0]}.
     */
    private static void decryptString(char mode, int index, int arg, Object[] output) {
        // Works in two passes over index characters: the first turns each encoded character into a
        // long through two methods resolved by reflection, and the second narrows each long to a
        // char. Each resolved Method is cached in ReflectionCache.methodCache under a fixed
        // integer key, so the class lookup and the decodeLiteral call for its name run only on the
        // first use of that key.
        try {
            int zero = 2 % 2;
            CallState state = new CallState();
            long[] decoded = new long[index];
            state.index = 0;
            // state.index is not incremented in this method; the method cached under -1614599003,
            // called with state twice after each character, is what moves the loop forward.
            while (state.index < index) {
                int step = callCounterB + 99;
                callCounterA = step % 128;
                int parity = step % 2;
                int position = state.index;
                // arg plus state.index must stay inside literalChars, or the read throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                char encodedChar = literalChars[arg + state.index];
                long encoded;
                try {
                    Object[] callArgs = {(int) encodedChar};
                    Object cached = ReflectionCache.methodCache.get(-133930281);
                    if (cached == null) {
                        int classIndex = 984 - (android.os.Process.myTid() >> 22);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class ownerClass = (Class) ReflectionCache.resolveClass(classIndex,
                                44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13182));
                        byte literalStart = (byte) 0;
                        byte literalCount = (byte) literalStart;
                        Object[] nameData = new Object[1];
                        decodeLiteral(literalStart, literalCount, (byte) literalCount, nameData);
                        cached = ownerClass.getMethod((String) nameData[0], int.class);
                        ReflectionCache.methodCache.put(-133930281, cached);
                    }
                    encoded = (Long) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException; throwing its cause lets the caller see the
                    // target's own exception, while a lookup failure with no cause is thrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long charPosition = state.index;
                // The second method receives, in argument order, the encoded value, the character
                // position, cipherKey and mode as an int.
                long key = cipherKey;
                long plain;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) mode;
                    callArgs[2] = key;
                    callArgs[1] = charPosition;
                    callArgs[0] = encoded;
                    Object cached = ReflectionCache.methodCache.get(-606456589);
                    if (cached == null) {
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1342;
                        int nameLength = 38 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                (char) (37153 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-606456589, cached);
                    }
                    plain = (Long) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = plain;
                try {
                    Object[] callArgs = {state, state};
                    Object cached = ReflectionCache.methodCache.get(-1614599003);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class ownerClass = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 1047,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                (char) TextUtils.indexOf("", "", 0));
                        byte literalStart = (byte) 0;
                        byte literalCount = (byte) literalStart;
                        Object[] nameData = new Object[1];
                        decodeLiteral(literalStart, literalCount, (byte) (literalCount + 1), nameData);
                        cached = ownerClass.getMethod((String) nameData[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, cached);
                    }
                    ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] lit = new char[index];
            // Resets the shared CallState for the second pass, which again depends on the cached
            // state method to advance.
            state.index = 0;
            while (state.index < index) {
                // Only the low 16 bits of each decoded long are kept by the cast to char.
                lit[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] callArgs = {state, state};
                    Object cached = ReflectionCache.methodCache.get(-1614599003);
                    if (cached == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 1049;
                        int nameLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class ownerClass = (Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte literalStart = (byte) 0;
                        byte literalCount = (byte) literalStart;
                        Object[] nameData = new Object[1];
                        decodeLiteral(literalStart, literalCount, (byte) (literalCount + 1), nameData);
                        cached = ownerClass.getMethod((String) nameData[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1614599003, cached);
                    }
                    ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = callCounterA + 79;
                callCounterB = step % 128;
                int parity = step % 2;
            }
            // Callers read the decoded string from output[0] and intern it.
            output[0] = new String(lit);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the characters decryptString reads and the key it passes on; it runs once, from the
     * static initializer.
     */
    static void initEncryptedChars() {
        literalChars = new char[]{};
        cipherKey = -146548687722845350L;
    }

    /**
     * Builds a short string from {@link #literalScramble}, used as a method name for reflection.
     */
    private static void decodeLiteral(short start, byte count, short seed, Object[] out) {
        // Builds count times 4 plus 1 bytes: the first comes from seed alone, and each later one
        // subtracts the next byte of literalScramble, starting at index 4 minus twice start. With
        // count 0, which all three callers pass, only that first byte is made and the table is
        // never read.
        int pos = 3 - start * 2;
        int value = seed * 6 + 98;
        byte[] table = literalScramble;
        int length = count * 4 + 1;
        byte[] lit = new byte[length];
        int idx;
        if (table == null) {
            idx = 0;
            value += -length;
        } else {
            idx = 0;
        }
        while (true) {
            lit[idx] = (byte) value;
            pos++;
            if (++idx == length) {
                // The String(byte[], int) constructor puts each byte in the low eight bits of its
                // char, with hibyte 0 above, so every char stays within 0 to 255.
                out[0] = new String(lit, 0);
                return;
            }
            value += -table[pos];
        }
    }

    /**
     * Fills the byte table that decodeLiteral reads; the static initializer calls this before
     * initEncryptedChars.
     */
    static void initLiterals() {
        literalScramble = new byte[]{};
        literalOffset = 177;
    }

    /**
     * The cast to the type parameter T is erased to no check, so any Throwable is thrown unchanged
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
