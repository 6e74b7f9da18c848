/*
 * Data access for stored ID scan records. It inserts, updates and deletes them, looks one up by
 * id, and lists the records returned by a fixed query, each wrapped as a deferred RxJava Single,
 * Completable or Maybe. Three Room statement holders are built in the constructor over one shared
 * RoomDatabase and are reused by these methods. The SQL text and column names are produced at run
 * time by private decoding routines that write into a one-element result array. Those routines
 * call helper methods that are found by reflection, cached in ReflectionCache under integer ids
 * and invoked statically. Each write runs inside a transaction that is ended on both the success
 * and the failure path.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's generated-style implementation of IdScanDao, backed by one RoomDatabase. Every query
 * method returns a cold Rx source, so no database work happens until the result is subscribed. The
 * static fields below belong to the class, not to an instance, and are shared by all instances and
 * threads.
 */
@SuppressWarnings("unchecked")
public final class IdScanDao_Impl implements IdScanDao {
    /**
     * Byte deltas read by methodName when it builds a helper method name. The static initializer
     * sets this field through initNameBytes before any decoding runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Counters that decryptString steps modulo 128. stateB starts at 1, so the first call computes
     * step 112 at the top of decryptString.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters that the public query methods and getRequiredConverters step modulo 128 after they
     * build their Rx source. Their parity selects between branches.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Passed as the second argument to the character helper that decryptString calls for each
     * output character.
     */
    private static int charKey;

    /**
     * The database that all three statement holders, every transaction and every cursor query in
     * this class go through.
     */
    final RoomDatabase database;

    /**
     * Binds one IdScanEntity to nine parameters and executes the insert. insertIdScan calls it
     * inside a transaction.
     */
    final EntityInsertionAdapter<IdScanEntity> insertAdapter;

    /**
     * Binds an entity to ten parameters, the nine column values followed by the id again. update
     * calls it through handle.
     */
    final EntityDeletionOrUpdateAdapter<IdScanEntity> deleteAdapter;

    /**
     * Compiled statement with no parameters, shared between calls. deleteAll acquires it and must
     * release it afterwards so the next caller can reuse it.
     */
    final SharedSQLiteStatement deleteAllQuery;

    final CaptureTypeConverter converter = new CaptureTypeConverter();

    static {
        // Fills nameBytes before any decoding can run. It then sets the counters to their fixed
        // starting values, which makes the branch taken on the first call of each method
        // predictable.
        initNameBytes();
        stateA = 0;
        stateB = 1;
        flowState = 0;
        flowSeed = 1;
        charKey = -2012448290;
    }

    /**
     * Ignores methodId, checkId and hash and always forwards to getIdScanByIdDispatch. That means
     * args[0] must be an IdScanDao_Impl and args[1] a Number holding the id.
     */
    public static Object dispatch(Object[] args, int methodId, int checkId, int hash) {
        return getIdScanByIdDispatch(args);
    }

