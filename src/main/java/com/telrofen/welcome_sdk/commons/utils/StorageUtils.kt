/*
 * Checks whether the app's files directory has enough free space for the model files that the
 * configured modules will load. If it does not, it throws InsufficientDiskSpaceException.
 * checkStorage starts from a 10 MB base and adds the sizes of raw model resources picked by
 * needsIdModels, needsSelfieModels and its two boolean flags. It compares that total with
 * filesDirMegabytes and logs both figures alongside the data partition's total size from
 * dataDirMegabytes. Log text comes from decodeText, whose reflected methods are looked up once and
 * cached in ClassResolver.methodCache. Several methods advance the shared flagA/flagB counters,
 * whose parity picks branches, so call order affects which branch runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.core_light.R
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.commons.exceptions.InsufficientDiskSpaceException
import com.telrofen.welcome_sdk.modules.Modules
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * All state lives in object-level vars, so every caller in the process shares the counters and the
 * decode tables.
 */
object StorageUtils {

    private var codeOffset: Int = 0
    /**
     * Byte table read by decodeName; initConstants sets it, and decodeName takes a separate path
     * when it is null.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Source characters for decodeText; every call maps the whole table before slicing out the
     * requested range.
     */
    private var charTable: CharArray = charArrayOf()

    /**
     * Counters touched only by decodeText; each update keeps them in 0..127 through % 128.
     */
    private var seqA: Int = 0
    private var seqB: Int = 0

    /**
     * Branch counters shared by the size and module checks; each update adds a constant to one and
     * stores the sum mod 128 in the other.
     */
    private var flagA: Int = 0
    private var flagB: Int = 1

    /**
     * Runs once on first access, so the tables are filled before decodeName or decodeText can run.
     * With flagB = 1, the last step gives (1 + 45) % 128 = 46, which is even, so the
     * NullPointerException branch is not taken.
     */
    init {
        initConstants()
        seqA = 0
        seqB = 1

        flagA = 0
        flagB = 1
        initCharTable()
        var i = flagB + 45
        flagA = i % 128
        if (i % 2 != 0) throw NullPointerException()
    }

    /**
     * Returns free megabytes in context.filesDir, or 0 when filesDir is null, and logs the figure
     * after a decoded prefix. The StringBuilder capacity is only a size hint.
     */
    private fun filesDirMegabytes(context: Context): Long {
        val entry = flagA + 25
        flagB = entry % 128
        var size = 0L
        context.filesDir?.let {
            size = it.availableMegabytes()
            val builder = StringBuilder(44)
            val text = arrayOfNulls<Any>(1)
            decodeText("", intArrayOf(), true, text)
            Timber.d(builder.append((text[0] as String).intern()).append(size).toString())
        }
        val exit = flagB + 63
        flagA = exit % 128
        return size
    }

    /**
     * Entry point for the check. requiredMb starts at 10 MB of headroom and grows by each needed
     * model's size in MB. Example: a 4 MB ID model gives 14 required, which throws against 12 MB
     * free.
     */
    @JvmStatic
    @Throws(InsufficientDiskSpaceException::class)
    fun checkStorage(context: Context, config: FlowConfig, recognitionTypeSdk: Boolean,showCloseButton : Boolean) {
        val entry = flagA + 69
        flagB = entry % 128
        var requiredMb = 10.0
        if (entry % 2 == 0) {
            needsIdModels(config)
            throw ArithmeticException("/ by zero")
        }
        // ID, DOCUMENT_CAPTURE and VIDEO_ONBOARDING all pull in the segmentation model.
        if (needsIdModels(config)) {
            requiredMb += FileUtils.getRawResourceSizeMb(context, R.raw.id_segmentation_v3_1_0_f16)
        }
        // The attribute and face detector models come with selfie or video onboarding. The
        // liveness model is added only when recognitionTypeSdk is set, and showCloseButton gates
        // the face recognition model.
        if (needsSelfieModels(config)) {
            val branch = flagB + 81
            flagA = branch % 128
            if (branch % 2 != 0) {
                requiredMb /= FileUtils.getRawResourceSizeMb(context, R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0)
            } else {
                requiredMb += FileUtils.getRawResourceSizeMb(context, R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0)
            }
            requiredMb += FileUtils.getRawResourceSizeMb(context, R.raw.selfie_facedetector)
            if (recognitionTypeSdk) {
                requiredMb += FileUtils.getRawResourceSizeMb(context, com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized)
            }
            if (showCloseButton) {
                val next = flagA + 115
                flagB = next % 128
                requiredMb += FileUtils.getRawResourceSizeMb(context, com.telrofen.model_face_recognition.R.raw.incode_fr_v2)
            }
        }
        // deviceMb is whole megabytes rounded down, so 10.5 MB required against 10 MB free fails.
        val deviceMb = filesDirMegabytes(context).toDouble()
        // This is the data partition's total size, not its free space; it only appears in the log
        // and the exception. The call returns a boxed Long, hence the cast.
        val deviceImagesMb = (dataDirMegabytes(arrayOf(), -574739988, 574739988, System.currentTimeMillis().toInt()) as Long).toDouble()
        // The log line interleaves three decoded fragments with the free, required and total
        // figures.
        val builder = StringBuilder(148)
        val first = arrayOfNulls<Any>(1)
        decodeText("", intArrayOf(), false, first)
        builder.append((first[0] as String).intern()).append(deviceMb)
        val second = arrayOfNulls<Any>(1)
        decodeText("", intArrayOf(), true, second)
        builder.append((second[0] as String).intern()).append(requiredMb)
        val third = arrayOfNulls<Any>(1)
        decodeText("", intArrayOf(), false, third)
        Timber.d(builder.append((third[0] as String).intern()).append(deviceImagesMb).toString())
        // Strict comparison: equal values pass.
        if (requiredMb > deviceMb) {
            throw InsufficientDiskSpaceException(deviceMb, requiredMb, deviceImagesMb)
        }
        val exit = flagA + 39
        flagB = exit % 128
    }

