/*
 * Runs a Room query that maps the first row of its result to a SessionConfigAndDelayedOnboarding,
 * inside one database transaction, and returns null when there are no rows. call hands the work to
 * queryOnboarding. queryOnboarding builds ten column names at runtime with decodeChars or
 * decodeString, looks up their indices, and collects row ids into a LongSparseArray for the DAO's
 * fetchDelayedOnboardings. It then reads the first row. Both decoders find their per-character
 * helpers by reflection and cache each Method in ReflectionCache under a fixed integer key. They
 * and the other methods also update static counters that every instance shares.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Wraps one DAO and one prepared query. call may run the query any number of times, because the
 * query is only released in finalize.
 */
class SessionConfigDao_Impl$7 implements Callable {
    /**
     * Byte source that decryptName walks when it builds method names. The static initializer
     * assigns it before any decoder runs.
     */
    private static byte[] keyBytes = null;
    private static int keyRounds = 0;
    /**
     * toggleIndex and toggleSeed are counters updated only by the two decoders. Each update adds a
     * constant and reduces modulo 128. For example, toggleSeed 1 plus 69 gives toggleIndex 70.
     */
    private static int toggleIndex = 0;
    private static int toggleSeed = 1;
    /**
     * flagIndex and flagSeed play the same role for call, queryOnboarding and finalize. They are
     * static, so concurrent callables update them together.
     */
    private static int flagIndex = 0;
    private static int flagSeed = 1;
    /**
     * Source characters for decodeChars. A call reads i2 entries from offset i, so i + i2 must not
     * exceed this array's length.
     */
    private static char[] charTable = {};
    /**
     * Passed as the key argument to the mixing helper for every character that decodeChars
     * produces.
     */
    private static long mixKey = -3708799420091107909L;
    /**
     * Table that decodeString first maps element by element through a reflective helper. Its pair
     * lookups then index into the mapped copy. When this field is null, decodeString skips the
     * mapping and uses it as it is.
     */
    private static char[] substTable = {};
    /**
     * decodeString maps this through the same helper as substTable. The result is the table width
     * used in every row * width + column index.
     */
    private static char offsetChar = '\ub4fe';
    /**
     * Supplies the database for the transaction and the fetchDelayedOnboardings step.
     */
    private SessionConfigDao_Impl dao;
    /**
     * Query run on each call. finalize releases it.
     */
    private RoomSQLiteQuery query;

    static {
        // Must run before any decryptName call, since decryptName reads keyBytes.
        initKeyBytes();
    }

