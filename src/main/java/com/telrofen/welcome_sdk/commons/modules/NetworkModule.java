/*
 * Supplies the network stack to a Dagger graph as singletons: an SSL configuration, OkHttp
 * interceptors, a download-progress subject, two OkHttp clients and two Retrofit instances. Both
 * clients start from getDefaultOkHttpBuilder. It adds logging when enabled and applies the SSL
 * configuration if one was given. It then adds the connectivity, authentication, E2EE and
 * download-progress interceptors with 30-second timeouts. Each client then adds the
 * SSL-pinning-error interceptor, and only the secured one enables pinning for the base URL. Each
 * named Retrofit wraps its matching client, and progress events flow from the download
 * interceptor's callback into the shared PublishSubject.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Including LocalModule makes Dagger merge its bindings into any component that installs this
 * module.
 */
@dagger.Module(includes = {LocalModule.class})
public class NetworkModule {

    // Read in getDefaultOkHttpBuilder; when true the logging interceptor is added before every
    // other interceptor, so it sees each request first.
    boolean enableLogging;
    // getDefaultOkHttpBuilder treats a null value here as "keep OkHttp's default socket factory
    // and connection specs".
    private IncodeWelcome.SSLConfig mSSLConfig;

    // Both values are fixed for the module's lifetime and are only read when the providers run.
    public NetworkModule(IncodeWelcome.SSLConfig sslConfig, boolean enableLogging) {
        this.mSSLConfig = sslConfig;
        this.enableLogging = enableLogging;
    }

