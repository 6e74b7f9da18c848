/*
 * Runs a Room query on the DAO's database and turns every cursor row into a
 * FaceLoginAttemptEntity, returning the list from call(). Before any row is read, queryEntities
 * resolves seventeen column indices. Each column name is built at run time by decodeString or
 * decodeCharString, which write it into a one-element Object array and use methods fetched by
 * reflection and kept in ReflectionCache.methods under int keys. Static counters shared by all
 * instances are stepped modulo 128 along the way. The cursor is closed on success and on failure,
 * and the query is released only when the instance is finalized.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncResult;
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs a Room query and maps every row of the cursor to a {@link FaceLoginAttemptEntity}.
 */
class FaceLoginAttemptQuery implements Callable {
    /**
     * Byte steps that buildName adds between the characters it builds. initStatics sets this to a
     * non-null array. It is read only when a built name is longer than one character.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Fallback table for decodeString, read only on the paths where byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Counters stepped by the two decoders. Each update takes a sum modulo 128, so the values stay
     * in 0..127. In decodeString, whether some of these sums are even or odd picks which branch
     * runs.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * Counters stepped by call, queryEntities and finalize in the same modulo-128 way. Because
     * they are static, every instance shares them.
     */
    private static int callStep;
    private static int callTurn;
    /**
     * Passed with offset to the helper at key 159334275. After mixing with a long constant, it is
     * also added to the start position in decodeString.
     */
    private static int tableOffset;
    /**
     * Second argument when decodeString asks the helper at key 159334275 for an output length. It
     * is also mixed into lengths read from a table.
     */
    private static int charKey;
    /**
     * Passed with the caller's seed to the helper at key -2091260945, which produces the first
     * character in decodeString.
     */
    private static int seedKey;
    /**
     * When non-null, decodeString reads its per-character entries from here, moving state.position
     * downwards. The static block sets it to an empty array.
     */
    private static byte[] byteTable;
    /**
     * Source codes for decodeCharString, indexed from the caller's start plus the running index.
     */
    private static char[] charTable;
    /**
     * Third argument given to the helper at key 1595535989 for each character in decodeCharString.
     */
    private static long longKey;

    /**
     * Supplies the database that DBUtil.query runs on. It is also read once per row in
     * queryEntities.
     */
    private FaceLoginAttemptDao_Impl dao;
    /**
     * Bound statement run by queryEntities. call never releases it, so it stays held until
     * finalize.
     */
    private RoomSQLiteQuery query;

    static {
        // initStatics runs first, so nameBytes is set before any later method of the class can
        // reach buildName.
        initStatics();
        // Class initialization completes before any instance exists, so the first query sees these
        // starting counters and keys. Later calls see whatever earlier calls left in the counters.
        decodeStep = 0;
        decodeTurn = 1;
        callStep = 0;
        callTurn = 1;
        tableOffset = 127408703;
        charKey = 961844657;
        seedKey = 1229495113;
        byteTable = new byte[]{};
        charTable = new char[]{};
        longKey = -1602774543568829852L;
    }

