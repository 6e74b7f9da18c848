/*
 * Stores and updates the local records of a selfie-scan step in a delayed onboarding flow, using
 * RxJava streams over the DAOs of DelayedOnboardingDatabase. createEmptySelfieScanEntry adds a
 * blank scan row and links it to the flow's config through a flow-modules row that carries its
 * order in the flow. markSelfieScanCompleted later finds that row by config id and module table
 * name, then saves the captured file path and fallback map. setSelfieScanResult turns a
 * ResponseAddFace into a result row with a liveness flag, a status text and an error message, then
 * flags the scan row; those texts are built at runtime by the companion's decoders, which read
 * shared key tables and call methods found by reflection and cached in
 * ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.TableCipherState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Holds only the injected database, so any state shared between calls lives in its tables or in
 * the companion's fields.
 */
class SelfieScanModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    /**
     * Returns the DAO's Maybe unchanged, with no mapping of the row.
     */
    fun getSelfieScan(id: Long): Maybe<SelfieScanEntity> {
        return db.selfieScanDao().getSelfieScanById(id)
    }

    /**
     * The three sources are combined with Single.zip, so the flow-modules row is built only after
     * all three succeed; if any of them fails, the Completable fails and setFlowModulesEntry is
     * never called.
     */
    fun createEmptySelfieScanEntry(delayedOnboardingId: Long, orderInFlow: Int): Completable {
        // New entries always start with the automatic capture type.
        val type = CaptureType.AUTO
        // The id this insert returns becomes the module id stored in the link row built below.
        val insertScan: Single<Long> = db.selfieScanDao().insertSelfieScan(
            SelfieScanEntity(0L, null, null, type, false, false)
        )

        // Resolves the module type name registered for the selfie scan table, so the link row
        // names the module by its type.
        val moduleTypeName: Single<String> = getModuleTypeName(ModuleTypeTables.SELFIE_SCAN.tableName)
        // The flow config id ties the link row to this delayed onboarding.
        val getConfigId: Single<Long> = db.flowConfigDao().getFlowConfigId(delayedOnboardingId)

        // The zip builds the Triple as (scanId, typeName, configId), and FlowModulesEntity takes
        // them as third, second, first; for example, scanId 12 and configId 3 give
        // FlowModulesEntity(0, 3, typeName, 12, orderInFlow).
        return Single.zip(insertScan, moduleTypeName, getConfigId,
            { scanId: Long, typeName: String, configId: Long -> Triple(scanId, typeName, configId) })
            .flatMapCompletable { triple ->
                setFlowModulesEntry(
                    FlowModulesEntity(0L, triple.third, triple.second, triple.first, orderInFlow)
                )
            }
    }

    private fun getModuleTypeName(tableName: String): Single<String> {
        // Maybe.toSingle turns an empty lookup into a NoSuchElementException error, which makes
        // the zip in createEmptySelfieScanEntry fail.
        return db.moduleTypeDao().getModuleTypeName(tableName).toSingle()
    }

    private fun setFlowModulesEntry(flowModulesEntity: FlowModulesEntity): Completable {
        return db.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * Mark the selfie scan of the flow as completed
     */
    fun markSelfieScanCompleted(
        delayedOnboardingId: Long,
        filePath: String,
        fallbackMap: Map<String, Float>?
    ): Completable {
        // The lookup runs config id, then module id for the selfie scan table, then the scan row,
        // and each step needs the result of the one before.
        val getConfigId = db.flowConfigDao().getFlowConfigId(delayedOnboardingId)
        // flatMapMaybe switches to a Maybe, so a missing module id or scan row ends the chain
        // empty, and flatMapCompletable then completes without any update. The file path goes into
        // the base64 field and moveNext becomes true, while copy keeps every other stored value.
        return getConfigId.flatMapMaybe {
            db.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.SELFIE_SCAN.tableName)
        }
            .flatMap { db.selfieScanDao().getSelfieScanById(it) }
            .flatMapCompletable { selfieScan ->
                db.selfieScanDao().update(
                    selfieScan.copy(
                        fallbackMap = fallbackMap,
                        base64 = filePath,
                        moveNext = true
                    )
                )
            }
    }

    /**
     * Save the result of face scan to local db
     */
    fun setSelfieScanResult(
        selfieScanModuleOutput: ResponseAddFace,
        id: Long
    ): Completable {
        // dispatch returns a Double for this response, and the scan counts as live only when that
        // value is strictly above 0.5; for example, 0.51 is live and 0.5 is not.
        val isLive = (ResponseAddFace.dispatch(
            arrayOf<Any>(selfieScanModuleOutput), 800599249, -800599249,
            System.identityHashCode(selfieScanModuleOutput)
        ) as Double) > 0.5
        // o holds the status text, which depends only on whether the response has an error. Each
        // branch derives the decoder arguments from platform calls and reads the text back from
        // out[0].
        val o: Any?
        if (selfieScanModuleOutput.hasError()) {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The nested if maps the sign of the reading to -1, 0 or 1 before adding the base, and
            // the same sign pattern builds several arguments below.
            val length = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 5
            val rotation = 2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val offset = 214 - TextUtils.lastIndexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeRotated(false, length, rotation, offset, "", out)
            o = out[0]
        } else {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6
            val rotation = MotionEvent.axisFromString("") + 8
            val offset = 212 - android.os.Process.getGidForName("")
            val out = arrayOfNulls<Any>(1)
            decodeRotated(false, length, rotation, offset, "", out)
            o = out[0]
        }
        // The cast relies on the decoder having stored a String; intern returns the pooled
        // canonical instance.
        val status = (o as String).intern()
        // Computed before the insert, so the result row carries the liveness flag, the status and
        // the message together.
        val errorMessage = decodeName(selfieScanModuleOutput)

        val entity = SelfieScanResultEntity(id, isLive, status, errorMessage)

        // The result row is inserted first, and only then is the scan row reloaded and copied with
        // moveInterrupt set. If that row is absent, the Maybe is empty and the Completable
        // completes without an update.
        return db.selfieScanResultDao().insertSelfieScanResult(entity)
            .flatMapCompletable {
                db.selfieScanDao().getSelfieScanById(id)
                    .flatMapCompletable { selfieScanEntity ->
                        db.selfieScanDao().update(
                            selfieScanEntity.copy(moveInterrupt = true)
                        )
                    }
            }
    }

    /**
     * Return the corresponding error message
     */
    private fun decodeName(selfieScanModuleOutput: ResponseAddFace): String? {
        // Reads the global brightness threshold from the IncodeWelcome singleton; a threshold of
        // zero or below turns the brightness check off.
        val threshold: Float = IncodeWelcome.getInstance().internalConfig.brightnessThreshold

        // Branches are tested in order and the first match wins, so a response that is both
        // rejected and obstructed gets the rejected text. The brightness check comes first, but
        // only when the threshold is enabled.
        return if (threshold > 0.0F && !selfieScanModuleOutput.isBright()) {
            val length = KeyEvent.keyCodeFromString("") + 3
            val rotation = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1
            val minVolume = AudioTrack.getMinVolume()
            val offset = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 185
            val out = arrayOfNulls<Any>(1)
            decodeRotated(true, length, rotation, offset, "", out)
            (out[0] as String).intern()
        } else if (ResponseAddFace.dispatch(
                arrayOf<Any>(selfieScanModuleOutput), -82520122, 82520123,
                System.identityHashCode(selfieScanModuleOutput)
            ) as Boolean
        ) {
            // This branch runs when the dispatch call on the same response returns true, and its
            // text comes from decodeTable instead of decodeRotated.
            val shift = (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort()
            val lengthSeed = ImageFormat.getBitsPerPixel(0) - 37
            val mask = (113 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val seed = 961470810 - MotionEvent.axisFromString("")
            val start = TextUtils.lastIndexOf("", '0', 0) - 397786685
            val out = arrayOfNulls<Any>(1)
            decodeTable(shift, lengthSeed, mask, seed, start, out)
            (out[0] as String).intern()
        } else if (selfieScanModuleOutput.isRejected()) {
            val shift = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
            val lengthSeed = (ViewConfiguration.getTouchSlop() shr 8) - 38
            val mask = (-54 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
            val seed = 961470811 - TextUtils.getOffsetAfter("", 0)
            val start = -397786684 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeTable(shift, lengthSeed, mask, seed, start, out)
            (out[0] as String).intern()
        } else if (selfieScanModuleOutput.isObstructed()) {
            val shift = View.MeasureSpec.getSize(0).toShort()
            val lengthSeed = android.os.Process.getGidForName("") - 37
            val mask = (88 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val seed = TextUtils.indexOf("", "", 0, 0) + 961470811
            val start = -397786682 - (ViewConfiguration.getEdgeSlop() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeTable(shift, lengthSeed, mask, seed, start, out)
            (out[0] as String).intern()
        } else if (selfieScanModuleOutput.isUnrecognized()) {
            val length = 3 - TextUtils.indexOf("", "", 0)
            val rotation = -TextUtils.lastIndexOf("", '0', 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val offset = 186 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeRotated(false, length, rotation, offset, "", out)
            (out[0] as String).intern()
        } else if (selfieScanModuleOutput.hasError()) {
            // Used when none of the specific checks matched but the response has an error; the
            // error code's toString becomes the message.
            selfieScanModuleOutput.getErrorCode().toString()
        } else {
            // null means the response gave no reason for a message, and it is stored as such in
            // the result row.
            null
        }
    }

    /**
     * Process-wide, mutable decoding state read by every call to the three decoders below; nothing
     * in this class assigns these fields after initialization.
     */
    private companion object {
        /**
         * Keys and table entries are stored XORed with this constant. Converting to Int keeps only
         * its low 32 bits, and toByte or toShort keeps only the low 8 or 16, so only those bits
         * affect each decoded value.
         */
        private const val XOR_MASK = 0x7ae5350039549597L

        /**
         * Byte table read by decodeMethodName; when it is null, that function first lowers its
         * start value by twice the count.
         */
        private var nameData: ByteArray? = byteArrayOf()
        /**
         * Short table that decodeTable reads whenever keyBytes is null.
         */
        private var keyShorts: ShortArray? = null
        /**
         * Passed unchanged, together with each char, to the first reflected call in decodeRotated.
         */
        private var charKey = -2012448456
        /**
         * Used raw as an argument to a reflected call in decodeTable, and XORed with XOR_MASK as
         * an offset added to table positions.
         */
        private var indexKey = 786508713
        /**
         * Used raw as the key for decodeTable's length call, and XORed with XOR_MASK as an amount
         * added to a length read from the tables.
         */
        private var lengthKey = 961844670
        /**
         * Passed unchanged to the reflected call that yields decodeTable's first char.
         */
        private var seedKey = -1733823
        /**
         * Byte table; while it is non-null, decodeTable reads bytes from it rather than from
         * keyShorts.
         */
        private var keyBytes: ByteArray? = byteArrayOf()

        /**
         * Shifts each char by the offset, passes it through the runtime cipher, then optionally
         * rotates and reverses the result.
         */
        private fun decodeRotated(
            reverse: Boolean,
            length: Int,
            rotation: Int,
            offset: Int,
            data: String?,
            out: Array<Any?>
        ) {
            val source = data?.toCharArray()
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index except the second reflected call,
            // which receives state, so the loop ends only if that call advances it.
            while (state.index < length) {
                state.current = source!![state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                // The index is saved first because the reflected calls below receive state and may
                // move state.index before the result is written back.
                val position = state.index
                val c = chars[position]
                val key = charKey
                val charValue = try {
                    // Each reflected method is resolved once, stored in
                    // ReflectionHelper.methodCache under a fixed int key and reused afterwards;
                    // the Char it returns replaces the shifted char.
                    var method = ReflectionHelper.methodCache.get(1317663757)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val clazz = ReflectionHelper.loadClass(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2150,
                            (TextUtils.indexOf("", '0', 0) + 56747).toChar(),
                            79 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        method = clazz.getMethod(
                            decodeMethodName(6, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(1317663757, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and any other throwable passes through as it is.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionHelper.methodCache.get(1166588738)
                    if (method == null) {
                        val clazz = ReflectionHelper.loadClass(
                            1699 - TextUtils.indexOf("", ""),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 58
                        ) as Class<*>
                        method = clazz.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(1166588738, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", the first two chars
            // move to the end, giving "cdeab". A rotation above length makes arraycopy throw, and
            // zero or a negative value skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // reversed[i] takes chars[length - 1 - i], so "cdeab" becomes "baedc"; as in the first
            // loop, state.index advances only through the reflected call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionHelper.methodCache.get(1166588738)
                        if (method == null) {
                            val clazz = ReflectionHelper.loadClass(
                                (android.os.Process.myPid() shr 22) + 1699,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                View.MeasureSpec.getSize(0) + 58
                            ) as Class<*>
                            method = clazz.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(1166588738, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is returned through the one-element out array rather than as a return
            // value.
            out[0] = String(chars)
        }

        /**
         * Builds a string from the key table, walking it backwards from the computed position.
         */
        private fun decodeTable(
            shift: Short,
            lengthSeed: Int,
            mask: Byte,
            seed: Int,
            start: Int,
            out: Array<Any?>
        ) {
            // The string's length comes from a reflected call on lengthSeed and lengthKey, or from
            // the key tables when that call returns -1.
            val state = TableCipherState()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                var method = ReflectionHelper.methodCache.get(159334275)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 444,
                        TextUtils.getTrimmedLength("").toChar(),
                        Color.rgb(0, 0, 0) + 16777278
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(159334275, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // missing records the -1 case and is later added to the start position, which shifts
            // the walk by one entry.
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    val count = bytes.size
                    val decoded = ByteArray(count)
                    for (k in 0 until count) {
                        val value = bytes[k]
                        decoded[k] = try {
                            var method = ReflectionHelper.methodCache.get(1274226727)
                            if (method == null) {
                                val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 2973
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val clazz = ReflectionHelper.loadClass(
                                    classId,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 35
                                ) as Class<*>
                                method = clazz.getMethod(decodeMethodName(11, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(1274226727, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // In the byte path, a reflected call on start and indexKey gives the table
                // position that holds the length.
                if (bytes != null) {
                    val table = keyBytes
                    val index = indexKey
                    val position = try {
                        var method = ReflectionHelper.methodCache.get(159334275)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 444,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                61 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(159334275, method)
                        }
                        (method as Method).invoke(null, start, index) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at that position is unmasked, lengthKey's unmasked value is added,
                    // and the sum is cut to a signed byte, so the length ends up between -128 and
                    // 127.
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path reads at start plus the unmasked indexKey and cuts the
                    // sum to a signed short.
                    length = ((keyShorts!![start + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // The walk starts at start + length - 2 + unmasked indexKey + missing and moves
                // down one entry per char; for example, start 10, length 4, an indexKey term of 5
                // and missing 0 read positions 17, 16 and 15 for chars two to four.
                state.position = start + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + missing
                val firstKey = seedKey
                // The first char comes from a reflected call given state, seed, seedKey and
                // builder; state.current is appended to the StringBuilder it returns and seeds the
                // chain below.
                val result = try {
                    var method = ReflectionHelper.methodCache.get(-2091260945)
                    if (method == null) {
                        val clazz = ReflectionHelper.loadClass(
                            1284 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            66 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        method = clazz.getMethod(
                            decodeMethodName(3, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, state, seed, firstKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val count = bytes.size
                    val decoded = ByteArray(count)
                    for (k in 0 until count) {
                        decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasBytes picks the byte table when keyBytes is non-null and the short table
                // otherwise, and the choice holds for the whole walk.
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each later char is the previous char plus a term: the unmasked table entry plus
                // shift, cut to the table's width, then XORed with mask. Every char therefore
                // depends on all earlier ones; for example, previous 'A' (65) and a term of 2 give
                // 'C'.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        // The post-decrement reads the current position, then moves it down for
                        // the next char.
                        val position = state.position--
                        val value = (keyBytes!![position].toLong() xor XOR_MASK).toInt().toByte()
                        val previous = state.previous
                        state.current = (previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // builder now holds the first char plus length - 1 walked chars.
            out[0] = builder.toString()
        }

        /**
         * Builds count * 2 + 1 ISO-8859-1 bytes. The first byte is 109 - seed, and each later one
         * subtracts the next nameData entry from the previous value, the first entry read being at
         * index 4 - 3 * start. With count 0, as in every call here, the loop returns after one
         * byte and never reads nameData.
         */
        private fun decodeMethodName(seed: Byte, count: Int, start: Int): String {
            var index = 3 - start * 3
            val data = nameData
            val last = count * 2
            var value = 109 - seed
            val bytes = ByteArray(last + 1)
            var position = -1
            // Lowers the start value by last when no table is present.
            if (data == null) {
                value += -last
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                // The only exit from the loop: it returns once last + 1 bytes are filled.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -data!![index]
            }
        }
    }
}
