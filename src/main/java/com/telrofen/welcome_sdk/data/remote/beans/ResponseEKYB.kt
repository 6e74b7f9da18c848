/*
 * Parses an HTTP response body into a list of EKYCResultCheck objects. parse reads the JSON, looks
 * up an array under a key that decodeString builds at runtime, and maps each element with
 * EKYCResultCheck.fromJson. decodeString pushes pairs of chars through 16 rounds, each calling a
 * method it finds by reflection and caches in ReflectionHelper.methodCache, with buildKeyName
 * supplying that method's name. The companion's init block fills keyBytes on first load, so it is
 * set before any parse call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexRef
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.extensions.optArray
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds the parsed checks; instances come from parse, which wraps the mapped list.
 */
class ResponseEKYB(
    private val resultsTests: List<EKYCResultCheck>
) {
    companion object {
        /**
         * Source bytes for buildKeyName, set by initKeys when the companion is first loaded.
         */
        private var keyBytes: ByteArray? = null
        private var seed = 0
        /**
         * Inside each round of decodeString these chars are xor-ed with a fixed 64-bit constant
         * and cut to 16 bits; maskA and maskC feed the shift terms, while maskB and maskD go to
         * the reflective method as its fourth argument.
         */
        private var maskA = '\ud467'
        private var maskB = '\u1739'
        private var maskC = '\u826d'
        private var maskD = '\ua1ce'

        /**
         * Runs once on companion load, so keyBytes is set before decodeString or buildKeyName can
         * run.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun fromBody(body: ResponseBody): ResponseEKYB {
            return parse(body)
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYB {
            // body.string() reads the whole body, so the ResponseBody cannot be read again after
            // this call.
            val jsonObject = JSONObject(body.string())
            val results = jsonObject.optArray(decodeString("", 3 - KeyEvent.normalizeMetaState(0)).intern())
            val testList = buildList<JSONObject> {
                // getJSONObject throws a JSONException for any array entry that is not an object,
                // which aborts the whole parse.
                for (current in 0 until results.length()) {
                    add(results.getJSONObject(current))
                }
            }
            // The mapped checks keep the order of the JSON array.
            val mapped = testList.map {
                EKYCResultCheck.fromJson(it)
            }
            return ResponseEKYB(mapped)
        }

        /**
         * Decodes an obfuscated string: every pair of chars goes through 16 rounds of a
         * cipher step that is loaded by reflection.
         */
        private fun decodeString(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val threshold = IndexRef()
            val output = CharArray(source.size)
            threshold.index = 0
            // Holds the current pair as (left, right) while the rounds mix it.
            val tempArray = CharArray(2)
            while (threshold.index < source.size) {
                tempArray[0] = source[threshold.index]
                tempArray[1] = source[threshold.index + 1]
                // Starts at 58224 and drops by 40503 each round, so round two uses 17721 and round
                // three uses -22782.
                var multiplier = 58224
                repeat(16) {
                    val right = tempArray[1]
                    val left = tempArray[0]
                    // First half-round: result1 and result2 come from the left char, and the
                    // reflective call combines them with the right char and maskD into the new
                    // right char.
                    val result1 = (left.code + multiplier) xor
                        ((left.code shl 4) + ((maskC.code.toLong() xor 0x444c69fc1a553104L).toInt() and 0xFFFF))
                    val result2 = left.code ushr 5
                    val result3 = try {
                        val args = arrayOf<Any?>(right.code, result1, result2, maskD.code)
                        // The Method is resolved only on a cache miss and then stored under this
                        // key, so later rounds skip the class and method lookup.
                        var method = ReflectionHelper.methodCache.get(-1177441322)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cipherClass = ReflectionHelper.resolveClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3045,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 38085).toChar(),
                                62 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cipherClass.getMethod(
                                buildKeyName(zero, zero, (zero - 1).toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    tempArray[1] = result3
                    val result4 = tempArray[0]
                    // Second half-round: the same step runs on the new right char with maskA and
                    // maskB to give the new left char; both half-rounds share one cache key, so
                    // this lookup normally hits.
                    val result5 = (result3.code + multiplier) xor
                        ((result3.code shl 4) + ((maskA.code.toLong() xor 0x444c69fc1a553104L).toInt() and 0xFFFF))
                    val result6 = result3.code ushr 5
                    val result7 = try {
                        val args = arrayOf<Any?>(result4.code, result5, result6, maskB.code)
                        var method = ReflectionHelper.methodCache.get(-1177441322)
                        if (method == null) {
                            val cipherClass = ReflectionHelper.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3046,
                                (38085 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 62
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cipherClass.getMethod(
                                buildKeyName(zero, zero, (zero - 1).toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempArray[0] = result7
                    multiplier -= 40503
                }
                // After 16 rounds the pair is written back at the positions it was read from.
                output[threshold.index] = tempArray[0]
                output[threshold.index + 1] = tempArray[1]
                // Advances the cursor to the next pair of chars
                try {
                    // threshold is passed as both arguments; the while loop ends only once this
                    // call moves threshold.index to or past source.size.
                    val args = arrayOf<Any?>(threshold, threshold)
                    var method = ReflectionHelper.methodCache.get(546222059)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(546222059, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, and String throws if length exceeds the
            // output size.
            return String(output, 0, length)
        }

        /** Builds a method name for the reflective lookup from the key bytes. */
        private fun buildKeyName(first: Byte, second: Byte, third: Short): String {
            // With the arguments decodeString passes (0, 0, -1), count is 0, so the loop writes
            // one byte, returns on its first pass and never reads keyBytes.
            var cursor = third + 4
            var offset = 111 - first * 3
            val count = second * 2
            val seedContent = keyBytes
            val result = ByteArray(count + 1)
            var index = 0
            // When keyBytes is null, offset is shifted by count instead.
            if (seedContent == null) {
                offset += count
            }
            while (true) {
                result[index] = offset.toByte()
                cursor++
                if (index == count) {
                    // ISO_8859_1 maps each byte to one char, so the name has count + 1 chars.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                offset += seedContent!![cursor]
            }
        }

        private fun initKeys() {
            // Gives keyBytes a non-null value, so buildKeyName skips the count shift.
            keyBytes = ByteArray(0)
            seed = 61
        }
    }

    /**
     * Exposes the checks in the order of the response array.
     */
    val results: List<EKYCResultCheck>
        get() = resultsTests
}
