package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {

    private static byte[] cipherTable = null;
    private static int seedValue = 0;
    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int tempCounter = 0;
    private static int mode = 1;
    private static char[] charTable = new char[]{};

    static {
        initCipherTable();
    }

    static void initCipherTable() {
        cipherTable = new byte[]{
        };
        seedValue = 169;
    }

    private List<Region> regions;

    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    public final List<Region> getRegions() {
        int next = mode + 63;
        tempCounter = next % 128;
        List<Region> list = regions;
        int after = tempCounter + 63;
        mode = after % 128;
        if (after % 2 == 0) {
            int trap = 31 / 0;
        }
        return list;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decode(null, new int[]{}, true, prefix);
        String text = builder.append(((String) prefix[0]).intern()).append(regions).append('}').toString();
        int next = mode + 49;
        tempCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 21 / 0;
        }
        return text;
    }

    public static ResponseRegions fromResponse(ResponseBody response) throws IOException, JSONException {
        JSONObject responseRegionsObject = new JSONObject(response.string());

        Object[] arrayKey = new Object[1];
        decode("", new int[]{}, true, arrayKey);
        JSONArray regionsArray = JSONExtensionsKt.optArray(responseRegionsObject, ((String) arrayKey[0]).intern());
        List<Region> regions = new ArrayList<>();
        for (int i = 0; i < regionsArray.length(); i++) {
            try {
                JSONObject regionObject = regionsArray.getJSONObject(i);
                Object[] firstKey = new Object[1];
                decode("", new int[]{}, false, firstKey);
                String firstValue = regionObject.getString(((String) firstKey[0]).intern());
                Object[] secondKey = new Object[1];
                decode("", new int[]{}, true, secondKey);
                String secondValue = regionObject.getString(((String) secondKey[0]).intern());
                Object[] thirdKey = new Object[1];
                decode("", new int[]{}, false, thirdKey);
                String thirdValue = regionObject.getString(((String) thirdKey[0]).intern());
                regions.add(new Region(firstValue, secondValue, thirdValue));
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            } catch (JSONException e) {
                Timber.e(e);
            }
            mode = (tempCounter + 83) % 128;
        }
        return new ResponseRegions(regions);
    }

    // Decodes a slice of charTable described by params and stores the resulting string in out[0].
    private static void decode(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            IndexHolder indexHolder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                stateIndex = (stateStep + 13) % 128;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    Object[] args = {(int) table[i]};
                    Object method = ReflectionHelper.methodCache.get(1922986383);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(192 - MotionEvent.axisFromString(""),
                                (char) (KeyEvent.normalizeMetaState(0) + 15124),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 66)).getMethod("", int.class);
                        ReflectionHelper.methodCache.put(1922986383, method);
                    }
                    mapped[i] = (Character) ((Method) method).invoke(null, args);
                }
                table = mapped;
            }
            char[] result = new char[length];
            System.arraycopy(table, offset, result, 0, length);
            if (maskBytes != null) {
                char[] decoded = new char[length];
                indexHolder.index = 0;
                char previous = '\u0000';
                while (indexHolder.index < length) {
                    if (maskBytes[indexHolder.index] == 1) {
                        int counter = stateStep + 5;
                        stateIndex = counter % 128;
                        if (counter % 2 != 0) {
                            int position = indexHolder.index;
                            char current = result[indexHolder.index];
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionHelper.methodCache.get(-1684216746);
                            if (method == null) {
                                int classId = 2873 - View.resolveSizeAndState(0, 0, 0);
                                float complex = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionHelper.resolveClass(classId,
                                        (char) (1370 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 36);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = type.getMethod(decodeMethodName(b, b1, (byte) b1), int.class, int.class);
                                ReflectionHelper.methodCache.put(-1684216746, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                            throw null;
                        }
                        int position = indexHolder.index;
                        char current = result[indexHolder.index];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionHelper.methodCache.get(-1684216746);
                        if (method == null) {
                            Class type = (Class) ReflectionHelper.resolveClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2873,
                                    (char) (Color.alpha(0) + 1370),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 36);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = type.getMethod(decodeMethodName(b, b1, (byte) b1), int.class, int.class);
                            ReflectionHelper.methodCache.put(-1684216746, method);
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        int position = indexHolder.index;
                        char current = result[indexHolder.index];
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionHelper.methodCache.get(1207654918);
                        if (method == null) {
                            Class type = (Class) ReflectionHelper.resolveClass(
                                    TextUtils.getOffsetBefore("", 0) + 1790,
                                    (char) (23080 - TextUtils.indexOf("", '0', 0)),
                                    38 - View.MeasureSpec.getSize(0));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            method = type.getMethod(decodeMethodName(b, b1, (byte) (b1 - 1)), int.class, int.class);
                            ReflectionHelper.methodCache.put(1207654918, method);
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, args);
                    }
                    previous = decoded[indexHolder.index];
                    // Advances indexHolder.index through a reflective step.
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = indexHolder;
                    stepArgs[0] = indexHolder;
                    Object stepMethod = ReflectionHelper.methodCache.get(-1189177664);
                    if (stepMethod == null) {
                        Class type = (Class) ReflectionHelper.resolveClass(
                                android.os.Process.getGidForName("") + 2384,
                                (char) View.MeasureSpec.getMode(0),
                                45 - View.MeasureSpec.getSize(0));
                        byte b = (byte) -1;
                        stepMethod = type.getMethod(decodeMethodName(b, (byte) (b & 0xe), (byte) 0), Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1189177664, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    stateIndex = (stateStep + 67) % 128;
                }
                result = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    int counter = stateStep + 121;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        reversed[indexHolder.index] = result[length / indexHolder.index + 1];
                        indexHolder.index = indexHolder.index >>> 1;
                    } else {
                        reversed[indexHolder.index] = result[length - indexHolder.index - 1];
                        indexHolder.index = indexHolder.index + 1;
                    }
                }
                result = reversed;
            }
            if (subtract > 0) {
                for (indexHolder.index = 0; indexHolder.index < length; indexHolder.index++) {
                    stateIndex = (stateStep + 57) % 128;
                    result[indexHolder.index] = (char) (result[indexHolder.index] - params[2]);
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Builds a method name for reflective lookup from cipherTable.
    private static String decodeMethodName(short start, int seed, short count) {
        int value = 121 - seed * 4;
        byte[] table = cipherTable;
        int length = count * 4 + 1;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int i = 0;
        if (table == null) {
            value = position + length;
        }
        while (true) {
            bytes[i] = (byte) value;
            i++;
            position++;
            if (i == length) {
                return new String(bytes, 0);
            }
            value = table[position] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
