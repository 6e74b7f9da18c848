/*
 * Stores document scan results in a Room database and clears them, exposing both operations as
 * lazy RxJava sources. insertDocumentScanResult and deleteAll wrap their work in callables that
 * open a transaction when subscribed. The insert path hands the entity to insertionAdapter, which
 * binds seven statement slots; the delete path borrows the shared deleteStatement. Neither the SQL
 * text nor the stored document-type names appear as literals: each is rebuilt at run time by a
 * decode routine that passes characters through helper methods found by reflection and kept in
 * ReflectionCache.methodCache under integer keys. Static counters are rewritten on most calls and
 * are shared by every instance and thread.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharState;
import com.telrofen.welcome_sdk.CursorState;
import com.telrofen.welcome_sdk.KeyState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements the DAO contract. The constructor must run with an open RoomDatabase before any
 * query, because every method reads the final fields built there.
 */
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
    /**
     * Byte table that the outer decodeKey walks to build helper method names. initKeys replaces
     * the null here during class initialisation, so decodeKey sees a non-null array once the class
     * is loaded.
     */
    private static byte[] keyBytes = null;
    /**
     * Set to 184 by initKeys. decodeWithFlags masks it with 0x7e, giving 56 (10111000 AND 01111110
     * = 00111000), and that value becomes the first decodeKey argument there.
     */
    private static int keyOffset;
    /**
     * These four counters only drive branch choices. Every write takes the other counter plus a
     * constant modulo 128, so each stays within 0..127. stateLow and stateHigh serve the decode
     * routines; stateA and stateB serve the public methods and typeToString.
     */
    private static int stateLow;
    private static int stateHigh;
    private static int stateA;
    private static int stateB;
    /**
     * Character table that decodeChars slices by offset and length. Each slice yields one string,
     * such as the name stored for one document type.
     */
    private static char[] keyChars;
    /**
     * Seed passed with every character to the mixing helper in decodeChars, so every string that
     * routine produces depends on it.
     */
    private static long keyLong;
    /**
     * Character table read by decodeWithFlags, which maps the whole array before copying out one
     * slice.
     */
    private static char[] sourceChars;
    /**
     * Converter for the two map-valued properties that bindEntity stores in columns 5 and 6.
     */
    final MapStringStringTypeConverter converter = new MapStringStringTypeConverter();
    /**
     * Database that owns the transactions opened by the insert and delete callables.
     */
    final RoomDatabase database;
    /**
     * Binds one entity into the compiled insert statement. insertAndReturnId uses it inside the
     * insert transaction.
     */
    final EntityInsertionAdapter<DocumentScanResultEntity> insertionAdapter;
    /**
     * Single compiled delete statement that the delete callable acquires and releases around each
     * run.
     */
    final SharedSQLiteStatement deleteStatement;

    static {
        // keyOffset is zeroed here and then overwritten by initKeys, so it ends at 184. Reversing
        // these two steps would leave it at 0 and change the name decodeWithFlags asks for. The
        // fields set after initKeys do not depend on it.
        keyOffset = 0;
        initKeys();
        stateLow = 0;
        stateHigh = 1;
        stateA = 0;
        stateB = 1;
        keyChars = new char[]{};
        keyLong = 2653836625356643545L;
        sourceChars = new char[]{};
    }

    /**
     * Builds both statement holders against the database passed in by Room. They compile their SQL
     * on first use through createQuery, so no decoding happens during construction.
     */
    public DocumentScanResultDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // Anonymous adapter with its own static key table, counters and name builder, separate
        // from the outer class's. Only the method cache in ReflectionCache is shared with the
        // other decoders.
        this.insertionAdapter = new EntityInsertionAdapter<DocumentScanResultEntity>(__db) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int stateLow;
            private static int stateHigh;
            // bindStep and bindIndex feed each other: every update adds a constant to one counter
            // and stores the result modulo 128 in the other.
            private static int bindStep;
            private static int bindIndex;
            // Combined with a fixed constant to mask or flip each decoded character value in
            // decodeQuery. Which operation applies depends on the counter parity at that step.
            private static long charKey;

            static {
                initKeys();
                stateLow = 0;
                stateHigh = 1;
                bindStep = 0;
                bindIndex = 1;
                charKey = -838254251401994664L;
            }

            // Room calls this for each entity after acquiring the statement compiled from
            // createQuery. With the initial bindIndex of 1, the first call computes 1 + 81 = 82,
            // so bindStep becomes 82 before any field is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                int i = 2 % 2;
                int next = bindIndex + 81;
                bindStep = next % 128;
                int parity = next % 2;
                bindEntity(statement, entity);
                if (parity != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int after = bindStep + 1;
                bindIndex = after % 128;
                int afterParity = after % 2;
            }

            // Supplies the insert SQL, decoded on each call and interned so that repeated calls
            // return the same String instance. Both branches pass the key 42397, because
            // getTrimmedLength of an empty string is 0, so the parity test does not change the
            // key.
            @Override
            public String createQuery() {
                try {
                    int i = 2 % 2;
                    int next = bindStep + 77;
                    bindIndex = next % 128;
                    Object decoded;
                    if (next % 2 == 0) {
                        int key = TextUtils.getTrimmedLength("") + 42397;
                        Object[] result = new Object[1];
                        decodeQuery("", key, result);
                        decoded = result[0];
                    } else {
                        int key = 42397 - TextUtils.getTrimmedLength("");
                        Object[] result = new Object[1];
                        decodeQuery("", key, result);
                        decoded = result[0];
                    }
                    String query = ((String) decoded).intern();
                    int after = bindIndex + 39;
                    bindStep = after % 128;
                    int parity = after % 2;
                    return query;
                } catch (Throwable th) {
                    // Rethrows whatever decodeQuery threw, including checked exceptions this
                    // override cannot declare, without wrapping it.
                    throw sneakyThrow(th);
                }
            }

            // Fills slots 1 to 7 in the column order fixed by the decoded insert text. Slot
            // numbers are 1-based, so reordering these calls without changing the query would put
            // values in the wrong columns. Each nullable value binds NULL rather than a string
            // when it is absent.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                int i = 2 % 2;
                // Slot 1 takes a long obtained through the entity's accessor dispatcher, keyed by
                // two integer constants and the entity's identity hash. The result is unboxed, so
                // a null return would throw NullPointerException here.
                statement.bindLong(1, ((Long) DocumentScanResultEntity.invokeAccessor(new Object[]{entity}, -999749696, 999749696, System.identityHashCode(entity))).longValue());
                statement.bindLong(2, entity.getCameraFacing());
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(3, entity.getBooleanValue() ? 1 : 0);
                // The document type is stored as the name produced by typeToString. A null type
                // binds NULL here and never reaches the switch in typeToString.
                if (entity.getDocumentType() == null) {
                    int next = bindIndex + 95;
                    bindStep = next % 128;
                    int parity = next % 2;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, DocumentScanResultDao_Impl.typeToString(entity.getDocumentType()));
                }
                MapStringStringTypeConverter mapConverter = DocumentScanResultDao_Impl.this.converter;
                // The first map comes through the same accessor dispatcher with a different key
                // pair. If fromMap returns null, column 5 stays NULL instead of holding an empty
                // string.
                String firstMap = MapStringStringTypeConverter.fromMap((Map) DocumentScanResultEntity.invokeAccessor(new Object[]{entity}, -1260107429, 1260107430, System.identityHashCode(entity)));
                if (firstMap == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, firstMap);
                }
                MapStringStringTypeConverter mapConverter2 = DocumentScanResultDao_Impl.this.converter;
                // The second map is read through its plain getter and stored the same way in
                // column 6.
                String secondMap = MapStringStringTypeConverter.fromMap(entity.getStringMap());
                if (secondMap == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, secondMap);
                }
                // A missing string value binds NULL in slot 7; otherwise the value is stored
                // unchanged.
                if (entity.getStringValue() == null) {
                    int next = bindIndex + 91;
                    bindStep = next % 128;
                    if (next % 2 != 0) {
                        statement.bindNull(121);
                    } else {
                        statement.bindNull(7);
                    }
                } else {
                    statement.bindString(7, entity.getStringValue());
                }
            }

            // Decodes the insert query through reflective helpers.
            private static void decodeQuery(String source, int key, Object[] result) throws Throwable {
                int i = 2 % 2;
                int next = stateLow + 87;
                stateHigh = next % 128;
                Object chars;
                if (next % 2 == 0) {
                    int trap = 64 / 0;
                    if (source == null) {
                        chars = source;
                    } else {
                        chars = source.toCharArray();
                    }
                } else if (source == null) {
                    chars = source;
                } else {
                    chars = source.toCharArray();
                }
                // Decoding runs two passes of the same length. The first turns each input
                // character into a long through helper 1100188871 and the mask below; the second
                // narrows each long back to a char. An empty source skips both passes and yields
                // an empty string.
                char[] input = (char[]) chars;
                // keyState is the only cursor. Neither loop increments keyState.index itself, so
                // each pass relies on the reflected helper 271013953 to advance it; an index left
                // unchanged would repeat the same position forever.
                KeyState keyState = new KeyState();
                keyState.value = key;
                int length = input.length;
                long[] values = new long[length];
                keyState.index = 0;
                Throwable error;
                while (true) {
                    if (keyState.index >= input.length) {
                        char[] output = new char[length];
                        keyState.index = 0;
                        while (true) {
                            if (keyState.index >= input.length) {
                                String decoded = new String(output);
                                int after = stateHigh + 33;
                                stateLow = after % 128;
                                int parity = after % 2;
                                result[0] = decoded;
                                return;
                            }
                            // Second pass: the cast keeps the low 16 bits of each long as the
                            // output character.
                            output[keyState.index] = (char) (int) values[keyState.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyState;
                                args[0] = keyState;
                                // Each method is resolved once per cache key and stored in
                                // ReflectionCache.methodCache. Later calls from any decoder using
                                // the same key skip findClass and getMethod, so the first
                                // resolution decides which method all of them invoke.
                                Object method = ReflectionCache.methodCache.get(271013953);
                                if (method == null) {
                                    int classId = 1583 - ExpandableListView.getPackedPositionChild(0L);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.findClass(classId,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                            34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = type.getMethod(decodeKey(b, b1, (byte) b1), Object.class, Object.class);
                                    ReflectionCache.methodCache.put(271013953, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure, whether in lookup or inside the helper, stops both
                                // loops and falls through to the unwrapping at the end.
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int step = stateHigh + 61;
                    stateLow = step % 128;
                    // The counter parity picks how the helper's long is combined with the key. An
                    // odd step keeps only the bits set in charKey OR the constant; an even step
                    // flips bits with charKey XOR the constant.
                    if (step % 2 != 0) {
                        int position = keyState.index;
                        char c = input[keyState.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = keyState;
                            args[1] = keyState;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(1100188871);
                            if (method == null) {
                                // The findClass arguments come from platform calls on fixed
                                // inputs. For example, TextUtils.indexOf on an empty string
                                // returns -1, which makes the class id 3165, and
                                // resolveSizeAndState(0, 0, 0) returns 0.
                                Class type = (Class) ReflectionCache.findClass(TextUtils.indexOf("", '0', 0) + 3166,
                                        (char) View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "", 0) + 34);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = type.getMethod(decodeKey(b, b1, (byte) (b1 - 1)), int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1100188871, method);
                            }
                            // The cast assumes the helper returns a Long. Any other type raises
                            // ClassCastException inside the try, and it is reported like a helper
                            // failure.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = longValue & (charKey | 0x831200e99a412b62L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyState;
                            args[0] = keyState;
                            Object method = ReflectionCache.methodCache.get(271013953);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.findClass(1585
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) Color.blue(0), (byte) KeyEvent.getModifierMetaStateMask() + 35);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = type.getMethod(decodeKey(b, b1, (byte) b1), Object.class, Object.class);
                                ReflectionCache.methodCache.put(271013953, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the outer loop at the position the helper just
                            // advanced to. Reaching the break below means the advance helper
                            // threw.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        int position = keyState.index;
                        char c = input[keyState.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = keyState;
                            args[1] = keyState;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(1100188871);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(android.os.Process.getGidForName("") + 3166,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.indexOf("", "", 0) + 34);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = type.getMethod(decodeKey(b, b1, (byte) (b1 - 1)), int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1100188871, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        values[position] = longValue ^ (charKey ^ 0x831200e99a412b62L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyState;
                            args[0] = keyState;
                            Object method = ReflectionCache.methodCache.get(271013953);
                            if (method == null) {
                                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 1584;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.findClass(classId,
                                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        34 - TextUtils.getTrimmedLength(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = type.getMethod(decodeKey(b, b1, (byte) b1), Object.class, Object.class);
                                ReflectionCache.methodCache.put(271013953, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    break;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present and the caller sees the helper's own exception.
                // Lookup errors without a cause are rethrown unchanged.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Builds a method name byte by byte. The length is count * 4 + 1, the first byte is
            // start * 4 + 112, and each later byte subtracts the next keyBytes entry. Every call
            // in decodeQuery passes count 0, so the name is one byte long and the table is never
            // read.
            private static String decodeKey(int count, int start, byte offset) {
                int value = start * 4 + 112;
                int length = count * 4 + 1;
                byte[] key = keyBytes;
                int index = offset * 3 + 4;
                byte[] out = new byte[length];
                int pos;
                // The null branch derives the first byte from the index instead of from start.
                // After initKeys the table is an array rather than null, so this branch does not
                // run once the class is initialised.
                if (key == null) {
                    int previous = index;
                    index++;
                    value = -value + previous;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    out[pos] = (byte) value;
                    if (++pos == length) {
                        // new String(bytes, 0) puts each byte in the low eight bits of a char with
                        // a zero high byte, so no charset is involved.
                        return new String(out, 0);
                    }
                    byte delta = key[index];
                    index++;
                    value = -delta + value;
                }
            }

            // Called from this class's static initializer. It sets this class's own table and
            // offset, independent of the outer initKeys.
            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 235;
            }
        };
        // Anonymous holder for the delete statement, with its own key table, counters and name
        // builder. Room hands out its compiled statement through acquire.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int stateLow;
            private static int stateHigh;
            private static int queryIndex;
            private static int queryStep;
            // Character table that decodeString maps in full before cutting out the query slice.
            private static char[] keyChars;

            static {
                initKeys();
                stateLow = 0;
                stateHigh = 1;
                queryIndex = 0;
                queryStep = 1;
                keyChars = new char[]{};
            }

            // Supplies the delete SQL, decoded from keyChars and interned. The parity of queryStep
            // + 115 chooses the reverse flag. On the first call queryStep is 1, so next is 116,
            // which is even, and the text is decoded with reversal.
            @Override
            public String createQuery() {
                try {
                    int i = 2 % 2;
                    int next = queryStep + 115;
                    queryIndex = next % 128;
                    Object decoded;
                    if (next % 2 != 0) {
                        int[] params = {};
                        Object[] result = new Object[1];
                        decodeString("", params, false, result);
                        decoded = result[0];
                    } else {
                        int[] params = {};
                        Object[] result = new Object[1];
                        decodeString("", params, true, result);
                        decoded = result[0];
                    }
                    String query = ((String) decoded).intern();
                    int after = queryStep + 17;
                    queryIndex = after % 128;
                    if (after % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return query;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Decodes the delete query through reflective helpers.
            private static void decodeString(String source, int[] params, boolean reverse, Object[] result) throws Throwable {
                Object bytes = source;
                int i = 2 % 2;
                if (source != null) {
                    // The source string's bytes serve as per-position flags. A byte of 1 selects
                    // helper -1684216746 for that character, and any other value selects helper
                    // 1207654918. A null source skips this stage and leaves the slice as copied.
                    bytes = source.getBytes("");
                    int next = stateLow + 37;
                    stateHigh = next % 128;
                    int parity = next % 2;
                }
                byte[] flags = (byte[]) bytes;
                CharState charState = new CharState();
                // params holds four entries in a fixed order: the start offset in keyChars, the
                // slice length, the amount subtracted from every character, and the rotation
                // count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = keyChars;
                Throwable error;
                decode: {
                    // The whole keyChars array is mapped through helper 1922986383 before slicing.
                    // The mapped array has the same length, so the offset still refers to the same
                    // positions.
                    if (chars != null) {
                        int count = chars.length;
                        char[] mapped = new char[count];
                        for (int index = 0; index < count; index++) {
                            char c = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(1922986383);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(193
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) ((android.os.Process.myPid() >> 22) + 15124),
                                            Color.argb(0, 0, 0, 0) + 66)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1922986383, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        chars = mapped;
                    }
                    char[] segment = new char[length];
                    // Copies length characters starting at offset. If offset + length runs past
                    // the table, arraycopy throws an index exception.
                    System.arraycopy(chars, offset, segment, 0, length);
                    if (flags != null) {
                        char[] decoded = new char[length];
                        charState.index = 0;
                        char previous = '\0';
                        // Each character is combined with the previously decoded one, starting
                        // from the zero character, so every output position depends on all earlier
                        // ones.
                        while (charState.index < length) {
                            if (flags[charState.index] == 1) {
                                int next = stateHigh + 117;
                                stateLow = next % 128;
                                if (next % 2 != 0) {
                                    int position = charState.index;
                                    char current = segment[charState.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methodCache.get(-1684216746);
                                        if (method == null) {
                                            int classId = 2873 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class type = (Class) ReflectionCache.findClass(classId,
                                                    (char) (1371 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                    TextUtils.getOffsetAfter("", 0) + 36);
                                            byte b = (byte) 0;
                                            method = type.getMethod(decodeKey(b, (byte) (b | 0xe), b), int.class, int.class);
                                            ReflectionCache.methodCache.put(-1684216746, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    decoded[position] = charValue;
                                    throw null;
                                }
                                int position = charState.index;
                                char current = segment[charState.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-1684216746);
                                    if (method == null) {
                                        int classId = (android.os.Process.myTid() >> 22) + 2873;
                                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1371);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.findClass(classId, classKey,
                                                36 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                        byte b = (byte) 0;
                                        method = type.getMethod(decodeKey(b, (byte) (b | 0xe), b), int.class, int.class);
                                        ReflectionCache.methodCache.put(-1684216746, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            } else {
                                int position = charState.index;
                                char current = segment[charState.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(1207654918);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.findClass(1790
                                                - ExpandableListView.getPackedPositionType(0L),
                                                (char) (23081 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                38 - (android.os.Process.myTid() >> 22));
                                        byte b = (byte) 0;
                                        method = type.getMethod(decodeKey(b, (byte) (b | 0xd), b), int.class, int.class);
                                        ReflectionCache.methodCache.put(1207654918, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                            // The decoded value, not the input character, feeds the next step;
                            // this is what chains the positions together.
                            previous = decoded[charState.index];
                            // As in decodeQuery, charState.index is advanced only by helper
                            // -1189177664; the loop never increments it itself.
                            try {
                                Object[] args = new Object[2];
                                args[1] = charState;
                                args[0] = charState;
                                Object method = ReflectionCache.methodCache.get(-1189177664);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(MotionEvent.axisFromString("")
                                            + 2384, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            45 - View.resolveSizeAndState(0, 0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = type.getMethod(decodeKey(b, b1, (byte) b1), Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1189177664, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        segment = decoded;
                    }
                    // Rotation moves the first rotation characters to the end. In the even branch,
                    // with length 5 and rotation 2, split is 3: copy positions 0..1 land at 3..4
                    // and positions 2..4 land at 0..2, so abcde becomes cdeab. A rotation larger
                    // than length makes split negative and arraycopy throws.
                    if (rotation > 0) {
                        int next = stateHigh + 65;
                        stateLow = next % 128;
                        if (next % 2 != 0) {
                            char[] copy = new char[length];
                            System.arraycopy(segment, 1, copy, 1, length);
                            System.arraycopy(copy, 1, segment, length / rotation, rotation);
                            System.arraycopy(copy, rotation, segment, 1, length << rotation);
                        } else {
                            char[] copy = new char[length];
                            System.arraycopy(segment, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, segment, split, rotation);
                            System.arraycopy(copy, rotation, segment, 0, split);
                        }
                    }
                    // Reversal writes position i from position length - 1 - i into a new array, so
                    // the source slice stays intact until the swap.
                    if (reverse) {
                        int next = stateHigh + 19;
                        stateLow = next % 128;
                        int parity = next % 2;
                        char[] reversed = new char[length];
                        charState.index = 0;
                        while (charState.index < length) {
                            int step = stateLow + 103;
                            stateHigh = step % 128;
                            int stepParity = step % 2;
                            reversed[charState.index] = segment[length - charState.index - 1];
                            charState.index++;
                        }
                        segment = reversed;
                    }
                    // Subtracts the shift from every character as a plain char difference; with
                    // shift 3, d becomes a. A result below zero wraps within the 16-bit char
                    // range.
                    if (shift > 0) {
                        charState.index = 0;
                        while (charState.index < length) {
                            segment[charState.index] = (char) (segment[charState.index] - params[2]);
                            charState.index++;
                            int step = stateHigh + 91;
                            stateLow = step % 128;
                            int stepParity = step % 2;
                        }
                    }
                    String decodedString = new String(segment);
                    int after = stateHigh + 3;
                    stateLow = after % 128;
                    int parity = after % 2;
                    result[0] = decodedString;
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Builds this holder's method names. The length is 1 - count * 3, the first byte is
            // start * 4 + 65, and each later byte adds the next table entry. Every call here
            // passes count 0, so one byte is produced: start 14 gives 121 and start 13 gives 117.
            // These match what the outer decodeKey yields for 56 and 52, which matters because
            // both share cache keys -1684216746 and 1207654918.
            private static String decodeKey(int count, short start, int offset) {
                int index = 4 - offset * 2;
                int length = 1 - count * 3;
                int value = start * 4 + 65;
                byte[] key = keyBytes;
                byte[] out = new byte[length];
                int pos;
                if (key == null) {
                    value = length + index;
                    index++;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    int nextPos = pos + 1;
                    out[pos] = (byte) value;
                    if (nextPos == length) {
                        return new String(out, 0);
                    }
                    value += key[index];
                    index++;
                    pos = nextPos;
                }
            }

            // Sets this holder's own table and offset from its static initializer.
            static void initKeys() {
                keyBytes = new byte[]{};
                keyOffset = 121;
            }
        };
    }

    // Decodes a string from keyChars through reflective helpers.
    private static void decodeChars(char key, int offset, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // cursorState is advanced only by helper 549069504, which is called after each
            // position in both passes.
            CursorState cursorState = new CursorState();
            long[] values = new long[length];
            cursorState.index = 0;
            int next = stateHigh + 37;
            stateLow = next % 128;
            int parity = next % 2;
            Throwable error;
            while (true) {
                if (cursorState.index >= length) {
                    // Second pass narrows each mixed long to a char. The casts keep its low 16
                    // bits.
                    char[] chars = new char[length];
                    cursorState.index = 0;
                    while (true) {
                        if (cursorState.index >= length) {
                            // The result is handed back through result[0] rather than a return
                            // value; callers read that slot right after the call.
                            result[0] = new String(chars);
                            return;
                        }
                        int step = stateHigh + 41;
                        stateLow = step % 128;
                        int stepParity = step % 2;
                        chars[cursorState.index] = (char) (int) values[cursorState.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursorState;
                            args[0] = cursorState;
                            Object method = ReflectionCache.methodCache.get(549069504);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 635;
                                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.findClass(classId, classKey,
                                        51 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                method = type.getMethod(decodeKey((byte) 34, b, (byte) b), Object.class, Object.class);
                                ReflectionCache.methodCache.put(549069504, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // First pass: the table character at offset + position becomes a long through
                // helper 1195103109. Helper 1595535989 then receives that long together with the
                // position, keyLong and the key char, and its result is stored for the second
                // pass.
                int position = cursorState.index;
                char c = keyChars[offset + cursorState.index];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(1195103109);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classId = 3109 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.findClass(classId, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 56);
                        byte b = (byte) 0;
                        method = type.getMethod(decodeKey((byte) 35, b, (byte) b), int.class);
                        ReflectionCache.methodCache.put(1195103109, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long index = cursorState.index;
                long seed = DocumentScanResultDao_Impl.keyLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(1595535989);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(1618
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                41 - TextUtils.lastIndexOf("", '0'));
                        byte b = (byte) 0;
                        method = type.getMethod(decodeKey((byte) 36, b, (byte) b), long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1595535989, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursorState;
                    args[0] = cursorState;
                    Object method = ReflectionCache.methodCache.get(549069504);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(635
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0), 51 - TextUtils.getOffsetAfter("", 0));
                        byte b = (byte) 0;
                        method = type.getMethod(decodeKey((byte) 34, b, (byte) b), Object.class, Object.class);
                        ReflectionCache.methodCache.put(549069504, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Any failure ends both passes. The helper's own exception is rethrown when invoke
            // wrapped it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked exceptions escape through sneakyThrow because this method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a lazy Single. Single.fromCallable defers the insert until subscription, so calling
     * this method alone writes nothing, and subscribing twice inserts the entity twice. The
     * emitted value is the row id from insertAndReturnId.
     */
    @Override
    public final Single<Long> insertDocumentScanResult(DocumentScanResultEntity entity) {
        int i = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int callStep = 1;
            private static int callIndex;

            // Runs on the thread that subscribes. It delegates to insert and passes the row id
            // through unchanged.
            @Override
            public Long call() throws Exception {
                int i = 2 % 2;
                int next = callStep + 105;
                callIndex = next % 128;
                int parity = next % 2;
                Long id = insert();
                int after = callIndex + 21;
                callStep = after % 128;
                int afterParity = after % 2;
                return id;
            }

            private Long insert() throws Exception {
                int i = 2 % 2;
                int next = callStep + 91;
                callIndex = next % 128;
                int parity = next % 2;
                // beginTransaction must come before the insert, and endTransaction must run in
                // finally. If insertAndReturnId throws, setTransactionSuccessful is skipped,
                // endTransaction rolls the work back, and the exception reaches the Single as an
                // error.
                DocumentScanResultDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    long insertAndReturnId = DocumentScanResultDao_Impl.this.insertionAdapter.insertAndReturnId(entity);
                    DocumentScanResultDao_Impl.this.database.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    DocumentScanResultDao_Impl.this.database.endTransaction();
                }
                int after = callStep + 93;
                callIndex = after % 128;
                if (after % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return id;
            }
        });
        // Counter update after the Single is built. With stateB at its initial 1, next is 62, so
        // stateA becomes 62.
        int next = stateB + 61;
        stateA = next % 128;
        int parity = next % 2;
        return single;
    }

    /**
     * Returns a lazy Completable that empties the table each time it is subscribed. The callable
     * yields the Void value null, which carries no data.
     */
    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callStep = 1;
            private static int callIndex;

            // Runs on the subscribing thread and delegates to delete.
            @Override
            public Void call() throws Exception {
                int i = 2 % 2;
                int next = callStep + 105;
                callIndex = next % 128;
                if (next % 2 != 0) {
                    delete();
                    throw null;
                }
                return delete();
            }

            private Void delete() throws Exception {
                int i = 2 % 2;
                int next = callStep + 59;
                callIndex = next % 128;
                int parity = next % 2;
                // The statement is acquired before the transaction opens and released in finally
                // after the transaction closes, so it goes back to the holder even when
                // executeUpdateDelete throws.
                SupportSQLiteStatement statement = DocumentScanResultDao_Impl.this.deleteStatement.acquire();
                DocumentScanResultDao_Impl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of removed rows; that count is
                    // discarded here.
                    statement.executeUpdateDelete();
                    DocumentScanResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    DocumentScanResultDao_Impl.this.database.endTransaction();
                    DocumentScanResultDao_Impl.this.deleteStatement.release(statement);
                }
                int after = callStep + 81;
                callIndex = after % 128;
                if (after % 2 != 0) {
                    int trap = 7 / 0;
                }
                return null;
            }
        });
        int next = stateB + 111;
        stateA = next % 128;
        int parity = next % 2;
        return completable;
    }

    /**
     * Returns the shared immutable list from Collections.emptyList, so callers must not add to it.
     */
    public static List<Class<?>> emptyClassList() {
        int i = 2 % 2;
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }

    /**
     * Turns a document type into the string stored in column 4. A null type returns null. Each
     * listed constant decodes a fixed slice, of keyChars through decodeChars or of sourceChars
     * through decodeWithFlags, and interns the result. Any other constant throws
     * IllegalArgumentException.
     */
    static String typeToString(DocumentType __documentType) {
        int i = 2 % 2;
        if (__documentType == null) {
            int next = stateA + 5;
            stateB = next % 128;
            int parity = next % 2;
            return null;
        }
        switch (__documentType) {
            case NONE: {
                // The platform calls here produce fixed numbers. The minimum volume is 0, so the
                // key is 0; indexOf on an empty string is -1, so the offset is 0; Color.red(0) is
                // 0, so the length is 4. This case therefore reads keyChars positions 0 to 3.
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int offset = TextUtils.indexOf("", '0') + 1;
                int length = Color.red(0) + 4;
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                String name = ((String) result[0]).intern();
                int next = stateA + 61;
                stateB = next % 128;
                if (next % 2 == 0) {
                    int trap = 43 / 0;
                }
                return name;
            }
            case FRONT_ID: {
                // The key is 18567, because indexOf of an empty string within an empty string is
                // 0. lastIndexOf returns -1, giving offset 4, and complexToFloat(0) is 0, giving
                // length 8. This slice covers positions 4 to 11, directly after the NONE slice.
                char key = (char) (TextUtils.indexOf("", "") + 18567);
                int offset = TextUtils.lastIndexOf("", '0', 0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                return ((String) result[0]).intern();
            }
            case BACK_ID: {
                // With the device uptime positive, the offset is 12. getAbsoluteGravity(0, 0) is
                // 0, so the length is 7, continuing the table from where FRONT_ID ends.
                char key = (char) (195 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int length = 7 - Gravity.getAbsoluteGravity(0, 0);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                return ((String) result[0]).intern();
            }
            // Decoded from sourceChars instead of keyChars, with no reversal requested.
            case ADDRESS_STATEMENT: {
                int[] params = {};
                Object[] result = new Object[1];
                decodeWithFlags(params, "", false, result);
                return ((String) result[0]).intern();
            }
            case PAYMENT_PROOF: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The key is 62037, because complexToFraction of zeros is 0. The length is 13,
                // because lastIndexOf on an empty string is -1.
                char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62037);
                int offset = 19 - KeyEvent.getDeadChar(0, 0);
                int length = 12 - TextUtils.lastIndexOf("", '0', 0);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                String name = ((String) result[0]).intern();
                int next = stateB + 107;
                stateA = next % 128;
                int parity = next % 2;
                return name;
            }
            case MEDICAL_DOC: {
                int[] params = {};
                Object[] result = new Object[1];
                decodeWithFlags(params, "", false, result);
                String name = ((String) result[0]).intern();
                int next = stateB + 85;
                stateA = next % 128;
                if (next % 2 != 0) {
                    int trap = 54 / 0;
                }
                return name;
            }
            case OTHER_DOCUMENT_1: {
                int[] params = {};
                Object[] result = new Object[1];
                decodeWithFlags(params, "", false, result);
                return ((String) result[0]).intern();
            }
            // The key is 64149, because indexOf of an empty string within an empty string is 0.
            case OTHER_DOCUMENT_2: {
                char key = (char) (64149 - TextUtils.indexOf("", ""));
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 31;
                int length = 15 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                return ((String) result[0]).intern();
            }
            case OTHER_DOCUMENT_3: {
                // View.resolveSize(0, 0) is 0, so the key is 0. resolveSizeAndState of zeros is
                // also 0, which makes the length 16.
                char key = (char) View.resolveSize(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47;
                int length = 16 - View.resolveSizeAndState(0, 0, 0);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                return ((String) result[0]).intern();
            }
            case PASSPORT: {
                int[] params = {};
                Object[] result = new Object[1];
                decodeWithFlags(params, "", false, result);
                return ((String) result[0]).intern();
            }
            default: {
                // The message is the decoded prefix followed by the enum constant's text, so the
                // rejected value appears in the exception.
                StringBuilder builder = new StringBuilder();
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset = 64 - KeyEvent.getDeadChar(0, 0);
                int length = 50 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] result = new Object[1];
                decodeChars(key, offset, length, result);
                String message = builder.append(((String) result[0]).intern()).append(__documentType).toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    // Decodes a string from sourceChars, optionally flag-mapped, rotated, reversed and shifted.
    private static void decodeWithFlags(int[] params, String source, boolean reverse, Object[] result) {
        try {
            int i = 2 % 2;
            // The source bytes act as per-position flags, as in the delete holder's decoder; a
            // null source skips the flag stage.
            byte[] flags = (byte[]) (source != null ? source.getBytes("") : source);
            CharState charState = new CharState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // Reads the outer sourceChars table. The counter parity decides whether mapping starts
            // at position 0 or at position 1.
            char[] chars = DocumentScanResultDao_Impl.sourceChars;
            Throwable error;
            decode: {
                if (chars != null) {
                    int next = stateHigh + 111;
                    stateLow = next % 128;
                    int count;
                    char[] mapped;
                    int index;
                    if (next % 2 != 0) {
                        count = chars.length;
                        mapped = new char[count];
                        index = 1;
                    } else {
                        count = chars.length;
                        mapped = new char[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1922986383);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(android.os.Process.getGidForName("")
                                        + 194, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15124),
                                        66 - Color.red(0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1922986383, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] segment = new char[length];
                // The same bounds rule applies: offset plus length must fit within sourceChars.
                System.arraycopy(chars, offset, segment, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    charState.index = 0;
                    char previous = '\0';
                    while (charState.index < length) {
                        if (flags[charState.index] == 1) {
                            int next = stateHigh + 123;
                            stateLow = next % 128;
                            int parity = next % 2;
                            int position = charState.index;
                            char current = segment[charState.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1684216746);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(TextUtils.indexOf("",
                                            "", 0, 0) + 2873, (char) (1370 - TextUtils.getOffsetAfter("", 0)),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 36);
                                    // keyOffset is 184 after initialisation, so b is 56 and
                                    // decodeKey yields first byte 121, the same byte the delete
                                    // holder's builder produces for this cache key. Whichever
                                    // decoder resolves -1684216746 first fills the cache for both.
                                    byte b = (byte) (keyOffset & 0x7e);
                                    byte b1 = (byte) 0;
                                    method = type.getMethod(decodeKey(b, b1, (byte) b1), int.class, int.class);
                                    ReflectionCache.methodCache.put(-1684216746, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = charState.index;
                            char current = segment[charState.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1207654918);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(1790
                                            - Color.blue(0),
                                            (char) (23081 - ExpandableListView.getPackedPositionGroup(0L)),
                                            TextUtils.indexOf("", "", 0) + 38);
                                    byte b = (byte) 0;
                                    // Start 52 yields first byte 117, matching the delete holder's
                                    // builder for cache key 1207654918.
                                    method = type.getMethod(decodeKey((byte) 52, b, (byte) b), int.class, int.class);
                                    ReflectionCache.methodCache.put(1207654918, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Positions are chained through the previously decoded character, starting
                        // from the zero character.
                        previous = decoded[charState.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = charState;
                            args[0] = charState;
                            Object method = ReflectionCache.methodCache.get(-1189177664);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(2383
                                        - (ViewConfiguration.getTapTimeout() >> 16), (char) View.MeasureSpec.getSize(0),
                                        44 - MotionEvent.axisFromString(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = type.getMethod(decodeKey(b, b1, (byte) b1), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1189177664, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    segment = decoded;
                }
                // Same left rotation as in the delete holder's decoder, without a parity branch.
                if (rotation > 0) {
                    int next = stateHigh + 111;
                    stateLow = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(segment, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, segment, split, rotation);
                    System.arraycopy(copy, rotation, segment, 0, split);
                }
                // Reversal runs only when requested, and every call from typeToString passes
                // false.
                if (reverse) {
                    char[] reversed = new char[length];
                    charState.index = 0;
                    int next = stateHigh + 105;
                    stateLow = next % 128;
                    int parity = next % 2;
                    while (charState.index < length) {
                        reversed[charState.index] = segment[length - charState.index - 1];
                        charState.index++;
                    }
                    segment = reversed;
                }
                // This shift loop drives charState.index directly, incrementing it here rather
                // than through a helper.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        charState.index = position;
                        if (charState.index >= length) {
                            break;
                        }
                        segment[charState.index] = (char) (segment[charState.index] - params[2]);
                        position = charState.index + 1;
                    }
                }
                // The decoded text is handed back through result[0]; the caller reads that slot
                // right after the call.
                result[0] = new String(segment);
                return;
            }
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
     * Builds names for the outer decoders. The first byte is start + 65, the length is 1 - count *
     * 2, and each later byte adds the next keyBytes entry. Every caller passes count 0, so the
     * table is never read and the name is one byte. decodeChars passes starts 34, 35 and 36,
     * giving 99, 100 and 101.
     */
    private static String decodeKey(int start, short offset, int count) {
        int index = offset * 3 + 4;
        byte[] key = keyBytes;
        int value = start + 65;
        int length = 1 - count * 2;
        byte[] out = new byte[length];
        int pos;
        // This branch runs only if initKeys has not, and it adds the length to the first byte. The
        // static initializer makes the table non-null before any caller can reach here.
        if (key == null) {
            pos = 0;
            index++;
            value += length;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (++pos == length) {
                return new String(out, 0);
            }
            byte delta = key[index];
            index++;
            value += delta;
        }
    }

    /**
     * Runs from the static initializer and sets the outer table and keyOffset 184 before any
     * decoder reads them.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 184;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it. The
     * RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler treats
     * that path as ending. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
