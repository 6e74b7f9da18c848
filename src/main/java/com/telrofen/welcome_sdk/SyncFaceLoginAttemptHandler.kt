/*
 * Uploads stored face login attempts whose sync status is FAILED or PENDING to the backend, one at
 * a time, then reports how the run went. sync loads those attempts from the repository and sends
 * each one as a liveness stat. It turns the response or error into a WrappedLivenessStatResult and
 * writes the derived status and result back to the repository. After each attempt it reports
 * percentage progress to the listener. When every attempt is done, it re-reads the same ids and
 * returns a Triple of total, succeeded and not-succeeded counts.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.extensions.isSocketOrDnsError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncResult
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus
import com.telrofen.welcome_sdk.data.remote.FrameSizeRequestBody
import com.telrofen.welcome_sdk.data.remote.SyncLivenessStatRequestBody
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Handler that syncs all face login attempt records that were previously made
 * using this client to the backend.
 */
class SyncFaceLoginAttemptHandler(
    private val repository: IncodeWelcomeRepository,
) {
    /**
     * Syncs all previously not synced face login start records to
     * the backend.
     */
    fun sync(listener: SyncFaceLoginAttemptsListener): Single<Triple<Int, Int, Int>> = Single.defer {
        // Because of Single.defer, the repository query runs on each subscription rather than when
        // sync is called.
        loadPendingAttempts()
            .flatMap { attempts ->
                if (attempts.isNotEmpty()) {
                    val totalCount = attempts.size

                    // concatMapCompletable handles attempts strictly in list order, one after
                    // another. An error from updateAttempt ends the chain, so later attempts and
                    // getSyncResults are skipped.
                    Observable.fromIterable(attempts.withIndex())
                        .concatMapCompletable { (index, attempt) ->
                            sendLivenessStat(attempt)
                                .flatMapCompletable { wrappedResult ->
                                    updateAttempt(wrappedResult, attempt)
                                }
                                .doOnComplete {
                                    // Progress is reported only after this attempt's update has
                                    // completed, so the percentages are reported in increasing
                                    // order.
                                    notifyProgress(
                                        accumulatedCount = index + 1,
                                        totalCount = totalCount,
                                        listener = listener
                                    )
                                }
                        }
                        .andThen(getSyncResults(attempts.map { it.id }))
                } else {
                    // An empty list returns zeros right away, so notifyProgress never divides by a
                    // zero total.
                    Single.just(Triple(0, 0, 0))
                }
            }
    }

    private fun notifyProgress(
        accumulatedCount: Int,
        totalCount: Int,
        listener: SyncFaceLoginAttemptsListener
    ) {
        // Integer division truncates, so 1 of 3 gives 33 and 3 of 3 gives exactly 100.
        val progress = accumulatedCount * 100 / totalCount
        listener.onSyncProgressUpdate(progress)
    }

    /**
     * FAILED and PENDING rows are selected, so both kinds are retried on every sync.
     * NOT_APPLICABLE rows are never picked up again.
     */
    private fun loadPendingAttempts(): Single<List<FaceLoginAttemptEntity>> = repository.getFaceLoginAttemptsByStatus(
        listOf(
            FaceLoginAttemptSyncStatus.FAILED,
            FaceLoginAttemptSyncStatus.PENDING
        )
    )

    /**
     * Counts come from the rows as re-read after the updates. For example, three ids now marked
     * SUCCESS, PENDING and NOT_APPLICABLE give (3, 1, 2). Ids the repository doesn't return are
     * not counted.
     */
    private fun getSyncResults(ids: List<Long>): Single<Triple<Int, Int, Int>> = loadAttemptsForSession(
        listOf(
            FaceLoginAttemptSyncStatus.SUCCESS,
            FaceLoginAttemptSyncStatus.FAILED,
            FaceLoginAttemptSyncStatus.NOT_APPLICABLE,
            FaceLoginAttemptSyncStatus.PENDING
        ),
        ids
    ).map { attempts ->
        Triple(
            attempts.size,
            attempts.count { it.syncStatus == FaceLoginAttemptSyncStatus.SUCCESS },
            attempts.count { it.syncStatus != FaceLoginAttemptSyncStatus.SUCCESS }
        )
    }

    private fun loadAttemptsForSession(
        statuses: List<FaceLoginAttemptSyncStatus>,
        ids: List<Long>
    ): Single<List<FaceLoginAttemptEntity>> {
        return repository.getFaceLoginAttemptsByStatusFromCurrentSyncSession(
            statuses,
            ids,
        )
    }

    /**
     * A missing external id or auth mode is sent as an empty string. The call's errors are turned
     * into a result by ErrorResultMapper, so one failed upload does not stop the whole sync.
     */
    private fun sendLivenessStat(
        attempt: FaceLoginAttemptEntity
    ): Single<WrappedLivenessStatResult> =
        repository.insertLivenessStat(
            SyncLivenessStatRequestBody(
                attempt.externalId.orEmpty(),
                attempt.scores,
                FrameSizeRequestBody(attempt.frameHeight, attempt.frameWidth),
                attempt.livenessScore,
                attempt.maskScore,
                attempt.recognitionScore,
                attempt.faceQualityScore,
                attempt.spoofScore,
                attempt.blurScore,
                android.os.Build.MODEL,
                attempt.sdkVersion,
                attempt.faceAuthMode?.name?.lowercase().orEmpty()
            )
        ).flatMap<WrappedLivenessStatResult> { LivenessStatResponseMapper(it) }
            .onErrorResumeNext { error: Throwable -> ErrorResultMapper(error) }

    private fun updateAttempt(
        wrappedResult: WrappedLivenessStatResult,
        attempt: FaceLoginAttemptEntity
    ): Completable {
        // A success code gives SUCCESS. A network error gives PENDING, so the attempt is retried
        // next time. Any other error gives NOT_APPLICABLE, which ends retries. A non-success code
        // with no error gives FAILED, which is retried.
        val status = when {
            wrappedResult.resultCode == ResultCode.SUCCESS -> {
                FaceLoginAttemptSyncStatus.SUCCESS
            }
            wrappedResult.error != null && isNetworkError(wrappedResult.error) -> {
                FaceLoginAttemptSyncStatus.PENDING
            }
            wrappedResult.error != null && !isNetworkError(wrappedResult.error) -> {
                FaceLoginAttemptSyncStatus.NOT_APPLICABLE
            }
            else -> FaceLoginAttemptSyncStatus.FAILED
        }

        // The stored result only tells success from failure; the finer distinction lives in
        // status.
        val result = when {
            wrappedResult.resultCode == ResultCode.SUCCESS -> {
                FaceLoginAttemptSyncResult.SUCCESS
            }
            else -> FaceLoginAttemptSyncResult.FAILURE
        }

        // The error is stored as its toString text, or null when there was no error.
        return repository.updateFaceLoginAttempt(
            FaceLoginAttemptEntity.copyWithSyncResult(
                attempt,
                status,
                result,
                wrappedResult.error?.toString()
            )
        )
    }

    /**
     * Carries the backend's result code plus the error, if any, that updateAttempt uses to choose
     * the stored status.
     */
    data class WrappedLivenessStatResult(
        val resultCode: ResultCode,
        val error: Throwable?
    )

    /**
     * Defines whether provided [throwable] can be considered as some network error.
     */
    private fun isNetworkError(throwable: Throwable): Boolean {
        /**
         * Any one of the three checks is enough for the error to count as a network error.
         */
        return throwable.isNoConnectivityException() ||
            ErrorUtils.isConnectionError(ErrorUtils.parseError(throwable)) ||
            throwable.isSocketOrDnsError()
    }
}
