/*
 * Holds the confidences and existing-user details of a face-match response, parsed from a JSON
 * body by fromResponse, and turns them into a FaceMatchResult through match. match reports the ID
 * confidence only when the categories contain FIRST. It decides pass or fail by checking, against
 * MIN_CONFIDENCE, the confidences that the exact category list and match type require. The JSON
 * keys and log text come from companion decoding routines. These read private tables and call
 * helper methods found by reflection, caching each helper in MethodCache under a numeric key so
 * the lookup runs only on a cache miss.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockIndexHolder
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Every confidence is compared with MIN_CONFIDENCE in matchesThreshold. fromResponse fills a
 * missing double with 0.0, a missing boolean with false and a missing string with the empty
 * default of optString.
 */
data class ResponseProcessFace(
    val confidence: Double,
    val nfcSelfieConfidence: Double,
    val nfcIdConfidence: Double,

    val isExistingUser: Boolean,
    val existingInterviewId: String,
    val isNameMatched: Boolean
) {
    /**
     * The result code is always SUCCESS with a null second argument; whether the face passed is
     * carried only by the boolean from matchesThreshold. A null wolfConfidence is reported as 0.0,
     * and the ID confidence is zeroed unless FIRST is present.
     */
    fun match(
        categories: List<IdCategory>, matchType: FaceMatch.MatchType, wolfConfidence: Double? = null
    ): FaceMatchResult {
        return FaceMatchResult(
            ResultCode.SUCCESS, null,
            idConfidenceFor(categories),
            wolfConfidence ?: 0.0,
            nfcSelfieConfidence,
            nfcIdConfidence,
            matchesThreshold(categories, matchType, wolfConfidence),
            categories,
            isExistingUser,
            existingInterviewId,
            isNameMatched
        )
    }

    /**
     * Example: with confidence 0.9, [SECOND] yields 0.0 while [FIRST] or [FIRST, SECOND] yields
     * 0.9.
     */
    private fun idConfidenceFor(categories: List<IdCategory>): Double {
        return if (categories.contains(IdCategory.FIRST)) confidence else 0.0
    }
    
    /**
     * Branches compare whole lists by equality, so order and duplicates matter. [SECOND, FIRST],
     * [FIRST, FIRST] and an empty list match no branch and return false for every match type.
     */
    private fun matchesThreshold(
        categories: List<IdCategory>, matchType: FaceMatch.MatchType, wolfConfidence: Double?
    ): Boolean {
        // For [FIRST] alone, idConfidenceFor always returns confidence, so ID_SELFIE here is
        // confidence against the threshold.
        return if (idWithSelfieCategories(categories)) {
            when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> idConfidenceFor(categories) >= MIN_CONFIDENCE
                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= MIN_CONFIDENCE
                // All three scores must reach the threshold. For example, ID 0.9, NFC selfie 0.7
                // and NFC ID 0.5 gives false.
                FaceMatch.MatchType.NFC_3_WAY -> (
                        idConfidenceFor(categories) >= MIN_CONFIDENCE)
                            && (nfcSelfieConfidence >= MIN_CONFIDENCE)
                            && (nfcIdConfidence >= MIN_CONFIDENCE)
            }
        } else if (categories == listOf(IdCategory.SECOND)) {
            // With only SECOND, ID_SELFIE uses confidence directly, since idConfidenceFor would
            // return 0.0 for this list.
            when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= MIN_CONFIDENCE
                // The NFC types cannot pass for [SECOND]. An error is logged naming the category
                // and match type between decoded text fragments, and the result is false.
                FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                    // 84 is only the builder's starting capacity; longer text still grows the
                    // buffer.
                    Timber.e(
                        StringBuilder(84)
                            .append(decodeChars("", intArrayOf(), false).intern())
                            .append(IdCategory.SECOND)
                            .append(
                                decodeSequence(
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                                    TextUtils.getTrimmedLength("") - 103,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                                    -438377793 - ViewConfiguration.getZoomControlsTimeout().sign,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 430760785
                                ).intern()
                            )
                            .append(matchType)
                            .append(
                                decodeSequence(
                                    TextUtils.getOffsetAfter("", 0).toShort(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) - 103,
                                    View.MeasureSpec.getSize(0).toByte(),
                                    -438377796 - TextUtils.indexOf("", '0', 0),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 430760787
                                ).intern()
                            )
                            .toString()
                    )
                    // This false is the branch's value, so the caller's FaceMatchResult reports no
                    // match.
                    false
                }
            }
        } else if (categories == idCategories()) {
            // For [FIRST, SECOND], ID_SELFIE also needs wolfConfidence. A null counts as 0.0, so
            // confidence 0.8 with no wolf score gives false.
            when (matchType) {
                FaceMatch.MatchType.ID_SELFIE ->
                    confidence >= MIN_CONFIDENCE && (wolfConfidence ?: 0.0) >= MIN_CONFIDENCE
                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= MIN_CONFIDENCE
                // confidence is read directly here because FIRST is in the list, which gives the
                // same value idConfidenceFor would.
                FaceMatch.MatchType.NFC_3_WAY -> (confidence >= MIN_CONFIDENCE)
                        && (nfcSelfieConfidence >= MIN_CONFIDENCE)
                        && (nfcIdConfidence >= MIN_CONFIDENCE)
            }
        } else false
    }

    /**
     * A fresh list on each call. Its FIRST-then-SECOND order is what an input list must match
     * exactly.
     */
    private fun idCategories(): List<IdCategory> {
        return listOf(IdCategory.FIRST, IdCategory.SECOND)
    }

    /**
     * True only for a one-element list holding FIRST.
     */
    private fun idWithSelfieCategories(categories: List<IdCategory>): Boolean {
        return categories == listOf(IdCategory.FIRST)
    }

    /**
     * Holds the threshold, the decoding keys and tables, and the parsing and decoding routines
     * shared by all instances.
     */
    companion object {
        /** Accessor by number, as the face match repository calls it: the match confidence. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as ResponseProcessFace).confidence


        /**
         * The Float widens to about 0.60000002 when compared with a Double, so a confidence of
         * exactly 0.6 does not reach it.
         */
        private const val MIN_CONFIDENCE = 0.6f

        /**
         * XORed with table entries and with OFFSET_KEY and LENGTH_KEY in decodeSequence; the
         * result is then truncated to Int, byte or short.
         */
        private const val MASK = 0x7ae5350039549597L
        /**
         * XORed with the two KEY_*_SHIFT chars in decodeBlocks, truncated back to a 16-bit char
         * before being added to the shifted half.
         */
        private const val BLOCK_MASK = 0x444c69fc1a553104L
        private const val OFFSET_KEY = -553154248
        /**
         * Passed with start to the first length routine, and XORed with MASK to offset a length
         * read from a table.
         */
        private const val LENGTH_KEY = 961844721
        /**
         * Handed with seed to the routine that sets the first decoded character in decodeSequence.
         */
        private const val SEED_KEY = 594905318
        private const val KEY_FIRST_SHIFT = '\uc168'
        private const val KEY_FIRST_ARG = '\ua47b'
        private const val KEY_SECOND_SHIFT = '\u60c1'
        private const val KEY_SECOND_ARG = '\ufe0f'

        /**
         * Each entry read by methodName is added to the running byte value of the generated name.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        /**
         * Each entry read by blockMethodName is subtracted from the running byte value.
         */
        private val BLOCK_NAME_TABLE: ByteArray? = byteArrayOf()
        /**
         * Mapped through a reflective routine into a fresh copy on every decodeChars call; the
         * field itself is never changed.
         */
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        /**
         * Read by decodeSequence only on paths where BYTE_TABLE is null.
         */
        private val SHORT_TABLE: ShortArray? = null

        /**
         * Reading the body with string() consumes it, so it can be parsed once. A read failure
         * surfaces as IOException, and malformed JSON surfaces as JSONException from the
         * JSONObject constructor.
         */
        @Throws(IOException::class, JSONException::class)
        @JvmStatic
        fun fromResponse(responseBody: ResponseBody): ResponseProcessFace {
            val response = JSONObject(responseBody.string())
            // Arguments follow the constructor order, and each key is decoded to a length computed
            // at run time. For example, a thread priority in -20..19 plus 20 lies in 0..39, and
            // shifting right by 6 gives 0, so the first key keeps 10 characters.
            return ResponseProcessFace(
                response.optDouble(decodeBlocks("", 10 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(), 0.0),

                response.optDouble(decodeBlocks("", KeyEvent.normalizeMetaState(0) + 19).intern(), 0.0),

                response.optDouble(decodeBlocks("", 15 - KeyEvent.normalizeMetaState(0)).intern(), 0.0),

                response.optBoolean(decodeBlocks("", 11 - TextUtils.lastIndexOf("", '0')).intern()),
                response.optString(decodeBlocks("", TextUtils.lastIndexOf("", '0', 0) + 20).intern()),

                response.optBoolean(decodeBlocks("", 11 - TextUtils.getTrimmedLength("")).intern())
            )
        }

        // Looks a decoding routine up once, caches it and calls it statically; a reflective failure is rethrown as its cause.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // The try covers the lookup, the cache write, the invocation and the cast back to
            // Method, so any of their failures reaches the catch.
            try {
                var method = MethodCache.cache[key]
                // On a miss the lookup runs and is stored, so later calls with the same key reuse
                // that Method.
                if (method == null) {
                    method = lookup()
                    MethodCache.cache[key] = method
                }
                // Passing null as the receiver means the cached method must be static; the varargs
                // are spread as its arguments.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A throwable with no cause, such as one thrown by lookup itself, is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * NaN fails both comparisons and so yields -1, as do negative values; 0.0f and -0.0f both
         * yield 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Same result as String(bytes, 0): every byte becomes one char in the range 0..255.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated literal: spec holds offset, length, shift and rotation into the character table.
        private fun decodeChars(encoded: String?, spec: IntArray, reversed: Boolean): String {
            // When bytes is present, each byte picks which of two routines combines a character
            // with the one decoded before it.
            val bytes = encoded?.toByteArray(charset(""))
            val holder = IndexHolder()
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = CHAR_TABLE
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    // Each table char goes to the routine as its code, and the returned Char fills
                    // the same slot of the copy.
                    mapped[index] = invokeCached(1922986383, table[index].code) {
                        (MethodCache.loadClass(
                            193 - Color.argb(0, 0, 0, 0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15124).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().sign + 65
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // arraycopy throws if offset plus length runs past the table, so spec must fit the
            // table size.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[position]
                    decoded[position] = if (bytes[position].toInt() == 1) {
                        invokeCached(-1684216746, current.code, previous.code) {
                            (MethodCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2873,
                                (1370 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 37
                            ) as Class<*>).getMethod(
                                methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        invokeCached(1207654918, current.code, previous.code) {
                            val owner = MethodCache.loadClass(
                                1790 - (Process.myPid() shr 22),
                                (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 23081).toChar(),
                                SystemClock.uptimeMillis().sign + 37
                            ) as Class<*>
                            val size = NAME_TABLE!!.size.toByte()
                            owner.getMethod(
                                methodName(0, size.toInt(), (size - 4).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // Chaining uses the decoded output, not the table char, so each result feeds
                    // the next position.
                    previous = decoded[holder.index]
                    // The loop body never increments holder.index itself, so the loop only ends if
                    // this routine moves holder.index forward.
                    invokeCached(-1189177664, holder, holder) {
                        (MethodCache.loadClass(
                            Process.getGidForName("") + 2384,
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 45
                        ) as Class<*>).getMethod(methodName(0, 0x38, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. With length 5 and rotation 2, split is 3 and
            // "abcde" becomes "cdeab". A rotation larger than length makes split negative, and
            // arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute. "cdeab" reversed is
            // "baedc".
            if (reversed) {
                val flipped = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    flipped[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = flipped
            }
            // Subtracting spec[2], which is the same value as shift, from every char. Char
            // arithmetic wraps within 16 bits, so a code below the shift wraps to a high code
            // point.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - spec[2]
                    holder.index++
                }
            }
            return String(chars)
        }

        // Decodes an obfuscated literal by walking the byte or short table backwards from a computed position.
        private fun decodeSequence(step: Short, start: Int, mask: Byte, seed: Int, offset: Int): String {
            // state carries the read position, the counter and the current and previous chars
            // between this method and the reflective routine that starts the sequence.
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and must be read from a table.
            var count = invokeCached(159334275, start, LENGTH_KEY) {
                (MethodCache.loadClass(
                    492 - AndroidCharacter.getMirror('0').code,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 62
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            val fromTable = count == -1
            if (fromTable) {
                var table = BYTE_TABLE
                if (table != null) {
                    // The mapped copy only decides which branch computes count. The length entry
                    // itself is read from BYTE_TABLE, not from the copy.
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = invokeCached(1274226727, table[index].toInt()) {
                            (MethodCache.loadClass(
                                (Process.myPid() shr 22) + 2973,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                34 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod(methodName(0, 0x17, 0), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    table = mapped
                }
                // The entry is XORed with MASK, truncated, then offset by LENGTH_KEY XOR MASK.
                // Truncating to a byte keeps counts in -128..127, and the short path keeps them in
                // -32768..32767.
                count = if (table != null) {
                    val index = invokeCached(159334275, offset, OFFSET_KEY) {
                        (MethodCache.loadClass(
                            View.getDefaultSize(0, 0) + 444,
                            (ViewConfiguration.getZoomControlsTimeout().sign - 1).toChar(),
                            62 - (Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    ((BYTE_TABLE!![index].toLong() xor MASK).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((SHORT_TABLE!![offset + (OFFSET_KEY.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                // position starts at the far end of the run and is decremented on each read, so
                // entries are consumed backwards. It starts one place later when the length came
                // from the table.
                state.position = offset + count - 2 + (OFFSET_KEY.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The routine sets state.current for the first character and returns the builder
                // that receives it. Later characters go into builder, which is what this method
                // returns.
                val target = invokeCached(-2091260945, state, seed, SEED_KEY, builder) {
                    (MethodCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1285,
                        Color.blue(0).toChar(),
                        TextUtils.getTrimmedLength("") + 66
                    ) as Class<*>).getMethod(
                        methodName(0, 0xf, 0),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                } as StringBuilder
                target.append(state.current)
                state.previous = state.current
                // The table is chosen by whether BYTE_TABLE is null, independently of fromTable,
                // and stays fixed for the whole loop.
                val hasTable = BYTE_TABLE != null
                state.counter = 1
                // Each char is the previous one plus ((entry + step) truncated, XOR mask). For
                // example, previous 65 with entry 3, step 0 and mask 0 gives 68.
                while (state.counter < count) {
                    state.current = if (hasTable) {
                        val value = (BYTE_TABLE!![state.position--].toLong() xor MASK).toInt().toByte()
                        (state.previous.code + ((value + step).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (SHORT_TABLE!![state.position--].toLong() xor MASK).toInt().toShort()
                        (state.previous.code + ((value + step).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter = state.counter + 1
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called decoding routine from the name table.
        private fun methodName(first: Int, second: Int, count: Int): String {
            // The starting byte is 121 - second, and each table entry read is added to it.
            var value = 121 - second
            // The name has 1 - 2*count bytes. count 0 gives one byte, returned before any table
            // read, and count -1 gives three bytes.
            val doubled = count * 2
            var position = first * 3 + 4
            val table = NAME_TABLE
            val name = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // Without a table the start value and position are shifted. Any name longer than one
            // byte then fails at the table read.
            if (table == null) {
                position++
                value += last
            }
            while (true) {
                name[index] = value.toByte()
                // The loop stops after writing the byte at index last, so exactly last + 1 bytes
                // are filled.
                if (index == last) {
                    return asciiString(name)
                }
                index++
                val next = table!![position]
                position++
                value += next
            }
        }

        // Decodes an obfuscated literal two chars at a time in 16 rounds, keeping the first length chars.
        private fun decodeBlocks(encoded: String?, length: Int): String {
            // A null input fails at the !! below, and an odd length fails when reading the second
            // char of the final pair.
            val chars = encoded?.toCharArray()
            val holder = BlockIndexHolder()
            val decoded = CharArray(chars!!.size)
            holder.index = 0
            val pair = CharArray(2)
            while (holder.index < chars.size) {
                pair[0] = chars[holder.index]
                pair[1] = chars[holder.index + 1]
                // sum falls by 40503 in each of the 16 rounds, reaching 58224 - 648048 = -589824
                // after the last; it is a plain Int and is never masked.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The first char is mixed with sum and with itself shifted left 4 plus a
                    // 16-bit key. Together with the 5-bit right shift below, this is passed to the
                    // routine that yields the new second char.
                    val mixed = (high.code + sum) xor
                            ((high.code shl 4) + (KEY_FIRST_SHIFT.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    pair[1] = invokeCached(-1177441322, low.code, mixed, shifted, KEY_FIRST_ARG.code) {
                        (MethodCache.loadClass(
                            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 3046,
                            (38084 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 63
                        ) as Class<*>).getMethod(
                            blockMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The second half mirrors the first, mixing the just-updated second char to
                    // produce a new first char. Both halves of a round therefore depend on each
                    // other.
                    val other = pair[0]
                    val updated = pair[1]
                    val mixedBack = (updated.code + sum) xor
                            ((updated.code shl 4) + (KEY_SECOND_SHIFT.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val shiftedBack = updated.code ushr 5
                    pair[0] = invokeCached(-1177441322, other.code, mixedBack, shiftedBack, KEY_SECOND_ARG.code) {
                        (MethodCache.loadClass(
                            3046 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (38085 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            62 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod(
                            blockMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                // Results overwrite the pair's own positions, so the output length equals the
                // input length.
                decoded[holder.index] = pair[0]
                decoded[holder.index + 1] = pair[1]
                // As in decodeChars, the loop relies on this routine to advance holder.index past
                // the pair.
                invokeCached(546222059, holder, holder) {
                    (MethodCache.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        Color.alpha(0).toChar(),
                        70 - Color.blue(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so trailing padding is dropped. A length
            // beyond the input size makes the String constructor throw.
            return String(decoded, 0, length)
        }

        // Builds the name of the reflectively called block routine from its own name table.
        private fun blockMethodName(first: Int, second: Int, third: Int): String {
            // first sets the name length to 4*first + 1 bytes. first 0 yields the single byte 111
            // - 4*second without reading the table.
            var position = 3 - third * 3
            val table = BLOCK_NAME_TABLE
            val last = first * 4
            var value = 111 - second * 4
            val name = ByteArray(last + 1)
            var index = 0
            // Without a table only the start value is adjusted. Any name longer than one byte then
            // fails at the table read.
            if (table == null) {
                value += -last
            }
            while (true) {
                // Unlike methodName, table entries are subtracted here, and position advances
                // before each read, so reading starts one place past its initial value.
                name[index] = value.toByte()
                if (index == last) {
                    return asciiString(name)
                }
                index++
                position++
                value += -table!![position]
            }
        }
    }
}
