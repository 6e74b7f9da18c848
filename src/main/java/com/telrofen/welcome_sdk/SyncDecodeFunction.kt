/*
 * Acts as a subscription callback that takes a Disposable. Each call advances the shared counters
 * and then calls logSubscription, which writes a Timber debug line whose text comes from
 * decryptString. decryptString walks its input two chars per block and runs sixteen rounds per
 * block. In each round, both halves are rebuilt by a static four-int method found through
 * ReflectionRuntime and cached under a fixed key, and a second cached call moves the cursor on.
 * All state lives in the companion object, so every caller shares it, and the companion init sets
 * it once on first access.
 */
package com.telrofen.welcome_sdk

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import timber.log.Timber

// Лямбда при подписке: пишет в лог сообщение, расшифрованное через рефлексию

internal class SyncDecodeFunction : Function1<Disposable, Unit> {
    companion object {
        /**
         * The class keeps no per-instance state, so this single object can serve every
         * subscription.
         */
        val instance = SyncDecodeFunction()
        
        // Таблица для имени метода, счётчики обфусцированного потока управления и ключи расшифровки
        private var decodeTable: ByteArray? = null
        private var shiftOffset = 0
        private var shiftStep = 1
        private var stateA = 0
        private var stateB = 1
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyLong: Char = '\u0000'
        
        private var decodeSeed = 0
        
        /**
         * init0 runs first so that decodeTable is non-null before any decode. The counters are
         * then reset, so later parity checks start from stateA 0 and shiftOffset 0, and stateB
         * ends as (0 + 97) % 128 = 97.
         */
        init {
            init0()
            shiftOffset = 0
            shiftStep = 1  
            stateA = 0
            stateB = 1
            
            initChars()
            
            stateB = (stateA + 97) % 128
        }
        
        /**
         * keyCharB and keyCharC go straight to the reflective round method as its fourth argument.
         * keyCharA and keyLong are first XORed with a 64-bit constant and cut down to their low 16
         * bits as a char before they join the mixing sums.
         */
        private fun initChars() {
            keyCharA = 0x94E5.toChar()
            keyCharB = 0x3998.toChar()
            keyCharC = 0x5B20.toChar()
            keyLong = 0x3738.toChar()
        }
        
        private fun init0() {
            decodeTable = ByteArray(0)
            decodeSeed = 169
        }
        
        // Собирает имя метода из таблицы байтов
        private fun decodeStringBytes(seed: Byte, k: Short, len: Int): String {
            val n = 1 - (k * 2)
            val table = decodeTable
            var index = len * 4 + 4
            var value = 111 - (seed * 3)
            val result = ByteArray(n)
            var pos = 0
            if (table == null) {
                value += n
                index++
            }
            while (true) {
                result[pos] = value.toByte()
                pos++
                if (pos == n) break
                value += table!![index]
                index++
            }
            // Each byte is masked with 0xFF, so every char lands in the range 0 to 255 rather than
            // taking the sign of the byte.
            return String(CharArray(n) { (result[it].toInt() and 0xFF).toChar() })
        }
        
        /**
         * The parity of stateA + 53 picks the branch. The even branch passes a one-element null
         * array as format arguments, and the odd branch passes none. Example: with stateA 0 the
         * step is 53, which is odd, so the second branch runs with length (tid shr 22) + 33, which
         * is 33 for any thread id below 2^22.
         */
        private fun logSubscription() {
            val step = stateA + 53
            stateB = step % 128
            if (step % 2 == 0) {
                Timber.d(decryptString("", (Process.myTid() shr 2) + 64).intern(), *arrayOfNulls<Any>(1))
            } else {
                Timber.d(decryptString("", (Process.myTid() shr 22) + 33).intern())
            }
        }
        
        // Блочная расшифровка: раунды выполняются методами, найденными через рефлексию
        private fun decryptString(source: String, length: Int): String {
            // With shiftOffset 0 the step is 67, which is odd, so the body runs. An even step
            // throws before any work is done.
            val step = shiftOffset + 67
            shiftStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val chars = source.toCharArray()
            // The cursor only moves through the reflective call at the end of each block, so that
            // call is what lets the loop end. Each block reads chars at index and index + 1, so
            // the input is taken two chars at a time.
            val cursor = DecryptionCursor()
            val decrypted = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                shiftOffset = (shiftStep + 71) % 128
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // delta restarts at 58224 for every block and drops by 40503 per round, giving
                // 58224, 17721, -22782 and so on. It is added to a half before the XOR with the
                // shifted half plus key.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1].code
                    val left = block[0].code
                    // The shifted-and-keyed mix of the left half is passed, together with the
                    // right half, left ushr 5 and keyCharB, to the cached static method. Its Char
                    // result becomes the new right half.
                    val mixedLeft = (left + delta) xor ((left shl 4) +
                            (keyLong.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    block[1] = try {
                        var method = ReflectionRuntime.methodCache[-1177441322]
                        // On a cache miss, the class comes from ReflectionRuntime.loadClass with
                        // arguments built from platform calls, and the method is stored under
                        // -1177441322. Later rounds and later calls then skip the lookup.
                        if (method == null) {
                            val cls = ReflectionRuntime.loadClass(
                                3045 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ImageFormat.getBitsPerPixel(0) + 38086).toChar(),
                                (Process.myPid() shr 22) + 62
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeStringBytes(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionRuntime.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, right, mixedLeft, left ushr 5, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    // The second step reads the freshly updated block[1] but the old left value,
                    // so the two steps in a round depend on running in this order.
                    val value = block[1].code
                    val mixedRight = (value + delta) xor ((value shl 4) +
                            (keyCharA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    block[0] = try {
                        var method = ReflectionRuntime.methodCache[-1177441322]
                        // This lookup shares its cache key with the one above, so it only runs if
                        // that one has not already stored the method. Its loadClass arguments come
                        // from different platform calls.
                        if (method == null) {
                            val first = View.combineMeasuredStates(0, 0) + 3046
                            val second = (TextUtils.getOffsetBefore("", 0) + 38085).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionRuntime.loadClass(
                                first, second,
                                63 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeStringBytes(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionRuntime.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, left, mixedRight, value ushr 5, keyCharC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    delta -= 40503
                    round++
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                try {
                    // The cursor-moving method takes two Objects and is cached under its own key,
                    // 546222059, apart from the round method.
                    var method = ReflectionRuntime.methodCache[546222059]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
                        val second = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionRuntime.loadClass(
                            first, second,
                            71 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRuntime.methodCache.put(546222059, method)
                    }
                    // Сдвигает курсор к следующему блоку
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so the length argument, not the input
            // size, sets the result's length.
            return String(decrypted, 0, length)
        }
    }
    
    /**
     * stateB is set from stateA + 115 and the log call happens before the parity check. With
     * stateA 0 the step is 115, which is odd, so nothing is thrown. The Disposable itself is never
     * read.
     */
    override operator fun invoke(d: Disposable) {
        val step = stateA + 115
        stateB = step % 128
        logSubscription()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