    /**
     * Free bytes are block size times available blocks, integer-divided by 1,048,576. For example,
     * 4096-byte blocks times 5,000 blocks gives 20,480,000 bytes, which is 19 MB.
     */
    private fun File.availableMegabytes(): Long {
        val stat = StatFs(this.path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        val size = bytesAvailable / (1024 * 1024)
        val next = flagB + 53
        flagA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }

    /**
     * True when the config has ID, DOCUMENT_CAPTURE or VIDEO_ONBOARDING; false only when none of
     * the three is present.
     */
    private fun needsIdModels(config: FlowConfig): Boolean {
        if (!config.contains(Modules.ID)) {
            val next = flagB + 41
            flagA = next % 128
            if (!config.contains(Modules.DOCUMENT_CAPTURE) && !config.contains(Modules.VIDEO_ONBOARDING)) {
                return false
            }
        }
        val next = flagA + 121
        flagB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * True with SELFIE; without it, true only with VIDEO_ONBOARDING. Video onboarding therefore
     * pulls in both the ID and the selfie models.
     */
    private fun needsSelfieModels(config: FlowConfig): Boolean {
        if (!config.contains(Modules.SELFIE)) {
            val next = flagA + 117
            flagB = next % 128
            if (next % 2 == 0) {
                config.contains(Modules.VIDEO_ONBOARDING)
                throw ArithmeticException("/ by zero")
            } else if (config.contains(Modules.VIDEO_ONBOARDING)) {
                return true
            }
            val exit = flagB + 93
            flagA = exit % 128
            return false
        }
        return true
    }

    // Decodes an encoded string through reflected character transforms and stores it in out[0].
    private fun decodeText(input: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
        // When input is given, its bytes select per position: a byte of 1 picks one reflected
        // two-argument transform, and any other value picks the other.
        val bytes = if (input != null) (input as java.lang.String).getBytes("") else null
        val cursor = DecoderState()
        // params holds start, length, shift and rotation in that order; start + length must fit
        // within charTable for the arraycopy below.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = charTable
        val mapped = CharArray(chars.size)
        // Each table character passes through a one-argument reflected method before the slice is
        // taken, so the whole table is mapped even when length is small.
        for (index in chars.indices) {
            val current = chars[index]
            val value: Char
            try {
                val args = arrayOf<Any?>(current.code)
                // Each reflected method is resolved once per cache key; later calls skip
                // resolveClass and getMethod.
                var method = ClassResolver.methodCache.get(1922986383)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ClassResolver.resolveClass(194
                            - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (View.MeasureSpec.getMode(0) + 15124).toChar(),
                            66 - Drawable.resolveOpacity(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1922986383, method)
                }
                value = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the exception thrown by the
                // invoked method itself.
                throw e.cause ?: e
            }
            mapped[index] = value
        }
        chars = mapped
        var result = CharArray(length)
        System.arraycopy(chars, start, result, 0, length)
        // Chained pass: each output character depends on the current character and the previous
        // output character, starting from U+0000.
        if (bytes != null) {
            val mixed = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                if (bytes[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ClassResolver.methodCache.get(-1684216746)
                        if (method == null) {
                            val type = ClassResolver.resolveClass(KeyEvent.getDeadChar(0, 0) + 2873,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1370).toChar(),
                                    36 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(decodeName(zero.toShort(), zero, (zero.toInt() or 0xe).toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1684216746, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                } else {
                    val position = cursor.index
                    val current = result[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ClassResolver.methodCache.get(1207654918)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ClassResolver.resolveClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1789,
                                    (23081 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                    38 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                            val zero: Byte = 0
                            method = type.getMethod(decodeName(zero.toShort(), zero, (zero.toInt() or 0xd).toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1207654918, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                }
                // The previous output, not the previous input, feeds the next position.
                previous = mixed[cursor.index]
                // The loop has no increment of its own; cursor.index changes only through this
                // reflected call, which receives the cursor twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ClassResolver.methodCache.get(-1189177664)
                    if (method == null) {
                        val type = ClassResolver.resolveClass(TextUtils.indexOf("", "") + 2383,
                                TextUtils.getTrimmedLength("").toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 45) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeName(zero.toShort(), zero, zero), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1189177664, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = mixed
        }
        // Rotates left by rotation. With length 5 and rotation 2, split is 3, and "abcde" becomes
        // "cdeab".
        if (rotation > 0) {
            val next = seqA + 47
            seqB = next % 128
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // On the even-step branch, position i takes result[length - i - 1], so "abc" becomes
        // "cba".
        if (reverse) {
            val next = seqA + 93
            seqB = next % 128
            val reversed: CharArray
            if (next % 2 == 0) {
                reversed = CharArray(length)
                cursor.index = 1
            } else {
                reversed = CharArray(length)
                cursor.index = 0
            }
            while (cursor.index < length) {
                val step = seqB + 75
                seqA = step % 128
                if (step % 2 != 0) {
                    reversed[cursor.index] = result[cursor.index * length - 1]
                } else {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                }
                cursor.index++
            }
            result = reversed
        }
        // Subtracts shift from every character code; for example, shift 3 turns "d" into "a".
        if (shift > 0) {
            val next = seqB + 125
            seqA = next % 128
            var position = 0
            while (true) {
                cursor.index = position
                if (cursor.index >= length) {
                    break
                }
                result[cursor.index] = result[cursor.index] - params[2]
                position = cursor.index + 1
            }
        }
        // The result goes back through out[0], so callers pass a one-slot array and cast that slot
        // to String.
        out[0] = String(result)
    }

    /**
     * Returns block count times block size of the data partition, divided by 1,048,576, as a boxed
     * Long. None of the four parameters is read.
     */
    fun dataDirMegabytes(args: Array<Any?>, callId: Int, callIdInverse: Int, timestamp: Int): Any {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockCountLong = stat.blockCountLong
        val mblockSizeLong = stat.blockSizeLong
        val size = blockCountLong * mblockSizeLong / (1024 * 1024)
        val next = flagA + 93
        flagB = next % 128
        return size
    }

    /**
     * Called from init before any decodeText call.
     */
    private fun initCharTable() {
        charTable = charArrayOf()
    }

    /**
     * Gives the same data-partition total as dataDirMegabytes, unboxed to Long.
     */
    private fun totalDataDirMegabytes(): Long {
        return dataDirMegabytes(arrayOf(), -574739988, 574739988, System.currentTimeMillis().toInt()) as Long
    }

    // Builds a reflected method name from the encoded byte table.
    private fun decodeName(lengthKey: Short, offsetKey: Byte, startKey: Byte): String {
        var index = 4 - offsetKey * 3
        var current = startKey * 4 + 65
        val table = encodedBytes
        val scaled = lengthKey * 4
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        // Without a table, the starting byte comes from the index arithmetic instead of startKey.
        if (table == null) {
            var next = index
            next++
            position = 0
            current = index + last
            index = next
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = current.toByte()
            val following = position + 1
            // Stops once position reaches last, so all 1 + last bytes have been written.
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val value = table!![index]
            index++
            position = following
            current = value + current
        }
    }

    /**
     * Fills the table decodeName reads and sets codeOffset; the init block runs this first.
     */
    private fun initConstants() {
        encodedBytes = byteArrayOf()
        codeOffset = 9
    }
}
