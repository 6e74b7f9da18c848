/*
 * Pairs a SessionConfigEntity with a DelayedOnboardingEntity and gives the pair value semantics:
 * equals compares both entities, hashCode combines their hashes, and toString joins them between
 * label strings. The labels are not stored as literals. toString asks the companion's
 * decryptString to rebuild each one from the shared encodedChars array and seed, calling helper
 * methods looked up through ReflectionHelper and cached by integer key. decodeString supplies the
 * names of those helper methods from decodeBytes. The companion init must set decodeBytes,
 * encodedChars and seed before any of this runs, and the shared stateA and stateB counters it
 * updates feed no returned value.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import java.lang.reflect.Method

/**
 * Both entities are fixed at construction and kept private, and getSessionConfig is the only
 * accessor this class declares.
 */
class SessionConfigAndDelayedOnboarding(
    private val sessionConfig: SessionConfigEntity,
    private val delayedOnboarding: DelayedOnboardingEntity
) {

    /**
     * Returns the stored sessionConfig unchanged; the stateA writes use the stateB value read
     * first and do not touch the result.
     */
    fun getSessionConfig(): SessionConfigEntity {
        val counter: Int = SessionConfigAndDelayedOnboarding.stateB
        SessionConfigAndDelayedOnboarding.stateA = (counter + 29) % 128
        val sessionConfigEntity: SessionConfigEntity = this.sessionConfig
        SessionConfigAndDelayedOnboarding.stateA = (counter + 119) % 128
        return sessionConfigEntity
    }

    companion object {
        /**
         * Source characters for decryptString; a call reads positions index through index + length
         * - 1, so the array must be at least that long.
         */
        private var encodedChars: CharArray = CharArray(0)
        private var indexA: Int = 0
        private var indexB: Int = 0
        /**
         * Passed to every per-character transform in decryptString, together with the character's
         * position and the caller's key; initChars sets it.
         */
        private var seed: Long = 0L
        /**
         * stateA, stateB, indexA and indexB are shared by every instance and always assigned a
         * non-negative sum taken modulo 128, so they stay within 0 to 127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var decodeBytes: ByteArray? = null
        private var decodeOffset: Int = 0

        /**
         * initDecode runs before initChars, so decodeBytes, encodedChars and seed are in place
         * before any instance method can reach decodeString or decryptString.
         */
        init {
            initDecode()
            indexA = 0
            indexB = 1
            stateA = 0
            stateB = 1
            initChars()
            stateA = (stateB + 87) % 128
            if ((stateB + 87) % 128 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes `length` characters of encodedChars starting at `index` into result[0],
        // using reflectively resolved helper methods for every character.
        private fun decryptString(
            key: Char,
            index: Int,
            length: Int,
            result: Array<Any?>
        ) {
            try {
                // cache.index is the cursor for both loops below, and the whole cache object is
                // handed to the third helper.
                val cache: ReflectionCache = ReflectionCache()
                // Holds one transformed value per character, so characters are only produced once
                // every reflective call in the first loop has succeeded.
                val seedValues: LongArray = LongArray(length)
                cache.index = 0
                // Holds the first failure; a non-null value stops both loops and skips building
                // the string.
                var local2: Throwable? = null
                // Nothing in this loop body assigns cache.index, so progress depends on the helper
                // called with (cache, cache) moving it forward.
                while (cache.index < length) {
                    indexA = (indexB + 79) % 128
                    val thisIndex: Int = cache.index
                    // The read position is the caller's index plus the cursor, e.g. index 47 and
                    // cursor 3 read encodedChars[50].
                    val thisChar: Char = SessionConfigAndDelayedOnboarding.encodedChars[index + cache.index]
                    val valueIndex: Long = try {
                        val reflectPara: Array<Any?> = arrayOf<Any?>(thisChar.code)
                        // The first helper maps the character code to a Long; its Method is stored
                        // in methodCache under a fixed key, so later characters and later calls
                        // skip findClass and getMethod.
                        var reflectMethod: Any? =
                            ReflectionHelper.methodCache[1195103109]
                        if (reflectMethod == null) {
                            reflectMethod = (ReflectionHelper.findClass(
                                TextUtils.lastIndexOf("", '0') + 3109,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                56 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod(
                                decodeString(0.toShort(), 0, 1.toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[1195103109] = reflectMethod
                        }
                        (reflectMethod as Method).invoke(null, *reflectPara) as Long
                    }
                    catch (anyError: Throwable) {
                        // Any failure here, including the cast of the result to Long, is kept and
                        // ends the loop at the current character.
                        local2 = anyError
                        break
                    }
                    val thisValue: Long = (cache.index).toLong()
                    val thisSeed: Long = seed
                    // The second helper receives the first result, the character position, the
                    // seed and the key code in that order, and its Long result becomes the output
                    // character.
                    val decodedValue: Long = try {
                        val reflectPara: Array<Any?> = arrayOfNulls<Any?>(4)
                        reflectPara[3] = key.code
                        reflectPara[2] = thisSeed
                        reflectPara[1] = thisValue
                        reflectPara[0] = valueIndex
                        var reflectMethod: Any? =
                            ReflectionHelper.methodCache[1595535989]
                        if (reflectMethod == null) {
                            reflectMethod = (ReflectionHelper.findClass(
                                1618 - Color.argb(0, 0, 0, 0),
                                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 43
                            ) as Class<*>).getMethod(
                                decodeString(0.toShort(), 0, 0.toShort()),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[1595535989] = reflectMethod
                        }
                        (reflectMethod as Method).invoke(null, *reflectPara) as Long
                    }
                    catch (anyError: Throwable) {
                        local2 = anyError
                        break
                    }
                    // Stored at the position captured before the cursor-moving call, so a change
                    // to cache.index cannot misplace the value.
                    seedValues[thisIndex] = decodedValue
                    try {
                        val reflectPara: Array<Any?> = arrayOf<Any?>(cache, cache)
                        var reflectMethod: Any? =
                            ReflectionHelper.methodCache[549069504]
                        if (reflectMethod == null) {
                            reflectMethod = (ReflectionHelper.findClass(
                                Color.argb(0, 0, 0, 0) + 635,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                Color.green(0) + 51
                            ) as Class<*>).getMethod(
                                decodeString(0.toShort(), 0, 2.toShort()),
                                kotlin.Any::class.java,
                                kotlin.Any::class.java
                            )
                            ReflectionHelper.methodCache[549069504] = reflectMethod
                        }
                        (reflectMethod as Method).invoke(null, *reflectPara)
                    }
                    catch (anyError: Throwable) {
                        local2 = anyError
                        break
                    }
                }
                // Each stored Long becomes a char by keeping its low 16 bits, e.g. 65601 gives
                // char code 65.
                if (local2 == null) {
                    val resultChars: CharArray = CharArray(length)
                    cache.index = 0
                    // This pass advances through the same helper as the first loop and uses the
                    // same methodCache key, so the Method is normally already resolved.
                    while (cache.index < length) {
                        resultChars[cache.index] =
                            seedValues[cache.index].toInt().toChar()
                        try {
                            val reflectPara: Array<Any?> = arrayOf<Any?>(cache, cache)
                            var reflectMethod: Any? =
                                ReflectionHelper.methodCache[549069504]
                            if (reflectMethod == null) {
                                reflectMethod = (ReflectionHelper.findClass(
                                    635 - Color.red(0),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    52 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                                ) as Class<*>).getMethod(
                                    decodeString(0.toShort(), 0, 2.toShort()),
                                    kotlin.Any::class.java,
                                    kotlin.Any::class.java
                                )
                                ReflectionHelper.methodCache[549069504] = reflectMethod
                            }
                            (reflectMethod as Method).invoke(null, *reflectPara)
                        }
                        catch (anyError: Throwable) {
                            local2 = anyError
                            break
                        }
                    }
                    if (local2 == null) {
                        // The string takes exactly length chars; with a length of zero no helper
                        // is called and both loops are skipped.
                        val resultString: String = String(
                            resultChars,
                            0,
                            length
                        )
                        indexA = (indexB + 53) % 128

                        // The output goes back through result[0] rather than a return value;
                        // callers pass a one-element array and cast that slot.
                        result[0] = resultString
                        return
                    }
                }
                // Reflective failures surface their underlying cause when there is one.
                val cause: Throwable? = local2!!.cause
                if (cause != null) {
                    throw cause
                }
                throw local2
            }
            catch (error: Throwable) {
                // rethrow throws the caught throwable itself without wrapping, so the cause thrown
                // above reaches the caller as is.
                throw rethrow<Throwable>(error)
            }
        }

        /**
         * Sets the two inputs that decryptString reads besides its arguments.
         */
        private fun initChars() {
            SessionConfigAndDelayedOnboarding.encodedChars =
                charArrayOf()
            SessionConfigAndDelayedOnboarding.seed = -3789939524883954131L
        }

        /**
         * Builds each output byte as a running sum: the first is the start value, and each later
         * one adds the next byte of decodeBytes, read from position byteCount * 4 + 4 onward. With
         * byteIndex 0, as in every call here, the array has one slot and realLength is 0. The loop
         * therefore returns right after writing the start value, which is 101 - offset when
         * decodeBytes is non-null and byteCount * 4 + 4 when it is null.
         */
        private fun decodeString(
            byteCount: Short,
            byteIndex: Int,
            offset: Short
        ): String {
            val doubledIndex: Int = byteIndex * 2
            var index: Int = byteCount * 4 + 4
            val bytes: ByteArray? = SessionConfigAndDelayedOnboarding.decodeBytes
            var valueLength: Int = 101 - offset
            val newBytes: ByteArray = ByteArray(1 - doubledIndex)
            val realLength: Int = 0 - doubledIndex
            var valueIndex: Int
            if (bytes == null) {
                val nextIndex: Int = index + 1
                valueIndex = 0
                valueLength = index + realLength
                index = nextIndex
            }
            else {
                valueIndex = 0
            }
            while (true) {
                // toByte keeps only the low eight bits, so a sum above 127 wraps, e.g. 130 becomes
                // -126.
                newBytes[valueIndex] = valueLength.toByte()
                if (valueIndex == realLength) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(newBytes, Charsets.ISO_8859_1)
                }
                valueIndex++
                val nextByte: Byte = bytes!![index]
                index++
                valueLength = nextByte + valueLength
            }
        }

        /**
         * Must run before decodeString is first used, which is why the init block calls it ahead
         * of everything else.
         */
        private fun initDecode() {
            SessionConfigAndDelayedOnboarding.decodeBytes =
                byteArrayOf()
            SessionConfigAndDelayedOnboarding.decodeOffset = 20
        }

        /**
         * Because T is erased, the cast is not checked at runtime and the original throwable is
         * thrown unchanged. The RuntimeException return type only lets callers write throw
         * rethrow(...) as an expression; the function never returns.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(exception: Throwable): RuntimeException {
            throw exception as T
        }
    }

    /**
     * Combines the two entity hashes as 31 * a + b, e.g. hashes 2 and 3 give 65, with Int overflow
     * wrapping; this stays consistent with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        stateA = (stateB + 115) % 128
        val result: Int =
            31 * (sessionConfig.hashCode()) + ((delayedOnboarding.hashCode()))
        stateB = (stateA + 115) % 128
        return result
    }

    /**
     * True for the same instance, or for another SessionConfigAndDelayedOnboarding whose
     * sessionConfig and delayedOnboarding are both equal, with sessionConfig compared first; the
     * state writes on each path do not change the answer.
     */
    override fun equals(other: Any?): Boolean {
        val counter: Int = stateB + 29
        var nextCounter: Int = counter % 128
        stateA = nextCounter
        if (counter % 2 != 0) {
            throw NullPointerException()
        }

        if (this === other) {
            nextCounter += 5
            stateB = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        else if ((other !is SessionConfigAndDelayedOnboarding)) {
            return false
        }
        else {
            if ((sessionConfig != other.sessionConfig)) {
                stateB = (stateA + 49) % 128
                return false
            }
            else if (delayedOnboarding != other.delayedOnboarding) {
                stateB = (stateA + 123) % 128
                stateA = (stateB + 123) % 128
                return false
            }
            return true
        }
    }

    /**
     * Output is label, sessionConfig, label, delayedOnboarding, label. Each label comes from
     * decryptString with a key, start index and length computed from platform calls, and interning
     * makes repeated calls share one String instance per label.
     */
    override fun toString(): String {
        val tempSessionConfig: SessionConfigEntity = this.sessionConfig
        val tempDelayedOnboarding: DelayedOnboardingEntity = this.delayedOnboarding
        // Starts with room for 101 chars; the builder still grows if the labels and entity strings
        // are longer.
        val buildBuffer: StringBuilder = StringBuilder(101)
        val decryptedString: String
        var drawChar: Char = Color.alpha(0).toChar()
        var tempTimeout: Int = (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        var longModifierMetaStateMask: Long = KeyEvent.getModifierMetaStateMask().toLong()
        var tempDecodeOffset: Int = (longModifierMetaStateMask).toByte() + 49
        run {
            val para: Array<Any?> = arrayOfNulls<Any>(1)
            decryptString(drawChar, tempTimeout, tempDecodeOffset, para)
            decryptedString = (para[0] as String).intern()
        }
        // Each entity is appended through its own toString, so the entities control most of the
        // output text.
        var base: StringBuilder = buildBuffer.append(decryptedString).append(tempSessionConfig)
        val decryptedString1: String
        drawChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        tempTimeout = (SystemClock.currentThreadTimeMillis()).compareTo(-1L)
        tempDecodeOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 20
        run {
            val para: Array<Any?> = arrayOfNulls<Any>(1)
            decryptString(drawChar, tempTimeout + 47, tempDecodeOffset, para)
            decryptedString1 = (para[0] as String).intern()
        }
        base = base.append(decryptedString1).append(tempDelayedOnboarding)
        val decryptedString2: String
        run {
            drawChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
            tempTimeout = 68 - TextUtils.indexOf("", "", 0, 0)
            tempDecodeOffset = (Process.getElapsedCpuTime()).compareTo(0L)
            val para: Array<Any?> = arrayOfNulls<Any>(1)
            decryptString(drawChar, tempTimeout, tempDecodeOffset, para)
            decryptedString2 = (para[0] as String).intern()
        }
        // The third label closes the string, and resultString is not modified after this point.
        val resultString: String = base.append(decryptedString2).toString()
        stateA = (stateB + 1) % 128
        if (((stateB + 1) % 128) % 2 != 0) {
            val test: Int = 52 / 0
        }

        return resultString
    }
}
