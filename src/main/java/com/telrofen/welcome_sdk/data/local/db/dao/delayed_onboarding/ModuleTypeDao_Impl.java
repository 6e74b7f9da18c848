/*
 * Provides Room-backed storage for module types. insertAll writes ModuleTypeEntity rows in one
 * transaction through an EntityInsertionAdapter, and getModuleTypeName returns a lazy Maybe that
 * runs a one-parameter select when subscribed. Neither SQL text is a literal: the adapter's
 * decodeQuery rebuilds the insert statement and decodeString rebuilds the select, each from static
 * tables and from helper methods found through ReflectionCache and stored under fixed integer
 * keys. Static counter pairs advance by fixed steps in many methods, wrap at 128, and their parity
 * picks between branches. The select's RoomSQLiteQuery is released only in the callable's
 * finalize.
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
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance wraps one RoomDatabase, but all decoding tables and counters are static, so every
 * instance reads the same tables and advances the same counters.
 */
public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    /**
     * Delta table for decodeMethodName, where each entry after the first name byte is added to the
     * running value; initMethodNameData assigns it before any lookup can run.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    /**
     * Short table that decodeString reads backwards when it has no byte table; each entry is XORed
     * with the same 64-bit mask as on the byte path before use.
     */
    private static short[] encodedShorts;
    /**
     * decoderCounter and decoderState form a pair that decodeString advances; each step writes the
     * other's value plus a constant, modulo 128.
     */
    private static int decoderCounter;
    private static int decoderState;
    /**
     * daoCounter and daoState are the same kind of pair, shared by insertAll, getModuleTypeName
     * and getRequiredConverters.
     */
    private static int daoCounter;
    private static int daoState;
    /**
     * offsetKey, lengthKey and appendKey go in as the second argument to the reflected helpers in
     * decodeString; offsetKey and lengthKey are also XORed with 0x7ae5350039549597L and narrowed
     * to int to shift table indexes and lengths.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int appendKey;
    /**
     * Byte table for decodeString; the static initializer makes it non-null, which steers
     * decodeString's table choices to this array rather than encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * Database that every query and transaction runs on; package-private so the anonymous Callable
     * can read it through its captured dao reference.
     */
    final RoomDatabase __db;
    /**
     * Created once per DAO; its createQuery text becomes the insert statement, and its bind method
     * fills that statement for each entity.
     */
    private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

    static {
        initMethodNameData();
        decoderCounter = 0;
        decoderState = 1;
        daoCounter = 0;
        daoState = 1;
        offsetKey = -1239834979;
        lengthKey = 961844656;
        appendKey = -784290701;
        encodedBytes = new byte[]{};
    }

    public ModuleTypeDao_Impl(RoomDatabase database) {
        __db = database;
        // Anonymous adapter whose statics are shared by every DAO instance; createQuery supplies
        // the SQL and bind fills its single parameter for each entity.
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] adapterNameBytes = null;
            private static int adapterNameSeed;
            private static int adapterDecoderCounter;
            private static int adapterDecoderState;
            private static int adapterCounter;
            private static int adapterState;
            // Key words that decodeQuery passes through a reflected transform and then uses as
            // round keys; entries 16 and 17 serve as the final XOR keys for each block.
            private static int[] keySchedule;

            static {
                adapterNameSeed = 0;
                // Runs before the counters are set, so adapterNameBytes and adapterNameSeed exist
                // before decodeQuery looks up any method name.
                initAdapterNameData();
                adapterDecoderCounter = 0;
                adapterDecoderState = 1;
                adapterCounter = 0;
                adapterState = 1;
                keySchedule = new int[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int unused = 2 % 2;
                // adapterState plus 51, modulo 128, goes into adapterCounter; from the initial
                // adapterState of 1 this gives 52, whose parity is 0.
                int next = adapterState + 51;
                adapterCounter = next % 128;
                int parity = next % 2;
                bindEntity(statement, (ModuleTypeEntity) o);
                if (parity != 0) {
                    throw null;
                }
                int after = adapterCounter + 3;
                adapterState = after % 128;
                if (after % 2 == 0) {
                    int crash = 73 / 0;
                }
            }

            @Override
            public String createQuery() {
                int unused = 2 % 2;
                int next = adapterCounter + 1;
                adapterState = next % 128;
                Object query;
                if (next % 2 == 0) {
                    int[] encoded = {};
                    int length = 57 % Color.green(0);
                    Object[] result = new Object[1];
                    decodeQuery(encoded, length, result);
                    query = result[0];
                } else {
                    int[] encoded = {};
                    // Color.green(0) is 0, so this branch asks decodeQuery for 63 characters.
                    int length = Color.green(0) + 63;
                    Object[] result = new Object[1];
                    decodeQuery(encoded, length, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }

            // SQLite parameters are 1-based and this statement has one, the name; a null name is
            // bound as SQL NULL instead of being handed to bindString.
            private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
                int unused = 2 % 2;
                int next = adapterState + 97;
                adapterCounter = next % 128;
                int parity = next % 2;
                if (entity.getName() == null) {
                    statement.bindNull(1);
                    int after = adapterCounter + 109;
                    adapterState = after % 128;
                    int afterParity = after % 2;
                    return;
                }
                statement.bindString(1, entity.getName());
                int after = adapterState + 65;
                adapterCounter = after % 128;
                int afterParity = after % 2;
            }

            // Decodes the obfuscated insert statement block by block with the reflectively loaded round helpers.
            private static void decodeQuery(int[] encoded, int length, Object[] result) {
                int unused = 2 % 2;
                // output holds two chars for every encoded int, and block is reused as scratch
                // space for each 64-bit block.
                BlockDecodeState state = new BlockDecodeState();
                char[] block = new char[4];
                char[] output = new char[encoded.length * 2];
                // When keySchedule is non-null, each entry goes through the reflected int-to-int
                // helper cached under -1809655010 into a fresh array; keySchedule itself is left
                // unchanged.
                int[] keys = keySchedule;
                Throwable error;
                decode: {
                    if (keys != null) {
                        int next = adapterDecoderCounter + 95;
                        adapterDecoderState = next % 128;
                        int keyCount;
                        int[] decodedKeys;
                        int k;
                        // Parity picks the first index; starting at 1 leaves decodedKeys[0] at 0
                        // instead of a transformed key.
                        if (next % 2 == 0) {
                            keyCount = keys.length;
                            decodedKeys = new int[keyCount];
                            k = 1;
                        } else {
                            keyCount = keys.length;
                            decodedKeys = new int[keyCount];
                            k = 0;
                        }
                        while (k < keyCount) {
                            int key = keys[k];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                // The Method is resolved on the first miss and stored under the
                                // same key, so later keys and later calls skip class loading and
                                // name building.
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1539
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (60980 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            (android.os.Process.myTid() >> 22) + 45);
                                    // adapterNameSeed is 218, so first is 218 & 7 = 2 and second
                                    // is 0; a count of 0 makes decodeAdapterMethodName return a
                                    // one-byte name.
                                    byte first = (byte) (adapterNameSeed & 7);
                                    byte second = (byte) (first - 2);
                                    method = type.getMethod(decodeAdapterMethodName(first, second, (byte) second), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                // The helper is static, so the receiver is null; its failures
                                // arrive wrapped by reflection and are unwrapped at the rethrow
                                // after the labelled block.
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // Leaves the whole labelled block with error set and jumps
                                // straight to the cause-unwrapping rethrow.
                                break decode;
                            }
                            decodedKeys[k] = decodedKey;
                            k++;
                            int after = adapterDecoderCounter + 17;
                            adapterDecoderState = after % 128;
                            int afterParity = after % 2;
                        }
                        keys = decodedKeys;
                    }
                    // roundKeys is sized from the transformed keys and filled below by copying the
                    // same count from a second, separately transformed copy of keySchedule.
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = keySchedule;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] decodedSource = new int[sourceCount];
                        for (int j = 0; j < sourceCount; j++) {
                            int key = sourceKeys[j];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methods.get(-1809655010);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // With elapsedRealtime positive, this and the later argument
                                    // evaluate to 1539 and 45, and the char to 60980 because
                                    // indexOf on an empty string returns -1. These match the first
                                    // lookup when its shifted platform values are 0, so either
                                    // path caches the same Method.
                                    int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1538;
                                    char classKey = (char) (60979 - TextUtils.indexOf("", '0', 0));
                                    long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 44);
                                    byte first = (byte) (adapterNameSeed & 7);
                                    byte second = (byte) (first - 2);
                                    method = type.getMethod(decodeAdapterMethodName(first, second, (byte) second), int.class);
                                    ReflectionCache.methods.put(-1809655010, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedSource[j] = decodedKey;
                        }
                        int next = adapterDecoderState + 45;
                        adapterDecoderCounter = next % 128;
                        if (next % 2 != 0) {
                            int half = 4 / 2;
                        }
                        sourceKeys = decodedSource;
                    }
                    // Both arrays have keyCount entries, so the copy fills roundKeys completely.
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    // Nothing in this loop changes state.index except through the helper invoked
                    // after each block, so the loop ends only when that call moves index to
                    // encoded.length or beyond, or when something throws.
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index < encoded.length) {
                            // Each pair of ints is one 64-bit block split into four 16-bit chars;
                            // for example, encoded[i] = 0x00410042 gives chars 0x0041 and 0x0042,
                            // and left reassembles to 0x00410042. An odd-length array fails on the
                            // index + 1 read.
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // prepareKeys is applied to roundKeys before the rounds and again
                            // after each block finishes.
                            BlockDecodeState.prepareKeys(roundKeys);
                            // Sixteen rounds: left is XORed with that round's key and mixed, the
                            // reflected helper turns the mixed value into the new right, and the
                            // old right moves to left.
                            for (int round = 0; round < 16; round++) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockDecodeState.mix(state.left);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1695452669);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(1195
                                                - Color.green(0), (char) View.resolveSize(0, 0),
                                                android.os.Process.getGidForName("") + 90);
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        method = type.getMethod(decodeAdapterMethodName(first, second, (byte) second), Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.methods.put(-1695452669,
                                                method);
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = roundResult;
                            }
                            // Undoes the last round's exchange, then XORs the halves with
                            // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18
                            // entries once any block is processed.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int leftHalf = state.left;
                            int rightHalf = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockDecodeState.prepareKeys(roundKeys);
                            // Block i writes chars 2i to 2i + 3, so an input of n ints fills
                            // exactly the 2n chars of output.
                            output[state.index * 2] = block[0];
                            output[state.index * 2 + 1] = block[1];
                            output[state.index * 2 + 2] = block[2];
                            output[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1465292309);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2076
                                            - ImageFormat.getBitsPerPixel(0),
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 59445),
                                            ExpandableListView.getPackedPositionGroup(0L) + 38);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = type.getMethod(decodeAdapterMethodName(first, second, (byte) second), Object.class, Object.class);
                                    ReflectionCache.methods.put(1465292309, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the index check for the next block.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // Only the first length characters become the string, so any padding left
                        // in the last block is dropped.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Reflection wraps the helper's exception, so the cause is thrown when present;
                // sneakyThrow lets checked exceptions escape without a throws clause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Builds a name of count * 4 + 1 bytes. The first byte is 68 - seed, and each later
            // byte subtracts the next table entry, starting at 4 - start * 3. String(byte[], int)
            // turns each byte into a char under a zero high byte, so every char stays between 0
            // and 255.
            private static String decodeAdapterMethodName(byte seed, byte start, int count) {
                int index = 4 - start * 3;
                int value = 68 - seed;
                byte[] data = adapterNameBytes;
                int size = count * 4 + 1;
                byte[] chars = new byte[size];
                fill: {
                    int delta;
                    int written;
                    if (data == null) {
                        delta = index;
                        written = 0;
                    } else {
                        int position = 0;
                        written = position + 1;
                        chars[position] = (byte) value;
                        if (written == size) {
                            break fill;
                        }
                        delta = data[index];
                    }
                    while (true) {
                        index++;
                        value += -delta;
                        int position = written;
                        written = position + 1;
                        chars[position] = (byte) value;
                        if (written == size) {
                            break;
                        }
                        delta = data[index];
                    }
                }
                return new String(chars, 0);
            }

            // Called from the adapter's static initializer before any name lookup.
            static void initAdapterNameData() {
                adapterNameBytes = new byte[]{};
                adapterNameSeed = 218;
            }
        };
    }

    @Override
    public final void insertAll(ModuleTypeEntity... entitys) {
        int unused = 2 % 2;
        // daoCounter plus 119, modulo 128, goes into daoState; starting from 0 this is 119.
        int next = daoCounter + 119;
        daoState = next % 128;
        int parity = next % 2;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertionAdapter.insert(entitys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        int after = daoCounter + 53;
        daoState = after % 128;
        if (after % 2 == 0) {
            int crash = 62 / 0;
        }
    }

    @Override
    public final Maybe<String> getModuleTypeName(String moduleType) {
        int unused = 2 % 2;
        ViewConfiguration.getJumpTapTimeout();
        PointF.length(0.0F, 0.0F);
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getJumpTapTimeout();
        // These arguments come from platform values whose shifts and sign tests reduce them to
        // small fixed offsets for usual values; for example, KeyEvent.normalizeMetaState(0) is 0,
        // so lengthSeed is 16.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int appendSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 401327726;
        short addend = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 112);
        byte xorMask = (byte) (-9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int lengthSeed = 16 - KeyEvent.normalizeMetaState(0);
        int offsetSeed = 1890776310 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        // decodeString returns void and passes the select text back through result[0].
        decodeString(appendSeed, addend, xorMask, lengthSeed, offsetSeed, result);
        // acquire takes a pooled query with one argument slot; it goes back to the pool only in
        // the callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        // A null moduleType is bound as SQL NULL instead of being passed to bindString.
        if (moduleType == null) {
            int next = daoCounter + 37;
            daoState = next % 128;
            int parity = next % 2;
            query.bindNull(1);
        } else {
            query.bindString(1, moduleType);
            int next = daoState + 109;
            daoCounter = next % 128;
            int parity = next % 2;
        }
        // Captured so the anonymous Callable can reach __db.
        ModuleTypeDao_Impl dao = this;
        // Maybe.fromCallable completes empty when the callable returns null, so a missing row and
        // a NULL column both surface as an empty Maybe, not an error.
        return Maybe.fromCallable(new Callable() {
            // These statics are shared by every Callable created here, across all DAO instances.
            private static int callCounter;
            private static int callState = 1;

            @Override
            public Object call() throws Exception {
                int unused = 2 % 2;
                int next = callState + 43;
                callCounter = next % 128;
                int parity = next % 2;
                String name = queryName();
                if (parity != 0) {
                    int crash = 48 / 0;
                }
                return name;
            }

            private String queryName() throws Exception {
                try {
                    int unused = 2 % 2;
                    RoomDatabase database = dao.__db;
                    RoomSQLiteQuery boundQuery = query;
                    String name = null;
                    // Runs the bound query with no cancellation signal; false means the cursor is
                    // not copied into memory first.
                    Cursor cursor = DBUtil.query(database, boundQuery, false, null);
                    // Every path closes the cursor exactly once: both error paths close it before
                    // rethrowing, and the empty and found paths fall through to the close after
                    // the labelled blocks.
                    read: {
                        empty: {
                            Throwable error;
                            try {
                                // With no row, control jumps to the empty path and name stays
                                // null.
                                if (!cursor.moveToFirst()) {
                                    break empty;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                cursor.close();
                                throw error;
                            }
                            int next = callCounter + 5;
                            callState = next % 128;
                            int parity = next % 2;
                            try {
                                // A NULL first column also takes the empty path, so callers cannot
                                // tell it apart from a missing row.
                                if (cursor.isNull(0)) {
                                    break empty;
                                }
                                // Only the first column of the first row is read; any further rows
                                // are ignored.
                                name = cursor.getString(0);
                                break read;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                            cursor.close();
                            throw error;
                        }
                        int next = callState + 73;
                        callCounter = next % 128;
                        int parity = next % 2;
                    }
                    cursor.close();
                    return name;
                } catch (Throwable undeclared) {
                    // rethrowUnchecked throws the original throwable unchanged; the throw keyword
                    // is there only so flow analysis sees the path end.
                    throw rethrowUnchecked(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int unused = 2 % 2;
                int next = callCounter + 117;
                callState = next % 128;
                if (next % 2 == 0) {
                    query.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                query.release();
                int after = callCounter + 65;
                callState = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
            }

            // The generic cast is erased, so the throwable is rethrown as-is, with no wrapping and
            // no checked-exception declaration needed.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * The list is empty, since the DAO's parameter and result are plain strings that need no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        int unused = 2 % 2;
        int next = daoState + 25;
        daoCounter = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        List list = Collections.emptyList();
        int after = daoCounter + 43;
        daoState = after % 128;
        int parity = after % 2;
        return list;
    }

    // Decodes the obfuscated select query through the reflectively loaded helpers.
    private static void decodeString(int appendSeed, short addend, byte xorMask, int lengthSeed, int offsetSeed, Object[] result) {
        try {
            int unused = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            StringBuilder builder = new StringBuilder();
            // First, the reflected int-pair helper cached under 159334275 maps lengthSeed and
            // lengthKey to a length; a result of -1 switches to reading the length from a table
            // instead.
            int lengthArg = ModuleTypeDao_Impl.lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthArg;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methods.get(159334275);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 444, (char) TextUtils.getOffsetAfter("", 0), Color.argb(0, 0, 0, 0) + 62))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(159334275, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromBytes;
                if (length == -1) {
                    int next = decoderState + 125;
                    decoderCounter = next % 128;
                    int parity = next % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    int counter = decoderState;
                    int next = counter + 41;
                    decoderCounter = next % 128;
                    int parity = next % 2;
                    byte[] bytes = ModuleTypeDao_Impl.encodedBytes;
                    // Each byte of encodedBytes goes through the reflected helper cached under
                    // 1274226727 into a new array; the static array itself is not changed.
                    if (bytes != null) {
                        counter += 85;
                        decoderCounter = counter % 128;
                        int counterParity = counter % 2;
                        int byteCount = bytes.length;
                        byte[] decoded = new byte[byteCount];
                        for (int j = 0; j < byteCount; j++) {
                            byte value = bytes[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1274226727);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(2974
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) TextUtils.indexOf("", ""), 83 - AndroidCharacter.getMirror('0'));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = type.getMethod(decodeMethodName(first, second, (byte) (second - 1)), int.class);
                                    ReflectionCache.methods.put(1274226727, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[j] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, a second call to the 159334275 helper turns offsetSeed
                    // and offsetKey into an index. The length is then the raw table byte plus
                    // lengthKey, each XORed with 0x7ae5350039549597L and narrowed; the final byte
                    // cast keeps it between -128 and 127.
                    if (bytes != null) {
                        byte[] sourceBytes = ModuleTypeDao_Impl.encodedBytes;
                        int offsetArg = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetArg;
                            args[0] = offsetSeed;
                            Object method = ReflectionCache.methods.get(159334275);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 444,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        61 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(159334275, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (sourceBytes[index] ^ 0x7ae5350039549597L)
                                + (int) (ModuleTypeDao_Impl.lengthKey ^ 0x7ae5350039549597L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (offsetKey ^ 0x7ae5350039549597L)] ^ 0x7ae5350039549597L)
                                + (int) (ModuleTypeDao_Impl.lengthKey ^ 0x7ae5350039549597L));
                    }
                }
                // A length of 0 or less skips decoding entirely, so the result is an empty string.
                if (length > 0) {
                    // start points at the last entry of the run, and the byte path adds 1 to it;
                    // the loop below reads entries backwards from there.
                    int start = offsetSeed + length - 2 + (int) (offsetKey ^ 0x7ae5350039549597L);
                    int extra;
                    if (fromBytes != 0) {
                        int next = decoderCounter + 41;
                        decoderState = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.offset = start + extra;
                    int appendArg = appendKey;
                    Object appended;
                    try {
                        // The helper cached under -2091260945 receives state, the seed, appendKey
                        // and the builder, and its return value is treated as a StringBuilder; the
                        // first character appended is whatever state.current holds after this
                        // call.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendArg;
                        args[1] = appendSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-2091260945);
                        if (method == null) {
                            int classId = 1283 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    66 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = type.getMethod(decodeMethodName(first, second, (byte) second), Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-2091260945, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A local copy is XOR-decoded here; below, only whether it is null decides
                    // between the byte table and the short table.
                    byte[] bytes = ModuleTypeDao_Impl.encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] decoded = new byte[byteCount];
                        for (int j = 0; j < byteCount; j++) {
                            int next = decoderState + 7;
                            decoderCounter = next % 128;
                            int parity = next % 2;
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x7ae5350039549597L);
                        }
                        bytes = decoded;
                    }
                    int position;
                    int useBytes;
                    if (bytes != null) {
                        position = 1;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                        position = 1;
                    }
                    // Produces characters 1 to length - 1, so the string has length characters in
                    // all. Each one is the previous character plus the table entry after adding
                    // addend and XORing with xorMask; for example, a previous char of 100 and a
                    // term of 3 give 103. state.offset moves down one entry per character.
                    while (true) {
                        state.count = position;
                        if (state.count >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (ModuleTypeDao_Impl.encodedBytes[state.offset--]
                                    ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.offset--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        position = state.count + 1;
                    }
                }
                // The text goes back through result[0] because the method returns void.
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's failure, so its cause is thrown when present; the outer
            // catch then passes every throwable through sneakyThrow unchanged.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a name of 1 - count * 4 bytes. The first byte is 106 - start * 8, plus index when the
     * table is null, and each further byte adds the next table entry, starting at 4 - seed * 2.
     * Each byte becomes one char between 0 and 255 through String(byte[], int).
     */
    private static String decodeMethodName(int seed, byte start, int count) {
        int size = count * 4;
        byte[] data = methodNameBytes;
        int value = 106 - start * 8;
        int index = 3 - seed * 2;
        byte[] chars = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (data == null) {
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                return new String(chars, 0);
            }
            value += data[index];
        }
    }

    /**
     * Runs first in the class's static initializer, before the counters and keys are set.
     */
    static void initMethodNameData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 36;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates unchanged; callers
        // write throw sneakyThrow(...) only so flow analysis sees the path end.
        throw (T) thrown;
    }
}