    /**
     * Only stores references. No database work happens until call().
     */
    FaceLoginAttemptQuery(FaceLoginAttemptDao_Impl faceLoginAttemptDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = faceLoginAttemptDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        int zero = 2 % 2;
        // Worked example from the starting callTurn of 1: step is 114, so callStep becomes 114.
        // After the query, nextStep is 114 + 83 = 197, and callTurn becomes 197 % 128 = 69.
        int step = callTurn + 113;
        callStep = step % 128;
        int parity = step % 2;
        // All the work happens here. The list is returned as a plain Object because the class
        // implements a raw Callable, so callers must cast it. Exceptions pass out unchanged.
        List<FaceLoginAttemptEntity> list = queryEntities();
        int nextStep = callStep + 83;
        callTurn = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * Opens a cursor and resolves every column index once, then reads rows into a list. The list
     * is returned only after moveToNext reports no further row. The cursor is closed on that path
     * and on every failure path.
     */
    private List<FaceLoginAttemptEntity> queryEntities() throws Exception {
        try {
            int zero = 2 % 2;
            // Runs the bound query on the DAO's database with copying turned off and no
            // cancellation signal. If this call throws, no cursor exists and the outer catch
            // rethrows at once.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
            int longColumn;
            int stringColumn;
            int mapColumn;
            int intColumn;
            int secondIntColumn;
            int floatColumn;
            int lastStringColumn;
            List<FaceLoginAttemptEntity> list;
            int fourthFloatColumn;
            int fifthFloatColumn;
            int sixthFloatColumn;
            int secondStringColumn;
            int secondFloatColumn;
            int thirdStringColumn;
            int modeColumn;
            int statusColumn;
            int thirdFloatColumn;
            int syncResultColumn;
            Throwable error;
            // Every index is resolved before any row is read. If a name cannot be built, or the
            // cursor lacks a column, the catch below closes the cursor and rethrows the same
            // Throwable.
            try {
                // The column names are decoded at runtime before being looked up.
                int longSeed = TextUtils.getOffsetAfter("", 0) - 1880886901;
                short longAdditive = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                byte longXor = (byte) (TextUtils.lastIndexOf("", '0') - 114);
                int longLength = Color.alpha(0) - 39;
                int longOffset = -1053593512 + (android.os.Process.myTid() >> 22);
                Object[] longOut;
                Object[] longResult = longOut = new Object[1];
                decodeString(longSeed, longAdditive, longXor, longLength, longOffset, longOut);
                // intern() returns the canonical instance of the built name. getColumnIndexOrThrow
                // throws when no column matches, which ends the header phase through the catch
                // below.
                longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) longResult[0]).intern());
                int stringSeed = View.MeasureSpec.getSize(0) - 1880886908;
                short stringAdditive = (short) View.MeasureSpec.getSize(0);
                byte stringXor = (byte) (-37 - AndroidCharacter.getMirror('0'));
                int stringLength = -39 - (ViewConfiguration.getEdgeSlop() >> 16);
                int stringOffset = -1053593510 - Color.green(0);
                Object[] stringResult = new Object[1];
                decodeString(stringSeed, stringAdditive, stringXor, stringLength, stringOffset, stringResult);
                stringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) stringResult[0]).intern());
                int mapSeed = (ViewConfiguration.getTapTimeout() >> 16) - 1880886904;
                short mapAdditive = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Sign tests like this fold a long or float result to -1, 0 or 1 before it is
                // added to a constant. The same pattern recurs in the later argument expressions.
                byte mapXor = (byte) (-27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int mapLength = View.MeasureSpec.getMode(0) - 39;
                int mapOffset = -1053593498 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] mapResult = new Object[1];
                decodeString(mapSeed, mapAdditive, mapXor, mapLength, mapOffset, mapResult);
                mapColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) mapResult[0]).intern());
                int intSeed = -1880886908 - Drawable.resolveOpacity(0, 0);
                short intAdditive = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte intXor = (byte) (75 - TextUtils.indexOf("", '0', 0, 0));
                int intLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 39;
                int intOffset = Drawable.resolveOpacity(0, 0) - 1053593482;
                Object[] intResult = new Object[1];
                decodeString(intSeed, intAdditive, intXor, intLength, intOffset, intResult);
                intColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) intResult[0]).intern());
                // decodeCharString takes a start index into charTable, a char key and a length, in
                // place of the five decodeString arguments.
                int secondIntStart = ViewConfiguration.getWindowTouchSlop() >> 8;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char secondIntKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int secondIntLength = 13 - TextUtils.getTrimmedLength("");
                Object[] secondIntResult = new Object[1];
                // The result array is read right after the call. A decoder that fails throws
                // before result[0] is used, so no null name reaches the lookup.
                decodeCharString(secondIntStart, secondIntKey, secondIntLength, secondIntResult);
                secondIntColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondIntResult[0]).intern());
                int floatStart = TextUtils.indexOf("", '0', 0, 0) + 14;
                char floatKey = (char) (14238 - TextUtils.indexOf("", "", 0));
                int floatLength = TextUtils.indexOf("", "", 0, 0) + 27;
                Object[] floatResult = new Object[1];
                decodeCharString(floatStart, floatKey, floatLength, floatResult);
                floatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) floatResult[0]).intern());
                float maxVolume = AudioTrack.getMaxVolume();
                int secondFloatSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1880886905;
                short secondFloatAdditive = (short) Color.argb(0, 0, 0, 0);
                byte secondFloatXor = (byte) (-6 - ImageFormat.getBitsPerPixel(0));
                int secondFloatLength = TextUtils.getOffsetAfter("", 0) - 39;
                int secondFloatOffset = -1053593470 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] secondFloatResult = new Object[1];
                decodeString(secondFloatSeed, secondFloatAdditive, secondFloatXor, secondFloatLength,
                        secondFloatOffset, secondFloatResult);
                secondFloatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFloatResult[0]).intern());
                int thirdFloatSeed = TextUtils.indexOf("", "") - 1880886898;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short thirdFloatAdditive = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte thirdFloatXor = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 92);
                int thirdFloatLength = -39 - Drawable.resolveOpacity(0, 0);
                int thirdFloatOffset = TextUtils.indexOf("", "") - 1053593444;
                Object[] thirdFloatResult = new Object[1];
                decodeString(thirdFloatSeed, thirdFloatAdditive, thirdFloatXor, thirdFloatLength, thirdFloatOffset,
                        thirdFloatResult);
                thirdFloatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdFloatResult[0]).intern());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int fourthFloatSeed = -1880886897 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                short fourthFloatAdditive = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte fourthFloatXor = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 122);
                int fourthFloatLength = -39 - Gravity.getAbsoluteGravity(0, 0);
                int fourthFloatOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1053593425;
                Object[] fourthFloatResult = new Object[1];
                decodeString(fourthFloatSeed, fourthFloatAdditive, fourthFloatXor, fourthFloatLength,
                        fourthFloatOffset, fourthFloatResult);
                fourthFloatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthFloatResult[0]).intern());
                int fifthFloatStart = (ViewConfiguration.getTouchSlop() >> 8) + 40;
                char fifthFloatKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                float secondMaxVolume = AudioTrack.getMaxVolume();
                int fifthFloatLength = 17 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1);
                Object[] fifthFloatResult = new Object[1];
                decodeCharString(fifthFloatStart, fifthFloatKey, fifthFloatLength, fifthFloatResult);
                fifthFloatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthFloatResult[0]).intern());
                float thirdMaxVolume = AudioTrack.getMaxVolume();
                int sixthFloatSeed = -1880886907 - (thirdMaxVolume > 0.0F ? 1 : thirdMaxVolume == 0.0F ? 0 : -1);
                short sixthFloatAdditive = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte sixthFloatXor = (byte) (16 - TextUtils.indexOf("", "", 0));
                int sixthFloatLength = -39 - (android.os.Process.myTid() >> 22);
                int sixthFloatOffset = -1053593407 - Drawable.resolveOpacity(0, 0);
                Object[] sixthFloatResult = new Object[1];
                decodeString(sixthFloatSeed, sixthFloatAdditive, sixthFloatXor, sixthFloatLength, sixthFloatOffset,
                        sixthFloatResult);
                sixthFloatColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthFloatResult[0]).intern());
                int secondStringStart = 56 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char secondStringKey = (char) (TextUtils.getTrimmedLength("") + 29980);
                float fourthMaxVolume = AudioTrack.getMaxVolume();
                int fourthMaxVolumeSign = fourthMaxVolume > 0.0F ? 1 : fourthMaxVolume == 0.0F ? 0 : -1;
                Object[] secondStringResult = new Object[1];
                decodeCharString(secondStringStart, secondStringKey, 20 - fourthMaxVolumeSign, secondStringResult);
                secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondStringResult[0]).intern());
                int thirdStringSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 1880886907;
                short thirdStringAdditive = (short) Drawable.resolveOpacity(0, 0);
                byte thirdStringXor = (byte) ((android.os.Process.myTid() >> 22) - 46);
                int thirdStringLength = (KeyEvent.getMaxKeyCode() >> 16) - 39;
                int thirdStringOffset = (ViewConfiguration.getTouchSlop() >> 8) - 1053593391;
                Object[] thirdStringResult = new Object[1];
                decodeString(thirdStringSeed, thirdStringAdditive, thirdStringXor, thirdStringLength,
                        thirdStringOffset, thirdStringResult);
                thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdStringResult[0]).intern());
                int modeStart = TextUtils.lastIndexOf("", '0', 0, 0) + 76;
                char modeKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int modeLength = 14 - Color.blue(0);
                Object[] modeResult = new Object[1];
                decodeCharString(modeStart, modeKey, modeLength, modeResult);
                modeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) modeResult[0]).intern());
                int statusSeed = TextUtils.lastIndexOf("", '0', 0) - 1880886890;
                short statusAdditive = (short) (ImageFormat.getBitsPerPixel(0) + 1);
                byte statusXor = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 98);
                int statusLength = -39 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int statusOffset = View.combineMeasuredStates(0, 0) - 1053593380;
                Object[] statusResult = new Object[1];
                decodeString(statusSeed, statusAdditive, statusXor, statusLength, statusOffset, statusResult);
                statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) statusResult[0]).intern());
                int syncResultStart = 89 - (KeyEvent.getMaxKeyCode() >> 16);
                char syncResultKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int syncResultLength = 11 - View.MeasureSpec.getSize(0);
                Object[] syncResultResult = new Object[1];
                decodeCharString(syncResultStart, syncResultKey, syncResultLength, syncResultResult);
                syncResultColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) syncResultResult[0]).intern());
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int lastStringSeed = -1880886905 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                short lastStringAdditive = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                byte lastStringXor = (byte) (-47 - ExpandableListView.getPackedPositionChild(0L));
                long secondPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int lastStringLength = (secondPackedPositionForGroup < 0L ? -1
                        : secondPackedPositionForGroup == 0L ? 0 : 1) - 39;
                int lastStringOffset = -1053593370 - TextUtils.indexOf("", '0', 0, 0);
                Object[] lastStringResult = new Object[1];
                decodeString(lastStringSeed, lastStringAdditive, lastStringXor, lastStringLength, lastStringOffset,
                        lastStringResult);
                lastStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) lastStringResult[0]).intern());
                // Presized to the row count, so adding one entity per row does not grow the
                // backing array. The list is empty when the query matched nothing.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable thrown) {
                error = thrown;
                cursor.close();
                throw error;
            }
            // Each pass reads one row. Any exception during a read is stored in error and breaks
            // out of the loop, so the cursor is closed and the error rethrown below.
            while (true) {
                boolean moveToNext;
                try {
                    moveToNext = cursor.moveToNext();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The normal exit: closing here and returning means the caller never receives an
                // open cursor.
                if (!moveToNext) {
                    cursor.close();
                    return list;
                }
                // Stepped once per row. Its value is shared across instances, so it depends on
                // earlier queries as well.
                int step = callTurn + 85;
                callStep = step % 128;
                int parity = step % 2;
                long longValue;
                String stringValue;
                Map<String, Float> map;
                int intValue;
                int secondIntValue;
                float floatValue;
                float secondFloatValue;
                float thirdFloatValue;
                float fourthFloatValue;
                float fifthFloatValue;
                float sixthFloatValue;
                String secondStringValue;
                // The labelled block lets a NULL second string jump past the counter update while
                // still going on to the next block.
                readSecondString: {
                    try {
                        // Primitive columns are read with getLong, getInt and getFloat without an
                        // isNull test. Only the string columns and the map text are checked for
                        // NULL first.
                        longValue = cursor.getLong(longColumn);
                        stringValue = cursor.isNull(stringColumn) ? null : cursor.getString(stringColumn);
                        // A NULL map column passes null to stringToMap, and whatever that returns
                        // becomes the entity's map.
                        String mapText = !cursor.isNull(mapColumn) ? cursor.getString(mapColumn) : null;
                        MapStringFloatTypeConverter converter = this.dao.converter;
                        // Turns the stored text back into a Map<String, Float> through the static
                        // converter method. A parse failure throws here and ends the loop like any
                        // other read error.
                        map = MapStringFloatTypeConverter.stringToMap(mapText);
                        intValue = cursor.getInt(intColumn);
                        secondIntValue = cursor.getInt(secondIntColumn);
                        floatValue = cursor.getFloat(floatColumn);
                        secondFloatValue = cursor.getFloat(secondFloatColumn);
                        thirdFloatValue = cursor.getFloat(thirdFloatColumn);
                        fourthFloatValue = cursor.getFloat(fourthFloatColumn);
                        fifthFloatValue = cursor.getFloat(fifthFloatColumn);
                        sixthFloatValue = cursor.getFloat(sixthFloatColumn);
                        // On NULL, the break leaves readSecondString at once, so the callTurn step
                        // below runs only for rows that have a value.
                        if (cursor.isNull(secondStringColumn)) {
                            secondStringValue = null;
                            break readSecondString;
                        }
                        secondStringValue = cursor.getString(secondStringColumn);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Worked example: if callStep is 40, nextStep is 121, and callTurn becomes 121
                    // % 128 = 121.
                    int nextStep = callStep + 81;
                    callTurn = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                String thirdStringValue;
                SelfieScan.FaceAuthMode mode;
                FaceLoginAttemptSyncStatus syncStatus;
                FaceLoginAttemptSyncResult syncResult;
                String lastStringValue;
                // Two nested labels. Breaking lastStringIsNull goes to the code that sets
                // lastStringValue to null, while breaking readLastString skips that code with the
                // value already read.
                readLastString: {
                    lastStringIsNull: {
                        try {
                            // Only the third and last strings are nullable here. Mode and status
                            // are read with getString without a NULL test and handed straight to
                            // the DAO's static converters.
                            if (cursor.isNull(thirdStringColumn)) {
                                thirdStringValue = null;
                            } else {
                                thirdStringValue = cursor.getString(thirdStringColumn);
                            }
                            mode = FaceLoginAttemptDao_Impl.stringToFaceAuthMode(cursor.getString(modeColumn));
                            syncStatus = FaceLoginAttemptDao_Impl.stringToSyncStatus(
                                    cursor.getString(statusColumn));
                            // The sync result is converted by FaceLoginAttemptDao_Impl.dispatch,
                            // which receives the column text in an Object array plus three ints.
                            // Its Object result is cast here, so a mismatched type raises
                            // ClassCastException, which is stored in error and ends the loop.
                            syncResult = (FaceLoginAttemptSyncResult) FaceLoginAttemptDao_Impl.dispatch(
                                    new Object[]{cursor.getString(syncResultColumn)},
                                    -1070323336, 1070323337, (int) System.currentTimeMillis());
                            if (cursor.isNull(lastStringColumn)) {
                                break lastStringIsNull;
                            }
                            lastStringValue = cursor.getString(lastStringColumn);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Reached only when the last column held a value.
                        int nextStep = callTurn + 3;
                        callStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                        break readLastString;
                    }
                    // Reached only when the last column is NULL.
                    int nextStep = callTurn + 119;
                    callStep = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    lastStringValue = null;
                }
                try {
                    // Arguments are positional and must line up with FaceLoginAttemptEntity's
                    // constructor. Adding or moving a column means changing the reads above and
                    // this call together.
                    list.add(new FaceLoginAttemptEntity(longValue, stringValue, map, intValue, secondIntValue,
                            floatValue, secondFloatValue, thirdFloatValue, fourthFloatValue, fifthFloatValue,
                            sixthFloatValue, secondStringValue, thirdStringValue, mode, syncStatus, syncResult,
                            lastStringValue));
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
            }
            // Reached only by a break after a failure. Every one of those breaks sets error first,
            // so the cursor is closed and that Throwable is rethrown.
            cursor.close();
            throw error;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    @Override
    protected void finalize() {
        int zero = 2 % 2;
        int step = callTurn + 45;
        callStep = step % 128;
        int parity = step % 2;
        this.query.release();
        int nextStep = callTurn + 19;
        callStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Decodes {@code length} characters of {@link #charTable} starting at {@code start}
     * through reflectively loaded helpers and stores the string in {@code result[0]}.
     */
    private static void decodeCharString(int start, char key, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // state carries the running index that is passed to the reflective helpers. codes
            // holds one long per output character, and all of them are filled before any char is
            // produced.
            CharDecodeState state = new CharDecodeState();
            long[] codes = new long[length];
            state.index = 0;
            Throwable error;
            // Two phases share this loop. While state.index is below length, each pass produces
            // one code. Once it reaches length, the codes are narrowed to chars and the method
            // returns.
            decode: while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    // The loop never changes state.index itself. It passes state as both arguments
                    // to the method at key 549069504.
                    while (state.index < length) {
                        int step = decodeStep + 61;
                        decodeTurn = step % 128;
                        if (step % 2 == 0) {
                            // (char)(int) keeps the low 16 bits of each code. For example, a code
                            // of 65601 (0x10041) becomes the char 0x0041.
                            chars[state.index] = (char) (int) codes[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Lookups are cached. The first miss loads a class through
                                // ReflectionCache.loadClass, finds the method by a name from
                                // buildName and stores it under the same key, so later characters
                                // skip the lookup.
                                Object method = ReflectionCache.methods.get(549069504);
                                if (method == null) {
                                    int classId = 635 - ExpandableListView.getPackedPositionGroup(0L);
                                    char classMask = (char) ExpandableListView.getPackedPositionType(0L);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.loadClass(classId, classMask,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 50);
                                    byte zeroByte = (byte) 0;
                                    byte seedByte = (byte) zeroByte;
                                    method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte + 1)),
                                            Object.class, Object.class);
                                    ReflectionCache.methods.put(549069504, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            throw null;
                        }
                        // Same narrowing as in the other branch. Both branches write the char at
                        // state.index before the advance call.
                        chars[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(549069504);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(635
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        51 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zeroByte = (byte) 0;
                                byte seedByte = (byte) zeroByte;
                                method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte + 1)),
                                        Object.class, Object.class);
                                ReflectionCache.methods.put(549069504, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int nextStep = decodeTurn + 93;
                        decodeStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // Hands the String back through result[0]; the method itself returns nothing.
                    String text = new String(chars);
                    int step = decodeTurn + 71;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
                // index is captured before the calls below, so the decoded value lands at the
                // position that was read even if a later call changes state.index.
                int index = state.index;
                // start + length must stay within charTable, or this read throws and ends the
                // first phase with that error.
                char code = charTable[start + state.index];
                long codeValue;
                try {
                    Object[] args = {(int) code};
                    Object method = ReflectionCache.methods.get(1195103109);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3108
                                - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                57 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zeroByte = (byte) 0;
                        byte seedByte = (byte) zeroByte;
                        method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte + 2)), int.class);
                        ReflectionCache.methods.put(1195103109, method);
                    }
                    // The first helper turns the char's int value into a Long, which is unboxed
                    // here. A null result would fail on unboxing and end the loop.
                    codeValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = state.index;
                long mask = FaceLoginAttemptQuery.longKey;
                long decoded;
                try {
                    // The second helper receives the code, its position, longKey and the caller's
                    // key. The order in args must match the long, long, long, int types passed to
                    // getMethod.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = codeValue;
                    Object method = ReflectionCache.methods.get(1595535989);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(1617
                                - MotionEvent.axisFromString(""), (char) (-1 - TextUtils.indexOf("", '0')),
                                View.MeasureSpec.getSize(0) + 42);
                        byte zeroByte = (byte) 0;
                        byte seedByte = (byte) zeroByte;
                        method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte + 3)), long.class,
                                long.class, long.class, int.class);
                        ReflectionCache.methods.put(1595535989, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                codes[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(549069504);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 635, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                51 - ExpandableListView.getPackedPositionType(0L));
                        byte zeroByte = (byte) 0;
                        byte seedByte = (byte) zeroByte;
                        method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte + 1)), Object.class,
                                Object.class);
                        ReflectionCache.methods.put(549069504, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue returns to the length check. Reaching the break past the catch
                    // means the advance call failed.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Failures raised inside reflective calls arrive wrapped in InvocationTargetException,
            // so the underlying cause is rethrown when present and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Decodes a string from {@link #byteTable} or {@link #shortTable} through reflectively
     * loaded helpers and stores it in {@code result[0]}.
     */
    private static void decodeString(int seed, short additive, byte xorKey, int lengthKey, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // state holds the position, index, current and previous characters. builder collects
            // the output and is also handed to the first-character helper.
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int key = charKey;
            Throwable error;
            decode: {
                int length;
                try {
                    // The helper at key 159334275 maps lengthKey and charKey to the output length.
                    // A result of -1 means the length must be read from a table instead.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methods.get(159334275);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 444, (char) View.MeasureSpec.getSize(0),
                                ImageFormat.getBitsPerPixel(0) + 63)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(159334275, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int missingLength;
                // missingLength is 1 only in the table case. It is added to the start position
                // later, moving the start up by one.
                if (length == -1) {
                    missingLength = 1;
                } else {
                    int step = decodeStep + 75;
                    decodeTurn = step % 128;
                    int parity = step % 2;
                    missingLength = 0;
                }
                if (missingLength != 0) {
                    // When byteTable exists, each entry is first passed through the helper at key
                    // 1274226727 into a copy. An empty table gives an empty copy.
                    byte[] table = FaceLoginAttemptQuery.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(1274226727);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0') + 2974, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte zeroByte = (byte) 0;
                                    byte seedByte = (byte) zeroByte;
                                    method = type.getMethod(buildName(zeroByte, seedByte, (byte) seedByte), int.class);
                                    ReflectionCache.methods.put(1274226727, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a table present, the length comes from byteTable at a position the
                    // helper at key 159334275 derives from offset and tableOffset. The parity of
                    // the counter sum picks how it is combined with charKey.
                    if (table != null) {
                        int step = decodeTurn + 23;
                        decodeStep = step % 128;
                        int shifted;
                        if (step % 2 != 0) {
                            byte[] sourceTable = FaceLoginAttemptQuery.byteTable;
                            int offsetKey = FaceLoginAttemptQuery.tableOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKey;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(159334275);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 444, (char) TextUtils.getOffsetBefore("", 0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 62))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(159334275, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            shifted = (byte) (int) (sourceTable[position] | 0x7ae5350039549597L)
                                    << (int) (charKey % 8855542517372065175L);
                        } else {
                            byte[] sourceTable = FaceLoginAttemptQuery.byteTable;
                            int offsetKey = FaceLoginAttemptQuery.tableOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKey;
                                args[0] = offset;
                                Object method = ReflectionCache.methods.get(159334275);
                                if (method == null) {
                                    int classId = ImageFormat.getBitsPerPixel(0) + 445;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            KeyEvent.normalizeMetaState(0) + 62)).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(159334275, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            shifted = (byte) (int) (sourceTable[position] ^ 0x7ae5350039549597L)
                                    + (int) (charKey ^ 0x7ae5350039549597L);
                        }
                        // Narrowing to byte bounds a table-derived length to -128..127.
                        length = (byte) shifted;
                    } else {
                        // Without a byte table, the length comes from shortTable, mixed with
                        // charKey and narrowed to a short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (FaceLoginAttemptQuery.tableOffset ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L) + (int) (charKey ^ 0x7ae5350039549597L));
                    }
                }
                // A length of zero or less skips straight to builder.toString(), so result[0]
                // becomes an empty string.
                if (length > 0) {
                    // The start position sits at the end of the run, and later characters are read
                    // while state.position counts down. For example, with offset 10, length 5, a
                    // mixed tableOffset term of 2 and missingLength 0, the start is 15 and the
                    // reads use 15, 14, 13 and 12.
                    state.position = offset + length - 2
                            + (int) (FaceLoginAttemptQuery.tableOffset ^ 0x7ae5350039549597L) + missingLength;
                    int seedValue = seedKey;
                    Object appended;
                    try {
                        // The first character comes from the helper at key -2091260945, which
                        // receives state, seed, seedKey and builder and returns an Object cast to
                        // StringBuilder. state.current, as left after that call, is appended.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-2091260945);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1284 - Color.green(0),
                                    (char) KeyEvent.keyCodeFromString(""), 66 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte zeroByte = (byte) 0;
                            byte seedByte = (byte) zeroByte;
                            method = type.getMethod(buildName(zeroByte, seedByte, (byte) (seedByte | 8)), Object.class,
                                    int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-2091260945, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum used for every later character.
                    state.previous = state.current;
                    byte[] table = FaceLoginAttemptQuery.byteTable;
                    if (table != null) {
                        int step = decodeStep + 49;
                        decodeTurn = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x7ae5350039549597L);
                        }
                        table = decoded;
                    }
                    // hasTable is fixed once, so every remaining character takes the byte branch
                    // or every one takes the short branch.
                    int hasTable = table != null ? 1 : 0;
                    state.index = 1;
                    // Characters 1 to length-1 follow. Each is the previous char plus the narrowed
                    // (entry + additive) xor xorKey, so one changed entry shifts every later
                    // character.
                    while (state.index < length) {
                        if (hasTable != 0) {
                            int step = decodeTurn + 15;
                            decodeStep = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                byte[] sourceTable = FaceLoginAttemptQuery.byteTable;
                                int position = state.position;
                                state.position = position / 0;
                                byte value = (byte) (int) (sourceTable[position] / 8855542517372065175L);
                                next = state.previous * ((byte) (value + additive) ^ xorKey);
                            } else {
                                byte value = (byte) (int) (FaceLoginAttemptQuery.byteTable[state.position--]
                                        ^ 0x7ae5350039549597L);
                                // Example: previous 100, entry 120, additive 10, xorKey 3. 120 +
                                // 10 = 130 narrows to the byte -126, -126 ^ 3 = -127, and
                                // (char)(100 - 127) wraps to 65509 because char is unsigned.
                                next = state.previous + ((byte) (value + additive) ^ xorKey);
                            }
                            state.current = (char) next;
                        } else {
                            // The short branch does the same with shortTable entries, narrowing to
                            // a short so 16 bits of the sum are kept.
                            short value = (short) (int) (shortTable[state.position--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((short) (value + additive) ^ xorKey));
                            int step = decodeTurn + 121;
                            decodeStep = step % 128;
                            int parity = step % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The caller reads the name from result[0]; nothing is returned directly.
                result[0] = builder.toString();
                return;
            }
            // Wrapped reflective failures are unwrapped the same way as in decodeCharString before
            // being rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unchecked) {
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * Builds the name of a reflectively called method from {@link #nameBytes}.
     */
    private static String buildName(byte count, short offset, short start) {
        // With count 0, the output length is 1 - 0 * 4 = 1, so the loop stores its first value and
        // returns before reading bytes; only start matters then. Longer names would add successive
        // nameBytes entries, starting from index 4 - offset * 4.
        byte[] bytes = nameBytes;
        int length = 1 - count * 4;
        int value = start + 98;
        int index = 4 - offset * 4;
        byte[] out = new byte[length];
        int position;
        // A null table shifts value by the length and index by one. initStatics assigns a non-null
        // array before any call, so the else branch is the one taken.
        if (bytes == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // new String(byte[], int) uses each byte as the low 8 bits of a char whose high
                // byte is given, here 0.
                return new String(out, 0);
            }
            value += bytes[index];
            index++;
            position = next;
        }
    }

    /**
     * Called first from the static block. Sets the name table and nameSeed before the other
     * statics.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 72;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
