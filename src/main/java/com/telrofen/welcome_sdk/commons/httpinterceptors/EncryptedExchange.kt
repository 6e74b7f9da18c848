package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import java.lang.reflect.Method
import java.util.Arrays

class EncryptedExchange(private val encryptedKey: ByteArray, private val encryptedIv: ByteArray) {
    fun getEncryptedKey(): ByteArray {
        val i1 = guardA + 61
        guardB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return encryptedKey
    }

    fun getEncryptedIv(): ByteArray =
        dispatch(arrayOf<Any?>(this), 2658547, -2658547, System.identityHashCode(this)) as ByteArray

    companion object {
        // Counters driving the branch checks spread over the class
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var mask: Long = 6208092789822396742L
        private var poolSeed: Int = 67

        private val encodedPool: ByteArray = byteArrayOf()

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? = readIv(os)

        private fun readIv(os: Array<Any?>): Any? {
            val exchange = os[0] as EncryptedExchange
            val i1 = guardB + 57
            guardA = i1 % 128
            val result = exchange.encryptedIv
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Decodes an encoded string with the given key through reflectively resolved helpers
         * and stores the result at index 0 of [os].
         */
        private fun decrypt(s: String?, i: Int, os: Array<Any?>) {
            val cs = (if (s != null) {
                val i2 = cursorB + 3
                cursorA = i2 % 128
                if (i2 % 2 != 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                s.toCharArray()
            } else {
                s
            }) as CharArray
            val thresholdp = CipherState()
            thresholdp.key = i
            val length = cs.size
            val ls = LongArray(length)
            thresholdp.index = 0
            while (thresholdp.index < cs.size) {
                val i2 = cursorA + 31
                cursorB = i2 % 128
                val indexA = thresholdp.index
                val ch = cs[thresholdp.index]
                if (i2 % 2 == 0) {
                    val longValue = try {
                        var method = ClassResolver.methodCache.get(1100188871)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                3165 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (android.os.Process.myPid() shr 22) + 34
                            ) as Class<*>
                            val b = (poolSeed and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, ch.code, thresholdp, thresholdp) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[indexA] = longValue or (mask - -9002131701844858014L)
                    try {
                        var method = ClassResolver.methodCache.get(271013953)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                1583 - android.os.Process.getGidForName(""),
                                (AndroidCharacter.getMirror('0') - 48).toChar(),
                                34 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, thresholdp, thresholdp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        var method = ClassResolver.methodCache.get(1100188871)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                3164 - TextUtils.indexOf("", '0'),
                                View.getDefaultSize(0, 0).toChar(),
                                android.os.Process.getGidForName("") + 35
                            ) as Class<*>
                            val b = (poolSeed and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, ch.code, thresholdp, thresholdp) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[indexA] = longValue xor (mask xor 0x831200e99a412b62uL.toLong())
                    try {
                        var method = ClassResolver.methodCache.get(271013953)
                        if (method == null) {
                            val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1584
                            val maxVolume = AudioTrack.getMaxVolume()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ClassResolver.resolve(
                                first,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 34
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, thresholdp, thresholdp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val cs1 = CharArray(length)
            thresholdp.index = 0
            while (thresholdp.index < cs.size) {
                cursorA = (cursorB + 49) % 128
                cs1[thresholdp.index] = ls[thresholdp.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(271013953)
                    if (method == null) {
                        val cls = ClassResolver.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1584,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        method = cls.getMethod(
                            decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                            Any::class.java, Any::class.java
                        )
                        ClassResolver.methodCache.put(271013953, method)
                    }
                    (method as Method).invoke(null, thresholdp, thresholdp)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorA = (cursorB + 93) % 128
            }
            os[0] = String(cs1)
        }

        // Rebuilds a method name from the encoded byte pool
        private fun decodeConstant(s: Short, s1: Short, s2: Short): String {
            var n = s * 4 + 112
            val bArr = encodedPool
            var i = s2 + 4
            val i2 = s1 * 3
            val arr = ByteArray(1 - i2)
            val last = 0 - i2
            var pos = -1
            if (bArr == null) {
                n = last + n
            }
            while (true) {
                pos++
                i++
                arr[pos] = n.toByte()
                if (pos == last) {
                    return java.lang.String(arr, 0).toString()
                }
                n += bArr[i]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val counter = guardA
        guardB = (counter + 119) % 128
        if (this === other) {
            guardB = (counter + 3) % 128
            return true
        }
        if (javaClass != other?.javaClass) {
            guardB = (guardA + 39) % 128
            return false
        }
        other as EncryptedExchange
        if (!Arrays.equals(encryptedKey, other.encryptedKey)) {
            return false
        }
        if (!Arrays.equals(encryptedIv, other.encryptedIv)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        guardB = (guardA + 85) % 128
        val hashCode = Arrays.hashCode(encryptedKey) * 31 + Arrays.hashCode(encryptedIv)
        guardA = (guardB + 113) % 128
        return hashCode
    }

    override fun toString(): String {
        val key = Arrays.toString(encryptedKey)
        val iv = Arrays.toString(encryptedIv)
        val builder = StringBuilder(78)
        val prefixKey = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5857
        val prefix = arrayOfNulls<Any>(1)
        decrypt("", prefixKey, prefix)
        val builder1 = builder.append((prefix[0] as String).intern()).append(key)
        val middleKey = 56891 - Color.argb(0, 0, 0, 0)
        val middle = arrayOfNulls<Any>(1)
        decrypt("", middleKey, middle)
        val builder2 = builder1.append((middle[0] as String).intern()).append(iv)
        val suffixKey = 43481 - View.combineMeasuredStates(0, 0)
        val suffix = arrayOfNulls<Any>(1)
        decrypt("", suffixKey, suffix)
        val str1 = builder2.append((suffix[0] as String).intern()).toString()
        val i4 = guardB + 105
        guardA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return str1
    }
}
