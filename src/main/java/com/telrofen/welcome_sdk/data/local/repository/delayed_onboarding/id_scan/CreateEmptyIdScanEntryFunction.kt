/*
 * Declares a function-reference object that packs three nullable values into a Triple, plus
 * private helpers that produce its name and signature strings when the object is initialized.
 * decryptedName runs decrypt, which first remaps cipherTable and cipherKey through static methods
 * resolved by reflection. decrypt then builds output characters pair by pair from the remapped
 * table and finally XORs every character with a constant. decodeName supplies the method names for
 * those reflective lookups from nameBytes. The three top-level variables are state shared by both
 * helpers, and each resolved Method is cached in ReflectionCache.methodCache under a fixed integer
 * key.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Runs decrypt with an empty encoded string and reads the single result slot it fills. intern()
 * makes equal results share one String instance.
 */
private fun decryptedName(length: Int, key: Byte): String {
    val arr = arrayOfNulls<Any>(1)
    decrypt(length, "", key, arr)
    return (arr[0] as String).intern()
}

/**
 * Byte table read by decodeName; a null value sends decodeName through its adjustment step before
 * the loop.
 */
private var nameBytes: ByteArray? = byteArrayOf()
/**
 * Character table that decrypt remaps and then indexes by row times width plus column; when it is
 * null, the remapping loop is skipped.
 */
private var cipherTable: CharArray? = charArrayOf()
/**
 * Key character remapped by decrypt; its remapped code serves as the table width and as the
 * modulus for column shifts.
 */
private var cipherKey = '\uB4FE'

