/*
 * Stores and updates the ID scan step of a delayed onboarding flow in the local database,
 * returning each operation as an RxJava Maybe or Completable. Most public methods go from a config
 * id to the flow config id, then through the flow modules table to the ID scan module id, load
 * that IdScanEntity and pass it to a per-operation lambda or updater that writes the change.
 * Saving a server response first inserts a result row built from the response, then runs a
 * follow-up step on the stored scan entity. Some strings for result rows and error checks are
 * built at run time by companion helpers that call methods found by reflection and cached in
 * ReflectionCache, each writing its output into a one-slot array.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.lang.reflect.Method

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Every DAO is reached through the injected database; this class keeps no other state.
 */
class IdScanModuleRepository @Inject constructor(
    internal val database: DelayedOnboardingDatabase
) {

    /**
     * Passes straight through to the DAO with no mapping, so an empty or failed Maybe reaches the
     * caller unchanged.
     */
    fun getIdScanById(id: Long): Maybe<IdScanEntity> {
        return database.idScanDao().getIdScanById(id)
    }

    fun setChosenIdType(configId: Long, type: IdScan.IdType): Completable {
        // getFlowConfigId gives a Single that flatMapMaybe turns into a Maybe, so if the module id
        // or the scan entity is not found, the Completable completes without calling
        // SetChosenIdTypeUpdater and nothing is written.
        return database.flowConfigDao()
            .getFlowConfigId(configId)
            .flatMapMaybe { flowConfigId ->
                database.flowModulesDao()
                    .getModuleIdByConfigId(flowConfigId, ModuleTypeTables.ID_SCAN.typeName)
            }
            .flatMap { moduleId ->
                database.idScanDao().getIdScanById(moduleId)
            }
            .flatMapCompletable { idScanEntity ->
                SetChosenIdTypeUpdater(database, type).invoke(idScanEntity)
            }
    }

    /**
     * Creates a blank scan row and links it into the flow at position order; a null step is stored
     * as a null step name.
     */
    fun createEmptyIdScanEntry(
        configId: Long,
        step: IdScan.ScanStep?,
        order: Int
    ): Completable {
        // zip emits only once all three Singles have succeeded. In the Triple, first is the new
        // scan row id, second is the module type name and third is the flow config id. They are
        // then placed as FlowModulesEntity(0L, flowConfigId, typeName, scanId, order), so the link
        // row points at the row that was just inserted.
        return Single.zip(
            database.idScanDao().insertIdScan(
                IdScanEntity(0L, null, null, null, false, step?.name, CaptureType.AUTO, false, false)
            ),
            applyModule(ModuleTypeTables.ID_SCAN.typeName),
            database.flowConfigDao().getFlowConfigId(configId),
            Function3<Long, String, Long, Triple<Long, String, Long>> { idScanId, type, flowConfigId ->
                Triple(idScanId, type, flowConfigId)
            }
        )
            .flatMapCompletable { triple ->
                buildEntity(
                    FlowModulesEntity(0L, triple.third, triple.second, triple.first, order)
                )
            }
    }

    /**
     * Uses the same lookup path as setChosenIdType. A null imagePath reaches the lambda as an
     * empty string, and the lambda also gets this repository.
     */
    fun completeOrUpdateIdScan(
        delayedOnboardingId: Long,
        imagePath: String?,
        localizationLanguage: String,
        isCompleted: Boolean,
        phase: ValidationPhase
    ): Completable {
        // If the module or the scan row is missing, the chain completes empty and
        // CompleteOrUpdateIdScanLambda is never invoked.
        return database.flowConfigDao()
            .getFlowConfigId(delayedOnboardingId)
            .flatMapMaybe { flowId ->
                database.flowModulesDao()
                    .getModuleIdByConfigId(flowId, ModuleTypeTables.ID_SCAN.typeName)
            }
            .flatMap { moduleId ->
                database.idScanDao().getIdScanById(moduleId)
            }
            .flatMapCompletable { idScanEntity ->
                CompleteOrUpdateIdScanLambda(
                    phase,
                    this,
                    imagePath.orEmpty(),
                    localizationLanguage,
                    isCompleted
                ).invoke(idScanEntity)
            }
    }

    /**
     * The result row is written before the scan entity is read, so the follow-up lambda runs
     * against a database that already holds the new result.
     */
    fun saveIdScanResponse(idScanResponse: ResponseIdScan, idScanModuleId: Long, idScanStep: IdScan.ScanStep): Completable {
        // defer delays buildResult, including its string building and classification, until
        // subscription. Any exception it throws becomes an error of this Completable instead of
        // being thrown by the call itself.
        return Completable.defer {
            database.idScanResultDao().insertIdScanResult(
                buildResult(idScanModuleId, idScanStep, idScanResponse)
            ).ignoreElement()
        }.andThen(
            database.idScanDao().getIdScanById(idScanModuleId)
                .flatMapCompletable { idScanEntity ->
                    SaveIdScanResponseLambda(this).invoke(idScanEntity)
                }
        )
    }

    /**
     * Maps one server response to a result row; the classify output is stored as the fail reason,
     * and a run-time built string fills the ninth constructor slot.
     */
    private fun buildResult(moduleId: Long, step: IdScan.ScanStep, response: ResponseIdScan): IdScanResultEntity {
        // A null or empty failReason selects the decodeIndexed branch; any other value selects
        // decodeMapped.
        val failReason = classify(response)
        val out = arrayOfNulls<Any>(1)
        if (!failReason.isNullOrEmpty()) {
            // decodeMapped is given no ints and no charsSource, only the bytesSource string, and
            // writes its result into out[0].
            decodeMapped(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127, out)
        } else {
            // Only the sign of this value is used: it becomes the offset -1, 0 or 1 passed to
            // decodeIndexed.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decodeIndexed(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                8 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                out
            )
        }
        // Null photos, id type and classifier warning are stored as empty strings, so those
        // columns never hold null. out[0] is always set by whichever decoder ran, since each one
        // either assigns it or throws.
        return IdScanResultEntity(
            moduleId,
            step.name,
            response.success,
            response.readable,
            response.frontFacePhoto ?: "",
            response.backFacePhoto ?: "",
            response.facesCount,
            response.idType ?: "",
            (out[0] as String).intern(),
            failReason,
            response.classifierWarning ?: ""
        )
    }

    /**
     * Returns the simple class name of the first error class that matches, or null when the
     * response passes every check.
     */
    private fun classify(response: ResponseIdScan): String? {
        // The classifier warning check must run before the when block, because a failed response
        // would otherwise always be labelled ScanClassificationError.
        var errorClass: KClass<*>? = null
        // A warning is only compared for failed responses that carry one; a successful response
        // skips this check.
        if (!response.success && response.classifierWarning != null) {
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7,
                KeyEvent.normalizeMetaState(0) + 20,
                out
            )
            // The comparison ignores case, so a warning that differs from the built string only in
            // letter case still selects IdTypeUnacceptableError.
            if (response.classifierWarning.equals((out[0] as String).intern(), ignoreCase = true)) {
                errorClass = IdTypeUnacceptableError::class
            }
        }
        // The when block is reached only when no warning match was found, and its branches are
        // tried top to bottom. For example, with success true, a dispatch value of 25 and a
        // blurScore of 15, the glare branch fails (25 is not below 20) and the sharpness branch
        // matches, giving ScanSharpnessError.
        if (errorClass == null) {
            errorClass = when {
                // Any failed response not caught above becomes a classification error, whatever
                // its scores. The next branch compares the Int returned by ResponseIdScan.dispatch
                // for this response against 20.
                !response.success ->
                    ScanClassificationError::class
                (ResponseIdScan.dispatch(
                    arrayOf<Any>(response),
                    -1496969099,
                    1496969099,
                    System.identityHashCode(response)
                ) as Int) < 20 ->
                    ScanGlareError::class
                response.blurScore < 20 ->
                    ScanSharpnessError::class
                // Only shadow scores strictly above 1.0 count; exactly 1.0 passes.
                response.shadowScore > 1.0 ->
                    ScanShadowError::class
                !response.readable ->
                    ReadabilityError::class
                // Matches on the runtime type of response.error; a null error fails the is check
                // and falls through to null.
                response.error is ScanFacesNotFoundServerError ->
                    ScanFacesNotFoundServerError::class
                else -> null
            }
        }
        // For the named error classes here this yields a plain class name such as ScanShadowError.
        return errorClass?.simpleName
    }

    private fun buildEntity(flowModulesEntity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * toSingle signals NoSuchElementException when the DAO Maybe is empty, so a missing module
     * type fails the whole zip in createEmptyIdScanEntry.
     */
    private fun applyModule(moduleType: String): Single<String> {
        return database.moduleTypeDao().getModuleTypeName(moduleType).toSingle()
    }

    /**
     * Holds the tables and keys read by the helpers below: encodedChars and charKey feed
     * decodeIndexed; lookupChars, lookupKey and the two flags feed decodeMapped; methodNameBytes
     * feeds methodName.
     */
    private companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed = 118
        private val encodedChars = charArrayOf()
        private val charKey = -8952070696578466793L
        private val lookupChars: CharArray? = charArrayOf()
        private val lookupKey = -831057078
        private val useChars = true
        private val useBytes = true

        /** Decodes [length] chars of [encodedChars] starting at [offset] into out[0]. */
        private fun decodeIndexed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // First pass: each source char goes through one reflected method, then a second one
            // that mixes in the position, charKey and key. Second pass: the results are narrowed
            // to chars. Both loops never increment cursor.index directly and depend on the
            // reflected step method to advance it.
            try {
                val cursor = DecodeCursor()
                // A negative length throws NegativeArraySizeException here, and offset + length
                // must stay within encodedChars, or the read throws
                // ArrayIndexOutOfBoundsException.
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encoded = encodedChars[offset + cursor.index]

                    // Each reflected method is resolved only when its cache slot is empty, then
                    // stored under a fixed key, so later iterations and later calls reuse it.
                    var charMethod = ReflectionCache.methodCache[1195103109]
                    if (charMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3108,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            uptimeMillis.compareTo(0L) + 56
                        ) as Class<*>
                        charMethod = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1195103109, charMethod)
                    }
                    // The value passed in is the char's UTF-16 code as an Int, and the reflected
                    // method must return a Long, or the cast fails.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var keyMethod = ReflectionCache.methodCache[1595535989]
                    if (keyMethod == null) {
                        val type = ReflectionCache.loadClass(
                            1618 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            41 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        keyMethod = type.getMethod(
                            methodName(0, 0, 2),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1595535989, keyMethod)
                    }
                    // The mixing method gets the position as a Long and the key char's code as an
                    // Int, so the same source char can decode differently at different positions.
                    decoded[index] = (keyMethod as Method).invoke(
                        null,
                        charValue,
                        cursor.index.toLong(),
                        charKey,
                        key.code
                    ) as Long

                    var stepMethod = ReflectionCache.methodCache[549069504]
                    if (stepMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val uptimeMillis1 = SystemClock.uptimeMillis()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            uptimeMillis.compareTo(0L) + 634,
                            (uptimeMillis1.compareTo(0L) - 1).toChar(),
                            elapsedCpuTime.compareTo(0L) + 50
                        ) as Class<*>
                        stepMethod = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(549069504, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Only the low 16 bits survive the narrowing: a decoded value of 0x10041
                    // becomes the char 'A' (0x0041).
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()

                    // Shares cache slot 549069504 with the first loop, so the method stored there
                    // is reused.
                    var stepMethod = ReflectionCache.methodCache[549069504]
                    if (stepMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            636 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            50 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        stepMethod = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(549069504, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the called method in
                // InvocationTargetException, so rethrowing the cause lets callers see the original
                // exception.
                throw e.cause ?: e
            }
        }

        /** Decodes the reversed [ints], [bytesSource] or [charsSource] through [lookupChars] into out[0]. */
        private fun decodeMapped(ints: IntArray?, bytesSource: String?, charsSource: String?, offset: Int, out: Array<Any?>) {
            // Reads the source from its last element to its first, looks each value up in the char
            // table and subtracts a run-time key. For example, a three-byte source produces
            // result[0] from bytes[2] and result[2] from bytes[0].
            try {
                val chars = charsSource?.toCharArray()
                val bytes = bytesSource?.toByteArray(Charsets.ISO_8859_1)
                val state = DecodeState()

                // When lookupChars is non-null, each entry is first passed through a reflected
                // method, and lookups use that mapped copy instead of the raw table.
                var table = lookupChars
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (i in table.indices) {
                        var mapMethod = ReflectionCache.methodCache[1428578434]
                        if (mapMethod == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 2475,
                                (39076 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                47 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            mapMethod = type.getMethod(methodName(0, 0, 0x10), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1428578434, mapMethod)
                        }
                        mapped[i] = (mapMethod as Method).invoke(null, table[i].code) as Char
                    }
                    table = mapped
                }

                var keyMethod = ReflectionCache.methodCache[880986624]
                if (keyMethod == null) {
                    keyMethod = (ReflectionCache.loadClass(
                        319 - ExpandableListView.getPackedPositionChild(0L),
                        (28048 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        62 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(880986624, keyMethod)
                }
                // lookupKey is passed through a reflected method, and the Int it returns is
                // subtracted from every looked-up char code before narrowing to a char.
                val key = (keyMethod as Method).invoke(null, lookupKey) as Int

                // useBytes is a constant true, so this branch runs and bytesSource must not be
                // null; a null source throws at bytes!!.
                if (useBytes) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // ISO_8859_1 bytes are signed, so chars from U+0080 to U+00FF become
                        // negative values and offset shifts them to a table index; with an offset
                        // of 130, the byte -3 reads table[127].
                        result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()

                        var stepMethod = ReflectionCache.methodCache[-2128460749]
                        if (stepMethod == null) {
                            val type = ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 2973,
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                AndroidCharacter.getMirror('0').code - 13
                            ) as Class<*>
                            stepMethod = type.getMethod(methodName(0, 0, 0x14), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2128460749, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    out[0] = String(result)
                } else if (useChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // In this branch offset is subtracted from the char code instead of being
                        // added, so the table index is code - offset.
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()

                        var stepMethod = ReflectionCache.methodCache[-2128460749]
                        if (stepMethod == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                2972 - TextUtils.indexOf("", '0'),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                uptimeMillis.compareTo(0L) + 34
                            ) as Class<*>
                            stepMethod = type.getMethod(methodName(0, 0, 0x14), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2128460749, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    out[0] = String(result)
                } else {
                    // In this branch the loop advances state.index itself instead of calling the
                    // reflected step method.
                    state.length = ints!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index = state.index + 1
                    }
                    out[0] = String(result)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a reflected method name from [methodNameBytes]; each byte is read as a char with a zero high byte. */
        private fun methodName(b: Byte, b1: Byte, s: Short): String {
            // The output length is 1 - 4*b1 bytes and the first table position is 4 - 2*b; with b1
            // = -1, five bytes are built and the loop stops at index 4.
            val table = methodNameBytes
            var position = 4 - b * 2
            val count = b1 * 4
            // The first output byte is s + 99 before any table byte is read, so the table is used
            // only when more than one byte is needed.
            var value = s + 99
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            // With no table, position moves forward by one and value drops by the old position;
            // the loop then dereferences the table with !!, so this path throws whenever a second
            // byte is needed.
            if (table == null) {
                var next = position
                next++
                index = -1
                value = -position + value
                position = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val current = table!![position]
                position++
                value = -current + value
            }
        }
    }
}
