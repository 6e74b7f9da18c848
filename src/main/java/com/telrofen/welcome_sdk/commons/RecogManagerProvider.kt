/*
 * Builds a RecogManager from six on-device recognition kits, each made from a model file that is
 * copied from a raw resource into filesDir and then loaded through an injectable wrapper. For each
 * model, a stale check compares a stored preference marker with an expected string. That result
 * becomes the overwrite flag when the file is prepared, and after the kit is built it decides
 * whether older files are removed and a new marker is written. Every literal string comes from
 * decode, which maps entries of a char table through three static helpers found by reflection,
 * cached in ReflectionCache and named by methodName. Two shared companion counters, flowState and
 * flowSeed, are advanced with mod-128 steps throughout, and some returned values and thrown
 * exceptions depend on their parity.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.core_light.R
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid
import com.telrofen.recogkitandroid.FacePadKitAndroid
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.RecogKitInitException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.recogkitandroid.SelfieFaceQualityKitAndroid
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.commons.wrappers.FaceAttributesDetectorKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.FacePadKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.IFaceAttributesDetectorKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.IFacePadKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.IIdFaceDetectorKitWrapper
import com.telrofen.welcome_sdk.commons.wrappers.IRecogKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.ISelfieFaceDetectorKitWrapper
import com.telrofen.welcome_sdk.commons.wrappers.ISelfieFaceQualityKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.IdFaceDetectorKitWrapper
import com.telrofen.welcome_sdk.commons.wrappers.RecogKitAndroidWrapper
import com.telrofen.welcome_sdk.commons.wrappers.SelfieFaceDetectorKitWrapper
import com.telrofen.welcome_sdk.commons.wrappers.SelfieFaceQualityKitAndroidWrapper

import java.io.File
import java.lang.reflect.Method
import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Holds the application, the preferences that store one marker per model, and one wrapper per kit.
 * The primary constructor is private, so custom wrappers can only be supplied from inside this
 * class.
 */
