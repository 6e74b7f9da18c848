/*
 * Holds one stored document scan result: the scan it belongs to, a success flag, an optional
 * detected type, two optional string maps of OCR fields and an optional error. The private fields
 * are read through plain getters, through a second set of generically named getters over the same
 * fields, or through a static accessor that picks a field by number.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

data class DocumentScanResultEntity(
    val id: Long,
    private val documentScanId: Long,
    private val isSuccess: Boolean,
    private val documentType: DocumentType?,
    private val documentScanOcrData: Map<String, String>?,
    private val documentScanExtendedOcrData: Map<String, String>?,
    private val error: String?
) {

    /**
     * Builds a failure record: id 0, isSuccess false and both OCR maps null, keeping only the scan
     * id, type and error.
     */
    constructor(
        documentScanId: Long,
        type: DocumentType?,
        error: String?
    ) : this(
        id = 0,
        documentScanId = documentScanId,
        isSuccess = false,
        documentType = type,
        documentScanOcrData = null,
        documentScanExtendedOcrData = null,
        error = error
    )

    fun getDocumentScanId(): Long = documentScanId

    fun isSuccess(): Boolean = isSuccess

    fun getDocumentType(): DocumentType? = documentType

    fun getDocumentScanOcrData() = documentScanOcrData

    fun getDocumentScanExtendedOcrData() = documentScanExtendedOcrData

    fun getError() = error

    /** The columns under the names DocumentScanResultDao_Impl reads them by. */
    fun getCameraFacing(): Long = documentScanId

    fun getBooleanValue(): Boolean = isSuccess

    /**
     * Returns the extended OCR map, not the basic one.
     */
    fun getStringMap(): Map<String, String>? = documentScanExtendedOcrData

    fun getStringValue(): String? = error

    companion object {
        /** Accessor by number (methodId + checkId): 0 the id, 1 the OCR data. */
        @JvmStatic
        fun invokeAccessor(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? {
            // The cast throws if args[0] is not an entity, and an empty array throws before it.
            val entity = args[0] as DocumentScanResultEntity
            // A sum of 0 returns the id as a Long; any other sum, such as 1 or -3, returns the
            // basic OCR map, which may be null.
            return if (methodId + checkId == 0) entity.id else entity.documentScanOcrData
        }
    }
}
