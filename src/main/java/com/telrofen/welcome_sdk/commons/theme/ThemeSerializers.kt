/*
 * Converts Compose FontWeight values to and from short text names, so theme settings can be stored
 * as strings. encodeFontWeight and decodeFontWeight are the public entry points and hand off to
 * toName and parseWeight, which produce every name at run time through decodeChars or decodeBlocks
 * rather than from literals. Those two helpers call methods found by reflection:
 * ReflectionCache.methodCache, keyed by fixed integer ids, caches each one, and methodName builds
 * each name from decodeTable. The top-level counters are shared mutable state with no
 * synchronization, so concurrent calls can interleave their updates.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import com.telrofen.welcome_sdk.BlockCipher
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

/**
 * Byte table read by methodName; each entry it visits is added to a running value that becomes the
 * next byte of a method name.
 */
private val decodeTable: ByteArray? = byteArrayOf()
/**
 * Masked with 3, 0xb3 or 0xb7 to give the seed argument that decodeBlocks and decodeChars pass to
 * methodName.
 */
private val decodeSeed: Int = 125
/**
 * decoderCounter and decoderSeed are updated by the decode helpers, each set to the other plus a
 * constant, taken mod 128, so both stay in 0..127.
 */
private var decoderCounter: Int = 0
private var decoderSeed: Int = 1
/**
 * mainCounter and mainSeed are updated the same way by the four FontWeight functions; their parity
 * picks branches in those functions.
 */
private var mainCounter: Int = 0
private var mainSeed: Int = 1
/**
 * Key source for decodeBlocks: its size sets the key length and its entries, after reflective
 * mapping, fill the key, which must hold at least 18 words because the rounds read key[0] to
 * key[17].
 */
private var keyTable: IntArray? = intArrayOf()
/**
 * Lookup table for decodeChars; each entry is mapped by a reflective call, then indexed by a
 * source value shifted by the offset.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * Passed to a reflective call whose Int result is subtracted from every char that decodeChars
 * looks up.
 */
private var salt: Int = -831057048
/**
 * decodeChars checks useByteInput first, then useCharInput, and falls back to its IntArray source
 * only when both are false.
 */
private var useCharInput: Boolean = true
private var useByteInput: Boolean = true

/**
 * Returns the stored name for fontWeight through toName; weights without a name make toName throw
 * IllegalArgumentException.
 */
fun encodeFontWeight(fontWeight: FontWeight): String {
    // Example: with mainSeed at 1 the counter is 12, so mainCounter becomes 12 and parity is 0.
    val counter = mainSeed + 11
    mainCounter = counter % 128
    val parity = counter % 2
    val name = fontWeight.toName()
    if (parity != 0) {
        val unused = 76 / 0
    }
    return name
}

/**
 * Parses a stored name back to a FontWeight through parseWeight; unknown names raise
 * IllegalArgumentException with the input at the start of the message.
 */
fun decodeFontWeight(value: String): FontWeight {
    val counter = mainCounter + 3
    mainSeed = counter % 128
    val weight = value.parseWeight()
    // Second counter step after parsing; with mainCounter at 12 this gives 97, stored in mainSeed.
    val next = mainCounter + 85
    mainSeed = next % 128
    if (next % 2 == 0) {
        val unused = 92 / 0
    }
    return weight
}

/**
 * Lowercases the receiver, picks a branch by hash code and then confirms with equals, so a string
 * that only shares a hash with a known name still reaches the error at the end.
 */
