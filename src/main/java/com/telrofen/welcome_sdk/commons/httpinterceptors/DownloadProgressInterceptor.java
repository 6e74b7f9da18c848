/*
 * Wraps each OkHttp response so its body is a DownloadProgressResponseBody bound to a listener and
 * to a length read from the request. intercept reads a size value from a request header, removes
 * that header before passing the request on, proceeds down the chain, and rebuilds the response
 * around the new body. The header name is not a literal: decodeString derives it at run time by
 * calling four helper methods that it loads through ReflectionLoader and keeps in its methodCache,
 * and buildName produces those methods' names from lookupBytes. Static counters kept modulo 128
 * are advanced in intercept, decodeString and the static initializer.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionLoader;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {
    /**
     * Byte table read by buildName and decodeString; initLookupBytes sets it in the static
     * initializer, so it is in place before any instance can intercept.
     */
    private static byte[] lookupBytes = null;
    private static int lookupSeed = 0;
    /**
     * maskLong, maskChar and maskInt are assigned by initMasks, and decodeString XORs each with
     * the same 64-bit constant before folding it into every output char.
     */
    private static long maskLong;
    private static char maskChar;
    private static int maskInt;
    /**
     * decodeState, decodeSeed, interceptSeed and interceptState hold counter values reduced with %
     * 128; only the parity of steps derived from them is ever tested, and none of them reaches the
     * returned data.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int interceptSeed;
    private static int interceptState;
    /**
     * Handed unchanged to each DownloadProgressResponseBody; the constructor does not check it for
     * null.
     */
    private DownloadProgressResponseBody.DownloadProgressListener listener;

    static {
        // Must run before any decodeString call, because decodeString and buildName both read
        // lookupBytes.
        initLookupBytes();
        decodeState = 0;
        decodeSeed = 1;
        interceptSeed = 0;
        interceptState = 1;
        // Sets the three mask fields that decodeString folds into each decoded char.
        initMasks();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0', 0);
        int step = interceptState + 37;
        interceptSeed = step % 128;
        int parity = step % 2;
    }

    // OkHttp Interceptor that installs a ResponseBody wrapper to extract the network events.
    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener){
        this.listener = listener;
    }


    /*
    Creating a new Response - a new Response is built via .newBuilder() (the one we got from the chain) with the new DownloadProgressResponseBody
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        int unused = 2 % 2;
        // Advances the shared counter; its parity only selects which of two expressions builds the
        // mask and offset, and both branches read the header from the same incoming request.
        int step = interceptSeed + 1;
        interceptState = step % 128;
        // Stays 0 when the header is absent or not a valid int, and in every case is passed as the
        // length argument of the new response body.
        int length = 0;
        String lengthStr;
        if (step % 2 == 0) {
            Request request = chain.request();
            char headerMask = (char) (45056 % TextUtils.getOffsetBefore("", 0));
            int headerOffset = -239246287 / TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            // decodeString returns nothing and puts its output in result[0]; that string is
            // interned and used as the header name, and a missing header gives null.
            decodeString("\0\0\0\0", headerMask, headerOffset, "",
                    "",
                    result);
            lengthStr = request.header(((String) result[0]).intern());
        } else {
            Request request = chain.request();
            char headerMask = (char) (TextUtils.getOffsetBefore("", 0) + 45056);
            int headerOffset = -239246287 - TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decodeString("\0\0\0\0", headerMask, headerOffset, "",
                    "",
                    result);
            lengthStr = request.header(((String) result[0]).intern());
        }
        if (lengthStr != null) {
            int parseStep = interceptSeed + 39;
            interceptState = parseStep % 128;
            int parseParity = parseStep % 2;
            try {
                // A value that is not an int, such as "12kb", throws NumberFormatException, which
                // is printed and swallowed, so length stays 0 and the request still goes ahead.
                length = Integer.parseInt(lengthStr);
                if (parseParity == 0) {
                    int trap = 81 / 0;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The decoded header is removed from the request that goes down the chain, so the value is
        // only read here and not passed on.
        Request.Builder requestBuilder = chain.request().newBuilder();
        char headerMask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45056);
        int headerOffset = -239246287 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decodeString("\0\0\0\0", headerMask, headerOffset, "",
                "",
                result);
        Request request = requestBuilder.removeHeader(((String) result[0]).intern()).build();
        // Any IOException from the rest of the chain propagates unchanged, and no response is
        // wrapped in that case.
        Response response = chain.proceed(request);

        // Only the body is swapped; newBuilder keeps the status and headers from the response the
        // chain returned.
        return response.newBuilder()
                .body(new DownloadProgressResponseBody(response.body(), length, listener))
                .build();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(String seed, char mask, int offset, String keyText, String data, Object[] out) {
        // Every throwable, checked or not, is caught by the outer handler and rethrown through
        // sneakyThrow, so callers see the original exception type without a throws clause.
        try {
            int unused = 2 % 2;
            int step = decodeSeed + 121;
            decodeState = step % 128;
            int parity = step % 2;
            // A null seed, key or data leaves its array null; the later length reads then throw
            // NullPointerException, which reaches the caller through the outer catch.
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars;
            if (keyText != null) {
                int keyStep = decodeSeed + 23;
                decodeState = keyStep % 128;
                int keyParity = keyStep % 2;
                keyChars = keyText.toCharArray();
                int copyStep = decodeSeed + 59;
                decodeState = copyStep % 128;
                int copyParity = copyStep % 2;
            } else {
                keyChars = null;
            }
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // key and seedCopy are overwritten inside the loop, so they are separate arrays copied
            // from the input chars.
            char[] key = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // mask changes the first key char and offset shifts the third seed char, so seed needs
            // at least three chars and key at least one.
            key[0] ^= mask;
            seedCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            // state is shared with the helper methods: index drives the loop, and nextKey is read
            // back after the helpers run.
            state.index = 0;
            while (state.index < dataLength) {
                int loopStep = decodeSeed + 97;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                try {
                    Object[] firstArgs = {state};
                    // Each helper Method is looked up once with loadClass and getMethod and then
                    // cached in ReflectionLoader.methodCache under a fixed int key, so later
                    // iterations and later calls skip the lookup.
                    Object firstMethod = ReflectionLoader.methodCache.get(-1318986772);
                    if (firstMethod == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(3311
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (31271 - TextUtils.lastIndexOf("", '0')),
                                ExpandableListView.getPackedPositionChild(0L) + 39);
                        byte zero = (byte) 0;
                        firstMethod = loaded.getMethod(buildName(zero, zero, (byte) lookupBytes.length), Object.class);
                        ReflectionLoader.methodCache.put(-1318986772, firstMethod);
                    }
                    // The first helper returns the index used into seedCopy; the second returns
                    // the index used into key and seedCopy.
                    int seedIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionLoader.methodCache.get(242938444);
                    if (secondMethod == null) {
                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1416;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) ReflectionLoader.loadClass(classId,
                                (char) (35732 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1)),
                                78 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        secondMethod = loaded.getMethod(buildName(zero, zero, (byte) -lookupBytes[1]), Object.class);
                        ReflectionLoader.methodCache.put(242938444, secondMethod);
                    }
                    int keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // key is indexed cyclically by index % 4, so it needs at least four chars; at
                    // index 6 this reads key[2].
                    int keyProduct = key[state.index % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    Object[] thirdArgs = {state, keyProduct, (int) seedChar};
                    Object thirdMethod = ReflectionLoader.methodCache.get(-638231400);
                    if (thirdMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1944;
                        char classMask = (char) (10170 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded = (Class) ReflectionLoader.loadClass(classId, classMask,
                                36 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        thirdMethod = loaded.getMethod(buildName(zero, zero, zero), Object.class, int.class, int.class);
                        ReflectionLoader.methodCache.put(-638231400, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);

                    int mixProduct = key[keyIndex] * 32718;
                    char mixChar = seedCopy[seedIndex];
                    Object[] fourthArgs = {mixProduct, (int) mixChar};
                    Object fourthMethod = ReflectionLoader.methodCache.get(-438222398);
                    if (fourthMethod == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("",
                                '0') + 2825, (char) (TextUtils.getOffsetBefore("", 0) + 60535),
                                49 - TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        fourthMethod = loaded.getMethod(buildName(zero, zero, (byte) (zero + 1)), int.class, int.class);
                        ReflectionLoader.methodCache.put(-438222398, fourthMethod);
                    }
                    // The fourth helper turns a scaled key char and a seed char into a new char
                    // that replaces seedCopy[keyIndex], so the key stream changes after every
                    // output char.
                    char mixed = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);

                    seedCopy[keyIndex] = mixed;
                    key[keyIndex] = state.nextKey;
                    int index = state.index;
                    char dataChar = dataChars[state.index];
                    // Each output char is the updated key char XOR the input char XOR the three
                    // masks, each first XORed with the same constant; the cast to char keeps only
                    // the low 16 bits.
                    decoded[index] = (char) (int) (key[keyIndex] ^ dataChar ^ (maskLong ^ 0x3b48221105ee9ea3L)
                            ^ (int) (maskInt ^ 0x3b48221105ee9ea3L)
                            ^ (char) (int) (maskChar ^ 0x3b48221105ee9ea3L));
                    state.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decodedText = new String(decoded);
            int endStep = decodeSeed + 61;
            decodeState = endStep % 128;
            if (endStep % 2 != 0) {
                int trap = 38 / 0;
            }
            // The method returns void, so callers pass a one-element array and read the string
            // from out[0].
            out[0] = decodedText;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initMasks() {
        maskLong = 4271701703070228131L;
        maskInt = 99524259;
        maskChar = '\udb2c';
    }

    // Builds a reflective method name from lookupBytes.
    private static String buildName(short count, byte offset, byte base) {
        // Builds count*3+1 chars: the first is 114 - base, and each later char subtracts the next
        // lookupBytes entry, read from position 4 - 2*offset. Every caller passes count 0, giving
        // a single char without reading the table; base 1 gives 113.
        int last = count * 3;
        byte[] source = lookupBytes;
        int position = 4 - offset * 2;
        int current = 114 - base;
        byte[] nameBytes = new byte[last + 1];
        int index = 0;
        // With no table, position moves on by one and current becomes last - current.
        if (source == null) {
            position++;
            current = -current + last;
        }
        while (true) {
            nameBytes[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor, so each byte becomes the low 8
                // bits of a char whose high byte is 0.
                return new String(nameBytes, 0);
            }
            byte delta = source[position];
            index++;
            position++;
            current = -delta + current;
        }
    }

    static void initLookupBytes() {
        lookupBytes = new byte[]{};
        lookupSeed = 62;
    }

    /**
     * The generic cast is erased, so the throwable leaves unwrapped even when checked; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
