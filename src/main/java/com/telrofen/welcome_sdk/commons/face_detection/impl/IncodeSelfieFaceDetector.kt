/*
 * Wraps the selfie face detector kit supplied by RecogManager behind IFaceDetector and runs it on
 * single Bitmap frames. The constructor captures the kit once. isOperational reports whether a kit
 * is present, and detect runs it at a fixed confidence threshold, logs timing and results, and
 * returns the faces. Log messages come from decodeString, which passes each character through two
 * helper methods. Those helpers are looked up reflectively and kept in DecodeHelper.methodCache,
 * and they share one DecodeState carrying the key and the current index. decodeMethodName builds
 * the helpers' names from the methodNameBytes table.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.DecodeHelper
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber
import java.lang.reflect.Method
import javax.inject.Inject

class IncodeSelfieFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {
    /**
     * Nullable and fixed at construction, so isOperational and detect always agree about the same
     * instance.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        Timber.d(decodeString("", 46049 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
        selfieFaceDetectorKit = recogManager.selfieFaceDetectorKit
    }

    override fun isOperational():Boolean {
        // True only when RecogManager supplied a kit; detect depends on this being true.
        return null != selfieFaceDetectorKit
    }

    override fun detect(frame: Bitmap):ArrayList<Face> {
        // Start time for the elapsed-milliseconds value logged after detection.
        var start = System.currentTimeMillis()
        // Starts as an empty list, so if the kit throws either caught exception, the log line and
        // the return still work and the caller gets no faces.
        var faces = ArrayList<Face>()
        try {
            // Precondition: the kit is non-null. Otherwise `!!` throws a NullPointerException,
            // which neither catch block handles. The 0.95 threshold is passed straight to the kit.
            faces = selfieFaceDetectorKit!!.detect(frame,
                    INCODE_FACE_DETECTOR_THRESHOLD)
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }

        // Elapsed milliseconds and the face count are passed as format arguments to the decoded
        // message.
        Timber.d(decodeString("", 26119 - (android.os.Process.myTid() shr 22)).intern(),
                System.currentTimeMillis() - start, faces.size)
        // Guards faces.get(0), so only the first face is logged, and only when at least one was
        // found.
        if (faces.size > 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key moves by the sign of the scroll friction: positive friction gives 28962 - 1
            // = 28961, zero gives 28962.
            val key = 28962 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            Timber.d(decodeString("", key).intern(), faces.get(0))
        }

        return faces
    }

    companion object {
        const val INCODE_FACE_DETECTOR_THRESHOLD: Float = 0.95f

        private const val KEY_MASK: Long = 8135955253521468397L

        /**
         * Shared, mutable byte table read by decodeMethodName; while it is non-null, that method
         * skips its fallback branch.
         */
        private var methodNameBytes: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string; each char is transformed through reflectively loaded helpers.
        @JvmStatic
        private fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            // One state object holds the key and index and is passed as both Object arguments to
            // every helper call.
            val state = DecodeState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            try {
                // The loop body never increments state.index itself; it relies on the advance
                // helper to move the index forward.
                while (state.index < chars.size) {
                    val position = state.index
                    // Cached by a fixed ID, so the class load and method lookup are skipped once
                    // an entry is stored.
                    var scramble = DecodeHelper.methodCache.get(1100188871)
                    if (scramble == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holder = DecodeHelper.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 3165,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 34) as Class<*>
                        scramble = holder.getMethod(decodeMethodName(0, 0, -1),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeHelper.methodCache.put(1100188871, scramble)
                    }
                    val value = (scramble as Method).invoke(null, chars[position].code, state, state) as Long
                    // The Long from the helper is XORed with a mask formed from two constants
                    // before being stored.
                    decoded[position] = value xor (KEY_MASK xor 0x831200e99a412b62uL.toLong())

                    var advance = DecodeHelper.methodCache.get(271013953)
                    if (advance == null) {
                        val holder = DecodeHelper.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 1585,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                82 - AndroidCharacter.getMirror('0').code) as Class<*>
                        advance = holder.getMethod(decodeMethodName(0, 1, -1), Any::class.java, Any::class.java)
                        DecodeHelper.methodCache.put(271013953, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // The second pass narrows each stored Long to Int and then to Char. It reuses the
                // advance helper, so the index must be reset to 0 first.
                val result = CharArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    var advance = DecodeHelper.methodCache.get(271013953)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val holder = DecodeHelper.loadClass(
                                1585 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 34) as Class<*>
                        advance = holder.getMethod(decodeMethodName(0, 1, -1), Any::class.java, Any::class.java)
                        DecodeHelper.methodCache.put(271013953, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException raised by Method.invoke so that the
                // helper's own exception reaches the caller; any other throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte table.
        @JvmStatic
        private fun decodeMethodName(length: Short, start: Short, offset: Short): String {
            // The output size is length * 2 + 1. For example, with length 0 one byte is produced,
            // namely this starting value (116 when start is 0, 112 when start is 1), and it
            // returns before any table read.
            var current = 116 - start * 4
            val table = methodNameBytes
            var position = offset + 4
            val size = length * 2 + 1
            val out = ByteArray(size)
            var count = 0
            if (table == null) {
                current = position + size
            }
            while (true) {
                val next = count + 1
                out[count] = current.toByte()
                position++
                if (next == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte adds the next table entry, beginning at index offset + 5, to the
                // running value.
                current += table!![position]
                count = next
            }
        }
    }
}
