/*
 * Turns an HTTP response body holding a JSON array into a holder of FlowIndexItem values, one per
 * array element and in array order, and gives that holder list-based equality and a text form.
 * fromBody hands off to parse, which reads two string fields of each element under names produced
 * by unscrambleString. toString hands off to describe, which wraps the list's text between two
 * strings produced by decryptString. Both decoders pass characters through static helper methods
 * found by reflection, and each Method is stored in ReflectionCache under a fixed integer id so
 * later calls reuse it. Many members also advance shared companion counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeContext
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.lang.reflect.Method

/**
 * Its only instance state is items; every other field lives in the companion and is shared by all
 * instances.
 */
class ResponseFlowIndexes(flowIndexes: List<FlowIndexItem>) {
    /**
     * Keeps the caller's list reference as given; parse passes a fresh ArrayList that it no longer
     * touches afterwards.
     */
    private val items: List<FlowIndexItem> = flowIndexes

    /**
     * Besides returning items, the getter rewrites the shared accessStep and accessState counters.
     */
    val flowIndexes: List<FlowIndexItem>
        get() {
            val filler = 2 % 2
            // With accessState at its initial 0, step is 17, so accessStep becomes 17, next is 106
            // and accessState ends as 106; the modulo keeps both counters in 0 to 127.
            val step = accessState + 17
            val current = step % 128
            accessStep = current
            val parity = step % 2
            val list = items
            val next = current + 89
            accessState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return list
        }

