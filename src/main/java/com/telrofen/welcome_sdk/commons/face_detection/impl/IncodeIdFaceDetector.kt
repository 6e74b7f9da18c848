/*
 * Wraps a face detector kit taken from RecogManager so that a Bitmap can be scanned for faces at a
 * fixed threshold, turning the kit's invalid-input and processing errors into an empty result and
 * logging elapsed time, face count and the first face through Timber. Log message text is rebuilt
 * at runtime by decodeString from key tables held in the companion object. decodeString looks up
 * helper methods by reflection and keeps them in ReflectionHelper.methodCache. The companion's key
 * and toggle fields are shared by every instance and are rewritten during each decode. Callers
 * should check isOperational before detect, because detect throws when no kit is present.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.obfuscation.runtime.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

class IncodeIdFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {
    init {
        // Only the sign of this timeout (-1, 0 or 1) reaches the decode arguments.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        Timber.d(decodeString(
            1026272542 - ExpandableListView.getPackedPositionType(0L),
            (70 - Gravity.getAbsoluteGravity(0, 0)).toShort(),
            (Process.myPid() shr 22).toByte(),
            -55 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            KeyEvent.getModifierMetaStateMask().toByte() - 87891385
        ).intern())
    }

    /**
     * Read once at construction, so a kit that RecogManager provides later is not seen by this
     * instance.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = recogManager.idFaceDetectorKit

    /**
     * Reports false exactly when detect would throw its NullPointerException.
     */
    override fun isOperational(): Boolean = idFaceDetectorKit != null


	override fun detect(frame: Bitmap): ArrayList<Face> {
		val start = System.currentTimeMillis()

		var facesList: ArrayList<Face>
		try {
			// A missing kit raises a NullPointerException with an empty message, and neither catch
			// below handles it, so it reaches the caller.
			facesList = this.idFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD) ?:  throw NullPointerException("")
		} catch (e: RecogKitInvalidInputException) {
			facesList = ArrayList()
			Timber.e(e)
		} catch (e: RecogKitProcessException) {
			facesList = ArrayList()
			Timber.e(e)
		}

		// Elapsed time comes from wall-clock milliseconds, so a clock change during detection can
		// skew the logged duration.
		val end = System.currentTimeMillis()
		// Thread CPU time is used only for how it compares with -1, which shifts the last decode
		// argument by at most one.
		val threadTime = SystemClock.currentThreadTimeMillis()
		val finishMessage = decodeString(
			(Process.myTid() shr 22) + 1026272548,
			(Drawable.resolveOpacity(0, 0) - 57).toShort(),
			(ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
			-57 - TextUtils.indexOf("", '0', 0, 0),
			(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 87891358
		).intern()
		// The decoded text serves as a Timber format string with the duration and face count as
		// arguments.
		Timber.d(finishMessage, end - start, facesList.size)

		// The first face is logged only when the kit found at least one.
		if (facesList.size > 0) {
			val firstFaceMessage = decodeString(
				View.getDefaultSize(0, 0) + 1026272548,
				(71 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
				TextUtils.indexOf("", "", 0).toByte(),
				-56 - Gravity.getAbsoluteGravity(0, 0),
				View.resolveSize(0, 0) - 87891313
			).intern()
			Timber.d(firstFaceMessage, facesList[0])
		}
		return facesList
	}



	/**
	 * Key tables, the XOR mask and the guard counters here are static, so every
	 * IncodeIdFaceDetector shares and mutates them.
	 */
	companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private val stringKeyIndex: Int = 253
        private var keyA: Int = 1013549101
        /**
         * When non-null, the byte table is read; encodedChars is consulted only when this is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedChars: ShortArray? = null
        private var keyB: Int = 961844640
        private var keyC: Int = -75446606
        /**
         * Each update sets one toggle to the other plus a constant, modulo 128, keeping both
         * within 0..127.
         */
        private var guardToggleA: Int = 0
        private var guardToggleB: Int = 1
        private var guardCounter: Int = 0
        private var guardSeed: Int = 1

        /**
         * Values are XORed with this mask and then truncated, so toInt keeps only its low 32 bits
         * and toByte its low 8.
         */
        private const val DECODE_MASK = 0x7ae5350039549597L

        init {
            // With guardCounter at 0, class initialisation leaves guardSeed at 43.
            guardSeed = (guardCounter + 43) % 128
        }

        /**
         * Passed to the kit on every detect call.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        // Errors thrown through reflection are reported by their cause when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the real error.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds an encoded string from the key tables above, resolving the helper methods by reflection
        private fun decodeString(key: Int, shift: Short, mask: Byte, lengthKey: Int, offsetKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val keyBValue = keyB
            var length: Int = unwrapping {
                // Methods are resolved once per integer id and reused from the cache on later
                // calls.
                val method = ReflectionHelper.methodCache[159334275]
                    ?: (ReflectionHelper.resolveClass(
                        443 - TextUtils.indexOf("", '0', 0, 0),
                        Color.red(0).toChar(),
                        62 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .also { ReflectionHelper.methodCache[159334275] = it }
                (method as Method).invoke(null, lengthKey, keyBValue) as Int
            }
            // The flag also adds one to the starting index at the point where decoding begins.
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                guardToggleB = (guardToggleA + 67) % 128
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    val decoded = ByteArray(source.size)
                    // Each table byte passes through a reflected one-argument method, cached under
                    // its own id.
                    for (idx in source.indices) {
                        val value = source[idx]
                        decoded[idx] = unwrapping {
                            val method = ReflectionHelper.methodCache[1274226727] ?: run {
                                val classKey = 2972 - TextUtils.indexOf("", '0')
                                val classChar = TextUtils.getOffsetAfter("", 0).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val target = ReflectionHelper.resolveClass(
                                    classKey,
                                    classChar,
                                    36 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>
                                target.getMethod(buildKeyName(0, 0, 1), Int::class.javaPrimitiveType)
                                    .also { ReflectionHelper.methodCache[1274226727] = it }
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    guardToggleA = (guardToggleB + 117) % 128
                    val source = encodedBytes!!
                    val keyAValue = keyA
                    val position: Int = unwrapping {
                        val method = ReflectionHelper.methodCache[159334275]
                            ?: (ReflectionHelper.resolveClass(
                                444 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                62 - TextUtils.indexOf("", "")
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .also { ReflectionHelper.methodCache[159334275] = it }
                        (method as Method).invoke(null, offsetKey, keyAValue) as Int
                    }
                    // Both operands are masked and the sum is truncated to a byte, so the length
                    // lies in -128..127; zero or less yields an empty string.
                    length = ((source[position].toLong() xor DECODE_MASK).toInt().toByte() +
                            (keyB.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // The char table is used only when encodedBytes is null, with the same masking
                    // at Short width.
                    length = ((encodedChars!![offsetKey + (keyA.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK).toInt().toShort() +
                            (keyB.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The loop walks backwards from this index, consuming one table entry per
                // character after the first.
                state.index = offsetKey + length - 2 + (keyA.toLong() xor DECODE_MASK).toInt() + fallback
                val keyCValue = keyC
                // The reflected method receives the shared state, the key, keyC and the builder,
                // and the builder it returns gets state.current as the first character.
                val target = unwrapping {
                    val method = ReflectionHelper.methodCache[-2091260945]
                        ?: (ReflectionHelper.resolveClass(
                            1284 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            66 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>)
                            .getMethod(
                                buildKeyName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            .also { ReflectionHelper.methodCache[-2091260945] = it }
                    (method as Method).invoke(null, state, key, keyCValue, builder)
                }
                (target as StringBuilder).append(state.current)
                // Every following character is computed relative to this code, so each depends on
                // all the characters before it.
                state.previous = state.current.code
                var bytes = encodedBytes
                if (bytes != null) {
                    guardToggleB = (guardToggleA + 121) % 128
                    val source = bytes
                    val masked = ByteArray(source.size)
                    for (idx in source.indices) {
                        masked[idx] = (source[idx].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    bytes = masked
                }
                val useBytes: Boolean
                // Only whether encodedBytes was null decides between the byte path and the char
                // path.
                if (bytes != null) {
                    guardToggleA = (guardToggleB + 83) % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // The counter starts at 1 because the first character is already appended, so the
                // result has exactly length characters.
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        val toggled = guardToggleB + 95
                        guardToggleA = toggled % 128
                        val next: Int
                        if (toggled % 2 != 0) {
                            val source = encodedBytes!!
                            val at = state.index
                            state.index = at / 0
                            val value = (source[at] + 8855542517372065175L).toInt().toByte()
                            next = state.previous % ((value + shift).toByte().toInt() xor mask.toInt())
                        } else {
                            // The entry at the current index is read before the index is
                            // decremented, then masked, offset by shift and XORed with mask. For
                            // example, a previous code of 100 and an adjusted value of 5 give code
                            // 105.
                            val value = (encodedBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                            next = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        val value = (encodedChars!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.counter++
                }
            }
            // Empty when the computed length was zero or negative.
            return builder.toString()
        }

        /**
         * Builds b*4+1 bytes: the first byte is 106 - s*8, and each later byte adds a lookupBytes
         * entry starting at index 4 - 2*i. With b = 0, as at both call sites, one byte is produced
         * (98 for s = 1, 106 for s = 0) and lookupBytes is never read.
         */
        private fun buildKeyName(b: Byte, i: Int, s: Short): String {
            var index = ((4 - (i * 2)))
            var k = (106 - (s * 8))
            val l = (b * 4)
            val bt = ByteArray(l + 1)
            var index1 = 0
            while (true) {
                bt[index1] = k.toByte()
                if (index1 == l) break
                index1++
                k += lookupBytes[index++]
            }
            // ISO-8859-1 maps each byte to exactly one character.
            return String(bt, Charsets.ISO_8859_1)
        }
    }
}
