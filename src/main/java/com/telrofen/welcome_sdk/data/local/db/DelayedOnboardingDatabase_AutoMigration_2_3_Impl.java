/*
 * Moves a Room database from schema version 2 to 3 by running two SQL statements that `migrate`
 * gets from `decrypt` at run time instead of from literals. `decrypt` handles its input two chars
 * at a time. Each pair goes through 16 mixing rounds that call a static four-int method, found by
 * reflection and kept in `ReflectionCache.cache`. A second reflected call on a shared
 * `DecryptState` then moves the read position on. The private static counters `seqA`, `seqB`,
 * `pendingA` and `pendingB` are written as calls run and pick between branches by parity.
 * `buildName` builds the reflected method names from `keyBytes`, which the static initializer
 * fills before first use.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;

class DelayedOnboardingDatabase_AutoMigration_2_3_Impl extends Migration {
    /**
     * Counters kept modulo 128: `pendingA` and `pendingB` steer `migrate`, and `seqA` and `seqB`
     * are updated inside `decrypt`.
     */
    private static int pendingA;
    private static int seqA;
    /**
     * Round keys for `decrypt`: `keyA` and `keyB` are XORed with a long constant and cut to a
     * char, and `keyC` and `keyD` are passed as the fourth reflected argument.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int keyIndex;
    private static char keyA;
    private static byte[] keyBytes;
    private static int seqB;
    private static int pendingB;

    static {
        keyIndex = 0;
        // `initKeyBytes` sets `keyIndex` to 1 and replaces the 0 written just above, so every
        // `buildName` call in `decrypt` gets a seed of `keyIndex - 1`.
        initKeyBytes();
        seqA = 0;
        seqB = 1;
        pendingA = 0;
        pendingB = 1;
        keyB = '\ub68f';
        keyC = '\u265c';
        keyA = '\u9ef4';
        keyD = '\u33a5';
    }

    public DelayedOnboardingDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        // `pendingB` is assigned only in the static initializer, so `next` is 1 + 31 = 32 and `32
        // % 2` is 0, which takes the else branch.
        int next = pendingB + 31;
        pendingA = next % 128;
        Object secondStatement;
        if (next % 2 != 0) {
            int firstLength = TextUtils.getTrimmedLength("") * 21968;
            Object[] firstResult = new Object[1];
            decrypt("",
                    firstLength, firstResult);
            database.execSQL(((String) firstResult[0]).intern());
            int secondLength = Color.red(1) * 14761;
            Object[] secondResult = new Object[1];
            decrypt("",
                    secondLength, secondResult);
            secondStatement = secondResult[0];
        } else {
            int firstLength = TextUtils.getTrimmedLength("") + 221;
            Object[] firstResult = new Object[1];
            decrypt("",
                    firstLength, firstResult);
            database.execSQL(((String) firstResult[0]).intern());
            int secondLength = 145 - Color.red(0);
            Object[] secondResult = new Object[1];
            decrypt("",
                    secondLength, secondResult);
            secondStatement = secondResult[0];
        }
        database.execSQL(((String) secondStatement).intern());
        // With `pendingB` at 1, `after` is 22, which is even, so the block below is skipped and
        // `pendingA` ends at 22.
        int after = pendingB + 21;
        pendingA = after % 128;
        if (after % 2 != 0) {
            int crash = 81 / 0;
        }
    }

    // Decodes an obfuscated string and stores the first "length" chars in result[0].
    private static void decrypt(String encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            Object source;
            if (encoded != null) {
                int step = seqB + 117;
                seqA = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecryptState state = new DecryptState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // Nothing in this method advances `state.index`. The loop ends only because the
            // reflected call on `state` after each pair changes it.
            while (state.index < input.length) {
                int step = seqB + 115;
                seqA = step % 128;
                int parity = step % 2;
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // `sum` is a running int. It drops by 40503 each round, from 58224 to 17721 and
                // then to -22782, and so on for 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    // Any failing reflected call jumps out of this labeled block with `error` set,
                    // and the code after the block rethrows it.
                    failed: {
                        if (round < 16) {
                            int roundStep = seqA + 65;
                            seqB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = block[1];
                            char first = block[0];
                            // By Java precedence this is `(first + sum) ^ ((first << 4) + key)`.
                            // The key comes from the XOR of a char with a long, cut to its low 32
                            // bits and then its low 16.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x444c69fc1a553104L);
                            int shifted = first >>> 5;
                            char firstKey = keyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Both half-rounds use the same cache key, so one reflected
                                // `Method` is found once and reused for every round and pair.
                                Object method = ReflectionCache.cache.get(-1177441322);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(3046
                                            - TextUtils.getOffsetBefore("", 0), (char) (38085 - Color.blue(0)),
                                            62 - ExpandableListView.getPackedPositionType(0L));
                                    // The same seed is passed as all three `buildName` arguments,
                                    // widened from byte to short and int.
                                    byte nameSeed = (byte) (keyIndex - 1);
                                    byte nameSeedCopy = (byte) nameSeed;
                                    method = cipherClass.getMethod(buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1177441322,
                                            method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Feistel-style update: the reflected result replaces the second char
                            // and then feeds the mix for the first char.
                            block[1] = charValue;
                            char updatedFirst = block[0];
                            int mixedSecond = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (keyB ^ 0x444c69fc1a553104L);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = DelayedOnboardingDatabase_AutoMigration_2_3_Impl.keyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) updatedFirst;
                                Object method = ReflectionCache.cache.get(-1177441322);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                            0, 0) + 3046, (char) (TextUtils.getTrimmedLength("") + 38085),
                                            61 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte nameSeed = (byte) (keyIndex - 1);
                                    byte nameSeedCopy = (byte) nameSeed;
                                    method = cipherClass.getMethod(buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy), int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1177441322,
                                            method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the mixed pair is written to the same positions it
                        // was read from.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(546222059);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                        + 1, (char) TextUtils.getOffsetBefore("", 0),
                                        KeyEvent.keyCodeFromString("") + 70)).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(546222059, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Exits the inner loop only after the position update succeeds, so the
                            // outer loop can read the next pair.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // A reflected call wraps its own exceptions. When a cause exists, that
                    // underlying exception is thrown instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first `length` decoded chars are kept, so the decoded buffer can be longer
            // than the result.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through `sneakyThrow` without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from keyBytes.
    private static String buildName(short offset, int length, int base) {
        int index = 3 - offset * 2;
        byte[] data = keyBytes;
        int last = length * 2;
        int value = 111 - base * 3;
        byte[] name = new byte[last + 1];
        int pos;
        if (data == null) {
            pos = 0;
            // When `keyBytes` is null, the start index is folded into the first byte value.
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            name[pos] = (byte) value;
            index++;
            int nextPos = pos + 1;
            // Checked after writing, so the byte at position `last` is written before returning.
            if (pos == last) {
                // This `String` constructor maps each byte to a char with a zero high byte.
                return new String(name, 0);
            }
            byte delta = data[index];
            pos = nextPos;
            value = delta + value;
        }
    }

    static void initKeyBytes() {
        DelayedOnboardingDatabase_AutoMigration_2_3_Impl.keyBytes = new byte[] {};
        DelayedOnboardingDatabase_AutoMigration_2_3_Impl.keyIndex = 1;
    }

    /**
     * Because `T` is erased, the cast does nothing at run time and the throwable is rethrown as
     * is, which lets checked exceptions pass undeclared. The `RuntimeException` return type lets
     * callers write `throw sneakyThrow(...)` so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
