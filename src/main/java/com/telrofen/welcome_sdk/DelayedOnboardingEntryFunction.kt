package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class DelayedOnboardingEntryFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
    decodeLiteral(127 - TextUtils.indexOf("", "", 0, 0)),
    decodeLiteral(127 - View.MeasureSpec.makeMeasureSpec(0, 0)),
    0,
), (Throwable) -> Any? {

    override operator fun invoke(throwable: Throwable) {
        val zero = 2 % 2
        val step = stateB + 31
        counter = step % 128
        val stepParity = step % 2
        logError(throwable)
        Unit.let {
            if (stepParity != 0) {
                throw NullPointerException()
            }
            val endStep = counter + 89
            stateB = endStep % 128
            if (endStep % 2 == 0) {
                var obj = 61 / 0
            }
        };
    }

    private fun logError(throwable: Throwable) {
        val zero = 2 % 2
        val step = stateB + 57
        counter = step % 128
        val stepParity = step % 2
        (receiver as Timber.Forest).e(throwable)
        val endStep = counter + 77
        stateB = endStep % 128
        val endParity = endStep % 2
    }

    companion object {
        private var stringTable: ByteArray? = null
        private var stringKey = 0
        private var cursor = 0
        private var stride = 1
        private var counter = 0
        private var stateB = 1
        private var cipherChars: CharArray? = null
        private var seed = 0
        private var useReverse = false
        private var useAlt = false

        init {
            stringKey = 0
            initStringTable()
            cursor = 0
            stride = 1
            counter = 0
            stateB = 1
            cipherChars = CharArray(0)
            seed = -831057113
            useReverse = true
            useAlt = true
        }

        private fun initStringTable() {
            stringTable = byteArrayOf()
            stringKey = 73
        }

        private fun decodeLiteral(shift: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(null, null, "", shift, out)
            return (out[0] as java.lang.String).intern()
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decode(text: String?, offsets: IntArray?, byteText: String?, shift: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val byteArr = byteText?.toByteArray(Charsets.ISO_8859_1)
            val textChars = text?.toCharArray()
            val screen = DecodeState()
            var table: CharArray? = cipherChars
            var __error: Throwable? = null
            l1@ do {
                if (table != null) {
                    val step = stride + 125
                    cursor = step % 128
                    val stepParity = step % 2
                    val length = table.size
                    val decoded = CharArray(length)
                    var pos = 0
                    while (pos < length) {
                        val loopStep = stride + 95
                        cursor = loopStep % 128
                        if (loopStep % 2 != 0) {
                            try {
                                val args = arrayOf(table[pos].code)
                                var method = ReflectionCache.cache.get(1428578434)
                                if (method == null) {
                                    val owner = ReflectionCache.findClass(
                                        2475 - KeyEvent.keyCodeFromString(""),
                                        (39076 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        46 - ExpandableListView.getPackedPositionChild(0L),
                                    ) as Class<*>
                                    val key = 0.toByte()
                                    method = owner.getMethod(
                                        decodeString(key.toShort(), key.toShort(), key.toInt()),
                                        Int::class.javaPrimitiveType,
                                    )
                                    ReflectionCache.cache.put(1428578434, method)
                                }
                                decoded[pos] = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                __error = e
                                break@l1
                            }
                            pos = 0
                            continue
                        }
                        try {
                            val args = arrayOf(table[pos].code)
                            var method = ReflectionCache.cache.get(1428578434)
                            if (method == null) {
                                val owner = ReflectionCache.findClass(
                                    2474 - TextUtils.lastIndexOf("", '0'),
                                    (39076 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    95 - AndroidCharacter.getMirror('0').code,
                                ) as Class<*>
                                val key = 0.toByte()
                                method = owner.getMethod(
                                    decodeString(key.toShort(), key.toShort(), key.toInt()),
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.cache.put(1428578434, method)
                            }
                            decoded[pos] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            __error = e
                            break@l1
                        }
                        pos++
                    }
                    val endStep = stride + 19
                    cursor = endStep % 128
                    if (endStep % 2 != 0) {
                        val rest = 3 % 3
                    }
                    table = decoded
                }
                val seedValue = seed
                var delta: Int
                try {
                    val args = arrayOf(seedValue)
                    var method = ReflectionCache.cache.get(880986624)
                    if (method == null) {
                        val classId = 319 - TextUtils.lastIndexOf("", '0')
                        val classKey = (28049 - Color.blue(0)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (
                                ReflectionCache.findClass(
                                    classId,
                                    classKey,
                                    63 - (
                                            if (elapsedRealtimeNanos < 0) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                                            ),
                                ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(880986624, method)
                    }
                    delta = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    __error = e
                    break@l1
                }
                if (useAlt) {
                    screen.length = byteArr!!.size
                    val decoded = CharArray(screen.length)
                    screen.index = 0
                    while (screen.index < screen.length) {
                        val step = stride + 81
                        cursor = step % 128
                        val stepParity = step % 2
                        decoded[screen.index] = (
                                table!![byteArr[screen.length - 1 - screen.index] + shift].code -
                                    delta
                                ).toChar()
                        try {
                            val args = arrayOf(screen, screen)
                            var method = ReflectionCache.cache.get(-2128460749)
                            if (method == null) {
                                val owner = ReflectionCache.findClass(
                                    KeyEvent.getDeadChar(0, 0) + 2973,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 35,
                                ) as Class<*>
                                val key = (stringKey and 7).toByte()
                                method = owner.getMethod(
                                    decodeString(key.toShort(), (key - 1).toShort(), (key - 1).toInt()),
                                    Any::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.cache.put(-2128460749, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            __error = e
                            break@l1
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                if (useReverse) {
                    val chars = textChars!!
                    screen.length = chars.size
                    val decoded = CharArray(screen.length)
                    screen.index = 0
                    while (screen.index < screen.length) {
                        decoded[screen.index] = (table!![chars[screen.length - 1 - screen.index].code - shift].code - delta).toChar()
                        try {
                            val args = arrayOf(screen, screen)
                            var method = ReflectionCache.cache.get(-2128460749)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.findClass(
                                    2974 - (
                                            if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                            ),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    35 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ) as Class<*>
                                val key = (stringKey and 7).toByte()
                                method = owner.getMethod(
                                    decodeString(key.toShort(), (key - 1).toShort(), (key - 1).toInt()),
                                    Any::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.cache.put(-2128460749, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            __error = e
                            break@l1
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                screen.length = offsets!!.size
                val decoded = CharArray(screen.length)
                screen.index = 0
                while (screen.index < screen.length) {
                    decoded[screen.index] = (table!![offsets[screen.length - 1 - screen.index] - shift].code - delta).toChar()
                    screen.index++
                }
                out[0] = String(decoded)
                return
            } while (false)
            var failure: Throwable = __error!!
            val cause = failure.cause
            if (cause == null) {
                throw failure
            }
            throw cause
        }

        // Builds a method name from the byte table; each byte becomes the char with the same low eight bits.
        private fun decodeString(base: Short, start: Short, count: Int): String {
            val scaled = base * 4
            var value = 115 + scaled
            var index = 3 - start * 3
            val length = 1 - count * 3
            val table = stringTable
            val bytes = ByteArray(length)
            var pos = 0
            if (table == null) {
                value += length
            }
            while (true) {
                val nextIndex = index + 1
                val nextPos = pos + 1
                bytes[pos] = value.toByte()
                if (nextPos == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![nextIndex]
                index = nextIndex
                pos = nextPos
            }
        }
    }
}
