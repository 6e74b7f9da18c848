/*
 * Stores and reads face-login attempt records through Room. Insert and update run the matching
 * adapter in a transaction behind a lazy RxJava Completable, and the two queries bind one
 * placeholder per list element and return Singles of entities read from a cursor. SQL text, column
 * names and enum text forms are built at run time by static decode routines that pass embedded
 * characters through reflected methods cached in ReflectionCache.methods. The enum converters map
 * both ways and throw IllegalArgumentException on values they do not handle. dispatch routes by
 * the sum of its second and third arguments, and unsynchronized static counters advance modulo 128
 * throughout.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.IndexState;
import com.telrofen.welcome_sdk.KeyedIndexState;
import com.telrofen.welcome_sdk.MaskIndexState;
import com.telrofen.welcome_sdk.PairIndexState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftState;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncResult;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The class-level decode helpers (decodeChars, decodeRotated and the name builder decodeName)
 * share the static keys below. Anything that changes those keys changes every SQL fragment and
 * enum text the outer class produces.
 */
public final class FaceLoginAttemptDao_Impl implements FaceLoginAttemptDao {
    /**
     * decodeName reads this as a table of signed deltas. After the first output byte, each further
     * byte subtracts the next entry from the running value, so the table needs enough entries past
     * the start index for the longest name requested.
     */
    private static byte[] nameKey = null;
    private static int nameSeed = 0;
    /**
     * Only the decode loops advance this pair, as (other + constant) % 128. With the non-negative
     * start values set in the static block, both stay in 0..127. In decodeChars the parity of the
     * unreduced sum chooses which of two copies of the per-character steps runs.
     */
    private static int mixCounter;
    private static int mixState;
    /**
     * Uses the same scheme as the mix pair, but the DAO methods, the query builders and the enum
     * converters advance it. Several of them read the parity of the unreduced sum to choose
     * between branches.
     */
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * decodeRotated passes this as the second integer of its reflected per-character call, so
     * every character transformed there is combined with the same value.
     */
    private static int charKey;
    /**
     * Source characters for decodeChars, which reads positions from the caller's offset upward for
     * the requested length. Offset plus length must stay within this table or an
     * ArrayIndexOutOfBoundsException escapes through sneakyThrow.
     */
    private static char[] cipherTable;
    /**
     * The third argument of the four-argument reflected call in decodeChars, passed next to the
     * character-derived long, the position and the caller's char.
     */
    private static long longKey;
    /**
     * Each DAO instance holds its own converter. The adapters and readEntities reach the map
     * conversion through the static MapStringFloatTypeConverter.fromMap and toMap.
     */
    final MapStringFloatTypeConverter converter = new MapStringFloatTypeConverter();
    /**
     * Every transaction, adapter and cursor query in this class runs against this database. It is
     * assigned once in the constructor, before the adapters are built from it.
     */
    final RoomDatabase database;
    /**
     * Built in the constructor on the same database. Room's adapter compiles the SQL returned by
     * its createQuery and reuses the compiled statement across insert calls while no other call
     * holds it.
     */
    final EntityInsertionAdapter<FaceLoginAttemptEntity> insertionAdapter;
    /**
     * Runs the SQL from its own createQuery and binds seventeen column values plus one further
     * parameter for each entity passed to handle.
     */
    final EntityDeletionOrUpdateAdapter<FaceLoginAttemptEntity> updateAdapter;

    static {
        // Runs first so that nameKey is in place before any decodeName call made while the class
        // is in use. The assignments after it set the start values every decode routine depends
        // on.
        initKeys();
        mixCounter = 0;
        mixState = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        charKey = -2012448396;
        // Assigned once here. decodeChars reads it by index, so its length bounds the offsets and
        // lengths that the status and mode converters may pass.
        cipherTable = new char[]{};
        longKey = 7744531661204535787L;
    }

