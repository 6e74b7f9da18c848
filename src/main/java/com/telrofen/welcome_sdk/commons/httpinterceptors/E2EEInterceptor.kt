/*
 * Encrypts request bodies and decrypts response bodies for hosts that carry an encryption marker,
 * once a key handshake has succeeded. A request with the handshake path segment is sent to the
 * configured host. The interceptor then generates a session key and nonce, parses the server's
 * public key and session id, and wraps them into an EncryptedExchange. The exchange is either
 * posted at once or kept in lastEncodedExchange to ride along with a later request. After that,
 * intercept routes requests to requestWithEncryption, which adds the session id header, encrypts
 * the body with GCM into a JSON envelope, and decrypts 200 responses. sessionKey, sessionId,
 * lastEncodedExchange and lastSuccessful are shared across all calls on this singleton, and the
 * encryption path may only run after a handshake has assigned them.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LongState
import com.telrofen.welcome_sdk.ReflectionBridge
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.decodeBase64
import com.telrofen.welcome_sdk.commons.extensions.encodeToBase64
import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

/**
 * File-level state set by initCharArray and by the initializer below.
 */
private var charTable = charArrayOf()
private var seed = 1
private var checksum = 0


/**
 * Runs during static initialization of this file's top-level members: it resets charTable and sets
 * checksum to (seed + 29) % 128. With seed 1 the sum is 30, so checksum becomes 30.
 */
private val initialized: Unit = run{
    initCharArray()
    val sum = seed + 29
    checksum = sum % 128
    // An odd sum throws and fails initialization; with seed 1 the sum is even, so this branch is
    // not taken.
    if (sum % 2 != 0) {
        throw NullPointerException()
    }
}

private fun initCharArray() {
    charTable = charArrayOf()
}

/**
 * Encrypts requests and decrypts responses end to end once a key handshake has been made.
 */
