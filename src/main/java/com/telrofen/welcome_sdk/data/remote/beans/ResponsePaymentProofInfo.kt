/*
 * Holds the fields of a payment proof response as nullable strings, builds instances from an HTTP
 * response body, and renders them as text. parse reads the body as one JSON object and looks up
 * each field under a key that decodePairs or decodeXor produces at runtime. toString puts a label
 * before each field value, and decodeChars or decodeInts produce each label. Every decoder steps
 * through its input with a small state object and calls helper methods found by reflection through
 * RuntimeClassResolver, caching each Method in RuntimeClassResolver.methodCache under an integer
 * key. The companion's tables and keys are shared, read-only inputs for all decoders.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.RuntimeClassResolver
import com.telrofen.welcome_sdk.XorDecodeState

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Value holder for thirteen optional text fields; equality and hashing use all of them, in
 * constructor order.
 */
class ResponsePaymentProofInfo(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String? ) {

    /**
     * The identity check returns early; otherwise Kotlin's == on each String? pair is null-aware,
     * so two instances whose field is null on both sides still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsePaymentProofInfo) return false
        return rfcIssuer == other.rfcIssuer && issuerName == other.issuerName && rfcReceiver == other.rfcReceiver && receiverName == other.receiverName && fiscalInvoice == other.fiscalInvoice && issueDate == other.issueDate && certificationDate == other.certificationDate && rfcPac == other.rfcPac && totalCfdi == other.totalCfdi && voucherEffect == other.voucherEffect && cancellationStatus == other.cancellationStatus && validationCode == other.validationCode && status == other.status
    }

    /**
     * Folds the same thirteen fields as equals with the usual multiplier 31, so equal instances
     * hash alike; a null field adds 0. Example: with only rfcIssuer set, to hash h, the result is
     * h times 31 to the 12th, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = rfcIssuer?.hashCode() ?: 0
        result = 31 * result + (issuerName?.hashCode() ?: 0)
        result = 31 * result + (rfcReceiver?.hashCode() ?: 0)
        result = 31 * result + (receiverName?.hashCode() ?: 0)
        result = 31 * result + (fiscalInvoice?.hashCode() ?: 0)
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (certificationDate?.hashCode() ?: 0)
        result = 31 * result + (rfcPac?.hashCode() ?: 0)
        result = 31 * result + (totalCfdi?.hashCode() ?: 0)
        result = 31 * result + (voucherEffect?.hashCode() ?: 0)
        result = 31 * result + (cancellationStatus?.hashCode() ?: 0)
        result = 31 * result + (validationCode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded label and then the field for each of the thirteen fields in constructor
     * order, and ends with one more label. Each decode call takes a key, a start offset and a
     * length built from literals and platform getters.
     */
    override fun toString(): String {
        // 418 is only the starting capacity; the builder grows by itself if the labels and values
        // need more room.
        val builder = StringBuilder(418)
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        builder.append(decodeChars((signOf(quartSec) + 32848).toChar(), 1 - actionKeyTimeout.compareTo(0L), Color.red(0) + 35).intern())
        // StringBuilder.append with a null String appends the four characters "null", so null
        // fields still show up in the text.
        builder.append(rfcIssuer)
        builder.append(decodeInts(intArrayOf(), 13 - Color.alpha(0)).intern())
        builder.append(issuerName)
        builder.append(decodeChars(((ViewConfiguration.getPressedStateDuration() shr 16) + 19644).toChar(), 35 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), TextUtils.getCapsMode("", 0, 0) + 14).intern())
        builder.append(rfcReceiver)
        builder.append(decodeChars((44422 - signOf(AudioTrack.getMaxVolume())).toChar(), 49 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15).intern())
        builder.append(receiverName)
        builder.append(decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 64 - signOf(AudioTrack.getMinVolume()), 16 - View.MeasureSpec.getMode(0)).intern())
        builder.append(fiscalInvoice)
        builder.append(decodeChars(View.MeasureSpec.getSize(0).toChar(), 79 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), TextUtils.indexOf("", "", 0) + 12).intern())
        builder.append(issueDate)
        builder.append(decodeChars((31939 - signOf(ViewConfiguration.getScrollFriction())).toChar(), Process.getElapsedCpuTime().compareTo(0L) + 91, Color.blue(0) + 20).intern())
        builder.append(certificationDate)
        builder.append(decodeInts(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 9).intern())
        builder.append(rfcPac)
        builder.append(decodeInts(intArrayOf(), signOf(TypedValue.complexToFloat(0)) + 12).intern())
        builder.append(totalCfdi)
        builder.append(decodeChars((Process.getElapsedCpuTime().compareTo(0L) + 36511).toChar(), TextUtils.indexOf("", '0', 0) + 113, ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15).intern())
        builder.append(voucherEffect)
        builder.append(decodeInts(intArrayOf(), 21 - signOf(TypedValue.complexToFloat(0))).intern())
        builder.append(cancellationStatus)
        builder.append(decodeChars((30136 - signOf(AudioTrack.getMaxVolume())).toChar(), 129 - Process.getElapsedCpuTime().compareTo(0L), 17 - Gravity.getAbsoluteGravity(0, 0)).intern())
        builder.append(validationCode)
        builder.append(decodeChars((61989 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), signOf(AudioTrack.getMaxVolume()) + 144, signOf(AudioTrack.getMaxVolume()) + 8).intern())
        builder.append(status)
        // Closing label after the last field; like the others, it is interned, so repeated calls
        // reuse one pooled String instance.
        builder.append(decodeInts(intArrayOf(), -Process.getGidForName("")).intern())
        return builder.toString()
    }

    companion object {
        /**
         * Step table for methodName: each byte read is added to a running value to give the next
         * byte of a reflected method name.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Source characters for decodeChars, read at offset plus the loop index.
         */
        private val charTable: CharArray = charArrayOf()
        /**
         * Seed passed unchanged to the per-character reflected transform in decodeChars.
         */
        private const val charKey: Long = 555131079284728850L
        /**
         * Raw keys for decodeInts; each call runs them through a reflected transform to build that
         * call's round keys.
         */
        private val intKeys: IntArray = intArrayOf()

        /**
         * Step table for pairMethodName; unlike nameTable, its entries are subtracted from the
         * running value.
         */
        private val pairNameTable: ByteArray = byteArrayOf()
        /**
         * Round keys and masks for decodePairs: the keys are XORed with a 64-bit constant and cut
         * to a char, so only the constant's low 16 bits, 0x3104, affect them.
         */
        private const val secondRoundKey: Char = '\uf304'
        private const val secondRoundMask: Char = '\u454a'
        private const val firstRoundKey: Char = '\uf31f'
        private const val firstRoundMask: Char = '\uecc4'
        /**
         * Seed for decodeXor: passed as is to the per-character transform and, XORed with a second
         * constant, to XorDecodeState.prepare.
         */
        private const val xorSeed: Long = -7172357029315596736L

        /**
         * Builds an instance from a JSON response body; it reads the whole body, so the body can't
         * be read again afterwards. Malformed JSON makes the JSONObject constructor throw
         * JSONException, and a key missing from the object yields "" through optString, never
         * null.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponsePaymentProofInfo {
            var originalResult: String = body.string()
            val json = JSONObject(originalResult)
            // Each field key is decoded at the call and interned; the first five keys and several
            // later ones come from decodePairs, and the rest from decodeXor.
            val rfcIssuer = json.optString(decodePairs("", SystemClock.elapsedRealtimeNanos().compareTo(0L) + 8).intern())
            val issuerName = json.optString(decodePairs("", 10 - ExpandableListView.getPackedPositionType(0L)).intern())
            val rfcReceiver = json.optString(decodePairs("", 11 - signOf(TypedValue.complexToFloat(0))).intern())
            val receiverName = json.optString(decodePairs("", Color.alpha(0) + 12).intern())
            val fiscalInvoice = json.optString(decodePairs("", 12 - TextUtils.indexOf("", '0', 0)).intern())
            val issueDate = json.optString(decodeXor("", SystemClock.elapsedRealtime().compareTo(0L)).intern())
            val certificationDate = json.optString(decodePairs("", ImageFormat.getBitsPerPixel(0) + 18).intern())
            val rfcPac = json.optString(decodeXor("", 1 - TextUtils.getTrimmedLength("")).intern())
            val totalCfdi = json.optString(decodePairs("", Gravity.getAbsoluteGravity(0, 0) + 9).intern())
            val voucherEffect = json.optString(decodeXor("", 1 - Drawable.resolveOpacity(0, 0)).intern())
            val cancellationStatus = json.optString(decodeXor("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
            val validationCode = json.optString(decodePairs("", 15 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern())
            val status = json.optString(decodeXor("", SystemClock.uptimeMillis().compareTo(0L)).intern())
            // Arguments follow the constructor's parameter order; swapping any two would silently
            // swap fields, since all are String?.
            return ResponsePaymentProofInfo(rfcIssuer, issuerName, rfcReceiver, receiverName, fiscalInvoice, issueDate, certificationDate, rfcPac, totalCfdi, voucherEffect, cancellationStatus, validationCode, status)
        }

        /**
         * Returns 1, 0 or -1; NaN fails both comparisons and yields -1, and -0.0f equals 0.0f, so
         * it yields 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float overload, for Double values.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Reflective failures surface with their underlying cause, if any.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Only one level of cause is removed; Errors are caught too, because the catch
                // takes Throwable.
                throw e.cause ?: e
            }

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Entries are shared across call sites by key: decodeChars and decodeInts each reach
            // one key from two different lambdas, so whichever lambda runs first decides the
            // Method stored for both.
            var method = RuntimeClassResolver.methodCache.get(key)
            if (method == null) {
                method = lookup()
                RuntimeClassResolver.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Builds a name of length*2+1 bytes: the first is 101 - base, and each later one adds the
         * next table byte. Example: length 0 gives one byte of value 101 - base and never reads
         * the table.
         */
        private fun methodName(length: Int, start: Byte, base: Int): String {
            val table = nameTable
            var value = 101 - base
            // The table is read from start*3+4, so callers choose the slice through start.
            var index = start * 3 + 4
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // The hibyte constructor with 0 maps each byte to a char in 0..255, so table
                    // steps that push a value past 127 wrap to a negative byte that still becomes
                    // a char above 127.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[index]
                index++
                value += step
            }
        }

        /**
         * Builds a name by subtracting table bytes from a running value that starts at 122 - base.
         * Example: length 0 makes a one-byte array, writes 122 - base at position 0, matches last
         * = 0 and returns without reading the table.
         */
        private fun pairMethodName(length: Int, start: Byte, base: Short): String {
            val doubled = length * 2
            var index = start + 4
            var value = 122 - base
            val table = pairNameTable
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                // position counts up from 0 and stops when it equals -doubled, so the loop ends
                // after the first byte only when length is 0.
                if (position == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                // index is increased before each byte is written, so the first table read, if any,
                // is at start + 5.
                value += -table[index]
            }
        }

        // Decodes an obfuscated string from a slice of the character table.
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            // Decodes length chars in two passes: first into Longs through reflected transforms,
            // then cut down to chars.
            val state = CharDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads charTable at offset + i, so the call's offset and length must stay within
                // the table.
                val encoded = charTable[offset + state.index]
                // The first reflected call maps the char's code to a Long; the second mixes that
                // with the index, charKey and the key char's code.
                val first = unwrapping {
                    cachedMethod(1195103109) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (RuntimeClassResolver.resolveClass(3109 - threadTime.compareTo(-1L), (ViewConfiguration.getTapTimeout() shr 16).toChar(), 56 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                            .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                }
                val index = state.index.toLong()
                val seed = charKey
                val value = unwrapping {
                    cachedMethod(1595535989) {
                        (RuntimeClassResolver.resolveClass(TextUtils.indexOf("", '0', 0) + 1619, signOf(AudioTrack.getMinVolume()).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 42) as Class<*>)
                            .getMethod(methodName(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, first, index, seed, key.code) as Long
                }
                decoded[position] = value
                // Nothing else in this loop changes state.index, so ending the loop depends on
                // this reflected call, given the same state object twice, to advance it.
                unwrapping {
                    cachedMethod(549069504) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (RuntimeClassResolver.resolveClass(threadTime.compareTo(-1L) + 634, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 51 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                            .getMethod(methodName(0, 0, 2), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Second pass: the same reflected step drives the index again, so state.index is reset
            // to 0 first.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Keeps only the low 16 bits of each Long, so a value like 65537 becomes char code
                // 1.
                chars[state.index] = decoded[state.index].toInt().toChar()
                unwrapping {
                    cachedMethod(549069504) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        (RuntimeClassResolver.resolveClass(635 - signOf(quartSec), View.resolveSize(0, 0).toChar(), 51 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                            .getMethod(methodName(0, 0, 2), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Decodes an obfuscated string stored as 32-bit blocks with a 16-round block cipher.
        private fun decodeInts(input: IntArray, length: Int): String {
            // Decodes pairs of Ints through a 16-round Feistel network, writes two chars per Int,
            // then cuts the result to length.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            var keys = intKeys
            val transformedKeys = IntArray(keys.size)
            // Transforms every raw key with the reflected method cached under -1809655010; the
            // same key is used again below, so both loops call one Method.
            for (i in keys.indices) {
                val key = keys[i]
                transformedKeys[i] = unwrapping {
                    cachedMethod(-1809655010) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        (RuntimeClassResolver.resolveClass(1539 - signOf(quartSec), (60981 - realtimeNanos.compareTo(0L)).toChar(), 45 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                            .getMethod(methodName(0, 0, 0x23), Int::class.javaPrimitiveType)
                    }.invoke(null, key) as Int
                }
            }
            keys = transformedKeys
            val roundKeys = IntArray(keys.size)
            val sourceKeys = IntArray(intKeys.size)
            // Transforms intKeys again into sourceKeys; keys.size entries of these become the
            // round keys.
            for (i in intKeys.indices) {
                val key = intKeys[i]
                sourceKeys[i] = unwrapping {
                    cachedMethod(-1809655010) {
                        (RuntimeClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 1539, (60980 - TextUtils.getOffsetAfter("", 0)).toChar(), TextUtils.getOffsetAfter("", 0) + 45) as Class<*>)
                            .getMethod(methodName(0, 0, 0x23), Int::class.javaPrimitiveType)
                    }.invoke(null, key) as Int
                }
            }
            // The copy gives roundKeys a fresh array, so permuteKeys can reorder it without
            // touching intKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.size)
            state.position = 0
            while (state.position < input.size) {
                // Each Int is split into its high and low 16-bit halves; the sum at 280 rebuilds
                // the same Int. Example: 0x00410042 gives chars 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                block[0] = (input[state.position] shr 16).toChar()
                block[1] = input[state.position].toChar()
                block[2] = (input[state.position + 1] shr 16).toChar()
                block[3] = input[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted once before and once after each block, so every
                // block decodes with the key order left by the previous one.
                BlockDecodeState.permuteKeys(roundKeys)
                var round = 0
                // Each round XORs left with the round key, passes mix(left) to a reflected
                // function for the new right, and moves the old right into left; this uses round
                // keys 0..15.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = unwrapping {
                        cachedMethod(-1695452669) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            (RuntimeClassResolver.resolveClass(signOf(pointLength) + 1195, (-1 - packedChild.compareTo(0L)).toChar(), TextUtils.lastIndexOf("", '0') + 90) as Class<*>)
                                .getMethod(methodName(0, 0, nameTable[3].toInt()), Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the swap of the final round, then whitens with round keys 16 and 17, so
                // at least 18 round keys are needed.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.permuteKeys(roundKeys)
                // Each input Int gives two output chars, so the pair at position p fills
                // output[p*2 .. p*2+3]; position must advance by 2 per block.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // The only update to state.position in this loop; without it the block loop would
                // repeat forever on the same pair.
                unwrapping {
                    cachedMethod(1465292309) {
                        (RuntimeClassResolver.resolveClass(2077 - (ViewConfiguration.getPressedStateDuration() shr 16), ((ViewConfiguration.getWindowTouchSlop() shr 8) + 59445).toChar(), 37 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                            .getMethod(methodName(0, 0, 0x21), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // output holds input.size*2 chars, and length picks how many of them form the result.
            return String(output, 0, length)
        }

        // Decodes an obfuscated string whose characters are XOR-chained after a 4-char header.
        private fun decodeXor(input: String?, length: Int): String {
            // A null input gives a null array, which is passed on to prepare as is.
            val chars = input?.toCharArray()
            val state = XorDecodeState()
            // prepare returns the working array; its first four chars act as a repeating key
            // header that the loop reads but never overwrites.
            val output = XorDecodeState.prepare(xorSeed xor 0x7cc92dce8332b14fL, chars, length)
            // Starting at 4 skips the header; offset at 330 is the zero-based index within the
            // payload.
            state.position = 4
            while (state.position < output.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each payload char is XORed with header char position % 4. Example: position 6
                // uses header char 2 and offset 2.
                val mixed = (output[state.position].code xor output[state.position % 4].code).toLong()
                val index = state.offset.toLong()
                val seed = xorSeed
                val decoded = unwrapping {
                    cachedMethod(2055734713) {
                        (RuntimeClassResolver.resolveClass(MotionEvent.axisFromString("") + 2429, (26366 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), 47 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                            .getMethod(pairMethodName(0, -1, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    }.invoke(null, mixed, index, seed) as Char
                }
                output[position] = decoded
                // The reflected call, fed the state twice, is what moves state.position forward;
                // the loop reads no other update.
                unwrapping {
                    cachedMethod(-78900085) {
                        (RuntimeClassResolver.resolveClass(1538 - TextUtils.indexOf("", '0', 0, 0), (ExpandableListView.getPackedPositionGroup(0L) + 60980).toChar(), 45 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                            .getMethod(pairMethodName(0, -1, 52), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Drops the four header chars, so the result has output.size - 4 chars.
            return String(output, 4, output.size - 4)
        }

        // Decodes an obfuscated string two characters at a time over 16 rounds.
        private fun decodePairs(input: String, length: Int): String {
            // Handles chars two at a time, so input length must be even; each step reads index +
            // 1.
            val chars = input.toCharArray()
            val state = PairDecodeState()
            val output = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round; after all 16 rounds it is
                // 58224 - 648048 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The first half's mix combines (first + sum) with first shifted left by 4
                    // plus the derived round key; firstShifted is first shifted right by 5 with
                    // zeros filled in, and both go to the reflected function with the second char
                    // and the mask.
                    val firstMixed = (first.code + sum) xor ((first.code shl 4) + (firstRoundKey.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val firstShifted = first.code ushr 5
                    // The new second char is computed first and then used at 377 to compute the
                    // new first char, so the two updates must stay in this order.
                    val newSecond = unwrapping {
                        cachedMethod(-1177441322) {
                            (RuntimeClassResolver.resolveClass((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3046, (38084 - TextUtils.indexOf("", '0', 0)).toChar(), 62 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod(pairMethodName(0, -1, 11), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, second.code, firstMixed, firstShifted, firstRoundMask.code) as Char
                    }
                    pair[1] = newSecond
                    val current = pair[0]
                    val secondMixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + (secondRoundKey.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val secondShifted = newSecond.code ushr 5
                    val newFirst = unwrapping {
                        cachedMethod(-1177441322) {
                            (RuntimeClassResolver.resolveClass(3046 - (ViewConfiguration.getScrollBarSize() shr 8), (TextUtils.getTrimmedLength("") + 38085).toChar(), View.resolveSizeAndState(0, 0, 0) + 62) as Class<*>)
                                .getMethod(pairMethodName(0, -1, 11), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, current.code, secondMixed, secondShifted, secondRoundMask.code) as Char
                    }
                    pair[0] = newFirst
                    // The sum step is the same for every round and pair, so each pair gets the
                    // same run of sums.
                    sum -= 40503
                    round++
                }
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                // Advances state.index past the pair just written; the loop has no other
                // increment, so this call must add 2.
                unwrapping {
                    cachedMethod(546222059) {
                        val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        (RuntimeClassResolver.resolveClass(tapTimeout, (1 - realtimeNanos.compareTo(0L)).toChar(), 70 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // output matches the input length, and length cuts the decoded text to its real size.
            return String(output, 0, length)
        }
    }

}
