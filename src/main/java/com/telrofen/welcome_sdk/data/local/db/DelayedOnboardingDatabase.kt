/*
 * Room database for a delayed onboarding. It holds the flow config and its modules, the module
 * types, and a DAO per captured step and its result: consent, ID scan, ID processing, selfie, face
 * match, document scan and session config. Room generates each DAO behind its abstract function.
 * Some of these are internal and visible only inside this module. A few are exposed again as
 * properties, some under other names.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CombinedConsentDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CombinedConsentResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

/** Holds what a delayed onboarding stores until it is synced: the flow, its modules and their results. */
abstract class DelayedOnboardingDatabase : RoomDatabase() {
    /**
     * Internal, so reachable only within this module; the internal flowConfigDao property wraps
     * it.
     */
    internal abstract fun flowConfigDao(): FlowConfigDao

    internal abstract fun flowModulesDao(): FlowModulesDao

    internal abstract fun moduleTypeDao(): ModuleTypeDao

    internal abstract fun combinedConsentDao(): CombinedConsentDao

    internal abstract fun combinedConsentResultDao(): CombinedConsentResultDao

    /**
     * Public, unlike the flow and consent DAOs, so code outside the module can reach the ID scan
     * tables.
     */
    abstract fun idScanDao(): IdScanDao

    abstract fun idScanResultDao(): IdScanResultDao

    abstract fun processIdDao(): ProcessIdDao

    abstract fun processIdResultDao(): ProcessIdResultDao

    abstract fun selfieScanDao(): SelfieScanDao

    abstract fun selfieScanResultDao(): SelfieScanResultDao

    abstract fun faceMatchResultDao(): FaceMatchResultDao

    abstract fun documentScanResultDao(): DocumentScanResultDao

    abstract fun documentScanDao(): DocumentScanDao

    abstract fun sessionConfigDao(): SessionConfigDao

    /**
     * Internal, like faceMatchDao, and not exposed again as a property.
     */
    internal abstract fun delayedOnboardingDao(): DelayedOnboardingDao

    internal abstract fun faceMatchDao(): FaceMatchDao

    /** The same DAOs, as the document scan repository reads them. */
    val documentScanDao: DocumentScanDao get() = documentScanDao()
    /**
     * Each getter calls its function on every read rather than storing the DAO, so it returns
     * whatever the generated implementation hands back.
     */
    val documentScanResultDao: DocumentScanResultDao get() = documentScanResultDao()
    internal val flowConfigDao: FlowConfigDao get() = flowConfigDao()
    internal val flowModulesDao: FlowModulesDao get() = flowModulesDao()
    /**
     * The property name differs from the function it wraps, moduleTypeDao().
     */
    internal val moduleTypeTablesDao: ModuleTypeDao get() = moduleTypeDao()
}
