/*
 * Synchronizes one stored process-id entity with the server. syncFunction requests the process-id
 * result from the welcome repository and turns bad-request or recognised errors into an ERROR
 * result rather than a failure. saveFunction stores a returned result under this entity's id in
 * the module repository. Sync state is read from the entity once, when the object is built.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

internal class ProcessIdSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity,
) : EntitySynchronizer {

    /**
     * Holds a snapshot of entity.isSynced, so later changes to the entity are not reflected here.
     */
    private val isSynced: Boolean

    init {
        this.isSynced = entity.isSynced
    }

    override fun isSynced(): Boolean {
        return isSynced
    }

    /**
     * Throws ClassCastException if responseData is not an IdProcessResult.
     */
    override fun saveFunction(responseData: Any): Completable {
        return buildCompletable(responseData as IdProcessResult)
    }

    override fun sync(): Completable {
        return super.sync()
    }

    override fun syncFunction(): Single<out IdProcessResult> {
        // Deferring means the network request only starts on subscription, and it starts again on
        // each subscription.
        return Single.defer { buildSingle(this) }
    }

    private fun buildCompletable(result: IdProcessResult): Completable {
        // Deferred so the repository save runs only when the Completable is subscribed.
        return Completable.defer {
            this@ProcessIdSynchronizer.entityRepo.saveProcessIdResult(
                result,
                entity.id
            )
        }
    }

    companion object {

        private fun buildSingle(synchronizer: ProcessIdSynchronizer): SingleSource<out IdProcessResult> {
            // The stream's first emission is taken and its first element is kept; a stream that
            // completes empty fails in firstOrError and then goes through the same error check.
            return synchronizer.welcomeRepo.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { error ->
                    // Bad requests and errors recognised by ErrorUtils become an error result instead of failing
                    if (error.isBadRequestError() || ErrorUtils.isKnownError(
                            ErrorUtils.getErrorCode(error)
                        )
                    ) {
                        Single.just(IdProcessResult(ResultCode.ERROR, null).apply { this.error = error })
                    } else {
                        // Any other error is propagated unchanged, so the sync fails.
                        Single.error(error)
                    }
                }
        }
    }
}
