/*
 * Holds one string value taken from a JSON response body. parse reads the whole body, builds a
 * JSONObject, gets the field name from decrypt and stores that field's string in a new instance;
 * toString puts a prefix, also from decrypt, in front of the value. decrypt builds a char sequence
 * from the static table in stages: a per-character mapping through reflectively resolved methods,
 * an optional chained pass driven by a byte table, a rotation, an optional reversal and a
 * subtraction. Each reflected method is cached in ReflectionLoader.methodCache under a fixed
 * integer key, so it is resolved once and then reused. The static counters stateA, stateB, step
 * and cursor are mutable state shared by all these methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.ReflectionLoader;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only way to get an instance is parse, because the constructor is private.
 */
public class ResponseDecryptedData {

    /**
     * The string read from the response; toString appends it after the decoded prefix.
     */
    private String value;

    private ResponseDecryptedData(String serverResponse) {
        this.value = serverResponse;
    }

    @Override
    public String toString() {
        // decrypt gives back its result in the first slot of a one-element array, not as a return
        // value.
        Object[] prefix = new Object[1];
        decrypt("", new int[]{}, false, prefix);
        String text = ((String) prefix[0]).intern() + this.value + "";
        // cursor becomes (step + 15) % 128; with step at its initial 1, next is 16, so cursor is
        // 16 and the odd branch is skipped.
        int next = step + 15;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Parses the json response into a new bean
     */
    public static ResponseDecryptedData parse(ResponseBody s) throws IOException, JSONException {
        // Reads the whole body into memory and consumes it, so the body cannot be read a second
        // time.
        String encryptedValue = s.string();
        // Throws JSONException when the text is not a JSON object.
        JSONObject jObject = new JSONObject(encryptedValue);
        Object[] key = new Object[1];
        decrypt("", new int[]{}, false, key);
        // getString throws JSONException if the decoded key is missing from the object.
        ResponseDecryptedData data = new ResponseDecryptedData(jObject.getString(((String) key[0]).intern()));
        // With step at 1, next is 18, so cursor becomes 18 and the odd branch is skipped.
        int next = step + 17;
        cursor = next % 128;
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        return data;
    }

    /**
     * stateA and stateB are counters kept modulo 128 and updated inside decrypt; they are never
     * used to build the output chars.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * The source chars that decrypt selects from, using the offsets it is given.
     */
    private static char[] table = {
    };
    /**
     * Filled in by initKeys when the class loads; decodeString adds these bytes one after another.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static int step = 1;
    private static int cursor = 0;

    /**
     * Called only from the static initializer, before the counters are reset.
     */
    private static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 88;
    }

