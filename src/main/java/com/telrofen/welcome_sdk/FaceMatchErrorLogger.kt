package com.telrofen.welcome_sdk

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Logs a Throwable at error level through Timber, with a message built at run time by
 * decryptString rather than stored as a literal. invoke hands the throwable to logError, which
 * derives an xor key and a shift and passes them with fixed key text to decryptString.
 * decryptString runs a per-character loop whose mixing steps are methods found by reflection
 * through ReflectionRegistry and cached under integer ids, with their names rebuilt by decodeName
 * from stringTable. The counters sideState, mainState, stateA and stateB are object-wide state
 * rewritten modulo 128 on calls, and init must fill stringTable and the key fields before any
 * decoding.
 */
internal object FaceMatchErrorLogger : (Throwable) -> Unit {
    private fun logError(e: Throwable) {
        // The parity of this counter selects how the xor key and shift are derived; after init
        // sideState is 48, so the counter is 93, which is odd and picks the second branch.
        val counter = sideState + 45
        mainState = counter % 128
        if (counter % 2 == 0) {
            val xorKey = (29680 shr Color.green(0)).toChar()
            val shift = ViewConfiguration.getDoubleTapTimeout() / 0
            Timber.e(
                e,
                decryptString("\u0000\u0000\u0000\u0000", xorKey, shift, "", "").intern()
            )
        } else {
            // Color.green(0) extracts bits 8 to 15 of 0, which is 0, so the key char is 18685.
            val xorKey = (Color.green(0) + 18685).toChar()
            // Shifting the double-tap timeout right by 16 gives 0 for any timeout below 65536 ms.
            val shift = ViewConfiguration.getDoubleTapTimeout() shr 16
            Timber.e(
                e,
                decryptString("\u0000\u0000\u0000\u0000", xorKey, shift, "", "").intern()
            )
        }
    }

    /**
     * The throwable reaches logError unchanged; the counter writes before and after it only move
     * mainState, and both are computed from sideState, which only init writes in this object.
     */
    override fun invoke(p1: Throwable) {
        val counter = sideState + 69
        mainState = counter % 128
        logError(p1)
        val next = sideState + 77
        mainState = next % 128
    }

    /**
     * keyLong, keyInt and keyChar are set by initKeys and folded into every output char of
     * decryptString after each is xored with the same 64-bit constant.
     */
    private var keyLong: Long = 0
    private var keyInt: Int = 0
    private var keyChar: Char = '\u0000'
    /**
     * Byte table that decodeName walks to rebuild reflective method names; it must be set before
     * the first decryptString call.
     */
    private var stringTable: ByteArray? = null
    private var stringSeed: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0
    private var sideState: Int = 0
    private var mainState: Int = 0

    /**
     * initStringTable runs first because decodeName reads stringTable, and initKeys supplies the
     * xor keys; the last step sets sideState to (1 + 47) % 128 = 48.
     */
    init {
        initStringTable()
        stateA = 0
        stateB = 1
        sideState = 0
        mainState = 1
        initKeys()
        val counter = mainState + 47
        sideState = counter % 128
    }

