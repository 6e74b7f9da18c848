package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** A document scan kept until it is synced (columns in DocumentScanDao_Impl's order). */
@Entity(tableName = "document_scan")
data class DocumentScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val sessionEntityId: String?,
    val docType: DocumentType?,
    val path: String?,
    val isStampUploaded: Boolean,
    val isFileDeleted: Boolean
) {
    /** The stored image, under the names the DAO and the synchronizer read it by. */
    val frontUrl: String? get() = path
    val imagePath: String? get() = path
    val documentType: DocumentType? get() = docType

    /** The scan's result is in once its stamp is uploaded. */
    val synced: Boolean get() = isStampUploaded

    /** Stored scans are sent one by one while syncing, each waiting for its answer. */
    val async: Boolean get() = false

    companion object {
        /** Accessor by number, as the generated DAO code calls it: 0 is isFileDeleted. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, checkId: Int, hash: Int): Any? =
            (args[0] as DocumentScanEntity).isFileDeleted
    }
}
