/*
 * Turns a fan ID's QR code fields into a string map whose keys are computed at run time rather
 * than written out. For each field, toMap passes a numeric seed to decodeString, which runs every
 * input character through two methods found by reflection and cached in ReflectionCache.cache,
 * then writes the result into slot 0 of a one-element array. buildLookupName derives those method
 * names from lookupTable. One DecodeCursor carries the seed and index between the reflected calls.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/** The fields of a fan ID's QR code; [toMap] gives them under their keys. */
data class FanIdQrCode(
    val template: String,
    val customerId: String,
    val name: String,
    val dateOfBirth: String,
    val clientID: String,
    val ticketNumber: String,
    val section: String
)

/**
 * Bytes that buildLookupName subtracts one by one to get each following byte of a method name.
 */
private val lookupTable: ByteArray? = byteArrayOf()

private val decodeKey: Long = -2648610620486282716L

/**
 * decodeString returns nothing, so each key comes back through a fresh one-element array. The cast
 * to String fails if slot 0 was left unset. Keys are interned, so equal keys share one String
 * instance, and if two keys come out equal, mapOf keeps the later value.
 */
fun FanIdQrCode.toMap(): Map<String, String> {
    val minVolume = AudioTrack.getMinVolume()
    val templateKey = arrayOfNulls<Any>(1)
    // The seed is 7669 minus the sign of the minimum volume, so a reading of 0.0f gives 7669 and a
    // positive reading gives 7668.
    decodeString("", 7669 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), templateKey)
    val templatePair = (templateKey[0] as String).intern() to this.template
    val customerIdKey = arrayOfNulls<Any>(1)
    decodeString("", 28751 - Color.green(0), customerIdKey)
    val customerIdPair = (customerIdKey[0] as String).intern() to this.customerId
    val nameKey = arrayOfNulls<Any>(1)
    decodeString("", View.getDefaultSize(0, 0) + 46567, nameKey)
    val namePair = (nameKey[0] as String).intern() to this.name
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val dateOfBirthKey = arrayOfNulls<Any>(1)
    decodeString("", (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18670, dateOfBirthKey)
    val dateOfBirthPair = (dateOfBirthKey[0] as String).intern() to this.dateOfBirth
    val clientIdKey = arrayOfNulls<Any>(1)
    // The maximum drawing cache size is shifted right by 24 bits, so any size below 16777216
    // subtracts nothing and the seed stays 14731.
    decodeString("", 14731 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), clientIdKey)
    val clientIdPair = (clientIdKey[0] as String).intern() to this.clientID
    val uptimeMillis = SystemClock.uptimeMillis()
    val ticketNumberKey = arrayOfNulls<Any>(1)
    decodeString("", 26250 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), ticketNumberKey)
    val ticketNumberPair = (ticketNumberKey[0] as String).intern() to this.ticketNumber
    val sectionKey = arrayOfNulls<Any>(1)
    decodeString("", Color.green(0) + 39157, sectionKey)
    val sectionPair = (sectionKey[0] as String).intern() to this.section
    return mapOf(
        templatePair,
        customerIdPair,
        namePair,
        dateOfBirthPair,
        clientIdPair,
        ticketNumberPair,
        sectionPair
    )
}

// Decodes an encoded string through reflectively loaded helpers and stores it in result[0].
private fun decodeString(content: String?, seed: Int, result: Array<Any?>) {
    val chars = content?.toCharArray() as CharArray
    // One cursor holds the seed and index for the whole call and is passed to every reflected
    // method.
    val cursor = DecodeCursor()
    cursor.seed = seed
    val length = chars.size
    val decoded = LongArray(length)
    cursor.index = 0
    // The loop never moves cursor.index itself; it ends only because the reflected advance call
    // changes the cursor.
    while (cursor.index < chars.size) {
        val position = cursor.index
        val current = chars[cursor.index]
        val value = try {
            // The method is resolved once and cached under a fixed key, so later calls skip
            // loading the class and looking up the method.
            var nextValueMethod = ReflectionCache.cache[1100188871]
            if (nextValueMethod == null) {
                val decoderClass = ReflectionCache.loadClass(
                    3165 - Color.red(0),
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 34
                ) as Class<*>
                nextValueMethod = decoderClass.getMethod(
                    buildLookupName(1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.cache.put(1100188871, nextValueMethod)
            }
            (nextValueMethod as Method).invoke(null, current.code, cursor, cursor) as Long
        } catch (e: Throwable) {
            // Reflective calls wrap the target's exception, so its cause is rethrown to surface
            // the original error.
            throw e.cause ?: e
        }
        // The mask is the same at every position, so each value gets one fixed XOR.
        decoded[position] = value xor (decodeKey xor 0x831200E99A412B62uL.toLong())
        try {
            var advanceMethod = ReflectionCache.cache[271013953]
            if (advanceMethod == null) {
                val cursorClass = ReflectionCache.loadClass(
                    1584 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    Color.green(0) + 34
                ) as Class<*>
                advanceMethod = cursorClass.getMethod(buildLookupName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.cache.put(271013953, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val output = CharArray(length)
    // Reset because the first pass leaves the index at the end of the input.
    cursor.index = 0
    while (cursor.index < chars.size) {
        // Only the low 16 bits of each value survive the conversion to Char.
        output[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
            var advanceMethod = ReflectionCache.cache[271013953]
            if (advanceMethod == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val cursorClass = ReflectionCache.loadClass(
                    View.resolveSizeAndState(0, 0, 0) + 1584,
                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                    34 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                advanceMethod = cursorClass.getMethod(buildLookupName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.cache.put(271013953, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    result[0] = String(output)
}

// Builds a reflective method name from the lookup table.
private fun buildLookupName(first: Int, offset: Int, length: Int): String {
    // The first byte is first*4+112. Each later byte is the one before minus the next table entry,
    // read from index 4-offset*2 onward.
    var current = first * 4 + 112
    val size = length * 4
    var position = 4 - offset * 2
    val table = lookupTable
    // The name holds length*4+1 bytes; with length 0 the loop returns right after storing the
    // first byte.
    val name = ByteArray(size + 1)
    var index = -1
    if (table == null) {
        current = size + -position
        position++
        index = -1
    }
    while (true) {
        index++
        name[index] = current.toByte()
        if (index == size) {
            return String(name, Charsets.ISO_8859_1)
        }
        current += -table!![position]
        position++
    }
}
