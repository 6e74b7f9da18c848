/*
 * Makes sure the native libraries needed for face recognition are on disk and loaded, downloading
 * any that are missing, marked for upgrade or that fail to load. loadLibraries checks each
 * requested descriptor, picks internal or external storage by free space, and hands the rest to
 * downloadLibraries. Its RxJava chain fetches the file set for the device ABI, writes each file
 * while onBytesDownloaded reports percent progress, loads each file and records versions. Outcomes
 * go out through three PublishSubjects that the constructor subscribes, so registered listeners
 * hear them on the main thread. The loading flag stops overlapping runs and is cleared by
 * clearDownloads and by the subject observers.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.guard.runtime.CharHolder;
import com.guard.runtime.IndexHolder;
import com.guard.runtime.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadException;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.StorageInfo;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDescriptor;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryFile;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Downloads and loads the native libraries needed for face recognition.
 */
public class DownloadManager implements FileUtils.ProgressListener {
    /**
     * Byte table read by decodeBytes while it builds a reflected method name; assigned in
     * initKeyOffset during static initialisation.
     */
    public static byte[] EMPTY_BYTES;
    /**
     * Set to 36 by initKeyOffset; decodeChars adds or subtracts 3 from it to form the start byte
     * it passes to decodeBytes.
     */
    public static int keyOffset;
    /**
     * Source table for decodeChars, which reads keyChars[offset + i] for each output position i,
     * so offset + length must stay within the table.
     */
    private static char[] keyChars;
    /**
     * Seed passed with every element to the mixing method that decodeChars calls by reflection.
     */
    private static long keyLong;
    /**
     * Passed alongside each shifted character to the per-character method that decodeString calls
     * by reflection.
     */
    private static int keyInt;
    /**
     * Counter pair updated modulo 128 inside decodeString and decodeChars; the decode helpers
     * write these while the other methods use flowIndex and flowParity.
     */
    private static int decodeIndex;
    private static int decodeParity;
    // Counters that drive the opaque branch checks.
    private static int flowIndex;
    /**
     * Each method reads one of flowIndex and flowParity, adds a constant and stores the result
     * modulo 128 in the other, so both stay in 0..127; they are static and shared by every
     * instance and thread.
     */
    private static int flowParity;
    /**
     * Guards against a second concurrent run. loadLibraries sets it and returns early while it is
     * set; clearDownloads, the error observer and the ready observer reset it.
     */
    private boolean loading;
    /**
     * Bytes written so far in the current download run, summed across every file; reset to 0 in
     * downloadLibraries before the chain is subscribed.
     */
    private long downloadedBytes;
    /**
     * Sum of the sizes the server reports for the current file set, used as the progress
     * denominator; recomputed in the first flatMap before any file is written.
     */
    private long totalBytes;
    /**
     * Set only in onLibrariesReady and never set back to false here, so once a run has finished
     * isReady stays true even after clearDownloads.
     */
    private boolean ready;
    /**
     * Receives TRUE from onLibrariesReady; its observer calls onFaceRecognitionReady on every
     * listener. Being a PublishSubject, it does not replay, so only emissions after subscription
     * reach the observer.
     */
    private PublishSubject<Boolean> readySubject = PublishSubject.create();
    /**
     * Carries percent values from onBytesDownloaded, which runs on the io thread during file
     * writes.
     */
    private PublishSubject<Integer> progressSubject = PublishSubject.create();
    /**
     * Carries failures such as INSUFFICIENT_SPACE, NETWORK_ERROR and ERROR_LOADING_LIBRARIES to
     * the error observer, which resets loading and forwards them to the listeners.
     */
    private PublishSubject<LibraryDownloadError> errorSubject = PublishSubject.create();
    private Application application;
    private IncodeWelcomeRepository repository;
    /**
     * Holds the three long-lived subject subscriptions made in the constructor; nothing here
     * clears it.
     */
    private CompositeDisposable disposables;
    /**
     * Holds only the current download chain; cleared on success, on failure and by clearDownloads,
     * which disposes any in-flight request.
     */
    private CompositeDisposable libraryDisposables;
    /**
     * Listeners notified on the main thread for progress, readiness and errors; added and removed
     * through addListener and removeListener.
     */
    private List<FaceRecognitionPrepareListener> listeners;

