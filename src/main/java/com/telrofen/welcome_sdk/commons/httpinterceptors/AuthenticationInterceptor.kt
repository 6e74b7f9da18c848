/*
 * Adjusts every outgoing OkHttp request for authentication. In selfie login mode, a request whose
 * URL contains one decoded substring is answered locally with a 200 response and never reaches the
 * network. Otherwise the request gets an API key header when needsToken allows it, plus a fixed
 * common header, and is sent on; a 403 reply becomes ApiKeyRotationException. intercept drives
 * this flow through isLoginMode, needsToken and pathMatches, which read IncodeWelcome.instance and
 * Constants.API_KEY on every call, so a configuration change applies from the next request. Header
 * names, path fragments and media types are built at run time by the companion's decryptString and
 * decodeReflect, whose reflected helpers are looked up once and kept in ReflectiveMethodCache
 * under fixed integer keys.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.PairCipherCursor
import com.telrofen.welcome_sdk.ReflectiveMethodCache
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import java.io.IOException
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

@Singleton
class AuthenticationInterceptor @Inject constructor() : Interceptor {

    /**
     * Three conditions must all hold for the key header to be set: no external token is in use,
     * the API key is usable, and the path does not contain the pathMatches fragment. For example,
     * login mode with a blank Constants.API_KEY makes emptyToken true, so no key header is sent
     * even when the path would otherwise qualify.
     */
    private fun needsToken(url: HttpUrl): Boolean {
        // A blank key only suppresses the header in login mode; outside login mode a blank key is
        // still sent as the header value.
        val emptyToken = isLoginMode() && StringUtils.isBlank(Constants.API_KEY)
        val externalTokenUsed = IncodeWelcome.instance.isExternalTokenUsed()
        return !externalTokenUsed && !emptyToken && !pathMatches(url)
    }

    /**
     * The order matters: the local short-circuit is checked before any header work, headers are
     * added before proceed, and the 403 check runs on the network response.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Detect whether we're in login mode by inspecting the SDK internal config.
        val loginMode = isLoginMode()

        // When this matches, chain.proceed is never called, so later interceptors and the server
        // never see the request.
        if (loginMode && original.url.toString().contains(
                decryptString(
                    "",
                    CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 21
                )
            )
        ) {
            // The synthetic reply is built from the original request with HTTP/1.1 and code 200,
            // and its message, media type and body text all come from decryptString, so callers
            // cannot tell it from a real success by its status alone.
            return Response.Builder()
                .request(original)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(decryptString("", 40 - TextUtils.getOffsetBefore("", 0)))
                .body(
                    ResponseBody.create(
                        decryptString(
                            "",
                            17 - ViewConfiguration.getScrollFriction()
                                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
                        ).toMediaTypeOrNull(),
                        decryptString("", TextUtils.indexOf("", '0', 0, 0) + 3)
                    )
                )
                .build()
        }

        // newBuilder starts from a copy of the original headers, which is why header() below
        // replaces any existing value of that name while addHeader() appends another one.
        val requestBuilder = original.newBuilder()
        if (needsToken(original.url)) {
            // header() overwrites, so a caller-supplied value under the same name is replaced by
            // Constants.API_KEY rather than duplicated.
            requestBuilder.header(
                decryptString("", (android.os.Process.myPid() shr 22) + 9),
                Constants.API_KEY
            )
        }
        // addHeader appends unconditionally, so this header is sent on every request that reaches
        // the network, including those that get no key header.
        requestBuilder.addHeader(
            decodeReflect(
                View.combineMeasuredStates(0, 0),
                View.MeasureSpec.getSize(0).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 12
            ),
            Constants.COMMON_HEADER_VALUE
        )

        // Rebuilding with the original method and body keeps the payload untouched; only headers
        // differ from the incoming request.
        val request = requestBuilder.method(original.method, original.body).build()

        val response = chain.proceed(request)
        // The 403 rule mirrors needsToken but leaves out the login-mode blank-key case, so a 403
        // on a request that was sent without a key in that mode still raises the exception.
        if (response.code == HTTP_FORBIDDEN && !IncodeWelcome.instance.isExternalTokenUsed() && !pathMatches(
                original.url
            )
        ) {
            // The exception leaves intercept and propagates to whoever executed the call; the 403
            // response itself is not returned.
            throw ApiKeyRotationException()
        }

        return response
    }

    /**
     * Returns false when there is no internal config or no selfie mode set, and true only when the
     * mode is exactly SelfieScan.Mode.LOGIN.
     */
    private fun isLoginMode(): Boolean {
        val config = IncodeWelcome.instance.getInternalConfig() ?: return false
        return config.getSelfieMode()?.let { it == SelfieScan.Mode.LOGIN } ?: false
    }

    /**
     * Only the path part of the URL is searched; java.net.URL.path excludes the query string, so a
     * match in the query does not count.
     */
    private fun pathMatches(url: HttpUrl): Boolean {
        return url.toUrl()
            .path
            .contains(
                decryptString(
                    "",
                    4 - SystemClock.currentThreadTimeMillis()
                        .let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }
                )
            )
    }

    companion object {
        /**
         * Compared against response.code in intercept to detect a forbidden reply.
         */
        private const val HTTP_FORBIDDEN = 403
        /**
         * Filled by initDecodeTable and read by decodeName when it needs more than one byte.
         */
        private var decodeTable: ByteArray? = null
        /**
         * Set by initDecodeTable together with decodeTable.
         */
        private var decodeSeed = 0

        /**
         * The companion initializer runs before any companion member is used, so decodeTable is
         * set before decodeName can read it.
         */
        init {
            initDecodeTable()
        }

        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 41
        }

        // Builds the name of a reflectively looked-up method from decodeTable.
        private fun decodeName(keyIndex: Byte, posA: Short, posB: Short): String {
            // The result length is 1 - posA * 3, so every call here passes posA 0 and gets len 1:
            // the loop writes one byte and returns before table is ever indexed.
            var keyPos = 3 - keyIndex * 3
            val table = decodeTable
            var state = posB + 99
            val len = 1 - posA * 3
            val result = ByteArray(len)
            var i = 0
            // With no table, the starting byte is shifted by keyPos; with a table present, state
            // stays at posB + 99.
            if (table == null) {
                state += keyPos
            }

            // Each pass stores the current state as a byte, stops once len bytes are written, and
            // otherwise adds the next table byte to state.
            while (true) {
                keyPos++
                val next = i + 1
                result[i] = state.toByte()
                if (next == len) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length always
                    // equals len.
                    return String(result, Charsets.ISO_8859_1)
                }
                // table!! throws if the table is null and more than one byte is requested.
                val step = table!![keyPos]
                i = next
                state += step
            }
        }
        /**
         * charKeyD, charKeyA, charKeyB and charKeyC feed the mixing rounds of decryptString;
         * longKey is passed to the second transform in decodeReflect.
         */
        private var charKeyD: Char = 0x8685.toChar()
        private var charKeyA: Char = 0xe5d5.toChar()
        private var longKey: Long = -7377519336589628853L
        private var charKeyB: Char = 0x8d47.toChar()
        private var charKeyC: Char = 0x9281.toChar()
        /**
         * Read by decodeReflect from offset to offset + length - 1, so those indexes must be
         * inside the array.
         */
        private var charTable = charArrayOf()

        // Decodes an obfuscated string two chars at a time over 16 rounds of reflectively loaded mixing.
        private fun decryptString(plainText: String, length: Int): String {
            // Input is consumed two chars per step, because input[position + 1] is read, so an
            // odd-length input throws at its last char; the result is then cut to length, which
            // must not exceed the input size.
            val input = plainText.toCharArray()
            // The cursor only advances through the reflective call at the end of each pass, so the
            // while loop relies on that call to terminate.
            val cursor = PairCipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val chunk = CharArray(2)
            while (cursor.position < input.size) {
                chunk[0] = input[cursor.position]
                chunk[1] = input[cursor.position + 1]
                // The pair is treated as two halves: each round first rewrites chunk[1] from
                // chunk[0], then rewrites chunk[0] from the new chunk[1], and key drops by 40503
                // after each of the 16 rounds.
                var key = 58224
                for (j in 0..15) {
                    val back = chunk[1]
                    val front = chunk[0]
                    // Combines the front half with the round key and with front shifted left by 4
                    // plus a value taken from charKeyC; cipherUx carries front shifted right by 5.
                    val cipher = (front.code + key) xor ((front.code shl 4) +
                        (charKeyC.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val cipherUx = front.code ushr 5
                    // Both halves look up the same cache key, -1177441322, so whichever branch
                    // loads the method first supplies it for every later round and call.
                    val newBack = try {
                        var method = ReflectiveMethodCache.methods.get(-1177441322)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectiveMethodCache.loadClass(
                                3046 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 38085).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 63
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0, 12),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveMethodCache.methods.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, back.code, cipher, cipherUx, charKeyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception instead.
                        throw e.cause ?: e
                    }
                    chunk[1] = newBack
                    val head = chunk[0]
                    val cipherFx = (newBack.code + key) xor ((newBack.code shl 4) +
                        (charKeyA.code.toLong() xor 0x444c69fc1a553104L).toInt().toChar().code)
                    val keyUx = newBack.code ushr 5
                    val newFront = try {
                        var method = ReflectiveMethodCache.methods.get(-1177441322)
                        if (method == null) {
                            val owner = ReflectiveMethodCache.loadClass(
                                Color.rgb(0, 0, 0) + 16780262,
                                (38085 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 62
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0, 12),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveMethodCache.methods.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, head.code, cipherFx, keyUx, charKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = newFront
                    key -= 40503
                }
                // Only after all 16 rounds are the two mixed halves written to the output, at the
                // same positions they were read from.
                output[cursor.position] = chunk[0]
                output[cursor.position + 1] = chunk[1]
                try {
                    // This cached helper receives the cursor as both arguments and advances
                    // cursor.position for the next pair.
                    var method = ReflectiveMethodCache.methods.get(546222059)
                    if (method == null) {
                        method = (ReflectiveMethodCache.loadClass(
                            KeyEvent.keyCodeFromString(""),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0) + 71
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveMethodCache.methods.put(546222059, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so the padding char of an odd-length
            // plaintext can be dropped.
            return String(output, 0, length)
        }

        // Decodes a slice of charTable through reflectively loaded transforms.
        private fun decodeReflect(offset: Int, key: Char, length: Int): String {
            // Runs two passes over length positions: the first turns each charTable entry into a
            // Long through two reflective transforms, and the second narrows those values to
            // chars.
            val cursor = CipherCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // offset + cursor.position must stay inside charTable, or the read throws.
                val enc = charTable[offset + cursor.position]
                val c = try {
                    var method = ReflectiveMethodCache.methods.get(1195103109)
                    if (method == null) {
                        val classId = View.MeasureSpec.getSize(0) + 3108
                        val maxVolume = AudioTrack.getMaxVolume()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectiveMethodCache.loadClass(
                            classId,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 57
                        ) as Class<*>
                        // The first transform takes only the char code and returns a Long that the
                        // second transform refines.
                        method = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectiveMethodCache.methods.put(1195103109, method)
                    }
                    (method as Method).invoke(null, enc.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The position is passed as a Long, so the same encoded char gives different
                // output at different indexes.
                val position = cursor.position.toLong()
                val d = try {
                    var method = ReflectiveMethodCache.methods.get(1595535989)
                    if (method == null) {
                        val owner = ReflectiveMethodCache.loadClass(
                            1618 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Color.alpha(0).toChar(),
                            View.resolveSize(0, 0) + 42
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 2),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveMethodCache.methods.put(1595535989, method)
                    }
                    (method as Method).invoke(null, c, position, longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = d

                try {
                    // Advances cursor.position; the same cache key 549069504 is used in both
                    // passes, so the method is loaded at most once.
                    var method = ReflectiveMethodCache.methods.get(549069504)
                    if (method == null) {
                        val owner = ReflectiveMethodCache.loadClass(
                            635 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            51 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectiveMethodCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Each stored Long is narrowed to Int and then to Char, keeping only its low 16 bits.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    var method = ReflectiveMethodCache.methods.get(549069504)
                    if (method == null) {
                        val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 635
                        val classKey = Color.red(0).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectiveMethodCache.loadClass(
                            classId,
                            classKey,
                            52 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectiveMethodCache.methods.put(549069504, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }



    }


}
