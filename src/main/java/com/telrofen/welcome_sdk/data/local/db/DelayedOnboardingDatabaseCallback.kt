/*
 * Stores six fixed ModuleTypeEntity rows, built from ModuleTypeTables names, when Room first
 * creates the database. onCreate calls populateModuleTypes, which runs insertEntities on an RxJava
 * IO thread. insertEntities writes the rows through the repository reached from IncodeWelcome's
 * singleton, not through the db handle Room passes in.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback() {
    /**
     * Room calls this only when the database file is first created, not on later opens, so the
     * seed rows are written once per fresh database.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        populateModuleTypes()
    }

    // Seeds the module type table in the background once the database is created.
    private fun populateModuleTypes() {
        val moduleTypes = arrayOf(
            ModuleTypeEntity(ModuleTypeTables.ID_SCAN.moduleName),
            ModuleTypeEntity(ModuleTypeTables.PROCESS_ID.moduleName),
            ModuleTypeEntity(ModuleTypeTables.DOCUMENT_SCAN.moduleName),
            ModuleTypeEntity(ModuleTypeTables.SELFIE_SCAN.moduleName),
            ModuleTypeEntity(ModuleTypeTables.FACE_MATCH.moduleName),
            ModuleTypeEntity(ModuleTypeTables.COMBINED.moduleName),
        )

        // A failed insert is only logged with Timber.d and is not retried, so the table can stay
        // empty. The empty success handler ignores completion.
        Completable.fromAction { insertEntities(moduleTypes) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.d(it) })
    }

    /**
     * This calls IncodeWelcome.getInstance() from the IO thread during database creation, so that
     * singleton and its repository component must already be reachable at that point.
     */
    private fun insertEntities(moduleTypes: Array<ModuleTypeEntity>) {
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent
            .delayedOnboardingRepository
            .insert(moduleTypes)
    }
}
