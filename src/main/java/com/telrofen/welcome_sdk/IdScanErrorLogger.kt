package com.telrofen.welcome_sdk

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Logs a Throwable at error level through Timber, with a message rebuilt at run time by
 * decryptString from a char string and an integer seed. invoke hands the throwable to logError,
 * which derives the seed and interns the decoded text as the log message. decryptString makes two
 * passes over the input, with every step done by reflected methods that ReflectionRegistry
 * resolves and caches by integer id; method names come from decodeName reading stringTable. The
 * counters mainState, sideState, stateA and stateB are object-wide state rewritten modulo 128, and
 * init must set stringTable and keyLong before decoding.
 */
internal object IdScanErrorLogger : (Throwable) -> Unit {
    private fun logError(e: Throwable) {
        val counter = mainState + 125
        sideState = counter % 128
        // Packed position 0 has the group type bit clear, so getPackedPositionChild returns -1 and
        // the seed is 52201.
        val seed = 52200 - ExpandableListView.getPackedPositionChild(0L)
        Timber.e(
            e,
            decryptString(
                "",
                seed
            ).intern()
        )
        val next = mainState + 115
        sideState = next % 128
    }

    override fun invoke(p1: Throwable) {
        val counter = sideState + 31
        mainState = counter % 128
        // The parity is taken before logError runs, so logError's later writes to sideState do not
        // affect it.
        val parity = counter % 2
        logError(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private var keyLong: Long = 0
    private var stringTable: ByteArray? = null
    private var stringSeed: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0
    private var sideState: Int = 0
    private var mainState: Int = 0

    /**
     * The table and key are set before anything can decode; the last step makes mainState (0 + 55)
     * % 128 = 55.
     */
    init {
        initStringTable()
        stateA = 0
        stateB = 1
        sideState = 0
        mainState = 1
        initKeys()
        val counter = sideState + 55
        mainState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initKeys() {
        keyLong = -289324520564794580L
    }

    /**
     * The first pass turns each char into a Long through a reflected step over StreamState and
     * unmasks it with keyLong; the second pass narrows each Long to a char. The loop bodies never
     * change state.index directly, so each pass ends only through the reflected step calls that
     * receive state.
     */
    private fun decryptString(data: String, seed: Int): String {
        val dataChars = data.toCharArray()
        val state = StreamState()
        state.seed = seed
        val length = dataChars.size
        // Longs are kept for the whole string so the second pass can run only after every position
        // has been unmasked.
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < dataChars.size) {
            val counter = stateA + 95
            stateB = counter % 128
            val position = state.index
            val current = dataChars[state.index]
            // The decoding steps are resolved reflectively and cached by id.
            val value = try {
                var method = ReflectionRegistry.methodCache[1100188871]
                if (method == null) {
                    val base = Color.argb(0, 0, 0, 0) + 3165
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionRegistry.loadClass(
                        base,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        34 - Color.blue(0)
                    ) as Class<*>
                    val marker: Byte = 0
                    val next = (marker + 1).toByte()
                    method = owner.getMethod(
                        decodeName(marker, next.toInt(), (next - 1).toByte().toShort()),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectionRegistry.methodCache[1100188871] = method
                }
                (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The unsigned literal is read back as its signed 64-bit pattern before being xored
            // with keyLong.
            decoded[position] = value xor (keyLong xor 0x831200e99a412b62uL.toLong())
            try {
                var method = ReflectionRegistry.methodCache[271013953]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(
                        1584 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        34 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    val marker: Byte = 0
                    val next = marker
                    method = owner.getMethod(
                        decodeName(marker, next.toInt(), next.toShort()),
                        Any::class.java, Any::class.java
                    )
                    ReflectionRegistry.methodCache[271013953] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val back = stateB + 109
            stateA = back % 128
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < dataChars.size) {
            // Keeps only the low 16 bits of each decoded Long.
            chars[state.index] = decoded[state.index].toInt().toChar()
            try {
                // This uses the same cache id as the advance step in the first pass, so whichever
                // pass resolves it first fills the cache for both.
                var method = ReflectionRegistry.methodCache[271013953]
                if (method == null) {
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val complexValue = TypedValue.complexToFloat(0)
                    val owner = ReflectionRegistry.loadClass(
                        1585 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                        (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
                        34 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                    ) as Class<*>
                    val marker: Byte = 0
                    val next = marker
                    method = owner.getMethod(
                        decodeName(marker, next.toInt(), next.toShort()),
                        Any::class.java, Any::class.java
                    )
                    ReflectionRegistry.methodCache[271013953] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    /**
     * Produces s * 4 + 1 bytes: the first is i * 4 + 112, and each later byte subtracts the next
     * stringTable entry after position 3 - b * 3. For example, b 0 with s 1 gives 5 bytes built
     * from entries 4 through 7.
     */
    private fun decodeName(b: Byte, i: Int, s: Short): String {
        val bytes = stringTable
        var position = 3 - b * 3
        val last = s * 4
        var value = i * 4 + 112
        val decoded = ByteArray(last + 1)
        var index: Int
        // With no table, the first byte is lowered by last.
        if (bytes == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            decoded[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // One char per byte with a zero high byte.
                return String(decoded, Charsets.ISO_8859_1)
            }
            value += -bytes!![position]
            index = next
        }
    }

    /**
     * Runs first in init, so decodeName has a table on any later call.
     */
    private fun initStringTable() {
        stringTable = byteArrayOf(
        )
        stringSeed = 53
    }

}
