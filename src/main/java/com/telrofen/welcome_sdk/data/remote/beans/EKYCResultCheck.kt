/*
 * Holds one eKYC check result (a key, a status and a list of reason codes), builds it from a
 * JSONObject in fromJson, and gives it value equality, hashing and a labelled string form. The
 * JSON field names and the toString labels are not written as literals: decodeRun produces the
 * field names and decodePairs produces the labels, each from companion tables and numbers derived
 * from platform calls. Both decoders resolve helper methods by reflection through
 * ReflectionRegistry.loadClass and keep them in ReflectionRegistry.methodCache under fixed integer
 * ids, so only the first call per id does the lookup. The companion's counters are shared mutable
 * state that most methods update as a side effect, and some of them decide which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.extensions.optArray
import com.telrofen.welcome_sdk.commons.extensions.ifNotBlank
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Value type with three private read-only properties; reasonCodes is kept as the list passed in,
 * and fromJson passes a fresh list with its blank entries left out.
 */
class EKYCResultCheck(
    private val key: String,
    private val status: String,
    private val reasonCodes: List<String>
) {

    /**
     * Checks identity, then type, key, status and reasonCodes in that order, returning false at
     * the first mismatch; List equality is element by element and depends on order, so the same
     * codes in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EKYCResultCheck) {
            // Stores (flowCounterB + 75) % 128 into flowCounterA, e.g. flowCounterB = 1 gives 76;
            // the counters stay in 0..127 because each store is a small non-negative sum taken mod
            // 128.
            val next = flowCounterB + 75
            flowCounterA = next % 128
            return false
        }
        if (key != other.key) {
            val next = flowCounterB + 105
            flowCounterA = next % 128
            return false
        }
        if (status != other.status) {
            return false
        }
        if (reasonCodes != other.reasonCodes) {
            return false
        }
        val next = flowCounterB + 107
        flowCounterA = next % 128
        // Control-flow counter check: an odd value ends in a division by zero
        if (next % 2 != 0) {
            43 / 0
        }
        return true
    }

    /**
     * Derives a parity from flowCounterA + 49 and writes that sum mod 128 into flowCounterB before
     * hashing; with flowCounterA at 106 from the companion init, the sum is 155, which is odd, and
     * flowCounterB becomes 27.
     */
    override fun hashCode(): Int {
        val next = flowCounterA + 49
        flowCounterB = next % 128
        val parity = next % 2
        val hash = key.hashCode()
        // The odd branch is the usual 31-based combination: with key hash k, status hash s and
        // list hash r it returns (k * 31 + s) * 31 + r, and Int overflow simply wraps.
        return if (parity == 0) {
            ((hash * 28 + status.hashCode()) shr 96) shr reasonCodes.hashCode()
        } else {
            (hash * 31 + status.hashCode()) * 31 + reasonCodes.hashCode()
        }
    }

    /**
     * Produces label1 + key + label2 + status + label3 + reasonCodes + label4, where each label
     * comes from decodePairs with a length and shift derived from platform calls; reasonCodes is
     * appended through the list's own toString.
     */
    override fun toString(): String {
        // 92 is only the initial capacity; the builder grows if the labels and values are longer.
        val builder = StringBuilder(92)
        // getWindowTouchSlop shifted right by 8 is 0 for any slop below 256, leaving the length at
        // 20.
        val length1 = 20 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val shift1 = ((ViewConfiguration.getLongPressTimeout() shr 16) + 30).toByte()
        val part1 = arrayOfNulls<Any>(1)
        // decodePairs returns its string through the one-slot array, which is why part1[0] is cast
        // to String on the next line.
        decodePairs(length1, "", shift1, part1)
        // intern() returns the pooled String instance equal to the decoded label.
        val builder1 = builder.append((part1[0] as String).intern()).append(key)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // On a running device elapsedRealtimeNanos is positive, so its sign is 1 and the length is
        // 10 - 1 = 9.
        val length2 = 10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        // Color.blue(0) is 0, so the shift byte is 99.
        val shift2 = (99 - Color.blue(0)).toByte()
        val part2 = arrayOfNulls<Any>(1)
        decodePairs(length2, "", shift2, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(status)
        // KeyEvent.normalizeMetaState(0) is 0, giving a length of 14.
        val length3 = KeyEvent.normalizeMetaState(0) + 14
        // View.getDefaultSize(0, 0) returns 0 for a zero measure spec, so this shift is 31.
        val shift3 = (31 - View.getDefaultSize(0, 0)).toByte()
        val part3 = arrayOfNulls<Any>(1)
        decodePairs(length3, "", shift3, part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(reasonCodes)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, ...) is 0.0, so the sign term is 0 and the last label's length is
        // 1.
        val length4 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // A positive elapsed CPU time makes the sign 1 and the shift 81.
        val shift4 = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 80).toByte()
        val part4 = arrayOfNulls<Any>(1)
        decodePairs(length4, "", shift4, part4)
        val result = builder3.append((part4[0] as String).intern()).toString()
        // Writes (flowCounterA + 111) % 128 into flowCounterB as a side effect of every call.
        val next = flowCounterA + 111
        flowCounterB = next % 128
        // Control-flow counter check: an even value ends in a division by zero
        if (next % 2 == 0) {
            3 / 0
        }
        return result
    }

    /**
     * Holds the decoders and their state; every field is private and is touched only by this
     * file's code.
     */
    companion object {
        /**
         * Values pass through an xor with this constant followed by toInt() and then toByte() or
         * toShort(), so only its low 32, 16 or 8 bits affect a result, depending on the narrowing.
         */
        private const val RUN_MASK = 0x7ae5350039549597L

        // Tables and counters of the pair-based string decoder
        private var pairNameBytes: ByteArray? = byteArrayOf()
        /**
         * Character grid used by decodePairs; when it is non-null, each entry is first mapped
         * through the cached reflective method -560365027, and cells are addressed as row * width
         * + column.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Also mapped through method -560365027; the code of the mapped char becomes the grid
         * width in decodePairs.
         */
        private var keyChar = '\uB4FE'
        /**
         * pairStepA is only read in the shown code, so with its initial 0 the parity tests in
         * decodePairs see 65, 3, 7 and 51.
         */
        private var pairStepA = 0
        private var pairStepB = 1
        /**
         * Pair of counters that equals, hashCode, toString and the companion init update from each
         * other.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1

        // Tables and counters of the run-based string decoder
        private var runNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used (runNameSeed and 7), so 161 gives a name seed of 1.
         */
        private var runNameSeed = 161
        /**
         * Source of the run deltas as shorts, used only when runBytes is null.
         */
        private var runShorts: ShortArray? = null
        private var runStepA = 0
        private var runStepB = 1
        private var parseCounterA = 0
        private var parseCounterB = 1
        /**
         * The three keys are xored with RUN_MASK before they are used as an index offset or an
         * added base, except where they are passed raw to reflective method 159334275.
         */
        private var runOffsetKey = -1727716956
        private var runBaseKey = 961844666
        private var runTableKey = -937223195
        private var runBytes: ByteArray? = byteArrayOf()

        /**
         * At class load this sets flowCounterA to (1 + 105) % 128 = 106.
         */
        init {
            val next = flowCounterB + 105
            flowCounterA = next % 128
        }

        /**
         * Decodes the three field names, reads key and status with optString, which gives an empty
         * string for a missing field, and copies the reason codes array element by element.
         */
        @JvmStatic
        fun fromJson(`object`: JSONObject): EKYCResultCheck {
            // The platform calls shifted right by 16 are 0 for small values, so the seed here is
            // 243823097.
            val keySeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 243823097
            // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the offset is 0.
            val keyOffset = (-16777216 - Color.rgb(0, 0, 0)).toShort()
            val keyMask = ((ViewConfiguration.getLongPressTimeout() shr 16) + 55).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // With a positive global-action timeout the sign is 1 and the probe is -42.
            val keyProbe = -41 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val keyStart = 1605258189 - (ViewConfiguration.getScrollBarSize() shr 8)
            val keyName = arrayOfNulls<Any>(1)
            decodeRun(keySeed, keyOffset, keyMask, keyProbe, keyStart, keyName)
            val key = `object`.optString((keyName[0] as String).intern())

            // TextUtils.lastIndexOf on an empty string gives -1, so the status seed is 243823105,
            // one above the codes seed.
            val statusSeed = 243823104 - TextUtils.lastIndexOf("", '0')
            val statusOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of zero is 0.0, so the mask is -79.
            val statusMask = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 79).toByte()
            val statusProbe = -39 - View.getDefaultSize(0, 0)
            val statusStart = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1605258191
            val statusName = arrayOfNulls<Any>(1)
            decodeRun(statusSeed, statusOffset, statusMask, statusProbe, statusStart, statusName)
            val status = `object`.optString((statusName[0] as String).intern())

            // getTrimmedLength("") is 0, so the codes seed is 243823104.
            val codesSeed = TextUtils.getTrimmedLength("") + 243823104
            val codesOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The default scroll friction is positive, so the mask is 1 + 45 = 46.
            val codesMask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 45).toByte()
            val codesProbe = -34 - (Process.myTid() shr 22)
            val codesStart = 1605258196 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val codesName = arrayOfNulls<Any>(1)
            decodeRun(codesSeed, codesOffset, codesMask, codesProbe, codesStart, codesName)
            val reasonCodesArray = `object`.optArray((codesName[0] as String).intern())

            // The codes keep the array's order; the list is mutable but is stored in a read-only
            // List property.
            val reasonCodes = mutableListOf<String>()
            val length = reasonCodesArray.length()
            // parseCounterB advances once per fromJson call, not once per element.
            val next = parseCounterA + 37
            parseCounterB = next % 128
            for (i in 0 until length) {
                val reasonCodesString = reasonCodesArray.optString(i)
                // Each element is passed to ifNotBlank, whose block adds it to reasonCodes.
                reasonCodesString.ifNotBlank { reasonCodes.add(it) }
            }
            return EKYCResultCheck(key, status, reasonCodes)
        }

        // Decodes an obfuscated string by character pairs looked up in the key table
        private fun decodePairs(length: Int, text: String, shift: Byte, out: Array<Any?>) {
            // The output length comes from the length argument, not from text; data supplies the
            // input characters by index.
            val data = text.toCharArray()
            val state = CipherState()
            var table = keyTable
            if (table != null) {
                // With pairStepA at 0 the step is 65, which is odd, so mapping starts at index 0;
                // an even step would start at 1 and leave slot 0 as the zero char.
                val step = pairStepA + 65
                pairStepB = step % 128
                val size: Int
                val mapped: CharArray
                var index: Int
                if (step % 2 == 0) {
                    size = table.size
                    mapped = CharArray(size)
                    index = 1
                } else {
                    size = table.size
                    mapped = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val original = table[index]
                    val mappedChar = try {
                        // Looks up the cached int-to-char method; on a miss it loads the class,
                        // resolves the method by a name from pairMethodName, and caches it under
                        // the same id.
                        var method = ReflectionRegistry.methodCache.get(-560365027)
                        if (method == null) {
                            val classId = 3270 - KeyEvent.getDeadChar(0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionRegistry.loadClass(
                                classId,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStep = (nameSeed - 1).toByte()
                            method = type.getMethod(
                                pairMethodName(nameSeed.toInt(), nameStep.toShort(), (nameStep + 1).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-560365027, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the original exception; any other Throwable is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                // From here on, the mapped copy replaces keyTable for this call only; the
                // companion field itself is left unchanged.
                table = mapped
            }
            val seedChar = keyChar
            val blocksNum = try {
                // The same cached method id as the table mapping, here applied to keyChar to get
                // the grid width.
                var method = ReflectionRegistry.methodCache.get(-560365027)
                if (method == null) {
                    val classId = 3269 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionRegistry.loadClass(
                        classId,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                        42 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameStep = (nameSeed - 1).toByte()
                    method = type.getMethod(
                        pairMethodName(nameSeed.toInt(), nameStep.toShort(), (nameStep + 1).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-560365027, method)
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // width is the number of columns in table, so a cell index is row * width + column.
            val width = blocksNum.code
            val result3 = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one char without a partner; it is decoded by subtracting shift
            // only, e.g. length 9 gives pairEnd 8 and result3[8] = data[8] - shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result3[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are processed only when at least one full pair exists; the state object
            // carries the pair's chars, index and row and column fields between the reflective
            // helpers.
            if (pairEnd > 1) {
                val step = pairStepA + 3
                pairStepB = step % 128
                state.index = 0
                val step2 = pairStepA + 7
                pairStepB = step2 % 128
                while (state.index < pairEnd) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two equal chars in a pair skip the grid; with step3 = 51, which is odd, each
                    // char has shift subtracted from its code.
                    if (state.first == state.second) {
                        val step3 = pairStepA + 51
                        pairStepB = step3 % 128
                        if (step3 % 2 == 0) {
                            result3[state.index] = (state.first.code shr shift.toInt()).toChar()
                            result3[state.index] = (state.second.code shr shift.toInt()).toChar()
                        } else {
                            result3[state.index] = (state.first.code - shift).toChar()
                            result3[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // Two different chars go to reflective method 1135588231, which receives
                        // the state and the width; its Int result is compared with
                        // state.secondColumn to pick one of three cases.
                        val decrypted = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = ReflectionRegistry.methodCache.get(1135588231)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionRegistry.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2823,
                                    (60534 - MotionEvent.axisFromString("")).toChar(),
                                    49 - ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>
                                val nameSeed: Byte = 3
                                val nameStep = (nameSeed - 4).toByte()
                                method = type.getMethod(
                                    pairMethodName(nameSeed.toInt(), nameStep.toShort(), (nameStep + 1).toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(1135588231, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The first case uses method 169385413 for the first cell and secondRow *
                        // width + secondColumn for the second.
                        if (decrypted == state.secondColumn) {
                            val decrypted2 = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionRegistry.methodCache.get(169385413)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val classId = 2910 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                    val classChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val type = ReflectionRegistry.loadClass(
                                        classId,
                                        classChar,
                                        64 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameStep = (-nameSeed).toByte()
                                    method = type.getMethod(
                                        pairMethodName(nameSeed.toInt(), nameStep.toShort(), (nameStep + 1).toByte()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(169385413, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val decrypted3 = state.secondRow * width + state.secondColumn
                            result3[state.index] = table!![decrypted2]
                            result3[state.index + 1] = table[decrypted3]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val decrypted4 = state.firstRow * width + state.firstColumn
                            val decrypted5 = state.secondRow * width + state.secondColumn
                            result3[state.index] = table!![decrypted4]
                            result3[state.index + 1] = table[decrypted5]
                        } else {
                            // In the remaining case the columns are swapped between the two rows:
                            // rows 1 and 3 with columns 2 and 4 at width 5 give cells 1 * 5 + 4 =
                            // 9 and 3 * 5 + 2 = 17.
                            val decrypted4 = state.firstRow * width + state.secondColumn
                            val decrypted5 = state.secondRow * width + state.firstColumn
                            result3[state.index] = table!![decrypted4]
                            result3[state.index + 1] = table[decrypted5]
                        }
                    }
                    // Moves to the next pair; the loop stops at pairEnd, so an odd tail set
                    // earlier is not touched.
                    state.index += 2
                }
            }
            // Every output char, the odd tail included, is xored with 0x359a as the last step.
            var i = 0
            while (i < length) {
                result3[i] = (result3[i].code xor 0x359a).toChar()
                i++
            }
            // The result goes into the caller's one-slot array, not a return value.
            out[0] = String(result3)
        }

        // Builds a reflective method name for the pair decoder
        private fun pairMethodName(seed: Int, step: Short, size: Byte): String {
            // The name has size * 4 + 1 bytes: the first is 105 - seed, and each later byte adds
            // the next pairNameBytes entry, read from index step + 5 onwards.
            val last = size * 4
            var position = step + 4
            var value = 105 - seed
            val bytes = pairNameBytes
            val name = ByteArray(last + 1)
            var index = -1
            // A null table only shifts the start value by last; the loop reads the table only when
            // last is above 0.
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                position++
                index++
                name[index] = value.toByte()
                // When size is 0, last is 0, so one byte is written and the table is never read;
                // the calls with seeds 0 and 1 pass size 0.
                if (index == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
            }
        }

        // Decodes an obfuscated string as a run of deltas read backwards from a table
        private fun decodeRun(methodSeed: Int, offset: Short, mask: Byte, probe: Int, start: Int, out: Array<Any?>) {
            // The state tracks the read index, the char count and the previous and current chars
            // between this method and the reflective helper; the builder accumulates the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val baseKey = runBaseKey
            // The char count comes from cached method 159334275 applied to probe and runBaseKey;
            // -1 means the count must be read from the tables instead.
            var count = try {
                var method = ReflectionRegistry.methodCache.get(159334275)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        444 - Color.red(0),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 62
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(159334275, method)
                }
                (method as Method).invoke(null, probe, baseKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = if (count == -1) 1 else 0
            if (fromBytes != 0) {
                // With runStepA at 0 the step is 47, which is odd, so the else branch takes
                // runBytes.
                val step = runStepA + 47
                runStepB = step % 128
                var bytes: ByteArray?
                if (step % 2 == 0) {
                    bytes = runBytes
                    89 / 0
                } else {
                    bytes = runBytes
                }
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val original = bytes[i]
                        // Each byte is mapped through the cached int-to-byte method 1274226727,
                        // resolved on the first miss by a one-byte name from runMethodName(0, 0,
                        // 0).
                        val mappedByte = try {
                            var method = ReflectionRegistry.methodCache.get(1274226727)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass(
                                    2972 - ExpandableListView.getPackedPositionChild(0L),
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    35 - Color.alpha(0)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameStep: Byte = nameSeed
                                method = type.getMethod(
                                    runMethodName(nameSeed, nameStep.toShort(), nameStep),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(1274226727, method)
                            }
                            (method as Method).invoke(null, original.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedByte
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val step2 = runStepB + 59
                    runStepA = step2 % 128
                    val table = runBytes
                    val offsetKey = runOffsetKey
                    // Method 159334275 turns start and the raw runOffsetKey into the table index
                    // holding the count.
                    val position = try {
                        var method = ReflectionRegistry.methodCache.get(159334275)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classId = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 444
                            val classChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionRegistry.loadClass(
                                classId,
                                classChar,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 61
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(159334275, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the unmasked table byte plus the unmasked base key, narrowed to
                    // a byte, so it lies in -128..127, and a value of 0 or below yields an empty
                    // string.
                    count = ((table!![position].toLong() xor RUN_MASK).toInt().toByte()
                            + (runBaseKey.toLong() xor RUN_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the count is read from runShorts at start plus the
                    // unmasked offset key and narrowed to a short.
                    count = ((runShorts!![start + (runOffsetKey.toLong() xor RUN_MASK).toInt()].toLong() xor RUN_MASK)
                        .toInt().toShort() + (runBaseKey.toLong() xor RUN_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The deltas are read from the end of the run backwards, starting at start + count
                // - 2 plus the unmasked offset, and one further on for the byte table.
                val end = start + count - 2 + (runOffsetKey.toLong() xor RUN_MASK).toInt()
                val extra: Int
                if (fromBytes != 0) {
                    val step = runStepB + 109
                    runStepA = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = end + extra
                val tableKey = runTableKey
                // The first char is produced by reflective method -2091260945 from the state, the
                // seed and runTableKey; the code then appends state.current to the returned
                // builder.
                val firstResult = try {
                    var method = ReflectionRegistry.methodCache.get(-2091260945)
                    if (method == null) {
                        val classId = KeyEvent.normalizeMetaState(0) + 1284
                        val classChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionRegistry.loadClass(
                            classId,
                            classChar,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 65
                        ) as Class<*>
                        // runNameSeed and 7 is 1 and nameStep is 0, so runMethodName gets size 0
                        // and returns a one-byte name.
                        val nameSeed = (runNameSeed and 7).toByte()
                        val nameStep = (nameSeed - 1).toByte()
                        method = type.getMethod(
                            runMethodName(nameSeed, nameStep.toShort(), nameStep),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, state, methodSeed, tableKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstResult as StringBuilder).append(state.current)
                state.previous = state.current
                // The unmasked copy only decides hasBytes; the loop below reads runBytes again and
                // unmasks each entry itself.
                var bytes = runBytes
                if (bytes != null) {
                    val unmasked = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        unmasked[i] = (bytes[i].toLong() xor RUN_MASK).toInt().toByte()
                    }
                    bytes = unmasked
                }
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each later char is the previous char plus ((delta + offset), narrowed, xor
                // mask); e.g. previous 65, delta 10, offset 0 and mask 55 give 65 + (10 xor 55) =
                // 65 + 61 = 126; count chars are built in total.
                while (state.count < count) {
                    if (hasBytes == 0) {
                        val shortValue = (runShorts!![state.index--].toLong() xor RUN_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((shortValue + offset).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val byteValue = (runBytes!![state.index--].toLong() xor RUN_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((byteValue + offset).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Writes the built string, empty when count was 0 or below, into the caller's one-slot
            // array.
            out[0] = builder.toString()
        }

        // Builds a reflective method name for the run decoder
        private fun runMethodName(seed: Byte, step: Short, size: Byte): String {
            // The first byte is seed * 8 + 98, e.g. 106 for seed 1; the name has size * 3 + 1
            // bytes, and reading starts at 4 - step * 4.
            var value = seed * 8 + 98
            val last = size * 3
            var position = 4 - step * 4
            val bytes = runNameBytes
            val name = ByteArray(last + 1)
            var index: Int
            // A null table shifts the start value by position; for size 0 the loop returns after
            // one byte without reading the table.
            if (bytes == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                name[index] = value.toByte()
                if (index == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                // Each later byte is the running sum of the previous byte and the next
                // runNameBytes entry, narrowed to a byte when stored.
                index++
                value = bytes!![position] + value
                position++
            }
        }
    }
}
