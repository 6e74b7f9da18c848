/*
 * Implements DocumentScanDao on Room, storing DocumentScanEntity rows and reading them back
 * through RxJava types whose work runs only when subscribed. Insert and update go through two
 * entity adapters built in the constructor; each binds the entity's fields to numbered statement
 * positions, and every write runs inside a begin/success/end transaction on the shared
 * RoomDatabase. The two queries map cursor columns back into entities, with DocumentType stored as
 * a string through documentTypeToString and documentTypeFromString, which must stay inverses. SQL
 * text for the adapters and queries, column names and type strings come from static decoders that
 * resolve helper methods by reflection and cache them in ClassResolver.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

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

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.FeistelCipherState;
import com.telrofen.welcome_sdk.LongKeyCipherState;
import com.telrofen.welcome_sdk.ShiftCipherState;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.SubstitutionCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The deprecation suppression covers the String(byte[], int) constructor that every decodeName
 * method in this class uses to turn bytes into chars with a high byte of zero.
 */
@SuppressWarnings({"deprecation", "KotlinInternalInJava"})
public final class DocumentScanDao_Impl implements DocumentScanDao {
  // Byte deltas read by the outer decodeName; set by initDecodeTable, which the static block runs
  // first. Each anonymous class below declares its own fields of the same names, which shadow
  // these inside that class's body.
  private static byte[] decodeTable = null;
  private static int decodeSeed = 0;
  // This counter and the three below are rewritten as a sum modulo 128 in many methods, so each
  // stays within 0 to 127; their parity picks which of two code paths a step takes, and they carry
  // no row data.
  private static int cipherCounter;
  private static int cipherResult;
  private static int branchCounter;
  private static int branchResult;
  // Source of the round keys for decryptIntKeyedString; every element is passed through a
  // reflectively resolved int-to-int method before use, and the rounds index the result up to
  // position 17.
  private static int[] feistelKeys;
  // Lookup table for decryptCharString; each char is mapped through a reflective int-to-char
  // method first, and the mapped table is indexed by input values moved by the caller's offset.
  private static char[] substitutionTable;
  // Seed for the mask that decryptCharString subtracts from or adds to each looked-up char; it is
  // passed through a reflective int method on each call before use.
  private static int substitutionMask;
  // Select decryptCharString's input: useByteInput is tested first and reads the byte string;
  // otherwise useCharInput chooses the char string over the int array.
  private static boolean useCharInput;
  private static boolean useByteInput;

  // Owns the transaction for every write and is the database DBUtil.query runs both reads against;
  // the two adapters compile their statements on it.
  final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; Room compiles its statement from
  // createQuery and calls bind for each entity.
  final EntityInsertionAdapter<DocumentScanEntity> __insertionAdapterOfDocumentScanEntity;

  // Reused by every update; handle binds the entity through bind and executes the statement
  // compiled from createQuery.
  final EntityDeletionOrUpdateAdapter<DocumentScanEntity> __updateAdapterOfDocumentScanEntity;

  static {
    // Runs before the counters are set, so decodeTable is filled before any static method of this
    // class can read it.
    initDecodeTable();
    cipherCounter = 0;
    cipherResult = 1;
    branchCounter = 0;
    branchResult = 1;
    feistelKeys = new int[]{};
    substitutionTable = new char[]{};
    substitutionMask = -831057151;
    useCharInput = true;
    useByteInput = true;
  }

  // Ignores selector, check and identity and forwards args to createUpdateCompletable, so args
  // must hold this DAO at index 0 and the entity at index 1; update is the caller shown here.
  public static Object dispatch(Object[] args, int selector, int check, int identity) {
    return createUpdateCompletable(args);
  }

  // Both adapters capture __db, and Room compiles their statements from createQuery only when they
  // are first used, so building the DAO runs no SQL.
  public DocumentScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter; its static fields and helpers shadow the outer class's fields
    // of the same names, so decryptString and decodeName here read this class's decodeTable and
    // cipherKey.
    this.__insertionAdapterOfDocumentScanEntity = new EntityInsertionAdapter<DocumentScanEntity>(__db) {
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int cipherCounter;
      private static int cipherResult;
      private static int branchCounter;
      private static int branchResult;
      // Key for decryptString: XORed with a constant before LongKeyCipherState.prepare, and passed
      // unchanged to the per-char reflective step.
      private static long cipherKey;

      static {
        // Fills this class's own decodeTable before decodeName can be reached from createQuery.
        initDecodeTable();
        cipherCounter = 0;
        cipherResult = 1;
        branchCounter = 0;
        branchResult = 1;
        cipherKey = 6834339122545839014L;
      }

      // Room calls this once per inserted entity after compiling createQuery; all column binding
      // happens in bindEntity.
      @Override
      public void bind(SupportSQLiteStatement statement, DocumentScanEntity value) {
        int step = branchCounter + 1;
        branchResult = step % 128;
        bindEntity(statement, value);
        int next = branchCounter + 71;
        branchResult = next % 128;
        if (next % 2 == 0) {
          int fail = 60 / 0;
        }
      }

      // Produces the SQL Room compiles for inserts; decryptString writes its result into
      // output[0], and intern makes repeated calls share one String instance.
      @Override
      public String createQuery() {
        int step = branchCounter + 117;
        branchResult = step % 128;
        // The seed comes from a framework call on fixed arguments, so it is the same on every
        // call.
        int seed = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] output = new Object[1];
        decryptString("", seed, output);
        String query = ((String) output[0]).intern();
        int next = branchCounter + 79;
        branchResult = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return query;
      }

