/*
 * Creates a symmetric secret key and random bytes, then encrypts the key's encoded bytes and an IV
 * with a caller-supplied public key using OAEP parameters, and keeps both ciphertexts in an
 * EncryptedExchange. The exchange is then sent as a JSON object whose two values are Base64 text.
 * Algorithm names, JSON field names and toString fragments are not literals in the code. They are
 * produced at runtime by decodeChars, decodePairs and decrypt. Those routines call helper methods
 * that are found by reflection once and cached under integer ids. Nearly every function also
 * updates the shared counters in the companion object and at file level, so calls from several
 * threads interleave those updates.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import java.lang.reflect.Method
import java.util.Arrays
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.toBase64
import org.json.JSONObject
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.math.sign

/**
 * Holds the two ciphertexts as given, without copying the arrays. Equality, hashing and
 * serialization all read the current array contents, so a caller that later changes an array
 * changes what this object reports.
 */
class EncryptedExchange(private val encryptedKey: ByteArray, private val encryptedIv: ByteArray) {
    /**
     * Returns the stored array itself rather than a copy, so writes to the result also change this
     * exchange.
     */
    fun getEncryptedKey(): ByteArray {
        val i1 = guardA + 61
        guardB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return encryptedKey
    }

    /**
     * Reads the IV ciphertext through dispatch and readIv, which take the instance from slot 0 of
     * the argument array. The three integer arguments have no effect on the result.
     */
    fun getEncryptedIv(): ByteArray =
        dispatch(arrayOf<Any?>(this), 2658547, -2658547, System.identityHashCode(this)) as ByteArray

    /** The exchange as it is sent later with the first encrypted request. */
    internal val encryptedBytes: ByteArray
        get() = toJson().toString().toByteArray()

    /**
     * Builds a two-entry JSONObject that maps one decoded name to the Base64 text of the key
     * ciphertext and another decoded name to the Base64 text of the IV ciphertext. JSONObject keys
     * are unordered, so the order of the put calls does not matter.
     */
    internal fun toJson(): JSONObject {
        val json = JSONObject()
        val keyName = arrayOfNulls<Any>(1)
        // decodePairs writes its result into slot 0 of this one-element array. The requested
        // length comes from a platform call rather than a literal, and the result is cast to
        // String on the next line.
        decodePairs("", ExpandableListView.getPackedPositionChild(0L) + 13, keyName)
        json.put((keyName[0] as String).intern(), encryptedKey.toBase64())
        val ivName = arrayOfNulls<Any>(1)
        // Same pattern for the second field name. Here the requested length is derived from the
        // key-repeat delay shifted right by 16.
        decodePairs("", 11 - (ViewConfiguration.getKeyRepeatDelay() shr 16), ivName)
        json.put((ivName[0] as String).intern(), encryptedIv.toBase64())
        val step = counterB + 3
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }

