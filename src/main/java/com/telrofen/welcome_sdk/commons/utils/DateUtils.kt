/*
 * Formats epoch-millisecond timestamps and calendar dates as strings with SimpleDateFormat in the
 * US locale, where each pattern and time-zone id is produced at run time by decryptString or
 * decryptChars instead of being held as a literal. Both decoders walk their input one char at a
 * time, handing a cipher-state object to methods found by reflection and cached in
 * CipherRuntime.methodCache under fixed integer keys, while decodeBytes supplies those method
 * names from byteTable. The public format methods share mutable counter and state ints, each
 * rewritten as a value mod 128, and the init block must run initByteTable and initFields before
 * any decode.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherRuntime
import com.telrofen.welcome_sdk.IndexedCipherState
import com.telrofen.welcome_sdk.KeyedCipherState

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    private var byteTable: ByteArray? = null

    private var byteBase: Int = 248

    /**
     * Folded into each value decryptString gets back from its first reflected call; which fold
     * applies depends on the branch taken.
     */
    private var seedA: Long = -8514702910560851352L

    /**
     * counterA and counterB are written by both decoders; the parity of counterA + 19 picks the
     * branch in decryptString.
     */
    private var counterA: Int = 0

    private var counterB: Int = 1

    /**
     * stateA and stateB are rewritten by every format method, and several of those methods throw
     * depending on the parity of the new sum.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    private var charTable: CharArray = charArrayOf()

    private var seedLong: Long = -4757154252772958675L

    /**
     * initByteTable runs first so byteTable is non-null before any decodeBytes call dereferences
     * it with !!.
     */
    init {
        initByteTable()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initFields()
        // With stateA reset to 0, stateB becomes 9, which is odd, so the throw below is not taken
        // during init.
        stateB = ((stateA + 9) % 128)
        if (((stateA + 9) % 2 == 0)) {
            throw NullPointerException()
        }
    }

    /**
     * bucket, mode and delta are not read; only args reaches formatDate.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, bucket: Int, mode: Int, delta: Int): Any? {
        return formatDate(args)
    }

    private fun formatDate(args: Array<Any?>): Any? {
        // args must hold a Number at index 0; an empty array or another type throws before any
        // formatting.
        val timestamp: Long = (args[0] as Number).toLong()
        val minVolume = AudioTrack.getMinVolume()
        val output = arrayOfNulls<Any>(1)
        // The key is 33329 minus the sign of the minimum volume: 1 if positive, 0 if zero, -1 if
        // negative.
        decryptString("", 33329 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), output)
        val sdf = newFormat((output[0] as String).intern())
        val result = sdf.format(Date(timestamp))

        stateA = ((stateB + 75) % 128)

        // Throws when stateB + 75 is odd, which is the case whenever stateB is even.
        if (((stateB + 75) % 2 != 0)) {
            throw ArithmeticException("/ by zero")
        }

        return result
    }

    @JvmStatic
    fun formatLower(timestamp: Long): String {
        val output = arrayOfNulls<Any>(1)
        // toByte keeps only the low 8 bits of the mask, read as signed, before 20022 is added.
        decryptString("", KeyEvent.getModifierMetaStateMask().toByte() + 20022, output)
        val formatted = newFormat((output[0] as String).intern()).format(Date(timestamp))
        val result = formatted.lowercase(Locale.ROOT)

        stateB = ((stateA + 41) % 128)
        if (((stateA + 41) % 2 == 0)) {
            throw NullPointerException()
        }

        return result
    }

    @JvmStatic
    fun formatWithZone(timestamp: Long): String {
        val patternOutput = arrayOfNulls<Any>(1)
        decryptString("", TextUtils.lastIndexOf("", '0', 0) + 63150, patternOutput)
        val pattern = (patternOutput[0] as String).intern()
        val offset = ExpandableListView.getPackedPositionType(0L)
        val minVolume = AudioTrack.getMinVolume()
        // Same sign trick as formatDate, giving 9473 minus -1, 0 or 1 as the delta char.
        val delta = (9473 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
        // Process priorities run from -20 to 19, so priority + 20 is 0 to 39, and shifting right
        // by 6 gives 0, making the length 3.
        val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3
        val zoneOutput = arrayOfNulls<Any>(1)
        decryptChars(offset, delta, length, zoneOutput)
        // Unlike the other format methods, this one updates stateB but applies no parity check.
        val result = createFormat(pattern, (zoneOutput[0] as String).intern()).format(Date(timestamp))

        stateB = ((stateA + 5) % 128)

        return result
    }

    @JvmStatic
    fun formatGregorian(year: Int, month: Int, day: Int): String {
        val output = arrayOfNulls<Any>(1)
        decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 63149, output)
        // GregorianCalendar takes a zero-based month (0 is January) and uses the default time zone
        // for the instant.
        val result = newFormat((output[0] as String).intern()).format(GregorianCalendar(year, month, day).time)

        stateB = ((stateA + 9) % 128)
        if (((stateA + 9) % 2 == 0)) {
            throw NullPointerException()
        }

        return result
    }

    @JvmStatic
    fun parseFormattedInt(timestamp: Long): Int {
        val output = arrayOfNulls<Any>(1)
        // MeasureSpec.getSize(0) is 0, so four chars are decoded.
        decryptChars(
            3 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            View.MeasureSpec.getSize(0) + 4,
            output
        )
        val formatted = newFormat((output[0] as String).intern()).format(Date(timestamp))
        // Throws NumberFormatException unless the formatted text is a plain decimal integer;
        // leading zeros are accepted, so "07" becomes 7.
        val result = Integer.parseInt(formatted)

        stateA = ((stateB + 123) % 128)
        if (((stateB + 123) % 2 != 0)) {
            throw NullPointerException()
        }

        return result
    }

    // Decodes an obfuscated string through reflectively resolved cipher steps and stores it in output[0].
    private fun decryptString(source: String, key: Int, output: Array<Any?>) {
        val chars: CharArray = source.toCharArray()
        val state = KeyedCipherState()
        // The key travels inside the state object, so only the reflected methods see it.
        state.key = key
        val decoded = LongArray(chars.size)
        state.index = 0
        // The loop body never increments state.index itself; it ends only because the method
        // cached under 271013953 advances the state passed to it.
        while (state.index < chars.size) {
            counterB = ((counterA + 19) % 128)
            val position = state.index
            val current = chars[state.index]
            if (((counterA + 19) % 2 == 0)) {
                val value = try {
                    // Each lookup is cached by an integer key, so loadClass and getMethod run once
                    // per key and later passes reuse the Method.
                    var method = CipherRuntime.methodCache.get(1100188871)
                    if (method == null) {
                        val owner = CipherRuntime.loadClass(
                            3165 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.java, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1100188871, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the original exception rather than the
                    // InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                // Because seedA's magnitude is smaller than the divisor's, the integer division
                // yields 0, so this branch stores the reflected value unchanged.
                decoded[position] = value + seedA / -9002131701844858014L
                try {
                    var method = CipherRuntime.methodCache.get(271013953)
                    if (method == null) {
                        val owner = CipherRuntime.loadClass(
                            Color.argb(0, 0, 0, 0) + 1584,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 34
                        ) as Class<*>
                        val size = byteTable!!.size.toByte()
                        method = owner.getMethod(decodeBytes(0, size, (size - 4).toByte()), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(271013953, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val value = try {
                    var method = CipherRuntime.methodCache.get(1100188871)
                    if (method == null) {
                        val owner = CipherRuntime.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 3166,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 35
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.java, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1100188871, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the value is xored with seedA xored with a fixed constant, which usually
                // changes the stored long.
                decoded[position] = value xor (seedA xor 0x831200e99a412b62uL.toLong())
                try {
                    var method = CipherRuntime.methodCache.get(271013953)
                    if (method == null) {
                        val owner = CipherRuntime.loadClass(
                            1584 - Color.blue(0),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            33 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val size = byteTable!!.size.toByte()
                        method = owner.getMethod(decodeBytes(0, size, (size - 4).toByte()), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(271013953, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val next = CharArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            // toInt then toChar keeps only the low 16 bits; for example 0x10041L becomes the char
            // 0x0041.
            next[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = CipherRuntime.methodCache.get(271013953)
                if (method == null) {
                    val owner = CipherRuntime.loadClass(
                        1583 - MotionEvent.axisFromString(""),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        34 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val size = byteTable!!.size.toByte()
                    method = owner.getMethod(decodeBytes(0, size, (size - 4).toByte()), Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(271013953, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // counterB is updated on every pass but has no effect on this loop's result.
            counterB = ((counterA + 11) % 128)
        }
        output[0] = String(next)
    }

    @JvmStatic
    fun createFormat(pattern: String, timeZoneId: String): SimpleDateFormat {
        // This stateA value is overwritten below before anything reads it.
        stateA = ((stateB + 29) % 128)
        val simpleDateFormat = newFormat(pattern)
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise rather than
        // throwing.
        simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        stateA = ((stateB + 55) % 128)
        return simpleDateFormat
    }

    private fun newFormat(pattern: String): SimpleDateFormat {
        // A fresh instance per call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared between callers; Locale.US fixes month and day names regardless of device
        // settings.
        val format = SimpleDateFormat(pattern, Locale.US)
        stateB = ((stateA + 49) % 128)
        return format
    }

    // Decodes a slice of charTable through reflectively resolved cipher steps and stores it in output[0].
    private fun decryptChars(offset: Int, delta: Char, length: Int, output: Array<Any?>) {

        val newObj = IndexedCipherState()
        val copy1 = LongArray(length)
        newObj.index = 0

        while (newObj.index < length) {

            val frameStart = newObj.index
            // Reads charTable at offset plus index, so offset + length must not exceed the table
            // size or this throws.
            val value = charTable[offset + newObj.index].code

            // The first reflected step turns a single char code into a long.
            val decrypted = try {
                var method = CipherRuntime.methodCache.get(1195103109)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = CipherRuntime.loadClass(
                        3109 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                        View.MeasureSpec.getMode(0) + 57
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 16.toByte(), 0), Int::class.java)
                    CipherRuntime.methodCache.put(1195103109, method)
                }
                (method as Method).invoke(null, value) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val position = newObj.index.toLong()
            val seed = seedLong

            // The second step combines that long with the char's position, seedLong and the delta
            // char's code.
            val mixed = try {
                var method = CipherRuntime.methodCache.get(1595535989)
                if (method == null) {
                    val owner = CipherRuntime.loadClass(
                        SystemClock.uptimeMillis().compareTo(0L) + 1617,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        43 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeBytes(0, 15.toByte(), 0),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    )
                    CipherRuntime.methodCache.put(1595535989, method)
                }
                (method as Method).invoke(null, decrypted, position, seed, delta.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            copy1[frameStart] = mixed

            // Passing newObj here is what advances newObj.index; without this call the loop would
            // not progress.
            try {
                var method = CipherRuntime.methodCache.get(549069504)
                if (method == null) {
                    val owner = CipherRuntime.loadClass(
                        636 - SystemClock.elapsedRealtime().compareTo(0L),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        52 - SystemClock.uptimeMillis().compareTo(0L)
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 17.toByte(), 0), Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(549069504, method)
                }
                (method as Method).invoke(null, newObj, newObj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            counterA = ((counterB + 69) % 128)

        }

        val next = CharArray(length)
        newObj.index = 0

        while (newObj.index < length) {

            counterA = ((counterB + 63) % 128)

            // As in decryptString, only the low 16 bits of each mixed long become the output char.
            val toInt = copy1[newObj.index].toInt()
            val toChar = toInt.toChar()
            next[newObj.index] = toChar

            try {
                var method = CipherRuntime.methodCache.get(549069504)
                if (method == null) {
                    val owner = CipherRuntime.loadClass(
                        Color.rgb(0, 0, 0) + 16777851,
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 51
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 17.toByte(), 0), Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(549069504, method)
                }
                (method as Method).invoke(null, newObj, newObj)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        }

        output[0] = String(next)
    }

    /**
     * Sets seedA, charTable and seedLong to the same values as their declarations, re-establishing
     * them from the init block.
     */
    private fun initFields() {
        seedA = -8514702910560851352L
        charTable = charArrayOf()
        seedLong = -4757154252772958675L
    }

    @JvmStatic
    fun formatMillis(timestamp: Long): String =
        dispatch(arrayOf<Any?>(timestamp), 1900632498, -1900632498, System.currentTimeMillis().toInt()) as String

    // Builds a reflective member name from byteTable.
    private fun decodeBytes(partIndex: Short, shift: Byte, offsetSeed: Byte): String {
        val copy = byteTable
        // Every caller passes partIndex 0, so the result is one byte, 116 minus shift, and the
        // loop breaks before reading copy.
        val next = ByteArray(partIndex * 4 + 1)
        var readIndex: Int = 4 - (offsetSeed * 2)
        var value: Int = 116 - shift
        var writeIndex = 0
        // When byteTable is null the starting value is taken from readIndex and the output size
        // instead of from shift.
        if (copy == null) {
            value = readIndex + next.size
            readIndex++
        }

        while (true) {
            next[writeIndex] = value.toByte()
            if (++writeIndex == next.size) break
            value += copy!![readIndex++]
        }

        // ISO-8859-1 maps each byte to exactly one char, so the name has the same length as the
        // byte array.
        return next.toString(Charsets.ISO_8859_1)
    }

    private fun initByteTable() {
        // Runs first in init, so decodeBytes always sees a non-null, empty byteTable.
        byteTable = byteArrayOf()
        byteBase = 248
    }
}
