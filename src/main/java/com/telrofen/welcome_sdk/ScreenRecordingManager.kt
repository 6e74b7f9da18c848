/*
 * Runs one screen recording at a time through HBRecorder and hands the finished video to an upload
 * job. startRecording first disposes any earlier lifecycle subscription, then sets up and starts
 * the recorder, sends a start event and notifies status listeners, and subscribes to the lifecycle
 * stream. On the first ON_STOP, or when stop() disposes that subscription, doFinally stops the
 * recorder and, after a short main-thread timer, starts the upload job with or without the token
 * read at start. The recorder and disposable fields are the shared state. The companion's private
 * helpers rebuild log and encoder strings at run time through reflectively resolved, cached static
 * methods.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.os.Build

import androidx.lifecycle.Lifecycle

import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.commons.video_upload.VideoUploadJobService
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.RecordModule

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import timber.log.Timber

class ScreenRecordingManager(
    private val context: Context,
    private val repository: IncodeWelcomeRepository
) {

    companion object {
        private val maskTable = charArrayOf()
        private const val spoofKey = -1191513344506720292L
        private const val shiftKey = -2012448269
        private val nameBytes = byteArrayOf()
        private const val uploadKey = -6551549456288845932L
        private val uploadNameBytes = byteArrayOf()

        @JvmStatic
        fun isSupported(): Boolean {
            // Compares against API level 34; stopRecording uses this to decide whether to clear
            // the stored permission data.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        }

        // Resolves a helper method once, caches it and calls it, rethrowing the underlying cause on failure.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The integer key alone identifies the method, so two call sites sharing a key
                // would share one resolved Method.
                var method: Any? = ReflectionRegistry.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionRegistry.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the wrapper exception from reflective invocation so callers see the
                // helper's own exception; an error with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun findMethod(classId: Int, classTag: Char, classSize: Int, name: String, vararg types: Class<*>): Method {
            // getMethod only finds public methods, so each helper must be public and match the
            // given parameter types exactly.
            return (ReflectionRegistry.loadClass(classId, classTag, classSize) as Class<*>).getMethod(name, *types)
        }

        /**
         * The decoding loops call this in place of an increment, so a loop ends only if this call
         * changes cursor.index.
         */
        private fun stepIndex(cursor: IndexCursor) {
            invokeCached(549069504, {
                findMethod(635, 0.toChar(), 51, decodeName(0, -1, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        private fun stepChar(cursor: CharCursor) {
            invokeCached(1166588738, {
                findMethod(1699, 0.toChar(), 58, decodeName(0, -1, 10), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Rebuilds a string from a slice of the mask table.
        private fun decodeIndexed(seed: Char, start: Int, length: Int): String {
            val cursor = IndexCursor()
            // The first pass fills values with full longs; narrowing to characters waits for the
            // second pass.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val maskChar = maskTable[start + cursor.index]
                val mixed = invokeCached(1195103109, {
                    findMethod(3108, 0.toChar(), 57, decodeName(0, -1, 1), Int::class.javaPrimitiveType!!)
                }, maskChar.code) as Long
                values[slot] = invokeCached(1595535989, {
                    findMethod(1618, 0.toChar(), 42, decodeName(0, -1, 2), Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                }, mixed, cursor.index.toLong(), spoofKey, seed.code) as Long
                stepIndex(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing keeps only the low 16 bits, e.g. 0x10041 becomes 65601 as an Int and
                // then char 65 after the Char conversion.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                stepIndex(cursor)
            }
            return String(chars)
        }

        // Rebuilds a string by shifting each character, then optionally rotating and reversing the result.
        private fun decodeShifted(length: Int, offset: Int, rotation: Int, reverse: Boolean, source: String): String {
            val sourceChars = source.toCharArray()
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The source must hold at least length characters, or this read throws.
                cursor.current = sourceChars[cursor.index]
                // Each character is first moved by offset, and the helper below then combines it
                // with shiftKey.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val slot = cursor.index
                result[slot] = invokeCached(1317663757, {
                    findMethod(2150, 56746.toChar(), 79, decodeName(0, -1, nameBytes.size.toByte().toInt()),
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                }, result[slot].code, shiftKey) as Char
                stepChar(cursor)
            }
            // This is a left rotation by rotation places: for length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Reads from the copy, because writing the rotated halves straight into result
                // would overwrite characters not yet moved.
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so both together reverse the rotated text.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    stepChar(cursor)
                }
                result = reversed
            }
            return String(result)
        }

        // Rebuilds a string from a keyed character sequence, skipping its four leading characters.
        private fun decodeKeyed(source: String, seed: Int): String {
            val sourceChars = source.toCharArray()
            val cursor = KeyedCursor()
            val chars = KeyedCursor.derive(uploadKey xor 0x7cc92dce8332b14fL, sourceChars, seed)
            // The first four derived characters serve as a repeating key and are left out of the
            // result.
            cursor.position = 4
            while (cursor.position < chars.size) {
                cursor.offset = cursor.position - 4
                val slot = cursor.position
                // Each later character is XORed with key character position % 4; position 6, for
                // example, uses key index 2 and passes offset 2 to the helper.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                chars[slot] = invokeCached(2055734713, {
                    findMethod(2428, 26366.toChar(), 47, decodeUploadName(0, 0, 0), Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                }, mixed, cursor.offset.toLong(), uploadKey) as Char
                // This helper call takes the place of an increment; the loop ends only if it moves
                // cursor.position forward.
                invokeCached(-78900085, {
                    findMethod(1539, 60980.toChar(), 45, decodeUploadName(0, 1, 0), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds a helper method name from the name bytes.
        private fun decodeName(count: Short, start: Int, seed: Int): String {
            var position = start + 4
            // count 0 gives a one-byte name and count 1 gives five bytes. Each byte after the
            // first is the previous value minus the next name byte, read from index start + 5
            // onward.
            val length = count * 4 + 1
            var value = seed + 99
            val out = ByteArray(length)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (++written == length) {
                    return bytesToString(out)
                }
                position++
                value -= nameBytes[position]
            }
        }

        // Builds a helper method name for the upload step from its own name bytes.
        private fun decodeUploadName(start: Int, step: Short, offset: Byte): String {
            var value = 122 - step * 52
            var position = 4 - offset * 2
            // The loop stops after writing index -(start * 2), so it writes exactly 1 - start * 2
            // bytes, which is one byte when start is 0.
            val last = -(start * 2)
            val out = ByteArray(1 - start * 2)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (written++ == last) {
                    break
                }
                value -= uploadNameBytes[position]
                position++
            }
            return bytesToString(out)
        }

        private fun bytesToString(bytes: ByteArray): String {
            // Masking with 0xff maps each byte to a char from 0 to 255, so byte -1 becomes char
            // 255 and not a sign-extended value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Non-null only between a start and the matching stopRecording; isRecording and stopRecording
     * both depend on it.
     */
    private var recorder: HBRecorder? = null
    /**
     * Holds the active lifecycle subscription. doFinally clears it, so a later stop() or start
     * does not dispose it twice.
     */
    private var disposable: Disposable? = null

    fun startRecording(module: RecordModule, permissionState: IncodeWelcome.RecordingPermissionData, lifecycle: Observable<Lifecycle.Event>,
                       recordAudio: Boolean): Disposable {
        Timber.d(decodeIndexed(2628.toChar(), 0, 24).intern(), module)
        // Disposing here runs the old subscription's doFinally, which stops and uploads the
        // previous recording before the recorder field is replaced.
        disposable?.dispose()
        // The token is read once here, so the upload uses the token present at start even if the
        // repository changes later.
        val token = repository.token

        recorder = HBRecorder(context.applicationContext, IncodeHBRecorderListener(repository, module)).apply {
            // Custom settings are switched on first so the fixed size, frame rate and bitrate
            // below take effect.
            enableCustomSettings()
            isAudioEnabled(recordAudio)
            setVideoEncoder(decodeIndexed(48612.toChar(), 24, 7).intern())
            setScreenDimensions(640, 480)
            setVideoFrameRate(24)
            setVideoBitrate(2000000)
            setOutputPath(module.getDirectory(repository))
            setFileName(module.getFileName())
            // The permission data carries the screen-capture consent result; recording starts only
            // after output path and file name are set.
            startScreenRecording(permissionState.data, permissionState.resultCode)
            Timber.d(decodeShifted(38, 164, 30, false, "").intern())
        }
        recordingStarted(module)
        VideoRecordingStatus.notify(VideoRecordingEvent.VideoRecordingStarted(module))

        // take(1) completes the stream on the first ON_STOP. doFinally then runs once, whether the
        // stream completed or was disposed through stop() or a new start.
        disposable = lifecycle
            .filter { it == Lifecycle.Event.ON_STOP }
            .take(1)
            .doFinally {
                disposable = null
                stopRecording()
                // The upload starts on the main thread 2 ms after stopRecording, once the recorder
                // has been stopped and cleared. Timer errors are only logged.
                Single.timer(2, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe({
                            // A blank or missing token sends the module to the tokenless upload
                            // path.
                            if (StringUtils.isNotBlank(token)) {
                                Timber.d(decodeKeyed("", 1).intern(), module)
                                VideoUploadJobService.start(context, module, token)
                            } else {
                                Timber.e(decodeKeyed("", 1).intern())
                                VideoUploadJobService.startWithoutToken(context, module)
                            }
                        }, {
                            Timber.e(it)
                        })

            }.subscribe()

        return disposable!!
    }

    private fun recordingStarted(module: RecordModule) {
        // Sends the module's start event together with the screen name that is current when
        // recording begins.
        EventUtils.sendEvent(repository, RecordModule.startEvent(module), null,
                hashMapOf<String, Any>(EventValues.SCREEN_NAME.value to repository.currentScreenName.name))
    }

    fun stop(): Unit? {
        // Returns null when no subscription is active. Otherwise disposing triggers the same stop
        // and upload path as ON_STOP.
        return disposable?.dispose()
    }

    private fun stopRecording() {
        Timber.d(decodeIndexed(61289.toChar(), 31, 19).intern())
        // Returns early if the recorder was already cleared, so a second call does nothing.
        val recorder = recorder ?: return
        recorder.stopScreenRecording()
        Timber.d(decodeShifted(37, 163, 13, true, "").intern())
        this.recorder = null
        if (isSupported()) {
            // On API 34 and above, the stored permission data is cleared after stopping, so a
            // later start does not pass it in again.
            IncodeWelcome.recordingPermissionData = null
        }
    }

    fun isRecording(): Boolean {
        // Reports false both when no recorder exists and when the recorder is not busy.
        return recorder?.isBusyRecording == true
    }

}
