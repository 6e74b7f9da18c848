/*
 * Implements a Room DAO for FeatureConfig rows, exposing a transactional insert that yields the
 * new row id, a transactional delete of all rows, and a query that maps every row back into
 * FeatureConfig objects, all as deferred RxJava sources. The SQL text and column names are not
 * stored as plain literals; each is produced at run time by a decode helper in the class that uses
 * it. Those helpers call out to methods found by reflection and cached in
 * ReflectionHelper.methodCache under fixed integer keys, so the first lookup under a key fills the
 * cache and every later lookup anywhere reuses it. Each anonymous class keeps its own static key
 * fields and nameBytes array, filled once by its static initializer before any decode runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.LongXorDecoder;
import com.telrofen.welcome_sdk.ReflectionHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase plus one insertion adapter and one shared delete statement, all created
 * in the constructor and reused for every call, so one instance serves all DAO calls on that
 * database.
 */
public final class FeatureConfigDao_Impl implements FeatureConfigDao {
  /**
   * Source bytes for methodName; null until initNameBytes runs in the static initializer.
   */
  private static byte[] nameBytes = null;
  /**
   * The two ShiftKey values are mixed into the round arithmetic of decode, and the two ArgKey
   * values are passed as the fourth argument of its reflected call.
   */
  private static char secondShiftKey;
  private static char secondArgKey;
  private static char firstShiftKey;
  private static char firstArgKey;

  /**
   * Target of every transaction begun in insert and deleteAll, and of the query run by getAll.
   */
  final RoomDatabase database;

  final EntityInsertionAdapter<FeatureConfig> insertionAdapter;

  final SharedSQLiteStatement deleteStatement;

  static {
    // Runs once at class load, so nameBytes is set before any decode call can reach methodName.
    initNameBytes();
    secondShiftKey = '\uc145';
    secondArgKey = '\ua98b';
    firstShiftKey = '\u0d59';
    firstArgKey = '\u9524';
  }