private fun String.parseWeight(): FontWeight {
    val counter = mainSeed + 101
    mainCounter = counter % 128
    if (counter % 2 != 0) {
        val lower = lowercase(Locale.ROOT)
        lower.hashCode()
        throw NullPointerException()
    }
    val lower = lowercase(Locale.ROOT)
    // The hash only narrows the choice; each branch still compares the full text against the
    // decoded name before returning.
    when (lower.hashCode()) {
        -1078030475 -> {
            // Each branch gets its decode argument from a platform call on constant input plus a
            // constant, and that value is decodeChars' offset or decodeBlocks' output length.
            val offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            if (lower == (out[0] as String).intern()) {
                return FontWeight.Medium
            }
        }
        -1039745817 -> {
            val input = intArrayOf()
            // For any pressed-state duration below 65536 ms the shift gives 0, so 6 chars are kept
            // from the decoded buffer.
            val length = 6 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(input, length, out)
            if (lower == (out[0] as String).intern()) {
                return FontWeight.Normal
            }
        }
        -252885355 -> {
            // Edge slop below 65536 shifts to 0, giving an offset of 127.
            val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 127
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            if (lower == (out[0] as String).intern()) {
                return FontWeight.ExtraBold
            }
        }
        1223860979 -> {
            val input = intArrayOf()
            // Any pid below 4194304 shifts to 0, so the length is 8, the same value toName uses
            // for SemiBold, which keeps encoding and decoding in step.
            val length = (android.os.Process.myPid() shr 22) + 8
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(input, length, out)
            if (lower == (out[0] as String).intern()) {
                return FontWeight.SemiBold
            }
        }
        3029637 -> {
            val offset = TextUtils.indexOf("", "", 0, 0) + 127
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            if (lower == (out[0] as String).intern()) {
                val bold = FontWeight.Bold
                // Only the Bold path advances the counter again before returning.
                val next = mainSeed + 109
                mainCounter = next % 128
                return bold
            }
        }
        1086463900 -> {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the scroll friction becomes -1, 0 or 1 before 126 is added, so a
            // positive friction gives 127.
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            if (lower == (out[0] as String).intern()) {
                // This branch and the -1039745817 branch both return Normal, so two different
                // names parse to Normal.
                return FontWeight.Normal
            }
        }
        else -> {
        }
    }
    // The message starts with the original input, not the lowercased form, followed by a decoded
    // suffix; 49 is only the builder's initial capacity.
    val builder = StringBuilder(49).append(this)
    val complexToFloat = TypedValue.complexToFloat(0)
    // complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 127.
    val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
    val out = arrayOfNulls<Any>(1)
    decodeChars(null, "", null, offset, out)
    val message = builder.append((out[0] as String).intern()).toString()
    throw IllegalArgumentException(message)
}

/**
 * Normal fails the first test and is handled by the code after this block; Medium, Bold, SemiBold
 * and ExtraBold each return a decoded name, and any other weight throws.
 */
private fun FontWeight.toName(): String {
    val counter = mainCounter + 11
    mainSeed = counter % 128
    if (this != FontWeight.Normal) {
        if (this == FontWeight.Medium) {
            val next = mainCounter + 11
            mainSeed = next % 128
            if (next % 2 == 0) {
                // Color.alpha(1) is 0 because alpha is the top byte, so this parity branch uses
                // offset 83, while the other Medium path uses 127.
                val offset = 83 - Color.alpha(1)
                val out = arrayOfNulls<Any>(1)
                decodeChars(null, "", null, offset, out)
                return (out[0] as String).intern()
            }
            val offset = 127 - Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            return (out[0] as String).intern()
        }
        if (this == FontWeight.Bold) {
            val next = mainSeed + 57
            mainCounter = next % 128
            val offset = TextUtils.getCapsMode("", 0, 0) + 127
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, "", null, offset, out)
            return (out[0] as String).intern()
        }
        if (this == FontWeight.SemiBold) {
            val input = intArrayOf()
            // Same length calculation as the SemiBold branch of parseWeight.
            val length = (android.os.Process.myPid() shr 22) + 8
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(input, length, out)
            return (out[0] as String).intern()
        }
        if (this == FontWeight.ExtraBold) {
            val input = intArrayOf()
            // A jump-tap timeout below 65536 shifts to 0, so 9 chars are kept.
            val length = 9 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(input, length, out)
            return (out[0] as String).intern()
        }
        // Weights such as FontWeight.Light or FontWeight.Black reach here; the message starts with
        // the weight's toString.
        val builder = StringBuilder(31).append(this)
        val input = intArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device is running, so compareTo returns 1 and the
        // length is 15.
        val length = uptimeMillis.compareTo(0L) + 14
        val out = arrayOfNulls<Any>(1)
        decodeBlocks(input, length, out)
        val message = builder.append((out[0] as String).intern()).toString()
        throw IllegalArgumentException(message)
    }
    val offset = 126 - TextUtils.lastIndexOf("", '0')
    val out = arrayOfNulls<Any>(1)
    decodeChars(null, "", null, offset, out)
    return (out[0] as String).intern()
}

