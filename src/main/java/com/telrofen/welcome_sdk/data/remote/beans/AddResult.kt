/*
 * AddResult holds two boolean flags read from a JSON object and gives them value semantics through
 * equals and hashCode. fromJson builds each key name at runtime with decodeKey, reads it with
 * optBoolean and returns null only for a null object. toString builds its text from three
 * decodeString results placed around the two flag values. Both decoders write their result into
 * slot 0 of a one-element array instead of returning it. Each helper they call is found by
 * reflection through Lookup.resolveClass and kept in Lookup.cache under a fixed integer id, so
 * only the first call for an id does the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.Lookup
import com.telrofen.welcome_sdk.StepState
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Immutable pair of flags. Both properties are private, so readClassification and readability are
 * the only way other code can read them.
 */
class AddResult(
    private val classification: Boolean,
    private val readability: Boolean
) {

    fun readClassification(): Boolean {
        return classification
    }

    fun readability(): Boolean {
        return readability
    }

    /**
     * Two instances are equal only when both flags match. The identity check returns early, and
     * null or any type other than AddResult is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddResult) {
            return false
        }
        if (classification != other.classification) {
            return false
        }
        return readability == other.readability
    }

    override fun hashCode(): Int {
        // Each flag counts as 0 or 1, which gives four distinct hashes that agree with equals.
        // Classification true with readability false gives 1*31+0 = 31, and the reverse gives 1.
        return (if (classification) 1 else 0) * 31 + (if (readability) 1 else 0)
    }

    override fun toString(): String {
        // The capacity of 50 only sizes the initial buffer; longer text still grows it.
        val builder = StringBuilder(50)

        // decodeString reports through this one-slot array, so prefix[0] holds the decoded text
        // once the call returns.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSize(0, 0) - 1911866045,
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 128).toShort(),
            TextUtils.getOffsetBefore("", 0).toByte(),
            -24 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            -1827875334 - (ViewConfiguration.getTapTimeout() shr 16),
            prefix
        )
        builder.append((prefix[0] as String).intern()).append(classification)

        // Each of these three framework values is reduced to its sign (-1, 0 or 1) and added into
        // the separator arguments below.
        val maxVolume = AudioTrack.getMaxVolume()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        val separator = arrayOfNulls<Any>(1)
        decodeString(
            -1911866066 - (KeyEvent.getMaxKeyCode() shr 16),
            ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 4).toShort(),
            ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1).toByte(),
            -24 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -1827875309 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1),
            separator
        )
        builder.append((separator[0] as String).intern()).append(readability)

        // Only the sign of this length is used, in the offset argument of the last decode.
        val pointLength = PointF.length(0.0F, 0.0F)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(
            -1911866069 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (ExpandableListView.getPackedPositionChild(0L) + 114).toShort(),
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
            ((Process.getThreadPriority(0) + 20) shr 6) - 24,
            (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) - 1827875295,
            suffix
        )
        // The text is the first decoded piece, classification, the second piece, readability and
        // the third piece, in that order.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Stored table entries and key fields are XORed with this constant before use. Converting
         * through Long and back to Int keeps only the low 32 bits of each result.
         */
        private const val XOR_KEY = 0x7ae5350039549597L

        /**
         * methodName reads this table as a list of steps between consecutive name bytes.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val indexKey: Int = 1437056913
        private val lengthKey: Int = 961844608
        private val builderKey: Int = 1218467689
        private val maskBytes: ByteArray? = byteArrayOf()
        /**
         * decodeString reads this table only when maskBytes is null. Its entries are widened to 16
         * bits instead of 8.
         */
        private val shortTable: ShortArray? = null

        /**
         * keyMethodName reads this table as a list of steps between consecutive name bytes.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()
        private val charKey: Int = -2012448294

        /**
         * A missing key or a non-boolean value reads as false through optBoolean, so a present but
         * empty object still gives an AddResult with both flags false.
         */
        fun fromJson(json: JSONObject?): AddResult? {
            if (json == null) {
                return null
            }
            val classificationKey = arrayOfNulls<Any>(1)
            decodeKey(
                false,
                Color.argb(0, 0, 0, 0) + 14,
                -16777207 - Color.rgb(0, 0, 0),
                213 - KeyEvent.keyCodeFromString(""),
                "",
                classificationKey
            )
            val classification = json.optBoolean((classificationKey[0] as String).intern())
            val readabilityKey = arrayOfNulls<Any>(1)
            decodeKey(
                true,
                11 - (ViewConfiguration.getScrollBarSize() shr 8),
                TextUtils.getTrimmedLength("") + 9,
                211 - TextUtils.lastIndexOf("", '0'),
                "",
                readabilityKey
            )
            val readability = json.optBoolean((readabilityKey[0] as String).intern())
            return AddResult(classification, readability)
        }

        /**
         * Rebuilds an obfuscated string with the help of reflectively resolved methods
         * and stores it in out[0].
         */
        private fun decodeString(seed: Int, delta: Short, xorMask: Byte, lengthSeed: Int, offset: Int, out: Array<Any?>) {
            // The same state object is handed to the reflective builder helper and then reused by
            // the loop below, so both work on one cursor.
            val state = StepState()
            val builder = StringBuilder()
            // The first reflective call is a static two-int method cached under id 159334275. It
            // turns lengthSeed and lengthKey into the character count, and a result of -1 switches
            // to the table-driven branch.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                var method = Lookup.cache.get(159334275)
                if (method == null) {
                    method = (Lookup.resolveClass(
                        TextUtils.getTrimmedLength("") + 444,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        110 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Lookup.cache.put(159334275, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException.
                // Rethrowing the cause raises the helper's own exception, and a throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // When maskBytes exists, each byte goes through a cached one-int reflective helper
                // into a new array. Here the result only decides which branch below computes the
                // length.
                var table = maskBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        val value = try {
                            val args = arrayOf<Any?>(table[k].toInt())
                            var method = Lookup.cache.get(1274226727)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = Lookup.resolveClass(
                                    2973 - ExpandableListView.getPackedPositionGroup(0L),
                                    (1 - actionKeyTimeout.sign).toChar(),
                                    TextUtils.indexOf("", "") + 35
                                ) as Class<*>
                                method = type.getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
                                Lookup.cache.put(1274226727, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = value
                    }
                    table = decoded
                }
                // With a table, the length is a mask byte at a reflectively computed index,
                // unmasked, plus the unmasked lengthKey, wrapped to a signed byte. Without one, it
                // comes from shortTable at offset plus the unmasked indexKey, wrapped to a signed
                // short.
                length = if (table != null) {
                    val index = try {
                        val args = arrayOf<Any?>(offset, indexKey)
                        var method = Lookup.cache.get(159334275)
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (Lookup.resolveClass(
                                444 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (childPosition.sign + 1).toChar(),
                                62 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Lookup.cache.put(159334275, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((maskBytes!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] gets whatever the builder
            // holds, which is nothing.
            if (length > 0) {
                // Characters are read from the highest index downward. For example, offset 10,
                // length 5, unmasked indexKey k and fromTable true give a start index of
                // 10+5-2+k+1 = 14+k.
                state.index = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                // A cached four-argument static helper receives state, seed, builderKey and
                // builder. Its return value is cast to StringBuilder and state.current is
                // appended, so the first character comes from this step and not from the loop.
                val appended = try {
                    val args = arrayOf<Any?>(state, seed, builderKey, builder)
                    var method = Lookup.cache.get(-2091260945)
                    if (method == null) {
                        val type = Lookup.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1284,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 66
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        Lookup.cache.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This unmasked copy is only tested for null. The loop reads maskBytes directly
                // and unmasks each entry itself.
                var table = maskBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = (table[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useTable = table != null
                state.step = 1
                // Each further character is the previous one plus (entry + delta), narrowed to the
                // table's width and XORed with xorMask, so the text is a running sum. For example,
                // previous code 97, entry 3, delta 1 and xorMask 0 give 97+4 = 101. The index
                // moves down by one after each read.
                while (state.step < length) {
                    if (!useTable) {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (maskBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }
            // The slot is always written, including when length was not positive.
            out[0] = builder.toString()
        }

        /**
         * Rebuilds an obfuscated JSON key: shifts and maps each char, optionally rotates
         * and reverses the result, and stores it in out[0].
         */
        private fun decodeKey(reverse: Boolean, length: Int, rotation: Int, offset: Int, source: String, out: Array<Any?>) {
            val chars = source.toCharArray()
            // The state object is shared with the second reflective helper below, which receives
            // it as both of its arguments.
            val state = CharState()
            var result = CharArray(length)
            state.index = 0
            // Each position takes the source char at the same index plus offset, then is replaced
            // by the char a cached two-int helper returns for that code and charKey. For example,
            // a char of code 100 with offset 213 becomes code 313 before mapping.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = result[position]
                val mapped = try {
                    val args = arrayOf<Any?>(ch.code, charKey)
                    var method = Lookup.cache.get(1317663757)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = Lookup.resolveClass(
                            actionKeyTimeout.sign + 2149,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56746).toChar(),
                            79 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        method = type.getMethod(keyMethodName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        Lookup.cache.put(1317663757, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mapped
                // Nothing in this loop increments state.index; only this helper, given state
                // twice, can move it. The loop depends on that call to advance and finish.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = Lookup.cache.get(1166588738)
                    if (method == null) {
                        val type = Lookup.resolveClass(
                            TextUtils.indexOf("", "", 0, 0) + 1699,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 58
                        ) as Class<*>
                        method = type.getMethod(keyMethodName(1, -1, 0), Any::class.java, Any::class.java)
                        Lookup.cache.put(1166588738, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation moves the first shift chars to the end, so length 5 and rotation 2 turn
            // abcde into cdeab. Copying into copy first keeps the two arraycopy calls from reading
            // chars already overwritten in result. A rotation larger than length makes arraycopy
            // throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Position i receives result[length-1-i]. As in the first loop, only the reflective
            // helper advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = Lookup.cache.get(1166588738)
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = Lookup.resolveClass(
                                1698 - childPosition.sign,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                58 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            method = type.getMethod(keyMethodName(1, -1, 0), Any::class.java, Any::class.java)
                            Lookup.cache.put(1166588738, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 name of count*3+1 bytes. The first byte is 106 - base*8, and each
         * later byte adds the step read from nameBytes, starting at position 4 - start*3. With
         * count 0 the loop returns after writing the first byte and never reads the table.
         */
        private fun methodName(base: Byte, count: Int, start: Int): String {
            var pos = 4 - start * 3
            val bytes = nameBytes
            var value = 106 - base * 8
            val last = count * 3
            val result = ByteArray(last + 1)
            var i = 0
            // A null table adds the starting position to the first byte and moves one step
            // forward.
            if (bytes == null) {
                value += pos
                pos++
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = bytes!![pos]
                i++
                value += step
                pos++
            }
        }

        /**
         * Builds an ISO-8859-1 name of count*3+1 bytes, starting from the value base*6 + 103 at
         * table position start+4. The position moves forward before each table read, so the first
         * step used sits at start+5.
         */
        private fun keyMethodName(base: Byte, start: Byte, count: Byte): String {
            var pos = start + 4
            val bytes = keyNameBytes
            var value = base * 6 + 103
            val last = count * 3
            val result = ByteArray(last + 1)
            var i = -1
            // A null table replaces the first byte with last plus the starting position. With
            // count 0 the method returns after that single byte, before any table access.
            if (bytes == null) {
                value = last + pos
                i = -1
            }
            while (true) {
                // i starts at -1, so this increment makes the first write land at index 0.
                i++
                result[i] = value.toByte()
                pos++
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes!![pos]
            }
        }
    }
}
