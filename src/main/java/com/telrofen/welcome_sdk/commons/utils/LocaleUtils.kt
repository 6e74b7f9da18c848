/*
 * Reports the device's country and language codes for callers that hold a Context. The country
 * lookup needs a system service name, which the private decode routine builds from the character
 * table, a flag string and four integer parameters. decode calls methods loaded by reflection and
 * keeps their Method objects in ReflectionCache.methodCache. decodeName builds the names of those
 * methods from the name table. The init block fills both tables before any function runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign

object LocaleUtils {
    /**
     * Byte table that decodeName subtracts from; set by initNameTable.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * Source characters for decode; each call maps a copy of the whole table and then slices out
     * the requested run.
     */
    private var charTable: CharArray? = null

    /**
     * Runs once, on first use of the object, so both tables exist before decode or decodeName
     * reads them.
     */
    init {
        initNameTable()
        initCharTable()
    }

    /**
     * Returns the upper-cased country of the SIM card, or the country of the
     * current configuration locale when the SIM reports none.
     */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val result = arrayOfNulls<Any>(1)
        // decode writes its result into result[0]; the interned string is the name passed to
        // getSystemService.
        decode("", intArrayOf(), true, result)
        val telephonyService = context.getSystemService((result[0] as String).intern()) as TelephonyManager
        val simCountry: String = telephonyService.simCountryIso
        val locale: Locale = Locale.getDefault()
        // Upper-cased with the default locale's rules, so a SIM value of "us" becomes "US".
        var country: String = simCountry.uppercase(locale)
        // When the SIM country is empty, the first configured locale's country is used and
        // returned as that locale holds it, without upper-casing.
        if (country.isEmpty()) {
            val configuration = context.resources.configuration
            country = configuration.locales.get(0).country
        }
        return country
    }

    /** The language of the current configuration locale, e.g. "en". */
    @JvmStatic
    fun getLanguageCode(context: Context): String = context.resources.configuration.locales.get(0).language

    // Rebuilds an obfuscated string from the shared character table and stores it in out[0].
    private fun decode(data: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
        // Holds one byte per output position. A byte of 1 picks the first of the two combining
        // methods below and any other value picks the second; a null data string skips that whole
        // stage.
        val flags = data?.toByteArray(Charsets.ISO_8859_1)
        val indexHolder = IndexHolder()
        // params holds offset, length, shift and rotation in that order and must have at least
        // four entries.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = charTable
        if (chars != null) {
            val mapped = CharArray(chars.size)
            for (position in chars.indices) {
                // Each table character is passed as its code to a static one-int method and
                // replaced by the Char it returns, before slicing.
                mapped[position] = try {
                    val args = arrayOf<Any?>(chars[position].code)
                    // The Method is resolved once and cached under a fixed key, so later calls
                    // skip the class lookup.
                    var method = ReflectionCache.methodCache[1922986383]
                    if (method == null) {
                        // The class id, key and offset passed to loadClass are computed from
                        // platform calls at lookup time.
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            194 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (15124 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            114 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1922986383] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            chars = mapped
        }
        var buffer = CharArray(length)
        // Takes length characters starting at offset; offset + length past the table size throws.
        System.arraycopy(chars, offset, buffer, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            indexHolder.i = 0
            // Each output character comes from the current buffer character and the previous
            // decoded one, so the stage chains left to right and starts from code zero.
            var previous = '\u0000'
            while (indexHolder.i < length) {
                if (flags[indexHolder.i].toInt() == 1) {
                    val position = indexHolder.i
                    val current = buffer[indexHolder.i]
                    decoded[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache[-1684216746]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0') + 2874
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            val uptime = SystemClock.uptimeMillis()
                            val target = ReflectionCache.loadClass(
                                classId,
                                (elapsedNanos.sign + 1369).toChar(),
                                37 - uptime.sign
                            ) as Class<*>
                            method = target.getMethod(
                                decodeName(0, 0, 0xe),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-1684216746] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = indexHolder.i
                    val current = buffer[indexHolder.i]
                    decoded[position] = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methodCache[1207654918]
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val classId = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1790
                            val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23081).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val target = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                39 - zoomTimeout.sign
                            ) as Class<*>
                            method = target.getMethod(
                                decodeName(0, 0, 0xd),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1207654918] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                previous = decoded[indexHolder.i]
                // Advances the index holder to the next position
                try {
                    // The same IndexHolder goes into both arguments. The loop ends only through
                    // the change this call makes to indexHolder.i, since nothing else in the loop
                    // increments it.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexHolder
                    args[0] = indexHolder
                    var method = ReflectionCache.methodCache[-1189177664]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsed = SystemClock.elapsedRealtime()
                        val target = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2383,
                            (1 - elapsed.sign).toChar(),
                            44 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        method = target.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1189177664] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buffer = decoded
        }
        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation above length gives a negative split and throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(buffer, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, buffer, split, rotation)
            System.arraycopy(copy, rotation, buffer, 0, split)
        }
        // Applied after the rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            indexHolder.i = 0
            while (indexHolder.i < length) {
                reversed[indexHolder.i] = buffer[length - indexHolder.i - 1]
                indexHolder.i++
            }
            buffer = reversed
        }
        // Subtracts params[2] from every code, so shift 3 turns 'd' into 'a'. The steps run map,
        // slice, chain, rotate, reverse, shift, so the data must have been prepared in the
        // opposite order.
        if (shift > 0) {
            indexHolder.i = 0
            while (indexHolder.i < length) {
                buffer[indexHolder.i] = buffer[indexHolder.i] - params[2]
                indexHolder.i++
            }
        }
        out[0] = String(buffer)
    }

    /**
     * Replaces charTable; decode uses the new table on its next call.
     */
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    // Builds a reflective method name from the name table.
    private fun decodeName(seed: Short, count: Byte, start: Short): String {
        // The first name byte is start*4+65, and each later byte subtracts the next table entry
        // from the byte before it.
        var value = start * 4 + 65
        // The name has count*3+1 bytes, so count 0 yields a single byte and never reads the table.
        val last = count * 3
        val table = nameTable
        // Table reading begins one past 3 - seed*3, because position is incremented before each
        // read.
        var position = 3 - seed * 3
        val bytes = ByteArray(last + 1)
        var index = 0
        // With no table, the first byte comes from position and count instead; any later read
        // would then throw on the null table.
        if (table == null) {
            value = position + -last
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte directly to one char, which keeps codes up to 255
                // intact.
                return String(bytes, Charsets.ISO_8859_1)
            }
            index++
            position++
            value += -table!![position]
        }
    }

    /**
     * Called from init before initCharTable; calling it again resets both the table and nameSeed.
     */
    internal fun initNameTable() {
        nameTable = byteArrayOf()
        nameSeed = 163
    }
}
