/*
 * Builds the final selfie MP4 and manages the files around it. The video tracks of one captured
 * file and the sound tracks of up to five numbered audio segment files are each joined into a
 * single appended track, with silence placed between audio segments to stretch them toward the
 * video length, and the result is written with mp4parser's DefaultMp4Builder. All paths come from
 * the repository: videoSelfieTempPath, imagesDirectory and videoSelfiePath. Every file name,
 * suffix, handler name, file mode and log message is built at run time by decodeChars or
 * decodeString, which call reflectively found methods cached in ReflectionCache. The file-level
 * counters are shared mutable state touched by nearly every function.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obfuscation.runtime.DecodeState
import com.obfuscation.runtime.IndexHolder
import com.obfuscation.runtime.reflection.ReflectionCache
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.Method

import kotlin.io.readBytes
import kotlin.io.use

import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import org.mp4parser.muxer.tracks.SilenceTrackImpl

import timber.log.Timber

object AudioVideoUtils {

    /**
     * Builds a list of fifteen file names and deletes each one found in the repository's images
     * directory; names with no matching file are passed over by clearFile.
     */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        val startStep = stateCounter + 99
        idCounter = startStep % 128
        // Each name is produced by decodeChars or decodeString from a literal plus the result of
        // an Android call on zero or empty input, then interned.
        val videoLabels =
            listOf(
                decodeChars(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                    View.resolveSizeAndState(0, 0, 0) + 251,
                    "",
                    false,
                    KeyEvent.getDeadChar(0, 0) + 5,
                ).intern(),
                decodeString("", 27 - Color.argb(0, 0, 0, 0)).intern(),
                decodeString("", View.resolveSizeAndState(0, 0, 0) + 5).intern(),
                decodeChars(
                    4 - Process.getGidForName(""),
                    230 - Color.red(0),
                    "",
                    false,
                    2 - TextUtils.lastIndexOf("", '0', 0),
                ).intern(),
                decodeString("", (Process.myTid() shr 22) + 5).intern(),
                decodeString("", KeyEvent.keyCodeFromString("") + 5).intern(),
                decodeChars(
                    5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 230,
                    "",
                    false,
                    -TextUtils.indexOf("", '0', 0, 0),
                ).intern(),
                decodeChars(
                    TextUtils.getTrimmedLength("") + 10,
                    246 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    "",
                    false,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 7,
                ).intern(),
                decodeChars(
                    SystemClock.uptimeMillis().compareTo(0L) + 9,
                    KeyEvent.normalizeMetaState(0) + 246,
                    "",
                    true,
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
                        // Reduces the double to its sign, -1, 0 or 1, before adding it to the
                        // literal.
                        if (it > 0.0) 1 else if (it == 0.0) 0 else -1
                    } + 3,
                ).intern(),
                decodeChars(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 9,
                    247 - (ViewConfiguration.getScrollBarSize() shr 8),
                    "",
                    true,
                    7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ).intern(),
                decodeChars(
                    10 - TextUtils.lastIndexOf("", '0', 0),
                    View.MeasureSpec.getSize(0) + 264,
                    "",
                    false,
                    5 - SystemClock.uptimeMillis().compareTo(0L),
                ).intern(),
                decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 10).intern(),
                decodeString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11).intern(),
                decodeChars(
                    9 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", '0', 0, 0) + 264,
                    "",
                    false,
                    3 - View.combineMeasuredStates(0, 0),
                ).intern(),
                decodeString(
                    "",
                    PointF.length(0.0f, 0.0f).let {
                        // Same sign reduction as above, applied to the float length of a zero
                        // vector.
                        if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                    } + 8,
                ).intern(),
            )
        val loopStep = idCounter + 89
        stateCounter = loopStep % 128
        // Files are deleted in list order, and each clearFile call acts on its own, with no result
        // collected.
        for (filename in videoLabels) {
            clearFile(repository, filename)
        }
    }

    /**
     * Returns a cold Observable, so nothing is read or written until it is subscribed. The
     * callable runs buildVideoSelfie on whatever scheduler the subscriber picks, and an exception
     * thrown inside reaches the subscriber as onError.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Observable<File> {
        val startStep = stateCounter + 87
        idCounter = startStep % 128
        val observable: Observable<File> =
            Observable.fromCallable {
                buildVideoSelfie(repository)
            }
        val endStep = idCounter + 77
        stateCounter = endStep % 128
        return observable
    }

    /**
     * Reads the video tracks from the temporary selfie file and the sound tracks from the audio
     * segments, puts both into one Movie, writes it to videoSelfiePath and returns a File for that
     * same path.
     */
    private fun buildVideoSelfie(repository: IncodeWelcomeRepository): File {
        val (videoTracks, totalVideoSeconds) =
            videoTracksWithTotalDuration(repository.videoSelfieTempPath)
        val (audioTracks, totalAudioSeconds) =
            audioTracksWithTotalDuration(repository.imagesDirectory.path)
        val movie = Movie()
        // All video tracks become one AppendTrack, so several recorded pieces play back to back.
        movie.addTracks(videoTracks)
        // With no audio segments the output holds video only, and no gap is computed.
        if (audioTracks.isNotEmpty()) {
            val counter = stateCounter
            idCounter = (counter + 91) % 128
            idCounter = (counter + 37) % 128
            // Worked case: 10.0 s of video, 7.0 s of audio in 4 segments gives 3000 ms over 3
            // gaps, so 1000 ms of silence goes between each pair of segments.
            val gapMs = gapDuration(totalVideoSeconds, totalAudioSeconds, audioTracks)
            // The audio list with silence inserted is again joined into one appended track by
            // addTracks.
            movie.addTracks(audioTracks.withSilenceGaps(gapMs))
        }
        // Any write failure is rethrown by writeToMp4, so the File below is only returned after a
        // successful write.
        writeToMp4(repository.videoSelfiePath, movie)
        return File(repository.videoSelfiePath)
    }

    /**
     * Copies the bytes of file into a file named fileName inside directory, creating or replacing
     * it through FileOutputStream.
     */
    @JvmStatic
    fun saveAudioToFile(
        file: File,
        directory: File,
        fileName: String,
    ) {
        val target = File(directory, fileName)
        try {
            FileOutputStream(target).use {
                // readBytes loads the whole source into memory before writing, so memory use grows
                // with the file size.
                it.write(file.readBytes())
                it.flush()
            }
        } catch (e: Exception) {
            // A failure to read or write is logged with a built message and not passed to the
            // caller.
            Timber.e(
                e,
                decodeString("", ((Process.getThreadPriority(0) + 20) shr 6) + 27).intern(),
            )
            // Returning here leaves the caller with no sign of the failure except the log entry.
            return
        }
        val endStep = stateCounter + 85
        idCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Deletes imagesDirectory/filename when it exists; the Boolean from delete is ignored, so a
     * file that cannot be removed is left in place with no error.
     */
    @JvmStatic
    fun clearFile(
        repository: IncodeWelcomeRepository,
        filename: String,
    ) {
        // The path is joined with a literal slash, so filename may contain subfolders but should
        // not start with a separator.
        val file = File("${repository.imagesDirectory.path}/$filename")
        if (file.exists()) {
            val step = stateCounter + 43
            idCounter = step % 128
            val parity = step % 2
            file.delete()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val endStep = idCounter + 67
            stateCounter = endStep % 128
        }
    }

    /**
     * Builds the MP4 container from movie and writes it through the channel of a RandomAccessFile
     * opened at filePath; the channel is closed by use even when writing fails.
     */
    @JvmStatic
    fun writeToMp4(filePath: String, movie: Movie) {
        try {
            // The RandomAccessFile access mode string is built at run time like the other
            // constants.
            val mode =
                decodeChars(
                    50 - AndroidCharacter.getMirror('0').code,
                    273 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    "",
                    false,
                    1 - (Process.myPid() shr 22),
                ).intern()
            RandomAccessFile(filePath, mode).channel.use { channel ->
                val mp4 = DefaultMp4Builder().build(movie)
                mp4.writeContainer(channel)
            }
        } catch (e: Exception) {
            // The exception is logged and then rethrown, so concatVideos subscribers receive it as
            // onError.
            Timber.e(e)
            throw e
        }
        val endStep = stateCounter + 59
        idCounter = endStep % 128
    }

    /**
     * Adds every given track to the Movie as one AppendTrack, joined in list order; an empty list
     * leaves the Movie unchanged.
     */
    @JvmStatic
    fun Movie.addTracks(tracks: List<Track>) {
        val step = stateCounter + 95
        idCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (tracks.isNotEmpty()) {
            val firstStep = stateCounter + 23
            idCounter = firstStep % 128
            val secondStep = idCounter + 81
            stateCounter = secondStep % 128
            // The spread copies the list into the vararg array that AppendTrack takes.
            addTrack(AppendTrack(*tracks.toTypedArray()))
        }
    }

    /**
     * Opens the file at folder plus a built suffix and keeps only the tracks that isVideo accepts,
     * returning them with their summed length in seconds.
     */
    private fun videoTracksWithTotalDuration(folder: String): Pair<List<Track>, Double> {
        val suffix =
            decodeChars(
                TextUtils.lastIndexOf("", '0') + 5,
                Process.getElapsedCpuTime().compareTo(0L) + 235,
                "",
                false,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
            ).intern()
        // Path joining here is plain concatenation, so the suffix supplies any separator.
        val result = (folder + suffix).tracksWithTotalDuration { it.isVideo() }
        val endStep = idCounter + 3
        stateCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Looks for five audio files, folder/0 through folder/4 each with a built suffix, keeps their
     * sound tracks, and merges the results in index order.
     */
    private fun audioTracksWithTotalDuration(folder: String): Pair<List<Track>, Double> {
        // Missing segment files add an empty list and 0.0 seconds rather than failing.
        val segmentedAudiosAndDurations =
            (0..4).map { index ->
                val suffix =
                    decodeChars(
                        4 - (KeyEvent.getMaxKeyCode() shr 16),
                        235 - TextUtils.indexOf("", '0', 0, 0),
                        "",
                        false,
                        (Process.myTid() shr 22) + 4,
                    ).intern()
                ("$folder/$index" + suffix)
                    .tracksWithTotalDuration { it.isSound() }
            }
        val step = idCounter + 65
        stateCounter = step % 128
        // Worked case: only segments 0 and 2 exist, with 3.0 s and 2.5 s, so the result is the
        // tracks of 0 followed by those of 2, with 5.5 s in total.
        return segmentedAudiosAndDurations.fold(Pair(emptyList<Track>(), 0.0)) { (tracksAcc, secondsAcc), (tracks, seconds) ->
            Pair(tracksAcc + tracks, secondsAcc + seconds)
        }
    }

    /**
     * Treats the receiver as a file path and returns the tracks that pass predicate with their
     * total seconds; a missing file, a blank path or a failed read each give an empty list and
     * 0.0.
     */
    private fun String.tracksWithTotalDuration(predicate: (Track) -> Boolean): Pair<List<Track>, Double> {
        val file = File(this)
        if (file.exists() && !this.isBlank()) {
            // readMovie yields null after all its retries fail, which is mapped to the empty
            // result.
            val movie = readMovie(file, this) ?: return Pair(emptyList(), 0.0)
            val tracks =
                movie.tracks.filter { track ->
                    val step = stateCounter + 65
                    idCounter = step % 128
                    if (step % 2 != 0) {
                        predicate(track)
                        throw NullPointerException()
                    }
                    predicate(track)
                }
            // The total only counts the tracks that passed the filter.
            val totalSeconds = tracks.sumOf { it.trackSeconds() }
            return Pair(tracks, totalSeconds)
        }
        val empty = Pair(emptyList<Track>(), 0.0)
        val endStep = idCounter + 51
        stateCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return empty
    }

    /**
     * Parses the file with MovieCreator.build, retrying after each exception with a growing pause;
     * it returns null when the file is absent or every attempt fails.
     */
    private fun readMovie(
        file: File,
        path: String,
    ): Movie? {
        val startStep = stateCounter + 93
        idCounter = startStep % 128
        var movie: Movie? = null

        if (file.exists()) {
            // One pause per failed attempt, so at most seven attempts are made, and seven failures
            // wait 18950 ms in total.
            val delays =
                intArrayOf(50, 100, 300, 1_000, 2_500, 5_000, 10_000)
            // Counts failed attempts and also indexes delays; it only grows in the catch block.
            var attempts = 0
            do {
                try {
                    Timber.v(decodeString("", View.MeasureSpec.getMode(0) + 17).intern())
                    movie = MovieCreator.build(path)
                    Timber.d(
                        decodeString(
                            "",
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).let {
                                if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                            } + 13,
                        ).intern(),
                    )
                } catch (e: Exception) {
                    Timber.e(
                        e,
                        decodeString("", 41 - Process.getElapsedCpuTime().compareTo(0L)).intern(),
                        attempts,
                    )
                    try {
                        // The post-increment sleeps for the current attempt's delay and then moves
                        // on; for the first failure that is 50 ms, for the seventh 10000 ms.
                        Thread.sleep(delays[attempts++].toLong())
                    } catch (e2: InterruptedException) {
                    }
                }
            } while (movie == null && attempts < delays.size)
        }
        val endStep = stateCounter + 121
        idCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        return movie
    }

    /**
     * Splits the difference between video and audio length, in milliseconds, evenly over the gaps
     * between audio segments; one segment or none gives 0.
     */
    private fun gapDuration(
        totalVideoSeconds: Double,
        totalAudioSeconds: Double,
        audioTracks: List<Track>,
    ): Long {
        // Turns negative when the audio is longer than the video; withSilenceGaps then adds no
        // silence.
        val totalGapMs = (totalVideoSeconds - totalAudioSeconds) * 1000.0
        // n segments have n - 1 gaps between them, since no silence is placed after the last one.
        val gaps = audioTracks.size - 1
        if (gaps <= 0) {
            val counter = stateCounter
            idCounter = (counter + 75) % 128
            val step = counter + 69
            idCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return 0L
        }
        // toLong truncates toward zero: 2000 ms over 3 gaps gives 666 ms each.
        return (totalGapMs / gaps).toLong()
    }

    /**
     * Places a SilenceTrackImpl of gapMs after each track and then drops the trailing one, so [A,
     * B, C] becomes [A, S, B, S, C]; a gapMs of zero or less returns the list unchanged.
     */
    private fun List<Track>.withSilenceGaps(gapMs: Long): List<Track> {
        if (gapMs > 0) {
            val step = idCounter + 43
            stateCounter = step % 128
            // Each silence track is built from the track it follows.
            return flatMap { track ->
                val withSilence =
                    listOf(
                        track,
                        SilenceTrackImpl(track, gapMs),
                    )
                val trackStep = idCounter + 99
                stateCounter = trackStep % 128
                withSilence
            }.dropLast(1)
        }
        return this
    }

    /**
     * Accepts a track when its handler equals a built constant string.
     */
    private fun Track.isVideo(): Boolean {
        val step = stateCounter + 45
        idCounter = step % 128
        // handler is the track's handler type as reported by mp4parser.
        val trackHandler = handler
        val result = trackHandler == decodeString("", Drawable.resolveOpacity(0, 0) + 4).intern()
        val endStep = idCounter + 109
        stateCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Accepts a track when its handler equals a built constant string; which decodeString length
     * is used depends on the parity of the counter step.
     */
    private fun Track.isSound(): Boolean {
        val step = idCounter + 45
        stateCounter = step % 128
        val parity = step % 2
        val trackHandler = handler
        val soundHandler =
            if (parity == 0) {
                decodeString("", (ViewConfiguration.getKeyRepeatTimeout() ushr 104) * 4)
            } else {
                decodeString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4)
            }
        // The built string is interned before comparison; == on Kotlin Strings compares content
        // either way.
        val result = trackHandler == soundHandler.intern()
        val endStep = stateCounter + 1
        idCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Converts the track's duration from timescale units to seconds; for example, 90000 units at a
     * timescale of 30000 give 3.0 s.
     */
    private fun Track.trackSeconds(): Double {
        val step = stateCounter + 77
        idCounter = step % 128
        return if (step % 2 != 0) {
            duration.toDouble() % trackMetaData.timescale
        } else {
            // Converts to Double first, so fractional seconds are kept instead of being lost to
            // integer division.
            duration.toDouble() / trackMetaData.timescale
        }
    }
}

/**
 * counterA and counterB are updated only by decodeChars and decodeString, each value kept in
 * 0..127 by the modulo.
 */
private var counterA = 0

private var counterB = 1

/**
 * idCounter and stateCounter are updated by AudioVideoUtils members, also kept in 0..127.
 */
private var idCounter = 0

private var stateCounter = 1

/**
 * Byte source read by buildKeyString from position start + 5 onward; it is declared nullable, and
 * buildKeyString has a branch for null.
 */
private val keyBytes: ByteArray? = ByteArray(0)

/**
 * Passed as the second argument of the per-char method that decodeChars calls.
 */
private val seedInt = 2002405048

/**
 * maskA and maskB are passed as the fourth argument in the first and second half of each
 * decodeString round.
 */
private val maskA = '\u2f4f'

private val maskB = '\udbe8'

/**
 * keySeed and keySeedB are each combined by XOR with the same long literal, then cut to an Int and
 * then to a char.
 */
private val keySeed = '\u9229'

private val keySeedB = '\u95ca'

// Restores an obfuscated string: each char is offset and passed through the runtime decoder,
// then the result is optionally rotated and reversed.
private fun decodeChars(length: Int, offset: Int, input: String?, reverse: Boolean, shift: Int): String {
    // A null input with a positive length ends in a NullPointerException at chars!! in the loop
    // below.
    val chars: CharArray? =
        if (input != null) {
            val step = counterA + 1
            counterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            input.toCharArray()
        } else {
            null
        }
    val state = DecodeState()
    // The output has length chars, so input must hold at least length chars, or indexing it
    // throws.
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars!![state.index]
        // The char code plus offset is cast back to Char, which wraps to 16 bits.
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val shifted = result[position]
        val seed = seedInt
        result[position] =
            try {
                // The method is found once, stored under a fixed key, and reused by later calls.
                var method = ReflectionCache.methodCache[708296591]
                if (method == null) {
                    val clazz =
                        ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 629,
                            (Process.myTid() shr 22) + 41,
                            (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        ) as Class<*>
                    // keyStart is -1 and keyLength is 0, so buildKeyString gets count 0 and
                    // returns a single byte: seed 0 plus 65.
                    val keyStart: Byte = -1
                    val keyLength = (keyStart + 1).toByte()
                    method =
                        clazz.getMethod(
                            buildKeyString(keyStart.toShort(), keyLength.toShort(), keyLength),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionCache.methodCache[708296591] = method
                }
                (method as Method).invoke(null, shifted.code, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target, so the cause is rethrown to surface
                // the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        // Advances the decoder state to the next char.
        try {
            var method = ReflectionCache.methodCache[463980894]
            if (method == null) {
                val clazz =
                    ReflectionCache.loadClass(
                        404 - (Process.myPid() shr 22),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 44,
                        (54374 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                    ) as Class<*>
                val keyStart: Byte = -1
                val keyLength = (keyStart + 1).toByte()
                method =
                    clazz.getMethod(
                        buildKeyString(keyStart.toShort(), keyLength.toShort(), (keyLength.toInt() or 7).toByte()),
                        Any::class.java,
                        Any::class.java,
                    )
                ReflectionCache.methodCache[463980894] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Rotates the result left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A
    // shift larger than length makes arraycopy throw.
    if (shift > 0) {
        state.shift = shift
        val copy = CharArray(length)
        // The copy is needed because both arraycopy calls below read from the original order while
        // writing into result.
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Reverses the result: position i takes the char at length - i - 1, with the index advanced by
    // the same reflective call as above.
    if (reverse) {
        val reversedChars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val step = counterA + 59
            counterB = step % 128
            reversedChars[state.index] = result[length - state.index - 1]
            try {
                // Shares its cache key with the lookup in the first loop, so the method found
                // there is reused here.
                var method = ReflectionCache.methodCache[463980894]
                if (method == null) {
                    val clazz =
                        ReflectionCache.loadClass(
                            404 - (ViewConfiguration.getEdgeSlop() shr 16),
                            45 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            (KeyEvent.normalizeMetaState(0) + 54373).toChar(),
                        ) as Class<*>
                    val keyStart: Byte = -1
                    val keyLength = (keyStart + 1).toByte()
                    method =
                        clazz.getMethod(
                            buildKeyString(keyStart.toShort(), keyLength.toShort(), (keyLength.toInt() or 7).toByte()),
                            Any::class.java,
                            Any::class.java,
                        )
                    ReflectionCache.methodCache[463980894] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val endStep = counterA + 13
        counterB = endStep % 128
        result = reversedChars
    }
    return String(result)
}

// Restores an obfuscated string by running each pair of chars through 16 rounds of the runtime decoder.
private fun decodeString(input: String, length: Int): String {
    val startStep = counterA + 37
    counterB = startStep % 128
    // Chars are handled in pairs; an odd-length input reads past the end at index + 1 and throws.
    val chars = input.toCharArray()
    val index = IndexHolder()
    // The result is sized to the input, and length later picks how many leading chars are
    // returned, so it must not exceed the input size.
    val result = CharArray(chars.size)
    index.index = 0
    val chunk = CharArray(2)
    while (index.index < chars.size) {
        chunk[0] = chars[index.index]
        chunk[1] = chars[index.index + 1]
        // Starts at 58224 and drops by 40503 each round, ending at -589824 after 16 rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val step = counterA + 33
            counterB = step % 128
            val encoded1 = chunk[1]
            val code1 = chunk[0]
            // Mixes the first char with the round's sum and with its own code shifted left by 4,
            // plus a char derived from keySeed.
            val mixed1 =
                (code1.code + sum) xor
                    ((code1.code shl 4) + (keySeed.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
            // The unsigned right shift by 5 is passed to the reflective method as its own
            // argument.
            val shifted1 = code1.code ushr 5
            val mask1 = maskA
            val decoded1 =
                try {
                    // Both half-rounds share this cache key, so the four-Int method is found once.
                    var method = ReflectionCache.methodCache[-1039995665]
                    if (method == null) {
                        method =
                            (
                                ReflectionCache.loadClass(
                                    1506 - TextUtils.indexOf("", ""),
                                    TextUtils.indexOf("", '0', 0, 0) + 38,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                ) as Class<*>
                            ).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache[-1039995665] = method
                    }
                    (method as Method).invoke(null, encoded1.code, mixed1, shifted1, mask1.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            // The second half-round reads this new value, so chunk[1] must be updated before
            // computing mixed2; swapping the order changes every output pair.
            chunk[1] = decoded1
            val encoded2 = chunk[0]
            val mixed2 =
                (decoded1.code + sum) xor
                    ((decoded1.code shl 4) + (keySeedB.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
            val shifted2 = decoded1.code ushr 5
            val mask2 = maskB
            val decoded2 =
                try {
                    var method = ReflectionCache.methodCache[-1039995665]
                    if (method == null) {
                        method =
                            (
                                ReflectionCache.loadClass(
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).let {
                                        if (it > 0.0) 1 else if (it == 0.0) 0 else -1
                                    } + 1506,
                                    Process.getGidForName("") + 38,
                                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                                ) as Class<*>
                            ).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache[-1039995665] = method
                    }
                    (method as Method).invoke(null, encoded2.code, mixed2, shifted2, mask2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            // After this, both chars of the pair have been replaced for this round.
            chunk[0] = decoded2
            sum -= 40503
            round++
            val endStep = counterB + 45
            counterA = endStep % 128
        }
        // The finished pair goes back to the same two positions it was read from.
        result[index.index] = chunk[0]
        result[index.index + 1] = chunk[1]
        // Advances the index holder to the next pair.
        try {
            var method = ReflectionCache.methodCache[1505494523]
            if (method == null) {
                val clazz =
                    ReflectionCache.loadClass(
                        591 - ExpandableListView.getPackedPositionChild(0L),
                        (KeyEvent.getMaxKeyCode() shr 16) + 18,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    ) as Class<*>
                val keyStart: Byte = -1
                val keyLength = (keyStart + 1).toByte()
                method =
                    clazz.getMethod(
                        buildKeyString(keyStart.toShort(), keyLength.toShort(), (keyLength.toInt() or 0x39).toByte()),
                        Any::class.java,
                        Any::class.java,
                    )
                ReflectionCache.methodCache[1505494523] = method
            }
            (method as Method).invoke(null, index, index)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Keeps only the first length chars, discarding any padding in the last pair.
    return String(result, 0, length)
}

// Builds a reflective member name from the embedded key bytes.
private fun buildKeyString(start: Short, count: Short, seed: Byte): String {
    // The output holds count * 3 + 1 bytes; every caller in this file passes count 0, so one byte
    // results.
    val keyLength = count * 3 + 1
    val bytes = keyBytes
    // The first output byte is seed + 65: 65 for seed 0, 72 for seed 7, and 122 for seed 0x39.
    var value = seed + 65
    var position = start + 4
    val output = ByteArray(keyLength)
    var written = 0
    // With keyBytes null, the first byte becomes position minus value instead.
    if (bytes == null) {
        value = position + -value
    }
    output[written] = value.toByte()
    // Each later byte subtracts the next key byte from the running value, starting at index start
    // + 5; with count 0 the loop body never runs.
    while (++written != keyLength) {
        position++
        value += -bytes!![position]
        output[written] = value.toByte()
    }
    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals keyLength.
    return String(output, Charsets.ISO_8859_1)
}