    // Hands out the constructor's SSL configuration unchanged, so both OkHttp clients receive the
    // same instance.
    @Provides
    @Singleton
    IncodeWelcome.SSLConfig providesSSLConfig() {
        int zero = 2 % 2;
        int base = counterA;
        int next = base + 119;
        counterB = next % 128;
        int parity = next % 2;
        IncodeWelcome.SSLConfig sslConfig = mSSLConfig;
        int after = base + 17;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 27 / 0;
        }
        return sslConfig;
    }

    // Pairs the pinned client with the base URL; Dagger matches the @Named qualifiers, so this and
    // the unsecured variant must keep distinct names.
    @Provides
    @Named("securedRetrofit")
    @Singleton
    Retrofit providesRetrofitApi(@Named("securedOkHttpClient") OkHttpClient okHttpClient) {
        int zero = 2 % 2;
        int next = counterB + 21;
        counterA = next % 128;
        int parity = next % 2;
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        int after = counterB + 71;
        counterA = after % 128;
        int afterParity = after % 2;
        return retrofit;
    }

    // Same base URL as the secured Retrofit; the only difference is the client it wraps, which has
    // no certificate pinning.
    @Provides
    @Named("unsecuredRetrofit")
    @Singleton
    Retrofit providesRetrofitApiUnsecured(@Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
        int zero = 2 % 2;
        int next = counterA + 115;
        counterB = next % 128;
        int parity = next % 2;
        Retrofit retrofit = createRetrofit(okHttpClient, Constants.BASE_URL);
        int after = counterA + 17;
        counterB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return retrofit;
    }

    // @Singleton makes both OkHttp clients share this one interceptor instance within a component.
    @Provides
    @Singleton
    AuthenticationInterceptor providesAuthenticationInterceptor() {
        return new AuthenticationInterceptor();
    }

    // The Application must be bound elsewhere in the component, since this module only consumes
    // it.
    @Provides
    @Singleton
    ConnectivityInterceptor providesConnectivityInterceptor(Application application) {
        return new ConnectivityInterceptor(application);
    }

    @Provides
    @Singleton
    SSLPinningErrorInterceptor providesSSLPinningErrorInterceptor() {
        return new SSLPinningErrorInterceptor();
    }

    // Dagger builds this interceptor whenever a client is built, because both client providers
    // take it as a parameter; only enableLogging decides whether it is attached.
    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        int zero = 2 % 2;
        int next = counterA + 105;
        counterB = next % 128;
        int parity = next % 2;
        HttpLoggingInterceptor interceptor = NetworkServiceProvider.getLoggingInterceptor();
        if (parity == 0) {
            int trap = 91 / 0;
        }
        return interceptor;
    }

    // This one subject is the progress bus: the download interceptor publishes into it, and
    // subscribers receive only events emitted after they subscribe, since PublishSubject does not
    // replay.
    @Provides
    @Singleton
    PublishSubject<ProgressState> providesDownloadProgressBus() {
        int zero = 2 % 2;
        int next = counterA + 25;
        counterB = next % 128;
        int parity = next % 2;
        PublishSubject<ProgressState> subject = PublishSubject.create();
        int after = counterB + 55;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 51 / 0;
        }
        return subject;
    }

    @Provides
    @Singleton
    DownloadProgressInterceptor providesDownloadProgressInterceptor(final PublishSubject<ProgressState> subject) {
        int zero = 2 % 2;
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor((id, bytesRead, contentLength, done) -> {
            int lambdaZero = 2 % 2;
            int progressNext = counterA + 15;
            counterB = progressNext % 128;
            int progressParity = progressNext % 2;
            // Progress is computed only while someone is subscribed, so downloads with no listener
            // skip the division and the event allocation.
            if (subject.hasObservers()) {
                // Float arithmetic rounds to the nearest percent: 512 of 2048 bytes gives 512 *
                // 100 / 2048 = 25.0, so 25. A contentLength of 0 yields Infinity or NaN instead of
                // an exception, which Math.round turns into Integer.MAX_VALUE or 0.
                int progress = Math.round(bytesRead * 100.0F / contentLength);
                // The callback's id is forwarded so subscribers can tell concurrent downloads
                // apart.
                subject.onNext(new ProgressState(id, progress));
                int progressAfter = counterB + 69;
                counterA = progressAfter % 128;
                int progressAfterParity = progressAfter % 2;
            }
        });
        int next = counterA + 115;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    // Shares the default builder with the unsecured client; the pinning-error interceptor is added
    // last, after download progress, making it the innermost application interceptor.
    @Provides
    @Named("securedOkHttpClient")
    @Singleton
    OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor,
                                      E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor logging,
                                      AuthenticationInterceptor authenticationInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      IncodeWelcome.SSLConfig sslConfig,
                                      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        int zero = 2 % 2;
        int next = counterA + 121;
        counterB = next % 128;
        int parity = next % 2;
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor,
                e2EEInterceptor, logging, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);

        // Pinning must be configured on the builder before build(), because a built OkHttpClient
        // cannot be changed afterwards.
        NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL);
        OkHttpClient client = builder.build();
        int after = counterA + 97;
        counterB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    // Identical to the secured client except that NetworkUtils.enableSSLPinning is never called,
    // so certificates are checked only by the configured or default trust manager.
    @Provides
    @Named("unsecuredOkHttpClient")
    @Singleton
    OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor,
                                               E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor logging,
                                               AuthenticationInterceptor authenticationInterceptor,
                                               ConnectivityInterceptor connectivityInterceptor,
                                               IncodeWelcome.SSLConfig sslConfig,
                                               SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        int zero = 2 % 2;
        int next = counterA + 71;
        counterB = next % 128;
        int parity = next % 2;
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor,
                e2EEInterceptor, logging, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        OkHttpClient client = builder.build();
        int after = counterA + 43;
        counterB = after % 128;
        int afterParity = after % 2;
        return client;
    }


    // Returns a fresh, unbuilt builder on each call so the two clients can diverge after it.
    // OkHttp runs application interceptors in the order added for requests and in reverse for
    // responses.
    OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadProgressInterceptor,
                                                 E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor logging,
                                                 AuthenticationInterceptor authenticationInterceptor,
                                                 ConnectivityInterceptor connectivityInterceptor,
                                                 IncodeWelcome.SSLConfig sslConfig) {
        int zero = 2 % 2;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (enableLogging) {
            builder.addInterceptor(logging);
        }
        // A supplied config replaces both the socket factory, together with its trust manager, and
        // the allowed connection specs.
        if (sslConfig != null) {
            int next = counterA + 41;
            counterB = next % 128;
            int parity = next % 2;
            int[] tagData = {};
            // The length argument is how many decoded chars decryptString keeps;
            // getScrollBarFadeDuration() >> 16 is 0 for any duration below 65536 ms, giving 13.
            int tagLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13;
            Object[] tagOut = new Object[1];
            decryptString(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] bodyData = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The sign of the zoom-controls timeout is subtracted, so a positive timeout gives 31
            // and a zero timeout gives 32.
            int bodyLength = 32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] bodyOut = new Object[1];
            decryptString(bodyData, bodyLength, bodyOut);
            // Tag and message are both produced at runtime by decryptString and interned before
            // logging.
            Log.d(tag, ((String) bodyOut[0]).intern());
            builder.sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                    .connectionSpecs(sslConfig.connectionSpecs);
        } else {
            int[] tagData = {};
            // Color.alpha(0) is 0, so the tag length is 13; Color.argb(0, 0, 0, 0) is also 0,
            // making the message length 35.
            int tagLength = 13 - Color.alpha(0);
            Object[] tagOut = new Object[1];
            decryptString(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] bodyData = {};
            int bodyLength = 35 - Color.argb(0, 0, 0, 0);
            Object[] bodyOut = new Object[1];
            decryptString(bodyData, bodyLength, bodyOut);
            Log.d(tag, ((String) bodyOut[0]).intern());
            int next = counterA + 87;
            counterB = next % 128;
            int parity = next % 2;
        }
        // These are added after the SSL branch, so their order is the same with or without a
        // config; reordering changes which interceptor sees the others' changes. Connect, read and
        // write each time out after 30 seconds.
        builder.addInterceptor(connectivityInterceptor)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(e2EEInterceptor)
                .addInterceptor(downloadProgressInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        return builder;
    }

    // addTrailingSlash is needed because Retrofit's baseUrl rejects a URL that does not end in '/'
    // with IllegalArgumentException.
    private Retrofit createRetrofit(OkHttpClient okHttpClient , String endPoint) {
        int zero = 2 % 2;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(endPoint))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        int next = counterA + 21;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
        return retrofit;
    }

    // Source values for the decoding key; when non-null, each element is passed through a
    // reflected int-to-int helper before use.
    private static int[] encodedValues = new int[]{};
    // Counters that feed the opaque branch checks.
    private static int counterA = 0;
    private static int counterB = 1;
    // Both are set by initCipher in the static initializer; decodeString reads cipherBytes, and
    // decryptString takes the low bits of cipherKey as name arguments.
    private static byte[] cipherBytes = null;
    private static int cipherKey = 0;


    // Separate counters, updated only inside decryptString.
    private static int flagA= 0;
    private static int flagB=1;

    static {
        // Runs once at class load, before any static method can read cipherBytes or cipherKey.
        initCipher();
    }

    /*
     * Decodes an obfuscated string; the cipher helpers are resolved by reflection.
     */
    private static void decryptString(int[] array, int length, Object[] out) {
        // Works two ints per block: each pair runs through 16 Feistel-style rounds keyed by
        // key[0..15], is swapped back, whitened with key[16] and key[17], and is written out as
        // four chars. The first length chars become out[0].
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] sourceString = new char[4];
            // Each int yields two chars, so the buffer holds array.length * 2 chars, and length
            // must not exceed that.
            char[] targetString = new char[array.length * 2];
            int[] encodedValues = NetworkModule.encodedValues;
            if (encodedValues != null) {
                int count = encodedValues.length;
                int[] decoded = new int[count];
                for (int i = 0; i < count; i++) {
                    int value = encodedValues[i];
                    int decodedValue;
                    try {
                        Object[] args = {value};
                        // The reflected Method is cached under a fixed key, so the class lookup
                        // and getMethod run only on the first call.
                        Object method = ReflectionHelper.methodCache.get(-1809655010);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class clazz = (Class) ReflectionHelper.resolveClass(1539
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (60979
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    45 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            method = clazz.getMethod(decodeString(nameBase, nameOffset, (byte) nameOffset), int.class);
                            ReflectionHelper.methodCache.put(-1809655010, method);
                        }
                        decodedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException; unwrapping it with getCause rethrows the
                        // original.
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                    decoded[i] = decodedValue;
                }
                int next = flagB + 67;
                flagA = next % 128;
                int parity = next % 2;
                encodedValues = decoded;
            }
            // The first pass only supplies keyLength; the second pass decodes the static array
            // again, and only its result is copied into key.
            int keyLength = encodedValues.length;
            int[] key = new int[keyLength];
            int[] sourceValues = NetworkModule.encodedValues;
            if (sourceValues != null) {
                int count = sourceValues.length;
                int[] decoded = new int[count];
                for (int i = 0; i < count; i++) {
                    int value = sourceValues[i];
                    int decodedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionHelper.methodCache.get(-1809655010);
                        if (method == null) {
                            Class clazz = (Class) ReflectionHelper.resolveClass(1539 - Color.blue(0),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60980),
                                    Color.green(0) + 45);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            method = clazz.getMethod(decodeString(nameBase, nameOffset, (byte) nameOffset), int.class);
                            ReflectionHelper.methodCache.put(-1809655010, method);
                        }
                        decodedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                    decoded[i] = decodedValue;
                }
                sourceValues = decoded;
            }
            System.arraycopy(sourceValues, 0, key, 0, keyLength);
            state.index = 0;
            while (state.index < array.length) {
                int next = flagB + 95;
                flagA = next % 128;
                int parity = next % 2;
                // Splitting each int into high and low 16-bit halves and recombining them gives
                // back the same 32-bit value, so left and right start as array[index] and
                // array[index + 1].
                sourceString[0] = (char) (array[state.index] >> 16);
                sourceString[1] = (char) array[state.index];
                sourceString[2] = (char) (array[state.index + 1] >> 16);
                sourceString[3] = (char) array[state.index + 1];
                state.left = (sourceString[0] << 16) + sourceString[1];
                state.right = (sourceString[2] << 16) + sourceString[3];
                CipherState.expandKey(key);
                int roundNext = flagA + 33;
                flagB = roundNext % 128;
                int roundParity = roundNext % 2;
                for (int round = 0; round < 16; round++) {
                    int stepNext = flagA + 41;
                    flagB = stepNext % 128;
                    int stepParity = stepNext % 2;
                    // Each round XORs left with the round key and passes the substituted value and
                    // the state to the reflected mixing helper. It then moves right into left and
                    // the helper's result into right.
                    state.left ^= key[round];
                    int substituted = CipherState.substitute(state.left);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = substituted;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(-1695452669);
                        if (method == null) {
                            Class clazz = (Class) ReflectionHelper.resolveClass(1195
                                    - Color.green(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    android.os.Process.getGidForName("") + 90);
                            byte nameBase = (byte) (cipherKey & 1);
                            byte nameOffset = (byte) (nameBase - 1);
                            method = clazz.getMethod(decodeString(nameBase, nameOffset, (byte) nameOffset), Object.class,
                                    int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1695452669, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                    state.left = state.right;
                    state.right = mixed;
                }
                // This undoes the last round's swap before whitening: right is XORed with key[16]
                // and left with key[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= key[16];
                state.left ^= key[17];
                int result1 = state.left;
                int result2 = state.right;
                sourceString[0] = (char) (state.left >>> 16);
                sourceString[1] = (char) state.left;
                sourceString[2] = (char) (state.right >>> 16);
                sourceString[3] = (char) state.right;
                CipherState.expandKey(key);
                // The four chars land at index*2 through index*2+3, matching two ints per block.
                targetString[state.index * 2] = sourceString[0];
                targetString[(state.index * 2) + 1] = sourceString[1];
                targetString[(state.index * 2) + 2] = sourceString[2];
                targetString[(state.index * 2) + 3] = sourceString[3];
                // Advances the block index through the reflected helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionHelper.methodCache.get(1465292309);
                    if (method == null) {
                        Class clazz = (Class) ReflectionHelper.resolveClass(2076
                                - TextUtils.indexOf("", '0', 0, 0),
                                (char) (59445 - TextUtils.indexOf("", "", 0, 0)),
                                KeyEvent.getDeadChar(0, 0) + 38);
                        byte nameBase = (byte) (cipherKey & 2);
                        byte nameOffset = (byte) (nameBase - 2);
                        method = clazz.getMethod(decodeString(nameBase, nameOffset, (byte) nameOffset), Object.class,
                                Object.class);
                        ReflectionHelper.methodCache.put(1465292309, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
            }

            // Only the first length chars are kept, so any trailing chars of the last block are
            // dropped.
            out[0] = new String(targetString, 0, length);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, escape unchanged without being declared
            // or wrapped; this throw statement never completes normally.
            throw rethrow(throwable);
        }
    }

    /*
     * Builds a reflected method name from the cipher bytes.
     */
    private static String decodeString(short base, short offset, int count) {
        // Builds count*3+1 bytes: byte 0 is base+66, and each later byte adds the next cipherBytes
        // entry to a running sum, reading from index 4 - offset*3. With count 0 it returns after
        // writing that single first byte, without reading cipherBytes.
        int cipherIndex = 4 - offset * 3;
        byte[] array = cipherBytes;
        int key = base + 66;
        int last = count * 3;
        byte[] byteArray = new byte[last + 1];
        int index;
        if (array == null) {
            index = 0;
            key += last;
            cipherIndex++;
        } else {
            index = 0;
        }
        while (true) {
            byteArray[index] = (byte) key;
            if (index == last) {
                // String(byte[], int hibyte) maps each byte to a char whose high byte is 0, so no
                // charset is involved.
                return new String(byteArray, 0);
            }
            byte step = array[cipherIndex];
            index++;
            key += step;
            cipherIndex++;
        }
    }

    // Assigns fresh values on every call; it is package-visible, so calling it again resets both
    // fields.
    static void initCipher() {
        cipherBytes = new byte[]{};
        cipherKey = 191;
    }

    // The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
