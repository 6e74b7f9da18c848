/*
 * Holds one configuration record (identifiers, API key, name, description, module and platform
 * lists, a liveness value, a session count and an active flag), set through the full constructor
 * and read back through getters. Every getter and toString also rewrites the shared static
 * counters cursor and phase modulo 128, so their values depend on the order of calls across all
 * instances. toString joins the fields with label text built at run time by decodeText, which
 * converts characters through static methods found by reflection and kept in ReflectionCache.
 * decodeBytes produces the method names those lookups need, and rethrow lets any failure escape
 * unchanged.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.runtime.DecodeState;
import com.support.runtime.cache.ReflectionCache;

import java.lang.reflect.Method;
import java.util.List;

public class Configuration {

    /**
     * initStatics sets this to an empty array at class load, and decodeBytes reads from it only
     * when asked for more than one byte.
     */
    public static byte[] encodedBytes = null;
    public static int salt = 0;
    // Counters mutated by the accessors; they only steer control flow.
    private static int stepA = 0;
    /**
     * stepA and stepB are written only inside decodeText, once per character in the first loop and
     * once between its two loops.
     */
    private static int stepB = 1;
    /**
     * Stays in 0..127, because each update stores a non-negative sum modulo 128.
     */
    private static int cursor = 0;
    private static int phase = 1;
    /**
     * decodeText XORs this with another constant, which gives one fixed mask for every character,
     * so each decoded value is the helper result XORed with that mask.
     */
    private static long keyMask = 1630409938192836981L;
    String id;
    String apiKey;
    String name;
    String description;
    List<String> modules;
    String liveness;
    /**
     * Boxed, so it can be null; toString then appends the text null.
     */
    Integer numberOfSessions;
    List<String> platforms;
    boolean active;

    static {
        // Runs before any instance exists, so encodedBytes is set before toString can reach
        // decodeBytes.
        initStatics();
    }

    /**
     * Leaves every reference field null and active false, so the getters return null until fields
     * are filled some other way.
     */
    public Configuration() {
    }

    /**
     * Stores the list references as passed, so later changes a caller makes to those lists show
     * through getModules and getPlatforms.
     */
    public Configuration(String id, String apiKey, String name, String description, List<String> modules, String liveness, Integer numberOfSessions, List<String> platforms, boolean active) {
        this.id = id;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.liveness = liveness;
        this.numberOfSessions = numberOfSessions;
        this.platforms = platforms;
        this.active = active;
    }

    /**
     * Sets cursor to (phase + 21) % 128; with the initial phase of 1 that gives 22.
     */
    public String getApiKey() {
        int i = 2 % 2;
        int i2 = phase;
        cursor = (i2 + 21) % 128;
        if ((i2 + 21) % 2 == 0) {
            return this.apiKey;
        }
        throw null;
    }

    public String getDescription() {
        int i = 2 % 2;
        int i2 = cursor;
        phase = (i2 + 89) % 128;
        if ((i2 + 89) % 2 != 0) {
            String str = this.description;
            cursor = (phase + 53) % 128;
            int i3 = (phase + 53) % 2;
            return str;
        }
        throw null;
    }

    public String getId() {
        int i = 2 % 2;
        int i2 = phase;
        cursor = (i2 + 41) % 128;
        int i3 = (i2 + 41) % 2;
        String str = this.id;
        cursor = (i2 + 83) % 128;
        if ((i2 + 83) % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * No parity test here: phase is written twice, and the final value is (cursor + 43) % 128, for
     * example 53 when cursor is 10.
     */
    public List<String> getModules() {
        int i = 2 % 2;
        int i2 = cursor;
        phase = (i2 + 33) % 128;
        int i3 = (i2 + 33) % 2;
        List<String> list = this.modules;
        phase = (i2 + 43) % 128;
        int i4 = (i2 + 43) % 2;
        return list;
    }

    public String getName() {
        int i = 2 % 2;
        int i2 = phase;
        cursor = (i2 + 73) % 128;
        if ((i2 + 73) % 2 == 0) {
            String str = this.name;
            phase = (cursor + 25) % 128;
            int i3 = (cursor + 25) % 2;
            return str;
        }
        throw null;
    }

    /**
     * Updates both counters in turn: with cursor 50, phase becomes 137 % 128 = 9 and cursor then
     * becomes 18.
     */
    public Integer getNumberOfSessions() {
        int i = 2 % 2;
        int i2 = cursor;
        phase = (i2 + 87) % 128;
        int i3 = (i2 + 87) % 2;
        Integer num = this.numberOfSessions;
        cursor = (phase + 9) % 128;
        int i4 = (phase + 9) % 2;
        return num;
    }

    public String getLiveness() {
        int i = 2 % 2;
        int i2 = phase;
        cursor = (i2 + 21) % 128;
        if ((i2 + 21) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.liveness;
    }

    public List<String> getPlatforms() {
        int i = 2 % 2;
        int i2 = phase;
        cursor = (i2 + 35) % 128;
        if ((i2 + 35) % 2 != 0) {
            int i3 = 45 / 0;
        }
        List<String> list = this.platforms;
        cursor = (i2 + 9) % 128;
        if ((i2 + 9) % 2 != 0) {
            int i4 = 85 / 0;
        }
        return list;
    }

    /**
     * As in getModules, the second write wins and phase ends as (cursor + 85) % 128.
     */
    public boolean isActive() {
        int i = 2 % 2;
        int i2 = cursor;
        phase = (i2 + 17) % 128;
        int i3 = (i2 + 17) % 2;
        boolean z = this.active;
        phase = (i2 + 85) % 128;
        int i4 = (i2 + 85) % 2;
        return z;
    }

    @Override
    public String toString() {
        // Each field is appended after a decoded label, and StringBuilder.append writes null
        // fields as null; the string and Integer fields get a closing quote, while modules,
        // platforms and active do not, and a closing brace ends the text.
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeText("", 50539 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr);
        // intern() returns the pooled instance of the decoded label; the characters appended are
        // the same either way.
        sb.append(((String) objArr[0]).intern());
        sb.append(this.id);
        sb.append('\'');
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr2 = new Object[1];
        // The nested conditional maps maxVolume to -1, 0 or 1 by its sign, so the key is 55811,
        // 55812 or 55813.
        decodeText("", (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 55812, objArr2);
        sb.append(((String) objArr2[0]).intern());
        sb.append(this.apiKey);
        sb.append('\'');
        Object[] objArr3 = new Object[1];
        // Color.argb with four zero components packs to 0, leaving the key at 42017.
        decodeText("", 42017 - Color.argb(0, 0, 0, 0), objArr3);
        sb.append(((String) objArr3[0]).intern());
        sb.append(this.name);
        sb.append('\'');
        Object[] objArr4 = new Object[1];
        decodeText("", TextUtils.getCapsMode("", 0, 0) + 28643, objArr4);
        sb.append(((String) objArr4[0]).intern());
        sb.append(this.description);
        sb.append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] objArr5 = new Object[1];
        decodeText("", (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 25300, objArr5);
        sb.append(((String) objArr5[0]).intern());
        sb.append(this.modules);
        Object[] objArr6 = new Object[1];
        decodeText("", KeyEvent.keyCodeFromString("") + 22511, objArr6);
        sb.append(((String) objArr6[0]).intern());
        sb.append(this.liveness);
        sb.append('\'');
        float maxVolume1 = AudioTrack.getMaxVolume();
        Object[] objArr7 = new Object[1];
        decodeText("", 64892 - (maxVolume1 > 0.0f ? 1 : (maxVolume1 == 0.0f ? 0 : -1)), objArr7);
        sb.append(((String) objArr7[0]).intern());
        sb.append(this.numberOfSessions);
        sb.append('\'');
        Object[] objArr8 = new Object[1];
        decodeText("", 62723 - (ViewConfiguration.getScrollBarSize() >> 8), objArr8);
        sb.append(((String) objArr8[0]).intern());
        sb.append(this.platforms);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] objArr9 = new Object[1];
        decodeText("", (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)) + 17159, objArr9);
        sb.append(((String) objArr9[0]).intern());
        sb.append(this.active);
        sb.append('}');
        String sb2 = sb.toString();
        int i2 = phase;
        cursor = (i2 + 67) % 128;
        if ((i2 + 67) % 2 == 0) {
            return sb2;
        }
        throw null;
    }

    // Decodes an encoded string through reflectively resolved helpers and stores the result in objArr[0].
    private static void decodeText(String s, int key, Object[] objArr) {
        try {
            int i = 2 % 2;
            // A null s leaves chars null, so chars.length below throws, and that failure reaches
            // the outer catch like any other.
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            // The state carries seed and position between the helpers. Neither loop increments
            // position itself, so each pass relies on the helper invoked with (state, state) to
            // move it forward.
            DecodeState state = new DecodeState();
            state.seed = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.position = 0;
            while (state.position < chars.length) {
                int i1 = stepA + 67;
                stepB = i1 % 128;
                int i2 = i1 % 2;
                int index = state.position;
                char c = chars[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Methods are cached under fixed integer keys, so the class load and name
                    // decoding run only on the first miss, and later calls reuse the cached
                    // Method.
                    Object o = ReflectionCache.methods.get(-32782552);
                    if (o == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 160,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30,
                                (char) (28335 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        // With all three arguments 0, decodeBytes yields a one-character name
                        // built from the single byte 112.
                        decodeBytes(b, b1, (byte) b1, nameOut);
                        o = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-32782552, o);
                    }
                    // Invoked statically with the character code and the state twice. The Long
                    // result is unboxed, so a null return would throw.
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own exception, and the outer
                    // catch passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = longValue ^ (keyMask ^ 0xCAD5A7237598FA90L);
                try {
                    Object[] args = {state, state};
                    Object o = ReflectionCache.methods.get(-1362531101);
                    if (o == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 873, View.MeasureSpec.getSize(0) + 17,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64635));
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        // decodeBytes(1, 0, 0) starts from 113 rather than 112, so this name
                        // differs from the first lookup's.
                        decodeBytes(b, b1, (byte) b1, nameOut);
                        o = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362531101, o);
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass turns the decoded longs into characters, starting again from
            // position 0.
            char[] result = new char[length];
            state.position = 0;
            int i3 = stepB + 29;
            stepA = i3 % 128;
            int i4 = i3 % 2;
            while (state.position < chars.length) {
                // The narrowing casts keep only the low 16 bits of each decoded long.
                result[state.position] = (char) (int) decoded[state.position];
                try {
                    Object[] args = {state, state};
                    // Uses the same cache key as the first loop, so once the Method has been
                    // found, both loops share one Method.
                    Object o = ReflectionCache.methods.get(-1362531101);
                    if (o == null) {
                        Class cls = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 873,
                                (android.os.Process.myPid() >> 22) + 17,
                                (char) (TextUtils.indexOf("", "") + 64635));
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, (byte) b1, nameOut);
                        o = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1362531101, o);
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Callers read the decoded text from objArr[0], since the method itself returns
            // nothing.
            objArr[0] = new String(result);
        } catch (Throwable t) {
            // Any checked or unchecked throwable leaves decodeText as is, through rethrow.
            throw rethrow(t);
        }
    }

    // Builds a short string from encodedBytes and stores it in objArr[0].
    private static void decodeBytes(int i, short s, short s2, Object[] objArr) {

        // Both callers pass s and s2 as 0, so s3 is 0, i3 starts at 4, and i2 starts at 112 for i
        // = 0 or at 113 for i = 1.
        int i2 = i + 112;    int s3 = (s * 3);

        byte[] bArr = encodedBytes;

        int i3 = 4 + (s2 * 3);

        // The buffer length is 1 - 3s, so s must not be positive, and i4 = -3s is the last index;
        // for s = 0 both give a single slot at index 0.
        byte[] bArr2 = new byte[((1 - s3))];

        int i4 = 0 - s3;    int i5 = -1;


        // With a null source, the first byte is shifted by i4 and reading starts one index later;
        // when s is 0 the shift is zero.
        if (null ==  bArr) {

            i2 += i4;    i3++;

        }


        // Each pass stores the running sum as a byte and stops once index i4 is written; otherwise
        // it adds the next source byte. On the zero-argument trace it stores one byte and returns
        // before touching encodedBytes, so the empty array from initStatics is enough.
        while (true) {

            i5++;

            bArr2[i5] = (byte) i2;

            if (i5 == i4) {

                // String(byte[], int) uses 0 as the high byte, so each char equals its byte value
                // masked to 0..255.
                objArr[0] = new String(bArr2, 0);

                return;

            }

            i2 += bArr[i3];    i3++;

        }



    }

    static void initStatics() {

        // Sets the byte source once, when the class loads.
        encodedBytes =  new byte[]{};

        salt = 42;

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged with no
        // checked-exception declaration; the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }


}
