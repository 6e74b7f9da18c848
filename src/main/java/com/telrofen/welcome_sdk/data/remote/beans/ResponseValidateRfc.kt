/*
 * Holds a five-field result read from an HTTP response body. create parses the body as JSON into
 * those fields, and equals, hashCode and toString treat the fields as a value. The JSON keys and
 * the toString labels are not written as literals. create gets each key from decodeKey, and
 * toString gets each label from decodeLabel. Both decoders do their per-character work through
 * methods resolved by reflection, which are stored in ReflectionCache.methods under fixed int
 * keys. The names of those methods come from labelMethodName and keyMethodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DigraphState
import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Only validRFC is public; the other four fields are visible to callers only through equals,
 * hashCode and toString.
 */
class ResponseValidateRfc(
    val validRFC: Boolean,
    private val status: String,
    private val message: String,
    private val rfcType: String,
    private val messageCode: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseValidateRfc) return false

        // Fields are compared in declaration order with ==, so strings compare by content. The
        // same five fields feed hashCode, so equal objects get equal hashes.
        if (validRFC != other.validRFC) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (rfcType != other.rfcType) return false
        if (messageCode != other.messageCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 1 or 0 from validRFC and folds in each field with the multiplier 31. For
        // example, validRFC false and status "A" give 31 * 0 + 65 = 65 before message is folded
        // in.
        var result = if (validRFC) 1 else 0
        result = 31 * result + status.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + rfcType.hashCode()
        result = 31 * result + messageCode.hashCode()
        return result
    }

    override fun toString(): String {
        // Each label is decoded on every call and then interned, so repeated toString calls return
        // the pooled instance of each label. The length and shift arguments are computed from
        // platform calls combined with constants.
        val validRfcLabel = decodeLabel(
            29 - (KeyEvent.getMaxKeyCode() shr 16), "",
            (19 - ImageFormat.getBitsPerPixel(0)).toByte()
        ).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val statusLabel = decodeLabel(
            9 - (ViewConfiguration.getLongPressTimeout() shr 16), "",
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 51).toByte()
        ).intern()
        val messageLabel = decodeLabel(
            9 - TextUtils.indexOf("", '0', 0), "",
            (13 - TextUtils.getOffsetBefore("", 0)).toByte()
        ).intern()
        val rfcTypeLabel = decodeLabel(
            (KeyEvent.getMaxKeyCode() shr 16) + 10, "",
            (Gravity.getAbsoluteGravity(0, 0) + 19).toByte()
        ).intern()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val messageCodeLabel = decodeLabel(
            14 - (ViewConfiguration.getJumpTapTimeout() shr 16), "",
            ((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 75).toByte()
        ).intern()
        val closingLabel = decodeLabel(
            Color.green(0) + 1, "",
            (92 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
        ).intern()
        // Labels and values alternate in field order and end with closingLabel. String
        // concatenation renders validRFC as true or false and messageCode in decimal.
        return validRfcLabel + validRFC +
                statusLabel + status +
                messageLabel + message +
                rfcTypeLabel + rfcType +
                messageCodeLabel + messageCode +
                closingLabel
    }

    companion object {
        /**
         * Byte deltas that labelMethodName adds step by step. It never reads them when halfLength
         * is 0.
         */
        private val labelMethodNameBytes = byteArrayOf()
        /**
         * Encoded grid alphabet. decodeLabel maps each char into a fresh array through a reflected
         * method and never writes to this array.
         */
        private val labelAlphabet = charArrayOf()
        /**
         * Encoded grid width. decodeLabel passes its code through the same reflected method as the
         * alphabet to get the width used in row * width + column indices.
         */
        private const val labelGridWidth = '\ub4fd'

        /**
         * Byte deltas that keyMethodName adds when it builds names longer than one char.
         */
        private val keyMethodNameBytes = byteArrayOf()
        /**
         * Only masked bits of this seed are used: 187 and 5 = 1, which decodeKey uses as
         * nameShift.
         */
        private const val keyMethodNameSeed = 187
        /**
         * decodeKey passes this raw to the per-char reflected method and XORs it with a second
         * constant before calling KeyStreamState.prepare.
         */
        private const val keyStreamSeed = -3987668611873249810L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun create(body: ResponseBody): ResponseValidateRfc {
            // body.string() reads the whole body, so create consumes it. A read failure throws
            // IOException, and malformed JSON throws JSONException.
            val jsonObject = JSONObject(body.string())
            val complexToFloat = TypedValue.complexToFloat(0)
            // The opt getters do not throw on a missing key. They fall back to false, an empty
            // string or 0.
            return ResponseValidateRfc(
                validRFC = jsonObject.optBoolean(
                    decodeKey("", -KeyEvent.getModifierMetaStateMask().toByte()).intern()
                ),
                status = jsonObject.optString(
                    decodeKey("", 1 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)).intern()
                ),
                message = jsonObject.optString(
                    decodeKey("", -TextUtils.indexOf("", '0', 0, 0)).intern()
                ),
                rfcType = jsonObject.optString(
                    decodeKey("", AndroidCharacter.getMirror('0').code - 47).intern()
                ),
                messageCode = jsonObject.optInt(
                    decodeKey("", 1 - View.getDefaultSize(0, 0)).intern()
                )
            )
        }

        // Reflection failures surface as their underlying cause when one is present.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes the toString labels with a digraph grid cipher followed by an XOR mask.
        private fun decodeLabel(length: Int, encoded: String, shift: Byte): String {
            // input is indexed up to length - 1, so encoded must have at least length chars.
            val input = encoded.toCharArray()
            val state = DigraphState()
            val encodedAlphabet = labelAlphabet
            val alphabet = CharArray(encodedAlphabet.size)
            // Builds the working alphabet by passing each encoded char's code through a reflected
            // int-to-char method. The class load and getMethod run only when the cache has no
            // entry for the key.
            for (position in encodedAlphabet.indices) {
                alphabet[position] = unwrapInvocation {
                    var method: Any? = ReflectionCache.methods.get(-560365027)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(
                            3270 - (ViewConfiguration.getTouchSlop() shr 8),
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            41 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        method = loaded.getMethod(labelMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-560365027, method)
                    }
                    (method as Method).invoke(null, encodedAlphabet[position].code) as Char
                }
            }

            // Uses the same cache key, -560365027, as the alphabet loop, so whichever block runs
            // first stores the method and the other reuses it.
            val gridWidth = unwrapInvocation {
                var method: Any? = ReflectionCache.methods.get(-560365027)
                if (method == null) {
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0) + 3270,
                        (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                        41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    method = loaded.getMethod(labelMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-560365027, method)
                }
                (method as Method).invoke(null, labelGridWidth.code) as Char
            }.code

            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length the last char has no partner, so it only has shift subtracted.
            // For example, code 100 with shift 3 becomes 97. The pair loop then stops before that
            // position.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars skips the grid, and each char is shifted the same way
                    // as the odd tail.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected call receives state and gridWidth. The branches below read
                        // state's row and column fields, which this method does not set before
                        // reading, so they rely on that call having filled them.
                        val firstColumn = unwrapInvocation {
                            val arguments = arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                            var method: Any? = ReflectionCache.methods.get(1135588231)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength("") + 2824,
                                    (60535 - View.resolveSize(0, 0)).toChar(),
                                    48 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                method = loaded.getMethod(
                                    labelMethodName(0, 3, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1135588231, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        }
                        // Same column: the first index comes from another reflected call, while
                        // the second index is computed directly as row * width + column.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                val arguments = arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                                var method: Any? = ReflectionCache.methods.get(169385413)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        2909 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                        View.MeasureSpec.getMode(0) + 64
                                    ) as Class<*>
                                    method = loaded.getMethod(
                                        labelMethodName(0, 1, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(169385413, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            }
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one left with wraparound, and the new
                            // columns are written back into state. Adding gridWidth before the
                            // modulo keeps the result non-negative. For example, width 5 and
                            // column 0 give (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column. For example, width 5, firstRow 1 and
                            // secondColumn 3 give index 1 * 5 + 3 = 8.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Steps by two because each pass consumes one pair. The loop condition keeps
                    // index + 1 below pairedLength.
                    state.index += 2
                }
            }

            // Every position is XORed with the same constant, whether it was shifted or mapped
            // through the grid.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a reflective method name; each byte maps to the char of the same code.
        private fun labelMethodName(halfLength: Int, startShift: Int, positionStep: Int): String {
            // The result has length + 1 bytes. After the first write, each step adds the next
            // delta from labelMethodNameBytes. Every call here passes halfLength 0, so the loop
            // returns after one write and never reads the deltas. The name is then one char with
            // code 105 - startShift: 105 for startShift 0, 104 for 1 and 102 for 3.
            val length = halfLength * 2
            var value = 105 - startShift
            val bytes = labelMethodNameBytes
            var position = 4 - positionStep * 4
            val result = ByteArray(length + 1)
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = bytes[position] + value
                position++
            }
        }

        // Decodes the JSON keys with a key stream; the first four chars are only a seed.
        private fun decodeKey(encoded: String, seedOffset: Int): String {
            val input = encoded.toCharArray()
            val state = KeyStreamState()
            // prepare builds the working array from input and seedOffset. Its first four chars act
            // as the seed, and the loop rewrites only positions from 4 onward.
            val output = KeyStreamState.prepare(keyStreamSeed xor 0x7cc92dce8332b14fL, input, seedOffset)
            state.index = 4
            while (state.index < output.size) {
                state.offset = state.index - 4
                val target = state.index
                // Each char is XORed with the seed char at index % 4, then passed to the reflected
                // call with its offset from the payload start and the raw keyStreamSeed. For
                // example, index 6 mixes with seed char 2 and has offset 2.
                val mixed = (output[state.index].code xor output[state.index % 4].code).toLong()
                val relative = state.offset.toLong()
                val seed = keyStreamSeed
                output[target] = unwrapInvocation {
                    val arguments = arrayOf<Any?>(mixed, relative, seed)
                    var method: Any? = ReflectionCache.methods.get(2055734713)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val loaded = ReflectionCache.loadClass(
                            2428 - View.combineMeasuredStates(0, 0),
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26366).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 46
                        ) as Class<*>
                        method = loaded.getMethod(
                            keyMethodName(0, -1, 0),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055734713, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                }
                // state.index is not incremented anywhere in this loop body, so the loop moves
                // forward only through this reflected call, which receives state.
                unwrapInvocation {
                    val arguments = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-78900085)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1540,
                            (60980 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            45 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        // Since keyMethodNameSeed and 5 is 1, this name comes from
                        // keyMethodName(1, -1, 0).
                        val nameShift = keyMethodNameSeed and 5
                        method = loaded.getMethod(
                            keyMethodName(nameShift, -nameShift, -nameShift + 1),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-78900085, method)
                    }
                    (method as Method).invoke(null, *arguments)
                }
            }
            // Drops the four seed chars, so the decoded key is output.size - 4 chars long.
            return String(output, 4, output.size - 4)
        }

        // Builds a reflective method name; each byte maps to the char of the same code.
        private fun keyMethodName(base: Int, start: Int, lengthFactor: Int): String {
            val bytes = keyMethodNameBytes
            // Both calls pass lengthFactor 0, which gives scaled 0 and a one-byte result. The loop
            // therefore returns after its first write, and the deltas are never read. The char
            // code is 122 - base * 52: 122 for base 0 and 70 for base 1. For longer names,
            // position is advanced before each delta is read, so reading starts at start + 5.
            var position = start + 4
            val scaled = lengthFactor * 4
            var value = 122 - base * 52
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[position]
            }
        }
    }
}
