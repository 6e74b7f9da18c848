/*
 * Runs a Room query expected to yield one number and returns it as a Long. It throws
 * EmptyResultSetException when there is no row or the first column is NULL. That exception's
 * message is a decoded prefix followed by the query's SQL. Decoding runs on two-char blocks
 * through a static method on a class found by RuntimeClassResolver.resolveClass, and the Method
 * objects are cached in RuntimeClassResolver.methodCache under integer keys. buildName supplies
 * the method name, and finalize() releases the query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.RuntimeClassResolver;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

class DelayedOnboardingDao_Impl$9 implements Callable {
    private static byte[] nameData;
    private static int nameSeed;
    // Counters that only drive the obfuscated control flow.
    private static int decodeStep;
    private static int decodeState;
    private static int opaqueStep;
    private static int opaqueState;
    // Key words of the string decoder.
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;
    private DelayedOnboardingDao_Impl dao;
    private RoomSQLiteQuery query;

    static {
        initNameData();
        decodeStep = 0;
        decodeState = 1;
        opaqueStep = 0;
        opaqueState = 1;
        key2 = '\u0615';
        key3 = '\u9008';
        key0 = '\uec6e';
        key1 = '\u5e4b';
    }

    /**
     * Decodes an obfuscated string two chars at a time over 16 rounds; the round
     * and advance steps are looked up reflectively and cached.
     */
    private static void decode(String encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            Object source;
            // decodeStep is never written in this class, so step is 0 + 97 = 97, which is odd, and
            // the char array is used.
            if (encoded != null) {
                int step = decodeStep + 97;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // state.position marks the next block. Only the reflective advance call below moves
            // it, so the loop depends on that call to make progress.
            DecoderState state = new DecoderState();
            char[] decoded = new char[chars.length];
            state.position = 0;
            char[] block = new char[2];
            // Input is read in pairs, so chars.length is expected to be even; an odd length would
            // read past the end at position + 1.
            while (state.position < chars.length) {
                block[0] = chars[state.position];
                block[1] = chars[state.position + 1];
                int blockStep = decodeStep + 17;
                decodeState = blockStep % 128;
                int blockParity = blockStep % 2;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is not
                // wrapped to 16 bits, so it turns negative after the second round (58224 - 2 *
                // 40503 = -22782).
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        int roundStep = decodeStep + 1;
                        decodeState = roundStep % 128;
                        int roundParity = roundStep % 2;
                        char right = block[1];
                        char left = block[0];
                        // By Java precedence this is (left + sum) ^ ((left << 4) + k), where k is
                        // key0 XORed with the long constant and cut to its low 16 bits by the char
                        // cast.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x444c69fc1a553104L);
                        int shifted = left >>> 5;
                        char roundKey = key1;
                        Object[] args = new Object[4];
                        // The helper receives the right half, the mixed value, the shifted left
                        // half and the round key, and its char result becomes the new right half.
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = RuntimeClassResolver.methodCache.get(-1177441322);
                        if (method == null) {
                            // Each ViewConfiguration value shifted right by 16 is 0 for values
                            // below 65536, leaving the arguments 3046, 38085 and 62. The second
                            // lookup below reaches the same values through calls that return 0.
                            Class resolved = (Class) RuntimeClassResolver.resolveClass(3046
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (38085 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            // With all three bytes 0, buildName returns a one-char name. The
                            // Method is cached under -1177441322, so later rounds skip reflection.
                            method = resolved.getMethod(buildName(b, b1, (byte) b1), int.class, int.class, int.class, int.class);
                            RuntimeClassResolver.methodCache.put(-1177441322, method);
                        }
                        char newRight = (Character) ((Method) method).invoke(null, args);
                        block[1] = newRight;
                        char oldLeft = block[0];
                        int mixed2 = newRight + sum
                                ^ (newRight << 4) + (char) (int) (key2 ^ 0x444c69fc1a553104L);
                        int shifted2 = newRight >>> 5;
                        char roundKey2 = key3;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) roundKey2;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) oldLeft;
                        // Uses the same cache key as the first half-round, so the Method is
                        // normally already cached by then.
                        Object method2 = RuntimeClassResolver.methodCache.get(-1177441322);
                        if (method2 == null) {
                            Class resolved = (Class) RuntimeClassResolver.resolveClass(View.combineMeasuredStates(0,
                                    0) + 3046, (char) (38085 - Drawable.resolveOpacity(0, 0)),
                                    View.MeasureSpec.getMode(0) + 62);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = resolved.getMethod(buildName(b, b1, (byte) b1), int.class, int.class, int.class, int.class);
                            RuntimeClassResolver.methodCache.put(-1177441322, method2);
                        }
                        char newLeft = (Character) ((Method) method2).invoke(null, args2);
                        block[0] = newLeft;
                        sum -= 40503;
                    }
                    // The block is written back only after all 16 rounds, at the same position it
                    // was read from.
                    decoded[state.position] = block[0];
                    decoded[state.position + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = RuntimeClassResolver.methodCache.get(546222059);
                    if (advance == null) {
                        advance = ((Class) RuntimeClassResolver.resolveClass(ViewConfiguration.getMinimumFlingVelocity()
                                >> 16, (char) Color.alpha(0), TextUtils.getOffsetBefore("", 0) + 70))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClassResolver.methodCache.put(546222059, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped in another exception, so the cause is
                    // rethrown to surface the helper's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it, even though
            // decode declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    DelayedOnboardingDao_Impl$9(DelayedOnboardingDao_Impl impl, RoomSQLiteQuery query) {
        this.dao = impl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        int i = 2 % 2;
        int i1 = opaqueStep + 93;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        Long result = querySingleLong();
        int i3 = opaqueState + 117;
        opaqueStep = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private Long querySingleLong() throws Exception {
        int i = 2 % 2;
        int i1 = opaqueState + 75;
        opaqueStep = i1 % 128;
        int i2 = i1 % 2;
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        Long result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                int i3 = opaqueStep + 67;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
                // A row whose first column is NULL is treated like no row: result stays null and
                // the exception below is thrown.
                if (!cursor.isNull(0)) {
                    result = cursor.getLong(0);
                }
            }
            if (result == null) {
                StringBuilder builder = new StringBuilder();
                // getOffsetBefore("", 0) returns 0, so 33 chars are requested from the decoder.
                int messageLength = TextUtils.getOffsetBefore("", 0) + 33;
                Object[] decoded = new Object[1];
                decode("",
                        messageLength, decoded);
                // The interned decoded prefix is followed by the SQL text, so the message names
                // the query that returned nothing.
                String message = builder.append(((String) decoded[0]).intern()).append(this.query.getSql()).toString();
                throw new EmptyResultSetException(message);
            }
        } finally {
            // The finally closes the cursor on both the return path and the
            // EmptyResultSetException path.
            cursor.close();
        }
        int i3 = opaqueState + 123;
        opaqueStep = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    protected void finalize() {
        int i = 2 % 2;
        int i1 = opaqueState + 123;
        opaqueStep = i1 % 128;
        // Starting from state 1 and step 0, every write in this class keeps opaqueState odd, so i1
        // is even and only the release below runs.
        if (i1 % 2 != 0) {
            query.release();
            ((Object) null).hashCode();
            throw null;
        }
        query.release();
    }

    // Builds a reflective method name from the name data.
    private static String buildName(int first, byte second, byte count) {
        // With count 0 the length is 1, so the loop writes one byte from the starting value and
        // returns before reading nameData.
        int length = count * 4 + 1;
        byte[] data = nameData;
        int value = 111 - first * 4;
        int index = 3 - second * 4;
        byte[] bytes = new byte[length];
        int pos = 0;
        if (data == null) {
            value += index;
        }
        while (true) {
            int next = pos + 1;
            index++;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor puts 0 in each char's high byte, so each byte becomes
                // exactly one char.
                return new String(bytes, 0);
            }
            value = data[index] + value;
            pos = next;
        }
    }

    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 125;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