      // Binds one entity to the insert statement by position: 1 id, 2 session entity id, 3
      // document type string, 4 front URL, 5 stamp flag, 6 the flag from
      // DocumentScanEntity.dispatch. Null strings become SQL NULL; booleans become 1 or 0,
      // matching the getInt(...) != 0 reads in both queries.
      private void bindEntity(SupportSQLiteStatement statement, DocumentScanEntity value) {
        long id = value.getId();
        // Starts at 1 and is cleared only when isStampUploaded is false, so position 5 receives 1
        // or 0.
        int stampUploaded = 1;
        statement.bindLong(1, id);
        if (value.getSessionEntityId() == null) {
          int step = branchResult + 13;
          branchCounter = step % 128;
          if (step % 2 != 0) {
            statement.bindNull(3);
          } else {
            statement.bindNull(2);
          }
        } else {
          statement.bindString(2, value.getSessionEntityId());
          int step = branchCounter + 75;
          branchResult = step % 128;
          if (step % 2 == 0) {
            int ignored = 5 / 4;
          }
        }
        // documentTypeToString also returns null for a null type, but this check binds NULL
        // without calling it.
        if (value.getDocType() == null) {
          statement.bindNull(3);
          int step = branchResult + 61;
          branchCounter = step % 128;
        } else {
          // The update adapter uses the same converter, so inserted and updated rows store
          // identical strings, which documentTypeFromString must be able to parse back.
          statement.bindString(3, DocumentScanDao_Impl.documentTypeToString(value.getDocType()));
        }
        if (value.getFrontUrl() == null) {
          int step = branchResult + 117;
          branchCounter = step % 128;
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFrontUrl());
        }
        if (value.isStampUploaded()) {
          int step = branchCounter + 27;
          branchResult = step % 128;
        } else {
          stampUploaded = 0;
        }
        statement.bindLong(5, stampUploaded);
        // Position 6 takes whatever Boolean DocumentScanEntity.dispatch returns for the entity
        // with these arguments, stored as 1 for true and 0 for false; both queries read it back as
        // the constructor's last argument.
        statement.bindLong(6,
            (long) (((Boolean) DocumentScanEntity.dispatch(new Object[]{value}, -1643499046,
                1643499046, System.identityHashCode(value))).booleanValue() ? 1 : 0));
      }

      // Decodes an obfuscated string with reflectively resolved cipher steps.
      private static void decryptString(String input, int seed, Object[] output) {
        // prepare builds the working char array from the key, the input chars and the seed. The
        // first four chars act as a header: the loop starts at position 4, XORs each char with
        // header char position % 4, and hands that value, position minus 4 and cipherKey to a
        // reflective method whose returned char replaces it. The header is dropped at the end, so
        // a 10-char array yields a 6-char string.
        try {
          int counter = cipherCounter;
          int step = counter + 101;
          cipherResult = step % 128;
          char[] chars;
          if (input != null) {
            counter += 125;
            cipherResult = counter % 128;
            chars = input.toCharArray();
          } else {
            chars = null;
          }
          LongKeyCipherState state = new LongKeyCipherState();
          char[] decoded = LongKeyCipherState.prepare(cipherKey ^ 0x7cc92dce8332b14fL, chars, seed);
          state.position = 4;
          // Nothing else in the loop changes state.position, so the second reflective call, which
          // receives state, is what moves the loop forward.
          while (state.position < decoded.length) {
            state.previous = state.position - 4;
            int index = state.position;
            long mixed = decoded[state.position] ^ decoded[state.position % 4];
            long previous = state.previous;
            long key = cipherKey;
            char decodedChar;
            try {
              Object[] args = {mixed, previous, key};
              // Looked up by a fixed integer key; on a miss the class is resolved, the method
              // found by its decoded name and parameter types, and stored, so later chars and
              // later calls skip the reflective lookup.
              Object method = ClassResolver.methodCache.get(2055734713);
              if (method == null) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The nested conditional is the sign of the timeout as -1, 0 or 1, subtracted from
                // a base number for resolveClass.
                int classId = 2429 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                char classKey = (char) (26366 - TextUtils.getOffsetAfter("", 0));
                long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                Class<?> type = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                    48 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1));
                // Both the name length and its start come from decodeTable[1], so the method name
                // depends on the table contents.
                byte first = decodeTable[1];
                byte second = first;
                method = type.getMethod(decodeName(first, second, (byte) (second + 1)), long.class, long.class,
                    long.class);
                ClassResolver.methodCache.put(2055734713, method);
              }
              // Invoked statically with a null receiver; the boxed Character result is unboxed
              // into the output char.
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps what the target throws in InvocationTargetException;
              // rethrowing getCause surfaces that original throwable, and anything without a
              // cause, such as a failed lookup, is rethrown as is.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[index] = decodedChar;
            try {
              Object[] args = {state, state};
              Object method = ClassResolver.methodCache.get(-78900085);
              if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 1539,
                    (char) (Color.green(0) + 60980), 45 - (ViewConfiguration.getTouchSlop() >> 8));
                byte first = decodeTable[1];
                byte second = first;
                method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                ClassResolver.methodCache.put(-78900085, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Skips the four header chars; prepare must therefore return at least four chars, or the
          // length argument goes negative and the String constructor throws.
          output[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
          // sneakyThrow rethrows checked throwables without a throws clause, so createQuery keeps
          // the signature Room declares.
          throw sneakyThrow(thrown);
        }
      }

      // Builds count*3+1 bytes: the first is seed*52+70 and each later one adds the next table
      // byte, starting at index start*2+4. With count 0 it returns one byte before reading the
      // table; with count 1 it returns v, v+t[i], v+t[i]+t[i+1] and v+t[i]+t[i+1]+t[i+2] for i =
      // start*2+4.
      private static String decodeName(int count, int start, short seed) {
        int value = seed * 52 + 70;
        int index = start * 2 + 4;
        int last = count * 3;
        byte[] table = decodeTable;
        byte[] bytes = new byte[last + 1];
        int written = -1;
        // Reached only while decodeTable is unset; the first byte is then taken from last and
        // index instead of seed.
        if (table == null) {
          value = last + index++;
        }
        while (true) {
          written++;
          bytes[written] = (byte) value;
          if (written == last) {
            // The hibyte argument of 0 makes each char equal to its byte's unsigned value, 0 to
            // 255.
            return new String(bytes, 0);
          }
          byte delta = table[index];
          index++;
          value += delta;
        }
      }

      // Sets this class's table before first use; the static block calls it first.
      static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 62;
      }
    };
    // Anonymous update adapter, shadowing the outer statics the same way as the insertion adapter;
    // handle calls bind and then executes the compiled update.
    this.__updateAdapterOfDocumentScanEntity = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(__db) {
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int cipherCounter;
      private static int cipherResult;
      private static int branchCounter;
      private static int branchResult;
      // Source table for decryptString; it is copied through a reflective int-to-char method
      // before the slice selected by params is taken.
      private static char[] charTable;

      static {
        initDecodeTable();
        cipherCounter = 0;
        cipherResult = 1;
        branchCounter = 0;
        branchResult = 1;
        charTable = new char[]{};
      }

      // Delegates to bindEntity; Room binds the shared statement again for each entity handled.
      @Override
      public void bind(SupportSQLiteStatement statement, DocumentScanEntity value) {
        int step = branchResult + 21;
        branchCounter = step % 128;
        bindEntity(statement, value);
        int next = branchCounter + 25;
        branchResult = next % 128;
        if (next % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Produces the update SQL; decryptString reads params[0] to params[3] as start, length,
      // shift and rotation, and the true flag turns on its reversal step.
      @Override
      public String createQuery() {
        int step = branchResult + 13;
        branchCounter = step % 128;
        int[] params = {};
        Object[] output = new Object[1];
        decryptString("", params, true, output);
        String query = ((String) output[0]).intern();
        int next = branchResult + 103;
        branchCounter = next % 128;
        return query;
      }

      // Positions 1 to 6 follow the insertion layout, so both write the same columns in the same
      // order; position 7 binds the id again after the six values, so the update query must take
      // seven parameters.
      private void bindEntity(SupportSQLiteStatement statement, DocumentScanEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getSessionEntityId() == null) {
          int step = branchCounter + 81;
          branchResult = step % 128;
          if (step % 2 == 0) {
            statement.bindNull(5);
          } else {
            statement.bindNull(2);
          }
        } else {
          statement.bindString(2, value.getSessionEntityId());
        }
        // A null type binds NULL; documentTypeFromString maps a NULL column back to null, so null
        // survives the round trip.
        if (value.getDocType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, DocumentScanDao_Impl.documentTypeToString(value.getDocType()));
          int step = branchResult + 5;
          branchCounter = step % 128;
        }
        if (value.getFrontUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFrontUrl());
        }
        // Written inline as 1 or 0, the same values the insertion adapter produces through its
        // local flag.
        statement.bindLong(5, (long) (value.isStampUploaded() ? 1 : 0));
        statement.bindLong(6,
            (long) (((Boolean) DocumentScanEntity.dispatch(new Object[]{value}, -1643499046,
                1643499046, System.identityHashCode(value))).booleanValue() ? 1 : 0));
        // Second use of the id, after every column value.
        statement.bindLong(7, value.getId());
      }

      // Decodes an obfuscated string: table lookup, key mixing, rotation, reversal and shift.
      private static void decryptString(String input, int[] params, boolean reverse, Object[] output) {
        // Steps run in a fixed order: map the table, copy the slice [start, start+length),
        // optionally chain each char through one of two reflective methods, rotate left,
        // optionally reverse, then subtract shift. The order matters: with "abcde" and rotation 2,
        // rotating then reversing gives "baedc", while reversing then rotating gives "cbaed".
        try {
          int step = cipherCounter + 63;
          int counter = step % 128;
          cipherResult = counter;
          byte[] bytes = null;
          if (input != null) {
            counter += 83;
            cipherCounter = counter % 128;
            bytes = input.getBytes("");
          }
          CharCipherState state = new CharCipherState();
          int start = params[0];
          int length = params[1];
          int shift = params[2];
          int rotation = params[3];
          char[] table = charTable;
          // Each table char is mapped before slicing, so start and length index the mapped table.
          if (table != null) {
            int tableLength = table.length;
            char[] resolved = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
              int loopStep = cipherResult + 101;
              cipherCounter = loopStep % 128;
              char c = table[i];
              char decodedChar;
              try {
                Object[] args = {(int) c};
                Object method = ClassResolver.methodCache.get(1922986383);
                if (method == null) {
                  method = ((Class<?>) ClassResolver.resolveClass(192
                      - TextUtils.indexOf("", '0', 0, 0),
                      (char) (15124 - TextUtils.indexOf("", "", 0, 0)),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 66)).getMethod("", int.class);
                  ClassResolver.methodCache.put(1922986383, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              resolved[i] = decodedChar;
            }
            table = resolved;
          }
          char[] chars = new char[length];
          // start + length must not exceed the table length, or arraycopy throws
          // IndexOutOfBoundsException.
          System.arraycopy(table, start, chars, 0, length);
          // The chaining step runs only when an input string was supplied; each position picks its
          // reflective method by whether its byte is 1, and both methods receive the current char
          // and the previous output char.
          if (bytes != null) {
            char[] mixed = new char[length];
            state.index = 0;
            // The first position is chained against char 0, since no earlier output exists.
            char previous = '\0';
            while (state.index < length) {
              int loopStep = cipherCounter + 121;
              cipherResult = loopStep % 128;
              if (bytes[state.index] == 1) {
                int index = state.index;
                char current = chars[state.index];
                char decodedChar;
                try {
                  Object[] args = {(int) current, (int) previous};
                  Object method = ClassResolver.methodCache.get(-1684216746);
                  if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2873;
                    char classKey = (char) (1370 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> type = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                        37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte first = 0;
                    byte second = first;
                    method = type.getMethod(decodeName(first, second, (byte) (second | 0xe)), int.class, int.class);
                    ClassResolver.methodCache.put(-1684216746, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                mixed[index] = decodedChar;
              } else {
                int index = state.index;
                char current = chars[state.index];
                char decodedChar;
                try {
                  Object[] args = {(int) current, (int) previous};
                  Object method = ClassResolver.methodCache.get(1207654918);
                  if (method == null) {
                    Class<?> type = (Class<?>) ClassResolver.resolveClass(1790
                        - ExpandableListView.getPackedPositionType(0L),
                        (char) (23080 - ImageFormat.getBitsPerPixel(0)),
                        KeyEvent.getDeadChar(0, 0) + 38);
                    byte first = 0;
                    byte second = first;
                    method = type.getMethod(decodeName(first, second, (byte) (second | 0xd)), int.class, int.class);
                    ClassResolver.methodCache.put(1207654918, method);
                  }
                  decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                mixed[index] = decodedChar;
              }
              // The output just written feeds the next position, so a change at one index alters
              // every later one.
              previous = mixed[state.index];
              // state.index is not advanced anywhere else in this loop, so this reflective call
              // receiving state is what ends it.
              try {
                Object[] args = {state, state};
                Object method = ClassResolver.methodCache.get(-1189177664);
                if (method == null) {
                  Class<?> type = (Class<?>) ClassResolver.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                      0) + 2383, (char) Gravity.getAbsoluteGravity(0, 0), 45 - Color.green(0));
                  byte first = 0;
                  byte second = first;
                  method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                  ClassResolver.methodCache.put(-1189177664, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            int endStep = cipherResult + 85;
            cipherCounter = endStep % 128;
            chars = mixed;
          }
          // Left rotation through a copy: for "abcde" with rotation 2 the first arraycopy puts
          // "ab" at index 3 and the second puts "cde" at index 0, giving "cdeab". rotation must
          // not exceed length.
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            int reverseStep = cipherResult + 69;
            cipherCounter = reverseStep % 128;
            while (state.index < length) {
              int loopStep = cipherCounter + 47;
              cipherResult = loopStep % 128;
              int nextIndex;
              if (loopStep % 2 == 0) {
                reversed[state.index] = chars[(length - state.index) % 1];
                nextIndex = state.index;
              } else {
                // Writes chars from the end backwards, so "abc" becomes "cba".
                reversed[state.index] = chars[length - state.index - 1];
                nextIndex = state.index + 1;
              }
              state.index = nextIndex;
            }
            chars = reversed;
          }
          // Subtracts params[2], the same value as shift, from every char; with shift 3 the char
          // 100 becomes 97.
          if (shift > 0) {
            int shiftStep = cipherResult + 95;
            cipherCounter = shiftStep % 128;
            int nextIndex = 0;
            while (true) {
              state.index = nextIndex;
              if (state.index >= length) {
                break;
              }
              int loopStep = cipherCounter + 31;
              cipherResult = loopStep % 128;
              chars[state.index] = (char) (chars[state.index] - params[2]);
              nextIndex = state.index + 1;
            }
          }
          // The result is written through output[0] rather than returned; callers read and intern
          // it.
          output[0] = new String(chars);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Builds lengthSeed*2+1 bytes starting from valueSeed*4+65; each later byte subtracts the
      // next table byte, with the index starting at 4 - indexSeed*3. With lengthSeed 0 the single
      // byte is returned before the table is read.
      private static String decodeName(byte indexSeed, byte lengthSeed, short valueSeed) {
        int index = 4 - indexSeed * 3;
        int value = valueSeed * 4 + 65;
        int length = lengthSeed * 2 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int written = 0;
        if (table == null) {
          value = -index + value;
          index++;
        }
        while (true) {
          bytes[written] = (byte) value;
          if (++written == length) {
            return new String(bytes, 0);
          }
          byte delta = table[index];
          index++;
          value = -delta + value;
        }
      }

      // Fills this adapter's own table; the static block calls it before the counters are set.
      static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 189;
      }
    };
  }

  // Decodes an obfuscated string with a 16-round Feistel network over the packed input.
  private static void decryptIntKeyedString(int[] input, int length, Object[] output) {
    // Round keys come from feistelKeys passed through a reflective int method; the rounds use
    // roundKeys[0] to [15] and the final whitening uses [16] and [17], so at least eighteen keys
    // are needed. Each block takes two input ints, splits each into high and low 16-bit halves,
    // runs sixteen rounds and writes four chars into buffer at twice the block's position. The
    // string keeps only the first length chars of buffer, so length must not exceed twice
    // input.length.
    try {
      FeistelCipherState state = new FeistelCipherState();
      char[] chunk = new char[4];
      char[] buffer = new char[input.length * 2];
      int[] keys = feistelKeys;
      // keys is used below only for its length, which sets keyCount; the values copied into
      // roundKeys come from the second pass over feistelKeys.
      if (keys != null) {
        int step = cipherResult + 31;
        cipherCounter = step % 128;
        int count;
        int[] transformed;
        int i;
        if (step % 2 != 0) {
          count = keys.length;
          transformed = new int[count];
          i = 1;
        } else {
          count = keys.length;
          transformed = new int[count];
          i = 0;
        }
        for (; i < count; i++) {
          int key = keys[i];
          int decodedKey;
          try {
            Object[] args = {key};
            Object method = ClassResolver.methodCache.get(-1809655010);
            if (method == null) {
              Class<?> type = (Class<?>) ClassResolver.resolveClass(1539
                  - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  (char) (60980 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                  45 - (ViewConfiguration.getTouchSlop() >> 8));
              byte first = -1;
              byte second = (byte) (first + 1);
              method = type.getMethod(decodeName(first, second, (byte) (second | 0x35)), int.class);
              ClassResolver.methodCache.put(-1809655010, method);
            }
            decodedKey = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformed[i] = decodedKey;
        }
        keys = transformed;
      }
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      int[] source = feistelKeys;
      if (source != null) {
        int sourceLength = source.length;
        int[] resolved = new int[sourceLength];
        int i = 0;
        while (i < sourceLength) {
          int step = cipherCounter + 111;
          cipherResult = step % 128;
          if (step % 2 == 0) {
            int key = source[i];
            int decodedKey;
            try {
              Object[] args = {key};
              Object method = ClassResolver.methodCache.get(-1809655010);
              if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolveClass(TextUtils.getOffsetAfter("",
                    0) + 1539,
                    (char) (60980 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    KeyEvent.normalizeMetaState(0) + 45);
                byte first = -1;
                byte second = (byte) (first + 1);
                method = type.getMethod(decodeName(first, second, (byte) (second | 0x35)), int.class);
                ClassResolver.methodCache.put(-1809655010, method);
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            resolved[i] = decodedKey;
            i %= 1;
            continue;
          }
          int key = source[i];
          int decodedKey;
          try {
            Object[] args = {key};
            Object method = ClassResolver.methodCache.get(-1809655010);
            if (method == null) {
              Class<?> type = (Class<?>) ClassResolver.resolveClass(ExpandableListView.getPackedPositionType(0L)
                  + 1539, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 60980),
                  45 - Color.green(0));
              byte first = -1;
              byte second = (byte) (first + 1);
              method = type.getMethod(decodeName(first, second, (byte) (second | 0x35)), int.class);
              ClassResolver.methodCache.put(-1809655010, method);
            }
            decodedKey = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          resolved[i] = decodedKey;
          i++;
        }
        source = resolved;
      }
      // Copies the transformed keys into the working array that permuteKeys receives, so source
      // itself is not handed to it.
      System.arraycopy(source, 0, roundKeys, 0, keyCount);
      state.position = 0;
      while (state.position < input.length) {
        int step = cipherResult + 113;
        cipherCounter = step % 128;
        // Splitting and rejoining restores each int's bits: for 0x00010002 the chars are 1 and 2,
        // and left becomes 0x00010002 again, since char values are unsigned.
        chunk[0] = (char) (input[state.position] >> 16);
        chunk[1] = (char) input[state.position];
        chunk[2] = (char) (input[state.position + 1] >> 16);
        chunk[3] = (char) input[state.position + 1];
        state.left = (chunk[0] << 16) + chunk[1];
        state.right = (chunk[2] << 16) + chunk[3];
        // permuteKeys runs on roundKeys before the rounds and again after each block's output is
        // formed, so each block sees the key array as the previous block's calls left it.
        FeistelCipherState.permuteKeys(roundKeys);
        for (int round = 0; round < 16; round++) {
          // Each round XORs the left half with its key, passes it through roundFunction, and
          // combines that value with state in a reflective call; the halves then move so the old
          // right becomes left and the combined value becomes right.
          state.left ^= roundKeys[round];
          int roundValue = FeistelCipherState.roundFunction(state.left);
          int mixed;
          try {
            Object[] args = {state, roundValue, state, state};
            Object method = ClassResolver.methodCache.get(-1695452669);
            if (method == null) {
              int classId = ExpandableListView.getPackedPositionChild(0L) + 1196;
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class<?> type = (Class<?>) ClassResolver.resolveClass(classId,
                  (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                  89 - ExpandableListView.getPackedPositionGroup(0L));
              byte first = -1;
              byte second = (byte) (first + 1);
              method = type.getMethod(decodeName(first, second, (byte) (second | 0x34)), Object.class, int.class,
                  Object.class, Object.class);
              ClassResolver.methodCache.put(-1695452669, method);
            }
            mixed = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          state.left = state.right;
          state.right = mixed;
          int roundStep = cipherResult + 41;
          cipherCounter = roundStep % 128;
          if (roundStep % 2 != 0) {
            int ignored = 4 / 5;
          }
        }
        // Undoes the last round's half swap, then whitens right with key 16 and left with key 17.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= roundKeys[16];
        state.left ^= roundKeys[17];
        // Unsigned shifts split each half back into two 16-bit chars, high half first.
        chunk[0] = (char) (state.left >>> 16);
        chunk[1] = (char) state.left;
        chunk[2] = (char) (state.right >>> 16);
        chunk[3] = (char) state.right;
        FeistelCipherState.permuteKeys(roundKeys);
        // The block at position p fills buffer[2p] to buffer[2p+3], and each block reads input[p]
        // and input[p+1], so for blocks not to overlap position has to step by 2.
        buffer[state.position * 2] = chunk[0];
        buffer[state.position * 2 + 1] = chunk[1];
        buffer[state.position * 2 + 2] = chunk[2];
        buffer[state.position * 2 + 3] = chunk[3];
        // Nothing else in the loop advances state.position; this call with state is what moves to
        // the next block.
        try {
          Object[] args = {state, state};
          Object method = ClassResolver.methodCache.get(1465292309);
          if (method == null) {
            Class<?> type = (Class<?>) ClassResolver.resolveClass(TextUtils.indexOf("",
                '0', 0) + 2078, (char) ((android.os.Process.myTid() >> 22) + 59445),
                86 - AndroidCharacter.getMirror('0'));
            byte first = -1;
            byte second = (byte) (first + 1);
            method = type.getMethod(decodeName(first, second, (byte) (second | 0x33)), Object.class, Object.class);
            ClassResolver.methodCache.put(1465292309, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Chars past length are dropped; with four input ints the buffer has eight chars, and length
      // 7 keeps seven.
      String decrypted = new String(buffer, 0, length);
      int step = cipherCounter + 29;
      cipherResult = step % 128;
      output[0] = decrypted;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Nothing runs until subscription; then call inserts inside a transaction and emits the new row
  // id from insertAndReturnId.
  @Override
  public final Single<Long> insertDocumentScan(final DocumentScanEntity docScan) {
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int branchCounter;
      private static int branchResult = 1;

      @Override
      public Long call() throws Exception {
        int step = branchCounter + 61;
        branchResult = step % 128;
        if (step % 2 == 0) {
          insert();
          ((Object) null).hashCode();
          throw null;
        }
        Long _result = insert();
        int next = branchCounter + 75;
        branchResult = next % 128;
        if (next % 2 == 0) {
          int fail = 17 / 0;
        }
        return _result;
      }

      // setTransactionSuccessful comes after the insert and before endTransaction, so a throwing
      // insert ends the transaction without marking it successful, rolling it back, and the
      // exception reaches the Single as an error.
      private Long insert() throws Exception {
        int step = branchResult + 61;
        branchCounter = step % 128;
        __db.beginTransaction();
        Long _result;
        try {
          // insertAndReturnId binds docScan through the adapter's bind and returns the rowid
          // SQLite assigns to the new row.
          long id = __insertionAdapterOfDocumentScanEntity.insertAndReturnId(docScan);
          __db.setTransactionSuccessful();
          _result = id;
        } finally {
          __db.endTransaction();
        }
        int next = branchCounter + 61;
        branchResult = next % 128;
        if (next % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return _result;
      }
    });
    int step = branchCounter + 97;
    branchResult = step % 128;
    return single;
  }

  // args[0] must be a DocumentScanDao_Impl and args[1] a DocumentScanEntity, or the casts throw
  // ClassCastException before any Completable is built. The update runs only on subscription,
  // inside a transaction; handle's count of changed rows is discarded, so updating a row that does
  // not exist still completes normally.
  private static Object createUpdateCompletable(Object[] args) {
    final DocumentScanDao_Impl dao = (DocumentScanDao_Impl) args[0];
    final DocumentScanEntity docScan = (DocumentScanEntity) args[1];
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        dao.__db.beginTransaction();
        try {
          dao.__updateAdapterOfDocumentScanEntity.handle(docScan);
          dao.__db.setTransactionSuccessful();
          // A Void callable must return null; Completable treats that as normal completion.
          return null;
        } finally {
          dao.__db.endTransaction();
        }
      }
    });
    int step = branchCounter + 3;
    branchResult = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return completable;
  }

  // Decodes an obfuscated string through a substitution table chosen by the configured input kind.
  private static void decryptCharString(int[] input, String byteInput, String charInput, int offset,
      Object[] output) {
    // Every path reads its input from the end and writes from the start, so the output comes out
    // reversed: with three chars, index 0 reads chars[2]. Each output char is a table entry
    // combined with mask; the char and int paths index the table at value minus offset and
    // subtract mask, and the byte path's odd branch indexes at value plus offset. Example: with
    // offset 2 and input value 5, the char path reads table[3] and subtracts mask.
    try {
      int step = cipherCounter + 75;
      cipherResult = step % 128;
      char[] chars = charInput != null ? charInput.toCharArray() : null;
      byte[] bytes = null;
      if (byteInput != null) {
        int bytesStep = cipherResult + 57;
        cipherCounter = bytesStep % 128;
        if (bytesStep % 2 != 0) {
          byteInput.getBytes("");
          ((Object) null).hashCode();
          throw null;
        }
        bytes = byteInput.getBytes("");
      }
      SubstitutionCipherState state = new SubstitutionCipherState();
      char[] table = substitutionTable;
      // The table is remapped on each call, so the indexes below address mapped chars.
      if (table != null) {
        int tableLength = table.length;
        char[] resolved = new char[tableLength];
        int i = 0;
        while (i < tableLength) {
          char c = table[i];
          char decodedChar;
          try {
            Object[] args = {(int) c};
            Object method = ClassResolver.methodCache.get(1428578434);
            if (method == null) {
              Class<?> type = (Class<?>) ClassResolver.resolveClass((ViewConfiguration.getFadingEdgeLength()
                  >> 16) + 2475, (char) (39075 - TextUtils.lastIndexOf("", '0', 0, 0)),
                  TextUtils.indexOf("", "", 0, 0) + 47);
              byte first = -1;
              method = type.getMethod(decodeName(first, (byte) (first + 1), (byte) decodeTable.length), int.class);
              ClassResolver.methodCache.put(1428578434, method);
            }
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          resolved[i] = decodedChar;
          i++;
          int loopStep = cipherCounter + 41;
          cipherResult = loopStep % 128;
        }
        table = resolved;
      }
      // The mask is recomputed through a reflective int method on every call.
      int maskSeed = substitutionMask;
      int mask;
      try {
        Object[] args = {maskSeed};
        Object method = ClassResolver.methodCache.get(880986624);
        if (method == null) {
          method = ((Class<?>) ClassResolver.resolveClass(319
              - TextUtils.lastIndexOf("", '0'),
              (char) (28049 - (ViewConfiguration.getTapTimeout() >> 16)),
              62 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
          ClassResolver.methodCache.put(880986624, method);
        }
        mask = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // useByteInput wins over the other two flags; bytes must be non-null here, so a byte string
      // has to be passed whenever this flag is set.
      if (useByteInput) {
        int byteStep = cipherResult + 117;
        cipherCounter = byteStep % 128;
        state.length = bytes.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        // state.index is not incremented in this loop, so the reflective call taking state is what
        // advances it.
        while (state.index < state.length) {
          int loopStep = cipherCounter + 75;
          cipherResult = loopStep % 128;
          if (loopStep % 2 == 0) {
            decoded[state.index] = (char) (table[bytes[state.length - state.index] / offset]
                + mask);
            try {
              Object[] args = {state, state};
              Object method = ClassResolver.methodCache.get(-2128460749);
              if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                    >> 16) + 2973, (char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35);
                byte first = -1;
                byte second = (byte) (first + 1);
                method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                ClassResolver.methodCache.put(-2128460749, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                - mask);
            try {
              Object[] args = {state, state};
              Object method = ClassResolver.methodCache.get(-2128460749);
              if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                    '0', 0, 0) + 2974, (char) View.MeasureSpec.getSize(0),
                    ImageFormat.getBitsPerPixel(0) + 36);
                byte first = -1;
                byte second = (byte) (first + 1);
                method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                ClassResolver.methodCache.put(-2128460749, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
        String result = new String(decoded);
        int endStep = cipherCounter + 67;
        cipherResult = endStep % 128;
        if (endStep % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        output[0] = result;
        return;
      }
      // The int-array path advances its index directly and makes no reflective calls per char.
      if (!useCharInput) {
        state.length = input.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // input[length-1-index] minus offset must be a valid table index for every position, or
          // the lookup throws.
          decoded[state.index] = (char) (table[input[state.length - 1 - state.index] - offset]
              - mask);
          state.index++;
        }
        output[0] = new String(decoded);
        return;
      }
      // Char path, taken when useByteInput is false and useCharInput is true; chars must then be
      // non-null.
      state.length = chars.length;
      char[] decoded = new char[state.length];
      state.index = 0;
      while (true) {
        if (state.index >= state.length) {
          String result = new String(decoded);
          int endStep = cipherCounter + 95;
          cipherResult = endStep % 128;
          if (endStep % 2 == 0) {
            int fail = 45 / 0;
            output[0] = result;
            return;
          }
          output[0] = result;
          return;
        }
        decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - mask);
        try {
          Object[] args = {state, state};
          Object method = ClassResolver.methodCache.get(-2128460749);
          if (method == null) {
            int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2973;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class<?> type = (Class<?>) ClassResolver.resolveClass(classId,
                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                View.MeasureSpec.getSize(0) + 35);
            byte first = -1;
            byte second = (byte) (first + 1);
            method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
            ClassResolver.methodCache.put(-2128460749, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // The query text is built and id bound eagerly, with one parameter, but the query runs only when
  // the Maybe is subscribed. The Maybe emits the entity, or completes empty when queryEntity
  // returns null because no row matched.
  @Override
  public final Maybe<DocumentScanEntity> getDocumentScanById(final long id) {
    MotionEvent.axisFromString("");
    int[] input = {};
    int length = 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    Object[] output = new Object[1];
    decryptIntKeyedString(input, length, output);
    // RoomSQLiteQuery.acquire draws from Room's shared pool; the statement goes back through
    // release in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) output[0]).intern(), 1);
    _statement.bindLong(1, id);
    Maybe<DocumentScanEntity> maybe = Maybe.fromCallable(new Callable<DocumentScanEntity>() {
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int cipherCounter;
      private static int cipherResult;
      private static int branchCounter;
      private static int branchResult;
      private static long longMask;
      private static int intMask;
      private static char charMask;

      static {
        initDecodeTable();
        cipherCounter = 0;
        cipherResult = 1;
        branchCounter = 0;
        branchResult = 1;
        longMask = 4271701703070228131L;
        intMask = 99524259;
        charMask = '\u5452';
      }

      // Decodes an obfuscated string with a keyed stream cipher driven by reflective steps.
      private static void decryptString(String tableInput, char key, int shift, String keyInput, String input,
          Object[] output) {
        // Works on copies of keyInput and tableInput, so the caller's strings stay unchanged.
        // keyChars[0] is XORed with key and tableChars[2] raised by shift before the loop, so
        // keyInput needs at least four chars, because of keyChars[index % 4], and tableInput at
        // least three. Per position, two reflective calls derive a table index and a key index
        // from state, a third folds a key product and table char into state, and a fourth returns
        // the char stored back at tableChars[keyIndex].
        try {
          int step = cipherResult + 125;
          cipherCounter = step % 128;
          char[] chars;
          if (input != null) {
            chars = input.toCharArray();
            int inputStep = cipherResult + 43;
            cipherCounter = inputStep % 128;
          } else {
            chars = null;
          }
          char[] keySource = keyInput != null ? keyInput.toCharArray() : null;
          char[] tableSource = tableInput != null ? tableInput.toCharArray() : null;
          StreamCipherState state = new StreamCipherState();
          int keyLength = keySource.length;
          char[] keyChars = new char[keyLength];
          int tableLength = tableSource.length;
          char[] tableChars = new char[tableLength];
          System.arraycopy(keySource, 0, keyChars, 0, keyLength);
          System.arraycopy(tableSource, 0, tableChars, 0, tableLength);
          keyChars[0] ^= key;
          tableChars[2] += (char) shift;
          int length = chars.length;
          char[] decoded = new char[length];
          state.index = 0;
          int loopStart = cipherCounter + 69;
          cipherResult = loopStart % 128;
          while (state.index < length) {
            int tableIndex;
            int keyIndex;
            try {
              Object[] args = {state};
              Object method = ClassResolver.methodCache.get(-1318986772);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> type = (Class<?>) ClassResolver.resolveClass((fraction
                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3311,
                    (char) (View.MeasureSpec.getMode(0) + 31272),
                    ExpandableListView.getPackedPositionGroup(0L) + 38);
                byte first = 3;
                byte second = (byte) (first - 3);
                method = type.getMethod(decodeName(first, second, (byte) second), Object.class);
                ClassResolver.methodCache.put(-1318986772, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {state};
              Object secondMethod = ClassResolver.methodCache.get(242938444);
              if (secondMethod == null) {
                int classId = 1416 - KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class<?> type = (Class<?>) ClassResolver.resolveClass(classId,
                    (char) (35733 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 78);
                byte first = 0;
                byte second = first;
                secondMethod = type.getMethod(decodeName(first, second, (byte) second), Object.class);
                ClassResolver.methodCache.put(242938444, secondMethod);
              }
              keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The largest char, 65535, times 32718 is 2144174130, which is below
            // Integer.MAX_VALUE, so this int product never overflows.
            int keyProduct = keyChars[state.index % 4] * 32718;
            char tableChar = tableChars[tableIndex];
            try {
              Object[] args = {state, keyProduct, (int) tableChar};
              Object method = ClassResolver.methodCache.get(-638231400);
              if (method == null) {
                Class<?> type = (Class<?>) ClassResolver.resolveClass((android.os.Process.myPid()
                    >> 22) + 1944, (char) (10170 - View.resolveSizeAndState(0, 0, 0)),
                    37 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte zero = 0;
                method = type.getMethod(decodeName((byte) 7, zero, (byte) zero), Object.class, int.class, int.class);
                ClassResolver.methodCache.put(-638231400, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int swapProduct = keyChars[keyIndex] * 32718;
            char swapChar = tableChars[tableIndex];
            char mixedChar;
            try {
              Object[] args = {swapProduct, (int) swapChar};
              Object method = ClassResolver.methodCache.get(-438222398);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> type = (Class<?>) ClassResolver.resolveClass(2825
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (60535 - View.MeasureSpec.getSize(0)),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49);
                byte zero = 0;
                method = type.getMethod(decodeName((byte) 6, zero, (byte) zero), int.class, int.class);
                ClassResolver.methodCache.put(-438222398, method);
              }
              mixedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            tableChars[keyIndex] = mixedChar;
            // The key char is replaced with state.lastChar before the XOR below uses it, so this
            // output and every later position that picks the same key index see the new value.
            keyChars[keyIndex] = state.lastChar;
            // Each mask is first XORed with the same 64-bit constant; the int and char casts keep
            // only the low 32 and 16 bits of the second and third, and the final char cast keeps
            // the low 16 bits of the whole XOR.
            decoded[state.index] = (char) (int) (chars[state.index] ^ keyChars[keyIndex]
                ^ (longMask ^ 0x3b48221105ee9ea3L) ^ (int) (intMask ^ 0x3b48221105ee9ea3L)
                ^ (char) (int) (charMask ^ 0x3b48221105ee9ea3L));
            // Unlike the other decoders here, this loop advances its own index.
            state.index++;
          }
          output[0] = new String(decoded);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Runs the read on the subscriber's thread and hands its entity, or null, to
      // Maybe.fromCallable.
      @Override
      public DocumentScanEntity call() throws Exception {
        int step = branchCounter + 73;
        branchResult = step % 128;
        DocumentScanEntity entity = queryEntity();
        int next = branchResult + 121;
        branchCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return entity;
      }

      // Opens the cursor with no cancellation signal and no copy, resolves six column indexes by
      // decoded names, and reads at most the first row. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent from the result, so the SELECT list and these
      // names must agree. An empty result returns null, which the Maybe turns into empty
      // completion.
      private DocumentScanEntity queryEntity() throws Exception {
        int step = branchCounter + 93;
        branchResult = step % 128;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final DocumentScanEntity _result;
        try {
          // Each column name is decoded from a key char and a shift built from framework calls;
          // only the string produced matters to getColumnIndexOrThrow.
          char idKey = (char) (TextUtils.getTrimmedLength("") + 50960);
          int idShift = ViewConfiguration.getJumpTapTimeout() >> 16;
          Object[] idName = new Object[1];
          decryptString("", idKey, idShift, "", "", idName);
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) idName[0]).intern());
          char sessionKey = (char) (61223 - AndroidCharacter.getMirror('0'));
          int sessionShift = View.MeasureSpec.getSize(0) + 178514363;
          Object[] sessionName = new Object[1];
          decryptString("", sessionKey, sessionShift, "", "", sessionName);
          final int _cursorIndexOfSessionEntityId = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) sessionName[0]).intern());
          char docTypeKey = (char) (21640 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
          int docTypeShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 748553920;
          Object[] docTypeName = new Object[1];
          decryptString("", docTypeKey, docTypeShift, "", "", docTypeName);
          final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) docTypeName[0]).intern());
          Object[] frontUrlName = new Object[1];
          decryptString("", (char) KeyEvent.getDeadChar(0, 0),
              (ViewConfiguration.getPressedStateDuration() >> 16) - 1481903153,
              "",
              "", frontUrlName);
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) frontUrlName[0]).intern());
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          char stampKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
          int stampShift = android.os.Process.getGidForName("") + 1;
          Object[] stampName = new Object[1];
          decryptString("", stampKey, stampShift, "", "", stampName);
          final int _cursorIndexOfIsStampUploaded = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) stampName[0]).intern());
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          char deletedKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
          int deletedShift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1554244270;
          Object[] deletedName = new Object[1];
          decryptString("", deletedKey, deletedShift, "", "", deletedName);
          final int _cursorIndexOfIsFileDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) deletedName[0]).intern());
          // Only the first row is mapped; any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            int rowStep = branchCounter + 113;
            branchResult = rowStep % 128;
            if (rowStep % 2 == 0) {
              _cursor.getLong(_cursorIndexOfId);
              _cursor.isNull(_cursorIndexOfSessionEntityId);
              ((Object) null).hashCode();
              throw null;
            }
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSessionEntityId = _cursor.isNull(_cursorIndexOfSessionEntityId) ? null
                : _cursor.getString(_cursorIndexOfSessionEntityId);
            // getString yields null for a NULL column and documentTypeFromString returns null for
            // null, so no isNull check is needed here; any other unknown string throws
            // IllegalArgumentException.
            final DocumentType _tmpDocType = documentTypeFromString(_cursor.getString(_cursorIndexOfDocType));
            final String _tmpFrontUrl;
            if (!_cursor.isNull(_cursorIndexOfFrontUrl)) {
              _tmpFrontUrl = _cursor.getString(_cursorIndexOfFrontUrl);
            } else {
              int nullStep = branchResult + 7;
              branchCounter = nullStep % 128;
              if (nullStep % 2 != 0) {
                int fail = 84 / 0;
              }
              _tmpFrontUrl = null;
            }
            final boolean _tmpIsStampUploaded;
            // Any nonzero stored value reads as true; only 0 reads as false.
            if (_cursor.getInt(_cursorIndexOfIsStampUploaded) == 0) {
              _tmpIsStampUploaded = false;
            } else {
              int trueStep = branchResult + 105;
              branchCounter = trueStep % 128;
              _tmpIsStampUploaded = true;
            }
            final boolean _tmpIsFileDeleted = _cursor.getInt(_cursorIndexOfIsFileDeleted) != 0;
            _result = new DocumentScanEntity(_tmpId, _tmpSessionEntityId, _tmpDocType, _tmpFrontUrl,
                _tmpIsStampUploaded, _tmpIsFileDeleted);
          } else {
            _result = null;
          }
        } finally {
          // Closed in finally, so a failing read or conversion still frees the cursor.
          _cursor.close();
        }
        return _result;
      }

      // Returns the shared statement to Room's pool only when this callable is garbage-collected,
      // so the same Maybe can be subscribed again with the statement still bound to id.
      @Override
      protected void finalize() {
        int step = branchCounter + 47;
        branchResult = step % 128;
        _statement.release();
        int next = branchCounter + 105;
        branchResult = next % 128;
      }

      // Builds lengthSeed*2+1 bytes starting from valueSeed+107, adding each next table byte from
      // index indexSeed*3+4 onward; with lengthSeed 0 the one byte is returned before the table is
      // read.
      private static String decodeName(int valueSeed, short lengthSeed, int indexSeed) {
        int index = indexSeed * 3 + 4;
        int value = valueSeed + 107;
        byte[] table = decodeTable;
        int last = lengthSeed * 2;
        byte[] bytes = new byte[last + 1];
        int written = 0;
        if (table == null) {
          value = last + index;
          index++;
        }
        while (true) {
          bytes[written] = (byte) value;
          if (written == last) {
            return new String(bytes, 0);
          }
          byte delta = table[index];
          written++;
          index++;
          value += delta;
        }
      }

      // Fills this callable's own table; the static block calls it before the counters and masks
      // are set.
      static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 90;
      }
    });
    int step = branchCounter + 13;
    branchResult = step % 128;
    return maybe;
  }

  // The SELECT takes no parameters and its text is built eagerly; rows are read only when the
  // Single is subscribed. queryEntities returns a list, possibly empty, on every normal return, so
  // a successful run always emits a value.
  @Override
  public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
    ViewConfiguration.getZoomControlsTimeout();
    int[] input = {};
    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 77;
    Object[] output = new Object[1];
    decryptIntKeyedString(input, length, output);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) output[0]).intern(), 0);
    Single<List<DocumentScanEntity>> single = RxRoom.createSingle(new Callable<List<DocumentScanEntity>>() {
      private static byte[] decodeTable = null;
      private static int decodeSeed = 0;
      private static int cipherCounter;
      private static int cipherResult;
      private static int branchCounter;
      private static int branchResult;
      private static int charKey;

      static {
        initDecodeTable();
        cipherCounter = 0;
        cipherResult = 1;
        branchCounter = 0;
        branchResult = 1;
        charKey = -2012448451;
      }

      // Decodes an obfuscated string: shift, reflective key mixing, rotation and reversal.
      private static void decryptString(boolean reverse, int length, int rotation, int shift, String input,
          Object[] output) {
        // Adds shift to each input char, mixes the result with charKey through a reflective
        // method, then optionally rotates left and reverses, the same order as the update
        // adapter's decoder but adding shift where that one subtracts it. Only the first length
        // chars of input are read, so input needs at least length chars. With shift 3, char 97
        // becomes 100 before mixing.
        try {
          char[] chars;
          if (input != null) {
            int step = cipherCounter + 115;
            cipherResult = step % 128;
            chars = input.toCharArray();
          } else {
            chars = null;
          }
          ShiftCipherState state = new ShiftCipherState();
          char[] decoded = new char[length];
          state.index = 0;
          // The index moves only through the reflective call taking state at the end of each pass.
          while (state.index < length) {
            state.current = chars[state.index];
            decoded[state.index] = (char) (shift + state.current);
            int index = state.index;
            char c = decoded[index];
            int key = charKey;
            char mixedChar;
            try {
              Object[] args = {(int) c, key};
              Object method = ClassResolver.methodCache.get(1317663757);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> type = (Class<?>) ClassResolver.resolveClass((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) + 2149,
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 56747), Color.red(0) + 79);
                byte first = 0;
                byte second = first;
                method = type.getMethod(decodeName(first, second, (byte) second), int.class, int.class);
                ClassResolver.methodCache.put(1317663757, method);
              }
              mixedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[index] = mixedChar;
            try {
              Object[] args = {state, state};
              Object method = ClassResolver.methodCache.get(1166588738);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class<?> type = (Class<?>) ClassResolver.resolveClass((fraction
                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1699,
                    (char) (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1),
                    59 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte first = 1;
                byte second = (byte) (first - 1);
                method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                ClassResolver.methodCache.put(1166588738, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Same left rotation as the update adapter's decoder: length 5 and rotation 2 turn
          // "abcde" into "cdeab"; state.rotation holds the amount during the copies.
          if (rotation > 0) {
            int step = cipherResult + 55;
            cipherCounter = step % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          }
          if (reverse) {
            int step = cipherResult + 33;
            cipherCounter = step % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              int loopStep = cipherCounter + 85;
              cipherResult = loopStep % 128;
              if (loopStep % 2 == 0) {
                reversed[state.index] = decoded[length << state.index << 1];
                try {
                  Object[] args = {state, state};
                  Object method = ClassResolver.methodCache.get(1166588738);
                  if (method == null) {
                    Class<?> type = (Class<?>) ClassResolver.resolveClass(1699
                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        58 - View.MeasureSpec.getMode(0));
                    byte first = 1;
                    byte second = (byte) (first - 1);
                    method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                    ClassResolver.methodCache.put(1166588738, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              } else {
                // Reads from the end, so "abc" becomes "cba"; the index advances in the reflective
                // call that follows.
                reversed[state.index] = decoded[length - state.index - 1];
                try {
                  Object[] args = {state, state};
                  Object method = ClassResolver.methodCache.get(1166588738);
                  if (method == null) {
                    Class<?> type = (Class<?>) ClassResolver.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 1699, (char) (ViewConfiguration.getTapTimeout() >> 16),
                        58 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte first = 1;
                    byte second = (byte) (first - 1);
                    method = type.getMethod(decodeName(first, second, (byte) second), Object.class, Object.class);
                    ClassResolver.methodCache.put(1166588738, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
            }
            decoded = reversed;
          }
          output[0] = new String(decoded);
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Runs the full read and returns its list to RxRoom.createSingle.
      @Override
      public List<DocumentScanEntity> call() throws Exception {
        int step = branchResult + 97;
        branchCounter = step % 128;
        List<DocumentScanEntity> _result = queryEntities();
        int next = branchResult + 5;
        branchCounter = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return _result;
      }

      // Reads every row: moveToNext starts before the first row, so an empty cursor gives an empty
      // list. The list is presized to getCount, so adding rows does not grow it. Column lookup and
      // type conversion follow the same rules as the single-row query, and the cursor is closed in
      // finally.
      private List<DocumentScanEntity> queryEntities() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          int idLength = 2 - (android.os.Process.myPid() >> 22);
          int idRotation = AndroidCharacter.getMirror('0') - 46;
          int idShift = Color.rgb(0, 0, 0) + 16777458;
          Object[] idName = new Object[1];
          // Each column name is decoded with its own length, rotation, shift and reverse flag; the
          // flag is false for two of the six names.
          decryptString(true, idLength, idRotation, idShift, "", idName);
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idName[0]).intern());
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int sessionLength = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          int sessionRotation = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          int sessionShift = 246 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          Object[] sessionName = new Object[1];
          decryptString(true, sessionLength, sessionRotation, sessionShift, "",
              sessionName);
          final int _cursorIndexOfSessionEntityId = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) sessionName[0]).intern());
          int docTypeLength = 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          int docTypeRotation = (ViewConfiguration.getTapTimeout() >> 16) + 7;
          float maxVolume = AudioTrack.getMaxVolume();
          int docTypeShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 247;
          Object[] docTypeName = new Object[1];
          decryptString(true, docTypeLength, docTypeRotation, docTypeShift, "", docTypeName);
          final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) docTypeName[0]).intern());
          int frontUrlLength = View.combineMeasuredStates(0, 0) + 9;
          int frontUrlRotation = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
          int frontUrlShift = ExpandableListView.getPackedPositionChild(0L) + 248;
          Object[] frontUrlName = new Object[1];
          decryptString(false, frontUrlLength, frontUrlRotation, frontUrlShift, "", frontUrlName);
          final int _cursorIndexOfFrontUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) frontUrlName[0]).intern());
          int stampLength = ExpandableListView.getPackedPositionGroup(0L) + 12;
          int stampRotation = ExpandableListView.getPackedPositionType(0L) + 1;
          int stampShift = 246 - View.resolveSize(0, 0);
          Object[] stampName = new Object[1];
          decryptString(true, stampLength, stampRotation, stampShift, "", stampName);
          final int _cursorIndexOfIsStampUploaded = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) stampName[0]).intern());
          int deletedLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          int deletedRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
          float minVolume = AudioTrack.getMinVolume();
          int deletedShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 246;
          Object[] deletedName = new Object[1];
          decryptString(false, deletedLength, deletedRotation, deletedShift, "", deletedName);
          final int _cursorIndexOfIsFileDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,
              ((String) deletedName[0]).intern());
          final List<DocumentScanEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSessionEntityId;
            if (!_cursor.isNull(_cursorIndexOfSessionEntityId)) {
              _tmpSessionEntityId = _cursor.getString(_cursorIndexOfSessionEntityId);
            } else {
              int nullStep = branchResult + 65;
              branchCounter = nullStep % 128;
              _tmpSessionEntityId = null;
            }
            final DocumentType _tmpDocType = documentTypeFromString(_cursor.getString(_cursorIndexOfDocType));
            final String _tmpFrontUrl = _cursor.isNull(_cursorIndexOfFrontUrl) ? null
                : _cursor.getString(_cursorIndexOfFrontUrl);
            // Any nonzero stored value reads as true, matching the 1 or 0 both adapters write.
            final boolean _tmpIsStampUploaded = _cursor.getInt(_cursorIndexOfIsStampUploaded) != 0;
            final boolean _tmpIsFileDeleted;
            if (_cursor.getInt(_cursorIndexOfIsFileDeleted) != 0) {
              _tmpIsFileDeleted = true;
            } else {
              int falseStep = branchResult + 3;
              branchCounter = falseStep % 128;
              _tmpIsFileDeleted = false;
            }
            _result.add(new DocumentScanEntity(_tmpId, _tmpSessionEntityId, _tmpDocType, _tmpFrontUrl,
                _tmpIsStampUploaded, _tmpIsFileDeleted));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the parameterless statement to Room's pool when this callable is
      // garbage-collected, so repeated subscriptions reuse it until then.
      @Override
      protected void finalize() {
        int step = branchResult + 21;
        branchCounter = step % 128;
        _statement.release();
        int next = branchResult + 79;
        branchCounter = next % 128;
      }

      // Builds 1 - lengthSeed*2 bytes, so lengthSeed 0 gives one byte and negative seeds give
      // longer names. The first byte is valueSeed*6+103, and each later one subtracts the next
      // table byte from index indexSeed*4+4 onward. With one byte, break done skips the loop
      // before the table is read.
      private static String decodeName(int valueSeed, short lengthSeed, int indexSeed) {
        int length = 1 - lengthSeed * 2;
        byte[] table = decodeTable;
        int index = indexSeed * 4 + 4;
        int value = valueSeed * 6 + 103;
        byte[] bytes = new byte[length];
        done:
        {
          int delta;
          int written;
          if (table == null) {
            delta = length;
            written = 0;
          } else {
            written = 1;
            bytes[0] = (byte) value;
            if (written == length) {
              break done;
            }
            delta = table[index];
          }
          while (true) {
            index++;
            value += -delta;
            bytes[written++] = (byte) value;
            if (written == length) {
              break;
            }
            delta = table[index];
          }
        }
        return new String(bytes, 0);
      }

      // Fills this callable's own table; the static block calls it first.
      static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 152;
      }
    });
    int step = branchCounter + 125;
    branchResult = step % 128;
    if (step % 2 == 0) {
      int fail = 61 / 0;
    }
    return single;
  }

  // Room asks the DAO for the type converter classes it needs; the list is empty because
  // DocumentType is converted by the two static methods below.
  public static List<Class<?>> getRequiredConverters() {
    int step = branchResult + 107;
    branchCounter = step % 128;
    List<Class<?>> list = Collections.emptyList();
    int next = branchResult + 3;
    branchCounter = next % 128;
    return list;
  }

  // Null maps to null. Every listed constant maps to a fixed string from decryptCharString or
  // decryptIntKeyedString; any other constant throws IllegalArgumentException with a decoded
  // prefix followed by the constant. These strings are what the database stores, so each must
  // match a case in documentTypeFromString, or stored rows stop reading back.
  static String documentTypeToString(DocumentType documentType) {
    int counter = DocumentScanDao_Impl.branchCounter;
    int step = counter + 31;
    branchResult = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (documentType == null) {
      counter += 59;
      branchResult = counter % 128;
      if (counter % 2 == 0) {
        int fail = 71 / 0;
      }
      return null;
    }
    // A switch on an enum works by constant, so a value later added to DocumentType falls into
    // default and throws until a case is written for it.
    switch (documentType) {
      case NONE: {
        int offset = 126 - MotionEvent.axisFromString("");
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        return ((String) output[0]).intern();
      }
      case FRONT_ID: {
        int offset = 127 - KeyEvent.keyCodeFromString("");
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        return ((String) output[0]).intern();
      }
      case BACK_ID: {
        int offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        return ((String) output[0]).intern();
      }
      case ADDRESS_STATEMENT: {
        int[] input = {};
        int length = ExpandableListView.getPackedPositionGroup(0L) + 17;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        return ((String) output[0]).intern();
      }
      case PAYMENT_PROOF: {
        int offset = 126 - TextUtils.indexOf("", '0');
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset,
            output);
        return ((String) output[0]).intern();
      }
      case MEDICAL_DOC: {
        int[] input = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        String name = ((String) output[0]).intern();
        int next = DocumentScanDao_Impl.branchCounter + 115;
        branchResult = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return name;
      }
      case OTHER_DOCUMENT_1: {
        int[] input = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        return ((String) output[0]).intern();
      }
      case OTHER_DOCUMENT_2: {
        int[] input = {};
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        return ((String) output[0]).intern();
      }
      case OTHER_DOCUMENT_3: {
        int[] input = {};
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        return ((String) output[0]).intern();
      }
      case PASSPORT: {
        int offset = TextUtils.indexOf("", '0', 0) + 128;
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        return ((String) output[0]).intern();
      }
      // The message joins the decoded prefix with the enum's toString.
      default: {
        StringBuilder builder = new StringBuilder();
        int[] input = {};
        int length = ExpandableListView.getPackedPositionType(0L) + 50;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        String message = builder.append(((String) output[0]).intern()).append(documentType).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  // Follows the shape Java uses for a switch on a String: the first switch picks a case by
  // hashCode, and equals then rejects a different string with the same hash by setting index to
  // -1. The second switch turns index into a constant, and -1 throws IllegalArgumentException with
  // a decoded prefix followed by the name. Null returns null without throwing.
  static DocumentType documentTypeFromString(String name) {
    // Starts at 2 because the case for 370799475 leaves it unchanged on a match, which yields
    // BACK_ID.
    int index = 2;
    if (name == null) {
      return null;
    }
    // Each case label must equal the hashCode of the string documentTypeToString writes for that
    // type; changing a stored string means changing its label too.
    switch (name.hashCode()) {
      case -1949300036: {
        int[] input = {};
        int length = -16777200 - Color.rgb(0, 0, 0);
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        if (!name.equals(((String) output[0]).intern())) {
          index = -1;
          break;
        }
        index = 6;
        break;
      }
      case -1949300035: {
        int[] input = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        if (name.equals(((String) output[0]).intern())) {
          index = 7;
          break;
        }
        index = -1;
        break;
      }
      case -1949300034: {
        int[] input = {};
        int length = View.resolveSize(0, 0) + 16;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        if (name.equals(((String) output[0]).intern())) {
          index = 8;
          break;
        }
        index = -1;
        break;
      }
      case -460136687: {
        int offset = TextUtils.indexOf("", '0') + 128;
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        if (name.equals(((String) output[0]).intern())) {
          index = 1;
          break;
        }
        index = -1;
        break;
      }
      case -310362550: {
        int[] input = {};
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        if (!name.equals(((String) output[0]).intern())) {
          index = -1;
          break;
        }
        index = 5;
        break;
      }
      case 2402104: {
        int offset = View.MeasureSpec.getMode(0) + 127;
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        if (name.equals(((String) output[0]).intern())) {
          index = 0;
          break;
        }
        index = -1;
        break;
      }
      case 370799475: {
        int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        if (name.equals(((String) output[0]).intern())) {
          break;
        }
        index = -1;
        break;
      }
      case 1508470155: {
        int offset = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset,
            output);
        if (name.equals(((String) output[0]).intern())) {
          int step = DocumentScanDao_Impl.branchCounter + 99;
          branchResult = step % 128;
          index = 4;
          break;
        }
        index = -1;
        break;
      }
      case 1999404050: {
        int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] output = new Object[1];
        decryptCharString(null, "", null, offset, output);
        if (name.equals(((String) output[0]).intern())) {
          index = 9;
          break;
        }
        index = -1;
        break;
      }
      case 2085790372: {
        int[] input = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
        Object[] output = new Object[1];
        decryptIntKeyedString(input, length, output);
        if (name.equals(((String) output[0]).intern())) {
          int counter = DocumentScanDao_Impl.branchCounter;
          int step = counter + 97;
          branchResult = step % 128;
          int next = counter + 53;
          branchResult = next % 128;
          index = 3;
          break;
        }
        index = -1;
        break;
      }
      default:
        index = -1;
        break;
    }
    // Indexes 0 to 9 map one-to-one to the ten constants documentTypeToString handles.
    switch (index) {
      case 0:
        return DocumentType.NONE;
      case 1:
        return DocumentType.FRONT_ID;
      case 2:
        return DocumentType.BACK_ID;
      case 3:
        return DocumentType.ADDRESS_STATEMENT;
      case 4:
        return DocumentType.PAYMENT_PROOF;
      case 5:
        return DocumentType.MEDICAL_DOC;
      case 6:
        return DocumentType.OTHER_DOCUMENT_1;
      case 7:
        return DocumentType.OTHER_DOCUMENT_2;
      case 8:
        return DocumentType.OTHER_DOCUMENT_3;
      case 9:
        return DocumentType.PASSPORT;
      default: {
        StringBuilder builder = new StringBuilder();
        int offset = 127 - Color.red(0);
        Object[] output = new Object[1];
        decryptCharString(null, "",
            null, offset, output);
        String message = builder.append(((String) output[0]).intern()).append(name).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  // Builds the Completable through dispatch, which passes this DAO and docScan on to
  // createUpdateCompletable; the numeric arguments are not read there.
  @Override
  public final Completable update(final DocumentScanEntity docScan) {
    return (Completable) dispatch(new Object[]{this, docScan}, 107648192, -107648192,
        System.identityHashCode(this));
  }

  // Removes every row on subscription. The statement is compiled per call and closed by
  // try-with-resources; the transaction is marked successful only after executeUpdateDelete
  // returns, so a failure rolls back and arrives as the Completable's error. The row count is
  // discarded.
  @Override
  public final Completable deleteAll() {
    return Completable.fromAction(() -> {
      __db.beginTransaction();
      try (SupportSQLiteStatement statement = __db.compileStatement("DELETE FROM document_scan")) {
        statement.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  // Builds 1 - lengthSeed*3 bytes starting from 119 - valueSeed; each later byte subtracts
  // table[index], and index is incremented before each byte, so the first table read is at
  // indexSeed+5. With lengthSeed 0 the single byte is returned before any table read.
  private static String decodeName(byte indexSeed, short lengthSeed, byte valueSeed) {
    int value = 119 - valueSeed;
    int scaled = lengthSeed * 3;
    int index = indexSeed + 4;
    byte[] table = decodeTable;
    byte[] bytes = new byte[1 - scaled];
    // last is the final write index, one less than the array length.
    int last = 0 - scaled;
    int written = -1;
    if (table == null) {
      value = -value + last;
      written = -1;
    }
    while (true) {
      index++;
      written++;
      bytes[written] = (byte) value;
      if (written == last) {
        return new String(bytes, 0);
      }
      value = -table[index] + value;
    }
  }

  // Fills the outer class's table; the static block calls it before anything else.
  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeSeed = 248;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original object is thrown unchanged.
    // Java infers T as RuntimeException at call sites, so no throws clause is needed, and the
    // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
    // that path end.
    throw (T) thrown;
  }
}
