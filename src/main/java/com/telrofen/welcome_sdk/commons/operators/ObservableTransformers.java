/*
 * Builds an RxJava ObservableTransformer that routes items through an ObservableValve gated by a
 * Boolean ObservableSource, using Flowable.bufferSize() when the caller gives no size. The public
 * valveTransformer hands off to the private overload, which checks its arguments and then
 * constructs the valve. The messages for those checks come from decodeString, which maps
 * characters through the alphabet table with helper methods found by reflection through
 * DynamicLoader and cached in its methodCache. The static counters are updated on these paths and
 * kept across calls, and the static initializer runs init() before the remaining fields are set.
 */
package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.DynamicLoader;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Method;

public class ObservableTransformers {
    /**
     * Byte steps read by decode; init sets it to a non-null array, so decode takes its non-null
     * branch.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    /**
     * These four counters are each set to some sum modulo 128, so starting from the non-negative
     * seeds below they stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeAccumulator;
    private static int valveCounter;
    private static int valveAccumulator;
    /**
     * Each character is mapped through a reflective helper inside decodeString before being used
     * as a lookup table; the field itself is never reassigned there.
     */
    private static char[] alphabet;
    /**
     * Passed to a second reflective helper, whose Integer result is subtracted from every
     * looked-up table entry.
     */
    private static int alphabetKey;
    /**
     * Chooses the input path in decodeString: byte input wins when useByteInput is true, and
     * useCharInput is consulted only when it is false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
        // Runs first so decodeTable is non-null before any other static member of the class can
        // reach decode.
        init();
        decodeCounter = 0;
        decodeAccumulator = 1;
        valveCounter = 0;
        valveAccumulator = 1;
        alphabet = new char[]{};
        alphabetKey = -831057072;
        useCharInput = true;
        useByteInput = true;
    }

    @SchedulerSupport("none")
    public static <T> ObservableTransformer<T, T> valveTransformer(ObservableSource<Boolean> observableSource) {
        int i = 2 % 2;
        // On the first call valveAccumulator is 1, so the sum is 112 and valveCounter becomes 112;
        // since 112 is even, execution continues to the normal path.
        int i2 = valveAccumulator + 111;
        valveCounter = i2 % 128;
        if (i2 % 2 != 0) {
            valveTransformer(observableSource, Flowable.bufferSize());
            throw null;
        }
        ObservableTransformer<T, T> observableTransformerValveTransformer2 = valveTransformer(observableSource, Flowable.bufferSize());
        // Continuing that first-call trace, the overload has set valveCounter to 126, so the sum
        // is 241, valveAccumulator becomes 113, and 241 is odd, so the method returns the
        // transformer.
        int i3 = valveCounter + 115;
        valveAccumulator = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observableTransformerValveTransformer2;
    }

    @SchedulerSupport("none")
    private static <T> ObservableTransformer<T, T> valveTransformer(ObservableSource<Boolean> other, int bufferSize) {
        int guard = 2 % 2;
        int firstOffset = 127 - TextUtils.getTrimmedLength("");
        Object[] firstMessage = new Object[1];
        // decodeString has no return value; it writes the produced text into element 0 of the
        // one-slot array passed as its last argument.
        decodeString(null, null, "", firstOffset, firstMessage);
        // ObjectHelper.requireNonNull throws a NullPointerException carrying this message when
        // other is null.
        ObjectHelper.requireNonNull(other, ((String) firstMessage[0]).intern());
        int secondOffset = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] secondMessage = new Object[1];
        decodeString(null, null, "", secondOffset, secondMessage);
        // ObjectHelper.verifyPositive throws an IllegalArgumentException naming this message when
        // bufferSize is zero or negative.
        ObjectHelper.verifyPositive(bufferSize, ((String) secondMessage[0]).intern());
        // The gate source and buffer size are passed through unchanged, with null as the first
        // argument and true as the third.
        ObservableValve observableValve = new ObservableValve<>(null, other, true, bufferSize);
        // On the first call valveAccumulator is still 1, so this sets valveCounter to 126.
        int i4 = valveAccumulator + 125;
        valveCounter = i4 % 128;
        int i5 = i4 % 2;
        return observableValve;
    }

    // Decodes an obfuscated string through the alphabet table and stores it in out[0].
    private static void decodeString(String chars, int[] codes, String text, int offset, Object[] out) {
        try {
            Object source = text;
            int guard = 2 % 2;
            if (text != null) {
                source = text.getBytes("");
                int counter = decodeCounter + 75;
                decodeAccumulator = counter % 128;
                int parity = counter % 2;
            }
            // The byte form of text, or null when text is null.
            byte[] bytes = (byte[]) source;
            // Stays null when chars is null, so only a non-null chars can feed the character path.
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            // Holds the loop index and length; the same object is handed to the reflective helper
            // twice on every step of the character and byte paths.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable failure;
            decoding: {
                // Each table entry is converted by a helper found through DynamicLoader; the
                // Method is cached under a fixed key so reflection runs only on the first lookup.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        char current = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = DynamicLoader.methodCache.get(1428578434);
                            if (method == null) {
                                Class type = (Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 2475, (char) (39076 - ExpandableListView.getPackedPositionGroup(0L)),
                                        46 - ImageFormat.getBitsPerPixel(0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = type.getMethod(decode(zero, minusOne, (byte) -minusOne), int.class);
                                DynamicLoader.methodCache.put(1428578434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the labelled block at once and is unwrapped after
                            // it.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                        position++;
                        int counter = decodeAccumulator + 89;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                    }
                    int counter = decodeAccumulator + 101;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    // Only the local copy is replaced, so the next call starts again from the
                    // unmapped alphabet.
                    table = mapped;
                }
                // The key is derived once per call, then applied to every output character.
                int seed = alphabetKey;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = DynamicLoader.methodCache.get(880986624);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(TextUtils.lastIndexOf("", '0')
                                + 321, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28049),
                                TextUtils.lastIndexOf("", '0', 0) + 63)).getMethod("", int.class);
                        DynamicLoader.methodCache.put(880986624, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // With both flags true as initialized, the byte path after this block is the one
                // taken.
                if (!useByteInput) {
                    if (useCharInput) {
                        int counter = decodeAccumulator + 13;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        state.length = charInput.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        // This path never increments state.index itself; it moves only if the
                        // helper called with state changes it.
                        while (state.index < state.length) {
                            int branch = decodeAccumulator + 105;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                decoded[state.index] = (char) (table[charInput[state.length - 1 << state.index]
                                        / offset] / key);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = DynamicLoader.methodCache.get(-2128460749);
                                    if (method == null) {
                                        Class type = (Class) DynamicLoader.loadClass(2973
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 35);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = type.getMethod(decode(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-2128460749,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            } else {
                                // Input is read from the end: with length 3, index 0 reads element
                                // 2, and offset is subtracted from that code before it indexes the
                                // table.
                                decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                                        - key);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = DynamicLoader.methodCache.get(-2128460749);
                                    if (method == null) {
                                        int classId = 2973 - TextUtils.getOffsetAfter("", 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) DynamicLoader.loadClass(classId,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1), 35 - View.resolveSizeAndState(0, 0, 0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = type.getMethod(decode(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                                        DynamicLoader.methodCache.put(-2128460749,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Reached only when both flags are false, and it needs codes to be non-null.
                    state.length = codes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Same reversed read as the character path, e.g. for two codes, decoded[0]
                        // comes from codes[1].
                        decoded[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset]
                                - key);
                        state.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Requires text to have been non-null; unlike the other paths, offset is added to
                // each byte before the table lookup.
                state.length = bytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (true) {
                    // The output string is produced only once every position has been filled.
                    if (state.index >= state.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(-2128460749);
                        if (method == null) {
                            int classId = 2973 - View.getDefaultSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) DynamicLoader.loadClass(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionChild(0L) + 36);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = type.getMethod(decode(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                            DynamicLoader.methodCache.put(-2128460749, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
            }
            // Reflection wraps a helper's exception in an InvocationTargetException, so the
            // underlying cause is thrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Everything, checked or not, leaves through rethrow, so the method needs no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the decode table.
    private static String decode(int halfLength, short start, byte seed) {
        // The result holds halfLength * 2 + 1 bytes; with halfLength 0 a single byte is written
        // and returned before table is ever read.
        int lastIndex = halfLength * 2;
        int value = 119 - seed * 4;
        int position = start + 4;
        byte[] table = decodeTable;
        byte[] result = new byte[lastIndex + 1];
        int index;
        // Only when decodeTable is null is the starting value reflected around position; after
        // init it never is.
        if (table == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                return new String(result, 0);
            }
            index++;
            position++;
            // Each further byte is the previous value minus the next table entry, walking table
            // from index start + 5 onward.
            value += -table[position];
        }
    }

    /**
     * Called from the static initializer before the counters and alphabet are assigned.
     */
    static void init() {
        decodeTable = new byte[]{};
        decodeBase = 50;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
