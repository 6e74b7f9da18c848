package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONObject

class Module(
    private val key: String,
    private val moduleConfiguration: ModuleConfiguration
) {
    fun keyName(): String {
        val first = accessStep + 21
        accessSeed = first % 128
        val second = accessSeed + 107
        accessStep = second % 128
        return key
    }

    fun getConfiguration(): ModuleConfiguration {
        val step = accessSeed + 61
        accessStep = step % 128
        val configuration = moduleConfiguration
        if (step % 2 == 0) {
            val quotient = 76 / 0
        }
        return configuration
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Module) {
            val step = accessSeed + 107
            accessStep = step % 128
            return false
        }
        if (key != other.key) {
            val step = accessSeed + 123
            accessStep = step % 128
            val next = accessStep + 67
            accessSeed = next % 128
            return false
        }
        if (moduleConfiguration != other.moduleConfiguration) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = accessStep + 91
        accessSeed = step % 128
        var hash = key.hashCode()
        return if (step % 2 != 0) {
            hash += 76
            hash * moduleConfiguration.hashCode()
        } else {
            hash * 31 + moduleConfiguration.hashCode()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(60)
        builder.append(decodeText(null, null, "", 127 - View.getDefaultSize(0, 0)).intern()).append(key)
        val complexToFloat = TypedValue.complexToFloat(0)
        val separatorOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
        builder.append(decodeText(null, null, "", separatorOffset).intern()).append(moduleConfiguration)
        val suffixOffset = TextUtils.getOffsetAfter("", 0) + 127
        val result = builder.append(decodeText(null, null, "", suffixOffset).intern()).toString()
        val step = accessStep + 9
        accessSeed = step % 128
        if (step % 2 != 0) {
            val quotient = 96 / 0
        }
        return result
    }

    companion object {
        private var textNameBytes: ByteArray? = byteArrayOf()
        private var textDecodeSeed: Int = 0
        private var textDecodeStep: Int = 1
        private var accessSeed: Int = 0
        private var accessStep: Int = 1
        private var textTable: CharArray? = charArrayOf()
        private var textShift: Int = -831057081
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        private var keyNameBytes: ByteArray? = byteArrayOf()
        private var keyDecodeSeed: Int = 0
        private var keyDecodeStep: Int = 1
        private var parseSeed: Int = 0
        private var parseStep: Int = 1
        private var keyTable: IntArray? = intArrayOf()

        init {
            val step = accessSeed + 11
            accessStep = step % 128
            if (step % 2 == 0) {
                val quotient = 35 / 0
            }
        }

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): Module? {
            val moduleKey = jsonObject.optString(decodeKey(intArrayOf(), 2 - Process.getGidForName("")).intern())
            var module: Modules? = null
            for (candidate in Modules.values()) {
                if (candidate.name == moduleKey) {
                    val step = parseSeed + 63
                    parseStep = step % 128
                    module = candidate
                    break
                }
            }
            var configJson = jsonObject.optJSONObject(decodeKey(intArrayOf(), 13 - (Process.myPid() shr 22)).intern())
            if (configJson == null) {
                configJson = JSONObject()
                val step = parseStep + 117
                parseSeed = step % 128
            }
            if (module != null) {
                val configuration = ModuleConfiguration.fromModuleKey(module, configJson)
                val result = Module(moduleKey, configuration)
                val step = parseSeed + 27
                parseStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            return null
        }

        /**
         * Decodes a string from the character table, reading the input from [bytesText],
         * [chars] or [codes] depending on the configured input mode.
         */
        private fun decodeText(chars: String?, codes: IntArray?, bytesText: String?, offset: Int): String {
            val entry = textDecodeSeed + 1
            textDecodeStep = entry % 128
            val bytes = bytesText?.toByteArray(charset(""))
            val charCodes = chars?.toCharArray()
            val state = CharDecodeState()
            var table = textTable
            if (table != null) {
                val start = textDecodeSeed + 13
                textDecodeStep = start % 128
                val size = table.size
                val mapped = CharArray(size)
                // An even step skips the first table entry
                var index = if (start % 2 == 0) 1 else 0
                while (index < size) {
                    val original = table[index]
                    mapped[index] = try {
                        var method = ReflectionHelper.methodCache.get(1428578434)
                        if (method == null) {
                            val helperClass = ReflectionHelper.loadClass(
                                2475 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ExpandableListView.getPackedPositionGroup(0L) + 39076).toChar(),
                                47 - (Process.myTid() shr 22)
                            ) as Class<*>
                            method = helperClass.getMethod(textMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1428578434, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            val shift = try {
                var method = ReflectionHelper.methodCache.get(880986624)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 320,
                        (28049 - View.MeasureSpec.getMode(0)).toChar(),
                        62 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(880986624, method)
                }
                (method as Method).invoke(null, textShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = textDecodeStep + 109
                    textDecodeSeed = step % 128
                    decoded[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - shift
                    try {
                        var method = ReflectionHelper.methodCache.get(-2128460749)
                        if (method == null) {
                            val first = 2973 - TextUtils.getOffsetAfter("", 0)
                            val second = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = ReflectionHelper.loadClass(
                                first,
                                second,
                                35 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            method = helperClass.getMethod(textMethodName(0, 0, 1), Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-2128460749, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (useCharInput) {
                state.length = charCodes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = table!![charCodes[state.length - 1 - state.index].code - offset] - shift
                    try {
                        var method = ReflectionHelper.methodCache.get(-2128460749)
                        if (method == null) {
                            val first = 2973 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val second = TextUtils.indexOf("", "", 0, 0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val helperClass = ReflectionHelper.loadClass(
                                first,
                                second,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 35
                            ) as Class<*>
                            method = helperClass.getMethod(textMethodName(0, 0, 1), Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-2128460749, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = textDecodeStep + 125
                    textDecodeSeed = step % 128
                }
                return String(decoded)
            }
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = textDecodeStep + 51
                textDecodeSeed = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = table!![codes[state.length ushr state.index] shr offset] + shift
                } else {
                    decoded[state.index] = table!![codes[state.length - 1 - state.index] - offset] - shift
                    state.index = state.index + 1
                }
            }
            return String(decoded)
        }

        /** Builds a reflective method name from the text name bytes. */
        private fun textMethodName(lengthSeed: Int, halfLength: Short, base: Byte): String {
            val last = halfLength * 2
            val source = textNameBytes
            var current = base * 4 + 115
            var position = 3 - lengthSeed * 4
            val result = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                current = position + -current
            }
            while (true) {
                result[index] = current.toByte()
                val next = index + 1
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val value = source!![position]
                index = next
                current += -value
            }
        }

        /**
         * Decodes [data] as 16-round Feistel blocks keyed by the key table and returns
         * the first [length] characters.
         */
        private fun decodeKey(data: IntArray, length: Int): String {
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val start = keyDecodeSeed + 91
                keyDecodeStep = start % 128
                val size = keys.size
                val mapped = IntArray(size)
                // An even step skips the first key
                var index = if (start % 2 == 0) 1 else 0
                while (index < size) {
                    val original = keys[index]
                    mapped[index] = try {
                        var method = ReflectionHelper.methodCache.get(-1809655010)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = ReflectionHelper.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1538,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 60979).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 45
                            ) as Class<*>
                            method = helperClass.getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-1809655010, method)
                        }
                        (method as Method).invoke(null, original) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                keys = mapped
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var source = keyTable
            if (source != null) {
                val sourceCount = source.size
                val mapped = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val original = source[index]
                    mapped[index] = try {
                        var method = ReflectionHelper.methodCache.get(-1809655010)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val helperClass = ReflectionHelper.loadClass(
                                1540 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (TextUtils.indexOf("", '0', 0) + 60981).toChar(),
                                45 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            method = helperClass.getMethod(keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-1809655010, method)
                        }
                        (method as Method).invoke(null, original) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source!!, 0, roundKeys, 0, count)
            state.position = 0
            while (state.position < data.size) {
                val step = keyDecodeSeed + 43
                keyDecodeStep = step % 128
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockDecodeState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = keyDecodeStep + 27
                    keyDecodeSeed = roundStep % 128
                    if (roundStep % 2 != 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockDecodeState.roundFunction(state.left)
                        val next = try {
                            var method = ReflectionHelper.methodCache.get(-1695452669)
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollBarSize() shr 8) + 1195
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val helperClass = ReflectionHelper.loadClass(
                                    first,
                                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                    View.combineMeasuredStates(0, 0) + 89
                                ) as Class<*>
                                method = helperClass.getMethod(
                                    keyMethodName(0, 1, 0),
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionHelper.methodCache.put(-1695452669, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 7
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionHelper.methodCache.get(-1695452669)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val first = 1195 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                            val second = View.MeasureSpec.getSize(0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = ReflectionHelper.loadClass(
                                first,
                                second,
                                89 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            method = helperClass.getMethod(
                                keyMethodName(0, 1, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionHelper.methodCache.put(-1695452669, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.reverseKeys(roundKeys)
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // Advances the block position
                try {
                    var method = ReflectionHelper.methodCache.get(1465292309)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "", 0) + 2077
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val helperClass = ReflectionHelper.loadClass(
                            first,
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 59444).toChar(),
                            (Process.myPid() shr 22) + 38
                        ) as Class<*>
                        method = helperClass.getMethod(keyMethodName(0, 2, 0), Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(1465292309, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /** Builds a reflective method name from the key name bytes. */
        private fun keyMethodName(lengthSeed: Int, base: Int, offsetSeed: Short): String {
            var position = 4 - offsetSeed * 3
            val source = keyNameBytes
            val size = 1 - lengthSeed * 3
            var current = base + 66
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                current = position + size
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += source!![position]
                position++
                index = next
            }
        }
    }
}
