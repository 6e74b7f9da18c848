/*
 * Reads a named asset as text and splits it into the string array used by SecretsHolder.
 * loadStrings opens the asset stream through a method found by reflection. readText reads every
 * byte through FileUtils and decodes them with a charset whose name decodeString builds from
 * encodedChars and keyBase. decodeName rebuilds reflective method names from decodeTable. Object
 * initialisation runs initDecode and initKeys first, because both decoders read the tables and
 * bases those two set; reflected methods are kept in shared methodCache maps under fixed integer
 * ids, so later calls reuse them.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassLookup
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

internal object FileHelper {
    /**
     * Byte table that decodeName walks; only initDecode assigns it.
     */
    private var decodeTable: ByteArray? = null
    /**
     * decodeString derives each decodeName argument from this base: decodeBase - 3, - 4 or - 5.
     */
    private var decodeBase = 0
    /**
     * Passed, with the character index and the caller's key char, to the per-character step in
     * decodeString.
     */
    private var keyBase = 0L
    /**
     * decodeString slices this array by offset and length, so offset + length must not exceed its
     * size.
     */
    private var encodedChars: CharArray? = null
    private var branchBase = 0
    private var branchResult = 1
    /**
     * These counters are updated modulo 128 as the methods run, and the init block checks the
     * parity of their sum.
     */
    private var callState = 0
    private var callSeed = 1

    /**
     * With callSeed at its starting value 1, seed is 122, callState becomes 122 and the throw is
     * skipped; an odd sum would fail the whole object's initialisation.
     */
    init {
        initDecode()
        initKeys()
        val seed = callSeed + 121
        callState = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun loadStrings(context: Context, fileName: String): Array<String> {
        callState = (callSeed + 109) % 128
        val assets = context.assets
        val stream: InputStream
        try {
            // The method opening the asset stream is resolved by reflection and cached by id.
            var method = ClassLookup.methodCache[-1233410025]
            // On a cache miss, ClassLookup loads the class from ids computed by platform calls on
            // fixed inputs; Color.rgb(0, 0, 0) is 0xFF000000, so the first id is 0.
            if (method == null) {
                val classId = Color.rgb(0, 0, 0) + 16777216
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ClassLookup.loadClass(
                    classId,
                    56 - packedPositionForGroup.compareTo(0L),
                    (14565 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                ClassLookup.methodCache[-1233410025] = method
            }
            // The method is invoked as static with the AssetManager and file name, and the stream
            // it returns goes to readText.
            stream = (method as Method).invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps the callee's exceptions in InvocationTargetException, so rethrowing
            // the cause lets the original IOException reach callers, as @Throws declares.
            throw e.cause ?: e
        }
        // SecretsHolder.valueAt later indexes into this array by position.
        val strings = readText(stream).split(*charArrayOf()).toTypedArray()
        callState = (callSeed + 39) % 128
        return strings
    }

    @JvmStatic
    @Throws(IOException::class)
    private fun readText(stream: InputStream): String {
        // All bytes are read first so the charset is applied to the complete content in one
        // conversion.
        val bytes = FileUtils.readBytes(stream)
        val key = KeyEvent.keyCodeFromString("").toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Scroll friction is positive, so offset is 0; getSize(0) is 0, so length is 5.
        val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
        val length = 5 - View.MeasureSpec.getSize(0)
        val out = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, out)
        // decodeString returns through out[0], and that string names the charset; a name the
        // platform does not know makes Charset.forName throw.
        val charset: Charset = Charset.forName((out[0] as String).intern())
        val text = String(bytes, charset)
        callSeed = (callState + 93) % 128
        return text
    }

    // Decodes `length` chars of encodedChars starting at `offset`; every step runs through reflectively resolved methods.
    @JvmStatic
    private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // The counter lives in an IndexHolder because neither loop changes holder.index itself;
        // both rely on the reflected call taking the holder to advance it.
        val holder = IndexHolder()
        val decoded = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            branchResult = (branchBase + 117) % 128
            val position = holder.index
            val encoded = encodedChars!![offset + holder.index]
            val mapped: Long
            try {
                var method = ReflectionHelper.methodCache[1195103109]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ReflectionHelper.loadClass(
                        Color.red(0) + 3108,
                        (elapsedCpuTime.compareTo(0L) - 1).toChar(),
                        57 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val first = (decodeBase - 4).toByte()
                    val second = (first - 1).toByte()
                    method = type.getMethod(
                        decodeName(first.toShort(), second, second.toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[1195103109] = method
                }
                // First step: the char's code goes through a one-Int method that returns a Long.
                mapped = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = holder.index.toLong()
            val keyValue = keyBase
            val shifted: Long
            try {
                var method = ReflectionHelper.methodCache[1595535989]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val type = ReflectionHelper.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1618,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        42 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val first = (decodeBase - 5).toByte()
                    val second = first
                    method = type.getMethod(
                        decodeName(first.toShort(), second, second.toShort()),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[1595535989] = method
                }
                // Second step: the mapped value is combined with the position, keyBase and the key
                // char's code.
                shifted = (method as Method).invoke(null, mapped, index, keyValue, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = shifted
            try {
                var method = ReflectionHelper.methodCache[549069504]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionHelper.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 635,
                        Color.green(0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 51
                    ) as Class<*>
                    val first = (decodeBase - 3).toByte()
                    val second = (first - 2).toByte()
                    method = type.getMethod(
                        decodeName(first.toShort(), second, second.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionHelper.methodCache[549069504] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: each Long is truncated to its low 16 bits, so 0x10041 becomes 'A'.
        val chars = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            val step = branchBase + 109
            branchResult = step % 128
            if (step % 2 == 0) {
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                try {
                    var method = ReflectionHelper.methodCache[549069504]
                    if (method == null) {
                        // Each lookup under id 549069504 computes class id 635, char 0 and 51, the
                        // same arguments as the first pass, so whichever lookup runs first fills
                        // the shared cache slot for the others.
                        val type = ReflectionHelper.loadClass(
                            View.getDefaultSize(0, 0) + 635,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            50 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val first = (decodeBase - 3).toByte()
                        val second = (first - 2).toByte()
                        method = type.getMethod(
                            decodeName(first.toShort(), second, second.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache[549069504] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val divisionResult = 96 / 0
                continue
            }
            // Stores one char and again depends on the reflected call below to move holder.index
            // forward.
            chars[holder.index] = decoded[holder.index].toInt().toChar()
            try {
                var method = ReflectionHelper.methodCache[549069504]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // uptimeMillis is positive on a running device, so classId is 635 and the
                    // third argument is 51.
                    val classId = 636 - uptimeMillis.compareTo(0L)
                    val marker = KeyEvent.normalizeMetaState(0).toChar()
                    val uptimeMillisAgain = SystemClock.uptimeMillis()
                    val type = ReflectionHelper.loadClass(
                        classId,
                        marker,
                        uptimeMillisAgain.compareTo(0L) + 50
                    ) as Class<*>
                    val first = (decodeBase - 3).toByte()
                    val second = (first - 2).toByte()
                    method = type.getMethod(
                        decodeName(first.toShort(), second, second.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionHelper.methodCache[549069504] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result goes back through the caller's array instead of a return value.
        out[0] = String(chars)
    }

    @JvmStatic
    private fun initKeys() {
        // Must run before decodeString, which reads both fields.
        encodedChars = charArrayOf()
        keyBase = -4463978866455310632L
    }

    // Rebuilds a reflective member name from decodeTable; each byte becomes one char (0..255).
    @JvmStatic
    private fun decodeName(base: Short, offset: Byte, count: Short): String {
        // The output has 1 - count * 4 bytes, so count must be zero or negative; count -2 gives
        // size -8, a 9-byte result and last index 8.
        val size = count * 4
        val table = decodeTable
        // The first byte is 101 - base. Each later byte subtracts the next table entry from the
        // running value, starting at table index 4 - offset * 4.
        var value = 101 - base
        var position = 4 - offset * 4
        val result = ByteArray(1 - size)
        val last = 0 - size
        var step: Int
        var index: Int
        if (table == null) {
            step = last
            index = 0
        } else {
            val current = 0
            result[current] = value.toByte()
            index = current + 1
            // When last is 0 the name is this single byte.
            if (current == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            step = table[position].toInt()
        }
        while (true) {
            value += -step
            position++
            val current = index
            // The running value may leave 0..255; only its low 8 bits are stored.
            result[current] = value.toByte()
            index = current + 1
            if (current == last) {
                break
            }
            step = table!![position].toInt()
        }
        return String(result, Charsets.ISO_8859_1)
    }

    @JvmStatic
    private fun initDecode() {
        // Must run before decodeName, which reads the table and decodeString's base.
        decodeTable = byteArrayOf()
        decodeBase = 5
    }
}
