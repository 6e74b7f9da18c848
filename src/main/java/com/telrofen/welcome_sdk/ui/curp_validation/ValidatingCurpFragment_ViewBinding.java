/*
 * Looks up an ImageView and a TextView in a source view and stores them in the fragment's fields,
 * then clears them again on unbind. Each lookup's description string, and the message unbind
 * throws when called twice, is built at run time by decodeString. decodeString walks a CipherState
 * index over the data characters and calls four static methods per character. It finds those
 * methods by reflection and caches them in ReflectionCache.methodCache under fixed integer keys.
 * It builds the method names with decodeName, which reads keyBytes. The static block sets keyBytes
 * and keySeed before any of this runs, and the static counters are shared by every instance and
 * every call.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.protection.strings.CipherState;
import com.protection.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;

public class ValidatingCurpFragment_ViewBinding implements Unbinder {
    /**
     * Byte source that decodeName reads; its length also sets the first name byte for the second
     * reflective lookup.
     */
    public static byte[] keyBytes = null;
    /**
     * Only the low four bits are used, for the third lookup's name: 210 & 0xf gives 2, so
     * decodeName receives first 2 and second 0.
     */
    public static int keySeed = 0;

    static {
        // Static initializers run in textual order, so the keys are set here, before the counter
        // fields below receive their initial values.
        initKeys();
    }

    /**
     * Counters kept in 0..127 and advanced during decoding and unbinding; their values never reach
     * a decoded string.
     */
    private static int cursor = 0;
    private static int cursorNext = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Each of these three is XORed with the same 64-bit constant and folded into every decoded
     * character, so changing any of them changes all output.
     */
    private static int keyMask = 120914366;
    private static char charKey = 446;
    private static long longKey = 3248008333302889088L;
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private ValidatingCurpFragment target;

    public ValidatingCurpFragment_ViewBinding(ValidatingCurpFragment target, View source) {
        this.target = target;
        int ivIcon = R.id.ivIcon;
        // Color.argb(0, 0, 0, 0) is 0, so the key is 21937.
        char key = (char) (Color.argb(0, 0, 0, 0) + 21937);
        // Thread priorities lie in -20..19, so the sum is 0..39, and shifting right by 6 gives 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] result = new Object[1];
        decodeString(key, "",
                "",
                "", offset, result);
        // The decoded string is the description that the required-view lookup puts in its error if
        // the id is missing or the view has another type; interning shares one String instance per
        // distinct value.
        target.ivIcon = Utils.findRequiredViewAsType(source, ivIcon, ((String) result[0]).intern(), ImageView.class);
        int tvTitle = R.id.tvTitle;
        // Any PID below 2^22 shifts to 0, leaving a key of 1692.
        char key1 = (char) (1692 - (android.os.Process.myPid() >> 22));
        int offset1 = TextUtils.indexOf("", "") + 1391224588;
        Object[] result1 = new Object[1];
        decodeString(key1, "",
                "",
                "", offset1, result1);
        target.tvTitle = Utils.findRequiredViewAsType(source, tvTitle, ((String) result1[0]).intern(), TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        int i = 2 % 2;
        // Starting from stateB = 1, aPos is 2 and stateA becomes 2; the even value passes the
        // parity check.
        int aPos = stateB + 1;
        stateA = aPos % 128;
        if (aPos % 2 != 0) {
            throw null;
        }
        ValidatingCurpFragment target = this.target;
        // The first call detaches the fragment and drops both view references, so the fragment no
        // longer holds the views after teardown.
        if (target != null) {
            this.target = null;
            target.ivIcon = null;
            target.tvTitle = null;
            int aPos2 = stateA + 27;
            stateB = aPos2 % 128;
            if (aPos2 % 2 == 0) {
                throw null;
            }
            return;
        }
        // Only reached when target is already null, i.e. on a repeated unbind, which ends in an
        // IllegalStateException with a decoded message.
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 928575582;
        Object[] result = new Object[1];
        decodeString(key, "",
                "",
                "", offset, result);
        String message = ((String) result[0]).intern();
        throw new IllegalStateException(message);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char key, String seed, String data, String table, int offset, Object[] out) {
        // The whole body sits in one try so that reflection's checked exceptions leave through
        // rethrow without a throws clause.
        try {
            int i = 2 % 2;
            char[] tableChars;
            if (table != null) {
                int i2 = cursorNext + 41;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                tableChars = table.toCharArray();
            } else {
                tableChars = null;
            }
            char[] dataChars;
            if (data != null) {
                int i2 = cursorNext + 85;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                dataChars = data.toCharArray();
                int i4 = cursor + 21;
                cursorNext = i4 % 128;
                int i5 = i4 % 2;
            } else {
                dataChars = null;
            }
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            CipherState state = new CipherState();
            // keys and steps are working copies that the loop overwrites, so the caller's arrays
            // are never modified.
            int seedLength = seedChars.length;
            char[] keys = new char[seedLength];
            int tableLength = tableChars.length;
            char[] steps = new char[tableLength];
            System.arraycopy(seedChars, 0, keys, 0, seedLength);
            System.arraycopy(tableChars, 0, steps, 0, tableLength);
            // The key only alters keys[0], and the offset only alters steps[2]; both inputs
            // therefore reach the output solely through later mixing.
            keys[0] ^= key;
            steps[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            // One iteration per data character; state.index is both the loop position and an
            // argument passed to the reflective calls.
            state.index = 0;
            while (state.index < dataLength) {
                int first;
                try {
                    Object[] args = {state};
                    // The lookup runs on the first miss only; afterwards the cached Method is
                    // reused for every character and every later decodeString call.
                    Object method = ReflectionCache.methodCache.get(1778797213);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 1251;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                                (char) Drawable.resolveOpacity(0, 0));
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1778797213, method);
                    }
                    // The returned int is used below as an index into steps.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps exceptions from the target in InvocationTargetException, so the
                    // cause is unwrapped to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(319711181);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 1216, ExpandableListView.getPackedPositionGroup(0L) + 19,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        // The name's first byte is taken from keyBytes.length, so this lookup
                        // depends on what initKeys stored.
                        byte b = (byte) keyBytes.length;
                        byte b1 = (byte) (b - 4);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(319711181, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles through the first four keys; index 5, for example, reads
                // keys[1].
                int mixed = keys[state.index % 4] * 32718;
                char step = steps[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) step;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1851941350);
                    if (method == null) {
                        int classId = Color.alpha(0) + 448;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId,
                                25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte b = (byte) (keySeed & 0xf);
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        // This method takes state and two ints and its return value is discarded,
                        // so any effect it has reaches the loop only through state.
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedNext = keys[second] * 32718;
                char stepNext = steps[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stepNext;
                    args[0] = mixedNext;
                    Object method = ReflectionCache.methodCache.get(1023029907);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 966,
                                Color.alpha(0) + 19, (char) (46194 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1023029907, method);
                    }
                    // The returned char becomes steps[second], so later characters see the updated
                    // table.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                steps[second] = next;
                // Writing state.value back into keys makes each decoded character depend on the
                // ones before it.
                keys[second] = state.value;
                int index = state.index;
                char encoded = dataChars[state.index];
                // The output char is keys[second] XOR the encoded char XOR the three
                // constant-derived terms, truncated to 16 bits.
                decoded[index] = (char) (int) (keys[second] ^ encoded ^ (longKey ^ 0x4945ebb4073501beL)
                        ^ (int) (keyMask ^ 0x4945ebb4073501beL) ^ (char) (int) (charKey ^ 0x4945ebb4073501beL));
                state.index++;
                int i5 = cursorNext + 85;
                cursor = i5 % 128;
                int i6 = i5 % 2;
            }
            // The result always has the same length as data.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void decodeName(int first, int second, int third, Object[] out) {
        byte[] source = keyBytes;
        // pos is the first keyBytes index read, value is the first output byte, and the array
        // length is 1 - 4 * third; for example, third = -1 gives 5 bytes.
        int pos = second * 4 + 4;
        int value = 118 - first;
        int shift = third * 4;
        byte[] bytes = new byte[1 - shift];
        int last = 0 - shift;
        int index = -1;
        // With no source array, the start value is shifted by pos and pos is advanced once.
        if (source == null) {
            value = pos + value;
            pos++;
            index = -1;
        }
        while (true) {
            index++;
            // Each later byte is the running sum of earlier bytes plus source[pos], so every
            // output byte depends on all before it.
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            // When third is 0, last is 0 and the loop returns after one byte without reading
            // source.
            value += source[pos];
            pos++;
        }
    }

    static void initKeys() {
        // Called only from the static block.
        keyBytes = new byte[]{};
        keySeed = 210;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter T is inferred as RuntimeException at the call site, so checked
        // throwables pass through unchecked; the declared return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