@Singleton
class E2EEInterceptor
@Inject constructor(
) : Interceptor {

    // The getter calls getIncodeWelcome on each access, so the current singleton is read every
    // time rather than stored.
    private val incodeWelcome: IncodeWelcome
        @JvmName("currentIncodeWelcome") get() = getIncodeWelcome()

    // Created once per interceptor; decryptResponse only reuses its algorithm name to build a
    // fresh Cipher per call.
    private val cipher: Cipher = Cipher.getInstance(
        decodeBlocks(intArrayOf(), 17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()
    )
    // Both are assigned only in handshakeRequest; reading either before a handshake throws
    // UninitializedPropertyAccessException.
    private lateinit var sessionKey: SecretKey
    private lateinit var sessionId: String

    // Cached by getEncryptionAlgorithm once it is non-null; while the config yields null, it is
    // looked up again on each call.
    private var encryptionAlgorithm: SessionConfig.E2eEncryptionAlgorithm? = null

    /**
     * Encoded exchange which is sent with the first encrypted request.
     */
    private lateinit var lastEncodedExchange: String

    /**
     * Flag that indicates if the last handshake or exchange request was successful.
     */
    private var lastSuccessful = false

    // True only for SHA256; a null algorithm gives false, so no encryption header is added.
    private val SessionConfig.E2eEncryptionAlgorithm?.isL1: Boolean
        get() = this == SessionConfig.E2eEncryptionAlgorithm.SHA256

    private fun getEncryptionAlgorithm(): SessionConfig.E2eEncryptionAlgorithm? {
        if (encryptionAlgorithm == null) {
            encryptionAlgorithm = incodeWelcome.internalConfig.e2eEncryptionAlgorithm
        }
        return encryptionAlgorithm
    }

    // The handshake check comes first, so a handshake runs even while lastSuccessful is true;
    // other requests pass through untouched unless the last handshake or exchange succeeded and
    // the host carries the marker.
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when {

            request.isHandshakeRequest() -> handshakeRequest(chain, request)

            !lastSuccessful || !request.hasEncryptedHost() -> chain.proceed(request)

            else -> requestWithEncryption(chain, request)
        }
    }

    private fun requestWithEncryption(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {
        // The builder copies the original headers, so header() below replaces any existing session
        // id value.
        val newRequest = request.newBuilder()

        // Add the session id header
        newRequest.header(
            decodeChars(
                9 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                (ViewConfiguration.getTapTimeout() shr 16) + 227,
                1 - (ViewConfiguration.getTapTimeout() shr 16),
                true,
                "",
            ).intern(),
            sessionId,
        )
        // Encrypt the body
        val excludedMethod = decodeBlocks(intArrayOf(594341991, 731108660), Color.blue(0) + 3).intern()
        // The body is encrypted when the method differs from the excluded one and the body is
        // either absent or not known to be empty; an unknown length of -1 counts as non-empty, and
        // a null body is encrypted as empty plaintext.
        if (request.method != excludedMethod && (request.body == null || request.body!!.contentLength() != 0L)) {
            newRequest.method(request.method, encryptRequestBody(request))
        }
        // Add Header
        if (getEncryptionAlgorithm().isL1) {
            // The marker header is added only when the configured algorithm is SHA256.
            newRequest.addEncryptionHeader()
        }

        // Encode the path (if required)
        val newUrl = request.url.withConfiguredHost()
        // The host is swapped for the configured one, and one extra path segment is appended only
        // for bodies that shouldEncryptBody accepts.
        if (request.shouldEncryptBody()) {
            // Proceed with new encrypted url path
            newUrl.addPathSegment(
                decodeChars(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2,
                    (ViewConfiguration.getTouchSlop() shr 8) + 206,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 2,
                    true,
                    "",
                ).intern()
            )
        }

        // Create new request with encrypted auth headers and body
        val finalRequest = newRequest
            .url(newUrl.build())
            .build()

        // Proceed with the request
        val response = chain.proceed(finalRequest)

        val exchangeSegment = decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16) + 5,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 233,
            2 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
            false,
            "",
        ).intern()
        // Only a request ending in the exchange segment updates lastSuccessful, so a failed
        // exchange switches later requests back to plain pass-through in intercept.
        if (request.url.pathSegments.last() == exchangeSegment) {
            // Save the result of the request
            lastSuccessful = response.isSuccessful
        }

        // Every response from this path goes through decryptResponse, but only a 200 reply with a
        // non-blank body is actually decrypted.
        return response.decryptResponse()
    }

    private fun handshakeRequest(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {

        // The handshake keeps its path and query but goes to the configured host.
        val requestHandshake = request.newBuilder()
            .url(request.url.withConfiguredHost().build())

        // Generate the session key and the exchange nonce
        val secretKey = newSecretKey()
        // The key and nonce are generated before the handshake is sent, and the key only becomes
        // sessionKey once the server has answered successfully.
        val nonce = randomBytes16()

        // Add Header
        if (getEncryptionAlgorithm().isL1) {
            requestHandshake.addEncryptionHeader()
        }

        val handshakeRequest = requestHandshake.build()
        val handshakeResponse = chain.proceed(handshakeRequest)
        if (!handshakeResponse.isSuccessful) {
            // On failure the shared session state and lastSuccessful are left as they were.
            throw E2EEHandshakeException()
        }

        // string() consumes the body, which is why the deferred branch below builds a new body
        // from bodyString instead of returning the original one.
        val bodyString = handshakeResponse.body?.string().orEmpty()
        val responsePkSid = E2EEResponse.parse(bodyString).let { ResponsePublicKeySessionId(it.publicKey, it.sessionId) }
        // Each handshake overwrites the session key and id used by all later encrypted requests.
        sessionKey = secretKey
        sessionId = responsePkSid.sessionId

        // The session key, nonce and server public key are wrapped into the exchange that the
        // server later receives, either directly or inside an encrypted request.
        val exchange = rsaWrapKeys(
            arrayOf<Any?>(sessionKey, nonce, responsePkSid.publicKey),
            1030415036,
            -1030415036,
            System.currentTimeMillis().toInt(),
        ) as EncryptedExchange
        // The presence of this header on the original request chooses between sending the exchange
        // now and deferring it.
        val encryptionHeaderValue = request.header(
            decodeChars(
                9 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (KeyEvent.getMaxKeyCode() shr 16) + 216,
                (ViewConfiguration.getTouchSlop() shr 8) + 6,
                true,
                "",
            ).intern()
        )

        // If the header is missing or empty, the caller receives the exchange response instead of
        // the handshake response.
        return if (encryptionHeaderValue.isNullOrEmpty()) {
            // Exchange keys immediately
            val exchangeResponse = proceedWithExchange(chain, handshakeRequest, exchange, sessionId)
            lastSuccessful = exchangeResponse.isSuccessful
            exchangeResponse
        } else {
            // The exchange is sent later together with the first encrypted request
            lastEncodedExchange = exchange.encryptedBytes.encodeToBase64()

            // This is always true here, because an unsuccessful handshake already threw above.
            lastSuccessful = handshakeResponse.isSuccessful

            // mutate the handshake response without reusing the already consumed body
            val mediaType = decodeChars(
                TextUtils.getTrimmedLength("") + 16,
                226 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                TextUtils.indexOf("", "", 0, 0) + 9,
                true,
                "",
            ).intern()
            // The rebuilt response keeps the handshake's status and headers and restores the
            // already-read body text.
            handshakeResponse
                .newBuilder()
                .body(bodyString.toResponseBody(mediaType.toMediaTypeOrNull()))
                .build()
        }
    }

    // Builds the body in two layers: an eligible plaintext body is first Base64-encoded inside a
    // JSON object, then the whole string is encrypted with GCM and placed, with its IV, in a
    // second JSON object.
    private fun encryptRequestBody(
        request: Request,
    ): RequestBody {
        // use closes the buffer once the plaintext string has been produced.
        val bodyString = Buffer().use { buffer ->

            request.body?.writeTo(buffer)

            // Bodies that shouldEncryptBody rejects are still encrypted below; they only skip the
            // inner JSON and Base64 wrapping.
            if (request.shouldEncryptBody()) {

                val type = request.body?.contentType()

                // The JSON field name is chosen by whether the content type or the subtype matches
                // the decoded values.
                val selectedKey = if (type?.type == decodeBlocks(intArrayOf(), TextUtils.indexOf("", "") + 5).intern() ||
                    type?.subtype == decodeBlocks(intArrayOf(-1925522318, 2114068176), 3 - Gravity.getAbsoluteGravity(0, 0)).intern()
                ) {
                    decodeChars(
                        11 - TextUtils.getOffsetAfter("", 0),
                        android.os.Process.getGidForName("") + 213,
                        3 - ImageFormat.getBitsPerPixel(0),
                        false,
                        "",
                    )
                } else {
                    decodeChars(
                        TextUtils.indexOf("", "", 0, 0) + 11,
                        212 - signOf(PointF.length(0.0f, 0.0f).toDouble()),
                        6 - android.os.Process.getGidForName(""),
                        false,
                        "",
                    )
                }
                val key = selectedKey.intern()
                // readByteArray drains the whole buffer, so the raw body bytes are read only once.
                val base64 = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
                // toBooleanStrict accepts only the exact strings "true" and "false" and throws
                // IllegalArgumentException on anything else; a missing parameter counts as false.
                val jsonWrapped = request.url.getBooleanParameter(
                    decodeBlocks(intArrayOf(), 10 - signOf(ViewConfiguration.getScrollFriction().toDouble())).intern()
                )

                // the payload is always wrapped into json, the flag is added on demand
                JSONObject().apply {
                    put(key, base64)
                    if (jsonWrapped) {
                        put(decodeBlocks(intArrayOf(), View.resolveSize(0, 0) + 9).intern(), true)
                    }
                }.toString()
            } else {
                buffer.readString(StandardCharsets.UTF_8)
            }
        }
        // A new Cipher is made per call, so concurrent requests never share cipher state.
        val cipher: Cipher = Cipher.getInstance(
            decodeBlocks(intArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17).intern()
        )
        // Each request gets a fresh random 12-byte IV, and GCM authenticates the data with a
        // 128-bit tag.
        val iv = randomBytes(12)
        // Requires sessionKey, so this path must only run after a successful handshake.
        cipher.init(Cipher.ENCRYPT_MODE, sessionKey, GCMParameterSpec(128, iv))

        val stringBytes = bodyString.toByteArray(Charsets.UTF_8)
        val encryptedByteArray = cipher.doFinal(stringBytes)
        // cipher.iv returns the IV supplied at init, which the receiver needs to decrypt.
        val ivBytes = cipher.iv
        val newBody = JSONObject().apply {
            put(
                decodeChars(
                    13 - (ViewConfiguration.getTouchSlop() shr 8),
                    signOf(AudioTrack.getMaxVolume().toDouble()) + 225,
                    TextUtils.lastIndexOf("", '0', 0) + 12,
                    true,
                    "",
                ).intern(),
                encryptedByteArray.encodeToBase64(),
            )
            put(
                decodeBlocks(intArrayOf(-1608013032, 1411507598), 1 - ImageFormat.getBitsPerPixel(0)).intern(),
                ivBytes.encodeToBase64(),
            )

            val exchangeSegment = decodeChars(
                4 - TextUtils.lastIndexOf("", '0'),
                233 - View.MeasureSpec.makeMeasureSpec(0, 0),
                2 - Color.red(0),
                false,
                "",
            ).intern()
            // The deferred exchange is attached only to a request ending in the exchange segment.
            if (request.url.pathSegments.last() == exchangeSegment) {
                put(
                    decodeChars(
                        12 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        227 - TextUtils.indexOf("", "", 0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 8,
                        true,
                        "",
                    ).intern(),
                    lastEncodedExchange,
                )
            }
        }

        return newBody.toJsonRequestBody()
    }

    /**
     * Adds the encryption marker header.
     */
    private fun Request.Builder.addEncryptionHeader(): Request.Builder = addHeader(
        decodeChars(
            Color.rgb(0, 0, 0) + 16777239,
            214 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            true,
            "",
        ).intern(),
        decodeChars(
            android.os.Process.getGidForName("") + 39,
            TextUtils.getOffsetAfter("", 0) + 191,
            22 - View.MeasureSpec.getMode(0),
            true,
            "",
        ).intern(),
    )

    // peekBody buffers the whole body without consuming the original. A blank body, or any status
    // other than exactly 200, returns an unchanged copy, so other 2xx codes are not decrypted.
    private fun Response.decryptResponse(): Response {
        val body = peekBody(Long.MAX_VALUE).string()
        val resultResponse = this.newBuilder()
        if (body.isBlank()) return resultResponse.build()

        if (code == 200) {
            // A 200 body must be a JSON object, or JSONObject throws JSONException.
            val json = JSONObject(body)

            // Get iv bytes
            val ivBase64 = json.optString(
                decodeBlocks(intArrayOf(-1608013032, 1411507598), 1 - TextUtils.indexOf("", '0', 0, 0)).intern()
            ).orEmpty().decodeBase64()

            // Init cipher: a cipher of its own, as the shared interceptor decrypts on several threads
            val cipher: Cipher = Cipher.getInstance(this@E2EEInterceptor.cipher.algorithm)
            // GCM verifies the tag during doFinal, which throws AEADBadTagException if the data
            // was altered or the session key differs from the one used by the server.
            cipher.init(
                Cipher.DECRYPT_MODE,
                sessionKey,
                GCMParameterSpec(128, ivBase64),
            )

            // Decode decryption base64
            val contentBase64 = json.optString(
                decodeChars(
                    13 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 226,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 11,
                    true,
                    "",
                ).intern()
            ).decodeBase64()
            val decodedBytes = cipher.doFinal(contentBase64)

            // Return mutated response
            val encryptedResultResponse = decodedBytes
                .let { unencryptedBytes -> String(unencryptedBytes, Charset.defaultCharset()) }
                .let { decryptedBody ->
                    val mediaType = decodeChars(
                        16 - (KeyEvent.getMaxKeyCode() shr 16),
                        225 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        10 - signOf(ViewConfiguration.getScrollFriction().toDouble()),
                        true,
                        "",
                    ).intern()
                    // The encrypted body is replaced with the plaintext and the decoded media
                    // type; status and headers are kept.
                    decryptedBody.toResponseBody(mediaType.toMediaTypeOrNull())
                }
                .let { decryptedBody -> resultResponse.body(decryptedBody) }.build()
            return encryptedResultResponse
        }

        return resultResponse.build()
    }

    // Posts the exchange JSON to the handshake URL with its last path segment removed, with the
    // session id header set. For example, a path of /x/y/z becomes /x/y.
    private fun proceedWithExchange(
        chain: Interceptor.Chain,
        request: Request,
        exchange: EncryptedExchange,
        sessionId: String,
    ): Response {

        val oldPathSegmentsSize = request.url.pathSegments.size
        // HttpUrl.pathSegments always has at least one entry, so lastPathPos is never negative.
        val lastPathPos = oldPathSegmentsSize - 1
        val url = request.url
            .newBuilder()
            .removePathSegment(lastPathPos)
            .build()

        val newExchangeRequest = request.newBuilder()
            .header(
                decodeChars(
                    8 - ExpandableListView.getPackedPositionChild(0L),
                    227 - Color.green(0),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1,
                    true,
                    "",
                ).intern(),
                sessionId,
            )
            .url(url)
            .post(exchange.toJson().toJsonRequestBody())
            .build()

        return chain.proceed(newExchangeRequest)
    }

    // True when any path segment equals the decoded handshake segment, wherever it appears in the
    // path.
    private fun Request.isHandshakeRequest(): Boolean {
        return url.pathSegments.contains(
            decodeBlocks(intArrayOf(-344825670, 1237082611), 4 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
        )
    }

    /**
     * Checks whether the first label of the request host contains the encryption marker.
     */
    private fun Request.hasEncryptedHost(): Boolean {
        // The host is split on the decoded delimiter, and only the first piece is searched for the
        // marker.
        val delimiter = decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16) + 1,
            168 - View.resolveSize(0, 0),
            -TextUtils.indexOf("", '0'),
            true,
            "",
        ).intern()
        val firstLabel = url.host.split(delimiter).first()
        val marker = decodeChars(
            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
            ExpandableListView.getPackedPositionGroup(0L) + 226,
            4 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            false,
            "",
        ).intern()
        return firstLabel.contains(marker)
    }

    // Only the host is replaced; scheme, port, path and query are kept from the original URL. A
    // blank Constants.apiUrl falls back to Constants.defaultApiUrl, and the decoded prefix and
    // suffix are stripped so that a bare host remains.
    private fun HttpUrl.withConfiguredHost(): HttpUrl.Builder {
        val configuredHost = Constants.apiUrl.ifBlank { Constants.defaultApiUrl }
            .removePrefix(decodeBlocks(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 8).intern())
            .removeSuffix(
                decodeChars(
                    1 - MotionEvent.axisFromString(""),
                    169 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    TextUtils.getOffsetAfter("", 0) + 1,
                    true,
                    "",
                ).intern()
            )

        // HttpUrl.Builder.host throws IllegalArgumentException if the stripped value is not a
        // valid host.
        return newBuilder()
            .host(configuredHost)
    }

    private fun HttpUrl.getBooleanParameter(name: String): Boolean {
        // A missing parameter returns false.
        return queryParameter(name)?.toBooleanStrict() ?: false
    }

    /**
     * Only bodies with one of the accepted content types or subtypes are encrypted.
     * A request to the excluded last path segment is never encrypted.
     */
    private fun Request.shouldEncryptBody(): Boolean {

        val type = body?.contentType()

        // A request ending in the excluded segment is rejected before its content type is checked.
        val pathEnd = url.pathSegments.last()
        val excludedSegment = decodeChars(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2,
            ExpandableListView.getPackedPositionChild(0L) + 207,
            TextUtils.lastIndexOf("", '0') + 3,
            true,
            "",
        ).intern()
        if (pathEnd == excludedSegment) {
            return false
        }

        // The request is rejected only when the type matches none of the three listed values and
        // the subtype does not match either. A missing body or content type leaves both values
        // null, so it is always rejected.
        if (type?.type !in arrayOf(
                decodeBlocks(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 5).intern(),
                decodeBlocks(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 5).intern(),
                decodeBlocks(intArrayOf(), signOf(PointF.length(0.0f, 0.0f).toDouble()) + 5).intern(),
            ) &&
            type?.subtype !in arrayOf(
                decodeBlocks(intArrayOf(-1925522318, 2114068176), 3 - TextUtils.indexOf("", "")).intern(),
            )
        ) {

            // not allowed type
            return false
        }

        return true
    }

    private fun getIncodeWelcome() = IncodeWelcome.getInstance()

    // Holds the parsed handshake reply; equals and hashCode compare both fields.
    class ResponsePublicKeySessionId(
        val publicKey: PublicKey,
        val sessionId: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResponsePublicKeySessionId) return false
            if (publicKey != other.publicKey) return false
            if (sessionId != other.sessionId) return false
            return true
        }

        // Uses the usual 31 multiplier over both fields, so equal instances hash alike.
        override fun hashCode(): Int = publicKey.hashCode() * 31 + sessionId.hashCode()

        override fun toString(): String {
            // Interleaves three decoded literals with the two fields; 82 is only the builder's
            // starting capacity.
            return StringBuilder(82)
                .append(
                    decodeLongs(
                        (38476 - signOf(ViewConfiguration.getScrollFriction().toDouble())).toChar(),
                        -1 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getTouchSlop() shr 8) + 37,
                    ).intern()
                )
                .append(publicKey)
                .append(
                    decodeLongs(
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                        37 - signOf(TypedValue.complexToFloat(0).toDouble()),
                        13 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    ).intern()
                )
                .append(sessionId)
                .append(
                    decodeLongs(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 50,
                        Gravity.getAbsoluteGravity(0, 0) + 1,
                    ).intern()
                )
                .toString()
        }

        private companion object {
            /**
             * Read by methodName, which never indexes it when it builds a one-byte name.
             */
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val encodedChars = charArrayOf()
            /**
             * Passed with the position and key char to the second reflective transform in
             * decodeLongs.
             */
            private const val LONG_KEY = -2973704461606341177L

            /**
             * Follows the same two-pass scheme as the other file's decodeReflect, but resolves its
             * helpers through cachedMethod, so they are stored in ReflectionBridge.methodCache.
             */
            private fun decodeLongs(key: Char, offset: Int, count: Int): String {
                val state = LongState()
                val values = LongArray(count)
                state.index = 0
                while (state.index < count) {
                    val position = state.index
                    // offset + state.index must stay inside encodedChars, or the read throws.
                    val encoded = encodedChars[offset + state.index]
                    val first = unwrapping {
                        cachedMethod(
                            1195103109,
                            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f).toDouble()) + 3108,
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            KeyEvent.keyCodeFromString("") + 57,
                            methodName(0, 1, 0),
                            Int::class.java,
                        ).invoke(null, encoded.code) as Long
                    }
                    val second = unwrapping {
                        cachedMethod(
                            1595535989,
                            (ViewConfiguration.getTouchSlop() shr 8) + 1618,
                            Color.argb(0, 0, 0, 0).toChar(),
                            42 - ExpandableListView.getPackedPositionGroup(0L),
                            methodName(0, 2, 0),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java,
                        ).invoke(null, first, state.index.toLong(), LONG_KEY, key.code) as Long
                    }
                    values[position] = second
                    // Advances state.index; the loop depends on this call to end.
                    unwrapping {
                        cachedMethod(
                            549069504,
                            signOf(ViewConfiguration.getScrollFriction().toDouble()) + 634,
                            Color.argb(0, 0, 0, 0).toChar(),
                            52 - signOf(AudioTrack.getMaxVolume().toDouble()),
                            methodName(0, 0, 0),
                            Any::class.java,
                            Any::class.java,
                        ).invoke(null, state, state)
                    }
                }
                val chars = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    // Keeps only the low 16 bits of each transformed value.
                    chars[state.index] = values[state.index].toInt().toChar()
                    unwrapping {
                        cachedMethod(
                            549069504,
                            635 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 52,
                            methodName(0, 0, 0),
                            Any::class.java,
                            Any::class.java,
                        ).invoke(null, state, state)
                    }
                }
                return String(chars)
            }

            private fun methodName(offset: Int, base: Int, shift: Int): String {
                val bytes = methodNameBytes
                // The output length is offset * 4 + 1, so the offset 0 used by every call gives
                // one byte and the loop returns before bytes is read.
                var position = 4 - shift * 2
                val last = offset * 4
                var value = base + 99
                val out = ByteArray(last + 1)
                var index = -1
                // With no byte table, the start value is shifted by position, which is then moved
                // on by one.
                if (bytes == null) {
                    value += position++
                    index = -1
                }
                while (true) {
                    index++
                    out[index] = value.toByte()
                    if (index == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    // bytes!! throws if the table is null and more than one byte is needed.
                    val next = bytes!![position]
                    position++
                    value = next + value
                }
            }
        }
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val decodeKeys = intArrayOf()
        /**
         * Passed with each char code to the reflective transform in decodeChars.
         */
        private const val CHAR_KEY = -2012448309

        /**
         * Each block takes two ints from data, which split into four 16-bit chars, and each block
         * yields four chars of output. The result is cut to length, which must not exceed
         * data.size * 2. An odd data size throws when the second int of the last block is read.
         */
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            var keys = decodeKeys
            val firstPass = IntArray(keys.size)
            // Every entry of decodeKeys is passed through the same cached Int-to-Int helper to
            // build firstPass.
            for (i in keys.indices) {
                firstPass[i] = unwrapping {
                    cachedMethod(
                        -1809655010,
                        1540 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 60980).toChar(),
                        45 - Gravity.getAbsoluteGravity(0, 0),
                        lookupName(0, 0, 0x2b),
                        Int::class.java,
                    ).invoke(null, keys[i]) as Int
                }
            }
            keys = firstPass

            val roundKeys = IntArray(keys.size)
            var source = decodeKeys
            val secondPass = IntArray(source.size)
            // The same transform is applied again to the untouched decodeKeys, and keys.size
            // entries of that result become roundKeys.
            for (i in source.indices) {
                secondPass[i] = unwrapping {
                    cachedMethod(
                        -1809655010,
                        View.MeasureSpec.getMode(0) + 1539,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60980).toChar(),
                        45 - TextUtils.getOffsetBefore("", 0),
                        lookupName(0, 0, 0x2b),
                        Int::class.java,
                    ).invoke(null, source[i]) as Int
                }
            }
            source = secondPass
            System.arraycopy(source, 0, roundKeys, 0, keys.size)

            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is transformed before and after each block, so every block is
                // processed with keys that depend on its position in the sequence.
                CipherState.transformKeys(roundKeys)
                // The 16 rounds use roundKeys[0] to roundKeys[15], and the final whitening uses
                // [16] and [17], so at least 18 keys are required.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = unwrapping {
                        cachedMethod(
                            -1695452669,
                            1195 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            SystemClock.elapsedRealtime().compareTo(0L) + 88,
                            lookupName(0, 0, 0x2a),
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                        ).invoke(null, state, mixed, state, state) as Int
                    }
                    // Standard half swap: the old right half becomes left, and the mixed result
                    // becomes the new right half.
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap made by the last round before the two whitening keys are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block; the loop relies on this call to end.
                unwrapping {
                    cachedMethod(
                        1465292309,
                        2077 - (android.os.Process.myPid() shr 22),
                        (signOf(AudioTrack.getMinVolume().toDouble()) + 59445).toChar(),
                        -16777178 - Color.rgb(0, 0, 0),
                        lookupName(0, 0, 0x29),
                        Any::class.java,
                        Any::class.java,
                    ).invoke(null, state, state)
                }
            }
            return String(out, 0, length)
        }

        /**
         * Shifts each char by base, then passes it through a reflective transform with CHAR_KEY.
         * The result is then rotated left by rotate and optionally reversed. For example, count 5
         * and rotate 2 turn [a b c d e] into [c d e a b].
         */
        private fun decodeChars(count: Int, base: Int, rotate: Int, reverse: Boolean, data: String): String {
            val chars = data.toCharArray()
            val state = CharState()
            var result = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // data must hold at least count chars, or this read throws.
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                result[position] = unwrapping {
                    cachedMethod(
                        1317663757,
                        2150 - TextUtils.indexOf("", ""),
                        (Color.red(0) + 56746).toChar(),
                        79 - signOf(AudioTrack.getMinVolume().toDouble()),
                        lookupName(0, 0, 6),
                        Int::class.java,
                        Int::class.java,
                    ).invoke(null, current.code, CHAR_KEY) as Char
                }
                // Advances state.index; both loops rely on this call to end.
                unwrapping {
                    cachedMethod(
                        1166588738,
                        1699 - View.resolveSizeAndState(0, 0, 0),
                        (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 58,
                        lookupName(0, 0, 0),
                        Any::class.java,
                        Any::class.java,
                    ).invoke(null, state, state)
                }
            }
            // A rotate of zero or less leaves the order as it is; a positive rotate must not
            // exceed count.
            if (rotate > 0) {
                state.offset = rotate
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                // The first rotate chars move to the end, and the remaining count - rotate chars
                // move to the front.
                System.arraycopy(copy, 0, result, count - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, count - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    // Copies from the end, so reversed[0] is the last char of result.
                    reversed[state.index] = result[count - state.index - 1]
                    unwrapping {
                        cachedMethod(
                            1166588738,
                            1698 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58,
                            lookupName(0, 0, 0),
                            Any::class.java,
                            Any::class.java,
                        ).invoke(null, state, state)
                    }
                }
                result = reversed
            }
            return String(result)
        }

        private fun lookupName(offset: Int, count: Int, start: Int): String {
            // The output length is 1 - count * 3, so every call here passes count 0 and gets one
            // byte, and nameBytes is never indexed.
            val length = 1 - count * 3
            val bytes = nameBytes
            var position = offset * 4 + 4
            var value = 109 - start
            val out = ByteArray(length)
            var index = 0
            // With no byte table, the start value is recomputed from position and length, and
            // position moves on by one.
            if (bytes == null) {
                var next = position
                next++
                value = -position + length
                position = next
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = bytes!![position]
                position++
                index = next
                // Each further byte subtracts the next table entry from the running value.
                value = -current + value
            }
        }
    }
}

/**
 * Returns the reflected method stored under [key], loading and caching it when missing.
 */
private fun cachedMethod(
    key: Int,
    index: Int,
    classKey: Char,
    length: Int,
    name: String,
    vararg types: Class<*>,
): Method {
    // On a cache miss, the owner class is loaded through ReflectionBridge and the public method is
    // found by name and parameter types; getMethod throws NoSuchMethodException when none matches,
    // and nothing is cached in that case.
    var method = ReflectionBridge.methodCache.get(key)
    if (method == null) {
        val owner = ReflectionBridge.loadClass(index, classKey, length) as Class<*>
        method = owner.getMethod(name, *types)
        ReflectionBridge.methodCache.put(key, method)
    }
    return method as Method
}

/**
 * Rethrows the cause of a failed reflective call, or the failure itself when it has none.
 */
private inline fun <T> unwrapping(block: () -> T): T {
    // Being inline, the block runs in the caller's frame, and its value is returned unchanged when
    // it succeeds.
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * NaN fails both comparisons, so it maps to -1 along with negative values.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
