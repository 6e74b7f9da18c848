/*
 * Parses a consent response body into a ResponseConsent that holds the five string fields of the
 * first consent object, and renders that object as text. fromBody reads the JSON and looks up each
 * field under a key string that one of four private decoders produces at call time. toString
 * builds its labels the same way. The decoders read the companion's tables and keys and pass their
 * per-character steps to methods resolved by reflection through ClassResolver. Those methods are
 * stored in ClassResolver.methodCache under fixed integer keys so each lookup happens once, and
 * buildName and buildSelector produce their names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.FeistelCipherState
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.TeaCipherState
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode and copy cover all five constructor values, including the two
 * private ones that only toString exposes.
 */
data class ResponseConsent(
    val id: String,
    val title: String,
    val text: String,
    private val regulationType: String,
    private val consentType: String
) {

    /**
     * Replaces the generated data-class text: a label decoded at call time precedes each field,
     * and a closing piece decoded by decodeShift is appended last.
     */
    override fun toString(): String {
        // This is only the initial capacity; the builder grows if the decoded labels and field
        // values exceed 146 characters.
        val builder = StringBuilder(146)
        // The length argument comes from a platform value shifted right by 16. For example, a
        // pressed-state duration below 65536 shifts to 0, which gives a length of 19. intern()
        // returns the pooled instance of each decoded label.
        builder.append(decodeTea("", 19 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()).append(id)
        // These three locals are the length, character offset and rotation passed to decodeShift
        // for the title label. A scroll friction above zero makes compareTo return 1, so the
        // rotation is 8.
        val maxKeyCodeLength = 8 - (KeyEvent.getMaxKeyCode() shr 16)
        val titleOffset = KeyEvent.normalizeMetaState(0) + 155
        val scrollFriction = ViewConfiguration.getScrollFriction()
        builder.append(
            decodeShift(maxKeyCodeLength, titleOffset, 9 - scrollFriction.compareTo(0.0f), true, "").intern()
        ).append(title)
        builder.append(decodeTea("", 7 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()).append(text)
        builder.append(decodeTea("", 16 - TextUtils.lastIndexOf("", '0')).intern()).append(regulationType)
        builder.append(decodeTea("", TextUtils.indexOf("", "") + 14).intern()).append(consentType)
        // compareTo yields -1, 0 or 1, so the closing piece's length is at most 1; a positive
        // elapsed realtime gives 1. With a rotation of 1 on a single character, the rotation
        // copies leave the array unchanged.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        builder.append(
            decodeShift(elapsedRealtime.compareTo(0L), TextUtils.getTrimmedLength("") + 111, 1 - Color.blue(0), true, "").intern()
        )
        return builder.toString()
    }

    /**
     * Holds the encoded tables, the key values the decoders read, and the parsing entry point.
     */
    companion object {
        /**
         * Source table for buildName: each byte after the first is added to a running value to
         * form the next name character.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Four char keys for decodeTea. Keys A and C enter the mixing terms directly, while B and
         * D are passed to the reflectively invoked round step.
         */
        private val teaKeyA = '\u0adb'
        private val teaKeyB = '\u6806'
        private val teaKeyC = '\u04f2'
        private val teaKeyD = '\u8477'
        /**
         * Passed unchanged, together with every character, to the reflective step in decodeShift.
         */
        private val shiftKey = -2012448265

        /**
         * Source table for buildSelector, read in the same way as nameBytes is read by buildName.
         */
        private val selectorBytes = byteArrayOf()
        /**
         * Round keys for decodeFeistel. Each entry is transformed reflectively before use, and the
         * rounds plus final XORs index entries 0 to 17.
         */
        private val feistelKeys = intArrayOf()
        /**
         * Encoded characters for decodeLong, read starting at the offset the caller gives.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed with every character to the second reflective step in decodeLong.
         */
        private val longKey = -9058224736867895129L

        /**
         * Reads the body fully as a string, which consumes the ResponseBody so it cannot be read
         * again. JSONException comes from malformed JSON or a missing array key, and IOException
         * comes from reading the body.
         */
        @JvmStatic
        @Throws(JSONException::class, IOException::class)
        fun fromBody(body: ResponseBody): ResponseConsent {
            val json = JSONObject(body.string())
            // Only element 0 of the array is used; any further consent objects are ignored.
            val firstConsentJson = json.getJSONArray(
                decodeFeistel(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 9).intern()
            ).optJSONObject(0)
            // optString returns an empty string when a key is absent, so a missing field gives an
            // empty value rather than an exception.
            val id = firstConsentJson.optString(decodeFeistel(intArrayOf(), 2 - Color.green(0)).intern())
            val minVolume = AudioTrack.getMinVolume()
            // Each remaining field key is decoded by decodeLong from a slice of encodedChars
            // chosen by offset and length. Here the length is 5 plus the thread id shifted right
            // by 22.
            val title = firstConsentJson.optString(
                decodeLong(
                    minVolume.compareTo(0.0f),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    (android.os.Process.myTid() shr 22) + 5
                ).intern()
            )
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // A thread CPU time of zero or more compares greater than -1, which gives 1, so the
            // offset is 5.
            val textKeyOffset = currentThreadTimeMillis.compareTo(-1L) + 4
            val textKey = (40222 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val text = firstConsentJson.optString(
                decodeLong(textKeyOffset, textKey, packedPositionForChild.compareTo(0L) + 5).intern()
            )
            val regulationTypeOffset = 9 - TextUtils.getTrimmedLength("")
            val regulationTypeKey = (27763 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val regulationType = firstConsentJson.optString(
                decodeLong(regulationTypeOffset, regulationTypeKey, 15 - elapsedCpuTime.compareTo(0L)).intern()
            )
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val consentTypeOffset = complexToFraction.compareTo(0.0f) + 23
            val consentTypeKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val consentType = firstConsentJson.optString(
                decodeLong(consentTypeOffset, consentTypeKey, 11 - decDegrees.compareTo(0.0)).intern()
            )
            // Arguments are passed by name, so reordering the constructor parameters cannot
            // silently swap field values.
            return ResponseConsent(
                id = id,
                title = title,
                text = text,
                regulationType = regulationType,
                consentType = consentType
            )
        }

        // Decodes character pairs with 16 rounds whose steps are resolved reflectively.
        private fun decodeTea(encoded: String, length: Int): String {
            // Works on the input two characters at a time, so the encoded string needs an even
            // length. Each pair is transformed in place in pair and written back to the same
            // positions of result.
            val source = encoded.toCharArray()
            val state = TeaCipherState()
            val result = CharArray(source.size)
            state.index = 0
            val pair = CharArray(2)
            // The loop body never advances state.index itself; it relies on the reflectively
            // invoked step at the end of each pass to move the index forward.
            while (state.index < source.size) {
                pair[0] = source[state.index]
                pair[1] = source[state.index + 1]
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds,
                // wrapping as an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Mixing term for the second character: first plus the round value, XORed with
                    // first shifted left by 4, plus key A after masking with the fixed long and
                    // narrowing to a char.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (teaKeyA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    // The new second character comes from a static method that takes four ints.
                    // The Method is looked up by cache key and resolved only when the cache has no
                    // entry.
                    val newSecond = try {
                        var method = ClassResolver.methodCache.get(-1177441322)
                        if (method == null) {
                            val resolved = ClassResolver.load(
                                3045 - ImageFormat.getBitsPerPixel(0),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38085).toChar(),
                                62 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val size = nameBytes.size.toByte()
                            method = resolved.getMethod(
                                buildName(-1, size.toInt(), (size - 4).toByte()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            // Cached under the same key as the lookup for the first character
                            // below, so whichever site resolves it first serves both.
                            ClassResolver.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, teaKeyB.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method, so its cause
                        // is rethrown to surface the real failure. Exceptions without a cause are
                        // rethrown as they are.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    // The second half of the round uses the already updated second character, so
                    // the two updates must stay in this order.
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) + (teaKeyC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val newFirst = try {
                        var method = ClassResolver.methodCache.get(-1177441322)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val resolved = ClassResolver.load(
                                uptimeMillis.compareTo(0L) + 3045,
                                (38085 - pointLength.compareTo(0.0f)).toChar(),
                                62 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val size = nameBytes.size.toByte()
                            method = resolved.getMethod(
                                buildName(-1, size.toInt(), (size - 4).toByte()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, secondMix, secondShift, teaKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                }
                // Writes the finished pair back at the index it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // The state object is passed as both arguments; this call is what changes
                // state.index between pairs.
                try {
                    var method = ClassResolver.methodCache.get(546222059)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val fadingEdge = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ClassResolver.load(offsetBefore, fadingEdge, 71 - elapsedCpuTime.compareTo(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(546222059, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length characters, so any decoded characters past that are
            // dropped.
            return String(result, 0, length)
        }

        // Decodes by offsetting each character, then optionally rotating and reversing the result.
        private fun decodeShift(length: Int, offset: Int, rotation: Int, reverse: Boolean, encoded: String): String {
            // Each character gets the offset added and then passes through a reflective two-int
            // step keyed by shiftKey. Afterwards the whole array may be rotated left and then
            // reversed.
            val source = encoded.toCharArray()
            val state = ShiftCipherState()
            // The array is sized by length rather than by the encoded string, so length must not
            // exceed the encoded size.
            var result = CharArray(length)
            state.index = 0
            // As in decodeTea, only the reflective call at the end of each pass advances
            // state.index.
            while (state.index < length) {
                state.current = source[state.index]
                // Example: an offset of 155 applied to a character code of 10 gives 165 before the
                // keyed step.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                val key = shiftKey
                // buildName(-1, 0, 0) has a count of 0, so this method name is a single character
                // derived only from the seed.
                result[position] = try {
                    var method = ClassResolver.methodCache.get(1317663757)
                    if (method == null) {
                        val resolved = ClassResolver.load(
                            2150 - (android.os.Process.myPid() shr 22),
                            (56746 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            79 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        method = resolved.getMethod(
                            buildName(-1, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1317663757, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state object is passed twice; this call moves state.index to the next
                // character.
                try {
                    var method = ClassResolver.methodCache.get(1166588738)
                    if (method == null) {
                        val resolved = ClassResolver.load(
                            1699 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            Color.argb(0, 0, 0, 0).toChar(),
                            Color.red(0) + 58
                        ) as Class<*>
                        method = resolved.getMethod(buildName(-1, 3, 0), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1166588738, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", because the
            // first two characters go to the end and the rest shift to the front. A rotation of
            // zero or less skips this block.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The copy is needed because the source and target ranges overlap within result.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal writes into a fresh array so that later reads from result are not
            // overwritten partway through the loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Here too, only the reflective call inside the loop advances state.index.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ClassResolver.methodCache.get(1166588738)
                        if (method == null) {
                            val resolved = ClassResolver.load(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1699,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                58 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            method = resolved.getMethod(buildName(-1, 3, 0), Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1166588738, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a reflective method name from the name bytes.
        private fun buildName(start: Byte, seed: Int, count: Byte): String {
            // Starts from seed times 2 plus 103 and adds successive nameBytes entries to the
            // running value, producing one output character per step for count times 3 plus 1
            // characters.
            val source = nameBytes
            var position = start + 4
            // Example: a seed of 0 gives a first byte of 103.
            var value = seed * 2 + 103
            // A count of 0 gives a one-character name, and the loop then breaks before reading
            // nameBytes.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                written++
                position++
                if (written == size) break
                // Reading starts at index start plus 5, because position is incremented once
                // before the first read; with start -1 that is index 4.
                value += source[position]
            }
            // Each byte is masked to 0 to 255, so a value that overflowed into a negative byte
            // maps to a char from 128 to 255 instead of a negative code.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Decodes characters of the encoded table through reflectively resolved long transforms.
        private fun decodeLong(offset: Int, key: Char, length: Int): String {
            // Works in two passes. The first turns each encoded char into a long through two
            // reflective steps, and the second narrows each long to a char.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads encodedChars from offset onward, so offset plus length must stay within
                // the table.
                val encodedChar = encodedChars[offset + state.index]
                // The first step expands the character code into a long.
                val expanded = try {
                    var method = ClassResolver.methodCache.get(1195103109)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val resolved = ClassResolver.load(
                            elapsedCpuTime.compareTo(0L) + 3107,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 58
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, 1), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1195103109, method)
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Alongside the expanded value, the second step receives the position, longKey and
                // the caller's key char.
                val step = state.index.toLong()
                val currentKey = longKey
                val decoded = try {
                    var method = ClassResolver.methodCache.get(1595535989)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val resolved = ClassResolver.load(
                            1619 - scrollFriction.compareTo(0.0f),
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (android.os.Process.myTid() shr 22) + 42
                        ) as Class<*>
                        method = resolved.getMethod(
                            buildSelector(0, -1, 0),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(1595535989, method)
                    }
                    (method as Method).invoke(null, expanded, step, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Advances state between characters. The Method cached under 549069504 is shared
                // with the second pass below.
                try {
                    var method = ClassResolver.methodCache.get(549069504)
                    if (method == null) {
                        val fadingEdge = (ViewConfiguration.getFadingEdgeLength() shr 16) + 635
                        val bitsPerPixel = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val resolved = ClassResolver.load(
                            fadingEdge,
                            bitsPerPixel,
                            packedPositionForChild.compareTo(0L) + 52
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, 2), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and keeps only the low 16 bits of each long,
            // through toInt and then toChar.
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(549069504)
                    if (method == null) {
                        val resolved = ClassResolver.load(
                            635 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 52
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, 2), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes 32-bit blocks with a 16-round Feistel network keyed by the transformed key table.
        private fun decodeFeistel(encoded: IntArray, length: Int): String {
            // Each pair of ints forms one block that goes through 16 rounds and produces four
            // chars.
            val state = FeistelCipherState()
            val block = CharArray(4)
            // Two chars are produced per input int, so a block at index i fills result[i*2] to
            // result[i*2+3]. With the index advancing by two per block, index 0 fills 0 to 3 and
            // index 2 fills 4 to 7.
            val result = CharArray(encoded.size * 2)
            val sourceKeys = feistelKeys
            val transformedKeys = IntArray(sourceKeys.size)
            for (i in sourceKeys.indices) {
                val keyValue = sourceKeys[i]
                transformedKeys[i] = try {
                    var method = ClassResolver.methodCache.get(-1809655010)
                    if (method == null) {
                        val lastIndex = 1538 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val resolved = ClassResolver.load(
                            lastIndex,
                            (scrollFriction.compareTo(0.0f) + 60979).toChar(),
                            45 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, -1 and 0x23), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1809655010, method)
                    }
                    (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // keyCount is the size of the table, which bounds the copy into roundKeys below.
            val keyCount = transformedKeys.size
            val roundKeys = IntArray(keyCount)
            val copySource = feistelKeys
            val copyKeys = IntArray(copySource.size)
            for (i in copySource.indices) {
                val keyValue = copySource[i]
                copyKeys[i] = try {
                    var method = ClassResolver.methodCache.get(-1809655010)
                    if (method == null) {
                        val resolved = ClassResolver.load(
                            1539 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (KeyEvent.normalizeMetaState(0) + 60980).toChar(),
                            TextUtils.indexOf("", '0') + 46
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, -1 and 0x23), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1809655010, method)
                    }
                    (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys must hold at least 18 entries, since the rounds use 0 to 15 and the final
            // XORs use 16 and 17.
            System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each block reads encoded at index and index plus 1, so encoded needs an even size.
            while (state.index < encoded.size) {
                // Each int is split into its high and low 16 bits and then rejoined, so left and
                // right equal the two input ints.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on the same array once before this block's rounds and once after them,
                // for every block.
                FeistelCipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs left with the round key and mixes it through roundFunction.
                    // It then combines the result reflectively with state to get the new right,
                    // and moves the old right into left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache.get(-1695452669)
                        if (method == null) {
                            val resolved = ClassResolver.load(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1196,
                                Color.argb(0, 0, 0, 0).toChar(),
                                88 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            method = resolved.getMethod(
                                buildSelector(0, -1, -1 and 0x22),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(-1695452669, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelCipherState.reverseKeys(roundKeys)
                // Writes the four output chars starting at twice the block index, following the
                // layout described for result.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // This call moves state.index on to the next block.
                try {
                    var method = ClassResolver.methodCache.get(1465292309)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val resolved = ClassResolver.load(
                            elapsedCpuTime.compareTo(0L) + 2076,
                            (Color.green(0) + 59445).toChar(),
                            KeyEvent.keyCodeFromString("") + 38
                        ) as Class<*>
                        method = resolved.getMethod(buildSelector(0, -1, -1 and 0x21), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1465292309, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the requested length of the decoded characters.
            return String(result, 0, length)
        }

        // Builds a reflective method name from the selector bytes.
        private fun buildSelector(count: Short, start: Short, seed: Int): String {
            // Works like buildName, but the first value is 101 minus seed and the name length is
            // count times 2 plus 1. With a count of 0, the name is a single character and
            // selectorBytes is not read.
            var position = start + 4
            var value = 101 - seed
            val size = count * 2 + 1
            val source = selectorBytes
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                position++
                bytes[written] = value.toByte()
                if (next == size) break
                // The first read is at start plus 5, because position is incremented before it;
                // with start -1 that is index 4.
                value += source[position]
                written = next
            }
            // Masks each byte to 0 to 255 in the same way as buildName before turning it into a
            // char.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
