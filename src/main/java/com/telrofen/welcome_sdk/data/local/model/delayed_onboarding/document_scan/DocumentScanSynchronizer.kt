/*
 * Uploads one stored document scan and turns the outcome into a result to be saved locally.
 * syncFunction checks the image file and sends it. For address statements or medical documents it
 * then chains a follow-up processing call. The result pairs the upload response with any follow-up
 * data, or else carries an error. saveFunction then hands that result to the module repository.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import kotlin.Pair

class DocumentScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val moduleRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity,
): EntitySynchronizer {

    /**
     * Read once at construction, so later changes to entity.synced are not seen by isSynced.
     */
    private val synced = entity.synced

    override fun isSynced() = synced

    /**
     * Defer makes the file check and upload run at subscription time, not when syncFunction is
     * called.
     */
    override fun syncFunction(): Single<out WrappedResponseDocumentScan> = Single.defer {
        val documentPath = entity.imagePath

        // An empty or null path, or a file not on disk, gives a result holding
        // MissingFileException rather than an error signal, so the caller can save it like any
        // other outcome.
        if (documentPath.isNullOrEmpty() || !File(entity.imagePath).exists()) {
            return@defer Single.just(WrappedResponseDocumentScan(
                null,
                MissingFileException()
            ))
        }

        val file = File(entity.imagePath)

        // singleOrError makes the Single fail if the upload stream emits no item or more than one.
        welcomeRepository.sendDocumentScan(
            entity.documentType,
            file,
            entity.async,
            null,
            0
        ).singleOrError()
            .flatMap { response ->
                if (response.isSuccess()) {
                    when (entity.documentType) {
                        DocumentType.ADDRESS_STATEMENT -> processAddressDocument(response)
                        DocumentType.MEDICAL_DOC -> processMedicalDocument(response)
                        else -> Single.just(WrappedResponseDocumentScan(Pair(response, null), null))
                    }
                } else {
                    // A non-success response is still wrapped with null follow-up data and no
                    // error.
                    Single.just(WrappedResponseDocumentScan(Pair(response, null), null))
                }
            }
            .onErrorResumeNext { error ->
                // Bad requests and HTTP errors are stored as results; anything else is propagated
                if (error.isBadRequestError() || ErrorUtils.isHTTPError(ErrorUtils.getRetrofitError(error))) {
                    Single.just(WrappedResponseDocumentScan(null, error))
                } else {
                    // Any other error, such as a network failure, fails the Single so it is not
                    // saved as a result.
                    Single.error(error)
                }
            }
    }

    /**
     * Address statements need two more calls in order: processing, then an OCR fetch with the
     * current token. Only the OCR result goes into the pair.
     */
    private fun processAddressDocument(
        success: ResponseSuccess
    ): Single<WrappedResponseDocumentScan> = welcomeRepository.processAddressStatement().singleOrError()
        .flatMap {
            welcomeRepository.fetchOCRData(welcomeRepository.getToken()).singleOrError()
        }
        .map {
            WrappedResponseDocumentScan(Pair(success, it), null)
        }

    private fun processMedicalDocument(
        success: ResponseSuccess
    ): Single<WrappedResponseDocumentScan> = welcomeRepository.processMedicalDoc().singleOrError()
        .map {
            WrappedResponseDocumentScan(Pair(success, it), null)
        }

    /**
     * Throws ClassCastException if responseData is not a WrappedResponseDocumentScan.
     */
    override fun saveFunction(responseData: Any) = saveScan(responseData as WrappedResponseDocumentScan)

    /**
     * Defer delays the repository call until the Completable is subscribed.
     */
    private fun saveScan(response: WrappedResponseDocumentScan) = Completable.defer {
        // The saved scan is matched by the entity's id and document type.
        moduleRepository.saveDocumentScanResult(
            entity.id,
            entity.documentType,
            response
        )
    }
}
