/*
 * Holds an archive URL and a signature read from an HTTP response, with value equality and a text
 * form. parseArchive reads the response body once, parses it as a JSON object and looks up two
 * fields whose keys it builds at runtime with decodeShorts. toString builds its fixed text pieces
 * with decodeChars and puts the two fields between them. Both decoders get helper methods by
 * reflection and keep each Method in ReflectionCache.methods under a fixed integer id, so the
 * class lookup and name building run only while that id has no entry. outerMethodName and
 * innerMethodName build the names passed to getMethod in those lookups.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShortDecodeState
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields may be null when the object is built directly; parseArchive passes whatever
 * optString returns.
 */
class ResponseAddNOM151Archive(
    val archiveUrl: String?,
    val signature: String?
) {

    /**
     * The class is final, so the is-check accepts only this exact type, and each field is compared
     * with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseAddNOM151Archive) return false
        if (archiveUrl != other.archiveUrl) return false
        if (signature != other.signature) return false
        return true
    }

    /**
     * Matches equals: a null field adds 0, so an object with both fields null hashes to 0*31+0 =
     * 0.
     */
    override fun hashCode(): Int {
        val result = archiveUrl?.hashCode() ?: 0
        return result * 31 + (signature?.hashCode() ?: 0)
    }

    /**
     * The result is first piece, archiveUrl, second piece, signature, third piece; a null field
     * appends the text "null".
     */
    override fun toString(): String {
        val archiveUrl = archiveUrl
        val signature = signature
        val builder = StringBuilder(81)
        val distance = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign expression picks 0 and the first key is the char
        // with code 0.
        val firstKey = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
        val firstOffset = KeyEvent.getDeadChar(0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive scroll friction makes the sign term 1, which gives a count of 37 - 1 = 36.
        val firstCount = 37 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val first = decodeChars(firstKey, firstOffset, firstCount)
        val afterUrl = builder.append(first.intern()).append(archiveUrl)
        // The shift leaves 0 for any duration below 65536, and that 0 becomes the key.
        val secondKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val secondOffset = 36 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
        // count is 11 - (-1) = 12.
        val secondCount = 11 - ExpandableListView.getPackedPositionChild(0L)
        val second = decodeChars(secondKey, secondOffset, secondCount)
        val afterSignature = afterUrl.append(second.intern()).append(signature)
        val thirdKey = (24516 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive timeout has signum 1, which gives an offset of 48.
        val thirdOffset = 49 - java.lang.Long.signum(zoomControlsTimeout)
        // makeMeasureSpec(0, 0) is 0, so the third piece is a single char.
        val thirdCount = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val third = decodeChars(thirdKey, thirdOffset, thirdCount)
        return afterSignature.append(third.intern()).toString()
    }

    companion object {
        /**
         * Masked values are unmasked by XOR with this constant and then narrowed, so only its low
         * 32, 16 or 8 bits affect a result.
         */
        private const val XOR_MASK = 0x7ae5350039549597L

        private val outerNameTable: ByteArray? = byteArrayOf()
        /**
         * Read by decodeChars from offset through offset + count - 1.
         */
        private val encodedChars: CharArray = charArrayOf()
        private const val charKey: Long = 6399490509618650348L

        private val innerNameTable: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private const val tableOffsetKey: Int = -514156432
        private const val innerLengthKey: Int = 961844690
        private const val appendKey: Int = -472103732
        private val innerTable: ByteArray? = byteArrayOf()

        /**
         * ResponseBody.string() consumes the body, so a body can be parsed only once. It throws
         * IOException on a read failure and JSONException when the text is not a JSON object.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseArchive(body: ResponseBody): ResponseAddNOM151Archive {
            val string = body.string()
            val json = JSONObject(string)
            val first = decodeShorts(
                628567814 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                TextUtils.indexOf("", "").toByte(),
                -60 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 670167577
            )
            // optString returns an empty string when the key is missing, so this path never yields
            // a null field.
            val archiveUrl = json.optString(first.intern())
            // The length seed and the offset differ from the first call, so this call decodes a
            // different stretch of the tables.
            val second = decodeShorts(
                628567832 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                KeyEvent.normalizeMetaState(0).toByte(),
                ImageFormat.getBitsPerPixel(0) - 59,
                670167585 - ExpandableListView.getPackedPositionChild(0L)
            )
            val signature = json.optString(second.intern())
            return ResponseAddNOM151Archive(archiveUrl, signature)
        }

        // Reflection failures are rethrown as their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes `count` characters of the encoded char table, starting at `offset`, using reflected helpers.
        private fun decodeChars(key: Char, offset: Int, count: Int): String {
            val state = CharDecodeState()
            val decoded = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val slot = state.index
                val encoded = encodedChars[offset + state.index]
                val mixed = unwrapping {
                    // The Method is looked up only while the cache has no entry for this id; later
                    // chars and later calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(1195103109)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            java.lang.Long.signum(uptimeMillis) + 3107,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0) + 57
                        ) as Class<*>
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        // With length 0, outerMethodName writes one byte and returns without
                        // reading its table.
                        method = cls.getMethod(outerMethodName(one.toShort(), zero, zero.toInt()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1195103109, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val position = state.index.toLong()
                val value = unwrapping {
                    var method: Any? = ReflectionCache.methods.get(1595535989)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 1618,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 42
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            outerMethodName(zero.toShort(), zero, zero.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1595535989, method)
                    }
                    (method as Method).invoke(null, mixed, position, charKey, key.code) as Long
                }
                // slot is captured before the helpers run, so the value goes into the slot for
                // this pass even though state.index changes.
                decoded[slot] = value
                unwrapping {
                    var method: Any? = ReflectionCache.methods.get(549069504)
                    if (method == null) {
                        val classId = 635 - Color.red(0)
                        val distance = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 52
                        ) as Class<*>
                        val two: Byte = 2
                        val zero = (two - 2).toByte()
                        method = cls.getMethod(outerMethodName(two.toShort(), zero, zero.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Calls made in the first pass have already cached id 549069504, so this loop normally
            // skips the lookup branch.
            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // Only the low 16 bits of each Long survive. For example, 0x10041 becomes the char
                // 0x41.
                chars[state.index] = decoded[state.index].toInt().toChar()
                unwrapping {
                    var method: Any? = ReflectionCache.methods.get(549069504)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 635,
                            Color.red(0).toChar(),
                            51 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val two: Byte = 2
                        val zero = (two - 2).toByte()
                        method = cls.getMethod(outerMethodName(two.toShort(), zero, zero.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Builds a reflected method name from the outer name table.
        private fun outerMethodName(base: Short, length: Byte, start: Int): String {
            val table = outerNameTable
            var value = 101 - base
            val last = length * 4
            var position = 4 - start * 2
            val out = ByteArray(last + 1)
            var i: Int
            if (table == null) {
                i = 0
                position++
                value += -last
            } else {
                i = 0
            }
            while (true) {
                out[i] = value.toByte()
                // Returning before the table read means a call with length 0 needs no table
                // entries at all.
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                val delta = -table!![position]
                position++
                value += delta
            }
        }

        // Decodes a string from the encoded byte/short tables, using reflected helpers for the length and first char.
        private fun decodeShorts(key: Int, shift: Short, mask: Byte, lengthSeed: Int, offset: Int): String {
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val lengthKey = innerLengthKey
            var length = unwrapping {
                var method: Any? = ReflectionCache.methods.get(159334275)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        444 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 62
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(159334275, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            }
            // fromTable is 1 only for the -1 result, and it also shifts the start position
            // computed below by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table: ByteArray? = innerTable
                if (table != null) {
                    val size = table.size
                    // The transformed copy only decides the non-null test below; the reads that
                    // follow use innerTable itself.
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = table[index]
                        copy[index] = unwrapping {
                            var method: Any? = ReflectionCache.methods.get(1274226727)
                            if (method == null) {
                                val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2973
                                val distance = PointF.length(0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    classId,
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 35
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = cls.getMethod(
                                    innerMethodName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1274226727, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }
                    }
                    table = copy
                }
                if (table != null) {
                    val source = innerTable
                    val tableKey = tableOffsetKey
                    // Uses the same cached method as the length call, here with offset and
                    // tableOffsetKey, to pick the table index.
                    val tableIndex = unwrapping {
                        var method: Any? = ReflectionCache.methods.get(159334275)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -16776772 - Color.rgb(0, 0, 0),
                                View.resolveSize(0, 0).toChar(),
                                62 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(159334275, method)
                        }
                        (method as Method).invoke(null, offset, tableKey) as Int
                    }
                    // The unmasked entry and the unmasked length key are added and narrowed to a
                    // signed byte, so the length lies in -128..127 and a wrap to zero or below
                    // skips decoding.
                    length = ((source!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (innerLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation from encodedShorts, narrowed to 16 bits instead of 8.
                    length = ((encodedShorts!![offset + (tableOffsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (innerLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reads move downward from here. For example, offset 10, length 3, fromTable 1 and
                // an unmasked offset key k give a start of 10 + 3 - 2 + k + 1 = 12 + k.
                state.position = offset + length - 2 + (tableOffsetKey.toLong() xor XOR_MASK).toInt() + fromTable
                val stepKey = appendKey
                val result = unwrapping {
                    var method: Any? = ReflectionCache.methods.get(-2091260945)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            java.lang.Long.signum(elapsedRealtimeNanos) + 1283,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            65 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val one: Byte = 1
                        val minusOne = (-one).toByte()
                        method = cls.getMethod(
                            innerMethodName(one.toInt(), minusOne.toShort(), (minusOne + 1).toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, state, key, stepKey, builder) as StringBuilder
                }
                // The first char is stored as previous, because each later char is built as a
                // difference from the char before it.
                result.append(state.current)
                state.previous = state.current
                var table: ByteArray? = innerTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        // As in the length branch, this copy only feeds the null test on the next
                        // line.
                        copy[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useTable = if (table != null) 1 else 0
                state.index = 1
                while (state.index < length) {
                    if (useTable != 0) {
                        // The post-decrement reads the current slot and then moves one slot lower
                        // for the next char.
                        val encoded = (innerTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // The sum is narrowed to a byte before the XOR, and a negative mask
                        // sign-extends. For example, previous 'A' (65), entry 5, shift 0 and mask
                        // 0 give 70.
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    // Later chars go straight into builder, and builder's text is what the method
                    // returns.
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        // Builds a reflected method name from the inner name table.
        private fun innerMethodName(base: Int, start: Short, length: Short): String {
            val table = innerNameTable
            var value = base * 8 + 98
            val size = 1 - length * 3
            var position = start + 4
            val out = ByteArray(size)
            var i: Int
            if (table == null) {
                i = 0
                value = position + size
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                // The check on next comes before any table read, which makes a one-byte name safe
                // to build.
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val delta = table!![position]
                i = next
                value += delta
            }
        }
    }
}
