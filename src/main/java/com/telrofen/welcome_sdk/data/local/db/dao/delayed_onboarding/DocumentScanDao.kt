package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

/** Matches DocumentScanDao_Impl (its query text is hidden there). */
@Dao
interface DocumentScanDao {
    fun insertDocumentScan(docScan: DocumentScanEntity): Single<Long>

    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity>

    fun getFilesForDeletion(): Single<List<DocumentScanEntity>>

    fun update(docScan: DocumentScanEntity): Completable

    fun deleteAll(): Completable

    /** Stores the captured document's file and type (and the session it was taken in) on the scan. */
    fun markDocumentScanCompleted(docScan: DocumentScanEntity, image: File, documentType: DocumentType, sessionId: String): Completable =
        update(docScan.copy(sessionEntityId = sessionId, docType = documentType, path = image.absolutePath))
}
