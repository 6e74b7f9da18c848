/*
 * Wraps a single integer read from a JSON response body. The constructor is private, so
 * fromResponse is the only way to build an instance. It reads the body as text, gets the JSON key
 * name from decode, and stores the integer found under that key. decode builds its literal strings
 * at run time, for fromResponse and for toString. It takes a slice of encodedChars and runs it
 * through character transforms found by reflection, then through rotation, reversal and a
 * subtractive shift. The public methods and decode advance the shared static counters, which the
 * static initializer sets before any call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGovernmentValidation {
    /**
     * Byte table that buildName sums to produce the names of methods looked up by reflection.
     * initKey fills it from the static initializer, so it is set before decode can need a name.
     */
    private static byte[] nameKey = null;
    private static int nameKeySeed = 0;
    private static int decodeIndex;
    private static int decodeCounter;
    private static int flowIndex;
    private static int flowCounter;
    /**
     * Source characters for decode. Each decoded string is a slice of this array chosen by
     * layout[0] and layout[1], taken after every element has been passed through the one-argument
     * transform.
     */
    private static char[] encodedChars;
    private int value;

    static {
        // initKey runs first, so nameKey is in place before any decode call can reach buildName.
        // The counters start at 0 and 1.
        initKey();
        decodeIndex = 0;
        decodeCounter = 1;
        flowIndex = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
    }

    private ResponseGovernmentValidation(int value) {
        this.value = value;
    }

    public final int getValue() {
        int ignored = 2 % 2;
        // Advances the shared flow counters, each kept between 0 and 127 by the modulo. The
        // returned field is only read, never changed.
        int next = flowCounter + 25;
        int index = flowIndex = next % 128;
        int parity = next % 2;
        int result = value;
        int following = index + 43;
        flowCounter = following % 128;
        int followingParity = following % 2;
        return result;
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        // The text is the decoded prefix, then the integer, then a closing brace. intern returns
        // the pooled canonical instance of the decoded prefix.
        StringBuilder builder = new StringBuilder();
        int[] layout = {};
        Object[] result = new Object[1];
        // decode writes its string into result[0] instead of returning it. The true flag makes it
        // reverse the characters.
        decode("",
                layout, true, result);
        String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
        int next = flowCounter + 93;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return text;
    }

    public static ResponseGovernmentValidation fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        int ignored = 2 % 2;
        // ResponseBody.string reads the whole body, so the body cannot be read again after this
        // call. A body that is not a JSON object makes the JSONObject constructor throw
        // JSONException.
        String body = responseBody.string();
        JSONObject jsonObject = new JSONObject(body);
        int[] layout = {};
        Object[] result = new Object[1];
        decode("", layout, true, result);
        // getInt throws JSONException when the decoded key is absent or its value cannot be read
        // as an int, so no instance is created in that case.
        int parsed = jsonObject.getInt(((String) result[0]).intern());
        ResponseGovernmentValidation validation = new ResponseGovernmentValidation(parsed);
        int next = flowCounter + 1;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return validation;
    }

    /**
     * Decodes a string from {@link #encodedChars} using the given layout
     * (offset, length, shift, rotation) and stores it in {@code result[0]}.
     */
    private static void decode(String str, int[] layout, boolean reverse, Object[] result) {
        // Every Throwable raised inside, checked or not, goes through rethrow at the end, so
        // callers see the original exception without decode having to declare it.
        try {
            int ignored = 2 % 2;
            int next = decodeCounter + 51;
            decodeIndex = next % 128;
            int parity = next % 2;
            // A non-null str becomes a per-position flag array that picks, for each output
            // character, which of two reflective transforms to apply. A null str skips that whole
            // pass.
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            IndexHolder holder = new IndexHolder();
            // layout must hold at least four ints. offset and length select the slice of
            // encodedChars, shift is subtracted from every char at the end, and rotation moves
            // characters to the left.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = ResponseGovernmentValidation.encodedChars;
            Throwable error;
            // The labelled block lets any failing reflective call leave with its Throwable in
            // error. Control then skips straight to the unwrap-and-rethrow code after the block.
            decoding: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    // Every source char is passed through a one-argument static method found by
                    // reflection. The whole array is mapped even though only a slice is used
                    // later.
                    for (int i = 0; i < count; i++) {
                        char source = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // Methods are cached in ReflectionCache.methodCache under a fixed int
                            // key. The class lookup and getMethod run only when that key has no
                            // entry yet.
                            Object method = ReflectionCache.methodCache.get(1922986383);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(193 - Color.green(0),
                                        (char) (View.getDefaultSize(0, 0) + 15124),
                                        114 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1922986383, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    chars = mapped;
                }
                char[] output = new char[length];
                // arraycopy throws IndexOutOfBoundsException unless offset plus length lies within
                // the mapped array.
                System.arraycopy(chars, offset, output, 0, length);
                if (flags != null) {
                    int step = decodeIndex + 81;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    // Each character's transform takes the previous decoded character as its
                    // second argument. Decoding therefore chains from left to right, with position
                    // 0 starting from the null char.
                    while (holder.index < length) {
                        int branch = decodeCounter + 117;
                        decodeIndex = branch % 128;
                        // The flag byte at the current position, together with the parity of the
                        // running counter, picks which of the two reflective methods handles that
                        // position.
                        if (branch % 2 != 0 ? flags[holder.index] == 0 : flags[holder.index] == 1) {
                            int position = holder.index;
                            char current = output[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1684216746);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) ReflectionCache.findClass(2874
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (1370 - Color.blue(0)),
                                            35 - ExpandableListView.getPackedPositionChild(0L));
                                    byte start = (byte) 0;
                                    byte seed = (byte) start;
                                    method = target.getMethod(buildName(start, seed, (byte) seed), int.class, int.class);
                                    ReflectionCache.methodCache.put(-1684216746, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = output[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1207654918);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 1790,
                                            (char) (23081 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            TextUtils.getTrimmedLength("") + 38);
                                    byte start = (byte) 0;
                                    byte seed = (byte) (start + 1);
                                    method = target.getMethod(buildName(start, seed, (byte) (seed - 1)), int.class, int.class);
                                    ReflectionCache.methodCache.put(1207654918, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // previous is taken from decoded, not from output, so each step is fed the
                        // result of the step before.
                        previous = decoded[holder.index];
                        // This third reflective call receives the holder twice. It is the only
                        // thing in this loop that advances holder.index, so the loop can end only
                        // through it.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-1189177664);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2383;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionCache.findClass(classId,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (android.os.Process.myPid() >> 22) + 45);
                                byte start = (byte) 0;
                                method = target.getMethod(buildName(start, (byte) (start | 0xe), start), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1189177664, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    int finish = decodeCounter + 85;
                    decodeIndex = finish % 128;
                    if (finish % 2 != 0) {
                        int unusedQuotient = 3 / 4;
                    }
                    output = decoded;
                }
                // Rotates left by rotation. With length 5, rotation 2 and output "abcde",
                // remaining is 3. copy[0..2) lands at positions 3 and 4 and copy[2..5) at
                // positions 0 to 2, giving "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, output, remaining, rotation);
                    System.arraycopy(copy, rotation, output, 0, remaining);
                }
                // Reversal runs after rotation, so "cdeab" from the rotation example becomes
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = output[length - holder.index - 1];
                        holder.index++;
                    }
                    output = reversed;
                }
                if (shift > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        // layout[2] is the same value as shift. With shift 3, 'd' (100) becomes
                        // 'a' (97).
                        output[holder.index] = (char) (output[holder.index] - layout[2]);
                        holder.index++;
                    }
                }
                result[0] = new String(output);
                return;
            }
            // Failures from Method.invoke arrive wrapped. When a cause is present it is rethrown
            // instead, so callers see the exception the target method itself threw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a method name from {@link #nameKey}. */
    private static String buildName(byte start, int seed, short count) {
        int current = 121 - seed * 4;
        byte[] key = nameKey;
        int position = 3 - start * 3;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (key == null) {
            index = 0;
            current = position + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 gives each char the byte's
                // low eight bits and a zero upper half.
                return new String(bytes, 0);
            }
            position++;
            index++;
            current = key[position] + current;
        }
    }

    /**
     * Package-visible and called from the static initializer. Calling it again resets nameKey and
     * nameKeySeed to the same values.
     */
    static void initKey() {
        nameKey = new byte[]{};
        nameKeySeed = 40;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
