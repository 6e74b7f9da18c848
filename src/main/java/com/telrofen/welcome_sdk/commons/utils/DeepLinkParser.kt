package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.data.DeepLinkData
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.CipherState

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Turns a deep link string into DeepLinkData holding its last path segment and two query parameter
 * values, with the two query keys and a log prefix produced at run time by decodeString.
 * decodeString converts a character table and a width through methods looked up by reflection and
 * cached in ReflectionRegistry.methodCache, then decodes characters two at a time against that
 * table. buildMethodName builds the reflected method names from methodNameBytes, so the init block
 * fills both tables before parse can run. The counter fields are updated along the way and shared
 * by every call.
 */
internal object DeepLinkParser {
    /**
     * Step table read by buildMethodName, where each entry is added to the running byte value; set
     * once by initMethodNameTable.
     */
    private var methodNameBytes: ByteArray? = null
    private var methodNameSeed = 0
    /**
     * Character grid that decodeString indexes as row * width + column after mapping each entry
     * through a reflected method; when null, that mapping step is skipped.
     */
    private var cipherTable: CharArray? = null
    /**
     * Raw grid width, which decodeString passes through the same reflected method before using it
     * as the row length.
     */
    private var cipherWidth = '\u0000'

    // Opaque control-flow counters.
    private var decodeCounter = 0
    private var decodeCounterAlt = 1
    private var flowCounter = 0
    private var flowCounterAlt = 1

    /**
     * With flowCounter starting at 0 the sum is 53, so flowCounterAlt becomes 53 and, the sum
     * being odd, no exception is thrown.
     */
    init {
        initMethodNameTable()
        initCipherTable()
        val next = flowCounter + 53
        flowCounterAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Exposed as a static method for Java callers. No part comes back null: a link with no path
     * segment and absent query parameters each give an empty string, and the three values go into
     * DeepLinkData in that order.
     */
    @JvmStatic
    fun parse(deepLink: String): DeepLinkData {
        // Holder array that decodeString fills; the decoded prefix is read from index 0 and
        // interned before use.
        val logPrefix = arrayOfNulls<Any>(1)
        // Gravity.getAbsoluteGravity(0, 0) and getPackedPositionGroup(0L) both return 0, so this
        // decodes 11 characters with key byte 92.
        decodeString(11 - Gravity.getAbsoluteGravity(0, 0), "",
            (92 - ExpandableListView.getPackedPositionGroup(0L)).toByte(), logPrefix)
        // Logs the decoded prefix followed by the raw deep link at debug level through Timber.
        Timber.d("${(logPrefix[0] as String).intern()}${deepLink}")
        // Uri.parse does not validate its input, so a malformed link still yields a Uri whose path
        // and query may simply be empty.
        val parsedLink = Uri.parse(deepLink)

        // Only the final path segment is kept; any earlier segments are dropped.
        val lastPathSegment = parsedLink.pathSegments.lastOrNull() ?: run {
            val counter = flowCounterAlt
            val next = counter + 93
            flowCounter = next % 128
            if (next % 2 != 0) {
                val unused = 17 / 0
            }
            flowCounter = (counter + 113) % 128
            ""
        }
        val firstKey = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0 and lastIndexOf on an empty string is -1, so the first query key is
        // decoded from 11 characters with key 88.
        decodeString(11 - Color.alpha(0), "", (TextUtils.lastIndexOf("", '0') + 89).toByte(), firstKey)
        // A missing first parameter becomes an empty string rather than null.
        val firstQueryValue = parsedLink.getQueryParameter((firstKey[0] as String).intern()) ?: run {
            val next = flowCounter + 119
            flowCounterAlt = next % 128
            if (next % 2 == 0) {
                val unused = 2 / 0
            }
            ""
        }
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val secondKey = arrayOfNulls<Any>(1)
        // The sign of the elapsed CPU time picks the length: positive gives 6, zero 7, negative 8;
        // getMirror('0') returns '0' (code 48), so the key is 42.
        decodeString(7 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), "",
            (90 - AndroidCharacter.getMirror('0').code).toByte(), secondKey)
        // A missing second parameter also becomes an empty string.
        val secondQueryValue = parsedLink.getQueryParameter((secondKey[0] as String).intern()) ?: ""

        return DeepLinkData(lastPathSegment, firstQueryValue, secondQueryValue)
    }

