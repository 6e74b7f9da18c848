/*
 * Synchronizes one stored face-match entity with the server as an EntitySynchronizer. syncFunction
 * asks the repository to process the face for the entity's image type and wraps the answer in a
 * WrappedResponseProcessFace. saveFunction writes such a wrapped response under the entity's id.
 * Both are deferred, so no request or write starts until subscription.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

internal class FaceMatchSynchronizer(private val welcomeRepo: IncodeWelcomeRepository,
                                    private val entityRepo: FaceMatchModuleRepository,
                                    private val entity: FaceMatchEntity) : EntitySynchronizer {

    /**
     * Read once at construction; isSynced returns this copy, not a later value of the entity's
     * flag.
     */
    private val synced: Boolean = entity.isSynced

    override fun isSynced(): Boolean {
        return synced
    }

    /**
     * Adds nothing; the interface's own sync runs unchanged.
     */
    override fun sync(): Completable {
        return super.sync()
    }

    override fun syncFunction(): Single<out WrappedResponseProcessFace> {
        // defer calls processFace only on subscription, and again on each new subscription.
        return Single.defer { requestFaceMatch(this) }
    }

    override fun saveFunction(responseData: Any): Completable {
        // Any argument that is not a WrappedResponseProcessFace makes the cast throw
        // ClassCastException.
        return saveResult(responseData as WrappedResponseProcessFace)
    }

    private fun saveResult(face: WrappedResponseProcessFace): Completable {
        return Completable.defer { entityRepo.saveFaceMatchResults(face, entity.id) }
    }

    private fun requestFaceMatch(synchronizer: FaceMatchSynchronizer): SingleSource<out WrappedResponseProcessFace> {
        return synchronizer
            .welcomeRepo
            .processFace(synchronizer.entity.imageType, false)
            .map { face -> com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace(face) }
            .onErrorResumeNext { exception ->
                // A bad request becomes a result carrying the error instead of failing the sync
                if (exception.isBadRequestError()) {
                    return@onErrorResumeNext Single.just(com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace(
                            errorValue = exception))
                }
                // Every other error is passed on, so the Single fails with it.
                return@onErrorResumeNext Single.error(exception)
            }
    }
}
