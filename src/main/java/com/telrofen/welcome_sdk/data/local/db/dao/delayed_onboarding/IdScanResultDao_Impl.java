/*
 * Stores and clears ID scan results in a RoomDatabase. Insertion uses an EntityInsertionAdapter:
 * its bind writes twelve entity columns in a fixed order, and its insert SQL is produced at
 * runtime by a private decoder. Deletion uses a SharedSQLiteStatement whose SQL comes from a
 * second decoder. insertIdScanResult and deleteAll wrap their database work in an RxJava Single or
 * Completable built with fromCallable, so nothing touches the database until a subscriber runs the
 * callable, and both run their statement between beginTransaction and endTransaction. Static
 * counters are advanced modulo 128 along these paths and are shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DecodeScreen;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements IdScanResultDao with one RoomDatabase, one insertion adapter and one shared delete
 * statement, all set in the constructor and never reassigned because the fields are final.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdScanResultDao_Impl implements IdScanResultDao {
  // Shared by all instances. insertIdScanResult, deleteAll and getRequiredConverters each add a
  // constant to one counter and store the sum modulo 128 in the other, so both stay within 0 to
  // 127.
  private static int callCounter;

  // Starts at 1 while callCounter starts at 0; for example a first insertIdScanResult call
  // computes 1 + 95 = 96, so callCounter becomes 96.
  private static int callParity = 1;

  // Database that owns the transactions opened by insertInTransaction and deleteInTransaction; it
  // is also passed to the adapter and the shared statement so they compile against it.
  final RoomDatabase __db;

  // Binds an IdScanResultEntity into a compiled insert statement; insertAndReturnId on it yields
  // the new row id used as the Single's value.
  final EntityInsertionAdapter<IdScanResultEntity> __insertionAdapterOfIdScanResultEntity;

  // One compiled delete statement reused across deleteAll calls; each use pairs acquire with
  // release.
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database before building the two anonymous classes, since both take it as their
  // constructor argument.
  public IdScanResultDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: Room calls createQuery for the insert SQL and bind to fill its
    // parameters, and bind hands the work to bindEntity.
    this.__insertionAdapterOfIdScanResultEntity = new EntityInsertionAdapter<IdScanResultEntity>(__db) {
      // Byte table read by decodeString, whose results are passed to getMethod as reflective
      // method names; set by initNameKeys.
      private static byte[] nameKeys = null;
      private static int nameSeed;
      // decodeCounter and decodeParity are advanced only by decryptString; each step stores a sum
      // modulo 128 in one of the pair.
      private static int decodeCounter;
      private static int decodeParity;
      // stepCounter and stepParity are advanced by bind, createQuery and bindEntity, each step
      // storing a sum modulo 128 in one of the pair.
      private static int stepCounter;
      private static int stepParity;
      // Characters that decryptString passes one by one through a reflective method before using
      // them as the lookup grid.
      private static char[] keyChars;
      // Passed to the same reflective method as the key characters; its char result becomes the
      // grid width in decryptString.
      private static char keyChar;

      static {
        // initNameKeys runs first in the static block, so nameKeys is set before createQuery can
        // reach decodeString.
        initNameKeys();
        decodeCounter = 0;
        decodeParity = 1;
        stepCounter = 0;
        stepParity = 1;
        keyChars = new char[]{};
        keyChar = '\ub4fc';
      }

      // Steps the counters before and after the call; every column is bound inside bindEntity, so
      // bind adds no binding of its own.
      @Override
      public void bind(final SupportSQLiteStatement statement, final IdScanResultEntity value) {
        int zero = 2 % 2;
        int next = stepCounter + 103;
        stepParity = next % 128;
        int parity = next % 2;
        bindEntity(statement, value);
        int after = stepParity + 125;
        stepCounter = after % 128;
        int afterParity = after % 2;
      }

      // Chooses between two decryptString argument sets by the parity of stepParity + 55, reads
      // the decoded text back from the one-element array and interns it; with the starting
      // stepParity of 1 the sum 56 is even, so the second branch runs.
      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int next = stepParity + 55;
        stepCounter = next % 128;
        Object query;
        if (next % 2 != 0) {
          int length = 25400 / View.combineMeasuredStates(0, 0);
          byte shift = (byte) (44 / (android.os.Process.getThreadPriority(0) + 1 >>> 116));
          Object[] result = new Object[1];
          decryptString(length, "", shift, result);
          query = result[0];
        } else {
          // combineMeasuredStates(0, 0) yields 0, so length is 237. The shift depends on the
          // calling thread's priority: any priority from -20 to 19 gives (p + 20) >> 6 = 0 and so
          // a shift of 21.
          int length = 237 - View.combineMeasuredStates(0, 0);
          byte shift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21);
          Object[] result = new Object[1];
          decryptString(length, "", shift, result);
          query = result[0];
        }
        // intern returns the canonical instance, so equal decoded text from repeated calls yields
        // the same String object.
        return ((String) query).intern();
      }

      // Binds columns by 1-based index in a fixed order that must match the placeholder order in
      // the SQL from createQuery. Nullable strings are bound through bindNull when absent, and
      // booleans are stored as the longs 1 or 0.
      private static void bindEntity(final SupportSQLiteStatement statement, final IdScanResultEntity value) {
        int zero = 2 % 2;
        // id and timestamp are bound as longs with no null test.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTimestamp());
        if (value.getCameraFacing() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCameraFacing());
        }
        // isFrontCaptured maps true to 1 and false to 0.
        final int _tmp = value.isFrontCaptured() ? 1 : 0;
        int _tmp_1 = 0;
        statement.bindLong(4, _tmp);
        if (value.isBackCaptured()) {
          int next = stepCounter + 13;
          stepParity = next % 128;
          if (next % 2 != 0) {
            _tmp_1 = 1;
          }
        }
        statement.bindLong(5, _tmp_1);
        // Column 6 comes from IdScanResultEntity.dispatch with a fixed key pair and the entity's
        // identity hash. The same call is made twice, once for the null test and once for the
        // value, so a null result binds NULL.
        if ((String) IdScanResultEntity.dispatch(new java.lang.Object[]{value}, -751270838, 751270838, java.lang.System.identityHashCode(value)) == null) {
          int next = stepCounter + 99;
          stepParity = next % 128;
          int parity = next % 2;
          statement.bindNull(6);
        } else {
          statement.bindString(6, (String) IdScanResultEntity.dispatch(new java.lang.Object[]{value}, -751270838, 751270838, java.lang.System.identityHashCode(value)));
        }
        if (value.getDocumentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDocumentType());
        }
        // Bound with bindLong and no null test, unlike the string columns around it.
        statement.bindLong(8, value.getRecognitionThreshold());
        if (value.getMaskThreshold() == null) {
          int next = stepParity + 121;
          stepCounter = next % 128;
          int parity = next % 2;
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getMaskThreshold());
        }
        // Column 10 uses a second dispatch key pair and the same pattern as column 6: test for
        // null, then call again to bind the string.
        if ((String) IdScanResultEntity.dispatch(new java.lang.Object[]{value}, 2119956921, -2119956919, java.lang.System.identityHashCode(value)) == null) {
          int next = stepCounter + 1;
          stepParity = next % 128;
          int parity = next % 2;
          statement.bindNull(10);
          int after = stepParity + 21;
          stepCounter = after % 128;
          if (after % 2 != 0) {
            int remainder = 2 % 3;
          }
        } else {
          statement.bindString(10, (String) IdScanResultEntity.dispatch(new java.lang.Object[]{value}, 2119956921, -2119956919, java.lang.System.identityHashCode(value)));
        }
        // Columns 11 and 12 follow the same null test as the other nullable strings.
        if (value.getLocalizationLanguage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLocalizationLanguage());
        }
        if (value.getIdBlurThreshold() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getIdBlurThreshold());
        }
      }

      // Decodes the query text: a digraph substitution over a grid of key characters, then an XOR mask
      private static void decryptString(int nbChars, String charString, byte start, Object[] result) {
        int zero = 2 % 2;
        // Converts the input to chars once so the pair loop can index positions directly.
        final char[] charValues = charString == null ? null : charString.toCharArray();
        // Carries the loop position and the two characters of the current pair. Its row and column
        // fields are not assigned in this method, so only the reflective calls that receive state
        // can set them before they are read below.
        final CipherState state = new CipherState();
        char[] keys = keyChars;
        Throwable failure;
        // Every reflective failure breaks out of this labeled block to the rethrow code at its
        // end, so a successful decode must return from inside the block.
        decode: {
          // Each key character goes through a reflective int-to-Character method cached in
          // ReflectionCache.methodCache under one key; the class is resolved through
          // ReflectionCache.findClass only on a cache miss.
          if (keys != null) {
            int next = decodeCounter + 39;
            decodeParity = next % 128;
            int parity = next % 2;
            int keyCount = keys.length;
            char[] decodedKeys = new char[keyCount];
            for (int i = 0; i < keyCount; i++) {
              char key = keys[i];
              char decodedKey;
              try {
                Object[] args = {(int) key};
                // Checking the cache first means getMethod runs only when nothing is stored under
                // this key yet; later calls reuse the stored Method.
                Object method = ReflectionCache.methodCache.get(-560365027);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0', 0, 0) + 3271,
                      (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                      (android.os.Process.myPid() >> 22) + 41);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = type.getMethod(decodeString(first, second, (byte) second), int.class);
                  ReflectionCache.methodCache.put(-560365027, method);
                }
                decodedKey = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decodedKeys[i] = decodedKey;
            }
            // Only the local reference is replaced; the static keyChars field is unchanged, so
            // every call decodes the keys again.
            keys = decodedKeys;
          }
          // keyChar uses the same cached method under the same key as the key characters, and its
          // result drives all row and column arithmetic below.
          char key = keyChar;
          char gridWidth;
          try {
            Object[] args = {(int) key};
            Object method = ReflectionCache.methodCache.get(-560365027);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              Class type = (Class) ReflectionCache.findClass((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 3269,
                  (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                  41 - (KeyEvent.getMaxKeyCode() >> 16));
              byte first = (byte) 0;
              byte second = (byte) first;
              method = type.getMethod(decodeString(first, second, (byte) second), int.class);
              ReflectionCache.methodCache.put(-560365027, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          // An odd length leaves one final character with no partner. It is decoded alone by
          // subtracting start, and pairEnd stops the pair loop before it; for nbChars 5, index 4
          // is handled here and pairs 0-1 and 2-3 are handled below.
          char[] decoded = new char[nbChars];
          int pairEnd;
          if (nbChars % 2 != 0) {
            int next = decodeParity + 15;
            decodeCounter = next % 128;
            int parity = next % 2;
            pairEnd = nbChars - 1;
            decoded[pairEnd] = (char) (charValues[pairEnd] - start);
          } else {
            pairEnd = nbChars;
          }
          // The loop reads position + 1 and steps by 2, so pairEnd must be even, which the branch
          // above ensures.
          if (pairEnd > 1) {
            state.position = 0;
            while (state.position < pairEnd) {
              state.firstChar = charValues[state.position];
              state.secondChar = charValues[state.position + 1];
              // A pair of equal characters skips the grid lookup; start is subtracted from each.
              if (state.firstChar == state.secondChar) {
                decoded[state.position] = (char) (state.firstChar - start);
                decoded[state.position + 1] = (char) (state.secondChar - start);
              } else {
                int lookup;
                try {
                  // The thirteen slots interleave state and gridWidth to match getMethod's
                  // parameter list position by position, with an int at indices 2, 5, 8 and 11 and
                  // Object everywhere else.
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) gridWidth;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) gridWidth;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) gridWidth;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) gridWidth;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(1135588231);
                  if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class type = (Class) ReflectionCache.findClass((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2823,
                        (char) (View.getDefaultSize(0, 0) + 60535),
                        (ViewConfiguration.getTapTimeout() >> 16) + 49);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    method = type.getMethod(decodeString(first, second, (byte) (second + 3)), Object.class, Object.class,
                        int.class, Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class);
                    ReflectionCache.methodCache.put(1135588231, method);
                  }
                  lookup = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                // When the lookup equals the second column, the first index comes from another
                // reflective call and the second is secondRow * gridWidth + secondColumn; for
                // width 5, row 2 and column 3 that gives 13.
                if (lookup == state.secondColumn) {
                  int next = decodeParity + 123;
                  decodeCounter = next % 128;
                  int parity = next % 2;
                  int firstIndex;
                  try {
                    // The eleven slots match the parameter types passed to getMethod below, with
                    // an int at indices 2, 3, 6, 7 and 9.
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) gridWidth;
                    args[8] = state;
                    args[7] = (int) gridWidth;
                    args[6] = (int) gridWidth;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) gridWidth;
                    args[2] = (int) gridWidth;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(169385413);
                    if (method == null) {
                      int classId = Drawable.resolveOpacity(0, 0) + 2909;
                      char typeKey = (char) (android.os.Process.myPid() >> 22);
                      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                      Class type = (Class) ReflectionCache.findClass(classId, typeKey,
                          63 - (packedPositionForChild < 0L ? -1
                          : packedPositionForChild == 0L ? 0 : 1));
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      method = type.getMethod(decodeString(first, second, (byte) (second + 1)), Object.class, Object.class,
                          int.class, int.class, Object.class, Object.class, int.class,
                          int.class, Object.class, int.class, Object.class);
                      ReflectionCache.methodCache.put(169385413, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                  decoded[state.position] = keys[firstIndex];
                  decoded[state.position + 1] = keys[secondIndex];
                  int after = decodeParity + 19;
                  decodeCounter = after % 128;
                  int afterParity = after % 2;
                } else if (state.firstRow == state.secondRow) {
                  int next = decodeParity + 61;
                  decodeCounter = next % 128;
                  int parity = next % 2;
                  state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                  state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                  int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                  int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                  decoded[state.position] = keys[firstIndex];
                  decoded[state.position + 1] = keys[secondIndex];
                } else {
                  // Otherwise each character keeps its row and takes the other's column; at width
                  // 5, row 1 column 0 and row 3 column 4 give indices 1 * 5 + 4 = 9 and 3 * 5 + 0
                  // = 15.
                  int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                  int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                  decoded[state.position] = keys[firstIndex];
                  decoded[state.position + 1] = keys[secondIndex];
                }
              }
              state.position += 2;
            }
          }
          // Every output character, including an odd trailing one, is then XORed with the same
          // 16-bit mask.
          for (int i = 0; i < nbChars; i++) {
            decoded[i] ^= 0x359a;
          }
          result[0] = new String(decoded);
          return;
        }
        // Method.invoke wraps an exception thrown by its target in InvocationTargetException, so
        // the cause is rethrown when present and the throwable itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
      }

      // Builds a byte string. With nameKeys set, the first byte comes from valueSeed and each
      // later byte is the previous one minus the next key entry. The length is 1 - 2 * lengthSeed,
      // so a lengthSeed of 0 gives one byte and reads no key.
      private static String decodeString(int lengthSeed, short indexSeed, short valueSeed) {
        byte[] keys = nameKeys;
        int length = 1 - lengthSeed * 2;
        int value = 105 - valueSeed;
        int index = indexSeed * 3 + 4;
        byte[] name = new byte[length];
        int position;
        if (keys == null) {
          int nextIndex = index;
          nextIndex++;
          position = 0;
          value = -index + length;
          index = nextIndex;
        } else {
          position = 0;
        }
        while (true) {
          name[position] = (byte) value;
          if (++position == length) {
            // The two-argument String(byte[], int) constructor is the deprecated one that uses the
            // int as the high byte of every char, so with 0 each byte maps straight to one char.
            return new String(name, 0);
          }
          byte key = keys[index];
          index++;
          value = -key + value;
        }
      }

      // Called from the static initializer; sets the table decodeString reads, plus nameSeed.
      static void initNameKeys() {
        nameKeys = new byte[]{};
        nameSeed = 18;
      }
    };
    // Anonymous shared statement: Room calls its createQuery when it compiles the delete statement
    // that acquire hands out.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameKeys = null;
      private static int nameSeed;
      private static int decodeCounter;
      private static int decodeParity;
      private static int stepCounter;
      private static int stepParity;
      // Characters passed one by one through a reflective method before use as the lookup table.
      private static char[] keyChars;
      private static int keySeed;
      // decryptString checks useBytes first, then useChars, and reaches the int-array path only
      // when both are false.
      private static boolean useChars;
      private static boolean useBytes;

      static {
        initNameKeys();
        decodeCounter = 0;
        decodeParity = 1;
        stepCounter = 0;
        stepParity = 1;
        keyChars = new char[]{};
        // Passed to a reflective int method whose result is subtracted from each looked-up key
        // character.
        keySeed = -831057074;
        useChars = true;
        useBytes = true;
      }

      // Both branches pass the same text and differ only in the offset, chosen by the parity of
      // stepCounter + 125; with the starting stepCounter of 0 the sum 125 is odd, and since
      // MeasureSpec.getSize(0) is 0 the offset is 127.
      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int next = stepCounter + 125;
        stepParity = next % 128;
        Object query;
        if (next % 2 == 0) {
          android.os.Process.getThreadPriority(0);
          int offset = 122 / View.MeasureSpec.getSize(0);
          Object[] result = new Object[1];
          decryptString(null, null, "", offset, result);
          query = result[0];
        } else {
          android.os.Process.getThreadPriority(0);
          int offset = 127 - View.MeasureSpec.getSize(0);
          Object[] result = new Object[1];
          decryptString(null, null, "", offset, result);
          query = result[0];
        }
        // The interned text is the SQL Room compiles for deleteAll.
        String sql = ((String) query).intern();
        int after = stepCounter + 115;
        stepParity = after % 128;
        int parity = after % 2;
        return sql;
      }

      // Decodes the query text by reading key characters in reverse order of the given indices
      private static void decryptString(final String charString, final int[] intInput, String byteInput, int nbChars, Object[] result) {
        int zero = 2 % 2;
        final byte[] byteValues;
        try {
          byteValues = byteInput == null ? null : byteInput.getBytes("");
        } catch (UnsupportedEncodingException e) {
          throw sneakyThrow(e);
        }
        final char[] charValues = charString == null ? null : charString.toCharArray();
        // DecodeScreen holds the loop index and length and is passed to the reflective helper
        // after each output character.
        final DecodeScreen decodeScreen = new DecodeScreen();
        char[] keys = keyChars;
        Throwable failure;
        decode: {
          if (keys != null) {
            int next = decodeCounter + 103;
            decodeParity = next % 128;
            int keyCount;
            char[] decodedKeys;
            if (next % 2 == 0) {
              keyCount = keys.length;
              decodedKeys = new char[keyCount];
            } else {
              keyCount = keys.length;
              decodedKeys = new char[keyCount];
            }
            int i = 0;
            while (i < keyCount) {
              int step = decodeCounter + 107;
              decodeParity = step % 128;
              if (step % 2 == 0) {
                char key = keys[i];
                char decodedKey;
                try {
                  Object[] args = {(int) key};
                  Object method = ReflectionCache.methodCache.get(1428578434);
                  if (method == null) {
                    int classId = Color.alpha(0) + 2475;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class type = (Class) ReflectionCache.findClass(classId,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                        + 39075), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    method = type.getMethod(decodeString(first, second, (byte) (second + 1)), int.class);
                    ReflectionCache.methodCache.put(1428578434, method);
                  }
                  decodedKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                decodedKeys[i] = decodedKey;
                continue;
              }
              char key = keys[i];
              char decodedKey;
              try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methodCache.get(1428578434);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass(2475
                      - TextUtils.indexOf("", "", 0, 0), (char) (-16738140 - Color.rgb(0, 0, 0)),
                      47 - Color.alpha(0));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = type.getMethod(decodeString(first, second, (byte) (second + 1)), int.class);
                  ReflectionCache.methodCache.put(1428578434, method);
                }
                decodedKey = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decodedKeys[i] = decodedKey;
              i++;
            }
            // As in the insert adapter's decoder, only the local copy of the keys is replaced;
            // keyChars keeps its value.
            keys = decodedKeys;
          }
          // The seed goes through a cached reflective int method; the result is the amount
          // subtracted from every looked-up key.
          int seed = keySeed;
          int keyOffset;
          try {
            Object[] args = {seed};
            Object method = ReflectionCache.methodCache.get(880986624);
            if (method == null) {
              method = ((Class) ReflectionCache.findClass(320
                  - (ViewConfiguration.getPressedStateDuration() >> 16),
                  (char) (TextUtils.indexOf("", "") + 28049), 62 - (android.os.Process.myTid() >> 22)))
                  .getMethod("", int.class);
              ReflectionCache.methodCache.put(880986624, method);
            }
            keyOffset = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          // The byte path walks the input from its end: output index i reads byte length - 1 - i,
          // adds nbChars to get a key index and subtracts keyOffset; for length 4, output 0 reads
          // byte 3. decodeScreen.index is not incremented here, so the loop advances only through
          // the reflective call that receives decodeScreen.
          if (useBytes) {
            decodeScreen.length = byteValues.length;
            char[] resultChars = new char[decodeScreen.length];
            decodeScreen.index = 0;
            while (decodeScreen.index < decodeScreen.length) {
              int next = decodeParity + 77;
              decodeCounter = next % 128;
              int parity = next % 2;
              resultChars[decodeScreen.index] = (char) (keys[byteValues[decodeScreen.length - 1 - decodeScreen.index] + nbChars]
                  - keyOffset);
              try {
                Object[] args = new Object[2];
                args[1] = decodeScreen;
                args[0] = decodeScreen;
                Object method = ReflectionCache.methodCache.get(-2128460749);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectionCache.findClass((convertQuartSecToDecDegrees
                      > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2973,
                      (char) (ViewConfiguration.getScrollBarSize() >> 8),
                      35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = type.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                  ReflectionCache.methodCache.put(-2128460749, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            }
            result[0] = new String(resultChars);
            return;
          }
          if (useChars) {
            decodeScreen.length = charValues.length;
            char[] resultChars = new char[decodeScreen.length];
            decodeScreen.index = 0;
            while (decodeScreen.index < decodeScreen.length) {
              int next = decodeParity + 51;
              decodeCounter = next % 128;
              if (next % 2 != 0) {
                resultChars[decodeScreen.index] = (char) (keys[charValues[decodeScreen.length << decodeScreen.index] << nbChars]
                    >> keyOffset);
                try {
                  Object[] args = new Object[2];
                  args[1] = decodeScreen;
                  args[0] = decodeScreen;
                  Object method = ReflectionCache.methodCache.get(-2128460749);
                  if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class type = (Class) ReflectionCache.findClass(2974
                        - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1), (char) Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    method = type.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                    ReflectionCache.methodCache.put(-2128460749, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              } else {
                // This branch also reads from the end, subtracting nbChars from the character to
                // get the key index.
                resultChars[decodeScreen.index] = (char) (keys[charValues[decodeScreen.length - 1 - decodeScreen.index] - nbChars]
                    - keyOffset);
                try {
                  Object[] args = new Object[2];
                  args[1] = decodeScreen;
                  args[0] = decodeScreen;
                  Object method = ReflectionCache.methodCache.get(-2128460749);
                  if (method == null) {
                    int classId = KeyEvent.normalizeMetaState(0) + 2973;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class type = (Class) ReflectionCache.findClass(classId,
                        (char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    method = type.getMethod(decodeString(first, second, (byte) second), Object.class, Object.class);
                    ReflectionCache.methodCache.put(-2128460749, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
            }
            String string = new String(resultChars);
            int next = decodeCounter + 67;
            decodeParity = next % 128;
            int parity = next % 2;
            result[0] = string;
            return;
          }
          // With both flags false, the int path reads from the end and subtracts nbChars to reach
          // a key index. It increments the index itself because no helper is called in this loop.
          decodeScreen.length = intInput.length;
          char[] resultChars = new char[decodeScreen.length];
          decodeScreen.index = 0;
          while (decodeScreen.index < decodeScreen.length) {
            int next = decodeParity + 81;
            decodeCounter = next % 128;
            int parity = next % 2;
            resultChars[decodeScreen.index] = (char) (keys[intInput[decodeScreen.length - 1 - decodeScreen.index] - nbChars]
                - keyOffset);
            decodeScreen.index++;
          }
          result[0] = new String(resultChars);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
      }

      // Length is 3 * lengthSeed + 1 and the key cursor starts at 4 - 2 * indexSeed. With nameKeys
      // set, the first byte comes from valueSeed and each later byte subtracts the next key from
      // the previous one, so a lengthSeed of 0 yields one byte and reads no key.
      private static String decodeString(byte lengthSeed, byte indexSeed, int valueSeed) {
        int cursor = 4 - indexSeed * 2;
        int length = lengthSeed * 3 + 1;
        int value = 119 - valueSeed * 4;
        byte[] keys = nameKeys;
        byte[] name = new byte[length];
        build: {
          int step;
          int keyIndex;
          int position;
          if (keys == null) {
            step = length;
            keyIndex = cursor;
            position = 0;
          } else {
            int slot = 0;
            keyIndex = cursor;
            cursor = value;
            position = slot + 1;
            name[slot] = (byte) cursor;
            if (position == length) {
              break build;
            }
            step = keys[keyIndex];
          }
          while (true) {
            cursor += -step;
            keyIndex++;
            int slot = position;
            position = slot + 1;
            name[slot] = (byte) cursor;
            if (position == length) {
              break;
            }
            step = keys[keyIndex];
          }
        }
        return new String(name, 0);
      }

      // Called from the static initializer; sets the table this decodeString reads, plus nameSeed.
      static void initNameKeys() {
        nameKeys = new byte[]{};
        nameSeed = 117;
      }
    };
  }

  // Rethrows a checked throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler treats
    // that branch as ending.
    throw (T) throwable;
  }

  // Returns a deferred Single: the entity is inserted only when the callable runs on subscription,
  // and each new subscription runs the insert again.
  @Override
  public final Single<Long> insertIdScanResult(final IdScanResultEntity idScanResult) {
    int zero = 2 % 2;
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int stepParity = 1;
      private static int stepCounter;

      @Override
      public Long call() throws Exception {
        int zero = 2 % 2;
        int next = stepCounter + 109;
        stepParity = next % 128;
        int parity = next % 2;
        // The row id comes from insertInTransaction; the counters are stepped before and after it.
        Long _result = insertInTransaction();
        int after = stepCounter + 89;
        stepParity = after % 128;
        if (after % 2 == 0) {
          int quotient = 44 / 0;
        }
        return _result;
      }

      // setTransactionSuccessful is reached only after insertAndReturnId returns, so an exception
      // skips it and endTransaction in finally rolls the insert back.
      private Long insertInTransaction() throws Exception {
        int zero = 2 % 2;
        int next = stepParity + 71;
        stepCounter = next % 128;
        int parity = next % 2;
        __db.beginTransaction();
        Long _result;
        try {
          long insertedId = __insertionAdapterOfIdScanResultEntity.insertAndReturnId(idScanResult);
          __db.setTransactionSuccessful();
          _result = insertedId;
        } finally {
          __db.endTransaction();
        }
        int after = stepCounter + 51;
        stepParity = after % 128;
        if (after % 2 == 0) {
          int quotient = 1 / 0;
        }
        return _result;
      }
    });
    int next = callParity + 95;
    callCounter = next % 128;
    int parity = next % 2;
    return single;
  }

  // Deferred like the insert: the Completable completes when the callable returns and signals an
  // error if it throws.
  @Override
  public final Completable deleteAll() {
    int zero = 2 % 2;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int stepParity = 1;
      private static int stepCounter;

      @Override
      public Void call() throws Exception {
        int zero = 2 % 2;
        int next = stepParity + 61;
        stepCounter = next % 128;
        int parity = next % 2;
        Void _result = deleteInTransaction();
        int after = stepCounter + 123;
        stepParity = after % 128;
        if (after % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return _result;
      }

      // Acquires the shared statement before opening the transaction and releases it after
      // endTransaction in finally, so the statement is handed back even when the delete fails.
      private Void deleteInTransaction() throws Exception {
        int zero = 2 % 2;
        int next = stepParity + 111;
        stepCounter = next % 128;
        int parity = next % 2;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Runs the SQL from the shared statement's createQuery; the affected-row count it
          // returns is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        int after = stepParity + 91;
        stepCounter = after % 128;
        if (after % 2 != 0) {
          throw null;
        }
        return null;
      }
    });
    int next = callCounter + 63;
    callParity = next % 128;
    int parity = next % 2;
    return completable;
  }

  // Reports the converter classes this DAO depends on; the list built here is
  // Collections.emptyList, which is empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    int zero = 2 % 2;
    int next = callParity + 5;
    callCounter = next % 128;
    if (next % 2 != 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    }
    List<Class<?>> list = Collections.emptyList();
    int after = callParity + 25;
    callCounter = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return list;
  }
}