    companion object {
        /**
         * Table and key for decodeName, which reads nameData only after its first output byte.
         */
        private var nameData: ByteArray? = null
        private var nameKey = 0
        /**
         * Read by every decryptString call, both masked for DecodeContext.prepare and raw as the
         * per-character helper's third argument.
         */
        private var seed = 0L
        /**
         * Counters of decryptString; each call starts from the value the previous call left.
         */
        private var cipherStep = 0
        private var cipherState = 0
        /**
         * Counters shared by the flowIndexes getter, fromBody, describe, hashCode and equals.
         */
        private var accessState = 0
        private var accessStep = 0

        private var methodNameData: ByteArray? = null
        private var methodNameKey = 0
        /**
         * Counters of unscrambleString, and parseState and parseStep below belong to parse.
         */
        private var keyStep = 0
        private var keyState = 0
        private var parseState = 0
        private var parseStep = 0
        /**
         * Table that unscrambleString maps char by char and then slices with key[0] and key[1]; a
         * null table skips the mapping step.
         */
        private var cipherChars: CharArray? = null

        /**
         * Runs once, when the companion is first used, so the tables and counters are set before
         * fromBody, parse or describe read them.
         */
        init {
            initNameData()
            cipherStep = 0
            cipherState = 1
            accessState = 0
            accessStep = 1
            initSeed()
            initMethodNameData()
            keyStep = 0
            keyState = 1
            parseState = 0
            parseStep = 1
            cipherChars = charArrayOf()
            // accessState is 0 here, so accessStep starts at 27.
            val step = accessState + 27
            accessStep = step % 128
            val parity = step % 2
        }

        private fun initSeed() {
            seed = 5182000815985422492L
        }

        /**
         * The decodeName call sites in decryptString pass a count of 0, for which decodeName
         * returns before it touches this table.
         */
        private fun initNameData() {
            nameData = byteArrayOf()
            nameKey = 234
        }

        /**
         * The decodeMethodName call sites also pass a count of 0, so this table is not read for
         * them either.
         */
        private fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameKey = 154
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseFlowIndexes {
            val filler = 2 % 2
            val step = accessState + 103
            accessStep = step % 128
            val parity = step % 2
            val indexes = parse(body)
            if (parity == 0) {
                val fault = 16 / 0
            }
            return indexes
        }

        /**
         * ResponseBody.string reads the whole stream and closes it, so one body can be parsed only
         * once. The text must be a JSON array or the JSONArray constructor throws JSONException;
         * an empty array skips the loop and yields an empty list.
         */
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseFlowIndexes {
            val filler = 2 % 2
            val text = body.string()
            val array = JSONArray(text)
            val list: MutableList<FlowIndexItem> = ArrayList()
            val length = array.length()
            // parseStep stays at 1 from init, so step is 102 and parseState becomes 102.
            val step = parseStep + 101
            parseState = step % 128
            if (step % 2 != 0) {
                val padding = 4 % 5
            }
            for (index in 0 until length) {
                val item = array.optJSONObject(index)
                // The field name comes back through firstOut[0]; reverse is true here and false
                // for the second field, so the two names take different final steps.
                val firstKey = intArrayOf()
                val firstOut = arrayOfNulls<Any>(1)
                unscrambleString("", firstKey, true, firstOut)
                // optString yields an empty string when the object lacks the field, so a missing
                // field gives an empty value, not an exception.
                val first: String = item.optString((firstOut[0] as String).intern())
                val secondKey = intArrayOf()
                val secondOut = arrayOfNulls<Any>(1)
                unscrambleString("", secondKey, false, secondOut)
                val second: String = item.optString((secondOut[0] as String).intern())
                // Items are appended in index order, so the result keeps the array's ordering.
                list.add(FlowIndexItem(first, second))
            }
            val indexes = ResponseFlowIndexes(list)
            val endStep = parseStep + 119
            parseState = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return indexes
        }

        /**
         * Builds the text as a decoded prefix, the list's own toString, then a decoded suffix.
         * args[0] must be a ResponseFlowIndexes or the cast throws ClassCastException.
         */
        @JvmStatic
        fun describe(
            args: Array<Any?>,
            descriptor: Int,
            flags: Int,
            objId: Int,
        ): Any {
            val indexes = args[0] as ResponseFlowIndexes
            val filler = 2 % 2
            val list = indexes.items
            // 49 is only the starting capacity; append grows the builder when the text is longer.
            val builder = StringBuilder(49)
            // indexOf over an empty range finds nothing and returns -1, so the prefix key is 1.
            val prefixKey = -TextUtils.indexOf("", '0', 0, 0)
            val prefixOut = arrayOfNulls<Any>(1)
            decryptString("", prefixKey, prefixOut)
            val withList = builder.append((prefixOut[0] as String).intern()).append(list)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The key is the sign of the global action key timeout, so any positive timeout gives
            // 1.
            val suffixKey = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
            val suffixOut = arrayOfNulls<Any>(1)
            decryptString("", suffixKey, suffixOut)
            val text = withList.append((suffixOut[0] as String).intern()).toString()
            val step = accessStep + 55
            accessState = step % 128
            val parity = step % 2
            return text
        }

        /**
         * Decodes s with key and writes the result to out[0]. Chars 0 to 3 of the prepared array
         * act as a mask and are dropped, so a prepared array of 10 chars yields a 6-char string.
         */
        private fun decryptString(s: String?, key: Int, out: Array<Any?>) {
            var source: Any? = s
            val filler = 2 % 2
            var base = cipherStep
            val step = base + 125
            cipherState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (s != null) {
                base += 55
                cipherState = base % 128
                if (base % 2 == 0) {
                    source = s.toCharArray()
                    val fault = 33 / 0
                } else {
                    source = s.toCharArray()
                }
            }
            val chars = source as CharArray?
            val context = DecodeContext()
            // prepare receives the seed XORed with a fixed mask, the chars and the key; the loop
            // below rewrites its result in place from index 4.
            val decoded = DecodeContext.prepare(seed xor 0x7cc92dce8332b14fL, chars, key)
            context.position = 4
            // The loop ends only because the second reflective call moves context.position
            // forward.
            while (context.position < decoded.size) {
                val loopStep = cipherState + 15
                cipherStep = loopStep % 128
                val parity = loopStep % 2
                // keyIndex counts output chars from 0, so position 4 is key index 0.
                context.keyIndex = context.position - 4
                val target = context.position
                // Each char is XORed with one of the first four chars in turn: position 5 uses
                // index 1, position 8 uses index 0. Those four are never rewritten, so the mask
                // stays fixed.
                val mixed = (decoded[context.position].code xor decoded[context.position % 4].code).toLong()
                val keyIndex = context.keyIndex.toLong()
                val seedValue = seed
                val value = try {
                    val callArgs = arrayOf<Any?>(mixed, keyIndex, seedValue)
                    // On a cache miss the class comes from ReflectionCache.loadClass and the name
                    // from decodeName, and the Method is stored under this id for later calls.
                    var method = ReflectionCache.methods.get(2055734713)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2428 - View.combineMeasuredStates(0, 0),
                            (26366 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 47,
                        ) as Class<*>
                        // nameOffset is -1 and the count passed is nameOffset + 1, that is 0, so
                        // decodeName returns a one-character name.
                        val nameSeed: Byte = 1
                        val nameOffset = (-nameSeed).toByte()
                        // The helper must be public and static, since it is invoked with a null
                        // receiver, and take three longs; its result is cast to Char.
                        method = type.getMethod(
                            decodeName(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                        )
                        ReflectionCache.methods.put(2055734713, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause shows callers the original exception.
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    // The same context goes in as both arguments of a static two-Object helper.
                    val callArgs = arrayOf<Any?>(context, context)
                    var method = ReflectionCache.methods.get(-78900085)
                    if (method == null) {
                        val classId = KeyEvent.normalizeMetaState(0) + 1539
                        val classKey = (60979 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 44,
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = (nameSeed - 1).toByte()
                        method = type.getMethod(
                            decodeName(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-78900085, method)
                    }
                    // advances the context position
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output starts after the four mask chars, so prepare must return at least 4
            // chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * The first byte is seed * 52 + 70, and each further byte subtracts the next nameData byte
         * from a running value. The array holds 1 - 3 * count bytes, so count 0 gives one byte and
         * reads no table data.
         */
        private fun decodeName(seed: Byte, offset: Int, count: Int): String {
            var value = seed * 52 + 70
            val scaled = count * 3
            val data = nameData
            var index = offset + 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            // Without a table the start value rises by 3 * count; for count 0 that adds nothing.
            if (data == null) {
                pos = 0
                value += -last
            } else {
                pos = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running value may wrap without error.
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // becomes one char in the 0 to 255 range.
                    return java.lang.String(bytes, 0).toString()
                }
                // index moves before the read, so the first table byte used is at offset + 5.
                index++
                pos++
                value += -data!![index]
            }
        }

        /**
         * Rebuilds a string from cipherChars: it maps the table through a helper, copies key[1]
         * chars from key[0], mixes them with s's bytes when s is given, rotates left by key[3],
         * reverses when reverse is set, and lowers each char by key[2]. key needs at least four
         * ints.
         */
        private fun unscrambleString(s: String?, key: IntArray, reverse: Boolean, out: Array<Any?>) {
            val filler = 2 % 2
            val bytes: ByteArray? = if (s != null) (s as java.lang.String).getBytes("") else null
            val cursor = DecodeCursor()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var chars = cipherChars
            // Mapping fills a new array, so cipherChars itself is never rewritten.
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = keyStep + 49
                    keyState = step % 128
                    if (step % 2 == 0) {
                        val current = chars[index]
                        val value = try {
                            val callArgs = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods.get(1922986383)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    194 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15123).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 66,
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                ReflectionCache.methods.put(1922986383, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        continue
                    }
                    // Each table char goes in as an int to a static helper that returns Char; both
                    // branches share id 1922986383, so whichever runs first fills the cache for
                    // the other.
                    val current = chars[index]
                    val value = try {
                        val callArgs = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(1922986383)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 193,
                                (15124 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                114 - AndroidCharacter.getMirror('0').code,
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods.put(1922986383, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                chars = mapped
            }
            var window = CharArray(length)
            // start + length must lie within the mapped table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, start, window, 0, length)
            if (bytes != null) {
                val step = keyState + 79
                keyStep = step % 128
                val mixed: CharArray
                var previous: Char
                // The first char is paired with a previous value of 1 or 0 by counter parity;
                // after that previous is the last output char, so each result depends on the one
                // before.
                if (step % 2 != 0) {
                    mixed = CharArray(length)
                    cursor.position = 0
                    previous = '\u0001'
                } else {
                    mixed = CharArray(length)
                    cursor.position = 0
                    previous = '\u0000'
                }
                while (cursor.position < length) {
                    // A byte of 1 selects the helper under -1684216746 and any other byte the one
                    // under 1207654918; s must supply at least length bytes.
                    if (bytes[cursor.position] == 1.toByte()) {
                        val target = cursor.position
                        val current = window[cursor.position]
                        val value = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.methods.get(-1684216746)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    2873 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 1370).toChar(),
                                    TextUtils.indexOf("", "", 0) + 36,
                                ) as Class<*>
                                val nameSeed = 0
                                val nameOffset = nameSeed
                                method = type.getMethod(decodeMethodName(nameSeed, nameOffset, nameOffset), Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(-1684216746, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = value
                    } else {
                        val target = cursor.position
                        val current = window[cursor.position]
                        val value = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var method = ReflectionCache.methods.get(1207654918)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1790,
                                    (23081 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    38 - TextUtils.getCapsMode("", 0, 0),
                                ) as Class<*>
                                val nameSeed = 1
                                val nameOffset = nameSeed - 1
                                method = type.getMethod(decodeMethodName(nameSeed, nameOffset, nameOffset), Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(1207654918, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = value
                    }
                    previous = mixed[cursor.position]
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        // The loop ends only because this helper moves cursor.position forward.
                        callArgs[1] = cursor
                        callArgs[0] = cursor
                        var method = ReflectionCache.methods.get(-1189177664)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                2383 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                View.MeasureSpec.getSize(0) + 45,
                            ) as Class<*>
                            val nameOffset = 0
                            // Here the seed is the literal 14, and offset and count are 0, so
                            // decodeMethodName returns one character.
                            method = type.getMethod(decodeMethodName(14, nameOffset, nameOffset), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1189177664, method)
                        }
                        // advances the cursor position
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                window = mixed
            }
            // Left rotation: with abcde and rotation 2, split is 3, cde moves to the front and ab
            // to the end, giving cdeab. rotation above length makes split negative and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(window, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, window, split, rotation)
                System.arraycopy(copy, rotation, window, 0, split)
            }
            if (reverse) {
                val step = keyState + 123
                keyStep = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    val innerStep = keyState + 107
                    keyStep = innerStep % 128
                    if (innerStep % 2 != 0) {
                        reversed[cursor.position] = window[cursor.position * length + 1]
                        next = cursor.position
                        continue
                    }
                    // Position i takes the char at length - i - 1, so cdeab becomes baedc.
                    reversed[cursor.position] = window[length - cursor.position - 1]
                    next = cursor.position + 1
                }
                window = reversed
            }
            // Each char is lowered by key[2]; a shift of 3 turns d into a.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    val step = keyState + 35
                    keyStep = step % 128
                    val parity = step % 2
                    window[cursor.position] = window[cursor.position] - key[2]
                    cursor.position++
                    val after = keyStep + 37
                    keyState = after % 128
                    val afterParity = after % 2
                }
            }
            out[0] = String(window)
        }

        /**
         * Works like decodeName with other constants: the first byte is 121 - seed * 4, the length
         * is 1 - 4 * count, and each step subtracts methodNameData[index]. Here index moves after
         * the read, so the first table byte used sits at 4 - offset * 3.
         */
        private fun decodeMethodName(seed: Int, offset: Int, count: Int): String {
            var index = 4 - offset * 3
            val data = methodNameData
            var value = 121 - seed * 4
            val scaled = count * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (data == null) {
                // Without a table the start value becomes -4 * count minus the starting index.
                value = last + -index
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += -data!![index]
                index++
                pos = next
            }
        }
    }

    /**
     * Passes this as args[0] together with two fixed numbers and the identity hash.
     */
    override fun toString(): String {
        return describe(arrayOf(this), 1089791675, -1089791675, System.identityHashCode(this)) as String
    }

    /**
     * Only items is hashed, so holders with equal lists hash alike, matching equals.
     */
    override fun hashCode(): Int {
        val filler = 2 % 2
        val step = accessStep + 17
        accessState = step % 128
        val parity = step % 2
        val hash = items.hashCode()
        val next = accessStep + 83
        accessState = next % 128
        val nextParity = next % 2
        return hash
    }

    /**
     * The same instance is equal at once; another ResponseFlowIndexes is equal when its items list
     * is equal; null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val filler = 2 % 2
        if (this === other) {
            return true
        }
        if (other is ResponseFlowIndexes) {
            // List equality compares FlowIndexItem values position by position, so the same items
            // in another order are unequal.
            if (items != other.items) {
                return false
            }
            val step = accessState + 49
            accessStep = step % 128
            val parity = step % 2
            return true
        }
        val step = accessState + 105
        accessStep = step % 128
        val parity = step % 2
        return false
    }
}