    /**
     * Copies seed and key into mutable tables so the caller's strings are never altered, then, for
     * each data char, asks two reflected methods for a key index and a mix index, feeds
     * CipherState through two more steps, and xors the updated mix entry with the data char and
     * the key fields. The result has exactly one char per data char. The seed needs at least one
     * char and the key at least three, because indices 0 and 2 are written before the loop.
     */
    private fun decryptString(
        key: String,
        xorKey: Char,
        shift: Int,
        seed: String,
        data: String
    ): String {
        val entry = stateA + 11
        stateB = entry % 128
        val dataChars = data.toCharArray()
        val seedChars = seed.toCharArray()
        val keyChars = key.toCharArray()
        val state = CipherState()
        val mixTable = CharArray(seedChars.size)
        val keyTable = CharArray(keyChars.size)
        System.arraycopy(seedChars, 0, mixTable, 0, seedChars.size)
        System.arraycopy(keyChars, 0, keyTable, 0, keyChars.size)
        mixTable[0] = (mixTable[0].code xor xorKey.code).toChar()
        keyTable[2] = keyTable[2] + shift.toChar().code
        val result = CharArray(dataChars.size)
        state.index = 0
        while (state.index < dataChars.size) {
            // The mixing steps are resolved reflectively and cached by id.
            val keyIndex = try {
                // On a cache miss the owner class is loaded from numbers derived from platform
                // calls, the method is looked up by its decoded name, and it is stored under this
                // id so later chars skip the lookup.
                var method = ReflectionRegistry.methodCache[-1318986772]
                if (method == null) {
                    val base = 3311 - Color.alpha(0)
                    val tag = (31271 - TextUtils.indexOf("", '0', 0)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionRegistry.loadClass(
                        base, tag,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 37
                    ) as Class<*>
                    val tableLength = stringTable!!.size.toByte()
                    method = owner.getMethod(
                        decodeName((-1).toShort(), tableLength.toInt(), (tableLength - 4).toByte().toInt()),
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache[-1318986772] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the reflected method's own exception reaches
                // the caller.
                throw e.cause ?: e
            }
            val mixIndex = try {
                var method = ReflectionRegistry.methodCache[242938444]
                if (method == null) {
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionRegistry.loadClass(
                        1416 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                        ((if (otherGroupPosition < 0L) -1 else if (otherGroupPosition == 0L) 0 else 1) + 35732).toChar(),
                        Color.argb(0, 0, 0, 0) + 78
                    ) as Class<*>
                    val marker: Byte = -1
                    method = owner.getMethod(
                        decodeName(marker.toShort(), (marker.toInt() and 7).toByte().toInt(), 0),
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache[242938444] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Taking index % 4 keeps this read inside the first four mix entries; for example
            // index 5 reads entry 1.
            val stepValue = mixTable[state.index % 4].code * 32718
            val stepChar = keyTable[keyIndex]
            try {
                var method = ReflectionRegistry.methodCache[-638231400]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(
                        1944 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (10170 - TextUtils.indexOf("", "")).toChar(),
                        MotionEvent.axisFromString("") + 38
                    ) as Class<*>
                    val marker: Byte = -1
                    val next = (marker + 1).toByte()
                    method = owner.getMethod(
                        decodeName(marker.toShort(), next.toInt(), next.toInt()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache[-638231400] = method
                }
                (method as Method).invoke(null, state, stepValue, stepChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixValue = mixTable[mixIndex].code * 32718
            val mixChar = keyTable[keyIndex]
            val mixed = try {
                var method = ReflectionRegistry.methodCache[-438222398]
                if (method == null) {
                    val base = 2824 - KeyEvent.getDeadChar(0, 0)
                    val complexValue = TypedValue.complexToFloat(0)
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionRegistry.loadClass(
                        base,
                        (60535 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar(),
                        49 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                    ) as Class<*>
                    val marker: Byte = -1
                    val next = (-marker).toByte()
                    method = owner.getMethod(
                        decodeName(marker.toShort(), next.toInt(), (next - 1).toByte().toInt()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache[-438222398] = method
                }
                (method as Method).invoke(null, mixValue, mixChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both tables are written back at mixIndex, so each later char sees the updated
            // entries, and the xor below already reads the new mix entry.
            keyTable[mixIndex] = mixed
            mixTable[mixIndex] = state.lastChar
            val position = state.index
            val dataChar = dataChars[state.index]
            // The int-sized key is cut to its low 32 bits and the char key to 16 bits before being
            // folded in, and the final toChar keeps only the low 16 bits of the sum.
            result[position] = (mixTable[mixIndex].code.toLong() xor dataChar.code.toLong() xor
                    (keyLong xor 0x3b48221105ee9ea3L) xor
                    (keyInt.toLong() xor 0x3b48221105ee9ea3L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x3b48221105ee9ea3L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val text = String(result)
        val exit = stateA + 125
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }


    private fun initKeys() {
        keyLong = 4271701703070228131L
        keyInt = 99524259
        keyChar = '\u8788'
    }

    /**
     * Produces count * 4 + 1 bytes: the first is 114 minus length, and each later byte subtracts
     * the next stringTable entry, starting just past offset + 4. For example, offset -1 with count
     * 1 gives 5 bytes built from entries 4 through 7.
     */
    private fun decodeName(offset: Short, length: Int, count: Int): String {
        var value = 114 - length
        val bytes = stringTable
        val last = count * 4
        var position = offset + 4
        val decoded = ByteArray(last + 1)
        var index = -1
        // With no table, the first byte is also lowered by the starting position.
        if (bytes == null) {
            index = -1
            value = -position + value
        }
        while (true) {
            index++
            decoded[index] = value.toByte()
            position++
            if (index == last) {
                // One char per byte with a zero high byte.
                return String(decoded, Charsets.ISO_8859_1)
            }
            value = -bytes!![position] + value
        }
    }

    /**
     * Runs first in init, so decodeName has a table on any later call.
     */
    private fun initStringTable() {
        stringTable = byteArrayOf(
        )
        stringSeed = 211
    }

}