    // Opaque arithmetic on the arguments picks either queryByStatus or parseSyncResult.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // Rewrite the bitwise terms using i3 = ~i1 and i4 = ~i2. Checked bit by bit over all eight
        // combinations of i, i1 and i2, the weighted sum equals i + i1 with int wrap-around, so i2
        // never affects which route is taken.
        int i3 = ~i1;
        int i4 = ~i2;
        // Example: getFaceLoginAttemptsByStatus passes 1831979385 and -1831979385, whose sum 0 is
        // not 1, so queryByStatus runs. stringToSyncResult and readEntities pass -1070323336 and
        // 1070323337, whose sum 1 selects parseSyncResult. Each caller's pair must keep its
        // intended sum.
        return i * 46 + i1 * 46 + (~(i3 | i4) | i) * -90 + (~(i1 | i) | ~(i3 | i2)) * -45
                + (~(i | i4) | (~(~i | i2) | i3)) * 45 != 1 ? queryByStatus(os) : parseSyncResult(os);
    }

    /**
     * Stores the database, then builds the insertion and update adapters on it. Both anonymous
     * adapters capture this instance so their bindEntity methods can reach the outer converter
     * field and the static enum converters.
     */
    public FaceLoginAttemptDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Inside the anonymous adapter body, this refers to the adapter. The alias names the DAO
        // so bindEntity can read its converter.
        FaceLoginAttemptDao_Impl self = this;
        // This adapter declares its own static keys and counters, separate from the outer class's
        // fields of the same names. Its decode and decodeName read only these copies.
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] nameKey = null;
            private static int nameSeed = 0;
            private static int mixCounter;
            private static int mixState;
            private static int opaqueCounter;
            private static int opaqueState;
            private static long longKey;

            static {
                // Fills this adapter's own nameKey before its counters are reset, in the same
                // order as the outer static block.
                initKeys();
                mixCounter = 0;
                mixState = 1;
                opaqueCounter = 0;
                opaqueState = 1;
                // decode combines this by XOR with a fixed constant, giving one mask for every
                // character of every string this adapter decodes.
                longKey = 5612561714844711832L;
            }

            // Room calls bind with the compiled insert statement once for each entity passed to
            // insert. The cast makes an argument of any other type fail with ClassCastException
            // before anything is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = 2 % 2;
                // The counter arithmetic around the delegate call only moves this adapter's static
                // pair. It has no influence on what gets bound.
                int i1 = opaqueState + 39;
                opaqueCounter = i1 % 128;
                int i2 = i1 % 2;
                bindEntity(statement, (FaceLoginAttemptEntity) o);
                int i3 = opaqueCounter + 5;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
            }

            // Decodes an obfuscated string into os[0].
            private static void decode(String s, int i, Object[] os) {
                // Works in two passes over the input characters. The first turns each character
                // into a masked long through a reflected call, and the second narrows each long
                // back to a char. The result goes to os[0] because the method returns nothing.
                int i1 = 2 % 2;
                // A null s leaves cs null, so reading cs.length on the following lines throws
                // NullPointerException.
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                // KeyedIndexState carries the key passed as i and the current position. The same
                // state object is handed to every reflected call, and neither loop here increments
                // state.index itself, so moving through the characters depends on those calls
                // advancing it.
                KeyedIndexState state = new KeyedIndexState();
                state.key = i;
                int length = cs.length;
                // Holds the masked long for each position until the second pass. It is sized to
                // the input, so the output is exactly as long as the input.
                long[] ls = new long[length];
                state.index = 0;
                int i2 = mixState + 53;
                mixCounter = i2 % 128;
                int i3 = i2 % 2;
                Throwable e;
                l1: while (true) {
                    // The first pass ends when the position reaches the input length. The position
                    // is then reset to 0 so the second pass walks the same slots from the start.
                    if (state.index >= cs.length) {
                        char[] cs1 = new char[length];
                        state.index = 0;
                        while (state.index < cs.length) {
                            int i4 = mixCounter + 59;
                            mixState = i4 % 128;
                            int i5 = i4 % 2;
                            // The cast keeps only the low 16 bits of each masked long.
                            cs1[state.index] = (char) (int) ls[state.index];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                // Looked up by integer key first. Only on a miss are the class
                                // loaded, the method resolved and the result stored, so later
                                // characters reuse the cached Method object.
                                Object o = ReflectionCache.methods.get(271013953);
                                if (o == null) {
                                    // The loadClass arguments are constants offset by the signs of
                                    // platform results computed from zero inputs.
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class c = (Class) ReflectionCache.loadClass(1584
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 34);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    // The method name comes from decodeName. The lookup asks for a
                                    // public method taking two Object parameters, and the invoke
                                    // below passes a null receiver, which only a static method
                                    // accepts.
                                    o = c.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                                    ReflectionCache.methods.put(271013953, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Any failure, including the InvocationTargetException that
                                // Method.invoke wraps around target exceptions, is kept in e. The
                                // labelled break then skips straight to the rethrow after both
                                // loops.
                                e = e1;
                                break l1;
                            }
                            int i6 = mixCounter + 95;
                            mixState = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        // The decoded text is placed in the caller's one-slot array. createQuery
                        // takes it from there and interns it.
                        os[0] = new String(cs1);
                        return;
                    }
                    int i4 = mixState + 95;
                    mixCounter = i4 % 128;
                    int i5 = i4 % 2;
                    // The position is saved before the reflected calls. The advance call moves
                    // state.index, and the masked value must land in the slot of the character
                    // just read.
                    int i6 = state.index;
                    char c = cs[state.index];
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        // Passes the character as an int, followed by the shared state twice,
                        // matching the int, Object, Object signature requested below.
                        os1[0] = (int) c;
                        Object o = ReflectionCache.methods.get(1100188871);
                        if (o == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class c1 = (Class) ReflectionCache.loadClass(3165
                                    - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), (char) Color.blue(0),
                                    34 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o = c1.getMethod(decodeName(b, b1, (byte) b1), int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1100188871, o);
                        }
                        // The reflected result must be a Long. Any other type makes the cast fail
                        // inside the try, and the failure is then rethrown like any call failure.
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // longKey and the constant are both fixed after class initialization, so every
                    // character of every call is XORed with the same 64-bit mask.
                    ls[i6] = longValue ^ (longKey ^ 0x831200e99a412b62L);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = ReflectionCache.methods.get(271013953);
                        if (o == null) {
                            Class c1 = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    "") + 1584, (char) (-1 - TextUtils.indexOf("", '0')),
                                    TextUtils.lastIndexOf("", '0', 0) + 35);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            o = c1.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                            ReflectionCache.methods.put(271013953, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Method.invoke wraps target exceptions in InvocationTargetException. When a cause
                // is present it is rethrown instead of the wrapper, so callers see the original
                // exception, unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Room calls this to get the insert SQL when it compiles the adapter's statement. The
            // parity of the advanced counter chooses which of two expressions supplies the key
            // handed to decode.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = opaqueCounter + 59;
                opaqueState = i1 % 128;
                Object o;
                if (i1 % 2 == 0) {
                    int i2 = 61417 >> ViewConfiguration.getKeyRepeatDelay() + 31;
                    Object[] os = new Object[1];
                    decode("",
                            i2, os);
                    o = os[0];
                } else {
                    int i2 = 61417 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] os = new Object[1];
                    decode("",
                            i2, os);
                    o = os[0];
                }
                // intern returns the canonical String instance, so repeated compilations share one
                // string object.
                return ((String) o).intern();
            }

            // Binds one entity to the seventeen insert parameters using SQLite's 1-based indexes.
            // Nullable values go through bindNull because the framework's bindString rejects null.
            // The order must match the SQL from createQuery, the update adapter's bindEntity and
            // the constructor call in readEntities.
            private void bindEntity(SupportSQLiteStatement statement, FaceLoginAttemptEntity entity) {
                int i = 2 % 2;
                int i1 = opaqueCounter + 23;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
                // Parameter 1 is the long returned by FaceLoginAttemptEntity.dispatch for this
                // entity. The update adapter makes the identical call for its first and eighteenth
                // parameters.
                statement.bindLong(1,
                        ((Long) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1426307914, 1426307917,
                        System.identityHashCode(entity))).longValue());
                if (entity.getExternalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getExternalId());
                }
                // The converter is read through the captured DAO. The serialisation itself is the
                // static fromMap call that follows.
                MapStringFloatTypeConverter converter = self.converter;
                // fromMap's text is bound as parameter 3. A null result is bound as NULL instead
                // of being passed to bindString.
                String s = MapStringFloatTypeConverter.fromMap(entity.getScores());
                if (s == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, s);
                }
                // The Integer results for parameters 4 and 5 are widened to long, because
                // statements bind every integer through bindLong.
                statement.bindLong(4,
                        ((Integer) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1320075257, 1320075257,
                        System.identityHashCode(entity))).intValue());
                statement.bindLong(5,
                        ((Integer) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -165589972, 165589973,
                        System.identityHashCode(entity))).intValue());
                // Parameters 6 to 11 are six float values, each widened by bindDouble.
                // readEntities reads them back with getFloat in this same order.
                statement.bindDouble(6, entity.getRecognitionScore());
                statement.bindDouble(7, entity.getLivenessScore());
                statement.bindDouble(8, entity.getMaskScore());
                statement.bindDouble(9, entity.getFaceQualityScore());
                statement.bindDouble(10, entity.getSpoofScore());
                statement.bindDouble(11, entity.getBlurScore());
                if (entity.getImagePath() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getImagePath());
                }
                // dispatch is evaluated once for the null test and again for the bound value of
                // parameter 13.
                if ((String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, 438618277, -438618275,
                        System.identityHashCode(entity)) == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13,
                            (String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, 438618277, -438618275,
                            System.identityHashCode(entity)));
                }
                // The enum columns are stored as text produced by the outer static converters. A
                // null enum skips its converter and binds NULL.
                if (entity.getFaceAuthMode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, FaceLoginAttemptDao_Impl.faceAuthModeToString(entity.getFaceAuthMode()));
                }
                if (entity.getSyncStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, FaceLoginAttemptDao_Impl.syncStatusToString(entity.getSyncStatus()));
                }
                if (entity.getSyncResult() == null) {
                    int i3 = opaqueState + 39;
                    opaqueCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        statement.bindNull(86);
                    } else {
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindString(16,
                            FaceLoginAttemptDao_Impl.syncResultToString(entity.getSyncResult()));
                }
                // Parameter 17 is the last insert parameter. The NULL branch returns at once, and
                // the non-null branch binds the string before the final counter step.
                if (entity.getSyncError() == null) {
                    statement.bindNull(17);
                    return;
                }
                statement.bindString(17, entity.getSyncError());
                int i3 = opaqueCounter + 91;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
            }

            // Builds a method name byte by byte. The first byte is the seed 116 - 4*i, each later
            // byte subtracts the next nameKey entry starting at index 4 - 3*i1, and the name has
            // 2*s + 1 bytes. String(byte[], int) with high byte 0 turns each byte into the char
            // with the same low eight bits.
            private static String decodeName(int i, short s, int i1) {
                int i2 = 4 - i1 * 3;
                int i3 = s * 2;
                byte[] bs = nameKey;
                int i4 = 116 - i * 4;
                byte[] bs1 = new byte[i3 + 1];
                int i5 = -1;
                if (bs == null) {
                    i4 = i2++ + -i3;
                }
                while (true) {
                    i5++;
                    bs1[i5] = (byte) i4;
                    if (i5 == i3) {
                        return new String(bs1, 0);
                    }
                    byte b = bs[i2];
                    i2++;
                    i4 += -b;
                }
            }

            // Called from this adapter's static block. It assigns the name table read by
            // decodeName, together with nameSeed.
            static void initKeys() {
                nameKey = new byte[]{};
                nameSeed = 42;
            }
        };
        // A second alias to the DAO, captured by the update adapter in the same way self is
        // captured by the insertion adapter.
        final FaceLoginAttemptDao_Impl owner = self;
        // Room's update adapter binds each entity passed to handle through bind and then runs the
        // compiled statement, returning the affected-row count from handle.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            private static byte[] nameKey = null;
            private static int nameSeed = 0;
            private static int mixCounter;
            private static int mixState;
            private static int opaqueCounter;
            private static int opaqueState;
            // These four char keys feed the two half-rounds of decode. The first-round pair
            // produces the new second character, and the second-round pair produces the new first
            // character.
            private static char secondRoundKey;
            private static char secondRoundArg;
            private static char firstRoundKey;
            private static char firstRoundArg;

            static {
                initKeys();
                mixCounter = 0;
                mixState = 1;
                opaqueCounter = 0;
                opaqueState = 1;
                secondRoundKey = '\u6dcb';
                secondRoundArg = '\u3a97';
                firstRoundKey = '\ubd7b';
                firstRoundArg = '\u11a8';
            }

            // Decodes an obfuscated string, two characters per round, into os[0].
            private static void decode(String s, int i, Object[] os) {
                // Decodes the input two characters at a time. Each pair goes through sixteen
                // rounds, each making a new second character from the first and then a new first
                // character from the new second through a reflected four-argument call. The pair
                // is then stored and the shared state advanced.
                int i1 = 2 % 2;
                int i2 = mixCounter + 1;
                mixState = i2 % 128;
                int i3 = i2 % 2;
                Object o;
                if (s != null) {
                    o = s.toCharArray();
                    int i4 = mixState + 7;
                    mixCounter = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    o = s;
                }
                // A null s reaches cs.length with cs null and throws NullPointerException.
                char[] cs = (char[]) o;
                // PairIndexState goes to the advance call after each pair. The outer loop never
                // increments state.index itself.
                PairIndexState state = new PairIndexState();
                // The pair branch reads and writes the slot after the current one. An input with
                // an odd number of characters therefore fails on its last pair with
                // ArrayIndexOutOfBoundsException.
                char[] cs1 = new char[cs.length];
                state.index = 0;
                char[] cs2 = new char[2];
                while (state.index < cs.length) {
                    int i4 = mixState + 29;
                    mixCounter = i4 % 128;
                    int i5;
                    if (i4 % 2 != 0) {
                        cs2[1] = cs[state.index];
                        int index = state.index;
                        cs2[0] = cs[0];
                        i5 = 1;
                    } else {
                        // The usual path loads the current pair and starts the round counter at 0,
                        // so all sixteen rounds run.
                        cs2[0] = cs[state.index];
                        cs2[1] = cs[state.index + 1];
                        i5 = 0;
                    }
                    // The running sum starts at 58224 and drops by 40503 after every round, with
                    // int wrap-around. After one round it is 17721, and after two it is -22782.
                    int i6 = 58224;
                    while (true) {
                        Throwable e;
                        l2: {
                            if (i5 < 16) {
                                char c = cs2[1];
                                char c1 = cs2[0];
                                // Because + binds tighter than ^, this computes (c1 + i6) XOR ((c1
                                // << 4) + k). Here k is the low 16 bits of firstRoundKey XORed
                                // with the long constant, and only the first character feeds it.
                                int i7 = c1 + i6 ^ (c1 << 4) + (char) (int) (firstRoundKey ^ 0x444c69fc1a553104L);
                                // The unsigned shift by 5 supplies a further argument, so both the
                                // high and low parts of the first character influence the new
                                // second character.
                                int i8 = c1 >>> 5;
                                char c2 = firstRoundArg;
                                char charValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) c2;
                                    os1[2] = i8;
                                    os1[1] = i7;
                                    // The reflected call receives the old second character, the
                                    // two mixed values and firstRoundArg. Its Character result
                                    // replaces the second character.
                                    os1[0] = (int) c;
                                    Object o1 = ReflectionCache.methods.get(-1177441322);
                                    if (o1 == null) {
                                        int i9 = 3046 - Color.alpha(0);
                                        char c3 = (char) (38085 - TextUtils.indexOf("", ""));
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class c4 = (Class) ReflectionCache.loadClass(i9, c3,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        o1 = c4.getMethod(decodeName(b, b1, (byte) b1), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionCache.methods.put(-1177441322,
                                                o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                cs2[1] = charValue;
                                char c3 = cs2[0];
                                // The second half-round repeats the mixing on the new second
                                // character with secondRoundKey and secondRoundArg. Its result
                                // replaces the first character, so each round changes both halves.
                                int i9 = charValue + i6 ^ (charValue << 4)
                                        + (char) (int) (secondRoundKey ^ 0x444c69fc1a553104L);
                                int i10 = charValue >>> 5;
                                char c4 = secondRoundArg;
                                char charValue1;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) c4;
                                    os1[2] = i10;
                                    os1[1] = i9;
                                    os1[0] = (int) c3;
                                    Object o1 = ReflectionCache.methods.get(-1177441322);
                                    if (o1 == null) {
                                        Class c5 = (Class) ReflectionCache.loadClass(3045
                                                - TextUtils.indexOf("", '0', 0), (char) (Color.red(0) + 38085),
                                                Color.red(0) + 62);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        o1 = c5.getMethod(decodeName(b, b1, (byte) b1), int.class, int.class, int.class,
                                                int.class);
                                        ReflectionCache.methods.put(-1177441322,
                                                o1);
                                    }
                                    charValue1 = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                cs2[0] = charValue1;
                                // The sum changes only after both halves of a round have used the
                                // same value.
                                i6 -= 40503;
                                i5++;
                                int i11 = mixCounter + 95;
                                mixState = i11 % 128;
                                int i12 = i11 % 2;
                                continue;
                            }
                            // After the sixteenth round, the pair is written back to the two
                            // output positions it was read from.
                            cs1[state.index] = cs2[0];
                            cs1[state.index + 1] = cs2[1];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                // This call on the shared state is the only step that moves
                                // state.index to the next pair. Its failure, like any other, ends
                                // in the rethrow below.
                                Object o1 = ReflectionCache.methods.get(546222059);
                                if (o1 == null) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    o1 = ((Class) ReflectionCache.loadClass(capsMode,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            70 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(546222059, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                // Leaves the round loop, and the outer loop then tests the
                                // advanced position.
                                break;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        // As in the insertion adapter, the cause taken from Method.invoke's
                        // wrapper is preferred over the wrapper itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                // Only the first i characters are kept. i must lie between 0 and the input length,
                // or the String constructor throws StringIndexOutOfBoundsException.
                os[0] = new String(cs1, 0, i);
            }

            // Room calls this once for each entity given to handle. It casts the entity and
            // forwards it to bindEntity, with counter steps around the call.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = 2 % 2;
                int i1 = opaqueCounter + 125;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
                bindEntity(statement, (FaceLoginAttemptEntity) o);
                int i3 = opaqueCounter + 81;
                opaqueState = i3 % 128;
                int i4 = i3 % 2;
            }

            // Supplies the update SQL when Room compiles this adapter's statement. The key passed
            // to decode is 421 minus ExpandableListView.getPackedPositionChild(0L), and the
            // decoded text is interned.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = opaqueState + 95;
                opaqueCounter = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 421 - ExpandableListView.getPackedPositionChild(0L);
                Object[] os = new Object[1];
                decode("",
                        i3, os);
                String s = ((String) os[0]).intern();
                int i4 = opaqueCounter + 65;
                opaqueState = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return s;
            }

            // Binds parameters 1 to 17 exactly as the insertion adapter's bindEntity does. A
            // column added or reordered there must change here too, together with the SQL text of
            // both adapters.
            private void bindEntity(SupportSQLiteStatement statement, FaceLoginAttemptEntity entity) {
                int i = 2 % 2;
                int i1 = opaqueState + 105;
                opaqueCounter = i1 % 128;
                int i2 = i1 % 2;
                statement.bindLong(1,
                        ((Long) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1426307914, 1426307917,
                        System.identityHashCode(entity))).longValue());
                // A null external id binds NULL. Either way parameter 2 is set before the scores,
                // so the parameter indexes stay aligned.
                if (entity.getExternalId() == null) {
                    int i3 = opaqueState + 61;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getExternalId());
                }
                // As in the insertion adapter, the converter is reached through the captured DAO,
                // and serialisation goes through the static fromMap.
                MapStringFloatTypeConverter converter = owner.converter;
                String s = MapStringFloatTypeConverter.fromMap(entity.getScores());
                if (s == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, s);
                }
                statement.bindLong(4,
                        ((Integer) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1320075257, 1320075257,
                        System.identityHashCode(entity))).intValue());
                statement.bindLong(5,
                        ((Integer) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -165589972, 165589973,
                        System.identityHashCode(entity))).intValue());
                statement.bindDouble(6, entity.getRecognitionScore());
                statement.bindDouble(7, entity.getLivenessScore());
                statement.bindDouble(8, entity.getMaskScore());
                statement.bindDouble(9, entity.getFaceQualityScore());
                statement.bindDouble(10, entity.getSpoofScore());
                statement.bindDouble(11, entity.getBlurScore());
                if (entity.getImagePath() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getImagePath());
                }
                if ((String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, 438618277, -438618275,
                        System.identityHashCode(entity)) == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13,
                            (String) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, 438618277, -438618275,
                            System.identityHashCode(entity)));
                }
                if (entity.getFaceAuthMode() == null) {
                    int i3 = opaqueCounter + 117;
                    opaqueState = i3 % 128;
                    if (i3 % 2 == 0) {
                        statement.bindNull(108);
                    } else {
                        statement.bindNull(14);
                    }
                } else {
                    statement.bindString(14, FaceLoginAttemptDao_Impl.faceAuthModeToString(entity.getFaceAuthMode()));
                }
                // A null sync status binds NULL to parameter 15. Otherwise the outer converter's
                // text is bound, the same form queryByStatus compares against.
                if (entity.getSyncStatus() == null) {
                    statement.bindNull(15);
                    int i3 = opaqueState + 39;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    statement.bindString(15, FaceLoginAttemptDao_Impl.syncStatusToString(entity.getSyncStatus()));
                }
                if (entity.getSyncResult() == null) {
                    int i3 = opaqueCounter + 81;
                    opaqueState = i3 % 128;
                    if (i3 % 2 == 0) {
                        statement.bindNull(69);
                    } else {
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindString(16,
                            FaceLoginAttemptDao_Impl.syncResultToString(entity.getSyncResult()));
                }
                // Parameter 17 is followed by one more binding here, so, unlike the insertion
                // version, this branch does not return early.
                if (entity.getSyncError() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getSyncError());
                }
                // The id is bound again for the WHERE clause of the update.
                statement.bindLong(18,
                        ((Long) FaceLoginAttemptEntity.dispatch(new Object[]{entity}, -1426307914, 1426307917,
                        System.identityHashCode(entity))).longValue());
            }

            // Builds names byte by byte like the insertion adapter, but additively. The seed is
            // 111 + 3*b1, each later byte adds the next nameKey entry starting at index 4 - 3*s,
            // and the name has 3*b + 1 bytes.
            private static String decodeName(byte b, short s, byte b1) {
                int i = b1 * 3 + 111;
                byte[] bs = nameKey;
                int i1 = b * 3;
                int i2 = 4 - s * 3;
                byte[] bs1 = new byte[i1 + 1];
                int i3;
                if (bs == null) {
                    i3 = 0;
                    i = i1 + i;
                    i2++;
                } else {
                    i3 = 0;
                }
                while (true) {
                    bs1[i3] = (byte) i;
                    if (i3 == i1) {
                        return new String(bs1, 0);
                    }
                    i3++;
                    i += bs[i2];
                    i2++;
                }
            }

            // Called from this adapter's static block. It assigns the name table that this
            // adapter's decodeName reads.
            static void initKeys() {
                nameKey = new byte[]{};
                nameSeed = 44;
            }
        };
    }

    // Decodes characters of cipherTable starting at the given offset into os[0].
    private static void decodeChars(int i, char c, int i1, Object[] os) {
        // Produces a string of i1 characters from cipherTable starting at offset i. Each source
        // character goes through a one-argument reflected call, and the resulting long goes with
        // the position, longKey and c through a four-argument call. A second pass then narrows the
        // stored longs to chars.
        try {
            int i2 = 2 % 2;
            IndexState state = new IndexState();
            // i1 sets both the work array and the output length. When i1 is zero, neither loop
            // runs, no reflected call is made and the result is an empty string.
            long[] ls = new long[i1];
            state.index = 0;
            Throwable e;
            while (true) {
                if (state.index < i1) {
                    // The parity of mixCounter + 59 selects one of two copies of the per-character
                    // steps. Both copies cache and invoke the methods under the same three keys.
                    int i3 = mixCounter + 59;
                    mixState = i3 % 128;
                    if (i3 % 2 == 0) {
                        // The position is saved before any call, so the result is stored at the
                        // slot just read even though the advance call moves state.index.
                        int i4 = state.index;
                        char c1 = cipherTable[i - state.index];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o = ReflectionCache.methods.get(1195103109);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 3108, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        57 - TextUtils.indexOf("", "", 0, 0));
                                // These byte arguments differ between the three reflected methods
                                // only in the value ORed into the last one.
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 9)), int.class);
                                ReflectionCache.methods.put(1195103109, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The position and longKey are passed as longs, matching the long, long,
                        // long, int signature requested for this call.
                        long l = state.index;
                        long key = longKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = ReflectionCache.methods.get(1595535989);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(1618
                                        - TextUtils.indexOf("", ""),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        41 - TextUtils.lastIndexOf("", '0'));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 8)), long.class, long.class, long.class,
                                        int.class);
                                ReflectionCache.methods.put(1595535989, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i4] = longValue1;
                        // Advances the shared IndexState. As elsewhere, the loop itself never
                        // increments state.index.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o = ReflectionCache.methods.get(549069504);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(635
                                        - View.resolveSize(0, 0), (char) View.resolveSize(0, 0),
                                        51 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 0xa)), Object.class, Object.class);
                                ReflectionCache.methods.put(549069504, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        int i4 = state.index;
                        // Positions are read from offset i upward, so i + i1 must not exceed
                        // cipherTable.length.
                        char c1 = cipherTable[i + state.index];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o = ReflectionCache.methods.get(1195103109);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(3108
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        TextUtils.getTrimmedLength("") + 57);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 9)), int.class);
                                ReflectionCache.methods.put(1195103109, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        long l = state.index;
                        long key = longKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = ReflectionCache.methods.get(1595535989);
                            if (o == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c2 = (Class) ReflectionCache.loadClass(1619
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 43);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 8)), long.class, long.class, long.class,
                                        int.class);
                                ReflectionCache.methods.put(1595535989, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i4] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o = ReflectionCache.methods.get(549069504);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                        0) + 635, (char) View.MeasureSpec.getMode(0), Color.alpha(0) + 51);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 0xa)), Object.class, Object.class);
                                ReflectionCache.methods.put(549069504, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    int i4 = mixCounter + 53;
                    mixState = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // Second pass: the position is reset, and each stored long is cut to its low 16
                // bits, again advancing through the reflected call.
                char[] cs = new char[i1];
                state.index = 0;
                while (true) {
                    if (state.index >= i1) {
                        os[0] = new String(cs);
                        return;
                    }
                    int i3 = mixState + 29;
                    mixCounter = i3 % 128;
                    int i4 = i3 % 2;
                    cs[state.index] = (char) (int) ls[state.index];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = ReflectionCache.methods.get(549069504);
                        if (o == null) {
                            Class c1 = (Class) ReflectionCache.loadClass(634
                                    - android.os.Process.getGidForName(""),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    51 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            o = c1.getMethod(decodeName(b, b1, (byte) (b1 | 0xa)), Object.class, Object.class);
                            ReflectionCache.methods.put(549069504, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // A cause unwrapped from Method.invoke's wrapper is thrown in place of the wrapper,
            // and the outer catch then forwards it.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string, optionally rotated and reversed, into os[0].
    private static void decodeRotated(boolean z, int i, int i1, int i2, String s, Object[] os) {
        // Produces i characters. Each input character plus i2 is passed with charKey through a
        // reflected call. The array is then rotated left by i1 positions when i1 is positive, and
        // finally reversed when z is true.
        try {
            int i3 = 2 % 2;
            // Only the first i characters of s are read, so s must be at least that long. A null s
            // throws NullPointerException as soon as a character is read.
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            ShiftState state = new ShiftState();
            char[] cs1 = new char[i];
            state.index = 0;
            Throwable e;
            l1: while (true) {
                if (state.index >= i) {
                    if (i1 > 0) {
                        // Rotation copies the array and moves its first shift characters to the
                        // end. With i = 5 and i1 = 2, "abcde" becomes "cdeab". An i1 larger than i
                        // makes arraycopy throw IndexOutOfBoundsException.
                        state.shift = i1;
                        char[] cs2 = new char[i];
                        System.arraycopy(cs1, 0, cs2, 0, i);
                        System.arraycopy(cs2, 0, cs1, i - state.shift, state.shift);
                        System.arraycopy(cs2, state.shift, cs1, 0, i - state.shift);
                    }
                    // Reversal runs after rotation, and the order matters. "cdeab" reversed is
                    // "baedc", whereas reversing "abcde" first and then rotating would give
                    // "cbaed".
                    if (z) {
                        char[] cs2 = new char[i];
                        state.index = 0;
                        while (state.index < i) {
                            int i4 = mixState + 11;
                            mixCounter = i4 % 128;
                            int i5 = i4 % 2;
                            // Output position index takes the character from the mirrored position
                            // i - index - 1, so position 0 takes the last character.
                            cs2[state.index] = cs1[i - state.index - 1];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                Object o = ReflectionCache.methods.get(1166588738);
                                if (o == null) {
                                    Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 1699, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            58 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    o = c.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                                    ReflectionCache.methods.put(1166588738, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int i6 = mixCounter + 7;
                            mixState = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        // The reversed copy replaces the working array before the result string is
                        // built.
                        cs1 = cs2;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // state.current keeps the raw input character. Adding i2 in char arithmetic wraps
                // modulo 65536.
                state.current = cs[state.index];
                cs1[state.index] = (char) (i2 + state.current);
                int i4 = state.index;
                char c = cs1[i4];
                int i5 = charKey;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    // The shifted character goes in as the first argument and charKey as the
                    // second.
                    os1[1] = i5;
                    os1[0] = (int) c;
                    Object o = ReflectionCache.methods.get(1317663757);
                    if (o == null) {
                        int i6 = 2150 - (ViewConfiguration.getTapTimeout() >> 16);
                        char c1 = (char) (Drawable.resolveOpacity(0, 0) + 56746);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c2 = (Class) ReflectionCache.loadClass(i6, c1,
                                80 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 6)), int.class, int.class);
                        ReflectionCache.methods.put(1317663757, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The call's Character result overwrites the shifted character in place.
                cs1[i4] = charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    // Advances to the next position. The loop continues only when this call
                    // succeeds.
                    Object o = ReflectionCache.methods.get(1166588738);
                    if (o == null) {
                        int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1699;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class c1 = (Class) ReflectionCache.loadClass(i6,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), Color.alpha(0) + 58);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        o = c1.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                        ReflectionCache.methods.put(1166588738, o);
                    }
                    ((Method) o).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is written when insert returns. Completable.fromCallable runs the callable on each
     * subscription, so every subscriber triggers its own transaction and its own insert of the
     * same entity.
     */
    @Override
    public final Completable insert(FaceLoginAttemptEntity entity) {
        int i = 2 % 2;
        // Inside the anonymous callable, this refers to the callable, so the alias gives access to
        // the DAO's database and insertion adapter.
        FaceLoginAttemptDao_Impl self = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int opaqueCounter;
            private static int opaqueState = 1;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = opaqueCounter + 31;
                opaqueState = i1 % 128;
                if (i1 % 2 == 0) {
                    runInsert();
                    throw null;
                }
                return runInsert();
            }

            // Runs the insert inside a transaction. setTransactionSuccessful is reached only after
            // the adapter's insert returns, so a failing insert reaches endTransaction without it,
            // and the transaction is rolled back before the exception is rethrown.
            private Void runInsert() throws Exception {
                try {
                    int i3 = 2 % 2;
                    int i4 = opaqueState + 49;
                    opaqueCounter = i4 % 128;
                    Throwable e;
                    if (i4 % 2 == 0) {
                        // Each branch opens its own transaction and ends it on both its success
                        // path and its failure path, so this method leaves no transaction open.
                        self.database.beginTransaction();
                        try {
                            self.insertionAdapter.insert(entity);
                            self.database.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            self.database.endTransaction();
                            throw e;
                        }
                        self.database.endTransaction();
                        return null;
                    }
                    self.database.beginTransaction();
                    try {
                        self.insertionAdapter.insert(entity);
                        self.database.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        self.database.endTransaction();
                        throw e;
                    }
                    self.database.endTransaction();
                    throw null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The cast to the inferred type T lets checked exceptions leave call() with their
            // original type. The RuntimeException return type lets a caller write throw
            // sneakyThrow(e).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = opaqueState + 57;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        return completable;
    }

    /**
     * Like insert, this only wraps the work. Each subscription to the returned Completable runs
     * its own transaction and update.
     */
    @Override
    public final Completable update(FaceLoginAttemptEntity entity) {
        int i = 2 % 2;
        // Gives the anonymous callable access to the DAO's database and update adapter.
        FaceLoginAttemptDao_Impl self = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int opaqueState = 1;
            private static int opaqueCounter;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = opaqueState + 31;
                opaqueCounter = i1 % 128;
                int i2 = i1 % 2;
                Void result = runUpdate();
                int i3 = opaqueState + 29;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }

            // The finally block ends the transaction whether or not handle succeeds. If
            // setTransactionSuccessful has not run, ending the transaction rolls the change back.
            // The row count from handle is discarded, so an entity that matches no row raises no
            // error here.
            private Void runUpdate() throws Exception {
                int i3 = 2 % 2;
                int i4 = opaqueState + 69;
                opaqueCounter = i4 % 128;
                int i5 = i4 % 2;
                self.database.beginTransaction();
                try {
                    // handle binds the entity through the adapter's bindEntity and executes the
                    // compiled update statement.
                    self.updateAdapter.handle(entity);
                    self.database.setTransactionSuccessful();
                } finally {
                    self.database.endTransaction();
                }
                int i6 = opaqueCounter + 57;
                opaqueState = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return null;
            }
        });
        int i1 = opaqueCounter + 123;
        opaqueState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 27 / 0;
        }
        return completable;
    }

    /**
     * Builds the status query for getFaceLoginAttemptsByStatus. os[0] must be the DAO and os[1]
     * the status list. The SQL is a decoded prefix, one placeholder per status and a decoded
     * suffix, and the statuses are bound in list order.
     */
    private static Object queryByStatus(Object[] os) {
        FaceLoginAttemptDao_Impl impl = (FaceLoginAttemptDao_Impl) os[0];
        // SQLite parameter indexes start at 1, so the first status is bound to index 1.
        int i = 1;
        List list = (List) os[1];
        int i1 = 2 % 2;
        int i2 = opaqueCounter + 9;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        StringBuilder builder = StringUtil.newStringBuilder();
        int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 55;
        int i5 = TextUtils.getOffsetBefore("", 0) + 52;
        int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 283;
        Object[] os1;
        Object[] os2 = os1 = new Object[1];
        // The three integers give the length, the rotation and the per-character addend that
        // decodeRotated uses for the prefix. Reversal is off for this fragment.
        decodeRotated(false, i4, i5, i6,
                "",
                os1);
        builder.append(((String) os2[0]).intern());
        int size = list.size();
        // appendPlaceholders writes one question mark per status, separated by commas; three
        // statuses give ?,?,?. An empty list adds nothing and binds nothing.
        StringUtil.appendPlaceholders(builder, size);
        int i7 = -(byte) KeyEvent.getModifierMetaStateMask();
        int i8 = TextUtils.getOffsetBefore("", 0) + 1;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i9 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 237;
        Object[] os3;
        Object[] os4 = os3 = new Object[1];
        // The suffix is decoded with reversal on. Both fragments are interned before being
        // appended.
        decodeRotated(true, i7, i8, i9, "", os3);
        // acquire takes a pooled query sized to the number of placeholders, so the argument count
        // matches the bindings made below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) os4[0]).intern()).toString(), size);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            int i10 = opaqueCounter + 117;
            opaqueState = i10 % 128;
            l1: {
                FaceLoginAttemptSyncStatus status;
                int i11;
                if (i10 % 2 == 0) {
                    status = (FaceLoginAttemptSyncStatus) iterator.next();
                    int i12 = 74 / 0;
                    if (status != null) {
                        query.bindString(i, syncStatusToString(status));
                        i11 = opaqueCounter + 119;
                        opaqueState = i11 % 128;
                        int i13 = i11 % 2;
                        break l1;
                    }
                } else {
                    // Statuses are bound as the text from syncStatusToString, the same form both
                    // adapters write. A null element skips the labelled break and falls through to
                    // bindNull.
                    status = (FaceLoginAttemptSyncStatus) iterator.next();
                    if (status != null) {
                        query.bindString(i, syncStatusToString(status));
                        i11 = opaqueCounter + 119;
                        opaqueState = i11 % 128;
                        int i12 = i11 % 2;
                        break l1;
                    }
                }
                // Reached only for a null element, which is bound as NULL at the current index.
                query.bindNull(i);
                int i12 = opaqueState + 85;
                opaqueCounter = i12 % 128;
                if (i12 % 2 != 0) {
                    i11 = 3;
                    int i13 = i11 % 2;
                }
            }
            // The index moves once per element whichever branch ran, so each binding stays aligned
            // with its placeholder.
            i++;
        }
        // The DAO and the query go to FaceLoginAttemptQuery, whose call supplies the result.
        // RxRoom.createSingle defers that call until the Single is subscribed.
        return RxRoom.createSingle(new FaceLoginAttemptQuery(impl, query));
    }

    /**
     * Builds one query from two lists. The SQL is a prefix, the status placeholders, a middle
     * fragment, the long placeholders and a suffix, and the query is sized to both list lengths
     * together. The rows are read when the returned Single is subscribed.
     */
    @Override
    public final Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatusFromCurrentSyncSession(List<? extends FaceLoginAttemptSyncStatus> list,
            List<Long> list1) {
        int i = 2 % 2;
        int i1 = opaqueState + 117;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        StringBuilder builder = StringUtil.newStringBuilder();
        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 55;
        int i4 = 52 - ExpandableListView.getPackedPositionGroup(0L);
        int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 283;
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeRotated(false, i3, i4, i5,
                "",
                os);
        builder.append(((String) os1[0]).intern());
        // The first block of placeholders counts the statuses, and its size also sets where the
        // long bindings begin.
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
        int i7 = 10 - (ViewConfiguration.getTapTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i8 = 261 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] os2;
        Object[] os3 = os2 = new Object[1];
        // The middle fragment, between the two placeholder blocks, is decoded with reversal on.
        decodeRotated(true, i6, i7, i8, "", os2);
        builder.append(((String) os3[0]).intern());
        // The second block of placeholders counts the elements of the long list.
        int size1 = list1.size();
        StringUtil.appendPlaceholders(builder, size1);
        int i9 = 1 - TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i10 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        int i11 = 238 - TextUtils.indexOf("", "", 0, 0);
        Object[] os4;
        Object[] os5 = os4 = new Object[1];
        decodeRotated(true, i9, i10, i11, "", os4);
        // Example: two statuses and three longs acquire a query with five arguments. The statuses
        // go to indexes 1 and 2, and the longs to 3, 4 and 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) os5[0]).intern()).toString(),
                size1 + size);
        Iterator<? extends FaceLoginAttemptSyncStatus> iterator = list.iterator();
        // Binding starts at index 1, the first status placeholder.
        int i12 = 1;
        while (iterator.hasNext()) {
            int i13 = opaqueState + 23;
            opaqueCounter = i13 % 128;
            if (i13 % 2 != 0) {
                FaceLoginAttemptSyncStatus status = iterator.next();
                throw null;
            }
            // Each status is bound as its converter text, or as NULL when the element is null.
            FaceLoginAttemptSyncStatus status = iterator.next();
            if (status == null) {
                query.bindNull(i12);
            } else {
                query.bindString(i12, syncStatusToString(status));
            }
            i12++;
        }
        // The long bindings start right after the last status index, at size + 1, matching the
        // order in which the placeholder blocks were appended.
        int i13 = size + 1;
        Iterator<Long> iterator1 = list1.iterator();
        while (iterator1.hasNext()) {
            // A null element of the long list binds NULL. Any other element is unboxed with
            // longValue.
            Long number = iterator1.next();
            if (number == null) {
                query.bindNull(i13);
            } else {
                query.bindLong(i13, number.longValue());
            }
            i13++;
            int i14 = opaqueState + 55;
            opaqueCounter = i14 % 128;
            int i15 = i14 % 2;
        }
        // Gives the anonymous callable access to the DAO's database and converter.
        FaceLoginAttemptDao_Impl self = this;
        // This callable declares its own static keys, counters, cipherTable and charKey, separate
        // from the outer class, and its decode helpers read only these. readEntities also uses the
        // query and DAO captured from the enclosing method.
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] nameKey = null;
            private static int nameSeed = 0;
            private static int mixCounter;
            private static int mixState;
            private static int opaqueCounter;
            private static int opaqueState;
            // Source characters for decodeMasked, which slices its output from this table.
            private static char[] cipherTable;
            // decodeShifted passes this as the second integer of its reflected per-character call.
            private static int charKey;

            static {
                // Fills this callable's own name table before its counters and keys are set.
                initKeys();
                mixCounter = 0;
                mixState = 1;
                opaqueCounter = 0;
                opaqueState = 1;
                cipherTable = new char[]{};
                charKey = -2012448366;
            }

            // Decodes an obfuscated string, optionally rotated and reversed, into os[0].
            private static void decodeShifted(int i, int i1, int i2, boolean z, String s, Object[] os) throws Throwable {
                // Follows the same steps as the outer decodeRotated with the arguments reordered.
                // i is the output length, i1 is added to each character, i2 is the left rotation
                // and z requests reversal. It uses this callable's charKey and counters, and
                // declares Throwable instead of converting failures.
                int i3 = 2 % 2;
                // A null s throws NullPointerException once the first character is read, whenever
                // i is positive.
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                ShiftState state = new ShiftState();
                char[] cs1 = new char[i];
                state.index = 0;
                Throwable e;
                l1: while (true) {
                    if (state.index >= i) {
                        // Rotates as decodeRotated does. With i = 4 and i2 = 1, "wxyz" becomes
                        // "xyzw".
                        if (i2 > 0) {
                            int i4 = mixState + 7;
                            mixCounter = i4 % 128;
                            int i5 = i4 % 2;
                            state.shift = i2;
                            char[] cs2 = new char[i];
                            System.arraycopy(cs1, 0, cs2, 0, i);
                            System.arraycopy(cs2, 0, cs1, i - state.shift, state.shift);
                            System.arraycopy(cs2, state.shift, cs1, 0, i - state.shift);
                            int i6 = mixCounter + 115;
                            mixState = i6 % 128;
                            if (i6 % 2 == 0) {
                                int i7 = 4 / 5;
                            }
                        }
                        // Reversal follows rotation, mirroring each position into a fresh array.
                        if (z) {
                            char[] cs2 = new char[i];
                            state.index = 0;
                            while (state.index < i) {
                                cs2[state.index] = cs1[i - state.index - 1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = ReflectionCache.methods.get(1166588738);
                                    if (o == null) {
                                        int i4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1699;
                                        char c = (char) KeyEvent.keyCodeFromString("");
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class c1 = (Class) ReflectionCache.loadClass(i4, c,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57);
                                        byte b = (byte) 0;
                                        o = c1.getMethod(decodeName((byte) 22, b, (byte) b), Object.class, Object.class);
                                        ReflectionCache.methods.put(1166588738,
                                                o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i4 = mixState + 17;
                                mixCounter = i4 % 128;
                                int i5 = i4 % 2;
                            }
                            // The reversed copy replaces the working array before the result is
                            // built.
                            cs1 = cs2;
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // The raw character is kept in state.current, and adding i1 wraps modulo
                    // 65536.
                    state.current = cs[state.index];
                    cs1[state.index] = (char) (i1 + state.current);
                    int i4 = state.index;
                    char c = cs1[i4];
                    int i5 = charKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i5;
                        os1[0] = (int) c;
                        Object o = ReflectionCache.methods.get(1317663757);
                        if (o == null) {
                            int i6 = Gravity.getAbsoluteGravity(0, 0) + 2150;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c1 = (Class) ReflectionCache.loadClass(i6,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 56745), 79 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) 0;
                            o = c1.getMethod(decodeName((byte) 19, b, (byte) b), int.class, int.class);
                            ReflectionCache.methods.put(1317663757, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The reflected result replaces the shifted character in place.
                    cs1[i4] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = ReflectionCache.methods.get(1166588738);
                        if (o == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class c1 = (Class) ReflectionCache.loadClass(1700
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    58 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) 0;
                            o = c1.getMethod(decodeName((byte) 22, b, (byte) b), Object.class, Object.class);
                            ReflectionCache.methods.put(1166588738, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // A cause unwrapped from Method.invoke's wrapper is preferred, and it leaves
                // through the declared throws Throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Decodes cipherTable using a byte mask taken from the given string into os[0].
            private static void decodeMasked(String s, int[] is, boolean z, Object[] os) throws Throwable {
                // Reads four settings from is. is[0] is the start offset into cipherTable, is[1]
                // the output length, is[2] both a flag and a per-character subtrahend, and is[3] a
                // left rotation. z requests reversal, and when s is not null its bytes choose, per
                // position, between two reflected character calls.
                Object o = s;
                int i = 2 % 2;
                // A null s leaves bs null. That skips the per-position step entirely and keeps the
                // sliced characters as they are.
                if (s != null) {
                    int i1 = mixState + 57;
                    mixCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        s.getBytes("");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    o = s.getBytes("");
                }
                byte[] bs = (byte[]) o;
                MaskIndexState state = new MaskIndexState();
                // is needs at least four entries. With fewer, these reads throw
                // ArrayIndexOutOfBoundsException before any decoding starts.
                int i1 = is[0];
                int i2 = is[1];
                int i3 = is[2];
                int i4 = is[3];
                // The characters come from this callable's static cipherTable, not from s.
                char[] cs = cipherTable;
                Throwable e;
                l1: {
                    // When the table is present, every character first goes through a one-argument
                    // reflected call into a fresh array, leaving cipherTable itself unchanged.
                    if (cs != null) {
                        int length = cs.length;
                        char[] cs1 = new char[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            char c = cs[i5];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o1 = ReflectionCache.methods.get(1922986383);
                                if (o1 == null) {
                                    int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 193;
                                    char c1 = (char) (TextUtils.getOffsetAfter("", 0) + 15124);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    o1 = ((Class) ReflectionCache.loadClass(i6, c1,
                                            66 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(1922986383, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i5] = charValue;
                        }
                        cs = cs1;
                    }
                    // Copies i2 characters starting at offset i1. An offset plus length beyond the
                    // table makes arraycopy throw IndexOutOfBoundsException.
                    char[] cs1 = new char[i2];
                    System.arraycopy(cs, i1, cs1, 0, i2);
                    // The per-position step is chained. Each position passes its sliced character
                    // and the previous output character c, which starts as the NUL character, so
                    // changing one position changes how the next is computed.
                    if (bs != null) {
                        char[] cs2 = new char[i2];
                        state.index = 0;
                        char c = '\0';
                        while (state.index < i2) {
                            // A byte equal to 1 selects the method cached under -1684216746, and
                            // any other byte selects the one under 1207654918. bs must hold at
                            // least i2 bytes.
                            if (bs[state.index] == 1) {
                                int i5 = mixCounter + 51;
                                mixState = i5 % 128;
                                if (i5 % 2 == 0) {
                                    int index = state.index;
                                    char c1 = cs1[state.index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Object o1 = ReflectionCache.methods.get(-1684216746);
                                        if (o1 == null) {
                                            Class c2 = (Class) ReflectionCache.loadClass(2873
                                                    - View.combineMeasuredStates(0, 0),
                                                    (char) (View.MeasureSpec.getSize(0) + 1370),
                                                    36 - View.MeasureSpec.getMode(0));
                                            byte b = (byte) 0;
                                            o1 = c2.getMethod(decodeName((byte) 28, b, (byte) b), int.class, int.class);
                                            ReflectionCache.methods.put(-1684216746,
                                                    o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[index] = charValue;
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                int index = state.index;
                                char c1 = cs1[state.index];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Object o1 = ReflectionCache.methods.get(-1684216746);
                                    if (o1 == null) {
                                        Class c2 = (Class) ReflectionCache.loadClass(2873
                                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (1370 - View.getDefaultSize(0, 0)),
                                                36 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte b = (byte) 0;
                                        o1 = c2.getMethod(decodeName((byte) 28, b, (byte) b), int.class, int.class);
                                        ReflectionCache.methods.put(-1684216746,
                                                o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // The result for this position goes to the output array at the
                                // saved position, where it then becomes c.
                                cs2[index] = charValue;
                            } else {
                                int index = state.index;
                                char c1 = cs1[state.index];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Object o1 = ReflectionCache.methods.get(1207654918);
                                    if (o1 == null) {
                                        int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1790;
                                        char c2 = (char) (23081 - Color.argb(0, 0, 0, 0));
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class c3 = (Class) ReflectionCache.loadClass(i5, c2,
                                                39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte b = (byte) 0;
                                        o1 = c3.getMethod(decodeName((byte) 26, b, (byte) b), int.class, int.class);
                                        ReflectionCache.methods.put(1207654918,
                                                o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs2[index] = charValue;
                            }
                            // The output just produced becomes c for the next position, which is
                            // what chains the positions together.
                            c = cs2[state.index];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                // Advances the shared MaskIndexState to the next position.
                                Object o1 = ReflectionCache.methods.get(-1189177664);
                                if (o1 == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class c1 = (Class) ReflectionCache.loadClass(2384
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) Color.argb(0, 0, 0, 0), -16777171 - Color.rgb(0, 0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = c1.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                                    ReflectionCache.methods.put(-1189177664,
                                            o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        cs1 = cs2;
                    }
                    // Rotates left by i4 after the per-position step and before reversal. With i2
                    // = 6 and i4 = 2, "abcdef" becomes "cdefab".
                    if (i4 > 0) {
                        char[] cs2 = new char[i2];
                        System.arraycopy(cs1, 0, cs2, 0, i2);
                        int i5 = i2 - i4;
                        System.arraycopy(cs2, 0, cs1, i5, i4);
                        System.arraycopy(cs2, i4, cs1, 0, i5);
                        int i6 = mixState + 61;
                        mixCounter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    if (z) {
                        char[] cs2 = new char[i2];
                        state.index = 0;
                        while (state.index < i2) {
                            int i5 = mixCounter + 121;
                            mixState = i5 % 128;
                            int index;
                            if (i5 % 2 == 0) {
                                cs2[state.index] = cs1[i2 - state.index];
                                index = state.index;
                            } else {
                                // Mirror copy: position index takes cs1[i2 - index - 1], so for i2
                                // = 3 the positions 0, 1, 2 read from 2, 1, 0.
                                cs2[state.index] = cs1[i2 - state.index - 1];
                                index = state.index + 1;
                            }
                            state.index = index;
                        }
                        cs1 = cs2;
                    }
                    // i3 is is[2], so the same value is both the switch and the amount subtracted
                    // from every character, with 16-bit wrap. For example, is[2] = 3 turns 'd'
                    // into 'a'.
                    if (i3 > 0) {
                        state.index = 0;
                        while (state.index < i2) {
                            cs1[state.index] = (char) (cs1[state.index] - is[2]);
                            state.index++;
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // A cause unwrapped from Method.invoke's wrapper is preferred over the wrapper
                // when rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Runs when the Single returned by RxRoom.createSingle is subscribed, and returns the
            // list that readEntities builds.
            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = opaqueState + 97;
                opaqueCounter = i1 % 128;
                int i2 = i1 % 2;
                List<FaceLoginAttemptEntity> list = readEntities();
                int i3 = opaqueState + 53;
                opaqueCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 97 / 0;
                }
                return list;
            }

            // Runs the captured query, resolves every column index once by decoded name, then
            // builds one entity per row. The cursor is closed on the normal path and on every
            // failure path before the exception is rethrown.
            private List<FaceLoginAttemptEntity> readEntities() throws Exception {
                try {
                    int i16 = 2 % 2;
                    // DBUtil.query with maybeCopy false returns the database cursor itself. The
                    // null cancellation signal means this read cannot be cancelled through this
                    // call.
                    Cursor cursor = DBUtil.query(self.database, query, false, null);
                    int externalIdColumn;
                    int scoresColumn;
                    int attemptNumberColumn;
                    int retryCountColumn;
                    int livenessScoreColumn;
                    int maskScoreColumn;
                    int blurScoreColumn;
                    int syncErrorColumn;
                    List<FaceLoginAttemptEntity> list2;
                    int faceQualityScoreColumn;
                    int spoofScoreColumn;
                    int imagePathColumn;
                    int recognitionScoreColumn;
                    int metadataColumn;
                    int idColumn;
                    int faceAuthModeColumn;
                    int syncStatusColumn;
                    int syncResultColumn;
                    Throwable e;
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                    // so a result lacking any of these seventeen names fails here. The catch below
                    // then closes the cursor.
                    try {
                        int[] is = {};
                        Object[] os6 = new Object[1];
                        decodeMasked(null, is, true, os6);
                        idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        int[] is1 = {};
                        Object[] os7 = new Object[1];
                        decodeMasked("", is1, false, os7);
                        externalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        int[] is2 = {};
                        Object[] os8 = new Object[1];
                        decodeMasked("", is2, false, os8);
                        scoresColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                        int i17 = 11 - TextUtils.lastIndexOf("", '0', 0);
                        int i18 = View.getDefaultSize(0, 0) + 141;
                        int i19 = 11 - View.resolveSize(0, 0);
                        Object[] os9 = new Object[1];
                        // Some column names come from decodeShifted and others from decodeMasked.
                        // Each name is interned before the lookup.
                        decodeShifted(i17, i18, i19, true, "", os9);
                        attemptNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                        int i20 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
                        int i21 = 139 - TextUtils.indexOf("", '0', 0, 0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        int i22 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 2;
                        Object[] os10 = new Object[1];
                        decodeShifted(i20, i21, i22, true, "",
                                os10);
                        retryCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os10[0]).intern());
                        int[] is3 = {};
                        Object[] os11 = new Object[1];
                        decodeMasked("",
                                is3, true, os11);
                        recognitionScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os11[0]).intern());
                        int[] is4 = {};
                        Object[] os12 = new Object[1];
                        decodeMasked("",
                                is4, false, os12);
                        livenessScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os12[0]).intern());
                        int i23 = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int i24 = (byte) KeyEvent.getModifierMetaStateMask() + 141;
                        float minVolume = AudioTrack.getMinVolume();
                        int i25 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                        Object[] os13 = new Object[1];
                        decodeShifted(i23, i24, i25, false,
                                "",
                                os13);
                        maskScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os13[0]).intern());
                        int i26 = Gravity.getAbsoluteGravity(0, 0) + 18;
                        int i27 = TextUtils.indexOf("", '0', 0) + 143;
                        int i28 = TextUtils.indexOf("", '0', 0, 0) + 12;
                        Object[] os14 = new Object[1];
                        decodeShifted(i26, i27, i28, true,
                                "",
                                os14);
                        faceQualityScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os14[0]).intern());
                        int i29 = Color.blue(0) + 16;
                        int i30 = 142 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i31 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2;
                        Object[] os15 = new Object[1];
                        decodeShifted(i29, i30, i31, true,
                                "",
                                os15);
                        spoofScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os15[0]).intern());
                        int[] is5 = {};
                        Object[] os16 = new Object[1];
                        decodeMasked("", is5, true, os16);
                        blurScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os16[0]).intern());
                        int i32 = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                        float length = PointF.length(0.0F, 0.0F);
                        int i33 = 142 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int i34 = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] os17 = new Object[1];
                        decodeShifted(i32, i33, i34, true,
                                "",
                                os17);
                        imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os17[0]).intern());
                        int[] is6 = {};
                        Object[] os18 = new Object[1];
                        decodeMasked("", is6, true, os18);
                        metadataColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os18[0]).intern());
                        int i35 = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int i36 = TextUtils.getCapsMode("", 0, 0) + 138;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i37 = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] os19 = new Object[1];
                        decodeShifted(i35, i36, i37, true,
                                "", os19);
                        faceAuthModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os19[0]).intern());
                        int[] is7 = {};
                        Object[] os20 = new Object[1];
                        decodeMasked("", is7, false, os20);
                        syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os20[0]).intern());
                        int[] is8 = {};
                        Object[] os21 = new Object[1];
                        decodeMasked("", is8, true, os21);
                        syncResultColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os21[0]).intern());
                        int[] is9 = {};
                        Object[] os22 = new Object[1];
                        decodeMasked("", is9, false, os22);
                        syncErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os22[0]).intern());
                        // getCount sizes the list to the row count so it does not grow while rows
                        // are added.
                        list2 = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    int i17 = opaqueCounter + 91;
                    opaqueState = i17 % 128;
                    int i18 = i17 % 2;
                    while (true) {
                        l2: {
                            long l;
                            String s;
                            String string;
                            l3: {
                                try {
                                    // When no row is left, the labelled break leaves the row body,
                                    // and the code after it closes the cursor and returns the
                                    // list.
                                    if (!cursor.moveToNext()) {
                                        break l2;
                                    }
                                    // The first column is read with getLong and no null check,
                                    // matching parameter 1 always being bound with bindLong.
                                    l = cursor.getLong(idColumn);
                                    // The double negation is just isNull. A NULL value becomes
                                    // null instead of being read with getString.
                                    s = !!cursor.isNull(externalIdColumn) ? null
                                            : cursor.getString(externalIdColumn);
                                    // A non-NULL scores value jumps past the null assignment
                                    // through the labelled break. Otherwise string is set to null
                                    // before toMap.
                                    if (!cursor.isNull(scoresColumn)) {
                                        string = cursor.getString(scoresColumn);
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i19 = opaqueState + 31;
                                opaqueCounter = i19 % 128;
                                int i20 = i19 % 2;
                                string = null;
                            }
                            Map<String, Float> map;
                            int i19;
                            int i20;
                            float f;
                            float f1;
                            float f2;
                            float f3;
                            float f4;
                            float f5;
                            String s1;
                            l4: {
                                try {
                                    MapStringFloatTypeConverter converter = self.converter;
                                    // toMap receives the stored text or null, and its map becomes
                                    // the third constructor argument.
                                    map = MapStringFloatTypeConverter.toMap(string);
                                    // Two ints and six floats are read in the order bindEntity
                                    // binds parameters 4 to 11.
                                    i19 = cursor.getInt(attemptNumberColumn);
                                    i20 = cursor.getInt(retryCountColumn);
                                    f = cursor.getFloat(recognitionScoreColumn);
                                    f1 = cursor.getFloat(livenessScoreColumn);
                                    f2 = cursor.getFloat(maskScoreColumn);
                                    f3 = cursor.getFloat(faceQualityScoreColumn);
                                    f4 = cursor.getFloat(spoofScoreColumn);
                                    f5 = cursor.getFloat(blurScoreColumn);
                                    // A NULL image path gives null and breaks out before getString
                                    // is called.
                                    if (cursor.isNull(imagePathColumn)) {
                                        s1 = null;
                                        break l4;
                                    }
                                    s1 = cursor.getString(imagePathColumn);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i21 = opaqueCounter + 23;
                                opaqueState = i21 % 128;
                                int i22 = i21 % 2;
                            }
                            try {
                                String s2;
                                // The thirteenth value is read as nullable text, matching the
                                // nullable binding of parameter 13.
                                if (!!cursor.isNull(metadataColumn)) {
                                    s2 = null;
                                } else {
                                    s2 = cursor.getString(metadataColumn);
                                }
                                // The enum columns are read with getString directly. The
                                // converters turn NULL into null and throw
                                // IllegalArgumentException for unknown text, which the catch below
                                // turns into a cursor close and rethrow.
                                SelfieScan.FaceAuthMode mode = FaceLoginAttemptDao_Impl.stringToFaceAuthMode(cursor.getString(faceAuthModeColumn));
                                FaceLoginAttemptSyncStatus syncStatus = FaceLoginAttemptDao_Impl.stringToSyncStatus(cursor.getString(syncStatusColumn));
                                Object[] os6 = new Object[1];
                                // dispatch's two integer constants sum to 1, so parseSyncResult
                                // receives the column text in os[0].
                                os6[0] = cursor.getString(syncResultColumn);
                                FaceLoginAttemptSyncResult result = (FaceLoginAttemptSyncResult) FaceLoginAttemptDao_Impl.dispatch(os6,
                                        -1070323336, 1070323337, (int) System.currentTimeMillis());
                                String s3 = cursor.isNull(syncErrorColumn) ? null
                                        : cursor.getString(syncErrorColumn);
                                // The constructor receives the values in the order bindEntity
                                // binds parameters 1 to 17, so a written entity and a read entity
                                // line up field for field.
                                list2.add(new FaceLoginAttemptEntity(l, s, map, i19, i20, f, f1, f2, f3, f4, f5, s1, s2,
                                        mode, syncStatus, result, s3));
                                // continue moves to the next row. An exception while reading a row
                                // breaks out to the close-and-rethrow path.
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal end: the cursor is closed before the filled list is returned.
                        cursor.close();
                        return list2;
                    }
                    // Failure path: the cursor is closed first, and the captured exception is then
                    // thrown.
                    cursor.close();
                    throw e;
                } catch (Throwable thrown) {
                    // sneakyThrow lets checked exceptions leave readEntities with their original
                    // type.
                    throw sneakyThrow(thrown);
                }
            }

            // Returns the captured RoomSQLiteQuery to Room's pool when the callable is garbage
            // collected. The release happens whenever collection occurs, not when the Single
            // completes.
            @Override
            protected void finalize() {
                int i16 = 2 % 2;
                int i17 = opaqueCounter + 3;
                opaqueState = i17 % 128;
                int i18 = i17 % 2;
                query.release();
                int i19 = opaqueCounter + 67;
                opaqueState = i19 % 128;
                int i20 = i19 % 2;
            }

            // Builds names additively. The seed is 65 + 2*s, the first table entry read is at
            // index 4 - 2*s1, each later byte adds the next entry, and the name has 4*s2 + 1
            // bytes.
            private static String decodeName(short s, short s1, short s2) {
                int i = 3 - s1 * 2;
                byte[] bs = nameKey;
                int i1 = s * 2 + 65;
                int i2 = s2 * 4;
                byte[] bs1 = new byte[i2 + 1];
                int i3;
                if (bs == null) {
                    i1 += i;
                    i3 = 0;
                } else {
                    i3 = 0;
                }
                while (true) {
                    bs1[i3] = (byte) i1;
                    if (i3 == i2) {
                        return new String(bs1, 0);
                    }
                    i++;
                    i3++;
                    i1 += bs[i];
                }
            }

            // Called from this callable's static block. It assigns the name table that its
            // decodeName reads.
            static void initKeys() {
                nameKey = new byte[]{};
                nameSeed = 47;
            }

            // Lets checked exceptions from readEntities pass through call() without being wrapped.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i14 = opaqueState + 85;
        opaqueCounter = i14 % 128;
        if (i14 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Room's hook for listing converter classes the database must supply. The empty list asks for
     * none, since this DAO creates its own MapStringFloatTypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = 2 % 2;
        int i1 = opaqueCounter + 37;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        List list = Collections.emptyList();
        int i3 = opaqueCounter + 109;
        opaqueState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Maps SelfieScan.FaceAuthMode to its stored text. SERVER and LOCAL each decode a fixed text.
     * Any other constant throws IllegalArgumentException whose message is a decoded prefix
     * followed by the constant's toString.
     */
    static String faceAuthModeToString(SelfieScan.FaceAuthMode mode) {
        int i = 2 % 2;
        // The null test must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (mode == null) {
            int counter = FaceLoginAttemptDao_Impl.opaqueCounter;
            int i1 = counter + 29;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = counter + 39;
            opaqueState = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        switch (mode) {
            case SERVER:
                {
                    int i1 = 6 - View.MeasureSpec.getSize(0);
                    int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    int i3 = ExpandableListView.getPackedPositionChild(0L) + 276;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    // The SERVER text is decoded with reversal on and interned before being
                    // returned.
                    decodeRotated(true, i1, i2, i3, "", os);
                    return ((String) os1[0]).intern();
                }
            case LOCAL:
                {
                    int i1 = TextUtils.getOffsetAfter("", 0) + 5;
                    int i2 = TextUtils.getOffsetAfter("", 0) + 5;
                    int i3 = 269 - KeyEvent.normalizeMetaState(0);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3, "", os);
                    return ((String) os1[0]).intern();
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50;
                    int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i3 = 290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3,
                            "",
                            os);
                    // StringBuilder.append(Object) adds the constant's string form after the
                    // decoded prefix to make the exception message.
                    String s = builder.append(((String) os1[0]).intern()).append(mode).toString();
                    throw new IllegalArgumentException(s);
                }
        }
    }

    /**
     * Maps FaceLoginAttemptSyncStatus to its stored text: null gives null, and PENDING,
     * IN_PROGRESS, FAILED and SUCCESS each decode a fixed text. Any other constant throws
     * IllegalArgumentException with a decoded prefix followed by the constant.
     */
    static String syncStatusToString(FaceLoginAttemptSyncStatus status) {
        int i = 2 % 2;
        // Checked before the switch, because a switch on a null enum throws NullPointerException.
        if (status == null) {
            return null;
        }
        switch (status) {
            case PENDING:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i1 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char c = (char) View.combineMeasuredStates(0, 0);
                    int i2 = 7 - TextUtils.indexOf("", "");
                    Object[] os = new Object[1];
                    // PENDING reads a slice of cipherTable through decodeChars with the offset,
                    // char and length computed above.
                    decodeChars(i1, c, i2, os);
                    String s = ((String) os[0]).intern();
                    int i3 = opaqueState + 43;
                    opaqueCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return s;
                }
            case IN_PROGRESS:
                {
                    int i1 = android.os.Process.getGidForName("") + 8;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    int i2 = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] os = new Object[1];
                    decodeChars(i1, c, i2, os);
                    return ((String) os[0]).intern();
                }
            case FAILED:
                {
                    int i1 = ImageFormat.getBitsPerPixel(0) + 23;
                    char c = (char) (AndroidCharacter.getMirror('0') - 48);
                    int i2 = KeyEvent.getDeadChar(0, 0) + 15;
                    Object[] os = new Object[1];
                    decodeChars(i1, c, i2, os);
                    String s = ((String) os[0]).intern();
                    int i3 = opaqueCounter + 115;
                    opaqueState = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 20 / 0;
                    }
                    return s;
                }
            case SUCCESS:
                {
                    int i1 = TextUtils.lastIndexOf("", '0', 0) + 8;
                    int i2 = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 273;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    // SUCCESS uses decodeRotated, unlike the other three statuses, which read
                    // slices of cipherTable.
                    decodeRotated(true, i1, i2, i3, "", os);
                    return ((String) os1[0]).intern();
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    int i1 = 50 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 19;
                    int i3 = Color.argb(0, 0, 0, 0) + 289;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3,
                            "",
                            os);
                    // The message is the decoded prefix followed by the status's string form.
                    String s = builder.append(((String) os1[0]).intern()).append(status).toString();
                    throw new IllegalArgumentException(s);
                }
        }
    }

    /**
     * Maps FaceLoginAttemptSyncResult to its stored text. Null gives null, SUCCESS and FAILURE
     * each decode a fixed text, and any other constant throws IllegalArgumentException.
     */
    static String syncResultToString(FaceLoginAttemptSyncResult result) {
        int i = 2 % 2;
        if (result == null) {
            int i1 = opaqueCounter + 91;
            opaqueState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 77 / 0;
            }
            return null;
        }
        switch (result) {
            case SUCCESS:
                {
                    int i1 = ExpandableListView.getPackedPositionChild(0L) + 8;
                    int i2 = 3 - TextUtils.indexOf("", '0', 0, 0);
                    int i3 = 272 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3, "", os);
                    return ((String) os1[0]).intern();
                }
            case FAILURE:
                {
                    int i1 = 5 - View.MeasureSpec.getMode(0);
                    int i2 = ExpandableListView.getPackedPositionType(0L) + 3;
                    int i3 = Gravity.getAbsoluteGravity(0, 0) + 275;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3, "", os);
                    String s = ((String) os1[0]).intern();
                    int i4 = opaqueState + 3;
                    opaqueCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                    return s;
                }
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    int i1 = 49 - TextUtils.indexOf("", '0', 0, 0);
                    int i2 = Color.green(0) + 19;
                    int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 289;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i1, i2, i3,
                            "",
                            os);
                    // The message is the decoded prefix followed by the result's string form.
                    String s = builder.append(((String) os1[0]).intern()).append(result).toString();
                    throw new IllegalArgumentException(s);
                }
        }
    }

    /**
     * Reverse of faceAuthModeToString. A hash test picks a candidate and equals against the
     * decoded text confirms it. A match on the first candidate gives SERVER and on the second
     * gives LOCAL; anything else throws with a decoded prefix followed by the input.
     */
    static SelfieScan.FaceAuthMode stringToFaceAuthMode(String s) {
        int i = 2 % 2;
        int i1 = opaqueState + 89;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        if (s == null) {
            return null;
        }
        // The hash is tested first because it is cheap. equals is still required, since distinct
        // strings can share a hash code.
        int hashCode = s.hashCode();
        int i3;
        if (hashCode != -1852497085) {
            if (hashCode == 72607563) {
                int i4 = (android.os.Process.myTid() >> 22) + 5;
                int i5 = (android.os.Process.myTid() >> 22) + 5;
                int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 269;
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeRotated(true, i4, i5, i6, "", os);
                if (s.equals(((String) os1[0]).intern())) {
                    int i7 = opaqueCounter + 77;
                    int i8 = opaqueState = i7 % 128;
                    int i9 = i7 % 2;
                    int i10 = i8 + 123;
                    opaqueCounter = i10 % 128;
                    int i11 = i10 % 2;
                    i3 = 1;
                } else {
                    i3 = -1;
                }
            } else {
                i3 = -1;
            }
        } else {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
            int i5 = 4 - TextUtils.indexOf("", '0');
            int i6 = KeyEvent.keyCodeFromString("") + 275;
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeRotated(true, i4, i5, i6, "", os);
            if (s.equals(((String) os1[0]).intern())) {
                int i7 = opaqueState + 27;
                opaqueCounter = i7 % 128;
                int i8 = i7 % 2;
                i3 = 0;
            } else {
                i3 = -1;
            }
        }
        // i3 is 0 for SERVER, 1 for LOCAL and -1 when neither the hash nor the equals test
        // matched.
        if (i3 != 0) {
            if (i3 == 1) {
                return SelfieScan.FaceAuthMode.LOCAL;
            }
            StringBuilder builder = new StringBuilder();
            int i4 = View.MeasureSpec.getMode(0) + 37;
            char c = (char) (30903 - Gravity.getAbsoluteGravity(0, 0));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45;
            Object[] os = new Object[1];
            decodeChars(i4, c, i5, os);
            String s1 = builder.append(((String) os[0]).intern()).append(s).toString();
            throw new IllegalArgumentException(s1);
        }
        return SelfieScan.FaceAuthMode.SERVER;
    }

    /**
     * Reverse of syncStatusToString. A null input gives null, and the text is matched by hash and
     * then by equals against the decoded candidate.
     */
    static FaceLoginAttemptSyncStatus stringToSyncStatus(String s) {
        int i = 2 % 2;
        int i1 = opaqueState + 9;
        opaqueCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        if (s == null) {
            return null;
        }
        // The hash picks at most one candidate. i2 stays -1 unless that candidate's decoded text
        // equals s.
        int hashCode = s.hashCode();
        int i2 = -1;
        switch (hashCode) {
            case -2032566537:
                {
                    int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int i4 = 15 - View.resolveSize(0, 0);
                    Object[] os = new Object[1];
                    decodeChars(i3, c, i4, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 2;
                    }
                    break;
                }
            case -1452891558:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i3 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int i4 = View.getDefaultSize(0, 0) + 15;
                    Object[] os = new Object[1];
                    decodeChars(i3, c, i4, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i5 = opaqueCounter + 107;
                        opaqueState = i5 % 128;
                        int i6 = i5 % 2;
                        i2 = 1;
                    }
                    break;
                }
            // This hash constant is the same one parseSyncResult tests for
            // FaceLoginAttemptSyncResult.SUCCESS, and both candidates come from decodeRotated with
            // reversal on.
            case -1149187101:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int i3 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
                    int i4 = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int i5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 273;
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeRotated(true, i3, i4, i5, "", os);
                    if (s.equals(((String) os1[0]).intern())) {
                        i2 = 3;
                    }
                    break;
                }
            case 35394935:
                {
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
                    Object[] os = new Object[1];
                    decodeChars(combineMeasuredStates, c, i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 0;
                    }
                    break;
                }
            default:
                break;
        }
        // The index maps to a constant: 0 to PENDING, 1 to IN_PROGRESS, 2 to FAILED and 3 to
        // SUCCESS. -1 reaches the throw, whose message is a decoded prefix followed by the input
        // text.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        return FaceLoginAttemptSyncStatus.SUCCESS;
                    }
                    StringBuilder builder = new StringBuilder();
                    int i3 = 37 - View.resolveSize(0, 0);
                    char c = (char) (30903 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i4 = 44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] os = new Object[1];
                    decodeChars(i3, c, i4, os);
                    String s1 = builder.append(((String) os[0]).intern()).append(s).toString();
                    throw new IllegalArgumentException(s1);
                }
                return FaceLoginAttemptSyncStatus.FAILED;
            }
            return FaceLoginAttemptSyncStatus.IN_PROGRESS;
        }
        return FaceLoginAttemptSyncStatus.PENDING;
    }

    /**
     * Reached through dispatch when its two integer constants sum to 1. os[0] holds the stored
     * text. Hash -1149187101, once confirmed by equals, gives SUCCESS, and hash 66247144 gives
     * FAILURE. Any other text throws IllegalArgumentException.
     */
    private static Object parseSyncResult(Object[] os) {
        String s = (String) os[0];
        int i = 2 % 2;
        if (s == null) {
            int i1 = opaqueCounter + 23;
            opaqueState = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        int hashCode = s.hashCode();
        int i1;
        // Each hash branch sets i1 only after equals confirms the decoded candidate, so a hash
        // collision still ends at -1.
        if (hashCode != -1149187101) {
            if (hashCode == 66247144) {
                int i2 = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
                int i4 = 274 - TextUtils.indexOf("", '0', 0, 0);
                Object[] os1;
                Object[] os2 = os1 = new Object[1];
                decodeRotated(true, i2, i3, i4, "", os1);
                if (s.equals(((String) os2[0]).intern())) {
                    int i5 = opaqueState + 3;
                    opaqueCounter = i5 % 128;
                    int i6 = i5 % 2;
                    i1 = 1;
                } else {
                    i1 = -1;
                }
            } else {
                i1 = -1;
            }
        } else {
            int i2 = 6 - TextUtils.indexOf("", '0', 0, 0);
            int i3 = (android.os.Process.myTid() >> 22) + 4;
            int i4 = TextUtils.indexOf("", "") + 273;
            Object[] os1;
            Object[] os2 = os1 = new Object[1];
            decodeRotated(true, i2, i3, i4, "", os1);
            if (s.equals(((String) os2[0]).intern())) {
                int i5 = opaqueCounter + 5;
                opaqueState = i5 % 128;
                int i6 = i5 % 2;
                i1 = 0;
            } else {
                i1 = -1;
            }
        }
        if (i1 != 0) {
            if (i1 == 1) {
                return FaceLoginAttemptSyncResult.FAILURE;
            }
            // The message is a decoded prefix from decodeChars followed by the unmatched input.
            StringBuilder builder = new StringBuilder();
            int i2 = ExpandableListView.getPackedPositionChild(0L) + 38;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30902);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i3 = 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] os1 = new Object[1];
            decodeChars(i2, c, i3, os1);
            String s1 = builder.append(((String) os1[0]).intern()).append(s).toString();
            throw new IllegalArgumentException(s1);
        }
        return FaceLoginAttemptSyncResult.SUCCESS;
    }

    /**
     * Routes the same way as row reading: the two constants sum to 1, so parseSyncResult handles
     * s. The current time, passed as the last argument, has no effect on the choice.
     */
    static FaceLoginAttemptSyncResult stringToSyncResult(String s) {
        return (FaceLoginAttemptSyncResult) dispatch(new Object[]{s}, -1070323336, 1070323337,
                (int) System.currentTimeMillis());
    }

    /**
     * The two constants sum to 0, so dispatch runs queryByStatus with this DAO and the list, in
     * the order queryByStatus reads them.
     */
    @Override
    public final Single<List<FaceLoginAttemptEntity>> getFaceLoginAttemptsByStatus(List<? extends FaceLoginAttemptSyncStatus> list) {
        return (Single) dispatch(new Object[]{this, list}, 1831979385, -1831979385, System.identityHashCode(this));
    }

    /**
     * Builds names by subtraction. The seed is 109 - i, table entries are read from index s + 5
     * onward, and the name has 1 - 4*s1 bytes. s1 must not be positive, or the array size is
     * negative and NegativeArraySizeException is thrown.
     */
    private static String decodeName(short s, short s1, int i) {
        int i1 = s + 4;
        byte[] bs = nameKey;
        int i2 = 109 - i;
        int i3 = s1 * 4;
        byte[] bs1 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bs == null) {
            i2 = i1 + -i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i2;
            i1++;
            if (i5 == i4) {
                return new String(bs1, 0);
            }
            i5++;
            i2 += -bs[i1];
        }
    }

    /**
     * Called from the outer static block. It assigns the table that the outer decodeName reads.
     */
    static void initKeys() {
        nameKey = new byte[]{};
        nameSeed = 174;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at call sites, checked exceptions pass through
        // without a throws clause. The declared return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
