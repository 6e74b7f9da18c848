/*
 * Holds the url and recordingId strings read from a JSON HTTP response, with value equality, a
 * hash and a text form based only on those two fields. Callers go through fromResponseBody or
 * parse, which read the whole ResponseBody, build a JSONObject and look up two keys whose names
 * decodeTableString produces at run time. toString gets its literal text from decryptString in the
 * same way. Both routines turn their input into characters through static methods found by
 * reflection on classes from ReflectionCache and cached by an integer key in invokeCached. The
 * companion's counters and tables are static, so every instance and every thread reads and writes
 * the same values, and its init block fills them in before any of this runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoder
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor only stores both arguments in private backing fields, and because they are vals
 * nothing in the class changes them afterwards.
 */
class ResponseGenerateSessionRecordingUrl(
    url: String,
    recordingId: String
) {

    private val urlField: String = url

    /**
     * Returns urlField unchanged; the rest of the body only steps the shared flagA and flagB
     * counters.
     */
    val url: String
        get() {
            val _flipperB = 2 % 2
            val step = flagB + 107
            // Keeps the counter in 0..127; for example flagB = 1 gives step 108 and flagA 108.
            flagA = step % 128
            val current = flagA
            val remainder = step % 2
            val result: String = urlField
            // flagB is then derived from the new flagA: flagA 108 gives (108 + 97) % 128 = 77.
            flagB = (current + 97) % 128
            if ((current + 97) % 2 == 0) {
                0x21 / 0x0
            }
            return result
        }

    private val recordingIdField: String = recordingId

    /**
     * Returns recordingIdField; like url, the getter rewrites flagA from flagB and then flagB from
     * the new flagA, each kept below 128.
     */
    val recordingId: String
        get() {
            val _flipperB = 2 % 2
            val current: Int = flagB
            flagA = (current + 79) % 128
            if ((current + 79) % 2 != 0) {
                throw NullPointerException()
            }
            val result: String = recordingIdField
            flagB = (flagA + 13) % 128
            if ((flagA + 13) % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Follows the usual equals contract: the same reference is equal, any other type, including
     * null, is not, and two instances are equal only when both urlField and recordingIdField match
     * by String content.
     */
    override fun equals(other: Any?): Boolean {
        val _flipperB = 2 % 2
        if (this === other) {
            val current: Int = flagB
            flagA = (current + 117) % 128
            return true
        }
        if (other !is ResponseGenerateSessionRecordingUrl) {
            val current: Int = flagB
            flagA = (current + 123) % 128
            if ((current + 123) % 2 != 0) {
                throw NullPointerException()
            }
            return false
        } else {
            val otherElement: ResponseGenerateSessionRecordingUrl = other as ResponseGenerateSessionRecordingUrl
            // urlField is compared first, so recordingIdField is only checked once the urls match,
            // and both must match for true.
            if (this.urlField == otherElement.urlField) {
                if (this.recordingIdField != otherElement.recordingIdField) {
                    return false
                }
                val current: Int = flagA
                flagB = (current + 17) % 128
                if ((current + 17) % 2 == 0) {
                    0xe / 0x0
                }
                return true
            } else {
                val current: Int = flagB
                flagA = (current + 69) % 128
                return false
            }
        }
    }

    /**
     * Delegates to computeHash with this instance as the first array element; computeHash reads
     * only that element's two fields, so instances that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        val identity = System.identityHashCode(this)
        val accumulator = computeHash(
            arrayOf<Any>(this),
            563120193,
            -563120193,
            identity
        ) as Int
        return accumulator
    }

    /**
     * Builds the text as a first piece from decryptString, then url, a second piece, recordingId
     * and a third piece. All three pieces are interned, so repeated calls reuse one String
     * instance per distinct value.
     */
    override fun toString(): String {
        val urlValue: String = this.urlField
        val recordingIdValue: String = this.recordingIdField
        // 87 is only the builder's initial capacity; longer values just make it grow.
        val builder = StringBuilder(87)
        val prefixSeed = Gravity.getAbsoluteGravity(0, 0) + 1
        val withUrl = builder.append(decryptString("", prefixSeed).intern()).append(urlValue)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Maps the thread CPU time to -1, 0 or 1 by its sign, giving the seed for the separator
        // piece.
        val separatorSeed = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        val withRecordingId = withUrl.append(decryptString("", separatorSeed).intern()).append(recordingIdValue)
        val suffixSeed = 1 - KeyEvent.keyCodeFromString("")
        val finalResult = withRecordingId.append(decryptString("", suffixSeed).intern()).toString()
        // Before returning, flagA is stepped from flagB in the same way the getters do it.
        val step = flagB + 125
        flagA = step % 128
        return finalResult
    }

    /**
     * Static state shared by every instance: byte tables and seeds for building reflected method
     * names, the key for decryptString, the phase and cycle counters that the routines step on
     * each call, and cipherTable for decodeTableString.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var key: Long = 0L
        private var decryptPhase = 0
        private var decryptCycle = 0
        /**
         * Every update writes a value modulo 128, so starting from their initial values these
         * counters stay in 0..127.
         */
        private var flagA: Int = 0
        private var flagB: Int = 0

        private var tableNameBytes: ByteArray? = null
        private var tableNameSeed = 0
        private var tablePhase = 0
        private var tableCycle = 0
        private var parseCycle = 0
        private var parsePhase = 0
        private var cipherTable: CharArray? = null

        /**
         * Runs once when the class is initialized, before any getter, parse or toString call, so
         * key, nameBytes and cipherTable are already set when the routines first read them. The
         * steps run in order: name bytes and decrypt counters first, then the key, then the table
         * state.
         */
        init {
            initNameBytes()
            decryptPhase = 0
            decryptCycle = 1
            flagA = 0
            flagB = 1
            initKey()
            val step = flagA + 37
            flagB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }

            initTableNameBytes()
            tablePhase = 0
            tableCycle = 1
            parseCycle = 0
            parsePhase = 1
            // cipherTable is set to an array rather than left null, so decodeTableString takes its
            // mapping branch and then copies from this array.
            cipherTable = charArrayOf()
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 73
        }

        private fun initTableNameBytes() {
            tableNameBytes = byteArrayOf()
            tableNameSeed = 23
        }

        private fun initKey() {
            // decryptString reads key twice: XORed with a second constant for the initial decode,
            // and as the third argument to each per-character call.
            key = 9215591007969380326L
        }

        @JvmStatic
        fun computeHash(paramArray: Array<Any>, value: Int, prime: Int, result: Int): Any {
            val request = paramArray[0] as ResponseGenerateSessionRecordingUrl
            val first = flagA + 91
            flagB = first % 128
            val hash = request.urlField.hashCode() * 31 + request.recordingIdField.hashCode()
            val second = flagA + 97
            flagB = second % 128
            return hash
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            val _flipperB = 2 % 2
            val first = flagA + 91
            flagB = first % 128
            val parsed: ResponseGenerateSessionRecordingUrl = parse(body)
            val second = flagB + 75
            flagA = second % 128
            return parsed
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            val _flipperB = 2 % 2
            val jsonStr: String = body.string()
            val json: JSONObject = JSONObject(
                jsonStr
            )
            // optString yields an empty string when a key is absent, so a response missing either
            // field still produces an instance, holding empty strings rather than null.
            val url: String = json.optString(decodeTableString(null, intArrayOf(), true).intern())
            val recordingId: String = json.optString(decodeTableString("", intArrayOf(), true).intern())
            val response = ResponseGenerateSessionRecordingUrl(url, recordingId)
            val step = parseCycle + 1
            parsePhase = step % 128
            return response
        }

        // Looks up a reflected method once per cache key and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.cache[cacheKey]
                // The lookup lambda runs only on a cache miss, so each cache key must always stand
                // for the same method; the cache lives in ReflectionCache and is reused across
                // calls and instances.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Same as the deprecated String(byte[], 0) constructor: each byte becomes one char.
        private fun latin1String(bytes: ByteArray): String {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        /**
         * Builds a byte string of size * 3 + 1 bytes as a running sum. The first byte is seed * 52
         * + 70 truncated to a byte, and each later byte adds the next nameBytes entry, read from
         * index 4 - offset * 4 onward. With size 0, as in both calls here, length is 1, so the
         * loop returns after writing the first byte and never reads nameBytes.
         */
        private fun methodNameFromBytes(size: Int, seed: Int, offset: Int): String {
            var value = seed * 52 + 70
            val source = nameBytes
            val length = size * 3 + 1
            var index = 3 - offset * 4
            val out = ByteArray(length)
            var position = 0
            if (source == null) {
                // When nameBytes is null, the first byte comes from index + length instead of the
                // seed.
                value = index + length
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return latin1String(out)
                }
                val delta = source!![index]
                position = next
                value += delta
            }
        }

        /**
         * Works like methodNameFromBytes but with tableNameBytes: it builds size * 2 + 1 bytes,
         * starts from 121 - seed * 4 and adds the next table entry from index 4 - offset * 4 for
         * each later byte. Every call here passes size 0, so length is 0 and the first check
         * returns a single byte that the seed alone decides; for example, seed 1 gives byte value
         * 117.
         */
        private fun tableMethodName(offset: Int, size: Int, seed: Int): String {
            var index = 4 - offset * 4
            val length = size * 2
            val source = tableNameBytes
            var value = 121 - seed * 4
            val out = ByteArray(length + 1)
            var position = 0
            if (source == null) {
                // A null table shifts the first byte by length and skips one index.
                value = length + value
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == length) {
                    return latin1String(out)
                }
                position++
                value += source!![index]
                index++
            }
        }

        /**
         * Gets a character array from StringDecoder.decode, then rewrites every character from
         * index 4 onward through a reflected static method. It returns only those rewritten
         * characters and drops the first four; for example, a 10-character decode result yields a
         * 6-character String from indexes 4 to 9. A null text is passed to decode as a null array.
         */
        private fun decryptString(text: String?, seed: Int): String {
            val source: CharArray?
            if (text != null) {
                val step = decryptCycle + 23
                decryptPhase = step % 128
                if (step % 2 != 0) {
                    text.toCharArray()
                    throw NullPointerException()
                }
                source = text.toCharArray()
            } else {
                source = null
            }
            val position = StringDecoder()
            val chars = StringDecoder.decode(key xor 0x7cc92dce8332b14fL, source, seed)
            // position.index starts at 4 and is moved only by the second reflected call, so the
            // loop ends only when that call advances it past the last character.
            position.index = 4
            val loopStep = decryptCycle + 61
            decryptPhase = loopStep % 128
            while (position.index < chars.size) {
                position.offset = position.index - 4
                val current = position.index
                // The value passed is the character XORed with one of the first four, cycling by
                // index % 4: index 5 uses chars[1] and index 8 uses chars[0]. The method also
                // receives offset (index - 4) and key, and its Char result replaces the character
                // in place.
                val mixed = (chars[position.index].code xor chars[position.index % 4].code).toLong()
                val offset = position.offset.toLong()
                val currentKey = key
                val charValue = invokeCached(2055734713, arrayOf<Any?>(mixed, offset, currentKey)) {
                    val classId = 2428 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val classChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26366).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = ReflectionCache.loadClass(
                        classId,
                        classChar,
                        48 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    loaded.getMethod(
                        methodNameFromBytes(0, 1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                } as Char
                chars[current] = charValue
                invokeCached(-78900085, arrayOf<Any?>(position, position)) {
                    val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1539
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val loaded = ReflectionCache.loadClass(
                        classId,
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 60980).toChar(),
                        45 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    loaded.getMethod(methodNameFromBytes(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val result = String(chars, 4, chars.size - 4)
            val end = decryptPhase + 53
            decryptCycle = end % 128
            if (end % 2 == 0) {
                5 / 0
            }
            return result
        }

        /**
         * Rebuilds a string from cipherTable. params supplies offset, length, shift and rotation
         * in that order, so it needs at least four elements. The steps run in a fixed order: map
         * the table through a reflected method, copy length characters from offset, optionally
         * remap each one against text's bytes, rotate left by rotation, optionally reverse, then
         * subtract shift from every code.
         */
        private fun decodeTableString(text: String?, params: IntArray, reverse: Boolean): String {
            // text becomes bytes only when it is non-null; a null text skips the per-byte
            // remapping below.
            val bytes = text?.toByteArray(Charset.forName(""))
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            if (table != null) {
                val size = table.size
                // Mapping writes into a new array that is bound only to the local table, so
                // cipherTable itself keeps its original characters.
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = tablePhase + 63
                    tableCycle = step % 128
                    if (step % 2 == 0) {
                        val c = table[index]
                        val charValue = invokeCached(1922986383, arrayOf<Any?>(c.code)) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = ReflectionCache.loadClass(
                                193 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (TextUtils.lastIndexOf("", '0', 0) + 15125).toChar(),
                                MotionEvent.axisFromString("") + 67
                            ) as Class<*>
                            loaded.getMethod("", Int::class.javaPrimitiveType)
                        } as Char
                        mapped[index] = charValue
                        index--
                        continue
                    }
                    val c = table[index]
                    val charValue = invokeCached(1922986383, arrayOf<Any?>(c.code)) {
                        val classId = 193 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val classChar = (15124 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(
                            classId,
                            classChar,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 65
                        ) as Class<*>
                        loaded.getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                    mapped[index] = charValue
                    index++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // offset + length must fit within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val out = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (bytes[holder.index].toInt() == 1) {
                        val step = tablePhase + 1
                        tableCycle = step % 128
                        if (step % 2 == 0) {
                            val position = holder.index
                            val c = chars[holder.index]
                            val charValue = invokeCached(-1684216746, arrayOf<Any?>(c.code, previous.code)) {
                                val classId = 2873 - View.MeasureSpec.getSize(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val loaded = ReflectionCache.loadClass(
                                    classId,
                                    (1370 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 36
                                ) as Class<*>
                                loaded.getMethod(
                                    tableMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            } as Char
                            out[position] = charValue
                            throw NullPointerException()
                        }
                        val position = holder.index
                        val c = chars[holder.index]
                        val charValue = invokeCached(-1684216746, arrayOf<Any?>(c.code, previous.code)) {
                            val classId = 2873 - TextUtils.getTrimmedLength("")
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                (1371 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                36 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            loaded.getMethod(
                                tableMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                        out[position] = charValue
                    } else {
                        val position = holder.index
                        val c = chars[holder.index]
                        val charValue = invokeCached(1207654918, arrayOf<Any?>(c.code, previous.code)) {
                            val loaded = ReflectionCache.loadClass(
                                1790 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (Color.blue(0) + 23081).toChar(),
                                38 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            loaded.getMethod(
                                tableMethodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                        out[position] = charValue
                    }
                    // The character just written becomes the previous character for the next step.
                    previous = out[holder.index]
                    // holder.index is changed only by this reflected call, so the loop relies on
                    // it to advance the index.
                    invokeCached(-1189177664, arrayOf<Any?>(holder, holder)) {
                        val classId = View.MeasureSpec.getMode(0) + 2383
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            classId,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            45 - Color.green(0)
                        ) as Class<*>
                        loaded.getMethod(tableMethodName(0, 0, 14), Any::class.java, Any::class.java)
                    }
                }
                chars = out
            }
            var next = 0
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab,
            // because copy[0..1] moves to the end and copy[2..4] to the front. rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the order by reading from the end: for length 5, index 0 takes chars[4], so
            // cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    val step = tablePhase + 67
                    tableCycle = step % 128
                    if (step % 2 == 0) {
                        reversed[holder.index] = chars[(length - holder.index) shl 1]
                        next = holder.index
                        continue
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts the shift value from each char code, so shift 3 turns code 100 into 97. A
            // zero or negative shift leaves the codes unchanged.
            if (shift > 0) {
                var index = 0
                while (true) {
                    holder.index = index
                    if (holder.index >= length) {
                        break
                    }
                    // params[2] is the same value as shift.
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    index = holder.index + 1
                }
            }
            val result = String(chars)
            // The table counters are stepped once more before returning.
            val end = tableCycle + 75
            tablePhase = end % 128
            return result
        }
    }
}
