package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.CipherState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class SelfieScanDao_Impl$8 implements Callable {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int decodeSeed;
    private static int decodeMix;
    private static int readSeed;
    private static int readMix;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private final SelfieScanDao_Impl daoImpl;
    private final RoomSQLiteQuery statement;

    static {
        initNameTable();
        decodeSeed = 0;
        decodeMix = 1;
        readSeed = 0;
        readMix = 1;
        keyLong = 4271701703070228131L;
        keyInt = 99524259;
        keyChar = '\u8ed0';
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decode(String str, char c, int i, String str2, String str3, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            int i3 = decodeSeed + 117;
            decodeMix = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 60 / 0;
            }
            char[] charArray = str3 != null ? str3.toCharArray() : null;
            char[] charArray2 = null;
            if (str2 != null) {
                int i4 = decodeMix + 5;
                decodeSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    charArray2 = str2.toCharArray();
                    int i5 = 12 / 0;
                } else {
                    charArray2 = str2.toCharArray();
                }
            }
            char[] charArray3 = str != null ? str.toCharArray() : null;
            CipherState state = new CipherState();
            char[] cArr = new char[charArray2.length];
            char[] cArr2 = new char[charArray3.length];
            System.arraycopy(charArray2, 0, cArr, 0, charArray2.length);
            System.arraycopy(charArray3, 0, cArr2, 0, charArray3.length);
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray.length];
            state.position = 0;
            while (state.position < charArray.length) {
                int i7 = decodeSeed + 95;
                decodeMix = i7 % 128;
                int i8 = i7 % 2;
                int intValue;
                int intValue2;
                try {
                    Object[] objArr2 = {state};
                    Object obj = ReflectionCache.methodCache.get(-1318986772);
                    if (obj == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        obj = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3311, (char) (31271 - ImageFormat.getBitsPerPixel(0)), 38 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).getMethod(decodeName(0, 3, (byte) 0), Object.class);
                        ReflectionCache.methodCache.put(-1318986772, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                    Object[] objArr3 = {state};
                    Object obj2 = ReflectionCache.methodCache.get(242938444);
                    if (obj2 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i9 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 1416;
                        char c2 = (char) (35732 - (android.os.Process.myPid() >> 22));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        obj2 = ((Class) ReflectionCache.loadClass(i9, c2, 78 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1))).getMethod(decodeName(0, 0, (byte) 0), Object.class);
                        ReflectionCache.methodCache.put(242938444, obj2);
                    }
                    intValue2 = (Integer) ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int i9 = cArr[state.position % 4] * 32718;
                char c2 = cArr2[intValue];
                try {
                    Object[] objArr4 = {state, Integer.valueOf(i9), Integer.valueOf(c2)};
                    Object obj3 = ReflectionCache.methodCache.get(-638231400);
                    if (obj3 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        obj3 = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 1943, (char) (Color.green(0) + 10170), Color.green(0) + 37)).getMethod(decodeName(0, 7, (byte) 0), Object.class, Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-638231400, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr4);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
                int i10 = cArr[intValue2] * 32718;
                char c3 = cArr2[intValue];
                char charValue;
                try {
                    Object[] objArr5 = {Integer.valueOf(i10), Integer.valueOf(c3)};
                    Object obj4 = ReflectionCache.methodCache.get(-438222398);
                    if (obj4 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj4 = ((Class) ReflectionCache.loadClass(2825 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (60535 - View.MeasureSpec.getSize(0)), 49 - TextUtils.getOffsetBefore("", 0))).getMethod(decodeName(0, 6, (byte) 0), Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-438222398, obj4);
                    }
                    charValue = (Character) ((Method) obj4).invoke(null, objArr5);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw th3;
                    }
                    throw cause3;
                }
                cArr2[intValue2] = charValue;
                cArr[intValue2] = state.stateValue;
                cArr3[state.position] = (char) (int) (cArr[intValue2] ^ charArray[state.position]
                        ^ (keyLong ^ 0x3b48221105ee9ea3L)
                        ^ (int) (keyInt ^ 0x3b48221105ee9ea3L)
                        ^ (char) (int) (keyChar ^ 0x3b48221105ee9ea3L));
                state.position++;
                int i11 = decodeSeed + 93;
                decodeMix = i11 % 128;
                int i12 = i11 % 2;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    SelfieScanDao_Impl$8(SelfieScanDao_Impl selfieScanDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = selfieScanDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        int i = 2 % 2;
        int i2 = readMix + 59;
        readSeed = i2 % 128;
        int i3 = i2 % 2;
        List<SelfieScanEntity> readEntities = readEntities();
        int i4 = readSeed + 17;
        readMix = i4 % 128;
        if (i4 % 2 != 0) {
            return readEntities;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    private List<SelfieScanEntity> readEntities() throws Exception {
        try {
            int i = 2 % 2;
            Cursor cursor = DBUtil.query(this.daoImpl.__db, this.statement, false, null);
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c = (char) (64232 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
                Object[] objArr = new Object[1];
                decode("\u0000\u0000\u0000\u0000", c, TextUtils.getTrimmedLength(""), "", "", objArr);
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr[0]).intern());
                char red = (char) Color.red(0);
                Object[] objArr2 = new Object[1];
                decode("\u0000\u0000\u0000\u0000", red, View.combineMeasuredStates(0, 0), "", "", objArr2);
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr2[0]).intern());
                char c2 = (char) (android.os.Process.getGidForName("") + 54797);
                Object[] objArr3 = new Object[1];
                decode("\u0000\u0000\u0000\u0000", c2, ExpandableListView.getPackedPositionChild(0L) + 1, "", "", objArr3);
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr3[0]).intern());
                char c3 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] objArr4 = new Object[1];
                decode("\u0000\u0000\u0000\u0000", c3, complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1, "", "", objArr4);
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr4[0]).intern());
                char c4 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                Object[] objArr5 = new Object[1];
                decode("\u0000\u0000\u0000\u0000", c4, KeyEvent.normalizeMetaState(0), "", "", objArr5);
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr5[0]).intern());
                char c5 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int i6 = TextUtils.lastIndexOf("", '0') - 610064896;
                Object[] objArr6 = new Object[1];
                decode("\u0000\u0000\u0000\u0000", c5, i6, "", "", objArr6);
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr6[0]).intern());
                List<SelfieScanEntity> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow);
                    String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    String str;
                    if (!cursor.isNull(columnIndexOrThrow3)) {
                        str = cursor.getString(columnIndexOrThrow3);
                        int i7 = readMix + 113;
                        readSeed = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        int i7 = readMix + 9;
                        readSeed = i7 % 128;
                        if (i7 % 2 != 0) {
                            throw null;
                        }
                        str = null;
                    }
                    Map<String, Float> map = MapStringFloatTypeConverter.stringToMap(str);
                    int i9 = cursor.getInt(columnIndexOrThrow4);
                    CaptureType captureType = CaptureTypeConverter.toCaptureType(i9);
                    boolean z = cursor.getInt(columnIndexOrThrow5) != 0;
                    boolean z2 = cursor.getInt(columnIndexOrThrow6) != 0;
                    arrayList.add(new SelfieScanEntity(j, string, map, captureType, z, z2));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected void finalize() {
        int i = 2 % 2;
        int i2 = readSeed + 107;
        readMix = i2 % 128;
        int i3 = i2 % 2;
        this.statement.release();
        int i4 = readSeed + 71;
        readMix = i4 % 128;
        int i5 = i4 % 2;
    }

    // Builds a reflective member name from the name table.
    private static String decodeName(int offset, int base, byte length) {
        int i2 = length * 2;
        byte[] bArr = nameBytes;
        int i3 = 3 - offset * 2;
        int i4 = base + 107;
        byte[] bArr2 = new byte[i2 + 1];
        int i5 = 0;
        if (bArr == null) {
            i4 = -i3 + i4;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            if (i5 == i2) {
                return new String(bArr2, 0);
            }
            i3++;
            i5++;
            i4 = -bArr[i3] + i4;
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 227;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
