/*
 * Logs a Throwable at error level through Timber.Forest with a message that is built at call time
 * rather than held as a literal. invoke advances the rolling counters and hands off to
 * logThrowable, which derives six arguments from platform calls and passes them, with a one-slot
 * result array, to decodeMessage. decodeMessage resolves helper methods by integer key through
 * ReflectionCache.methodCache, loading and caching each on its first miss, then assembles the text
 * one character at a time from encodedBytes or encodedShorts. All fields are set in init and
 * shared by every call, and each invocation changes the counter fields.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

// Logs the error raised while marking delayed onboarding as completed.
internal object MarkDelayedOnboardingCompletedLambda : Lambda<Unit>(1),
    (Throwable) -> Unit {
    /**
     * Read by decodeString to step its running byte value; initDecodeTable replaces it with an
     * empty array.
     */
    private var decodeTable: ByteArray? = null
    /**
     * Masked with 7 in decodeMessage to choose decodeString's start arguments; initDecodeTable
     * sets it after init has zeroed it.
     */
    private var decodeSeed = 0
    /**
     * When non-null, decodeMessage reads message characters from this array; otherwise it reads
     * them from encodedShorts.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Passed with ret6 to the cached index helper, and XORed with the 64-bit mask and added to
     * ret6 to offset read positions.
     */
    private var cameraFacingKey: Int = 0
    private var encodedShorts: ShortArray? = null
    private var cameraFacingSeed: Int = 0
    private var valuesSeed: Int = 0
    /**
     * These counters and the ones below are always stored modulo 128, so they stay in 0..127.
     */
    private var flowStateA = 0
    private var flowStateB = 0
    private var counterA = 0
    private var counterB = 0

    override fun invoke(throwable: Throwable) {
        val unused = 2 % 2
        val step = counterA + 73
        counterB = step % 128
        val parity = step % 2
        // Only this call affects what is logged; the arithmetic around it only moves counterB.
        logThrowable(throwable)
        val next = counterA + 35
        counterB = next % 128
        val nextParity = next % 2
    }

    private fun logThrowable(throwable: Throwable) {
        val unused = 2 % 2
        val step = counterA + 89
        counterB = step % 128
        val parity = step % 2
        // Timber.Forest is the static facade, so e() reaches every planted tree.
        val tag = Timber.Forest
        // Each argument combines a fixed constant with a value read from the platform, such as the
        // thread id shifted right or the sign of the maximum volume.
        val seed = (android.os.Process.myTid() shr 22) + 223381842
        val maxVolume = AudioTrack.getMaxVolume()
        val shortKey = (107 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
        val byteKey = (-87 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
        val lengthIndex = KeyEvent.getDeadChar(0, 0) - 46
        val offset = -966675435 - Color.argb(0, 0, 0, 0)
        // The one-slot array lets decodeMessage hand its String back through ret8.
        val result = arrayOfNulls<Any>(1)
        decodeMessage(seed, shortKey, byteKey, lengthIndex, offset, result)
        // The cast depends on decodeMessage always writing ret8[0], which it does unconditionally
        // at its end. intern returns the pooled instance.
        tag.e(throwable, (result[0] as String).intern())
        val next = counterB + 41
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes the log message, resolving its helper methods reflectively, and stores it in ret8[0].
    private fun decodeMessage(
        ret1: Int,
        ret2: Short,
        ret4: Byte,
        ret5: Int,
        ret6: Int,
        ret8: Array<Any?>
    ) {
        val unused = 2 % 2
        // DecodeState carries pos, index, ch and prev between this method and the reflected
        // helper, which receives it typed as Any.
        val state = DecodeState()
        val builder = StringBuilder()
        val seedKey = cameraFacingSeed
        var keyLen = try {
            // The Method is cached under this key, so loadClass and getMethod run only on the
            // first miss. The same key is reused for the index lookup below.
            var method = ReflectionCache.methodCache.get(159334275)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    443 - MotionEvent.axisFromString(""),
                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 62
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(159334275, method)
            }
            (method as Method).invoke(null, ret5, seedKey) as Int
        } catch (e: Throwable) {
            // Rethrows the helper's own exception rather than the reflective wrapper, and falls
            // back to the wrapper itself when it has no cause.
            throw e.cause ?: e
        }

        val tableFlag: Int
        // A result of -1 selects the table path: tableFlag 1 makes the length be recomputed from
        // the encoded arrays and adds one to the start position later.
        if (keyLen == -1) {
            val step = flowStateA + 11
            flowStateB = step % 128
            if (step % 2 == 0) {
                val unusedMod = 4 % 5
            }
            tableFlag = 1
        } else {
            tableFlag = 0
        }

        if (tableFlag == 1) {
            // When encodedBytes is set, each byte is passed through a second cached helper into a
            // new array. Only whether the result is null is tested next.
            var tableCiphertext = encodedBytes
            if (tableCiphertext != null) {
                val length = tableCiphertext.size
                val decoded = ByteArray(length)
                var i = 0
                while (i < length) {
                    val encoded = tableCiphertext[i]
                    val decodedByte = try {
                        var method = ReflectionCache.methodCache.get(1274226727)
                        if (method == null) {
                            val classId = 2973 - (ViewConfiguration.getTapTimeout() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                36 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            ) as Class<*>
                            // start is the low three bits of decodeSeed (0..7) and offset is its
                            // negation, so decodeString receives 1 - start as its count.
                            val start = (decodeSeed and 7).toByte()
                            val offset = (-start).toByte()
                            method = loaded.getMethod(
                                decodeString(start.toInt(), offset.toInt(), (offset + 1).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1274226727, method)
                        }
                        (method as Method).invoke(null, encoded.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                    i++
                    val step = flowStateA + 69
                    flowStateB = step % 128
                    val parity = step % 2
                }
                tableCiphertext = decoded
            }
            if (tableCiphertext != null) {
                val table = encodedBytes
                val key = cameraFacingKey
                val index = try {
                    var method = ReflectionCache.methodCache.get(159334275)
                    if (method == null) {
                        val classId = Color.green(0) + 444
                        val marker = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classId,
                            marker,
                            62 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(159334275, method)
                    }
                    (method as Method).invoke(null, ret6, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte at index is XORed with the mask, cut to its low byte, and added to the
                // XORed seed. It is then cut to a signed byte again, so keyLen lands in -128..127.
                keyLen = ((table!![index].toLong() xor 0x7ae5350039549597L).toInt().toByte() +
                        (cameraFacingSeed.toLong() xor 0x7ae5350039549597L).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the same derivation reads encodedShorts at ret6 plus the
                // XORed cameraFacingKey, and truncates the result to the 16-bit range.
                keyLen = ((encodedShorts!![ret6 + (cameraFacingKey.toLong() xor 0x7ae5350039549597L).toInt()]
                    .toLong() xor 0x7ae5350039549597L).toInt().toShort() +
                        (cameraFacingSeed.toLong() xor 0x7ae5350039549597L).toInt()).toShort().toInt()
            }
        }

        // A keyLen of zero or less skips decoding, so builder stays empty and the stored result
        // has no characters.
        if (keyLen > 0) {
            // The start position is ret6 + keyLen - 2 plus the XORed key, with one more on the
            // table path. For example, ret6 10, keyLen 5, key term 0 and tableFlag 1 give pos 14,
            // and the loop then walks pos downward.
            val keyEnd = ret6 + keyLen - 2 + (cameraFacingKey.toLong() xor 0x7ae5350039549597L).toInt()
            val adjust: Int
            if (tableFlag != 0) {
                val step = flowStateA + 19
                flowStateB = step % 128
                val parity = step % 2
                adjust = 1
            } else {
                adjust = 0
            }
            state.pos = keyEnd + adjust
            val b = valuesSeed
            // This helper, keyed -2091260945, takes state, ret1, valuesSeed and builder and
            // returns a StringBuilder. The first character comes back in state.ch and is appended
            // to that returned builder.
            val o = try {
                var method = ReflectionCache.methodCache.get(-2091260945)
                if (method == null) {
                    val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1284
                    val marker = View.MeasureSpec.getMode(0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val loaded = ReflectionCache.loadClass(
                        classId,
                        marker,
                        66 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val start = 0.toByte()
                    val offset = (start - 1).toByte()
                    method = loaded.getMethod(
                        decodeString(start.toInt(), offset.toInt(), (offset + 1).toByte()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-2091260945, method)
                }
                (method as Method).invoke(null, state, ret1, b, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (o as StringBuilder).append(state.ch)
            // Every later character is prev + ((encoded + ret2) xor ret4), so the text is a chain
            // of offsets starting from this first character.
            state.prev = state.ch
            // The XORed copy is used only to decide fast below; the character loop reads
            // encodedBytes directly.
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val out = ByteArray(length)
                for (i in 0 until length) {
                    val step = flowStateB + 45
                    flowStateA = step % 128
                    val parity = step % 2
                    out[i] = (bytes[i].toLong() xor 0x7ae5350039549597L).toInt().toByte()
                }
                bytes = out
            }
            // fast is 1 whenever encodedBytes is non-null, which selects the byte branch;
            // otherwise characters come from encodedShorts.
            val fast = if (bytes != null) 1 else 0
            // Counting starts at 1 because the helper has already produced the first character, so
            // the loop adds keyLen - 1 more, for keyLen in total.
            state.index = 1
            while (state.index < keyLen) {
                var step = flowStateA
                val next = step + 65
                flowStateB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                if ((fast xor 1) != 1) {
                    step += 13
                    flowStateB = step % 128
                    val c: Char
                    if (step % 2 == 0) {
                        val table = encodedBytes
                        val index = state.pos
                        state.pos = index / 0
                        val b1 = (table!![index] - 8855542517372065175L).toInt().toByte()
                        c = (state.prev.code shl ((b1 + ret2).toByte().toInt() xor ret4.toInt())).toChar()
                    } else {
                        // The post-decrement reads at pos and then moves one lower. For example,
                        // prev 'A' (65), with (b1 + ret2) cut to a byte equal to 3 and ret4 equal
                        // to 1, gives 3 xor 1 = 2 and so 'C'.
                        val b1 = (encodedBytes!![state.pos--].toLong() xor 0x7ae5350039549597L).toInt().toByte()
                        c = (state.prev.code + ((b1 + ret2).toByte().toInt() xor ret4.toInt())).toChar()
                    }
                    state.ch = c
                } else {
                    // Same step as the byte branch, except the sum is truncated to 16 bits instead
                    // of 8.
                    val s1 = (encodedShorts!![state.pos--].toLong() xor 0x7ae5350039549597L).toInt().toShort()
                    state.ch = (state.prev.code + ((s1 + ret2).toShort().toInt() xor ret4.toInt())).toChar()
                }
                builder.append(state.ch)
                state.prev = state.ch
                state.index++
            }
        }
        // Always written, whether or not any characters were decoded.
        ret8[0] = builder.toString()
    }

    /**
     * Fills a byte array of length 1 - 4 * decodeCount. The first byte is 106 - 8 * decodeKey, and
     * each later byte adds the table entry at an index that starts at decodeChecksum + 5 and rises
     * by one. With decodeCount 0 the array holds one byte and the table is never read.
     */
    private fun decodeString(decodeKey: Int, decodeChecksum: Int, decodeCount: Byte): String {
        var num1 = 106 - decodeKey * 8
        val scaled = decodeCount * 4
        val table = decodeTable
        var num3 = decodeChecksum + 4
        val bytes2 = ByteArray(1 - scaled)
        val last = 0 - scaled
        var num2 = -1
        if (table == null) {
            num1 = last + num3
            num2 = -1
        }
        while (true) {
            num2++
            num3++
            bytes2[num2] = num1.toByte()
            if (num2 == last) {
                // each byte becomes the char with the same low eight bits
                return String(CharArray(bytes2.size) { (bytes2[it].toInt() and 0xFF).toChar() })
            }
            num1 += table!![num3]
        }
    }

    /**
     * Runs from init after decodeSeed has been zeroed, so the value set here is the one
     * decodeMessage reads.
     */
    private fun initDecodeTable() {
        this.decodeTable = ByteArray(0)
        this.decodeSeed = 201 // 0xc9
    }

    /**
     * Sets the keys and byte table that decodeMessage reads; encodedShorts is left null.
     */
    private fun initStatics() {
        this.cameraFacingKey = 13295228
        this.cameraFacingSeed = 961844666
        this.valuesSeed = -872684680
        this.encodedBytes = ByteArray(0)
    }

    /**
     * The fields are assigned in this order so that later helpers see their final values; counterA
     * and counterB restart at 0 and 1 before the step check.
     */
    init {
        decodeSeed = 0
        initDecodeTable()
        flowStateA = 0
        flowStateB = 1
        counterA = 0
        counterB = 1
        initStatics()
        val step = counterB + 125
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
