/*
 * Turns OkHttp response bodies into a ResponseFaceLogin, a ResponseInitFaceAuth or a flat string
 * map by parsing each body as a JSONObject and reading fields by name. No field name is written
 * out: every name comes from decryptString or decryptStringWithKey, which take an integer computed
 * from platform calls, put their String into a one-element out array, and leave the caller to cast
 * and intern it. Both decoders call helper methods found by reflection, and each Method is cached
 * in ReflectionCache under a fixed integer id, so a lookup happens only on the first miss. The
 * companion's init block fills the shared key, seed, shift and flag fields before any parse method
 * can run, and the counter fields are rewritten as the parsers and decoders go.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharDecryptState
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth

import java.io.IOException
import java.lang.reflect.Method
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private and every entry point lives in the companion, so callers use the
 * class only through its static methods.
 */
class ResponseParser private constructor() {
    companion object {
        /**
         * Table of signed byte deltas that decodeKeyString adds up when it builds a method name;
         * initKeyData sets it.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * When true, decryptStringWithKey takes its first branch, which reads the bytes of the
         * param string in reverse order.
         */
        private var reversedCipher: Boolean = false
        /**
         * XORed with a fixed constant to seed CharDecryptState.expand, and also passed unchanged
         * to the per-character reflected method in decryptString.
         */
        private var seedValue: Long = 0L
        /**
         * Passed through a reflected Int-to-Int method, and the result is subtracted from every
         * character decryptStringWithKey produces.
         */
        private var shiftValue: Int = 0
        /**
         * Lookup table indexed by decryptStringWithKey; each entry is first mapped through a
         * reflected method into a fresh copy, so this array itself is never changed.
         */
        private var keyChars: CharArray? = null
        /**
         * Selects the second branch of decryptStringWithKey, which is checked only when
         * reversedCipher is false.
         */
        private var plainCipher: Boolean = false
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var parseCounter: Int = 0
        private var parseParity: Int = 0

        /**
         * initKeyData and initStatics must run here, before any parse call, because the decoders
         * read keyBytes, keyChars, shiftValue, seedValue and the two branch flags. Running them in
         * the companion initializer makes sure of that on first access. The instance built
         * afterwards is thrown away.
         */
        init {
            initKeyData()
            counterA = 0
            counterB = 1
            parseCounter = 0
            parseParity = 1
            initStatics()
            ResponseParser()
            val step = parseParity + 71
            parseCounter = step % 128
        }

        @JvmStatic
        fun parseFaceLogin(body: ResponseBody): ResponseFaceLogin {
            // body.string() reads the whole body and consumes it, so a body can be parsed only
            // once; a payload that is not a JSON object throws JSONException.
            val json = JSONObject(body.string())
            val flagKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, flagKeyOut)
            val optionalFlag: Boolean?
            if (json.has((flagKeyOut[0] as String).intern())) {
                val valueKeyOut = arrayOfNulls<Any>(1)
                decryptStringWithKey(null, null, "", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, valueKeyOut)
                optionalFlag = json.getBoolean((valueKeyOut[0] as String).intern())
                val step = parseCounter + 51
                parseParity = step % 128
            } else {
                optionalFlag = null
            }
            val firstKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", AndroidCharacter.getMirror('0').code + 79, firstKeyOut)
            // optString returns an empty string for a missing key, so none of the five text fields
            // is ever null.
            val firstText = json.optString((firstKeyOut[0] as String).intern())
            val secondKeyOut = arrayOfNulls<Any>(1)
            decryptString("", (KeyEvent.getMaxKeyCode() shr 16) + 1, secondKeyOut)
            val secondText: String = json.optString((secondKeyOut[0] as String).intern())
            val thirdKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", (KeyEvent.getMaxKeyCode() shr 16) + 127, thirdKeyOut)
            val thirdText: String = json.optString((thirdKeyOut[0] as String).intern())
            val fourthKeyOut = arrayOfNulls<Any>(1)
            decryptString("", -MotionEvent.axisFromString(""), fourthKeyOut)
            val fourthText: String = json.optString((fourthKeyOut[0] as String).intern())
            val fifthKeyOut = arrayOfNulls<Any>(1)
            decryptString("", Color.red(0) + 1, fifthKeyOut)
            val fifthText: String = json.optString((fifthKeyOut[0] as String).intern())
            val firstFlagKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, firstFlagKeyOut)
            // optBoolean yields false for a missing or non-boolean value, unlike optionalFlag
            // above, which keeps null for absence.
            val firstFlag = json.optBoolean((firstFlagKeyOut[0] as String).intern())
            val secondFlagKeyOut = arrayOfNulls<Any>(1)
            decryptString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, secondFlagKeyOut)
            val secondFlag = json.optBoolean((secondFlagKeyOut[0] as String).intern())
            val thirdFlagKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", 127 - TextUtils.getCapsMode("", 0, 0), thirdFlagKeyOut)
            val thirdFlag = json.optBoolean((thirdFlagKeyOut[0] as String).intern())
            // Arguments are positional: the five strings, then the three flags, then the nullable
            // flag, in the order they were read.
            val login = ResponseFaceLogin(
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                firstFlag,
                secondFlag,
                thirdFlag,
                optionalFlag
            )
            val step = parseCounter + 51
            parseParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return login
        }

        @JvmStatic
        fun parseInitFaceAuth(body: ResponseBody): ResponseInitFaceAuth {
            // As in parseFaceLogin, the body is consumed here and must contain a JSON object.
            val json = JSONObject(body.string())
            val firstKeyOut = arrayOfNulls<Any>(1)
            decryptString("", KeyEvent.keyCodeFromString("") + 1, firstKeyOut)
            val firstText: String = json.optString((firstKeyOut[0] as String).intern())
            val flagKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", 127 - (ViewConfiguration.getScrollBarSize() shr 8), flagKeyOut)
            // Here the false default is given explicitly; a missing flag key does not throw.
            val flag = json.optBoolean((flagKeyOut[0] as String).intern(), false)
            val secondKeyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", 126 - TextUtils.lastIndexOf("", '0'), secondKeyOut)
            val secondText: String = json.optString((secondKeyOut[0] as String).intern())
            val templateIdOut = arrayOfNulls<Any>(1)
            decryptString("", 1 - (KeyEvent.getMaxKeyCode() shr 16), templateIdOut)
            // The template id is the decoded string itself and is not read from the JSON, so it
            // stays the same whatever the response contains.
            val templateId = (templateIdOut[0] as String).intern()
            val templateKeyOut = arrayOfNulls<Any>(1)
            decryptString("", -TextUtils.indexOf("", '0', 0), templateKeyOut)
            val templateText = json.optString((templateKeyOut[0] as String).intern())
            // Pairs that fixed id with the text read from the response; a missing template field
            // gives an empty text, not an error.
            val template = TemplateModel(templateId, templateText)
            val lastKeyOut = arrayOfNulls<Any>(1)
            decryptString("", 1 - ExpandableListView.getPackedPositionGroup(0L), lastKeyOut)
            val lastText: String = json.optString((lastKeyOut[0] as String).intern())
            // Arguments follow the reading order: first text, flag, second text, template, last
            // text.
            val auth = ResponseInitFaceAuth(firstText, flag, secondText, template, lastText)
            val step = parseCounter + 117
            parseParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return auth
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseToMap(body: ResponseBody): Map<String, Any> {
            val responseJson = JSONObject(body.string())
            // PointF.length(0f, 0f) is the length of a zero vector, 0, so the sign term below is 0
            // and keyIndex works out to 127 - 0 = 127.
            val length = PointF.length(0.0f, 0.0f)
            val keyIndex = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val keyOut = arrayOfNulls<Any>(1)
            decryptStringWithKey(null, null, "", keyIndex, keyOut)
            // getJSONObject throws JSONException if the decoded key is missing or its value is not
            // a nested object, so this method fails where the other two parsers fall back to
            // defaults.
            val values = responseJson.getJSONObject((keyOut[0] as String).intern())
            val map = HashMap<String, Any>()

            // Iterates the nested object's own keys; keys cannot repeat within one JSONObject, so
            // put never overwrites an earlier entry.
            val keys: Iterator<String> = values.keys()
            val step = parseCounter + 51
            parseParity = step % 128

            while (keys.hasNext()) {
                val next = parseCounter + 113
                parseParity = next % 128
                val key: String = keys.next()
                // getString turns each value into text, so numbers and nested objects arrive as
                // strings and every map value is a String despite the Any type.
                val value: String = values.getString(key)
                map.put(key, value)
            }
            return map
        }

        /**
         * The caller reads the decoded text from out[0] afterwards. expand builds the working
         * buffer from the XORed seed, the input characters and the seed argument. Its first four
         * characters are a header that keys each later character and is dropped from the result.
         */
        private fun decryptString(input: String?, seed: Int, out: Array<Any?>) {
            val entry = counterB + 9
            counterA = entry % 128
            val chars = input?.toCharArray()
            val state = CharDecryptState()
            val buffer = CharDecryptState.expand(seedValue xor 0x7cc92dce8332b14fL, chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                val step = counterA + 19
                counterB = step % 128
                state.offset = state.index - 4
                val target = state.index
                // Each payload character is XORed with the header character at index % 4; for
                // example index 6 uses buffer[2]. The reflected method then turns that value, the
                // position counted from 0 and seedValue into the decoded character.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val seedCopy = seedValue
                val decoded = try {
                    // On a cache miss the class is loaded from computed arguments, the method is
                    // found by a name from decodeKeyString, and the Method is stored under the
                    // same id, so later calls skip the reflection.
                    var method = ReflectionCache.methodCache.get(2055734713)
                    if (method == null) {
                        val time = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 2427,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 26366).toChar(),
                            Drawable.resolveOpacity(0, 0) + 47
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            decodeKeyString(zero.toInt(), (zero.toInt() or 0x34).toByte(), zero.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055734713, method)
                    }
                    (method as Method).invoke(null, mixed, position, seedCopy) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error; if there is no cause, the caught throwable
                    // itself is rethrown.
                    throw e.cause ?: e
                }
                // The decoded character overwrites its own slot, so the buffer is decoded in place
                // and the header stays as it was.
                buffer[target] = decoded
                // The resolved method advances the state's index.
                try {
                    var method = ReflectionCache.methodCache.get(-78900085)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 1539,
                            (ExpandableListView.getPackedPositionChild(0L) + 60981).toChar(),
                            45 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            decodeKeyString(zero.toInt(), zero, zero.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-78900085, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters, so expand must return at least four characters for
            // this String call to succeed.
            val result = String(buffer, 4, buffer.size - 4)
            val exit = counterB + 109
            counterA = exit % 128
            out[0] = result
        }

        /**
         * Every caller in this class passes null, null and "" for the first three arguments, so
         * only param is non-null. The integer argument shifts each source value before it indexes
         * the key table.
         */
        private fun decryptStringWithKey(zeroVal: String?, nullVal: IntArray?, param: String?, axisMod: Int, outArray: Array<Any?>) {
            var source: Any? = param
            if (param != null) {
                val step = counterA + 59
                counterB = step % 128
                source = (param as java.lang.String).getBytes("")
            }
            val byteArray = source as ByteArray?
            val charArray = zeroVal?.toCharArray()
            val cursor = IndexCursor()
            // The key table is remapped into a new array on every call, so the result does not
            // depend on earlier calls.
            var processedKey = keyChars
            if (processedKey != null) {
                val length = processedKey.size
                val decodedKey = CharArray(length)
                for (i in 0 until length) {
                    val keyChar = processedKey[i]
                    val decodedChar = try {
                        var method = ReflectionCache.methodCache.get(1428578434)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0) + 2475,
                                (MotionEvent.axisFromString("") + 39077).toChar(),
                                47 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeKeyString(zero.toInt(), (zero.toInt() or 0x2d).toByte(), zero.toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1428578434, method)
                        }
                        (method as Method).invoke(null, keyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKey[i] = decodedChar
                }
                processedKey = decodedKey
            }
            val offset = shiftValue
            // The shift is resolved by the same cache-or-reflect pattern, keyed by its own id.
            val offsetVal = try {
                var method = ReflectionCache.methodCache.get(880986624)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        320 - TextUtils.getOffsetBefore("", 0),
                        (android.os.Process.getGidForName("") + 28050).toChar(),
                        62 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(880986624, method)
                }
                (method as Method).invoke(null, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With the values initStatics sets, reversedCipher is true, so this branch runs and
            // the later branches are reached only if the flags change.
            if (reversedCipher) {
                val step = counterA + 33
                counterB = step % 128
                cursor.length = byteArray!!.size
                val outCharArray = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i takes source byte length-1-i, so the order is reversed;
                    // with three bytes, out[0] comes from byte[2]. The signed byte plus axisMod
                    // picks a key character, so byte -5 with axisMod 127 reads index 122, and
                    // offsetVal is then subtracted.
                    outCharArray[cursor.index] =
                        (processedKey!![byteArray[cursor.length - 1 - cursor.index] + axisMod].code - offsetVal).toChar()
                    // The resolved method advances the cursor's index.
                    try {
                        // Uses the same cache id as the second branch, so whichever branch runs
                        // first stores the index-advancing method both of them use.
                        var method = ReflectionCache.methodCache.get(-2128460749)
                        if (method == null) {
                            val classId = 2973 - View.getDefaultSize(0, 0)
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 34
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeKeyString(zero.toInt(), (-keyBytes!![3]).toByte(), zero.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-2128460749, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = counterA + 79
                    counterB = next % 128
                }
                outArray[0] = String(outCharArray)
                return
            }
            if (plainCipher) {
                cursor.length = charArray!!.size
                val outCharArray = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed walk as above, but over characters, and axisMod is subtracted
                    // from each character code instead of added.
                    outCharArray[cursor.index] =
                        (processedKey!![charArray[cursor.length - 1 - cursor.index].code - axisMod].code - offsetVal).toChar()
                    // The resolved method advances the cursor's index.
                    try {
                        var method = ReflectionCache.methodCache.get(-2128460749)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                2973 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                35 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeKeyString(zero.toInt(), (-keyBytes!![3]).toByte(), zero.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-2128460749, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outArray[0] = String(outCharArray)
                return
            }
            // Last branch: it reads the int array, subtracts axisMod to index the key table, and
            // advances the cursor with a plain increment.
            cursor.length = nullVal!!.size
            val outCharArray = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = counterA + 87
                counterB = step % 128
                outCharArray[cursor.index] =
                    (processedKey!![nullVal[cursor.length - 1 - cursor.index] - axisMod].code - offsetVal).toChar()
                cursor.index++
            }
            outArray[0] = String(outCharArray)
        }

        @JvmStatic
        fun initStatics() {
            keyChars = CharArray(0)
            shiftValue = -831057028
            plainCipher = true
            reversedCipher = true
            seedValue = -4597601478053037514L
        }

        /**
         * Builds a byte string by running sums: out[0] is initial + 70, and each later byte adds
         * the next delta from tbl. The string has length * 3 + 1 bytes. Every call here passes
         * length 0, so the loop writes only out[0] and returns a one-character string without
         * reading tbl.
         */
        private fun decodeKeyString(skip: Int, initial: Byte, length: Short): String {
            val tbl = keyBytes
            var base = initial + 70
            var idx = 4 - skip * 4
            val total = length * 3
            val out = ByteArray(total + 1)
            var pos: Int
            if (tbl == null) {
                val start = idx
                pos = 0
                idx++
                base = start + total
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = base.toByte()
                if (pos == total) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned value, so
                    // negative bytes come out as characters from 128 to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                val delta = tbl!![idx]
                idx++
                base += delta
            }
        }

        @JvmStatic
        fun initKeyData() {
            keyBytes = ByteArray(0)
            keyOffset = 60
        }
    }
}
