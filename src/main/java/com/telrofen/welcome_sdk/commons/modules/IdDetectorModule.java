/*
 * Supplies, through Dagger, an application-scoped ID-capture recognizer and an RxJava Observable
 * that builds it on the io scheduler and delivers it on the main thread. providesIdCaptureKit
 * picks a thread count and a files directory, asks isIdCaptureModelUpdateNeeded whether the stored
 * model version differs, has FileUtils.dispatch produce the model file from a raw resource, then
 * constructs IdCaptureKitAndroid and, on update, calls onIdCaptureModelUpdated to delete an older
 * model file and record the version. Log formats, preference keys and file names come from
 * decryptString or decryptChars, which write into a one-slot Object array. Those decoders resolve
 * helper methods by reflection and cache them in ReflectionCache.methodCache, and the static
 * counters they and the providers advance are shared across threads.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.DecryptConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexCounter;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Every field below is static, so the counters, tables and key bytes are shared by all instances
 * of the module and by every thread that calls into it.
 */
@Module
public class IdDetectorModule {
    /**
     * Byte source walked by buildLookupName; the static initializer replaces the null with the
     * array from initKeyBytes, and its length also seeds one lookup name in decryptString.
     */
    private static byte[] keyBytes = null;
    /**
     * Masked in decryptChars to seed buildLookupName; with the value 25 set by initKeyBytes, 25 &
     * 0x74 gives 16 and 25 & 0x77 gives 17.
     */
    private static int keySeed;
    /**
     * Character table that decryptString maps through a reflected helper and then slices by start
     * and count; the mapping writes a new array, so this table itself is not modified.
     */
    private static char[] cipherChars;
    /**
     * Passed through the reflected helper in decryptChars to obtain the grid width used to turn a
     * row and column into an index of the value table.
     */
    private static char cipherKey;
    /**
     * Grid of characters that decryptChars reads decoded pairs from, at index row * width +
     * column.
     */
    private static char[] valueTable;
    /**
     * These four counters are always written as (other counter + constant) % 128, so starting from
     * non-negative values they stay in 0..127; many branches depend only on whether a step value
     * is odd or even.
     */
    private static int cipherCounter;
    private static int cipherState;
    private static int flowCounter;
    private static int counterB;
    /**
     * Assigned once, in the static initializer, from the interned decryptString result.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;

    /**
     * Scoped to the application component, so Dagger builds the kit at most once per component.
     * The result is null when the model file does not exist or when the constructor throws
     * RecogKitInitException, so injection sites must accept a null kit.
     */
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid providesIdCaptureKit(
            Application application, SharedPreferences defaultSharedPreferences) {
        int i = 2 % 2;
        // Advances the shared counter; the parity of step picks which thread-count formula is used
        // below.
        int step = counterB + 83;
        flowCounter = step % 128;
        int idCaptureKitThreadNums;
        File filesDirectory;
        resolveDirectory:
        {
            // Odd step: max(cores / 2, 4), so 8 cores give 4 threads and 16 cores give 8. Even
            // step: max(cores - 4, 2), so 4 cores give 2 and 12 cores give 8. Both branches log
            // the count and then choose a directory the same way.
            if (step % 2 != 0) {
                Object[] logArgs = new Object[1];
                idCaptureKitThreadNums = Math.max(Runtime.getRuntime().availableProcessors() / 2, 4);
                Object[] message = new Object[1];
                decryptString("", new int[]{}, true, message);
                String format = ((String) message[0]).intern();
                logArgs[0] = idCaptureKitThreadNums;
                Timber.d(format, logArgs);
                // Without external storage the internal files directory is used, and the labelled
                // break skips the external lookup so filesDirectory is assigned exactly once on
                // each path.
                if (!FileUtils.isExternalStorageAvailable()) {
                    filesDirectory = application.getFilesDir();
                    break resolveDirectory;
                }
            } else {
                Object[] logArgs = new Object[1];
                idCaptureKitThreadNums = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
                Object[] message = new Object[1];
                decryptString("", new int[]{}, false, message);
                String format = ((String) message[0]).intern();
                logArgs[0] = idCaptureKitThreadNums;
                Timber.d(format, logArgs);
                if (!FileUtils.isExternalStorageAvailable()) {
                    filesDirectory = application.getFilesDir();
                    break resolveDirectory;
                }
            }
            // Reached only when external storage is available; the counter is advanced before the
            // app-specific external directory is taken.
            int externalStep = counterB + 65;
            flowCounter = externalStep % 128;
            int externalParity = externalStep % 2;
            // A null type argument asks Android for the root of the app's external files directory
            // rather than a typed subfolder.
            filesDirectory = application.getExternalFilesDir(null);
        }

        // Five positional slots for FileUtils.dispatch: application, directory, decoded model file
        // name, raw resource id and the update flag. The array is read by position, so keep this
        // order.
        Object[] fileArgs = new Object[5];
        fileArgs[0] = application;
        fileArgs[1] = filesDirectory;
        // Computed before the file is produced because the same flag is passed to dispatch in slot
        // 4 and later decides whether onIdCaptureModelUpdated runs.
        boolean updateNeeded = isIdCaptureModelUpdateNeeded(defaultSharedPreferences);
        Object[] modelName = new Object[1];
        decryptString("", new int[]{}, true, modelName);
        fileArgs[2] = ((String) modelName[0]).intern();
        // The bundled model resource id is passed twice: in slot 3 and as the last integer
        // argument of dispatch.
        int modelResId = R.raw.id_segmentation_v3_1_0_f16;
        fileArgs[3] = modelResId;
        fileArgs[4] = updateNeeded;
        // The cast assumes that dispatch returns a File for this pair of integer keys.
        File fileToIdCaptureModel =
                (File) FileUtils.dispatch(fileArgs, -1635400004, 1635400005, modelResId);
        IdCaptureKitAndroid idCaptureKit = null;
        // When the model file is absent no kit is built, and null falls through to the return.
        if (fileToIdCaptureModel.exists()) {
            try {
                // The constructor loads the model from the file path and may throw
                // RecogKitInitException, which is caught below and leaves idCaptureKit null.
                idCaptureKit =
                        new IdCaptureKitAndroid(
                                fileToIdCaptureModel.getPath(), 0.7f, 0.8f, 0.5f, 0.5f);
                // Applies the thread count chosen above, which is at least 2 on either branch.
                idCaptureKit.setNumThreads(idCaptureKitThreadNums, 0);
                // Version bookkeeping runs only after the kit loaded. If construction throws, the
                // stored version is not updated, isIdCaptureModelUpdateNeeded returns true again
                // on the next start, and the update is retried.
                if (updateNeeded) {
                    int updateStep = flowCounter + 31;
                    counterB = updateStep % 128;
                    int updateParity = updateStep % 2;
                    onIdCaptureModelUpdated(defaultSharedPreferences, filesDirectory);
                }
                // When the SDK singleton reports install-size optimization, a file in
                // filesDirectory is removed after the kit has already loaded its model, and the
                // boolean result of the removal is logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    Object[] logArgs = new Object[1];
                    Object[] deleteArgs = new Object[2];
                    deleteArgs[0] = filesDirectory;
                    Object[] fileName = new Object[1];
                    decryptString("", new int[]{}, true, fileName);
                    deleteArgs[1] = ((String) fileName[0]).intern();
                    // The last integer argument is the current time in milliseconds truncated to
                    // int; the two other integers are the same pair used for every removal in this
                    // class.
                    boolean deleted = (Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                            (int) System.currentTimeMillis());
                    // PointF.length(0, 0) is 0, so the sign term is 0 and messageLength is 57.
                    float zero = PointF.length(0.0f, 0.0f);
                    int messageLength = (zero > 0.0f ? 1 : zero == 0.0f ? 0 : -1) + 57;
                    // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and messageOffset is
                    // 92.
                    float minVolume = AudioTrack.getMinVolume();
                    byte messageOffset = (byte) (92 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1));
                    Object[] message = new Object[1];
                    decryptChars("", messageLength, messageOffset, message);
                    String format = ((String) message[0]).intern();
                    logArgs[0] = deleted;
                    Timber.d(format, logArgs);
                }
            } catch (RecogKitInitException ex) {
                // getThreadPriority returns a value in -20..19, so adding 20 gives 0..39 and
                // shifting right by 6 gives 0: the length is 33. Color.rgb(0, 0, 0) is -16777216,
                // so the offset is -16777205 + 16777216 = 11.
                int messageLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33;
                byte messageOffset = (byte) (-16777205 - Color.rgb(0, 0, 0));
                Object[] message = new Object[1];
                decryptChars("", messageLength, messageOffset, message);
                // The failure is only logged; the method goes on and returns the null kit.
                Timber.e(ex, ((String) message[0]).intern());
            }
        }
        int returnStep = counterB + 17;
        flowCounter = returnStep % 128;
        if (returnStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Either the constructed kit or null when the file was missing or loading failed.
        return idCaptureKit;
    }

    /**
     * Wraps the Lazy so that nothing is built until someone subscribes; the kit provider then runs
     * on the io scheduler and the result is observed on the main thread. If the provider returns
     * null, RxJava 2 reports an error to the subscriber instead of emitting an item.
     */
    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(
            Lazy<IdCaptureKitAndroid> idCaptureKitLazy) {
        int i = 2 % 2;
        // The parity of this counter step selects between two branches whose Observable chains are
        // built the same way.
        int step = counterB + 49;
        flowCounter = step % 128;
        Observable<IdCaptureKitAndroid> fromCallableObservable;
        if (step % 2 != 0) {
            fromCallableObservable =
                    Observable.fromCallable(() -> {
                                int guard = 2 % 2;
                                // The callable runs once per subscription, so each subscriber
                                // advances the shared counters again. Dagger's Lazy returns the
                                // same instance on every get(), and the kit is application-scoped,
                                // so repeated subscriptions do not rebuild it.
                                int lambdaStep = flowCounter + 73;
                                counterB = lambdaStep % 128;
                                int lambdaParity = lambdaStep % 2;
                                IdCaptureKitAndroid idCaptureKit = idCaptureKitLazy.get();
                                if (lambdaParity == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                int exitStep = counterB + 35;
                                flowCounter = exitStep % 128;
                                if (exitStep % 2 != 0) {
                                    throw null;
                                }
                                return idCaptureKit;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            int failure = 33 / 0;
        } else {
            // Builds the same chain as the other branch: deferred creation through the Lazy, work
            // on Schedulers.io() and delivery on the Android main thread.
            fromCallableObservable =
                    Observable.fromCallable(() -> {
                                int guard = 2 % 2;
                                int lambdaStep = flowCounter + 73;
                                counterB = lambdaStep % 128;
                                int lambdaParity = lambdaStep % 2;
                                IdCaptureKitAndroid idCaptureKit = idCaptureKitLazy.get();
                                if (lambdaParity == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                int exitStep = counterB + 35;
                                flowCounter = exitStep % 128;
                                if (exitStep % 2 != 0) {
                                    throw null;
                                }
                                return idCaptureKit;
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
        }
        return fromCallableObservable;
    }

    /**
     * Reads the version stored before this install, maps it to an index from 0 to 4, removes the
     * model file that belongs to that version from dataDir, and then writes the new version. An
     * absent or unrecognised version leaves the index at -1, so nothing is removed but the new
     * version is still stored.
     */
    private void onIdCaptureModelUpdated(
            SharedPreferences defaultSharedPreferences, File dataDir) {
        int i = 2 % 2;
        Object[] keyResult = new Object[1];
        decryptString("", new int[]{}, false, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        Object[] fallbackResult = new Object[1];
        decryptString("", new int[]{}, true, fallbackResult);
        // When the key is absent, the decoded fallback takes the place of the stored version,
        // which then usually matches no candidate below.
        String versionCode = defaultSharedPreferences.getString(versionKey, ((String) fallbackResult[0]).intern());
        // Hash code first and then equals, the same pattern Java uses for a switch on strings;
        // different strings can share a hash, so a matching hash with a failed equals keeps
        // versionIndex at -1.
        int iHashCode = versionCode.hashCode();
        int versionIndex = -1;
        if (iHashCode == -869133439) {
            Object[] candidate = new Object[1];
            decryptString(null, new int[]{}, true, candidate);
            if (versionCode.equals(((String) candidate[0]).intern())) {
                versionIndex = 2;
            }
        } else if (iHashCode == -868207997) {
            Object[] candidate = new Object[1];
            decryptString("", new int[]{}, false, candidate);
            if (versionCode.equals(((String) candidate[0]).intern())) {
                versionIndex = 3;
            }
        } else if (iHashCode == -868207036) {
            Object[] candidate = new Object[1];
            decryptString(null, new int[]{}, true, candidate);
            if (versionCode.equals(((String) candidate[0]).intern())) {
                versionIndex = 4;
            }
        } else if (iHashCode == 3707) {
            Object[] candidate = new Object[1];
            decryptString("", new int[]{}, true, candidate);
            if (versionCode.equals(((String) candidate[0]).intern())) {
                int matchStep = flowCounter + 5;
                counterB = matchStep % 128;
                int matchParity = matchStep % 2;
                versionIndex = 0;
            }
        } else if (iHashCode == 3708) {
            Object[] candidate = new Object[1];
            decryptString("", new int[]{}, false, candidate);
            if (versionCode.equals(((String) candidate[0]).intern())) {
                versionIndex = 1;
            }
        }
        // Removes the model file left behind by the previously installed version
        switch (versionIndex) {
            // Each case builds the same two-slot array, directory then file name, for the removal
            // call used in providesIdCaptureKit. Its boolean result is discarded, so a failed
            // removal does not stop the version from being written below.
            case 0: {
                Object[] deleteArgs = new Object[2];
                deleteArgs[0] = dataDir;
                Object[] fileName = new Object[1];
                decryptString("", new int[]{}, false, fileName);
                deleteArgs[1] = ((String) fileName[0]).intern();
                ((Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                        (int) System.currentTimeMillis())).booleanValue();
                break;
            }
            case 1: {
                // AudioTrack.getMaxVolume() is 1.0, so the sign term is 1 and nameLength is 48 for
                // the decryptChars call.
                float maxVolume = AudioTrack.getMaxVolume();
                int nameLength = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 47;
                byte nameOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 16);
                Object[] deleteArgs = new Object[2];
                deleteArgs[0] = dataDir;
                Object[] fileName = new Object[1];
                decryptChars("", nameLength, nameOffset, fileName);
                deleteArgs[1] = ((String) fileName[0]).intern();
                ((Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                        (int) System.currentTimeMillis())).booleanValue();
                break;
            }
            case 2: {
                Object[] deleteArgs = new Object[2];
                deleteArgs[0] = dataDir;
                Object[] fileName = new Object[1];
                decryptString("", new int[]{}, false, fileName);
                deleteArgs[1] = ((String) fileName[0]).intern();
                ((Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                        (int) System.currentTimeMillis())).booleanValue();
                break;
            }
            case 3: {
                Object[] deleteArgs = new Object[2];
                deleteArgs[0] = dataDir;
                Object[] fileName = new Object[1];
                decryptString("", new int[]{}, false, fileName);
                deleteArgs[1] = ((String) fileName[0]).intern();
                ((Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                        (int) System.currentTimeMillis())).booleanValue();
                // Only this case advances the counters after removing its file; the parity
                // computed here is not read afterwards.
                int deleteStep = counterB + 101;
                flowCounter = deleteStep % 128;
                int deleteParity = deleteStep % 2;
                break;
            }
            case 4: {
                Object[] deleteArgs = new Object[2];
                deleteArgs[0] = dataDir;
                Object[] fileName = new Object[1];
                decryptString("", new int[]{}, true, fileName);
                deleteArgs[1] = ((String) fileName[0]).intern();
                ((Boolean) FileUtils.dispatch(deleteArgs, 549882329, -549882329,
                        (int) System.currentTimeMillis())).booleanValue();
                break;
            }
            default:
                break;
        }
        // Recording the new version is what makes isIdCaptureModelUpdateNeeded return false on the
        // next start. apply() updates the in-memory preferences at once and writes to disk
        // asynchronously.
        SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
        Object[] storedKey = new Object[1];
        decryptString("", new int[]{}, false, storedKey);
        String updatedKey = ((String) storedKey[0]).intern();
        Object[] storedValue = new Object[1];
        decryptString(null, new int[]{}, true, storedValue);
        editorEdit.putString(updatedKey, ((String) storedValue[0]).intern()).apply();
        int exitStep = flowCounter + 17;
        counterB = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns false when the bundled version matches the stored one, ignoring case; on a first run
     * the key is absent and the decoded fallback is compared instead. Any mismatch means that the
     * model file must be produced again and the old one cleaned up.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences defaultSharedPreferences) {
        int i = 2 % 2;
        Object[] currentResult = new Object[1];
        decryptString(null, new int[]{}, true, currentResult);
        String currentVersion = ((String) currentResult[0]).intern();
        Object[] keyResult = new Object[1];
        decryptString("", new int[]{}, false, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        Object[] fallbackResult = new Object[1];
        decryptString("", new int[]{}, true, fallbackResult);
        if (currentVersion.equalsIgnoreCase(
                defaultSharedPreferences.getString(versionKey, ((String) fallbackResult[0]).intern()))) {
            return false;
        }
        // On the mismatch path the two counters are advanced in sequence, the second step starting
        // from the value just stored in flowCounter.
        int step = counterB + 45;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 91;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 40 / 0;
        }
        return true;
    }

    // Decodes a slice of the packed character table into result[0].
    private static void decryptString(String encoded, int[] params, boolean reverse, Object[] result) {
        try {
            int i = 2 % 2;
            // When encoded is non-null, its bytes act as one flag per output position: a byte
            // equal to 1 selects one reflected helper and any other value selects the other. A
            // null encoded skips the per-character step entirely.
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            IndexCounter indexCounter = new IndexCounter();
            // Layout of params: [0] start, [1] count, [2] shift, [3] rotation; the shift loop also
            // reads [5]. At least four entries are therefore required, and six when the shift step
            // reaches its division branch.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = cipherChars;
            Throwable failure;
            decode:
            {
                // Every table character goes through a reflected int-to-char helper. The Method is
                // found once and cached under a fixed key, so later calls skip the lookup, while
                // the mapping itself is redone on every call.
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        char c = chars[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1922986383);
                            if (method == null) {
                                int classKey = 193 - TextUtils.getOffsetAfter("", 0);
                                char classSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15124);
                                float zero = PointF.length(0.0f, 0.0f);
                                method = ((Class) ReflectionCache.resolveClass(classKey, classSeed,
                                        66 - (zero > 0.0f ? 1 : zero == 0.0f ? 0 : -1))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1922986383, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    chars = mapped;
                }
                // Copies count characters starting at start, so start + count must not exceed the
                // length of the mapped table.
                char[] segment = new char[count];
                System.arraycopy(chars, start, segment, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    indexCounter.index = 0;
                    // The decoding is chained: each position is decoded from its segment character
                    // and the previously decoded character, which starts as '\0', so positions
                    // must be processed strictly in order.
                    char previous = '\0';
                    while (indexCounter.index < count) {
                        if (bytes[indexCounter.index] == 1) {
                            int pos = indexCounter.index;
                            char current = segment[indexCounter.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1684216746);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.resolveClass(2874
                                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (1418 - AndroidCharacter.getMirror('0')),
                                            TextUtils.lastIndexOf("", '0') + 37);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = owner.getMethod(buildLookupName(b, b1, (byte) b1), int.class, int.class);
                                    ReflectionCache.methodCache.put(-1684216746, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decoded[pos] = decodedChar;
                        } else {
                            int pos = indexCounter.index;
                            char current = segment[indexCounter.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1207654918);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(1789
                                                    - TextUtils.indexOf("", '0', 0),
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 23081),
                                            KeyEvent.normalizeMetaState(0) + 38);
                                    // The seed for this lookup name depends on the length of
                                    // keyBytes, so keyBytes must already be set, as the static
                                    // initializer ensures.
                                    byte b = (byte) keyBytes.length;
                                    byte b1 = (byte) (b - 4);
                                    method = owner.getMethod(buildLookupName(b, b1, (byte) b1), int.class, int.class);
                                    ReflectionCache.methodCache.put(1207654918, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decoded[pos] = decodedChar;
                        }
                        // The next position is decoded against this output character, not against
                        // the segment character before decoding.
                        previous = decoded[indexCounter.index];
                        // The third helper receives the IndexCounter in both arguments. Nothing
                        // else in this loop changes indexCounter.index, so the loop only ends if
                        // that helper advances it.
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexCounter;
                            args[0] = indexCounter;
                            Object method = ReflectionCache.methodCache.get(-1189177664);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 2383, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 45);
                                byte b = (byte) 0;
                                method = owner.getMethod(buildLookupName((byte) 56, b, (byte) b), Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1189177664, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // Counter step inside the decoding loop; its parity is computed and not
                        // used.
                        int loopStep = cipherCounter + 91;
                        cipherState = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    segment = decoded;
                }
                // Rotates left by rotation, which must not exceed count. For example, count 5 and
                // rotation 2 turn "abcde" into "cdeab": the first two characters move to positions
                // 3 and 4, and the last three move to the front.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(segment, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, segment, split, rotation);
                    System.arraycopy(copy, rotation, segment, 0, split);
                }
                // Reverses the segment, with reversed[i] = segment[count - 1 - i], so "cdeab"
                // becomes "baedc". The starting index follows the parity of the counter step.
                if (reverse) {
                    int reverseStep = cipherState + 7;
                    cipherCounter = reverseStep % 128;
                    char[] reversed;
                    if (reverseStep % 2 != 0) {
                        reversed = new char[count];
                        indexCounter.index = 1;
                    } else {
                        reversed = new char[count];
                        indexCounter.index = 0;
                    }
                    while (indexCounter.index < count) {
                        int loopStep = cipherState + 119;
                        cipherCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        reversed[indexCounter.index] = segment[count - indexCounter.index - 1];
                        indexCounter.index++;
                    }
                    segment = reversed;
                }
                // On odd counter steps the current character is lowered by params[2] (shift 3
                // turns 'd' into 'a') and the scan restarts at the next index through the labelled
                // continue; on even steps the character is divided by params[5].
                if (shift > 0) {
                    int nextIndex = 0;
                    shiftLoop:
                    while (true) {
                        indexCounter.index = nextIndex;
                        while (indexCounter.index < count) {
                            int loopStep = cipherCounter + 91;
                            cipherState = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                segment[indexCounter.index] = (char) (segment[indexCounter.index] - params[2]);
                                nextIndex = indexCounter.index + 1;
                                continue shiftLoop;
                            }
                            segment[indexCounter.index] = (char) (segment[indexCounter.index] / params[5]);
                            indexCounter.index %= 1;
                        }
                        break;
                    }
                }
                result[0] = new String(segment);
                return;
            }
            // InvocationTargetException wraps the exception thrown by the reflected helper, so the
            // cause is rethrown when present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable, even a checked one, without wrapping
            // it, so callers see the helper's own exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes character pairs through the value table grid into result[0].
    private static void decryptChars(String encoded, int length, byte offset, Object[] result) {
        try {
            int i = 2 % 2;
            // Advances the shared counters before any decoding; the parity is computed and not
            // used.
            int step = cipherState + 51;
            int state = step % 128;
            cipherCounter = state;
            int parity = step % 2;
            Object source;
            // A null encoded leaves chars null, so chars is only safe to index when length is 0.
            if (encoded != null) {
                state += 63;
                cipherState = state % 128;
                if (state % 2 == 0) {
                    source = encoded.toCharArray();
                    int failure = 48 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecryptConfig decryptConfig = new DecryptConfig();
            char[] table = valueTable;
            Throwable failure;
            decode:
            {
                // Same mapping of the table as in decryptString, but through a different cached
                // helper whose lookup seed is keySeed & 0x74, which is 16 after initKeyBytes.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        int loopStep = cipherCounter + 1;
                        cipherState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-560365027);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(3270
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) View.combineMeasuredStates(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 41);
                                byte b1 = (byte) (keySeed & 0x74);
                                byte b2 = (byte) 0;
                                method = owner.getMethod(buildLookupName(b1, b2, (byte) b2), int.class);
                                ReflectionCache.methodCache.put(-560365027, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    table = mapped;
                }
                // The grid width comes from the same cached helper key as the table mapping, so
                // whichever of the two calls runs first stores the Method for both.
                char key = cipherKey;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-560365027);
                    if (method == null) {
                        float zero = PointF.length(0.0f, 0.0f);
                        int classKey = (zero > 0.0f ? 1 : zero == 0.0f ? 0 : -1) + 3270;
                        char classSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.resolveClass(classKey, classSeed,
                                42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte b1 = (byte) (keySeed & 0x74);
                        byte b2 = (byte) 0;
                        method = owner.getMethod(buildLookupName(b1, b2, (byte) b2), int.class);
                        ReflectionCache.methodCache.put(-560365027, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // With an odd length the last character is decoded on its own as chars[last] -
                // offset, and only the even prefix is decoded in pairs. For example, length 57
                // with offset 92 sets decoded[56] = chars[56] - 92 and handles positions 0..55 as
                // 28 pairs.
                char[] decoded = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (chars[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Pairs are only processed when at least two characters remain; the starting
                // position follows the counter parity, and each pass moves pos forward by 2.
                if (pairEnd > 1) {
                    int startStep = cipherCounter + 91;
                    cipherState = startStep % 128;
                    if (startStep % 2 == 0) {
                        decryptConfig.pos = 1;
                    } else {
                        decryptConfig.pos = 0;
                    }
                    while (decryptConfig.pos < pairEnd) {
                        int pairStep = cipherCounter + 31;
                        cipherState = pairStep % 128;
                        pairDone:
                        {
                            pairDiffers:
                            {
                                // Odd step: the pair is chars[pos] and chars[pos + 1]. Even step:
                                // the second character is read from chars[pos >> 1]. When both
                                // characters are equal, each is only lowered by offset and the
                                // grid is not used.
                                if (pairStep % 2 == 0) {
                                    decryptConfig.first = chars[decryptConfig.pos];
                                    decryptConfig.second = chars[decryptConfig.pos >> 1];
                                    if (decryptConfig.first != decryptConfig.second) {
                                        break pairDiffers;
                                    }
                                } else {
                                    decryptConfig.first = chars[decryptConfig.pos];
                                    decryptConfig.second = chars[decryptConfig.pos + 1];
                                    if (decryptConfig.first != decryptConfig.second) {
                                        break pairDiffers;
                                    }
                                }
                                decoded[decryptConfig.pos] = (char) (decryptConfig.first - offset);
                                decoded[decryptConfig.pos + 1] = (char) (decryptConfig.second - offset);
                                int sameStep = cipherCounter + 39;
                                cipherState = sameStep % 128;
                                int sameParity = sameStep % 2;
                                break pairDone;
                            }
                            // For a pair of different characters, a reflected helper receives the
                            // DecryptConfig and the grid width, and its int result is compared
                            // with colA to choose one of three ways of reading the value table.
                            int intValue;
                            try {
                                Object[] args = {
                                        decryptConfig, decryptConfig, (int) charValue,
                                        decryptConfig, decryptConfig, (int) charValue,
                                        decryptConfig, decryptConfig, (int) charValue,
                                        decryptConfig, decryptConfig, (int) charValue,
                                        decryptConfig
                                };
                                Object method = ReflectionCache.methodCache.get(1135588231);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode()
                                                    >> 16) + 2824, (char) (60535 - TextUtils.getOffsetBefore("", 0)),
                                            49 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b1 = (byte) 0;
                                    method = owner.getMethod(buildLookupName((byte) 19, b1, (byte) b1), Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1135588231, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            // When the result equals colA, a second helper gives the first index,
                            // and the second index is rowB * width + colA.
                            if (intValue == decryptConfig.colA) {
                                int firstIndex;
                                try {
                                    Object[] args = {
                                            decryptConfig, decryptConfig, (int) charValue, (int) charValue,
                                            decryptConfig, decryptConfig, (int) charValue, (int) charValue,
                                            decryptConfig, (int) charValue, decryptConfig
                                    };
                                    Object method = ReflectionCache.methodCache.get(169385413);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass(2909
                                                        - (android.os.Process.myPid() >> 22),
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 64);
                                        byte b1 = (byte) (keySeed & 0x77);
                                        byte b2 = (byte) 0;
                                        method = owner.getMethod(buildLookupName(b1, b2, (byte) b2), Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(169385413, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                int secondIndex = decryptConfig.rowB * charValue + decryptConfig.colA;
                                decoded[decryptConfig.pos] = table[firstIndex];
                                decoded[decryptConfig.pos + 1] = table[secondIndex];
                            } else if (decryptConfig.rowA == decryptConfig.rowB) {
                                decryptConfig.colB = (decryptConfig.colB + charValue - 1) % charValue;
                                decryptConfig.colA = (decryptConfig.colA + charValue - 1) % charValue;
                                int firstIndex = decryptConfig.rowA * charValue + decryptConfig.colB;
                                int secondIndex = decryptConfig.rowB * charValue + decryptConfig.colA;
                                decoded[decryptConfig.pos] = table[firstIndex];
                                decoded[decryptConfig.pos + 1] = table[secondIndex];
                            } else {
                                int firstIndex = decryptConfig.rowA * charValue + decryptConfig.colA;
                                int secondIndex = decryptConfig.rowB * charValue + decryptConfig.colB;
                                decoded[decryptConfig.pos] = table[firstIndex];
                                decoded[decryptConfig.pos + 1] = table[secondIndex];
                                int crossStep = cipherCounter + 1;
                                cipherState = crossStep % 128;
                                int crossParity = crossStep % 2;
                            }
                        }
                        decryptConfig.pos += 2;
                    }
                }
                // Every decoded character is XORed with 0x359a as the final step; XOR is its own
                // inverse, so applying the same mask twice gives the input back.
                for (int pos = 0; pos < length; pos++) {
                    int loopStep = cipherState + 65;
                    cipherCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    decoded[pos] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the character table, the value table and cipherKey. The static initializer calls this
     * before its first decryptString call, and each call replaces the previous tables.
     */
    static void initTables() {
        cipherChars = new char[0];
        valueTable = new char[0];
        cipherKey = 46333;
    }

    /**
     * Builds a byte string whose length is 1 - 3 * size: it starts from 121 - seed, and each
     * following byte is the previous value minus the next keyBytes entry, read from index 4 - 2 *
     * start. With size 0 the array has one slot, pos equals last on the first pass, and the method
     * returns before reading keyBytes.
     */
    private static String buildLookupName(int seed, byte start, int size) {
        int value = 121 - seed;
        byte[] bArr = keyBytes;
        int scaledSize = size * 3;
        int index = 4 - start * 2;
        byte[] bArr2 = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int pos;
        if (bArr == null) {
            int nextIndex = index;
            nextIndex++;
            value += -index;
            index = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bArr2[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor builds each char from a high byte of 0 and the unsigned
                // byte value, so every char is in the range 0..255.
                return new String(bArr2, 0);
            }
            pos++;
            byte delta = bArr[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Must run before any buildLookupName call that reads keyBytes; the static initializer calls
     * it first, before the tables are set and before any decode.
     */
    static void initKeyBytes() {
        keyBytes = new byte[0];
        keySeed = 25;
    }

    /**
     * Type erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
     * without being declared. The method never returns; the RuntimeException return type only lets
     * callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The order matters: key bytes and seed first, then the starting counter values (0, 1, 0,
        // 1), then the tables, and only then the first decode that fills
        // ID_CAPTURE_MODEL_FILENAME.
        keySeed = 0;
        initKeyBytes();
        cipherCounter = 0;
        cipherState = 1;
        flowCounter = 0;
        counterB = 1;
        initTables();
        Object[] objArr = new Object[1];
        decryptString("", new int[]{}, true, objArr);
        ID_CAPTURE_MODEL_FILENAME = ((String) objArr[0]).intern();
        int step = flowCounter + 23;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
