/*
 * Provides the delayed-onboarding repositories to a Dagger graph, each built from the
 * DelayedOnboardingDatabase that the graph supplies. The general repository also takes the
 * Application, while the per-module repositories take only the database. Methods marked
 * @ApplicationScope are bound to that scope. A component of that scope builds each such repository
 * once and hands the same instance to every injection point.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.combined_consent.CombinedConsentModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

import dagger.Module
import dagger.Provides

@Module
class DelayedOnboardingRepositoryModule {

    /**
     * Dagger resolves both arguments from other bindings in the graph, and only this general
     * repository needs the Application.
     */
    @ApplicationScope
    @Provides
    fun providesDelayedOnboardingRepository(db: DelayedOnboardingDatabase, application: Application): DelayedOnboardingRepository =
        DelayedOnboardingRepository(db, application)


    /**
     * The per-module repositories share one shape: a scoped provider that wraps the injected
     * database, so all of them read and write through that one database binding.
     */
    @ApplicationScope
    @Provides
    fun providesSelfieScanModuleRepository(db: DelayedOnboardingDatabase): SelfieScanModuleRepository =
        SelfieScanModuleRepository(db)


    @ApplicationScope
    @Provides
    fun providesIdScanModuleRepository(db: DelayedOnboardingDatabase): IdScanModuleRepository =
        IdScanModuleRepository(db)


    @ApplicationScope
    @Provides
    fun providesProcessIdModuleRepository(db: DelayedOnboardingDatabase): ProcessIdModuleRepository =
        ProcessIdModuleRepository(db)


    @ApplicationScope
    @Provides
    fun providesDocumentScanModuleRepository(db: DelayedOnboardingDatabase): DocumentScanModuleRepository =
        DocumentScanModuleRepository(db)


    fun providesFaceMatchModuleRepository(db: DelayedOnboardingDatabase): FaceMatchModuleRepository =
        FaceMatchModuleRepository(db)


    @ApplicationScope
    @Provides
    fun providesCombinedConsentModuleRepository(db: DelayedOnboardingDatabase): CombinedConsentModuleRepository =
        CombinedConsentModuleRepository(db)

}
