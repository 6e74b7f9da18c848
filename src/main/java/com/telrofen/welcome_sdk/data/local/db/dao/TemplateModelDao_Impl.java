/*
 * Stores and reads TemplateModel rows that have two nullable text columns, using a Room database.
 * insert and deleteAll return Completables that do their work in a transaction only when
 * subscribed. getAll and getTemplate run their query at once and map cursor rows into new
 * TemplateModel objects. The SQL text and column names are not held as literals: each one is
 * rebuilt at run time by one of three cipher routines. The helper methods those routines call are
 * loaded by reflection and cached in ReflectionCache.methods under fixed integer keys, so the
 * lookup cost is paid once per process.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TemplateModelDao_Impl implements TemplateModelDao {

    /**
     * Byte table that decodeMethodName reads. It is filled by initMethodNames during static
     * initialisation, before any decode can run.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    // Counters kept by the obfuscated control flow.
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    private static char[] gridAlphabet;
    private static char gridWidthKey;
    /**
     * Binds a TemplateModel into the compiled insert statement. insert() uses it inside its own
     * transaction.
     */
    final EntityInsertionAdapter<TemplateModel> __insertionAdapterOfTemplateModel;
    final RoomDatabase __db;
    /**
     * Shared compiled delete statement. DeleteAllCallable acquires it and must release it after
     * each use.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // Must run before any call to decodeMethodName, which reads methodNameBytes.
        initMethodNames();
        cipherCounter = 0;
        cipherCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        gridAlphabet = new char[]{};
        gridWidthKey = '\ub4fe';
    }

    /**
     * Takes the DAO from args[0] and wraps a DeleteAllCallable for it in a Completable. The other
     * parameters do not affect the result, and a non-DAO args[0] fails the cast with
     * ClassCastException. No database work happens here; it happens when the returned Completable
     * is subscribed.
     */
    public static Object createDeleteAll(Object[] args, int seed, int negatedSeed, int identity) {
        TemplateModelDao_Impl dao = (TemplateModelDao_Impl) args[0];
        Completable completable = Completable.fromCallable(new DeleteAllCallable(dao));
        callCounter = (callCounterNext + 61) % 128;
        return completable;
    }

    /**
     * Builds the insertion adapter and the delete statement once against the given database. Both
     * keep a reference to it, so this DAO must not outlive that database.
     */
    public TemplateModelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each anonymous class has its own static fields, so the counters and keys here are
        // separate from the outer class's fields of the same names.
        this.__insertionAdapterOfTemplateModel = new EntityInsertionAdapter<TemplateModel>(roomDatabase) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int cipherCounter;
            private static int cipherCounterNext;
            private static int callCounter;
            private static int callCounterNext;
            private static char key2;
            private static char key3;
            private static char key0;
            private static char key1;

            static {
                // Fills this class's own methodNameBytes before decodeInsertMethodName can read
                // it.
                initInsertMethodNames();
                cipherCounter = 0;
                cipherCounterNext = 1;
                callCounter = 0;
                callCounterNext = 1;
                key2 = '\u9b9a';
                key3 = '\u2a58';
                key0 = '\u79cb';
                key1 = '\u7a0e';
            }

            // Room calls this once per inserted entity, after acquiring the compiled statement
            // from createQuery.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TemplateModel templateModel) {
                int next = callCounter + 75;
                callCounterNext = next % 128;
                bindTemplate(supportSQLiteStatement, templateModel);
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                callCounterNext = (callCounter + 21) % 128;
            }

            // Room calls this to get the SQL it compiles for the insert statement. The text is
            // rebuilt by decryptInsertQuery and cut to the computed length.
            @Override
            public String createQuery() {
                callCounter = (callCounterNext + 63) % 128;
                int length = 70 - MotionEvent.axisFromString("");
                Object[] result = new Object[1];
                decryptInsertQuery("", length, result);
                // Interning makes repeated calls return the same String instance.
                String query = ((String) result[0]).intern();
                int next = callCounter + 93;
                callCounterNext = next % 128;
                if (next % 2 == 0) {
                    int trap = 81 / 0;
                }
                return query;
            }

            // Parameter 1 takes the template id and parameter 2 takes the template text. A null
            // field is bound with bindNull, so it is stored as SQL NULL rather than as a string.
            private static void bindTemplate(SupportSQLiteStatement supportSQLiteStatement, TemplateModel templateModel) {
                callCounter = (callCounterNext + 99) % 128;
                if (templateModel.getTemplateId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, templateModel.getTemplateId());
                    callCounter = (callCounterNext + 57) % 128;
                }
                if (templateModel.getTemplate() == null) {
                    callCounter = (callCounterNext + 81) % 128;
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, templateModel.getTemplate());
                }
            }

            // Decrypts the insert query with a 16-round block cipher whose round function is looked up by reflection.
            private static void decryptInsertQuery(String encoded, int length, Object[] result) {
                try {
                    cipherCounterNext = (cipherCounter + 87) % 128;
                    // A null encoded string gives a null input, and that fails at input.length
                    // below.
                    char[] input = encoded != null ? encoded.toCharArray() : null;
                    BlockCipherState state = new BlockCipherState();
                    char[] output = new char[input.length];
                    state.index = 0;
                    char[] block = new char[2];
                    // Input is consumed two chars at a time, so its length must be even, or
                    // input[state.index + 1] goes out of bounds.
                    while (state.index < input.length) {
                        block[0] = input[state.index];
                        block[1] = input[state.index + 1];
                        // sum starts at 58224 and falls by 40503 after each of the 16 rounds.
                        // After round one it is 17721. It is an int, so it never wraps at 16 bits.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4)
                            // + key). The (char) cast keeps only the low 16 bits of the key XOR.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x444c69fc1a553104L);
                            int shifted = left >>> 5;
                            Object[] args = {(int) right, mixed, shifted, (int) key1};
                            // The reflective round function is resolved only on the first miss and
                            // is then served from the cache under the same key.
                            Object method = ReflectionCache.methods.get(-1177441322);
                            if (method == null) {
                                int classId = 3046 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (38086 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        62 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte sizeSeed = (byte) 0;
                                byte valueSeed = (byte) sizeSeed;
                                method = cipherClass.getMethod(decodeInsertMethodName(sizeSeed, valueSeed, (byte) valueSeed),
                                        int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(-1177441322, method);
                            }
                            // The right half is replaced first, and the left half below is then
                            // mixed from the new right half. Swapping this order would change
                            // every output pair.
                            char newRight = (Character) ((Method) method).invoke(null, args);
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (key2 ^ 0x444c69fc1a553104L);
                            int shiftedRight = newRight >>> 5;
                            Object[] leftArgs = {(int) currentLeft, mixedRight, shiftedRight, (int) key3};
                            Object leftMethod = ReflectionCache.methods.get(-1177441322);
                            if (leftMethod == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(3045
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (38086
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionType(0L) + 62);
                                byte sizeSeed = (byte) 0;
                                byte valueSeed = (byte) sizeSeed;
                                leftMethod = cipherClass.getMethod(decodeInsertMethodName(sizeSeed, valueSeed, (byte) valueSeed),
                                        int.class, int.class, int.class, int.class);
                                ReflectionCache.methods.put(-1177441322, leftMethod);
                            }
                            block[0] = (Character) ((Method) leftMethod).invoke(null, leftArgs);
                            // The new sum applies to the next round, so each round uses a
                            // different constant.
                            sum -= 40503;
                        }
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        // state.index is advanced only by this reflective call, which gets the
                        // state object twice. If the call did not move it, the while loop would
                        // never end.
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ReflectionCache.methods.get(546222059);
                        if (advanceMethod == null) {
                            int classId = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            advanceMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    70 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(546222059, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                    // Keeps the first length chars. A length larger than the input throws
                    // StringIndexOutOfBoundsException.
                    String decrypted = new String(output, 0, length);
                    int next = cipherCounterNext + 57;
                    cipherCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    result[0] = decrypted;
                } catch (Throwable e) {
                    // Invoke wraps a target's exception in InvocationTargetException. Unwrapping
                    // the cause lets the helper's own exception reach the caller.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

            // Builds a method name byte by byte, starting from valueSeed * 4 + 111 and adding
            // later bytes from methodNameBytes. With sizeSeed 0 the array has length 1 and last is
            // 0. The first pass writes name[0] and returns at once, so the table is never read.
            // The hibyte String constructor turns each byte into a char with a zero high byte.
            private static String decodeInsertMethodName(short sizeSeed, int valueSeed, int indexSeed) {
                byte[] source = methodNameBytes;
                int value = valueSeed * 4 + 111;
                int doubled = sizeSeed * 2;
                int index = 4 - indexSeed * 3;
                byte[] name = new byte[1 - doubled];
                int last = 0 - doubled;
                int position = 0;
                if (source == null) {
                    value = last + value;
                    index++;
                }
                while (true) {
                    name[position] = (byte) value;
                    if (position == last) {
                        return new String(name, 0);
                    }
                    position++;
                    value += source[index];
                    index++;
                }
            }

            // Runs from this class's static block, so the table is set before any decode.
            static void initInsertMethodNames() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 167;
            }
        };
        // Room compiles this statement once and lends it out through acquire and release, so
        // concurrent callers do not share a bound statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int cipherCounter;
            private static int cipherCounterNext;
            private static int callCounter;
            private static int callCounterNext;
            private static long cipherKey;

            static {
                initDeleteMethodNames();
                cipherCounter = 0;
                cipherCounterNext = 1;
                callCounter = 0;
                callCounterNext = 1;
                // The key is used XORed with a second constant for prepare, and raw in each
                // reflective call.
                cipherKey = 3401317834822258727L;
            }

            // Decrypts the delete query with a position-keyed stream cipher whose helpers are looked up by reflection.
            private static void decryptDeleteQuery(String encoded, int length, Object[] result) {
                try {
                    // The chars at positions 0 to 3 of output act as a rolling key: each later
                    // char is XORed with output[position % 4]. For example, position 5 uses
                    // output[1]. offset counts from 0 at position 4.
                    char[] input = encoded != null ? encoded.toCharArray() : null;
                    StreamCipherState state = new StreamCipherState();
                    char[] output = StreamCipherState.prepare(cipherKey ^ 0x7cc92dce8332b14fL, input, length);
                    state.position = 4;
                    // As in the insert cipher, state.position only moves forward through the
                    // reflective advance call below.
                    while (state.position < output.length) {
                        cipherCounter = (cipherCounterNext + 11) % 128;
                        state.offset = state.position - 4;
                        int position = state.position;
                        long mixed = output[state.position] ^ output[state.position % 4];
                        long offset = state.offset;
                        long key = cipherKey;
                        Object[] args = {mixed, offset, key};
                        Object method = ReflectionCache.methods.get(2055734713);
                        if (method == null) {
                            int classId = 2428 - View.MeasureSpec.getSize(0);
                            char classKey = (char) (26366 - KeyEvent.normalizeMetaState(0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                    47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte sizeSeed = (byte) 0;
                            byte indexSeed = (byte) sizeSeed;
                            method = cipherClass.getMethod(decodeDeleteMethodName(sizeSeed, indexSeed, (byte) indexSeed),
                                    long.class, long.class, long.class);
                            ReflectionCache.methods.put(2055734713, method);
                        }
                        // The result overwrites the char at the current position, so later
                        // positions see the decrypted values.
                        output[position] = (Character) ((Method) method).invoke(null, args);
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ReflectionCache.methods.get(-78900085);
                        if (advanceMethod == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1539;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (60980 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    KeyEvent.normalizeMetaState(0) + 45);
                            byte sizeSeed = (byte) 0;
                            byte indexSeed = (byte) sizeSeed;
                            // Passing indexSeed + 1 instead of indexSeed gives this lookup a
                            // different single-char name from the same table.
                            advanceMethod = cipherClass.getMethod(decodeDeleteMethodName(sizeSeed, indexSeed, (byte) (indexSeed + 1)),
                                    Object.class, Object.class);
                            ReflectionCache.methods.put(-78900085, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        cipherCounter = (cipherCounterNext + 49) % 128;
                    }
                    // Drops the four leading key chars, so the result has output.length minus 4
                    // chars.
                    result[0] = new String(output, 4, output.length - 4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

            // Both branches pass an empty string to decryptDeleteQuery and differ only in the
            // length expression. TextUtils.indexOf returns -1 when the char is absent. That gives
            // 0 / -1 in one branch and -1 + 1 in the other, so both lengths are 0. The branch is
            // chosen by the parity of the counter.
            @Override
            public String createQuery() {
                int next = callCounterNext + 103;
                callCounter = next % 128;
                Object query;
                if (next % 2 != 0) {
                    TextUtils.indexOf("", "", 0, 1);
                    int length = 0 / TextUtils.indexOf("", '.');
                    Object[] result = new Object[1];
                    decryptDeleteQuery("", length, result);
                    query = result[0];
                } else {
                    TextUtils.indexOf("", "", 0, 0);
                    int length = TextUtils.indexOf("", '0') + 1;
                    Object[] result = new Object[1];
                    decryptDeleteQuery("", length, result);
                    query = result[0];
                }
                String interned = ((String) query).intern();
                int after = callCounter + 1;
                callCounterNext = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return interned;
            }

            // Same scheme as decodeInsertMethodName. With sizeSeed 0 the name has length 1 and the
            // loop returns after writing value, before reading methodNameBytes. The two call sites
            // differ only in valueSeed, so they get different one-char names.
            private static String decodeDeleteMethodName(short sizeSeed, int indexSeed, int valueSeed) {
                byte[] source = methodNameBytes;
                int index = 3 - indexSeed * 3;
                int value = 122 - valueSeed * 52;
                int tripled = sizeSeed * 3;
                byte[] name = new byte[1 - tripled];
                int last = 0 - tripled;
                int position = 0;
                if (source == null) {
                    value = index + last;
                }
                while (true) {
                    index++;
                    name[position] = (byte) value;
                    if (position == last) {
                        return new String(name, 0);
                    }
                    byte step = source[index];
                    position++;
                    value += step;
                }
            }

            // Called from this class's static block before any decode.
            static void initDeleteMethodNames() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 132;
            }
        };
    }

    /**
     * Returns a cold Completable. Each subscription runs insertTemplate again and so inserts the
     * row again.
     */
    @Override
    public final Completable insert(final TemplateModel templateModel) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callCounterNext = 1;
            private static int callCounter;

            @Override
            public Void call() throws Exception {
                callCounter = (callCounterNext + 117) % 128;
                Void result = insertTemplate();
                int next = callCounterNext + 65;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void insertTemplate() throws Exception {
                callCounter = (callCounterNext + 117) % 128;
                // The adapter's insert runs inside this transaction. If it throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                TemplateModelDao_Impl.this.__db.beginTransaction();
                try {
                    TemplateModelDao_Impl.this.__insertionAdapterOfTemplateModel.insert(templateModel);
                    TemplateModelDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    TemplateModelDao_Impl.this.__db.endTransaction();
                }
                callCounterNext = (callCounter + 21) % 128;
                return null;
            }
        });
        int next = callCounterNext + 91;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    @Override
    public final List<TemplateModel> getAll() {
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        // The query length and the shift are derived from platform values, and decryptString uses
        // both to rebuild the SELECT text.
        int queryLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        byte queryShift = (byte) (1 - View.getDefaultSize(0, 0));
        Object[] queryResult = new Object[1];
        decryptString(queryLength, "", queryShift, queryResult);
        // The query is acquired with zero bind arguments, because the SQL has no placeholders to
        // fill.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryResult[0]).intern(), 0);
        // Room throws here if the call runs inside a suspending transaction, where a blocking
        // query is not allowed.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The nested ternary yields the sign of scrollFriction (1, 0 or -1), which is
            // subtracted from 11.
            int idLength = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            byte idShift = (byte) (112 - (android.os.Process.myTid() >> 22));
            Object[] idColumn = new Object[1];
            decryptString(idLength, "", idShift, idColumn);
            // Throws IllegalArgumentException if the decrypted column name is not in the cursor,
            // so a mismatch fails loudly instead of reading the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idColumn[0]).intern());
            int templateLength = 8 - ExpandableListView.getPackedPositionType(0L);
            byte templateShift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 73);
            Object[] templateColumn = new Object[1];
            decryptString(templateLength, "", templateShift, templateColumn);
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, ((String) templateColumn[0]).intern());
            // Presized to the row count. An empty table returns an empty list, never null.
            ArrayList<TemplateModel> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string;
                if (!query.isNull(columnIndexOrThrow)) {
                    string = query.getString(columnIndexOrThrow);
                } else {
                    int next = callCounter + 121;
                    callCounterNext = next % 128;
                    if (next % 2 == 0) {
                        int trap = 89 / 0;
                    }
                    string = null;
                }
                String string2;
                if (!query.isNull(columnIndexOrThrow1)) {
                    string2 = query.getString(columnIndexOrThrow1);
                } else {
                    int next = callCounterNext + 19;
                    callCounter = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    string2 = null;
                }
                // A NULL in either column becomes a null field in the model.
                arrayList.add(new TemplateModel(string, string2));
            }
            callCounter = (callCounterNext + 107) % 128;
            return arrayList;
        } finally {
            // Runs on both return and exception. It closes the cursor and then returns the query
            // object to Room's pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads at most the first row of the query. It returns null when the cursor is empty, and it
     * blocks the caller until the query finishes.
     */
    @Override
    public final TemplateModel getTemplate() {
        callCounter = (callCounterNext + 59) % 128;
        SystemClock.uptimeMillis();
        MotionEvent.axisFromString("");
        int queryLength = Gravity.getAbsoluteGravity(0, 0) + 31;
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte queryShift = (byte) (21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        Object[] queryResult = new Object[1];
        decryptString(queryLength, "", queryShift, queryResult);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) queryResult[0]).intern(), 0);
        this.__db.assertNotSuspendingTransaction();
        TemplateModel templateModel = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int idLength = (android.os.Process.myPid() >> 22) + 10;
            long idThreadTime = SystemClock.currentThreadTimeMillis();
            byte idShift = (byte) ((idThreadTime < -1L ? -1 : idThreadTime == -1L ? 0 : 1) + 111);
            Object[] idColumn = new Object[1];
            decryptString(idLength, "", idShift, idColumn);
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, ((String) idColumn[0]).intern());
            // getThreadPriority(0) reads the calling thread's priority, so this length depends on
            // the current thread.
            int templateLength = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte templateShift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 74);
            Object[] templateColumn = new Object[1];
            decryptString(templateLength, "", templateShift, templateColumn);
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, ((String) templateColumn[0]).intern());
            // Only the first row is mapped, and any other rows are ignored.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow1) ? null : query.getString(columnIndexOrThrow1);
                templateModel = new TemplateModel(string, string2);
                callCounter = (callCounterNext + 29) % 128;
            }
            return templateModel;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so callers that try to add to it get
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getTemplateClasses() {
        callCounter = (callCounterNext + 117) % 128;
        List<Class<?>> list = Collections.emptyList();
        callCounter = (callCounterNext + 37) % 128;
        return list;
    }

    // Decrypts an obfuscated string with a digraph grid cipher whose helpers are looked up by reflection.
    private static void decryptString(int length, String encoded, byte shift, Object[] result) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            GridCipherState state = new GridCipherState();
            char[] alphabet = gridAlphabet;
            // Each alphabet char is passed through the reflective helper into a new array. The
            // static gridAlphabet itself is never modified.
            if (alphabet != null) {
                cipherCounter = (cipherCounterNext + 77) % 128;
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    Object[] args = {(int) alphabet[i]};
                    Object method = ReflectionCache.methods.get(-560365027);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(3271
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                41 - Drawable.resolveOpacity(0, 0));
                        byte offset = (byte) -1;
                        byte lengthFactor = (byte) (offset + 1);
                        method = cipherClass.getMethod(decodeMethodName(offset, lengthFactor, (byte) (lengthFactor + 3)), int.class);
                        ReflectionCache.methods.put(-560365027, method);
                    }
                    decodedAlphabet[i] = (Character) ((Method) method).invoke(null, args);
                }
                alphabet = decodedAlphabet;
            }
            // The width lookup shares cache key -560365027 with the alphabet helper, so whichever
            // runs first fills the cache for both.
            Object[] widthArgs = {(int) gridWidthKey};
            Object widthMethod = ReflectionCache.methods.get(-560365027);
            if (widthMethod == null) {
                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(3270
                        - TextUtils.getTrimmedLength(""),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        View.getDefaultSize(0, 0) + 41);
                byte offset = (byte) -1;
                byte lengthFactor = (byte) (offset + 1);
                widthMethod = cipherClass.getMethod(decodeMethodName(offset, lengthFactor, (byte) (lengthFactor + 3)), int.class);
                ReflectionCache.methods.put(-560365027, widthMethod);
            }
            char width = (Character) ((Method) widthMethod).invoke(null, widthArgs);
            char[] output = new char[length];
            int evenLength;
            // With an odd length, the last char has no partner. It is only reduced by shift, and
            // the pair loop then stops before it.
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (input[evenLength] - shift);
            } else {
                evenLength = length;
            }
            if (evenLength > 1) {
                cipherCounterNext = (cipherCounter + 45) % 128;
                state.index = 0;
                while (state.index < evenLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two equal chars in a pair are each reduced by shift and never looked up in
                    // the grid.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        Object[] locateArgs = {state, state, (int) width, state, state, (int) width,
                                state, state, (int) width, state, state, (int) width, state};
                        Object locateMethod = ReflectionCache.methods.get(1135588231);
                        if (locateMethod == null) {
                            int classId = 2824 - View.MeasureSpec.getSize(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classId,
                                    (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 60535),
                                    49 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte offset = (byte) -1;
                            byte lengthFactor = (byte) (offset + 1);
                            locateMethod = cipherClass.getMethod(decodeMethodName(offset, lengthFactor, (byte) lengthFactor),
                                    Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methods.put(1135588231, locateMethod);
                        }
                        // The locate helper fills the row and column fields of state for both
                        // chars. Its returned column is then compared with state.secondColumn to
                        // pick a case.
                        int column = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                        if (column == state.secondColumn) {
                            Object[] sameColumnArgs = {state, state, (int) width, (int) width, state, state,
                                    (int) width, (int) width, state, (int) width, state};
                            Object sameColumnMethod = ReflectionCache.methods.get(169385413);
                            if (sameColumnMethod == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(2909
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        View.MeasureSpec.getSize(0) + 64);
                                byte offset = (byte) -1;
                                byte lengthFactor = (byte) (offset + 1);
                                sameColumnMethod = cipherClass.getMethod(decodeMethodName(offset, lengthFactor, (byte) (lengthFactor + 2)),
                                        Object.class, Object.class,
                                        int.class, int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(169385413, sameColumnMethod);
                            }
                            int firstIndex = (Integer) ((Method) sameColumnMethod).invoke(null, sameColumnArgs);
                            // Grid cells are stored row by row. For example, with width 5, row 2
                            // and column 3 give index 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            cipherCounterNext = (cipherCounter + 67) % 128;
                            // Same row: each column steps one to the left and wraps around. Adding
                            // width - 1 before % keeps the value non-negative. With width 5,
                            // column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // In the general case the two chars swap columns and keep their own
                            // rows, which are the opposite corners of their rectangle.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output char is XORed with 0x359a, including those from the shift-only paths,
            // so that step happens before this mask.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Delegates to createDeleteAll, passing this DAO as args[0].
     */
    @Override
    public final Completable deleteAll() {
        return (Completable) createDeleteAll(new Object[]{this}, -1057004148, 1057004148, System.identityHashCode(this));
    }

    /**
     * Starts at offset + 4 and value base + 102, and has length lengthFactor * 3 + 1. Every call
     * here passes offset -1 and lengthFactor 0. The name is therefore one byte long,
     * methodNameBytes is never read, and the base argument alone (3, 0 or 2) decides which name
     * each call site gets.
     */
    private static String decodeMethodName(short offset, int lengthFactor, byte base) {
        int index = offset + 4;
        int value = base + 102;
        int length = lengthFactor * 3 + 1;
        byte[] source = methodNameBytes;
        byte[] name = new byte[length];
        int position = 0;
        if (source == null) {
            value = index + length;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            name[position] = (byte) value;
            if (nextPosition == length) {
                return new String(name, 0);
            }
            value += source[index];
            position = nextPosition;
        }
    }

    /**
     * Runs from the static block, so methodNameBytes is never null when decodeMethodName reads it.
     */
    static void initMethodNames() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 153;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves the method without
        // being declared. The RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
