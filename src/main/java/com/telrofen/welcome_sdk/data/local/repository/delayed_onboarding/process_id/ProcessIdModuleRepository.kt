/*
 * Keeps the ProcessID step of a delayed onboarding flow in a local database and exposes each
 * operation as an RxJava Maybe or Completable that does nothing until subscribed. Creating an
 * entry inserts a blank ProcessIdEntity and links it to the flow's config through a
 * FlowModulesEntity row. Completion is found by walking flow id to config id to module id to
 * entity, and saving a result writes a ProcessIdResultEntity before updating the parent entity.
 * The map keys for OCR fields are built at runtime by two companion helpers that call methods
 * found by reflection and cached in ReflectionCache under integer keys.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Method

import javax.inject.Inject

import kotlin.Triple

/**
 * Repository for ProcessID module operations.
 */
class ProcessIdModuleRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Looks up one ProcessIdEntity by its own row id, not by flow id.
     */
    fun getProcessId(processIdId: Long): Maybe<ProcessIdEntity> {
        // Hands back the DAO's Maybe unchanged, so whether a missing row gives an empty Maybe or
        // an error depends on the DAO.
        return database.processIdDao().getProcessId(processIdId)
    }

    /**
     * Creates a blank ProcessID row and links it to the given flow at position flowModuleIndex.
     * All three inputs must succeed, and an error from any of them fails the returned Completable.
     */
    fun createEmptyProcessIdEntry(flowId: Long, flowModuleIndex: Int): Completable {
        // Single.zip subscribes its sources in argument order, so the insert of ProcessIdEntity(0,
        // false, false) runs before the module type name and flow config id are read; the zipper
        // packs the three results into a Triple in that same order.
        return Single.zip(
            database.processIdDao().insertProcessId(
                ProcessIdEntity(0, false, false)
            ),
            moduleTypeName(ModuleTypeTables.ProcesId.tableName),
            database.flowConfigDao().getFlowConfigId(flowId)
        ) { processIdId, moduleTypeName, flowConfigId ->
            Triple(processIdId, moduleTypeName, flowConfigId)
        }.flatMapCompletable {
            // Runs only after all three zipped values have arrived, so the link row is never
            // written without a new ProcessID row id.
            insertFlowModulesFromTriple(flowModuleIndex, it)
        }
    }

    /**
     * The Triple comes in typed as Any, so each slot is cast back here; the slot order must match
     * the zip in createEmptyProcessIdEntry or a ClassCastException is thrown at runtime.
     */
    private fun insertFlowModulesFromTriple(
        flowModuleIndex: Int,
        tripple: Triple<Any, Any, Any>
    ): CompletableSource {
        // The slots are passed reversed into FlowModulesEntity: third is the flow config id,
        // second is the module type name and first is the new ProcessID row id. For example, the
        // zip result (7, name, 3) with index 2 becomes FlowModulesEntity(0, 3, name, 7, 2).
        return insertFlowModules(
            FlowModulesEntity(
                0,
                tripple.third as Long,
                tripple.second as String,
                tripple.first as Long,
                flowModuleIndex
            )
        )
    }

    /**
     * Sets isCompleted on the ProcessID entity that belongs to the given flow.
     */
    fun markProcessIdCompleted(flowId: Long): Completable {
        // The chain goes from flow id to config id (Single), to the module row id for the
        // ProcessID table (Maybe), to the entity (Maybe). If either Maybe is empty,
        // Maybe.flatMapCompletable completes without updating anything.
        return database.flowConfigDao().getFlowConfigId(flowId)
            .flatMapMaybe { database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.ProcesId.tableName) }
            .flatMap { database.processIdDao().getProcessId(it) }
            .flatMapCompletable {
                // The fetched entity is changed in place before it is written back, so only this
                // flag differs from the stored row.
                it.isCompleted = true
                // The update Completable decides when the whole chain completes, so subscribers
                // see completion only after the write.
                database.processIdDao().updateProcessId(it)
            }
    }

    /**
     * Flattens an IdProcessResult into a ProcessIdResultEntity, stores it, and then rewrites the
     * parent ProcessIdEntity through ProcessIdEntity.copyWithResult. The OCR map is built eagerly
     * when this method is called, before anything is subscribed.
     */
    fun saveProcessIdResult(
        processIdResult: IdProcessResult,
        processIdId: Long
    ): Completable {
        // Convert OcrData? to Map<String, String?>?
        val ocrData: Map<String, String?>? = processIdResult.ocrData?.let { data ->
            mapOf(
                decodePairs(
                    TextUtils.indexOf("", "", 0, 0) + 9, "",
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 102).toByte()
                ).intern() to data.birthDate,
                decodeShifted(
                    (ViewConfiguration.getTapTimeout() shr 16) + 8,
                    176 - TextUtils.lastIndexOf("", '0'),
                    1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), false, ""
                ).intern() to data.fullName,
                decodePairs(
                    android.os.Process.getGidForName("") + 10, "",
                    ((ViewConfiguration.getTapTimeout() shr 16) + 69).toByte()
                ).intern() to data.firstName,
                decodeShifted(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10,
                    -16777041 - Color.rgb(0, 0, 0),
                    5 - TextUtils.lastIndexOf("", '0'), false, ""
                ).intern() to data.middleName,
                decodeShifted(
                    8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 177,
                    Color.argb(0, 0, 0, 0) + 5, false, ""
                ).intern() to data.lastName,
                decodePairs(
                    SystemClock.elapsedRealtime().compareTo(0L) + 6, "",
                    (90 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                ).intern() to data.address,
                decodePairs(
                    6 - ExpandableListView.getPackedPositionGroup(0L), "",
                    (44 - KeyEvent.keyCodeFromString("")).toByte()
                ).intern() to data.gender,
                decodeShifted(
                    15 - TextUtils.lastIndexOf("", '0', 0, 0),
                    180 - (ViewConfiguration.getTapTimeout() shr 16),
                    5 - signOf(AudioTrack.getMinVolume()), false, ""
                ).intern() to data.registrationDate.toString(),
                decodePairs(
                    9 - (android.os.Process.myTid() shr 22), "",
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 78).toByte()
                ).intern() to data.issueDate.toString(),
                decodePairs(
                    14 - Color.red(0), "",
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11).toByte()
                ).intern() to data.expirationDate.toString(),
                decodeShifted(
                    14 - signOf(TypedValue.complexToFloat(0)),
                    176 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 11, true, ""
                ).intern() to data.claveDeElector,
                decodeShifted(
                    4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    TextUtils.getOffsetBefore("", 0) + 185,
                    KeyEvent.getModifierMetaStateMask().toByte() + 3, false, ""
                ).intern() to data.curp,
                decodeShifted(
                    signOf(AudioTrack.getMinVolume()) + 23,
                    signOf(AudioTrack.getMinVolume()) + 178,
                    5 - (android.os.Process.myTid() shr 22), true, ""
                ).intern() to data.numeroEmisionCredencial,
                decodePairs(
                    3 - View.resolveSize(0, 0), "",
                    (ExpandableListView.getPackedPositionGroup(0L) + 116).toByte()
                ).intern() to data.cic,
                decodePairs(
                    2 - MotionEvent.axisFromString(""), "",
                    (108 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte()
                ).intern() to data.ocr,
                decodeShifted(
                    12 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    179 - KeyEvent.getModifierMetaStateMask().toByte(),
                    1 - Color.argb(0, 0, 0, 0), false, ""
                ).intern() to data.notExtracted.toString(),
                decodePairs(
                    KeyEvent.getDeadChar(0, 0) + 14, "",
                    (signOf(AudioTrack.getMinVolume()) + 24).toByte()
                ).intern() to data.issuingCountry,
                decodePairs(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6, "",
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 74).toByte()
                ).intern() to data.addressFields?.street,
                decodeShifted(
                    6 - Gravity.getAbsoluteGravity(0, 0),
                    SystemClock.elapsedRealtime().compareTo(0L) + 184,
                    6 - Drawable.resolveOpacity(0, 0), false, ""
                ).intern() to data.addressFields?.colony,
                decodePairs(
                    10 - View.combineMeasuredStates(0, 0), "",
                    (signOf(TypedValue.complexToFraction(0, 0f, 0f)) + 9).toByte()
                ).intern() to data.addressFields?.postalCode,
                decodePairs(
                    4 - Color.alpha(0), "",
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 106).toByte()
                ).intern() to data.addressFields?.city,
                decodePairs(
                    6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), "",
                    (53 - TextUtils.lastIndexOf("", '0')).toByte()
                ).intern() to data.addressFields?.state,
                decodePairs(
                    KeyEvent.getDeadChar(0, 0) + 19, "",
                    (AndroidCharacter.getMirror('0').code + 16).toByte()
                ).intern() to data.addressFieldsFromStatement?.street,
                decodePairs(
                    18 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), "",
                    (signOf(TypedValue.complexToFloat(0)) + 107).toByte()
                ).intern() to data.addressFieldsFromStatement?.colony,
                decodePairs(
                    SystemClock.uptimeMillis().compareTo(0L) + 22, "",
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 68).toByte()
                ).intern() to data.addressFieldsFromStatement?.postalCode,
                decodePairs(
                    16 - TextUtils.lastIndexOf("", '0', 0), "",
                    (KeyEvent.getModifierMetaStateMask().toByte() + 108).toByte()
                ).intern() to data.addressFieldsFromStatement?.city,
                decodePairs(
                    18 - (android.os.Process.myPid() shr 22), "",
                    (TextUtils.indexOf("", "", 0) + 113).toByte()
                ).intern() to data.addressFieldsFromStatement?.state
            )
        }

        // Convert Map<String, Any>? to Map<String, String?>?
        val extendedOcrJsonData = processIdResult.ocrData?.extendedOcrJsonData?.let { data ->
            data.entries.associate { entry ->
                entry.key to entry.value?.toString()
            }
        } ?: emptyMap()

        // ocrData stays null when the result has no OCR data, but extendedOcrJsonData becomes an
        // empty map in that case, so the two columns treat absence differently. The result code is
        // stored by its enum name and the error by its toString, which stays null when there is no
        // error.
        val processIdResultEntity = ProcessIdResultEntity(
            processIdId,
            ocrData,
            extendedOcrJsonData,
            processIdResult.resultCode.name,
            processIdResult.error?.toString()
        )
        // The result row is inserted first and the parent entity is updated only after that insert
        // emits. A failed insert therefore leaves the parent entity unchanged.
        return database.processIdResultDao().insertProcessIdResult(processIdResultEntity)
            .flatMapCompletable {
                // The parent is read again here rather than passed in. If the DAO's Maybe
                // completes empty, the update is skipped and the Completable still completes.
                database.processIdDao().getProcessId(processIdId)
                    .flatMapCompletable { processIdEntity ->
                        database.processIdDao().updateProcessId(ProcessIdEntity.copyWithResult(processIdEntity))
                    }
            }
    }

    /**
     * Turns the DAO's Maybe into a Single so it can join Single.zip. In RxJava an empty Maybe
     * becomes a NoSuchElementException, which fails createEmptyProcessIdEntry.
     */
    private fun moduleTypeName(name: String): Single<String> {
        // The lookup is keyed by the table name passed in, which for this repository is
        // ModuleTypeTables.ProcesId.tableName.
        return database.moduleTypeDao().getModuleTypeName(name)
            .toSingle()
    }

    /**
     * A thin wrapper so the link row is written through one path; it returns the DAO Completable
     * as is.
     */
    private fun insertFlowModules(flowModulesEntity: FlowModulesEntity): Completable {
        // Subscribing to this Completable is what performs the write.
        return database.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * Holds the key material and reflective helpers that produce the OCR map keys used in
     * saveProcessIdResult. None of it depends on repository state.
     */
    private companion object {
        /**
         * The substitution table used by decodePairs. Each entry is passed through a reflected
         * int-to-char call before use, so these stored values are never read directly as output.
         */
        private val cipherTable = charArrayOf()
        /**
         * Passed through the same reflected int-to-char method as cipherTable. The code of the
         * returned char becomes the grid width that decodePairs uses for row and column
         * arithmetic.
         */
        private const val GRID_KEY = '\ub4fe'
        /**
         * Passed as the second argument, next to each shifted character, to the reflected call in
         * decodeShifted.
         */
        private const val SHIFT_KEY = -2012448262
        /**
         * Step values for methodName, where each byte after the first adds the next element to a
         * running total. Its size and its element at index 1 also feed the arguments of some
         * methodName calls.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Returns 1, 0 or -1 for the sign of value. NaN fails both comparisons and so gives -1.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Rethrows the cause of a failed reflective call.
        private inline fun <T> unwrapCause(block: () -> T): T {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause lets callers see the real exception; a Throwable that has no
            // cause is rethrown as it is.
            try {
                return block()
            } catch (e: Throwable) {
                // This also applies to errors from the lookup or the casts inside the block, not
                // only to the invoked method.
                throw e.cause ?: e
            }
        }

        /**
         * Memoizes reflective Method lookups in the shared ReflectionCache by integer key. The
         * lookup lambda runs only on a cache miss.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Because the cache is keyed only by key, two call sites that share a key (such as
            // 1166588738 or -560365027) both get whichever Method was stored first.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                // The check and the put are two separate steps, so concurrent first calls may each
                // run lookup; the later put replaces the earlier one.
                ReflectionCache.methods.put(key, method)
            }
            // The cast is needed because the cache read returns a nullable value; by this point it
            // has been filled either way.
            return method as Method
        }

        // Restores an obfuscated string by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(length: Int, shift: Int, rotation: Int, reverse: Boolean, encoded: String): String {
            // Each output character is built in three stages: add shift to the input code, pass
            // the sum through a reflected call together with SHIFT_KEY, and then (below) rotate
            // and optionally reverse the whole array.
            val input = encoded.toCharArray()
            // ShiftCipherState carries index, the current character and rotation, and is also
            // handed to a reflected call on every loop pass.
            val state = ShiftCipherState()
            var output = CharArray(length)
            state.index = 0
            // This method never increments state.index itself. The only thing that touches state
            // inside the loop is the reflected call at the end of each pass, which receives state
            // twice.
            while (state.index < length) {
                state.current = input[state.index]
                // Example: shift 5 and an input character with code 100 produce code 105 here,
                // before the reflected call replaces it.
                output[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val code = output[position]
                val decoded = unwrapCause {
                    val method = cachedMethod(1317663757) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2150,
                            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 56745).toChar(),
                            80 - signOf(AudioTrack.getMaxVolume())
                        ) as Class<*>
                        type.getMethod(methodName(6, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                    // Static call (null receiver) that takes the shifted char code and SHIFT_KEY
                    // and returns the char kept in the output.
                    method.invoke(null, code.code, SHIFT_KEY) as Char
                }
                // Overwrites the plain shifted value, so only the reflected result survives into
                // the rotation step.
                output[position] = decoded
                unwrapCause {
                    val method = cachedMethod(1166588738) {
                        val type = ReflectionCache.loadClass(
                            1699 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            signOf(TypedValue.complexToFloat(0)).toChar(),
                            58 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    // Called once at the end of each pass, with state passed for both parameters.
                    method.invoke(null, state, state)
                }
            }
            // A positive rotation moves the first rotation characters to the end. For example,
            // "abcde" with rotation 2 becomes "cdeab"; zero or negative values leave the order as
            // it is.
            if (rotation > 0) {
                state.rotation = rotation
                // A copy is needed because copying directly within output would overwrite
                // characters before they are moved.
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                // The leading rotation characters from the copy go to the tail of output.
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                // The remaining length - rotation characters move to the front.
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal is applied after rotation, so the two steps together do not commute: for
            // "abcde" with rotation 2 and reverse set, the result is "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end of the rotated output: position i takes output[length - i
                    // - 1].
                    reversed[state.index] = output[length - state.index - 1]
                    unwrapCause {
                        // This reuses the cache key from the forward loop, so the same Method
                        // object is invoked whichever loop runs first.
                        val method = cachedMethod(1166588738) {
                            val type = ReflectionCache.loadClass(
                                (android.os.Process.myTid() shr 22) + 1699,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 59
                            ) as Class<*>
                            type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                // The reversed array replaces output, so the String is built from it.
                output = reversed
            }
            // The new String has exactly length characters, whatever the size of the input.
            return String(output)
        }

        // Restores an obfuscated string through a pair-substitution table.
        private fun decodePairs(length: Int, encoded: String, offset: Byte): String {
            // Decodes characters in pairs on a square grid: equal pairs are offset directly, pairs
            // that share a row shift left, and other pairs swap corners. An odd trailing character
            // is offset on its own, and every output character is XORed with 0x359a at the end.
            val input = encoded.toCharArray()
            val state = PairCipherState()
            // The table is mapped through the reflected int-to-char call into a fresh array before
            // use, so the grid lookups below read the mapped values.
            var table = cipherTable
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                val code = table[index]
                decodedTable[index] = unwrapCause {
                    val method = cachedMethod(-560365027) {
                        val type = ReflectionCache.loadClass(
                            signOf(AudioTrack.getMinVolume()) + 3270,
                            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        // The size of nameBytes, taken as a signed byte, is the first methodName
                        // argument, and that value minus 4 is both of the others.
                        val b1 = nameBytes.size.toByte().toInt()
                        val b2 = (b1 - 4).toByte().toInt()
                        type.getMethod(methodName(b1, b2, b2), Int::class.javaPrimitiveType)
                    }
                    // Static call on the class that ReflectionCache.loadClass returned; the result
                    // is cast to Char.
                    method.invoke(null, code.code) as Char
                }
            }
            // From here on, table refers to the mapped copy; cipherTable itself is left unchanged.
            table = decodedTable
            val gridSize = unwrapCause {
                // Same key and lookup as the table loop, so this takes the cached Method. Here it
                // maps GRID_KEY, and the code of the resulting char is the grid width.
                val method = cachedMethod(-560365027) {
                    val type = ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 3270,
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 41
                    ) as Class<*>
                    val b1 = nameBytes.size.toByte().toInt()
                    val b2 = (b1 - 4).toByte().toInt()
                    type.getMethod(methodName(b1, b2, b2), Int::class.javaPrimitiveType)
                }
                method.invoke(null, GRID_KEY.code) as Char
            }.code
            // Positions that no branch writes stay as the char with code 0 until the final XOR.
            val output = CharArray(length)
            val pairLength: Int
            // For an odd length the last character has no partner. It is only offset and then
            // XORed: with length 5, pairLength is 4 and output[4] is input[4] minus offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // A length of 0 or 1 skips pairing entirely; only the trailing character, if any, and
            // the XOR apply.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    // Pairs are read at index and index + 1; index steps by 2, so it stays below
                    // pairLength, which is always even.
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A repeated pair gets no grid lookup; both characters just have offset
                    // subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // A reflected call with 13 parameters that receives state and gridSize and
                        // returns an int. That int is compared with state.secondColumn just below.
                        val column = unwrapCause {
                            val method = cachedMethod(1135588231) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2824,
                                    (View.combineMeasuredStates(0, 0) + 60535).toChar(),
                                    AndroidCharacter.getMirror('0').code + 1
                                ) as Class<*>
                                val b1 = (-nameBytes[1]).toByte().toInt()
                                type.getMethod(
                                    methodName(b1, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            }
                            // The arguments alternate between state and gridSize in the order the
                            // lookup's parameter types declare.
                            method.invoke(
                                null,
                                state, state, gridSize, state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state
                            ) as Int
                        }
                        // firstRow, secondRow, firstColumn and secondColumn are read from state in
                        // every branch below, but this method never assigns them before that
                        // point.
                        if (column == state.secondColumn) {
                            // When the column matches, the first character's table index comes
                            // from a further reflected call, while the second character's index is
                            // computed directly below.
                            val firstIndex = unwrapCause {
                                val method = cachedMethod(169385413) {
                                    val type = ReflectionCache.loadClass(
                                        2909 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 64
                                    ) as Class<*>
                                    type.getMethod(
                                        methodName(5, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, gridSize, gridSize, state, state, gridSize, gridSize,
                                    state, gridSize, state
                                ) as Int
                            }
                            // Row-major index into the grid: row * gridSize + column. For example,
                            // row 2 and column 3 in a grid of width 5 give 13.
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding gridSize before subtracting 1 keeps the value non-negative:
                            // column 0 in a grid of width 5 becomes 4, not -1.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // The rectangle case keeps each character's row and takes the other
                            // character's column, so the two opposite corners are swapped.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances to the next pair. The pair branches never read state.index after
                    // this point, so the step always stays at 2.
                    state.index += 2
                }
            }
            // Runs over the full length, including the odd trailing character and the repeated
            // pairs.
            for (index in 0 until length) {
                // The XOR is its own inverse, so the same constant both applies and removes this
                // mask on each char code.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a reflected method name from the name bytes.
        private fun methodName(b: Int, s: Int, s1: Int): String {
            // Starting position in nameBytes: 4 when s1 is 0 and 0 when s1 is 1; each further step
            // reads the next element.
            var index = 4 - s1 * 4
            // The first byte is always 109 - b, and every later byte adds one element of nameBytes
            // to the running value.
            var value = 109 - b
            // The name has s * 3 + 1 bytes, so s = 0 returns after writing just the first byte.
            val last = s * 3
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // The value is cut to its low 8 bits when stored; the final conversion masks with
                // 0xff, so every byte becomes a char from 0 to 255.
                bytes[position] = value.toByte()
                // The return is checked only after writing, which guarantees that the last slot is
                // filled before the loop exits.
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += nameBytes[index]
                // The index grows with position, so step k reads nameBytes[start + k - 1].
                index++
            }
        }
    }
}
