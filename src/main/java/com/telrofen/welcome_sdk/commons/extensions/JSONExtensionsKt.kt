/*
 * Helpers for org.json objects and arrays: a missing array becomes an empty one, arrays are mapped
 * with JSON nulls skipped (optionally without duplicates), and objects become OkHttp request
 * bodies. One body builder gets its media type from decryptInto, which works char by char. For
 * each char, decryptInto looks up two static methods by reflection, caches them in
 * ReflectionHelper.methodCache under fixed keys, and passes a shared DecryptState to the second
 * one. decodeString builds the names of those methods from the file-level byte buffer. The other
 * body builder uses a literal JSON media type.
 */
@file:JvmName("JSONExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.ReflectionHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

private var decodeBytes: ByteArray? = ByteArray(0)
private val decodeSeed: Int = 185
private var keySeed: Int = -2012448334

/**
 * optJSONArray gives null when the key is absent or not an array, so the fallback lets callers
 * iterate without null checks.
 */
fun JSONObject.optArray(name: String): JSONArray {
    val array = optJSONArray(name)
    return array ?: JSONArray()
}

/**
 * Elements are mapped in index order and JSONObject.NULL entries are dropped, so [1, null, 2] with
 * {it * 10} gives [10, 20]. The cast to T is unchecked, so a mismatched element fails only where
 * function uses it.
 */
fun <T, R> JSONArray.mapJsonArray(function: (T) -> R): List<R> {
    val result = mutableListOf<R>()
    for (i in 0 until length()) {
        val element = get(i)
        if (element != JSONObject.NULL) {
            @Suppress("UNCHECKED_CAST")
            result.add(function(element as T))
        }
    }
    return result
}

/**
 * Results go into an insertion-ordered set, so a repeated output is kept only at its first
 * position. For example, [1, 2, 1] with identity gives [1, 2].
 */
@Throws(JSONException::class)
fun <T, R> JSONArray.mapDistinctJson(function: (T) -> R): List<R> {
    val result = mutableSetOf<R>()
    for (i in 0 until length()) {
        val item: Any? = get(i)
        if (item != JSONObject.NULL) {
            @Suppress("UNCHECKED_CAST")
            result.add(function(item as T))
        }
    }
    return result.toList()
}

/**
 * The JSON text is wrapped with a media type string that decryptInto produces and that is
 * interned. The View and ViewConfiguration terms feed its length, rotation and char offset.
 */
fun JSONObject.toRequestBody(): RequestBody {
    val json = toString()
    val decrypted = decryptInto(
        reverse = false,
        length = View.MeasureSpec.getSize(0) + 16,
        orbit = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14,
        direction = 106 - (ViewConfiguration.getTapTimeout() shr 16),
        value = ""
    ).intern()
    val result = json.toRequestBody(decrypted.toMediaType())
    return result
}

/**
 * Produces size*3+1 chars. The first char is 103+base*6, and each later char subtracts the next
 * byte of decodeBytes from the running total. Only the low 8 bits of each total are kept, so size
 * 2 gives 7 chars.
 */
private fun decodeString(offset: Byte, base: Byte, size: Byte): String {
    val length = size * 3
    val bytes = decodeBytes
    var result = 103 + base * 6
    var index = 3 - offset * 2
    val buffer = ByteArray(length + 1)
    var counter = -1
    if (bytes == null) {
        result = index + -result
    }

    // The write comes before the break, so the buffer is filled through the last slot. index is
    // advanced first, so the first byte read is at 4-offset*2.
    while (true) {
        counter++
        buffer[counter] = result.toByte()
        index++
        if (counter == length) break
        result += -bytes!![index]
    }

    // Each byte becomes the char with the same low 8 bits.
    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
}

/**
 * Decodes an obfuscated string: offsets each char, passes it through a reflectively
 * loaded transform, then rotates the result and optionally reverses it.
 */
private fun decryptInto(reverse: Boolean, length: Int, orbit: Int, direction: Int, value: String?): String {
    // input must hold at least length chars. Each output char starts as direction plus the input
    // char code before the transform replaces it.
    val input = value?.toCharArray()
    var output = CharArray(length)
    val state = DecryptState()
    state.index = 0

    // state.index is not incremented in this loop, so the loop ends only if the second reflective
    // call, which receives state, advances it.
    while (state.index < length) {
        state.current = input!![state.index]
        output[state.index] = (direction + state.current.code).toChar()
        val position = state.index
        val transformed = try {
            // getMethod runs only on a cache miss for this key. The method is called statically
            // with the char code and keySeed, and it must return a Char.
            var transform: Any? = ReflectionHelper.methodCache.get(1317663757)
            if (transform == null) {
                val owner = ReflectionHelper.resolveClass(
                    TextUtils.indexOf("", '0', 0, 0) + 2151,
                    (View.resolveSizeAndState(0, 0, 0) + 56746).toChar(),
                    MotionEvent.axisFromString("") + 80
                ) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                transform = owner.getMethod(
                    decodeString(first, second, second),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionHelper.methodCache.put(1317663757, transform)
            }
            (transform as Method).invoke(null, output[position].code, keySeed) as Char
        } catch (e: Throwable) {
            // Reflection wraps thrown errors in InvocationTargetException, so the underlying cause
            // is rethrown when there is one.
            throw e.cause ?: e
        }
        output[position] = transformed
        try {
            // The same caching applies under a second key, and the shared state is passed as both
            // arguments.
            var step: Any? = ReflectionHelper.methodCache.get(1166588738)
            if (step == null) {
                val owner = ReflectionHelper.resolveClass(
                    Gravity.getAbsoluteGravity(0, 0) + 1699,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58
                ) as Class<*>
                val first: Byte = 0
                val second = (first + 1).toByte()
                step = owner.getMethod(
                    decodeString(first, second, (second - 1).toByte()),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionHelper.methodCache.put(1166588738, step)
            }
            (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // This rotates left by orbit, so with length 5 and orbit 2, "abcde" becomes "cdeab". An orbit
    // larger than length makes arraycopy throw.
    if (orbit > 0) {
        state.shift = orbit
        val temp = CharArray(length)
        System.arraycopy(output, 0, temp, 0, length)
        System.arraycopy(temp, 0, output, length - state.shift, state.shift)
        System.arraycopy(temp, state.shift, output, 0, length - state.shift)
    }

    // reversed is filled from the end of output, and the loop again depends on the reflective step
    // to advance state.index.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = output[length - state.index - 1]
            try {
                // This is the same cache key as the first loop, so the method cached there is
                // reused.
                var step: Any? = ReflectionHelper.methodCache.get(1166588738)
                if (step == null) {
                    val owner = ReflectionHelper.resolveClass(
                        1699 - TextUtils.getTrimmedLength(""),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        TextUtils.indexOf("", "", 0) + 58
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    step = owner.getMethod(
                        decodeString(first, second, (second - 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionHelper.methodCache.put(1166588738, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        output = reversed
    }
    return String(output)
}

/**
 * The serialized object is sent with a literal application/json media type.
 */
fun JSONObject.toJsonRequestBody(): RequestBody = toString().toRequestBody("application/json".toMediaType())
