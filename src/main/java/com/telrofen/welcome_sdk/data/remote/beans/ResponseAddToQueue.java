/*
 * Parses an OkHttp response body as JSON and keeps one integer from it, read under a key name that
 * decrypt builds at run time; toString likewise prefixes that integer with decoded text and ends
 * with '}'. decrypt copies its table and state strings and perturbs them with a mask and an
 * offset. It then walks the input one char at a time, calling helper methods found by reflection
 * through ReflectionCache and XORing each input char with state and key values. Names for those
 * lookups come from decodeName reading the static nameTable, which initKeys fills from the static
 * block before any decrypt call. The static counters are shared by all instances and rewritten by
 * getQueueId, toString, fromResponse and decrypt.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {
    /**
     * Byte deltas that decodeName adds up into method names; assigned only by initKeys.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    private static int decryptCounterA;
    private static int decryptCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Each key is XORed with the same 64-bit constant inside decrypt before use, so the stored
     * values never enter the output directly.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * Set once by the private constructor, so its value always comes from the parsed response.
     */
    private int queueId;

    static {
        nameSeed = 0;
        // Runs before the counter and key assignments below, so nameTable and nameSeed exist
        // before any decrypt call.
        initKeys();
        decryptCounterA = 0;
        decryptCounterB = 1;
        counterA = 0;
        counterB = 1;
        keyLong = 4271701703070228131L;
        keyInt = 99524259;
        keyChar = '\ub947';
    }

    /**
     * Private: fromResponse is the only place in the class that creates an instance.
     */
    private ResponseAddToQueue(final int userId) {
        this.queueId = userId;
    }

    public final int getQueueId() {
        int length = 2 % 2;
        // Advances the shared counter: counterA becomes (counterB + 101) mod 128, so counterB 1
        // gives 102.
        int i = counterB + 101;
        counterA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.queueId;
    }

    @Override
    public String toString() {
        int length = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // mask and offset come from framework calls; decrypt XORs mask into the first state char
        // and adds offset to the third table char.
        char mask = (char) (32680 - MotionEvent.axisFromString(""));
        int offset = TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        // decrypt writes the decoded prefix into result[0]; it is interned before the id and the
        // closing '}' are appended.
        decrypt("\0\0\0\0", mask, offset, "", "", result);
        String text = builder.append(((String) result[0]).intern()).append(this.queueId).append('}').toString();
        int i = counterA + 61;
        counterB = i % 128;
        int i2 = i % 2;
        return text;
    }

    public static ResponseAddToQueue fromResponse(final ResponseBody response) throws IOException, JSONException {
        int length = 2 % 2;
        // string() reads the whole body, throwing IOException if reading fails; the JSONObject
        // constructor throws JSONException on malformed text.
        String body = response.string();
        JSONObject jsonObject = new JSONObject(body);
        char mask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decrypt("\0\0\0\0", mask, offset, "", "", result);
        // The field name is produced by decrypt on each call; getInt throws JSONException if the
        // key is missing or its value cannot be read as an int.
        int id = jsonObject.getInt(((String) result[0]).intern());
        ResponseAddToQueue responseAddToQueue = new ResponseAddToQueue(id);
        int i = counterA + 11;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return responseAddToQueue;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String table, char mask, int offset, String state, String data, Object[] result) {
        try {
            int length = 2 % 2;
            int counter = decryptCounterA;
            int next = counter + 61;
            decryptCounterB = next % 128;
            int parity = next % 2;
            Object dataChars;
            // A null data or state string stays null, so the later .length access throws
            // NullPointerException, which the outer catch rethrows unchanged.
            if (data != null) {
                counter += 71;
                decryptCounterB = counter % 128;
                int dataParity = counter % 2;
                dataChars = data.toCharArray();
            } else {
                dataChars = data;
            }
            char[] input = (char[]) dataChars;
            Object stateChars;
            if (state != null) {
                int stateCounter = decryptCounterA + 5;
                decryptCounterB = stateCounter % 128;
                int stateParity = stateCounter % 2;
                stateChars = state.toCharArray();
            } else {
                stateChars = state;
            }
            char[] stateSource = (char[]) stateChars;
            char[] tableSource = (char[]) (table != null ? table.toCharArray() : table);
            CipherState cipherState = new CipherState();
            int stateLength = stateSource.length;
            // The loop writes into these copies; the state copy needs at least one char and the
            // table copy at least three, or the next two lines throw
            // ArrayIndexOutOfBoundsException.
            char[] stateCopy = new char[stateLength];
            int tableLength = tableSource.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(stateSource, 0, stateCopy, 0, stateLength);
            System.arraycopy(tableSource, 0, tableCopy, 0, tableLength);
            stateCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // cipherState.index serves as the loop counter and is also passed to every reflective
            // call, so it advances only after a round's output char is written.
            cipherState.index = 0;
            while (cipherState.index < inputLength) {
                Throwable error;
                // The labelled block sends every reflective failure to one handler after the loop
                // body instead of repeating it three times.
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cipherState};
                        // Each target method is resolved once and cached in
                        // ReflectionCache.methodCache under a fixed int key; later chars and later
                        // calls reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-1318986772);
                        if (method == null) {
                            int classId = TextUtils.getOffsetAfter("", 0) + 3311;
                            char classKey = (char) (31272 - TextUtils.indexOf("", "", 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The class comes from ReflectionCache.loadClass with three ints built
                            // from framework calls, and the method name from decodeName.
                            Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37);
                            byte start = (byte) nameTable.length;
                            byte count = (byte) (start - 4);
                            method = cls.getMethod(decodeName(start, count, (byte) count), Object.class);
                            ReflectionCache.methodCache.put(-1318986772, method);
                        }
                        // firstIndex selects the table char passed into the next two calls.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cipherState};
                        Object method2 = ReflectionCache.methodCache.get(242938444);
                        if (method2 == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass(1415
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) ((android.os.Process.myTid() >> 22) + 35732),
                                    KeyEvent.normalizeMetaState(0) + 78);
                            byte start = (byte) (nameSeed + 1);
                            byte count = (byte) (nameTable[1] - 1);
                            method2 = cls.getMethod(decodeName(start, count, (byte) count), Object.class);
                            ReflectionCache.methodCache.put(242938444, method2);
                        }
                        // secondIndex indexes both stateCopy and tableCopy, so it must lie within
                        // both arrays.
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // stateCopy is read cyclically by index % 4; for example, index 5 reads slot
                    // 1.
                    int mixed = stateCopy[cipherState.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(-638231400);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(1944 - Color.blue(0),
                                    (char) (10170 - Color.blue(0)),
                                    37 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte start = (byte) (nameTable[1] - 1);
                            byte count = (byte) start;
                            method = cls.getMethod(decodeName(start, count, (byte) count), Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-638231400, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Unlike the first mix, this one reads the state slot at secondIndex rather
                    // than a cyclic slot.
                    int mixed2 = stateCopy[secondIndex] * 32718;
                    char tableChar2 = tableCopy[firstIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = ReflectionCache.methodCache.get(-438222398);
                        if (method == null) {
                            int classId = 2824 - Color.alpha(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 60535),
                                    MotionEvent.axisFromString("") + 50);
                            byte start = (byte) nameTable[1];
                            byte count = (byte) (start - 1);
                            method = cls.getMethod(decodeName(start, count, (byte) count), int.class, int.class);
                            ReflectionCache.methodCache.put(-438222398, method);
                        }
                        // The returned Character replaces the table slot at secondIndex.
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    tableCopy[secondIndex] = swapped;
                    // cipherState.current, a CipherState field read after the three invocations,
                    // becomes the new state char used for the output.
                    stateCopy[secondIndex] = cipherState.current;
                    int position = cipherState.index;
                    char inputChar = input[cipherState.index];
                    // Output char is the new state char XOR the input char XOR the three unmasked
                    // keys; the long result is narrowed to a char, keeping only its low 16 bits.
                    output[position] = (char) (int) (stateCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0x3b48221105ee9ea3L)
                            ^ (int) (keyInt ^ 0x3b48221105ee9ea3L)
                            ^ (char) (int) (keyChar ^ 0x3b48221105ee9ea3L));
                    cipherState.index++;
                    continue;
                }
                // Reflective calls wrap exceptions thrown inside the target, so the cause is
                // rethrown when present to expose the underlying exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only reached when every char succeeded; result[0] stays untouched if any step
            // throws.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions unchanged, so decrypt needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name from running sums: the first char is 114 - base, and each later char adds the
     * next nameTable byte, reading from index 4 - start * 4 upward. The result has lengthFactor *
     * 3 + 1 chars; for example, lengthFactor 2 gives 7.
     */
    private static String decodeName(int base, byte start, byte lengthFactor) {
        int position = 3 - start * 4;
        int length = lengthFactor * 3 + 1;
        byte[] table = nameTable;
        int current = 114 - base;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            current = position + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The cast keeps only the low 8 bits of the running sum.
            out[index] = (byte) current;
            if (next == length) {
                // The hibyte argument 0 maps each byte to the char with the same unsigned value,
                // from 0 to 255.
                return new String(out, 0);
            }
            position++;
            current += table[position];
            index = next;
        }
    }

    /**
     * Called from the static initializer; sets nameTable and nameSeed, which decodeName and the
     * reflective lookups in decrypt read.
     */
    static void initKeys() {
        nameTable = new byte[]{};
        nameSeed = 6;
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException at the call site, so the original
     * throwable propagates while the compiler sees only an unchecked exception. It never returns
     * normally; the RuntimeException return type lets callers write throw sneakyThrow(...) to
     * satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