    // Decodes i2 characters of charTable starting at offset i; the per-character steps are looked up reflectively.
    private static void decodeChars(char c, int i, int i2, Object[] objArr) {
        try {
            int parity = 2 % 2;
            CharCipherState ref = new CharCipherState();
            // The first pass keeps one long per output character. The second pass narrows them to
            // chars.
            long[] bArr = new long[i2];
            // The loop body never changes ref.index directly. Each iteration ends only because the
            // reflective step call advances the shared ref.
            ref.index = 0;
            while (ref.index < i2) {
                int nextIdx = toggleSeed + 69;
                toggleIndex = nextIdx % 128;
                int nextParity = nextIdx % 2;
                // Captured before the step call moves ref.index, so the mixed value lands in the
                // slot for this character.
                int index = ref.index;
                char cT = charTable[i + ref.index];
                Object[] keyArgs = {(int) cT};
                // On a cache miss the class and method are resolved once and stored under the same
                // key. Later characters and later calls skip the lookup.
                Object keyMethod = ReflectionCache.methodCache.get(1195103109);
                if (keyMethod == null) {
                    Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 3108, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            (android.os.Process.myPid() >> 22) + 57);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 5);
                    keyMethod = type.getMethod(decryptName(b, b1, (byte) (b1 - 5)), int.class);
                    ReflectionCache.methodCache.put(1195103109, keyMethod);
                }
                long keySlice = (Long) ((Method) keyMethod).invoke(null, keyArgs);
                long offset = ref.index;
                long key = mixKey;
                // The mix takes the table-derived slice, the character's position, mixKey and the
                // seed c. The same table entry therefore yields different results at different
                // positions or with a different c.
                Object[] mixArgs = {keySlice, offset, key, (int) c};
                Object mixMethod = ReflectionCache.methodCache.get(1595535989);
                if (mixMethod == null) {
                    Class type = (Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                            + 1619, (char) TextUtils.getOffsetBefore("", 0), 41 - TextUtils.lastIndexOf("", '0'));
                    byte keyLen = (byte) keyBytes.length;
                    mixMethod = type.getMethod(decryptName((byte) 0, keyLen, (byte) (keyLen - 4)), long.class,
                            long.class, long.class, int.class);
                    ReflectionCache.methodCache.put(1595535989, mixMethod);
                }
                long combined = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                bArr[index] = combined;
                Object[] stepArgs = {ref, ref};
                Object stepMethod = ReflectionCache.methodCache.get(549069504);
                if (stepMethod == null) {
                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 635;
                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                            51 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte b = (byte) 0;
                    stepMethod = type.getMethod(decryptName(b, (byte) (b | 6), b), Object.class, Object.class);
                    ReflectionCache.methodCache.put(549069504, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            // Each long is narrowed to its low 16 bits. For example, 0x10041 becomes char 0x0041.
            char[] chars = new char[i2];
            ref.index = 0;
            while (ref.index < i2) {
                int nextIdx = toggleSeed + 83;
                toggleIndex = nextIdx % 128;
                // The counter's parity picks one of two branches. Both store the character and
                // advance ref through the same cached step method.
                if (nextIdx % 2 != 0) {
                    chars[ref.index] = (char) (int) bArr[ref.index];
                    Object[] stepArgs = {ref, ref};
                    Object stepMethod = ReflectionCache.methodCache.get(549069504);
                    if (stepMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                + 636, (char) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51);
                        byte b = (byte) 0;
                        stepMethod = type.getMethod(decryptName(b, (byte) (b | 6), b), Object.class, Object.class);
                        ReflectionCache.methodCache.put(549069504, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    int trap = 33 / 0;
                } else {
                    chars[ref.index] = (char) (int) bArr[ref.index];
                    Object[] stepArgs = {ref, ref};
                    Object stepMethod = ReflectionCache.methodCache.get(549069504);
                    if (stepMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("")
                                + 636, (char) Color.alpha(0), 50 - TextUtils.indexOf("", '0'));
                        byte b = (byte) 0;
                        stepMethod = type.getMethod(decryptName(b, (byte) (b | 6), b), Object.class, Object.class);
                        ReflectionCache.methodCache.put(549069504, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                int nextIdx2 = toggleSeed + 47;
                toggleIndex = nextIdx2 % 128;
                int offset2 = nextIdx2 % 2;
            }
            // The method is void, so the string goes back through objArr[0]. Callers pass a
            // one-element array and read it afterwards.
            objArr[0] = new String(chars);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    // Decodes str pairwise against the substitution table, then unmasks each character.
    private static void decodeString(String str, int i, byte b, Object[] objArr) {
        try {
            int base = 2 % 2;
            int startIdx = toggleIndex + 117;
            toggleSeed = startIdx % 128;
            if (startIdx % 2 == 0) {
                throw null;
            }
            // A null str leaves charArray null, so the first read of a character then fails with a
            // NullPointerException.
            char[] charArray = str != null ? str.toCharArray() : null;
            PairCipherState ref = new PairCipherState();
            char[] chars = substTable;
            if (chars != null) {
                int tableIdx = toggleSeed + 101;
                toggleIndex = tableIdx % 128;
                int reversedLen;
                char[] chars2;
                int i2;
                // On the odd branch the copy starts at index 1, which leaves chars2[0] as the char
                // value zero. On the even branch every entry is mapped.
                if (tableIdx % 2 != 0) {
                    reversedLen = chars.length;
                    chars2 = new char[reversedLen];
                    i2 = 1;
                } else {
                    reversedLen = chars.length;
                    chars2 = new char[reversedLen];
                    i2 = 0;
                }
                for (; i2 < reversedLen; i2++) {
                    char c = chars[i2];
                    Object[] charArgs = {(int) c};
                    Object charMethod = ReflectionCache.methodCache.get(-560365027);
                    if (charMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(3270
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) Drawable.resolveOpacity(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        charMethod = type.getMethod(decryptName(b1, b2, (byte) b2), int.class);
                        ReflectionCache.methodCache.put(-560365027, charMethod);
                    }
                    chars2[i2] = (Character) ((Method) charMethod).invoke(null, charArgs);
                }
                chars = chars2;
            }
            // Maps offsetChar through the same helper as the table entries to get the table width,
            // called result below.
            char mask = offsetChar;
            Object[] maskArgs = {(int) mask};
            Object maskMethod = ReflectionCache.methodCache.get(-560365027);
            if (maskMethod == null) {
                Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                        >> 8) + 3270, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        View.getDefaultSize(0, 0) + 41);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                maskMethod = type.getMethod(decryptName(b1, b2, (byte) b2), int.class);
                ReflectionCache.methodCache.put(-560365027, maskMethod);
            }
            char result = (Character) ((Method) maskMethod).invoke(null, maskArgs);
            // Output length is i, so str must hold at least i characters or the reads below go out
            // of bounds.
            char[] chars3 = new char[i];
            int limit;
            // With an odd length the last character is handled alone and limit drops to i - 1. For
            // example, i = 5 and b = 3 set index 4 to charArray[4] - 3, and the pair loop covers 0
            // through 3. With an even length every character belongs to a pair.
            if (i % 2 != 0) {
                int i4 = toggleSeed + 41;
                toggleIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    limit = i + 111;
                    chars3[limit] = (char) (charArray[limit] >> b);
                } else {
                    limit = i - 1;
                    chars3[limit] = (char) (charArray[limit] - b);
                }
            } else {
                limit = i;
            }
            // The pair loop runs only with at least two paired characters. Its starting position,
            // 0 or 1, follows the counter parity.
            if (limit > 1) {
                int result3 = toggleIndex + 113;
                toggleSeed = result3 % 128;
                ref.position = (result3 % 2 == 0) ? 1 : 0;
                while (ref.position < limit) {
                    ref.first = charArray[ref.position];
                    ref.second = charArray[ref.position + 1];
                    // Two identical characters skip the table: each is only shifted down by b.
                    if (ref.first == ref.second) {
                        chars3[ref.position] = (char) (ref.first - b);
                        chars3[ref.position + 1] = (char) (ref.second - b);
                    } else {
                        // The code after this call reads ref.firstRow, firstColumn, secondRow and
                        // secondColumn. Only the reflective helpers set those fields, so this call
                        // must come before the three cases below.
                        Object[] locateArgs = {ref, ref, (int) result, ref, ref, (int) result, ref, ref,
                                (int) result, ref, ref, (int) result, ref};
                        Object locateMethod = ReflectionCache.methodCache.get(1135588231);
                        if (locateMethod == null) {
                            Class type = (Class) ReflectionCache.resolveClass(2824
                                    - View.MeasureSpec.getMode(0),
                                    (char) (60535 - TextUtils.getOffsetBefore("", 0)),
                                    49 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 3);
                            locateMethod = type.getMethod(decryptName(b1, b2, (byte) (b2 - 3)), Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1135588231, locateMethod);
                        }
                        int modResult = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                        // When the helper's result equals secondColumn, the shift helper supplies
                        // the first index. The second index is computed as secondRow * width +
                        // secondColumn; width 5, row 2 and column 3 give 13.
                        if (modResult == ref.secondColumn) {
                            Object[] shiftArgs = {ref, ref, (int) result, (int) result, ref, ref, (int) result,
                                    (int) result, ref, (int) result, ref};
                            Object shiftMethod = ReflectionCache.methodCache.get(169385413);
                            if (shiftMethod == null) {
                                Class type = (Class) ReflectionCache.resolveClass(2908
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 64);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                shiftMethod = type.getMethod(decryptName(b1, b2, (byte) (b2 - 1)), Object.class,
                                        Object.class, int.class, int.class, Object.class, Object.class, int.class,
                                        int.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(169385413, shiftMethod);
                            }
                            int result4 = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                            int i6 = ref.secondRow * result + ref.secondColumn;
                            chars3[ref.position] = chars[result4];
                            chars3[ref.position + 1] = chars[i6];
                        } else if (ref.firstRow == ref.secondRow) {
                            int nextIdx2 = toggleIndex + 81;
                            toggleSeed = nextIdx2 % 128;
                            int nextParity2 = nextIdx2 % 2;
                            // Same row: each column moves one place left with wraparound. Adding
                            // width before subtracting 1 keeps the value non-negative, so column 0
                            // with width 5 becomes (0 + 5 - 1) % 5 = 4.
                            ref.firstColumn = (ref.firstColumn + result - 1) % result;
                            ref.secondColumn = (ref.secondColumn + result - 1) % result;
                            int i16 = ref.firstRow * result + ref.firstColumn;
                            int i18 = ref.secondRow * result + ref.secondColumn;
                            chars3[ref.position] = chars[i16];
                            chars3[ref.position + 1] = chars[i18];
                        } else {
                            // Different rows and columns: the two columns are swapped. With width
                            // 5, positions (1,0) and (3,4) yield indices 1*5+4 = 9 and 3*5+0 = 15.
                            int i9 = ref.firstRow * result + ref.secondColumn;
                            int i8 = ref.secondRow * result + ref.firstColumn;
                            chars3[ref.position] = chars[i9];
                            chars3[ref.position + 1] = chars[i8];
                        }
                    }
                    // Pairs never overlap. If position + 1 reached limit, charArray would be read
                    // past the pair range.
                    ref.position += 2;
                    int nextIdx3 = toggleSeed + 47;
                    toggleIndex = nextIdx3 % 128;
                    int i19 = nextIdx3 % 2;
                }
            }
            // Final pass XORs each visited character with one of two constants, chosen by the
            // counter parity. A visit on the even branch jumps 84 positions ahead instead of 1.
            int index = 0;
            while (index < i) {
                int nextIdx4 = toggleIndex + 79;
                toggleSeed = nextIdx4 % 128;
                if (nextIdx4 % 2 == 0) {
                    chars3[index] ^= 0x626c;
                    index += 84;
                    continue;
                }
                chars3[index] ^= 0x359a;
                index++;
            }
            // Result goes back through objArr[0], as in decodeChars.
            objArr[0] = new String(chars3);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Both values are read on every call. The query's lifetime then ends in finalize.
     */
    SessionConfigDao_Impl$7(SessionConfigDao_Impl dao2, RoomSQLiteQuery query2) {
        this.dao = dao2;
        this.query = query2;
    }

    @Override
    public Object call() throws Exception {
        int _limitV2 = 2 % 2;
        int start = flagSeed + 73;
        flagIndex = start % 128;
        if (start % 2 != 0) {
            queryOnboarding();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns whatever queryOnboarding built, which is null when the query matched no rows.
        SessionConfigAndDelayedOnboarding _item = queryOnboarding();
        int end = flagIndex + 53;
        flagSeed = end % 128;
        int endParity = end % 2;
        return _item;
    }

    /**
     * Opens the transaction before querying, so the main query and fetchDelayedOnboardings read
     * the same database state. The cursor closes in the inner finally before endTransaction in the
     * outer one. endTransaction commits only if setTransactionSuccessful was reached, so an
     * exception anywhere rolls back.
     */
    private SessionConfigAndDelayedOnboarding queryOnboarding() throws Exception {
        int _total = 2 % 2;
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Each group of three values selects a slice of charTable: a seed char, a start
                // offset and a length. The decoded name is interned and passed to
                // getColumnIndexOrThrow, which throws IllegalArgumentException when the cursor
                // lacks that column.
                char c = (char) Color.blue(0);
                int resolveSize = View.resolveSize(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2;
                Object[] os = new Object[1];
                decodeChars(c, resolveSize, i1, os);
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os[0]).intern());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char c1 = (char) (39607 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                long uptimeMillis = SystemClock.uptimeMillis();
                int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
                int i3 = (android.os.Process.myTid() >> 22) + 12;
                Object[] os1 = new Object[1];
                decodeChars(c1, i2, i3, os1);
                int secondFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c2 = (char) (23374
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int i4 = 14 - View.resolveSizeAndState(0, 0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i5 = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] os2 = new Object[1];
                decodeChars(c2, i4, i5, os2);
                int thirdFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte b = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18);
                Object[] os3 = new Object[1];
                // This name, the eighth and the tenth come from decodeString, which takes a length
                // and a byte shift instead of a charTable slice.
                decodeString("",
                        i6, b, os3);
                int modulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                char c3 = (char) (53067 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 30;
                int i8 = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] os4 = new Object[1];
                decodeChars(c3, i7, i8, os4);
                int fifthFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                char c4 = (char) ExpandableListView.getPackedPositionGroup(0L);
                int i9 = View.MeasureSpec.makeMeasureSpec(0, 0) + 45;
                int i10 = View.resolveSize(0, 0) + 10;
                Object[] os5 = new Object[1];
                decodeChars(c4, i9, i10, os5);
                int sixthFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c5 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i11 = 55 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                int i12 = TextUtils.getOffsetBefore("", 0) + 11;
                Object[] os6 = new Object[1];
                decodeChars(c5, i11, i12, os6);
                int seventhFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                int i13 = 20 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte b1 = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 107);
                Object[] os7 = new Object[1];
                decodeString("",
                        i13, b1, os7);
                int eighthFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                char c6 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int i14 = (ViewConfiguration.getScrollBarSize() >> 8) + 66;
                float length = PointF.length(0.0F, 0.0F);
                int i15 = 14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] os8 = new Object[1];
                decodeChars(c6, i14, i15, os8);
                int ninthFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                int i16 = Drawable.resolveOpacity(0, 0) + 13;
                byte b2 = (byte) (100 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] os9 = new Object[1];
                decodeString("", i16, b2, os9);
                int tenthFieldIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                // The first pass records every row's id as a key with a null value; duplicate ids
                // collapse into one entry. The map then goes to fetchDelayedOnboardings, and the
                // first row's entry is read back later. That entry stays null unless that method
                // stores one.
                LongSparseArray<DelayedOnboardingEntity> _collectionOnboarding = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    _collectionOnboarding.put(cursor.getLong(idIndex), null);
                    int _total2 = flagIndex + 91;
                    flagSeed = _total2 % 128;
                    int _parity2 = _total2 % 2;
                }
                // Rewinds after the id scan so the cursor can be read again from the start.
                cursor.moveToPosition(-1);
                this.dao.fetchDelayedOnboardings(_collectionOnboarding);
                SessionConfigAndDelayedOnboarding _tmpResult;
                // Only the first row is mapped and any later rows are ignored. An empty result
                // yields null, and the transaction is still marked successful.
                if (cursor.moveToFirst()) {
                    int _total3 = flagIndex + 47;
                    flagSeed = _total3 % 128;
                    int _parity3 = _total3 % 2;
                    long _tmpId = cursor.getLong(idIndex);
                    // Every text column follows the same rule: SQL NULL becomes a Java null, and
                    // anything else is read with getString.
                    String _tmpSecondField = cursor.isNull(secondFieldIndex) ? null
                            : cursor.getString(secondFieldIndex);
                    String _tmpThirdField;
                    if (!cursor.isNull(thirdFieldIndex)) {
                        _tmpThirdField = cursor.getString(thirdFieldIndex);
                    } else {
                        int _total4 = flagSeed + 85;
                        flagIndex = _total4 % 128;
                        int _parity4 = _total4 % 2;
                        if (_parity4 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        _tmpThirdField = null;
                    }
                    String _tmpModulesJson;
                    if (!cursor.isNull(modulesIndex)) {
                        _tmpModulesJson = cursor.getString(modulesIndex);
                    } else {
                        int seed = flagSeed;
                        int _total5 = seed + 107;
                        flagIndex = _total5 % 128;
                        if (_total5 % 2 != 0) {
                            int trap = 14 / 0;
                        }
                        seed += 101;
                        flagIndex = seed % 128;
                        int _parity5 = seed % 2;
                        _tmpModulesJson = null;
                    }
                    // The converter receives the raw column text, or null when the column is NULL.
                    // What it returns for null is up to the converter.
                    List<OnboardingValidationModule> _tmpModules =
                            OnboardingValidationModuleListConverter.toModuleList(_tmpModulesJson);
                    String _tmpFifthField;
                    if (!cursor.isNull(fifthFieldIndex)) {
                        _tmpFifthField = cursor.getString(fifthFieldIndex);
                    } else {
                        int _total6 = flagIndex + 97;
                        flagSeed = _total6 % 128;
                        int _parity6 = _total6 % 2;
                        if (_parity6 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        _tmpFifthField = null;
                    }
                    String _tmpSixthField;
                    if (!cursor.isNull(sixthFieldIndex)) {
                        _tmpSixthField = cursor.getString(sixthFieldIndex);
                    } else {
                        int _total7 = flagSeed + 35;
                        flagIndex = _total7 % 128;
                        int _parity7 = _total7 % 2;
                        _tmpSixthField = null;
                    }
                    String _tmpSeventhField;
                    if (!cursor.isNull(seventhFieldIndex)) {
                        _tmpSeventhField = cursor.getString(seventhFieldIndex);
                    } else {
                        int _total8 = flagSeed + 121;
                        flagIndex = _total8 % 128;
                        int _parity8 = _total8 % 2;
                        if (_parity8 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        _tmpSeventhField = null;
                    }
                    String _tmpEighthField = !cursor.isNull(eighthFieldIndex)
                            ? cursor.getString(eighthFieldIndex) : null;
                    String _tmpNinthField;
                    if (!cursor.isNull(ninthFieldIndex)) {
                        _tmpNinthField = cursor.getString(ninthFieldIndex);
                    } else {
                        int _total9 = flagSeed + 9;
                        flagIndex = _total9 % 128;
                        int _parity9 = _total9 % 2;
                        _tmpNinthField = null;
                    }
                    String _tmpTenthField = cursor.isNull(tenthFieldIndex) ? null
                            : cursor.getString(tenthFieldIndex);
                    // The arguments are positional, so their order has to match
                    // SessionConfigEntity's constructor parameters exactly.
                    SessionConfigEntity _tmpSessionConfig = new SessionConfigEntity(_tmpId, _tmpSecondField,
                            _tmpThirdField, _tmpModules, _tmpFifthField, _tmpSixthField, _tmpSeventhField,
                            _tmpEighthField, _tmpNinthField, _tmpTenthField);
                    // Looks up the same id that was put into the map during the first pass.
                    DelayedOnboardingEntity delayedOnboardingEntity =
                            _collectionOnboarding.get(cursor.getLong(idIndex));
                    _tmpResult = new SessionConfigAndDelayedOnboarding(_tmpSessionConfig, delayedOnboardingEntity);
                } else {
                    _tmpResult = null;
                }
                // Reached only after the result is fully built, so a failure while mapping leaves
                // the transaction rolled back.
                this.dao.database.setTransactionSuccessful();
                return _tmpResult;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    /**
     * Runs when the callable is collected. RoomSQLiteQuery.release hands the query back to Room's
     * shared pool, so nothing may use this query afterwards.
     */
    @Override
    protected void finalize() {
        int _size = 2 % 2;
        int _size1 = flagIndex + 85;
        flagSeed = _size1 % 128;
        int _parity1 = _size1 % 2;
        this.query.release();
        int _size2 = flagIndex + 69;
        flagSeed = _size2 % 128;
        int _parity2 = _size2 % 2;
    }

    // Builds a reflective method name from keyBytes.
    private static String decryptName(byte b, int i, int i2) {
        // Output has 1 - 3*b bytes. The first byte is 105 - i, and each later byte adds the next
        // keyBytes entry, reading from index 2*i2 + 4 onward. With b = 0 the buffer holds one
        // byte, and the loop returns after writing it without reading keyBytes.
        int bufferLen = 1 - (b * 3);
        int iterStart = 105 - i;
        byte[] byteKey = keyBytes;
        int hopValue = (i2 * 2) + 4;
        byte[] out = new byte[bufferLen];
        int counterE;
        // When keyBytes is null, the start value and the read index are both shifted before the
        // loop.
        if (byteKey == null) {
            counterE = 0;
            hopValue++;
            iterStart = bufferLen + iterStart;
        } else {
            counterE = 0;
        }
        while (true) {
            out[counterE] = (byte) iterStart;
            if (++counterE == bufferLen) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so every
                // char is one output byte read as unsigned.
                return new String(out, 0);
            }
            byte shift = byteKey[hopValue];
            hopValue++;
            iterStart += shift;
        }
    }

    /**
     * Called from the static initializer. It sets keyBytes and keyRounds once per class load.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyRounds = 8;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler allows checked throwables. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) and end a branch.
        throw (T) thrown;
    }
}