    /**
     * Creates the three statement holders over the given database. Each is an anonymous subclass
     * with its own static counters, decoding routine and methodName, so their state is not shared
     * with this class or with each other.
     */
    public IdScanDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter. Room calls createQuery once to compile the statement, then calls bind
        // for every entity passed to insertAndReturnId.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int stateA;
            private static int stateB;
            private static int flowState;
            private static int flowSeed;
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                // Runs before the counters are set so that nameBytes is never null when methodName
                // reads it.
                initNameBytes();
                stateA = 0;
                stateB = 1;
                flowState = 0;
                flowSeed = 1;
                longKey = 8758391797679590447L;
                intKey = 99524259;
                charKey = '\u9ea3';
            }

            // Decodes the insert statement text. The two branches differ only in how keyMask and
            // tableOffset are computed. On the first call, flowState is 0, so step is 67 and the
            // odd branch runs.
            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowState + 67;
                flowSeed = step % 128;
                Object query;
                if (step % 2 == 0) {
                    char keyMask = (char) (Color.red(0) * 8863);
                    // The divisor depends on the device's double-tap timeout, so tableOffset in
                    // this branch varies by platform configuration.
                    int tableOffset = 955098413 % (ViewConfiguration.getDoubleTapTimeout() - 41);
                    Object[] result = new Object[1];
                    decryptString("", keyMask, tableOffset, "", "", result);
                    query = result[0];
                } else {
                    // Color.red(0) is 0, so keyMask is 8102 in this branch.
                    char keyMask = (char) (8102 - Color.red(0));
                    int tableOffset = 955098413 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decryptString("", keyMask, tableOffset, "", "", result);
                    query = result[0];
                }
                // Interning makes every decoded copy of the same SQL text the same String
                // instance.
                String sql = ((String) query).intern();
                int next = flowState + 99;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return sql;
            }

            // Room passes each item as Object. The cast means any non-IdScanEntity argument fails
            // with ClassCastException before anything is bound.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
                int ignored = 2 % 2;
                int step = flowSeed + 67;
                flowState = step % 128;
                int parity = step % 2;
                bindEntity(supportSQLiteStatement, (IdScanEntity) item);
                int next = flowState + 51;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    int crash = 1 / 0;
                }
            }

            // Binds the entity into parameters 1 to 9. This is the same order that the readers
            // later pass column values to the IdScanEntity constructor: id, three text columns, a
            // flag, a text column, capture type, then two flags.
            private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                int ignored = 2 % 2;
                long id = idScanEntity.getId();
                // Starts at 1 and is cleared only when isColumn9Set is false, so parameter 9
                // receives 1 or 0.
                int flag = 1;
                supportSQLiteStatement.bindLong(1, id);
                // The Android SQLite binding rejects null in bindString, so a null value must go
                // through bindNull. The value is fetched twice: once for the test and once for the
                // bind.
                if (IdScanEntity.dispatch(new Object[]{idScanEntity}, -1614617052, 1614617052, System.identityHashCode(idScanEntity)) == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, (String) IdScanEntity.dispatch(new Object[]{idScanEntity}, -1614617052, 1614617052, System.identityHashCode(idScanEntity)));
                }
                // A null text becomes SQL NULL. Any other value is bound as a string at position
                // 3.
                if (idScanEntity.getColumn3Text() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, idScanEntity.getColumn3Text());
                }
                if (IdScanEntity.dispatch(new Object[]{idScanEntity}, -1066333912, (1066333913), System.identityHashCode(idScanEntity)) == null) {
                    int step = flowSeed + 25;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindNull(4);
                    }
                } else {
                    supportSQLiteStatement.bindString(4, (String) IdScanEntity.dispatch(new Object[]{idScanEntity}, -1066333912, (1066333913), System.identityHashCode(idScanEntity)));
                }
                // SQLite has no boolean type, so each flag is stored as the integer 1 or 0.
                // Readers turn any non-zero value back into true.
                int column5;
                if (idScanEntity.isColumn5Set()) {
                    int step = flowState + 29;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    column5 = 1;
                } else {
                    column5 = 0;
                }
                supportSQLiteStatement.bindLong(5, column5);
                if (idScanEntity.getColumn6Text() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, idScanEntity.getColumn6Text());
                }
                // fromCaptureType maps the enum to the integer stored in column 7.
                // CaptureTypeConverter.toCaptureType reverses this mapping when rows are read.
                supportSQLiteStatement.bindLong(7, CaptureTypeConverter.fromCaptureType(idScanEntity.getCaptureType()));
                int column8;
                if (!idScanEntity.isColumn8Set()) {
                    column8 = 0;
                } else {
                    int step = flowSeed + 77;
                    flowState = step % 128;
                    int parity = step % 2;
                    column8 = 1;
                }
                supportSQLiteStatement.bindLong(8, column8);
                if (idScanEntity.isColumn9Set()) {
                    int step = flowSeed + 111;
                    flowState = step % 128;
                    int parity = step % 2;
                } else {
                    flag = 0;
                }
                supportSQLiteStatement.bindLong(9, flag);
            }

            // Decodes the query text; helper methods are resolved by reflection and cached by id.
            private static void decryptString(String tableText, char keyMask, int tableOffset, String keyText, String input, Object[] result) {
                int ignored = 2 % 2;
                int base = stateA;
                int step = base + 49;
                stateB = step % 128;
                int parity = step % 2;
                char[] chars;
                // When input is null, chars stays null and the method later fails at chars.length.
                // A null keyText or tableText fails earlier, when its length is read.
                if (input != null) {
                    base += 75;
                    stateB = base % 128;
                    if (base % 2 == 0) {
                        input.toCharArray();
                        throw null;
                    }
                    chars = input.toCharArray();
                } else {
                    chars = null;
                }
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] tableSource;
                if (tableText != null) {
                    tableSource = tableText.toCharArray();
                    int next = stateB + 75;
                    stateA = next % 128;
                    int nextParity = next % 2;
                } else {
                    tableSource = null;
                }
                // Holds the running index and the key character that the reflected helpers update.
                // It is passed to each helper so they can share one position.
                CharDecodeState state = new CharDecodeState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableSource.length;
                char[] table = new char[tableLength];
                // The decoder works on copies, so the key and table edits below only affect this
                // call.
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableSource, 0, table, 0, tableLength);
                key[0] ^= keyMask;
                table[2] += (char) tableOffset;
                int length = chars.length;
                char[] output = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = stateA + 77;
                    stateB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Throwable error;
                    failure: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] indexArgs = {state};
                            // Looks the helper up in ReflectionCache by its integer id. On a miss,
                            // it loads the class from three integer arguments, finds the method by
                            // the name that methodName builds, and caches it, so later calls skip
                            // the reflection lookup.
                            Object indexMethod = ReflectionCache.methods.get(-1318986772);
                            if (indexMethod == null) {
                                Class type = (Class) ReflectionCache.loadClass(3310
                                        - TextUtils.indexOf("", '0', 0, 0),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31272),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 38);
                                byte size = (byte) nameBytes.length;
                                indexMethod = type.getMethod(methodName((byte) 0, size, (byte) (size - 4)), Object.class);
                                ReflectionCache.methods.put(-1318986772, indexMethod);
                            }
                            // The receiver is null, so the cached method must be static. Its
                            // Integer result is used as an index into table and must be in range.
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] keyArgs = {state};
                            Object keyMethod = ReflectionCache.methods.get(242938444);
                            if (keyMethod == null) {
                                Class type = (Class) ReflectionCache.loadClass(1416
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (35732 - KeyEvent.getDeadChar(0, 0)), 78 - View.MeasureSpec.getMode(0));
                                byte zero = (byte) 0;
                                keyMethod = type.getMethod(methodName(zero, (byte) (zero | 7), zero), Object.class);
                                ReflectionCache.methods.put(242938444, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // state.index % 4 cycles through the first four key characters. The
                        // character is widened to int and then multiplied, so the product does not
                        // wrap at 16 bits.
                        int mixed = key[state.index % 4] * 32718;
                        char tableChar = table[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-638231400);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1944
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10170),
                                        36 - TextUtils.lastIndexOf("", '0'));
                                byte zero = (byte) 0;
                                method = type.getMethod(methodName(zero, zero, zero), Object.class, int.class, int.class);
                                ReflectionCache.methods.put(-638231400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // Second mixing value, taken from the key position chosen by the second
                        // helper rather than from the cycling index.
                        int mixed2 = key[keyIndex] * 32718;
                        char tableChar2 = table[tableIndex];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableChar2;
                            args[0] = mixed2;
                            Object method = ReflectionCache.methods.get(-438222398);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 2824;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 60534),
                                        49 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = type.getMethod(methodName(zero, one, (byte) (one - 1)), int.class, int.class);
                                ReflectionCache.methods.put(-438222398, method);
                            }
                            // The helper's result is unboxed as a Character, so a helper returning
                            // any other type would fail with ClassCastException.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // Table and key entries are overwritten as decoding proceeds, so each
                        // output character depends on every character decoded before it.
                        table[keyIndex] = decoded;
                        key[keyIndex] = state.key;
                        int position = state.index;
                        char inputChar = chars[state.index];
                        // The output is the updated key character XORed with the input character
                        // and the three constant-derived values. The combined int is then
                        // truncated to a char.
                        output[position] = (char) (int) (key[keyIndex] ^ inputChar ^ (longKey ^ 0x3b48221105ee9ea3L)
                                ^ (int) (intKey ^ 0x3b48221105ee9ea3L)
                                ^ (char) (int) (charKey ^ 0x3b48221105ee9ea3L));
                        state.index++;
                        continue;
                    }
                    // Method.invoke wraps exceptions thrown by the invoked method in
                    // InvocationTargetException. Unwrapping the cause lets callers see the
                    // original exception. rethrow lets checked exceptions pass without a throws
                    // clause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw IdScanDao_Impl.rethrow(cause);
                    }
                    throw IdScanDao_Impl.rethrow(error);
                }
                // Delivered through the array because the method returns void. The caller reads
                // result[0] and casts it to String.
                result[0] = new String(output);
            }

            // Builds a name of count * 2 + 1 bytes. The first byte is 114 minus offset. Each later
            // byte subtracts the next nameBytes entry from the running value, reading from
            // position 4 - start * 4. With count 0, only the first byte is written and nameBytes
            // is not read.
            private static String methodName(byte count, int offset, short start) {
                int position = 4 - start * 4;
                int length = count * 2;
                byte[] source = nameBytes;
                int value = 114 - offset;
                byte[] name = new byte[length + 1];
                int index = -1;
                // This adjusts position and value when nameBytes is null. The loop still indexes
                // source after the first byte, so only count 0 finishes without touching it.
                if (source == null) {
                    position++;
                    value += -length;
                }
                while (true) {
                    index++;
                    name[index] = (byte) value;
                    if (index == length) {
                        // The String(byte[], int) constructor takes the given high byte, here 0,
                        // for every character. Each char therefore equals its byte's unsigned
                        // value.
                        return new String(name, 0);
                    }
                    int delta = -source[position];
                    position++;
                    value += delta;
                }
            }

            // Called once from this class's static initializer, before any methodName call can
            // read nameBytes.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 194;
            }
        };
        // Deletion-or-update adapter used only by update. Its statement takes the nine column
        // values plus the id, and handle binds and executes it for one entity.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int stateA;
            private static int stateB;
            private static int flowState;
            private static int flowSeed;
            private static int[] keys;

            static {
                initNameBytes();
                stateA = 0;
                stateB = 1;
                flowState = 0;
                flowSeed = 1;
                keys = new int[]{};
            }

            // Decodes this adapter's statement text with the block decoder. The branch taken only
            // changes the length the decoded text is trimmed to.
            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowState + 55;
                flowSeed = step % 128;
                Object query;
                if (step % 2 == 0) {
                    int[] data = {};
                    int length = 21126 >>> ImageFormat.getBitsPerPixel(1);
                    Object[] result = new Object[1];
                    decryptString(data, length, result);
                    query = result[0];
                } else {
                    int[] data = {};
                    int length = ImageFormat.getBitsPerPixel(0) + 208;
                    Object[] result = new Object[1];
                    decryptString(data, length, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }

            // Computes the parity before binding and tests it after, so the binding itself is
            // identical in every case.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
                int ignored = 2 % 2;
                int step = flowState + 103;
                flowSeed = step % 128;
                int parity = step % 2;
                bindEntity(supportSQLiteStatement, (IdScanEntity) item);
                if (parity == 0) {
                    throw null;
                }
                int next = flowState + 25;
                flowSeed = next % 128;
                int nextParity = next % 2;
            }

            // Parameters 1 to 9 follow the same column order as the insert binding. This keeps
            // both statements aligned with the reader's constructor order.
            private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, IdScanEntity idScanEntity) {
                int ignored = 2 % 2;
                supportSQLiteStatement.bindLong(1, idScanEntity.getId());
                // The dispatch call is repeated for the bind because its value is not kept in a
                // local.
                if (IdScanEntity.dispatch(new Object[]{idScanEntity}, -1614617052, 1614617052, System.identityHashCode(idScanEntity)) == null) {
                    int step = flowSeed + 47;
                    flowState = step % 128;
                    int parity = step % 2;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, (String) IdScanEntity.dispatch(new Object[]{idScanEntity}, -1614617052, 1614617052, System.identityHashCode(idScanEntity)));
                }
                if (idScanEntity.getColumn3Text() == null) {
                    int step = flowState + 71;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, idScanEntity.getColumn3Text());
                }
                if (IdScanEntity.dispatch(new Object[]{idScanEntity}, -1066333912, 1066333913, System.identityHashCode(idScanEntity)) == null) {
                    int step = flowSeed + 3;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindNull(4);
                    }
                } else {
                    supportSQLiteStatement.bindString(4, (String) IdScanEntity.dispatch(new Object[]{idScanEntity}, -1066333912, 1066333913, System.identityHashCode(idScanEntity)));
                    int step = flowState + 73;
                    flowSeed = step % 128;
                    int parity = step % 2;
                }
                int column5;
                if (idScanEntity.isColumn5Set()) {
                    column5 = 1;
                } else {
                    int step = flowSeed + 25;
                    flowState = step % 128;
                    int parity = step % 2;
                    column5 = 0;
                }
                supportSQLiteStatement.bindLong(5, column5);
                if (idScanEntity.getColumn6Text() == null) {
                    int step = flowSeed + 81;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        supportSQLiteStatement.bindNull(15);
                    } else {
                        supportSQLiteStatement.bindNull(6);
                    }
                } else {
                    supportSQLiteStatement.bindString(6, idScanEntity.getColumn6Text());
                }
                // The capture type uses the same converter as the insert, so both statements store
                // identical integers for the same enum value.
                supportSQLiteStatement.bindLong(7, CaptureTypeConverter.fromCaptureType(idScanEntity.getCaptureType()));
                supportSQLiteStatement.bindLong(8, idScanEntity.isColumn8Set() ? 1 : 0);
                supportSQLiteStatement.bindLong(9, idScanEntity.isColumn9Set() ? 1 : 0);
                // Binds the id a second time as parameter 10, so the statement's last placeholder
                // receives the same row key as the first.
                supportSQLiteStatement.bindLong(10, idScanEntity.getId());
            }

            // Decodes the query text block by block; helper methods are resolved by reflection and cached by id.
            private static void decryptString(int[] data, int length, Object[] result) {
                int ignored = 2 % 2;
                // Holds the two 32-bit halves and the block index. The reflected helpers read and
                // update it through the arguments they receive.
                BlockDecodeState state = new BlockDecodeState();
                char[] block = new char[4];
                // Each input int supplies two chars, so the buffer holds exactly two characters
                // per data element.
                char[] output = new char[data.length * 2];
                int[] sourceKeys = keys;
                Throwable error;
                failure: {
                    if (sourceKeys != null) {
                        int step = stateB + 17;
                        stateA = step % 128;
                        int parity = step % 2;
                        int keyCount = sourceKeys.length;
                        int[] decodedKeys = new int[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            int loopStep = stateA + 43;
                            stateB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            int keyValue = sourceKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {keyValue};
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    int classId = 1539 - TextUtils.indexOf("", "");
                                    char classKey = (char) (View.MeasureSpec.getMode(0) + 60980);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 45);
                                    byte two = (byte) 2;
                                    byte zero = (byte) (two - 2);
                                    method = type.getMethod(methodName(two, zero, zero), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decodedKeys[k] = decodedKey;
                        }
                        sourceKeys = decodedKeys;
                    }
                    // roundKeys is sized from the first decoded array. The block loop reads
                    // entries 0 to 17 of it, so at least 18 keys are required.
                    int keyCount = sourceKeys.length;
                    int[] roundKeys = new int[keyCount];
                    // Decodes the same static keys array a second time. roundKeys receives this
                    // second decoded copy, and the first copy only supplies the length.
                    int[] copyKeys = keys;
                    if (copyKeys != null) {
                        int step = stateB + 65;
                        stateA = step % 128;
                        int copyCount;
                        int[] decodedCopy;
                        if (step % 2 != 0) {
                            copyCount = copyKeys.length;
                            decodedCopy = new int[copyCount];
                        } else {
                            copyCount = copyKeys.length;
                            decodedCopy = new int[copyCount];
                        }
                        int k = 0;
                        while (k < copyCount) {
                            int keyValue = copyKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {keyValue};
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1539
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (60980 - TextUtils.getTrimmedLength("")),
                                            45 - TextUtils.indexOf("", "", 0));
                                    byte two = (byte) 2;
                                    byte zero = (byte) (two - 2);
                                    method = type.getMethod(methodName(two, zero, zero), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decodedCopy[k] = decodedKey;
                            k++;
                            int loopStep = stateB + 13;
                            stateA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        copyKeys = decodedCopy;
                    }
                    // Copies keyCount entries, so the second decoded array must be at least as
                    // long as the first.
                    System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount);
                    state.index = 0;
                    // The loop body never changes state.index itself. The index moves only through
                    // the helper invoked at the end of each block with the state.
                    blocks: while (true) {
                        if (state.index < data.length) {
                            int step = stateA + 7;
                            stateB = step % 128;
                            int parity = step % 2;
                            // Two consecutive ints are split into four chars, high half first. The
                            // left half is rebuilt from chars 0 and 1 and the right half from
                            // chars 2 and 3. This reads data[index + 1], so index + 1 must be
                            // below data.length.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // Receives the same roundKeys array before and after each block, so
                            // any change it makes carries over to the next block.
                            BlockDecodeState.mixKeys(roundKeys);
                            // Sixteen rounds. Each XORs the left half with the next round key,
                            // passes it through BlockDecodeState.round and a cached helper, then
                            // the old right becomes left and the helper result becomes right.
                            for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                                state.left ^= roundKeys[roundIndex];
                                int mixed = BlockDecodeState.round(state.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1695452669);
                                    if (method == null) {
                                        int classId = View.MeasureSpec.getMode(0) + 1195;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class type = (Class) ReflectionCache.loadClass(classId,
                                                (char) ((zoomTimeout < 0L ? -1
                                                : zoomTimeout == 0L ? 0 : 1) - 1),
                                                TextUtils.lastIndexOf("", '0', 0) + 90);
                                        byte one = (byte) 1;
                                        byte zero = (byte) (one - 1);
                                        method = type.getMethod(methodName(one, zero, zero), Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.methods.put(-1695452669, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = next;
                            }
                            // Three XORs swap the halves without a temporary, which undoes the
                            // exchange made in the sixteenth round.
                            state.left = state.left ^ state.right;
                            state.right = state.left ^ state.right;
                            state.left = state.left ^ state.right;
                            // Round keys 16 and 17 are applied after the rounds, one to each half,
                            // finishing the block with the last two schedule entries.
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int finalLeft = state.left;
                            int finalRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockDecodeState.mixKeys(roundKeys);
                            output[state.index * 2] = block[0];
                            output[(state.index * 2) + 1] = block[1];
                            output[(state.index * 2) + 2] = block[2];
                            output[(state.index * 2) + 3] = block[3];
                            // Invoked with the state in both object slots, this is the step that
                            // must advance state.index for the block loop to end.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1465292309);
                                if (method == null) {
                                    int classId = (android.os.Process.myPid() >> 22) + 2077;
                                    char classKey = (char) (59445 - View.combineMeasuredStates(0, 0));
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 37);
                                    byte zero = (byte) 0;
                                    method = type.getMethod(methodName(zero, zero, zero), Object.class, Object.class);
                                    ReflectionCache.methods.put(1465292309, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first length characters become the result, which drops any
                        // padding left in the last block.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Reached only when a helper failed. The reflection wrapper is unwrapped and the
                // original exception is rethrown unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw IdScanDao_Impl.rethrow(cause);
                }
                throw IdScanDao_Impl.rethrow(error);
            }

            // Builds a name of 1 - count * 3 bytes, starting from 68 minus offset and subtracting
            // each following nameBytes entry. With count 0, exactly one byte is produced and
            // nameBytes is not read.
            private static String methodName(short offset, short count, short start) {
                byte[] source = nameBytes;
                int position = start * 2 + 4;
                int value = 68 - offset;
                int length = 1 - count * 3;
                byte[] name = new byte[length];
                int index;
                if (source == null) {
                    int previous = position;
                    index = 0;
                    position++;
                    value = previous + -length;
                } else {
                    index = 0;
                }
                while (true) {
                    name[index] = (byte) value;
                    if (++index == length) {
                        return new String(name, 0);
                    }
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            // Called from the static initializer, so nameBytes is set before createQuery can reach
            // methodName.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 188;
            }
        };
        // Parameterless statement used by deleteAll. SharedSQLiteStatement compiles createQuery's
        // text once and hands the same statement to successive acquire calls.
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int stateA;
            private static int stateB;
            private static int flowState;
            private static int flowSeed;
            private static int[] keys;

            static {
                initNameBytes();
                stateA = 0;
                stateB = 1;
                flowState = 0;
                flowSeed = 1;
                keys = new int[]{};
            }

            // Decodes the delete-all statement with the same block decoder. Each branch computes
            // the trim length from a platform clock, so the branch taken changes only that length.
            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowState + 81;
                flowSeed = step % 128;
                Object query;
                if (step % 2 == 0) {
                    PointF.length(2.0F, 1.0F);
                    int[] data = {};
                    long elapsed = SystemClock.elapsedRealtime();
                    // elapsedRealtime is compared with 1 and collapsed to -1, 0 or 1, so length
                    // here is 77, 78 or 79.
                    int length = 78 - (elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1);
                    Object[] result = new Object[1];
                    decryptString(data, length, result);
                    query = result[0];
                } else {
                    PointF.length(0.0F, 0.0F);
                    int[] data = {};
                    long elapsed = SystemClock.elapsedRealtime();
                    // elapsedRealtime is compared with 0 and collapsed to -1, 0 or 1, so length
                    // here is 17, 18 or 19.
                    int length = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 18;
                    Object[] result = new Object[1];
                    decryptString(data, length, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }

            // Decodes the query text block by block; helper methods are resolved by reflection and cached by id.
            private static void decryptString(int[] data, int length, Object[] result) {
                int ignored = 2 % 2;
                BlockDecodeState state = new BlockDecodeState();
                char[] block = new char[4];
                char[] output = new char[data.length * 2];
                int[] sourceKeys = keys;
                Throwable error;
                failure: {
                    // Both passes decode the same keys array through the helper cached under one
                    // id. Whichever class first fills that cache entry supplies the method that
                    // the other decoders then reuse.
                    if (sourceKeys != null) {
                        int keyCount = sourceKeys.length;
                        int[] decodedKeys = new int[keyCount];
                        for (int k = 0; k < keyCount; k++) {
                            int keyValue = sourceKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {keyValue};
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", "", 0, 0) + 1539;
                                    char classKey = (char) (60980 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 44);
                                    byte zero = (byte) 0;
                                    method = type.getMethod(methodName(zero, zero, (byte) (zero + 2)), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decodedKeys[k] = decodedKey;
                        }
                        int step = stateA + 91;
                        stateB = step % 128;
                        int parity = step % 2;
                        sourceKeys = decodedKeys;
                    }
                    int keyCount = sourceKeys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] copyKeys = keys;
                    if (copyKeys != null) {
                        int copyCount = copyKeys.length;
                        int[] decodedCopy = new int[copyCount];
                        int k = 0;
                        while (k < copyCount) {
                            int keyValue = copyKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {keyValue};
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1539
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (60980 - (android.os.Process.myPid() >> 22)),
                                            TextUtils.getCapsMode("", 0, 0) + 45);
                                    byte zero = (byte) 0;
                                    method = type.getMethod(methodName(zero, zero, (byte) (zero + 2)), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decodedCopy[k] = decodedKey;
                            k++;
                            int loopStep = stateB + 37;
                            stateA = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        copyKeys = decodedCopy;
                    }
                    // roundKeys receives the second decoded pass. As in the other block decoder,
                    // at least 18 entries are needed for the rounds and the final whitening.
                    System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount);
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index < data.length) {
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The schedule is mixed before and after every block, so the same
                            // input decoded in a different block position yields different
                            // characters.
                            BlockDecodeState.mixKeys(roundKeys);
                            for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                                state.left ^= roundKeys[roundIndex];
                                int mixed = BlockDecodeState.round(state.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1695452669);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(1195
                                                - Color.green(0),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                TextUtils.indexOf("", '0') + 90);
                                        byte zero = (byte) 0;
                                        method = type.getMethod(methodName(zero, zero, (byte) (zero + 1)), Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.methods.put(-1695452669, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = next;
                            }
                            state.left = state.left ^ state.right;
                            state.right = state.left ^ state.right;
                            state.left = state.left ^ state.right;
                            // Whitening with round keys 16 and 17 ends each block. The four result
                            // chars are then written at index * 2 onward.
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int finalLeft = state.left;
                            int finalRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockDecodeState.mixKeys(roundKeys);
                            output[state.index * 2] = block[0];
                            output[(state.index * 2) + 1] = block[1];
                            output[(state.index * 2) + 2] = block[2];
                            output[(state.index * 2) + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1465292309);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 2078, (char) (59445 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            38 - KeyEvent.normalizeMetaState(0));
                                    byte zero = (byte) 0;
                                    method = type.getMethod(methodName(zero, zero, zero), Object.class, Object.class);
                                    ReflectionCache.methods.put(1465292309, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // The decoded text is cut to length. Callers choose length so that it does
                        // not exceed two characters per data element.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw IdScanDao_Impl.rethrow(cause);
                }
                throw IdScanDao_Impl.rethrow(error);
            }

            // Builds a name of 1 - count * 3 bytes, starting from 68 minus offset and subtracting
            // each following nameBytes entry from position start * 4 + 4. With count 0, only one
            // byte is produced and nameBytes is not read.
            private static String methodName(short start, byte count, int offset) {
                int scaled = count * 3;
                int value = 68 - offset;
                byte[] source = nameBytes;
                int position = start * 4 + 4;
                byte[] name = new byte[1 - scaled];
                int last = 0 - scaled;
                int index = -1;
                if (source == null) {
                    int next = position;
                    next++;
                    index = -1;
                    value = -position + last;
                    position = next;
                }
                while (true) {
                    index++;
                    name[index] = (byte) value;
                    if (index == last) {
                        return new String(name, 0);
                    }
                    byte delta = source[position];
                    position++;
                    value = -delta + value;
                }
            }

            // Sets the byte table used by this statement's methodName before any createQuery call.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 74;
            }
        };
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static void decryptString(boolean reverse, int length, int rotation, int offset, String input, Object[] result) {
        try {
            int ignored = 2 % 2;
            // With the initial stateB of 1, step is 112 on the first call, so the else-if branch
            // converts the input.
            int step = stateB + 111;
            stateA = step % 128;
            Object inputChars;
            converted: {
                if (step % 2 != 0) {
                    int crash = 74 / 0;
                    if (input == null) {
                        inputChars = input;
                        break converted;
                    }
                } else if (input == null) {
                    inputChars = input;
                    break converted;
                }
                inputChars = input.toCharArray();
                int next = stateA + 5;
                stateB = next % 128;
                int parity = next % 2;
            }
            char[] chars = (char[]) inputChars;
            // The state's index is advanced by the helper called after each character, and its
            // shift is set before the rotation. The loop relies on that helper to move past each
            // position.
            ShiftDecodeState state = new ShiftDecodeState();
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation. For example, "abcde" with rotation 2 becomes
                    // "cdeab": the first two characters move to the end and the rest move to the
                    // front. A rotation greater than length makes arraycopy throw.
                    if (rotation > 0) {
                        int next = stateA + 67;
                        stateB = next % 128;
                        int parity = next % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    // Reverses the whole buffer, so for example "cdeab" becomes "baedc". The index
                    // in state is reused as the loop variable.
                    if (reverse) {
                        int next = stateB + 9;
                        stateA = next % 128;
                        char[] reversed;
                        if (next % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            int loopStep = stateA + 99;
                            stateB = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                reversed[state.index] = output[length >> state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1166588738);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                                + 1700, (char) (AndroidCharacter.getMirror('0') - 48),
                                                58 - View.resolveSize(0, 0));
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = type.getMethod(methodName(zero, one, (byte) (one - 1)), Object.class, Object.class);
                                        ReflectionCache.methods.put(1166588738, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                            } else {
                                // The mirror position length - index - 1 fills reversed from the
                                // end of output toward its start.
                                reversed[state.index] = output[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1166588738);
                                    if (method == null) {
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass((actionTimeout
                                                < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1698,
                                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 58);
                                        byte zero = (byte) 0;
                                        byte one = (byte) (zero + 1);
                                        method = type.getMethod(methodName(zero, one, (byte) (one - 1)), Object.class, Object.class);
                                        ReflectionCache.methods.put(1166588738, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                            }
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                // The input character is kept in the state, and the shifted value is written to
                // output before the helper turns it into the final character.
                state.current = chars[state.index];
                // The sum is an int and is truncated to a char, so for example offset 194 and
                // input 65 store 259.
                output[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encoded = output[position];
                int key = IdScanDao_Impl.charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methods.get(1317663757);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                + 2102, (char) (View.resolveSize(0, 0) + 56746), 79 - TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        method = type.getMethod(methodName(zero, zero, zero), int.class, int.class);
                        ReflectionCache.methods.put(1317663757, method);
                    }
                    // The helper receives the shifted character and charKey as ints and returns
                    // the decoded Character, which replaces the slot written just above.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                output[position] = decoded;
                // Advancing the index is delegated to this helper. The continue is reached only
                // after it returns normally.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1166588738);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass((threadTime
                                < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1698,
                                (char) View.resolveSize(0, 0), (android.os.Process.myPid() >> 22) + 58);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = type.getMethod(methodName(zero, one, (byte) (one - 1)), Object.class, Object.class);
                        ReflectionCache.methods.put(1166588738, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Unwraps the reflection wrapper, then rethrows. The outer catch converts any checked
            // throwable into an undeclared throw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a cold Single. Each subscription runs one insert in its own transaction and emits
     * the row id from insertAndReturnId.
     */
    @Override
    public final Single<Long> insertIdScan(final IdScanEntity idVerificationImagePair) {
        int ignored = 2 % 2;
        IdScanDao_Impl idScanDao_Impl = this;
        Single fromCallable = Single.fromCallable(new Callable() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowSeed + 69;
                flowState = step % 128;
                if (step % 2 != 0) {
                    insertInTransaction();
                    ((Object) null).hashCode();
                    throw null;
                }
                return insertInTransaction();
            }

            // Runs the insert between beginTransaction and endTransaction.
            // setTransactionSuccessful is reached only if the insert returns, so a failed insert
            // is rolled back by endTransaction.
            private Long insertInTransaction() throws Exception {
                int ignored = 2 % 2;
                int step = flowSeed + 91;
                flowState = step % 128;
                int parity = step % 2;
                idScanDao_Impl.database.beginTransaction();
                Long l2;
                try {
                    // insertAndReturnId binds the entity through the insertion adapter's bind and
                    // returns the id of the inserted row.
                    long insertedId = idScanDao_Impl.insertAdapter.insertAndReturnId(idVerificationImagePair);
                    idScanDao_Impl.database.setTransactionSuccessful();
                    l2 = insertedId;
                } finally {
                    // The finally clause ends the transaction even when the insert throws, so the
                    // database is never left inside this transaction.
                    idScanDao_Impl.database.endTransaction();
                }
                int next = flowState + 87;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return l2;
            }
        });
        int step = flowSeed + 27;
        flowState = step % 128;
        int parity = step % 2;
        // The Single is returned without being subscribed, so callers decide on which scheduler
        // the insert runs.
        return fromCallable;
    }

    /**
     * Returns a cold Completable. Each subscription binds the entity through the
     * deletion-or-update adapter and executes that statement for it inside a transaction.
     */
    @Override
    public final Completable update(final IdScanEntity idVerificationImagePair) {
        int ignored = 2 % 2;
        IdScanDao_Impl idScanDao_Impl = this;
        // Completable.fromCallable ignores the callable's return value. Only normal completion or
        // a thrown exception reaches the subscriber.
        Completable fromCallable = Completable.fromCallable(new Callable() {
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowState + 117;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    updateInTransaction();
                    throw null;
                }
                return updateInTransaction();
            }

            // On the first call, flowState is 0, so step is 53 and the first branch runs: begin,
            // handle, mark successful, end.
            private Void updateInTransaction() throws Exception {
                try {
                    int ignored = 2 % 2;
                    int step = flowState + 53;
                    flowSeed = step % 128;
                    Throwable error;
                    if (step % 2 != 0) {
                        idScanDao_Impl.database.beginTransaction();
                        try {
                            // handle binds the ten parameters through the adapter's bind and
                            // executes the statement. The number of affected rows it returns is
                            // not used.
                            idScanDao_Impl.deleteAdapter.handle(idVerificationImagePair);
                            idScanDao_Impl.database.setTransactionSuccessful();
                        } catch (Throwable e2) {
                            error = e2;
                            idScanDao_Impl.database.endTransaction();
                            throw error;
                        }
                        idScanDao_Impl.database.endTransaction();
                        int next = flowState + 67;
                        flowSeed = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return null;
                    }
                    idScanDao_Impl.database.beginTransaction();
                    try {
                        idScanDao_Impl.deleteAdapter.handle(idVerificationImagePair);
                        idScanDao_Impl.database.setTransactionSuccessful();
                    } catch (Throwable e2) {
                        error = e2;
                        idScanDao_Impl.database.endTransaction();
                        throw error;
                    }
                    idScanDao_Impl.database.endTransaction();
                    throw null;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // The unchecked cast lets the compiler infer T as an unchecked type at the call site,
            // so checked throwables escape without a throws clause. Returning RuntimeException
            // lets callers write throw rethrow(e).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = flowState + 51;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return fromCallable;
    }

    /**
     * Returns a cold Completable that runs the shared delete-all statement once per subscription,
     * inside a transaction.
     */
    @Override
    public final Completable deleteAll() {
        int ignored = 2 % 2;
        IdScanDao_Impl idScanDao_Impl = this;
        Completable fromCallable = Completable.fromCallable(new Callable() {
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowSeed + 37;
                flowState = step % 128;
                int parity = step % 2;
                Void done = deleteInTransaction();
                int next = flowState + 15;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return done;
            }

            private Void deleteInTransaction() throws Exception {
                int ignored = 2 % 2;
                int step = flowSeed + 9;
                flowState = step % 128;
                int parity = step % 2;
                // Acquired before the transaction starts and released in the finally clause below,
                // so the shared statement is always returned to deleteAllQuery.
                SupportSQLiteStatement acquire = idScanDao_Impl.deleteAllQuery.acquire();
                idScanDao_Impl.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of deleted rows. That count is
                    // discarded, so the Completable does not report whether any rows existed.
                    acquire.executeUpdateDelete();
                    idScanDao_Impl.database.setTransactionSuccessful();
                } finally {
                    idScanDao_Impl.database.endTransaction();
                    // Releasing after endTransaction lets SharedSQLiteStatement reuse this
                    // compiled statement for the next deleteAll.
                    idScanDao_Impl.deleteAllQuery.release(acquire);
                }
                int next = flowState + 125;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        int step = flowSeed + 63;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return fromCallable;
    }

    /**
     * Forwards to getIdScanByIdDispatch through dispatch, which ignores its three integer
     * arguments. The id is boxed as a Long in the argument array.
     */
    @Override
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        return (Maybe) dispatch(new Object[]{this, Long.valueOf(id)}, 465375295, -465375295, System.identityHashCode(this));
    }

    /**
     * Builds a one-parameter query for a single id and wraps it in a Maybe. The query is decoded
     * and the id bound immediately, but the cursor is opened only when the Maybe is subscribed.
     */
    private static Object getIdScanByIdDispatch(Object[] args) {
        IdScanDao_Impl idScanDao_Impl = (IdScanDao_Impl) args[0];
        long id = ((Number) args[1]).longValue();
        int ignored = 2 % 2;
        TextUtils.lastIndexOf("", '0', 0);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        int length = Color.green(0) + 34;
        int rotation = 26 - TextUtils.indexOf("", "", 0);
        int offset = 182 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        // Decodes the SQL with reversal enabled. length, rotation and offset come from the
        // arithmetic on the lines above.
        decryptString(true, length, rotation, offset,
                "",
                result);
        // Takes a pooled RoomSQLiteQuery sized for one argument. It stays held until the finalize
        // method below releases it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        // The id fills the query's only argument slot. Every subscription reuses this same bound
        // value.
        acquire.bindLong(1, id);
        Maybe fromCallable = Maybe.fromCallable(new Callable<IdScanEntity>() {
            @Override
            public IdScanEntity call() throws Exception {
                // No cursor copy is requested and no cancellation signal is passed, so the cursor
                // is read directly and closed in the finally clause.
                Cursor query = DBUtil.query(idScanDao_Impl.database, acquire, false, null);
                try {
                    // Columns are read in the order of the entity's constructor.
                    IdScanEntity idScanEntity = null;
                    // Only the first row is read. Without a row, the callable returns null, and
                    // Maybe.fromCallable then completes without emitting a value.
                    if (query.moveToFirst()) {
                        // The columns are read by fixed position 0 to 8. The query must therefore
                        // select them in the constructor's argument order, matching the bind order
                        // at positions 1 to 9.
                        idScanEntity = new IdScanEntity(query.getLong(0),
                                query.isNull(1) ? null : query.getString(1),
                                query.isNull(2) ? null : query.getString(2),
                                query.isNull(3) ? null : query.getString(3),
                                query.getInt(4) != 0,
                                query.isNull(5) ? null : query.getString(5),
                                CaptureTypeConverter.toCaptureType(query.getInt(6)),
                                query.getInt(7) != 0,
                                query.getInt(8) != 0);
                    }
                    return idScanEntity;
                } finally {
                    query.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected. The Maybe
            // can therefore be subscribed again with the same bound query until then.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
        int step = flowSeed + 11;
        flowState = step % 128;
        if (step % 2 != 0) {
            int crash = 1 / 0;
        }
        return fromCallable;
    }

    /**
     * Runs a parameterless query and maps every row to an IdScanEntity. Columns are found by name
     * instead of by position. The result is wrapped by RxRoom.createSingle, which emits an error
     * only if the callable returns null.
     */
    @Override
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        int ignored = 2 % 2;
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        int length = Drawable.resolveOpacity(0, 0) + 113;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int rotation = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 19;
        long elapsed = SystemClock.elapsedRealtime();
        int offset = 194 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        Object[] result = new Object[1];
        // Decodes the SQL without reversal. The length, rotation and offset come from the platform
        // arithmetic above.
        decryptString(false, length, rotation, offset,
                "",
                result);
        // Zero argument slots, because the decoded query has no parameters. The pooled query is
        // released in the callable's finalize.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        IdScanDao_Impl idScanDao_Impl = this;
        // Each subscription calls call() again, which reopens a cursor over the same
        // RoomSQLiteQuery.
        Single<List<IdScanEntity>> createSingle = RxRoom.createSingle(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int stateA;
            private static int stateB;
            private static int flowState;
            private static int flowSeed;
            // Four char constants for decryptPairs. Each mask is widened and XORed with the same
            // 64-bit value, then truncated to a char. The keys are passed to the helper unchanged.
            private static char secondMask;
            private static char secondKey;
            private static char firstMask;
            private static char firstKey;
            // Passed with each shifted character to the helper used by this class's decryptString.
            private static int charKey;

            static {
                initNameBytes();
                stateA = 0;
                stateB = 1;
                flowState = 0;
                flowSeed = 1;
                secondMask = '\u1815';
                secondKey = '\u301c';
                firstMask = '\ued65';
                firstKey = '\u1ee0';
                charKey = -2012448275;
            }

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowState + 37;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    readEntities();
                    throw null;
                }
                return readEntities();
            }

            // First resolves the nine column indices by decoded name, then walks the cursor. The
            // cursor is closed on every path: after a failed lookup, after a failed row read, and
            // after the last row.
            private List<IdScanEntity> readEntities() throws Exception {
                try {
                    int ignored = 2 % 2;
                    // Opens the cursor without a copy or cancellation signal. The index lookups
                    // and row reads below all use this one cursor.
                    Cursor query = DBUtil.query(idScanDao_Impl.database, acquire, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    int columnIndexOrThrow6;
                    int columnIndexOrThrow7;
                    int columnIndexOrThrow8;
                    int columnIndexOrThrow9;
                    List<IdScanEntity> arrayList;
                    Throwable error;
                    try {
                        // complexToFraction with zero data is 0, so the sign comparison gives 0
                        // and length is 2.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 2 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] name = new Object[1];
                        decryptPairs("", length, name);
                        // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException if the
                        // decoded name is not a column of the result. The catch block then closes
                        // the cursor before rethrowing.
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) name[0]).intern());
                        float distance = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so length2 is 19.
                        int length2 = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 19;
                        int offset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 196;
                        int rotation2 = 2 - TextUtils.indexOf("", '0', 0);
                        Object[] name2 = new Object[1];
                        decryptString(length2, offset2, rotation2, false,
                                "",
                                name2);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, ((String) name2[0]).intern());
                        int length3 = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int offset3 = 193 - KeyEvent.normalizeMetaState(0);
                        int rotation3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                        Object[] name3 = new Object[1];
                        decryptString(length3, offset3, rotation3, false,
                                "",
                                name3);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, ((String) name3[0]).intern());
                        int length4 = 6 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] name4 = new Object[1];
                        decryptPairs("", length4, name4);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) name4[0]).intern());
                        long elapsed = SystemClock.elapsedRealtime();
                        int length5 = 13 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        int offset5 = 196 - ExpandableListView.getPackedPositionGroup(0L);
                        int rotation5 = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] name5 = new Object[1];
                        decryptString(length5, offset5, rotation5, false,
                                "", name5);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, ((String) name5[0]).intern());
                        int length6 = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int offset6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 198;
                        int rotation6 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] name6 = new Object[1];
                        decryptString(length6, offset6, rotation6, false, "", name6);
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, ((String) name6[0]).intern());
                        int length7 = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] name7 = new Object[1];
                        decryptPairs("", length7, name7);
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, ((String) name7[0]).intern());
                        int length8 = View.resolveSize(0, 0) + 12;
                        int offset8 = 198 - (android.os.Process.myPid() >> 22);
                        int rotation8 = (ViewConfiguration.getTapTimeout() >> 16) + 6;
                        Object[] name8 = new Object[1];
                        decryptString(length8, offset8, rotation8, true, "", name8);
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, ((String) name8[0]).intern());
                        int length9 = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                        Object[] name9 = new Object[1];
                        decryptPairs("", length9, name9);
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, ((String) name9[0]).intern());
                        // Sizing the list with getCount avoids regrowth while rows are appended.
                        // It also makes the cursor count its rows before iteration starts.
                        arrayList = new ArrayList<>(query.getCount());
                    } catch (Throwable e) {
                        // A failure while resolving columns closes the cursor and rethrows, so no
                        // list is returned.
                        error = e;
                        query.close();
                        throw error;
                    }
                    // Each pass reads one row. The labelled blocks let a null text or false flag
                    // fall through to its default value, while any exception breaks out to the
                    // shared close-and-rethrow path.
                    while (true) {
                        finished: {
                            long id;
                            String text2;
                            String text3;
                            String text4;
                            column4: {
                                try {
                                    // moveToNext returning false is the only normal exit. It jumps
                                    // to the close that precedes returning the list.
                                    if (!query.moveToNext()) {
                                        break finished;
                                    }
                                    // The id column is read without a null check, so a NULL id
                                    // reads as 0.
                                    id = query.getLong(columnIndexOrThrow);
                                    text2 = query.isNull(columnIndexOrThrow2) ? null
                                            : query.getString(columnIndexOrThrow2);
                                    text3 = query.isNull(columnIndexOrThrow3) ? null
                                            : query.getString(columnIndexOrThrow3);
                                    // A non-null value is read and the block is left. A null value
                                    // falls through to the line that sets text4 to null.
                                    if (!query.isNull(columnIndexOrThrow4)) {
                                        text4 = query.getString(columnIndexOrThrow4);
                                        break column4;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int step = flowState + 83;
                                flowSeed = step % 128;
                                int parity = step % 2;
                                text4 = null;
                            }
                            boolean flag5;
                            String text6;
                            column6: {
                                try {
                                    // Any non-zero integer becomes true, which matches the 1 or 0
                                    // that the binders store.
                                    flag5 = query.getInt(columnIndexOrThrow5) != 0;
                                    if (!query.isNull(columnIndexOrThrow6)) {
                                        text6 = query.getString(columnIndexOrThrow6);
                                        break column6;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int step = flowSeed + 9;
                                flowState = step % 128;
                                int parity = step % 2;
                                text6 = null;
                            }
                            CaptureType captureType;
                            boolean flag8;
                            boolean flag9;
                            column9: {
                                try {
                                    int typeValue = query.getInt(columnIndexOrThrow7);
                                    // Reverses fromCaptureType, so the integer stored by the
                                    // insert and update bindings turns back into the same enum
                                    // value.
                                    captureType = CaptureTypeConverter.toCaptureType(typeValue);
                                    flag8 = query.getInt(columnIndexOrThrow8) != 0;
                                    // A non-zero value sets flag9 and leaves the block. Zero falls
                                    // through and sets it to false.
                                    if (query.getInt(columnIndexOrThrow9) != 0) {
                                        flag9 = true;
                                        break column9;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int step = flowSeed + 95;
                                flowState = step % 128;
                                int parity = step % 2;
                                flag9 = false;
                            }
                            try {
                                // Arguments follow the column order 1 to 9 used by both statement
                                // bindings.
                                arrayList.add(new IdScanEntity(id, text2, text3, text4, flag5, text6, captureType, flag8, flag9));
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // The cursor is closed before the list is returned. The list is never
                        // null, so createSingle always emits it.
                        query.close();
                        return arrayList;
                    }
                    // Reached only after a row read or add failed. The cursor is closed before the
                    // stored exception is rethrown.
                    query.close();
                    throw error;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Returns the pooled query when the callable is garbage-collected. Until then, every
            // subscription reuses it.
            @Override
            protected void finalize() {
                int ignored = 2 % 2;
                int step = flowSeed + 73;
                flowState = step % 128;
                if (step % 2 != 0) {
                    acquire.release();
                    throw null;
                }
                acquire.release();
            }

            // Decodes a string two characters at a time over 16 rounds.
            private static void decryptPairs(String input, int length, Object[] result) {
                int ignored = 2 % 2;
                int step = stateB + 115;
                stateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // A null input leaves chars null, and the method fails at chars.length two lines
                // later.
                char[] chars = input != null ? input.toCharArray() : null;
                PairDecodeState state = new PairDecodeState();
                char[] output = new char[chars.length];
                state.index = 0;
                char[] pair = new char[2];
                // Each pass reads chars[index + 1] and writes two output slots. An input of odd
                // length therefore makes the last pass index past the end.
                while (state.index < chars.length) {
                    int loopStep = stateB + 87;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // The round constant starts at 58224 and drops by 40503 after each round.
                    // After 16 rounds it is 58224 - 16 * 40503 = -589824, and it is reset to 58224
                    // for the next pair.
                    int sum = 58224;
                    if (loopParity != 0) {
                        pair[1] = chars[state.index];
                        pair[0] = chars[state.index];
                    } else {
                        pair[0] = chars[state.index];
                        pair[1] = chars[state.index + 1];
                    }
                    int roundIndex = 0;
                    while (true) {
                        Throwable error;
                        failure: {
                            if (roundIndex < 16) {
                                char high = pair[1];
                                char low = pair[0];
                                // Addition binds tighter than XOR, so this computes (low + sum)
                                // XOR ((low << 4) + mask), with the mask reduced to a char first.
                                int mixed = low + sum ^ (low << 4) + (char) (int) (firstMask ^ 0x444c69fc1a553104L);
                                int shifted = low >>> 5;
                                char key = firstKey;
                                char decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) high;
                                    Object method = ReflectionCache.methods.get(-1177441322);
                                    if (method == null) {
                                        int classId = (KeyEvent.getMaxKeyCode() >> 16) + 3046;
                                        char classKey = (char) (38085 - (android.os.Process.myPid() >> 22));
                                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                62 - (groupPosition < 0L ? -1
                                                : groupPosition == 0L ? 0 : 1));
                                        byte size = (byte) nameBytes.length;
                                        byte count = (byte) (size - 4);
                                        method = type.getMethod(methodName(size, count, count), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionCache.methods.put(-1177441322, method);
                                    }
                                    // The helper combines the other character, the mixed value,
                                    // the shifted value and the key into the new second character.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                // The new second character feeds the mixing for the first
                                // character, so each half of the round depends on the result of
                                // the other.
                                pair[1] = decoded;
                                char first = pair[0];
                                int mixed2 = decoded + sum
                                        ^ (decoded << 4) + (char) (int) (secondMask ^ 0x444c69fc1a553104L);
                                int shifted2 = decoded >>> 5;
                                char key2 = secondKey;
                                char decoded2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) first;
                                    Object method = ReflectionCache.methods.get(-1177441322);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(3046
                                                - TextUtils.indexOf("", "", 0),
                                                (char) (AndroidCharacter.getMirror('0') + 38037),
                                                61 - android.os.Process.getGidForName(""));
                                        byte size = (byte) nameBytes.length;
                                        byte count = (byte) (size - 4);
                                        method = type.getMethod(methodName(size, count, count), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionCache.methods.put(-1177441322, method);
                                    }
                                    decoded2 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                pair[0] = decoded2;
                                // After the constant is updated, the round counter is checked
                                // again at the top of the labelled block.
                                sum -= 40503;
                                roundIndex++;
                                continue;
                            }
                            // After the sixteenth round, both characters are written to the output
                            // at index and index + 1.
                            output[state.index] = pair[0];
                            output[state.index + 1] = pair[1];
                            // The helper is expected to advance state.index. The break then leaves
                            // the round loop and the outer loop tests the new index.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(546222059);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0)
                                            + 20 >> 6, (char) (TextUtils.indexOf("", '0') + 1),
                                            70 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(546222059, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw IdScanDao_Impl.rethrow(cause);
                        }
                        throw IdScanDao_Impl.rethrow(error);
                    }
                }
                // Keeps only the first length characters of the decoded buffer.
                result[0] = new String(output, 0, length);
            }

            // Decodes a string by shifting, rotating and optionally reversing its characters.
            private static void decryptString(int length, int offset, int rotation, boolean reverse, String input, Object[] result) {
                int ignored = 2 % 2;
                int step = stateA + 3;
                int wrapped = step % 128;
                stateB = wrapped;
                int parity = step % 2;
                char[] chars;
                if (input != null) {
                    wrapped += 53;
                    stateA = wrapped % 128;
                    if (wrapped % 2 != 0) {
                        input.toCharArray();
                        throw null;
                    }
                    chars = input.toCharArray();
                } else {
                    chars = null;
                }
                // The index and shift travel in the state. Helper 1166588738 receives the state
                // and must advance its index for the loop to end.
                ShiftDecodeState state = new ShiftDecodeState();
                char[] output = new char[length];
                state.index = 0;
                Throwable error;
                decoding: while (true) {
                    if (state.index < length) {
                        int loopStep = stateB + 21;
                        stateA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.current = chars[state.index];
                        // The sum of offset and the input character is truncated to a char before
                        // the helper sees it.
                        output[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char encoded = output[position];
                        int key = charKey;
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) encoded;
                            Object method = ReflectionCache.methods.get(1317663757);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                        + 2102, (char) (TextUtils.indexOf("", '0', 0) + 56747),
                                        79 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                method = type.getMethod(methodName(zero, zero, zero), int.class, int.class);
                                ReflectionCache.methods.put(1317663757, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        output[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(1166588738);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1699
                                        - Color.argb(0, 0, 0, 0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        58 - TextUtils.getOffsetBefore("", 0));
                                byte three = (byte) 3;
                                byte zero = (byte) (three - 3);
                                method = type.getMethod(methodName(three, zero, zero), Object.class, Object.class);
                                ReflectionCache.methods.put(1166588738, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int next = stateB + 113;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        continue;
                    }
                    // Rotation moves the first rotation characters to the end. For example,
                    // "abcdef" with rotation 2 becomes "cdefab". rotation must not exceed length.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    // When reverse is set, the rotated text is mirrored. For example, "cdefab"
                    // becomes "bafedc".
                    if (reverse) {
                        int next = stateB + 61;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Mirror index. Position 0 takes the last character and position
                            // length - 1 takes the first.
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1166588738);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                            0) + 1699, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            57 - TextUtils.indexOf("", '0', 0));
                                    byte three = (byte) 3;
                                    byte zero = (byte) (three - 3);
                                    method = type.getMethod(methodName(three, zero, zero), Object.class, Object.class);
                                    ReflectionCache.methods.put(1166588738, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        output = reversed;
                    }
                    // Delivered through result because the method returns void. Callers cast it to
                    // String and intern it before looking up the column.
                    result[0] = new String(output);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw IdScanDao_Impl.rethrow(cause);
                }
                throw IdScanDao_Impl.rethrow(error);
            }

            // Builds a name of 1 - count * 4 bytes, starting from seed * 2 + 103 and subtracting
            // each following nameBytes entry from position 4 - start * 2. With count 0, one byte
            // is written and nameBytes is not read.
            private static String methodName(short seed, int start, short count) {
                int value = seed * 2 + 103;
                int scaled = count * 4;
                byte[] source = nameBytes;
                int position = 3 - start * 2;
                byte[] name = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (source == null) {
                    value = -value + position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    name[index] = (byte) value;
                    if (index == last) {
                        return new String(name, 0);
                    }
                    index++;
                    value = -source[position] + value;
                }
            }

            // Runs once from this callable class's static initializer, before decryptPairs or
            // decryptString can call methodName.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 45;
            }

            // Generic rethrow, so checked exceptions from the cursor code escape call() unwrapped.
            // Returning RuntimeException lets callers write throw rethrow(e).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = flowSeed + 1;
        flowState = step % 128;
        int parity = step % 2;
        return createSingle;
    }

    /**
     * Room reads this list to learn which type converters the DAO requires. It is empty because
     * CaptureTypeConverter is only called through its static methods here.
     */
    public static List<Class<?>> getRequiredConverters() {
        int ignored = 2 % 2;
        int step = flowSeed + 89;
        flowState = step % 128;
        List<Class<?>> emptyList;
        if (step % 2 != 0) {
            emptyList = Collections.emptyList();
            int crash = 66 / 0;
        } else {
            emptyList = Collections.emptyList();
        }
        int next = flowSeed + 55;
        flowState = next % 128;
        int parity = next % 2;
        return emptyList;
    }

    /**
     * Builds a name of count * 2 + 1 bytes, starting from seed * 6 + 103 and adding each following
     * nameBytes entry from position start * 3 + 4. With count 0, exactly one byte is produced.
     */
    private static String methodName(int start, short seed, byte count) {
        int length = count * 2;
        byte[] source = nameBytes;
        int position = start * 3 + 4;
        int value = seed * 6 + 103;
        byte[] name = new byte[length + 1];
        int index = -1;
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            value = position + length;
            position = next;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            if (index == length) {
                return new String(name, 0);
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer before the counters are set, so nameBytes exists before
     * the first decode.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 196;
    }

    /**
     * Shared rethrow for the decoders. The cast to T is unchecked at run time, so the original
     * throwable, checked or not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
