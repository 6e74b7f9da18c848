/*
 * Runs a prepared Room query and turns the first result row into an IdScanEntity, or returns null
 * when there is no row. call hands off to queryEntity. queryEntity opens a cursor on the owning
 * DAO's database, finds nine column indexes whose names come from decrypt, reads one row and
 * closes the cursor. decrypt builds its text by calling two static methods that it finds by
 * reflection and caches in ReflectionCache, and both methods work on one CipherState. The query
 * object belongs to this callable until finalize releases it, and every instance and thread shares
 * the static counters.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

class IdScanDao_Impl$7 implements Callable {
    /**
     * Bytes that methodName adds together to build each later character; initNameData sets them
     * once.
     */
    private static byte[] nameBytes = null;
    private static int nameKey = 0;
    private static int decryptIndex;
    private static int decryptState;
    private static int queryIndex;
    private static int queryState;
    /**
     * Set once in the static initializer; decrypt XORs it with a fixed constant to get the mask
     * for every character.
     */
    private static long keyMask;
    /**
     * Supplies the database that queryEntity runs against.
     */
    private IdScanDao_Impl dao;
    /**
     * Bound query that queryEntity runs on each call and finalize releases, so it has to stay
     * valid for as long as this callable can run.
     */
    private RoomSQLiteQuery statement;

    static {
        // Static initialization finishes before any static method runs, so nameBytes is set before
        // methodName first reads it.
        initNameData();
        decryptIndex = 0;
        decryptState = 1;
        queryIndex = 0;
        queryState = 1;
        keyMask = -116019743960117591L;
    }

    private static void initNameData() {
        nameBytes = new byte[]{};
        nameKey = 74;
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a reflective method name from the seeds and nameBytes.
    private static String methodName(byte lengthSeed, short offsetSeed, short valueSeed) {
        // The array holds 1 - span bytes, and the loop stops once written equals -span; each byte
        // after the first is the previous value plus the next nameBytes entry. Example: with all
        // seeds zero, span is 0, the array holds the single byte 116 and the method returns on the
        // first pass without reading data; with valueSeed 1 that byte is 112 instead.
        int span = lengthSeed * 4;
        int value = 116 - valueSeed * 4;
        byte[] data = nameBytes;
        int position = 3 - offsetSeed * 4;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int written = -1;
        // With no nameBytes the starting value becomes position + last rather than the valueSeed
        // result.
        if (data == null) {
            value = position + last;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            position++;
            if (written == last) {
                // The high-byte String constructor builds each char from a zero high byte and the
                // array byte as the low byte.
                return new String(bytes, 0);
            }
            value += data[position];
        }
    }

    // Decodes an obfuscated string with the given key and stores it in result[0].
    private static void decrypt(String encoded, int key, Object[] result) {
        try {
            int counter = decryptIndex + 21;
            decryptState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            // A null input leaves chars null, so chars.length throws NullPointerException, and the
            // catch below rethrows it.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // A single CipherState carries the key and the index through both reflective calls;
            // neither loop increments state.index itself, so each loop ends only if the advance
            // method moves it forward.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                counter = decryptState + 51;
                decryptIndex = counter % 128;
                // The position is saved before the advance call changes state.index, so the masked
                // value goes into the right slot.
                int position = state.index;
                char ch = chars[state.index];
                Object[] mixArgs = new Object[3];
                mixArgs[2] = state;
                mixArgs[1] = state;
                mixArgs[0] = (int) ch;
                // The first call finds the method for this cache key through
                // ReflectionCache.loadClass and getMethod with (int, Object, Object) and stores
                // it; later characters and later calls reuse the cached Method.
                Object mixMethod = ReflectionCache.methodCache.get(1100188871);
                if (mixMethod == null) {
                    // complexToFloat(0) gives 0.0, so the sign term is 0 and the class key is
                    // 3165.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class owner = (Class) ReflectionCache.loadClass(3165
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) KeyEvent.normalizeMetaState(0),
                            34 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    mixMethod = owner.getMethod(methodName((byte) 0, (byte) 0, (byte) 0), int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(1100188871, mixMethod);
                }
                // The null receiver means the method is static; its boxed Long result is unboxed
                // here.
                long mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                // Both keyMask and the constant are fixed, so every character value gets the same
                // XOR mask.
                mixed[position] = mixedValue ^ (keyMask ^ 0x831200e99a412b62L);
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = state;
                advanceArgs[0] = state;
                Object advanceMethod = ReflectionCache.methodCache.get(271013953);
                if (advanceMethod == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1583;
                    char classFlag = (char) (android.os.Process.myPid() >> 22);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class owner = (Class) ReflectionCache.loadClass(classKey, classFlag,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33);
                    advanceMethod = owner.getMethod(methodName((byte) 0, (byte) 0, (byte) 1), Object.class, Object.class);
                    ReflectionCache.methodCache.put(271013953, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }
            // The second pass keeps only the low 16 bits of each long as a char; the index goes
            // back to 0 so the advance method walks the array again.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                counter = decryptState + 65;
                decryptIndex = counter % 128;
                if (counter % 2 != 0) {
                    decoded[state.index] = (char) (int) mixed[state.index];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.methodCache.get(271013953);
                    if (advanceMethod == null) {
                        // Color.argb(0, 0, 0, 0) is 0, which gives key 1584, the same key the
                        // other advance lookups produce, so whichever branch misses first fills
                        // the shared cache entry.
                        Class owner = (Class) ReflectionCache.loadClass(1584
                                - Color.argb(0, 0, 0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                33 - ImageFormat.getBitsPerPixel(0));
                        advanceMethod = owner.getMethod(methodName((byte) 0, (byte) 0, (byte) 1), Object.class, Object.class);
                        ReflectionCache.methodCache.put(271013953, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // Deliberately fails on this path.
                    int trap = 88 / 0;
                    continue;
                }
                decoded[state.index] = (char) (int) mixed[state.index];
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = state;
                advanceArgs[0] = state;
                Object advanceMethod = ReflectionCache.methodCache.get(271013953);
                if (advanceMethod == null) {
                    Class owner = (Class) ReflectionCache.loadClass(1584
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0), 33 - MotionEvent.axisFromString(""));
                    advanceMethod = owner.getMethod(methodName((byte) 0, (byte) 0, (byte) 1), Object.class, Object.class);
                    ReflectionCache.methodCache.put(271013953, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }
            String text = new String(decoded);
            counter = decryptState + 103;
            decryptIndex = counter % 128;
            // The text goes back through the caller's one-element array because the method returns
            // nothing.
            result[0] = text;
        } catch (Throwable error) {
            // Reflective invoke wraps the target's exception, so the cause is rethrown when there
            // is one and the throwable itself when there is not.
            Throwable cause = error.getCause();
            throw sneakyThrow(cause != null ? cause : error);
        }
    }

    IdScanDao_Impl$7(IdScanDao_Impl idScanDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = idScanDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        // The result of queryEntity is returned as is, and that includes null when the query finds
        // no row.
        int counter = queryState + 85;
        queryIndex = counter % 128;
        if (counter % 2 != 0) {
            queryEntity();
            ((Object) null).hashCode();
            throw null;
        }
        return queryEntity();
    }

    private IdScanEntity queryEntity() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        // The finally block closes the cursor on every exit, including the no-row return and any
        // exception.
        try {
            Object[] columnName = new Object[1];
            // Each column name comes from decrypt and is interned; getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, and because every index is found
            // before moveToFirst, a schema mismatch fails even on an empty result.
            decrypt("", 34252 - TextUtils.lastIndexOf("", '0', 0), columnName);
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            columnName = new Object[1];
            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the key is 45833.
            decrypt("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45833, columnName);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 37339, columnName);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", 15161 - Gravity.getAbsoluteGravity(0, 0), columnName);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", TextUtils.indexOf("", '0', 0, 0) + 46920, columnName);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", TextUtils.indexOf("", '0', 0) + 52748, columnName);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", 24043 - View.MeasureSpec.getSize(0), columnName);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", 10427 - View.resolveSizeAndState(0, 0, 0), columnName);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decrypt("", View.combineMeasuredStates(0, 0) + 21179, columnName);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            // Only the first row is mapped; any further rows are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int counter = queryIndex + 105;
            queryState = counter % 128;
            // The id column is read with getLong and no isNull check, unlike the text columns.
            long id = cursor.getLong(columnIndexOrThrow);
            String firstText;
            // Nullable text columns are checked with isNull first and map to null rather than to a
            // string.
            if (!cursor.isNull(columnIndexOrThrow2)) {
                firstText = cursor.getString(columnIndexOrThrow2);
            } else {
                counter = queryIndex + 33;
                queryState = counter % 128;
                firstText = null;
            }
            String secondText;
            if (!cursor.isNull(columnIndexOrThrow3)) {
                secondText = cursor.getString(columnIndexOrThrow3);
            } else {
                counter = queryState + 119;
                queryIndex = counter % 128;
                if (counter % 2 != 0) {
                    // Deliberately fails on this path.
                    int trap = 66 / 0;
                }
                secondText = null;
            }
            String thirdText;
            if (!cursor.isNull(columnIndexOrThrow4)) {
                thirdText = cursor.getString(columnIndexOrThrow4);
            } else {
                counter = queryIndex + 125;
                queryState = counter % 128;
                thirdText = null;
            }
            boolean firstFlag;
            // Integer columns are read as booleans: 0 is false and any other value is true.
            if (cursor.getInt(columnIndexOrThrow5) == 0) {
                firstFlag = false;
            } else {
                counter = queryIndex + 41;
                queryState = counter % 128;
                firstFlag = true;
            }
            String fourthText = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
            // The capture column is stored as an int, and CaptureTypeConverter decides which
            // CaptureType each value maps to.
            int captureValue = cursor.getInt(columnIndexOrThrow7);
            CaptureType captureType = CaptureTypeConverter.toCaptureType(captureValue);
            boolean secondFlag = cursor.getInt(columnIndexOrThrow8) != 0;
            boolean thirdFlag;
            if (cursor.getInt(columnIndexOrThrow9) == 0) {
                thirdFlag = false;
            } else {
                int base = queryIndex;
                counter = base + 101;
                queryState = counter % 128;
                counter = base + 63;
                queryState = counter % 128;
                thirdFlag = true;
            }
            // The arguments have to follow IdScanEntity's constructor order; swapping two adjacent
            // String or boolean values would still compile but would put data in the wrong fields.
            return new IdScanEntity(id, firstText, secondText, thirdText, firstFlag, fourthText, captureType, secondFlag, thirdFlag);
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int counter = queryIndex + 37;
        queryState = counter % 128;
        // The statement is released only when the garbage collector finalizes this callable, not
        // after each call, so call can run the same query several times before that.
        this.statement.release();
        counter = queryState + 39;
        queryIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
