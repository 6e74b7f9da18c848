/*
 * Extends Timber's debug tree so that tags built from the stack get a decoded prefix, and messages
 * over a size limit are cut before the parent tree writes them. Each marker comes from
 * decodeString. It takes the encodedChars table and remaps every char through methods found by
 * reflection, which are cached in ReflectionCache.methods. It then slices, rotates, reverses and
 * shifts the result. decodeText builds the member names for those lookups from keyBytes, which the
 * companion's init sets before any call can read it.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

class IncodeDebugTree : Timber.DebugTree() {

    companion object {
        /**
         * Byte table read by decodeText. decodeString dereferences it with !!, so it must be set
         * before the first lookup that calls decodeText.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Source table for decodeString. When it is non-null, every char is remapped before
         * slicing, so the start and length parameters index into the remapped copy.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Runs once, when the companion is first initialised, so keyBytes is assigned before any
         * decodeText call.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyOffset = 48
        }

        /**
         * Builds a reflective member name from the key bytes, starting at [offset]
         * and walking the table backwards.
         */
        private fun decodeText(start: Short, length: Int, offset: Short): String {
            // Starting char value, derived from offset. Each later slot subtracts the next key
            // byte from it.
            var value = offset * 4 + 65
            val bytes = keyBytes
            val scaledStart = start * 4
            // Index into keyBytes. It begins at 4 - 3*length and moves forward one byte per
            // emitted char.
            var index = 4 - length * 3
            // The buffer size is 1 - 4*start, so start must be zero or negative. With start 0, the
            // buffer has exactly one slot and last is 0.
            val buffer = ByteArray(1 - scaledStart)
            val last = 0 - scaledStart
            var position = 0
            // With no key table, value is recomputed from index and last instead of using offset.
            if (bytes == null) {
                val previous = index
                index++
                value = previous + -last
            }
            while (true) {
                buffer[position] = value.toByte()
                // Returns once the slot at last is filled. With start 0 that is the first pass, so
                // only the initial value is written.
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so every
                    // byte becomes exactly one char.
                    return String(buffer, charset("ISO-8859-1"))
                }
                position++
                value += -bytes!![index]
                index++
            }
        }
    }

    /**
     * For a non-null default tag, returns the decoded prefix followed by that tag. Otherwise the
     * decoded text alone becomes the tag.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        val tag = super.createStackElementTag(element)
        if (tag != null) {
            // decodeString returns its result through slot 0 of this one-element array.
            val prefix = arrayOfNulls<Any>(1)
            decodeString("", intArrayOf(), false, prefix)
            // intern returns the pooled String, so equal prefixes from repeated calls share one
            // instance.
            return StringBuilder(19).append((prefix[0] as String).intern()).append(tag).toString()
        }
        val fallback = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, fallback)
        return (fallback[0] as String).intern()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the message is altered. Priority, tag and throwable reach the parent tree
        // unchanged.
        super.log(priority, tag, truncateMessage(message), t)
    }

    private fun truncateMessage(message: String): String {
        // Example: a 5000-char message keeps its first 1000 chars, placed between a decoded prefix
        // and suffix. Messages of 3000 chars or fewer pass through as they are.
        if (message.length > 3000) {
            val head = message.substring(0, 1000)
            val prefix = arrayOfNulls<Any>(1)
            // Both truncation markers are decoded with reverse set, unlike the tag text, which is
            // decoded with it cleared.
            decodeString("", intArrayOf(), true, prefix)
            val builder = StringBuilder(38).append((prefix[0] as String).intern()).append(head)
            val suffix = arrayOfNulls<Any>(1)
            decodeString("", intArrayOf(), true, suffix)
            return builder.append((suffix[0] as String).intern()).toString()
        }
        return message
    }

    /**
     * Decodes a slice of the shared character table into out[0].
     * params holds start, length, shift and rotation; reflection failures are
     * rethrown as their cause when one is present.
     */
    private fun decodeString(source: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
        // When source is given, its bytes choose the combining method for each position. A byte of
        // 1 selects one method and any other value the other. A null source skips that stage
        // entirely.
        val bytes = source?.toByteArray(charset("ISO-8859-1"))
        val cursor = DecodeCursor()
        // params must hold at least four entries, read in the order start, length, shift,
        // rotation.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = encodedChars
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            // Every char of the table is passed as its int code to a reflected static method, and
            // the returned Char replaces it.
            for (i in 0 until size) {
                val c = table[i]
                val value: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // Each method is looked up once per cache key and reused, so later calls skip
                    // class loading and getMethod.
                    var method = ReflectionCache.methods.get(1922986383)
                    if (method == null) {
                        val classId = View.resolveSize(0, 0) + 193
                        val classKey = ((Process.myTid() shr 22) + 15124).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Reduces the double to -1, 0 or 1, which is added to the third loadClass
                        // argument.
                        val sign = when {
                            degrees > 0.0 -> 1
                            degrees == 0.0 -> 0
                            else -> -1
                        }
                        method = (ReflectionCache.loadClass(classId, classKey, sign + 66) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1922986383, method)
                    }
                    // A null receiver means the reflected method is invoked as a static method.
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException. Rethrowing its cause surfaces the original error,
                    // and errors without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            table = decoded
        }
        var chars = CharArray(length)
        // Copies length chars from index start. start + length must not exceed the table size, or
        // arraycopy throws.
        System.arraycopy(table, start, chars, 0, length)
        if (bytes != null) {
            val mixed = CharArray(length)
            cursor.position = 0
            // Holds the char produced at the previous position, starting at code 0 for the first
            // one.
            var previous = '\u0000'
            while (cursor.position < length) {
                if (bytes[cursor.position].toInt() == 1) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(-1684216746)
                        if (method == null) {
                            val classId = 2873 - Color.green(0)
                            val classKey = (ExpandableListView.getPackedPositionType(0L) + 1370).toChar()
                            val scale = TypedValue.complexToFloat(0)
                            val sign = when {
                                scale > 0.0f -> 1
                                scale == 0.0f -> 0
                                else -> -1
                            }
                            val target = ReflectionCache.loadClass(classId, classKey, sign + 36) as Class<*>
                            method = target.getMethod(
                                decodeText(0.toShort(), 0, (-keyBytes!![1]).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1684216746, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                } else {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1207654918)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                1790 - Color.blue(0),
                                (23081 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 38
                            ) as Class<*>
                            method = target.getMethod(
                                decodeText(0.toShort(), 0, (0 or 0xd).toByte().toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1207654918, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                }
                // Each output char feeds the next position's combining call, chaining the whole
                // slice together.
                previous = mixed[cursor.position]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The cached method receives the cursor twice and is what moves
                    // cursor.position on. The loop depends on it to end.
                    var method = ReflectionCache.methods.get(-1189177664)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 2383,
                            View.getDefaultSize(0, 0).toChar(),
                            Color.green(0) + 45
                        ) as Class<*>
                        method = target.getMethod(
                            decodeText(0.toShort(), 0, 0.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1189177664, method)
                    }
                    // Advances the cursor.
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        // Rotates left by rotation. For example, length 5 and rotation 2 turn abcde into cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses in place order. For example, abc becomes cba.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                // Lowers each char code by the shift. For example, a shift of 3 turns d into a.
                chars[cursor.position] = chars[cursor.position] - params[2]
                cursor.position++
            }
        }
        out[0] = String(chars)
    }
}
