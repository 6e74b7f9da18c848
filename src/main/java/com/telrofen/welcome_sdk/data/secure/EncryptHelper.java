/*
 * Builds and unpacks the strings that carry key material for field encryption, and encrypts
 * metadata. secretKeyInfo draws a random two-character id and loads the first 16 characters of the
 * secret stored under it. mix joins two Base64 arrays around a separator and hides a body, such as
 * that id, at a random offset recorded in the last two characters. decodeFirst, decodeSecond and
 * decodeKeyBytes read that offset back to recover either array or the id's secret. The separator,
 * algorithm, charset and pad strings the class needs all come from decryptString, whose round and
 * cursor methods are looked up by reflection once and kept in ReflectionLookup.methodCache.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexCursor;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.Metadata;
import com.telrofen.welcome_sdk.ReflectionLookup;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import kotlinx.serialization.json.Json;

public class EncryptHelper {
    /**
     * Above this many padding characters, padPrefix and padWithChar stop using the
     * single-character fast path and fill by cycling through the pad string instead.
     */
    private final int maxPadLength = 8 * 1024;
    private String keyName;
    private String prefix = "";

    public EncryptHelper() {
        // The length of the decoded name comes from a platform call on a constant; interning on
        // the next lines gives every helper the same String instance.
        int keyNameLength = 1 - ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decryptString("", keyNameLength, decoded);
        keyName = ((String) decoded[0]).intern();
    }

    /**
     * Joins both byte arrays as Base64 and inserts the body at a random position,
     * which is appended as two digits at the end.
     */
    public final String mix(final byte[] keyBytes, final byte[] ivBytes, final String body) throws NoSuchAlgorithmException {
        // The Base64 of the second argument comes first, then the separator, then the Base64 of
        // the first argument; decodeFirst and decodeSecond split on the same separator in that
        // order.
        final int separatorLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        final Object[] separator = new Object[1];
        decryptString("", separatorLength, separator);
        final String keyHex = Base64.encodeToString(ivBytes, Base64.DEFAULT) + ((String) separator[0]).intern() + Base64.encodeToString(keyBytes, Base64.DEFAULT);
        // nextInt returns a value below both 99 and keyHex.length(), so the offset is a valid
        // split point inside keyHex.
        final String position = randomNumber(Math.min(99, keyHex.length()));

        final String pre = keyHex.substring(0, Integer.valueOf(position));
        final String post = keyHex.substring(Integer.valueOf(position));

        // Example: keyHex of 40 characters, position "07" and body "42" give the first 7
        // characters, then "42", then the other 33, then "07"; the decoders assume the body is
        // exactly two characters.
        return pre + body + post + position;
    }

    /**
     * The calls FieldEncryptor makes through the dispatcher: key 1273705656 asks args[0] for a new key
     * (secretKeyInfo()); any other key mixes the cipher text, IV and key id in args[1..3] (mix()).
     */
    public static Object dispatch(Object[] args, int key, int check, int seed) throws NoSuchAlgorithmException {
        // args[0] must be an EncryptHelper; for the mix branch, args[1] and args[2] must be byte
        // arrays and args[3] a String, or the casts throw ClassCastException.
        EncryptHelper helper = (EncryptHelper) args[0];
        if (key == 1273705656) {
            return helper.secretKeyInfo();
        }
        return helper.mix((byte[]) args[1], (byte[]) args[2], (String) args[3]);
    }

    public static byte[] decodeFirst(final String keyEnc) {

        // Reverses mix: the last two characters give the offset, the two characters at that offset
        // and the trailing offset are dropped, and the rest is keyHex again. Example:
        // "abcdefg42hij07" gives offset 7, head "abcdefg", tail "hij".
        final int position = Integer.valueOf(keyEnc.substring(keyEnc.length() - 2));

        final String head = keyEnc.substring(0, position);
        final String tail = keyEnc.substring(position + 2, (keyEnc.length() - 2));
        final String joined = head + tail;
        final int separatorLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        final Object[] separator = new Object[1];
        decryptString("", separatorLength, separator);
        final String[] parts = joined.split(((String) separator[0]).intern());
        // parts[0] is the array that mix received as its second argument.
        return Base64.decode(parts[0], Base64.DEFAULT);
    }

    public static byte[] decodeSecond(final String keyEnc) {

        // Same unpacking as decodeFirst, but it returns the part after the separator, which is the
        // array mix received as its first argument.
        final int position = Integer.valueOf(keyEnc.substring(keyEnc.length() - 2));

        final String head = keyEnc.substring(0, position);
        final String tail = keyEnc.substring(position + 2, (keyEnc.length() - 2));
        final String joined = head + tail;
        final long threadTime = SystemClock.currentThreadTimeMillis();
        // The thread time is compared with -1 and mapped to -1, 0 or 1, and that value is the
        // length passed to decryptString.
        final int separatorLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        final Object[] separator = new Object[1];
        decryptString("", separatorLength, separator);
        final String[] parts = joined.split(((String) separator[0]).intern());
        return Base64.decode(parts[1], Base64.DEFAULT);
    }

    public static byte[] decodeKeyBytes(final String encryptionKeyBytes) {
        // Reads the trailing offset, then takes the two characters at that offset, which are the
        // body mix inserted, such as the id from secretKeyInfo. Example: "abcdefg42hij07" gives
        // offset 7, id "42" and keyBytes(42).
        final int rdn = Integer.valueOf(encryptionKeyBytes.substring(encryptionKeyBytes.length() - 2));
        final String hash = encryptionKeyBytes.substring(rdn, rdn + 2);
        final byte[] secret = keyBytes(Integer.valueOf(hash));
        return secret;
    }

    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        byte[] keyBytes;

        // Fills 16 bytes from SecureRandom using the algorithm name from decryptString;
        // getInstance throws NoSuchAlgorithmException if the platform lacks that algorithm.
        keyBytes = new byte[16];
        final int algorithmLength = 10 - TextUtils.indexOf("", "", 0, 0);
        final Object[] algorithm = new Object[1];
        decryptString("", algorithmLength, algorithm);
        SecureRandom.getInstance(((String) algorithm[0]).intern()).nextBytes(keyBytes);

        return keyBytes;
    }

    private static byte[] keyBytes(final int position) {

        // Takes the secret stored at this index and keeps its first 16 characters; substring
        // throws StringIndexOutOfBoundsException if the secret is shorter.
        String secret = SecretsHolder.valueAt(position);
        String keyPart = secret.substring(0, 16);
        int charsetLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] charset = new Object[1];
        decryptString("", charsetLength, charset);

        // Charset.forName throws if the decoded charset name is unknown or unsupported.
        return keyPart.getBytes(Charset.forName(((String) charset[0]).intern()));
    }

    public final SecretKeyInfo secretKeyInfo() throws NoSuchAlgorithmException {

        SecretKeyInfo secretKeyInfo;

        // The id is drawn below 99 and padded to two characters. SecretKeyInfo keeps this id
        // string so it can later be given to mix as the body, and decodeKeyBytes turns it back
        // into the same bytes.
        String randomPart = randomNumber(99);
        final byte[] keyBytes = keyBytes(Integer.valueOf(randomPart));
        secretKeyInfo = new SecretKeyInfo(randomPart, keyBytes);
        return secretKeyInfo;
    }

    private String randomNumber(final int max) throws NoSuchAlgorithmException {

        int algorithmLength = 10 - View.getDefaultSize(0, 0);
        Object[] algorithm = new Object[1];
        decryptString("", algorithmLength, algorithm);
        // nextInt(max) yields 0 to max - 1 and throws IllegalArgumentException when max is zero or
        // negative.
        String pos = String.valueOf(SecureRandom.getInstance(((String) algorithm[0]).intern()).nextInt(max));

        int padLength = 49 - AndroidCharacter.getMirror('0');
        Object[] pad = new Object[1];
        decryptString("", padLength, pad);
        // Padding to two characters makes the number fill the fixed two-character slots that the
        // decoders read with substring.
        pos = padPrefix(pos, 2, ((String) pad[0]).intern());

        return pos;
    }

    public static String encodeMetadata(final Metadata metadata, Json json) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        // No metadata gives no output, rather than an exception.
        if (metadata == null) {
            return null;
        }
        // The metadata is turned into JSON, then into UTF-8 bytes, then into Base64 without line
        // breaks. The key is derived from that Base64 text plus the metadata's key suffix and the
        // salt, so the key depends on the content being encrypted.
        String metadataJson = metadata.toJson(json);
        String metadataString = Base64.encodeToString(metadataJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return SecurityUtils.encrypt(metadataString,
                SecurityUtils.generateKey(metadataString + metadata.getKeySuffix(), SecurityUtils.getSalt()));
    }

    private String padPrefix(final String str, final int size, String padStr) {
        // Left-pads str to size. A null str gives null, and an empty pad string is replaced by a
        // default from decryptString. Example with pad "ab": "7" to size 4 has pads 3, more than
        // padLen 2, and cycles to "aba7". To size 3 it has pads 2 equal to padLen and gives "ab7".
        // To size 2 it uses the first character and gives "a7".
        if (str == null) {
            return null;
        }
        if (TextUtils.isEmpty(padStr)) {
            int defaultPadLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            Object[] defaultPad = new Object[1];
            decryptString("", defaultPadLength, defaultPad);
            padStr = ((String) defaultPad[0]).intern();
        }
        final int padLen = padStr.length();
        final int strLen = str.length();
        final int pads = size - strLen;
        if (pads <= 0) {
            return str;
        }
        // A one-character pad within the limit takes the plain repeat path in padWithChar.
        if (padLen == 1 && pads <= maxPadLength) {
            return padWithChar(str, size, padStr.charAt(0));
        }
        if (pads == padLen) {
            return padStr.concat(str);
        } else if (pads < padLen) {
            return padStr.substring(0, pads).concat(str);
        } else {
            final char[] padding = new char[pads];
            final char[] padChars = padStr.toCharArray();
            for (int i = 0; i < pads; i++) {
                padding[i] = padChars[i % padLen];
            }
            return new String(padding).concat(str);
        }
    }

    private String padWithChar(final String str, final int size, final char padChar) {
        if (str == null) {
            return null;
        }
        final int pads = size - str.length();
        // A string already at or beyond size is returned unchanged, so padding never truncates.
        if (pads <= 0) {
            return str;
        }
        // Above the limit the work goes back to padPrefix. There, a one-character pad with pads
        // over the limit skips the fast path and reaches the cycling branch, so the two methods
        // call each other at most once.
        if (pads > maxPadLength) {
            return padPrefix(str, size, String.valueOf(padChar));
        }
        return repeatChar(padChar, pads).concat(str);
    }

    private static String repeatChar(final char ch, final int repeat) {
        // Zero or negative counts give an empty string, so callers need no separate check.
        if (repeat <= 0) {
            return "";
        }
        final char[] buf = new char[repeat];
        for (int i = repeat - 1; i >= 0; i--) {
            buf[i] = ch;
        }
        return new String(buf);
    }

    /**
     * decodeName reads this table; each entry is added to a running byte value.
     */
    private static final byte[] keyTable = {};
    /**
     * keyB and maskKey are XORed with a 64-bit constant and cut to 16 bits to form the added term
     * of each half-round; cameraKey and recognitionKey are passed as the fourth argument to the
     * round method.
     */
    private static final char keyB = (char) 0xc573;
    private static final char cameraKey = (char) 0xd5aa;
    private static final char maskKey = (char) 0xefd;
    private static final char recognitionKey = (char) 0xa541;

    /**
     * Decodes an encoded string literal two characters at a time; the cipher rounds
     * and the cursor advance are resolved reflectively and cached.
     */
    private static void decryptString(String str, int x, Object[] output) {
        try {
            // A null str makes chars null, so chars.length throws NullPointerException, which is
            // caught and rethrown. Characters are consumed in pairs, so an odd-length input reads
            // past the end.
            char[] chars = str != null ? str.toCharArray() : null;
            IndexCursor index = new IndexCursor();
            char[] result = new char[chars.length];
            index.index = 0;
            char[] array = new char[2];
            while (index.index < chars.length) {
                array[0] = chars[index.index];
                array[1] = chars[index.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 58224,
                // 17721, -22782 and so on, so each round mixes in a different value.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    char right = array[1];
                    char left = array[0];
                    // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + K), where
                    // K is the low 16 bits of the XOR.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (maskKey ^ 0x444c69fc1a553104L);
                    int shiftedLeft = left >>> 5;
                    char decodedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) recognitionKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both half-rounds share cache key -1177441322, so the class load and
                        // method lookup happen only once; later calls go straight to invoke.
                        Object round = ReflectionLookup.methodCache.get(-1177441322);
                        if (round == null) {
                            Class roundClass = (Class) ReflectionLookup.loadClass(3045
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 38085),
                                    KeyEvent.keyCodeFromString("") + 62);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            round = roundClass.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), int.class,
                                    int.class, int.class, int.class);
                            ReflectionLookup.methodCache.put(-1177441322, round);
                        }
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so the catch rethrows the underlying cause
                        // when there is one.
                        decodedRight = (Character) ((Method) round).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated first, and the left half is then computed from the
                    // new right value; doing them in the other order would give a different
                    // output.
                    array[1] = decodedRight;
                    char currentLeft = array[0];
                    int mixedRight = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (keyB ^ 0x444c69fc1a553104L);
                    int shiftedRight = decodedRight >>> 5;
                    char decodedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) cameraKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object round = ReflectionLookup.methodCache.get(-1177441322);
                        if (round == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class roundClass = (Class) ReflectionLookup.loadClass(3046
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) (38084 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            round = roundClass.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), int.class,
                                    int.class, int.class, int.class);
                            ReflectionLookup.methodCache.put(-1177441322, round);
                        }
                        decodedLeft = (Character) ((Method) round).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    array[0] = decodedLeft;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the same two positions, so result
                // keeps the input's length.
                result[index.index] = array[0];
                result[index.index + 1] = array[1];
                try {
                    Object[] args = new Object[2];
                    // The cursor is passed in both argument slots, and the loop ends only when
                    // that reflective method has moved index.index to the end.
                    args[1] = index;
                    args[0] = index;
                    Object advance = ReflectionLookup.methodCache.get(546222059);
                    if (advance == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        advance = ((Class) ReflectionLookup.loadClass(packedPositionForGroup
                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                70 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                        ReflectionLookup.methodCache.put(546222059, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first x characters are kept; an x larger than the input length makes the
            // String constructor throw StringIndexOutOfBoundsException.
            output[0] = new String(result, 0, x);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection or from the round method leave
            // this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from the bytes of the key table.
     */
    private static String decodeName(int x, int y, int z) {
        // out holds x*4+1 bytes. The first byte is 111 - 3z, and each later byte adds the next
        // table entry, starting at index y+5. With x = 0, as both callers pass, the loop returns
        // after the first byte without reading the table.
        int value = 111 - z * 3;
        byte[] table = keyTable;
        int tableIndex = y + 4;
        int last = x * 4;
        byte[] out = new byte[last + 1];
        int outIndex = 0;
        if (table == null) {
            value = tableIndex + last;
        }
        while (true) {
            tableIndex++;
            out[outIndex] = (byte) value;
            if (outIndex == last) {
                // The high-byte String constructor puts zero in the top 8 bits of each char, so a
                // negative byte becomes a character from 128 to 255.
                return new String(out, 0);
            }
            outIndex++;
            value += table[tableIndex];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
