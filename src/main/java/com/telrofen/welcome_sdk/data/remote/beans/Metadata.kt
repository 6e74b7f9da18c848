/*
 * Turns a CameraFacing value into a string by decoding entries of a char table, and defines the
 * serializable Metadata that carries that string. facingName advances shared counters and calls
 * decodeFacing, which gives decodeString a fixed key char, table offset and length for each
 * facing. decodeString resolves three static methods by reflection once, caches them in
 * ReflectionCache.methodCache under fixed integer ids, and mixes each table char with its
 * position, seedLong and the key char. decryptString builds those methods' names from keyBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Runs once, through the keysInitialized initializer; top-level initializers run in declaration
 * order, so keyBytes and seedValue are set first and are not reset after this call.
 */
private fun initKeys() {
    keyBytes = byteArrayOf()
    seedValue = 122
}
private var keyBytes: ByteArray? = null
private var seedValue: Int = 0
private val keysInitialized = initKeys()
private var decodeStateA = 0
private var decodeStateB = 1
private val encodedChars = charArrayOf()
private var stateIndexA = 0
private var stateIndexB = 1
private var seedLong = 3042097021723977679L

/**
 * Each branch passes decodeString arguments computed from platform calls on fixed inputs; only the
 * FRONT branch writes stateIndexA back.
 */
private fun decodeFacing(facing: CameraFacing): String {
    val counter = stateIndexA + 55
    stateIndexB = counter % 128
    // A when used as a value must be exhaustive, so FRONT and BACK are every CameraFacing entry.
    return when (facing) {
        CameraFacing.FRONT -> {
            // intern() returns the pooled instance, so equal results from repeated calls are one
            // reference.
            val result = decodeString(
                (ExpandableListView.getPackedPositionForChild(0, 0).sign + 35813).toChar(),
                Color.green(0),
                8 - SystemClock.uptimeMillis().sign
            ).intern()
            stateIndexA = (stateIndexB + 49) % 128
            result
        }
        CameraFacing.BACK -> decodeString(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            7 + (ViewConfiguration.getPressedStateDuration() shr 16),
            4 - KeyEvent.getDeadChar(0, 0)
        ).intern()
    }
}

/** Builds a reflective member name from a running sum over [keyBytes]. */
private fun decryptString(shortLen: Short, intValue: Byte, byteValue: Byte): String {
    // hashCode is pre-incremented before each key read, so intValue sets the first key index,
    // intValue times four below the start.
    var hashCode = 3 - intValue * 4
    val key = keyBytes
    // Output length is always odd; with shortLen 0 it is one byte, and the loop returns before
    // ever indexing the key.
    val v = shortLen * 2 + 1
    var hashInit = byteValue + 99
    val bytes = ByteArray(v)
    var decryptIndex = 0
    // With no key, the start value takes in hashCode once.
    if (key == null) {
        hashInit += hashCode
    }
    while (true) {
        hashCode++
        bytes[decryptIndex++] = hashInit.toByte()
        if (decryptIndex == v) {
            // Each byte becomes one char with a zero high byte.
            return String(bytes, Charsets.ISO_8859_1)
        }
        // The running sum is narrowed by toByte when stored, so it wraps into byte range.
        hashInit += key!![hashCode]
    }
}

/** Decodes [shortLen] chars of [encodedChars] starting at [intValue] with the key char [hashCode]. */
private fun decodeString(hashCode: Char, intValue: Int, shortLen: Int): String {
    // Method.invoke wraps thrown exceptions, so the catch below rethrows the cause when one
    // exists.
    try {
        val cursor = DecodeCursor()
        // One mixed long per output char, filled in the first pass and narrowed in the second.
        val values = LongArray(shortLen)
        cursor.index = 0
        while (cursor.index < shortLen) {
            val slot = cursor.index
            val encoded = encodedChars[intValue + cursor.index]

            // The lookup runs only on a cache miss; later calls under the same id reuse the stored
            // Method.
            var widenMethod = ReflectionCache.methodCache[1195103109] as Method?
            if (widenMethod == null) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3108,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    57 - View.MeasureSpec.getSize(0)
                ) as Class<*>
                widenMethod = type.getMethod(decryptString(0, 0, 1), Int::class.java)
                ReflectionCache.methodCache[1195103109] = widenMethod
            }
            val widened = widenMethod.invoke(null, encoded.code) as Long

            val position = cursor.index.toLong()
            var mixMethod = ReflectionCache.methodCache[1595535989] as Method?
            if (mixMethod == null) {
                val type = ReflectionCache.loadClass(
                    1617 - TextUtils.lastIndexOf("", '0'),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    ExpandableListView.getPackedPositionForChild(0, 0).sign + 43
                ) as Class<*>
                mixMethod = type.getMethod(
                    decryptString(0, 0, 2),
                    Long::class.java, Long::class.java, Long::class.java, Int::class.java
                )
                ReflectionCache.methodCache[1595535989] = mixMethod
            }
            // Arguments are the widened char code, its position, seedLong and the key char code.
            values[slot] = mixMethod.invoke(null, widened, position, seedLong, hashCode.code) as Long

            var advanceMethod = ReflectionCache.methodCache[549069504] as Method?
            if (advanceMethod == null) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 635,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    51 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>
                advanceMethod = type.getMethod(decryptString(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[549069504] = advanceMethod
            }
            // The loop has no other step, so it ends only when this call moves cursor.index to
            // shortLen.
            advanceMethod.invoke(null, cursor, cursor)
        }

        // toInt().toChar() keeps the low 16 bits, e.g. 0x10041L gives the char 0x0041.
        val chars = CharArray(shortLen)
        cursor.index = 0
        while (cursor.index < shortLen) {
            // Both decode counters stay in 0..127 because of the % 128.
            decodeStateB = (decodeStateA + 53) % 128
            chars[cursor.index] = values[cursor.index].toInt().toChar()

            // Same cache id as the first pass, so this lookup runs only if that entry is missing.
            var advanceMethod = ReflectionCache.methodCache[549069504] as Method?
            if (advanceMethod == null) {
                val type = ReflectionCache.loadClass(
                    635 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    51 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                advanceMethod = type.getMethod(decryptString(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[549069504] = advanceMethod
            }
            advanceMethod.invoke(null, cursor, cursor)

            decodeStateA = (decodeStateB + 117) % 128
        }
        return String(chars)
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

fun facingName(facing: CameraFacing): String {
    // stateIndexA and stateIndexB are cross-updated here and in decodeFacing, each kept below 128.
    val counter = stateIndexB + 97
    stateIndexA = counter % 128
    if (counter % 2 != 0) {
        decodeFacing(facing)
        throw NullPointerException()
    }
    return decodeFacing(facing)
}

/**
 * Metadata of a capture, sent encrypted ([com.telrofen.welcome_sdk.data.secure.EncryptHelper.encodeMetadata]);
 * [keySuffix] completes the value its key is made from and is not sent.
 */
@kotlinx.serialization.Serializable
class Metadata(val cameraFacing: String, @kotlinx.serialization.Transient val keySuffix: String = "") {
    fun toJson(json: kotlinx.serialization.json.Json): String = json.encodeToString(serializer(), this)
}
