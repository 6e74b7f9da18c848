package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

data class WorkflowModuleConfiguration(
    val enabled: Boolean,
    val blurThreshold: Int
) {

    companion object {
        private var nameBytes: ByteArray? = null
        private var seed = 0
        private var seedResult = 0
        private var chars: CharArray? = null
        private var key: Long = 0

        // Rebuilds a string of the given length from chars, starting at offset, by passing each
        // character through reflectively resolved methods; the result is stored in result[0].
        private fun buildString(keyChar: Char, offset: Int, length: Int, result: Array<Any?>) {
            try {
                val values = 2 % 2
                val holder = IndexHolder()
                val mixed = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    // chars must be non-null and hold at least offset + length entries. When
                    // length is 0, both loops are skipped and result[0] gets an empty string.
                    val source = chars!![offset + holder.index]
                    val charValue: Long
                    try {
                        val charArgs = arrayOf<Any?>(source.code)
                        // Each reflected method is resolved once and cached under a fixed key, so
                        // loadClass and getMethod run only on a cache miss and later characters
                        // and calls reuse it.
                        var charMethod = ReflectionCache.methods[1195103109]
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass(
                                3107 - Process.getGidForName(""),
                                (-1 - Process.getGidForName("")).toChar(),
                                57 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            // nameBytes must be set before the first cache miss, or the !! throws;
                            // it is read only on that path.
                            val nameByte = (nameBytes!![0] - 1).toByte()
                            charMethod = type.getMethod(
                                decodeString(16.toByte(), nameByte, nameByte.toInt()),
                                *arrayOf<Class<*>>(Integer.TYPE)
                            )
                            ReflectionCache.methods[1195103109] = charMethod
                        }
                        charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws, so the cause is rethrown
                        // to surface the target's own exception; a throwable with no cause is
                        // rethrown as is.
                        throw e.cause ?: e
                    }

                    val indexValue = holder.index.toLong()
                    val currentKey = key
                    val mixedValue: Long
                    try {
                        val mixArgs = arrayOf<Any?>(charValue, indexValue, currentKey, keyChar.code)
                        var mixMethod = ReflectionCache.methods[1595535989]
                        if (mixMethod == null) {
                            val classId = 1618 - Color.green(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classId,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 43
                            ) as Class<*>
                            val nameByte = (nameBytes!![0] - 1).toByte()
                            mixMethod = type.getMethod(
                                decodeString(15.toByte(), nameByte, nameByte.toInt()),
                                *arrayOf<Class<*>>(
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    Integer.TYPE
                                )
                            )
                            ReflectionCache.methods[1595535989] = mixMethod
                        }
                        mixedValue = (mixMethod as Method).invoke(null, *mixArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    mixed[position] = mixedValue
                    // Nothing else in this loop changes holder.index, so the loop ends only
                    // because this reflected call moves it forward; position is captured
                    // beforehand for that reason.
                    try {
                        val advanceArgs = arrayOf<Any?>(holder, holder)
                        var advanceMethod = ReflectionCache.methods[549069504]
                        if (advanceMethod == null) {
                            val type = ReflectionCache.loadClass(
                                635 - View.resolveSizeAndState(0, 0, 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                Color.green(0) + 51
                            ) as Class<*>
                            val bytes = nameBytes!!
                            val firstByte = (-bytes[2]).toByte()
                            val secondByte = (bytes[0] - 1).toByte()
                            advanceMethod = type.getMethod(
                                decodeString(firstByte, secondByte, secondByte.toInt()),
                                *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                            ReflectionCache.methods[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = seed + 113
                    // seed is not changed here, so every pass stores the same value; for example,
                    // seed 0 gives 113 % 128 = 113.
                    seedResult = next % 128
                    val parity = next % 2
                }
                val built = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits
                    // of each mixed value matter; for example 0x10041 becomes 'A'.
                    built[holder.index] = mixed[holder.index].toInt().toChar()
                    try {
                        val advanceArgs = arrayOf<Any?>(holder, holder)
                        // This is the same cache key as the first loop, so when length is positive
                        // the lookup is normally already filled from there.
                        var advanceMethod = ReflectionCache.methods[549069504]
                        if (advanceMethod == null) {
                            val classId = 634 - TextUtils.indexOf("", '0', 0)
                            val typeChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                typeChar,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 51
                            ) as Class<*>
                            val bytes = nameBytes!!
                            val firstByte = (-bytes[2]).toByte()
                            val secondByte = (bytes[0] - 1).toByte()
                            advanceMethod = type.getMethod(
                                decodeString(firstByte, secondByte, secondByte.toInt()),
                                *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                            ReflectionCache.methods[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = seed + 41
                    seedResult = next % 128
                    val parity = next % 2
                }
                // The caller reads the string from result[0], so result needs at least one slot.
                result[0] = String(built)
            } catch (thrown: Throwable) {
                // Every failure, including those unwrapped above, leaves through whatever rethrow
                // returns.
                throw rethrow(thrown)
            }
        }
    }
}
