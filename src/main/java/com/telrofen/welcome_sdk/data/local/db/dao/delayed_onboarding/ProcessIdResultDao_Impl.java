/*
 * Implements Room storage for process-id result entities: an insert whose SQL comes from the
 * adapter's createQuery and whose six parameters are bound from the entity, and a delete-all
 * statement that is compiled once and reused. The SQL text for both statements is produced at run
 * time by decode routines. These routines call static methods that are found by reflection, cached
 * in Reflection.methodCache under integer keys, and invoked for each character or character pair.
 * Both DAO methods wrap their database work in an RxJava Callable, so nothing touches the database
 * until the returned Single or Completable is subscribed. The constructor must build the adapter
 * and the statement before either method runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;
import com.telrofen.welcome_sdk.Reflection;
import com.telrofen.welcome_sdk.CipherState;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, one insertion adapter and one shared delete statement per instance,
 * while the counters below are static and therefore shared by every instance.
 */
@SuppressWarnings("unchecked")
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
    /**
     * Starts at 1 and is rewritten as a sum taken modulo 128, so after any update it stays between
     * 0 and 127.
     */
    private static int counter1 = 1;

    /**
     * Defaults to 0 and follows the same modulo-128 rule as counter1, with each of the two
     * counters written from the other.
     */
    private static int counter2;

    /**
     * Supplies the transactions that insertEntity and clearTable open; the adapter and the delete
     * statement are built against this same instance.
     */
    final RoomDatabase database;

    /**
     * Room asks this adapter for its SQL through createQuery and calls bind once per insert;
     * insertAndReturnId hands back the row id.
     */
    final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;

    /**
     * Initialised before the constructor body runs, so bindValues can use it from the first insert
     * on; it turns the two map properties into the strings for columns 3 and 4.
     */
    final MapStringStringTypeConverter converter = new MapStringStringTypeConverter();

    /**
     * Acquired and released around each delete so that a single compiled statement serves every
     * call while it is not in use.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * The database argument is stored and also passed to both anonymous classes, so all three
     * objects work on the same connection.
     */
    public ProcessIdResultDao_Impl(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter keeps its own static counters and keys, separate from the outer
        // class's counter1 and counter2 even though some names match.
        this.insertionAdapter = new EntityInsertionAdapter<ProcessIdResultEntity>(database) {
            // Stays null until initNameBytes runs in the static initializer; decodeName reads it
            // as the table of byte differences between successive output bytes.
            private static byte[] nameBytes = null;
            private static int nameSeed;
            // These two fields are updated in turn inside decodeQuery, each as a sum modulo 128.
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter2;
            private static int counter1;
            // These four chars are mixed into every round of decodeQuery: key2 and key3 in the
            // update of the second char, key0 and key1 in the update of the first.
            private static char key0;
            private static char key1;
            private static char key2;
            private static char key3;

            static {
                // Runs first so that nameBytes is already set when a later createQuery reaches
                // decodeName through decodeQuery.
                initNameBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter2 = 0;
                counter1 = 1;
                key0 = '\u7a08';
                key1 = '\ud8a4';
                key2 = '\u8767';
                key3 = '\u286b';
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProcessIdResultEntity value) {
                int seedB2 = 2 % 2;
                int next = counter1 + 19;
                counter2 = next % 128;
                int parity = next % 2;
                this.bindValues(stmt, value);
                if (parity != 0) {
                    int trap = 49 / 0;
                }
            }

            @Override
            public String createQuery() {
                int seedB2 = 2 % 2;
                int next = counter2 + 75;
                counter1 = next % 128;
                Object decoded;
                if (next % 2 == 0) {
                    int length = 32511 >> Color.alpha(1);
                    Object[] out = new Object[1];
                    decodeQuery("",
                            length, out);
                    decoded = out[0];
                } else {
                    int length = Color.alpha(0) + 148;
                    Object[] out = new Object[1];
                    decodeQuery("",
                            length, out);
                    decoded = out[0];
                }
                // Casts the object decodeQuery stored in out[0] and interns it, so repeated calls
                // hand Room the same canonical String instance.
                return ((String) decoded).intern();
            }

            // Binds by 1-based column index: id in 1, camera facing in 2, the config map as JSON
            // in 3, the result map as JSON in 4, the string from ProcessIdResultEntity.dispatch in
            // 5, and the mask threshold in 6.
            private void bindValues(SupportSQLiteStatement stmt, ProcessIdResultEntity value) {
                int seedB2 = 2 % 2;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCameraFacing());
                // When the JSON string is null, a SQL NULL is bound in place of the string, so a
                // null config map is stored as NULL.
                final String _tmp = converter.toJson(value.getConfigMap());
                if (_tmp == null) {
                    int next = counter2 + 55;
                    counter1 = next % 128;
                    if (next % 2 == 0) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindNull(3);
                    }
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The result map gets the same null check, and both branches add a different
                // constant to counter1 before counter2 is updated.
                final String _tmp_100 = converter.toJson(value.getResultMap());
                int next;
                if (_tmp_100 == null) {
                    stmt.bindNull(4);
                    next = counter1 + 69;
                } else {
                    stmt.bindString(4, _tmp_100);
                    next = counter1 + 95;
                }
                counter2 = next % 128;
                int parity = next % 2;
                // dispatch receives the entity, two constants and the entity's identity hash, and
                // its return value is cast to String. It is called once for the null test and
                // again for the bind, so column 5 depends on both calls giving the same result.
                if ((String) ProcessIdResultEntity.dispatch(new Object[]{value}, 1027715699, -1027715699,
                        System.identityHashCode(value)) == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5,
                            (String) ProcessIdResultEntity.dispatch(new Object[]{value}, 1027715699, -1027715699,
                            System.identityHashCode(value)));
                }
                // Column 6 is the last one bound, so the early return after binding NULL skips
                // nothing.
                if (value.getMaskThreshold() == null) {
                    stmt.bindNull(6);
                    return;
                }
                stmt.bindString(6, value.getMaskThreshold());
            }

            // Decrypts the encoded query text pairwise and stores it in out[0].
            private static <T extends Throwable> void decodeQuery(String encoded, int length, Object[] out) throws T {
                int seed = 2 % 2;
                // Advances the shared step counter before any decoding. decodeCounter and
                // decodeStep are static, so concurrent decodes in different threads read and write
                // the same values.
                int next = decodeCounter + 61;
                decodeStep = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // A null encoded string leaves source null, and the array allocation on the next
                // lines then fails with a NullPointerException.
                char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                // The loop never changes holder.index itself; it only moves when the holder is
                // passed to the reflective call after each pair, so the loop ends only if that
                // call advances it.
                IndexHolder holder = new IndexHolder();
                // The input is read two chars at a time, so an odd-length input makes
                // source[holder.index + 1] go past the end on the last pair.
                char[] result = new char[source.length];
                holder.index = 0;
                char[] pair = new char[2];
                while (holder.index < source.length) {
                    int step = decodeStep + 1;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    pair[0] = source[holder.index];
                    pair[1] = source[holder.index + 1];
                    // Each of the 16 rounds subtracts 40503 from sum, so the first round uses
                    // 58224, the second 17721 and the third -22782.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        rounds: {
                            if (round < 16) {
                                char second = pair[1];
                                char first = pair[0];
                                // Addition binds tighter than XOR, so this is (first + sum) XOR
                                // ((first << 4) + low 16 bits of key2 XOR the long constant); the
                                // cast to char keeps only those low 16 bits.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (key2 ^ 0x444c69fc1a553104L);
                                int shifted = first >>> 5;
                                char keyPart = key3;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyPart;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // The Method is looked up once under key -1177441322 and
                                    // cached, so later rounds and later decodes skip loading the
                                    // class and finding the method.
                                    Object method = Reflection.methodCache.get(-1177441322);
                                    if (method == null) {
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        Class cipherClass = (Class) Reflection.loadClass(3046
                                                - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38085),
                                                62 - ExpandableListView.getPackedPositionGroup(0L));
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) nameOffset),
                                                int.class, int.class, int.class, int.class);
                                        Reflection.methodCache.put(-1177441322, method);
                                    }
                                    // The static method gets the old second char and the three
                                    // mixed values and returns a Character, which is unboxed into
                                    // the new second char.
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break rounds;
                                }
                                // The second char is replaced before the first is updated, because
                                // the first char's update is computed from this new second value.
                                pair[1] = newSecond;
                                char firstAgain = pair[0];
                                // Mirrors the first half-round with the roles of the two chars
                                // swapped, using key0 in the mix and key1 as the fourth argument.
                                int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (key0 ^ 0x444c69fc1a553104L);
                                int shiftedSecond = newSecond >>> 5;
                                char keyPartSecond = key1;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyPartSecond;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) firstAgain;
                                    Object method = Reflection.methodCache.get(-1177441322);
                                    if (method == null) {
                                        int classId = 3045 - MotionEvent.axisFromString("");
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class cipherClass = (Class) Reflection.loadClass(classId,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 38084), Color.green(0) + 62);
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) nameOffset),
                                                int.class, int.class, int.class, int.class);
                                        Reflection.methodCache.put(-1177441322, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break rounds;
                                }
                                // Both halves of a round are done before sum changes, so the two
                                // halves of each round share one sum value.
                                pair[0] = newFirst;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // Only after all 16 rounds are the two transformed chars written to
                            // the same positions they were read from.
                            result[holder.index] = pair[0];
                            result[holder.index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                // This call receives the same holder twice and is the only place
                                // the loop index can advance, so a failure here stops decoding
                                // with an exception.
                                Object method = Reflection.methodCache.get(546222059);
                                if (method == null) {
                                    method = ((Class) Reflection.loadClass(TextUtils.getCapsMode("",
                                            0, 0), (char) View.MeasureSpec.getMode(0), Color.alpha(0) + 70))
                                            .getMethod("", Object.class, Object.class);
                                    Reflection.methodCache.put(546222059, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the inner loop after a successful index update; the outer
                                // while then checks the new index.
                                break;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        // Reflective calls wrap exceptions thrown by the target, so the underlying
                        // cause is rethrown when present. Casting to the generic T lets a checked
                        // exception leave the method without being declared.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw (T) cause;
                        }
                        throw (T) error;
                    }
                }
                // Copies only the first length chars; a length larger than the result array makes
                // the String constructor throw StringIndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            }

            // The result size is 1 - 2 * sizeSeed and the first byte is 111 - 2 * valueSeed. Each
            // later byte is the previous one minus the nameBytes entry at an advancing position
            // that starts at 4 - 3 * positionSeed.
            private static String decodeName(byte sizeSeed, byte valueSeed, short positionSeed) {
                byte[] source = nameBytes;
                int value = 111 - valueSeed * 2;
                int size = 1 - sizeSeed * 2;
                int position = 4 - positionSeed * 3;
                byte[] result = new byte[size];
                fill: {
                    int delta;
                    int count;
                    // When the table is null, the first subtraction uses size as its delta and
                    // writing starts at index 0 instead of 1.
                    if (source == null) {
                        delta = size;
                        count = 0;
                    } else {
                        int start = 0;
                        count = start + 1;
                        result[start] = (byte) value;
                        if (count == size) {
                            break fill;
                        }
                        delta = source[position];
                    }
                    while (true) {
                        value += -delta;
                        position++;
                        int slot = count;
                        count = slot + 1;
                        result[slot] = (byte) value;
                        if (count == size) {
                            break;
                        }
                        delta = source[position];
                    }
                }
                // The deprecated String(byte[], int) constructor builds each char from one byte
                // with a high byte of 0, so each byte becomes one char in the range 0 to 255.
                return new String(result, 0);
            }

            // Called only from the static initializer, which fills the table before any decode can
            // run.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 217;
            }
        };
        // The delete statement's anonymous class keeps its own counters, table and decoding keys,
        // separate from the adapter's fields of the same names.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter2;
            private static int counter1;
            // Holds the encoded grid characters; decodeQuery decodes them one by one before using
            // them as the lookup grid.
            private static char[] alphabet;
            // After decoding, this gives the grid width that turns a row and a column into the
            // index row * width + column.
            private static char encodedWidth;

            static {
                // Runs before the counters and the grid are set, so decodeName's table exists
                // before any decode.
                initNameBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter2 = 0;
                counter1 = 1;
                alphabet = new char[]{};
                encodedWidth = '\ub4fe';
            }

            @Override
            public String createQuery() {
                int seedB2 = 2 % 2;
                int next = counter1 + 125;
                counter2 = next % 128;
                Object decoded;
                if (next % 2 != 0) {
                    TypedValue.complexToFloat(1);
                    TextUtils.lastIndexOf("", 'Y');
                    int length = 121 >>> ViewConfiguration.getWindowTouchSlop() * 49;
                    byte shift = (byte) (116 << ViewConfiguration.getEdgeSlop() / 70);
                    Object[] out = new Object[1];
                    decodeQuery(length, "",
                            shift, out);
                    decoded = out[0];
                } else {
                    TypedValue.complexToFloat(0);
                    TextUtils.lastIndexOf("", '0');
                    int length = 29 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte shift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 72);
                    Object[] out = new Object[1];
                    decodeQuery(length, "",
                            shift, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int after = counter2 + 73;
                counter1 = after % 128;
                int parity = after % 2;
                return query;
            }

            // Decrypts the encoded query text with a character grid and stores it in out[0].
            private static <T extends Throwable> void decodeQuery(int length, String encoded, byte shift, Object[] out) throws T {
                // Converts the input to a char array, decodes the grid and the width through
                // reflective calls, reverses the pairwise grid step, and finally applies an XOR
                // pass before storing the String in out[0].
                int seed = 2 % 2;
                Object chars;
                // A null input leaves source null, so reading source for any positive length fails
                // with a NullPointerException.
                if (encoded != null) {
                    int next = decodeCounter + 33;
                    decodeStep = next % 128;
                    if (next % 2 == 0) {
                        chars = encoded.toCharArray();
                        int trap = 0 / 0;
                    } else {
                        chars = encoded.toCharArray();
                    }
                } else {
                    chars = encoded;
                }
                char[] source = (char[]) chars;
                // The state object carries the current pair position, the two chars and their row
                // and column values. Reflective helpers receive it, and the branches below read
                // those fields back.
                CipherState state = new CipherState();
                char[] grid = alphabet;
                Throwable error;
                decode: {
                    // Each grid char goes through the cached single-argument method under key
                    // -560365027, and the decoded copy then replaces grid for every lookup below.
                    if (grid != null) {
                        int gridLength = grid.length;
                        char[] decodedGrid = new char[gridLength];
                        int index = 0;
                        while (index < gridLength) {
                            int step = decodeStep + 63;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                char encodedChar = grid[index];
                                char plainChar;
                                try {
                                    Object[] args = {(int) encodedChar};
                                    Object method = Reflection.methodCache.get(-560365027);
                                    if (method == null) {
                                        Class cipherClass = (Class) Reflection.loadClass(TextUtils.indexOf("",
                                                "", 0) + 3270, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 41);
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) nameOffset), int.class);
                                        Reflection.methodCache.put(-560365027, method);
                                    }
                                    plainChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                decodedGrid[index] = plainChar;
                                continue;
                            }
                            char encodedChar = grid[index];
                            char plainChar;
                            try {
                                Object[] args = {(int) encodedChar};
                                Object method = Reflection.methodCache.get(-560365027);
                                if (method == null) {
                                    int classId = View.MeasureSpec.getMode(0) + 3270;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cipherClass = (Class) Reflection.loadClass(classId,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            40 - ExpandableListView.getPackedPositionChild(0L));
                                    byte zeroByte = (byte) 0;
                                    byte nameOffset = (byte) zeroByte;
                                    method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) nameOffset), int.class);
                                    Reflection.methodCache.put(-560365027, method);
                                }
                                plainChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decodedGrid[index] = plainChar;
                            index++;
                        }
                        grid = decodedGrid;
                    }
                    // The width is decoded with the same cached method as the grid chars; a
                    // failure here jumps to the rethrow code as well.
                    char widthKey = encodedWidth;
                    char width;
                    try {
                        Object[] args = {(int) widthKey};
                        Object method = Reflection.methodCache.get(-560365027);
                        if (method == null) {
                            int classId = 3269 - ExpandableListView.getPackedPositionChild(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cipherClass = (Class) Reflection.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                            byte zeroByte = (byte) 0;
                            byte nameOffset = (byte) zeroByte;
                            method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) nameOffset), int.class);
                            Reflection.methodCache.put(-560365027, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    // For an odd length the last char is not part of a pair and only has shift
                    // subtracted. For length 5, pairLimit is 4 and result[4] = source[4] - shift.
                    char[] result = new char[length];
                    int pairLimit;
                    if (length % 2 != 0) {
                        int step = decodeStep + 15;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        pairLimit = length - 1;
                        result[pairLimit] = (char) (source[pairLimit] - shift);
                    } else {
                        pairLimit = length;
                    }
                    // Pairs are read two chars at a time from state.position; a source shorter
                    // than pairLimit fails when the second char of a pair is read.
                    if (pairLimit > 1) {
                        state.position = 0;
                        while (state.position < pairLimit) {
                            state.firstChar = source[state.position];
                            state.secondChar = source[state.position + 1];
                            // A pair of identical chars bypasses the grid, and each char is simply
                            // reduced by shift.
                            if (state.firstChar == state.secondChar) {
                                result[state.position] = (char) (state.firstChar - shift);
                                result[state.position + 1] = (char) (state.secondChar - shift);
                            } else {
                                int column;
                                try {
                                    // The helper gets state and width in a fixed pattern of 13
                                    // arguments and returns the column compared below. The
                                    // branches then read firstRow, secondRow, firstColumn and
                                    // secondColumn from state, which nothing before this point in
                                    // the method sets.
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
                                    Object method = Reflection.methodCache.get(1135588231);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class cipherClass = (Class) Reflection.loadClass(2823
                                                - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) (ExpandableListView.getPackedPositionType(0L) + 60535),
                                                48 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) (nameOffset + 3)),
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class);
                                        Reflection.methodCache.put(1135588231, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                // When the returned column equals the second char's column, a
                                // second reflective helper supplies the first char's grid index.
                                // The second char's index is computed directly as row * width +
                                // column.
                                if (column == state.secondColumn) {
                                    int step = decodeStep + 9;
                                    decodeCounter = step % 128;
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
                                        Object method = Reflection.methodCache.get(169385413);
                                        if (method == null) {
                                            Class cipherClass = (Class) Reflection.loadClass(2909
                                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    63 - TextUtils.lastIndexOf("", '0'));
                                            byte zeroByte = (byte) 0;
                                            byte nameOffset = (byte) zeroByte;
                                            method = cipherClass.getMethod(decodeName(zeroByte, nameOffset, (byte) (nameOffset + 1)),
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class, int.class,
                                                    Object.class);
                                            Reflection.methodCache.put(169385413, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break decode;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.position] = grid[firstIndex];
                                    result[state.position + 1] = grid[secondIndex];
                                    int after = decodeStep + 101;
                                    decodeCounter = after % 128;
                                    int afterParity = after % 2;
                                } else if (state.firstRow == state.secondRow) {
                                    int step = decodeStep + 1;
                                    decodeCounter = step % 128;
                                    int stepParity = step % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1)
                                            % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    result[state.position] = grid[firstIndex];
                                    result[state.position + 1] = grid[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    result[state.position] = grid[firstIndex];
                                    result[state.position + 1] = grid[secondIndex];
                                }
                            }
                            // Moves to the next pair; the odd trailing char, if any, was already
                            // written before this loop.
                            state.position += 2;
                        }
                    }
                    // decodeCounter is not changed inside this loop, so every pass sees the same
                    // parity. Either every char is XORed with 0x359a, or only indexes 0, 111, 222
                    // and so on are XORed with 0x204f.
                    int index = 0;
                    while (index < length) {
                        int step = decodeCounter + 79;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {
                            result[index] ^= 0x204f;
                            index += 111;
                            continue;
                        }
                        result[index] ^= 0x359a;
                        index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only through a break from a failed reflective call; it rethrows the
                // underlying cause when present, else the caught error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw (T) cause;
                }
                throw (T) error;
            }

            // The value starts at 105 - valueSeed, and the size is 1 - 4 * sizeSeed. Each later
            // byte is the previous value minus the table entry after an incremented position that
            // starts at 3 - 4 * positionSeed.
            private static String decodeName(short positionSeed, byte sizeSeed, short valueSeed) {
                int value = 105 - valueSeed;
                int position = 3 - positionSeed * 4;
                byte[] source = nameBytes;
                int sizeOffset = sizeSeed * 4;
                byte[] result = new byte[1 - sizeOffset];
                int last = 0 - sizeOffset;
                int count;
                // With a null table, the value is shifted by -last before the loop. With a zero
                // sizeSeed, last is 0, so the loop writes one byte and returns before it reads the
                // table.
                if (source == null) {
                    count = 0;
                    value += -last;
                } else {
                    count = 0;
                }
                while (true) {
                    position++;
                    result[count] = (byte) value;
                    if (count == last) {
                        return new String(result, 0);
                    }
                    count++;
                    value += -source[position];
                }
            }

            // Sets the table and seed that this class's decodeName reads, separately from the
            // adapter's copy.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 100;
            }
        };
    }

    @Override
    public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity processIdResult) {
        int n4 = 2 % 2;
        // The anonymous Callable captures the final entity parameter and has its own static
        // counters, shared by all Callables created here.
        final Single single = Single.fromCallable(new Callable<Long>() {
            private static int counter1 = 1;
            private static int counter2;

            @Override
            public Long call() throws Exception {
                int n = 2 % 2;
                int next = counter2 + 103;
                counter1 = next % 128;
                int parity = next % 2;
                Long result = this.insertEntity();
                int after = counter1 + 87;
                counter2 = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return result;
            }

            // The insert runs inside a transaction that is marked successful only after
            // insertAndReturnId returns. If the insert throws, endTransaction in the finally block
            // closes the transaction without that mark, and the exception propagates.
            private Long insertEntity() throws Exception {
                int n = 2 % 2;
                int next = counter2 + 97;
                counter1 = next % 128;
                int parity = next % 2;
                database.beginTransaction();
                Long result;
                try {
                    // The adapter acquires its compiled statement, binds the entity through
                    // bindValues and executes the insert; the returned long is boxed into the Long
                    // result.
                    long insertResult = insertionAdapter.insertAndReturnId(processIdResult);
                    database.setTransactionSuccessful();
                    result = insertResult;
                } finally {
                    database.endTransaction();
                }
                int after = counter2 + 13;
                counter1 = after % 128;
                if (after % 2 == 0) {
                    int trap = 20 / 0;
                }
                return result;
            }
        });
        // The outer counters are advanced after the Single has been built but before any
        // subscription, so this happens even if the Single is never subscribed.
        int next = counter1 + 35;
        counter2 = next % 128;
        int parity = next % 2;
        return single;
    }

    @Override
    public final Completable deleteAll() {
        int seedB2 = 2 % 2;
        final Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counter1 = 1;
            private static int counter2;

            @Override
            public Void call() throws Exception {
                int n = 2 % 2;
                int next = counter2 + 35;
                counter1 = next % 128;
                int parity = next % 2;
                // Delegates to clearTable, then advances this Callable's counters before
                // returning.
                Void result = this.clearTable();
                int after = counter1 + 103;
                counter2 = after % 128;
                int afterParity = after % 2;
                return result;
            }

            // The statement is acquired before the transaction starts. The finally block ends the
            // transaction first and then releases the statement, so the shared statement is
            // returned even when the delete throws.
            private Void clearTable() throws Exception {
                int seedB2 = 2 % 2;
                int next = counter2 + 67;
                counter1 = next % 128;
                int parity = next % 2;
                SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The number of deleted rows that executeUpdateDelete returns is discarded;
                    // callers learn only whether the delete completed or failed.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(stmt);
                }
                int after = counter2 + 33;
                counter1 = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                // Void has no instances, so null is the only possible return value.
                return null;
            }
        });
        int next = counter1 + 33;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
        return completable;
    }

    /**
     * Returns Collections.emptyList, which is immutable, so callers that try to add to it get an
     * UnsupportedOperationException.
     */
    public static List<java.lang.Class<?>> getEntityClasses() {
        int seedB2 = 2 % 2;
        int next = counter2 + 69;
        counter1 = next % 128;
        int parity = next % 2;
        final List list = Collections.emptyList();
        int after = counter2 + 113;
        counter1 = after % 128;
        int afterParity = after % 2;
        return list;
    }
}
