/*
 * Stores face match result entities in a Room database and clears them, exposing both operations
 * as RxJava types. Inserting binds an entity's nine values into the adapter's statement inside a
 * transaction and emits the new row id. Deleting acquires the shared statement, runs it inside a
 * transaction and releases it afterwards. The SQL text for both helpers is built at runtime by
 * private decode routines, which find helper methods by reflection and cache them in a shared map
 * under integer keys. Failures raised inside those reflective calls are unwrapped and rethrown as
 * their cause.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.accessgetRecognitionThresholdp;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;
import com.telrofen.welcome_sdk.getRecognitionThresholdonboard_release;
import com.telrofen.welcome_sdk.getThemeConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
  /**
   * Each Rx callable uses this database to begin, mark and end its transaction, and the
   * constructor passes it to the adapter and the shared statement.
   */
  final RoomDatabase database;

  /**
   * Turns one entity into a bound insert; Room keeps the compiled statement and rebinds it for
   * each entity.
   */
  final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;

  /**
   * Shared between calls, so every acquire must be matched by a release, as deleteAll does in its
   * finally block.
   */
  final SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the two helpers here; their SQL is produced later, when Room asks each one for its
   * query.
   */
  public FaceMatchResultDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FaceMatchResultEntity>(database) {
      private static byte[] methodNameKey = new byte[] {};
      private static char[] alphabet = new char[] {};
      private static char alphabetKey = '\ub4fc';

      @Override
      public String createQuery() {
        // decode has no return value; it writes the finished string into out[0], so a one-slot
        // array serves as the result holder.
        Object[] out = new Object[1];
        // getPackedPositionGroup(0L) is 0, so the length is 229; the pressed state duration
        // contributes 0 after the shift whenever it is below 65536, which makes the shift 8.
        decode(229 - ExpandableListView.getPackedPositionGroup(0L), "",
            (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8), out);
        // Interning makes repeated calls hand back the same String instance for equal text.
        return ((String) out[0]).intern();
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FaceMatchResultEntity entity) {
        // Room calls this for every insert, and it forwards the entity to the static binder.
        bindValues(statement, entity);
      }

      private static void bindValues(SupportSQLiteStatement statement, FaceMatchResultEntity entity) {
        // Placeholders are 1-based, and their order must match the column order in the SQL from
        // createQuery, or values land in the wrong columns.
        statement.bindLong(1, entity.ApiManager());
        statement.bindLong(2, entity.BuildConfig());
        // The third value comes from a static call that returns Object, so the cast throws
        // ClassCastException if anything other than a Double is returned.
        statement.bindDouble(3, ((Double) FaceMatchResultEntity.CameraFacing(new Object[] {entity}, -643651579,
            643651579, System.identityHashCode(entity))).doubleValue());
        // Booleans are stored as integers, 1 for true and 0 for false.
        statement.bindLong(4, (entity.values() ? 1L : 0));
        statement.bindLong(5, (entity.getCameraFacing() ? 1L : 0));
        // The platform's bindString rejects null, so nullable text columns need an explicit
        // bindNull branch.
        if (entity.getMaskThreshold() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMaskThreshold());
        }
        statement.bindLong(7, (entity.getSpoofThreshold() ? 1L : 0));
        if (entity.getRecognitionThreshold() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRecognitionThreshold());
        }
        if (entity.valueOf() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.valueOf());
        }
      }

      // Decodes an obfuscated string pairwise through a substitution table and stores it in out[0].
      private static void decode(int length, String encoded, byte shift, Object[] out) {
        // A null encoded string leaves input null; only the odd trailing character and the pair
        // loop read it.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // Holds the working fields that the reflective helpers read and write, and the loop below
        // branches on them.
        getThemeConfig state = new getThemeConfig();
        char[] table = alphabet;
        try {
          if (table != null) {
            int tableLength = table.length;
            char[] mappedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              Object[] args = {(int) table[index]};
              // Looks the helper up under a fixed key, so the reflective search runs only while
              // that key has no cached entry, and later lookups reuse it.
              Object method = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(-560365027);
              if (method == null) {
                int classId = 3270 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The class comes from ApiManager with three computed arguments, and
                // decodeMethodName supplies the name of the method to take from it.
                Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(classId,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                method = type.getMethod(decodeMethodName((byte) 0, -1, (byte) 3), int.class);
                getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(-560365027, method);
              }
              // Static invocation with a null receiver; the boxed Character result replaces this
              // table entry.
              mappedTable[index] = (Character) ((Method) method).invoke(null, args);
            }
            table = mappedTable;
          }
          // The single key character passes through the same cached helper as the table entries.
          Object[] keyArgs = {(int) alphabetKey};
          Object keyMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(-560365027);
          if (keyMethod == null) {
            int classId = 3270 - TextUtils.indexOf("", "");
            float pointLength = PointF.length(0.0F, 0.0F);
            Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(classId,
                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            keyMethod = type.getMethod(decodeMethodName((byte) 0, -1, (byte) 3), int.class);
            getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(-560365027, keyMethod);
          }
          char key = (Character) ((Method) keyMethod).invoke(null, keyArgs);
          // The output size comes from the length argument, not from the input's length.
          char[] result = new char[length];
          int pairLength;
          // With an odd length the last character is handled alone; for length 5, pairLength is 4
          // and result[4] = input[4] - shift.
          if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - shift);
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            state.CameraFacing = 0;
            while (state.CameraFacing < pairLength) {
              state.ApiManager = input[state.CameraFacing];
              state.values = input[state.CameraFacing + 1];
              // Two equal characters skip the table and each just drops by shift; with shift 8,
              // two 97s become two 89s.
              if (state.ApiManager == state.values) {
                result[state.CameraFacing] = (char) (state.ApiManager - shift);
                result[state.CameraFacing + 1] = (char) (state.values - shift);
              } else {
                Object[] firstArgs = {state, state, (int) key, state, state, (int) key, state, state, (int) key,
                    state, state, (int) key, state};
                Object firstMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(1135588231);
                if (firstMethod == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(2825
                      - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                      (char) (60536 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      49 - Color.red(0));
                  firstMethod = type.getMethod(decodeMethodName((byte) 0, -1, (byte) 0), Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(1135588231, firstMethod);
                }
                // This helper fills the state's fields from the pair, and its result picks one of
                // three mapping branches.
                int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                if (first == state.getRecognitionThreshold) {
                  Object[] secondArgs = {state, state, (int) key, (int) key, state, state, (int) key, (int) key,
                      state, (int) key, state};
                  Object secondMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(169385413);
                  if (secondMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(2909
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        64 - ExpandableListView.getPackedPositionType(0L));
                    secondMethod = type.getMethod(decodeMethodName((byte) 0, -1, (byte) 2), Object.class,
                        Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(169385413, secondMethod);
                  }
                  int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                  // Indexes the table as rows of width key: with key 10, getCameraFacing 2 and
                  // getRecognitionThreshold 3 the index is 23.
                  int index = state.getCameraFacing * key + state.getRecognitionThreshold;
                  result[state.CameraFacing] = table[second];
                  result[state.CameraFacing + 1] = table[index];
                } else if (state.BuildConfig == state.getCameraFacing) {
                  // Adding key - 1 before the modulo steps back one column and wraps around; with
                  // key 10, 0 becomes 9 and 4 becomes 3.
                  state.getMaskThreshold = (state.getMaskThreshold + key - 1) % key;
                  state.getRecognitionThreshold = (state.getRecognitionThreshold + key - 1) % key;
                  int firstIndex = state.BuildConfig * key + state.getMaskThreshold;
                  int secondIndex = state.getCameraFacing * key + state.getRecognitionThreshold;
                  result[state.CameraFacing] = table[firstIndex];
                  result[state.CameraFacing + 1] = table[secondIndex];
                } else {
                  // Same grid lookup as above, but the two column fields are swapped between the
                  // output characters.
                  int firstIndex = state.BuildConfig * key + state.getRecognitionThreshold;
                  int secondIndex = state.getCameraFacing * key + state.getMaskThreshold;
                  result[state.CameraFacing] = table[firstIndex];
                  result[state.CameraFacing + 1] = table[secondIndex];
                }
              }
              // Moves on one pair; the loop ends once every full pair below pairLength is written.
              state.CameraFacing += 2;
            }
          }
          // Applied to every output position, including the odd trailing character, after all the
          // mapping is done.
          for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
          }
          out[0] = new String(result);
        } catch (Throwable throwable) {
          // Reflective invoke wraps the real failure in InvocationTargetException, so the cause is
          // rethrown in its place when present.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(throwable);
        }
      }

      // With lengthSeed 0 the length is 1, so the loop writes one byte, valueSeed + 102, and
      // returns before reading the key; a valueSeed of 3 gives 105.
      private static String decodeMethodName(byte lengthSeed, int indexSeed, byte valueSeed) {
        int value = valueSeed + 102;
        int length = lengthSeed * 3 + 1;
        int index = indexSeed + 4;
        byte[] key = methodNameKey;
        byte[] result = new byte[length];
        int position = 0;
        if (key == null) {
          value = -value + length;
        }
        while (true) {
          index++;
          int next = position + 1;
          result[position] = (byte) value;
          if (next == length) {
            // This String constructor sets each char's high byte to 0 and its low byte to the
            // stored byte.
            return new String(result, 0);
          }
          value = -key[index] + value;
          position = next;
        }
      }
    };
    // Its statement is compiled once and shared by every deleteAll call.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static byte[] methodNameKey = new byte[] {};
      private static long cipherKey = -6000513432969278377L;

      @Override
      public String createQuery() {
        // lastIndexOf on an empty string finds nothing and returns -1, so the seed is 17291.
        int seed = 17290 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out = new Object[1];
        decode("", seed, out);
        return ((String) out[0]).intern();
      }

      // Decodes an obfuscated string through a keyed stream and stores it in out[0].
      private static void decode(String encoded, int seed, Object[] out) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // The seed is kept in CameraFacing and the position in ApiManager; neither loop increments
        // the position itself, so the advance helper must move it forward or the loop never ends.
        accessgetRecognitionThresholdp state = new accessgetRecognitionThresholdp();
        state.CameraFacing = seed;
        int length = input.length;
        // Two passes: the first computes one long per input character and the second narrows them
        // to chars.
        long[] decoded = new long[length];
        state.ApiManager = 0;
        try {
          while (state.ApiManager < input.length) {
            int index = state.ApiManager;
            Object[] valueArgs = {(int) input[state.ApiManager], state, state};
            Object valueMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(1100188871);
            if (valueMethod == null) {
              int classId = (byte) KeyEvent.getModifierMetaStateMask() + 3166;
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(classId,
                  (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                  -16777182 - Color.rgb(0, 0, 0));
              valueMethod = type.getMethod(decodeMethodName((byte) 0, 1, (short) 0), int.class, Object.class,
                  Object.class);
              getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(1100188871, valueMethod);
            }
            long value = (Long) ((Method) valueMethod).invoke(null, valueArgs);
            // cipherKey and the constant are fixed, so every value is XORed with the same combined
            // mask.
            decoded[index] = value ^ (cipherKey ^ 0x831200e99a412b62L);
            Object[] advanceArgs = {state, state};
            Object advanceMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(271013953);
            if (advanceMethod == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              int classId = 1585 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
              char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
              float pointLength = PointF.length(0.0F, 0.0F);
              Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(classId, classKey,
                  (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 34);
              advanceMethod = type.getMethod(decodeMethodName((byte) 0, 0, (short) 0), Object.class, Object.class);
              getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(271013953, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }
          char[] result = new char[length];
          state.ApiManager = 0;
          while (state.ApiManager < input.length) {
            // Casting the long to int and then to char keeps only its low 16 bits.
            result[state.ApiManager] = (char) (int) decoded[state.ApiManager];
            Object[] advanceArgs = {state, state};
            Object advanceMethod = getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.get(271013953);
            if (advanceMethod == null) {
              Class<?> type = (Class<?>) getRecognitionThresholdonboard_release.ApiManager(
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 1584,
                  (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  34 - (android.os.Process.myTid() >> 22));
              advanceMethod = type.getMethod(decodeMethodName((byte) 0, 0, (short) 0), Object.class, Object.class);
              getRecognitionThresholdonboard_release.accessgetIdBlurThresholdp.put(271013953, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }
          out[0] = new String(result);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(throwable);
        }
      }

      // With lengthSeed 0 the result is one byte, valueSeed * 4 + 112: 112 for a valueSeed of 0
      // and 116 for 1.
      private static String decodeMethodName(byte lengthSeed, int valueSeed, short indexSeed) {
        byte[] key = methodNameKey;
        int index = 3 - indexSeed * 3;
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 4 + 112;
        byte[] result = new byte[length];
        int position = 0;
        if (key == null) {
          value = -value + length;
        }
        while (true) {
          index++;
          int next = position + 1;
          result[position] = (byte) value;
          if (next == length) {
            return new String(result, 0);
          }
          value = -key[index] + value;
          position = next;
        }
      }
    };
  }

  // Throws the given throwable unchanged, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // At the call site T is inferred as an unchecked type, so checked exceptions pass without a
    // throws clause; the RuntimeException return type lets callers write throw rethrow(...) so the
    // compiler sees the path end.
    throw (T) throwable;
  }

  @Override
  public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Nothing runs until subscription; the transaction commits only if
        // setTransactionSuccessful ran, so an exception from the insert rolls it back and the
        // Single emits that error.
        database.beginTransaction();
        try {
          // The id Room returns for the inserted row is what the Single emits.
          Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public final Completable deleteAll() {
    // Completable ignores the callable's null value and only reports completion or the thrown
    // error.
    return Completable.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        // Acquired before the transaction starts and released in finally, so the shared statement
        // is given back even when the update fails.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the statement is not returned to the pool while the
          // transaction is still open.
          deleteStatement.release(statement);
        }
      }
    });
  }

  /**
   * Collections.emptyList returns an immutable list, so callers can read it but any attempt to add
   * to it throws.
   */
  public static List<Class<?>> ApiManager() {
    return Collections.emptyList();
  }
}