    static {
        // initKeyOffset and initKeys must run before any decodeString or decodeChars call below,
        // because those helpers read EMPTY_BYTES, keyOffset, keyChars, keyInt and keyLong.
        keyOffset = 0;
        initKeyOffset();
        decodeIndex = 0;
        decodeParity = 1;
        flowIndex = 0;
        flowParity = 1;
        initKeys();
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        int offset = 95 - KeyEvent.normalizeMetaState(0);
        int rotation = Gravity.getAbsoluteGravity(0, 0) + 2;
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeString(length, offset, "", true, rotation, holder);
        // Interned once and reused as the second argument of three of the descriptors built below.
        String shared = ((String) result[0]).intern();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);
        View.resolveSize(0, 0);
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", '0');
        TypedValue.complexToFloat(0);
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.getTrimmedLength("");
        SystemClock.elapsedRealtimeNanos();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        Color.blue(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        PointF.length(0.0F, 0.0F);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getPressedStateDuration();
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        int length1 = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
        int offset1 = TextUtils.indexOf("", "", 0) + 241;
        char key1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out1 = new Object[1];
        decodeChars(length1, offset1, key1, out1);
        String text1 = ((String) out1[0]).intern();
        int length2 = 4 - Gravity.getAbsoluteGravity(0, 0);
        int offset2 = 214 - View.combineMeasuredStates(0, 0);
        char key2 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] out2 = new Object[1];
        decodeChars(length2, offset2, key2, out2);
        String text2 = ((String) out2[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        int length3 = 21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int offset3 = View.getDefaultSize(0, 0) + 193;
        char key3 = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] out3 = new Object[1];
        decodeChars(length3, offset3, key3, out3);
        String text3 = ((String) out3[0]).intern();
        new LibraryDescriptor(text1, text2, text3, 5);
        int length4 = Color.alpha(0) + 7;
        int offset4 = Gravity.getAbsoluteGravity(0, 0) + 234;
        char key4 = (char) (8522 - android.os.Process.getGidForName(""));
        Object[] out4 = new Object[1];
        decodeChars(length4, offset4, key4, out4);
        String text4 = ((String) out4[0]).intern();
        int length5 = TextUtils.indexOf("", "") + 30;
        int offset5 = (ViewConfiguration.getScrollBarSize() >> 8) + 111;
        long uptimeMillis = SystemClock.uptimeMillis();
        int rotation5 = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] holder5;
        Object[] result5 = holder5 = new Object[1];
        decodeString(length5, offset5,
                "",
                true, rotation5, holder5);
        String text5 = ((String) result5[0]).intern();
        new LibraryDescriptor(text4, shared, text5, 9);
        int length6 = (android.os.Process.myPid() >> 22) + 7;
        int offset6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 112;
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int rotation6 = 8 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
        Object[] holder6;
        Object[] result6 = holder6 = new Object[1];
        decodeString(length6, offset6, "", true, rotation6, holder6);
        String text6 = ((String) result6[0]).intern();
        int length7 = 43 - View.combineMeasuredStates(0, 0);
        int offset7 = TextUtils.indexOf("", '0') + 108;
        float pointLength2 = PointF.length(0.0F, 0.0F);
        int rotation7 = (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1) + 28;
        Object[] holder7;
        Object[] result7 = holder7 = new Object[1];
        decodeString(length7, offset7,
                "",
                true, rotation7, holder7);
        String text7 = ((String) result7[0]).intern();
        new LibraryDescriptor(text6, shared, text7, 15);
        int length8 = KeyEvent.getDeadChar(0, 0) + 9;
        int offset8 = View.resolveSizeAndState(0, 0, 0) + 225;
        char key8 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] out8 = new Object[1];
        decodeChars(length8, offset8, key8, out8);
        String text8 = ((String) out8[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length9 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29;
        float minVolume = AudioTrack.getMinVolume();
        int offset9 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 102;
        int rotation9 = 30 - KeyEvent.keyCodeFromString("");
        Object[] holder9;
        Object[] result9 = holder9 = new Object[1];
        decodeString(length9, offset9,
                "",
                false, rotation9, holder9);
        String text9 = ((String) result9[0]).intern();
        new LibraryDescriptor(text8, shared, text9, 0);
        int length10 = TextUtils.lastIndexOf("", '0', 0) + 8;
        int offset10 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 218;
        char key10 = (char) (338 - TextUtils.getOffsetAfter("", 0));
        Object[] out10 = new Object[1];
        decodeChars(length10, offset10, key10, out10);
        String text10 = ((String) out10[0]).intern();
        int length11 = 48 - Gravity.getAbsoluteGravity(0, 0);
        int offset11 = 105 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation11 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
        Object[] holder11;
        Object[] result11 = holder11 = new Object[1];
        decodeString(length11, offset11,
                "",
                false, rotation11, holder11);
        String text11 = ((String) result11[0]).intern();
        new LibraryDescriptor(text10, shared, text11, 1);
        int step = flowIndex + 57;
        flowParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Built by the injector. Both disposable containers and the listener list are created before
     * the subscribe calls, because those methods add to disposables and their observers read
     * listeners. Subscribing here means the subjects have observers before any load can emit; a
     * PublishSubject emission made before that would be lost.
     */
    @Inject
    public DownloadManager(Application application, IncodeWelcomeRepository repository) {
        this.application = application;
        this.repository = repository;
        disposables = new CompositeDisposable();
        libraryDisposables = new CompositeDisposable();
        listeners = new ArrayList<>();
        subscribeReady();
        subscribeProgress();
        subscribeErrors();
    }

    /**
     * Disposes the in-flight download chain and clears loading so the next loadLibraries call runs
     * again. Files already written stay on disk, and ready is left unchanged.
     */
    public final void clearDownloads() {
        int pad = 2 % 2;
        int step = flowParity + 5;
        flowIndex = step % 128;
        int parity = step % 2;
        libraryDisposables.clear();
        loading = false;
        int step2 = flowIndex + 43;
        flowParity = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Loads the descriptors that the IncodeWelcome singleton reports as requested; this is the
     * entry point used by addListener and restartLoading.
     */
    public final void loadLibraries() {
        int pad = 2 % 2;
        int step = flowIndex + 11;
        flowParity = step % 128;
        if (step % 2 == 0) {
            loadLibraries(IncodeWelcome.getInstance().getRequestedLibraryResources());
            ((Object) null).hashCode();
            throw null;
        }
        loadLibraries(IncodeWelcome.getInstance().getRequestedLibraryResources());
        int step2 = flowParity + 105;
        flowIndex = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns at once while a run is in progress. Otherwise it marks loading and sorts each
     * descriptor into already loaded or to download. If anything needs downloading, it chooses a
     * directory and starts the asynchronous download; if not, it reports ready using the path
     * stored in the repository. Either way the method returns before the work completes, and
     * loading stays true until an observer or clearDownloads resets it.
     */
    public final void loadLibraries(LibraryDescriptor[] descriptors) {
        int pad = 2 % 2;
        int step = flowIndex + 23;
        flowParity = step % 128;
        int parity = step % 2;
        if (loading) {
            return;
        }
        loading = true;
        int length = TextUtils.lastIndexOf("", '0') + 30;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114;
        int rotation = View.resolveSizeAndState(0, 0, 0) + 14;
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeString(length, offset,
                "",
                false, rotation, holder);
        Timber.d(((String) result[0]).intern());
        // Descriptors that must be fetched; this list is also the one whose versions are stored
        // once all its files load.
        List<LibraryDescriptor> toDownload = new ArrayList<>();
        int count = descriptors.length;
        int needsDownload = 0;
        long requiredBytes = 0L;
        for (int index = 0; index < count; index++) {
            Object[] logArgs = new Object[2];
            LibraryDescriptor descriptor = descriptors[index];
            boolean shouldUpgradeLibrary = repository.shouldUpgradeLibrary(descriptor);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length1 = 21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset1 = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 99;
            int rotation1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            Object[] holder1;
            Object[] result1 = holder1 = new Object[1];
            decodeString(length1, offset1,
                    "",
                    false, rotation1, holder1);
            String format = ((String) result1[0]).intern();
            logArgs[0] = descriptor.getName();
            logArgs[1] = shouldUpgradeLibrary;
            // Logs each descriptor's name and whether the repository asked for an upgrade, using
            // the decoded format string.
            Timber.d(format, logArgs);
            File file = findLibraryFile(descriptor.getFileName());
            // A descriptor is downloaded when no file exists for it, the repository asks for an
            // upgrade, or loading the existing file fails. Short-circuiting means loadIfPresent
            // runs only for a present file with no upgrade pending. For example, with an existing
            // file, no upgrade and a successful load, the descriptor is skipped; if the load
            // fails, the file is deleted and queued.
            if (file == null || shouldUpgradeLibrary || !loadIfPresent(file.getParent(), file.getName())) {
                if (file != null) {
                    // Removes the outdated or unloadable copy so it does not remain beside the
                    // fresh download.
                    file.delete();
                }
                // Sums the declared sizes to compare with free space; for example, libraries of
                // 3,000,000 and 5,000,000 bytes need more than 8,000,000 free bytes.
                requiredBytes += (long) descriptor.getSize();
                toDownload.add(descriptor);
                needsDownload = 1;
            }
        }
        if (needsDownload != 0) {
            String path;
            // Internal storage is used when its free bytes strictly exceed the requirement;
            // otherwise external storage is tried with the same test. If neither fits,
            // INSUFFICIENT_SPACE is emitted and the method returns, leaving loading for the error
            // observer to clear.
            if (StorageInfo.getInternalFreeBytes(application) > requiredBytes) {
                int step2 = flowParity + 85;
                flowIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    application.getFilesDir().getPath();
                    ((Object) null).hashCode();
                    throw null;
                }
                path = application.getFilesDir().getPath();
            } else {
                if (StorageInfo.getExternalFreeBytes(application) <= requiredBytes) {
                    errorSubject.onNext(LibraryDownloadError.INSUFFICIENT_SPACE);
                    return;
                }
                path = application.getExternalFilesDir(null).getPath();
            }
            // Starts the asynchronous chain; success and failure arrive later through readySubject
            // or errorSubject.
            downloadLibraries(toDownload, path);
            int step2 = flowIndex + 75;
            flowParity = step2 % 128;
            if (step2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        int length2 = 35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offset2 = 105 - Color.green(0);
        int rotation2 = TextUtils.lastIndexOf("", '0', 0) + 10;
        Object[] holder2;
        Object[] result2 = holder2 = new Object[1];
        decodeString(length2, offset2,
                "",
                true, rotation2, holder2);
        Timber.d(((String) result2[0]).intern());
        // Every library was already present and loaded, so the previously stored directory is
        // reported as ready without any network call.
        onLibrariesReady(repository.getModelAndLibsPath());
    }

    /**
     * Looks in internal storage first and then, only when external storage is available, in the
     * app's external files directory. If copies exist in both, the internal one wins; null means
     * no copy was found.
     */
    private File findLibraryFile(String name) {
        int pad = 2 % 2;
        File filesDir = application.getFilesDir();
        File file = new File(filesDir, name);
        if (file.exists()) {
            int step = flowIndex + 109;
            flowParity = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return file;
        }
        if (FileUtils.isExternalStorageAvailable()) {
            File externalFilesDir = application.getExternalFilesDir(null);
            File externalFile = new File(externalFilesDir, name);
            if (!!externalFile.exists()) {
                int step = flowIndex + 123;
                flowParity = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return externalFile;
            }
        }
        return null;
    }

    /**
     * Loads a shared library by absolute path with System.load, logging before and after. An
     * UnsatisfiedLinkError, which System.load raises when the file is absent or cannot be linked,
     * is logged and reported as false; other errors propagate to the caller.
     */
    private static boolean loadNative(String path) {
        int pad = 2 % 2;
        try {
            StringBuilder builder = new StringBuilder();
            int length = 17 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 105 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int rotation = 13 - ExpandableListView.getPackedPositionChild(0L);
            Object[] holder;
            Object[] result = holder = new Object[1];
            decodeString(length, offset, "",
                    true, rotation, holder);
            Timber.d(builder.append(((String) result[0]).intern()).append(path).toString());
            System.load(path);
            StringBuilder loadedBuilder = new StringBuilder();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length1 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
            int offset1 = 102 - Color.green(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int rotation1 = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] holder1;
            Object[] result1 = holder1 = new Object[1];
            decodeString(length1, offset1, "", false, rotation1,
                    holder1);
            Timber.d(loadedBuilder.append(((String) result1[0]).intern()).append(path).toString());
        } catch (UnsatisfiedLinkError e) {
            StringBuilder builder = new StringBuilder();
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            char key = (char) (9049 - (ViewConfiguration.getLongPressTimeout() >> 16));
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            Timber.e(builder.append(((String) out[0]).intern()).append(e).toString());
            return false;
        }
        int step = flowParity + 81;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 9 / 0;
        }
        return true;
    }

    /**
     * Builds the single string sent to getLibraryDownloadSet by appending each descriptor through
     * appendName in list order; an empty list gives an empty string.
     */
    private static String joinNames(List<LibraryDescriptor> list) {
        int pad = 2 % 2;
        StringBuffer buffer = new StringBuffer();
        Iterator<LibraryDescriptor> iterator = list.iterator();
        int step = flowIndex + 83;
        flowParity = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int step2 = flowIndex + 119;
            flowParity = step2 % 128;
            if (step2 % 2 == 0) {
                appendName(iterator.next(), buffer);
                ((Object) null).hashCode();
                throw null;
            }
            appendName(iterator.next(), buffer);
        }
        return buffer.toString();
    }

    /**
     * Appends the descriptor's name, a decoded separator, its URL and a decoded terminator to the
     * shared buffer, so joinNames gets one entry per descriptor in a fixed layout.
     */
    private static void appendName(LibraryDescriptor descriptor, StringBuffer buffer) {
        int pad = 2 % 2;
        int step = flowIndex + 17;
        flowParity = step % 128;
        int parity = step % 2;
        buffer.append(descriptor.getName());
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int offset = TextUtils.indexOf("", '0', 0) + 20;
        char key = (char) (3238 - ExpandableListView.getPackedPositionType(0L));
        Object[] out = new Object[1];
        decodeChars(length, offset, key, out);
        buffer.append(((String) out[0]).intern());
        buffer.append(descriptor.getUrl());
        int length1 = -android.os.Process.getGidForName("");
        int offset1 = TextUtils.getTrimmedLength("") + 19;
        char key1 = (char) (3238 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] out1 = new Object[1];
        decodeChars(length1, offset1, key1, out1);
        buffer.append(((String) out1[0]).intern());
        int step2 = flowParity + 47;
        flowIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs the download on the io scheduler. It asks the repository for the file set matching the
     * ABI folder and joined names, checks the count, sums sizes, fetches and writes each file,
     * loads it, and gathers every load result into one list handled on the main thread. The
     * subscription goes into libraryDisposables so clearDownloads can cancel it.
     */
    private void downloadLibraries(List<LibraryDescriptor> list, String path) {
        int pad = 2 % 2;
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31;
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = 107 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
        int rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29;
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeString(length, offset,
                "",
                false, rotation, holder);
        StringBuilder message = builder.append(((String) result[0]).intern()).append(list);
        int length1 = 10 - TextUtils.indexOf("", "", 0, 0);
        int offset1 = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char key1 = (char) (Color.argb(0, 0, 0, 0) + 32264);
        Object[] out1 = new Object[1];
        decodeChars(length1, offset1, key1, out1);
        Timber.d(message.append(((String) out1[0]).intern()).append(path).toString());
        // Progress is cumulative across all files of this run, so the counter starts from 0 here.
        downloadedBytes = 0L;
        libraryDisposables.add(repository.getLibraryDownloadSet(getAbiFolder(), joinNames(list))
                .subscribeOn(Schedulers.io()).flatMap(release -> {
            int innerPad = 2 % 2;
            int check = flowIndex + 39;
            flowParity = check % 128;
            if (check % 2 == 0) {
                release.getFiles().size();
                list.size();
                ((Object) null).hashCode();
                throw null;
            }
            // The server must return exactly one file per requested descriptor; for example, 3
            // requested and 2 returned fails the chain with LibraryDownloadException, which the
            // error handler reports as ERROR_LOADING_LIBRARIES.
            if (release.getFiles().size() != list.size()) {
                int countLength = Color.green(0) + 48;
                int countOffset = 145 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char countKey = (char) (13498 - TextUtils.getCapsMode("", 0, 0));
                Object[] countOut = new Object[1];
                decodeChars(countLength, countOffset, countKey, countOut);
                Timber.d(((String) countOut[0]).intern(), Integer.valueOf(list.size()),
                        Integer.valueOf(release.getFiles().size()));
                return Observable.error(new LibraryDownloadException());
            }
            // Totals the sizes the server reports, not the descriptor sizes, before any file is
            // emitted, so onBytesDownloaded has its denominator in place; for example, files of
            // 4,000,000 and 6,000,000 bytes give 10,000,000.
            totalBytes = 0L;
            Iterator<LibraryFile> iterator = release.getFiles().iterator();
            while (!!iterator.hasNext()) {
                int check2 = flowIndex + 67;
                flowParity = check2 % 128;
                long total;
                if (check2 % 2 == 0) {
                    LibraryFile file = iterator.next();
                    total = totalBytes / file.getSize();
                } else {
                    LibraryFile file = iterator.next();
                    total = totalBytes + file.getSize();
                }
                totalBytes = total;
            }
            // Emits each returned file in turn into the fetch step below.
            return Observable.fromIterable(release.getFiles());
        }).flatMap(libraryFile -> {
            int innerPad = 2 % 2;
            int check = flowIndex + 51;
            flowParity = check % 128;
            if (check % 2 == 0) {
                repository.getLibraryFile(libraryFile.getUrl());
                throw null;
            }
            // Opens the response body stream for one file's URL; flatMap subscribes to these inner
            // requests as files arrive, so several may run at once and finish in any order.
            Observable<ResponseBody> fileStream = repository.getLibraryFile(libraryFile.getUrl());
            int check2 = flowParity + 99;
            flowIndex = check2 % 128;
            if (check2 % 2 != 0) {
                int trap = 60 / 0;
            }
            return fileStream;
        }, (libraryFile, body) -> {
            int innerPad = 2 % 2;
            Pair pair = new Pair<>(libraryFile, body);
            int check = flowParity + 99;
            flowIndex = check % 128;
            int parity = check % 2;
            return pair;
        }).map(pair -> {
            int innerPad = 2 % 2;
            StringBuilder nameBuilder = new StringBuilder();
            int nameLength = 23 - Gravity.getAbsoluteGravity(0, 0);
            int nameOffset = 122 - (KeyEvent.getMaxKeyCode() >> 16);
            char nameKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50210);
            Object[] nameOut = new Object[1];
            decodeChars(nameLength, nameOffset, nameKey, nameOut);
            Timber.d(nameBuilder.append(((String) nameOut[0]).intern())
                    .append(((LibraryFile) pair.first).getName()).toString());
            // Rejects a file name that resolves outside the target directory, such as one
            // containing ../, by failing the chain with LibraryDownloadException before anything
            // is written.
            if (!isWithin(path, ((LibraryFile) pair.first).getName())) {
                throw new LibraryDownloadException();
            }
            // Streams the body into path/name, passing this object as the progress listener, so
            // each written chunk reaches onBytesDownloaded.
            boolean saved = FileUtils.writeFile(((LibraryFile) pair.first).getName(), path,
                    ((ResponseBody) pair.second).byteStream(), this);
            // Carries the written file's name to the load step, which reads pair.second.
            Pair savedPair = new Pair<>(saved, ((LibraryFile) pair.first).getName());
            int check = flowParity + 71;
            flowIndex = check % 128;
            int parity = check % 2;
            return savedPair;
        }).map(pair -> {
            int innerPad = 2 % 2;
            int check = flowParity + 99;
            flowIndex = check % 128;
            int parity = check % 2;
            // Loads the just-written file; names without the library marker count as success
            // without loading.
            Boolean loaded = loadIfPresent(path, (String) pair.second);
            int check2 = flowIndex + 45;
            flowParity = check2 % 128;
            int parity2 = check2 % 2;
            return loaded;
        }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(results -> {
            int innerPad = 2 % 2;
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                int check = flowParity + 1;
                flowIndex = check % 128;
                int parity = check % 2;
                // A single failed load makes the whole run fail with ERROR_LOADING_LIBRARIES; no
                // versions are recorded, and the chain is disposed.
                if (!(Boolean) iterator.next()) {
                    int failLength = 29 - View.MeasureSpec.getSize(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int failOffset = 105 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int failRotation = TextUtils.indexOf("", '0', 0) + 21;
                    Object[] failHolder;
                    Object[] failResult = failHolder = new Object[1];
                    decodeString(failLength, failOffset,
                            "",
                            true, failRotation, failHolder);
                    Timber.d(((String) failResult[0]).intern());
                    errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                    libraryDisposables.clear();
                    return;
                }
            }
            int check = flowIndex + 39;
            flowParity = check % 128;
            int parity = check % 2;
            float maxVolume = AudioTrack.getMaxVolume();
            int doneLength = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int doneOffset = (byte) KeyEvent.getModifierMetaStateMask() + 107;
            int doneRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
            Object[] doneHolder;
            Object[] doneResult = doneHolder = new Object[1];
            decodeString(doneLength, doneOffset,
                    "",
                    true, doneRotation, doneHolder);
            Timber.d(((String) doneResult[0]).intern());
            Iterator<LibraryDescriptor> descriptors = list.iterator();
            while (!!descriptors.hasNext()) {
                LibraryDescriptor descriptor = descriptors.next();
                // Versions are recorded only after every file of the set has loaded, so a run that
                // fails part way stores none of them.
                repository.setLibraryVersion(descriptor);
                int check2 = flowParity + 77;
                flowIndex = check2 % 128;
                int parity2 = check2 % 2;
            }
            // Stores the download directory as the libraries path and announces readiness.
            onLibrariesReady(path);
        }, e -> {
            int innerPad = 2 % 2;
            int check = flowParity + 45;
            int index = check % 128;
            flowIndex = index;
            if (check % 2 != 0) {
                boolean isDownloadError = e instanceof LibraryDownloadException;
                throw null;
            }
            // LibraryDownloadException comes from the count check or the path check and maps to
            // ERROR_LOADING_LIBRARIES; any other error, such as a failed request or write, maps to
            // NETWORK_ERROR.
            if (e instanceof LibraryDownloadException) {
                index += 15;
                flowParity = index % 128;
                if (index % 2 == 0) {
                    Timber.e(e);
                    errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                    int trap = 56 / 0;
                } else {
                    Timber.e(e);
                    errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                }
            } else {
                int errorLength = 28 - Color.red(0);
                int errorOffset = 109 - TextUtils.indexOf("", "");
                int errorRotation = 11 - View.getDefaultSize(0, 0);
                Object[] errorHolder;
                Object[] errorResult = errorHolder = new Object[1];
                decodeString(errorLength, errorOffset,
                        "",
                        false, errorRotation, errorHolder);
                Timber.e(e, ((String) errorResult[0]).intern());
                errorSubject.onNext(LibraryDownloadError.NETWORK_ERROR);
            }
            // Disposes the failed chain so a later loadLibraries call starts from an empty
            // container.
            libraryDisposables.clear();
        }));
        int step = flowIndex + 35;
        flowParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the response body stream for one file's URL, the same request the fetch step of
     * downloadLibraries makes.
     */
    private ObservableSource fetchLibrary(LibraryFile libraryFile) throws Exception {
        int pad = 2 % 2;
        int step = flowIndex + 51;
        flowParity = step % 128;
        if (step % 2 == 0) {
            repository.getLibraryFile(libraryFile.getUrl());
            throw null;
        }
        Observable<ResponseBody> fileStream = repository.getLibraryFile(libraryFile.getUrl());
        int step2 = flowParity + 99;
        flowIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 60 / 0;
        }
        return fileStream;
    }

    /**
     * Loads the file named by the pair's second element from path, the same step as the load map
     * in downloadLibraries.
     */
    private Boolean loadPair(String path, Pair pair) throws Exception {
        int pad = 2 % 2;
        int step = flowParity + 99;
        flowIndex = step % 128;
        int parity = step % 2;
        Boolean loaded = loadIfPresent(path, (String) pair.second);
        int step2 = flowIndex + 45;
        flowParity = step2 % 128;
        int parity2 = step2 % 2;
        return loaded;
    }

    /**
     * Handles the collected load results the same way as the success handler in downloadLibraries.
     * Any false result emits ERROR_LOADING_LIBRARIES and clears the chain; otherwise every
     * descriptor's version is stored and the directory is reported as ready.
     */
    private void onDownloadsFinished(List list, String path, List results) throws Exception {
        int pad = 2 % 2;
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            int step = flowParity + 1;
            flowIndex = step % 128;
            int parity = step % 2;
            if (!(Boolean) iterator.next()) {
                int length = 29 - View.MeasureSpec.getSize(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int offset = 105 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int rotation = TextUtils.indexOf("", '0', 0) + 21;
                Object[] holder;
                Object[] result = holder = new Object[1];
                decodeString(length, offset,
                        "",
                        true, rotation, holder);
                Timber.d(((String) result[0]).intern());
                errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                libraryDisposables.clear();
                return;
            }
        }
        int step = flowIndex + 39;
        flowParity = step % 128;
        int parity = step % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 107;
        int rotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeString(length, offset,
                "",
                true, rotation, holder);
        Timber.d(((String) result[0]).intern());
        Iterator descriptors = list.iterator();
        while (!!descriptors.hasNext()) {
            LibraryDescriptor descriptor = (LibraryDescriptor) descriptors.next();
            repository.setLibraryVersion(descriptor);
            int step2 = flowParity + 77;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }
        onLibrariesReady(path);
    }

    /**
     * Records the directory before emitting TRUE, so listeners that query the repository once
     * notified see the new path. Setting ready here makes isReady true from this point, and
     * clearing libraryDisposables releases the finished chain.
     */
    private void onLibrariesReady(String path) {
        int pad = 2 % 2;
        int step = flowParity + 111;
        flowIndex = step % 128;
        int parity = step % 2;
        repository.setModelAndLibsPath(path);
        ready = true;
        readySubject.onNext(Boolean.TRUE);
        libraryDisposables.clear();
        int step2 = flowIndex + 49;
        flowParity = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Takes the device's most preferred ABI from SUPPORTED_ABIS[0], upper-cases it and replaces
     * one decoded character with another to form the folder name sent with the download request.
     * Locale.ROOT keeps the case mapping independent of the user's locale; under a Turkish locale,
     * the i in armeabi-v7a would otherwise become a dotted capital.
     */
    private static String getAbiFolder() {
        int pad = 2 % 2;
        String abi = Build.SUPPORTED_ABIS[0];
        StringBuilder builder = new StringBuilder();
        int length = TextUtils.getOffsetAfter("", 0) + 26;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 106;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int rotation = 22 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        Object[] holder;
        Object[] result = holder = new Object[1];
        decodeString(length, offset,
                "",
                true, rotation, holder);
        Timber.d(builder.append(((String) result[0]).intern()).append(abi).toString());
        String upperAbi = abi.toUpperCase(Locale.ROOT);
        int length1 = 1 - TextUtils.indexOf("", "");
        int offset1 = 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key1 = (char) (15028 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] out1 = new Object[1];
        decodeChars(length1, offset1, key1, out1);
        String target = ((String) out1[0]).intern();
        int length2 = 1 - View.resolveSize(0, 0);
        int offset2 = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char key2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 29419);
        Object[] out2 = new Object[1];
        decodeChars(length2, offset2, key2, out2);
        String folder = upperAbi.replace(target, ((String) out2[0]).intern());
        int step = flowIndex + 1;
        flowParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return folder;
    }

    /**
     * Only names containing a decoded marker are treated as libraries: they are checked to resolve
     * inside the directory and then loaded with loadNative. Any other name returns true without
     * loading, so non-library files never fail a run.
     */
    private static boolean loadIfPresent(String directory, String fileName) {
        int pad = 2 % 2;
        int step = flowIndex + 87;
        flowParity = step % 128;
        int parity = step % 2;
        int length = 3 - KeyEvent.getDeadChar(0, 0);
        int offset = 32 - View.getDefaultSize(0, 0);
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decodeChars(length, offset, key, out);
        if (fileName.contains(((String) out[0]).intern())) {
            if (!isWithin(directory, fileName)) {
                return false;
            }
            boolean loaded = loadNative(new File(directory, fileName).getPath());
            int step2 = flowParity + 15;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return loaded;
        }
        return true;
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links, and requires the
     * target to start with the base plus a separator. So /data/files/lib.so passes, while
     * /data/files2/lib.so and /data/files/../x.so do not. An IOException while resolving counts as
     * outside.
     */
    private static boolean isWithin(String directory, String fileName) {
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(directory, fileName).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Accessor used by subscribeReady to get the ready subject.
     */
    private PublishSubject<Boolean> readySubject() {
        int pad = 2 % 2;
        int step = flowIndex + 113;
        flowParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return readySubject;
    }

    /**
     * Reports whether a run has completed; true from the first onLibrariesReady onwards.
     */
    public final boolean isReady() {
        int pad = 2 % 2;
        int step = flowParity + 83;
        int index = flowIndex = step % 128;
        int parity = step % 2;
        boolean ready = this.ready;
        int step2 = index + 11;
        flowParity = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 72 / 0;
        }
        return ready;
    }

    @Override
    public void onBytesDownloaded(long bytes) {
        int pad = 2 % 2;
        int step = flowIndex + 15;
        flowParity = step % 128;
        int percent = (int) (step % 2 == 0
                ? (float) (downloadedBytes = bytes | downloadedBytes) * totalBytes / 100.0F
                : (float) (downloadedBytes += bytes) / totalBytes * 100.0F);
        progressSubject.onNext(percent);
    }

    /**
     * Accessor used by subscribeProgress to get the progress subject.
     */
    private PublishSubject<Integer> progressSubject() {
        int pad = 2 % 2;
        int step = flowParity + 39;
        flowIndex = step % 128;
        int parity = step % 2;
        PublishSubject<Integer> subject = progressSubject;
        if (parity != 0) {
            int trap = 6 / 0;
        }
        return subject;
    }

    /**
     * Accessor used by subscribeErrors to get the error subject.
     */
    private PublishSubject<LibraryDownloadError> errorSubject() {
        int pad = 2 % 2;
        int step = flowIndex + 67;
        int index = flowParity = step % 128;
        int parity = step % 2;
        PublishSubject<LibraryDownloadError> subject = errorSubject;
        int step2 = index + 99;
        flowIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return subject;
    }

    /**
     * Registers the listener and starts a load unless one is already running. If the libraries are
     * already ready, this triggers a fresh check that ends in another ready emission, and every
     * registered listener hears it again.
     */
    public final void addListener(FaceRecognitionPrepareListener listener) {
        int pad = 2 % 2;
        int step = flowIndex + 51;
        flowParity = step % 128;
        if (step % 2 == 0) {
            listeners.add(listener);
            boolean busy = loading;
            int trap = 6 / 0;
            if (!busy) {
                loadLibraries();
            }
        } else {
            listeners.add(listener);
            if (!loading) {
                loadLibraries();
            }
        }
        int step2 = flowIndex + 35;
        flowParity = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Removes the listener so later progress, ready and error callbacks skip it; no load is
     * cancelled.
     */
    public final void removeListener(FaceRecognitionPrepareListener listener) {
        listeners.remove(listener);
    }

    /**
     * Simply calls loadLibraries, which does nothing while loading is still true; after a failure,
     * the error observer must have reset the flag for this to start a new run.
     */
    public final void restartLoading() {
        int pad = 2 % 2;
        int step = flowIndex + 17;
        flowParity = step % 128;
        int parity = step % 2;
        loadLibraries();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void subscribeProgress() {
        int pad = 2 % 2;
        int step = flowIndex + 19;
        flowParity = step % 128;
        if (step % 2 == 0) {
            // Converts to a Flowable with LATEST backpressure, so if the main thread falls behind,
            // only the newest percent is kept and intermediate values are dropped.
            disposables.add(progressSubject().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {
                int innerPad = 2 % 2;
                List<FaceRecognitionPrepareListener> listeners = this.listeners;
                if (listeners != null) {
                    int check = flowIndex + 21;
                    flowParity = check % 128;
                    int parity = check % 2;
                    Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                    int check2 = flowParity + 33;
                    flowIndex = check2 % 128;
                    int parity2 = check2 % 2;
                    while (iterator.hasNext()) {
                        // Forwards the percent to every registered listener on the main thread.
                        iterator.next().onPrepareProgressUpdate(progress.intValue());
                    }
                }
            }, e -> {
                int innerPad = 2 % 2;
                StringBuilder builder = new StringBuilder();
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 78 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9827);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                Timber.e(builder.append(((String) out[0]).intern()).append(e).toString());
                int check = flowParity + 1;
                flowIndex = check % 128;
                if (check % 2 != 0) {
                    int trap = 42 / 0;
                }
            }));
            int trap = 28 / 0;
        } else {
            // Same subscription as the other branch: LATEST backpressure, delivery on the main
            // thread, and errors only logged.
            disposables.add(progressSubject().toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {
                int innerPad = 2 % 2;
                List<FaceRecognitionPrepareListener> listeners = this.listeners;
                if (listeners != null) {
                    int check = flowIndex + 21;
                    flowParity = check % 128;
                    int parity = check % 2;
                    Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                    int check2 = flowParity + 33;
                    flowIndex = check2 % 128;
                    int parity2 = check2 % 2;
                    while (iterator.hasNext()) {
                        iterator.next().onPrepareProgressUpdate(progress.intValue());
                    }
                }
            }, e -> {
                int innerPad = 2 % 2;
                StringBuilder builder = new StringBuilder();
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 78 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9827);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                Timber.e(builder.append(((String) out[0]).intern()).append(e).toString());
                int check = flowParity + 1;
                flowIndex = check % 128;
                if (check % 2 != 0) {
                    int trap = 42 / 0;
                }
            }));
        }
        int step2 = flowIndex + 41;
        flowParity = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    private void subscribeReady() {
        int pad = 2 % 2;
        int step = flowParity + 123;
        flowIndex = step % 128;
        int parity = step % 2;
        CompositeDisposable disposables = this.disposables;
        if (parity != 0) {
            // Observes ready values on the main thread; each value updates loading, a FALSE value
            // stops there, and TRUE calls onFaceRecognitionReady on every listener.
            disposables.add(readySubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(readyValue -> {
                int innerPad = 2 % 2;
                int check = flowParity + 117;
                flowIndex = check % 128;
                if (check % 2 != 0) {
                    loading = true;
                    if (!readyValue) {
                        return;
                    }
                } else {
                    loading = false;
                    if (!readyValue) {
                        return;
                    }
                }
                List<FaceRecognitionPrepareListener> listeners = this.listeners;
                if (listeners != null) {
                    Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        int check2 = flowParity + 109;
                        flowIndex = check2 % 128;
                        if (check2 % 2 != 0) {
                            iterator.next().onFaceRecognitionReady();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        iterator.next().onFaceRecognitionReady();
                    }
                }
            }, e -> {
                int innerPad = 2 % 2;
                // An error on the ready subject ends the run state so loadLibraries can be called
                // again, and the error is logged.
                loading = false;
                StringBuilder builder = new StringBuilder();
                int length = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 106 - (android.os.Process.myPid() >> 22);
                int rotation = View.combineMeasuredStates(0, 0) + 2;
                Object[] holder;
                Object[] result = holder = new Object[1];
                decodeString(length, offset,
                        "",
                        true, rotation, holder);
                Timber.e(builder.append(((String) result[0]).intern()).append(e).toString());
                int check = flowIndex + 85;
                flowParity = check % 128;
                int parity2 = check % 2;
            }));
            int trap = 8 / 0;
        } else {
            // Same ready subscription as the other branch, added to the long-lived disposables.
            disposables.add(readySubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(readyValue -> {
                int innerPad = 2 % 2;
                int check = flowParity + 117;
                flowIndex = check % 128;
                if (check % 2 != 0) {
                    loading = true;
                    if (!readyValue) {
                        return;
                    }
                } else {
                    loading = false;
                    if (!readyValue) {
                        return;
                    }
                }
                List<FaceRecognitionPrepareListener> listeners = this.listeners;
                if (listeners != null) {
                    Iterator<FaceRecognitionPrepareListener> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        int check2 = flowParity + 109;
                        flowIndex = check2 % 128;
                        if (check2 % 2 != 0) {
                            iterator.next().onFaceRecognitionReady();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        iterator.next().onFaceRecognitionReady();
                    }
                }
            }, e -> {
                int innerPad = 2 % 2;
                loading = false;
                StringBuilder builder = new StringBuilder();
                int length = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 106 - (android.os.Process.myPid() >> 22);
                int rotation = View.combineMeasuredStates(0, 0) + 2;
                Object[] holder;
                Object[] result = holder = new Object[1];
                decodeString(length, offset,
                        "",
                        true, rotation, holder);
                Timber.e(builder.append(((String) result[0]).intern()).append(e).toString());
                int check = flowIndex + 85;
                flowParity = check % 128;
                int parity2 = check % 2;
            }));
        }
    }

    /**
     * Subscribes the error observer, which clears loading first so restartLoading can start a new
     * run, then passes the error to every listener on the main thread.
     */
    private void subscribeErrors() {
        int pad = 2 % 2;
        int step = flowParity + 87;
        flowIndex = step % 128;
        int parity = step % 2;
        disposables.add(errorSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
            int innerPad = 2 % 2;
            int check = flowParity + 99;
            flowIndex = check % 128;
            if (check % 2 != 0) {
                loading = false;
                if (listeners == null) {
                    return;
                }
            } else {
                loading = false;
                if (listeners == null) {
                    return;
                }
            }
            for (FaceRecognitionPrepareListener listener : listeners) {
                listener.onPrepareError(error);
                int check2 = flowIndex + 123;
                flowParity = check2 % 128;
                int parity2 = check2 % 2;
            }
        }, e -> {
            int innerPad = 2 % 2;
            // A failure of the error stream itself also clears loading and is only logged.
            loading = false;
            StringBuilder builder = new StringBuilder();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int offset = TextUtils.indexOf("", '0', 0, 0) + 36;
            char key = (char) KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            Timber.e(builder.append(((String) out[0]).intern()).append(e).toString());
            int check = flowIndex + 97;
            flowParity = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
        }));
        int step2 = flowIndex + 15;
        flowParity = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 43 / 0;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int length, int offset, String source, boolean reverse, int rotation,
            Object[] out) {
        // Builds the string in three passes. First, each source character is shifted by offset and
        // replaced by the result of a reflected method called with that value and keyInt. Next,
        // when rotation is positive, the array is rotated left by rotation. Last, it is reversed
        // when reverse is set. The result goes into out[0]; any Throwable is rethrown unchecked
        // through rethrow.
        try {
            int pad = 2 % 2;
            int counter = decodeIndex;
            int step = counter + 65;
            decodeParity = step % 128;
            int parity = step % 2;
            Object chars;
            if (source != null) {
                counter += 53;
                decodeParity = counter % 128;
                int parity2 = counter % 2;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            CharHolder holder = new CharHolder();
            char[] output = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                holder.current = input[holder.index];
                output[holder.index] = (char) (offset + holder.current);
                int position = holder.index;
                char shifted = output[position];
                int key = keyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Reflected methods are cached under fixed integer keys in ReflectionCache, so
                    // the class lookup and name decoding happen only on the first call and later
                    // calls reuse the Method.
                    Object method = ReflectionCache.Registry.methodCache.get(708296591);
                    if (method == null) {
                        int classIndex = 629 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.Registry.loadClass(classIndex,
                                42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.Registry.methodCache.put(708296591, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[position] = charValue;
                try {
                    // Nothing in this loop increments holder.index, so the loop relies on this
                    // reflected call, which receives the holder, to advance it.
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.Registry.methodCache.get(463980894);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.Registry.loadClass(452
                                - AndroidCharacter.getMirror('0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54373));
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 7, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.Registry.methodCache.put(463980894, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: with length 5, abcde and rotation 2 become cdeab, as the
            // first copy moves ab to the tail and the second moves cde to the front.
            // System.arraycopy throws if rotation exceeds length.
            if (rotation > 0) {
                int step2 = decodeParity + 23;
                decodeIndex = step2 % 128;
                int parity2 = step2 % 2;
                holder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - holder.shift, holder.shift);
                System.arraycopy(copy, holder.shift, output, 0, length - holder.shift);
            }
            // Reverses the rotated array into a new one by reading output[length - i - 1]; for
            // example, cdeab becomes baedc.
            if (reverse) {
                int step2 = decodeParity + 25;
                decodeIndex = step2 % 128;
                int parity2 = step2 % 2;
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    int check = decodeIndex + 49;
                    decodeParity = check % 128;
                    if (check % 2 == 0) {
                        reversed[holder.index] = output[length - holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.Registry.methodCache.get(463980894);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = 405 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 44;
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.Registry.loadClass(classIndex, classLength,
                                        (char) ((decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 54373));
                                byte second = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 7, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.Registry.methodCache.put(463980894, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    reversed[holder.index] = output[length - holder.index - 1];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.Registry.methodCache.get(463980894);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.Registry.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 404, TextUtils.getTrimmedLength("") + 44,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54373));
                            byte second = (byte) -1;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 7, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.Registry.methodCache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int step3 = decodeIndex + 39;
                decodeParity = step3 % 128;
                int parity3 = step3 % 2;
                output = reversed;
            }
            // Builds the String from the final array; when reverse is set, this is the reversed
            // copy.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the key table into out[0].
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        // For each position i, reads keyChars[offset + i] and turns it into a long through one
        // reflected method. It then mixes that long with i, keyLong and key through a second
        // method, stores the mixed value, and advances i through a third. A final pass narrows
        // each stored long to a char, keeping its low 16 bits, so 0x10041 becomes 0x0041. The
        // string goes into out[0].
        try {
            int pad = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int step = decodeIndex + 25;
                decodeParity = step % 128;
                int parity = step % 2;
                int position = holder.index;
                char encoded = keyChars[offset + holder.index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.Registry.methodCache.get(-133930281);
                    if (method == null) {
                        int classIndex = KeyEvent.normalizeMetaState(0) + 984;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.Registry.loadClass(classIndex,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44,
                                (char) (13182 - KeyEvent.getDeadChar(0, 0)));
                        byte first = (byte) (keyOffset - 3);
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.Registry.methodCache.put(-133930281, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = holder.index;
                long seed = keyLong;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.Registry.methodCache.get(-606456589);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.Registry.loadClass((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 1341,
                                View.resolveSizeAndState(0, 0, 0) + 38,
                                (char) (37153 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.Registry.methodCache.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.Registry.methodCache.get(-1614599003);
                    if (method == null) {
                        int classIndex = Color.alpha(0) + 1048;
                        int classLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.Registry.loadClass(classIndex, classLength,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = (byte) (keyOffset + 3);
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.Registry.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step2 = decodeIndex + 105;
                decodeParity = step2 % 128;
                int parity2 = step2 % 2;
            }
            char[] chars = new char[length];
            holder.index = 0;
            int step = decodeIndex + 5;
            decodeParity = step % 128;
            int parity = step % 2;
            while (holder.index < length) {
                // Narrowing keeps only the low 16 bits of each mixed value.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.Registry.methodCache.get(-1614599003);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 1048;
                        int classLength = View.resolveSizeAndState(0, 0, 0) + 19;
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.Registry.loadClass(classIndex, classLength,
                                (char) (decDegrees > 0.0 ? 1
                                : decDegrees == 0.0 ? 0 : -1));
                        byte first = (byte) (keyOffset + 3);
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.Registry.methodCache.put(-1614599003, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflection member name from the byte table into out[0].
    private static void decodeBytes(short start, int position, short count, Object[] out) {
        // Produces count * 4 + 1 bytes. The first is start + 65; each later byte subtracts the
        // next table entry from the previous value, reading from table index position + 5 onwards.
        // With count 0 the length is 1, so only the first byte is written and the table is not
        // read. If the table is null, the starting value becomes position + 4 - length instead.
        int length = count * 4 + 1;
        int value = start + 65;
        int index = position + 4;
        byte[] table = EMPTY_BYTES;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = index + -length;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char in the range 0 to 255 after sign masking.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            written = next;
            value += -delta;
        }
    }

    /**
     * Called first in the static initialiser, before any decode helper reads EMPTY_BYTES or
     * keyOffset.
     */
    static void initKeyOffset() {
        EMPTY_BYTES = new byte[]{};
        keyOffset = 36;
    }

    /**
     * Called in the static initialiser after initKeyOffset and before the first decodeString or
     * decodeChars call, which read these three keys.
     */
    static void initKeys() {
        keyInt = 2002404910;
        keyChars = new char[]{};
        keyLong = -1345886767010675730L;
    }

    /**
     * Throws any Throwable through an unchecked type parameter, so checked exceptions leave the
     * decode helpers without a throws clause; the declared return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
