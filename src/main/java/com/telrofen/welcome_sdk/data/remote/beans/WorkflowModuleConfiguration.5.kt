package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ReflectionState
import com.telrofen.welcome_sdk.modules.EKYC

import java.lang.reflect.Method

class WorkflowModuleConfiguration {
    private val isApiManager: Boolean
    private val configValues: String
    private val buildLabel: String
    private val cameraFacingValue: String
    private val commonConfigEnabled: Boolean
    private val idBlurThresholdEnabled: Boolean
    private val idGlareThresholdValue: Int
    private val showCloseButtonValue: Int
    private val themeConfigEnabled: Boolean
    private val recognitionThresholdEnabled: Boolean
    private val showCloseButtonEnabled: Boolean
    private val localizationLanguageEnabled: Boolean
    private val localizationLanguageSet: Boolean
    private val idGlareThresholdFlag: Boolean

    val idGlareThresholdSet: Boolean
        get() = dispatch(arrayOf<Any?>(this), 201787879, -201787874, System.identityHashCode(this)) as Boolean
    val localizationLanguageSource: EKYC.DataInputSource?
        get() = dispatch(arrayOf<Any?>(this), -637494197, 637494205, System.identityHashCode(this)) as EKYC.DataInputSource?
    val localizationLiveness: DeepsightLiveness?
        get() = dispatch(arrayOf<Any?>(this), 770108844, -770108835, System.identityHashCode(this)) as DeepsightLiveness?
    val showCloseButtonAccess: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1466021781, 1466021782, System.identityHashCode(this)) as Boolean
    val themeConfig: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1536829775, 1536829779, System.identityHashCode(this)) as Boolean
    val showCloseButton: Boolean
        get() = dispatch(arrayOf<Any?>(this), 1365954855, -1365954853, System.identityHashCode(this)) as Boolean
    val idBlurThreshold: IdRank?
        get() = dispatch(arrayOf<Any?>(this), -1204219511, 1204219518, System.identityHashCode(this)) as IdRank?
    val idGlareThreshold: Int
        get() = dispatch(arrayOf<Any?>(this), -1742338351, 1742338357, System.identityHashCode(this)) as Int
    val commonConfig: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1229754439, 1229754449, System.identityHashCode(this)) as Boolean
    val cameraFacing: String?
        get() = dispatch(arrayOf<Any?>(this), 999707782, -999707782, System.identityHashCode(this)) as String?
    val apiManager: Boolean
        get() = dispatch(arrayOf<Any?>(this), -490414101, 490414104, System.identityHashCode(this)) as Boolean

    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodedKey = 0
        private var stateA = 0
        private var stateB = 0

        // Builds a string from running sums over encodedBytes, starting at the given offset
        private fun decodeLookupString(length: Int, offset: Int, base: Int): String {
            val lastIndex = length * 3
            var current = 101 - base
            val source = encodedBytes
            var position = offset * 4 + 4
            val output = ByteArray(lastIndex + 1)
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                current = position + lastIndex
                position = next
            } else {
                index = 0
            }
            while (true) {
                output[index] = current.toByte()
                if (index == lastIndex) {
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                val delta = source!![position]
                position++
                current = delta + current
            }
        }

        private fun initEncoding() {
            encodedBytes = byteArrayOf()
            encodedKey = 33
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrowUnchecked(thrown: Throwable): java.lang.RuntimeException {
            throw thrown as T
        }

        private var cacheKeyBytes: ByteArray? = null
        private var cacheKeyValue = 0
        private var cacheKeyOffset = 0
        private var cursor = 0
        private var seed = 0
        private var stepSize = 0
        private var emptyChars: CharArray? = null
        private var multiplierA = 0L
        private var multiplierB = 0L

        init {
            initCacheKey()
            cacheKeyOffset = 0
            cursor = 1
            seed = 0
            stepSize = 1
            emptyChars = charArrayOf()
            multiplierA = 6622837181474458605L
            multiplierB = 8846152656973957808L
        }

        // Transforms each char through reflectively resolved steps and stores the resulting string in result[0]
        private fun reflectiveDecode(input: String?, paramKey: Int, result: Array<Any?>) {
            try {
                val loopCursor = 2 % 2
                val iterGate = cacheKeyOffset + 7
                var gateValue = iterGate % 128
                cursor = gateValue
                val localSeed = iterGate % 2
                val rawChars: Any?
                if (input != null) {
                    gateValue += 7
                    cacheKeyOffset = gateValue % 128
                    val inputParity = gateValue % 2
                    rawChars = input.toCharArray()
                } else {
                    rawChars = input
                }
                val localInput = rawChars as CharArray
                val keyState = ReflectionState()
                keyState.key = paramKey
                val length = localInput.size
                val localDecoded = LongArray(length)
                keyState.index = 0
                var failure: Throwable
                while (true) {
                    if (keyState.index >= localInput.size) {
                        val localOutput = CharArray(length)
                        keyState.index = 0
                        while (true) {
                            if (keyState.index >= localInput.size) {
                                result[0] = String(localOutput)
                                return
                            }
                            val step = cursor + 93
                            cacheKeyOffset = step % 128
                            val stepParity = step % 2
                            localOutput[keyState.index] = localDecoded[keyState.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = keyState
                                args[0] = keyState
                                var advanceMethod = ReflectionCache.methodCache.get(271013953)
                                if (advanceMethod == null) {
                                    val classId = TextUtils.getOffsetAfter("", 0) + 1584
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ReflectionCache.resolveClass(
                                        classId,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        34 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>
                                    val nameLength = cacheKeyBytes!!.size.toByte()
                                    val nameOffset = (nameLength - 4).toByte()
                                    advanceMethod = owner.getMethod(
                                        decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                        Any::class.java, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(271013953, advanceMethod)
                                }
                                (advanceMethod as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        break
                    }
                    val step = cursor + 113
                    cacheKeyOffset = step % 128
                    if (step % 2 != 0) {
                        val position = keyState.index
                        val current = localInput[keyState.index]
                        val decodedValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = keyState
                            args[1] = keyState
                            args[0] = current.code
                            var keyMethod = ReflectionCache.methodCache.get(1100188871)
                            if (keyMethod == null) {
                                val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3165
                                val classTag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val complexValue = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    34 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameLength = (cacheKeyBytes!![0] - 1).toByte()
                                val nameOffset = nameLength
                                keyMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Int::class.java, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1100188871, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        localDecoded[position] = decodedValue % (multiplierB % -9002131701844858014L)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyState
                            args[0] = keyState
                            var advanceMethod = ReflectionCache.methodCache.get(271013953)
                            if (advanceMethod == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1583
                                val classTag = View.combineMeasuredStates(0, 0).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 33
                                ) as Class<*>
                                val nameLength = cacheKeyBytes!!.size.toByte()
                                val nameOffset = (nameLength - 4).toByte()
                                advanceMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(271013953, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        val position = keyState.index
                        val current = localInput[keyState.index]
                        val decodedValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = keyState
                            args[1] = keyState
                            args[0] = current.code
                            var keyMethod = ReflectionCache.methodCache.get(1100188871)
                            if (keyMethod == null) {
                                val classId = 3165 - Color.red(0)
                                val classTag = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 34
                                ) as Class<*>
                                val nameLength = (cacheKeyBytes!![0] - 1).toByte()
                                val nameOffset = nameLength
                                keyMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Int::class.java, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1100188871, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // -0x7cedff1665bed49eL is 0x831200e99a412b62 as a signed long
                        localDecoded[position] = decodedValue xor (multiplierB xor -0x7cedff1665bed49eL)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyState
                            args[0] = keyState
                            var advanceMethod = ReflectionCache.methodCache.get(271013953)
                            if (advanceMethod == null) {
                                val owner = ReflectionCache.resolveClass(
                                    1584 - Color.alpha(0),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    34 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val nameLength = cacheKeyBytes!!.size.toByte()
                                val nameOffset = (nameLength - 4).toByte()
                                advanceMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(271013953, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    break
                }
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                throw sneakyRethrow<RuntimeException>(undeclared)
            }
        }
    }
}
