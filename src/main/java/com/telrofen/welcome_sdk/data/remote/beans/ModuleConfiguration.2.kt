package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

abstract class ModuleConfiguration {
    companion object {
        private var branchState = 0
        private var branchSeed = 0
        private lateinit var encodedChars: CharArray
        private var longKey: Long = 0

        // Decodes length characters of encodedChars starting at offset through reflectively
        // resolved helpers and stores the resulting string in out[0].
        private fun decryptString(charKey: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Any Throwable from either pass, including the unwrapped cause thrown below, goes
            // through rethrow at the bottom.
            try {
                val parity = 2 % 2
                val holder = IndexHolder()
                val longs = LongArray(length)
                holder.position = 0
                // Every exit from the loop other than the return sets failure first, so the read
                // after the loop never hits an uninitialized lateinit.
                lateinit var failure: Throwable
                outer@ while (true) {
                    // First pass fills longs with one value per character; once position reaches
                    // length the second pass turns them into chars. With length 0 this returns an
                    // empty string at once.
                    if (holder.position >= length) {
                        val chars = CharArray(length)
                        holder.position = 0
                        while (holder.position < length) {
                            val next = branchSeed + 45
                            branchState = next % 128
                            val nextParity = next % 2
                            // toInt().toChar() keeps only the low 16 bits of each decoded value.
                            chars[holder.position] = longs[holder.position].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = holder
                                args[0] = holder
                                var cached = ReflectionCache.methodCache.get(549069504)
                                if (cached == null) {
                                    val owner = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                            + 636, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                            50 - android.os.Process.getGidForName("")) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    cached = owner.getMethod(methodName(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(549069504, cached)
                                }
                                (cached as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                // Labelled break leaves both loops so the failure is rethrown
                                // rather than ending the inner loop alone.
                                break@outer
                            }
                            val after = branchState + 49
                            branchSeed = after % 128
                            val afterParity = after % 2
                        }
                        val s = String(chars)
                        val next = branchState + 61
                        branchSeed = next % 128
                        val nextParity = next % 2
                        // out[0] is the only result channel, so out needs at least one element.
                        out[0] = s
                        return
                    }
                    val slot = holder.position
                    // Requires encodedChars to be initialized and offset + length to be at most
                    // its size; otherwise the exception reaches rethrow.
                    val encodedChar = encodedChars[offset + holder.position]
                    val longValue: Long = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        var cached = ReflectionCache.methodCache.get(1195103109)
                        if (cached == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(3109
                                    - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    Color.argb(0, 0, 0, 0).toChar(), 105 - AndroidCharacter.getMirror('0').code) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            cached = owner.getMethod(methodName(b, b1.toInt(), (b1 + 1).toByte().toInt()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1195103109, cached)
                        }
                        (cached as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    val index = holder.position.toLong()
                    val key = longKey
                    val decodedValue: Long = try {
                        // Argument order must match the getMethod signature: three longs, then an
                        // int.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = charKey.code
                        args[2] = key
                        args[1] = index
                        args[0] = longValue
                        var cached = ReflectionCache.methodCache.get(1595535989)
                        if (cached == null) {
                            val classId = 1618 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val classChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(classId, classChar,
                                    43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            cached = owner.getMethod(methodName(b, b1.toInt(), (b1 + 2).toByte().toInt()),
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1595535989, cached)
                        }
                        (cached as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    // slot was read before the calls, so the value lands at the index whose
                    // character was decoded.
                    longs[slot] = decodedValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var cached = ReflectionCache.methodCache.get(549069504)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass(635
                                    - KeyEvent.normalizeMetaState(0), (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    51 - KeyEvent.keyCodeFromString("")) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            cached = owner.getMethod(methodName(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(549069504, cached)
                        }
                        (cached as Method).invoke(null, *args)
                        // Goes back to the length check, which decides between the next character
                        // and the second pass.
                        continue
                    } catch (e: Throwable) {
                        failure = e
                    }
                    break
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is thrown when present.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }
    }
}
