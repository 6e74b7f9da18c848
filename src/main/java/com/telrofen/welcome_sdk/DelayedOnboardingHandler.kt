/*
 * Records a delayed onboarding session locally: it creates an entry, inserts one empty row per
 * configured module, and then fills those rows as each module completes. One lazily created
 * instance holds the entry id from createDelayedOnboardingEntry and a running module index. Every
 * module call passes that id to its module repository, so calls made before the entry exists use
 * the default id 0. Most operations run on the io scheduler, deliver results on the main thread,
 * log failures, and keep their subscription in one CompositeDisposable.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent.CombinedConsentEntity
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

internal class DelayedOnboardingHandler {
    companion object {
        /**
         * Built on first access through lazy, so every caller shares one entry id and module
         * index.
         */
        @JvmStatic
        val instance: DelayedOnboardingHandler by lazy { DelayedOnboardingHandler() }
    }
    /**
     * Holds the subscriptions of the fire-and-forget operations; markDelayedOnboardingCompleted
     * clears it, and clear leaves it usable for the next session.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * All repositories are read from IncodeWelcome.instance when the handler is constructed, so
     * that component must exist before instance is first touched.
     */
    private val documentScanModuleRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.documentScanModuleRepository
    private val delayedOnboardingRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    private val idScanModuleRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.idScanModuleRepository
    private val processIdModuleRepository =
        IncodeWelcome.instance.delayedOnboardingRepositoryComponent.processIdModuleRepository
    private val selfieScanModuleRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.selfieScanModuleRepository
    private val faceMatchModuleRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.faceMatchModuleRepository
    private val combinedConsentModuleRepository = IncodeWelcome.instance.delayedOnboardingRepositoryComponent.combinedConsentModuleRepository

    // Id of the delayed onboarding entry that module results are stored under
    private var delayedOnboardingId: Long = 0

    // Position given to the next module added to the entry
    @Volatile
    private var moduleIndex: Int = 0


    /**
     * The entry is created asynchronously, and the id and module rows are only set later in
     * entryCreated, so completion calls made before that callback still use the previous id.
     */
    fun createDelayedOnboardingEntry(sessionConfig: SessionConfig, flowConfig: FlowConfig) {
        compositeDisposable.add(delayedOnboardingRepository.createDelayedOnboardingEntry(flowConfig, sessionConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entryCreated(it, flowConfig) }, { Timber.d(it) }))
    }
    /**
     * The id must be stored before setModules, because each insert reads delayedOnboardingId when
     * its Completable is built.
     */
    private fun entryCreated(entry: Long, flowConfig: FlowConfig){
        Timber.d("")
        delayedOnboardingId = entry
        setModules(flowConfig)
    }

    fun completeCombinedConsent(idConsentEntity: CombinedConsentEntity) {
        compositeDisposable.add(combinedConsentModuleRepository.markCombinedConsentCompleted(delayedOnboardingId, idConsentEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCombinedConsentCompleted() }, { Timber.d(it) }))
    }
    fun completeProcessId(){
        compositeDisposable.add(processIdModuleRepository.markProcessIdCompleted(delayedOnboardingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProcessIdCompleted() }, { Timber.d(it) }))
    }

    /**
     * One call either creates or updates the ID scan result for the current phase; the repository
     * decides which from the id and validationPhase.
     */
    fun completeOrUpdateIdScan(imagePath: String?, resultV: String, selected: Boolean, validationPhase: ValidationPhase) {
        compositeDisposable.add(idScanModuleRepository.completeOrUpdateIdScan(delayedOnboardingId, imagePath, resultV, selected, validationPhase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onIdScanUpdated() }, { Timber.d(it) }))

    }

    /**
     * This has no observeOn, unlike the other completions, so onDocumentScanCompleted runs on the
     * io thread.
     */
    fun completeDocumentScan(file: File, documentType: DocumentType, sessionId: String) {
        compositeDisposable.add(documentScanModuleRepository.markDocumentScanCompleted(delayedOnboardingId, file, documentType, sessionId)
            .subscribeOn(Schedulers.io())
            .subscribe({ onDocumentScanCompleted() }, { Timber.d(it) }))
    }

    /**
     * Returns a cold Completable that is not added to compositeDisposable, so nothing happens
     * until the caller subscribes. The bitmap is written to a file inside fromCallable, and only
     * that file's absolute path is stored with the roi.
     */
    fun completeSelfieScan(bitmap: Bitmap, roi: Map<String, Float>?): Completable {
        return Single.fromCallable { saveSelfieBitmap(bitmap) }
            .flatMapCompletable {
                selfieScanModuleRepository.markSelfieScanCompleted(delayedOnboardingId, it.absolutePath, roi)
            }
    }

    fun markDelayedOnboardingCompleted(){
        compositeDisposable.add(delayedOnboardingRepository.markDelayedOnboardingCompleted(delayedOnboardingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { compositeDisposable.clear() }
            .subscribe({ onDelayedOnboardingMarkedCompleted() }, { Timber.d(it) }))
        // Runs right after subscribing, without waiting for the completion write, so the next
        // session's inserts start again from index 0.
        resetModuleIndex()
    }
    fun resetModuleIndex(){
        moduleIndex=0
    }
    fun saveSessionConfig(accessToken: String, componentsResponse: SessionConfigEntity){
        // This subscription is not kept in compositeDisposable, so clearing the composite does not
        // cancel it.
        delayedOnboardingRepository.saveSessionConfig(accessToken, componentsResponse).subscribeOn(Schedulers.io()).subscribe({ }, { Timber.d(it) })
    }
    /**
     * Returns the Completable unsubscribed and unscheduled, so the caller chooses the threads;
     * deleteDelayedOnboardingEntries below works the same way.
     */
    fun clearDelayedOnboardingData(): Completable {
        return delayedOnboardingRepository.clearDelayedOnboardingData()
    }
    fun deleteDelayedOnboardingEntries(): Completable {
        return delayedOnboardingRepository.deleteDelayedOnboardingEntries()
    }
    fun setIdType(scanType: IdScan.IdType) {
        compositeDisposable.add(idScanModuleRepository.setChosenIdType(delayedOnboardingId, scanType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onIdTypeSet() }, { Timber.d(it) }))
    }

    fun completeFaceMatch(){
        compositeDisposable.add(faceMatchModuleRepository.markFaceMatchCompleted(delayedOnboardingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFaceMatchCompleted() }, { Timber.d(it) }))
    }
    /**
     * Every insert helper takes moduleIndex++ while its Completable is built, not when it runs, so
     * positions follow the mapping order rather than the order in which the inserts finish.
     */
    private fun insertProcessIdModule(): Completable {
        return processIdModuleRepository.createEmptyProcessIdEntry(delayedOnboardingId, moduleIndex++)
    }
    private fun setModules(flowConfig: FlowConfig){
        // fromIterable emits allModules in order and flatMapCompletable maps each one as it
        // arrives, so [IdScan, SelfieScan, FaceMatch] gets indices 0, 1 and 2. The inserts
        // themselves may overlap, and onModulesSet runs only after all of them complete.
        compositeDisposable.add(Observable.fromIterable(flowConfig.allModules)
            .flatMapCompletable {
                moduleCompletable(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onModulesSet() }, { Timber.d(it) }))
    }

    /**
     * A module type not matched here returns an already completed Completable and takes no index,
     * so [IdScan, other, FaceMatch] yields 0 and 1.
     */
    private fun moduleCompletable(baseModule: BaseModule): Completable {
        val completable = when (baseModule) {
            is IdScan -> {
                insertIdScanModule(baseModule)
            }
            is ProcessId -> {
                insertProcessIdModule()
            }
            is DocumentScan -> {
                insertDocumentScanModule()
            }
            is SelfieScan -> {
                insertSelfieScanModule()
            }
            is FaceMatch -> {
                insertFaceMatchModule()
            }
            is CombinedConsent -> {
                insertCombinedConsentModule()
            }
            else -> {
                return Completable.complete()
            }
        }
        return completable
    }

    private fun insertIdScanModule(idScanModule: IdScan): Completable {
        // The scan step is stored with the ID scan row alongside its position.
        return idScanModuleRepository.createEmptyIdScanEntry(delayedOnboardingId, idScanModule.scanStep, moduleIndex++)
    }

    private fun insertSelfieScanModule(): Completable {
        return selfieScanModuleRepository.createEmptySelfieScanEntry(delayedOnboardingId, moduleIndex++)
    }
    private fun insertCombinedConsentModule(): Completable {
        return combinedConsentModuleRepository.createEmptyCombinedConsentEntry(delayedOnboardingId, moduleIndex++)
    }

    private fun insertFaceMatchModule(): Completable {
        return faceMatchModuleRepository.createEmptyFaceMatchEntry(delayedOnboardingId, moduleIndex++)
    }

    private fun insertDocumentScanModule(): Completable {
        return documentScanModuleRepository.createEmptyDocumentScanEntry(delayedOnboardingId, moduleIndex++)
    }

    /**
     * These completion callbacks only log an empty debug message and change no state.
     */
    private fun onIdScanUpdated() {
        Timber.d("")
    }

    private fun onModulesSet() {
        Timber.d("")
    }
    private fun onDelayedOnboardingMarkedCompleted() {
        Timber.d("")
    }

    private fun onDocumentScanCompleted() {
        Timber.d("")
    }

    private fun onProcessIdCompleted() {
        Timber.d("")
    }

    private fun onIdTypeSet() {
        Timber.d("")
    }
    private fun onFaceMatchCompleted() {
        Timber.d("")
    }
    private fun onCombinedConsentCompleted() {
        Timber.d("")
    }
    /**
     * Saves at quality 100 to a path supplied by the repository and returns that File for
     * completeSelfieScan.
     */
    private fun saveSelfieBitmap(bitmap: Bitmap): File {
        return BitmapUtils.saveBitmapToFile(bitmap, delayedOnboardingRepository.getFilePath(""), 100)
    }
}
