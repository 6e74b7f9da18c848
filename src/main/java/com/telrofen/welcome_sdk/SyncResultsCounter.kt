/*
 * Counts sync outcomes. Invoking it splits an expected total into the part no longer listed and
 * the part still listed, and a companion helper tallies face login attempts by their sync status.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal class SyncResultsCounter(private val mSizeOfSyncResults: Int) :
    (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {
    override fun invoke(delayedOnboardingList: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val actualSizeSync = delayedOnboardingList.size
        // Example: with mSizeOfSyncResults 5 and 2 entities left, the result is (3, 2). A list
        // longer than the total gives a negative first value.
        return mSizeOfSyncResults - actualSizeSync to actualSizeSync
    }

    /**
     * Any status other than the four named ones is counted in none of the three groups, so the sum
     * can fall short of items.size. Each count makes its own pass over the list.
     */
    companion object {
        /** Counts face login attempts as (synced, still pending or in progress, failed). */
        fun countFaceLoginAttempts(items: List<FaceLoginAttemptEntity>): Triple<Int, Int, Int> =
            Triple(
                items.count { it.syncStatus == FaceLoginAttemptSyncStatus.SYNCED },
                items.count { it.syncStatus == FaceLoginAttemptSyncStatus.PENDING || it.syncStatus == FaceLoginAttemptSyncStatus.IN_PROGRESS },
                items.count { it.syncStatus == FaceLoginAttemptSyncStatus.FAILED }
            )
    }
}