    companion object {
        // Counters driving the branch checks spread over the class
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * Added to or XORed with each helper result in decrypt before that result is narrowed to a
         * character.
         */
        private var mask: Long = 6208092789822396742L
        /**
         * Only its low bits survive the mask with 5. The masked value picks the byte arguments
         * that decrypt passes to decodeConstant when it looks up the per-character helper.
         */
        private var poolSeed: Int = 67

        /**
         * Holds the running deltas that decodeConstant adds up. Reading starts at index s2 + 5,
         * because the loop increments i before the first read.
         */
        private val encodedPool: ByteArray = byteArrayOf()

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? = readIv(os)

        /**
         * Expects an EncryptedExchange in slot 0. Anything else fails the cast with
         * ClassCastException before any field is read.
         */
        private fun readIv(os: Array<Any?>): Any? {
            val exchange = os[0] as EncryptedExchange
            val i1 = guardB + 57
            guardA = i1 % 128
            val result = exchange.encryptedIv
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Decodes an encoded string with the given key through reflectively resolved helpers
         * and stores the result at index 0 of [os].
         */
        private fun decrypt(s: String?, i: Int, os: Array<Any?>) {
            val cs = (if (s != null) {
                val i2 = cursorB + 3
                cursorA = i2 % 128
                if (i2 % 2 != 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                s.toCharArray()
            } else {
                s
            }) as CharArray
            // A CipherState holds the key i and the running index. The same instance is passed as
            // both object arguments to every helper call, so the helpers can read and move the
            // index.
            val thresholdp = CipherState()
            thresholdp.key = i
            val length = cs.size
            val ls = LongArray(length)
            thresholdp.index = 0
            // First pass: each input character is turned into a Long by the helper cached under
            // 1100188871. That Long is combined with mask and stored at the same position in ls.
            while (thresholdp.index < cs.size) {
                val i2 = cursorA + 31
                cursorB = i2 % 128
                val indexA = thresholdp.index
                val ch = cs[thresholdp.index]
                if (i2 % 2 == 0) {
                    val longValue = try {
                        // The Method is resolved and looked up only when the cache has nothing
                        // under this id. After the first success, both branches reuse the cached
                        // Method and skip the resolve arguments entirely.
                        var method = ClassResolver.methodCache.get(1100188871)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                3165 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (android.os.Process.myPid() shr 22) + 34
                            ) as Class<*>
                            val b = (poolSeed and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, ch.code, thresholdp, thresholdp) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, while reflection failures that have no cause are rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // In this branch the helper result is ORed with mask plus a constant; the Long
                    // addition wraps on overflow. In the other branch the result is XORed instead.
                    ls[indexA] = longValue or (mask - -9002131701844858014L)
                    try {
                        // The helper cached under 271013953 receives only the state. Nothing else
                        // in the loop changes thresholdp.index, so the loop ends only if this call
                        // advances the index.
                        var method = ClassResolver.methodCache.get(271013953)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                1583 - android.os.Process.getGidForName(""),
                                (AndroidCharacter.getMirror('0') - 48).toChar(),
                                34 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, thresholdp, thresholdp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        var method = ClassResolver.methodCache.get(1100188871)
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                3164 - TextUtils.indexOf("", '0'),
                                View.getDefaultSize(0, 0).toChar(),
                                android.os.Process.getGidForName("") + 35
                            ) as Class<*>
                            val b = (poolSeed and 5).toByte()
                            val b1 = (b - 1).toByte()
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, ch.code, thresholdp, thresholdp) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR path: the helper result is XORed with mask XOR a fixed 64-bit constant.
                    // Because XOR is its own inverse, the same mask undoes itself when applied
                    // twice.
                    ls[indexA] = longValue xor (mask xor 0x831200e99a412b62uL.toLong())
                    try {
                        var method = ClassResolver.methodCache.get(271013953)
                        if (method == null) {
                            val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1584
                            val maxVolume = AudioTrack.getMaxVolume()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ClassResolver.resolve(
                                first,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 34
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            method = cls.getMethod(
                                decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                Any::class.java, Any::class.java
                            )
                            ClassResolver.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, thresholdp, thresholdp)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val cs1 = CharArray(length)
            // The index is reset because the first pass left it at the end. The same advancing
            // helper then walks the positions again.
            thresholdp.index = 0
            while (thresholdp.index < cs.size) {
                cursorA = (cursorB + 49) % 128
                cs1[thresholdp.index] = ls[thresholdp.index].toInt().toChar()
                try {
                    var method = ClassResolver.methodCache.get(271013953)
                    if (method == null) {
                        val cls = ClassResolver.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1584,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        method = cls.getMethod(
                            decodeConstant(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                            Any::class.java, Any::class.java
                        )
                        ClassResolver.methodCache.put(271013953, method)
                    }
                    (method as Method).invoke(null, thresholdp, thresholdp)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorA = (cursorB + 93) % 128
            }
            // The decoded text goes into slot 0 of the caller's array, the same out-parameter
            // style that decodeChars and decodePairs use.
            os[0] = String(cs1)
        }

        // Rebuilds a method name from the encoded byte pool
        private fun decodeConstant(s: Short, s1: Short, s2: Short): String {
            // The first output byte is s * 4 + 112. For example, s = 0 starts at 112.
            var n = s * 4 + 112
            val bArr = encodedPool
            var i = s2 + 4
            // The output length is 1 - 3 * s1, and the last written index is -3 * s1. For example,
            // s1 = -1 gives four bytes at indexes 0 to 3, and s1 = 0 gives a single byte.
            val i2 = s1 * 3
            val arr = ByteArray(1 - i2)
            val last = 0 - i2
            var pos = -1
            if (bArr == null) {
                n = last + n
            }
            // Each step writes the current running value, truncated to a byte, and then adds the
            // next pool byte. So every output byte is the start value plus all the deltas read so
            // far.
            while (true) {
                pos++
                i++
                arr[pos] = n.toByte()
                if (pos == last) {
                    // This constructor sets the high byte of every char to 0, so each byte becomes
                    // the character with the same code.
                    return java.lang.String(arr, 0).toString()
                }
                n += bArr[i]
            }
        }
    }

    /**
     * Two exchanges are equal when both arrays match element by element. Different array instances
     * with the same bytes therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val counter = guardA
        guardB = (counter + 119) % 128
        if (this === other) {
            guardB = (counter + 3) % 128
            return true
        }
        if (javaClass != other?.javaClass) {
            guardB = (guardA + 39) % 128
            return false
        }
        other as EncryptedExchange
        if (!Arrays.equals(encryptedKey, other.encryptedKey)) {
            return false
        }
        if (!Arrays.equals(encryptedIv, other.encryptedIv)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        guardB = (guardA + 85) % 128
        // Consistent with equals because it hashes the same two arrays by content. For example,
        // array hashes 1 and 2 give 1 * 31 + 2 = 33.
        val hashCode = Arrays.hashCode(encryptedKey) * 31 + Arrays.hashCode(encryptedIv)
        guardA = (guardB + 113) % 128
        return hashCode
    }

    /**
     * Shows the key and IV arrays in Arrays.toString form, each wrapped by text fragments that
     * decrypt produces.
     */
    override fun toString(): String {
        val key = Arrays.toString(encryptedKey)
        val iv = Arrays.toString(encryptedIv)
        // 78 is only the initial capacity. The builder grows if the arrays print longer than that.
        val builder = StringBuilder(78)
        val prefixKey = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5857
        val prefix = arrayOfNulls<Any>(1)
        // Each of the three fragments is decoded with its own key, which is derived from a
        // platform call. The fragments are appended in the order prefix, key array, middle, IV
        // array, suffix.
        decrypt("", prefixKey, prefix)
        val builder1 = builder.append((prefix[0] as String).intern()).append(key)
        val middleKey = 56891 - Color.argb(0, 0, 0, 0)
        val middle = arrayOfNulls<Any>(1)
        decrypt("", middleKey, middle)
        val builder2 = builder1.append((middle[0] as String).intern()).append(iv)
        val suffixKey = 43481 - View.combineMeasuredStates(0, 0)
        val suffix = arrayOfNulls<Any>(1)
        decrypt("", suffixKey, suffix)
        val str1 = builder2.append((suffix[0] as String).intern()).toString()
        val i4 = guardB + 105
        guardA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return str1
    }
}

/**
 * The decode routines read the byte at index 1 of this table and pass it to decodeName. decodeName
 * then reads deltas from this table starting at offset * 4 + 5.
 */
private var stringTable: ByteArray = byteArrayOf()
private var stringTableKey: Int = 136
private var stepA: Int = 0
private var stepB: Int = 1
private var counterA: Int = 0
private var counterB: Int = 1
/**
 * charKeyA and charKeyC are XORed with a 64-bit constant and narrowed to Char to form the added
 * term in each decodePairs half-round. charKeyB and charKeyD are passed to the round helper as its
 * last argument.
 */
private var charKeyA: Char = '\ud406'
private var charKeyB: Char = '\uac5a'
private var charKeyC: Char = '\u64cc'
private var charKeyD: Char = '\u9b00'
/**
 * XORed with a fixed 64-bit constant in decodeChars to form the mask applied to every helper
 * result.
 */
private var longKey: Long = 3122741637963437496L

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * Packs the key, IV and public key in the order that rsaWrapKeys reads by index, then casts the
 * returned Any back to EncryptedExchange.
 */
internal fun wrapKeys(aesKey: SecretKey, aesIv: ByteArray, publicKey: PublicKey): EncryptedExchange =
    rsaWrapKeys(
        arrayOf<Any?>(aesKey, aesIv, publicKey),
        1030415036,
        -1030415036,
        System.currentTimeMillis().toInt()
    ) as EncryptedExchange

/**
 * Asks generateSecretKey for a 256-bit key and returns the key unchanged.
 */
internal fun newSecretKey(): SecretKey {
    counterB = (counterA + 97) % 128
    val key = generateSecretKey(256)
    val step = counterB + 93
    counterA = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return key
}

/**
 * Returns 16 fresh bytes from randomBytes.
 */
internal fun randomBytes16(): ByteArray {
    counterB = (counterA + 101) % 128
    val bytes = randomBytes(16)
    counterB = (counterA + 41) % 128
    return bytes
}

/**
 * Encrypts the AES key and IV with the given RSA public key.
 * [args] holds the AES key, the IV and the public key; the integer arguments are not used.
 */
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
internal fun rsaWrapKeys(args: Array<Any?>, callKey: Int, negatedCallKey: Int, callTime: Int): Any {
    val aesKey = args[0] as SecretKey
    val aesIv = args[1] as ByteArray
    val publicKey = args[2] as PublicKey
    val algorithmParameterSpec: MGF1ParameterSpec
    // Only the SHA1 setting selects MGF1 with SHA-1; every other value of the setting falls to
    // MGF1 with SHA-256.
    if (IncodeWelcome.getInstance().internalConfig.e2eEncryptionAlgorithm == SessionConfig.E2eEncryptionAlgorithm.SHA1) {
        counterB = (counterA + 11) % 128
        algorithmParameterSpec = MGF1ParameterSpec.SHA1
        counterB = (counterA + 15) % 128
    } else {
        algorithmParameterSpec = MGF1ParameterSpec.SHA256
    }
    val digestName = arrayOfNulls<Any>(1)
    // The OAEP digest and mask-generation names are decoded at runtime. If the provider does not
    // recognize them, cipher initialization fails with one of the declared exceptions.
    decodePairs("", 7 - Drawable.resolveOpacity(0, 0), digestName)
    val digest = (digestName[0] as String).intern()
    val mgfName = arrayOfNulls<Any>(1)
    decodePairs("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 4, mgfName)
    val mgf = (mgfName[0] as String).intern()
    // PSource.PSpecified.DEFAULT is the empty encoding input. The MGF1 spec chosen above sets the
    // digest used inside mask generation.
    val param = OAEPParameterSpec(
        digest,
        mgf,
        algorithmParameterSpec,
        PSource.PSpecified.DEFAULT
    )
    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
    val transformation = arrayOfNulls<Any>(1)
    // getPackedPositionForGroup returns a Long whose sign is -1, 0 or 1, so the decode seed is one
    // of 14826, 14827 or 14828.
    decodeChars("", 14827 - packedGroup.sign, transformation)
    val rsa = Cipher.getInstance((transformation[0] as String).intern())
    rsa.init(Cipher.ENCRYPT_MODE, publicKey, param)
    // After doFinal, a JCE Cipher returns to its initialized state, so the second doFinal encrypts
    // the IV separately with the same key and OAEP parameters. Each plaintext must fit the size
    // limit of the key and padding, or IllegalBlockSizeException is thrown.
    val wrapped = rsa.doFinal(aesKey.encoded)
    val encrypted = rsa.doFinal(aesIv)
    // Both ciphertexts go into the exchange without copies. The caller then serializes it through
    // toJson or encryptedBytes.
    val exchange = EncryptedExchange(
        encryptedKey = wrapped,
        encryptedIv = encrypted
    )
    counterB = (counterA + 73) % 128
    return exchange
}

/**
 * Creates a KeyGenerator for an algorithm name decoded at runtime, initializes it with a key size,
 * and returns a new key. The generator uses its default source of randomness.
 */
private fun generateSecretKey(sizeBits: Int): SecretKey {
    val step = counterA + 77
    counterB = step % 128
    val generator: KeyGenerator
    val keySize: Int
    if (step % 2 == 0) {
        val minVolume = AudioTrack.getMinVolume()
        val seed = 44839 % (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1)
        val algorithm = arrayOfNulls<Any>(1)
        decodeChars("", seed, algorithm)
        generator = KeyGenerator.getInstance((algorithm[0] as String).intern())
        keySize = 16330
    } else {
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the platform minimum volume is added to 44839. On Android that minimum is
        // 0.0f, which gives a seed of 44839.
        val seed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 44839
        val algorithm = arrayOfNulls<Any>(1)
        decodeChars("", seed, algorithm)
        generator = KeyGenerator.getInstance((algorithm[0] as String).intern())
        keySize = 256
    }
    // init throws InvalidParameterException if the size is not valid for the chosen algorithm.
    generator.init(keySize)
    return generator.generateKey()
}

internal fun randomBytes(size: Int): ByteArray {
    val bytes = ByteArray(size)
    // A new SecureRandom is created on every call and fills the whole array. Size 0 returns an
    // empty array, and a negative size throws when the array is allocated.
    SecureRandom().nextBytes(bytes)
    counterB = (counterA + 85) % 128
    return bytes
}

// Decodes an obfuscated string one character at a time through reflectively loaded helpers.
private fun decodeChars(encoded: String, seed: Int, out: Array<Any?>) {
    // Works like decrypt, but uses DecodeState, ReflectionCache and a single XOR mask built from
    // longKey. The seed goes into the state so that the per-character helper can read it.
    val chars = encoded.toCharArray()
    val state = DecodeState()
    state.seed = seed
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        val decoded = try {
            // Methods are cached by integer id. The class-loading arguments and the name lookup
            // only run when this id has not been cached yet.
            var method = ReflectionCache.methods[1100188871]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val owner = ReflectionCache.loadClass(
                    ImageFormat.getBitsPerPixel(0) + 3166,
                    (1 - elapsedRealtimeNanos.sign).toChar(),
                    34 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>
                val b = stringTable[1]
                method = owner.getMethod(
                    decodeName(5, b.toShort(), b),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods[1100188871] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Unwraps the exception the helper threw, the same way decrypt does, so callers see
            // that exception rather than a reflection wrapper.
            throw e.cause ?: e
        }
        // Every helper result is XORed with the same mask, longKey XOR a constant, so no branch
        // changes how it is combined.
        values[position] = decoded xor (longKey xor 0x831200e99a412b62uL.toLong())
        try {
            // This advancing helper is the only thing in the loop that can move state.index, so
            // the loop depends on it to make progress.
            var method = ReflectionCache.methods[271013953]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = ReflectionCache.loadClass(
                    AndroidCharacter.getMirror('0').code + 1536,
                    (1 - zoomControlsTimeout.sign).toChar(),
                    -16777182 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val b = stringTable[1]
                method = owner.getMethod(
                    decodeName((b + 1).toByte(), b.toShort(), b),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods[271013953] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        stepB = (stepA + 7) % 128
    }
    // Second pass: the low 16 bits of each stored Long become the output character at the same
    // position.
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val step = stepB + 83
        stepA = step % 128
        if (step % 2 != 0) {
            result[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[271013953]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 1584,
                        (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        34 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>
                    val b = stringTable[1]
                    method = owner.getMethod(
                        decodeName((b + 1).toByte(), b.toShort(), b),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[271013953] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        // Narrowing keeps only the low 16 bits of the Long. The advancing helper then moves
        // state.index to the next position.
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.methods[271013953]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = ReflectionCache.loadClass(
                    1585 - globalActionKeyTimeout.sign,
                    TextUtils.indexOf("", "").toChar(),
                    35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val b = stringTable[1]
                method = owner.getMethod(
                    decodeName((b + 1).toByte(), b.toShort(), b),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods[271013953] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

// Decodes an obfuscated string in two-character blocks over 16 rounds and keeps the first [length] characters.
private fun decodePairs(encoded: String, length: Int, out: Array<Any?>) {
    val entry = stepB + 55
    stepA = entry % 128
    if (entry % 2 != 0) {
        throw NullPointerException()
    }
    // The input is processed in blocks of two characters, read from positions index and index + 1.
    // The result array has the same length as the input.
    val chars = encoded.toCharArray()
    val state = PairDecodeState()
    val result = CharArray(chars.size)
    state.index = 0
    val block = CharArray(2)
    // Progress again depends on a reflective helper, the one cached under 546222059, because
    // nothing else in this loop changes state.index.
    while (state.index < chars.size) {
        val step = stepB + 51
        stepA = step % 128
        // delta starts at 58224 and drops by 40503 after each round. So round 0 uses 58224, round
        // 1 uses 17721, and round 2 uses -22782.
        var delta = 58224
        var round: Int
        if (step % 2 != 0) {
            block[1] = chars[state.index]
            block[0] = chars[0]
            round = 1
        } else {
            block[0] = chars[state.index]
            block[1] = chars[state.index + 1]
            round = 0
        }
        // There are 16 rounds, each made of two half-steps. One half-step updates block[1] from
        // block[0], and the other updates block[0] from the new block[1].
        while (round < 16) {
            val low = block[1]
            val high = block[0]
            // The mixing term is (high + delta) XOR ((high shl 4) + a key char). The key char is
            // charKeyC XORed with a constant and narrowed to 16 bits.
            val mixed = (high.code + delta) xor
                ((high.code shl 4) + (charKeyC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
            // This shifted value is passed to the helper together with the other operand, the
            // mixing term and charKeyD. The helper returns the new character.
            val shifted = high.code ushr 5
            val roundKey = charKeyD
            val first = try {
                var method = ReflectionCache.methods[-1177441322]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 3046,
                        (View.MeasureSpec.getSize(0) + 38085).toChar(),
                        62 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val b = stringTable[1]
                    method = owner.getMethod(
                        decodeName(b, b.toShort(), b),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1177441322] = method
                }
                (method as Method).invoke(null, low.code, mixed, shifted, roundKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new first character is written back before the second half-step, so the second
            // half-step mixes this updated value.
            block[1] = first
            val other = block[0]
            // Same mixing as above, but it uses the updated block[1] and charKeyA. The helper's
            // result then replaces block[0].
            val mixedNext = (first.code + delta) xor
                ((first.code shl 4) + (charKeyA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
            val shiftedNext = first.code ushr 5
            val roundKeyNext = charKeyB
            val second = try {
                var method = ReflectionCache.methods[-1177441322]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3046,
                        (currentThreadTimeMillis.compareTo(-1L) + 38084).toChar(),
                        Color.green(0) + 62
                    ) as Class<*>
                    val b = stringTable[1]
                    method = owner.getMethod(
                        decodeName(b, b.toShort(), b),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1177441322] = method
                }
                (method as Method).invoke(null, other.code, mixedNext, shiftedNext, roundKeyNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = second
            // Int arithmetic, so delta goes negative after the second round and keeps decreasing.
            // After 16 rounds it equals 58224 - 16 * 40503.
            delta -= 40503
            round++
        }
        // Both characters of the block are written back to their positions. This means position
        // index + 1 must exist in the input.
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        try {
            var method = ReflectionCache.methods[546222059]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ViewConfiguration.getScrollBarSize() shr 8,
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    70 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[546222059] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Keeps the first length characters. A length larger than the decoded array makes the String
    // constructor throw IndexOutOfBoundsException.
    out[0] = String(result, 0, length)
}

// Rebuilds a reflective method name from the string table by running subtraction.
private fun decodeName(first: Byte, length: Short, offset: Byte): String {
    // The output holds length * 4 + 1 bytes. For example, length 1 gives five bytes at indexes 0
    // to 4.
    val last = length * 4
    val source = stringTable
    // Table reads begin after offset * 4 + 4, because index is used before it is incremented. For
    // example, offset 0 reads first from index 4.
    var index = offset * 4 + 4
    // The first byte is first + 111. Each later byte is the previous running value minus the next
    // table entry, truncated to a byte when stored.
    var value = first + 111
    val output = ByteArray(last + 1)
    var written = 0
    while (true) {
        output[written] = value.toByte()
        if (written == last) break
        written++
        value -= source[index]
        index++
    }
    // Each byte maps to the character with the same code (high byte 0).
    return String(output, Charsets.ISO_8859_1)
}
