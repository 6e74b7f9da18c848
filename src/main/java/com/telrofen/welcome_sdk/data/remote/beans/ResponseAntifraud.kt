/*
 * Turns an HTTP response body into a ResponseAntifraud whose only field records whether one JSON
 * status field equals an expected value, ignoring case. The JSON key, the expected value and the
 * toString text are not literals; they come from two private decoders, decodeText and decodeKeyed.
 * decodeText works through character pairs over a square table and then XORs every character with
 * one constant. decodeKeyed walks a keystream held in KeystreamState. Both decoders call helpers
 * by reflection, finding classes with ClassResolver.resolve and method names with methodName or
 * keyMethodName, and they store each Method in ClassResolver.methodCache under a fixed integer key
 * so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DigraphState
import com.telrofen.welcome_sdk.KeystreamState
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

data class ResponseAntifraud(val result: Boolean) {

    /**
     * Matches equality on the single Boolean: true hashes to 1 and false to 0, so equal instances
     * share a hash.
     */
    override fun hashCode(): Int = if (result) 1 else 0

    override fun toString(): String {
        val builder = StringBuilder(31)
        // The length and shift come from ViewConfiguration values shifted right, and intern() lets
        // repeated toString calls share one String instance.
        val prefix = decodeText(
            (ViewConfiguration.getTouchSlop() shr 8) + 25,
            "",
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 74).toByte()
        ).intern()
        builder.append(prefix).append(result)
        // A thread time of 0 or more is greater than the pivot -1, so signOf returns 1 and the
        // shift passed to decodeText is 65.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val suffix = decodeText(
            1 - (ViewConfiguration.getPressedStateDuration() shr 16),
            "",
            (66 - signOf(currentThreadTimeMillis, -1L)).toByte()
        ).intern()
        return builder.append(suffix).toString()
    }

    companion object {

        /**
         * Step deltas that methodName adds after the first byte of a name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Substitution grid that decodeText reads in row-major order, keyCode characters per row,
         * after mapping each entry through a reflective call.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective call as the table to get keyCode, the grid width.
         */
        private val cipherKey: Char = '\ub4fe'
        /**
         * Step deltas that keyMethodName subtracts after the first byte of a name.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged to the per-character reflective call and, after an XOR, to
         * KeystreamState.prepare.
         */
        private val streamKey: Long = 2340361127648110945L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun create(body: ResponseBody): ResponseAntifraud {
            // ResponseBody.string() reads and consumes the whole body, so the body cannot be read
            // again afterwards. Malformed JSON throws JSONException to the caller.
            val json = JSONObject(body.string())
            // optString returns an empty string for a missing key instead of throwing.
            val status = json.optString(decodeKeyed("", ViewConfiguration.getPressedStateDuration() shr 16).intern())
            // Color.blue(0) is 0, so the expected value is decoded with seed 0.
            val result = status.equals(decodeKeyed("", Color.blue(0)).intern(), ignoreCase = true)
            return ResponseAntifraud(result)
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, and rethrowing its cause gives the caller the real
                // error. An exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Three-way comparison against a pivot: signOf(5, 0) is 1, signOf(0, 0) is 0 and
         * signOf(-3, 0) is -1.
         */
        private fun signOf(value: Long, pivot: Long): Int =
            if (value < pivot) -1 else if (value == pivot) 0 else 1

        /**
         * NaN fails both tests and falls through to -1.
         */
        private fun signOf(value: Float): Int =
            if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Same as java.lang.String(bytes, 0): each byte becomes the low byte of a char.
        private fun latin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated string with a pairwise substitution over a key-sized table.
        private fun decodeText(length: Int, encoded: String?, shift: Byte): String {
            val input = encoded?.toCharArray()
            val state = DigraphState()
            // Each entry is mapped into a new array, so cipherTable itself is never modified.
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    mapped[index] = unwrapCause {
                        var method = ClassResolver.methodCache[-560365027]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ClassResolver.resolve(
                                signOf(zoomControlsTimeout, 0L) + 3269,
                                (signOf(maxVolume) - 1).toChar(),
                                40 - signOf(packedPositionForChild, 0L)
                            ) as Class<*>
                            // With count 0 the name is a single byte, and nameBytes is not read.
                            method = cls.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-560365027] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                table = mapped
            }
            val key = unwrapCause {
                var method = ClassResolver.methodCache[-560365027]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ClassResolver.resolve(
                        signOf(maxVolume) + 3269,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 41
                    ) as Class<*>
                    method = cls.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-560365027] = method
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            }
            // keyCode is the grid width, used both as the modulus for column shifts and as the row
            // stride in row * keyCode + column.
            val keyCode = key.code
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one trailing character with no partner, and it is decoded by
            // subtracting shift. For length 5, pairEnd is 4 and output[4] is input[4] - shift. A
            // null encoded string with a nonzero length throws at input!!.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are handled only when at least one full pair exists, that is when pairEnd is 2
            // or more.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input!![state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is only shifted and never touches the table.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This call receives the shared state. The branches below then read
                        // firstRow, secondRow, firstColumn and secondColumn from that state.
                        val column = unwrapCause {
                            var method = ClassResolver.methodCache[1135588231]
                            if (method == null) {
                                val cls = ClassResolver.resolve(
                                    2824 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (60534 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 49
                                ) as Class<*>
                                method = cls.getMethod(
                                    methodName(0, 3, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache[1135588231] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, keyCode,
                                state, state, keyCode,
                                state, state, keyCode,
                                state, state, keyCode,
                                state
                            ) as Int
                        }
                        // Same column: the first index comes from a reflective call, and the
                        // second index is row-major. With keyCode 5, row 2 and column 3, it is 2 *
                        // 5 + 3 = 13.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapCause {
                                var method = ClassResolver.methodCache[169385413]
                                if (method == null) {
                                    val classIndex = 2909 - (Process.myTid() shr 22)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val cls = ClassResolver.resolve(
                                        classIndex,
                                        (1 - signOf(elapsedRealtimeNanos, 0L)).toChar(),
                                        signOf(zoomControlsTimeout, 0L) + 63
                                    ) as Class<*>
                                    method = cls.getMethod(
                                        methodName(0, 1, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache[169385413] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, keyCode, keyCode,
                                    state, state, keyCode, keyCode,
                                    state, keyCode, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps. With keyCode 5,
                            // column 0 becomes 4 and column 3 becomes 2. The shifted columns are
                            // also written back into state.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: the rows stay and the columns are swapped.
                            // With keyCode 5, rows 1 and 3 and columns 0 and 4 give indices 9 and
                            // 15.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. pairEnd is even, so index never runs past the last
                    // pair.
                    state.index += 2
                }
            }
            // The XOR is applied to every output character, including the odd tail and identical
            // pairs, so it runs after all substitution.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds the name of a reflectively looked-up method.
        private fun methodName(count: Int, start: Int, offset: Int): String {
            // nameBytes is set to an array, so the null branch below does not run.
            val source = nameBytes
            var value = 105 - start
            // Every call here passes count 0, so size is 1 and the loop returns after writing one
            // byte, whose value is 105 minus start.
            val size = count * 3 + 1
            var position = offset * 4 + 4
            val bytes = ByteArray(size)
            if (source == null) {
                value = size + value
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The check comes before the source is read, so the last byte written never
                // triggers a read past the deltas it needs.
                if (next == size) {
                    return latin1String(bytes)
                }
                // Each later byte is the previous byte plus the delta at position, starting from
                // index offset * 4 + 4.
                value += source!![position]
                position++
                index = next
            }
        }

        // Decodes an obfuscated string with a keystream derived from streamKey.
        private fun decodeKeyed(encoded: String?, seed: Int): String {
            val input = encoded?.toCharArray()
            val state = KeystreamState()
            // The prepared array begins with four header characters. Decoded text starts at index
            // 4 and is written back in place.
            val chars = KeystreamState.prepare(streamKey xor 0x7cc92dce8332b14fL, input, seed)
            state.position = 4
            while (state.position < chars.size) {
                // offset is the zero-based position within the decoded text. Position 6 gives
                // offset 2.
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with one of the four header characters, cycling by
                // position. Position 6 uses header character 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val decoded = unwrapCause {
                    // Each cache key is looked up once and the stored Method is reused for every
                    // later character and call.
                    var method = ClassResolver.methodCache[2055734713]
                    if (method == null) {
                        val classIndex = 2427 - Process.getGidForName("")
                        val classKey = (View.MeasureSpec.getMode(0) + 26366).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ClassResolver.resolve(
                            classIndex,
                            classKey,
                            48 - signOf(elapsedRealtimeNanos, 0L)
                        ) as Class<*>
                        method = cls.getMethod(
                            keyMethodName(0, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[2055734713] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                }
                chars[index] = decoded
                // The loop body never changes state.position itself. The loop moves forward only
                // through this call, which receives the state object.
                unwrapCause {
                    var method = ClassResolver.methodCache[-78900085]
                    if (method == null) {
                        val cls = ClassResolver.resolve(
                            1539 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 60980).toChar(),
                            45 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        method = cls.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-78900085] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Drops the four-character header. If prepare returns fewer than four characters, the
            // count is negative and String throws.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively looked-up method for decodeKeyed.
        private fun keyMethodName(count: Int, start: Byte, offset: Int): String {
            var value = offset * 52 + 70
            val source = keyNameBytes
            var position = 3 - count * 2
            val scaled = start * 3
            // With start 0, as in both calls, size is 1 and last is 0. One byte is written and
            // keyNameBytes is not read.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // keyNameBytes is set to an array, so this adjustment does not run.
            if (source == null) {
                value = -position + value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return latin1String(bytes)
                }
                // Each later byte is the previous byte minus the delta at the next position.
                // position is advanced before each read, so reading starts at index 4 - count * 2.
                val step = source!![position]
                index = next
                value = -step + value
            }
        }
    }
}
