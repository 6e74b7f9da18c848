/*
 * Bridges the callback-style OnboardingSessionListener to an RxJava SingleEmitter. A created
 * session stores the session config under the interview id and emits the flow config, while errors
 * and user cancellation signal onError. Log and exception texts come from decode in the companion.
 * decode remaps a shared character table through methods that are looked up reflectively and
 * cached in ReflectionCache under integer keys. methodName builds the names for those lookups, and
 * advance moves the decoding cursor through another cached reflected method.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.SingleEmitter
import timber.log.Timber
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.math.sign

/** Completes [emitter] with the flow config once the
 * onboarding session is created, and fails it on
 * error or cancellation. */
class SetupDelayedOnboardingSessionListener internal constructor(
    private val handler: SyncDelayedOnboardingHandler,
    private val sessionConfig:
        SessionConfigEntity,
    private val emitter:
        SingleEmitter<FlowConfigEntity>,
    private val configPair:
        Pair<FlowConfigAndDelayedOnboarding,
            SessionConfigAndDelayedOnboarding>
) : OnboardingSessionListener {

    override fun onOnboardingSessionCreated(
        token: String,
        interviewId: String?,
        region: String
    ) {
        Timber.d(decode(null, null, "",
            127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())

        // The session is saved only when interviewId is non-null, but the emitter succeeds either
        // way, so subscribers get the flow config even with no stored session.
        interviewId?.let { interview ->
            handler.sessionStore.saveSession(
                interview, sessionConfig)
        }

        // Only the flow config from the first half of configPair is emitted.
        emitter.onSuccess(configPair.first.flowConfig)
    }

    override fun onError(error: Throwable) {
        Timber.e(error, decode(null, null, "",
            127 - View.resolveSize(0, 0)).intern())

        // The original Throwable is forwarded unwrapped, so subscribers see the same error that
        // was logged.
        emitter.onError(error)
    }

    override fun onUserCancelled() {
        // Cancellation becomes an IllegalStateException, so subscribers see it as an ordinary
        // failure.
        emitter.onError(
            IllegalStateException(
                decode(null, null, "",
                    SystemClock.uptimeMillis().sign + 126).intern()))
    }

    /**
     * These fields are shared by every listener instance and are mutable, so decode uses whatever
     * values they hold at call time.
     */
    private companion object {
        private var methodNameBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray = charArrayOf()
        private var decodeKey: Int = -831057189
        private var useCharCodes: Boolean = true
        private var useByteCodes: Boolean = true

        /** Decodes an obfuscated string; the source used is
         * picked by [useByteCodes] and [useCharCodes]. */
        private fun decode(
            chars: String?,
            codes: IntArray?,
            bytes: String?,
            offset: Int
        ): String {
            try {
                val byteCodes = bytes?.toByteArray(Charset.forName(""))
                val charCodes = chars?.toCharArray()
                // The cursor carries index and length between decode and advance, which mutates it
                // reflectively.
                val cursor = DecodeCursor()
                var table = charTable

                // Remaps the lookup table through a reflectively loaded transform.
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    // Each lookup checks the cache first, so class loading and getMethod run only
                    // when no method is stored under that key.
                    var transform = ReflectionCache.methods.get(1428578434)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass(
                            2475 - KeyEvent.getDeadChar(0, 0),
                            (39076 - Color.argb(0, 0, 0, 0)).toChar(),
                            SystemClock.uptimeMillis().sign + 46) as Class<*>
                        transform = type.getMethod(methodName(0, 1, -1), Integer.TYPE)
                        ReflectionCache.methods.put(1428578434, transform)
                    }
                    mapped[position] = (transform as Method).invoke(null, table[position].code) as Char
                }
                table = mapped

                var keyTransform = ReflectionCache.methods.get(880986624)
                if (keyTransform == null) {
                    keyTransform = (ReflectionCache.loadClass(
                        319 - TextUtils.lastIndexOf("", '0', 0, 0),
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 28049).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 62) as Class<*>)
                        .getMethod("", Integer.TYPE)
                    ReflectionCache.methods.put(880986624, keyTransform)
                }
                val key = (keyTransform as Method).invoke(null, decodeKey) as Int

                // useByteCodes is checked first, so when both flags are true the byte path runs
                // and the other inputs are ignored. Input is read backward: for length 3,
                // result[0] uses byteCodes[2] and result[2] uses byteCodes[0]. The key is then
                // subtracted from the remapped table entry.
                if (useByteCodes) {
                    cursor.length = byteCodes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            table[byteCodes[cursor.length - 1 - cursor.index] + offset] - key
                        advance(cursor)
                    }
                    return String(result)
                }

                // Unlike the byte path, this path subtracts offset from each code before indexing
                // the table.
                if (useCharCodes) {
                    cursor.length = charCodes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            table[charCodes[cursor.length - 1 - cursor.index].code - offset] - key
                        advance(cursor)
                    }
                    return String(result)
                }

                // This path increments the index directly instead of calling advance.
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        table[codes[cursor.length - 1 - cursor.index] - offset] - key
                    cursor.index++
                }
                return String(result)
            } catch (error: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause surfaces the underlying error, and a throwable with no cause is rethrown
                // unchanged.
                throw error.cause ?: error
            }
        }

        /** Moves [cursor] to its next position through a
         * reflectively loaded step. */
        private fun advance(cursor: DecodeCursor) {
            // The step method is resolved once and cached, then invoked statically with the cursor
            // passed as both arguments.
            var step = ReflectionCache.methods.get(-2128460749)
            if (step == null) {
                val type = ReflectionCache.loadClass(
                    2973 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    35 - View.combineMeasuredStates(0, 0)) as Class<*>
                step = type.getMethod(methodName(0, 0, -1), Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-2128460749, step)
            }
            (step as Method).invoke(null, cursor, cursor)
        }

        /** Builds a reflective method name from [methodNameBytes]. */
        private fun methodName(count: Int, start: Byte, position: Byte): String {
            val source = methodNameBytes
            // Length is count * 3 + 1, so count 0 gives a one-character name. value starts at 119
            // - start * 4, which is 119 for start 0 and 115 for start 1.
            val length = count * 3 + 1
            var index = position + 4
            var value = 119 - start * 4
            val result = ByteArray(length)
            // A null source flips the sign of value and adds length. With count 0 the loop returns
            // before source is read.
            if (source == null) {
                value = -value + length
            }
            var written = 0
            while (true) {
                index++
                result[written++] = value.toByte()
                if (written == length) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value minus source[index]. The first read
                // uses index position + 5, because index is incremented before each write.
                value = -source!![index] + value
            }
        }
    }
}