// Pair-substitution decryption; the table and the key are first remapped through reflectively resolved methods.
private fun decrypt(length: Int, encoded: String?, key: Byte, out: Array<Any?>) {
    val input = encoded?.toCharArray()
    // Holds the current pair, its index, and the row and column fields that the branches below
    // read and update.
    val state = PairCipherState()
    var table = cipherTable
    if (table != null) {
        // The remapped characters go into a fresh array, so cipherTable itself is left unchanged
        // and only the local reference is replaced.
        val substituted = CharArray(table.size)
        for (i in substituted.indices) {
            val c = table[i]
            val mapped: Char = try {
                val args = arrayOf<Any?>(c.code)
                // The Method is looked up once per cache key and then reused. This key is shared
                // with the key remapping below, so whichever step runs first fills the cache for
                // the other.
                var method = ReflectionCache.methodCache.get(-560365027)
                if (method == null) {
                    // The class is resolved from three arguments computed with platform calls, and
                    // the method name comes from decodeName.
                    val resolved = ReflectionCache.resolveClass(
                        3270 - Color.red(0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 42
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = resolved.getMethod(decodeName(b1.toShort(), b2.toInt(), b2), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-560365027, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause makes a failure inside the invoked method surface as its
                // own exception rather than as the reflection wrapper; a throwable with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
            substituted[i] = mapped
        }
        table = substituted
    }
    val c = cipherKey
    val keyValue: Char = try {
        val args = arrayOf<Any?>(c.code)
        var method = ReflectionCache.methodCache.get(-560365027)
        if (method == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed position selects -1, 0 or 1, which is subtracted from the
            // base class id.
            val classId = 3269 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val kind = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val resolved = ReflectionCache.resolveClass(
                classId,
                kind,
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 40
            ) as Class<*>
            val b1: Byte = 0
            val b2: Byte = b1
            method = resolved.getMethod(decodeName(b1.toShort(), b2.toInt(), b2), Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-560365027, method)
        }
        (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // An odd length leaves one trailing character with no partner, and it is only shifted by the
    // key byte. For example, length 5 gives pairedLength 4, so pairs start at indices 0 and 2 and
    // index 4 is shifted alone.
    val result = CharArray(length)
    val pairedLength: Int
    if (length % 2 != 0) {
        pairedLength = length - 1
        result[pairedLength] = (input!![pairedLength].code - key).toChar()
    } else {
        pairedLength = length
    }
    if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
            state.first = input!![state.index]
            state.second = input[state.index + 1]

            // Two equal characters are only shifted by the key byte.
            if (state.first == state.second) {
                result[state.index] = (state.first.code - key).toChar()
                result[state.index + 1] = (state.second.code - key).toChar()
            } else {
                // The reflective call takes the state object and the table width several times
                // each and returns a column. That column is compared with the second character's
                // column to pick the branch.
                val column: Int = try {
                    val args = arrayOf<Any?>(
                        state, state, keyValue.code, state, state, keyValue.code, state,
                        state, keyValue.code, state, state, keyValue.code, state
                    )
                    var method = ReflectionCache.methodCache.get(1135588231)
                    if (method == null) {
                        val resolved = ReflectionCache.resolveClass(
                            2824 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (Process.getGidForName("") + 60536).toChar(),
                            KeyEvent.keyCodeFromString("") + 49
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = resolved.getMethod(
                            decodeName(b1.toShort(), b2.toInt(), (b2 + 3).toByte()),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(1135588231, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Same-column case: the first position comes from another reflective call, while
                // the second is computed directly from the second row and column.
                if (column == state.secondColumn) {
                    val firstPosition: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, keyValue.code, keyValue.code, state, state,
                            keyValue.code, keyValue.code, state, keyValue.code, state
                        )
                        var method = ReflectionCache.methodCache.get(169385413)
                        if (method == null) {
                            val resolved = ReflectionCache.resolveClass(
                                Color.rgb(0, 0, 0) + 16780125,
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 64
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = resolved.getMethod(
                                decodeName(b1.toShort(), b2.toInt(), (b2 + 1).toByte()),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(169385413, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondPosition = state.secondRow * keyValue.code + state.secondColumn
                    result[state.index] = table!![firstPosition]
                    result[state.index + 1] = table[secondPosition]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: both columns move one step back.
                    state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                    // Adding width minus one before the modulo keeps the column non-negative and
                    // wraps column 0 round to the last column. With width 5, column 0 becomes 4
                    // and column 3 becomes 2.
                    state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                    val firstPosition = state.firstRow * keyValue.code + state.firstColumn
                    val secondPosition = state.secondRow * keyValue.code + state.secondColumn
                    result[state.index] = table!![firstPosition]
                    result[state.index + 1] = table[secondPosition]
                } else {
                    // Different row and column: the columns are swapped.
                    val firstPosition = state.firstRow * keyValue.code + state.secondColumn
                    // Example with width 5: rows 1 and 2 with columns 3 and 0 give position
                    // 1*5+0=5 for the first character and 2*5+3=13 for the second.
                    val secondPosition = state.secondRow * keyValue.code + state.firstColumn
                    result[state.index] = table!![firstPosition]
                    result[state.index + 1] = table[secondPosition]
                }
            }
            // Stepping by two keeps index on the first character of each pair, which is why the
            // loop bound is the even pairedLength.
            state.index += 2
        }
    }
    // The XOR runs over the whole result, including the odd trailing character, after all
    // substitution is done.
    for (i in 0 until length) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    // The result is handed back through the caller's array instead of a return value.
    out[0] = String(result)
}

// Builds a reflective method name from the name byte table.
private fun decodeName(count: Short, offset: Int, shift: Byte): String {
    var value = 105 - shift
    val source = nameBytes
    val scaledCount = count * 3
    var position = 4 - offset * 3
    // The output holds 1 - 3*count bytes, and the loop stops at index -3*count. Every caller here
    // passes count 0, so one byte is written and the loop returns before reading nameBytes.
    val output = ByteArray(1 - scaledCount)
    val lastIndex = 0 - scaledCount
    var index = -1
    // When nameBytes is null, value is reduced by the starting position and the position advances
    // by one before the loop.
    if (source == null) {
        var next = position
        next++
        index = -1
        value = -position + value
        position = next
    }
    while (true) {
        index++
        output[index] = value.toByte()
        if (index == lastIndex) {
            // Each byte becomes the char with the same low eight bits.
            return String(output, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value minus the next nameBytes entry, read from position
        // onward.
        val step = source!![position]
        position++
        value = -step + value
    }
}

/**
 * A function reference of arity 3 whose owner is the Triple class. Its name and signature strings
 * come from decryptedName when the object is first initialized, with lengths and key bytes derived
 * from platform calls.
 */
internal object CreateEmptyIdScanEntryFunction : FunctionReferenceImpl(
    3,
    Triple::class.java,
    decryptedName(
        -16777210 - Color.rgb(0, 0, 0),
        AudioTrack.getMaxVolume().let { maxVolume ->
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29).toByte()
        }
    ),
    decryptedName(KeyEvent.normalizeMetaState(0) + 63, (Color.red(0) + 84).toByte()),
    0
), (Long?, String?, Long?) -> Any? {

    // Packs the three arguments into a Triple in the order given, nulls included, with no database
    // access.
    override fun invoke(baseModuleId: Long?, chosenIdType: String?, localeCountryForMlValidation: Long?): Any? {
        return Triple(baseModuleId, chosenIdType, localeCountryForMlValidation)
    }
}