  public FeatureConfigDao_Impl(RoomDatabase database) {
    this.database = database;
    // Binds FeatureConfig fields to the insert statement, whose SQL comes from createQuery below.
    this.insertionAdapter = new EntityInsertionAdapter<FeatureConfig>(database) {
      private static byte[] nameBytes = null;
      private static char secondShiftKey;
      private static char secondArgKey;
      private static char firstShiftKey;
      private static char firstArgKey;

      static {
        initNameBytes();
        secondShiftKey = '\u06a8';
        secondArgKey = '\ud3ac';
        firstShiftKey = '\u5291';
        firstArgKey = '\uefb5';
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FeatureConfig entity) {
        // Parameter 1 is the id, obtained through a static helper on FeatureConfig that receives
        // the entity and its identity hash code; the returned object is cast to Long and unboxed.
        statement.bindLong(1, ((Long) FeatureConfig.callGetId(new Object[]{entity}, 1523215328, -1523215328,
            System.identityHashCode(entity))).longValue());
        // A null name is bound as SQL NULL, because bindString is not given null here.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0, and getAll turns
        // any nonzero value back into true.
        statement.bindLong(3, entity.isEnabled() ? 1L : 0L);
      }

      @Override
      public String createQuery() {
        Object[] result = new Object[1];
        // The decoded text is interned, so every call returns the same String instance for equal
        // text.
        decode("", 92, result);
        return ((String) result[0]).intern();
      }

      // Decodes an encoded string two characters at a time over 16 rounds.
      private static void decode(String encoded, int length, Object[] result) {
        // Characters are read two at a time, so the encoded text must have an even length; an odd
        // trailing character would index one past the end of input.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        CharCursor cursor = new CharCursor();
        char[] output = new char[input.length];
        cursor.index = 0;
        char[] pair = new char[2];
        // The loop stops only when cursor.index reaches input.length, and the only call that
        // receives the cursor is the reflected one made after each pair is written.
        while (cursor.index < input.length) {
          pair[0] = input[cursor.index];
          pair[1] = input[cursor.index + 1];
          // Each pair restarts from the same sum, so pairs are decoded independently of one
          // another.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            char second = pair[1];
            char first = pair[0];
            // Because + binds tighter than ^, this is (first + sum) XOR ((first << 4) + k), and
            // the (char) cast keeps only the low 16 bits of the XORed long key.
            int mixed = first + sum ^ (first << 4) + (char) (int) (firstShiftKey ^ 0x444c69fc1a553104L);
            int shifted = first >>> 5;
            try {
              // The method is looked up once per cache key and then reused; this key is shared by
              // both half-rounds here and by the top-level decode.
              Object method = ReflectionHelper.methodCache.get(-1177441322);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(3046, (char) 38085, 62);
                method = type.getMethod(methodName((short) 0, (short) 0, (short) 0), int.class, int.class, int.class,
                    int.class);
                ReflectionHelper.methodCache.put(-1177441322, method);
              }
              pair[1] = (Character) ((Method) method).invoke(null,
                  new Object[]{(int) second, mixed, shifted, (int) firstArgKey});
            } catch (Throwable e) {
              // Reflection wraps a failure of the called method, so its cause is rethrown
              // unchecked when one exists; otherwise the reflection error itself propagates.
              Throwable cause = e.getCause();
              throw rethrow(cause != null ? cause : e);
            }
            // The second half-round must use the pair[1] value just produced, so swapping the two
            // halves would give a different result.
            char updated = pair[1];
            char firstAgain = pair[0];
            int mixedAgain = updated + sum ^ (updated << 4) + (char) (int) (secondShiftKey ^ 0x444c69fc1a553104L);
            int shiftedAgain = updated >>> 5;
            try {
              Object method = ReflectionHelper.methodCache.get(-1177441322);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionHelper.loadClass(3046, (char) 38085, 62);
                method = type.getMethod(methodName((short) 0, (short) 0, (short) 0), int.class, int.class, int.class,
                    int.class);
                ReflectionHelper.methodCache.put(-1177441322, method);
              }
              pair[0] = (Character) ((Method) method).invoke(null,
                  new Object[]{(int) firstAgain, mixedAgain, shiftedAgain, (int) secondArgKey});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw rethrow(cause != null ? cause : e);
            }
            // After 16 rounds sum has dropped by 16 × 40503 = 648048, from 58224 to -589824.
            sum -= 40503;
          }
          output[cursor.index] = pair[0];
          output[cursor.index + 1] = pair[1];
          try {
            Object method = ReflectionHelper.methodCache.get(546222059);
            if (method == null) {
              method = ((Class<?>) ReflectionHelper.loadClass(0, (char) 0, 70))
                  .getMethod("", Object.class, Object.class);
              ReflectionHelper.methodCache.put(546222059, method);
            }
            ((Method) method).invoke(null, new Object[]{cursor, cursor});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
          }
        }
        // The whole pairs are decoded first, and then only the first length characters are kept.
        result[0] = new String(output, 0, length);
      }

      // Builds a reflective method name from the name bytes.
      private static String methodName(short lengthSeed, short offsetSeed, short valueSeed) {
        int value = valueSeed * 2 + 111;
        int running = offsetSeed * 4 + 4;
        int length = 1 - lengthSeed * 3;
        byte[] data = nameBytes;
        byte[] out = new byte[length];
        build: {
          int step;
          int dataIndex;
          int outIndex;
          if (data == null) {
            step = length;
            dataIndex = running;
            outIndex = 0;
          } else {
            outIndex = 1;
            out[0] = (byte) value;
            if (outIndex == length) {
              break build;
            }
            step = data[running];
            dataIndex = running;
            running = value;
          }
          while (true) {
            dataIndex++;
            running += -step;
            out[outIndex++] = (byte) running;
            if (outIndex == length) {
              break;
            }
            step = data[dataIndex];
          }
        }
        return new String(out, 0);
      }

      // Replaces the null nameBytes with an array, so later methodName calls take the non-null
      // branch.
      static void initNameBytes() {
        nameBytes = new byte[]{};
      }
    };
    // Provides the statement that deleteAll reuses; its SQL is decoded on demand in createQuery.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static byte[] nameBytes = null;
      private static long xorKey;

      static {
        initNameBytes();
        xorKey = 619000522259874660L;
      }

      // Decodes an encoded string by xoring each character with a preceding one.
      private static void decode(String encoded, int length, Object[] result) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        LongXorDecoder state = new LongXorDecoder();
        char[] chars = LongXorDecoder.prepare(xorKey ^ 0x7cc92dce8332b14fL, input, length);
        state.position = 4;
        // The loop ends only once state.position reaches the array length, and the only call that
        // receives state is the second reflected one.
        while (state.position < chars.length) {
          state.offset = state.position - 4;
          int index = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = xorKey;
          try {
            Object method = ReflectionHelper.methodCache.get(2055734713);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionHelper.loadClass(2428, (char) 26366, 47);
              method = type.getMethod(methodName((byte) 0, (byte) 0, (short) 0), long.class, long.class, long.class);
              ReflectionHelper.methodCache.put(2055734713, method);
            }
            chars[index] = (Character) ((Method) method).invoke(null, new Object[]{mixed, offset, key});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
          }
          try {
            Object method = ReflectionHelper.methodCache.get(-78900085);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionHelper.loadClass(1539, (char) 60980, 45);
              method = type.getMethod(methodName((byte) 0, (byte) 0, (short) 1), Object.class, Object.class);
              ReflectionHelper.methodCache.put(-78900085, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
          }
        }
        // The first four prepared characters serve only as mixing values, so they are dropped from
        // the result.
        result[0] = new String(chars, 4, chars.length - 4);
      }

      @Override
      public String createQuery() {
        Object[] result = new Object[1];
        decode("", 1, result);
        return ((String) result[0]).intern();
      }

      // Builds a reflective method name from the name bytes.
      private static String methodName(byte lengthSeed, byte offsetSeed, short valueSeed) {
        int length = lengthSeed * 2 + 1;
        int value = 122 - valueSeed * 52;
        int dataIndex = offsetSeed * 2 + 4;
        byte[] data = nameBytes;
        byte[] out = new byte[length];
        build: {
          int step;
          int outIndex;
          if (data == null) {
            step = length;
            outIndex = 0;
          } else {
            outIndex = 1;
            out[0] = (byte) value;
            if (outIndex == length) {
              break build;
            }
            step = data[dataIndex];
          }
          while (true) {
            value += -step;
            dataIndex++;
            out[outIndex++] = (byte) value;
            if (outIndex == length) {
              break;
            }
            step = data[dataIndex];
          }
        }
        return new String(out, 0);
      }

      static void initNameBytes() {
        nameBytes = new byte[]{};
      }
    };
  }

  @Override
  public final Single<Long> insert(final FeatureConfig featureConfig) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(featureConfig);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Decodes an encoded string two characters at a time over 16 rounds.
  private static void decode(String encoded, int length, Object[] result) {
    char[] input = encoded != null ? encoded.toCharArray() : null;
    CharCursor cursor = new CharCursor();
    char[] output = new char[input.length];
    cursor.index = 0;
    char[] pair = new char[2];
    while (cursor.index < input.length) {
      pair[0] = input[cursor.index];
      pair[1] = input[cursor.index + 1];
      int sum = 58224;
      for (int round = 0; round < 16; round++) {
        char second = pair[1];
        char first = pair[0];
        int mixed = first + sum ^ (first << 4) + (char) (int) (firstShiftKey ^ 0x444c69fc1a553104L);
        int shifted = first >>> 5;
        try {
          Object method = ReflectionHelper.methodCache.get(-1177441322);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionHelper.loadClass(3046, (char) 38085, 62);
            method = type.getMethod(methodName((byte) 0, (short) 0, (byte) 0), int.class, int.class, int.class,
                int.class);
            ReflectionHelper.methodCache.put(-1177441322, method);
          }
          pair[1] = (Character) ((Method) method).invoke(null,
              new Object[]{(int) second, mixed, shifted, (int) firstArgKey});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw rethrow(cause != null ? cause : e);
        }
        char updated = pair[1];
        char firstAgain = pair[0];
        int mixedAgain = updated + sum ^ (updated << 4) + (char) (int) (secondShiftKey ^ 0x444c69fc1a553104L);
        int shiftedAgain = updated >>> 5;
        try {
          Object method = ReflectionHelper.methodCache.get(-1177441322);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionHelper.loadClass(3046, (char) 38085, 62);
            method = type.getMethod(methodName((byte) 0, (short) 0, (byte) 0), int.class, int.class, int.class,
                int.class);
            ReflectionHelper.methodCache.put(-1177441322, method);
          }
          pair[0] = (Character) ((Method) method).invoke(null,
              new Object[]{(int) firstAgain, mixedAgain, shiftedAgain, (int) secondArgKey});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw rethrow(cause != null ? cause : e);
        }
        sum -= 40503;
      }
      output[cursor.index] = pair[0];
      output[cursor.index + 1] = pair[1];
      try {
        Object method = ReflectionHelper.methodCache.get(546222059);
        if (method == null) {
          method = ((Class<?>) ReflectionHelper.loadClass(0, (char) 0, 70))
              .getMethod("", Object.class, Object.class);
          ReflectionHelper.methodCache.put(546222059, method);
        }
        ((Method) method).invoke(null, new Object[]{cursor, cursor});
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
    }
    result[0] = new String(output, 0, length);
  }

  @Override
  public final Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public final Single<List<FeatureConfig>> getAll() {
    Object[] sqlResult = new Object[1];
    // The SQL is decoded once, when getAll is called, not on each subscription.
    decode("", 28, sqlResult);
    final String _sql = ((String) sqlResult[0]).intern();
    // Zero bind arguments are declared because the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FeatureConfig>>() {
      // Decoders for the result column names, with their own key and name bytes independent of the
      // outer class.
      private static byte[] nameBytes = null;
      private static long xorKey;

      static {
        initNameBytes();
        xorKey = 5960845931398648102L;
      }

      // Decodes an encoded string by xoring each character with a preceding one.
      private static void decode(String encoded, int length, Object[] result) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        LongXorDecoder state = new LongXorDecoder();
        char[] chars = LongXorDecoder.prepare(xorKey ^ 0x7cc92dce8332b14fL, input, length);
        state.position = 4;
        while (state.position < chars.length) {
          state.offset = state.position - 4;
          int index = state.position;
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long offset = state.offset;
          long key = xorKey;
          try {
            Object method = ReflectionHelper.methodCache.get(2055734713);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionHelper.loadClass(2428, (char) 26366, 47);
              method = type.getMethod(methodName(0, (byte) 0, 1), long.class, long.class, long.class);
              ReflectionHelper.methodCache.put(2055734713, method);
            }
            chars[index] = (Character) ((Method) method).invoke(null, new Object[]{mixed, offset, key});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
          }
          try {
            Object method = ReflectionHelper.methodCache.get(-78900085);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionHelper.loadClass(1539, (char) 60980, 45);
              method = type.getMethod(methodName(0, (byte) 0, 0), Object.class, Object.class);
              ReflectionHelper.methodCache.put(-78900085, method);
            }
            ((Method) method).invoke(null, new Object[]{state, state});
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
          }
        }
        result[0] = new String(chars, 4, chars.length - 4);
      }

      @Override
      public List<FeatureConfig> call() throws Exception {
        // Column indices are resolved by name once before the row loop; getColumnIndexOrThrow
        // fails at once if the result set lacks a column.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          Object[] idColumn = new Object[1];
          decode("", 1, idColumn);
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idColumn[0]).intern());
          Object[] nameColumn = new Object[1];
          decode("", 1, nameColumn);
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) nameColumn[0]).intern());
          Object[] enabledColumn = new Object[1];
          decode("", 1, enabledColumn);
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) enabledColumn[0]).intern());
          // The list is presized to the row count, so it does not grow while rows are added.
          final List<FeatureConfig> _result = new ArrayList<FeatureConfig>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeatureConfig _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero stored value reads as true, matching the 1 or 0 that bind writes.
            _tmpEnabled = _tmp != 0;
            // The constructor takes id, name and enabled in the same order as bind's parameters 1,
            // 2 and 3.
            _item = new FeatureConfig(_tmpId, _tmpName, _tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is collected, so repeated
      // subscriptions can all reuse _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Builds a reflective method name from the name bytes.
      private static String methodName(int lengthSeed, byte offsetSeed, int valueSeed) {
        int dataIndex = offsetSeed * 2 + 4;
        byte[] data = nameBytes;
        int value = valueSeed * 52 + 70;
        int length = lengthSeed * 3 + 1;
        byte[] out = new byte[length];
        int outIndex;
        if (data == null) {
          value += length;
          dataIndex++;
          outIndex = 0;
        } else {
          outIndex = 0;
        }
        while (true) {
          int next = outIndex + 1;
          out[outIndex] = (byte) value;
          if (next == length) {
            return new String(out, 0);
          }
          value += data[dataIndex];
          dataIndex++;
          outIndex = next;
        }
      }

      static void initNameBytes() {
        nameBytes = new byte[]{};
      }
    });
  }

  /**
   * Returns an empty list because no type converters are declared for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a reflective method name from the name bytes.
  private static String methodName(byte valueSeed, short offsetSeed, byte lengthSeed) {
    int value = 111 - valueSeed * 3;
    byte[] data = nameBytes;
    int lengthFactor = lengthSeed * 3;
    int dataIndex = offsetSeed * 2 + 4;
    byte[] out = new byte[1 - lengthFactor];
    int lastIndex = 0 - lengthFactor;
    int outIndex;
    if (data == null) {
      value = -value + dataIndex;
      dataIndex++;
      outIndex = 0;
    } else {
      outIndex = 0;
    }
    while (true) {
      out[outIndex] = (byte) value;
      if (outIndex == lastIndex) {
        return new String(out, 0);
      }
      outIndex++;
      value = -data[dataIndex] + value;
      dataIndex++;
    }
  }

  static void initNameBytes() {
    nameBytes = new byte[]{};
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
