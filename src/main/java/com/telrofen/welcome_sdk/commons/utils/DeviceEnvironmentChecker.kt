/*
 * Runs a fixed sequence of device-environment checks and throws DeviceEnvironmentException as soon
 * as one of them reports a positive result. The emulator, hook and virtual-environment checks each
 * resolve a static method by reflection: a class comes from ReflectionCache.loadClass, the method
 * name is rebuilt from companion byte data by readMethodName, and the Method is kept in
 * ReflectionCache.methodCache under a fixed integer key so later calls skip the lookup. The root
 * check instead takes the first value of DeviceUtils.checkDeviceRootedFlow. Exception messages
 * come from buildString, which passes charBuffer through reflected per-character helpers and
 * several array transforms. Companion counters are updated as the code runs, and their parity
 * selects between parallel branches.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException

import java.lang.reflect.Method

import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

/**
 * Holds the SDK's internal configuration, whose flags can switch off each detection, and the
 * Context that is handed to every reflected detector.
 */
class DeviceEnvironmentChecker(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val context: Context,
) {

    /**
     * Checks run in this order: emulator, hook, virtual environment, root. The first positive
     * result throws, so later checks are skipped. The function is suspending only because the root
     * check collects a Flow.
     */
    suspend fun checkIfDeviceEnvironmentIsSafe() {
        // After the companion initializer, branchCounterA is 118 and no other shown line changes
        // it. So entryCounter is 118 + 65 = 183, which is odd, and branchCounterB becomes 183 %
        // 128 = 55.
        val entryCounter = branchCounterA + 65
        branchCounterB = entryCounter % 128
        if (entryCounter % 2 == 0) {
            // Branch that always fails with a division by zero
            throw ArithmeticException("/ by zero")
        }

        // The emulator detector is resolved and invoked only when this config flag leaves emulator
        // detection enabled.
        if (!internalConfig.isEmulatorDetectionDisabled) {
            // With branchCounterA at 118, counter is 137, which is odd, so the second lookup below
            // runs and branchCounterB becomes 9.
            val counter = branchCounterA + 19
            branchCounterB = counter % 128
            // null when the check failed with a VerifyError
            val isEmulator: Boolean? = try {
                // The two branches call the detector with different arguments and read its result
                // differently. The even branch passes (1, 2) and treats any non-zero result as an
                // emulator. The odd branch passes (1, 4) and treats any result other than 1 as an
                // emulator.
                if (counter % 2 == 0) {
                    // Both branches share key 940652133, so whichever branch resolves the method
                    // first fills the cache for the other.
                    val method = cachedMethod(940652133) {
                        val detectorClass = ReflectionCache.loadClass(
                            568 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            67 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        // The three readMethodName arguments are derived from encB, so a change to
                        // encB changes which method name is read.
                        val b = (encB and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // readMethodName returns its string through the one-slot array. The
                        // detector is found by that name with a (Context, int, int) signature and
                        // is invoked with a null receiver, so it must be static.
                        readMethodName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        detectorClass.getMethod(
                            name[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }
                    (method.invoke(null, context, 1, 2) as Int) != 0
                } else {
                    // This lookup builds the loadClass arguments from platform calls: the sign of
                    // the elapsed CPU time and the sign of a zero-length vector, each combined
                    // with a constant.
                    val method = cachedMethod(940652133) {
                        val classId = 568 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val length = PointF.length(0.0f, 0.0f)
                        val detectorClass = ReflectionCache.loadClass(
                            classId,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 67,
                        ) as Class<*>
                        val b = (encB and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readMethodName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        detectorClass.getMethod(
                            name[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }
                    (method.invoke(null, context, 1, 4) as Int) != 1
                }
            } catch (throwable: Throwable) {
                // Method.invoke wraps the detector's own exceptions, so the cause is unwrapped and
                // rethrown. Only VerifyError is caught: it is logged and turns the result into
                // null. Any other throwable propagates out of checkIfDeviceEnvironmentIsSafe.
                try {
                    throw throwable.cause ?: throwable
                } catch (verifyError: VerifyError) {
                    Timber.e(verifyError)
                    null
                }
            }

            // The counter is advanced only when the detector actually produced a result. A null
            // result caused by a VerifyError leaves it unchanged.
            if (isEmulator != null) {
                branchCounterB = (branchCounterA + 63) % 128
            }
            // Only a definite true fails the check. A null result, produced by a VerifyError, lets
            // the remaining checks continue.
            if (isEmulator == true) {
                val message = arrayOfNulls<Any>(1)
                // The exception text is produced by buildString into message[0] and interned
                // before the exception is thrown.
                buildString("", intArrayOf(), false, message)
                throw DeviceEnvironmentException((message[0] as String).intern())
            }
        }

        // The hook detector follows the same resolve-cache-invoke pattern, under key 1658190482,
        // with a (Context, int) signature.
        if (!internalConfig.isHookDetectionDisabled) {
            // With branchCounterA at 118, counter is 231, which is odd, so the second lookup runs
            // and branchCounterB becomes 103.
            val counter = branchCounterA + 113
            branchCounterB = counter % 128
            // Unlike the emulator check, a VerifyError here yields false, so a detector that fails
            // verification counts as "not hooked".
            val isHooked = try {
                if (counter % 2 == 0) {
                    val method = cachedMethod(1658190482) {
                        val detectorClass = ReflectionCache.loadClass(
                            635 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (android.os.Process.myTid() shr 22) + 51,
                        ) as Class<*>
                        // The readMethodName arguments here are plain constants (0, 1, 0), not
                        // derived from encB.
                        val b = 0.toByte()
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        detectorClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                    }
                    (method.invoke(null, context, 0) as Int) != 1
                } else {
                    val method = cachedMethod(1658190482) {
                        val detectorClass = ReflectionCache.loadClass(
                            635 - View.resolveSize(0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 52,
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        detectorClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                    }
                    (method.invoke(null, context, 1) as Int) != 1
                }
            } catch (throwable: Throwable) {
                try {
                    throw throwable.cause ?: throwable
                } catch (verifyError: VerifyError) {
                    Timber.e(verifyError)
                    false
                }
            }

            if (isHooked) {
                val message = arrayOfNulls<Any>(1)
                buildString("", intArrayOf(), false, message)
                throw DeviceEnvironmentException((message[0] as String).intern())
            }
        }

        // The virtual-environment check has a single path with no counter parity. It uses key
        // 122521427 and calls the detector with (context, 1), treating any result other than 1 as
        // virtual.
        if (!internalConfig.isVirtualEnvironmentDetectionDisabled) {
            val isVirtual = try {
                val method = cachedMethod(122521427) {
                    val detectorClass = ReflectionCache.loadClass(
                        Color.alpha(0) + 1416,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 35732).toChar(),
                        TextUtils.indexOf("", "", 0) + 78,
                    ) as Class<*>
                    val b = (encB and 3).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    readMethodName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                    detectorClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                }
                (method.invoke(null, context, 1) as Int) != 1
            } catch (throwable: Throwable) {
                try {
                    throw throwable.cause ?: throwable
                } catch (verifyError: VerifyError) {
                    Timber.e(verifyError)
                    // As with the hook check, a VerifyError is logged and counts as a negative
                    // result.
                    false
                }
            }

            if (isVirtual) {
                val message = arrayOfNulls<Any>(1)
                buildString("", intArrayOf(), false, message)
                throw DeviceEnvironmentException((message[0] as String).intern())
            }
        }

        // Root detection is last, so disabling it ends the method here without any further checks.
        if (internalConfig.isRootDetectionDisabled) {
            return
        }

        // firstOrNull suspends until the flow emits or completes. A flow that completes without
        // emitting gives null, which does not throw. Only an emitted true fails the check.
        val isRooted = DeviceUtils.checkDeviceRootedFlow(context).firstOrNull()
        if (isRooted == true) {
            val message = arrayOfNulls<Any>(1)
            buildString("", intArrayOf(), false, message)
            throw DeviceEnvironmentException((message[0] as String).intern())
        }
    }

    companion object {
        /**
         * encA and encB feed readMethodName, and encC feeds readHelperName. charBuffer is the
         * character source for buildString. The decode counters are updated inside buildString,
         * and the branch counters inside the environment check.
         */
        private var encA: ByteArray? = null
        private var encB = 0
        private var encC: ByteArray? = null
        private var encD = 0
        private var charBuffer: CharArray? = null
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var branchCounterA = 0
        private var branchCounterB = 0

        /**
         * The data initializers run before the final parity test. The test computes 1 + 117 = 118,
         * so branchCounterA becomes 118. Because 118 is even, no NullPointerException is thrown
         * and class initialization completes.
         */
        init {
            encB = 0
            encC = null
            initHelperNameData()
            decodeCounterA = 0
            decodeCounterB = 1
            initMethodNameData()
            branchCounterA = 0
            branchCounterB = 1
            initCharBuffer()
            val counter = branchCounterB + 117
            branchCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * charBuffer starts as an empty, non-null array, so buildString always goes through its
         * character-mapping loop, which has zero iterations for an empty buffer.
         */
        private fun initCharBuffer() {
            charBuffer = CharArray(0)
        }

        /**
         * The byte data is set together with encB, whose value the environment check masks with 3
         * to build readMethodName arguments.
         */
        private fun initMethodNameData() {
            encA = ByteArray(0)
            encB = 149
        }

        private fun initHelperNameData() {
            encC = ByteArray(0)
            encD = 102
        }

        // Looks up a reflected method in the shared cache, resolving and storing it on first use
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The lookup lambda runs only on a cache miss, and its result is stored under the same
            // key. The final cast means any non-Method value stored under a key raises
            // ClassCastException.
            var method: Any? = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * The result is written into cArr[0]. The pipeline runs in a fixed order: optional
         * per-character mapping of charBuffer, a copy of the window arrays[1] long starting at
         * offset arrays[0], seed-driven mixing, left rotation by arrays[3], reversal when z is
         * true, and finally a subtraction of arrays[2] from every character code.
         */
        private fun buildString(seed: String?, arrays: IntArray, z: Boolean, cArr: Array<Any?>) {
            val adjustedSeed = if (seed != null) (seed as java.lang.String).getBytes("") else null
            // The loop index lives in an IndexHolder rather than a local variable, so that the
            // reflected step method at key -1189177664 can advance it.
            val indexHolder = IndexHolder()
            val srcOff = arrays[0]
            val targetLength = arrays[1]
            val rotation = arrays[3]
            val buffer = charBuffer
            var srcArr = buffer
            // Each character is mapped through a reflected int-to-char method (key 1922986383)
            // into a new array. charBuffer itself is never modified.
            if (buffer != null) {
                decodeCounterA = (decodeCounterB + 45) % 128
                val length = buffer.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val code = buffer[i].code
                    mapped[i] = try {
                        val method = cachedMethod(1922986383) {
                            val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 193
                            val classKey = (15124 - Color.green(0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            (ReflectionCache.loadClass(
                                classId,
                                classKey,
                                67 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, code) as Char
                    } catch (throwable: Throwable) {
                        // Unlike the environment checks, nothing is swallowed here. Any failure of
                        // the reflected mapper propagates out of buildString.
                        throw throwable.cause ?: throwable
                    }
                    i++
                    decodeCounterA = (decodeCounterB + 95) % 128
                }
                srcArr = mapped
            }

            var rotationCopy = CharArray(targetLength)
            // srcOff + targetLength must not exceed the source length; otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(srcArr, srcOff, rotationCopy, 0, targetLength)

            if (adjustedSeed != null) {
                val mixed = CharArray(targetLength)
                indexHolder.index = 0
                var previous = '\u0000'
                while (indexHolder.index < targetLength) {
                    // The seed needs at least targetLength bytes. A seed byte of 1 selects the
                    // mixer at key -1684216746, and any other value selects the mixer at key
                    // 1207654918.
                    if (adjustedSeed[indexHolder.index].toInt() == 1) {
                        val counter = decodeCounterA + 113
                        decodeCounterB = counter % 128
                        // On an even counter the mixed character is stored and then a
                        // NullPointerException is thrown, so only odd counters continue to the
                        // next position.
                        if (counter % 2 == 0) {
                            val position = indexHolder.index
                            val current = rotationCopy[indexHolder.index]
                            mixed[position] = try {
                                val method = cachedMethod(-1684216746) {
                                    val mixerClass = ReflectionCache.loadClass(
                                        2873 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (Color.alpha(0) + 1370).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 36,
                                    ) as Class<*>
                                    val b = 0.toByte()
                                    val b1 = b
                                    mixerClass.getMethod(
                                        readHelperName(b.toInt(), b1.toInt(), b1.toInt()),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                }
                                method.invoke(null, current.code, previous.code) as Char
                            } catch (throwable: Throwable) {
                                throw throwable.cause ?: throwable
                            }
                            throw NullPointerException()
                        }
                        val position = indexHolder.index
                        val current = rotationCopy[indexHolder.index]
                        mixed[position] = try {
                            val method = cachedMethod(-1684216746) {
                                val mixerClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2873,
                                    (KeyEvent.normalizeMetaState(0) + 1370).toChar(),
                                    AndroidCharacter.getMirror('0').code - 12,
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                mixerClass.getMethod(
                                    readHelperName(b.toInt(), b1.toInt(), b1.toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    } else {
                        val position = indexHolder.index
                        val current = rotationCopy[indexHolder.index]
                        mixed[position] = try {
                            val method = cachedMethod(1207654918) {
                                val mixerClass = ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength("") + 1790,
                                    (KeyEvent.normalizeMetaState(0) + 23081).toChar(),
                                    38 - ExpandableListView.getPackedPositionType(0L),
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = (b + 1).toByte()
                                mixerClass.getMethod(
                                    readHelperName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    }
                    // The chained value is taken from the stored output, not from the input
                    // character.
                    previous = mixed[indexHolder.index]
                    // Advances the holder's index
                    try {
                        // This loop has no increment of its own. It ends only because the
                        // reflected step method advances indexHolder.index.
                        val method = cachedMethod(-1189177664) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val stepClass = ReflectionCache.loadClass(
                                2384 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 45,
                            ) as Class<*>
                            val b = 0.toByte()
                            stepClass.getMethod(
                                readHelperName(b.toInt(), (b.toInt() or 0xe).toByte().toInt(), b.toInt()),
                                Any::class.java,
                                Any::class.java,
                            )
                        }
                        method.invoke(null, indexHolder, indexHolder)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                rotationCopy = mixed
            }

            // This step is a left rotation. For example, with targetLength 5 and rotation 2,
            // "abcde" gives split 3: "ab" moves to positions 3–4 and "cde" to positions 0–2,
            // producing "cdeab". rotation must not exceed targetLength.
            if (rotation > 0) {
                val shiftedArray = CharArray(targetLength)
                System.arraycopy(rotationCopy, 0, shiftedArray, 0, targetLength)
                val split = targetLength - rotation
                System.arraycopy(shiftedArray, 0, rotationCopy, split, rotation)
                System.arraycopy(shiftedArray, rotation, rotationCopy, 0, split)
            }

            if (z) {
                val reversed = CharArray(targetLength)
                indexHolder.index = 0
                while (indexHolder.index < targetLength) {
                    decodeCounterB = (decodeCounterA + 79) % 128
                    // Position k takes the character at targetLength - k - 1, so "abc" becomes
                    // "cba".
                    reversed[indexHolder.index] = rotationCopy[targetLength - indexHolder.index - 1]
                    indexHolder.index++
                }
                decodeCounterA = (decodeCounterB + 41) % 128
                rotationCopy = reversed
            }

            if (arrays[2] > 0) {
                indexHolder.index = 0
                while (indexHolder.index < targetLength) {
                    // Each character code is lowered by arrays[2]. For example, 'd' (100) with a
                    // shift of 3 becomes 'a' (97). Int.toChar keeps only the low 16 bits, so a
                    // negative result wraps around.
                    rotationCopy[indexHolder.index] = (rotationCopy[indexHolder.index].code - arrays[2]).toChar()
                    indexHolder.index++
                }
            }

            cArr[0] = String(rotationCopy)
        }

        /**
         * Builds a byte array of length 1 - 2*s1, ending at position -2*s1. The first byte is 121
         * - 4*s. Each later byte adds the next encC byte, read from index 4 - 2*i onward, to the
         * running value. When encC is null, the starting value and index are recomputed before the
         * loop.
         */
        private fun readHelperName(i: Int, s: Int, s1: Int): String {
            val data = encC
            var dataIndex = 4 - i * 2
            val doubled = s1 * 2
            var value = 121 - s * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (data == null) {
                val next = dataIndex + 1
                position = -1
                value = dataIndex + last
                dataIndex = next
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // When the result length is 1, the method returns here on the first pass and reads
                // no encC data.
                if (position == last) {
                    // Each byte becomes one char in the range 0..255
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = data!![dataIndex]
                dataIndex++
                value = b + value
            }
        }

        /**
         * Writes a name of 11 - i1 bytes into out[0]. The first byte is 66 - i, and each later
         * byte is the previous value minus the next encA byte plus 9, with reading starting at
         * index 9*s + 4. When encA is null, the starting value becomes length - value + 9 and the
         * index moves forward by one.
         */
        private fun readMethodName(i: Int, s: Int, i1: Int, out: Array<Any?>) {
            var dataIndex = s * 9 + 4
            var value = 66 - i
            val data = encA
            val length = 11 - i1
            val result = ByteArray(length)
            var position = 0
            if (data == null) {
                dataIndex++
                value = length + -value + 9
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The loop stops once length bytes have been written, so it reads length - 1 data
                // bytes.
                if (next == length) {
                    // Each byte becomes one char in the range 0..255
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = data!![dataIndex]
                dataIndex++
                value = value + -b + 9
                position = next
            }
        }
    }
}
