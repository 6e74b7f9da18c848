/*
 * Converts Compose Color values to and from a string form for kotlinx.serialization. serialize
 * writes eight hex digits after a text prefix, and deserialize strips that prefix, restores a
 * missing alpha part and parses the hex back. The prefix, the alpha text and the descriptor's
 * serial name are all produced at run time by decryptString. decryptString slices them from
 * charTable and resolves and caches its helper methods by reflection through ReflectionCache. The
 * init block must run first, because it fills keyBytes and charTable before building the
 * descriptor, and the int fields indexA, indexB, stateLow and stateHigh are shared counters that
 * each method rewrites modulo 128.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.ui.graphics.Color

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ComposeColorSerializer : KSerializer<Color> {
    /**
     * Source bytes for buildKeyString, filled by initKeys before any method name is built from
     * them.
     */
    private var keyBytes: ByteArray? = null

    private var keySeed: Int = 0

    /**
     * Character pool that decryptString copies each string's characters from, so it must be
     * non-null whenever decryptString runs.
     */
    private var charTable: CharArray? = null

    // Branch counters used by the string decoder
    private var indexA: Int = 0

    private var indexB: Int = 0

    // Branch counters used by the serializer methods
    private var stateLow: Int = 0

    private var stateHigh: Int = 0

    /**
     * Built once in init and returned by the descriptor getter, so every call sees the same
     * primitive STRING descriptor.
     */
    private val values: SerialDescriptor

    /**
     * The order matters here: keyBytes and charTable are set before the first decryptString call,
     * which reads the pool and may build method names from the key bytes.
     */
    init {
        initKeys()
        indexA = 0
        indexB = 1
        stateLow = 0
        stateHigh = 1
        initCharTable()
        val serialName = arrayOfNulls<Any>(1)
        decryptString("", IntArray(0), true, serialName)
        // decryptString returns its text through a one-element array, the out-parameter style used
        // for every string in this object.
        values = PrimitiveSerialDescriptor((serialName[0] as String).intern(), PrimitiveKind.STRING)
        val next = stateLow + 79
        stateHigh = next % 128
        if (next % 2 == 0) {
            val crash = 32 / 0
        }
    }

    @JvmStatic
    fun resolveDescriptor(args: Array<Any?>, routeId: Int, routeCheck: Int, identityHash: Int): Any {
        return descriptorFor(args)
    }

    override fun serialize(encoder: Encoder, value: Color) {
        val next = stateLow + 63
        stateHigh = next % 128
        if (next % 2 == 0) {
            encoder.encodeColor(value)
            throw NullPointerException()
        }
        encoder.encodeColor(value)
    }

    override fun deserialize(decoder: Decoder): Color {
        val next = stateLow + 7
        stateHigh = next % 128
        val color = decoder.decodeColor()
        val after = stateLow + 109
        stateHigh = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return color
    }

    override val descriptor: SerialDescriptor
        get() = resolveDescriptor(arrayOf<Any?>(this), 713835412, -713835412,
            System.identityHashCode(this)) as SerialDescriptor

    private fun descriptorFor(args: Array<Any?>): Any {
        // This cast throws ClassCastException if args[0] is anything but this object, and its
        // result is otherwise discarded.
        args[0] as ComposeColorSerializer
        var seed = stateLow
        val next = seed + 73
        stateHigh = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val descriptor = values
        seed += 115
        stateHigh = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        return descriptor
    }

    private fun Encoder.encodeColor(color: Color) {
        // Compose keeps an sRGB color's ARGB in the upper 32 bits of value, so Color(0xFF112233)
        // gives "ff11223300000000" after padding, and dropping the last eight digits leaves
        // "ff112233".
        val colorStr = color.value.toString(16).padStart(16, '0').dropLast(8)
        val prefix = arrayOfNulls<Any>(1)
        decryptString("", IntArray(0), false, prefix)
        // The encoded text is the prefix followed by the eight digits, and decodeColor strips the
        // same prefix.
        this.encodeString(
            StringBuilder((prefix[0] as String).intern()).append(colorStr).toString()
        )
        val next = stateLow + 63
        stateHigh = next % 128
        if (next % 2 == 0) {
            val crash = 33 / 0
        }
    }

    private fun Decoder.decodeColor(): Color {
        // Unlike the other methods, this one writes stateLow from stateHigh, so later parity
        // checks depend on which methods ran before.
        val next = stateHigh + 53
        stateLow = next % 128
        val colorStr = this.decodeString()
        val prefix = arrayOfNulls<Any>(1)
        decryptString("", IntArray(0), false, prefix)
        // removePrefix returns the string unchanged when the prefix is absent, so bare hex also
        // reaches the parser.
        var hex = colorStr.removePrefix((prefix[0] as String).intern())
        // Six hex digits carry no alpha part, so one is prepended
        if (hex.length == 6) {
            val alphaPrefix = arrayOfNulls<Any>(1)
            decryptString("", IntArray(0), true, alphaPrefix)
            hex = StringBuilder((alphaPrefix[0] as String).intern()).append(hex).toString()
        }
        // "ff112233" parses to 0xFF112233, which Color(Long) reads as ARGB, and toLong throws
        // NumberFormatException on non-hex text or a value beyond Long range.
        val color = Color(hex.toLong(16))
        val after = stateHigh + 27
        stateLow = after % 128
        return color
    }

    // Decodes an obfuscated string and stores it in result[0]
    private fun decryptString(encoded: String?, params: IntArray, reverse: Boolean, result: Array<Any?>) {
        // The encoded text is read as ISO-8859-1 bytes that act as per-position flags, and params
        // gives offset, length, shift and rotation in that order, so it needs at least four
        // entries.
        val keyChars = encoded?.toByteArray(Charsets.ISO_8859_1)
        val cursor = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var pool = charTable
        // Every pool character is first mapped through a reflectively loaded static method that
        // takes an int and returns a Char. Both parity branches make that call under the same
        // cache key and differ only in the arguments passed to loadClass.
        if (pool != null) {
            val next = indexB + 53
            indexA = next % 128
            val poolSize = pool.size
            val decodedPool = CharArray(poolSize)
            for (poolIndex in 0 until poolSize) {
                val step = indexA + 107
                indexB = step % 128
                if (step % 2 == 0) {
                    val poolChar = pool[poolIndex]
                    val charValue: Char
                    try {
                        // The Method is looked up only on a cache miss and then stored under the
                        // same key, so later characters reuse it.
                        var method = ReflectionCache.methodCache.get(1922986383)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val classId = cpuTime.compareTo(0L) + 192
                            val classKey = (TextUtils.lastIndexOf("", '0', 0) + 15125).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(classId, classKey,
                                67 - zoomTimeout.compareTo(0L)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1922986383, method)
                        }
                        charValue = (method as Method).invoke(null, poolChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedPool[poolIndex] = charValue
                } else {
                    val poolChar = pool[poolIndex]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1922986383)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(193 - TextUtils.indexOf("", "", 0),
                                (15124 - android.graphics.Color.red(0)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 66) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1922986383, method)
                        }
                        charValue = (method as Method).invoke(null, poolChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedPool[poolIndex] = charValue
                }
            }
            pool = decodedPool
        }
        var output = CharArray(length)
        // Takes length characters starting at offset, and arraycopy throws
        // IndexOutOfBoundsException if offset plus length runs past the pool.
        System.arraycopy(pool, offset, output, 0, length)
        if (keyChars != null) {
            val mixed = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                val step = indexB + 91
                indexA = step % 128
                if (keyChars[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = output[cursor.index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methodCache.get(-1684216746)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = ReflectionCache.loadClass(elapsedRealtime.compareTo(0L) + 2872,
                                (1371 - maxVolume.compareTo(0.0f)).toChar(),
                                36 - View.MeasureSpec.getSize(0)) as Class<*>
                            val zero: Byte = 0
                            method = loaded.getMethod(buildKeyString(14, zero.toInt(), zero),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1684216746, method)
                        }
                        charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = charValue
                } else {
                    val position = cursor.index
                    val current = output[cursor.index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1207654918)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val classId = 1790 - minVolume.compareTo(0.0f)
                            val classKey = (23081 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = ReflectionCache.loadClass(classId, classKey,
                                maxVolume.compareTo(0.0f) + 37) as Class<*>
                            val zero: Byte = 0
                            method = loaded.getMethod(buildKeyString(13, zero.toInt(), zero),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1207654918, method)
                        }
                        charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = charValue
                }
                // previous is read from mixed, the newly produced character, not from the input.
                previous = mixed[cursor.index]
                // Advances the cursor
                try {
                    // The loop has no increment of its own and ends only when this reflective call
                    // moves cursor.index up to length.
                    var method = ReflectionCache.methodCache.get(-1189177664)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2384,
                            TextUtils.getTrimmedLength("").toChar(),
                            android.graphics.Color.argb(0, 0, 0, 0) + 45) as Class<*>
                        val zero: Byte = 0
                        method = loaded.getMethod(buildKeyString(zero.toInt(), zero.toInt(), zero),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1189177664, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output = mixed
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(output, 0, copy, 0, length)
            // This rotates left by rotation: with length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, output, split, rotation)
            System.arraycopy(copy, rotation, output, 0, split)
            val step = indexB + 61
            indexA = step % 128
        }
        if (reverse) {
            // Writes output back to front, so "cdeab" becomes "baedc".
            val reversed = CharArray(length)
            var position = 0
            while (true) {
                cursor.index = position
                if (cursor.index >= length) {
                    break
                }
                val step = indexB + 27
                indexA = step % 128
                reversed[cursor.index] = output[length - cursor.index - 1]
                position = cursor.index + 1
            }
            val step = indexB + 15
            indexA = step % 128
            output = reversed
        }
        if (shift > 0) {
            var position = 0
            while (true) {
                cursor.index = position
                if (cursor.index >= length) {
                    break
                }
                // params[2] is the same value as shift, so each character code drops by it, and
                // shift 3 turns 'd' into 'a'.
                output[cursor.index] = output[cursor.index] - params[2]
                position = cursor.index + 1
            }
        }
        // The finished characters become a new String placed in result[0] for the caller to read.
        result[0] = String(output)
    }

    private fun initCharTable() {
        // An empty but non-null pool makes decryptString's mapping loop run zero times before the
        // slice is copied.
        charTable = CharArray(0)
    }

    // Builds a reflective method name from keyBytes
    private fun buildKeyString(seed: Int, offset: Int, sizeFactor: Byte): String {
        val table = keyBytes
        // The first byte is seed times 4 plus 65, and each later byte subtracts the next table
        // entry, starting after index, from the running value.
        var value = seed * 4 + 65
        var index = 3 - offset * 3
        val doubled = sizeFactor * 2
        // When sizeFactor is 0 the buffer holds one byte and last is 0, so the loop returns on its
        // first pass without reading table. Each negative unit of sizeFactor adds two bytes.
        val buffer = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        if (table == null) {
            value = -value + index
            position = -1
        }
        while (true) {
            position++
            buffer[position] = value.toByte()
            if (position == last) {
                return String(buffer, Charsets.ISO_8859_1)
            }
            index++
            value = -table!![index] + value
        }
    }

    private fun initKeys() {
        // keyBytes is non-null from here on, so buildKeyString never takes its null branch.
        keyBytes = ByteArray(0)
        keySeed = 148
    }
}
