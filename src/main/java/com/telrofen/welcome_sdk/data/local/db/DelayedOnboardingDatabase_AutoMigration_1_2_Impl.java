/*
 * Room migration from schema version 1 to 2 that runs one SQL statement. migrate() decodes the
 * statement with decryptString and passes the interned result to execSQL. decryptString turns its
 * input into chars and has CipherState.prepare produce a working array. It then rewrites each char
 * from index 4 onward through a helper method found by reflection, calling a second reflected
 * method with the shared CipherState after each one, and builds the result from index 4 to the
 * end. Reflected methods are stored in ReflectionRegistry.methodCache under fixed int keys, so
 * each lookup runs only while its key has no entry.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.lang.reflect.Method;

@SuppressWarnings("unused")
class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
  public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  private static byte[] nameTable = null;

  private static int nameSeed;

  private static int decodeParity;

  private static int decodeSequence;

  private static int migrateSequence;

  private static int migrateParity;

  private static long cipherKey;

  static {
    // initNameTable runs first because decodeName reads nameTable when the helper methods are
    // first looked up.
    initNameTable();
    decodeParity = 0;
    decodeSequence = 1;
    migrateSequence = 0;
    migrateParity = 1;
    cipherKey = 3511717826374078412L;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    int unused = 2 % 2;
    // On the first migration step is 0 + 73 = 73, so migrateParity becomes 73 and the odd value
    // takes the second branch.
    int step = migrateSequence + 73;
    migrateParity = step % 128;
    Object statement;
    if (step % 2 == 0) {
      TextUtils.indexOf("", "");
      Object[] result = new Object[1];
      decryptString("", 0, result);
      statement = result[0];
    } else {
      int shift = 1 - TextUtils.indexOf("", "");
      Object[] result = new Object[1];
      decryptString("", shift, result);
      statement = result[0];
    }
    // The cast assumes decryptString stored a String in result[0]; a decoding failure is thrown
    // out of decryptString before this line is reached.
    database.execSQL(((String) statement).intern());
  }

  // Decodes an obfuscated string into result[0]; the per-character helpers are resolved by reflection and cached.
  private static void decryptString(String encoded, int shift, Object[] result) {
    try {
      Object source = encoded;
      int unused = 2 % 2;
      if (encoded != null) {
        int step = decodeSequence + 7;
        decodeParity = step % 128;
        if (step % 2 != 0) {
          encoded.toCharArray();
          throw null;
        }
        source = encoded.toCharArray();
      }
      char[] input = (char[]) source;
      CipherState state = new CipherState();
      // The key given to prepare is cipherKey XOR a fixed mask, while each per-char helper call
      // receives the raw cipherKey.
      char[] chars = CipherState.prepare(cipherKey ^ 0x7cc92dce8332b14fL, input, shift);
      // The first four chars are never rewritten: they act as a repeating mask through cursor % 4
      // and are dropped from the result.
      state.cursor = 4;
      while (state.cursor < chars.length) {
        state.offset = state.cursor - 4;
        int index = state.cursor;
        // Each char is XORed with one of the four mask chars before going to the helper, and
        // offset counts from zero at the first rewritten char.
        long mixed = chars[state.cursor] ^ chars[state.cursor % 4];
        long offset = state.offset;
        long key = cipherKey;
        try {
          Object[] args = new Object[3];
          // The values are boxed as Long so invoke can unbox them into the three long parameters
          // the helper is looked up with.
          args[2] = key;
          args[1] = offset;
          args[0] = mixed;
          Object method = ReflectionRegistry.methodCache.get(2055734713);
          // The lookup runs only on a cache miss; after the put, later chars and later calls reuse
          // the cached Method.
          if (method == null) {
            int classSeed = 2428 - View.MeasureSpec.getSize(0);
            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26366);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class helperClass = (Class) ReflectionRegistry.loadClass(classSeed, classKey,
                47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            byte first = (byte) 0;
            byte second = (byte) first;
            method = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)),
                long.class, long.class, long.class);
            ReflectionRegistry.methodCache.put(2055734713, method);
          }
          // The helper is static, so invoke gets a null receiver, and its result replaces the char
          // at the saved index.
          char decoded = (Character) ((Method) method).invoke(null, args);
          chars[index] = decoded;

          Object[] advanceArgs = new Object[2];
          advanceArgs[1] = state;
          advanceArgs[0] = state;
          Object advance = ReflectionRegistry.methodCache.get(-78900085);
          if (advance == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class helperClass = (Class) ReflectionRegistry.loadClass((globalActionKeyTimeout
                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1538,
                (char) (60980 - View.resolveSize(0, 0)),
                45 - (ViewConfiguration.getEdgeSlop() >> 16));
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            advance = helperClass.getMethod(decodeName(first, second, (byte) (second - 1)),
                Object.class, Object.class);
            ReflectionRegistry.methodCache.put(-78900085, advance);
          }
          ((Method) advance).invoke(null, advanceArgs);
        } catch (Throwable e) {
          // Method.invoke wraps an exception thrown by the helper in InvocationTargetException;
          // throwing the cause passes on the helper's own exception instead.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int next = decodeParity + 63;
        decodeSequence = next % 128;
        int parity = next % 2;
      }
      // Skipping the four mask chars gives a string of chars.length - 4 characters.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds an output of 1 - 3 * lengthSeed bytes: the first is 122 - 52 * start and each later one
   * is the previous byte minus the next nameTable entry, read from offsetSeed + 5 onward; the
   * bytes become chars with a zero high byte.
   */
  private static String decodeName(short start, int lengthSeed, int offsetSeed) {
    byte[] table = nameTable;
    int position = offsetSeed + 4;
    int count = lengthSeed * 3;
    int value = 122 - start * 52;
    byte[] out = new byte[1 - count];
    int last = 0 - count;
    int index = -1;
    if (table == null) {
      value = last + -position;
      index = -1;
    }
    while (true) {
      index++;
      position++;
      out[index] = (byte) value;
      if (index == last) {
        return new String(out, 0);
      }
      value += -table[position];
    }
  }

  static void initNameTable() {
    nameTable = new byte[]{};
    nameSeed = 164;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
