/*
 * Connects an OpenTok Publisher to an OpenTokSession so that publishing events drive recording
 * through VideoStreamingManager. The publisher and session are held in mutable fields, and
 * initPublisherListener attaches publisherListener to whatever publisher is set at that moment.
 * When the stream is created, recording starts for the session's videoRecordingId; when it is
 * destroyed, recording stops and a download URL is requested for the session type. Log text is
 * built at runtime by the companion decoders, which resolve helper routines by reflection and
 * cache them in ReflectionCache.methods under fixed integer keys. The companion counters are
 * shared by every instance and by the listener.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protection.strings.IndexState
import com.protection.strings.StringDecoder
import com.protection.strings.reflection.ReflectionCache
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Stream
import java.lang.reflect.Method
import timber.log.Timber

/**
 * The manager is fixed for the object's lifetime, while the publisher and session passed here are
 * only starting values that init copies into fields the properties can later replace; both may be
 * null.
 */
class OpenTokPublisher(private val manager: VideoStreamingManager, publisher: Publisher? = null, session: OpenTokSession? = null) {

    /**
     * Everything here is static, so the counters, the name bytes and the cipher keys are shared
     * across all OpenTokPublisher instances.
     */
    companion object {
        private var step = 1
        private var phase = 0

        /**
         * Source bytes for decodeMethodName, which subtracts successive entries from a running
         * value; its size also feeds the seeds passed to decodeMethodName from decodeWithIndex.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 74
        private var decoderPhase = 0
        private var decoderStep = 1
        private var listenerPhase = 0
        private var listenerStep = 1
        /**
         * Each key is combined with a fixed mask before use: decodeWithIndex XORs indexCipherKey's
         * masked form into every decoded value, and decodeWithKey passes seedCipherKey's masked
         * form to StringDecoder.decode and the raw key to its per-character routine.
         */
        private val indexCipherKey = 8863900442693355290L
        private val seedCipherKey = 8107359851293161753L

        // Decodes a string character by character through reflectively resolved routines.
        private fun decodeWithIndex(encoded: String?, key: Int, out: Array<Any?>) {
            2 % 2
            val chars: CharArray?
            if (encoded != null) {
                val next = decoderPhase + 47
                decoderStep = next % 128
                if (next % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // The same state object is passed as both object arguments to every reflective
            // routine, so they read the key and current index from it and can change it.
            val state = IndexState()
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index; the routine cached under -1362531101
            // must advance it, or the loop never ends.
            while (state.index < chars.size) {
                // The index is captured before the routines run, so the result lands in the slot
                // for the char that was read even if the state moves.
                val position = state.index
                val current = chars[state.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // The cache is checked first; on a miss the class is loaded from arguments
                    // computed by platform calls, the method name is built by decodeMethodName,
                    // and the Method is stored so later chars skip reflection.
                    var method: Any? = ReflectionCache.methods.get(-32782552)
                    if (method == null) {
                        val classOffset = 159 - Process.getGidForName("")
                        val classLength = 30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(classOffset, classLength,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 28334).toChar()) as Class<*>
                        val first: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(5.toShort(), first.toShort(), (first + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Every decoded value is XORed with the same masked key, so the key's effect is
                // identical at every position.
                values[position] = decoded xor (indexCipherKey xor 0xCAD5A7237598FA90uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778089, Color.green(0) + 17,
                            (64634 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>
                        val first = nameBytes!!.size.toByte()
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decoderPhase + 9
                decoderStep = next % 128
                next % 2
            }
            // The second pass restarts the shared index at zero and depends on the same advancing
            // routine to move through the array.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = decoderPhase + 63
                decoderStep = next % 128
                if (next % 2 == 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-1362531101)
                        if (method == null) {
                            val classOffset = 872 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(classOffset,
                                17 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (64635 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>
                            val first = nameBytes!!.size.toByte()
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1362531101, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    85 / 0
                    continue
                }
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char with code 0x41.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 873,
                            (ViewConfiguration.getTouchSlop() shr 8) + 17,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 64635).toChar()) as Class<*>
                        val first = nameBytes!!.size.toByte()
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The length always equals the input length, because one char is produced per input
            // char.
            out[0] = String(result)
        }

        // Decodes a string whose first four characters hold the key material.
        private fun decodeWithKey(encoded: String?, seed: Int, out: Array<Any?>) {
            2 % 2
            val chars = encoded?.toCharArray()
            val state = StringDecoder()
            val decoded = StringDecoder.decode(seedCipherKey xor 0x89D2DC9547494D05uL.toLong(), chars, seed)
            // Starting at 4 skips the key block, which is read but never rewritten.
            state.index = 4
            val next = decoderStep + 87
            decoderPhase = next % 128
            next % 2
            while (state.index < decoded.size) {
                val current = decoderStep + 49
                decoderPhase = current % 128
                current % 2
                // The offset is the char's position in the output text: input position 6 gives
                // offset 2.
                state.offset = state.index - 4
                val position = state.index
                // Key chars repeat every four positions: the char at index 6 is XORed with the one
                // at index 2, and the one at index 9 with the one at index 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                // The raw key is passed here, not the masked form given to StringDecoder.decode
                // above.
                val key = seedCipherKey
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methods.get(-2025521385)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(1124 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            TextUtils.indexOf("", '0', 0) + 20,
                            (ExpandableListView.getPackedPositionChild(0L) + 27358).toChar()) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2025521385, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The char is written back in place, so later steps see the converted value at
                // this position.
                decoded[position] = value
                try {
                    val args = arrayOf<Any?>(state, state)
                    // As in decodeWithIndex, the index advances only inside this cached routine,
                    // which receives the state as both arguments.
                    var method: Any? = ReflectionCache.methods.get(436163777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 1440,
                            32 - Gravity.getAbsoluteGravity(0, 0),
                            (4586 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(436163777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four key chars are dropped: a decoded array of nine chars yields a five-char
            // text.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Short, countSeed: Short, out: Array<Any?>) {
            var index = offsetSeed + 4
            var value = 117 - lengthSeed
            val last = countSeed * 3
            val bytes = nameBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Bytes keep only the low eight bits of the running value, so the subtraction
                // wraps around instead of failing.
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // The (byte[], hibyte) String constructor maps each byte to a char whose high
                    // byte is 0, so the name has one char per byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -bytes!![index] + value
                position = nextPosition
            }
        }
    }

    /**
     * Read at event time by the listener, so a session set after initPublisherListener is still
     * the one used for recording.
     */
    private var currentSession: OpenTokSession? = null

    private var currentPublisher: Publisher? = null

    init {
        currentPublisher = publisher
        currentSession = session
    }

    /**
     * Returns the manager given to the constructor; the listener uses it to start and stop
     * recording.
     */
    val videoStreamingManager: VideoStreamingManager
        get() {
            2 % 2
            val i = step + 93
            phase = i % 128
            i % 2
            val manager = manager
            val j = step + 61
            phase = j % 128
            j % 2
            return manager
        }

    /**
     * Setting a new publisher does not move the listener; initPublisherListener must be called
     * again to attach it to the new one.
     */
    var publisher: Publisher?
        get() {
            2 % 2
            val j = phase + 47
            step = j % 128
            j % 2
            val publisher = currentPublisher
            val i = phase + 61
            step = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return publisher
        }
        set(publisher) {
            2 % 2
            val j = step + 11
            phase = j % 128
            val j1 = j % 2
            currentPublisher = publisher
            if (j1 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Does nothing while no publisher is set, so it must run after a publisher is supplied.
     * Calling it again registers the same listener object on the current publisher.
     */
    fun initPublisherListener() {
        2 % 2
        val i = step + 43
        phase = i % 128
        i % 2
        val publisher = currentPublisher
        if (publisher != null) {
            val j = step + 15
            phase = j % 128
            val j1 = j % 2
            publisher.setPublisherListener(publisherListener)
            if (j1 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The listener reads this on every stream event; with a null session, stream creation and
     * destruction are only logged.
     */
    var openTokSession: OpenTokSession?
        get() {
            2 % 2
            val j = phase + 99
            step = j % 128
            val i = step + 27
            phase = i % 128
            i % 2
            val openTokSession = currentSession
            j % 2
            return openTokSession
        }
        set(openTokSession) {
            2 % 2
            val j = phase + 11
            step = j % 128
            j % 2
            currentSession = openTokSession
            val j1 = phase + 53
            step = j1 % 128
            val j2 = j1 % 2
        }

    /**
     * A single listener object is created per instance and shared by every publisher it is
     * attached to, so all events reach this instance's session and manager.
     */
    private val publisherListener = object : PublisherKit.PublisherListener {
        // Logs the stream id, then the video width and height, each wrapped in text decoded at
        // runtime, before any recording starts.
        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
            2 % 2
            val builder = StringBuilder()
            // Each seed comes from a platform call, and the decoded text is interned before being
            // appended.
            val firstSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 56659
            val firstText = arrayOfNulls<Any>(1)
            decodeWithIndex("", firstSeed, firstText)
            val idBuilder = builder.append((firstText[0] as String).intern()).append(stream.getStreamId())
            val secondSeed = 55079 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val secondText = arrayOfNulls<Any>(1)
            decodeWithIndex("", secondSeed, secondText)
            Timber.d(idBuilder.append((secondText[0] as String).intern()).toString())
            val sizeBuilder = StringBuilder()
            val thirdSeed = TextUtils.getCapsMode("", 0, 0)
            val thirdText = arrayOfNulls<Any>(1)
            decodeWithKey("", thirdSeed, thirdText)
            val widthBuilder = sizeBuilder.append((thirdText[0] as String).intern()).append(stream.getVideoWidth())
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val fourthSeed = 1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val fourthText = arrayOfNulls<Any>(1)
            decodeWithKey("", fourthSeed, fourthText)
            Timber.d(widthBuilder.append((fourthText[0] as String).intern()).append(stream.getVideoHeight()).append(' ').toString())

            // The session is read through the property at event time; recording starts only if one
            // is set, using its videoRecordingId.
            val currentSession = openTokSession
            if (currentSession != null) {
                val j = listenerStep + 41
                listenerPhase = j % 128
                j % 2
                videoStreamingManager.startOpenTokStreamRecording(currentSession.videoRecordingId)
                val j1 = listenerPhase + 107
                listenerStep = j1 % 128
                if (j1 % 2 == 0) {
                    1 / 0
                }
                return
            }
            val j2 = listenerPhase + 105
            listenerStep = j2 % 128
            if (j2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Logs the stream id with decoded text, then ends the recording the session started.
        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
            2 % 2
            val builder = StringBuilder()
            val firstSeed = KeyEvent.keyCodeFromString("")
            val firstText = arrayOfNulls<Any>(1)
            decodeWithKey("", firstSeed, firstText)
            val idBuilder = builder.append((firstText[0] as String).intern()).append(stream.getStreamId())
            val secondSeed = KeyEvent.normalizeMetaState(0)
            val secondText = arrayOfNulls<Any>(1)
            decodeWithKey("", secondSeed, secondText)
            Timber.d(idBuilder.append((secondText[0] as String).intern()).toString())

            // Order matters here: recording for videoRecordingId stops first, and only then is a
            // download URL requested for the session type.
            val currentSession = openTokSession
            if (currentSession != null) {
                val j = listenerStep + 13
                listenerPhase = j % 128
                val i = j % 2
                videoStreamingManager.stopOpenTokStreamRecording(currentSession.videoRecordingId)
                videoStreamingManager.generateSessionRecordingDownloadUrl(currentSession.type)
                val j1 = listenerPhase + 17
                listenerStep = j1 % 128
                if (j1 % 2 == 0) {
                    14 / 0
                }
                return
            }
            val j2 = listenerStep + 9
            listenerPhase = j2 % 128
            if (j2 % 2 != 0) {
                29 / 0
            }
        }

        // Logs the OpenTok error code at error level with decoded prefix text; it neither stops
        // recording nor requests a download URL.
        override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
            2 % 2
            val builder = StringBuilder()
            val firstSeed = 37957 - Gravity.getAbsoluteGravity(0, 0)
            val firstText = arrayOfNulls<Any>(1)
            decodeWithIndex("", firstSeed, firstText)
            Timber.e(builder.append((firstText[0] as String).intern()).append(opentokError.getErrorCode()).toString())
            val j = listenerStep + 15
            listenerPhase = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
