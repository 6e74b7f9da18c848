/*
 * Keeps onboarding values in a SharedPreferences store that initialize must supply before any
 * other member runs, since every accessor reads the lateinit preferences field. Tokens use fixed
 * keys, while the secret entries use keys built at runtime by decryptString, which maps a
 * character table through a method looked up by reflection and subtracts a key that a second
 * reflected method returns. setSecret encrypts a non-empty value with SecurityUtils and stores the
 * byte array as text, and getDecryptedSecret parses that text back into bytes and decrypts them.
 * Reflected methods are cached in RuntimeClassRegistry.methodCache under fixed ids, so each lookup
 * runs once per id.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.RuntimeClassRegistry
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import java.lang.reflect.Method
import timber.log.Timber

object OnboardingLocalDataSource {

    /**
     * The instance of the [SharedPreferences] for reading from or writing to the local cache.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * Source for methodName; when the method cache misses, index 1 is read, so it must hold at
     * least two bytes by then.
     */
    private var nameBytes: ByteArray = byteArrayOf()
    private var charTable: CharArray = charArrayOf()
    /**
     * Passed to the reflected method whose Int result decryptString subtracts from every table
     * character.
     */
    private var charKey: Int = -831057162
    /**
     * The byte input is decoded while this is true; the char input only when this is false and
     * decodeFromChars is true; the index array otherwise.
     */
    private var decodeFromBytes: Boolean = true
    private var decodeFromChars: Boolean = true

    private fun setPreferences(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    @JvmStatic
    fun getDecryptedSecret(): String? {
        return try {
            // Returns null without decrypting when no entry exists under the encoded key; any
            // later failure is logged and also yields null.
            val stored = preferences.getString(
                SecurityUtils.encodeKey(decryptString(null, null, "", 127).intern()),
                null
            ) ?: return null
            // For a stored "[1, -2]" the brackets are dropped, leaving "1, -2", which is split on
            // the separator from decryptString and parsed item by item with toByte; an empty
            // stored value makes substring(1, -1) throw, so the result is null.
            val bytes = stored.substring(1, stored.length - 1)
                .split(decryptString(null, null, "", 127).intern())
                .map { item -> item.toByte() }
                .toByteArray()
            SecurityUtils.decrypt(bytes, SecurityUtils.getSecretKey())
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun setSecret(value: String) {
        try {
            // Empty values are written as they are, without encryption.
            if (value.isEmpty()) {
                preferences
                    .edit()
                    .putString(SecurityUtils.encodeKey(decryptString(null, null, "", 127).intern()), value)
                    .apply()
                return
            }
            // contentToString renders the encrypted bytes as bracketed, comma-separated numbers,
            // the form getDecryptedSecret parses back.
            val data = (SecurityUtils.encrypt(
                arrayOf(value, SecurityUtils.getSecretKey()),
                -1288220493,
                1288220493,
                System.currentTimeMillis().toInt()
            ) as ByteArray?).contentToString()
            preferences
                .edit()
                .putString(SecurityUtils.encodeKey(decryptString(null, null, "", 127).intern()), data)
                .apply()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun getSecret(): String? {
        // The key here does not pass through SecurityUtils.encodeKey, unlike the key used by
        // getDecryptedSecret and setSecret.
        return preferences.getString(decryptString(null, null, "", 127).intern(), null)
    }

    @JvmStatic
    fun putSecret(value: String) {
        preferences.edit().putString(decryptString(null, null, "", 127).intern(), value).apply()
    }

    @JvmStatic
    fun initialize(prefs: SharedPreferences) {
        setPreferences(prefs)
    }

    /** The onboarding token kept to resume the onboarding. */
    @JvmStatic
    fun getToken(): String? = preferences.getString(TOKEN, null)

    @JvmStatic
    fun setToken(token: String) {
        preferences.edit().putString(TOKEN, token).apply()
    }

    /** The token of the resumed session. */
    @JvmStatic
    fun getSessionToken(): String? = preferences.getString(SESSION_TOKEN, null)

    @JvmStatic
    fun setSessionToken(token: String) {
        preferences.edit().putString(SESSION_TOKEN, token).apply()
    }

    private const val TOKEN = "onboarding_token"
    private const val SESSION_TOKEN = "onboarding_session_token"

    /**
     * Decodes an encoded string constant through the character table and a key resolved at runtime.
     */
    private fun decryptString(chars: String?, indices: IntArray?, bytes: String?, offset: Int): String {
        val byteData = bytes?.toByteArray(charset(""))
        val charData = chars?.toCharArray()
        val state = DecodeState()
        var table = charTable

        // Every character of charTable is mapped through the reflected method on each call;
        // charTable itself is never replaced, so the mapping is not kept.
        val decodedTable = CharArray(table.size)
        for (i in table.indices) {
            decodedTable[i] = try {
                var method = RuntimeClassRegistry.methodCache[1428578434]
                if (method == null) {
                    val first = nameBytes[1]
                    val shifted = (first - 1).toByte()
                    method = (RuntimeClassRegistry.resolveClass(2475, 39076.toChar(), 47) as Class<*>)
                        .getMethod(methodName(shifted.toShort(), shifted.toInt(), first), Int::class.javaPrimitiveType)
                    RuntimeClassRegistry.methodCache[1428578434] = method
                }
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the exception thrown inside the invoked method
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }
        table = decodedTable

        val key = try {
            var method = RuntimeClassRegistry.methodCache[880986624]
            if (method == null) {
                method = (RuntimeClassRegistry.resolveClass(320, 28049.toChar(), 62) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                RuntimeClassRegistry.methodCache[880986624] = method
            }
            (method as Method).invoke(null, charKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Reads the input from its end: for bytes [2, 5] and offset 1, decoded[0] comes from
        // table[6] and decoded[1] from table[3], each minus the key.
        if (decodeFromBytes) {
            state.length = byteData!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table[byteData[state.length - 1 - state.index] + offset].code - key).toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Same reversed walk, but the offset is subtracted from each character code before
        // indexing the table.
        if (decodeFromChars) {
            state.length = charData!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table[charData[state.length - 1 - state.index].code - offset].code - key).toChar()
                advance(state)
            }
            return String(decoded)
        }

        state.length = indices!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decoded[state.index] = (table[indices[state.length - 1 - state.index] - offset].code - key).toChar()
            // This branch moves forward directly instead of calling advance.
            state.index++
        }
        return String(decoded)
    }

    /**
     * Moves the decode position forward through a method resolved at runtime.
     */
    private fun advance(state: DecodeState) {
        try {
            // The loops in decryptString stop only when state.index reaches state.length, and this
            // reflected call, given the state twice, is the only thing there that changes it.
            var method = RuntimeClassRegistry.methodCache[-2128460749]
            if (method == null) {
                val shifted = (nameBytes[1] - 1).toByte()
                method = (RuntimeClassRegistry.resolveClass(2973, 0.toChar(), 35) as Class<*>)
                    .getMethod(methodName(shifted.toShort(), shifted.toInt(), shifted), Any::class.java, Any::class.java)
                RuntimeClassRegistry.methodCache[-2128460749] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a method name from the running sums over [nameBytes].
     */
    private fun methodName(length: Short, start: Int, seed: Byte): String {
        // Emits last + 1 bytes: the first is 119 - seed * 4, and each next adds the following
        // nameBytes entry. For length 1, start 1, seed 1, position starts at 1, so the bytes are
        // 115, 115 + nameBytes[2] and that plus nameBytes[3].
        var position = 3 - start * 2
        val source = nameBytes
        var value = 119 - seed * 4
        val last = length * 2
        val result = ByteArray(last + 1)
        var index = 0
        while (true) {
            result[index] = value.toByte()
            position++
            if (index == last) {
                // Each sum is cut to a byte, and ISO-8859-1 maps each byte to one character, so
                // the name has exactly last + 1 characters.
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value += source[position]
        }
    }
}
