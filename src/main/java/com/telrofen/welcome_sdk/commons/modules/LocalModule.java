/*
 * Dagger module providing singleton local storage: a SharedPreferences file, two Room databases
 * and a Play Services barcode detector. The preference file name and both database names are
 * produced at runtime by decodeString. It rebuilds a string from the static character array and
 * four integer parameters, using reflectively invoked helpers, a rotation, an optional reversal
 * and a per-character shift. Methods found by reflection are cached in ReflectionCache under fixed
 * integer keys, so each lookup is paid once. Two pairs of static counters are shared by all
 * callers.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.Room;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.ReflectionCache;

import dagger.Provides;

import java.lang.reflect.Method;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {
    /**
     * decodeName's per-byte subtraction reads from this table. initDecodeTable fills it from the
     * static initializer before any provider runs.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    /**
     * decodeStateB starts even and decodeStateA odd, and decodeString keeps that parity the same
     * way as the provider counters, so its counter-driven branches always take one fixed path.
     */
    private static int decodeStateB;
    private static int decodeStateA;
    /**
     * stateA starts odd and stateB even. Each provider writes stateB as stateA plus an odd
     * constant and stateA as stateB plus an odd constant, modulo 128. So the parity holds and none
     * of the throwing or dividing branches in the providers is taken.
     */
    private static int stateB;
    private static int stateA;
    private static char[] encodedChars;

    static {
        initDecodeTable();
        decodeStateB = 0;
        decodeStateA = 1;
        stateB = 0;
        stateA = 1;
        encodedChars = new char[]{};
    }

    @Provides
    @Singleton
    SharedPreferences providesUserSharedPreferences(Application application) {
        int i = 2 % 2;
        int i1 = stateA + 17;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", params, true, out);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app. intern() returns the
        // canonical String instance for the decoded name.
        SharedPreferences sharedPreferences = application.getSharedPreferences(((String) out[0]).intern(), 0);
        int i3 = stateB + 105;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return sharedPreferences;
    }

    @Provides
    @Singleton
    WelcomeDatabase providesWelcomeDatabase(Application application) {
        int i = 2 % 2;
        int i1 = stateA + 11;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", params, true, out);
        // Both migrations are registered so Room can upgrade an existing database file step by
        // step. Room chooses which ones to run from the stored and current schema versions.
        WelcomeDatabase welcomeDatabase = Room.databaseBuilder(application, WelcomeDatabase.class, ((String) out[0]).intern()).addMigrations(WelcomeDatabase.FIRST_MIGRATION).addMigrations(WelcomeDatabase.SECOND_MIGRATION).build();
        int i3 = stateB + 103;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return welcomeDatabase;
    }

    @Provides
    @Singleton
    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        int i = 2 % 2;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", params, true, out);
        // The callback is registered before build() so Room will call it on database lifecycle
        // events such as creation and opening.
        DelayedOnboardingDatabase delayedOnboardingDatabase = Room.databaseBuilder(application, DelayedOnboardingDatabase.class, ((String) out[0]).intern()).addCallback(new DelayedOnboardingDatabaseCallback()).build();
        int i1 = stateA + 27;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 35 / 0;
        }
        return delayedOnboardingDatabase;
    }

    @Provides
    @Singleton
    public BarcodeDetector createBarcodeDetector(Application application) {
        int i = 2 % 2;
        // Uses the builder's default settings; being @Singleton, one detector instance is shared
        // by everything that injects it.
        BarcodeDetector barcodeDetectorBuild = new BarcodeDetector.Builder(application).build();
        int i1 = stateA + 13;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return barcodeDetectorBuild;
    }

    // Decodes an obfuscated string described by params and stores the result in out[0]
    private static void decodeString(String encoded, int[] params, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            // When encoded is null, the per-character pass below is skipped. Otherwise, the byte
            // at each output position selects which of two reflective helpers transforms that
            // character.
            byte[] bs = encoded != null ? encoded.getBytes("") : null;
            DecodeCursor cursor = new DecodeCursor();
            // params holds four values: the start offset into the source characters, the length of
            // the result, a shift subtracted from every character, and a rotation count.
            int i1 = params[0];
            int i2 = params[1];
            int i3 = params[2];
            int i4 = params[3];
            char[] chars = LocalModule.encodedChars;
            Throwable e;
            decode: {
                // First pass: every source character is mapped through a one-argument helper found
                // by reflection, and the mapped array replaces the original.
                if (chars != null) {
                    int length = chars.length;
                    char[] cs = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = chars[i5];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // ReflectionCache.methods memoizes the Method under a fixed key, so
                            // loadClass and getMethod run only on the first miss for that key.
                            Object o = ReflectionCache.methods.get(1922986383);
                            if (o == null) {
                                o = ((Class) ReflectionCache.loadClass(193
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (View.combineMeasuredStates(0, 0) + 15124),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 66))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1922986383, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            // Any failure is stored in e and the labelled block is left, which
                            // skips the rest of the decoding and reaches the rethrow after the
                            // block.
                            break decode;
                        }
                        cs[i5] = charValue;
                    }
                    chars = cs;
                }
                char[] cs = new char[i2];
                // Only the window of i2 characters starting at i1 is kept. If i1 plus i2 exceeds
                // the array length, arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(chars, i1, cs, 0, i2);
                if (bs != null) {
                    int i5 = decodeStateB + 75;
                    decodeStateA = i5 % 128;
                    char[] cs1;
                    // With decodeStateB even, i5 is odd, so the else path sets the cursor to 0 and
                    // every position from the first is transformed.
                    if (i5 % 2 == 0) {
                        cs1 = new char[i2];
                        cursor.index = 1;
                    } else {
                        cs1 = new char[i2];
                        cursor.index = 0;
                    }
                    char c = '\0';
                    while (cursor.index < i2) {
                        int i6 = decodeStateA + 5;
                        decodeStateB = i6 % 128;
                        // A flag byte of 1 at the current position picks one helper, and any other
                        // value picks the other. Each helper receives the current character and
                        // the previous output character.
                        if (i6 % 2 != 0 ? bs[cursor.index] == 1 : bs[cursor.index] == 1) {
                            int index = cursor.index;
                            char c1 = cs[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object o = ReflectionCache.methods.get(-1684216746);
                                if (o == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class c2 = (Class) ReflectionCache.loadClass(2874
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (1369 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 0xe)), int.class, int.class);
                                    ReflectionCache.methods.put(-1684216746, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs1[index] = charValue;
                        } else {
                            int index = cursor.index;
                            char c1 = cs[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object o = ReflectionCache.methods.get(1207654918);
                                if (o == null) {
                                    Class c2 = (Class) ReflectionCache.loadClass(1790
                                            - View.MeasureSpec.getMode(0),
                                            (char) (23081 - View.resolveSizeAndState(0, 0, 0)),
                                            View.MeasureSpec.getMode(0) + 38);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    o = c2.getMethod(decodeName(b, b1, (byte) (b1 | 0xd)), int.class, int.class);
                                    ReflectionCache.methods.put(1207654918, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            cs1[index] = charValue;
                        }
                        // The character just produced becomes the second argument for the next
                        // position, so each output depends on the one before it; the chain starts
                        // from the zero character.
                        c = cs1[cursor.index];
                        // Advances the cursor through a reflectively loaded helper
                        try {
                            // The same cursor object is passed as both arguments. The loop depends
                            // on this call to move cursor.index forward, since nothing else in the
                            // loop changes it.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object o = ReflectionCache.methods.get(-1189177664);
                            if (o == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 2383, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        Color.rgb(0, 0, 0) + 16777261);
                                byte b = (byte) 0;
                                byte b1 = b;
                                o = c1.getMethod(decodeName(b, b1, b1), Object.class, Object.class);
                                ReflectionCache.methods.put(-1189177664, o);
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                    cs = cs1;
                }
                // Rotates left by i4. For example, i2 = 5 and i4 = 2 turn abcde into cdeab: the
                // last two slots receive the first two characters, and the first three slots
                // receive the rest.
                if (i4 > 0) {
                    char[] cs1 = new char[i2];
                    System.arraycopy(cs, 0, cs1, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cs1, 0, cs, i5, i4);
                    System.arraycopy(cs1, i4, cs, 0, i5);
                }
                // Reverses the window, so abc becomes cba. cursor.index is reset to 0 first
                // because the earlier loop left it at i2.
                if (reverse) {
                    int i5 = decodeStateB + 101;
                    decodeStateA = i5 % 128;
                    int i6 = i5 % 2;
                    char[] cs1 = new char[i2];
                    cursor.index = 0;
                    int i7 = decodeStateB + 43;
                    decodeStateA = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 5 / 3;
                    }
                    while (cursor.index < i2) {
                        int i8 = decodeStateB + 107;
                        decodeStateA = i8 % 128;
                        int i9 = i8 % 2;
                        cs1[cursor.index] = cs[i2 - cursor.index - 1];
                        cursor.index++;
                    }
                    cs = cs1;
                }
                // Subtracts params[2] from every character, wrapping within char's 16-bit range; a
                // shift of 1 turns b into a.
                if (i3 > 0) {
                    cursor.index = 0;
                    while (cursor.index < i2) {
                        cs[cursor.index] = (char) (cs[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(cs);
                return;
            }
            // Reflection wraps exceptions thrown by invoked methods in InvocationTargetException,
            // so the cause is thrown when present to surface the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape without a throws clause, and callers see
            // the original throwable type.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the decode table
    private static String decodeName(int offset, short length, short seed) {
        // The value starts at seed * 4 + 65, and the method emits length * 3 + 1 bytes. Each later
        // byte is the running value minus the next table entry, reading from index offset * 2 + 4.
        // For example, length 0 emits a single byte and never reads the table.
        byte[] table = decodeTable;
        int index = offset * 2 + 4;
        int value = seed * 4 + 65;
        int last = length * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += -last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // This constructor maps each byte to a char with a zero high byte, so negative
                // bytes become characters 128 to 255 instead of being charset-decoded.
                return new String(result, 0);
            }
            position++;
            value += -table[index];
            index++;
        }
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeBase = 189;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
