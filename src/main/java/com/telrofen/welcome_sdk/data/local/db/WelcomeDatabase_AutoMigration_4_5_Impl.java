package com.telrofen.welcome_sdk.data.local.db;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

@SuppressWarnings({"unchecked", "deprecation"})
class WelcomeDatabase_AutoMigration_4_5_Impl extends Migration {
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    private static int counterA;
    private static int counterB;
    private static int cursorA;
    private static int cursorB;
    private static char[] charTable;
    private static long seedValue;

  public WelcomeDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

    static {
        try {
            initDecodeTable();
            counterA = 0;
            counterB = 1;
            cursorA = 0;
            cursorB = 1;
            // Encoded character table read by decodeChars
            char[] staticCharTable = new char[601];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(staticCharTable, 0, 601);
            charTable = staticCharTable;
            seedValue = -3465428660182515761L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
  public void migrate(SupportSQLiteDatabase db) {
	  int i = 2 % 2;
        int next = cursorB + 35;
        cursorA = next % 128;
        Object sql;
        if (next % 2 != 0) {
            char key = (char) (60092 >>> KeyEvent.getDeadChar(0, 1));
            int offset = KeyEvent.getMaxKeyCode() - 59;
            int length = 9742 << View.resolveSize(0, 1);
            Object[] out = new Object[1];
            decodeChars(key, offset, length, out);
            sql = out[0];
	  } else {
            char key = (char) (60092 - KeyEvent.getDeadChar(0, 0));
            int offset = KeyEvent.getMaxKeyCode() >> 16;
            int length = View.resolveSize(0, 0) + 601;
            Object[] out = new Object[1];
            decodeChars(key, offset, length, out);
            sql = out[0];
    }
        db.execSQL(((String) sql).intern());
  }

    // Decodes length chars of charTable starting at offset and stores the resulting string in out[0]
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] encoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String decoded = new String(chars);
                            int counter = counterA + 67;
                            counterB = counter % 128;
                            int parity = counter % 2;
                            out[0] = decoded;
                            return;
                        }
                        int counter = counterA + 117;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        chars[cursor.index] = (char) (int) encoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(549069504);
                            if (method == null) {
                                Class advanceClass = (Class) ReflectionCache.resolveClass(635
                                        - TextUtils.getOffsetBefore("", 0), (char) (TextUtils.indexOf("", '0') + 1),
                                        50 - TextUtils.indexOf("", '0', 0));
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                method = advanceClass.getMethod(unsafeDecode(base, start, (byte) start), Object.class, Object.class);
                                ReflectionCache.methodCache.put(549069504, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int slot = cursor.index;
                char encodedChar = charTable[offset + cursor.index];
                long mapped;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(1195103109);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionType(0L) + 3108;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class mapClass = (Class) ReflectionCache.resolveClass(classId,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                View.getDefaultSize(0, 0) + 57);
                        byte base = (byte) 1;
                        byte start = (byte) (base - 1);
                        method = mapClass.getMethod(unsafeDecode(base, start, (byte) start), int.class);
                        ReflectionCache.methodCache.put(1195103109, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = cursor.index;
                long seed = seedValue;
                long scrambled;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(1595535989);
                    if (method == null) {
                        int classId = 1618 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class scrambleClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41);
                        byte base = (byte) 2;
                        byte start = (byte) (base - 2);
                        method = scrambleClass.getMethod(unsafeDecode(base, start, (byte) start), long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1595535989, method);
                    }
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                encoded[slot] = scrambled;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(549069504);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class advanceClass = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 634,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                51 - (android.os.Process.myPid() >> 22));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        method = advanceClass.getMethod(unsafeDecode(base, start, (byte) start), Object.class, Object.class);
                        ReflectionCache.methodCache.put(549069504, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a method name from decodeTable
    private static String unsafeDecode(short base, int count, int start) {
        int value = base + 99;
        byte[] table = decodeTable;
        int index = 4 - start * 2;
        int scaled = count * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            value = last + index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            pos++;
            value += table[index];
            index++;
        }
    }

  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeBase = 188;
  }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
