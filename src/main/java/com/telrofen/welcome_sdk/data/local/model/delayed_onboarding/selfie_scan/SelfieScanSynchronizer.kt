/*
 * Uploads a stored selfie-scan image and saves the server's reply against its entity. syncFunction
 * reads the image file, encodes it as Base64 and sends it with the entity's scores and capture
 * type. A missing file, a bad request or an HTTP error becomes a ResponseAddFace holding the
 * error; other errors fail the Single. saveFunction takes that reply and stores it under the
 * entity id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

class SelfieScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val entityRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer {
    /**
     * The processed flag is read once when the object is built, so later changes on the entity are
     * not seen.
     */
    private val synced: Boolean = entity.isProcessed

    override fun isSynced(): Boolean = synced

    /**
     * Because of defer, the file check runs on each subscription, not when the method is called.
     */
    override fun syncFunction(): Single<ResponseAddFace> = Single.defer {
        val path = entity.filePath
        if (path.isNullOrEmpty() || !File(path).exists()) {
            return@defer Single.just(ResponseAddFace(MissingFileException()))
        }

        // Decoding or encoding failures are rewrapped as MissingFileException so the handler below
        // turns them into a result.
        Single.fromCallable { loadBase64Photo(entity) }
            .onErrorResumeNext { Single.error(MissingFileException(it)) }
            .flatMap { base64Photo ->
                welcomeRepository.addFace(null, base64Photo, entity.scores, entity.captureType, "")
                    .firstOrError()
            }
            .onErrorResumeNext { throwable ->
                // Known errors end in a result that carries the error instead of failing the stream
                if (throwable.isBadRequestError() ||
                    ErrorUtils.isHTTPError(ErrorUtils.getRetrofitError(throwable)) ||
                    throwable is MissingFileException
                ) {
                    Single.just(ResponseAddFace(throwable))
                } else {
                    Single.error(throwable)
                }
            }
    }

    private fun loadBase64Photo(entity: SelfieScanEntity): String =
        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.filePath)))

    /**
     * The cast throws unless given the ResponseAddFace emitted by syncFunction.
     */
    override fun saveFunction(responseData: Any): Completable = saveFace(responseData as ResponseAddFace)

    private fun saveFace(face: ResponseAddFace) = Completable.defer {
        entityRepository.setSelfieScanResult(face, entity.id)
    }
}
