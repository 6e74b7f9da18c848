/*
 * Configures Sentry error reporting for the SDK and builds the strings it needs. setup decides
 * from the enabled flag and SdkMode whether to start the client through initSentry or shut it down
 * through disableSentry. initSentry registers filterEvent as a before-send hook that tags every
 * event and labels it with an environment derived from Constants.API_URL. decodeString assembles
 * strings from the lookupChars table, passing characters through reflectively loaded methods
 * cached in ReflectiveLoader.methodCache; decodeLookupName builds those methods' names from
 * keyBytes. The init block fills both tables before any method runs, and sentryActive records
 * whether the client is currently initialized.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.ReflectiveLoader

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.UncaughtExceptionHandlerIntegration

import java.lang.reflect.Method
import java.util.Locale

import kotlin.jvm.JvmStatic

internal object SentryUtils {

    @JvmStatic
    fun setup(application: Application, sentryEnabled: Boolean, sdkMode: SdkMode) {
        val next = stateA + 67
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Initialization happens only while sentryActive is false, so a repeated setup call with
        // reporting still enabled does nothing.
        if (!sentryActive && sentryEnabled && sdkMode != SdkMode.CAPTURE_ONLY) {
            val nextInit = stateA + 45
            stateB = nextInit % 128
            initSentry(application)
            if (nextInit % 2 == 0) {
                throw NullPointerException()
            }
        } else if (!sentryEnabled || sdkMode == SdkMode.CAPTURE_ONLY) {
            // This branch runs whenever reporting is off or the mode is CAPTURE_ONLY, even if the
            // client was never started; disableSentry checks sentryActive itself.
            disableSentry()
        }
    }

    @JvmStatic
    private fun initSentry(application: Application) {
        val options = SentryOptions()
        options.dsn = ""
        options.tracesSampleRate = 1.0
        options.isDebug = false
        options.isEnableUncaughtExceptionHandler = false
        options.addIntegration(UncaughtExceptionHandlerIntegration())
        // The release name is formatted from two decoded, interned parts; Locale.ROOT keeps the
        // formatting independent of the device locale.
        val releaseParts = arrayOfNulls<Any>(2)
        val firstPart = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), true, firstPart)
        releaseParts[0] = (firstPart[0] as String).intern()
        val secondPart = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), true, secondPart)
        releaseParts[1] = (secondPart[0] as String).intern()
        options.release = String.format(Locale.ROOT, "", *releaseParts)
        // Every outgoing event goes through filterEvent, which returns the same event object after
        // editing it, so this hook drops nothing.
        options.setBeforeSend(SentryOptions.BeforeSendCallback { event, hint ->
            filterEvent(application, event, hint)
        })

        IncodeSentry.init(options) // Init custom Sentry client
        // The flag is set only after IncodeSentry.init returns, so if init throws, sentryActive
        // stays false and a later setup call tries again.
        sentryActive = true
        val next = stateB + 27
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Tags the event with package, device model and SDK level, sets the environment and server
     * name from Constants.API_URL, and removes the user before returning the event.
     */
    private fun filterEvent(
        application: Application,
        event: SentryEvent,
        hint: Hint,
    ): SentryEvent {
        // Staging is an exact match against the configured staging URLs, while the other labels
        // below rely on substring checks of the same URL.
        val isStaging = Constants.STAGING_API_URLS.contains(Constants.API_URL)
        val isDemo: Boolean
        if (Constants.API_URL.contains("demo") && Constants.API_URL.contains("api-host.example")) {
            val next = stateB + 39
            stateA = next % 128
            isDemo = next % 2 == 0
        } else {
            isDemo = false
        }
        val isSaas: Boolean
        if (Constants.API_URL.contains("saas") && Constants.API_URL.contains("api-host.example")) {
            val current = stateB
            stateA = (current + 15) % 128
            stateA = (current + 123) % 128
            isSaas = true
        } else {
            isSaas = false
        }
        val hostPart = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, hostPart)
        val matchesHost = Constants.API_URL.contains((hostPart[0] as String).intern())
        // Earlier branches win: a URL that is in STAGING_API_URLS is labelled "stage" even if it
        // also contains "saas", and a URL that matches none of the checks falls back to "client".
        val environment =
            when {
                isStaging -> "stage"
                isDemo -> "demo"
                isSaas -> "saas"
                matchesHost -> {
                    val environmentPart = arrayOfNulls<Any>(1)
                    decodeString("", intArrayOf(), false, environmentPart)
                    (environmentPart[0] as String).intern()
                }
                else -> "client"
            }
        event.setTag("packageName", application.packageName)
        event.setTag("deviceModel", Build.MODEL)
        event.setTag("osVersion", Build.VERSION.SDK_INT.toString())
        event.environment = environment
        // The API URL stands in as the server name, so events from different backends can be told
        // apart.
        event.serverName = Constants.API_URL
        // Clearing the user means the event is sent without any user object attached.
        event.user = null
        return event
    }

    /**
     * When the client is active, it is re-initialized with isEnabled false; sentryActive is then
     * cleared in every case, so a later setup call can start it again.
     */
    @JvmStatic
    private fun disableSentry() {
        val next = stateA + 51
        stateB = next % 128
        if (sentryActive) {
            val options = SentryOptions()
            options.isEnabled = false // Disable Sentry.
            IncodeSentry.init(options) // Deinit custom Sentry client
            stateB = (stateA + 107) % 128
        }
        sentryActive = false
    }

    /**
     * Source bytes that decodeLookupName steps through after its first output byte; initKeys fills
     * this field from the init block.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed: Int = 0

    // Counters driving the branch checks spread through this object.
    private var stateA: Int = 0
    private var stateB: Int = 0

    private var counterA: Int = 0
    private var counterB: Int = 0

    private var sentryActive: Boolean = false

    /**
     * Character table that decodeString slices; params[0] gives the start index and params[1] the
     * length.
     */
    private var lookupChars: CharArray? = null

    /**
     * initKeys and initLookup run before any method of the object is reachable, so decodeString
     * and decodeLookupName always find their tables set.
     */
    init {
        initKeys()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initLookup()
        val next = stateA + 59
        stateB = next % 128
    }

    private fun initKeys() {
        keyBytes = byteArrayOf()
        keySeed = 0x46
    }

    private fun initLookup() {
        lookupChars = charArrayOf()
    }

    // Builds a reflective method name from the key bytes.
    private fun decodeLookupName(tag: Int, variant: Int, salt: Int): String {
        // The first output byte is 4 * variant + 0x41, and each further byte adds keyBytes[count]
        // to the previous value, with count starting at 2 * tag + 4. The result has 1 - 2 * salt
        // bytes. With salt 0 the array has one byte and size is 0, so the loop returns after
        // writing that byte and keyBytes is never read.
        var value = (variant * 4) + 0x41
        val offset = salt * 2
        val source = keyBytes
        var count = (tag * 2) + 4
        val output = ByteArray(1 - offset)
        val size = 0 - offset
        var position = 0
        if (source == null) {
            value = size + value
            count++
        }
        while (true) {
            output[position] = value.toByte()
            // The loop writes size + 1 bytes, filling the array exactly, and returns as soon as
            // position reaches size.
            if (position == size) {
                return String(output, Charsets.ISO_8859_1)
            }
            position++
            value += source!![count]
            count++
        }
    }

    // Decodes an obfuscated string into out[0] using the lookup table and reflectively loaded helpers.
    private fun decodeString(encoded: String?, params: IntArray, stageFlag: Boolean, out: Array<Any?>) {
        // Works in stages: copy and map lookupChars, take a slice, optionally transform it per
        // position, rotate it left by params[3], optionally reverse it, optionally adjust it by
        // offsets, and store the result in out[0]. Callers read out[0] and cast it to String.
        val xorBytes = encoded?.toByteArray(Charsets.ISO_8859_1)
        val iter = CharCursor()
        val total = params[0]
        val length = params[1]
        val indexFlag = params[2]
        val shift = params[3]
        var lookup = lookupChars
        // The mapping fills a fresh array, so lookupChars itself is never changed.
        if (lookup != null) {
            val localLookup = CharArray(lookup.size)
            for (i in localLookup.indices) {
                localLookup[i] = try {
                    // Each reflective call looks up its Method by a fixed integer key, loads it
                    // only on a cache miss and then stores it, so later calls skip loadClass and
                    // getMethod.
                    var method: Any? = ReflectiveLoader.methodCache.get(1922986383)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 193,
                            (Color.alpha(0) + 15124).toChar(),
                            66 - (ViewConfiguration.getTouchSlop() shr 8),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectiveLoader.methodCache.put(1922986383, method)
                    }
                    (method as Method).invoke(null, lookup[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
            }
            val next = counterB + 89
            counterA = next % 128
            lookup = localLookup
        }
        var chars = CharArray(length)
        // chars becomes lookup[total until total + length]; a slice that runs past the end of the
        // table throws.
        System.arraycopy(lookup, total, chars, 0, length)
        if (xorBytes != null) {
            val localXor = CharArray(length)
            iter.position = 0
            var previous = '\u0000'
            // iter.position is not incremented in this loop; the reflected call below, which
            // receives iter twice, must advance it, or the loop does not end.
            while (iter.position < length) {
                val next = counterB + 5
                counterA = next % 128
                // A byte equal to 1 selects the first method and any other byte selects the
                // second; both take the current character and the previous output character.
                if (xorBytes[iter.position] == 1.toByte()) {
                    val index = iter.position
                    val current = chars[iter.position]
                    localXor[index] = try {
                        var method: Any? = ReflectiveLoader.methodCache.get(-1684216746)
                        if (method == null) {
                            val classCode = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2873
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectiveLoader.loadClass(
                                classCode,
                                (1371 - java.lang.Long.signum(uptimeMillis)).toChar(),
                                35 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ) as Class<*>).getMethod(
                                decodeLookupName(0, 0x0e, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectiveLoader.methodCache.put(-1684216746, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = iter.position
                    val current = chars[iter.position]
                    localXor[index] = try {
                        var method: Any? = ReflectiveLoader.methodCache.get(1207654918)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectiveLoader.loadClass(
                                1789 - java.lang.Long.signum(packedPositionForChild),
                                (23081 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 38,
                            ) as Class<*>).getMethod(
                                decodeLookupName(0, 0x0d, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectiveLoader.methodCache.put(1207654918, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Each output character becomes the previous input for the next position, so a
                // change at one position affects all the positions after it.
                previous = localXor[iter.position]
                try {
                    var method: Any? = ReflectiveLoader.methodCache.get(-1189177664)
                    if (method == null) {
                        val classCode = 2383 - Color.red(0)
                        val classKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectiveLoader.loadClass(
                            classCode,
                            classKey,
                            46 - java.lang.Long.signum(elapsedRealtimeNanos),
                        ) as Class<*>).getMethod(
                            decodeLookupName(0, 0, 0),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectiveLoader.methodCache.put(-1189177664, method)
                    }
                    (method as Method).invoke(null, iter, iter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = localXor
        }
        // This rotates left by shift. Example: "abcde" with shift 2 gives rotDistance 3; "ab"
        // moves to indices 3 to 4 and "cde" to indices 0 to 2, producing "cdeab". shift must not
        // exceed length.
        if (shift > 0) {
            val localShift = CharArray(length)
            System.arraycopy(chars, 0, localShift, 0, length)
            val rotDistance = length - shift
            System.arraycopy(localShift, 0, chars, rotDistance, shift)
            System.arraycopy(localShift, shift, chars, 0, rotDistance)
        }
        // Reverses the characters, so "abc" becomes "cba".
        if (stageFlag) {
            val localStage = CharArray(length)
            iter.position = 0
            while (iter.position < length) {
                val next = counterB + 33
                counterA = next % 128
                localStage[iter.position] = chars[length - iter.position - 1]
                iter.position++
            }
            chars = localStage
        }
        if (indexFlag > 0) {
            val next = counterA + 23
            counterB = next % 128
            if (next % 2 == 0) {
                iter.position = 1
            } else {
                iter.position = 0
            }
            val nextCheck = counterA + 71
            counterB = nextCheck % 128
            while (iter.position < length) {
                val step = counterB + 31
                counterA = step % 128
                if (step % 2 != 0) {
                    chars[iter.position] = (chars[iter.position].code + params[4]).toChar()
                    iter.position = iter.position ushr 1
                    continue
                }
                chars[iter.position] = (chars[iter.position].code - params[2]).toChar()
                iter.position++
            }
        }
        // A new String is built from the final array; callers intern it before use.
        out[0] = String(chars)
    }
}