// Decodes an obfuscated string stored as packed 32-bit pairs, run through a 16-round Feistel cipher.
private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
    // The BlockCipher instance holds index, left and right, and is passed as the state argument to
    // the reflective round and step calls.
    val cipher = BlockCipher()
    val block = CharArray(4)
    // Each input Int carries two 16-bit chars, so the output holds twice as many chars, and input
    // is read in pairs, so input.size must be even.
    val decoded = CharArray(input.size * 2)
    // This first mapping pass only sets keyLength; the key values come from the second pass below.
    var source = keyTable
    if (source != null) {
        val size = source.size
        val mapped = IntArray(size)
        for (i in 0 until size) {
            val entry = source[i]
            val value = try {
                val args = arrayOf<Any?>(entry)
                // The lookup runs only while the cache has no entry for this id; after that the
                // cached Method is reused.
                var method = ReflectionCache.methodCache.get(-1809655010)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0', 0) + 1540,
                        (View.resolveSizeAndState(0, 0, 0) + 60980).toChar(),
                        45 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1809655010, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors from the target in InvocationTargetException, so the
                // cause is rethrown to show callers the original exception.
                throw e.cause ?: e
            }
            mapped[i] = value
        }
        source = mapped
    }
    val keyLength = source!!.size
    val key = IntArray(keyLength)
    // Second pass over keyTable with the same mapping; its results become the key contents.
    var schedule = keyTable
    if (schedule != null) {
        val size = schedule.size
        val mapped = IntArray(size)
        for (i in 0 until size) {
            val counter = decoderCounter + 81
            decoderSeed = counter % 128
            val entry = schedule[i]
            val value = try {
                val args = arrayOf<Any?>(entry)
                var method = ReflectionCache.methodCache.get(-1809655010)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1539 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (60980 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 45
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1809655010, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[i] = value
        }
        schedule = mapped
    }
    // Copies keyLength mapped values into key, which transformKey then changes in place.
    System.arraycopy(schedule, 0, key, 0, keyLength)
    cipher.index = 0
    // The loop never increments cipher.index itself; the index changes only inside the reflective
    // call after each block, and the loop relies on that to end.
    while (cipher.index < input.size) {
        val counter = decoderCounter + 21
        decoderSeed = counter % 128
        // Splits each Int into its high and low 16 bits; for example 0x00410042 gives the chars
        // 0x41 and 0x42.
        block[0] = (input[cipher.index] shr 16).toChar()
        block[1] = input[cipher.index].toChar()
        block[2] = (input[cipher.index + 1] shr 16).toChar()
        block[3] = input[cipher.index + 1].toChar()
        // Rebuilding from the chars gives left equal to input[cipher.index] and right equal to the
        // next Int.
        cipher.left = (block[0].code shl 16) + block[1].code
        cipher.right = (block[2].code shl 16) + block[3].code
        // The key is transformed before and after each block, so each block is decoded with a
        // different key state.
        BlockCipher.transformKey(key)
        for (round in 0 until 16) {
            // Each round XORs left with key[round], mixes it, and passes cipher plus the mixed
            // value to a reflective call whose result becomes the new right while the old right
            // moves to left.
            cipher.left = cipher.left xor key[round]
            val mixed = BlockCipher.mix(cipher.left)
            val next = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = cipher
                args[2] = cipher
                args[1] = mixed
                args[0] = cipher
                var method = ReflectionCache.methodCache.get(-1695452669)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0) + 1195,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        89 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val b = (decodeSeed and 3).toByte()
                    val b1 = (b - 1).toByte()
                    method = cls.getMethod(
                        methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()),
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache.put(-1695452669, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipher.left = cipher.right
            cipher.right = next
        }
        // Reverses the last round's swap, then XORs in key[16] and key[17] as the final step.
        val swap = cipher.left
        cipher.left = cipher.right
        cipher.right = swap
        cipher.right = cipher.right xor key[16]
        cipher.left = cipher.left xor key[17]
        // ushr splits the halves back into 16-bit chars without sign extension.
        block[0] = (cipher.left ushr 16).toChar()
        block[1] = cipher.left.toChar()
        block[2] = (cipher.right ushr 16).toChar()
        block[3] = cipher.right.toChar()
        BlockCipher.transformKey(key)
        // Block k is written to decoded at positions cipher.index*2 to cipher.index*2+3.
        decoded[cipher.index * 2] = block[0]
        decoded[cipher.index * 2 + 1] = block[1]
        decoded[cipher.index * 2 + 2] = block[2]
        decoded[cipher.index * 2 + 3] = block[3]
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cipher
            args[0] = cipher
            var method = ReflectionCache.methodCache.get(1465292309)
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    2077 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (59445 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    TextUtils.getTrimmedLength("") + 38
                ) as Class<*>
                val b: Byte = 2
                val b1 = (b - 2).toByte()
                method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1465292309, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so length must not exceed decoded.size.
    out[0] = String(decoded, 0, length)
}

// Decodes an obfuscated string by reading the source backwards and looking each entry up in the char table.
private fun decodeChars(ints: IntArray?, bytes: String?, chars: String?, offset: Int, out: Array<Any?>) {
    var byteSource: ByteArray? = null
    val charSource = chars?.toCharArray()
    if (bytes != null) {
        val counter = decoderSeed + 71
        decoderCounter = counter % 128
        if (counter % 2 != 0) {
            bytes.toByteArray(charset(""))
            throw NullPointerException()
        }
        byteSource = bytes.toByteArray(charset(""))
    }
    // DecodeState holds index and length; the byte and char loops advance index only through their
    // reflective calls, while the Int loop increments it directly.
    val state = DecodeState()
    // Each charTable entry is passed by code to a reflective call that returns the mapped Char.
    var table = charTable
    if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var i = 0
        while (i < size) {
            val counter = decoderCounter + 29
            decoderSeed = counter % 128
            if (counter % 2 == 0) {
                val c = table[i]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methodCache.get(1428578434)
                    if (method == null) {
                        val classId = 2475 - KeyEvent.normalizeMetaState(0)
                        val classKey = (TextUtils.lastIndexOf("", '0', 0) + 39077).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(classId, classKey, elapsedRealtime.compareTo(0L) + 46) as Class<*>
                        val b = (decodeSeed and 0xb3).toByte()
                        val b1: Byte = 0
                        method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1428578434, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i = i ushr 1
                continue
            }
            val c = table[i]
            val value = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methodCache.get(1428578434)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 2475,
                        (39076 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        47 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    val b = (decodeSeed and 0xb3).toByte()
                    val b1: Byte = 0
                    method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1428578434, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[i] = value
            i++
        }
        table = mapped
    }
    // The shift comes from salt through a reflective call and is the same for every char of this
    // decode.
    val saltValue = salt
    val shift = try {
        val args = arrayOf<Any?>(saltValue)
        var method = ReflectionCache.methodCache.get(880986624)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                320 - Color.green(0),
                (View.resolveSizeAndState(0, 0, 0) + 28049).toChar(),
                TextUtils.getTrimmedLength("") + 62
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(880986624, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Reads byteSource from its last byte to its first, adding offset to each signed byte to get a
    // table index; with offset 127, bytes from -127 to 127 map to indexes 0 to 254.
    if (useByteInput) {
        state.length = byteSource!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Example: with length 3, result[0] comes from byteSource[2] and result[2] from
            // byteSource[0].
            result[state.index] = (table!![byteSource[state.length - 1 - state.index] + offset].code - shift).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methodCache.get(-2128460749)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        2973 - Color.green(0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        35 - Color.green(0)
                    ) as Class<*>
                    val b = (decodeSeed and 0xb7).toByte()
                    val b1: Byte = 0
                    method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2128460749, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
        return
    }
    // The char path subtracts offset from each char code instead of adding it.
    if (useCharInput) {
        state.length = charSource!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (table!![charSource[state.length - 1 - state.index].code - offset].code - shift).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methodCache.get(-2128460749)
                if (method == null) {
                    val classId = KeyEvent.keyCodeFromString("") + 2973
                    val classKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionCache.loadClass(classId, classKey, 36 - uptimeMillis.compareTo(0L)) as Class<*>
                    val b = (decodeSeed and 0xb7).toByte()
                    val b1: Byte = 0
                    method = cls.getMethod(methodName(b.toInt(), b1.toShort(), (b1 - 1).toByte()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2128460749, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
        return
    }
    // The IntArray fallback reads in reverse order too, subtracting offset from each value.
    state.length = ints!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        val counter = decoderCounter + 17
        decoderSeed = counter % 128
        result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
        state.index++
    }
    val decoded = String(result)
    // Final counter step before the decoded text is stored in out[0].
    val counter = decoderCounter + 7
    decoderSeed = counter % 128
    if (counter % 2 == 0) {
        val unused = 65 / 0
        out[0] = decoded
        return
    }
    out[0] = decoded
}

// Rebuilds a reflective method name from the decode table; each byte maps to one char (high byte 0).
private fun methodName(seed: Int, lengthCode: Short, position: Byte): String {
    // Produces 1 - 2*lengthCode bytes: the first is seed + 66, and each later one adds the next
    // table entry to the running value, truncated to a byte.
    val table = decodeTable
    // tableIndex is incremented before each read, so the first entry read is decodeTable[position
    // + 5].
    var tableIndex = position + 4
    var value = seed + 66
    val doubled = lengthCode * 2
    val result = ByteArray(1 - doubled)
    // last is the index of the final byte; for example lengthCode -2 gives a 5-byte result and
    // last 4.
    val last = 0 - doubled
    var i: Int
    if (table == null) {
        i = 0
        value = last + value
    } else {
        i = 0
    }
    while (true) {
        result[i] = value.toByte()
        if (i == last) {
            // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of negative
            // codes.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        tableIndex++
        i++
        value += table!![tableIndex]
    }
}
