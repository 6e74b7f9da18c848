/*
 * Upgrades the Room database from schema version 2 to 3 by running one SQL statement whose text is
 * rebuilt at run time rather than kept as a literal. migrate works out a length and a start
 * offset, has decodeString produce the text, then passes it to execSQL. decodeString turns each
 * char of encodedChars into a long through helper methods looked up by reflection and cached in
 * ReflectionCache.methods, then narrows those longs back into chars. The names for those lookups
 * come from buildName, and all these helpers read static state set in the static initializer.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
  public WelcomeDatabase_AutoMigration_2_3_Impl() {
    // Room applies this migration when moving a database from stored version 2 to version 3.
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    int i = 2 % 2;
    int i1 = migrateSeed + 23;
    migrateCounter = i1 % 128;
    int i2 = i1 % 2;
    // Shifting right by 16 gives 0 for any value below 65536, so both c and the start offset i3
    // come out as 0 for small platform values.
    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
    int i3 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
    float minVolume = AudioTrack.getMinVolume();
    // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the requested length is
    // 146.
    int i4 = 146 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    Object[] obj = new Object[1];
    // decodeString returns void, so the text comes back through obj[0].
    decodeString(c, i3, i4, obj);
    // execSQL runs a single statement and returns no rows.
    database.execSQL(((String) obj[0]).intern());
    int i5 = migrateSeed + 61;
    migrateCounter = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
  }

  // Decodes the SQL statement from the encoded characters using reflectively resolved helpers.
  private static void decodeString(char c, int i, int i2, Object[] objArr) {
    try {
      int i0 = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      // Holds one long per output char; i2 is how many chars are read from encodedChars, starting
      // at index i.
      long[] jArr = new long[i2];
      cursor.index = 0;
      int i3 = decodeCounter + 19;
      Throwable e;
      while (true) {
        // The counters stay within 0 to 127 because of the % 128.
        decodeParity = i3 % 128;
        int i4 = i3 % 2;
        if (cursor.index < i2) {
          int i5 = decodeParity + 51;
          decodeCounter = i5 % 128;
          int i6 = i5 % 2;
          int i7 = cursor.index;
          char c1 = encodedChars[i + cursor.index];
          long longValue;
          try {
            Object[] args = {(int) c1};
            // Methods are cached under fixed integer keys, so the class load and getMethod lookup
            // run only when the key is missing.
            Object o = ReflectionCache.methods.get(1195103109);
            if (o == null) {
              Class cls = (Class) ReflectionCache.loadClass(3108
                  - View.combineMeasuredStates(0, 0), (char) TextUtils.getOffsetBefore("", 0),
                  56 - ExpandableListView.getPackedPositionChild(0L));
              byte b = (byte) 0;
              byte b1 = (byte) (b + 1);
              o = cls.getMethod(buildName(b, b1, (byte) (b1 - 1)), int.class);
              ReflectionCache.methods.put(1195103109, o);
            }
            // Maps the encoded char to a long; if this throws, break leaves the loop with e set.
            longValue = (Long) ((Method) o).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          long l = cursor.index;
          long l1 = seedLong;
          long longValue1;
          try {
            Object[] args = new Object[4];
            args[3] = (int) c;
            args[2] = l1;
            args[1] = l;
            // The arguments go in this order: value, position, seedLong, then the char c. This
            // matches the long, long, long, int signature looked up below.
            args[0] = longValue;
            Object o = ReflectionCache.methods.get(1595535989);
            if (o == null) {
              int i8 = 1618 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              char c2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
              float minVolume = AudioTrack.getMinVolume();
              Class cls = (Class) ReflectionCache.loadClass(i8, c2,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              o = cls.getMethod(buildName(b, b1, (byte) b1), long.class, long.class, long.class, int.class);
              ReflectionCache.methods.put(1595535989, o);
            }
            longValue1 = (Long) ((Method) o).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          // The result is stored at i7, the index captured before the calls, because the next call
          // can change cursor.index.
          jArr[i7] = longValue1;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            // No other line in either loop changes cursor.index, so both loops end only because
            // this call moves it forward.
            Object o = ReflectionCache.methods.get(549069504);
            if (o == null) {
              float minVolume = AudioTrack.getMinVolume();
              Class cls = (Class) ReflectionCache.loadClass(635
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (char) (android.os.Process.myPid() >> 22),
                  ExpandableListView.getPackedPositionGroup(0L) + 51);
              byte b = (byte) 0;
              byte b1 = (byte) (b + 2);
              o = cls.getMethod(buildName(b, b1, (byte) (b1 - 2)), Object.class, Object.class);
              ReflectionCache.methods.put(549069504, o);
            }
            ((Method) o).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          i3 = decodeCounter + 125;
          continue;
        }
        char[] cArr = new char[i2];
        cursor.index = 0;
        while (true) {
          if (cursor.index >= i2) {
            objArr[0] = new String(cArr);
            return;
          }
          // The narrowing cast keeps the low 16 bits of each long as the char.
          cArr[cursor.index] = (char) (int) jArr[cursor.index];
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object o = ReflectionCache.methods.get(549069504);
            if (o == null) {
              int i5 = 635 - Color.argb(0, 0, 0, 0);
              char c1 = (char) View.resolveSizeAndState(0, 0, 0);
              float minVolume = AudioTrack.getMinVolume();
              Class cls = (Class) ReflectionCache.loadClass(i5, c1,
                  51 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
              byte b = (byte) 0;
              byte b1 = (byte) (b + 2);
              o = cls.getMethod(buildName(b, b1, (byte) (b1 - 2)), Object.class, Object.class);
              ReflectionCache.methods.put(549069504, o);
            }
            ((Method) o).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
        }
        break;
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // underlying cause is rethrown when there is one.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Throws any Throwable without declaring it. The cast to T is erased, so checked exceptions
   * still pass out of migrate. The RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exToRethrow) throws T {
    throw (T) exToRethrow;
  }

  private static byte[] nameBytes = null;
  private static int nameOffset = 0;
  private static int decodeCounter;
  private static int decodeParity;
  private static int migrateCounter;
  private static int migrateSeed;
  private static char[] encodedChars;
  /**
   * Passed to the per-char helper as its third argument for every position.
   */
  private static long seedLong;

  static {
    initNameBytes();
    decodeCounter = 0;
    decodeParity = 1;
    migrateCounter = 0;
    migrateSeed = 1;
    encodedChars = new char[]{};
    seedLong = -5689608840972918885L;
  }

  static void initNameBytes() {
    nameBytes = new byte[]{};
    nameOffset = 239;
  }

  // Builds a reflective method name from the bytes in nameBytes.
  private static String buildName(int i, int i1, int i2) {
    // With i2 == 0, as in every call here, bs1 has length 1 and i6 is 0. The loop stores 101 - i1
    // and returns on its first pass, so i1 = 2 gives the single byte 99.
    int i3 = 101 - i1;
    int i4 = i * 4 + 4;
    byte[] bs = nameBytes;
    int i5 = i2 * 3;
    byte[] bs1 = new byte[1 - i5];
    int i6 = 0 - i5;
    int i7;
    // initNameBytes always assigns a non-null array in the static initializer, so the else branch
    // is the one taken.
    if (bs == null) {
      int i8 = i4;
      i7 = 0;
      i4++;
      i3 += i8;
    } else {
      i7 = 0;
    }
    while (true) {
      bs1[i7] = (byte) i3;
      if (i7 == i6) {
        // The hibyte constructor sets each char's high byte to 0, so each byte becomes a char from
        // 0 to 255.
        return new String(bs1, 0);
      }
      i7++;
      byte b = bs[i4];
      i4++;
      i3 += b;
    }
  }
}
