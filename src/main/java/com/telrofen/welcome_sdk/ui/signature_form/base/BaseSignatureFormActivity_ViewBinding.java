/*
 * Binds and releases the views of a BaseSignatureFormActivity. The constructor finds the signature
 * view under the given root by R.id.signature and assigns it to the activity's signatureView
 * field, using a decryptString result as the view description. unbind() clears that field, drops
 * the activity reference, and throws IllegalStateException with another decryptString result if it
 * is called a second time. decryptString builds each output character from a source character, a
 * caller's constant and a method resolved by reflection through ReflectionCache. buildString
 * produces the names of those methods from lookupBytes.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.runtime.decoder.DecryptState;
import com.runtime.decoder.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;

import java.lang.reflect.Method;

public class BaseSignatureFormActivity_ViewBinding implements Unbinder {
    /**
     * buildString reads this table; initLookup fills it once from the static initializer, before
     * any binding exists.
     */
    public static byte[] lookupBytes;
    public static final int lookupOffset = 40;
    private static int write;
    private static int sequence;
    private static int unbindCounter;
    private static int calibrationReference;
    private static int initialRead;
    /**
     * The activity being bound; it becomes null after unbind(), which is how a repeated unbind()
     * is detected.
     */
    private BaseSignatureFormActivity activity;

    static {
        // Must run first, because buildString indexes lookupBytes.
        initLookup();
        write = 0;
        sequence = 1;
        unbindCounter = 0;
        calibrationReference = 1;
        // Passed as the second argument to the reflectively resolved converter for every character
        // decryptString produces.
        initialRead = 2002404969;
    }
    
    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity activity) {
        // Uses the window's decor view as the root, so the signature view is searched for across
        // the whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }
    
    public BaseSignatureFormActivity_ViewBinding(BaseSignatureFormActivity activity, View view) {
        // The activity is stored first so unbind() can later find and clear it.
        this.activity = activity;
        
        final Object[] decryptedData16 = {
            null
        };
        // Fills decryptedData16[0] with the text passed below as the view description; the
        // one-element array is how decryptString returns its result.
        decryptString(20 - TextUtils.lastIndexOf("", '0', 0),
            171 - View.resolveSizeAndState(0, 0, 0),
            "", false,
            3 - KeyEvent.getDeadChar(0, 0),
            decryptedData16);

        // findRequiredViewAsType throws if no view with R.id.signature exists or if that view is
        // not a SignatureView. intern() returns the canonical String instance for the text.
        activity.signatureView = Utils.findRequiredViewAsType(view, R.id.signature,
            ((String) decryptedData16[0]).intern(), SignatureView.class);
    }

    @Override
    public void unbind() {
        int i = 2 % 2;
        int i1 = unbindCounter + 1;
        calibrationReference = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // Releasing the view reference keeps this binding from holding the activity's views alive.
        BaseSignatureFormActivity target = activity;
        // A null activity means unbind() already ran, so a second call throws instead of quietly
        // doing nothing.
        if (target == null) {
            final Object[] decryptedData14 = {
                null
            };
            decryptString(25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ExpandableListView.getPackedPositionGroup(0L) + 171,
                "", false,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16,
                decryptedData14);

            throw new IllegalStateException(((String) decryptedData14[0]).intern());
        }
        // Cleared before the view field, so any later unbind() takes the throwing branch.
        activity = null;

        target.signatureView = null;

        int i2 = unbindCounter + 39;
        calibrationReference = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Called from the static initializer; buildString indexes this array, so it must be assigned
     * before buildString is used.
     */
    static void initLookup() {
        lookupBytes = new byte[] {

        };
    }

    // Builds a reflective member name from lookupBytes.
    private static void buildString(byte length, int offset_3, short shift, Object[] result) {
        // The starting value is length * 7 + 65: 65 for length 0 and 72 for length 1, the only
        // lengths passed here.
        int base = length * 7 + 65;
        int offset = 3 - shift * 4;
        byte[] lookup = lookupBytes;
        int doubled = offset_3 * 2;
        // The output holds 1 - 2 * offset_3 bytes; with offset_3 = 0, as at every call here, that
        // is one byte.
        byte[] strBytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int i = 0;
        // With no table, the start value is negated and the shift-derived position is added to it.
        if (lookup == null) {
            base = -base + offset;
        }
        // Each pass writes the running value and stops once index last is filled; otherwise it
        // reads the next table byte and subtracts it. With offset_3 = 0, last is 0, so the loop
        // ends after the first write and never reads the table.
        while (true) {
            strBytes[i] = (byte) base;
            if (i == last) {
                // The String(byte[], int) constructor puts 0 in each char's high byte, so each
                // byte becomes one char.
                result[0] = new String(strBytes, 0);
                return;
            }
            offset++;
            byte next = lookup[offset];
            i++;
            base = -next + base;
        }
    }

    // Decodes an encoded string into result[0], using reflectively resolved helpers.
    private static void decryptString(int length, int constant_3, String source, boolean reverse, int cycles, Object[] result) {
        try {
            int i = 2 % 2;
            char[] key = null;

            // The source characters are the encoded input read one by one, so source must hold at
            // least length characters.
            if (source != null) {
                int i3 = write + 69;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                key = source.toCharArray();
            }

            char[] encrypted = key;
            DecryptState decryptState = new DecryptState();
            // The output buffer holds exactly length chars. The position lives in
            // decryptState.write so the reflective step below can see it.
            char[] buffer_decrypted_string_23 = new char[length];

            decryptState.write = 0;
            // Nothing in this loop increments decryptState.write directly; decryptState is handed
            // to the second reflective call in each round.
            while (decryptState.write < length) {

                decryptState.read = encrypted[decryptState.write];
                // Adds constant_3 to the source char before the converter runs; for example, a
                // source char of 10 with a constant of 171 gives 181.
                buffer_decrypted_string_23[decryptState.write] = (char) (constant_3 + decryptState.read);
                int index = decryptState.write;

                try {
                    final Object[] array_convert_int2char = {
                        Integer.valueOf(buffer_decrypted_string_23[index]), Integer.valueOf(initialRead),
                    };

                    // Methods are cached in ReflectionCache under fixed integer keys, so
                    // resolveClass and buildString run only on the first cache miss.
                    Method method_convert_int2char = (Method) ReflectionCache.cache.methodCache.get(708296591);

                    if (method_convert_int2char == null) {
                        int classIndex = 629 - Color.alpha(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The class is resolved from computed index, offset and char arguments.
                        // The method is then looked up by the name buildString yields, with two
                        // int parameters.
                        Class<?> convertCess = (Class<?>) ReflectionCache.cache.resolveClass(classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));

                        final Object[] buffer_named_charConverter = new Object[1];
                        buildString((byte) 0, (byte) 0, (byte) 0, buffer_named_charConverter);

                        method_convert_int2char = convertCess.getMethod((String) buffer_named_charConverter[0], int.class, int.class);

                        ReflectionCache.cache.methodCache.put(708296591, method_convert_int2char);
                    }
                    // The converter is static, so it is invoked with a null target. It takes the
                    // shifted char and initialRead, and its int result, narrowed to char, replaces
                    // the buffer entry.
                    buffer_decrypted_string_23[index] = (char) method_convert_int2char.invoke(null, array_convert_int2char);
                } catch (Throwable errorCess) {
                    // Method.invoke wraps exceptions the invoked method throws; rethrowing the
                    // cause surfaces the converter's own exception rather than the wrapper.
                    Throwable cause = errorCess.getCause();
                    if (cause != null)
                        throw cause;
                    throw errorCess;
                }

                try {
                    final Object[] array_set_char2field = {
                        decryptState, decryptState
                    };

                    Method method_set_char2field = (Method) ReflectionCache.cache.methodCache.get(463980894);

                    if (method_set_char2field == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> decCess = (Class<?>) ReflectionCache.cache.resolveClass(
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 403,
                            44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54374));

                        final Object[] buffer_named_set_char2field = new Object[1];
                        buildString((byte) 1, (byte) 0, (byte) 0, buffer_named_set_char2field);

                        method_set_char2field = decCess.getMethod((String) buffer_named_set_char2field[0], Object.class,
                            Object.class);

                        ReflectionCache.cache.methodCache.put(463980894, method_set_char2field);
                    }
                    // Invoked with decryptState as both of its arguments.
                    method_set_char2field.invoke(null, array_set_char2field);
                } catch (Throwable errorCess) {
                    Throwable cause = errorCess.getCause();
                    if (cause != null)
                        throw cause;
                    throw errorCess;
                }

                int i4 = sequence + 1;
                write = i4 % 128;
                int i5 = i4 % 2;
            }
            // A positive cycles value rotates the buffer left by that many places; for length 5
            // and cycles 2, "abcde" becomes "cdeab". cycles larger than length makes arraycopy
            // throw.
            if (cycles > 0) {
                decryptState.cycles = cycles;
                char buffer_shift_chars[] = new char[length];

                System.arraycopy(buffer_decrypted_string_23, 0, buffer_shift_chars, 0, length);
                System.arraycopy(buffer_shift_chars, 0, buffer_decrypted_string_23, length - decryptState.cycles,
                    decryptState.cycles);
                System.arraycopy(buffer_shift_chars, decryptState.cycles, buffer_decrypted_string_23, 0,
                    length - decryptState.cycles);
                int i3 = sequence + 101;
                write = i3 % 128;
                int i4 = i3 % 2;
            }
            // Reversal writes a new buffer back to front, so position i takes the char from length
            // - 1 - i. Like the first loop, this loop does not advance write itself.
            if (reverse) {
                char buffer_reverse_chars[] = new char[length];

                decryptState.write = 0;
                while (decryptState.write < length) {
                    int i3 = write + 65;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                    buffer_reverse_chars[decryptState.write] = buffer_decrypted_string_23[length
                        - decryptState.write - 1];

                    try {
                        final Object[] array_set_char2field = {
                            decryptState, decryptState
                        };

                        Method method_set_char2field = (Method) ReflectionCache.cache.methodCache
                            .get(463980894);

                        if (method_set_char2field == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = 404 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classOffset = 44 - (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> decCess = (Class<?>) ReflectionCache.cache.resolveClass(classIndex, classOffset,
                                (char) (54374 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));

                            final Object[] buffer_named_set_char2field = new Object[1];
                            buildString((byte) 1, (byte) 0, (byte) 0, buffer_named_set_char2field);

                            method_set_char2field = decCess.getMethod((String) buffer_named_set_char2field[0], Object.class,
                                Object.class);

                            ReflectionCache.cache.methodCache.put(463980894, method_set_char2field);
                        }
                        method_set_char2field.invoke(null, array_set_char2field);
                    } catch (Throwable errorCess) {
                        Throwable cause = errorCess.getCause();
                        if (cause != null)
                            throw cause;
                        throw errorCess;
                    }
                }
                buffer_decrypted_string_23 = buffer_reverse_chars;
            }
            String decrypted = new String(buffer_decrypted_string_23);
            int i3 = write + 7;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            result[0] = decrypted;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions from reflection escape a method that
            // declares none. It never returns normally; the throw keyword only satisfies the
            // compiler.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exceptionToRethrow)
        throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown unchanged, whatever
        // its type.
        throw (T)exceptionToRethrow;
    }
}
