/*
 * Keeps the document-scan records of a delayed-onboarding flow in DelayedOnboardingDatabase.
 * createEmptyDocumentScanEntry inserts a blank scan row and links it to a flow.
 * markDocumentScanCompleted goes from the flow's config row to its module link and then to that
 * scan row, which it passes to the DAO. saveDocumentScanResult turns a server scan response into a
 * result row, choosing its field maps by document type, then flags the scan row. The map keys are
 * strings that the companion helpers build at run time from encoded data and from methods looked
 * up by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File
import java.lang.reflect.Method

import javax.inject.Inject

/**
 * Reaches every table through the DAO properties of the one injected database; the only data
 * shared between instances is in the companion.
 */
class DocumentScanModuleRepository @Inject constructor(
    val database: DelayedOnboardingDatabase
) {

    /**
     * Inserts a blank DocumentScanEntity, then saves a FlowModulesEntity that places it at
     * orderInFlow in the flow whose config id is found from flowId. Single.zip gathers the three
     * inputs, and the link row is written only after all three succeed. The Completable finishes
     * when setFlowModules does.
     */
    fun createEmptyDocumentScanEntry(flowId: Long, orderInFlow: Int): Completable {
        // The zipper only bundles the results so the callback can destructure them; their order
        // follows the zip sources: new scan id, module type name, flow config id.
        val createEmptyDocumentScanEntryZipper = { docScanEntityId: Long, moduleTypeName: String, flowConfigEntityId: Long ->
            Triple(docScanEntityId, moduleTypeName, flowConfigEntityId)
        }

        // moduleConfigId is set to the new scan row's id, which is what markDocumentScanCompleted
        // later uses to find this scan.
        val createEmptyDocumentScanEntryCallback =
            { (docScanEntityId, moduleTypeName, flowConfigEntityId): Triple<Long, String, Long> ->

                val flowModulesEntity = FlowModulesEntity(
                    flowConfigId = flowConfigEntityId,
                    moduleConfigId = docScanEntityId,
                    moduleDiscriminator = moduleTypeName,
                    orderInFlow = orderInFlow
                )

                saveFlowModules(flowModulesEntity)
            }

        // Id 0L is passed for the new entity and the stored id comes back from the DAO; the other
        // fields are null or false for a scan not yet started. If any source fails, zip fails and
        // no link row is saved, but the scan row insert is not rolled back here.
        return Single.zip(
            database.documentScanDao.insertDocumentScan(DocumentScanEntity(0L, null, null, null, false, false)),
            moduleTypeName(ModuleTypeTables.documentScan.moduleTypeName),
            database.flowConfigDao.getFlowConfigId(flowId),
            createEmptyDocumentScanEntryZipper
        ).flatMapCompletable(createEmptyDocumentScanEntryCallback)
    }

    /**
     * Walks flowId to the flow config id, then to the flow module, then to the scan entity, and
     * hands that entity to the DAO together with the image, document type and session id. If the
     * module or the scan lookup is empty, the chain completes without marking anything, so callers
     * cannot tell that case apart from success.
     */
    fun markDocumentScanCompleted(flowId: Long, image: File, documentType: DocumentType, sessionId: String): Completable =
        with(database) {
            // The value received here is the flow config id from getFlowConfigId, whatever the
            // parameter name says.
            val markDocumentScanCompletedCallback1 = { moduleConfigId: Long ->
                flowModulesDao.module(moduleConfigId)
            }

            // The scan row is looked up by the link's moduleConfigId, the id stored by
            // createEmptyDocumentScanEntry.
            val markDocumentScanCompletedCallback2 = { flowModulesEntity: FlowModulesEntity ->
                documentScanDao.getDocumentScanById(flowModulesEntity.moduleConfigId)
            }

            val markDocumentScanCompletedCallback3 = { documentScanEntity: DocumentScanEntity ->
                documentScanDao.markDocumentScanCompleted(documentScanEntity, image, documentType, sessionId)
            }

            // flatMapMaybe switches from the Single to the Maybe stages, so a missing module or
            // scan gives an empty result and not an error.
            flowConfigDao.getFlowConfigId(flowId)
                .flatMapMaybe(markDocumentScanCompletedCallback1)
                .flatMap(markDocumentScanCompletedCallback2)
                .flatMapCompletable(markDocumentScanCompletedCallback3)
        }

    /**
     * Returns an empty Maybe when no scan has this id.
     */
    fun documentScanById(entityId: Long): Maybe<DocumentScanEntity> =
        database.documentScanDao.getDocumentScanById(entityId)

    /**
     * Saves one result row for scan entityId, then sets isStampUploaded on that scan row. With no
     * payload, the row holds only the id, the document type and the error message, which is empty
     * when the error or its message is null. With a payload, the success flag decides both the
     * field maps and the error text.
     */
    fun saveDocumentScanResult(
        entityId: Long,
        documentType: DocumentType?,
        documentScanResponse: WrappedResponseDocumentScan
    ): Completable {

        // The runtime type of scanData must match documentType: the casts below throw
        // ClassCastException before anything is written.
        val scanResult = documentScanResponse.payload?.let { (scanStatus, scanData) ->
            val (modifiedFieldPrefixes, modifiedFieldOcr) = when (scanStatus.isSuccess()) {
                // Only successful ADDRESS_STATEMENT and MEDICAL_DOC scans carry field maps; any
                // other type, null included, gets two empty maps. For example, a successful
                // MEDICAL_DOC scan stores its eight medical fields as the first map and an empty
                // second map.
                true -> when (documentType) {
                    // The first map holds the fixed OCR fields, and the second holds the free-form
                    // extended OCR entries.
                    DocumentType.ADDRESS_STATEMENT -> (scanData as ResponseOCRData).let { ocrResponse ->
                        val extendedFields = extendedOcrToMap(ocrResponse)
                        ocrDataMap(ocrResponse) to extendedFields
                    }
                    DocumentType.MEDICAL_DOC -> (scanData as ResponseMedicalDoc).let {
                        medicalDocMap(scanData) to emptyMap<String, String>()
                    }
                    else -> emptyMap<String, String>() to emptyMap<String, String>()
                }
                // A failed status stores empty maps whatever the document type.
                false -> emptyMap<String, String>() to emptyMap<String, String>()
            }

            // The error column is empty on success and holds the simple class name of
            // ScanClassificationError on failure, so readers can match on that name.
            DocumentScanResultEntity(
                0L,
                entityId,
                scanStatus.isSuccess(),
                documentType,
                modifiedFieldPrefixes,
                modifiedFieldOcr,
                if (scanStatus.isSuccess()) "" else ScanClassificationError::class.simpleName
            )
        } ?: DocumentScanResultEntity(
            entityId,
            documentType,
            documentScanResponse.error?.message.orEmpty()
        )

        // The inserted result id is ignored, and the update is keyed by entityId. If no scan row
        // has that id, this completes without updating.
        val saveDocumentScanResultCallback = { _: Long ->
            val markModuleCompleted = { documentScanEntity: DocumentScanEntity ->
                database.documentScanDao.update(documentScanEntity.copy(isStampUploaded = true))
            }
            database.documentScanDao.getDocumentScanById(entityId)
                .flatMapCompletable(markModuleCompleted)
        }

        // The result row is inserted first, so the scan row is flagged only after its result is
        // stored; an insert error skips the flag.
        return database.documentScanResultDao.insertDocumentScanResult(scanResult)
            .flatMapCompletable(saveDocumentScanResultCallback)
    }

    /**
     * Writes the module link row for a flow.
     */
    private fun saveFlowModules(flowModulesEntity: FlowModulesEntity) =
        database.flowModulesDao.setFlowModules(flowModulesEntity)

    /**
     * toSingle turns an empty Maybe into a NoSuchElementException error, so a missing module type
     * name makes createEmptyDocumentScanEntry fail.
     */
    private fun moduleTypeName(moduleType: String): Single<String> =
        database.moduleTypeTablesDao.getModuleTypeName(moduleType).toSingle()

    /**
     * Maps the eight ResponseMedicalDoc fields to keys built at run time. Each key is written by a
     * helper into a one-slot array and read back as a String; intern returns the pooled instance.
     * If two keys came out equal, mapOf would keep only the later value.
     */
    private fun medicalDocMap(
        medicalDocument: ResponseMedicalDoc
    ): Map<String, String> {
        // One-slot out array that the helper fills as its last step.
        val rawDataKey = arrayOfNulls<Any>(1)
        // The three computed arguments are the character key, the table offset and the length, in
        // that order.
        decodeFromTable(
            (13077 - TextUtils.indexOf("", "")).toChar(),
            TypedValue.complexToFloat(0).compareTo(0.0f),
            7 - AudioTrack.getMinVolume().compareTo(0.0f),
            rawDataKey
        )
        val memberKey = arrayOfNulls<Any>(1)
        // The decodeShifted arguments are length, base, rotation, the reverse flag, the source
        // string and the out slot.
        decodeShifted(
            7 - SystemClock.elapsedRealtime().compareTo(0L),
            (ViewConfiguration.getTouchSlop() shr 8) + 173,
            2 - ExpandableListView.getPackedPositionChild(0L),
            true, "", memberKey
        )
        val memberIdKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (43833 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
            6 - TextUtils.lastIndexOf("", '0', 0, 0),
            Gravity.getAbsoluteGravity(0, 0) + 8,
            memberIdKey
        )
        val providerKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 15,
            8 - (android.os.Process.myTid() shr 22),
            providerKey
        )
        val copayErKey = arrayOfNulls<Any>(1)
        decodeShifted(
            7 - AudioTrack.getMinVolume().compareTo(0.0f),
            TextUtils.getOffsetAfter("", 0) + 171,
            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 2,
            true, "", copayErKey
        )
        val copayOvKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (45877 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
            View.resolveSizeAndState(0, 0, 0) + 23,
            7 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            copayOvKey
        )
        val rxBinKey = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
            171 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
            false, "", rxBinKey
        )
        val rxPcnKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            31 - AudioTrack.getMaxVolume().compareTo(0.0f),
            5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            rxPcnKey
        )
        // Every slot must be filled by now, since casting a null slot to String throws.
        return mapOf(
            (rawDataKey[0] as String).intern() to medicalDocument.rawData,
            (memberKey[0] as String).intern() to medicalDocument.member,
            (memberIdKey[0] as String).intern() to medicalDocument.memberId,
            (providerKey[0] as String).intern() to medicalDocument.provider,
            (copayErKey[0] as String).intern() to medicalDocument.copayEr,
            (copayOvKey[0] as String).intern() to medicalDocument.copayOv,
            (rxBinKey[0] as String).intern() to medicalDocument.rxBin,
            (rxPcnKey[0] as String).intern() to medicalDocument.rxPcn
        )
    }

    /**
     * Maps 27 ResponseOCRData values to keys built at run time. The registration, issue and
     * expiration dates and notExtracted are stored through toString; the rest are stored as they
     * are. addressFields and addressFieldsFromStatement each give four parts plus a full address
     * field, all under separate keys.
     */
    private fun ocrDataMap(scanData: ResponseOCRData): Map<String, String> {
        // Each key below follows the same pattern: an out slot, then one helper call with computed
        // arguments.
        val birthDateKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            34 - android.os.Process.getGidForName(""),
            9 - TextUtils.indexOf("", ""),
            birthDateKey
        )
        val fullNameKey = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getEdgeSlop() shr 16) + 8,
            View.resolveSize(0, 0) + 170,
            5 - View.MeasureSpec.getMode(0),
            false, "", fullNameKey
        )
        val firstNameKey = arrayOfNulls<Any>(1)
        decodeShifted(
            9 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            172 - View.combineMeasuredStates(0, 0),
            AudioTrack.getMinVolume().compareTo(0.0f) + 6,
            true, "", firstNameKey
        )
        val middleNameKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            View.getDefaultSize(0, 0).toChar(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 45,
            ExpandableListView.getPackedPositionType(0L) + 10,
            middleNameKey
        )
        val lastNameKey = arrayOfNulls<Any>(1)
        decodeShifted(
            android.os.Process.getGidForName("") + 9,
            171 - AudioTrack.getMaxVolume().compareTo(0.0f),
            TextUtils.indexOf("", '0', 0) + 7,
            false, "", lastNameKey
        )
        val addressKey = arrayOfNulls<Any>(1)
        decodeShifted(
            7 - Color.blue(0),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 174,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 4,
            true, "", addressKey
        )
        val genderKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            TextUtils.indexOf("", "", 0).toChar(),
            View.combineMeasuredStates(0, 0) + 54,
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 5,
            genderKey
        )
        val registrationDateKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            Gravity.getAbsoluteGravity(0, 0) + 60,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
            registrationDateKey
        )
        val issueDateKey = arrayOfNulls<Any>(1)
        decodeShifted(
            TextUtils.getCapsMode("", 0, 0) + 9,
            TextUtils.indexOf("", '0', 0, 0) + 172,
            1 - (android.os.Process.myPid() shr 22),
            true, "", issueDateKey
        )
        val expirationDateKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            76 - View.combineMeasuredStates(0, 0),
            -16777202 - Color.rgb(0, 0, 0),
            expirationDateKey
        )
        val claveDeElectorKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 90,
            14 - TextUtils.getCapsMode("", 0, 0),
            claveDeElectorKey
        )
        val curpKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (-16750249 - Color.rgb(0, 0, 0)).toChar(),
            TextUtils.lastIndexOf("", '0') + 105,
            (android.os.Process.myTid() shr 22) + 4,
            curpKey
        )
        val numeroEmisionCredencialKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (8929 - ImageFormat.getBitsPerPixel(0)).toChar(),
            Color.argb(0, 0, 0, 0) + 108,
            23 - ExpandableListView.getPackedPositionGroup(0L),
            numeroEmisionCredencialKey
        )
        val cicKey = arrayOfNulls<Any>(1)
        decodeShifted(
            3 - Color.red(0),
            TextUtils.indexOf("", "", 0, 0) + 169,
            3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            true, "", cicKey
        )
        val ocrKey = arrayOfNulls<Any>(1)
        decodeShifted(
            3 - TextUtils.getOffsetBefore("", 0),
            176 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
            View.MeasureSpec.getSize(0) + 1,
            true, "", ocrKey
        )
        val notExtractedKey = arrayOfNulls<Any>(1)
        decodeShifted(
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 11,
            172 - android.os.Process.getGidForName(""),
            Color.argb(0, 0, 0, 0) + 9,
            false, "", notExtractedKey
        )
        val issuingCountryKey = arrayOfNulls<Any>(1)
        decodeFromTable(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            132 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            issuingCountryKey
        )
        // The four address parts and the full address each get their own key so they stay separate
        // in the stored map.
        val addressPart1Key = arrayOfNulls<Any>(1)
        decodeShifted(
            6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            AudioTrack.getMinVolume().compareTo(0.0f) + 178,
            View.resolveSizeAndState(0, 0, 0) + 6,
            true, "", addressPart1Key
        )
        val addressPart2Key = arrayOfNulls<Any>(1)
        decodeShifted(
            5 - KeyEvent.getModifierMetaStateMask().toByte(),
            178 - (ViewConfiguration.getTouchSlop() shr 8),
            AndroidCharacter.getMirror('0').code - 43,
            false, "", addressPart2Key
        )
        val addressPart3Key = arrayOfNulls<Any>(1)
        decodeShifted(
            SystemClock.elapsedRealtime().compareTo(0L) + 9,
            171 - (ViewConfiguration.getTapTimeout() shr 16),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
            true, "", addressPart3Key
        )
        val addressPart4Key = arrayOfNulls<Any>(1)
        decodeShifted(
            4 - (android.os.Process.myPid() shr 22),
            178 - View.MeasureSpec.getMode(0),
            TypedValue.complexToFloat(0).compareTo(0.0f) + 2,
            false, "", addressPart4Key
        )
        val fullAddressKey = arrayOfNulls<Any>(1)
        decodeShifted(
            Color.blue(0) + 5,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 177,
            TextUtils.indexOf("", '0', 0, 0) + 4,
            true, "", fullAddressKey
        )
        // The statement address fields get their own keys, apart from the address keys above.
        val statementPart1Key = arrayOfNulls<Any>(1)
        decodeFromTable(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            145 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            19 - ExpandableListView.getPackedPositionType(0L),
            statementPart1Key
        )
        val statementPart2Key = arrayOfNulls<Any>(1)
        decodeShifted(
            19 - Color.alpha(0),
            173 - View.resolveSizeAndState(0, 0, 0),
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            false, "", statementPart2Key
        )
        val statementPart3Key = arrayOfNulls<Any>(1)
        decodeShifted(
            View.resolveSizeAndState(0, 0, 0) + 23,
            171 - Color.blue(0),
            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
            false, "", statementPart3Key
        )
        val statementPart4Key = arrayOfNulls<Any>(1)
        decodeShifted(
            17 - (ViewConfiguration.getTapTimeout() shr 16),
            173 - ExpandableListView.getPackedPositionGroup(0L),
            TextUtils.lastIndexOf("", '0', 0, 0) + 12,
            false, "", statementPart4Key
        )
        val statementFullAddressKey = arrayOfNulls<Any>(1)
        decodeShifted(
            18 - View.resolveSize(0, 0),
            Color.green(0) + 173,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 11,
            false, "", statementFullAddressKey
        )
        // Every slot cast here must have been filled by the calls above.
        return mapOf(
            (birthDateKey[0] as String).intern() to scanData.birthDate,
            (fullNameKey[0] as String).intern() to scanData.fullName,
            (firstNameKey[0] as String).intern() to scanData.firstName,
            (middleNameKey[0] as String).intern() to scanData.middleName,
            (lastNameKey[0] as String).intern() to scanData.lastName,
            (addressKey[0] as String).intern() to scanData.address,
            (genderKey[0] as String).intern() to scanData.gender,
            (registrationDateKey[0] as String).intern() to scanData.registrationDate.toString(),
            (issueDateKey[0] as String).intern() to scanData.issueDate.toString(),
            (expirationDateKey[0] as String).intern() to scanData.expirationDate.toString(),
            (claveDeElectorKey[0] as String).intern() to scanData.claveDeElector,
            (curpKey[0] as String).intern() to scanData.curp,
            (numeroEmisionCredencialKey[0] as String).intern() to scanData.numeroEmisionCredencial,
            (cicKey[0] as String).intern() to scanData.cic,
            (ocrKey[0] as String).intern() to scanData.ocr,
            (notExtractedKey[0] as String).intern() to scanData.notExtracted.toString(),
            (issuingCountryKey[0] as String).intern() to scanData.issuingCountry,
            (addressPart1Key[0] as String).intern() to scanData.addressFields.part1,
            (addressPart2Key[0] as String).intern() to scanData.addressFields.part2,
            (addressPart3Key[0] as String).intern() to scanData.addressFields.part3,
            (addressPart4Key[0] as String).intern() to scanData.addressFields.part4,
            (fullAddressKey[0] as String).intern() to scanData.addressFields.addressField,
            (statementPart1Key[0] as String).intern() to scanData.addressFieldsFromStatement.part1,
            (statementPart2Key[0] as String).intern() to scanData.addressFieldsFromStatement.part2,
            (statementPart3Key[0] as String).intern() to scanData.addressFieldsFromStatement.part3,
            (statementPart4Key[0] as String).intern() to scanData.addressFieldsFromStatement.part4,
            (statementFullAddressKey[0] as String).intern() to scanData.addressFieldsFromStatement.addressField
        )
    }

    /**
     * Flattens extendedOcrJsonData. A null map gives an empty map, null values become empty
     * strings, and other values become their toString; keys are kept unchanged.
     */
    private fun extendedOcrToMap(scanData: ResponseOCRData): Map<String, String> {
        return scanData.extendedOcrJsonData?.entries?.associate { (key, value) -> key to value?.toString().orEmpty() }.orEmpty()
    }

    /**
     * Holds the decoding data that every repository instance shares, plus the three helpers that
     * read it.
     */
    private companion object {

        /**
         * Byte table read by decodeMethodName; decodeShifted also passes its size as the first
         * byte of a method name.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Character table that decodeFromTable reads as encodedTable[offset + i].
         */
        private val encodedTable = charArrayOf()

        /**
         * Passed unchanged as the third argument of the per-character mixing call in
         * decodeFromTable.
         */
        private val tableKey = -2529154245766092660L

        /**
         * Passed as the second argument of the per-character call in decodeShifted.
         */
        private val shiftKey = -2012448267

        // Decodes `length` characters of the shared table starting at `offset`, mixing each one with `key`.
        private fun decodeFromTable(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // counter.index is advanced only by the reflected call at the end of each pass, so
            // both loops depend on that call to end.
            val counter = IndexHolder()
            // length must not be negative, and offset + length must lie within encodedTable, or
            // the array access throws.
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedTable[offset + counter.index]
                // The first call turns the table character's code into a Long. Its Method is
                // looked up once and then reused from ReflectionCache.methodCache under a fixed
                // key.
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(1195103109)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 3108,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        // The name comes from decodeMethodName. The parameter types must match
                        // exactly, or getMethod throws NoSuchMethodException.
                        method = type.getMethod(decodeMethodName(0, -1, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1195103109, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause gives callers the original
                    // exception.
                    throw e.cause ?: e
                }
                // The second call mixes the value with the position, tableKey and the caller's
                // key. counter.index still equals position here because it has not yet advanced.
                decoded[position] = try {
                    var method = ReflectionCache.methodCache.get(1595535989)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1618 - TextUtils.getOffsetBefore("", 0),
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 42
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, -1, 2),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1595535989, method)
                    }
                    (method as Method).invoke(null, mixed, counter.index.toLong(), tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This call advances counter, passed as both arguments; its return value is
                // ignored.
                try {
                    var method = ReflectionCache.methodCache.get(549069504)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            636 - SystemClock.uptimeMillis().compareTo(0L),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 51
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each Long.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    // This is the same cache key as the advance step in the first loop, so
                    // whichever Method was cached first serves both loops even though the load
                    // arguments differ.
                    var method = ReflectionCache.methodCache.get(549069504)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            635 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            50 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(549069504, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes out through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        // Decodes `source` by offsetting each character with `base`, then optionally rotating and reversing it.
        private fun decodeShifted(length: Int, base: Int, rotation: Int, reverse: Boolean, source: String?, out: Array<Any?>) {
            // encoded is null only when source is, and then the !! below throws
            // NullPointerException unless length is 0. source must hold at least length
            // characters.
            val encoded = source?.toCharArray()
            val state = ShiftState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded!![state.index]
                // base is added to each character's code, and toChar truncates the Int to 16 bits.
                decoded[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = decoded[position]
                // The shifted character then goes with shiftKey through a reflected (Int, Int)
                // method that returns a Char and is cached under its own key.
                decoded[position] = try {
                    var method = ReflectionCache.methodCache.get(1317663757)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 2149,
                            (56746 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 79
                        ) as Class<*>
                        // The first byte of the name is the size of methodNameBytes, truncated to
                        // a Byte.
                        method = type.getMethod(
                            decodeMethodName(0, -1, methodNameBytes!!.size.toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1317663757, method)
                    }
                    (method as Method).invoke(null, current.code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This call advances state.index, and the loop depends on it to end.
                try {
                    var method = ReflectionCache.methodCache.get(1166588738)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1699,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            57 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, -1, 10), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1166588738, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" is copied;
            // the first arraycopy puts "ab" at positions 3 and 4, the second puts "cde" at 0 to 2,
            // giving "cdeab". A rotation larger than length makes arraycopy throw, and zero or a
            // negative value skips this step.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". It writes from the front
            // and reads from the back, using the same reflected advance step to move state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(1166588738)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                AudioTrack.getMaxVolume().compareTo(0.0f) + 1698,
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                58 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, -1, 10), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1166588738, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces decoded, so the out slot gets the reversed text.
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively looked-up method from the byte table.
        private fun decodeMethodName(seed: Int, start: Byte, first: Byte): String {
            // index starts at start + 4 and moves forward one place before each table read.
            var index = start + 4
            // The length is 1 - 4 * seed: seed 0 gives 1, seed -1 gives 5, and a positive seed
            // gives a negative size that throws NegativeArraySizeException. Every call here passes
            // seed 0 and start -1, so every name has one character, taken from first + 99 narrowed
            // to a byte, and the table is never read.
            val length = 1 - seed * 4
            var current = first + 99
            val source = methodNameBytes
            val result = ByteArray(length)
            // With no table, the first character comes from index - length instead of from first.
            if (source == null) {
                current = index + -length
            }
            var position = 0
            // Each pass stores the current byte and returns once next reaches length; otherwise it
            // subtracts the next table byte to get the following character.
            while (true) {
                val next = position + 1
                result[position] = current.toByte()
                index++
                if (next == length) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes become
                    // characters in that range.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // source!! can throw only when a name longer than one character is requested while
                // the table is null.
                current += -source!![index]
                position = next
            }
        }
    }

}