class RecogManagerProvider private constructor(
    private val application: Application,
    private val preferences: SharedPreferences,
    private val recogKitWrapper: IRecogKitAndroidWrapper,
    private val facePadKitWrapper: IFacePadKitAndroidWrapper,
    private val faceAttributesWrapper: IFaceAttributesDetectorKitAndroidWrapper,
    private val idFaceDetectorWrapper: IIdFaceDetectorKitWrapper,
    private val selfieFaceDetectorWrapper: ISelfieFaceDetectorKitWrapper,
    private val selfieFaceQualityWrapper: ISelfieFaceQualityKitAndroidWrapper,
    appModelsFolder: File?,
) {

    /**
     * Public constructor: supplies the concrete wrapper for each of the six kits and passes null
     * for the models folder argument.
     */
    constructor(application: Application, preferences: SharedPreferences) : this(
        application,
        preferences,
        RecogKitAndroidWrapper(),
        FacePadKitAndroidWrapper(),
        FaceAttributesDetectorKitAndroidWrapper(),
        IdFaceDetectorKitWrapper(),
        SelfieFaceDetectorKitWrapper(),
        SelfieFaceQualityKitAndroidWrapper(),
        null,
    )

    private val modelsFolder: File? = null

    /**
     * Leaves four cores free but never drops below two threads: 8 cores give 4, 6 cores give
     * max(2, 2) = 2, and 4 cores give max(0, 2) = 2. The same value goes to every kit's
     * setNumThreads.
     */
    private val numThreads: Int = maxOf(Runtime.getRuntime().availableProcessors() - 4, 2)

    /**
     * Directory in which model files are prepared and removed. External app storage is used when
     * FileUtils reports it available, otherwise internal storage; the !! makes construction fail
     * with a NullPointerException if getExternalFilesDir returns null.
     */
    private val filesDir: File =
        (if (FileUtils.isExternalStorageAvailable()) application.getExternalFilesDir(null) else application.filesDir)!!

    /**
     * Builds a [RecogManager] from all recognition kits.
     */
    fun createRecogManager(): RecogManager {
        // Logs the thread count through a decoded format string. This call sits before the try, so
        // a failure inside decode here escapes without being wrapped in IncodeGenericError.
        Timber.d(
            decode(
                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                sign(AudioTrack.getMinVolume()),
                sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 18
            ).intern(),
            numThreads
        )

        // Assigned exactly once inside the try. Because the catch always throws, manager is
        // definitely set when control reaches the counter step below.
        val manager: RecogManager
        // Kits are built in a fixed order: face recognition, FacePad, face attributes, ID face
        // detection, selfie face detection and selfie quality. Each builder returns null on a
        // missing model file or a NoClassDefFoundError, so RecogManager can receive null for any
        // of them.
        try {
            val recogKitAndroid = createRecogKit()
            val facePadKitAndroid = createFacePadDetector()
            val faceAttributesDetectorKitAndroid = createFaceAttributesDetector()
            val idFaceDetectorKit = createIdFaceDetectorKit()
            val selfieFaceDetectorKit = createSelfieFaceDetectorKit()
            val selfieFaceQualityKitAndroid = createSelfieFaceQualityKit()

            manager = RecogManager(
                recogKitAndroid,
                facePadKitAndroid,
                faceAttributesDetectorKitAndroid,
                idFaceDetectorKit,
                selfieFaceDetectorKit,
                selfieFaceQualityKitAndroid
            )
        } catch (e: Exception) {
            // Any Exception from the six builders, including those raised inside decode, FileUtils
            // or a wrapper, is rethrown as IncodeGenericError with a decoded message and the
            // original exception as its cause. Errors are not Exceptions, so any Error the
            // builders do not catch themselves passes through unwrapped.
            throw IncodeGenericError(
                decode(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    Drawable.resolveOpacity(0, 0) + 18,
                    37 - TextUtils.lastIndexOf("", '0', 0, 0)
                ).intern(),
                e
            )
        }
        // Success path only: flowSeed becomes (flowState + 27) mod 128, then flowState becomes
        // (that + 111) mod 128. If flowState + 27 is even, a NullPointerException is thrown
        // instead of returning. With flowState 0, the step is 27, which is odd, so flowSeed
        // becomes 27 and flowState becomes 138 mod 128 = 10.
        val step = flowState + 27
        var next = step % 128
        flowSeed = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        next += 111
        flowState = next % 128
        return manager
    }

    // Model file for the given raw resource inside the models folder
    private fun prepareModelFile(fileName: String, resourceId: Int, overwrite: Boolean): File =
        FileUtils.dispatch(
            arrayOf<Any?>(application, filesDir, fileName, resourceId, overwrite),
            -1635400004,
            1635400005,
            resourceId
        ) as File

    /**
     * Asks FileUtils.dispatch to remove the named file from filesDir and casts the answer to
     * Boolean; every caller here ignores that answer. The last argument is the current time in
     * milliseconds truncated to Int and is passed as it is.
     */
    private fun removeModelFile(fileName: String): Boolean =
        FileUtils.dispatch(
            arrayOf<Any?>(filesDir, fileName),
            549882329,
            -549882329,
            System.currentTimeMillis().toInt()
        ) as Boolean

    // face recognition
    @Throws(RecogKitInitException::class)
    private fun createRecogKit(): RecogKitAndroid? {
        // Entry step: flowState becomes (flowSeed + 13) mod 128, so a flowSeed of 41 gives 54.
        val entry = flowSeed + 13
        flowState = entry % 128
        try {
            // File name under filesDir for the recognition model; intern() makes repeated builds
            // share one String instance.
            val modelName = decode(
                Color.green(0).toChar(),
                55 - TextUtils.lastIndexOf("", '0'),
                MotionEvent.axisFromString("") + 26
            ).intern()
            val modelResource = com.telrofen.model_face_recognition.R.raw.incode_fr_v2
            // The stale check runs before preparation and is passed as the overwrite argument, so
            // a marker mismatch asks FileUtils to write the raw resource again even when a file
            // already exists.
            val recogKitWeight = prepareModelFile(modelName, modelResource, isRecogKitModelStale())

            // If no file exists after preparation, null is returned before any wrapper call; in
            // that case the counters are moved only by the entry step and the stale check.
            if (!recogKitWeight.exists()) {
                return null
            }
            // Counter steps between the existence check and the build; they do not affect what
            // this method returns.
            val existsStep = flowSeed + 87
            flowState = existsStep % 128

            val step = flowState + 77
            flowSeed = step % 128
            // create receives the model path and false. Three decoded template-set names are then
            // added with the numbers 50000, 5000 and 5000, followed by the shared thread count;
            // get() at the end of the chain yields the kit that is returned.
            val recogKit = recogKitWrapper.create(recogKitWeight.path, false)
                .createTemplateSet(
                    decode(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 121).toChar(),
                        81 - Drawable.resolveOpacity(0, 0),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 10
                    ).intern(),
                    50000
                )
                .createTemplateSet(
                    decode(
                        (46017 - TextUtils.indexOf("", "", 0)).toChar(),
                        View.combineMeasuredStates(0, 0) + 92,
                        10 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ).intern(),
                    5000
                )
                .createTemplateSet(
                    decode(
                        View.MeasureSpec.getSize(0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 104,
                        9 - TextUtils.indexOf("", "")
                    ).intern(),
                    5000
                )
                .setNumThreads(numThreads, 0)
            // Checked a second time after the kit is built, so stale files are removed and the
            // marker is rewritten only once the new model has loaded. Its answer depends only on
            // the stored preference, not on the counters.
            if (isRecogKitModelStale()) {
                val cleanupStep = flowState + 11
                flowSeed = cleanupStep % 128
                clearStaleRecogKitModel()
            }
            // Returned only after any cleanup has finished, so a cleanup failure prevents the kit
            // from reaching RecogManager.
            return recogKit.get()
        } catch (e: NoClassDefFoundError) {
            // A kit class missing at runtime is logged at debug level and turns into a null
            // result. Any other throwable propagates to createRecogManager.
            Timber.d(
                decode(
                    (45739 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    111 - TextUtils.indexOf("", '0'),
                    80 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ).intern()
            )
        }
        return null
    }

    /**
     * Stale means that the stored marker differs from the expected string, compared without regard
     * to case. When the key is absent, a decoded default is compared instead, so the default alone
     * decides the answer on a first run.
     */
    private fun isRecogKitModelStale(): Boolean {
        val expected = decode(
            (sign(AudioTrack.getMinVolume()) + 64942).toChar(),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 964,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
        ).intern()
        val key = decode(
            View.combineMeasuredStates(0, 0).toChar(),
            1146 - ImageFormat.getBitsPerPixel(0),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
        ).intern()
        val defaultValue = decode(
            View.resolveSize(0, 0).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 990,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4
        ).intern()
        // getString returns the default when the key is absent; it throws ClassCastException if
        // the key holds a value that is not a String.
        val stored = preferences.getString(key, defaultValue)!!
        if (!expected.equals(stored, ignoreCase = true)) {
            // Mismatch path: flowState becomes (flowSeed + 115) mod 128, and the answer is true
            // whatever the counters hold.
            val step = flowSeed + 115
            flowState = step % 128
            return true
        }
        // Match path: flowSeed becomes (flowState + 91) mod 128, and the answer is false.
        val step = flowState + 91
        flowSeed = step % 128
        return false
    }

    /**
     * Chooses which older model files to remove from the marker currently stored, then writes a
     * new marker. Entry step: flowSeed becomes (flowState + 53) mod 128.
     */
    private fun clearStaleRecogKitModel() {
        val entry = flowState + 53
        flowSeed = entry % 128
        val key = decode(
            View.resolveSize(0, 0).toChar(),
            1147 - KeyEvent.normalizeMetaState(0),
            MotionEvent.axisFromString("") + 20
        ).intern()
        val defaultValue = decode(
            Color.argb(0, 0, 0, 0).toChar(),
            989 - TextUtils.indexOf("", '0'),
            SystemClock.uptimeMillis().compareTo(0L) + 4
        ).intern()
        // The same !! and default handling as in the stale check; an absent key selects whichever
        // branch matches the decoded default.
        val stored = preferences.getString(key, defaultValue)!!
        // The hash only narrows the case, and every branch still compares the full string, so a
        // different value with the same hash removes nothing through it. Two branches remove their
        // own file and yield false. Three yield true only on an exact match, which triggers the
        // shared removal below. Unknown markers yield false and remove nothing.
        val removeSharedModel = when (stored.hashCode()) {
            47594038 -> {
                if (stored == decode(
                        (sign(AudioTrack.getMaxVolume()) - 1).toChar(),
                        990 - View.combineMeasuredStates(0, 0),
                        5 - sign(TypedValue.complexToFloat(0))
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1177 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            KeyEvent.getModifierMetaStateMask().toByte() + 31
                        ).intern()
                    )
                }
                false
            }
            48517559 -> stored == decode(
                sign(PointF.length(0.0f, 0.0f)).toChar(),
                TextUtils.getOffsetAfter("", 0) + 1166,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4
            ).intern()
            48518520 -> {
                val matches = stored == decode(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1171,
                    MotionEvent.axisFromString("") + 6
                ).intern()
                // Counter step only when the hash matched but the string did not; the value
                // returned is unaffected.
                if (!matches) {
                    val step = flowSeed + 97
                    flowState = step % 128
                }
                matches
            }
            48519481 -> stored == decode(
                ((KeyEvent.getMaxKeyCode() shr 16) + 21479).toChar(),
                Color.rgb(0, 0, 0) + 16778296,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
            ).intern()
            48522364 -> {
                if (stored == decode(
                        (64943 - sign(AudioTrack.getMaxVolume())).toChar(),
                        Color.red(0) + 964,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 5
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (android.os.Process.myTid() shr 22).toChar(),
                            104 - AndroidCharacter.getMirror('0').code,
                            24 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ).intern()
                    )
                }
                false
            }
            else -> false
        }
        // One file is shared by the three markers whose branch can yield true, so it is removed
        // once here rather than in each branch.
        if (removeSharedModel) {
            removeModelFile(
                decode(
                    (21463 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    1206 - KeyEvent.getDeadChar(0, 0),
                    sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 35
                ).intern()
            )
        }
        // The new marker is written whether or not any file was removed. apply() updates the
        // in-memory preferences immediately and persists them asynchronously, so a later read of
        // the same key in this process sees the new value.
        val updatedKey = decode(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1146,
            19 - sign(TypedValue.complexToFraction(0, 0.0f, 0.0f))
        ).intern()
        val updatedValue = decode(
            (Gravity.getAbsoluteGravity(0, 0) + 64942).toChar(),
            964 - (ViewConfiguration.getTapTimeout() shr 16),
            TextUtils.lastIndexOf("", '0', 0) + 6
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
    }
    // end face recognition

    // pad model
    private fun createFacePadDetector(): FacePadKitAndroid? {
        // Entry step: flowSeed becomes (flowState + 25) mod 128.
        val entry = flowState + 25
        flowSeed = entry % 128
        try {
            val modelName = decode(
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                192 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                TextUtils.indexOf("", '0', 0, 0) + 46
            ).intern()
            val modelResource = com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized
            // Same order as the recognition kit: check, prepare with the check result as the
            // overwrite flag, build, check again, clean up.
            val facePadWeight = prepareModelFile(modelName, modelResource, isFacePadModelStale())
            // A missing file returns null before the wrapper is touched.
            if (!facePadWeight.exists()) { return null }

            // Built from the model path alone, then given the shared thread count.
            val facePadKit = facePadKitWrapper.create(facePadWeight.path)
                .setNumThreads(numThreads, 0)
            // Nothing between the two checks writes flowState, and the check reads only flowState
            // and the preference, so both checks return the same answer. The flowState step here
            // runs only before cleanup.
            if (isFacePadModelStale()) {
                val step = flowSeed + 33
                flowState = step % 128
                clearStaleFacePadModel()
            }
            return facePadKit.get()
        } catch (e: NoClassDefFoundError) {
            // As in the other builders, only a missing class is caught here, and the result is
            // null.
            Timber.d(
                decode(
                    (16835 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 237,
                    View.resolveSizeAndState(0, 0, 0) + 74
                ).intern()
            )
        }
        return null
    }

    /**
     * Unlike the other stale checks, the answer on a mismatch depends on counter parity, and a
     * match can throw.
     */
    private fun isFacePadModelStale(): Boolean {
        val expected = decode(
            (21479 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
            1079 - MotionEvent.axisFromString(""),
            View.combineMeasuredStates(0, 0) + 5
        ).intern()
        val key = decode(
            (6111 - (android.os.Process.myTid() shr 22)).toChar(),
            TextUtils.indexOf("", "") + 1085,
            18 - TextUtils.indexOf("", '0')
        ).intern()
        val defaultValue = decode(
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            989 - ExpandableListView.getPackedPositionChild(0L),
            View.resolveSizeAndState(0, 0, 0) + 5
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // On a mismatch, step = flowState + 37, and the answer is true only when step is odd. For
        // example, flowState 10 gives 47 and true, so the file is overwritten and cleanup runs.
        // flowState 11 gives 48 and false, so neither happens.
        if (!expected.equals(stored, ignoreCase = true)) {
            val step = flowState + 37
            flowSeed = step % 128
            return step % 2 != 0
        }
        // On a match, step = flowState + 45. An even step, such as 46 from flowState 1, throws
        // NullPointerException; an odd step returns false.
        val step = flowState + 45
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Removes one file only when the stored marker equals a single decoded value. Which of two
     * decoded names is removed depends on parity. The marker is rewritten in every case.
     */
    private fun clearStaleFacePadModel() {
        val key = decode(
            ((ViewConfiguration.getTapTimeout() shr 16) + 6111).toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1085,
            TextUtils.indexOf("", '0', 0) + 20
        ).intern()
        val defaultValue = decode(
            (android.os.Process.myPid() shr 22).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 991,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
        ).intern()
        // An absent key yields the decoded default, which is then compared with the removable
        // value like any stored marker.
        val stored = preferences.getString(key, defaultValue)!!
        val removable = decode(
            sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
            991 - SystemClock.uptimeMillis().compareTo(0L),
            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        ).intern()
        // Parity of flowState + 27 picks the file: flowState 1 gives 28, which is even, so the
        // first name is removed; flowState 0 gives 27, which is odd, so the second name is
        // removed.
        if (stored == removable) {
            val step = flowState + 27
            flowSeed = step % 128
            if (step % 2 == 0) {
                removeModelFile(
                    decode(
                        (SystemClock.uptimeMillis().compareTo(1L) * 48676).toChar(),
                        Drawable.resolveOpacity(1, 0) + 1509,
                        ViewConfiguration.getLongPressTimeout() + 190
                    ).intern()
                )
            } else {
                removeModelFile(
                    decode(
                        (SystemClock.uptimeMillis().compareTo(0L) + 48676).toChar(),
                        Drawable.resolveOpacity(0, 0) + 1104,
                        43 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ).intern()
                )
            }
        }
        // Written after the optional removal, so the stored marker changes even when nothing
        // matched.
        val updatedKey = decode(
            (6111 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            sign(PointF.length(0.0f, 0.0f)) + 1085,
            19 - TextUtils.indexOf("", "", 0)
        ).intern()
        val updatedValue = decode(
            (21479 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
            1080 - KeyEvent.keyCodeFromString(""),
            4 - TextUtils.lastIndexOf("", '0')
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
        // Exit step: flowState becomes (flowSeed + 73) mod 128.
        val step = flowSeed + 73
        flowState = step % 128
    }
    // end pad model

    // face attributes
    private fun createFaceAttributesDetector(): FaceAttributesDetectorKitAndroid? {
        // Entry step: flowState becomes (flowSeed + 117) mod 128.
        val entry = flowSeed + 117
        flowState = entry % 128
        try {
            val modelName = decode(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                311 - Drawable.resolveOpacity(0, 0),
                -16777159 - Color.rgb(0, 0, 0)
            ).intern()
            val modelResource = R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0
            // The model comes from the core_light module's raw resources; the stale result again
            // becomes the overwrite flag.
            val faceAttributesWeight = prepareModelFile(modelName, modelResource, isFaceAttributesModelStale())
            if (!faceAttributesWeight.exists()) { return null }

            // Counter step before the build; it has no effect on the outcome.
            val step = flowState + 111
            flowSeed = step % 128
            val faceAttributesKit = faceAttributesWrapper.create(faceAttributesWeight.path)
                .setNumThreads(numThreads, 0)
            // The face-attributes stale check depends only on the stored preference, so after an
            // overwrite it is expected to report stale again and trigger cleanup.
            if (isFaceAttributesModelStale()) {
                clearStaleFaceAttributesModel()
            }
            val detector = faceAttributesKit.get()
            // Exit step after get(), so the counters move only when the kit is returned.
            val exitStep = flowSeed + 77
            flowState = exitStep % 128
            return detector
        } catch (e: NoClassDefFoundError) {
            Timber.d(
                decode(
                    (1353 - Color.argb(0, 0, 0, 0)).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 368,
                    96 - View.MeasureSpec.getMode(0)
                ).intern()
            )
        }

        return null
    }

    /**
     * Reports stale when the stored marker differs from the expected one, ignoring case; unlike
     * the FacePad check, the counters never change the answer.
     */
    private fun isFaceAttributesModelStale(): Boolean {
        val expected = decode(
            Color.argb(0, 0, 0, 0).toChar(),
            1241 - TextUtils.getOffsetBefore("", 0),
            5 - (android.os.Process.myTid() shr 22)
        ).intern()
        val key = decode(
            (TextUtils.getCapsMode("", 0, 0) + 62422).toChar(),
            1245 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            View.MeasureSpec.getMode(0) + 19
        ).intern()
        val defaultValue = decode(
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            990 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 4
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        if (!expected.equals(stored, ignoreCase = true)) {
            // Both writes start from the same flowState, and the second overwrites the first, so
            // flowSeed ends as (flowState + 101) mod 128.
            val state = flowState
            val first = state + 117
            flowSeed = first % 128
            val second = state + 101
            flowSeed = second % 128
            return true
        }
        return false
    }

    /**
     * Entry step: flowState becomes (flowSeed + 71) mod 128. Only one stored marker leads to a
     * removal, and exactly one file is removed.
     */
    private fun clearStaleFaceAttributesModel() {
        val entry = flowSeed + 71
        flowState = entry % 128
        val key = decode(
            (62421 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 1246,
            TextUtils.indexOf("", '0', 0, 0) + 20
        ).intern()
        val defaultValue = decode(
            Drawable.resolveOpacity(0, 0).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 990,
            -16777211 - Color.rgb(0, 0, 0)
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        val removable = decode(
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
            990 - KeyEvent.normalizeMetaState(0),
            TextUtils.indexOf("", "") + 5
        ).intern()
        // Exact string equality is used here, unlike the case-insensitive stale check, so a marker
        // that differs only in case removes nothing.
        if (stored == removable) {
            removeModelFile(
                decode(
                    (32934 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                    sign(TypedValue.complexToFloat(0)) + 1265,
                    32 - KeyEvent.getDeadChar(0, 0)
                ).intern()
            )
            // This counter step runs only after a removal.
            val step = flowSeed + 85
            flowState = step % 128
        }
        // The new marker is written on every path through this method.
        val updatedKey = decode(
            (62422 - TextUtils.getCapsMode("", 0, 0)).toChar(),
            android.os.Process.getGidForName("") + 1247,
            19 - View.resolveSize(0, 0)
        ).intern()
        val updatedValue = decode(
            sign(TypedValue.complexToFloat(0)).toChar(),
            1241 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
    }
    // end face attributes

    // id face detection
    private fun createIdFaceDetectorKit(): IdFaceDetectorKit? {
        // Entry step: flowSeed becomes (flowState + 37) mod 128.
        val entry = flowState + 37
        flowSeed = entry % 128
        // Starts as null and is assigned only when the model file exists, so both a missing file
        // and a NoClassDefFoundError lead to a null return.
        var idFaceDetectorKit: IdFaceDetectorKit? = null
        try {
            val modelName = decode(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                463 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                28 - (ViewConfiguration.getEdgeSlop() shr 16)
            ).intern()
            val modelResource = com.telrofen.model_id_face_detection.R.raw.id_facedetector
            // The stale result is the overwrite flag, as in the other builders.
            val idFaceDetectorWeight = prepareModelFile(modelName, modelResource, isIdFaceDetectorModelStale())
            // Unlike the other builders, a missing file does not return early; control falls
            // through to the exit step and returns null.
            if (idFaceDetectorWeight.exists()) {
                val existsStep = flowSeed + 91
                flowState = existsStep % 128
                // This write replaces the one just above, so flowState ends as (flowSeed + 109)
                // mod 128.
                val step = flowSeed + 109
                flowState = step % 128
                val detectorKit = idFaceDetectorWrapper.create(idFaceDetectorWeight.path)
                    .setNumThreads(numThreads, 0)
                // Cleanup runs only when the second check also reports stale; that check returns
                // true on any mismatch, whatever the counters hold.
                if (isIdFaceDetectorModelStale()) {
                    clearStaleIdFaceDetectorModel()
                }
                idFaceDetectorKit = detectorKit.get()
            }
            // The exit step runs on both the found and the missing path.
            val exitStep = flowState + 37
            flowSeed = exitStep % 128
            return idFaceDetectorKit
        } catch (e: NoClassDefFoundError) {
            // The exit step is skipped on this path, and null is returned below.
            Timber.d(
                decode(
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    492 - (ViewConfiguration.getEdgeSlop() shr 16),
                    83 - (ViewConfiguration.getScrollBarSize() shr 8)
                ).intern()
            )
        }
        return idFaceDetectorKit
    }

    /**
     * Entry step: flowState becomes (flowSeed + 83) mod 128. Reports stale on any case-insensitive
     * mismatch.
     */
    private fun isIdFaceDetectorModelStale(): Boolean {
        val entry = flowSeed + 83
        flowState = entry % 128
        val expected = decode(
            (64941 - TextUtils.indexOf("", '0', 0)).toChar(),
            965 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            MotionEvent.axisFromString("") + 6
        ).intern()
        val key = decode(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
            TextUtils.indexOf("", "") + 969,
            21 - TextUtils.indexOf("", "")
        ).intern()
        val defaultValue = decode(
            Color.red(0).toChar(),
            990 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            5 - ExpandableListView.getPackedPositionType(0L)
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // Mismatch also moves the counters, setting flowState to (flowSeed + 1) mod 128; the
        // answer is still true.
        if (!expected.equals(stored, ignoreCase = true)) {
            val step = flowSeed + 1
            flowState = step % 128
            return true
        }
        return false
    }

    /**
     * Three known markers each remove one file on an exact match; any other marker, or a hash hit
     * without a string match, removes nothing. A new marker is written afterwards in every case.
     */
    private fun clearStaleIdFaceDetectorModel() {
        val entry = flowState + 1
        flowSeed = entry % 128
        val key = decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            (android.os.Process.myPid() shr 22) + 969,
            ExpandableListView.getPackedPositionType(0L) + 21
        ).intern()
        val defaultValue = decode(
            View.MeasureSpec.getMode(0).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 990,
            MotionEvent.axisFromString("") + 6
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // The hash only narrows the case; the string comparison inside each branch decides whether
        // anything is removed.
        when (stored.hashCode()) {
            47594038 -> {
                if (stored == decode(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        sign(AudioTrack.getMinVolume()) + 990,
                        (ViewConfiguration.getTouchSlop() shr 8) + 5
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1000,
                            50 - ExpandableListView.getPackedPositionType(0L)
                        ).intern()
                    )
                } else {
                    // Counter step when the first hash matches but the string does not.
                    val step = flowSeed + 65
                    flowState = step % 128
                }
            }
            47594999 -> {
                if (stored == decode(
                        (-16721252 - Color.rgb(0, 0, 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 995,
                        (KeyEvent.getMaxKeyCode() shr 16) + 5
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1050,
                            30 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ).intern()
                    )
                    // Counter step that runs only after the second marker's removal.
                    val step = flowSeed + 119
                    flowState = step % 128
                }
            }
            48522364 -> {
                if (stored == decode(
                        (64942 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 964,
                        sign(PointF.length(0.0f, 0.0f)) + 5
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            464 - ExpandableListView.getPackedPositionType(0L),
                            Color.red(0) + 28
                        ).intern()
                    )
                }
            }
        }
        // Written unconditionally, so even an unknown marker is replaced.
        val updatedKey = decode(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            TextUtils.indexOf("", "", 0, 0) + 969,
            sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 21
        ).intern()
        val updatedValue = decode(
            (64943 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            1012 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
    }
    // end id face detection

    // selfie face detection
    private fun createSelfieFaceDetectorKit(): SelfieFaceDetectorKit? {
        // Entry step: flowState becomes (flowSeed + 21) mod 128.
        val entry = flowSeed + 21
        flowState = entry % 128
        try {
            val modelName = decode(
                sign(AudioTrack.getMinVolume()).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 576,
                TextUtils.indexOf("", '0') + 33
            ).intern()
            val modelResource = R.raw.selfie_facedetector
            // The stale result is the overwrite flag; this check can also throw, which would reach
            // createRecogManager as an Exception.
            val selfieFaceDetectorWeight = prepareModelFile(modelName, modelResource, isSelfieFaceDetectorModelStale())
            // Both outcomes move the counters, and the missing-file path returns null before any
            // wrapper call.
            if (selfieFaceDetectorWeight.exists()) {
                val existsStep = flowSeed + 71
                flowState = existsStep % 128
            } else {
                val missingStep = flowState + 69
                flowSeed = missingStep % 128
                return null
            }

            // Counter step just before the build.
            val step = flowSeed + 41
            flowState = step % 128
            val detectorKit = selfieFaceDetectorWrapper.create(selfieFaceDetectorWeight.path)
                .setNumThreads(numThreads, 0)
            // The second check runs with the counters changed since the first, so its answer or a
            // throw can differ from the first check on a mismatch.
            if (isSelfieFaceDetectorModelStale()) {
                clearStaleSelfieFaceDetectorModel()
            }
            return detectorKit.get()
        } catch (e: NoClassDefFoundError) {
            // A missing kit class is logged and yields null.
            Timber.d(
                decode(
                    (64889 - TextUtils.indexOf("", '0')).toChar(),
                    607 - sign(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    TextUtils.lastIndexOf("", '0', 0) + 80
                ).intern()
            )
        }

        return null
    }

    /**
     * Matching markers return false and leave the counters alone; a mismatch returns true or
     * throws, depending on parity.
     */
    private fun isSelfieFaceDetectorModelStale(): Boolean {
        val expected = decode(
            View.combineMeasuredStates(0, 0).toChar(),
            TextUtils.getOffsetAfter("", 0) + 850,
            Drawable.resolveOpacity(0, 0) + 6
        ).intern()
        val key = decode(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            View.resolveSize(0, 0) + 856,
            18 - MotionEvent.axisFromString("")
        ).intern()
        val defaultValue = decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            TextUtils.getOffsetAfter("", 0) + 875,
            2 - ExpandableListView.getPackedPositionGroup(0L)
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // Both writes use the same flowSeed, and the second wins. second = flowSeed + 87 decides
        // the outcome. flowSeed 40 gives 127, which is odd, so a NullPointerException is thrown.
        // flowSeed 41 gives 128, so flowState becomes 0 and true is returned.
        if (!expected.equals(stored, ignoreCase = true)) {
            val seed = flowSeed
            val first = seed + 125
            flowState = first % 128
            val second = seed + 87
            flowState = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    /**
     * Entry step: flowState becomes (flowSeed + 99) mod 128. Three known markers each remove one
     * file on an exact match, and the new marker is written afterwards.
     */
    private fun clearStaleSelfieFaceDetectorModel() {
        val entry = flowSeed + 99
        flowState = entry % 128
        val key = decode(
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            (android.os.Process.myPid() shr 22) + 856,
            19 - ExpandableListView.getPackedPositionGroup(0L)
        ).intern()
        val defaultValue = decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            MotionEvent.axisFromString("") + 876,
            (ViewConfiguration.getEdgeSlop() shr 16) + 2
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // The hash selects a branch, and the full string comparison decides whether that branch
        // removes its file.
        when (stored.hashCode()) {
            -868205114 -> {
                if (stored != decode(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        850 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        6 - KeyEvent.keyCodeFromString("")
                    ).intern()
                ) {
                    // A hash hit without a string match only moves the counters.
                    val step = flowState + 7
                    flowSeed = step % 128
                } else {
                    removeModelFile(
                        decode(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 575,
                            ExpandableListView.getPackedPositionType(0L) + 32
                        ).intern()
                    )
                }
            }
            3708 -> {
                if (stored == decode(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 875,
                        ImageFormat.getBitsPerPixel(0) + 3
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 14705).toChar(),
                            878 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 39
                        ).intern()
                    )
                }
            }
            3709 -> {
                if (stored == decode(
                        (ExpandableListView.getPackedPositionChild(0L) + 54446).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 878,
                        2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ).intern()
                ) {
                    removeModelFile(
                        decode(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 918,
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 45
                        ).intern()
                    )
                }
            }
        }
        // Written on every path, whether or not a file was removed.
        val updatedKey = decode(
            TextUtils.getTrimmedLength("").toChar(),
            TextUtils.getCapsMode("", 0, 0) + 856,
            20 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        ).intern()
        val updatedValue = decode(
            TextUtils.indexOf("", "").toChar(),
            TextUtils.indexOf("", "") + 850,
            6 - TextUtils.getOffsetBefore("", 0)
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
    }
    // end selfie face detection

    // selfie quality
    private fun createSelfieFaceQualityKit(): SelfieFaceQualityKitAndroid? {
        // No entry step here; the counters move only inside the stale checks and on the paths
        // marked below.
        try {
            val modelName = decode(
                ((android.os.Process.myPid() shr 22) + 61465).toChar(),
                687 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                75 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ).intern()
            val modelResource = R.raw.selfie_quality_model_v1_0_f16_4773007c657b4f05a460321456740d0f
            // The stale result is the overwrite flag; for this model, a mismatch counts as stale
            // only on an even counter step.
            val file = prepareModelFile(modelName, modelResource, isSelfieQualityModelStale())
            // A missing file returns null after a counter step, before any wrapper call.
            if (!file.exists()) {
                val step = flowState + 125
                flowSeed = step % 128
                return null
            }

            // The path and 0.63f are passed to create as given, followed by the shared thread
            // count.
            val qualityKit = selfieFaceQualityWrapper.create(file.path, 0.63f)
                .setNumThreads(numThreads, 0)
            // Cleanup and its counter step run only when this second check reports stale; the
            // entry step inside the check has changed flowState since the first call.
            if (isSelfieQualityModelStale()) {
                clearStaleSelfieQualityModel()
                val step = flowSeed + 19
                flowState = step % 128
            }
            return qualityKit.get()
        } catch (e: NoClassDefFoundError) {
            Timber.d(
                decode(
                    (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 761,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 89
                ).intern()
            )
        }
        return null
    }

    /**
     * Entry step: flowState becomes (flowSeed + 85) mod 128.
     */
    private fun isSelfieQualityModelStale(): Boolean {
        val entry = flowSeed + 85
        flowState = entry % 128
        val expected = decode(
            (11398 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
            TextUtils.getOffsetBefore("", 0) + 1317,
            1 - View.getDefaultSize(0, 0)
        ).intern()
        // Stays false unless the marker differs and the counter step is even.
        var stale = false
        val key = decode(
            View.resolveSizeAndState(0, 0, 0).toChar(),
            1297 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20
        ).intern()
        val defaultValue = decode(
            (11398 - Color.argb(0, 0, 0, 0)).toChar(),
            SystemClock.elapsedRealtime().compareTo(0L) + 1316,
            1 - View.getDefaultSize(0, 0)
        ).intern()
        // There is no !! here. If getString returned null, the equals call would report
        // inequality, and the value would count as a mismatch.
        if (!expected.equals(preferences.getString(key, defaultValue), ignoreCase = true)) {
            // flowSeed 41 gives step 60, which is even, so stale is true and flowState becomes 60.
            // flowSeed 40 gives 59, which is odd, so the result stays false even though the marker
            // differs.
            val step = flowSeed + 19
            flowState = step % 128
            if (step % 2 == 0) {
                stale = true
            }
        }
        return stale
    }

    /**
     * Entry step: flowSeed becomes (flowState + 51) mod 128. Two stored markers can each remove
     * one of two files chosen by parity, and the new marker is always written.
     */
    private fun clearStaleSelfieQualityModel() {
        val entry = flowState + 51
        flowSeed = entry % 128
        val key = decode(
            Color.green(0).toChar(),
            1297 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            AndroidCharacter.getMirror('0').code - 28
        ).intern()
        val defaultValue = decode(
            (TextUtils.indexOf("", '0') + 11399).toChar(),
            1317 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            1 - Color.argb(0, 0, 0, 0)
        ).intern()
        val stored = preferences.getString(key, defaultValue)!!
        // First removable marker; on a match, the parity of flowSeed + 117 picks the file.
        val firstRemovable = decode(
            (11398 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            1317 - (ViewConfiguration.getLongPressTimeout() shr 16),
            TextUtils.indexOf("", "", 0, 0) + 1
        ).intern()
        // For example, flowSeed 0 gives 117, which is odd, so the first name is removed; flowSeed
        // 1 gives 118, which is even, so the second name is removed.
        if (stored == firstRemovable) {
            val step = flowSeed + 117
            flowState = step % 128
            if (step % 2 != 0) {
                ImageFormat.getBitsPerPixel(0)
                removeModelFile(
                    decode(
                        0.toChar(),
                        3751 % View.getDefaultSize(1, 1),
                        73 - (android.os.Process.getThreadPriority(0) + 21)
                    ).intern()
                )
            } else {
                removeModelFile(
                    decode(
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        1318 - View.getDefaultSize(0, 0),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 69
                    ).intern()
                )
            }
        } else {
            // Checked only when the first marker did not match.
            val secondRemovable = decode(
                (64943 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                964 - KeyEvent.keyCodeFromString(""),
                6 - android.os.Process.getElapsedCpuTime().compareTo(0L)
            ).intern()
            // The parity of flowSeed + 119 picks the file: flowSeed 0 gives 119, which is odd, so
            // the first decode is used; flowSeed 1 gives 120, which selects the second decode.
            if (stored == secondRemovable) {
                val step = flowSeed + 119
                flowState = step % 128
                if (step % 2 != 0) {
                    removeModelFile(
                        decode(
                            (61466 - ViewConfiguration.getZoomControlsTimeout().compareTo(1L)).toChar(),
                            TextUtils.indexOf("", '\u0000') * 9485,
                            (ViewConfiguration.getKeyRepeatDelay() - 118) * 19
                        ).intern()
                    )
                } else {
                    removeModelFile(
                        decode(
                            (61466 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            TextUtils.indexOf("", '0') + 687,
                            75 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ).intern()
                    )
                }
                // Exit step after either removal for the second marker.
                val exitStep = flowSeed + 19
                flowState = exitStep % 128
            }
        }
        // Written on every path, including when neither marker matched.
        val updatedKey = decode(
            (android.os.Process.myTid() shr 22).toChar(),
            TextUtils.getOffsetAfter("", 0) + 1297,
            21 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        ).intern()
        val updatedValue = decode(
            (sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 64942).toChar(),
            KeyEvent.keyCodeFromString("") + 964,
            KeyEvent.normalizeMetaState(0) + 5
        ).intern()
        preferences.edit().putString(updatedKey, updatedValue).apply()
    }
    // end selfie quality

    companion object {
        /**
         * Bytes that methodName subtracts from its running value; initMethodNames sets this to an
         * empty array.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Char table that decode reads at offset + position; it is filled once in
         * loadEncodedChars.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged to the second reflective helper for every character decoded.
         */
        private var decodeKey = 0L
        /**
         * decodeState and decodeSeed are decode's own counters and are kept apart from flowState
         * and flowSeed.
         */
        private var decodeState = 0
        private var decodeSeed = 0

        // Shared counters; some results and failures above depend on their parity
        private var flowState = 0
        private var flowSeed = 0

        /**
         * Runs once on first use of the class, before any instance can call decode, because init
         * itself never calls decode. It sets the counters and loads the table, then advances
         * flowSeed: 0 + 41 is 41, which is odd, so the exception branch is not taken and flowSeed
         * starts at 41.
         */
        init {
            initMethodNames()
            decodeState = 0
            decodeSeed = 1
            flowState = 0
            flowSeed = 1
            loadEncodedChars()
            val step = flowState + 41
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs first in init, so methodNameBytes is non-null before any methodName call.
         */
        private fun initMethodNames() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 208
        }

        /**
         * Views the bytes of the string, as ISO-8859-1, as big-endian chars, two bytes per char.
         * It reads 1387 chars into the table and then sets the key used by decode.
         */
        private fun loadEncodedChars() {
            val chars = CharArray(1387)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1387)
            encodedChars = chars
            decodeKey = 9044923229913749249L
        }

        // Java's "x > 0 ? 1 : x == 0 ? 0 : -1"
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Double overload, used with CdmaCellLocation results. NaN fails both comparisons and
         * yields -1 in both overloads.
         */
        private fun sign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes a string from the encoded char table through reflectively loaded helpers
        private fun decode(key: Char, offset: Int, length: Int): String {
            // Each call gets its own cursor, so its position is never shared; decodeState and
            // decodeSeed are shared across calls.
            val cursor = DecodeCursor()
            // One Long per output char. Length 0 skips both loops and returns an empty string
            // after the counter step; a negative length throws NegativeArraySizeException here.
            val decoded = LongArray(length)
            cursor.position = 0
            val start = decodeSeed + 57
            decodeState = start % 128
            // Nothing in this body assigns cursor.position. The loop ends because the third
            // reflective call, which receives the cursor, moves the position forward.
            while (cursor.position < length) {
                val index = cursor.position
                // offset + position must stay below 1387, or ArrayIndexOutOfBoundsException is
                // thrown.
                val encoded = encodedChars[offset + cursor.position]
                val mapped: Long = try {
                    // Each helper is cached in ReflectionCache.methods under a fixed id, so the
                    // class load and lookup run only when the cache has no entry. This helper
                    // takes the char code as Int and returns a Long.
                    var method: Any? = ReflectionCache.methods.get(1195103109)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 3109,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 57
                        ) as Class<*>
                        // base -1 gives next 1 and half next - 1 = 0, so methodName builds a
                        // one-character name and never reads methodNameBytes.
                        val base: Byte = -1
                        val next = (-base).toByte()
                        method = type.getMethod(
                            methodName(base.toShort(), next.toShort(), (next - 1).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1195103109, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so that the helper's own exception
                    // surfaces. Lookup or cast failures have no cause and are rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val cipherKey = decodeKey
                // The second helper takes the mapped value, the position, decodeKey and the key's
                // char code, and produces the value stored for this position.
                val result: Long = try {
                    var method: Any? = ReflectionCache.methods.get(1595535989)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1619 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 43
                        ) as Class<*>
                        // next is -1 + 3 = 2 and half is 2 - 2 = 0, so this is again a
                        // one-character name.
                        val base: Byte = -1
                        val next = (base + 3).toByte()
                        method = type.getMethod(
                            methodName(base.toShort(), next.toShort(), (next - 2).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1595535989, method)
                    }
                    (method as Method).invoke(null, mapped, position, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the index captured before the cursor is advanced, so each slot is
                // written once.
                decoded[index] = result
                try {
                    // Same cache id as in the second loop, so whichever loop resolves this helper
                    // first fills the cache for both.
                    var method: Any? = ReflectionCache.methods.get(549069504)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 635,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 52
                        ) as Class<*>
                        // next is 0 and half is 0, so this is a one-character name as well.
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        method = type.getMethod(
                            methodName(base.toShort(), next.toShort(), next.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass walks the cursor again from 0, using the same advancing helper to
            // end the loop.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Only the low 16 bits of each Long survive toInt().toChar().
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(549069504)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 635,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            -16777165 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        method = type.getMethod(
                            methodName(base.toShort(), next.toShort(), next.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The counter check below runs after the string is built, so a throw there discards a
            // fully decoded result.
            val text = String(chars)
            // decodeState is always even: it starts at 0 and is only set to (decodeSeed + 57) mod
            // 128, while decodeSeed starts at 1 and is only set to (even + 121) mod 128, which is
            // odd. So end is always odd and the ArithmeticException branch is never taken. From
            // decodeSeed 1, decodeState is 58, end is 179 and decodeSeed becomes 51.
            val end = decodeState + 121
            decodeSeed = end % 128
            if (end % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

        // Builds a reflective method name from the name bytes
        private fun methodName(start: Short, first: Short, half: Int): String {
            // Builds 1 - 2*half bytes. It starts from first + 99 and subtracts one byte of
            // methodNameBytes for each further entry, reading from index start + 5 on. half must
            // be 0 or less; every caller passes 0, which gives a single byte and returns on the
            // first pass.
            var index = start + 4
            val bytes = methodNameBytes
            var value = first + 99
            val doubled = half * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            // When methodNameBytes is null, the starting value is raised by 2*half. Init sets it
            // to an empty array, so this branch is not taken after class initialization, and with
            // half 0 it adds nothing anyway.
            if (bytes == null) {
                value += -last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // last is 0 for every call here, so the first written byte ends the loop.
                if (position == last) {
                    // each byte taken as an unsigned char
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Reached only when half is below 0; each further entry reads the next byte of
                // methodNameBytes, which must be long enough.
                position++
                value += -bytes!![index]
            }
        }
    }
}
