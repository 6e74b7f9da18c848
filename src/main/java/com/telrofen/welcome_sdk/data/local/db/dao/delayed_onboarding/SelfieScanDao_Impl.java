/*
 * Implements SelfieScanDao on a Room database, storing SelfieScanEntity rows and wrapping each
 * operation in an RxJava Single, Completable or Maybe whose callable does the database work only
 * when subscribed. The constructor builds an insertion adapter, an update adapter and a shared
 * delete statement; insert, update and deleteAll each run inside a transaction on the stored
 * database. SQL text and column names are built at runtime by private decrypt routines, each
 * pairing its class's key table from initKeys with helper methods resolved through ReflectionCache
 * and memoized by integer key. Converters turn the score map into a text column and the capture
 * type into an int column.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import com.telrofen.welcome_sdk.FeistelCipherState;
import com.telrofen.welcome_sdk.GridCipherState;
import com.telrofen.welcome_sdk.LongXorCipherState;
import com.telrofen.welcome_sdk.OffsetCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShuffleCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Each anonymous class below declares its own static keyBytes, keySeed and counter fields, which
 * hide the ones here, so every decrypt and decodeName reads only the table its own class filled in
 * its static block.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
    /**
     * Delta table read by the outer decodeName; filled by initKeys from the static block before
     * any method of this class can run.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    private static int decodeState;
    private static int decodeCounter;
    private static int methodState;
    private static int methodCounter;
    /**
     * Round keys for the outer decrypt, set only in the static block: each first-round key is
     * XORed with a 64-bit constant and cut to 16 bits before being added, while the mix keys go
     * unchanged to the reflected round function.
     */
    private static char secondRoundKey;
    private static char secondRoundMixKey;
    private static char firstRoundKey;
    private static char firstRoundMixKey;
    /**
     * Kept as instance fields so the binding and reading code can reach them through dao; the
     * conversions themselves are static calls, so the instances are not consulted by them.
     */
    final MapStringFloatTypeConverter __mapStringFloatTypeConverter = new MapStringFloatTypeConverter();
    final CaptureTypeConverter __captureTypeConverter = new CaptureTypeConverter();
    /**
     * Database every adapter, statement and query here is bound to; each write begins and ends a
     * transaction on it.
     */
    final RoomDatabase __db;
    /**
     * Writes all six entity columns; insertSelfieScan calls insertAndReturnId on it so the new row
     * id reaches the subscriber.
     */
    final EntityInsertionAdapter<SelfieScanEntity> __insertionAdapterOfSelfieScanEntity;
    /**
     * Binds the six column values plus the id a second time at position 7; update calls handle on
     * it for one entity.
     */
    final EntityDeletionOrUpdateAdapter<SelfieScanEntity> __updateAdapterOfSelfieScanEntity;
    /**
     * One statement object shared across deleteAll calls; each run must acquire it and hand it
     * back with release.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // Runs first in the static block so keyBytes is non-null before decodeName or decrypt can
        // read it.
        initKeys();
        decodeState = 0;
        decodeCounter = 1;
        methodState = 0;
        methodCounter = 1;
        secondRoundKey = '\ufab2';
        secondRoundMixKey = '\u1213';
        firstRoundKey = '\u13dc';
        firstRoundMixKey = '\u7e91';
    }

    /**
     * Ignores its three int parameters and forwards the argument array, whose first element must
     * be a SelfieScanDao_Impl, to createFilesForDeletionSingle; getFilesForDeletion calls it with
     * exactly that array.
     */
    public static Object invokeFilesForDeletion(Object[] args, int key, int checkKey, int hash) {
        return createFilesForDeletionSingle(args);
    }

    /**
     * Stores the database and builds the three write objects; each anonymous class captures dao so
     * its bind code reaches the converter fields of this instance.
     */
    public SelfieScanDao_Impl(RoomDatabase database) {
        __db = database;
        // Alias captured by the anonymous adapters so their bind code can read this instance's
        // converter fields.
        SelfieScanDao_Impl dao = this;
        // Insert adapter: createQuery supplies the insert text and bindEntity fills parameter
        // positions 1 to 6.
        this.__insertionAdapterOfSelfieScanEntity = new EntityInsertionAdapter(database) {
            // Static state private to this adapter; it hides the outer fields of the same names,
            // so decodeName here reads this class's keyBytes.
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int decodeState;
            private static int decodeCounter;
            private static int bindState;
            private static int bindCounter;
            // Character table decrypt copies its output from; each element is first remapped
            // through a reflected one-int method.
            private static char[] cipherTable;

            static {
                initKeys();
                decodeState = 0;
                decodeCounter = 1;
                bindState = 0;
                bindCounter = 1;
                cipherTable = new char[]{};
            }

            // Room calls this for each entity being inserted; the cast throws ClassCastException
            // if anything other than a SelfieScanEntity is passed.
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int i = 2 % 2;
                int next = bindState + 29;
                bindCounter = next % 128;
                int branch = next % 2;
                bindEntity(statement, (SelfieScanEntity) item);
                if (branch == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Builds the insert SQL through decrypt and interns it, so repeated calls yield the
            // same String instance.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int next = bindState + 39;
                bindCounter = next % 128;
                int branch = next % 2;
                int[] keys = {};
                Object[] result = new Object[1];
                decrypt("",
                        keys, false, result);
                String query = ((String) result[0]).intern();
                int after = bindState + 51;
                bindCounter = after % 128;
                if (after % 2 == 0) {
                    int crash = 31 / 0;
                }
                return query;
            }

            // Binds one entity: 1 id, 2 file path, 3 scores text, 4 capture type code, 5 uploaded
            // flag, 6 processed flag. Nullable text columns get bindNull rather than a null
            // string. For an entity with no file path, a non-null scores map and processed false,
            // position 2 gets NULL and position 6 gets 0.
            private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                int i = 2 % 2;
                long id = entity.getId();
                // Defaults to 1 and drops to 0 only when isProcessed is false, so position 6
                // always holds 0 or 1.
                int processed = 1;
                statement.bindLong(1, id);
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                    int next = bindState + 41;
                    bindCounter = next % 128;
                    int branch = next % 2;
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                MapStringFloatTypeConverter mapConverter = dao.__mapStringFloatTypeConverter;
                // The map is serialized to text; a null result becomes SQL NULL at position 3
                // rather than any string.
                String scores = MapStringFloatTypeConverter.mapToString(entity.getScores());
                if (scores == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scores);
                }
                CaptureTypeConverter captureConverter = dao.__captureTypeConverter;
                // The capture type is stored as the int returned by captureTypeToInt, so reading
                // it back depends on intToCaptureType mapping the same codes.
                statement.bindLong(4, CaptureTypeConverter.captureTypeToInt(entity.getCaptureType()));
                // isUploaded is reached through a static entry that takes the entity inside an
                // array plus three ints; its Boolean result is unboxed and stored as 1 or 0.
                statement.bindLong(5,
                        (long) (((Boolean) SelfieScanEntity.isUploaded(new Object[]{entity}, 1649753328, -1649753328,
                        System.identityHashCode(entity))).booleanValue() ? 1 : 0));
                if (!entity.isProcessed()) {
                    int next = bindState + 23;
                    bindCounter = next % 128;
                    int branch = next % 2;
                    processed = 0;
                }
                statement.bindLong(6, processed);
            }

            // Decodes an obfuscated string into result[0].
            private static void decrypt(String s, int[] keys, boolean reverse, Object[] result) {
                // keys holds four values: start index into the table, output length, a
                // per-character offset and a rotation count. The table is remapped character by
                // character through a reflected method, then length characters from start are
                // copied out. When the input yields bytes, each character is remixed with the
                // previous output character through one of two reflected two-int methods, picked
                // by that position's byte. The array is then rotated, optionally reversed and
                // lowered by the offset.
                try {
                    Object o = s;
                    int i = 2 % 2;
                    if (s != null) {
                        int next = decodeCounter + 83;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            s.getBytes("");
                            throw null;
                        }
                        o = s.getBytes("");
                    }
                    byte[] bytes = (byte[]) o;
                    ShuffleCipherState state = new ShuffleCipherState();
                    // keys must have at least four entries; keys[2] is read again directly in the
                    // offset step below.
                    int start = keys[0];
                    int length = keys[1];
                    int offset = keys[2];
                    int rotation = keys[3];
                    char[] table = cipherTable;
                    Throwable e;
                    decoding: {
                        if (table != null) {
                            int next = decodeCounter + 85;
                            decodeState = next % 128;
                            int size;
                            char[] decoded;
                            if (next % 2 != 0) {
                                size = table.length;
                                decoded = new char[size];
                            } else {
                                size = table.length;
                                decoded = new char[size];
                            }
                            for (int j = 0; j < size; j++) {
                                char c = table[j];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Resolved once: on first use the class is loaded, the Method
                                    // looked up and cached under this integer, so later characters
                                    // and calls skip the lookup; invoke with a null target calls a
                                    // static method.
                                    Object method = ReflectionCache.methodCache.get(1922986383);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass((complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 193,
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 15124),
                                                65 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(1922986383, method);
                                    }
                                    // Any failure is kept in e and the labeled break jumps past
                                    // the decode to the unwrapping code after the block.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break decoding;
                                }
                                decoded[j] = charValue;
                            }
                            table = decoded;
                        }
                        char[] chars = new char[length];
                        // Copies the window from start to start + length out of the remapped
                        // table; a window past the table end throws
                        // ArrayIndexOutOfBoundsException.
                        System.arraycopy(table, start, chars, 0, length);
                        if (bytes != null) {
                            char[] mixed = new char[length];
                            state.index = 0;
                            // previous starts at zero for the first character and then carries
                            // each freshly mixed character into the next step, so every output
                            // character depends on those before it.
                            char previous = '\0';
                            while (state.index < length) {
                                int next = decodeCounter + 3;
                                decodeState = next % 128;
                                // The byte at the current position decides which of the two
                                // reflected mixers transforms this character.
                                if (next % 2 != 0 ? bytes[state.index] == 0 : bytes[state.index] == 1) {
                                    // position is captured before the reflected calls because the
                                    // advance step at the end of the iteration changes
                                    // state.index.
                                    int position = state.index;
                                    char current = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(-1684216746);
                                        if (method == null) {
                                            int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 2873;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class type = (Class) ReflectionCache.loadClass(classId,
                                                    (char) (1370 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                                    35 - (byte) KeyEvent.getModifierMetaStateMask());
                                            byte b = (byte) 0;
                                            // decodeName supplies the method name; the parameter
                                            // list must match the invoke arguments, two ints
                                            // holding the current and previous characters.
                                            method = type.getMethod(decodeName(b, (byte) (b | 0xe), b), int.class, int.class);
                                            ReflectionCache.methodCache.put(-1684216746,
                                                    method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        e = t;
                                        break decoding;
                                    }
                                    mixed[position] = charValue;
                                } else {
                                    int position = state.index;
                                    char current = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(1207654918);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                                    >> 16) + 1790,
                                                    (char) (23081 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                    (android.os.Process.myPid() >> 22) + 38);
                                            byte b = (byte) 0;
                                            method = type.getMethod(decodeName(b, (byte) (b | 0xd), b), int.class, int.class);
                                            ReflectionCache.methodCache.put(1207654918,
                                                    method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        e = t;
                                        break decoding;
                                    }
                                    mixed[position] = charValue;
                                }
                                // The mixed value, not the input character, becomes previous for
                                // the next position.
                                previous = mixed[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // This reflected call receives the state object twice and is
                                    // what moves state.index; the while condition reads that
                                    // field, so the loop advances only through this call.
                                    Object method = ReflectionCache.methodCache.get(-1189177664);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(2383
                                                - TextUtils.getCapsMode("", 0, 0), (char) Color.alpha(0),
                                                KeyEvent.normalizeMetaState(0) + 45);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = type.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1189177664,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break decoding;
                                }
                            }
                            chars = mixed;
                        }
                        int index;
                        // Left rotation by rotation places: for length 5 and rotation 2, abcde
                        // becomes cdeab, because copy[0..2) moves to the tail and copy[2..5) to
                        // the front.
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            index = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            index = 0;
                        }
                        // Reversal writes chars[length - i - 1] into slot i, so for length 4 slot
                        // 0 takes the last character and slot 3 the first.
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                state.index = index;
                                if (state.index >= length) {
                                    break;
                                }
                                int next = decodeState + 33;
                                decodeCounter = next % 128;
                                if (next % 2 == 0) {
                                    reversed[state.index] = chars[length >>> state.index];
                                    index = state.index >> 1;
                                    continue;
                                }
                                reversed[state.index] = chars[length - state.index - 1];
                                index = state.index + 1;
                            }
                            chars = reversed;
                        }
                        // Each character drops by keys[2]; with an offset of 3, the char 104
                        // becomes 101. A zero or negative offset skips the step.
                        if (offset > 0) {
                            int j = 0;
                            while (true) {
                                state.index = j;
                                if (state.index >= length) {
                                    break;
                                }
                                int next = decodeState + 95;
                                decodeCounter = next % 128;
                                int branch = next % 2;
                                chars[state.index] = (char) (chars[state.index] - keys[2]);
                                j = state.index + 1;
                            }
                        }
                        // Success path: the text is handed back through result[0], since the
                        // method itself returns nothing.
                        result[0] = new String(chars);
                        return;
                    }
                    // Reflection wraps an error raised inside the invoked method in an exception
                    // whose cause is the real error, so the cause is thrown when present and the
                    // caught throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    // rethrow lets checked throwables leave this method without a throws clause.
                    throw SelfieScanDao_Impl.rethrow(thrown);
                }
            }

            // Builds a method name one byte at a time: the first byte is valueSeed * 4 + 65, and
            // each later byte adds the next keyBytes entry to the previous value, reading from
            // index 4 - indexSeed * 2. The array length is 1 - lengthSeed * 2, so a lengthSeed of
            // 0 gives a one-byte name and the loop returns before reading keyBytes. String(byte[],
            // int) with high byte 0 turns each byte into the char with the same low eight bits.
            private static String decodeName(short lengthSeed, int valueSeed, int indexSeed) {
                int lengthFactor = lengthSeed * 2;
                int value = valueSeed * 4 + 65;
                byte[] bytes = keyBytes;
                int index = 4 - indexSeed * 2;
                byte[] out = new byte[1 - lengthFactor];
                int last = 0 - lengthFactor;
                int position = -1;
                if (bytes == null) {
                    index++;
                    value = last + value;
                }
                while (true) {
                    position++;
                    out[position] = (byte) value;
                    if (position == last) {
                        return new String(out, 0);
                    }
                    byte b = bytes[index];
                    index++;
                    value += b;
                }
            }

            // Fills this adapter's delta table and seed; called only from its static block.
            static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 55;
            }
        };
        // Update adapter: its statement takes a seventh parameter, bound to the entity id again
        // after the six column values.
        __updateAdapterOfSelfieScanEntity = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int decodeState;
            private static int decodeCounter;
            private static int bindState;
            private static int bindCounter;
            // Constant passed with every character to the reflected mixer in decrypt; set only in
            // the static block.
            private static int cipherKey;

            static {
                initKeys();
                decodeState = 0;
                decodeCounter = 1;
                bindState = 0;
                bindCounter = 1;
                cipherKey = -2012448458;
            }

            // Casts and delegates to bindEntity; the cast throws ClassCastException for anything
            // but a SelfieScanEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int i = 2 % 2;
                int next = bindState + 119;
                bindCounter = next % 128;
                int branch = next % 2;
                bindEntity(statement, (SelfieScanEntity) item);
                int after = bindState + 109;
                bindCounter = after % 128;
                int afterBranch = after % 2;
            }

            // Builds the update SQL: the length, rotation and offset for decrypt come from
            // platform calls combined with constants, and the result is interned.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int next = bindState + 21;
                bindCounter = next % 128;
                int branch = next % 2;
                int length = 151 - KeyEvent.getDeadChar(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int rotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5;
                int offset = 218 - TextUtils.indexOf("", '0', 0, 0);
                Object[] result = new Object[1];
                decrypt(false, length, rotation, offset,
                        "",
                        result);
                String query = ((String) result[0]).intern();
                int after = bindState + 15;
                bindCounter = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return query;
            }

            // Same six column bindings as the insert adapter, plus the id at position 7. uploaded
            // starts at 1 and becomes 0 only when isUploaded reports false, so an uploaded entity
            // binds 1 at position 5.
            private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                int i = 2 % 2;
                long id = entity.getId();
                int uploaded = 1;
                statement.bindLong(1, id);
                if (entity.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilePath());
                }
                MapStringFloatTypeConverter mapConverter = dao.__mapStringFloatTypeConverter;
                String scores = MapStringFloatTypeConverter.mapToString(entity.getScores());
                if (scores == null) {
                    int next = bindCounter + 37;
                    bindState = next % 128;
                    int branch = next % 2;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scores);
                    int next = bindState + 45;
                    bindCounter = next % 128;
                    if (next % 2 == 0) {
                        int branch = 3 % 2;
                    }
                }
                CaptureTypeConverter captureConverter = dao.__captureTypeConverter;
                statement.bindLong(4, CaptureTypeConverter.captureTypeToInt(entity.getCaptureType()));
                if (!(Boolean) SelfieScanEntity.isUploaded(new Object[]{entity}, 1649753328, -1649753328,
                        System.identityHashCode(entity))) {
                    int next = bindState + 97;
                    bindCounter = next % 128;
                    int branch = next % 2;
                    uploaded = 0;
                }
                statement.bindLong(5, uploaded);
                statement.bindLong(6, (long) (entity.isProcessed() ? 1 : 0));
                statement.bindLong(7, entity.getId());
            }

            // Decodes an obfuscated string into result[0].
            private static void decrypt(boolean reverse, int length, int rotation, int offset, String s, Object[] result) {
                // Each input character is raised by offset, then passed with cipherKey through a
                // reflected two-int method whose char result replaces it, and a second reflected
                // call advances state.index. Once all length positions are filled, the array is
                // rotated left by rotation, optionally reversed, and returned in result[0]. The
                // input must hold at least length characters, or reading input[state.index] throws
                // ArrayIndexOutOfBoundsException.
                try {
                    int i = 2 % 2;
                    // A null s leaves input null, which throws NullPointerException at the first
                    // character read unless length is 0.
                    char[] input = (char[]) (s != null ? s.toCharArray() : s);
                    OffsetCipherState state = new OffsetCipherState();
                    char[] chars = new char[length];
                    state.index = 0;
                    Throwable e;
                    decoding: while (true) {
                        // Loop exit test: rotation and reversal run only after every position has
                        // been filled and mixed.
                        if (state.index >= length) {
                            // state.shift holds the rotation; for length 6 and shift 2, positions
                            // 2 to 5 move to 0 to 3 and positions 0 and 1 move to 4 and 5.
                            if (rotation > 0) {
                                state.shift = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                            }
                            if (reverse) {
                                int next = decodeState + 33;
                                decodeCounter = next % 128;
                                int branch = next % 2;
                                char[] reversed = new char[length];
                                state.index = 0;
                                // During reversal the reflected advance call steps state.index,
                                // since the loop body never increments it directly.
                                while (state.index < length) {
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(1166588738);
                                        if (method == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class type = (Class) ReflectionCache.loadClass((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1698,
                                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                                    58 - TextUtils.getOffsetBefore("", 0));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 1);
                                            method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1166588738,
                                                    method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        e = t;
                                        break decoding;
                                    }
                                    int after = decodeState + 3;
                                    decodeCounter = after % 128;
                                    int afterBranch = after % 2;
                                }
                                chars = reversed;
                            }
                            String decoded = new String(chars);
                            int next = decodeState + 81;
                            decodeCounter = next % 128;
                            if (next % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            result[0] = decoded;
                            return;
                        }
                        int next = decodeCounter + 25;
                        decodeState = next % 128;
                        int branch = next % 2;
                        state.current = input[state.index];
                        // The offset is added before mixing: input char 5 with offset 100 enters
                        // the mixer as 105.
                        chars[state.index] = (char) (offset + state.current);
                        // position is saved because the advance call below moves state.index
                        // before the next iteration.
                        int position = state.index;
                        char c = chars[position];
                        int key = cipherKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(1317663757);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2150,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 56747),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 79);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = type.getMethod(decodeName(b, b1, (byte) b1), int.class, int.class);
                                ReflectionCache.methodCache.put(1317663757, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                        chars[position] = charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1166588738);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1699
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (android.os.Process.myPid() >> 22) + 58);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                ReflectionCache.methodCache.put(1166588738, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the loop only after a successful advance; any
                            // failure falls through to break with e set.
                            continue;
                        } catch (Throwable t) {
                            e = t;
                        }
                        break;
                    }
                    // Same unwrapping as the insert adapter: the cause first when present, else
                    // the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw SelfieScanDao_Impl.rethrow(thrown);
                }
            }

            // The first byte is valueSeed * 6 + 103 and each later byte subtracts the next
            // keyBytes entry, read from 4 - indexSeed * 4 onward because index is incremented
            // before use. The name has lengthSeed * 4 + 1 bytes.
            private static String decodeName(short indexSeed, short valueSeed, short lengthSeed) {
                int last = lengthSeed * 4;
                int index = 3 - indexSeed * 4;
                byte[] bytes = keyBytes;
                int value = valueSeed * 6 + 103;
                byte[] out = new byte[last + 1];
                int position = -1;
                if (bytes == null) {
                    value = -value + last;
                    position = -1;
                }
                while (true) {
                    position++;
                    index++;
                    out[position] = (byte) value;
                    if (position == last) {
                        return new String(out, 0);
                    }
                    value = -bytes[index] + value;
                }
            }

            // Fills this adapter's delta table and seed; called only from its static block.
            static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 48;
            }
        };
        // Shared delete statement; its createQuery supplies the SQL text that deleteAll runs after
        // acquire.
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeState;
            private static int decodeCounter;
            private static int queryState;
            private static int queryCounter;
            private static char[] cipherTable;
            // Character that, after remapping through the same reflected method as the table,
            // gives the grid width used in decrypt.
            private static char gridKey;

            static {
                // keySeed is zeroed here and then overwritten by initKeys on the next line.
                keySeed = 0;
                initKeys();
                decodeState = 0;
                decodeCounter = 1;
                queryState = 0;
                queryCounter = 1;
                cipherTable = new char[]{};
                gridKey = '\ub4fe';
            }

            // Picks one of two formulas for the output length and the offset from the parity of
            // queryState, then decodes the text and interns it.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int next = queryState + 49;
                queryCounter = next % 128;
                Object query;
                if (next % 2 == 0) {
                    android.os.Process.getThreadPriority(0);
                    ViewConfiguration.getScrollBarFadeDuration();
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 22 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                    byte offset = (byte) (51 - (android.os.Process.getThreadPriority(1) + 18) / 68);
                    Object[] result = new Object[1];
                    decrypt(length, "",
                            offset, result);
                    query = result[0];
                } else {
                    android.os.Process.getThreadPriority(0);
                    ViewConfiguration.getScrollBarFadeDuration();
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte offset = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28);
                    Object[] result = new Object[1];
                    decrypt(length, "",
                            offset, result);
                    query = result[0];
                }
                return ((String) query).intern();
            }

            // Decodes an obfuscated string into result[0].
            private static void decrypt(int length, String s, byte offset, Object[] result) {
                // Decodes two characters at a time against a grid of the given width built from
                // the remapped cipherTable. Equal pairs are each lowered by offset. Otherwise
                // reflected helpers place the pair in the grid through state: a shared row shifts
                // both columns one left with wrap, differing rows and columns swap columns, and a
                // third case asks another helper for the first index. An odd last character is
                // only lowered by offset, and every output character is finally XORed with 0x359a.
                try {
                    int i = 2 % 2;
                    int next = decodeCounter + 123;
                    decodeState = next % 128;
                    int branch = next % 2;
                    char[] input = (char[]) (s != null ? s.toCharArray() : s);
                    GridCipherState state = new GridCipherState();
                    char[] table = cipherTable;
                    Throwable e;
                    decoding: {
                        // Remapping the table first means every index computed below points into
                        // the transformed characters.
                        if (table != null) {
                            int size = table.length;
                            char[] decoded = new char[size];
                            for (int j = 0; j < size; j++) {
                                char c = table[j];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(-560365027);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3270;
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 41);
                                        byte b1 = (byte) (keySeed & 7);
                                        byte b2 = (byte) (b1 - 3);
                                        method = type.getMethod(decodeName(b1, b2, (byte) b2), int.class);
                                        ReflectionCache.methodCache.put(-560365027, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break decoding;
                                }
                                decoded[j] = charValue;
                            }
                            int after = decodeCounter + 47;
                            decodeState = after % 128;
                            int afterBranch = after % 2;
                            table = decoded;
                        }
                        char key = gridKey;
                        char width;
                        try {
                            Object[] args = {(int) key};
                            // Reuses the cache key of the table loop above, so once either site
                            // resolves the method the other finds it already stored.
                            Object method = ReflectionCache.methodCache.get(-560365027);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                        0) + 3270, (char) View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 42);
                                byte b1 = (byte) (keySeed & 7);
                                byte b2 = (byte) (b1 - 3);
                                method = type.getMethod(decodeName(b1, b2, (byte) b2), int.class);
                                ReflectionCache.methodCache.put(-560365027, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break decoding;
                        }
                        char[] output = new char[length];
                        int pairLength;
                        // An odd length leaves one unpaired last character that is only lowered by
                        // offset: length 7 gives pairs 0-1, 2-3, 4-5 and a lone index 6.
                        if (length % 2 != 0) {
                            int odd = decodeState + 59;
                            int counter = decodeCounter = odd % 128;
                            int oddBranch = odd % 2;
                            pairLength = length - 1;
                            output[pairLength] = (char) (input[pairLength] - offset);
                            int after = counter + 117;
                            decodeState = after % 128;
                            int afterBranch = after % 2;
                        } else {
                            pairLength = length;
                        }
                        if (pairLength > 1) {
                            state.index = 0;
                            while (state.index < pairLength) {
                                int step = decodeState + 37;
                                decodeCounter = step % 128;
                                int stepBranch = step % 2;
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                // A doubled character is not looked up in the grid; both copies
                                // are lowered by offset.
                                if (state.first == state.second) {
                                    int same = decodeState + 115;
                                    decodeCounter = same % 128;
                                    if (same % 2 == 0) {
                                        output[state.index] = (char) (state.first + offset);
                                        output[state.index] = (char) (state.second >>> offset);
                                    } else {
                                        output[state.index] = (char) (state.first - offset);
                                        output[state.index + 1] = (char) (state.second - offset);
                                    }
                                } else {
                                    int position;
                                    try {
                                        // Only state, width and this helper's return value feed
                                        // the three cases below; the return value is compared with
                                        // state.secondColumn to pick the first case.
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
                                        Object method = ReflectionCache.methodCache.get(1135588231);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                    '0', 0) + 2825,
                                                    (char) (60535 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                    49 - KeyEvent.normalizeMetaState(0));
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            method = type.getMethod(decodeName(b1, b2, (byte) b2), Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(1135588231,
                                                    method);
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        e = t;
                                        break decoding;
                                    }
                                    if (position == state.secondColumn) {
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
                                            Object method = ReflectionCache.methodCache.get(169385413);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass(2909
                                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                        (char) TextUtils.indexOf("", ""), 64 - Color.red(0));
                                                byte b1 = (byte) (keySeed & 6);
                                                byte b2 = (byte) (b1 - 2);
                                                method = type.getMethod(decodeName(b1, b2, (byte) b2), Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class, int.class,
                                                        int.class, Object.class, int.class, Object.class);
                                                ReflectionCache.methodCache.put(169385413,
                                                        method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            e = t;
                                            break decoding;
                                        }
                                        // Grid indices are row * width + column: with width 5, row
                                        // 2 and column 3 give index 13.
                                        int secondIndex = state.secondRow * width + state.secondColumn;
                                        output[state.index] = table[firstIndex];
                                        output[state.index + 1] = table[secondIndex];
                                    } else if (state.firstRow == state.secondRow) {
                                        // Same row: each column moves one to the left with
                                        // wrap-around, and adding width - 1 before the modulus
                                        // keeps the result non-negative; column 0 of width 5
                                        // becomes 4.
                                        state.firstColumn = (state.firstColumn + width - 1) % width;
                                        state.secondColumn = (state.secondColumn + width - 1)
                                                % width;
                                        int firstIndex = state.firstRow * width + state.firstColumn;
                                        int secondIndex = state.secondRow * width + state.secondColumn;
                                        output[state.index] = table[firstIndex];
                                        output[state.index + 1] = table[secondIndex];
                                    } else {
                                        // Different rows and columns: each character keeps its own
                                        // row but takes the other's column, the opposite corners
                                        // of the rectangle the pair spans.
                                        int firstIndex = state.firstRow * width + state.secondColumn;
                                        int secondIndex = state.secondRow * width + state.firstColumn;
                                        output[state.index] = table[firstIndex];
                                        output[state.index + 1] = table[secondIndex];
                                    }
                                }
                                // Advances by a pair; pairLength is always even, so the index + 1
                                // read stays inside the paired region.
                                state.index += 2;
                            }
                        }
                        for (int j = 0; j < length; j++) {
                            // The final XOR covers every position, including the unpaired last
                            // character.
                            output[j] ^= 0x359a;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw SelfieScanDao_Impl.rethrow(thrown);
                }
            }

            // The first byte is valueSeed + 102 and each later byte adds keyBytes[index], starting
            // at indexSeed * 4 + 4; the name has lengthSeed * 3 + 1 bytes. Callers derive the
            // first two arguments from keySeed, so changing the seed in initKeys changes which
            // method names are resolved.
            private static String decodeName(short valueSeed, byte lengthSeed, int indexSeed) {
                int index = indexSeed * 4 + 4;
                int last = lengthSeed * 3;
                int value = valueSeed + 102;
                byte[] bytes = keyBytes;
                byte[] out = new byte[last + 1];
                int position;
                if (bytes == null) {
                    value = index + last;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    out[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        return new String(out, 0);
                    }
                    value += bytes[index];
                    index++;
                    position = nextPosition;
                }
            }

            // keySeed is read by decrypt when it forms decodeName arguments, so it must be set
            // here before any decode.
            static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 91;
            }
        };
    }

    // Decodes an obfuscated string into result[0].
    private static void decrypt(String s, int length, Object[] result) {
        // Each character pair goes through sixteen rounds. A round mixes the left half as (left +
        // sum) XOR ((left << 4) + key), passes it with left >>> 5, the right half and a mix key to
        // a reflected round function for a new right half, then repeats the mix from that new
        // right half to replace the left. sum starts at 58224 and drops by 40503 per round,
        // reaching -589824 after the sixteenth. Only the first length characters of the output are
        // kept.
        try {
            int i = 2 % 2;
            int next = decodeCounter + 53;
            decodeState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            FeistelCipherState state = new FeistelCipherState();
            // output matches the input size; length then trims trailing characters, so a
            // 40-character input with length 38 drops the last two.
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < input.length) {
                int step = decodeState + 49;
                decodeCounter = step % 128;
                int stepBranch = step % 2;
                pair[0] = input[state.index];
                // Two characters are read per block, so an input of odd length throws
                // ArrayIndexOutOfBoundsException on its final block.
                pair[1] = input[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeState + 13;
                            decodeCounter = roundStep % 128;
                            int roundBranch = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Addition binds tighter than XOR, so this groups as (left + sum) ^
                            // ((left << 4) + key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x444c69fc1a553104L);
                            int shifted = left >>> 5;
                            char mixKey = firstRoundMixKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(-1177441322);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 3046, (char) (TextUtils.indexOf("", "", 0) + 38085),
                                            61 - MotionEvent.axisFromString(""));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = type.getMethod(decodeName(b, b1, (byte) b1), int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1177441322, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break rounds;
                            }
                            // The new right half is written back before the second half-round,
                            // which mixes from it.
                            pair[1] = charValue;
                            char current = pair[0];
                            int mixedSecond = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0x444c69fc1a553104L);
                            int shiftedSecond = charValue >>> 5;
                            char secondMixKey = secondRoundMixKey;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMixKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1177441322);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3046;
                                    char classKey = (char) (38085 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                            62 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = type.getMethod(decodeName(b, b1, (byte) b1), int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1177441322, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break rounds;
                            }
                            pair[0] = secondValue;
                            // sum is a plain int and is not masked, so after round one it is 58224
                            // - 40503 = 17721 and after later rounds it goes negative.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the pair is stored and a reflected call, given
                        // state twice, advances state.index for the outer while.
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(546222059);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        Color.green(0) + 70)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(546222059, method);
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the round loop on success; only a failed reflection
                            // call reaches the unwrapping below.
                            break;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // new String(output, 0, length) requires length to be no larger than the input size.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a Single that, on each subscription, inserts the entity in a transaction and emits
     * the new row id.
     */
    @Override
    public final Single<Long> insertSelfieScan(SelfieScanEntity entity) {
        int i = 2 % 2;
        SelfieScanDao_Impl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int callState;
            private static int callCounter = 1;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int next = callCounter + 99;
                callState = next % 128;
                int branch = next % 2;
                Long id = insert();
                int after = callState + 117;
                callCounter = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return id;
            }

            // The transaction is marked successful only after insertAndReturnId returns, so a
            // failing insert is rolled back, and finally ends the transaction on every path.
            private Long insert() throws Exception {
                int i = 2 % 2;
                int next = callState + 89;
                callCounter = next % 128;
                int branch = next % 2;
                dao.__db.beginTransaction();
                Long id;
                try {
                    long insertAndReturnId = dao.__insertionAdapterOfSelfieScanEntity.insertAndReturnId(entity);
                    dao.__db.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    dao.__db.endTransaction();
                }
                int after = callCounter + 73;
                callState = after % 128;
                int afterBranch = after % 2;
                return id;
            }
        });
        int next = methodState + 81;
        methodCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return single;
    }

    /**
     * Completable that applies the update adapter to one entity; the changed-row count returned by
     * handle is dropped.
     */
    @Override
    public final Completable update(SelfieScanEntity entity) {
        int i = 2 % 2;
        SelfieScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callState;
            private static int callCounter = 1;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int next = callState + 77;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    update();
                    ((Object) null).hashCode();
                    throw null;
                }
                return update();
            }

            private Void update() throws Exception {
                try {
                    int i = 2 % 2;
                    int next = callState + 87;
                    callCounter = next % 128;
                    Throwable e;
                    if (next % 2 != 0) {
                        dao.__db.beginTransaction();
                        try {
                            dao.__updateAdapterOfSelfieScanEntity.handle(entity);
                            dao.__db.setTransactionSuccessful();
                        } catch (Throwable t) {
                            e = t;
                            // The catch ends the transaction before rethrowing, so a failed handle
                            // does not leave it open, and without setTransactionSuccessful the
                            // work is rolled back.
                            dao.__db.endTransaction();
                            throw e;
                        }
                        dao.__db.endTransaction();
                        return null;
                    }
                    dao.__db.beginTransaction();
                    try {
                        dao.__updateAdapterOfSelfieScanEntity.handle(entity);
                        dao.__db.setTransactionSuccessful();
                    } catch (Throwable t) {
                        e = t;
                        dao.__db.endTransaction();
                        throw e;
                    }
                    dao.__db.endTransaction();
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // The unchecked cast to T lets update rethrow any throwable without wrapping it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = methodState + 9;
        methodCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 19 / 0;
        }
        return completable;
    }

    /**
     * Completable that runs the shared delete statement inside a transaction, acquiring the
     * statement for each run.
     */
    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        SelfieScanDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callState;
            private static int callCounter = 1;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int next = callState + 103;
                callCounter = next % 128;
                int branch = next % 2;
                Void result = executeDelete();
                int after = callCounter + 81;
                callState = after % 128;
                if (after % 2 != 0) {
                    int crash = 7 / 0;
                }
                return result;
            }

            private Void executeDelete() throws Exception {
                int i = 2 % 2;
                int next = callCounter + 117;
                callState = next % 128;
                int branch = next % 2;
                // acquire hands out the shared statement; it must be given back through release
                // below.
                SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAll.acquire();
                dao.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                    // release follows endTransaction in finally, returning the statement even when
                    // execution throws, so later deleteAll calls can acquire it again.
                    dao.__preparedStmtOfDeleteAll.release(statement);
                }
                int after = callCounter + 23;
                callState = after % 128;
                int afterBranch = after % 2;
                return null;
            }
        });
        int next = methodCounter + 99;
        methodState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return completable;
    }

    /**
     * Builds the select with one bound argument, the id, outside the callable; the Maybe emits the
     * first matching row or completes without a value when none exists.
     */
    @Override
    public final Maybe<SelfieScanEntity> getSelfieScanById(long id) {
        int i = 2 % 2;
        ImageFormat.getBitsPerPixel(0);
        int length = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decrypt("",
                length, result);
        // The 1 tells acquire the query has one argument; the query is released in the callable's
        // finalize rather than after each read, so every subscription reruns the same bound query.
        RoomSQLiteQuery selectQuery = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        selectQuery.bindLong(1, id);
        SelfieScanDao_Impl dao = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int decodeState;
            private static int decodeCounter;
            private static int callState;
            private static int callCounter;
            private static long cipherKey;

            static {
                initKeys();
                decodeState = 0;
                decodeCounter = 1;
                callState = 0;
                callCounter = 1;
                // cipherKey is XORed with a fixed 64-bit constant on each use, so the effective
                // mask is the XOR of the two values.
                cipherKey = -2840867621302556574L;
            }

            // Decodes an obfuscated column name into result[0].
            private static void decrypt(String s, int key, Object[] result) {
                // Two passes: each input character is passed with state to a reflected method
                // returning a long, which is XORed with the effective mask and stored, and a
                // second reflected call advances state.index. Then each long is cut to its low 16
                // bits as a char. The key argument is put in state.key before either pass.
                try {
                    int i = 2 % 2;
                    char[] input = (char[]) (s != null ? s.toCharArray() : s);
                    LongXorCipherState state = new LongXorCipherState();
                    state.key = key;
                    int length = input.length;
                    long[] encoded = new long[length];
                    state.index = 0;
                    int next = decodeCounter + 29;
                    decodeState = next % 128;
                    int branch = next % 2;
                    Throwable e;
                    while (true) {
                        if (state.index < input.length) {
                            // position is saved because the advance call after the store moves
                            // state.index.
                            int position = state.index;
                            char c = input[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.methodCache.get(1100188871);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(3165
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            34 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1100188871, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            encoded[position] = longValue ^ (cipherKey ^ 0x831200e99a412b62L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(271013953);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1583
                                            - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 34);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                    ReflectionCache.methodCache.put(271013953, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                            int after = decodeCounter + 85;
                            decodeState = after % 128;
                            int afterBranch = after % 2;
                            continue;
                        }
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= input.length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int step = decodeCounter + 77;
                            decodeState = step % 128;
                            if (step % 2 != 0) {
                                chars[state.index] = (char) (int) encoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(271013953);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(1584
                                                - Color.green(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 34);
                                        byte b = (byte) 1;
                                        byte b1 = (byte) (b - 1);
                                        method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                        ReflectionCache.methodCache.put(271013953, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break;
                                }
                                int crash = 43 / 0;
                                continue;
                            }
                            // (char) (int) keeps only the low 16 bits of the stored long.
                            chars[state.index] = (char) (int) encoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(271013953);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                            + 1584, (char) (-1 - MotionEvent.axisFromString("")),
                                            34 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = type.getMethod(decodeName(b, b1, (byte) (b1 - 1)), Object.class, Object.class);
                                    ReflectionCache.methodCache.put(271013953, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break;
                            }
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable thrown) {
                    throw SelfieScanDao_Impl.rethrow(thrown);
                }
            }

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int next = callCounter + 19;
                callState = next % 128;
                int branch = next % 2;
                SelfieScanEntity entity = readEntity();
                if (branch != 0) {
                    int crash = 74 / 0;
                }
                return entity;
            }

            // Runs the bound query, resolves every column index by its decoded name, and builds at
            // most one entity from the first row. getColumnIndexOrThrow throws when a name is
            // absent from the result, so a schema mismatch fails here before any row is read. The
            // cursor is closed on both the success and the failure paths.
            private SelfieScanEntity readEntity() throws Exception {
                try {
                    int i = 2 % 2;
                    int next = callState + 43;
                    callCounter = next % 128;
                    int branch = next % 2;
                    RoomDatabase database = dao.__db;
                    RoomSQLiteQuery query = selectQuery;
                    String scores = null;
                    SelfieScanEntity entity = null;
                    // The false argument asks DBUtil not to copy the cursor into memory, and the
                    // null is the absent cancellation signal.
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    read: {
                        Throwable e;
                        failed: {
                            int captureTypeIndex;
                            int uploadedIndex;
                            int processedIndex;
                            long scanId;
                            String filePath;
                            readScores: {
                                try {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // Each column name's key mixes a platform value into a
                                    // constant; each name is decoded into its own one-slot array
                                    // and interned.
                                    int idKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14712;
                                    Object[] idName = new Object[1];
                                    decrypt("", idKey, idName);
                                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) idName[0]).intern());
                                    int filePathKey = 22637 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] filePathName = new Object[1];
                                    decrypt("", filePathKey, filePathName);
                                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) filePathName[0]).intern());
                                    int scoresKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 36107;
                                    Object[] scoresName = new Object[1];
                                    decrypt("",
                                            scoresKey, scoresName);
                                    int scoresIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) scoresName[0]).intern());
                                    int captureTypeKey = Color.blue(0) + 53231;
                                    Object[] captureTypeName = new Object[1];
                                    decrypt("", captureTypeKey,
                                            captureTypeName);
                                    captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) captureTypeName[0]).intern());
                                    int uploadedKey = 10211 - (ViewConfiguration.getTouchSlop() >> 8);
                                    Object[] uploadedName = new Object[1];
                                    decrypt("", uploadedKey,
                                            uploadedName);
                                    uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) uploadedName[0]).intern());
                                    int processedKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44519;
                                    Object[] processedName = new Object[1];
                                    decrypt("", processedKey, processedName);
                                    processedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) processedName[0]).intern());
                                    // No row: the break skips entity construction, so null is
                                    // returned and the Maybe completes empty.
                                    if (!cursor.moveToFirst()) {
                                        break read;
                                    }
                                    scanId = cursor.getLong(idIndex);
                                    // A SQL NULL file path stays null instead of becoming a
                                    // string.
                                    filePath = cursor.isNull(filePathIndex) ? null
                                            : cursor.getString(filePathIndex);
                                    // scores stays null when the column is NULL, and that null is
                                    // what stringToMap receives.
                                    if (!cursor.isNull(scoresIndex)) {
                                        scores = cursor.getString(scoresIndex);
                                        break readScores;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                                int nullScores = callCounter + 45;
                                callState = nullScores % 128;
                                int nullBranch = nullScores % 2;
                                try {
                                    if (nullBranch != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                            }
                            Map<String, Float> scoreMap;
                            CaptureType captureType;
                            boolean uploaded;
                            readUploaded: {
                                try {
                                    MapStringFloatTypeConverter mapConverter = dao.__mapStringFloatTypeConverter;
                                    scoreMap = MapStringFloatTypeConverter.stringToMap(scores);
                                    int captureTypeValue = cursor.getInt(captureTypeIndex);
                                    CaptureTypeConverter captureConverter = dao.__captureTypeConverter;
                                    captureType = CaptureTypeConverter.intToCaptureType(captureTypeValue);
                                    // Stored flags are read as ints: 0 means false and any other
                                    // value true, so a stored 2 still reads as uploaded.
                                    if (cursor.getInt(uploadedIndex) == 0) {
                                        uploaded = false;
                                        break readUploaded;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                                int uploadedStep = callState + 69;
                                callCounter = uploadedStep % 128;
                                int uploadedBranch = uploadedStep % 2;
                                try {
                                    uploaded = true;
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                            }
                            boolean processed;
                            readProcessed: {
                                try {
                                    if (cursor.getInt(processedIndex) == 0) {
                                        processed = false;
                                        break readProcessed;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                                int processedStep = callState + 21;
                                callCounter = processedStep % 128;
                                int processedBranch = processedStep % 2;
                                try {
                                    processed = true;
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                            }
                            try {
                                // Reached only when all six columns were read; any failure above
                                // jumps to failed with e set.
                                entity = new SelfieScanEntity(scanId, filePath, scoreMap, captureType, uploaded, processed);
                                break read;
                            } catch (Throwable t) {
                                e = t;
                            }
                        }
                        // The failure path closes the cursor before rethrowing, matching the close
                        // on the success path below.
                        cursor.close();
                        throw e;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Returns the select query when this callable is garbage collected; until then every
            // subscription reuses it.
            @Override
            protected void finalize() {
                int i = 2 % 2;
                int next = callState + 29;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    selectQuery.release();
                    throw null;
                }
                selectQuery.release();
            }

            // The first byte is 116 - valueSeed * 4 and each later byte adds keyBytes[index], read
            // from indexSeed + 5 onward because index is incremented before use; the name has
            // lengthSeed * 3 + 1 bytes.
            private static String decodeName(byte valueSeed, short lengthSeed, byte indexSeed) {
                int value = 116 - valueSeed * 4;
                byte[] bytes = keyBytes;
                int last = lengthSeed * 3;
                int index = indexSeed + 4;
                byte[] out = new byte[last + 1];
                int position = -1;
                if (bytes == null) {
                    value += index;
                    position = -1;
                }
                while (true) {
                    position++;
                    index++;
                    out[position] = (byte) value;
                    if (position == last) {
                        return new String(out, 0);
                    }
                    value = bytes[index] + value;
                }
            }

            // Fills this callable's delta table and seed; called only from its static block.
            static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 66;
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int next = methodState + 113;
        methodCounter = next % 128;
        int branch = next % 2;
        return maybe;
    }

    /**
     * Builds a select with no bound arguments and wraps it with RxRoom.createSingle around a
     * SelfieScanDao_Impl$8 that receives this DAO and the query. args[0] must be the DAO, or the
     * cast throws ClassCastException.
     */
    private static Object createFilesForDeletionSingle(Object[] args) {
        SelfieScanDao_Impl impl = (SelfieScanDao_Impl) args[0];
        int i = 2 % 2;
        ViewConfiguration.getTouchSlop();
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 72;
        Object[] result = new Object[1];
        decrypt("",
                length, result);
        // The 0 tells acquire that the query has no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        Single single = RxRoom.createSingle(new SelfieScanDao_Impl$8(impl, query));
        int next = methodCounter + 21;
        methodState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so callers cannot add converters to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = 2 % 2;
        int next = methodCounter + 1;
        methodState = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        List list = Collections.emptyList();
        int after = methodState + 23;
        methodCounter = after % 128;
        int branch = after % 2;
        return list;
    }

    /**
     * Routes through invokeFilesForDeletion with this as the only array element; the three ints
     * are not read there.
     */
    @Override
    public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
        return (Single) invokeFilesForDeletion(new Object[]{this}, -1248636183, 1248636183, System.identityHashCode(this));
    }

    /**
     * The output length is 1 - lengthSeed * 3 and the first byte is valueSeed * 2 + 111. Each
     * later byte adds keyBytes at an index that starts at 3 - indexSeed * 3 and is incremented
     * before each write, so the first read uses 4 - indexSeed * 3.
     */
    private static String decodeName(byte indexSeed, byte lengthSeed, int valueSeed) {
        int length = 1 - lengthSeed * 3;
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 2 + 111;
        byte[] bytes = keyBytes;
        byte[] out = new byte[length];
        int position;
        if (bytes == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (++position == length) {
                return new String(out, 0);
            }
            value = bytes[index] + value;
        }
    }

    /**
     * Fills the outer delta table read by decodeName; called only from the static block.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 176;
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy the
     * compiler; the body always throws, and the unchecked cast to T lets checked exceptions pass
     * through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
