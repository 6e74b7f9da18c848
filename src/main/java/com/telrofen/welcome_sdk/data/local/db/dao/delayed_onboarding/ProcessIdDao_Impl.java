/*
 * Implements the ProcessIdDao contract on a Room database for ProcessIdEntity rows, each holding a
 * long id and two boolean flags stored as 0 or 1 integers. The constructor builds three Room
 * helpers, an insertion adapter, an update adapter and a shared delete-all statement, and each
 * produces its SQL at runtime through its own decodeMessage routine, which calls static methods
 * found through ReflectionCache. Insert, update and delete are returned as RxJava Single or
 * Completable sources that do their work inside a transaction only when subscribed. getProcessId
 * binds the id into a RoomSQLiteQuery and returns a Maybe that yields the first matching row or
 * completes empty.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;
import com.telrofen.welcome_sdk.KeyedCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.ReverseCipherState;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessIdDao_Impl implements ProcessIdDao {
    /**
     * Byte table read by decodeLiteral; initStringTable replaces it during static initialisation,
     * before any decoding can run.
     */
    private static byte[] stringTable = null;
    private static int stringKey = 0;
    /**
     * Static counters shared by every instance; each assignment stores a sum modulo 128, so they
     * stay within 0..127, and nested classes declare their own fields with these names rather than
     * sharing these.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Read only by the outer decodeMessage: each Add char is XORed with a long constant and added
     * into a round's mix, and each Shift char is passed as the last argument of the reflected
     * round call.
     */
    private static char keySecondAdd;
    private static char keySecondShift;
    private static char keyFirstAdd;
    private static char keyFirstShift;
    /**
     * The database the adapters were built against; the RxJava callables also use it for
     * beginTransaction and endTransaction, so every write runs in a transaction on this same
     * database.
     */
    final RoomDatabase database;
    final EntityDeletionOrUpdateAdapter<ProcessIdEntity> updateAdapter;
    final EntityInsertionAdapter<ProcessIdEntity> insertionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // Runs first, so stringTable is in place before anything that might call decodeLiteral;
        // the counters and key chars are assigned after it.
        initStringTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        keySecondAdd = '\u6cde';
        keySecondShift = '\u5840';
        keyFirstAdd = '\uf576';
        keyFirstShift = '\u9c59';
    }

    // Entry point used by insertProcessId; the int arguments are not read.
    public static Object invokeInsert(Object[] args, int salt, int negatedSalt, int identityHash) {
        // Passes the same array on, so args must hold the DAO at index 0 and the entity at index
        // 1, or the casts in createInsertSingle throw ClassCastException.
        return createInsertSingle(args);
    }

    /**
     * Wires the three Room helpers to db. Room calls each helper's createQuery when it first needs
     * a compiled statement, so the decode routines below run at that point, on whatever thread
     * does the first write, rather than here in the constructor.
     */
    public ProcessIdDao_Impl(RoomDatabase db) {
        this.database = db;
        ProcessIdDao_Impl owner = this;
        // Insertion adapter: Room compiles the SQL from createQuery, binds the entity through
        // bind, then executes the insert and returns the new row id to insertAndReturnId.
        this.insertionAdapter = new EntityInsertionAdapter(db) {
            private static byte[] stringTable = null;
            private static int stringKey = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            // Each of these is XORed with the same 64-bit constant before being mixed into every
            // decoded character in decodeMessage, so the stored values never reach the output
            // unmasked.
            private static long cipherKey;
            private static int cipherMask;
            private static char cipherSalt;

            static {
                // Sets this class's own stringTable and stringKey; the outer class's static block
                // and this one each run their own initStringTable.
                initStringTable();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherKey = 4271701703070228131L;
                cipherMask = 99524259;
                cipherSalt = '\ube2f';
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int zero = 2 % 2;
                // flowState starts at 1 here, so the first call computes step 82 and stores 82 in
                // flowCounter.
                int step = flowState + 81;
                flowCounter = step % 128;
                int parity = step % 2;
                bindEntity(statement, (ProcessIdEntity) item);
                if (parity != 0) {
                    throw null;
                }
                int step2 = flowState + 33;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = flowCounter + 35;
                flowState = step % 128;
                int parity = step % 2;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50207);
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                Object[] result;
                Object[] resultView = result = new Object[1];
                decodeMessage("", keyChar, offsetBefore, "",
                        "",
                        result);
                // The decoded text is interned, so repeated calls hand Room one shared String
                // instance.
                String query = ((String) resultView[0]).intern();
                int step2 = flowCounter + 3;
                flowState = step2 % 128;
                if (step2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // SQLite parameter indexes start at 1: the id is bound to 1, the first flag to 2 and
            // the second flag to 3, each flag as a long. A false first flag binds 0; secondValue
            // starts at 1 and is cleared only when isSecondFlag() is false.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                int zero = 2 % 2;
                long id = entity.getId();
                int secondValue = 1;
                statement.bindLong(1, id);
                int firstValue;
                if (!entity.isFirstFlag()) {
                    firstValue = 0;
                } else {
                    int state = flowState;
                    int step = state + 29;
                    flowCounter = step % 128;
                    firstValue = step % 2 != 0 ? 0 : 1;
                    state += 7;
                    flowCounter = state % 128;
                    if (state % 2 != 0) {
                        int unusedRemainder = 4 % 5;
                    }
                }
                statement.bindLong(2, firstValue);
                // The double negation leaves the value unchanged, so this branch is taken when
                // isSecondFlag() is true and keeps secondValue at 1.
                if (!!entity.isSecondFlag()) {
                    int step = flowState + 109;
                    flowCounter = step % 128;
                    int parity = step % 2;
                } else {
                    secondValue = 0;
                }
                statement.bindLong(3, secondValue);
            }

            // Decrypts a packed string literal into result[0].
            private static void decodeMessage(String tableText, char keyChar, int tableOffset, String keyText,
                    String cipherText, Object[] result) {
                try {
                    int zero = 2 % 2;
                    // A null argument stays null through these casts and fails later at .length
                    // with NullPointerException, which reaches the caller unwrapped through
                    // sneakyThrow.
                    char[] cipherChars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
                    Object keySource;
                    if (keyText != null) {
                        int step = decodeCounter + 53;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            keySource = keyText.toCharArray();
                            int unusedQuotient = 10 / 0;
                        } else {
                            keySource = keyText.toCharArray();
                        }
                    } else {
                        keySource = keyText;
                    }
                    char[] keyChars = (char[]) keySource;
                    Object tableSource;
                    if (tableText != null) {
                        int step = decodeCounter + 123;
                        decodeState = step % 128;
                        int parity = step % 2;
                        tableSource = tableText.toCharArray();
                    } else {
                        tableSource = tableText;
                    }
                    char[] tableChars = (char[]) tableSource;
                    // The key and table are copied before use, so the tweaks below and the
                    // per-step writes into key and table never touch the arrays built from the
                    // arguments.
                    StreamCipherState state = new StreamCipherState();
                    int keyLength = keyChars.length;
                    char[] key = new char[keyLength];
                    int tableLength = tableChars.length;
                    char[] table = new char[tableLength];
                    System.arraycopy(keyChars, 0, key, 0, keyLength);
                    System.arraycopy(tableChars, 0, table, 0, tableLength);
                    // The key must have at least four chars, because key[state.index % 4] is read,
                    // and the table at least three, because table[2] is adjusted; shorter inputs
                    // throw ArrayIndexOutOfBoundsException.
                    key[0] ^= keyChar;
                    table[2] += (char) tableOffset;
                    int cipherLength = cipherChars.length;
                    char[] plain = new char[cipherLength];
                    state.index = 0;
                    while (state.index < cipherLength) {
                        Throwable failure;
                        failed: {
                            int tableIndex;
                            int keyIndex;
                            try {
                                Object[] args = {state};
                                // Reflected methods are cached in ReflectionCache.methodCache
                                // under an integer key, so loadClass and getMethod run only on a
                                // cache miss; later steps and later calls reuse the cached Method.
                                Object method = ReflectionCache.methodCache.get(-1318986772);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(3312
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31272),
                                            TextUtils.getTrimmedLength("") + 38);
                                    byte count = (byte) stringTable.length;
                                    method = cipherClass.getMethod(decodeLiteral((byte) 0, count, (byte) (count - 4)),
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1318986772, method);
                                }
                                // The first reflected call yields the table position for this step
                                // and the second the key position; both receive the shared state
                                // object as their only argument.
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = {state};
                                Object method2 = ReflectionCache.methodCache.get(242938444);
                                if (method2 == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(1416
                                            - TextUtils.getOffsetBefore("", 0), (char) (Color.green(0) + 35732),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 78);
                                    byte count = (byte) 0;
                                    method2 = cipherClass.getMethod(decodeLiteral(count, (byte) stringTable[0], count),
                                            Object.class);
                                    ReflectionCache.methodCache.put(242938444, method2);
                                }
                                keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The product is an int: even the largest char, 65535, times 32718
                            // gives 2144174130, which is still below Integer.MAX_VALUE.
                            int mixed = key[state.index % 4] * 32718;
                            char tableChar = table[tableIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) tableChar;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-638231400);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                            0) + 1944, (char) (10170 - View.MeasureSpec.getSize(0)),
                                            37 - View.resolveSize(0, 0));
                                    byte count = (byte) 0;
                                    byte base = (byte) count;
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) base), Object.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-638231400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            int mixed2 = key[keyIndex] * 32718;
                            char tableChar2 = table[tableIndex];
                            char newTableChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) tableChar2;
                                args[0] = mixed2;
                                Object method = ReflectionCache.methodCache.get(-438222398);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(2872
                                            - AndroidCharacter.getMirror('0'),
                                            (char) (60534 - MotionEvent.axisFromString("")),
                                            49 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte count = (byte) 0;
                                    byte base = (byte) (count + 1);
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) (base - 1)),
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-438222398, method);
                                }
                                newTableChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // Both table and key are overwritten at keyIndex on every step, so
                            // later steps read values written by earlier ones; the XOR below uses
                            // the new key[keyIndex], so these writes must come first.
                            table[keyIndex] = newTableChar;
                            key[keyIndex] = state.current;
                            int position = state.index;
                            char cipherChar = cipherChars[state.index];
                            // Each output char is the updated key char XOR the cipher char XOR
                            // three unmasked constants; the cast to char keeps only the low 16
                            // bits of the long result.
                            plain[position] = (char) (int) (key[keyIndex] ^ cipherChar ^ (cipherKey ^ 0x3b48221105ee9ea3L)
                                    ^ (int) (cipherMask ^ 0x3b48221105ee9ea3L)
                                    ^ (char) (int) (cipherSalt ^ 0x3b48221105ee9ea3L));
                            // state.index is advanced only here, one char per iteration, so plain
                            // is filled from front to back and ends with exactly
                            // cipherChars.length chars.
                            state.index++;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    result[0] = new String(plain);
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows any Throwable, checked ones included, without wrapping
                    // it; the method never actually returns a value.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds count*2+1 bytes: the first is 114 - base, and each next byte subtracts the
            // following stringTable entry, reading from start*4+4 onward. For count 0 it returns
            // after one byte without reading the table.
            private static String decodeLiteral(byte count, short base, short start) {
                int last = count * 2;
                int value = 114 - base;
                int position = start * 4 + 4;
                byte[] table = stringTable;
                byte[] out = new byte[last + 1];
                int index;
                // A null table folds -position into the starting value and advances position by
                // one.
                if (table == null) {
                    value += -position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    if (index == last) {
                        // new String(bytes, 0) is the hibyte constructor: each byte becomes one
                        // char whose high byte is 0, so a negative byte maps to a char between 128
                        // and 255.
                        return new String(out, 0);
                    }
                    index++;
                    value += -table[position];
                    position++;
                }
            }

            static void initStringTable() {
                stringTable = new byte[]{};
                stringKey = 111;
            }
        };
        final ProcessIdDao_Impl updateOwner = owner;
        // Update adapter: Room's handle(entity) compiles the SQL from createQuery, binds the
        // entity through bind and runs executeUpdateDelete, returning the number of rows changed.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(db) {
            private static byte[] stringTable = null;
            private static int stringKey;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            // XORed with a 64-bit constant to seed KeyedCipherState.prepare, and also passed
            // unmasked as the third argument of every per-character reflected call.
            private static long cipherKey;

            static {
                // stringKey is first set to 0 and then overwritten by initStringTable, which
                // leaves it at 227; decodeMessage later reads stringKey & 5, so this order
                // matters.
                stringKey = 0;
                initStringTable();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherKey = 8929829587097057779L;
            }

            // Decrypts a packed string literal into result[0].
            private static void decodeMessage(String cipherText, int shift, Object[] result) {
                try {
                    int zero = 2 % 2;
                    int step = decodeCounter + 119;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char[] cipherChars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
                    KeyedCipherState state = new KeyedCipherState();
                    // prepare returns the working buffer. Its first four chars act as a rotating
                    // key and are dropped from the result, so prepare must return at least four
                    // chars and the decoded string is chars.length - 4 chars long.
                    char[] chars = KeyedCipherState.prepare(cipherKey ^ 0x7cc92dce8332b14fL, cipherChars, shift);
                    state.index = 4;
                    while (state.index < chars.length) {
                        // offset is the position within the decoded part: index 4 gives offset 0,
                        // index 5 gives offset 1.
                        state.offset = state.index - 4;
                        int position = state.index;
                        // Because index is at least 4, index % 4 always lands in the four-char
                        // prefix; index 6, for example, is mixed with chars[2].
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long offset = state.offset;
                        long key = cipherKey;
                        Throwable failure;
                        failed: {
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = offset;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(2055734713);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                            0) + 2428, (char) (26366 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            ExpandableListView.getPackedPositionGroup(0L) + 47);
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    method = cipherClass.getMethod(decodeLiteral(base, start, (byte) start), long.class,
                                            long.class, long.class);
                                    ReflectionCache.methodCache.put(2055734713, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The decoded char is written back in place, so the final String can
                            // be taken straight from chars after the prefix.
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                // This second call gets state twice and returns nothing;
                                // state.index is not incremented anywhere else in this loop, so
                                // the loop moves forward only through this call.
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-78900085);
                                if (method == null) {
                                    int classId = 1539 - TextUtils.getTrimmedLength("");
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                            (char) (60980
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            45 - Color.red(0));
                                    // After static initialisation stringKey is 227, and 227 & 5 is
                                    // 1, so base is 1 and start is 0.
                                    byte base = (byte) (stringKey & 5);
                                    byte start = (byte) (base - 1);
                                    method = cipherClass.getMethod(decodeLiteral(base, start, (byte) start), Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-78900085, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            int step2 = decodeCounter + 25;
                            decodeState = step2 % 128;
                            int parity2 = step2 % 2;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Skips the four prefix chars, so only the text decoded after them is
                    // returned.
                    result[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int zero = 2 % 2;
                int step = flowCounter + 45;
                flowState = step % 128;
                int parity = step % 2;
                bindEntity(statement, (ProcessIdEntity) item);
                int step2 = flowCounter + 51;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = flowState + 69;
                flowCounter = step % 128;
                int parity = step % 2;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int shift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeMessage("",
                        shift, result);
                String query = ((String) result[0]).intern();
                int step2 = flowCounter + 91;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                return query;
            }

            // Binds the id, then the first flag and the second flag as 1 or 0 at indexes 2 and 3,
            // and finally binds the id a second time at index 4.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                int zero = 2 % 2;
                int step = flowCounter + 41;
                flowState = step % 128;
                int parity = step % 2;
                int secondValue = 1;
                int firstValue;
                flagSet: {
                    if (parity == 0) {
                        statement.bindLong(0, entity.getId());
                        if (entity.isFirstFlag()) {
                            firstValue = 1;
                            break flagSet;
                        }
                    } else {
                        statement.bindLong(1, entity.getId());
                        if (entity.isFirstFlag()) {
                            firstValue = 1;
                            break flagSet;
                        }
                    }
                    int step2 = flowState + 39;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    firstValue = 0;
                }
                statement.bindLong(2, firstValue);
                if (entity.isSecondFlag()) {
                    int step2 = flowState + 23;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                } else {
                    secondValue = 0;
                }
                statement.bindLong(3, secondValue);
                statement.bindLong(4, entity.getId());
            }

            // The output length is 1 - offset*4, so offset 0 gives a single byte. The first byte
            // is 122 - base*52, and each later byte subtracts the next table entry, read from
            // start*2+4 onward.
            private static String decodeLiteral(byte base, byte start, int offset) {
                int length = 1 - offset * 4;
                int value = 122 - base * 52;
                int position = start * 2 + 4;
                byte[] table = stringTable;
                byte[] out = new byte[length];
                int index;
                // A null table replaces the starting value with length minus position and advances
                // position by one.
                if (table == null) {
                    int next = position;
                    next++;
                    value = length + -position;
                    position = next;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    out[index] = (byte) value;
                    if (next == length) {
                        return new String(out, 0);
                    }
                    byte delta = table[position];
                    position++;
                    value += -delta;
                    index = next;
                }
            }

            static void initStringTable() {
                stringTable = new byte[]{};
                stringKey = 227;
            }
        };
        final ProcessIdDao_Impl deleteOwner = owner;
        // Delete-all statement: SharedSQLiteStatement keeps the compiled form and hands it out
        // through the acquire and release calls in deleteAll, so the SQL is built once and then
        // reused.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            private static byte[] stringTable = null;
            private static int stringKey = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            // alphabet is the lookup table indexed by each code, and alphabetKey feeds the
            // reflected call that yields delta. useBytes and useChars choose the input path in
            // decodeMessage: bytes first, then chars, then the int array.
            private static char[] alphabet;
            private static int alphabetKey;
            private static boolean useChars;
            private static boolean useBytes;

            static {
                initStringTable();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                alphabet = new char[]{};
                alphabetKey = -831057023;
                useChars = true;
                useBytes = true;
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = flowState + 67;
                flowCounter = step % 128;
                Object decoded;
                if (step % 2 != 0) {
                    SystemClock.elapsedRealtimeNanos();
                    int shift = (ViewConfiguration.getScrollBarSize() << 96) + 83;
                    Object[] result = new Object[1];
                    decodeMessage(null, null,
                            "",
                            shift, result);
                    decoded = result[0];
                } else {
                    SystemClock.elapsedRealtimeNanos();
                    int shift = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] result = new Object[1];
                    decodeMessage(null, null,
                            "",
                            shift, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int step2 = flowState + 115;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    throw null;
                }
                return query;
            }

            // Decrypts a packed string literal into result[0].
            private static void decodeMessage(String charText, int[] codes, String byteText, int shift, Object[] result) {
                try {
                    int zero = 2 % 2;
                    // Null texts stay null; a null input on the path that gets chosen fails at
                    // .length with NullPointerException.
                    byte[] byteCodes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
                    char[] charCodes = (char[]) (charText != null ? charText.toCharArray() : charText);
                    ReverseCipherState state = new ReverseCipherState();
                    char[] table = alphabet;
                    Throwable failure;
                    failed: {
                        // When alphabet is non-null, each of its chars goes through a reflected
                        // int-to-char call into a fresh array that replaces table for this call
                        // only; the static alphabet itself is left as it was.
                        if (table != null) {
                            int step = decodeCounter + 41;
                            decodeState = step % 128;
                            int length;
                            char[] decoded;
                            int index;
                            if (step % 2 == 0) {
                                length = table.length;
                                decoded = new char[length];
                                index = 1;
                            } else {
                                length = table.length;
                                decoded = new char[length];
                                index = 0;
                            }
                            for (; index < length; index++) {
                                char tableChar = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) tableChar};
                                    Object method = ReflectionCache.methodCache.get(1428578434);
                                    if (method == null) {
                                        int classId = 2475 - TextUtils.getOffsetBefore("", 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 39075),
                                                47 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte count = (byte) 0;
                                        byte start = (byte) count;
                                        method = cipherClass.getMethod(decodeLiteral(count, start, (byte) (start + 1)),
                                                int.class);
                                        ReflectionCache.methodCache.put(1428578434, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                decoded[index] = charValue;
                            }
                            table = decoded;
                        }
                        // delta comes from a reflected call on alphabetKey and is subtracted from
                        // every looked-up char in all three paths below.
                        int key = alphabetKey;
                        int delta;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(880986624);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 320,
                                        (char) (Color.argb(0, 0, 0, 0) + 28049),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(880986624, method);
                            }
                            delta = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // With useBytes set true in the static block, this path is the one taken.
                        // Output position i reads byteCodes[length - 1 - i], so the input is
                        // consumed in reverse: for three bytes, output 0 comes from byte 2 and
                        // output 2 from byte 0. Each byte plus shift indexes the table.
                        if (useBytes) {
                            state.length = byteCodes.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                decoded[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + shift]
                                        - delta);
                                // This path does not increment state.index itself; it moves
                                // forward only through the reflected call that receives state.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2128460749);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cipherClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2972,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                View.combineMeasuredStates(0, 0) + 35);
                                        byte count = (byte) 0;
                                        byte start = (byte) count;
                                        method = cipherClass.getMethod(decodeLiteral(count, start, (byte) start),
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2128460749, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            String text = new String(decoded);
                            int step = decodeCounter + 123;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                int unusedQuotient = 79 / 0;
                                result[0] = text;
                                return;
                            }
                            result[0] = text;
                            return;
                        }
                        // Same reverse-order lookup as the byte path, except shift is subtracted
                        // from each char code rather than added.
                        if (useChars) {
                            int step = decodeState + 119;
                            decodeCounter = step % 128;
                            int parity = step % 2;
                            state.length = charCodes.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                decoded[state.index] = (char) (table[charCodes[state.length - 1 - state.index] - shift]
                                        - delta);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2128460749);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class cipherClass = (Class) ReflectionCache.loadClass((scrollFriction
                                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2972,
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                35 - View.getDefaultSize(0, 0));
                                        byte count = (byte) 0;
                                        byte start = (byte) count;
                                        method = cipherClass.getMethod(decodeLiteral(count, start, (byte) start),
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2128460749, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                        // The int-array path advances state.index itself instead of relying on a
                        // reflected call.
                        state.length = codes.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int step = decodeCounter + 89;
                            decodeState = step % 128;
                            int parity = step % 2;
                            decoded[state.index] = (char) (table[codes[state.length - 1 - state.index] - shift]
                                    - delta);
                            state.index++;
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Output length is 1 - count*3 and the first byte is 119 - base*4. Each later byte
            // adds the next table entry; position starts at 3 - start*2 and is incremented before
            // each read, so the first entry read is at 4 - start*2.
            private static String decodeLiteral(short count, short start, short base) {
                int scaled = count * 3;
                int value = 119 - base * 4;
                byte[] table = stringTable;
                int position = 3 - start * 2;
                byte[] out = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (table == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    position++;
                    if (index == last) {
                        return new String(out, 0);
                    }
                    index++;
                    value += table[position];
                }
            }

            static void initStringTable() {
                stringTable = new byte[]{};
                stringKey = 118;
            }
        };
    }

    // Decrypts a packed string literal into result[0].
    private static void decodeMessage(String cipherText, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            char[] input = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
            BlockCipherState state = new BlockCipherState();
            // Input is consumed two chars at a time, input[index] and input[index + 1], so its
            // length must be even. The output has the same length, and result keeps only its first
            // length chars.
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                int step = decodeCounter + 15;
                decodeState = step % 128;
                int parity = step % 2;
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving
                // 17721, then -22782; it is an int, so it simply goes negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int step2 = decodeState + 19;
                            decodeCounter = step2 % 128;
                            int parity2 = step2 % 2;
                            char right = block[1];
                            char left = block[0];
                            // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                            // k), where k keeps only the low 16 bits of the key char after the XOR
                            // with the long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyFirstAdd ^ 0x444c69fc1a553104L);
                            int shifted = left >>> 5;
                            char shiftKey = ProcessIdDao_Impl.keyFirstShift;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                // The round call takes (right, mixed, shifted, shift key) and
                                // returns the new right half as a Character.
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(-1177441322);
                                if (method == null) {
                                    int classId = 3045 - TextUtils.indexOf("", '0', 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                            (char) (38086
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            62 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte count = (byte) 0;
                                    byte base = (byte) count;
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) base), int.class,
                                            int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1177441322, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The new right half is stored before the second half-round, and the
                            // left update below is computed from it, so the two halves must be
                            // updated in this order.
                            block[1] = charValue;
                            char left2 = block[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keySecondAdd ^ 0x444c69fc1a553104L);
                            int shifted2 = charValue >>> 5;
                            char shiftKey2 = ProcessIdDao_Impl.keySecondShift;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) left2;
                                Object method = ReflectionCache.methodCache.get(-1177441322);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 3046;
                                    char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38085);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 62);
                                    byte count = (byte) 0;
                                    byte base = (byte) count;
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) base), int.class,
                                            int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1177441322, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The left half is replaced with the second call's result; sum and
                            // round then move on to the next of the 16 rounds.
                            block[0] = charValue2;
                            sum -= 40503;
                            round++;
                            int step3 = decodeCounter + 13;
                            decodeState = step3 % 128;
                            int parity3 = step3 % 2;
                            continue;
                        }
                        // After 16 rounds the finished pair is copied to the same two positions in
                        // output.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(546222059);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 70))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(546222059, method);
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the round loop after the reflected call on state, which
                            // is the only thing that moves state.index to the next pair.
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Unwraps the InvocationTargetException from Method.invoke so callers see the
                    // target's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed input.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single.fromCallable defers the insert until subscription, and each subscription runs the
     * callable again, inserting another row.
     */
    private static Object createInsertSingle(Object[] args) {
        ProcessIdDao_Impl dao = (ProcessIdDao_Impl) args[0];
        ProcessIdEntity entity = (ProcessIdEntity) args[1];
        int zero = 2 % 2;
        Single single = Single.fromCallable(new ProcessIdDao_Impl$4(dao, entity));
        int step = flowState + 71;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unusedQuotient = 75 / 0;
        }
        return single;
    }

    /**
     * The update runs only when the Completable is subscribed, on the subscriber's thread.
     * Completable.fromCallable ignores the null the callable returns, and any exception from it
     * reaches onError.
     */
    @Override
    public final Completable updateProcessId(ProcessIdEntity entity) {
        int zero = 2 % 2;
        final ProcessIdDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int step = flowCounter + 101;
                flowState = step % 128;
                int parity = step % 2;
                Void done = runUpdate();
                int step2 = flowState + 125;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                return done;
            }

            private Void runUpdate() throws Exception {
                int zero = 2 % 2;
                int step = flowCounter + 37;
                flowState = step % 128;
                int parity = step % 2;
                // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the
                // finally block rolls the update back before the exception propagates.
                dao.database.beginTransaction();
                try {
                    // handle returns the number of rows changed; it is not checked, so an entity
                    // with no matching row still completes normally.
                    dao.updateAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                int step2 = flowState + 61;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    int unusedQuotient = 82 / 0;
                }
                return null;
            }
        });
        int step = flowCounter + 59;
        flowState = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Each subscription runs the delete again; an empty table completes normally.
     */
    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        final ProcessIdDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int step = flowCounter + 83;
                flowState = step % 128;
                int parity = step % 2;
                Void done = runDelete();
                int step2 = flowState + 63;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                return done;
            }

            private Void runDelete() throws Exception {
                int zero = 2 % 2;
                int step = flowState + 69;
                flowCounter = step % 128;
                int parity = step % 2;
                // The statement is acquired before the transaction and released only after
                // endTransaction, even on failure, so the compiled statement is handed back to
                // SharedSQLiteStatement for reuse.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    // The number of rows removed is returned by executeUpdateDelete but discarded.
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int step2 = flowState + 79;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    int unusedQuotient = 27 / 0;
                }
                return null;
            }
        });
        int step = flowCounter + 111;
        flowState = step % 128;
        int parity = step % 2;
        return completable;
    }

    @Override
    public final Maybe<ProcessIdEntity> getProcessId(long id) {
        int zero = 2 % 2;
        android.os.Process.getElapsedCpuTime();
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives a shift of 38 and zero gives 37.
        int shift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 37;
        Object[] result = new Object[1];
        decodeMessage("",
                shift, result);
        // Acquires a pooled query with one argument slot and binds the id to index 1. The query is
        // acquired once per getProcessId call and shared by every subscription of the returned
        // Maybe.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        roomQuery.bindLong(1, id);
        final ProcessIdDao_Impl dao = this;
        // When the callable returns null, Maybe.fromCallable completes without a value, which is
        // how a missing row reaches the subscriber.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] stringTable = null;
            private static int stringKey = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static long cipherKey;

            static {
                initStringTable();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                cipherKey = 5023457658516485396L;
            }

            // Decrypts a packed string literal into result[0].
            private static void decodeMessage(String cipherText, int shift, Object[] result) {
                try {
                    int zero = 2 % 2;
                    int step = decodeState + 37;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] cipherChars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
                    KeyedCipherState state = new KeyedCipherState();
                    // Same keyed routine as the update adapter's, seeded with this class's own
                    // cipherKey; the first four chars are dropped from the result.
                    char[] chars = KeyedCipherState.prepare(cipherKey ^ 0x7cc92dce8332b14fL, cipherChars, shift);
                    state.index = 4;
                    int step2 = decodeState + 99;
                    decodeCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    while (state.index < chars.length) {
                        state.offset = state.index - 4;
                        int position = state.index;
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long offset = state.offset;
                        long key = cipherKey;
                        Throwable failure;
                        failed: {
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = offset;
                                args[0] = mixed;
                                Object method = ReflectionCache.methodCache.get(2055734713);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(2427
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) (26366 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            47 - TextUtils.indexOf("", "", 0));
                                    byte count = (byte) 0;
                                    byte base = (byte) count;
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) base), long.class,
                                            long.class, long.class);
                                    ReflectionCache.methodCache.put(2055734713, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            chars[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-78900085);
                                if (method == null) {
                                    Class cipherClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1540, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 60981),
                                            TextUtils.indexOf("", "", 0, 0) + 45);
                                    byte count = (byte) 0;
                                    byte base = (byte) count;
                                    method = cipherClass.getMethod(decodeLiteral(count, base, (byte) (base + 1)),
                                            Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-78900085, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue is reached only after both reflected calls succeed; a
                                // failure in either one falls through to the rethrow below.
                                continue;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    result[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable thrown) {
                    throw ProcessIdDao_Impl.sneakyThrow(thrown);
                }
            }

            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int step = flowState + 39;
                flowCounter = step % 128;
                int parity = step % 2;
                ProcessIdEntity entity = queryEntity();
                int step2 = flowCounter + 93;
                flowState = step2 % 128;
                if (step2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return entity;
            }

            private ProcessIdEntity queryEntity() throws Exception {
                try {
                    int zero = 2 % 2;
                    RoomDatabase database = dao.database;
                    RoomSQLiteQuery query = roomQuery;
                    boolean secondFlag = false;
                    ProcessIdEntity entity = null;
                    // Runs the shared query without copying the cursor into memory and without a
                    // cancellation signal.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    rowRead: {
                        long rowId;
                        boolean firstFlag;
                        Throwable failure;
                        secondFlagClear: {
                            try {
                                // Each column name is decoded separately. getColumnIndexOrThrow
                                // throws IllegalArgumentException when a column is absent, and the
                                // catch below closes the cursor before rethrowing.
                                int shift = 1 - View.combineMeasuredStates(0, 0);
                                Object[] idName = new Object[1];
                                decodeMessage("", shift, idName);
                                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) idName[0]).intern());
                                int shift2 = 1 - Color.argb(0, 0, 0, 0);
                                Object[] firstName = new Object[1];
                                decodeMessage("",
                                        shift2, firstName);
                                int firstIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) firstName[0]).intern());
                                int shift3 = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                                Object[] secondName = new Object[1];
                                decodeMessage("", shift3,
                                        secondName);
                                int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                        ((String) secondName[0]).intern());
                                // An empty result leaves entity null, so the Maybe completes
                                // empty.
                                if (!cursor.moveToFirst()) {
                                    break rowRead;
                                }
                                // Only the first row is read; any further rows are ignored.
                                rowId = cursor.getLong(idIndex);
                                // Any non-zero integer counts as true for both flags; secondFlag
                                // keeps its false default unless the jump below is skipped.
                                firstFlag = cursor.getInt(firstIndex) != 0;
                                if (cursor.getInt(secondIndex) == 0) {
                                    break secondFlagClear;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                cursor.close();
                                throw failure;
                            }
                            int state = flowState;
                            int step = state + 27;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            int step2 = state + 115;
                            flowCounter = step2 % 128;
                            int parity2 = step2 % 2;
                            secondFlag = true;
                        }
                        try {
                            // The entity is built from the id and both flags; a failure here also
                            // closes the cursor before rethrowing.
                            entity = new ProcessIdEntity(rowId, firstFlag, secondFlag);
                        } catch (Throwable caught) {
                            failure = caught;
                            cursor.close();
                            throw failure;
                        }
                        int step = flowState + 95;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            int unusedRemainder = 2 % 3;
                        }
                    }
                    // Closes the cursor on the normal path, including the empty result; the error
                    // paths close it in their catch blocks.
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            protected void finalize() {
                int zero = 2 % 2;
                int step = flowState + 25;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    roomQuery.release();
                    throw null;
                }
                roomQuery.release();
                int step2 = flowState + 81;
                flowCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    throw null;
                }
            }

            // The output length is count*3+1 and the first byte is 122 - base*52. Each later byte
            // subtracts the next table entry, read from 4 - start*4 onward.
            private static String decodeLiteral(int count, byte start, byte base) {
                byte[] table = stringTable;
                int position = 4 - start * 4;
                int value = 122 - base * 52;
                int last = count * 3;
                byte[] out = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    int next = position;
                    next++;
                    index = -1;
                    value = -position + value;
                    position = next;
                }
                while (true) {
                    index++;
                    out[index] = (byte) value;
                    if (index == last) {
                        return new String(out, 0);
                    }
                    byte delta = table[position];
                    position++;
                    value = -delta + value;
                }
            }

            static void initStringTable() {
                stringTable = new byte[]{};
                stringKey = 10;
            }

            // Rethrows the Throwable unchanged through an unchecked generic cast, so queryEntity
            // can pass checked exceptions up without wrapping them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = flowState + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        return maybe;
    }

    /**
     * Room asks the DAO for the type converters it needs; this DAO needs none, so the list is
     * always empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int step = flowCounter + 33;
        flowState = step % 128;
        int parity = step % 2;
        List list = Collections.emptyList();
        int step2 = flowCounter + 49;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return list;
    }

    @Override
    public final Single<Long> insertProcessId(ProcessIdEntity entity) {
        return (Single) invokeInsert(new Object[]{this, entity}, -542540590, 542540590, System.identityHashCode(this));
    }

    /**
     * The output length is start*4+1 and the first byte is 111 - base*2. Each later byte subtracts
     * the next table entry, read from 4 - count*3 onward.
     */
    private static String decodeLiteral(int count, byte base, short start) {
        int position = 4 - count * 3;
        int value = 111 - base * 2;
        int last = start * 4;
        byte[] table = stringTable;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (table == null) {
            int previous = position;
            position++;
            value = last + -previous;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Called first in the static block; it sets stringTable to an empty array and stringKey to
     * 121.
     */
    static void initStringTable() {
        stringTable = new byte[]{};
        stringKey = 121;
    }

    /**
     * Because the return type is RuntimeException, callers can write throw sneakyThrow(x) while
     * the checked Throwable passes through unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
