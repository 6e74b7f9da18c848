/*
 * Picks a codec name for HBRecorder by scanning the codecs the device reports. findCodecName
 * compares each codec name, ignoring case, with a string from decodeString. On the first hit it
 * returns a second decoded string, and if nothing matches it returns a third. decodeString
 * rewrites its input two chars at a time through 16 rounds per pair, calling methods that it looks
 * up by reflection and caches in ReflectionCache under integer keys. buildName supplies a method
 * name from decodeKeyBytes, and the keyChar fields feed every round.
 */
@file:JvmName("HBRecorderExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.media.MediaCodecList
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

internal fun HBRecorder.findCodecName(): String {
    // ALL_CODECS lists every codec, encoders and decoders alike, not only those meant for regular
    // use.
    val mediaCodecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    mediaCodecInfos.forEach {
        // decodeString hands back its result through this one-element array.
        val searched = arrayOfNulls<Any>(1)
        decodeString("", 13, searched)
        if (it.name.contains((searched[0] as String).intern(), true)) {
            val found = arrayOfNulls<Any>(1)
            decodeString("", 4, found)
            // Returns on the first match, so the order of codecInfos decides which codec wins.
            return (found[0] as String).intern()
        }
    }
    val fallback = arrayOfNulls<Any>(1)
    // Reached only when no codec name contains the searched text.
    decodeString("", 7, fallback)
    return (fallback[0] as String).intern()
}

// Decodes an obfuscated string in two-char blocks of 16 rounds each; the result is stored in out[0].
private fun decodeString(encoded: String, length: Int, out: Array<Any?>) {
    val cryptoArrayPrefix = encoded.toCharArray()
    val cursor = DecodeCursor()
    // The result is cut to length chars at the end, so length must not exceed the input size.
    val outputChars = CharArray(cryptoArrayPrefix.size)
    cursor.position = 0
    val buffer = CharArray(2)
    // Each step reads two chars, so the input length must be even; an odd length reads past the
    // end at position + 1.
    while (cursor.position < cryptoArrayPrefix.size) {
        buffer[0] = cryptoArrayPrefix[cursor.position]
        buffer[1] = cryptoArrayPrefix[cursor.position + 1]
        // delta falls by 40503 after each round: 58224, then 17721, then -22782, so every round
        // mixes in a different value.
        var delta = 58224
        repeat(16) {
            val tempData1c = buffer[1]
            val tempData0c = buffer[0]
            val tempData0 = tempData0c.code
            // The same value is computed on each round, from keyCharC.
            val key32 =
                (keyCharC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code
            val key1 = (tempData0 shl 4) + key32
            val key3 = (tempData0 + delta) xor key1
            val key2 = tempData0 ushr 5
            val extractSnippetDecoded = try {
                // Both half-steps share this cache key, so only the first call pays for loading
                // the class and finding the method.
                var method = ReflectionCache.methodCache.get(-1177441322)
                if (method == null) {
                    method = (ReflectionCache.loadClass(3046, 38085.toChar(), 62) as Class<*>)
                        .getMethod(buildName(0, 0, 0), Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1177441322, method)
                }
                (method as Method).invoke(null, tempData1c.code, key3, key2, keyCharD.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target; rethrowing the cause surfaces
                // the target's own exception.
                throw e.cause ?: e
            }
            buffer[1] = extractSnippetDecoded
            val tempData0captured = buffer[0]
            val key32captured =
                (keyCharA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code
            // The second half-step derives its keys from the new buffer[1] and then rewrites
            // buffer[0], so the two halves must run in this order.
            val key4 =
                (extractSnippetDecoded.code shl 4) + key32captured
            val key6 = (extractSnippetDecoded.code + delta) xor key4
            val key5 = extractSnippetDecoded.code ushr 5
            val extractSnippetDecoded1 = try {
                var method = ReflectionCache.methodCache.get(-1177441322)
                if (method == null) {
                    method = (ReflectionCache.loadClass(3046, 38085.toChar(), 62) as Class<*>)
                        .getMethod(buildName(0, 0, 0), Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1177441322, method)
                }
                (method as Method).invoke(null, tempData0captured.code, key6, key5, keyCharB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[0] = extractSnippetDecoded1
            delta -= 40503
        }
        // The pair is written out only after all 16 rounds, at the same positions it was read
        // from.
        outputChars[cursor.position] = buffer[0]
        outputChars[cursor.position + 1] = buffer[1]
        // Advances the cursor to the next block
        try {
            // Nothing else in the loop changes cursor.position, so the loop ends only if this call
            // moves it forward.
            var method = ReflectionCache.methodCache.get(546222059)
            if (method == null) {
                method = (ReflectionCache.loadClass(0, 0.toChar(), 70) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(546222059, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars become the result.
    out[0] = String(outputChars, 0, length)
}

/**
 * Read only by buildName, as the source of the increments it adds byte by byte.
 */
private val decodeKeyBytes: ByteArray? = byteArrayOf()

// Builds the name of the reflectively invoked method from decodeKeyBytes.
private fun buildName(
    first: Byte,
    second: Short,
    third: Short,
): String {
    val key1 = decodeKeyBytes
    // With the arguments 0, 0, 0 used here, value starts at 111, length is 1 and index is 4.
    var value = first * 2 + 111
    val length = 1 - third * 3
    var index = second * 4 + 4
    val bytes = ByteArray(length)
    var position = 0
    // When the key array is null, value is shifted by index before any byte is written.
    if (key1 == null) {
        value += index
        index++
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        // The loop stops right after writing the last byte, before reading a key for a following
        // one.
        if (next == length) {
            // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += key1!![index]
        index++
        position = next
    }
}

/**
 * Read on every round of decodeString: A and B key the half-step that rewrites buffer[0], and C
 * and D key the one that rewrites buffer[1].
 */
private var keyCharA = '\ua706'
private var keyCharB = '\uf902'
private var keyCharC = '\u8939'
private var keyCharD = '\u07f3'
