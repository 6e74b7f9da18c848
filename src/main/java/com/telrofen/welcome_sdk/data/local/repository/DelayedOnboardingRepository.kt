/*
 * Writes and clears the delayed onboarding tables through one injected Room database. An entry is
 * made by inserting an empty flow config and an empty session, then the onboarding row holding
 * both new ids; the session token is written later by update. Cleanup reads each scan DAO's
 * files-for-deletion list, deletes those files from disk, then runs a path-removal step per scan.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Keeps a delayed onboarding on the device: its entry with the flow and session it runs in, its
 * completion, and the files of scans that were already synced.
 */
class DelayedOnboardingRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase,
    private val application: Application
) {
    /**
     * The same database instance the repository was built with.
     */
    val localStorage: DelayedOnboardingDatabase
        get() = db

    /** Stores the flow and an empty session, then the onboarding entry linking them; emits the entry's id. */
    fun createDelayedOnboardingEntry(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> =
        Single.zip(
            db.flowConfigDao().insert(FlowConfigEntity()),
            db.sessionConfigDao().insert(SessionConfigEntity(0L, null, null, null, null, null, null, null, null, null))
        ) { flowConfigId, sessionConfigId -> flowConfigId to sessionConfigId }
            .flatMap { (flowConfigId, sessionConfigId) ->
                db.delayedOnboardingDao().insert(
                    DelayedOnboardingEntity(0L, sessionConfigId, flowConfigId, false, false, null)
                )
            }

    /**
     * Writes the session back with its token set to accessToken; copy keeps every other column, id
     * included, and leaves the caller's entity untouched.
     */
    fun saveSessionConfig(accessToken: String, sessionConfig: SessionConfigEntity): Completable =
        db.sessionConfigDao().updateSessionConfig(sessionConfig.copy(token = accessToken))

    /**
     * Looks up the entry by id and passes it to MarkDelayedOnboardingCompletedFunction built with
     * this repository; that function's Completable is the result, so a failed lookup fails it too.
     */
    fun markDelayedOnboardingCompleted(delayedOnboardingId: Long): Completable =
        db.delayedOnboardingDao().getDelayedOnboardingById(delayedOnboardingId)
            .flatMapCompletable(MarkDelayedOnboardingCompletedFunction(this))

    /** Deletes the image files of synced scans and clears their paths. */
    fun clearDelayedOnboardingData(): Completable =
        db.idScanDao().getFilesForDeletion().flatMapCompletable(SyncedIdScanCleanup(this))
            .andThen(db.selfieScanDao().getFilesForDeletion().flatMapCompletable(SyncedSelfieScanCleanup(this)))
            .andThen(db.documentScanDao().getFilesForDeletion().flatMapCompletable(SyncedDocumentScanCleanup(this)))

    /**
     * Runs the sixteen deleteAll calls one after another in the order listed; each starts only
     * when the previous completes, and the first error stops the chain, leaving later tables as
     * they were.
     */
    fun deleteDelayedOnboardingEntries(): Completable =
        Completable.concatArray(
            db.delayedOnboardingDao().deleteAll(),
            db.sessionConfigDao().deleteAll(),
            db.flowConfigDao().deleteAll(),
            db.flowModulesDao().deleteAll(),
            db.idScanDao().deleteAll(),
            db.idScanResultDao().deleteAll(),
            db.processIdDao().deleteAll(),
            db.processIdResultDao().deleteAll(),
            db.selfieScanDao().deleteAll(),
            db.selfieScanResultDao().deleteAll(),
            db.faceMatchDao().deleteAll(),
            db.faceMatchResultDao().deleteAll(),
            db.documentScanDao().deleteAll(),
            db.documentScanResultDao().deleteAll(),
            db.combinedConsentDao().deleteAll(),
            db.combinedConsentResultDao().deleteAll()
        )

    /**
     * Resolves a bare name under the app's private files directory, e.g. "scan.jpg" becomes the
     * absolute path of filesDir/scan.jpg; no file is created.
     */
    fun getFilePath(fileName: String): String = File(application.filesDir, fileName).absolutePath

    /**
     * Runs at once on the calling thread with no Rx wrapper; the spread operator hands the array
     * to insertAll's varargs.
     */
    fun insert(moduleTypes: Array<ModuleTypeEntity>) {
        db.moduleTypeDao().insertAll(*moduleTypes)
    }

    /**
     * For each scan, deletes its front and back image files before IdScanPathRemoval's Completable
     * for it is subscribed; an empty list completes at once, and the first inner error fails the
     * whole stream.
     */
    fun cleanupIdScans(entities: List<IdScanEntity>): Completable =
        Observable.fromIterable(entities)
            .doOnNext { deleteFiles(it.absoluteImagePath, it.backAbsoluteImagePath) }
            .flatMapCompletable(IdScanPathRemoval(this))

    /**
     * Same pattern for selfies: the file at filePath goes first, then SelfieScanPathRemoval runs
     * for that scan.
     */
    fun cleanupSelfieScans(entities: List<SelfieScanEntity>): Completable =
        Observable.fromIterable(entities)
            .doOnNext { deleteFiles(it.filePath) }
            .flatMapCompletable(SelfieScanPathRemoval(this))

    /**
     * Same pattern for document scans, deleting the file at path before DocumentScanPathRemoval
     * runs.
     */
    fun cleanupDocumentScans(entities: List<DocumentScanEntity>): Completable =
        Observable.fromIterable(entities)
            .doOnNext { deleteFiles(it.path) }
            .flatMapCompletable(DocumentScanPathRemoval(this))

    /**
     * Null paths are skipped and File.delete's false result is ignored, so a missing or
     * undeletable file never stops cleanup.
     */
    private fun deleteFiles(vararg paths: String?) {
        paths.filterNotNull().forEach { File(it).delete() }
    }

    companion object {
        @JvmStatic
        fun getDatabase(repository: DelayedOnboardingRepository): DelayedOnboardingDatabase = repository.db
    }
}
