package com.telrofen.welcome_sdk.data.local.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Clearing a synced onboarding's data deletes its ID images and stores the scans without their
 * paths. The DAO's Room code is hidden, so a list stands in for the id_scan table.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingRepositoryTest {
    private val updated = mutableListOf<IdScanEntity>()

    private val idScanDao = object : IdScanDao {
        override fun update(idVerificationImagePair: IdScanEntity) = Completable.fromAction { updated += idVerificationImagePair }
        override fun insertIdScan(idVerificationImagePair: IdScanEntity) = error("unused")
        override fun deleteAll() = error("unused")
        override fun getIdScanById(id: Long) = error("unused")
        override fun getFilesForDeletion() = error("unused")
    }

    private val database = object : DelayedOnboardingDatabase() {
        override fun idScanDao() = idScanDao
        override fun flowConfigDao() = error("unused")
        override fun flowModulesDao() = error("unused")
        override fun moduleTypeDao() = error("unused")
        override fun combinedConsentDao() = error("unused")
        override fun combinedConsentResultDao() = error("unused")
        override fun idScanResultDao() = error("unused")
        override fun processIdDao() = error("unused")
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
        val scan = IdScanEntity(4L, front.path, "en", back.path, false, "ID", CaptureType.AUTO, true, true)
        val repository = DelayedOnboardingRepository(database, RuntimeEnvironment.getApplication())

        repository.cleanupIdScans(listOf(scan)).blockingAwait()

        assertFalse(front.exists())
        assertFalse(back.exists())
        assertEquals(listOf(4L), updated.map { it.id })
        assertNull(updated[0].absoluteImagePath)
        assertNull(updated[0].backAbsoluteImagePath)
    }
}
