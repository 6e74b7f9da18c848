/*
 * Turns a content URI into data for an HTTP upload. readUriBody reads the whole stream into an
 * OkHttp RequestBody, whose media type is a string that decrypt builds at run time.
 * queryColumnString reads one column of the first row and returns a decoded default if the column,
 * the row or the value is missing. decrypt builds each output character from seed and key arrays
 * and a CipherState, calling helper methods found by reflection and cached in
 * ReflectionCache.methods under fixed integer keys. decodeMethodName supplies those helper names,
 * and every function advances the shared module-level counters modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.FileNotFoundException
import java.lang.reflect.Method

// Table used to build the names of reflectively resolved methods
private var methodNameTable: ByteArray? = byteArrayOf()

// Counters kept in lockstep with the call flow; their parity guards the branches below
private var decryptCounter = 0
private var decryptCounterMirror = 1
/**
 * The public functions and queryColumnOrDefault update the flow pair and decrypt updates the
 * decrypt pair; each update stores a counter plus a constant, reduced modulo 128, so every value
 * stays within 0..127.
 */
private var flowCounter = 0
private var flowCounterMirror = 1

/**
 * decrypt XORs KEY_MASK with each of the three keys below; together they form one constant that is
 * XORed into every output character.
 */
private const val KEY_MASK = 0x3b48221105ee9ea3L
private val longKey = 7927763058312725395L
private val intKey = 99524259
private val charKey = '\u9ea3'

/**
 * Returns null when openInputStream yields null or throws FileNotFoundException. The whole stream
 * is held in memory, so large content costs as much heap.
 */
fun ContentResolver.readUriBody(uri: Uri): RequestBody? {
    val entry = flowCounterMirror + 95
    flowCounter = entry % 128
    return try {
        openInputStream(uri)?.let { stream ->
            val opened = flowCounter + 87
            flowCounterMirror = opened % 128
            // use closes the stream even when decoding or body creation throws.
            stream.use {
                val bytes = it.readBytes()
                val out = arrayOfNulls<Any>(1)
                decrypt(
                    "", (Color.red(0) + 3370).toChar(),
                    -775563341 + (ViewConfiguration.getKeyRepeatDelay() shr 16), "", "", out
                )
                // toMediaTypeOrNull yields null for an unparsable string, which gives a body with
                // no content type instead of an exception.
                bytes.toRequestBody((out[0] as String).intern().toMediaTypeOrNull())
            }
        }
    } catch (exception: FileNotFoundException) {
        // Only a missing file is logged and turned into null; other exceptions from opening or
        // reading reach the caller.
        Timber.e(exception)
        null
    }
}

/**
 * Decodes the fallback string first, then delegates, so the result is either the column value or
 * that fallback.
 */
fun ContentResolver.queryColumnString(uri: Uri): String {
    val entry = flowCounter + 45
    flowCounterMirror = entry % 128
    val out = arrayOfNulls<Any>(1)
    decrypt("", (KeyEvent.getMaxKeyCode() shr 16).toChar(), KeyEvent.keyCodeFromString(""), "", "", out)
    val result = queryColumnOrDefault(uri, (out[0] as String).intern())
    val exit = flowCounter + 11
    flowCounterMirror = exit % 128
    if (exit % 2 == 0) {
        throw NullPointerException()
    }
    return result
}

private fun ContentResolver.queryColumnOrDefault(uri: Uri, defaultValue: String): String {
    val entry = flowCounterMirror + 37
    flowCounter = entry % 128
    if (entry % 2 != 0) {
        query(uri, null, null, null, null)
        throw NullPointerException()
    }
    // A null projection, selection and sort order returns every column the provider offers.
    val cursor = query(uri, null, null, null, null)
    // A null cursor falls through the elvis operator to defaultValue; use closes a non-null
    // cursor.
    return cursor?.use { queryCursor ->
        val out = arrayOfNulls<Any>(1)
        decrypt(
            "", (TextUtils.getOffsetAfter("", 0) + 47184).toChar(),
            1114302889 - (ViewConfiguration.getTapTimeout() shr 16), "", "", out
        )
        // getColumnIndex returns -1 when the decoded column name is absent.
        var index: Int? = queryCursor.getColumnIndex((out[0] as String).intern())
        // A missing column and an empty cursor both clear index, so getString is never called with
        // an invalid column or position.
        if (index == -1 || !queryCursor.moveToFirst()) {
            val missing = flowCounterMirror + 61
            flowCounter = missing % 128
            index = null
        }
        val value = if (index != null) queryCursor.getString(index) else null
        // A SQL NULL also maps to defaultValue, so any call that returns normally gives a non-null
        // String.
        if (value == null) {
            val fallback = flowCounterMirror + 121
            flowCounter = fallback % 128
            defaultValue
        } else {
            value
        }
    } ?: defaultValue
}