    // Decodes an encoded string with the pair cipher table and stores the result in out[0].
    private fun decodeString(length: Int, encoded: String, key: Byte, out: Array<Any?>) {
        // Only the first length characters of encoded are read, so encoded must hold at least that
        // many; the caller reads the result from out[0].
        val source = encoded.toCharArray()
        val state = CipherState()
        var table = cipherTable
        // When a table exists, each character is replaced by the char the reflected method returns
        // for its code, and the result goes into a new array, so cipherTable itself stays
        // unchanged.
        if (table != null) {
            val next = decodeCounter + 21
            decodeCounterAlt = next % 128
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                val mappedChar = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is cached under a fixed key, so the class lookup and name
                    // building happen only on the first use; later calls take it from methodCache.
                    var method = ReflectionRegistry.methodCache[-560365027]
                    if (method == null) {
                        // normalizeMetaState(0), the mirror of '0' minus 48, and
                        // convertQuartSecToDecDegrees(0) give class id 3270, char 0 and 41.
                        val classId = KeyEvent.normalizeMetaState(0) + 3270
                        val classKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classRef = ReflectionRegistry.findClass(classId, classKey,
                            41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                        val low = (-1).toByte()
                        val zero = (low + 1).toByte()
                        // With length 0 buildMethodName makes a one-character name from the byte
                        // 105 - 0 and reads nothing from methodNameBytes.
                        method = classRef.getMethod(buildMethodName(low.toInt(), zero.toShort(), zero.toInt()),
                            Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-560365027] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is rethrown when present to surface the original error.
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
            }
            table = mapped
        }
        // The width goes through the same cache key -560365027, so whichever lookup fills it first
        // serves both.
        val width = try {
            val args = arrayOf<Any?>(cipherWidth.code)
            var method = ReflectionRegistry.methodCache[-560365027]
            if (method == null) {
                // getDeadChar(0, 0) is 0 and axisFromString("") is -1, and for a touch slop below
                // 256 the shift gives 0, so this uses the same 3270, char 0 and 41 as the table
                // branch.
                val classRef = ReflectionRegistry.findClass(3270 - KeyEvent.getDeadChar(0, 0),
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    41 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                val low = (-1).toByte()
                val zero = (low + 1).toByte()
                method = classRef.getMethod(buildMethodName(low.toInt(), zero.toShort(), zero.toInt()),
                    Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[-560365027] = method
            }
            ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairedLength: Int
        // An odd length leaves the last character without a partner, so it is only shifted down by
        // key and the pair loop stops one short; length 11 handles index 10 here and pairs indexes
        // 0 to 9.
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = source[pairedLength] - key.toInt()
        } else {
            pairedLength = length
        }
        // The row and column fields read below are never set in this method, so their values come
        // from state as the reflected calls leave it.
        if (pairedLength > 1) {
            state.position = 0
            while (state.position < pairedLength) {
                state.firstChar = source[state.position]
                state.secondChar = source[state.position + 1]
                // A pair of equal characters skips the table, and each is shifted down by key.
                if (state.firstChar == state.secondChar) {
                    result[state.position] = state.firstChar - key.toInt()
                    result[state.position + 1] = state.secondChar - key.toInt()
                } else {
                    val lookupValue = try {
                        val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                            state, state, width, state)
                        var method = ReflectionRegistry.methodCache[1135588231]
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 2824
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val classRef = ReflectionRegistry.findClass(classId,
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 60534).toChar(),
                                49 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                            val low = (-1).toByte()
                            val zero = (low + 1).toByte()
                            method = classRef.getMethod(
                                buildMethodName(low.toInt(), zero.toShort(), (zero + 3).toByte().toInt()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java)
                            ReflectionRegistry.methodCache[1135588231] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the lookup equals secondColumn, a second reflected call gives the first
                    // index and the second index comes from secondRow and secondColumn.
                    if (lookupValue == state.secondColumn) {
                        val next = decodeCounter + 9
                        decodeCounterAlt = next % 128
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state, width, width,
                                state, width, state)
                            var method = ReflectionRegistry.methodCache[169385413]
                            if (method == null) {
                                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 2909
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classRef = ReflectionRegistry.findClass(classId,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 65) as Class<*>
                                val low = (-1).toByte()
                                val zero = (low + 1).toByte()
                                method = classRef.getMethod(
                                    buildMethodName(low.toInt(), zero.toShort(), (zero + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionRegistry.methodCache[169385413] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index, e.g. row 2, column 3 in a width of 5 gives 13.
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table!![secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table!![secondIndex]
                    } else {
                        // Different rows: each character takes the other's column in its own row,
                        // e.g. (1,2) and (3,0) in width 5 read indexes 5 and 17.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table!![secondIndex]
                        val next = decodeCounterAlt + 89
                        decodeCounter = next % 128
                    }
                }
                // Advance by one whole pair.
                state.position += 2
                val next = decodeCounter + 105
                decodeCounterAlt = next % 128
            }
        }
        // Every output character, whether paired, equal or the odd last one, is XORed with 0x359a
        // as the final step.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    /**
     * Sets the table and raw width that decodeString reads; the width is mapped through the
     * reflected method before use.
     */
    private fun initCipherTable() {
        cipherTable = charArrayOf()
        cipherWidth = '\ub4fe'
    }

    // Builds a reflective method name from the method name byte table.
    private fun buildMethodName(offset: Int, length: Short, shift: Int): String {
        // The first byte is 105 - shift, and each later byte adds the next methodNameBytes entry,
        // starting at offset + 5. The name has length * 2 + 1 characters, so length 0 gives one
        // character and reads no table entry.
        var current = 105 - shift
        val size = length * 2 + 1
        val source = methodNameBytes
        var index = offset + 4
        val bytes = ByteArray(size)
        var written: Int
        if (source == null) {
            written = 0
            current = index + current
        } else {
            written = 0
        }
        while (true) {
            index++
            val nextWritten = written + 1
            bytes[written] = current.toByte()
            // Stops once size bytes are written, before any further table read.
            if (nextWritten == size) {
                // Each byte becomes the char with the same low eight bits.
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            val step = source!![index]
            written = nextWritten
            current += step
        }
    }

    /**
     * Sets the step table that buildMethodName reads and stores methodNameSeed with it.
     */
    private fun initMethodNameTable() {
        methodNameBytes = byteArrayOf()
        methodNameSeed = 7
    }
}
