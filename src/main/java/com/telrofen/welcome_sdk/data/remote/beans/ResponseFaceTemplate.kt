/*
 * Holds a face template string and its id, read from an HTTP response body, with value equality
 * over both fields. fromBody parses the body as JSON and looks up two keys whose names decodeBytes
 * builds at run time. toString joins the fields with three labels that decodeString builds. Both
 * decoders keep their loop position in a shared state object and call step methods found by
 * reflection through ReflectionHelper. Each Method is stored in methodCache under a fixed integer
 * key, so later passes reuse it instead of resolving it again.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.ReflectionHelper.methodCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * fromBody fills both properties with optString, so a missing JSON key gives optString's fallback
 * value instead of an exception.
 */
class ResponseFaceTemplate(val template: String, val templateId: String) {

    /**
     * Checks identity first, then type, then template and templateId in turn. This stays
     * consistent with hashCode, which combines the same two fields.
     */
    override fun equals( other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseFaceTemplate) {
            if (template != other.template) return false
            return templateId == other.templateId
        }
        return false
    }

    /**
     * Combines the two field hashes as 31 * h(template) + h(templateId). For example, hashes 1 and
     * 2 give 33, so swapping the fields' values usually changes the result.
     */
    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + templateId.hashCode()
        return result
    }

    /**
     * Builds label, template, label, templateId, label. Each label comes from decodeString through
     * a one-slot out array. The initial capacity of 76 is only a starting buffer size; the builder
     * grows if the text is longer.
     */
    override fun toString(): String {
        val builder = StringBuilder(76)
        // The seed depends on the sign of the scroll friction, so it moves by at most one from the
        // constant.
        val firstSeed = (signOf(ViewConfiguration.getScrollFriction()) + 34267).toChar()
        val firstShift = TextUtils.getOffsetAfter("", 0)
        val firstOut = arrayOfNulls<Any>(1)
        // decodeString needs a key source of at least one char and a table source of at least
        // three, because it writes key[0] and table[2] before its loop.
        decodeString("\u0000\u0000\u0000\u0000", firstSeed, firstShift, "", "", firstOut)
        // intern returns the pooled instance of the decoded label before it is appended.
        builder.append((firstOut[0] as String).intern()).append(template)
        val secondSeed = (44010 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val secondShift = TextUtils.indexOf("", "", 0, 0) + 987675491
        val secondOut = arrayOfNulls<Any>(1)
        decodeString("\u0000\u0000\u0000\u0000", secondSeed, secondShift, "", "", secondOut)
        builder.append((secondOut[0] as String).intern()).append(templateId)
        val thirdSeed = (18322 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val thirdShift = 953070649 - (android.os.Process.myPid() shr 22)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString("\u0000\u0000\u0000\u0000", thirdSeed, thirdShift, "", "", thirdOut)
        return builder.append((thirdOut[0] as String).intern()).toString()
    }

    companion object {
        /**
         * methodName adds these bytes one by one to build reflective method names longer than one
         * character.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeString combines these three constants with a shared mask in the last XOR of each
         * output char.
         */
        private val cipherLong = 4271701703070228131L
        private val cipherInt = -1508544461
        private val cipherChar = '\u9ea3'

        /**
         * string() reads the whole body, which OkHttp allows only once. JSONObject throws
         * JSONException if the text is not a JSON object.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseFaceTemplate {
            val json = JSONObject(body.string())
            // The length of (0, 0) is 0.0, so signOf returns 0 and the template-key seed is char
            // 0.
            val length = PointF.length(0.0f, 0.0f)
            val templateSeed = signOf(length).toChar()
            // Color.rgb(0, 0, 0) sets alpha to 0xFF, giving -16777216, so the offset into
            // decodeChars works out to 0.
            val templateOffset = Color.rgb(0, 0, 0) + 16777216
            val templateLength = 8 - TextUtils.getTrimmedLength("")
            val templateOut = arrayOfNulls<Any>(1)
            decodeBytes(templateSeed, templateOffset, templateLength, templateOut)
            val template = json.optString((templateOut[0] as String).intern())
            val idSeed = (23941 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            // getMirror returns '0' (code 48) unchanged, so the offset is 8. The id key's chars
            // therefore start right after the eight used for the template key.
            val idOffset = AndroidCharacter.getMirror('0').code - 40
            // Any pressed-state duration below 65536 shifts to 0, which makes the id key 10 chars
            // long.
            val idLength = 10 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val idOut = arrayOfNulls<Any>(1)
            decodeBytes(idSeed, idOffset, idLength, idOut)
            val templateId = json.optString((idOut[0] as String).intern())
            return ResponseFaceTemplate(template, templateId)
        }

        // Same ordering as the JVM's fcmpl: NaN counts as below zero.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes a string by running a key stream whose steps are looked up reflectively.
        private fun decodeString(tableSource: String, seed: Char, shift: Int, keySource: String, input: String, out: Array<Any?>) {
            val inputChars = input.toCharArray()
            val keyChars = keySource.toCharArray()
            val tableChars = tableSource.toCharArray()
            val state = KeyStreamState()
            val key = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // Mixes the seed into the first key char and the shift into the third table char
            // before the loop. These writes are the preconditions on the sizes of both source
            // strings.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val result = CharArray(inputChars.size)
            state.index = 0
            // Produces one output char per input char. state.index is both the loop counter and an
            // input that the reflective steps read, and this loop advances it at the end of each
            // pass.
            while (state.index < inputChars.size) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // On a cache miss, the owner class is resolved from three computed values and
                    // the method name from methodName; the Method is then cached. Later iterations
                    // and later calls skip this branch.
                    var method = methodCache[-1318986772]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionHelper.resolveClass(signOf(scrollFriction) + 3310,
                                (signOf(maxVolume) + 31271).toChar(),
                                TextUtils.getTrimmedLength("") + 38) as Class<*>
                        val b: Byte = 0
                        method = owner.getMethod(methodName(b, b.toInt(), nameBytes!!.size.toByte().toInt()), Any::class.java)
                        methodCache.put(-1318986772, method)
                    }
                    // The first step derives a table index from the state and the second derives a
                    // key index. Both results must fall inside the table and key arrays.
                    tableIndex = (method as Method).invoke(null, state) as Int
                    var nextMethod = methodCache[242938444]
                    if (nextMethod == null) {
                        val owner = ReflectionHelper.resolveClass(1416 - View.resolveSize(0, 0),
                                (35732 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                78 - View.resolveSize(0, 0)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        nextMethod = owner.getMethod(methodName(b, b1.toInt(), (b1.toInt() or 7).toByte().toInt()), Any::class.java)
                        methodCache.put(242938444, nextMethod)
                    }
                    keyIndex = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the step's own exception instead of the reflection wrapper. If
                    // there is no cause, the caught throwable is rethrown as is.
                    throw e.cause ?: e
                }
                // Key positions cycle 0 to 3; index 5, for example, reads key[1]. The key
                // therefore needs four chars once the input reaches four.
                val product = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = methodCache[-638231400]
                    if (method == null) {
                        val first = 1944 - View.resolveSize(0, 0)
                        val second = (Color.argb(0, 0, 0, 0) + 10170).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionHelper.resolveClass(first, second,
                                36 - packedPositionForChild.compareTo(0L)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = owner.getMethod(methodName(b, b1.toInt(), b1.toInt()), Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-638231400, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = key[keyIndex].code * 32718
                val nextTableChar = table[tableIndex]
                val mixed: Char
                try {
                    var method = methodCache[-438222398]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionHelper.resolveClass(2825 - elapsedRealtimeNanos.compareTo(0L),
                                (60536 - uptimeMillis.compareTo(0L)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 49) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = owner.getMethod(methodName(b, b1.toInt(), (b1 + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-438222398, method)
                    }
                    // Combines the scaled key char with the table char into one char, which is
                    // written back into the table.
                    mixed = (method as Method).invoke(null, keyProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and key makes each later iteration depend on every
                // earlier one. Skipping or reordering an input char changes all following output.
                table[keyIndex] = mixed
                key[keyIndex] = state.feedback
                // Each output char is the input char XORed with the updated key char and the
                // masked constants. The final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = (inputChars[state.index].code.toLong()
                        xor key[keyIndex].code.toLong()
                        xor (cipherLong xor 0x3b48221105ee9ea3L)
                        xor (cipherInt.toLong() xor 0x3b48221105ee9ea3L).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x3b48221105ee9ea3L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes.
        private fun methodName(count: Byte, start: Int, base: Int): String {
            // The start and base arguments set the first position in nameBytes and the first byte
            // value.
            var position = 4 - start * 3
            val last = count * 3
            val bytes = nameBytes
            var value = 114 - base
            // With count 0, the array holds a single byte, 114 minus base. The loop returns before
            // nameBytes is read, so every call in this class yields a one-char name.
            val result = ByteArray(1 - last)
            val end = 0 - last
            var index: Int
            // When nameBytes is null, the starting position is folded into the first value
            // instead.
            if (bytes == null) {
                value = position + value
                position++
                index = 0
            } else {
                index = 0
            }
            // Each pass stores the current value, stops once index reaches end, and otherwise adds
            // the next byte of nameBytes.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == end) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so bytes
                    // that wrapped negative come back as 128 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
                position++
                index = next
            }
        }

        /**
         * keyBytes feeds decoderMethodName, keyOffset is masked to produce its arguments, and
         * xorLong is passed as the key argument to the second decoding step.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyOffset = 219
        private val xorLong = 45098350619468166L

        // Decodes a run of decodeChars into a string through reflectively looked-up steps.
        private fun decodeBytes(input: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor is shared with the reflective steps. Neither loop below increments it
            // itself, so each loop ends only because the third step advances cursor.index.
            val cursor = DecodeCursor()
            val temp = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                // Reads from decodeChars at offset plus position, so the array must hold at least
                // offset + length chars.
                val encoded = decodeChars!![offset + cursor.index]
                val mixed: Long
                try {
                    var method = methodCache[1195103109]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionHelper.resolveClass(3108 - signOf(minVolume),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                57 - KeyEvent.normalizeMetaState(0)) as Class<*>
                        // 219 and 5 is 1, so b is 1 and the count b1 is 0, which gives a one-char
                        // name.
                        val b = (keyOffset and 5).toByte()
                        val b1 = (b - 1).toByte()
                        method = owner.getMethod(decoderMethodName(b.toShort(), b1, b1.toInt()), Int::class.javaPrimitiveType)
                        methodCache.put(1195103109, method)
                    }
                    // The first step maps the encoded char's code to a long.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val key = xorLong
                val value: Long
                try {
                    var method = methodCache[1595535989]
                    if (method == null) {
                        val owner = ReflectionHelper.resolveClass(KeyEvent.getDeadChar(0, 0) + 1618,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                42 - View.combineMeasuredStates(0, 0)) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = owner.getMethod(decoderMethodName(b.toShort(), b1, b1.toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(1595535989, method)
                    }
                    // The second step combines that long with the position, xorLong and the input
                    // seed into the decoded value.
                    value = (method as Method).invoke(null, mixed, position, key, input.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Values are held as longs until the whole run is decoded.
                temp[slot] = value
                try {
                    var method = methodCache[549069504]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val first = signOf(complexToFloat) + 635
                        val second = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionHelper.resolveClass(first, second, 51 - signOf(minVolume)) as Class<*>
                        // 219 and 6 is 2, so b is 2 and the count b1 is again 0.
                        val b = (keyOffset and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = owner.getMethod(decoderMethodName(b.toShort(), b1, b1.toInt()), Any::class.java, Any::class.java)
                        methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long as a char.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = temp[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first loop, so the Method cached there is
                    // reused and this lookup runs only if the cache lacks it.
                    var method = methodCache[549069504]
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0, 0) + 636
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionHelper.resolveClass(first,
                                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                                51 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        val b = (keyOffset and 6).toByte()
                        val b1 = (b - 2).toByte()
                        method = owner.getMethod(decoderMethodName(b.toShort(), b1, b1.toInt()), Any::class.java, Any::class.java)
                        methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers cast out[0] to String and intern it before using it as a JSON key.
            out[0] = String(result)
        }

        // Builds a reflective method name from keyBytes.
        private fun decoderMethodName(seed: Short, count: Byte, start: Int): String {
            // The seed is subtracted from 101 to set the first byte. Every caller here passes a
            // count of 0, so the result is one char.
            var value = 101 - seed
            var position = 4 - start * 3
            val last = count * 3
            val bytes = keyBytes
            val result = ByteArray(last + 1)
            var index: Int
            // When keyBytes is null, the starting position is added into the first value.
            if (bytes == null) {
                val previous = position
                index = 0
                position++
                value += previous
            } else {
                index = 0
            }
            // Stores the current value, returns after the byte at index last, and otherwise adds
            // the next byte of keyBytes.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val step = bytes!![position]
                position++
                value += step
            }
        }

        /**
         * decodeChars is read by decodeBytes, and fromBody reads positions 0 through 17, so it
         * must hold at least 18 chars.
         */
        private var decodeChars: CharArray? = charArrayOf()
    }
}