// Decodes an obfuscated string and stores it in out[0]
private fun decrypt(keyText: String?, keyMask: Char, keyShift: Int, seedText: String?, data: String?, out: Array<Any?>) {
    val start = decryptCounterMirror + 111
    decryptCounter = start % 128
    val dataChars: CharArray?
    if (data != null) {
        dataChars = data.toCharArray()
        val next = decryptCounterMirror + 89
        decryptCounter = next % 128
    } else {
        dataChars = null
    }
    val seedChars = seedText?.toCharArray()
    val keyChars: CharArray?
    if (keyText != null) {
        val next = decryptCounter + 69
        decryptCounterMirror = next % 128
        keyChars = keyText.toCharArray()
    } else {
        keyChars = null
    }
    // state holds the loop position and the result that the reflected update call writes back, and
    // the helpers read it between steps.
    val state = CipherState()
    // The copies leave the caller's text untouched. seed needs at least one char and key at least
    // three, and null input fails at !!.
    val seed = seedChars!!.copyOf()
    val key = keyChars!!.copyOf()
    // Only seed[0] and key[2] take the arguments, so the same text with a different keyMask or
    // keyShift decodes differently.
    seed[0] = (seed[0].code xor keyMask.code).toChar()
    key[2] = (key[2].code + keyShift).toChar()
    val output = CharArray(dataChars!!.size)
    val zero: Byte = 0
    state.position = 0
    while (state.position < output.size) {
        var first = 0
        var second = 0
        try {
            // On a cache miss the owning class is decoded, the method is found by its decoded
            // name, and it is stored under its fixed key, so later iterations and calls skip the
            // lookup.
            var firstMethod = ReflectionCache.methods[-1318986772]
            if (firstMethod == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val classOffset = 3312 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val classKey = (Color.rgb(0, 0, 0) + 16808488).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = ReflectionCache.decodeClass(
                    classOffset, classKey,
                    39 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                ) as Class<*>
                firstMethod = owner.getMethod(
                    decodeMethodName(zero, zero.toShort(), methodNameTable!!.size.toByte().toShort()),
                    Any::class.java
                )
                ReflectionCache.methods[-1318986772] = firstMethod
            }
            // first indexes key, and second indexes both seed and key, so each helper must return
            // an index within those arrays.
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = ReflectionCache.methods[242938444]
            if (secondMethod == null) {
                val owner = ReflectionCache.decodeClass(
                    (ViewConfiguration.getTouchSlop() shr 8) + 1416,
                    (35732 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    78 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                secondMethod = owner.getMethod(
                    decodeMethodName(zero, zero.toShort(), (zero.toInt() or 7).toByte().toShort()),
                    Any::class.java
                )
                ReflectionCache.methods[242938444] = secondMethod
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's own exception in InvocationTargetException; rethrowing
            // the cause shows the original error.
            throw e.cause ?: e
        }
        // position % 4 cycles through the first four seed chars. For example, position 5 reads
        // seed[1], so seed needs four chars once the output is four or more long.
        val mixedSeed = seed[state.position % 4].code * 32718
        val firstKey = key[first]
        try {
            var updateMethod = ReflectionCache.methods[-638231400]
            if (updateMethod == null) {
                val classOffset = 1944 - Color.blue(0)
                val classKey = (10170 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val owner = ReflectionCache.decodeClass(
                    classOffset, classKey,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 37
                ) as Class<*>
                updateMethod = owner.getMethod(
                    decodeMethodName(zero, zero.toShort(), zero.toShort()),
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[-638231400] = updateMethod
            }
            (updateMethod as Method).invoke(null, state, mixedSeed, firstKey.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondSeed = seed[second].code * 32718
        val secondKey = key[first]
        val nextKey: Char = try {
            var mixMethod = ReflectionCache.methods[-438222398]
            if (mixMethod == null) {
                val owner = ReflectionCache.decodeClass(
                    Color.argb(0, 0, 0, 0) + 2824,
                    (60535 - Color.green(0)).toChar(),
                    49 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                mixMethod = owner.getMethod(
                    decodeMethodName(zero, zero.toShort(), (zero + 1).toByte().toShort()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[-438222398] = mixMethod
            }
            (mixMethod as Method).invoke(null, secondSeed, secondKey.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing key[second] and seed[second] back makes each character depend on every earlier
        // step, so characters must be produced in order.
        key[second] = nextKey
        seed[second] = state.result
        val mixed = (dataChars[state.position].code xor seed[second].code).toLong() xor
            (longKey xor KEY_MASK) xor
            (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
            (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
        // toChar keeps only the low 16 bits of mixed, so only the low bits of the long constants
        // affect the output.
        output[state.position] = mixed.toInt().toChar()
        state.position++
    }
    // The result goes back through out[0] instead of a return value, and callers cast it to
    // String.
    out[0] = String(output)
}

// Builds a method name from the encoded name table
private fun decodeMethodName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short): String {
    // Emits 1 - 3 * lengthSeed characters, starting from 114 - valueSeed and adding table bytes
    // from offset offsetSeed * 3 + 4. Every call here passes lengthSeed 0, so the name is one char
    // and the table is never read; valueSeed 1 gives code 113.
    var value = 114 - valueSeed
    val scaledLength = lengthSeed * 3
    val table = methodNameTable
    var offset = offsetSeed * 3 + 4
    val bytes = ByteArray(1 - scaledLength)
    val lastIndex = 0 - scaledLength
    var index = -1
    // A null table replaces the start value with offset + lastIndex.
    if (table == null) {
        val nextOffset = offset + 1
        value = offset + lastIndex
        offset = nextOffset
    }
    while (true) {
        index++
        bytes[index] = value.toByte()
        if (index == lastIndex) {
            // and 0xff reads each byte as unsigned, so bytes above 127 become chars 128..255
            // instead of negative codes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += table!![offset]
        offset++
    }
}
