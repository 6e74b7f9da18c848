/*
 * Gathers recorded selfie clips and merges them into one MPEG-4 file, and offers helpers that
 * inspect or trim media with MediaExtractor, MediaMuxer and MediaMetadataRetriever. The
 * repository-based getVideoFiles first runs the Completable overload: that overload waits for a
 * close-write event on a temporary path, or for a 3-second timeout, and then requires that path to
 * exceed 100 KiB. Only after that does it collect the main clip and the numbered segments 0..7 and
 * mux them. Muxing makes two passes over the same file list: the first registers at most one video
 * and one audio track, and the second copies samples with shifted timestamps. Every string literal
 * is rebuilt at runtime by decodeFeistel or decodeDigraphs. Their per-step helpers are resolved by
 * reflection and kept in MethodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.os.Build
import android.os.FileObserver
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.VideoSelfieException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object VideoUtils {
    // Table and seed from which the names of the reflectively resolved decoding steps are rebuilt
    private val nameTable = byteArrayOf()
    private const val NAME_SEED = 231

    /**
     * Key characters for the two half-rounds of decodeFeistel; the first pair is masked by
     * maskedKey before mixing, while the second pair is passed unmasked to the reflected round
     * step.
     */
    private val feistelKeyFirst = '\u8b43'
    private val feistelKeySecond = '\u85a2'
    private val feistelRoundKeyFirst = '\u46f0'
    private val feistelRoundKeySecond = '\ufa7b'
    /**
     * Grid for decodeDigraphs, stored row by row; each entry goes through decodeAlphabetChar
     * before use, and digraphWidth, decoded the same way, gives the row length.
     */
    private val digraphAlphabet = charArrayOf()
    private val digraphWidth = '\ub4fd'

    /**
     * Emits one File. After the wait completes and a further 1000 ms delay, it reads the
     * repository paths, lists the clips that exist, joins them into videoSelfiePath and emits that
     * file. A wait error means no join happens.
     */
    @JvmStatic
    fun getVideoFiles(videoCloud: IncodeWelcomeRepository): Observable<File> {
        val videoSelfieTimestampTempPath = videoCloud.videoSelfieTempPath
        // The wait target is the temp selfie path plus a decoded suffix; getVideoSelfieFiles
        // appends the same call with the same arguments, so both refer to one file.
        val tempDir = File("$videoSelfieTimestampTempPath${decodeDigraphs("", 4, 72)}")

        return getVideoFiles(tempDir)
            .delay(1000, TimeUnit.MILLISECONDS)
            .andThen(
                Observable.fromCallable {
                    // Reading the path again here takes its value at join time rather than at the
                    // moment the chain was assembled.
                    val videoSelfieTimestampTempPath = videoCloud.videoSelfieTempPath
                    val videoSelfieFiles =
                        videoSelfieTimestampTempPath.getVideoSelfieFiles()
                    // Segments are looked up under the images directory, not under the temp path.
                    val videoSegmentFiles = videoCloud.imagesDirectory.path.getVideoSegmentFiles()
                    val videoSelfie = File(videoCloud.videoSelfiePath)
                    (videoSelfieFiles + videoSegmentFiles).join(videoSelfie)
                    videoSelfie
                }
            )
    }

    /**
     * Completes when tempDir is larger than 100 KiB, checked after the first CLOSE_WRITE event or
     * after a timeout. Fails with the size check's VideoSelfieException, or with the original
     * error for any failure other than a timeout.
     */
    @JvmStatic
    fun getVideoFiles(tempDir: File): Completable {
        // The timeout sits before the filter, so every event, not only CLOSE_WRITE, restarts the
        // 3000 ms window.
        return Observable.create<Int> { emitter ->
            val fileObserver = VideoFileObserver(emitter, tempDir.absolutePath)
            fileObserver.startWatching()
            // firstOrError disposes upstream after the first CLOSE_WRITE or on error, and this
            // cancellable then stops the watch.
            emitter.setCancellable { fileObserver.stopWatching() }
        }.timeout(3000L, TimeUnit.MILLISECONDS)
            .filter { it == FileObserver.CLOSE_WRITE }
            .firstOrError()
            .ignoreElement()
            .andThen(Completable.defer { tempDir.waitForSizeMatching(100 * 1024) })
            .onErrorResumeNext {
                // A timeout is not fatal: the file is checked as it is, so a recording that never
                // reported CLOSE_WRITE still passes if it already exceeds 100 KiB. Size-check
                // errors coming from andThen reach the else branch and are passed on unchanged.
                when (it) {
                    is TimeoutException -> {
                        tempDir
                            .waitForSizeMatching(100 * 1024)
                    }
                    else -> Completable.error(it)
                }
            }
    }

    /**
     * Checks the size once, without polling. A missing file, a non-empty file at or below the
     * limit, and an empty file each give a different VideoSelfieException; only a size strictly
     * above desiredSizeBytes completes. For example, with 102400 a file of exactly 102400 bytes
     * fails.
     */
    private fun File.waitForSizeMatching(desiredSizeBytes: Int) = when {
        !exists() -> Completable.error(
            VideoSelfieException("${decodeDigraphs("", 5, 119)}$name${decodeDigraphs("", 10, 51)}")
        )
        length() > desiredSizeBytes -> Completable.complete()
        // The message shows the limit in KiB, e.g. 102400 / 1024 gives 100.0.
        length() > 0 -> Completable.error(
            VideoSelfieException(
                "${decodeDigraphs("", 5, 119)}$name${decodeDigraphs("", 17, 44)}" +
                    "${desiredSizeBytes.toFloat() / 1024.0f}${decodeFeistel("", 3)}"
            )
        )
        else -> Completable.error(
            VideoSelfieException("${decodeDigraphs("", 5, 119)}$name${decodeFeistel("", 9)}")
        )
    }

    /**
     * Returns a list holding at most one file, empty when the main clip does not exist.
     */
    private fun String.getVideoSelfieFiles() = listOf(File("$this${decodeDigraphs("", 4, 72)}"))
        .filter { it.exists() }

    // Numbered recordings 0..7 stored under the given directory
    private fun String.getVideoSegmentFiles() = (0..7)
        .map { "$this${decodeDigraphs("", 1, 5)}$it${decodeDigraphs("", 4, 72)}" }
        .map { File(it) }
        .filter { it.exists() }

    /**
     * Merges the clips in two passes. The first pass adds the format of the first video track and
     * of the first audio track found across all files, so samples from later files are written
     * under those formats. The second pass copies every sample of each matching track. Throws
     * VideoSelfieException if no file had a video track.
     */
    private fun List<File>.join(output: File) {
        val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Holds the last timestamp written for each muxer track; it is read when a track ends, to
        // set the offset for the next file.
        val lastPresentationTimes = LinkedHashMap<Int, Long>()
        // -1 means no track of that kind has been added yet; otherwise the value is the index
        // returned by addTrack.
        var videoTrackIndex = -1
        var audioTrackIndex = -1
        forEach { videoSelfieFile ->
            val extractor = MediaExtractor()
            extractor.setDataSource(videoSelfieFile.absolutePath)
            for (j in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(j)
                val mime = format.getString(decodeFeistel("", 4))
                when {
                    // Tracks without a mime type are ignored.
                    mime == null -> {
                    }
                    mime.startsWith(decodeDigraphs("", 5, 69)) && videoTrackIndex == -1 -> {
                        videoTrackIndex = muxer.addTrack(format)
                    }
                    mime.startsWith(decodeFeistel("", 5)) && audioTrackIndex == -1 -> {
                        audioTrackIndex = muxer.addTrack(format)
                    }
                }
            }
            extractor.release()
        }
        // MediaMuxer requires every addTrack call before start and start before any
        // writeSampleData, which is why the track scan is a separate first pass.
        muxer.start()
        if (videoTrackIndex != -1) {
            // One buffer is reused for every sample, so each sample has to fit within 1 MiB.
            val buffer = ByteBuffer.allocate(1024 * 1024)
            val bufferInfo = MediaCodec.BufferInfo()
            // Each following file continues from the last timestamp written on the same track
            var audioTimeOffset = 0L
            var videoTimeOffset = 0L
            for (videoSelfieFile in this) {
                val extractor = MediaExtractor()
                extractor.setDataSource(videoSelfieFile.absolutePath)
                for (j in 0 until extractor.trackCount) {
                    val mime = extractor.getTrackFormat(j).getString(decodeFeistel("", 4)) ?: continue
                    // A track is copied only if a track of its kind was registered in the first
                    // pass; all other tracks map to -1 and are skipped.
                    val muxerTrackIndex = when {
                        mime.startsWith(decodeDigraphs("", 5, 69)) && videoTrackIndex != -1 -> videoTrackIndex
                        mime.startsWith(decodeFeistel("", 5)) && audioTrackIndex != -1 -> audioTrackIndex
                        else -> -1
                    }
                    if (muxerTrackIndex != -1) {
                        extractor.selectTrack(j)
                        // Reads this track from its start, because the same extractor may already
                        // have read another track of this file.
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                        while (true) {
                            val sampleSize = extractor.readSampleData(buffer, 0)
                            if (sampleSize < 0) {
                                break
                            }
                            bufferInfo.size = sampleSize
                            bufferInfo.offset = 0
                            bufferInfo.flags = extractor.sampleFlags
                            bufferInfo.presentationTimeUs = extractor.sampleTime
                            // Shifts the sample by the end of the previous file on the same track.
                            // Example: if the first clip's last video sample was at 4,960,000 µs,
                            // a second-clip sample at 33,000 µs is written at 4,993,000 µs.
                            bufferInfo.presentationTimeUs +=
                                if (muxerTrackIndex == videoTrackIndex) videoTimeOffset else audioTimeOffset
                            muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo)
                            lastPresentationTimes[muxerTrackIndex] = bufferInfo.presentationTimeUs
                            extractor.advance()
                        }
                        extractor.unselectTrack(j)
                        // The offset becomes the last absolute timestamp written, so the next file
                        // continues from there; video and audio keep separate offsets.
                        if (muxerTrackIndex == videoTrackIndex) {
                            videoTimeOffset = lastPresentationTimes[muxerTrackIndex] ?: 0L
                        }
                        if (muxerTrackIndex == audioTrackIndex) {
                            audioTimeOffset = lastPresentationTimes[muxerTrackIndex] ?: 0L
                        }
                    }
                }
                extractor.release()
            }
            muxer.stop()
            muxer.release()
        } else {
            // Reached when no clip had a video track, even if an audio track was found.
            throw VideoSelfieException(decodeFeistel("", 53))
        }
    }

    /**
     * True when any track's mime starts with the same prefix that join uses for audioTrackIndex.
     * Any failure to open or read the file is logged and gives false, and the extractor is
     * released on every path.
     */
    @JvmStatic
    fun isVideoHasSound(videoFile: File): Boolean {
        val mediaExtractor = MediaExtractor()
        return try {
            mediaExtractor.setDataSource(videoFile.absolutePath)
            (0 until mediaExtractor.trackCount).any {
                val mime = mediaExtractor.getTrackFormat(it).getString(decodeFeistel("", 4))
                mime?.startsWith(decodeFeistel("", 5)) ?: false
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        } finally {
            mediaExtractor.release()
        }
    }

    /**
     * Returns the duration metadata parsed as a Long, or -1 when the key is missing, the value is
     * not numeric, or the retriever throws.
     */
    @JvmStatic
    fun getVideoDuration(videoPathFile: File): Long {
        val metaRetriever = MediaMetadataRetriever()
        return try {
            metaRetriever.setDataSource(videoPathFile.absolutePath)
            metaRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?: -1L
        } catch (e: Exception) {
            Timber.e(e)
            -1L
        } finally {
            metaRetriever.release()
        }
    }

    /**
     * Copies the single track whose mime starts with sourceMime, from startMs to endMs, into a new
     * MPEG-4 file without re-encoding. sourceMime must exactly equal one of two decoded values,
     * otherwise false is returned before any file is opened. Returns false when no matching track
     * exists or an exception is thrown.
     */
    fun cutVideo(sourcePath: String, outputPath: String, startMs: Long, endMs: Long, sourceMime: String): Boolean {
        val isAudio = sourceMime.contentEquals(decodeFeistel("", 5))
        val isVideo = sourceMime.contentEquals(decodeDigraphs("", 5, 69))
        if (!isAudio && !isVideo) {
            Timber.w(decodeFeistel("", 37) + sourceMime)
            return false
        }
        val videoExtractor = MediaExtractor()
        // The muxer is created before the try, so a failure here reaches the caller instead of
        // being turned into false.
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        return try {
            videoExtractor.setDataSource(sourcePath)
            var videoTrackIndex = -1
            var muxerTrackIndex = -1
            for (j in 0 until videoExtractor.trackCount) {
                val format = videoExtractor.getTrackFormat(j)
                val mime = format.getString(decodeFeistel("", 3))
                if (mime != null && mime.startsWith(sourceMime)) {
                    // The orientation hint is only set on API 29 and later, and before start as
                    // MediaMuxer requires; it takes an integer from the format, defaulting to 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        muxer.setOrientationHint(format.getInteger(decodeDigraphs("", 16, 17), 0))
                    }
                    videoTrackIndex = j
                    muxerTrackIndex = muxer.addTrack(format)
                    break
                }
            }
            if (videoTrackIndex == -1) {
                // Returning inside the try still runs the finally, which releases both objects;
                // the muxer was never started.
                return false
            }
            muxer.start()
            videoExtractor.selectTrack(videoTrackIndex)
            // Converts milliseconds to microseconds, e.g. startMs 1500 seeks to 1,500,000 µs; the
            // seek lands on the nearest sync sample, which can fall before startMs.
            videoExtractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            val bufferSize = 1 * 1024 * 1024
            val buffer = ByteBuffer.allocate(bufferSize)
            val bufferInfo = MediaCodec.BufferInfo()
            while (true) {
                bufferInfo.offset = 0
                bufferInfo.size = videoExtractor.readSampleData(buffer, 0)
                if (bufferInfo.size < 0) {
                    bufferInfo.size = 0
                    break
                }
                // Timestamps are copied without shifting, so the output keeps the source times of
                // the first sample taken rather than starting at zero.
                bufferInfo.presentationTimeUs = videoExtractor.sampleTime
                bufferInfo.flags = videoExtractor.sampleFlags
                // A sample exactly at endMs * 1000 is still written; e.g. endMs 3000 keeps the
                // sample at 3,000,000 µs and stops at the next sample.
                if (bufferInfo.presentationTimeUs > endMs * 1000) {
                    break
                }
                muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo)
                videoExtractor.advance()
            }
            muxer.stop()
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        } finally {
            muxer.release()
            videoExtractor.release()
        }
    }

    /**
     * Returns the mime of the first track whose mime starts with the video prefix used in join,
     * because the same key is read twice. One decoded fallback covers a null value or an
     * exception, and another covers a file with no such track.
     */
    @JvmStatic
    fun getVideoCodecName(video: File): String {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(video.absolutePath)
            for (j in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(j)
                val mime = format.getString(decodeFeistel("", 4)) ?: continue
                if (mime.startsWith(decodeDigraphs("", 5, 69))) {
                    return format.getString(decodeFeistel("", 4)) ?: decodeDigraphs("", 7, 89)
                }
            }
            decodeFeistel("", 8)
        } catch (e: Exception) {
            Timber.e(e)
            decodeDigraphs("", 7, 89)
        } finally {
            extractor.release()
        }
    }

    // Looks up a decoding step once, caches it and invokes it statically; reflective failures surface their cause
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            var method = MethodCache.cache[key]
            if (method == null) {
                method = lookup()
                MethodCache.cache[key] = method
            }
            // Invoked with a null receiver, so every cached method is called as a static method;
            // each caller casts the result.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked step in
            // InvocationTargetException, so rethrowing its cause passes the step's own exception
            // on; an error with no cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    /**
     * Only the low 16 bits survive, so the result equals key.code XORed with the constant's lowest
     * 16 bits.
     */
    private fun maskedKey(key: Char): Int = (key.code.toLong() xor 0x444c69fc1a553104L).toInt() and 0xFFFF

    /**
     * Resolves a step that takes four ints, from a class returned by MethodCache.loadClass, under
     * a name built by decodeName.
     */
    private fun feistelRoundMethod(): Method {
        val intType = Int::class.javaPrimitiveType
        return (MethodCache.loadClass(3046, 38085.toChar(), 62) as Class<*>)
            .getMethod(decodeName(9, 0, 0), intType, intType, intType, intType)
    }

    // Decodes an embedded string two characters at a time over 16 Feistel rounds
    private fun decodeFeistel(encoded: String, length: Int): String {
        // Reads the input two characters at a time, so its length must be even; length then
        // selects how much of the result to keep.
        val input = encoded.toCharArray()
        val cursor = CipherCursor()
        val output = CharArray(input.size)
        cursor.position = 0
        val block = CharArray(2)
        // Inside this loop, cursor.position changes only through the reflected call at the end of
        // each block.
        while (cursor.position < input.size) {
            block[0] = input[cursor.position]
            block[1] = input[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds; each round first
            // updates the right half from the left, then the left half from the new right.
            var sum = 58224
            repeat(16) {
                val left = block[0].code
                // Mixes as (left + sum) XOR ((left << 4) + masked key); this value, left >>> 5 and
                // the raw round key go to the reflected step, which returns the new character.
                val firstMix = (left + sum) xor ((left shl 4) + maskedKey(feistelKeyFirst))
                block[1] = invokeCached(
                    -1177441322,
                    arrayOf<Any?>(block[1].code, firstMix, left ushr 5, feistelRoundKeyFirst.code)
                ) { feistelRoundMethod() } as Char
                val right = block[1].code
                val secondMix = (right + sum) xor ((right shl 4) + maskedKey(feistelKeySecond))
                block[0] = invokeCached(
                    -1177441322,
                    arrayOf<Any?>(block[0].code, secondMix, right ushr 5, feistelRoundKeySecond.code)
                ) { feistelRoundMethod() } as Char
                sum -= 40503
            }
            output[cursor.position] = block[0]
            output[cursor.position + 1] = block[1]
            invokeCached(546222059, arrayOf<Any?>(cursor, cursor)) {
                (MethodCache.loadClass(-1, 0.toChar(), 70) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Keeps only the first length characters and interns the result.
        return String(output, 0, length).intern()
    }

    private fun decodeAlphabetChar(value: Char): Char {
        return invokeCached(-560365027, arrayOf<Any?>(value.code)) {
            // NAME_SEED and 0xb gives 3, and nameOffset is 0, so decodeName builds a one-character
            // name from the seed alone without reading nameTable.
            val nameSeed = (NAME_SEED and 0xb).toByte()
            val nameOffset = (nameSeed - 3).toByte()
            (MethodCache.loadClass(3270, 0.toChar(), 41) as Class<*>)
                .getMethod(decodeName(nameSeed, nameOffset.toInt(), nameOffset.toShort()), Int::class.javaPrimitiveType)
        } as Char
    }

    // Decodes an embedded string pair by pair against a substitution grid
    private fun decodeDigraphs(encoded: String, length: Int, shift: Byte): String {
        val input = encoded.toCharArray()
        val state = CipherState()
        // The grid is rebuilt on every call, each cell going through the cached reflected step.
        val alphabet = CharArray(digraphAlphabet.size) { decodeAlphabetChar(digraphAlphabet[it]) }
        val width = decodeAlphabetChar(digraphWidth).code
        val output = CharArray(length)
        // An odd trailing character is only shifted
        val pairedLength = if (length % 2 != 0) {
            // Example: length 5 gives pairedLength 4, so pairs sit at 0-1 and 2-3 and index 4 is
            // only shifted.
            output[length - 1] = (input[length - 1].code - shift).toChar()
            length - 1
        } else {
            length
        }
        // With pairedLength 0 or 1 the pair loop is skipped, and only the final XOR applies.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A pair of identical characters skips the grid and is only shifted down by shift.
                if (state.first == state.second) {
                    output[state.index] = (state.first.code - shift).toChar()
                    output[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The branches below read the row and column fields of state that nothing else
                    // here assigns, so they rely on this reflected call; its result is compared
                    // with state.secondColumn.
                    val matchedColumn = invokeCached(
                        1135588231,
                        arrayOf<Any?>(
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        )
                    ) {
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        (MethodCache.loadClass(2823, 60535.toChar(), 49) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            objectType, objectType, intType, objectType, objectType, intType, objectType,
                            objectType, intType, objectType, objectType, intType, objectType
                        )
                    } as Int
                    // Same column: the first character comes from a second reflected index step,
                    // and the second character keeps its row and column.
                    if (matchedColumn == state.secondColumn) {
                        val firstIndex = invokeCached(
                            169385413,
                            arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                        ) {
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            // NAME_SEED and 0xa gives 2, and nameOffset is 0, so the name is again
                            // one character built from the seed alone.
                            val nameSeed = (NAME_SEED and 0xa).toByte()
                            val nameOffset = (nameSeed - 2).toByte()
                            (MethodCache.loadClass(2909, 0.toChar(), 64) as Class<*>).getMethod(
                                decodeName(nameSeed, nameOffset.toInt(), nameOffset.toShort()),
                                objectType, objectType, intType, intType, objectType, objectType,
                                intType, intType, objectType, intType, objectType
                            )
                        } as Int
                        val secondIndex = state.secondRow * width + state.secondColumn
                        output[state.index] = alphabet[firstIndex]
                        output[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move one step left and wrap around; adding width
                        // - 1 before taking % keeps the result non-negative, e.g. width 5 and
                        // column 0 give 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        output[state.index] = alphabet[state.firstRow * width + state.firstColumn]
                        output[state.index + 1] = alphabet[state.secondRow * width + state.secondColumn]
                    } else {
                        // Otherwise each character takes the other one's column within its own
                        // row.
                        output[state.index] = alphabet[state.firstRow * width + state.secondColumn]
                        output[state.index + 1] = alphabet[state.secondRow * width + state.firstColumn]
                    }
                }
                state.index += 2
            }
        }
        for (i in 0 until length) {
            // Every output character, whether decoded as a pair or only shifted, is finally XORed
            // with 0x359a.
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        return String(output).intern()
    }

    // Rebuilds a method name from the name table
    private fun decodeName(seed: Byte, offset: Int, count: Short): String {
        // Builds 1 - 4 * count bytes: the first byte is seed + 102, and each following byte adds
        // the next nameTable entry, starting at index 4 - 4 * offset.
        var value = seed + 102
        val size = 1 - count * 4
        var position = 4 - offset * 4
        val bytes = ByteArray(size)
        var written = 0
        while (true) {
            bytes[written++] = value.toByte()
            if (written == size) {
                // Each byte is read as unsigned, so it maps to a character from 0 to 255.
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            value += nameTable[position++]
        }
    }
}
