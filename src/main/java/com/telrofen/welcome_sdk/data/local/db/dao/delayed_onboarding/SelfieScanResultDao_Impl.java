/*
 * Stores and clears selfie scan results in a Room database and hands the work back as RxJava
 * sources. The constructor builds an insertion adapter and a shared delete statement, both tied to
 * one RoomDatabase, and each one produces its SQL text at runtime with a local decoder. That
 * decoder gets its character transforms from methods looked up by reflection and cached in
 * ReflectionRegistry.methodCache. insertSelfieScanResult and deleteAll touch the database only
 * when the returned Single or Completable is subscribed, and then inside a transaction. Every
 * class keeps static counters that are updated modulo 128 on each call, and in several places
 * their parity picks which branch runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation whose three final fields are assigned once in the constructor and then
 * read by the Callables built in insertSelfieScanResult and deleteAll.
 */
public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
    /**
     * sequenceA and sequenceB are updated modulo 128 by the public methods, so after any update
     * they stay within 0 to 127.
     */
    private static int sequenceA = 1;
    private static int sequenceB;

    /**
     * Shared database handle that opens, marks and ends the transactions wrapped around each
     * insert and delete.
     */
    final RoomDatabase database;
    /**
     * Compiles the SQL returned by its createQuery and fills the statement through bind before
     * each insert.
     */
    final EntityInsertionAdapter<SelfieScanResultEntity> insertionAdapter;
    /**
     * Shared statement for deleting all rows; deleteAll acquires it and returns it in a finally
     * block so later calls can reuse it.
     */
    final SharedSQLiteStatement deleteAllStatement;

    public SelfieScanResultDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Anonymous adapter whose static fields belong to this inner class alone, so they are
        // separate from the delete statement's fields that have the same names.
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanResultEntity>(roomDatabase) {
            // Byte table read by decodeText; initStatics sets it before anything else can run.
            private static byte[] encodedBytes = null;
            private static int seed;
            private static int counterA;
            private static int counterB;
            private static int flagA;
            private static int flagB;
            // Character table that decodeSql maps, one character at a time, into the grid it looks
            // pairs up in; the field itself is never modified.
            private static char[] keyChars;
            // Passed to the reflected mapping method to get the grid width that decodeSql uses for
            // row and column arithmetic.
            private static char xorKey;

            static {
                // initStatics runs first in the static block, so encodedBytes is non-null before
                // any decodeText call can read it.
                initStatics();
                counterA = 0;
                counterB = 1;
                flagA = 0;
                flagB = 1;
                keyChars = new char[]{};
                xorKey = '\ub4fd';
            }

            static void initStatics() {
                encodedBytes = new byte[]{};
                seed = 81;
            }

            // Room calls this to get the INSERT text when it compiles the statement; the text is
            // decoded here rather than kept as a literal.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                // flagA becomes (flagB + 99) % 128; with flagB at its initial 1 this gives 100.
                int next = flagB + 99;
                flagA = next % 128;
                int parity = next % 2;
                // getMirror returns a character unchanged when it has no mirrored form, as with
                // '0' (48), so length is 187 - 48 = 139.
                int length = 187 - AndroidCharacter.getMirror('0');
                // The default scroll delay is a small number of milliseconds, so shifting it right
                // by 16 gives 0 and offset becomes 74.
                byte offset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 74);
                Object[] objArr = new Object[1];
                // decodeSql writes its result into objArr[0] instead of returning it, which is why
                // a one-element array is passed.
                decodeSql(length, "", offset, objArr);
                // intern returns the pooled instance of the decoded text, so repeated calls share
                // one String.
                String query = ((String) objArr[0]).intern();
                next = flagA + 103;
                flagB = next % 128;
                if (next % 2 == 0) {
                    int ignored = 87 / 0;
                }
                return query;
            }

            // Room calls bind once per entity before executing the compiled insert; the work is
            // done by bindValues, with counters updated around it.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SelfieScanResultEntity selfieScanResultEntity) {
                int i = 2 % 2;
                int next = flagA + 65;
                flagB = next % 128;
                int parity = next % 2;
                bindValues(supportSQLiteStatement, selfieScanResultEntity);
                next = flagA + 57;
                flagB = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Binds id, timestamp, success flag, image path and result to 1-based placeholders,
            // using the parity of flagA + 47 to choose a branch.
            private static void bindValues(SupportSQLiteStatement supportSQLiteStatement, SelfieScanResultEntity selfieScanResultEntity) {
                int i = 2 % 2;
                int next = flagA + 47;
                flagB = next % 128;
                int parity = next % 2;
                // Stays 0 when isSuccess is false, because both failure paths break out of
                // bindFlag before the flag is computed.
                int flagValue = 0;
                bindFlag: {
                    // Parity picks the timestamp's placeholder: with flagA at 0, 0 + 47 = 47 is
                    // odd, so the else branch binds id to 1 and the timestamp to 2.
                    if (parity == 0) {
                        supportSQLiteStatement.bindLong(1, selfieScanResultEntity.getId());
                        supportSQLiteStatement.bindLong(4, selfieScanResultEntity.getTimestamp());
                        if (!selfieScanResultEntity.isSuccess()) {
                            next = flagA + 25;
                            flagB = next % 128;
                            int skipParity = next % 2;
                            break bindFlag;
                        }
                    } else {
                        supportSQLiteStatement.bindLong(1, selfieScanResultEntity.getId());
                        supportSQLiteStatement.bindLong(2, selfieScanResultEntity.getTimestamp());
                        if (!selfieScanResultEntity.isSuccess()) {
                            next = flagA + 25;
                            flagB = next % 128;
                            int skipParity = next % 2;
                            break bindFlag;
                        }
                    }
                    // Reached only for successful results; the flag depends on the parity of flagA
                    // + 107. With flagA at 0, 107 is odd, flagValue stays 0, and the XOR below
                    // makes it 1.
                    int base = flagA;
                    int step = base + 107;
                    flagB = step % 128;
                    if (step % 2 == 0) {
                        flagValue = 1;
                    }
                    flagValue ^= 1;
                    base += 87;
                    flagB = base % 128;
                    int baseParity = base % 2;
                }
                // Column 3 always receives 0 or 1, since flagValue is only ever 0 or the result of
                // XORing 0 or 1 with 1.
                supportSQLiteStatement.bindLong(3, flagValue);
                // A null image path is stored as SQL NULL through bindNull instead of being passed
                // to bindString.
                if (selfieScanResultEntity.getImagePath() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, selfieScanResultEntity.getImagePath());
                    next = flagA + 57;
                    flagB = next % 128;
                    int pathParity = next % 2;
                }
                // A null result binds NULL to placeholder 5 and returns early; otherwise the
                // string is bound below.
                if (selfieScanResultEntity.getResult() == null) {
                    next = flagB + 55;
                    flagA = next % 128;
                    int resultParity = next % 2;
                    supportSQLiteStatement.bindNull(5);
                    return;
                }
                supportSQLiteStatement.bindString(5, selfieScanResultEntity.getResult());
            }

            // Decodes an obfuscated string with a pair-substitution table whose helpers are resolved by reflection.
            private static void decodeSql(int length, String encoded, byte offset, Object[] result) {
                // Builds the SQL text through a labelled block: each reflected call that throws
                // breaks out of decode to the rethrow at the end, and on success the method
                // returns from inside the block.
                int i = 2 % 2;
                // A null encoded string stays null instead of becoming an empty array.
                char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                // state carries the pair index, the two characters and their rows and columns; the
                // reflected helpers below get it as an argument, and the row and column fields
                // read later are not assigned anywhere else in this method.
                PairCipherState state = new PairCipherState();
                char[] table = keyChars;
                Throwable failure;
                decode: {
                    // With a table present, every character goes through the reflected single-int
                    // method into a new array, so keyChars keeps its values and the grid is the
                    // mapped copy.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mappedTable = new char[tableLength];
                        int next = counterB + 41;
                        counterA = next % 128;
                        int parity = next % 2;
                        for (int index = 0; index < tableLength; index++) {
                            int step = counterA + 33;
                            counterB = step % 128;
                            int stepParity = step % 2;
                            char original = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // The looked-up Method is cached under a fixed key, so loadClass
                                // and getMethod run only when the cache has no entry; the width
                                // lookup below reads and fills the same key.
                                Object method = ReflectionRegistry.methodCache.get(-560365027);
                                if (method == null) {
                                    // Each loadClass argument adds a constant to a platform value
                                    // or to the sign (-1, 0 or 1) of one, so the arguments can
                                    // shift by at most one unit from those constants.
                                    int classId = Drawable.resolveOpacity(0, 0) + 3270;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class<?> type = (Class<?>) ReflectionRegistry.loadClass(classId,
                                            (char) (1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)),
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    method = type.getMethod(decodeText(start, count, (byte) count), int.class);
                                    ReflectionRegistry.methodCache.put(-560365027, method);
                                }
                                // invoke with a null receiver calls a static method; the Character
                                // it returns is unboxed into mapped.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            mappedTable[index] = mapped;
                        }
                        table = mappedTable;
                    }
                    // width is the row length of the grid, so index = row * width + column turns a
                    // grid position into a table position.
                    char key = xorKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionRegistry.methodCache.get(-560365027);
                        if (method == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classId = 3271 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                            char classKey = (char) View.getDefaultSize(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) ReflectionRegistry.loadClass(classId, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = type.getMethod(decodeText(start, count, (byte) count), int.class);
                            ReflectionRegistry.methodCache.put(-560365027, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break decode;
                    }
                    // output is sized from the length argument, not from the encoded input, so the
                    // caller decides how many characters come out.
                    char[] output = new char[length];
                    int pairEnd;
                    // With an odd length the last character has no partner and is only shifted
                    // down by offset; for length 139, pairEnd is 138 and only output[138] is
                    // handled here.
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (input[pairEnd] - offset);
                    } else {
                        pairEnd = length;
                    }
                    if (pairEnd > 1) {
                        int next = counterA + 63;
                        counterB = next % 128;
                        int parity = next % 2;
                        state.index = 0;
                        // Pairs are read at state.index and state.index + 1, so pairEnd must be
                        // even; the odd-length case above guarantees this.
                        while (state.index < pairEnd) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // Two identical characters skip the grid lookup, and each one is
                            // simply reduced by offset.
                            if (state.first == state.second) {
                                int step = counterA + 3;
                                counterB = step % 128;
                                int stepParity = step % 2;
                                output[state.index] = (char) (state.first - offset);
                                output[state.index + 1] = (char) (state.second - offset);
                            } else {
                                int column;
                                try {
                                    // The 13-argument helper receives state and width several
                                    // times and returns the column value that is compared with
                                    // state.secondColumn below.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionRegistry.methodCache.get(1135588231);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2824;
                                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> type = (Class<?>) ReflectionRegistry.loadClass(classId,
                                                (char) ((timeout < 0L ? -1
                                                : timeout == 0L ? 0 : 1) + 60534),
                                                49 - (ViewConfiguration.getTouchSlop() >> 8));
                                        byte start = (byte) 0;
                                        byte count = (byte) (start + 3);
                                        method = type.getMethod(decodeText(start, count, (byte) (count - 3)), Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionRegistry.methodCache.put(1135588231, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                // Three cases follow: a matching column takes the first index from
                                // another reflected helper, a shared row shifts both columns left
                                // with wrap-around, and anything else swaps the two columns.
                                if (column == state.secondColumn) {
                                    int step = counterB + 31;
                                    counterA = step % 128;
                                    int stepParity = step % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionRegistry.methodCache.get(169385413);
                                        if (method == null) {
                                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class<?> type = (Class<?>) ReflectionRegistry.loadClass(2910
                                                    - (realtimeNanos < 0L ? -1
                                                    : realtimeNanos == 0L ? 0 : 1),
                                                    (char) (fraction > 0.0F ? 1
                                                    : fraction == 0.0F ? 0 : -1),
                                                    Drawable.resolveOpacity(0, 0) + 64);
                                            byte start = (byte) 0;
                                            byte count = (byte) (start + 1);
                                            method = type.getMethod(decodeText(start, count, (byte) (count - 1)), Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionRegistry.methodCache.put(169385413, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        failure = throwable;
                                        break decode;
                                    }
                                    // The second character's index comes straight from its row and
                                    // column, while the first one's comes from the helper's return
                                    // value.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    // Adding width - 1 before the modulo keeps the result
                                    // non-negative: with width 5, column 0 becomes (0 + 4) % 5 =
                                    // 4, the last column of the row.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else {
                                    // Each character keeps its own row but takes the other
                                    // character's column, the opposite corners of the rectangle
                                    // the pair spans.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                }
                            }
                            // Advances to the next pair; the loop condition compares against
                            // pairEnd, so an odd trailing character is never read as part of a
                            // pair.
                            state.index += 2;
                        }
                    }
                    // Every output character, including any unpaired last one and any equal pairs,
                    // is XORed with the same constant after the pair step, and applying that XOR a
                    // second time restores the value.
                    for (int index = 0; index < length; index++) {
                        output[index] ^= 0x359a;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Method.invoke wraps exceptions thrown by the called method in an
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            // Builds a reflected method name from the encoded byte table.
            private static String decodeText(int lengthSeed, byte valueSeed, int indexSeed) {
                // Every call in this class passes 0 as the first argument, so length is 0 * 4 + 1
                // = 1. The loop then stores one byte and returns before reading table, and value
                // is 105 minus the second argument (105, 102 or 104 here).
                int length = lengthSeed * 4 + 1;
                int value = 105 - valueSeed;
                byte[] table = encodedBytes;
                int index = indexSeed * 4 + 4;
                byte[] output = new byte[length];
                int position;
                // The null-table branch runs only if encodedBytes were null, which initStatics
                // prevents by assigning it before any decoding.
                if (table == null) {
                    value = length + index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    output[position] = (byte) value;
                    if (nextPosition == length) {
                        // The String(byte[], int) constructor builds each char from the high byte
                        // given (0 here) and the low eight bits of each byte.
                        return new String(output, 0);
                    }
                    value += table[index];
                    index++;
                    position = nextPosition;
                }
            }
        };
        // Shared delete statement: Room compiles the text from createQuery, and deleteAll acquires
        // and releases it around each execution.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] encodedBytes = null;
            private static int seed;
            private static int counterA;
            private static int counterB;
            private static int flagC;
            private static int flagD;
            // The four key characters feed the two halves of every round in decodeQuery: keyC and
            // keyD go to the half that updates block[1], keyA and keyB to the half that updates
            // block[0].
            private static char keyA;
            private static char keyB;
            private static char keyC;
            private static char keyD;

            static {
                initStatics();
                counterA = 0;
                counterB = 1;
                flagC = 0;
                flagD = 1;
                keyA = '\uf8d5';
                keyB = '\u2693';
                keyC = '\uff36';
                keyD = '\ue4ee';
            }

            static void initStatics() {
                encodedBytes = new byte[]{};
                seed = 76;
            }

            @Override
            public String createQuery() {
                int i = 2 % 2;
                // The parity of flagC + 67 picks the decode length; on the first call flagC is 0,
                // 67 is odd, and the else branch is taken.
                int next = flagC + 67;
                flagD = next % 128;
                Object decoded;
                if (next % 2 == 0) {
                    ExpandableListView.getPackedPositionGroup(0L);
                    // getPackedPositionType(0L) returns the group type, 0, so this length is 49
                    // >>> 0 = 49, while the else branch gives 0 + 30 = 30.
                    int length = 49 >>> ExpandableListView.getPackedPositionType(0L);
                    Object[] objArr = new Object[1];
                    decodeQuery("", length, objArr);
                    decoded = objArr[0];
                } else {
                    ExpandableListView.getPackedPositionGroup(0L);
                    int length = ExpandableListView.getPackedPositionType(0L) + 30;
                    Object[] objArr = new Object[1];
                    decodeQuery("", length, objArr);
                    decoded = objArr[0];
                }
                String query = ((String) decoded).intern();
                next = flagD + 89;
                flagC = next % 128;
                if (next % 2 != 0) {
                    int ignored = 81 / 0;
                }
                return query;
            }

            // Decodes an obfuscated string two chars at a time, running 16 reflected cipher rounds per block.
            private static void decodeQuery(String str, int length, Object[] objArr) {
                // Decodes the input in two-character blocks; the result goes into objArr[0], and
                // failures from reflected calls are unwrapped and rethrown.
                int i = 2 % 2;
                char[] input = (char[]) (str != null ? str.toCharArray() : str);
                BlockCipherState state = new BlockCipherState();
                // output has the input's full size, and only its first length characters make it
                // into the result at the end.
                char[] output = new char[input.length];
                state.index = 0;
                char[] block = new char[2];
                // The loop relies on state.index moving forward, and this method changes it only
                // through the reflected call that receives state after each block.
                while (state.index < input.length) {
                    int next = counterA + 7;
                    counterB = next % 128;
                    int parity = next % 2;
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                    next = counterA + 17;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        int ignored = 4 / 4;
                    }
                    // Each block starts with sum at 58224, and sum drops by 40503 per round in int
                    // arithmetic; after one round it is 58224 - 40503 = 17721.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        roundBlock: {
                            // Sixteen rounds run per block, and each updates block[1] and then
                            // block[0] through the same reflected four-int method.
                            if (round < 16) {
                                int step = counterA + 45;
                                counterB = step % 128;
                                int stepParity = step % 2;
                                char second = block[1];
                                char first = block[0];
                                // Because + binds tighter than ^, this is (first + sum) XOR
                                // ((first << 4) + keyC mixed with the long constant), and the char
                                // cast keeps only the low 16 bits of that mix.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (keyC ^ 0x444c69fc1a553104L);
                                int shifted = first >>> 5;
                                char roundKey = keyD;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // Both half-rounds use the same cache key, so the first
                                    // successful lookup serves every later call for all blocks.
                                    Object method = ReflectionRegistry.methodCache.get(-1177441322);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionRegistry.loadClass(android.os.Process.getGidForName("")
                                                + 3047, (char) (TextUtils.indexOf("", '0', 0, 0) + 38086),
                                                View.MeasureSpec.getSize(0) + 62);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        method = type.getMethod(decodeText(start, count, (byte) (count - 1)), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionRegistry.methodCache.put(-1177441322, method);
                                    }
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break roundBlock;
                                }
                                // block[1] is written before the second half-round, so that half
                                // mixes the new second character rather than the old one.
                                block[1] = newSecond;
                                char currentFirst = block[0];
                                int mixedSecond = newSecond + sum
                                        ^ (newSecond << 4) + (char) (int) (keyA ^ 0x444c69fc1a553104L);
                                int shiftedSecond = newSecond >>> 5;
                                char secondRoundKey = keyB;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondRoundKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) currentFirst;
                                    Object method = ReflectionRegistry.methodCache.get(-1177441322);
                                    if (method == null) {
                                        int classId = (KeyEvent.getMaxKeyCode() >> 16) + 3046;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class<?> type = (Class<?>) ReflectionRegistry.loadClass(classId,
                                                (char) (38085 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                                TextUtils.indexOf("", "", 0, 0) + 62);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        method = type.getMethod(decodeText(start, count, (byte) (count - 1)), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionRegistry.methodCache.put(-1177441322, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break roundBlock;
                                }
                                block[0] = newFirst;
                                // sum goes down once per full round, after both halves, so both
                                // halves of a round use the same sum.
                                sum -= 40503;
                                round++;
                                int roundStep = counterB + 11;
                                counterA = roundStep % 128;
                                if (roundStep % 2 != 0) {
                                    int ignored = 4 / 4;
                                }
                                continue;
                            }
                            // The block is copied out only after all 16 rounds have finished.
                            output[state.index] = block[0];
                            output[state.index + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(546222059);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionRegistry.loadClass(ViewConfiguration.getJumpTapTimeout()
                                            >> 16, (char) View.resolveSizeAndState(0, 0, 0), Color.green(0) + 70))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(546222059, method);
                                }
                                ((Method) method).invoke(null, args);
                                // A successful reflected call on state leaves the round loop for
                                // the next block; if it throws, control falls through to the
                                // rethrow.
                                break;
                            } catch (Throwable throwable) {
                                failure = throwable;
                            }
                        }
                        // The throwable is unwrapped the same way as in decodeSql, so an
                        // InvocationTargetException surfaces its cause.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(failure);
                    }
                }
                // Only the first length characters are kept; length must not exceed the input
                // length, or the String constructor throws.
                String decoded = new String(output, 0, length);
                int next = counterA + 119;
                counterB = next % 128;
                int parity = next % 2;
                objArr[0] = decoded;
            }

            // Builds a reflected method name from the encoded byte table.
            private static String decodeText(byte valueSeed, byte lengthSeed, short indexSeed) {
                // All callers pass 0 for the first two arguments, so the output array has 1 - 0 =
                // 1 byte and last is 0. The loop returns right after storing value, which is 111 -
                // 0 * 2 = 111, without reading the table.
                int index = indexSeed + 4;
                byte[] table = encodedBytes;
                int value = 111 - valueSeed * 2;
                int scaled = lengthSeed * 4;
                byte[] output = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (table == null) {
                    // This branch is reached only if encodedBytes were null, which the static
                    // block rules out.
                    value = index + -last;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    output[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        return new String(output, 0);
                    }
                    index++;
                    value += -table[index];
                    position = nextPosition;
                }
            }
        };
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic erasure removes the cast, so any Throwable, checked ones included, is rethrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees that the path ends.
        throw (T) throwable;
    }

    /**
     * Returns a Single that inserts the entity each time it is subscribed, running the insert
     * inside a transaction and emitting the row id that Room returns.
     */
    @Override
    public final Single<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResultEntity) {
        int i = 2 % 2;
        // The Callable captures the entity argument and reaches database and insertionAdapter
        // through the enclosing instance.
        Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            private static int flagA = 1;
            private static int flagB;

            @Override
            public Long call() throws Exception {
                int i = 2 % 2;
                int next = flagA + 17;
                flagB = next % 128;
                int parity = next % 2;
                Long id = insertInTransaction();
                next = flagB + 75;
                flagA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return id;
            }

            // setTransactionSuccessful runs only after insertAndReturnId returns, and
            // endTransaction in finally then commits; if the insert throws, the transaction ends
            // without being marked successful and the exception reaches the subscriber.
            private Long insertInTransaction() throws Exception {
                int i = 2 % 2;
                int next = flagA + 125;
                flagB = next % 128;
                int parity = next % 2;
                database.beginTransaction();
                Long id;
                try {
                    long insertedId = insertionAdapter.insertAndReturnId(selfieScanResultEntity);
                    database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    database.endTransaction();
                }
                next = flagA + 43;
                flagB = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return id;
            }
        });
        // Only the outer counters change here, and nothing touches the database until the returned
        // Single is subscribed.
        i = sequenceB + 33;
        sequenceA = i % 128;
        i %= 2;
        return fromCallable;
    }

    /**
     * Returns a Completable that runs the shared delete statement inside a transaction each time
     * it is subscribed; completion carries no value.
     */
    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int flagA = 1;
            private static int flagB;

            @Override
            public Void call() throws Exception {
                int i = 2 % 2;
                int next = flagA + 51;
                flagB = next % 128;
                int parity = next % 2;
                Void result = deleteInTransaction();
                next = flagA + 105;
                flagB = next % 128;
                parity = next % 2;
                return result;
            }

            // Deletes rows with the shared statement and returns null, which is all a Void
            // Callable can return.
            private Void deleteInTransaction() throws Exception {
                int i = 2 % 2;
                int next = flagA + 17;
                flagB = next % 128;
                int parity = next % 2;
                // The statement is acquired before the transaction starts and released in the
                // finally block after endTransaction, so it goes back for reuse whether or not the
                // delete succeeds.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The affected-row count that executeUpdateDelete returns is discarded.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
                next = flagA + 91;
                flagB = next % 128;
                if (next % 2 != 0) {
                    int ignored = 40 / 0;
                }
                return null;
            }
        });
        // Updates sequenceA from sequenceB before the Completable is returned; no database work
        // has happened yet.
        int i2 = sequenceB + 43;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fromCallable;
    }

    /**
     * Returns Collections.emptyList(), an immutable shared list, so callers cannot add to it; the
     * counter updates around it don't change the result.
     */
    public static List<Class<?>> emptyClassList() {
        int i = 2 % 2;
        int i2 = sequenceA + 73;
        sequenceB = i2 % 128;
        i2 %= 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i3 = sequenceA + 21;
        sequenceB = i3 % 128;
        i3 %= 2;
        return emptyList;
    }
}
