/*
 * Tests two repositories of the delayed onboarding over a DelayedOnboardingDatabase whose DAOs are
 * in-memory objects. Reads are answered by fixed lambdas keyed on ids, and writes append to lists
 * that the tests then inspect; every DAO member the code under test shouldn't reach throws. The
 * cleanup test checks that image files are deleted and the scan row is rewritten without paths;
 * the completion test follows onboarding 7 through its flow config and module row to the
 * process-id row it updates.
 */
package com.telrofen.welcome_sdk.data.local.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The delayed onboarding's stored steps. The DAOs' Room code is hidden, so lists stand in for the
 * tables: onboarding 7 runs flow config 3, whose process-id step is row 5.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingRepositoryTest {
    /**
     * JUnit creates a new test instance per test method, so this list and updatedProcessIds start
     * empty in each test.
     */
    private val updated = mutableListOf<IdScanEntity>()

    private val idScanDao = object : IdScanDao {
        // fromAction records only when the Completable is subscribed, so an entry here means the
        // repository actually subscribed to the update, not just built it.
        override fun update(idVerificationImagePair: IdScanEntity) = Completable.fromAction { updated += idVerificationImagePair }
        // error() throws IllegalStateException, so any call into an unused member fails the test
        // at once.
        override fun insertIdScan(idVerificationImagePair: IdScanEntity) = error("unused")
        override fun deleteAll() = error("unused")
        override fun getIdScanById(id: Long) = error("unused")
        override fun getFilesForDeletion() = error("unused")
    }

    private val updatedProcessIds = mutableListOf<ProcessIdEntity>()

    private val flowConfigs = object : FlowConfigDao {
        // Onboarding 7 maps to flow config 3; any other id gives 0, which flowModules doesn't
        // match.
        override fun getFlowConfigId(id: Long) = Single.just(if (id == 7L) 3L else 0L)
        override fun insert(flowConfig: com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity) = error("unused")
        override fun deleteAll() = error("unused")
    }

    private val flowModules = object : FlowModulesDao {
        // Only config 3 with module name "process_id" yields row 5; any other pair completes
        // empty.
        override fun getModuleIdByConfigId(flowConfigId: Long, moduleName: String): Maybe<Long> =
            if (flowConfigId == 3L && moduleName == "process_id") Maybe.just(5L) else Maybe.empty()
        override fun setFlowModules(flowModulesEntity: FlowModulesEntity) = error("unused")
        override fun getModule(flowConfigId: Long, moduleName: String) = error("unused")
        override fun deleteAll() = error("unused")
    }

    private val processIdDao = object : ProcessIdDao {
        // Echoes the requested id with both flags false, so a true isCompleted at the end was set
        // by the repository.
        override fun getProcessId(id: Long): Maybe<ProcessIdEntity> = Maybe.just(ProcessIdEntity(id, false, false))
        override fun updateProcessId(entity: ProcessIdEntity) = Completable.fromAction { updatedProcessIds += entity }
        override fun deleteAll() = error("unused")
        override fun insertProcessId(entity: ProcessIdEntity) = error("unused")
    }

    private val database = object : DelayedOnboardingDatabase() {
        override fun idScanDao() = idScanDao
        override fun flowConfigDao() = flowConfigs
        override fun flowModulesDao() = flowModules
        override fun moduleTypeDao() = error("unused")
        override fun combinedConsentDao() = error("unused")
        override fun combinedConsentResultDao() = error("unused")
        override fun idScanResultDao() = error("unused")
        override fun processIdDao() = processIdDao
        override fun processIdResultDao() = error("unused")
        override fun selfieScanDao() = error("unused")
        override fun selfieScanResultDao() = error("unused")
        override fun faceMatchResultDao() = error("unused")
        override fun documentScanResultDao() = error("unused")
        override fun documentScanDao() = error("unused")
        override fun sessionConfigDao() = error("unused")
        override fun delayedOnboardingDao() = error("unused")
        override fun faceMatchDao() = error("unused")
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = error("unused")
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    @Test
    fun cleanupDeletesTheScanImagesAndClearsTheirPaths() {
        val front = File.createTempFile("front", ".jpg")
        val back = File.createTempFile("back", ".jpg")
        // Scan 4 with its front and back paths pointing at real temp files; the asserts below look
        // only at the id and these two paths.
        val scan = IdScanEntity(4L, front.path, "en", back.path, false, "ID", CaptureType.AUTO, true, true)
        val repository = DelayedOnboardingRepository(database, RuntimeEnvironment.getApplication())

        // blockingAwait subscribes and waits for completion, so the deletions and the DAO update
        // are done before the checks.
        repository.cleanupIdScans(listOf(scan)).blockingAwait()

        assertFalse(front.exists())
        assertFalse(back.exists())
        // Exactly one update, for scan 4; its stored copy must have both paths null while the
        // files themselves are gone.
        assertEquals(listOf(4L), updated.map { it.id })
        assertNull(updated[0].absoluteImagePath)
        assertNull(updated[0].backAbsoluteImagePath)
    }

    @Test
    fun completingTheProcessIdStepStoresItCompleted() {
        // Trace: 7 gives flow config 3, (3, "process_id") gives module row 5, getProcessId(5)
        // returns the entity, and the update is expected to carry id 5.
        ProcessIdModuleRepository(database).markProcessIdCompleted(7L).blockingAwait()

        assertEquals(listOf(5L), updatedProcessIds.map { it.id })
        assertTrue(updatedProcessIds[0].isCompleted)
    }
}
