/*
 * Shows progress while the shared DownloadManager prepares face-recognition libraries, and reports
 * the outcome on the prepare-libs bus before the activity finishes. onCreate builds an anonymous
 * FaceRecognitionPrepareListener and registers it, and onDestroy removes that same instance.
 * Progress updates go to the progress text, errors switch the screen to a retry state with a
 * dialog, and retry restarts loading. The log message and the progress format string are built at
 * runtime by static routines. These look up helper methods through ReflectionCache.findClass,
 * cache each Method in ReflectionCache.methodCache under an integer key, and pass a shared state
 * object between calls.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.guard.strings.CaptureTimeout;
import com.guard.strings.ThemeConfig;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.dlc.DownloadManager;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.lang.reflect.Method;
import java.util.Locale;

import timber.log.Timber;

public class PrepareLibsActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * listener callback may touch them before binding.
     */
    @BindView(R2.id.tv_progress) TextView tvProgress;
    @BindView(R2.id.progress_bar) View progressBar;
    @BindView(R2.id.btn_retry) View btnRetry;

    /**
     * The same DownloadManager reference is used to add and to remove the listener, so both calls
     * act on one manager.
     */
    private DownloadManager downloadManager;
    /**
     * This is kept in a field so onDestroy can remove the exact instance that onCreate registered.
     */
    private FaceRecognitionPrepareListener prepareListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPackedPositionGroup(0L) masks out the group bits of a zero packed position and
        // returns 0, so mode equals the literal.
        int mode = ExpandableListView.getPackedPositionGroup(0L) + 375232877;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression yields 0 and mask is 25029.
        char mask = (char) (25029 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        Object[] message = new Object[1];
        // The decoded text comes back through message[0], because the routine returns nothing and
        // writes into an out-array.
        decryptToString(mode, "", "\0\0\0\0", "", mask, message);
        Timber.d(((String) message[0]).intern());

        // The layout must be set before ButterKnife.bind, or the views it looks up do not exist
        // yet.
        setContentView(R.layout.onboard_sdk_activity_prepare_libs);
        ButterKnife.bind(this);

        // The anonymous listener calls the activity's private onLibrariesReady and showError
        // through this captured reference.
        final PrepareLibsActivity activity = this;
        downloadManager = IncodeWelcome.getInstance().getDownloadManager();
        prepareListener = new FaceRecognitionPrepareListener() {
            public static byte[] nameBytes;
            public static int nameOffset;
            private static char[] encodedChars = new char[]{};
            // Every character passes this constant, together with its index and the key argument,
            // to the second helper in decryptFormat.
            private static long formatKey = -226151072337746783L;

            static {
                // This runs initStatics when the class loads, so nameBytes is non-null before
                // decryptName reads it.
                initStatics();
            }

            @Override
            public void onPrepareProgressUpdate(int prepareProgress) {
                // Shifting a configuration value right by 16 gives 0 for any value below 65536.
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                // TextUtils.indexOf finds no '0' in an empty string and returns -1, so
                // formatLength is 4.
                int formatLength = TextUtils.indexOf("", '0', 0) + 5;
                int offset = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] pattern = new Object[1];
                decryptFormat(key, formatLength, offset, pattern);
                // Locale.US keeps the formatted progress number in ASCII digits whatever the
                // device locale is; prepareProgress is the only format argument.
                String format = String.format(Locale.US, ((String) pattern[0]).intern(), prepareProgress);
                tvProgress.setText(format);
            }

            @Override
            public void onFaceRecognitionReady() {
                activity.onLibrariesReady();
            }

            @Override
            public void onPrepareError(LibraryDownloadError error) {
                // INSUFFICIENT_SPACE and NETWORK_ERROR get their own messages, and any other
                // LibraryDownloadError falls to the generic loading message.
                switch (error) {
                    case INSUFFICIENT_SPACE:
                        activity.showError(R.string.onboard_sdk_download_error_space);
                        break;
                    case NETWORK_ERROR:
                        activity.showError(R.string.onboard_sdk_download_error_network);
                        break;
                    default:
                        activity.showError(R.string.onboard_sdk_download_error_loading);
                        break;
                }
            }

            // Decodes an obfuscated string from the encoded char table through reflected helpers.
            private static void decryptFormat(char key, int length, int offset, Object[] out) {
                try {
                    CaptureTimeout state = new CaptureTimeout();
                    // The per-position results are held as longs because the cast to char happens
                    // only in the second pass.
                    long[] values = new long[length];
                    state.index = 0;
                    while (state.index < length) {
                        // The position is saved before the helpers run, because the third helper
                        // changes state.index during the iteration.
                        int position = state.index;
                        char c = encodedChars[offset + state.index];
                        long mixed;
                        try {
                            Object[] args = {(int) c};
                            // Each helper Method is resolved once and memoized under a fixed key,
                            // so later iterations skip findClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(-133930281);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classId = 985 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int classLength = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.findClass(classId, classLength,
                                        (char) (13183
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                decryptName(b, b2, (byte) b2, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-133930281, method);
                            }
                            // The helper is static, so it is invoked with a null receiver, and its
                            // boxed Long result is unboxed here.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps a helper's exception in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // helper's own exception, or the throwable itself if it has none.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        long index = state.index;
                        long decoded;
                        try {
                            Object[] args = {mixed, index, formatKey, (int) key};
                            Object method = ReflectionCache.methodCache.get(-606456589);
                            if (method == null) {
                                // indexOf finds nothing in the empty string, so classId is 1342.
                                int classId = 1341 - TextUtils.indexOf("", '0');
                                // resolveSizeAndState(0, 0, 0) treats spec 0 as UNSPECIFIED and
                                // returns size 0 with no state bits, so classLength is 38.
                                int classLength = View.resolveSizeAndState(0, 0, 0) + 38;
                                // AudioTrack.getMaxVolume returns 1.0, so the sign term adds 1 to
                                // the char argument.
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.findClass(classId, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37152)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-606456589, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Stored at the saved position, not at state.index, which the next helper
                        // call moves.
                        values[position] = decoded;
                        try {
                            // Invoked only for its effect on state; its return value is ignored.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1614599003);
                            if (method == null) {
                                int classId = 1048 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.findClass(classId, classLength,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                decryptName(b, b2, (byte) (b2 + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // The cast from long to int to char keeps only the low 16 bits of each
                        // mixed value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1614599003);
                            if (method == null) {
                                // AndroidCharacter.getMirror('0') returns '0' (48), since digits
                                // have no mirror form, so the length argument is 19. This branch
                                // and the one in the first loop share cache key -1614599003, so
                                // whichever runs first fills the cache for both.
                                Class owner = (Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 1048, 67 - AndroidCharacter.getMirror('0'),
                                        (char) TextUtils.indexOf("", "", 0));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                decryptName(b, b2, (byte) (b2 + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable undeclared) {
                    // rethrow lets checked exceptions from reflection escape a method that
                    // declares none.
                    throw rethrow(undeclared);
                }
            }

            // Decodes a reflected method name from nameBytes.
            private static void decryptName(byte b, byte b1, int i, Object[] out) {
                int keyIndex = 3 - b * 2;
                int value = i * 6 + 98;
                byte[] keys = nameBytes;
                int doubled = b1 * 2;
                byte[] bytes = new byte[1 - doubled];
                int last = 0 - doubled;
                int pos = 0;
                if (keys == null) {
                    value = -keyIndex + value;
                }
                while (true) {
                    bytes[pos] = (byte) value;
                    int next = pos + 1;
                    if (pos == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    keyIndex++;
                    byte key = keys[keyIndex];
                    pos = next;
                    value = -key + value;
                }
            }

            // nameBytes is set to an empty, non-null array here, and nameOffset is only ever
            // assigned.
            static void initStatics() {
                nameBytes = new byte[]{};
                nameOffset = 41;
            }
        };
        // The listener is registered only after it is fully built and the views are bound.
        downloadManager.addListener(prepareListener);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy so the manager stops calling into a
        // destroyed activity and its views.
        downloadManager.removeListener(prepareListener);
        super.onDestroy();
    }

    @Override
    public ScreenName getScreenName() {
        // BaseActivity uses this value to identify the screen.
        return ScreenName.PREPARE_LIBS;
    }

    @Override
    public Modules getModule() {
        return Modules.UNDEFINED;
    }

    private void onLibrariesReady() {
        // The SUCCESS result is published before finish, so bus subscribers learn the outcome
        // while this activity is still closing.
        IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.SUCCESS);
        finish();
    }

    private void showError(int messageLabel) {
        // On error the progress views are hidden and the retry button is shown, and onRetryClicked
        // reverses exactly these three visibility changes.
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageLabel);
        // OK only dismisses the dialog; the retry button stays on screen as the way forward.
        builder.setPositiveButton(R.string.onboard_sdk_ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @OnClick(R2.id.btn_retry)
    public void onRetryClicked() {
        progressBar.setVisibility(View.VISIBLE);
        // The text resets to the preparing message until the next progress callback overwrites it.
        tvProgress.setText(R.string.onboard_sdk_download_preparing);
        tvProgress.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);

        // The listener stays registered, so progress, ready and error callbacks from the restarted
        // load reach this screen again.
        downloadManager.restartLoading();
    }

    @Override
    public void onBackPressed() {
        // USER_CANCELLED is published and the activity finishes only if handleExit invokes this
        // callback.
        handleExit((dialog, which) -> {
            IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
            finish();
        });
    }

    public static byte[] keyBytes;
    public static int keyOffset;

    static {
        // Static initializers run in textual order, so this sets keyBytes before longKey, hashKey
        // and charKey. Those are still assigned before onCreate can call decryptToString, because
        // class initialization finishes first.
        initStatics();
    }

    static void initStatics() {
        keyBytes = new byte[]{};
        // keyBytes is empty, so keyBytes.length passed in decryptToString is 0.
        keyOffset = 69;
    }

    // Decodes a reflected method name from keyBytes.
    private static void decrypt(byte b, int i, byte b1, Object[] out) {
        byte[] keys = keyBytes;
        int keyIndex = 3 - i * 2;
        int length = 1 - b * 3;
        int value = 118 - b1;
        byte[] bytes = new byte[length];
        int pos = 0;
        if (keys == null) {
            value = -keyIndex + length;
        }
        while (true) {
            keyIndex++;
            bytes[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -keys[keyIndex] + value;
        }
    }

    /**
     * These three constants are each XORed with one shared long mask at the end of
     * decryptToString.
     */
    private static long longKey = 5279885296609329598L;
    private static int hashKey = 120914366;
    private static char charKey = '\uf9f2';

    // Decodes an obfuscated string; the per-character steps run through reflected helpers.
    private static void decryptToString(int mode, String key, String seed, String encoded, char mask, Object[] out) {
        try {
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            ThemeConfig state = new ThemeConfig();
            char[] cCharBody = new char[keyChars.length];
            char[] mirrorBody = new char[seedChars.length];
            System.arraycopy(keyChars, 0, cCharBody, 0, keyChars.length);
            System.arraycopy(seedChars, 0, mirrorBody, 0, seedChars.length);
            cCharBody[0] ^= mask;
            // The seed must have at least three chars; the caller passes four.
            mirrorBody[2] += (char) mode;
            char[] ciphertext = new char[encodedChars.length];
            state.index = 0;
            while (state.index < encodedChars.length) {
                int intValue;
                try {
                    Object[] objArr = {state};
                    Object obj = ReflectionCache.methodCache.get(1778797213);
                    if (obj == null) {
                        // getPackedPositionChild(0L) is -1 for a group-type packed position, so
                        // the class id is 1251.
                        Class owner = (Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionChild(0L)
                                + 1252, 19 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.indexOf("", ""));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] objArr2 = new Object[1];
                        decrypt(b, b2, (byte) (b2 + 3), objArr2);
                        obj = owner.getMethod((String) objArr2[0], Object.class);
                        ReflectionCache.methodCache.put(1778797213, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int intValue2;
                try {
                    Object[] objArr = {state};
                    Object obj2 = ReflectionCache.methodCache.get(319711181);
                    if (obj2 == null) {
                        // Thread priority lies in -20..19, so adding 20 and shifting by 6 gives 0
                        // and the id is 1215. Color.red(0) is 0, giving a length of 19.
                        Class owner = (Class) ReflectionCache.findClass(1215
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 19,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) keyBytes.length;
                        Object[] objArr2 = new Object[1];
                        decrypt(b, (byte) b, b2, objArr2);
                        obj2 = owner.getMethod((String) objArr2[0], Object.class);
                        ReflectionCache.methodCache.put(319711181, obj2);
                    }
                    intValue2 = (Integer) ((Method) obj2).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // state.index % 4 cycles through the first four key chars, so the key needs at
                // least four chars whenever the loop runs.
                int hashCode = cCharBody[state.index % 4] * 32718;
                char c = mirrorBody[intValue];
                try {
                    Object[] objArr = {state, hashCode, (int) c};
                    Object obj3 = ReflectionCache.methodCache.get(1851941350);
                    if (obj3 == null) {
                        // getOffsetAfter on empty text at offset 0 returns 0, and elapsed realtime
                        // since boot is positive, so the arguments are 448 and 25.
                        int classId = TextUtils.getOffsetAfter("", 0) + 448;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.findClass(classId,
                                26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] objArr2 = new Object[1];
                        decrypt(b, b2, (byte) (b2 + 2), objArr2);
                        obj3 = owner.getMethod((String) objArr2[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1851941350, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int hashCode2 = cCharBody[intValue2] * 32718;
                char c2 = mirrorBody[intValue];
                char charValue;
                try {
                    Object[] objArr = {hashCode2, (int) c2};
                    Object obj4 = ReflectionCache.methodCache.get(1023029907);
                    if (obj4 == null) {
                        // Searching for an empty needle returns the start index 0, and getCapsMode
                        // with no requested modes returns 0, so the arguments are 965 and 19.
                        int classId = 965 - TextUtils.indexOf("", "", 0, 0);
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.findClass(classId, classLength,
                                (char) (46195 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] objArr2 = new Object[1];
                        decrypt(b, b2, (byte) b2, objArr2);
                        obj4 = owner.getMethod((String) objArr2[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1023029907, obj4);
                    }
                    charValue = (Character) ((Method) obj4).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both arrays are updated at intValue2, so later characters depend on every
                // earlier step and the order of iterations matters.
                mirrorBody[intValue2] = charValue;
                cCharBody[intValue2] = state.lastChar;
                int i = state.index;
                char c3 = encodedChars[state.index];
                // XORing with the long constants promotes the expression to long, and the casts to
                // int and then to char keep only its low 16 bits.
                ciphertext[i] = (char) (int) (cCharBody[intValue2] ^ c3 ^ (longKey ^ 0x4945ebb4073501beL)
                        ^ (int) (hashKey ^ 0x4945ebb4073501beL) ^ (char) (int) (charKey ^ 0x4945ebb4073501beL));
                state.index++;
            }
            out[0] = new String(ciphertext);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable is thrown without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
