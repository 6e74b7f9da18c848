/*
 * Sets up one shared Retrofit client for a queue service and exposes a client-id validation call
 * as an RxJava Observable. The private constructor builds two OkHttpClient objects with the same
 * settings (30-second timeouts, SSL pinning for the base URL, and an optional interceptor) and
 * creates a QueueService on each. validateClientId goes through invokeValidateClientId, which
 * builds a second request argument at run time with decodeString and sends it with the client id
 * on clientService. decodeString finds helper methods by reflection through ReflectionCache, keeps
 * each Method under an integer key, and builds text one character at a time from the tables filled
 * in by the static initializer.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {

    /**
     * Source bytes for decodeName, read as running deltas starting at index 4 - offset * 4.
     */
    private static byte[] nameBytes;

    private static int nameKey;

    /**
     * Shared instance; whichever factory runs first fixes the base URL and the interceptor choice
     * for the rest of the process.
     */
    private static ApiManager instance;

    /**
     * Character-delta table that decodeString reads when byteTable is null.
     */
    private static short[] shortTable;

    private static int decoderStep;

    /**
     * Parity state for decodeString; each loop step sets it to ((decoderSeed + 47) % 128 + 27) %
     * 128.
     */
    private static int decoderSeed;

    /**
     * XORed with the 64-bit constant to shift table indexes, and also passed to the reflective
     * index helper.
     */
    private static int tableOffset;

    private static int lengthKey;

    private static int builderKey;

    /**
     * Set to a non-null array by the static initializer, so decodeString follows the byte-table
     * branches instead of shortTable.
     */
    private static byte[] byteTable;

    private final QueueService retrofitService;

    /**
     * Service that validateClientId calls; it is bound to the second OkHttpClient built in the
     * constructor.
     */
    private final QueueService clientService;

    static {
        // Must run before any decodeName call so that nameBytes is non-null.
        initNameTable();
        decoderStep = 0;
        decoderSeed = 1;
        tableOffset = -1567390839;
        lengthKey = 961844614;
        builderKey = 1360411983;
        byteTable = new byte[]{};
    }

    // args holds the ApiManager instance and the client id
    public static Object invokeValidateClientId(Object[] args, int dispatchKey, int dispatchCheck, int callerHash) {
        // args must hold exactly an ApiManager at index 0 and a String at index 1; any other types
        // throw ClassCastException here.
        ApiManager manager = (ApiManager) args[0];
        String clientId = (String) args[1];
        QueueService service = manager.clientService;
        // Each ViewConfiguration value is shifted right 16 bits or reduced to its sign, so small
        // values drop out; for example, a 500 ms long-press timeout gives 500 >> 16 = 0, so
        // builderArg is -1749199015.
        int builderArg = -1749199015 - (ViewConfiguration.getLongPressTimeout() >> 16);
        short delta = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Only the sign of the timeout counts: a positive value gives 1 - 15 = -14.
        int lengthArg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 15;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives 1681451491 - 1 = 1681451490.
        int offset = 1681451491 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(builderArg, delta, mask, lengthArg, offset, decoded);
        // The decoded text is interned and sent as the second request argument next to the
        // caller's client id.
        return service.validateClientId(clientId, ((String) decoded[0]).intern());
    }

    private ApiManager(String baseUrl, boolean createOnlyOnce) {
        OkHttpClient.Builder builder = createClientBuilder(baseUrl, createOnlyOnce);
        OkHttpClient client = builder.build();

        // Each service gets its own OkHttpClient object, built from a fresh builder with the same
        // base URL and interceptor flag.
        retrofitService = createRetrofit(baseUrl, client).create(QueueService.class);

        clientService = createRetrofit(baseUrl, createClientBuilder(baseUrl, createOnlyOnce).build())
                .create(QueueService.class);
    }

    private static OkHttpClient.Builder createClientBuilder(String baseUrl, boolean createOnlyOnce) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // The flag only decides whether the NetworkServiceProvider interceptor is added; pinning
        // is applied either way.
        if (createOnlyOnce) {
            builder.addInterceptor(NetworkServiceProvider.getInterceptor());
        }
        NetworkUtils.enableSSLPinning(builder, baseUrl);
        return builder;
    }

    private static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        // Retrofit rejects base URLs that do not end in "/", so the URL gets a trailing slash
        // first.
        return new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(baseUrl))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }


    /**
     * Later calls return the existing instance and ignore their baseUrl; this path always adds the
     * interceptor.
     */
    public static ApiManager getInstance(String baseUrl) {
        if (instance == null) {
            instance = new ApiManager(baseUrl, true);
        }
        return instance;
    }

    /**
     * Like getInstance, but the first caller chooses whether the interceptor is added; later flags
     * are ignored.
     */
    public static ApiManager obtainInstance(String baseUrl, boolean createOnlyOnce) {
        if (instance != null) {
            return instance;
        }
        instance = new ApiManager(baseUrl, createOnlyOnce);
        return instance;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int builderArg, short delta, byte mask, int lengthArg, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable error;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthArg;
                    // The length helper is called with (lengthArg, lengthKey); its Method is
                    // cached under 159334275 so the class is loaded only on the first call.
                    Object method = ReflectionCache.cache.get(159334275);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // With a minimum volume of exactly 0.0 the sign term is 0 and the class id
                        // stays 444.
                        int classId = 444 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                62 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(159334275, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // -1: the length is taken from the tables instead
                int fromTable;
                // A result of -1 means the length must be read from the tables, and fromTable
                // becomes 1.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each table byte passes through a reflectively loaded one-argument
                        // helper, and the results go into a new array.
                        for (int j = 0; j < tableLength; j++) {
                            byte value = table[j];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(1274226727);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(2973
                                            - View.resolveSizeAndState(0, 0, 0), (char) KeyEvent.normalizeMetaState(0),
                                            35 - Color.alpha(0));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    // decodeName with count 0 stores a single byte and returns
                                    // without reading nameBytes.
                                    method = decoderClass.getMethod(decodeName(first, second, second), int.class);
                                    ReflectionCache.cache.put(1274226727, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int indexKey = tableOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(159334275);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(443
                                        - TextUtils.indexOf("", '0'), (char) KeyEvent.normalizeMetaState(0),
                                        62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(159334275, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Length = byte at the helper-given index XOR the constant, plus lengthKey
                        // XOR the constant, truncated to a byte.
                        length = (byte) ((byte) (int) (source[index] ^ 0x7ae5350039549597L)
                                + (int) (lengthKey ^ 0x7ae5350039549597L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (tableOffset ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L) + (int) (lengthKey ^ 0x7ae5350039549597L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] becomes the empty string.
                if (length > 0) {
                    // Sets the start index at the far end of the run; the loop below reads the
                    // table backwards with index--.
                    state.index = offset + length - 2 + (int) (tableOffset ^ 0x7ae5350039549597L) + fromTable;
                    int appendKey = builderKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = builderArg;
                        args[0] = state;
                        // The four-argument helper gets the state, builderArg, builderKey and the
                        // builder; the object it returns is cast to StringBuilder and
                        // state.current is appended to it.
                        Object method = ReflectionCache.cache.get(-2091260945);
                        if (method == null) {
                            Class builderClass = (Class) ReflectionCache.loadClass(1284 - Color.alpha(0),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    66 - KeyEvent.normalizeMetaState(0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = builderClass.getMethod(decodeName(first, second, (byte) (second - 1)),
                                    Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-2091260945, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        // The parity of decoderSeed + 73 sets where the copy starts; with the
                        // initial seed 1 this is 74, which is even, so j starts at 0.
                        int step = decoderSeed + 73;
                        decoderStep = step % 128;
                        int tableLength;
                        byte[] decoded;
                        int j;
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            j = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            j = 0;
                        }
                        for (; j < tableLength; j++) {
                            decoded[j] = (byte) (int) (table[j] ^ 0x7ae5350039549597L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.position = 1;
                    // The helper gave the first character, so this loop adds length - 1 more.
                    while (state.position < length) {
                        int step = decoderSeed + 47;
                        int next = step % 128;
                        decoderStep = next;
                        // When hasTable is 1, (1 ^ 1) is 0, so the byte-table branch runs.
                        if ((hasTable ^ 1) != 1) {
                            // With decoderSeed 1: (1 + 47) % 128 = 48, plus 27 gives 75, which is
                            // odd, so the additive branch runs and decoderSeed becomes 75.
                            next += 27;
                            decoderSeed = next % 128;
                            char c;
                            if (next % 2 == 0) {
                                byte[] source = byteTable;
                                int index = state.index;
                                state.index = index >>> 1;
                                byte value = (byte) (int) (source[index] | 0x7ae5350039549597L);
                                c = (char) (state.previous >> ((byte) (value + delta) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[state.index--]
                                        ^ 0x7ae5350039549597L);
                                // Each character is the previous one plus ((byte)(value + delta) ^
                                // mask), so the output is a running sum of deltas.
                                c = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            }
                            state.current = c;
                        } else {
                            // Same running-sum rule, using 16-bit entries from shortTable.
                            short value = (short) (int) (shortTable[state.index--] ^ 0x7ae5350039549597L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException;
            // throwing its cause passes on the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            // rethrow throws e unchanged without declaring checked types; its return type only
            // lets the caller write throw here.
            throw rethrow(e);
        }
    }

    public final Observable<ResponseBody> validateClientId(String clientId) {
        // The returned object comes from QueueService.validateClientId and is cast unchecked to
        // Observable<ResponseBody>.
        return (Observable) invokeValidateClientId(new Object[]{this, clientId}, -556304067, 556304067,
                System.identityHashCode(this));
    }

    // Builds a method name from the name table.
    private static String decodeName(byte count, byte start, short offset) {
        // Builds count * 3 + 1 bytes: the first is start * 8 + 98, and each later byte adds the
        // next nameBytes entry; for example, count 1 gives 4 bytes.
        int index = 4 - offset * 4;
        int value = start * 8 + 98;
        int last = count * 3;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int position = -1;
        // For a null table the start value is raised by last and the index moves forward by one.
        if (source == null) {
            value = last + value;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor with hibyte 0 maps each byte b to the char (b &
                // 0xff).
                return new String(result, 0);
            }
            value += source[index];
            index++;
        }
    }

    static void initNameTable() {
        // Empty table; decodeName reads it only when count is above zero.
        nameBytes = new byte[]{};
        nameKey = 251;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }

}
