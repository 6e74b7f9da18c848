/*
 * Provides a singleton function object that takes a Throwable and logs it through Timber at error
 * level, with a message text built at runtime. invoke updates shared counters and hands the
 * throwable to reportError. reportError derives six numeric arguments and calls decodeString to
 * fill a one-slot array with the message. decodeString reads the companion's static tables, which
 * initKeys and initDecodeValues fill during class initialization, and it resolves helper methods
 * by reflection. Each resolved Method is cached in ReflectionLoader.methodCache under an integer
 * key, so each lookup runs once per key. All state is static and unsynchronized, so concurrent
 * calls share the same counters and tables.
 */
package com.telrofen.welcome_sdk

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extends Lambda with arity 1 and implements Function1, so INSTANCE can be passed wherever a
 * (Throwable) -> Unit callback is expected.
 */
internal class SetModulesLambda : Lambda<Unit>(1), Function1<Throwable, Unit> {

    companion object {

        /**
         * Byte table that decodeText walks from a computed position; initKeys assigns it.
         */
        private var keyBytes: ByteArray? = null

        /**
         * Set to 203 by initKeys; decodeString masks it with 5, keeping only bits 0 and 2, to
         * build decodeText's arguments.
         */
        private var keySeed: Int = 0

        /**
         * Stored masked; every read XORs it with K before adding it to an index.
         */
        private var indexOffset: Int = 0

        /**
         * Stored masked like indexOffset; it is unmasked with K and added into the decoded length.
         */
        private var charOffset: Int = 0

        /**
         * Primary source table for decodeString; when it is null, the code reads shortValues
         * instead.
         */
        private var encodedBytes: ByteArray? = null

        /**
         * Fallback table, read only when encodedBytes is null, with 16-bit values unmasked with K.
         */
        private var shortValues: ShortArray? = null

        /**
         * Passed unchanged as the third argument to the reflected call that produces the first
         * character.
         */
        private var decodeSeed: Int = 0

        /**
         * cursorA and cursorB feed each other through additions taken % 128, so both stay in
         * 0..127.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 0

        /**
         * callCounter and callParity alternate the same way between invoke, reportError and init,
         * each staying in 0..127.
         */
        private var callCounter: Int = 0

        private var callParity: Int = 0

        /**
         * XOR mask applied to stored offsets and table entries; toInt keeps its low 32 bits, then
         * toByte or toShort keeps the low 8 or 16.
         */
        private const val K: Long = 0x7ae5350039549597L

        @JvmField
        val INSTANCE: SetModulesLambda

        /**
         * Runs once on class load and fills the tables before INSTANCE exists, so invoke cannot
         * reach decodeString with unset keys or offsets.
         */
        init {
            keySeed = 0
            initKeys()
            cursorA = 0
            cursorB = 1
            callCounter = 0
            callParity = 1
            initDecodeValues()
            INSTANCE = SetModulesLambda()
            val step = callCounter + 53
            callParity = step % 128
            if (step % 2 == 0) {
                21 / 0
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            seed: Int,
            shift: Short,
            mask: Byte,
            lengthKey: Int,
            startIndex: Int,
            out: Array<Any?>,
        ) {
            // The cursor carries index, count, current and previous between the reflected call and
            // the character loop.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val charOffsetValue = charOffset
            // A reflected method combines lengthKey with charOffset into the output length; the
            // value -1 means the length must be read from the tables instead.
            var length: Int = try {
                // Shares its cache key with the sourceIndex lookup below, so whichever runs first
                // stores the Method for both.
                var method: Any? = ReflectionLoader.methodCache[159334275]
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        AndroidCharacter.getMirror('0').code + 396,
                        TextUtils.indexOf("", "", 0).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 62
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[159334275] = method
                }
                (method as Method).invoke(null, lengthKey, charOffsetValue) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
            // lookupFlag is 1 when the length came from a table; it is later added to the start
            // index, moving the read by one entry.
            val lookupFlag = if (length == -1) 1 else 0
            if (lookupFlag != 0) {
                // Each byte passes through a reflected single-int method into a local copy;
                // encodedBytes itself is not replaced.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            var method: Any? = ReflectionLoader.methodCache[1274226727]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionLoader.loadClass(
                                    2974 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    View.resolveSize(0, 0).toChar(),
                                    35 - ((Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                val first = (keySeed and 5).toByte()
                                val second = (first - 1).toByte()
                                method = type.getMethod(
                                    decodeText(first.toInt(), second.toShort(), second),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionLoader.methodCache[1274226727] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                // With byte data, a reflected method maps startIndex and indexOffset to the slot
                // holding the length; otherwise shortValues is indexed directly.
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = indexOffset
                    val sourceIndex: Int = try {
                        var method: Any? = ReflectionLoader.methodCache[159334275]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionLoader.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 445,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 62
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[159334275] = method
                        }
                        (method as Method).invoke(null, startIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and charOffset are both unmasked with K, added, and truncated to a
                    // byte, so the length lies in -128..127.
                    length = ((source!![sourceIndex].toLong() xor K).toInt().toByte() +
                            (charOffset.toLong() xor K).toInt()).toByte().toInt()
                } else {
                    length = ((shortValues!![startIndex + (indexOffset.toLong() xor K).toInt()].toLong() xor K)
                        .toInt().toShort() + (charOffset.toLong() xor K).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Reading moves downward from here. Example: startIndex 10, length 5, unmasked
                // offset 0 and lookupFlag 0 give index 13, and the loop reads 13, 12, 11, 10.
                cursor.index = startIndex + length - 2 + (indexOffset.toLong() xor K).toInt() + lookupFlag
                val seedValue = decodeSeed
                // The result is cast to StringBuilder, so the reflected method must return one;
                // cursor.current is then appended as the first character.
                val result: Any? = try {
                    var method: Any? = ReflectionLoader.methodCache[-2091260945]
                    if (method == null) {
                        val classKey = 1284 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val classChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionLoader.loadClass(
                            classKey,
                            classChar,
                            66 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = type.getMethod(
                            decodeText(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionLoader.methodCache[-2091260945] = method
                    }
                    (method as Method).invoke(null, cursor, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                // Only whether this copy is null matters, through hasBytes; the loop reads
                // encodedBytes directly and unmasks each entry itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = cursorA + 97
                    cursorB = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val loopStep = cursorB + 81
                        cursorA = loopStep % 128
                        decoded[index] = (bytes[index].toLong() xor K).toInt().toByte()
                    }
                    val endStep = cursorA + 95
                    cursorB = endStep % 128
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                // Produces characters 2..length. Each is the previous char plus ((entry + shift),
                // truncated) XOR mask; for example, previous 'A' (65), entry 2, shift 3 and mask 0
                // give 70, 'F'.
                cursor.count = 1
                while (cursor.count < length) {
                    if (hasBytes == 0) {
                        val shortValue = (shortValues!![cursor.index--].toLong() xor K).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((shortValue + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val byteValue = (encodedBytes!![cursor.index--].toLong() xor K).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((byteValue + shift).toByte().toInt() xor mask.toInt())).toChar()
                        val step = cursorA + 85
                        cursorB = step % 128
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // out is a one-slot array so the string can be returned through a parameter; slot 0 is
            // always written.
            out[0] = builder.toString()
        }

        // Logs the throwable passed to the lambda with a decoded message.
        private fun reportError(e: Throwable) {
            // Advances the shared counters before and after logging, in step with invoke.
            val step = callCounter + 29
            callParity = step % 128
            // Each argument is a fixed constant offset by an expression built from platform or
            // TextUtils calls; together they pick the table entries decodeString reads.
            val seed = -1598385412 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val shift = (TextUtils.indexOf("", "", 0, 0) + 3).toShort()
            val mask = (45 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
            val lengthKey = -18 - TextUtils.lastIndexOf("", '0', 0, 0)
            val startIndex = -254241218 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val result = arrayOfNulls<Any>(1)
            decodeString(seed, shift, mask, lengthKey, startIndex, result)
            // intern() returns the pooled instance of the message; Timber.e records e together
            // with that text at error level.
            Timber.e(e, (result[0] as String).intern())
            val endStep = callCounter + 125
            callParity = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the masked offsets, the seed and the byte table used by decodeString; init calls
         * it, and calling it again resets them.
         */
        internal fun initDecodeValues() {
            indexOffset = 913570901
            charOffset = 961844678
            decodeSeed = 1712453842
            encodedBytes = byteArrayOf()
        }

        @JvmStatic
        private fun decodeText(base: Int, count: Short, start: Byte): String {
            var value = 106 - base * 8
            val source = keyBytes
            var position = 4 - start * 3
            val scaled = count * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // A null keyBytes raises the start value by 3 * count and advances the position by
            // one.
            if (source == null) {
                value += -last
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                position++
            }
        }

        /**
         * Installs the key table and the keySeed that decodeString masks when resolving method
         * names.
         */
        internal fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 203
        }
    }

    /**
     * Sets callCounter from callParity around the call to reportError; the Unit result is
     * implicit.
     */
    override fun invoke(p1: Throwable) {
        val step = callParity + 19
        callCounter = step % 128
        reportError(p1)
        val endStep = callParity + 81
        callCounter = endStep % 128
    }
}
