/*
 * Holds a public key and a session id read from a JSON reply, with value-based equals, hashCode
 * and toString. parse reads the JSON, looks up two fields whose names come from decryptText,
 * Base64-decodes one field into an X.509 spec and turns it into a PublicKey through a KeyFactory
 * whose algorithm name also comes from decryptText. toString gets its labels from decryptString, a
 * block decoder over pairs of 32-bit words. Both decoders call helper methods by reflection:
 * ClassLocator.locate yields a class, and the method is looked up by a name built from a byte
 * table. The method is then stored in ClassLocator.methodCache under a fixed integer id, so later
 * calls with that id reuse it.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.ClassLocator

import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import org.json.JSONException
import org.json.JSONObject

/**
 * Equality, hash and text form all use exactly the two constructor fields, so two instances built
 * from the same key and session id are interchangeable as map keys.
 */
class E2EEResponse(public final val publicKey: PublicKey, public final val sessionId: kotlin.String) {
    override fun toString(): kotlin.String {
        // 68 is only the initial capacity; the builder grows if the key's text form is longer.
        val builder = StringBuilder(68)
        // For any long-press timeout below 65536 ms the shift yields 0, so decryptString is asked
        // for 23 chars of decoded output.
        builder.append(decryptString(intArrayOf(), 23 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern())
            .append(publicKey)
        builder.append(decryptString(intArrayOf(), 12 - TextUtils.getCapsMode("", 0, 0)).intern())
            .append(sessionId)
        // With a base of 0 the fraction is 0.0f, so the sign expression gives 0 and tailLength
        // becomes 1.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tailLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1
        builder.append(decryptString(intArrayOf(1209418483, 1546467239), tailLength).intern())
        return builder.toString()
    }

    override fun hashCode(): kotlin.Int {
        var result: kotlin.Int = publicKey.hashCode()
        // Combines both field hashes with the usual multiplier 31, matching equals, which compares
        // the same two fields.
        result = (31 * result + sessionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is E2EEResponse) return false

        // Key equality here is whatever equals the concrete PublicKey implementation provides.
        if (publicKey != other.publicKey) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    companion object {
        /**
         * Values are XORed as Long and then narrowed, so only the low 32 bits of this mask reach
         * an Int result and only the low 8 bits reach a Byte result.
         */
        private const val XOR_MASK: Long = 0x7ae5350039549597L

        /**
         * Source bytes for wordCipherString; element 1 also supplies the pos and length arguments
         * for every name it builds.
         */
        private val wordNameTable: ByteArray? = byteArrayOf()

        /**
         * Only its low two bits are used, via the and 3 in decryptString, giving a value from 0 to
         * 3.
         */
        private val wordNameSeed: Int = 157

        /**
         * Encoded key schedule for decryptString; each entry goes through a reflective int-to-int
         * helper before use.
         */
        private val wordKeys: IntArray? = intArrayOf()

        private val cipherTable: ByteArray? = byteArrayOf()

        /**
         * Char data used by decryptText whenever charBytes is null.
         */
        private val charTable: ShortArray? = null

        private val charOffsetKey: Int = 1831820878

        private val charLengthKey: Int = 961844644

        private val charDecodeKey: Int = -1741622725

        /**
         * Byte data for decryptText; when non-null it is read in place of charTable.
         */
        private val charBytes: ByteArray? = byteArrayOf()

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        public final fun parse(json: kotlin.String): com.telrofen.welcome_sdk.data.secure.E2EEResponse {
            // Throws JSONException if the text is not a JSON object.
            val jsonObject: JSONObject = JSONObject(json)

            // With gravity 0 and no layout direction flags the result is 0, so keyNameStart is
            // 1587255492.
            val keyNameStart = Gravity.getAbsoluteGravity(0, 0) + 1587255492
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // When scroll friction is positive the sign term is 1, making the shift -107.
            val keyNameShift = (-106 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
            // Color.blue(0) is 0, so the mask leaves each decoded step value unchanged when XORed.
            val keyNameMask = Color.blue(0).toByte()
            val keyNameLength = -42 - KeyEvent.keyCodeFromString("")
            val scrollFriction1 = ViewConfiguration.getScrollFriction()
            val keyNameOffset = -1417399258 + (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)
            val keyName = decryptText(keyNameStart, keyNameShift, keyNameMask, keyNameLength, keyNameOffset)
            // optString yields an empty string when the field is absent or null, so a missing key
            // surfaces later as a key-spec failure rather than here.
            val publicKeyBase64 = jsonObject.optString(keyName.intern())
            // Flag 0 is Base64.DEFAULT; malformed input raises IllegalArgumentException, which is
            // not among the declared exceptions.
            val publicKeyBytes: ByteArray = Base64.decode(publicKeyBase64, 0)
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure for generatePublic
            // to accept them.
            val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)

            val algorithmName = decryptText(
                1587255462 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (78 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                (-1 - ImageFormat.getBitsPerPixel(0)).toByte(),
                -48 - TextUtils.getTrimmedLength(""),
                -1417399249 - View.resolveSize(0, 0)
            )
            // Throws NoSuchAlgorithmException if no provider offers the decoded algorithm name.
            val keyFactory: KeyFactory = KeyFactory.getInstance(algorithmName.intern())
            // Throws InvalidKeySpecException when the bytes do not describe a key of that
            // algorithm.
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

            // '0' has no mirrored form, so getMirror returns it unchanged; its code 48 gives a
            // start of 1587255495.
            val sessionNameStart = AndroidCharacter.getMirror('0').code + 1587255447
            val sessionNameShift = (-106 - TextUtils.getOffsetBefore("", 0)).toShort()
            val sessionNameMask = Color.alpha(0).toByte()
            val sessionNameLength = (ViewConfiguration.getTouchSlop() shr 8) - 42
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume() is 1.0f, so the sign term is 1 and the offset is
            // -1417399247.
            val sessionNameOffset = -1417399246 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val sessionName = decryptText(sessionNameStart, sessionNameShift, sessionNameMask, sessionNameLength, sessionNameOffset)
            val sessionValue = jsonObject.optString(sessionName.intern())
            // An absent session field gives an empty session id rather than an error.
            val sessionId: kotlin.String = sessionValue ?: ""
            return E2EEResponse(publicKey, sessionId)
        }

        // Decodes a string from 32-bit word pairs with a 16-round Feistel network.
        private fun decryptString(keyWords: IntArray, length: kotlin.Int): kotlin.String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input Int contributes two 16-bit chars, so out holds twice as many chars as
            // keyWords has entries.
            val out = CharArray(keyWords.size * 2)

            // This first pass decodes wordKeys only to learn how many schedule entries there are;
            // the decoded values are replaced by the second pass.
            var keys = wordKeys
            if (keys != null) {
                val decoded = IntArray(keys.size)
                for (idx in 0 until keys.size) {
                    try {
                        var method: Any? = ClassLocator.methodCache.get(-1809655010)
                        if (method == null) {
                            val classId = 1539 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ClassLocator.locate(
                                classId,
                                (60980 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                45 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val nameByte = wordNameTable!![1].toInt()
                            // Looks up a public method taking one primitive int, invoked
                            // statically with a null receiver.
                            method = cls.getMethod(wordCipherString(nameByte, nameByte, nameByte), Int::class.javaPrimitiveType)
                            ClassLocator.methodCache.put(-1809655010, method)
                        }
                        decoded[idx] = (method as Method).invoke(null, keys[idx]) as kotlin.Int
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original failure, while other throwables pass through as they are.
                        throw e.cause ?: e
                    }
                }
                keys = decoded
            }

            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // Second pass decodes wordKeys again, and its result is what fills the schedule.
            var rawKeys = wordKeys
            if (rawKeys != null) {
                val decoded = IntArray(rawKeys.size)
                for (idx in 0 until rawKeys.size) {
                    try {
                        var method: Any? = ClassLocator.methodCache.get(-1809655010)
                        if (method == null) {
                            val cls = ClassLocator.locate(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1539,
                                (60980 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                View.resolveSize(0, 0) + 45
                            ) as Class<*>
                            val nameByte = wordNameTable!![1].toInt()
                            method = cls.getMethod(wordCipherString(nameByte, nameByte, nameByte), Int::class.javaPrimitiveType)
                            ClassLocator.methodCache.put(-1809655010, method)
                        }
                        decoded[idx] = (method as Method).invoke(null, rawKeys[idx]) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                rawKeys = decoded
            }
            System.arraycopy(rawKeys, 0, schedule, 0, keyCount)

            state.position = 0
            // Nothing in this loop body changes state.position directly, so the loop ends only if
            // the reflective call that receives state moves it forward.
            while (state.position < keyWords.size) {
                // Splits two 32-bit words into four 16-bit chars and rebuilds them, so left and
                // right equal the original words; for example 0x00410042 splits into chars 0x0041
                // and 0x0042.
                block[0] = (keyWords[state.position] shr 16).toChar()
                block[1] = keyWords[state.position].toChar()
                block[2] = (keyWords[state.position + 1] shr 16).toChar()
                block[3] = keyWords[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called once before the 16 rounds and once after each block is decoded.
                BlockCipherState.swapKeys(schedule)
                for (round in 0 until 16) {
                    // Each round XORs the left half with the round key, mixes it, and lets the
                    // reflective helper combine the mixed value with state to form the new right
                    // half while the old right half moves to the left.
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.scramble(state.left)
                    val next: kotlin.Int
                    try {
                        var method: Any? = ClassLocator.methodCache.get(-1695452669)
                        if (method == null) {
                            val cls = ClassLocator.locate(
                                (KeyEvent.getMaxKeyCode() shr 16) + 1195,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                89 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val seed = wordNameSeed and 3
                            val nameByte = wordNameTable!![1].toInt()
                            method = cls.getMethod(
                                wordCipherString(seed, nameByte, nameByte),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassLocator.methodCache.put(-1695452669, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap, then XORs in schedule[16] and schedule[17],
                // so the schedule must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeys(schedule)
                // Writing at position*2 means position must grow by 2 words per block for the four
                // chars of each block to follow the previous block's chars.
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                try {
                    var method: Any? = ClassLocator.methodCache.get(1465292309)
                    if (method == null) {
                        val cls = ClassLocator.locate(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 2078,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 59445).toChar(),
                            38 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val nameByte = wordNameTable!![1].toInt()
                        method = cls.getMethod(wordCipherString(2, nameByte, nameByte), Any::class.java, Any::class.java)
                        ClassLocator.methodCache.put(1465292309, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, dropping any trailing padding from the last
            // block; length must not exceed out.size.
            return String(out, 0, length)
        }

        // Decodes a string char by char, each char derived from the previous one.
        private final fun decryptText(start: kotlin.Int, shift: kotlin.Short, mask: kotlin.Byte, lengthSeed: kotlin.Int, offset: kotlin.Int): kotlin.String {
            val state = CharCipherState()
            val sb = StringBuilder()
            var length: kotlin.Int
            try {
                var method: Any? = ClassLocator.methodCache.get(159334275)
                if (method == null) {
                    val classId = AndroidCharacter.getMirror('0').code + 396
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ClassLocator.locate(
                        classId,
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 62
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLocator.methodCache.put(159334275, method)
                }
                // The reflective helper turns lengthSeed and charLengthKey into the string length;
                // a result of -1 means the real length is stored in the data table.
                length = (method as Method).invoke(null, lengthSeed, charLengthKey) as kotlin.Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val usesTable = length == -1
            if (usesTable) {
                var table = charBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (idx in 0 until table.size) {
                        try {
                            var method: Any? = ClassLocator.methodCache.get(1274226727)
                            if (method == null) {
                                val cls = ClassLocator.locate(
                                    KeyEvent.normalizeMetaState(0) + 2973,
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 35
                                ) as Class<*>
                                method = cls.getMethod(cipherString(0, 0, 1), Int::class.javaPrimitiveType)
                                ClassLocator.methodCache.put(1274226727, method)
                            }
                            decoded[idx] = (method as Method).invoke(null, table[idx].toInt()) as kotlin.Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    // The length byte is read from the raw charBytes and decoded by hand below,
                    // not from the reflectively decoded copy.
                    val rawTable = charBytes
                    val tableIndex: kotlin.Int
                    try {
                        var method: Any? = ClassLocator.methodCache.get(159334275)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassLocator.locate(
                                445 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 62
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLocator.methodCache.put(159334275, method)
                        }
                        tableIndex = (method as Method).invoke(null, offset, charOffsetKey) as kotlin.Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the decoded table byte plus the decoded charLengthKey, wrapped to
                    // a signed byte, so it ranges from -128 to 127.
                    length = ((rawTable!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
                            + (charLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same rule for the short table, wrapped to a signed 16-bit value.
                    length = ((charTable!![offset + (charOffsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (charLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Points at the last data entry of this string; entries are then consumed downward
                // through index--, so chars are stored in reverse order.
                state.index = offset + length - 2 + (charOffsetKey.toLong() xor XOR_MASK).toInt() + (if (usesTable) 1 else 0)
                val firstChunk: Any?
                try {
                    var method: Any? = ClassLocator.methodCache.get(-2091260945)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ClassLocator.locate(
                            1285 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            66 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(
                            cipherString(0, 0, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ClassLocator.methodCache.put(-2091260945, method)
                    }
                    firstChunk = (method as Method).invoke(null, state, start, charDecodeKey, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstChunk as StringBuilder).append(state.current)
                state.previous = state.current

                var table = charBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (idx in 0 until table.size) {
                        decoded[idx] = (table[idx].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // True exactly when charBytes is non-null, so the byte table wins over charTable.
                val hasTable = table != null

                state.count = 1
                while (state.count < length) {
                    if (hasTable) {
                        val value = (charBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each char is the previous char plus the decoded step: for example
                        // previous 97, table value 5, shift -2, mask 0 gives step 3 and char 100.
                        // Char arithmetic wraps at 16 bits.
                        state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (charTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return sb.toString()
        }

        // Builds a reflective method name from the word cipher's name table.
        private fun wordCipherString(start: kotlin.Int, pos: kotlin.Int, length: kotlin.Int): kotlin.String {
            // The name has 1 - length*4 bytes, so only a length of 0 or below gives a positive
            // size, and 0 gives a single byte.
            val size = 1 - length * 4
            var position = pos * 4 + 4
            val table = wordNameTable
            var value = start + 66
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value += -position
                position++
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == size) {
                    // each byte becomes the char with the same low eight bits
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous byte minus the next table entry, read from
                // index pos*4+4 onward.
                value += -table!![position]
                position++
            }
        }

        // Builds a reflective method name from the char cipher's name table.
        private fun cipherString(start: kotlin.Int, pos: kotlin.Int, length: kotlin.Int): kotlin.String {
            // Size is 1 - pos*4, so pos 0 gives a one-byte name and the loop returns before
            // reading the table.
            val size = 1 - pos * 4
            val table = cipherTable
            var position = 3 - start * 4
            var value = 106 - length * 8
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value += -size
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low eight bits
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // position is incremented before the read, so the first table entry used is at
                // index 4 - start*4.
                position++
                value += -table!![position]
                count = next
            }
        }
    }
}
