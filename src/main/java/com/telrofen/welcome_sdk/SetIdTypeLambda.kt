/*
 * Logs a Throwable at error level through Timber.Forest, with a message that decodeText rebuilds
 * on each call. logThrowable derives a seed and passes it with a source string and a one-slot
 * array to decodeText. A first pass turns each source character into a Long through a cached
 * reflective helper and masks it with keyMask; a second pass narrows each Long to a Char. A shared
 * DecodeIndexState is advanced only by another cached helper, and the object's counters change on
 * every call.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

// Logs the error raised while setting the ID type.
internal object SetIdTypeLambda : Lambda<Unit>(1),
    (Throwable) -> Unit {
    private var decodeTable: ByteArray? = null
    private var decodeSeed = 0
    /**
     * Combined by XOR with a fixed constant for every character. It is set only in initKeyMask,
     * which init calls.
     */
    private var keyMask = 0L
    private var counter: Int = 0
    private var counterNext: Int = 0
    private var stateIndex: Int = 0
    private var stateBase: Int = 0

    /**
     * Updates stateBase from stateIndex modulo 128 around the logging call, so stateBase stays in
     * 0..127.
     */
    override fun invoke(throwable: Throwable) {
        val unused = 2 % 2
        val step = stateIndex + 111
        this.stateBase = step % 128
        val parity = step % 2
        logThrowable(throwable)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = stateIndex + 49
        this.stateBase = next % 128
        val nextParity = next % 2
    }

    private fun logThrowable(throwable: Throwable) {
        val unused = 2 % 2
        val step = stateBase + 97
        this.stateIndex = step % 128
        val parity = step % 2
        val tag = Timber.Forest
        // A constant minus a platform value, used as the starting DecodeIndexState.pos.
        val ret1 = 38431 - TextUtils.getCapsMode("", 0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeText("", ret1, result)
        // The cast relies on decodeText always writing out[0] at its end.
        tag.e(throwable, (result[0] as String).intern())
        val next = stateIndex + 63
        this.stateBase = next % 128
        val nextParity = next % 2
    }

    // Decodes enc character by character through reflectively resolved helpers and stores it in out[0].
    private fun decodeText(enc: String?, seed: Int, out: Array<Any?>) {
        val unused = 2 % 2
        // A null enc makes src null, so the !! below throws NullPointerException.
        val src = enc?.toCharArray()
        val state = DecodeIndexState()
        state.pos = seed
        val length = src!!.size
        // Holds one Long per source character; the first pass fills it and the second narrows it.
        val results = LongArray(length)
        state.index = 0
        while (state.index < src.size) {
            val charIndex = state.index
            val code = src[state.index].code
            // This helper, cached under 1100188871, takes the character code and the same state
            // object twice, and returns a Long.
            val value = try {
                var method = ReflectionCache.methodCache.get(1100188871)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(
                        3164 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 34
                    ) as Class<*>
                    // decodeSeed and 5 can only be 0, 1, 4 or 5, and offset is one less.
                    val start = (decodeSeed and 5).toByte()
                    val offset = (start - 1).toByte()
                    method = loaded.getMethod(
                        decodeString(start.toShort(), offset.toInt(), (offset - 1).toByte().toShort()),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1100188871, method)
                }
                (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrows the helper's own exception, or the wrapper itself when it has no cause.
                throw e.cause ?: e
            }

            // The combined mask is the same for every character, so each result differs from the
            // helper's Long by the same fixed bits.
            results[charIndex] = value xor (keyMask xor 0x831200E99A412B62uL.toLong())
            // Nothing else in this loop changes state.index, so the loop ends only when this
            // helper advances it.
            try {
                var method = ReflectionCache.methodCache.get(271013953)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val classId = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1584
                    val marker = TextUtils.getOffsetBefore("", 0).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val loaded = ReflectionCache.loadClass(
                        classId,
                        marker,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 33
                    ) as Class<*>
                    val start = 0.toByte()
                    val offset = start
                    method = loaded.getMethod(
                        decodeString(start.toShort(), offset.toInt(), (offset - 1).toByte().toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(271013953, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = counterNext + 77
            counter = step % 128
            val parity = step % 2
        }
        // toInt().toChar() keeps the low 16 bits of each Long. For example, 0x10041L becomes
        // 0x0041, which is 'A'.
        val out2 = CharArray(length)
        // Reset to 0 so the second pass starts again at the first character; the same helper
        // advances it.
        state.index = 0
        while (state.index < src.size) {
            val step = counter + 103
            counterNext = step % 128
            val parity = step % 2
            out2[state.index] = results[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(271013953)
                if (method == null) {
                    val classId = 1584 - TextUtils.getTrimmedLength("")
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectionCache.loadClass(
                        classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        Color.argb(0, 0, 0, 0) + 34
                    ) as Class<*>
                    val start = 0.toByte()
                    val offset = start
                    method = loaded.getMethod(
                        decodeString(start.toShort(), offset.toInt(), (offset - 1).toByte().toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(271013953, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result has exactly as many characters as src.
        out[0] = String(out2)
    }

    private fun initKeyMask() {
        keyMask = 7735773056195942732L
    }

    /**
     * Fills a byte array of length 1 - 4 * lengthKey, starting from startKey * 4 + 112. Each later
     * byte adds the table entry at an index that starts at offsetKey + 5 and rises by one.
     */
    private fun decodeString(startKey: Short, lengthKey: Int, offsetKey: Short): String {
        val table = decodeTable
        var num1 = startKey * 4 + 112
        val scaled = lengthKey * 4
        var num3 = offsetKey + 4
        val bytes2 = ByteArray(1 - scaled)
        val last = 0 - scaled
        var num2: Int
        if (table == null) {
            num2 = 0
            num1 = num3 + last
        } else {
            num2 = 0
        }
        while (true) {
            bytes2[num2] = num1.toByte()
            val next = num2 + 1
            if (num2 == last) {
                // each byte becomes the char with the same low eight bits
                return String(CharArray(bytes2.size) { (bytes2[it].toInt() and 0xFF).toChar() })
            }
            num3++
            val delta = table!![num3]
            num2 = next
            num1 += delta
        }
    }

    /**
     * Called from init after decodeSeed has been zeroed, so this is the value decodeText masks.
     */
    private fun initDecodeTable() {
        decodeTable = ByteArray(0)
        this.decodeSeed = 91 // 0x5b
    }

    /**
     * decodeSeed is zeroed before initDecodeTable sets it, and the counters restart at fixed
     * values before keyMask is set.
     */
    init {
        decodeSeed = 0
        initDecodeTable()
        counter = 0
        counterNext = 1
        stateIndex = 0
        stateBase = 1
        this.initKeyMask()
        val step = this.stateIndex + 45
        this.stateBase = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