    /**
     * Decodes an obfuscated string from the character table and stores it in param[0].
     */
    private static void decrypt(String cipherText, int[] finishedEncodings, boolean inSendingOrder, Object[] param) {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
        // the original exception type.
        try {

            byte[] cipher = null;
            // When cipherText is null, orderTable stays null and the chained per-position pass
            // below is skipped.
            if (cipherText != null) {
                stateB = (stateA + 13) % 128;
                cipher = cipherText.getBytes("");
            }

            byte[] orderTable = cipher;

            CharCursor travesalPointer = new CharCursor();
            // finishedEncodings must hold at least four entries: [0] start offset in the table,
            // [1] output length, [2] amount subtracted from each char, [3] rotation size.
            int characterLength = finishedEncodings[0];
            int filledSizeWithMargin = finishedEncodings[1];
            int lastDitchArrayStore = finishedEncodings[2];
            int characterSetBShiftSize = finishedEncodings[3];
            // Works on a decoded local copy; the shared table itself stays untouched
            char[] characterTable = ResponseDecryptedData.table;
            if (characterTable != null) {
                int length = characterTable.length;
                char[] newCharacterB = new char[length];
                stateA = (stateB + 43) % 128;
                // Maps every table char through a cached single-int method, which gives a decoded
                // copy of the whole table.
                for (int i = 0; i < length; i++) {
                    stateA = (stateB + 27) % 128;
                    char decoded;
                    try {
                        Object[] args = {(int) characterTable[i]};
                        // On a cache miss the class is resolved from three numbers that mix
                        // constants with framework values, and its method is stored for later
                        // calls.
                        Object method = ReflectionLoader.methodCache.get(1922986383);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionLoader.resolveClass(193 + (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (15124 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    66 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionLoader.methodCache.put(1922986383, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // unwrapping it rethrows the real cause.
                        Throwable cause = th.getCause();
                        throw cause != null ? cause : th;
                    }
                    newCharacterB[i] = decoded;
                }
                characterTable = newCharacterB;
            }
            char[] newCharacter = new char[filledSizeWithMargin];
            // Takes filledSizeWithMargin chars starting at characterLength; arraycopy throws
            // IndexOutOfBoundsException if that range runs past the table.
            System.arraycopy(characterTable, characterLength, newCharacter, 0, filledSizeWithMargin);
            if (orderTable != null) {
                char[] newScrambledCharacter = new char[filledSizeWithMargin];
                travesalPointer.index = 0;
                char newCharacterTemp = 0;
                while (travesalPointer.index < filledSizeWithMargin) {
                    // An order byte of 1 picks one two-argument mapping and any other value picks
                    // a second one; both receive the current char and the previous output char, so
                    // each result depends on the one before it.
                    if (orderTable[travesalPointer.index] == 1) {
                        int position = travesalPointer.index;
                        char current = newCharacter[travesalPointer.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) newCharacterTemp;
                            args[0] = (int) current;
                            Object method = ReflectionLoader.methodCache.get(-1684216746);
                            if (method == null) {
                                Class loaded = (Class) ReflectionLoader.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 2873,
                                        (char) (1370 - View.combineMeasuredStates(0, 0)),
                                        View.MeasureSpec.getSize(0) + 36);
                                method = loaded.getMethod(decodeString((byte) -1, (byte) 0, (byte) 0), int.class, int.class);
                                ReflectionLoader.methodCache.put(-1684216746, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        newScrambledCharacter[position] = decoded;
                    } else {
                        int position = travesalPointer.index;
                        char current = newCharacter[travesalPointer.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) newCharacterTemp;
                            args[0] = (int) current;
                            Object method = ReflectionLoader.methodCache.get(1207654918);
                            if (method == null) {
                                Class loaded = (Class) ReflectionLoader.resolveClass(Color.blue(0) + 1790,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23081),
                                        38 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                method = loaded.getMethod(decodeString((byte) -1, (byte) 1, (byte) 0), int.class, int.class);
                                ReflectionLoader.methodCache.put(1207654918, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                        newScrambledCharacter[position] = decoded;
                    }
                    // The char just produced becomes the second argument for the next position.
                    newCharacterTemp = newScrambledCharacter[travesalPointer.index];
                    // The loop never increments the index itself; it ends only because this
                    // reflected call, given the cursor twice, moves travesalPointer.index forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = travesalPointer;
                        args[0] = travesalPointer;
                        Object method = ReflectionLoader.methodCache.get(-1189177664);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectionLoader.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 2383,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            // -1 & 14 evaluates to 14, so this name comes from decodeString with s
                            // = 14.
                            method = loaded.getMethod(decodeString((byte) -1, (byte) (-1 & 14), (byte) 0), Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1189177664, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw cause != null ? cause : th;
                    }
                }
                newCharacter = newScrambledCharacter;
            }
            // Rotates left by characterSetBShiftSize: with length 5 and shift 2, "abcde" becomes
            // "cdeab". The shift must not be greater than the length.
            if (characterSetBShiftSize > 0) {
                char[] swappedArray = new char[filledSizeWithMargin];
                System.arraycopy(newCharacter, 0, swappedArray, 0, filledSizeWithMargin);
                System.arraycopy(swappedArray, 0, newCharacter, filledSizeWithMargin - characterSetBShiftSize, characterSetBShiftSize);
                System.arraycopy(swappedArray, characterSetBShiftSize, newCharacter, 0, filledSizeWithMargin - characterSetBShiftSize);
            }
            // Reverses the chars, so "abc" becomes "cba".
            if (inSendingOrder) {
                stateB = (stateA + 51) % 128;
                char[] newScrambledCharacter = new char[filledSizeWithMargin];
                travesalPointer.index = 0;
                while (travesalPointer.index < filledSizeWithMargin) {
                    newScrambledCharacter[travesalPointer.index] = newCharacter[(filledSizeWithMargin - travesalPointer.index) - 1];
                    travesalPointer.index++;
                }
                newCharacter = newScrambledCharacter;
            }
            if (lastDitchArrayStore > 0) {
                travesalPointer.index = 0;
                while (true) {
                    if (travesalPointer.index >= filledSizeWithMargin) {
                        break;
                    }
                    // Char subtraction wraps modulo 65536; for example 'd' (100) minus 3 gives 'a'
                    // (97).
                    newCharacter[travesalPointer.index] = (char) (newCharacter[travesalPointer.index] - finishedEncodings[2]);
                    travesalPointer.index++;
                }
            }
            // The caller must pass param with at least one slot.
            param[0] = new String(newCharacter);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static {
        // initKeys runs first, then the counters are set to their starting values.
        initKeys();
        stateB = 1;
        cursor = 0;
        step = 1;
    }

    /**
     * Builds a reflective method name from the key bytes.
     */
    private static String decodeString(byte b, short s, byte b2) {
        byte[] keyTable = keyBytes;
        // The first output byte is 121 - 4*s, and each later byte adds the next key byte to the
        // running sum. For example, s = 0 gives 121, s = 1 gives 117 and s = 14 gives 65.
        int skip = 121 - (s * 4);
        // With b2 = 0, as in every call here, resultLength is 1, so the method returns after the
        // first byte without reading keyTable.
        int resultLength = 1 - (b2 * 4);
        int offset = b + 4;
        byte[] result = new byte[resultLength];
        int index = 0;
        if (keyTable == null) {
            skip += resultLength;
        }
        while (true) {
            int index2 = index + 1;
            result[index] = (byte) skip;
            if (index2 == resultLength) {
                // The deprecated hibyte constructor with hibyte 0 maps each byte b to the char (b
                // & 0xff).
                return new String(result, 0);
            }
            offset++;
            skip += keyTable[offset];
            index = index2;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

}
